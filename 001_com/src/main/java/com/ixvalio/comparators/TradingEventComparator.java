/*
 * Checks an expected TradingEvent (t1) against an actual one (t2) one field at a time, printing
 * the first mismatch and returning false, with names passed to skipField and skipCustomField kept
 * in static sets for every later call. Most fields follow one rule: a null in t1 passes unless
 * t2's value is non-null and set, otherwise the values must be equal. CommandDetails has no fixed
 * comparator; one is found at run time by turning the details' runtime class name into a
 * comparator class name in this package and reflectively calling its two-argument equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingEvent;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for TradingEvent messages.
 */
public class TradingEventComparator {
	/**
	 * Entries are matched against the field names written in equals, such as "TimeStamp" or
	 * "CommandDetails".
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys ignored by the custom-field loop at the end of equals.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * 
	 * @param fieldName: prevent the comparison to be done on the given element of trading event
	 */
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	/**
	 * 
	 * @param fieldName prevent the comparison to be done on the given element of trading event customfield
	 */
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * 
	 * @return true if both are equals
	 * 		false if not
	 */
	@SuppressWarnings("rawtypes")
	public static boolean equals(TradingEvent t1, TradingEvent t2) {
		// After the null tests below, both arguments are non-null for the field checks.
		if (t1 == t2)
			return true;
		if ((t1 == null) && (t2 == null))
			return true;
		if ((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on TradingEvent t1 is null, t2 is not");
			return false;
		}
		if ((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on TradingEvent t1 is not null, t2 is");
			return false;
		}
		
		// TimeStamp is compared directly with != and, unlike the fields after it, has no null or
		// isSet leniency.
		if (!fieldsToSkip.contains("TimeStamp"))	if (t1.getTimeStamp() != t2.getTimeStamp()) {
			System.out.println("Compare failed on  TradingEvent TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
			return false;
		}
		if (!fieldsToSkip.contains("NegotiationID")){
			if (t1.getNegotiationID() == null){
				if (t2.getNegotiationID() != null && t2.isSetNegotiationID()){
					System.out.println("Compare failed on  TradingEvent NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
					return false;
				}
				
			} else if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
				System.out.println("Compare failed on  TradingEvent NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ClientNegotiationID")){
			if (t1.getClientNegotiationID() == null){
				if (t2.getClientNegotiationID() != null && t2.isSetClientNegotiationID()){
					System.out.println("Compare failed on  TradingEvent ClientNegotiationID - t1.getClientNegotiationID() is null but t2.getClientNegotiationID() is not null and set");
					return false;
				}
				
			} else if (!t1.getClientNegotiationID().equals(t2.getClientNegotiationID())) {
				System.out.println("Compare failed on  TradingEvent ClientNegotiationID expected: " + t1.getClientNegotiationID() + " but get: " + t2.getClientNegotiationID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("NegotiationType")){
			if (t1.getNegotiationType() == null){
				if (t2.getNegotiationType() != null && t2.isSetNegotiationType()){
					System.out.println("Compare failed on  TradingEvent NegotiationType - t1.getNegotiationType() is null but t2.getNegotiationType() is not null and set");
					return false;
				}
				
			} else if (!t1.getNegotiationType().equals(t2.getNegotiationType())) {
				System.out.println("Compare failed on  TradingEvent NegotiationType expected: " + t1.getNegotiationType() + " but get: " + t2.getNegotiationType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OwnerID")){
			if (t1.getOwnerID() == null){
				if (t2.getOwnerID() != null && t2.isSetOwnerID()){
					System.out.println("Compare failed on  TradingEvent OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
				
			} else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
				System.out.println("Compare failed on  TradingEvent OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("CommandDetails")){
			if (t1.getCommandDetails() != null){
				
				// Example: a details object of class OrderBean gives "Order", so
				// com.ixvalio.comparators.OrderComparator is loaded; replaceAll strips every
				// occurrence of "Bean" in the name, not only the suffix.
				String simpleName = t1.getCommandDetails().getClass().getSimpleName();
				if (simpleName.endsWith("Bean"))
					simpleName = simpleName.replaceAll("Bean", "");
				
				// the comparator for the command details is found by naming convention
				try {
					// A missing class raises ClassNotFoundException, which the catch below
					// rethrows.
					Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + simpleName + "Comparator");
					Method method = null;
					// The first public method named "equals" taking two parameters is taken, so
					// the inherited one-argument Object.equals is never matched.
					for (Method m : comparatorClazz.getMethods())
						if (m.getName().equals("equals") && m.getParameterTypes().length == 2){
							method = m;
							break;
						}
					if (method == null) throw new RuntimeException("Method equals not found");
						
					
					// The Class object is passed as the target, which Method.invoke ignores only
					// for a static method, as the equals methods of this package's comparators
					// are; the Boolean result is unboxed for the test.
					if (!(Boolean) method.invoke(comparatorClazz, t1.getCommandDetails(), t2.getCommandDetails())){
						System.out.println("Compare failed on  TradingEvent CommandDetails expected: " + t1.getCommandDetails() + " but get: " + t2.getCommandDetails());
						return false;
					}
					
					
				} catch (Exception e) {
					// Every reflective failure, including the not-found RuntimeException above,
					// ends the comparison with an unchecked exception rather than a false result,
					// so an unmatched details type stops the caller instead of being reported as a
					// mismatch.
					throw new RuntimeException(e);
				}
					
				
				
			} else {
				// When t1 has no details, no comparator is looked up at all.
				if (t2.getCommandDetails() != null && t2.isSetCommandDetails()){
					System.out.println("Compare failed on  TradingEvent CommandDetails - t1.getCommandDetails() is null but t2.getCommandDetails() is not null and set");
					return false;
				}
			}
		}
			if (!fieldsToSkip.contains("Status")){
			if (t1.getStatus() == null){
				if (t2.getStatus() != null && t2.isSetStatus()){
					System.out.println("Compare failed on  TradingEvent Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
				
			} else if (!t1.getStatus().equals(t2.getStatus())) {
				System.out.println("Compare failed on  TradingEvent Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				return false;
			}
		}
			
		// Only t1's custom-field keys are checked: keys held only by t2 are ignored, and a null on
		// both sides counts as equal.
		Iterator<?> iter = t1.getCustomFields().iterator();
		while (iter.hasNext()) {
			Map.Entry cf = (Map.Entry) iter.next();
			if (customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))){
				System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
				return false;
			}
		}
		
		return true;
	}

}
