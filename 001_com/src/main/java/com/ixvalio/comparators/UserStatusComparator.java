/*
 * Checks whether two UserStatus objects carry the same user ID, profile, four flags and custom
 * fields. On the first difference it prints a message to standard output and returns false. Object
 * fields use the one-sided null rule, where a null in t1 fails only against a value t2 reports as
 * set. The flags must agree on both whether each is set and its value. Static skip sets filled by
 * skipField and skipCustomField let callers drop fields by name for every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UserStatus;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserStatusComparator
{
	/**
	 * Names that equals checks against are "UserID", "Profile", "LoggedIn", "Ready",
	 * "PreviousLoggedIn" and "PreviousReady"; a name not used in equals has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys that the loop at the end of equals passes over, matched by exact key.
	 */
	private static final Set<String>	customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

    public static boolean equals(UserStatus t1, UserStatus t2) {
    	// if t1 and t2 are the same pointer, all fields are equals
    	if (t1 == t2) return true;
    	
    	// if both are null, all fields are equals (both are not set)
    	if (t1 == null && t2 == null) return true;
    	
    	if (t1 == null && t2 != null) {
    		System.out.println("Compare failed on UserStatus t1 is null, t2 is not");
    		return false;
    	}
    	if (t1 != null && t2 == null) {
    		System.out.println("Compare failed on UserStatus t1 is not null, t2 is");
    		return false;
    	}
    	
    	// When t1's UserID is null, the method fails only if t2's is non-null and set; a non-null
    	// but unset value in t2 still matches.
    	if(!fieldsToSkip.contains("UserID")) {
			        		if (t1.getUserID() == null) {
				    				if (t2.getUserID() != null && t2.isSetUserID()) {
											System.out.println("Compare failed on " + " UserStatus " + "UserID" + " - t1.getUserID() is null but t2.getUserID() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getUserID().equals(t2.getUserID())) {
								System.out.println("Compare failed on " + " UserStatus " + "UserID" + " expected: " + t1.getUserID() + " but get: "  + t2.getUserID());
                				return false;
				    	}
                }

    	// Profile is compared with its own equals method, not through a nested comparator.
    	if(!fieldsToSkip.contains("Profile")) {
			        		if (t1.getProfile() == null) {
				    				if (t2.getProfile() != null && t2.isSetProfile()) {
											System.out.println("Compare failed on " + " UserStatus " + "Profile" + " - t1.getProfile() is null but t2.getProfile() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getProfile().equals(t2.getProfile())) {
								System.out.println("Compare failed on " + " UserStatus " + "Profile" + " expected: " + t1.getProfile() + " but get: "  + t2.getProfile());
                				return false;
				    	}
                }

	// Flags are checked more strictly than object fields: the set state must agree in both
	// directions before the values are compared.
	if(!fieldsToSkip.contains("LoggedIn")) {
			
		if (t1.isSetLoggedIn() != t2.isSetLoggedIn()) {
			System.out.println("Compare failed on  UserStatus LoggedIn isSet expected: " + t1.isSetLoggedIn() + " but get: "  + t2.isSetLoggedIn());
			return false;
		}
		
		// The values are compared even when neither side is set.
		if (t1.getLoggedIn() != t2.getLoggedIn()) {
			System.out.println("Compare failed on  UserStatus LoggedIn expected: " + t1.getLoggedIn() + " but get: "  + t2.getLoggedIn());
			return false;
		}
	} 

	if(!fieldsToSkip.contains("Ready")) {
			
		if (t1.isSetReady() != t2.isSetReady()) {
			System.out.println("Compare failed on  UserStatus Ready isSet expected: " + t1.isSetReady() + " but get: "  + t2.isSetReady());
			return false;
		}
		
		if (t1.getReady() != t2.getReady()) {
			System.out.println("Compare failed on  UserStatus Ready expected: " + t1.getReady() + " but get: "  + t2.getReady());
			return false;
		}
	} 

	// The previous-state flags follow the same set-then-value rule as LoggedIn and Ready.
	if(!fieldsToSkip.contains("PreviousLoggedIn")) {
			
		if (t1.isSetPreviousLoggedIn() != t2.isSetPreviousLoggedIn()) {
			System.out.println("Compare failed on  UserStatus PreviousLoggedIn isSet expected: " + t1.isSetPreviousLoggedIn() + " but get: "  + t2.isSetPreviousLoggedIn());
			return false;
		}
		
		if (t1.getPreviousLoggedIn() != t2.getPreviousLoggedIn()) {
			System.out.println("Compare failed on  UserStatus PreviousLoggedIn expected: " + t1.getPreviousLoggedIn() + " but get: "  + t2.getPreviousLoggedIn());
			return false;
		}
	} 

	if(!fieldsToSkip.contains("PreviousReady")) {
			
		if (t1.isSetPreviousReady() != t2.isSetPreviousReady()) {
			System.out.println("Compare failed on  UserStatus PreviousReady isSet expected: " + t1.isSetPreviousReady() + " but get: "  + t2.isSetPreviousReady());
			return false;
		}
		
		if (t1.getPreviousReady() != t2.getPreviousReady()) {
			System.out.println("Compare failed on  UserStatus PreviousReady expected: " + t1.getPreviousReady() + " but get: "  + t2.getPreviousReady());
			return false;
		}
	} 

                // Only t1's keys are checked, so custom fields found only in t2 are ignored. A
                // null value in t1 matches only a null or missing value in t2.
                Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
                // Each non-skipped t1 key is looked up again on both objects, and the first
                // unequal pair returns false after printing only t1's value.
                for (Map.Entry<String, Object> cf : customFields) {
                    if(!customFieldsToSkip.contains(cf.getKey()) &&
                       !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                        return false;
                    }
                }

        // True only when every non-skipped field and every non-skipped t1 custom key matched.
        return true;
    }
}
