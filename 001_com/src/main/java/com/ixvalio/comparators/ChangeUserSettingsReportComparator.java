/*
 * Field-by-field comparison of two ChangeUserSettingsReport values, printing the first difference
 * to standard output. skipField and skipCustomField add names to static sets shared by all callers
 * in the process, and those names stay excluded from then on. equals checks CUSReqID, Status,
 * Reason and MessageRouting in order, with routing delegated to MessageRoutingComparator. It then
 * checks the custom fields carried by the first argument.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeUserSettingsReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ChangeUserSettingsReportComparator {
    
    /**
     * Standard field names to ignore. They must match literals such as "CUSReqID" exactly.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to ignore during the final loop.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Has an effect only for the names that equals tests. Other names are stored but change
     * nothing.
     */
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
	 * Asymmetric: t1 is the expected side and t2 the actual side in both the messages and the null
	 * rules.
	 */
	public static boolean equals(ChangeUserSettingsReport t1, ChangeUserSettingsReport t2) {
		
		if( t1 == t2 )
			return true;
		
		if( t1 == null && t2 == null )
			return true;
		
		if( t1 == null && t2 != null ) {
			System.out.println("Compare failed on ChangeUserSettingsReport t1 is null, t2 is not");
			return false;
		}
		
		if( t1 != null && t2 == null ) {
			System.out.println("Compare failed on ChangeUserSettingsReport t1 is not null, t2 is");
			return false;
		}
		
		if( !fieldsToSkip.contains("CUSReqID") ) {
			// A missing t1 value accepts any t2 value that is null or not flagged as set. For
			// example, t2 with a value but isSetCUSReqID false passes.
			if( t1.getCUSReqID() == null ) {
				if( t2.getCUSReqID() != null && t2.isSetCUSReqID() ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport CUSReqID - t1.getCUSReqID() is null but t2.getCUSReqID() is not null and set");
					return false;
				}
			} else {
				// A null t2 value is passed to equals and gives false, so a set t1 with an empty
				// t2 is reported as a mismatch.
				if( !t1.getCUSReqID().equals(t2.getCUSReqID()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport CUSReqID expected: " + t1.getCUSReqID() + " but get: " + t2.getCUSReqID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("Status") ) {
			if( t1.getStatus() == null ) {
				if( t2.getStatus() != null && t2.isSetStatus() ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			} else {
				if( !t1.getStatus().equals(t2.getStatus()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("Reason") ) {
			if( t1.getReason() == null ) {
				if( t2.getReason() != null && t2.isSetReason() ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else {
				if( !t1.getReason().equals(t2.getReason()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("MessageRouting") ) {
			if( t1.getMessageRouting() == null ) {
				if( t2.getMessageRouting() != null && t2.isSetMessageRouting() ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// The nested comparator applies its own skip sets to routing sub-fields.
				if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		// Custom fields that exist only on t2 are never visited, because the loop runs over t1's
		// entries.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields ) {
			if( customFieldsToSkip.contains(cf.getKey()) ) 
				continue;
			// A null custom value in t1 matches only a null or missing value on t2.
			if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) ) {
				// Prints t1's value only. The failing key is not shown.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			} 
		}
		
		return true;
	  }

}
