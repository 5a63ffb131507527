package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQStateReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RFQStateReport messages field by field and prints the first difference to standard
 * output before returning false.
 */
public class RFQStateReportComparator {
	/**
	 * Field names here are matched against the literal names in equals, so a misspelt name skips
	 * nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Skip lists are static and never cleared, so a skip added once applies to every later
	 * comparison in the JVM.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName); 
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName); 
	}

	/**
	 * Order matters: t1 is the expected value, and only its custom fields are walked, so extra
	 * custom fields on t2 alone are never noticed.
	 */
	public static boolean equals(RFQStateReport t1, RFQStateReport t2) {
		if(t1 == t2) return true; 
		if(t1 == null && t2 == null) return true;

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on RFQStateReport t1 is null, t2 is not"); 
			return false; 
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on RFQStateReport t1 is not null, t2 is"); 
			return false; 
		}

		if(!fieldsToSkip.contains("RequestForQuote")) {
			if(t1.getRequestForQuote() == null) {
				// A non-null t2 value still matches a null t1 when t2 reports it as unset, so null
				// and unset count as equal.
				if(!(t2.getRequestForQuote() == null || !t2.isSetRequestForQuote())) {
					System.out.println("Compare failed on  RFQStateReport RequestForQuote - t1.getRequestForQuote() is null but t2.getRequestForQuote() is not null and set");
					return false;
				}
			}
			else {
				// Nested structures go to their own comparator, which keeps its own separate skip
				// lists.
				if (!RequestForQuoteComparator.equals(t1.getRequestForQuote(), t2.getRequestForQuote()) ){
					System.out.println("Compare failed on  RFQStateReport RequestForQuote expected: " + t1.getRequestForQuote() + " but get: " + t2.getRequestForQuote());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("SecurityDefinition")) {
			if(t1.getSecurityDefinition() == null) {
				if(!(t2.getSecurityDefinition() == null || !t2.isSetSecurityDefinition())) {
					System.out.println("Compare failed on  RFQStateReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			}
			else {
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition()) ){
					System.out.println("Compare failed on  RFQStateReport SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if(!(t2.getMessageRouting() == null || !t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  RFQStateReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else {
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ){
					System.out.println("Compare failed on  RFQStateReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}	
		}

		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A custom field key whose value is null on t1 matches only a null or missing value
				// on t2; otherwise a missing key on t2 yields false.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
					return false; 
				}
			}
		}
		return true; 
	}

}
