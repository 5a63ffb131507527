/*
 * Compares two ChangeUserSettingsRequest values field by field, printing the first mismatch to
 * standard output. Callers can exclude fields with skipField or skipCustomField, whose static sets
 * apply to every later comparison in the process. equals checks CUSReqID, Login, Password,
 * NewPassword and MessageRouting in order, delegating routing to MessageRoutingComparator. It then
 * checks the custom fields held by the first argument. Mismatch messages for the two password
 * fields name the field without either value.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeUserSettingsRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ChangeUserSettingsRequestComparator {
    
    /**
     * Standard field names to skip, matched exactly against literals such as "Password" or
     * "NewPassword".
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to skip in the final loop.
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
	 * t1 is the expected value and t2 the actual one, both in the messages and in the one-sided
	 * null rules below.
	 */
	public static boolean equals(ChangeUserSettingsRequest t1, ChangeUserSettingsRequest t2) {
		
		if( t1 == t2 )
			return true;
		
		if( t1 == null && t2 == null )
			return true;
		
		if( t1 == null && t2 != null ) {
			System.out.println("Compare failed on ChangeUserSettingsRequest t1 is null, t2 is not");
			return false;
		}
		
		if( t1 != null && t2 == null ) {
			System.out.println("Compare failed on ChangeUserSettingsRequest t1 is not null, t2 is");
			return false;
		}
		
		if( !fieldsToSkip.contains("CUSReqID") ) {
			// A null t1 value passes unless t2 has a non-null value that is also marked set.
			if( t1.getCUSReqID() == null ) {
				if( t2.getCUSReqID() != null && t2.isSetCUSReqID() ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest CUSReqID - t1.getCUSReqID() is null but t2.getCUSReqID() is not null and set");
					return false;
				}
			} else {
				// A null t2 value fails here through equals, even though a null t1 would have
				// accepted an unset t2.
				if( !t1.getCUSReqID().equals(t2.getCUSReqID()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest CUSReqID expected: " + t1.getCUSReqID() + " but get: " + t2.getCUSReqID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("Login") ) {
			if( t1.getLogin() == null ) {
				if( t2.getLogin() != null && t2.isSetLogin() ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest Login - t1.getLogin() is null but t2.getLogin() is not null and set");
					return false;
				}
			} else {
				if( !t1.getLogin().equals(t2.getLogin()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest Login expected: " + t1.getLogin() + " but get: " + t2.getLogin());
					return false;
				}
			}
		}
		// Skipping "Password" leaves "NewPassword" checked. Each needs its own skipField call.
		if( !fieldsToSkip.contains("Password") ) {
			if( t1.getPassword() == null ) {
				if( t2.getPassword() != null && t2.isSetPassword() ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest Password - t1.getPassword() is null but t2.getPassword() is not null and set");
					return false;
				}
			} else {
				if( !t1.getPassword().equals(t2.getPassword()) ) {
					// password values are not printed
					System.out.println("Compare failed on  ChangeUserSettingsRequest Password - values differ");
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("NewPassword") ) {
			if( t1.getNewPassword() == null ) {
				if( t2.getNewPassword() != null && t2.isSetNewPassword() ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest NewPassword - t1.getNewPassword() is null but t2.getNewPassword() is not null and set");
					return false;
				}
			} else {
				// This mismatch message also leaves out both values, as the Password check does.
				if( !t1.getNewPassword().equals(t2.getNewPassword()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest NewPassword - values differ");
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("MessageRouting") ) {
			if( t1.getMessageRouting() == null ) {
				if( t2.getMessageRouting() != null && t2.isSetMessageRouting() ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// Routing sub-fields are excluded through MessageRoutingComparator's own skip
				// sets.
				if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
					System.out.println("Compare failed on  ChangeUserSettingsRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		// Only t1's custom-field keys are checked, so extra custom fields on t2 never cause a
		// mismatch.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields ) {
			if( customFieldsToSkip.contains(cf.getKey()) ) 
				continue;
			// A null custom value in t1 matches only a null or missing value on t2.
			if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) ) {
				// Unlike the password fields, a custom-field mismatch prints t1's value in full.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			} 
		}
		
		return true;
	  }

}
