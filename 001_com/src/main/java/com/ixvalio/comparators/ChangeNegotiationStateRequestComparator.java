/*
 * Compares two ChangeNegotiationStateRequest values field by field and prints the first difference
 * it finds to standard output. Callers may first register names with skipField or skipCustomField.
 * Those names go into static sets, so each one applies to every later equals call in the process,
 * and this class never removes them. equals checks CNSReqID, NegotiationID, NegotiationState,
 * SecurityDefinition and MessageRouting in that order, giving the two nested structures to their
 * own comparators. It then walks the custom fields of the first argument and returns false at the
 * first mismatch.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ChangeNegotiationStateRequestComparator {
    
    /**
     * Names of standard fields to ignore. equals tests these exact strings, such as "CNSReqID", so
     * a name spelled any other way has no effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to ignore, matched exactly against the keys returned by the first
     * argument's getCustomFields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }
    
    /**
     * Excludes the named custom field from comparison.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }
    
	/**
	 * t1 acts as the expected value and t2 as the actual one: messages print t1 after "expected"
	 * and t2 after "but get", and the null rules below treat the two sides differently.
	 */
	public static boolean equals(ChangeNegotiationStateRequest t1, ChangeNegotiationStateRequest t2) {
		
		// The same reference, including both being null, matches at once with no field checks.
		if( t1 == t2 )
			return true;
		
		if( t1 == null && t2 == null )
			return true;
		
		if( t1 == null && t2 != null ) {
			System.out.println("Compare failed on ChangeNegotiationStateRequest t1 is null, t2 is not");
			return false;
		}
		
		if( t1 != null && t2 == null ) {
			System.out.println("Compare failed on ChangeNegotiationStateRequest t1 is not null, t2 is");
			return false;
		}
		
		if( !fieldsToSkip.contains("CNSReqID") ) {
			// When t1 has no value, t2 fails only if its value is non-null and also flagged as
			// set. For example, a non-null t2 value with isSetCNSReqID false still passes.
			if( t1.getCNSReqID() == null ) {
				if( t2.getCNSReqID() != null && t2.isSetCNSReqID() ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest CNSReqID - t1.getCNSReqID() is null but t2.getCNSReqID() is not null and set");
					return false;
				}
			} else {
				// If t2's value is null, it is passed to equals as the argument, which under the
				// equals contract gives false, so a set t1 against an empty t2 fails.
				if( !t1.getCNSReqID().equals(t2.getCNSReqID()) ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest CNSReqID expected: " + t1.getCNSReqID() + " but get: " + t2.getCNSReqID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("NegotiationID") ) {
			if( t1.getNegotiationID() == null ) {
				if( t2.getNegotiationID() != null && t2.isSetNegotiationID() ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
					return false;
				}
			} else {
				if( !t1.getNegotiationID().equals(t2.getNegotiationID()) ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("NegotiationState") ) {
			if( t1.getNegotiationState() == null ) {
				if( t2.getNegotiationState() != null && t2.isSetNegotiationState() ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
					return false;
				}
			} else {
				if( !t1.getNegotiationState().equals(t2.getNegotiationState()) ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest NegotiationState expected: " + t1.getNegotiationState() + " but get: " + t2.getNegotiationState());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("SecurityDefinition") ) {
			if( t1.getSecurityDefinition() == null ) {
				if( t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition() ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else {
				// Nested structures use their own comparator, whose skip sets are separate from
				// these. A field inside SecurityDefinition must be skipped there, not here.
				if( !SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition()) ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("MessageRouting") ) {
			if( t1.getMessageRouting() == null ) {
				if( t2.getMessageRouting() != null && t2.isSetMessageRouting() ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
					System.out.println("Compare failed on  ChangeNegotiationStateRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		// Only t1's custom fields are walked, so keys present only on t2 are never checked: t1
		// {"A"=1} against t2 {"A"=1, "B"=2} matches.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields ) {
			if( customFieldsToSkip.contains(cf.getKey()) ) 
				continue;
			// A custom field whose value in t1 is null matches only a null or missing value on t2.
			if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) ) {
				// The message shows only t1's value, not the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			} 
		}
		
		// Reached only when no checked field differed.
		return true;
	  }

}
