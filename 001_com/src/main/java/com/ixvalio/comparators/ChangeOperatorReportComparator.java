/*
 * Compares two ChangeOperatorReport values and stops at the first mismatch, printing why to
 * standard output. The static skip sets, filled through skipField and skipCustomField, are shared
 * by every caller and never cleared here. equals checks ChangeOperatorReqID, ChangeOperatorStatus,
 * Reason and MessageRouting in order, with MessageRouting delegated to MessageRoutingComparator.
 * It then checks each custom field that the first argument carries.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeOperatorReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ChangeOperatorReportComparator {
    
    /**
     * Standard field names to leave out, compared against literals such as "ChangeOperatorStatus".
     * A skip added here lasts for the life of the class.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to leave out of the loop at the end of equals.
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
	 * The arguments are not interchangeable: t1 is printed as "expected" and t2 as "but get", and
	 * an unset t2 value is tolerated only when t1 is null.
	 */
	public static boolean equals(ChangeOperatorReport t1, ChangeOperatorReport t2) {
		
		// Covers both sides being null as well as the same object passed twice.
		if( t1 == t2 )
			return true;
		
		if( t1 == null && t2 == null )
			return true;
		
		if( t1 == null && t2 != null ) {
			System.out.println("Compare failed on ChangeOperatorReport t1 is null, t2 is not");
			return false;
		}
		
		if( t1 != null && t2 == null ) {
			System.out.println("Compare failed on ChangeOperatorReport t1 is not null, t2 is");
			return false;
		}
		
		if( !fieldsToSkip.contains("ChangeOperatorReqID") ) {
			// A null t1 value accepts a t2 value that is null or not marked set. Only a non-null,
			// set t2 value fails.
			if( t1.getChangeOperatorReqID() == null ) {
				if( t2.getChangeOperatorReqID() != null && t2.isSetChangeOperatorReqID() ) {
					System.out.println("Compare failed on  ChangeOperatorReport ChangeOperatorReqID - t1.getChangeOperatorReqID() is null but t2.getChangeOperatorReqID() is not null and set");
					return false;
				}
			} else {
				// With a non-null t1 value, a null t2 value fails through equals, whatever t2's
				// isSet flag says.
				if( !t1.getChangeOperatorReqID().equals(t2.getChangeOperatorReqID()) ) {
					System.out.println("Compare failed on  ChangeOperatorReport ChangeOperatorReqID expected: " + t1.getChangeOperatorReqID() + " but get: " + t2.getChangeOperatorReqID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("ChangeOperatorStatus") ) {
			if( t1.getChangeOperatorStatus() == null ) {
				if( t2.getChangeOperatorStatus() != null && t2.isSetChangeOperatorStatus() ) {
					System.out.println("Compare failed on  ChangeOperatorReport ChangeOperatorStatus - t1.getChangeOperatorStatus() is null but t2.getChangeOperatorStatus() is not null and set");
					return false;
				}
			} else {
				if( !t1.getChangeOperatorStatus().equals(t2.getChangeOperatorStatus()) ) {
					System.out.println("Compare failed on  ChangeOperatorReport ChangeOperatorStatus expected: " + t1.getChangeOperatorStatus() + " but get: " + t2.getChangeOperatorStatus());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("Reason") ) {
			if( t1.getReason() == null ) {
				if( t2.getReason() != null && t2.isSetReason() ) {
					System.out.println("Compare failed on  ChangeOperatorReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else {
				if( !t1.getReason().equals(t2.getReason()) ) {
					System.out.println("Compare failed on  ChangeOperatorReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("MessageRouting") ) {
			if( t1.getMessageRouting() == null ) {
				if( t2.getMessageRouting() != null && t2.isSetMessageRouting() ) {
					System.out.println("Compare failed on  ChangeOperatorReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// MessageRoutingComparator keeps its own skip sets, so routing sub-fields are
				// excluded through that class.
				if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
					System.out.println("Compare failed on  ChangeOperatorReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		// Iteration uses t1's custom-field entries only, so custom fields that appear only on t2
		// cannot cause a mismatch.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields ) {
			if( customFieldsToSkip.contains(cf.getKey()) ) 
				continue;
			// A null custom value on t1 matches only a null or missing value on t2.
			if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) ) {
				// Only t1's value is printed, so the key that failed does not appear in the
				// output.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			} 
		}
		
		// Every unskipped field matched.
		return true;
	  }

}
