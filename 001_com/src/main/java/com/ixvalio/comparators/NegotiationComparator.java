/*
 * Compares two Negotiation messages field by field, reading t1 as expected and t2 as actual, and
 * prints the first mismatch before returning false. Four fields are compared with their own
 * equals, then every custom-field key found on t1. Names registered through skipField and
 * skipCustomField go into static sets that all calls in the process share, and the shown code
 * never removes them.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Negotiation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NegotiationComparator {
	
	/**
	 * Matched by exact string against the names tested in equals: NegotiationID, NegotiationState,
	 * SecurityID and FailoverData.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldToSkip){
		fieldsToSkip.add(fieldToSkip);
	}
	
	public static void skipCustomField(String fieldToSkip){
		customFieldsToSkip.add(fieldToSkip);
	}

	/**
	 * Returns on the first difference, so later fields are neither checked nor printed. A null on
	 * t1 matches t2 unless t2 is non-null and its isSet method reports the field set. A non-null
	 * value on t1 is compared with t1's own equals.
	 */
	public static boolean equals(Negotiation t1, Negotiation t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on Negotiation t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on Negotiation t1 is not null, t2 is");
			return false;
		}
		if(!fieldsToSkip.contains("NegotiationID")){
			if (t1.getNegotiationID() == null) {
		   	if(t2.getNegotiationID() != null && t2.isSetNegotiationID()){
		   		System.out.println("Compare failed on  Negotiation NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				// If t1 holds a value and t2 holds null, the result is whatever t1's equals gives
				// for a null argument.
				if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
					System.out.println("Compare failed on  Negotiation NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("NegotiationState")){
			if (t1.getNegotiationState() == null) {
		   	if(t2.getNegotiationState() != null && t2.isSetNegotiationState()){
		   		System.out.println("Compare failed on  Negotiation NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getNegotiationState().equals(t2.getNegotiationState())) {
					System.out.println("Compare failed on  Negotiation NegotiationState expected: " + t1.getNegotiationState() + " but get: " + t2.getNegotiationState());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("SecurityID")){
			if (t1.getSecurityID() == null) {
		   	if(t2.getSecurityID() != null && t2.isSetSecurityID()){
		   		System.out.println("Compare failed on  Negotiation SecurityID - t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getSecurityID().equals(t2.getSecurityID())) {
					System.out.println("Compare failed on  Negotiation SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("FailoverData")){
			if (t1.getFailoverData() == null) {
		   	if(t2.getFailoverData() != null && t2.isSetFailoverData()){
		   		System.out.println("Compare failed on  Negotiation FailoverData - t1.getFailoverData() is null but t2.getFailoverData() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getFailoverData().equals(t2.getFailoverData())) {
					System.out.println("Compare failed on  Negotiation FailoverData expected: " + t1.getFailoverData() + " but get: " + t2.getFailoverData());
					return false;
				}
		   }
		}
		// Only keys present on t1 are visited, so keys that exist only on t2 never cause a
		// failure. The printed line shows t1's value, not the key that differed.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if(customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;
	}


}
