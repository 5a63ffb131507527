/*
 * Decides whether two UserGroupChangeNotification objects hold the same data. On the first
 * difference it prints a message to standard output and returns false at once. Fields are checked
 * in a fixed order: UserGroup, UserGroupChangeAction, MessageRouting, then custom fields. Nested
 * group and routing values are passed to UserGroupComparator and MessageRoutingComparator. Two
 * static name sets, filled through skipField and skipCustomField, are shared by every call and let
 * callers leave fields out; they only affect equals calls made after they are filled.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UserGroupChangeNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserGroupChangeNotificationComparator
{
	/**
	 * Holds field names such as "UserGroup" or "MessageRouting" that equals will not compare. A
	 * name must match the literal used in equals exactly, and entries stay for the life of the
	 * class because nothing here removes them.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Holds custom-field keys that the loop at the end of equals passes over, matched by exact
	 * key.
	 */
	private static final Set<String>	customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

    public static boolean equals(UserGroupChangeNotification t1, UserGroupChangeNotification t2) {
    	// if t1 and t2 are the same pointer, all fields are equals
    	if (t1 == t2) return true;
    	
    	// if both are null, all fields are equals (both are not set)
    	if (t1 == null && t2 == null) return true;
    	
    	if (t1 == null && t2 != null) {
    		System.out.println("Compare failed on UserGroupChangeNotification t1 is null, t2 is not");
    		return false;
    	}
    	if (t1 != null && t2 == null) {
    		System.out.println("Compare failed on UserGroupChangeNotification t1 is not null, t2 is");
    		return false;
    	}
    	
    	// A null field in t1 fails only when t2 holds a value that isSet also reports as set. So a
    	// null in t1 against a non-null but unset value in t2 still matches, and swapping the
    	// arguments can change the result.
    	if(!fieldsToSkip.contains("UserGroup")) {
			        		if (t1.getUserGroup() == null) {
				    				if (t2.getUserGroup() != null && t2.isSetUserGroup()) {
											System.out.println("Compare failed on " + " UserGroupChangeNotification " + "UserGroup" + " - t1.getUserGroup() is null but t2.getUserGroup() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!UserGroupComparator.equals(t1.getUserGroup(), t2.getUserGroup())) {
								// When t1 has a group, UserGroupComparator decides the match,
								// including the case where t2's group is null.
								System.out.println("Compare failed on " + " UserGroupChangeNotification " + "UserGroup" + " expected: " + t1.getUserGroup() + " but get: " + t2.getUserGroup());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("UserGroupChangeAction")) {
			        		if (t1.getUserGroupChangeAction() == null) {
				    				if (t2.getUserGroupChangeAction() != null && t2.isSetUserGroupChangeAction()) {
											System.out.println("Compare failed on " + " UserGroupChangeNotification " + "UserGroupChangeAction" + " - t1.getUserGroupChangeAction() is null but t2.getUserGroupChangeAction() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getUserGroupChangeAction().equals(t2.getUserGroupChangeAction())) {
								// Uses equals on t1's value, so a null action in t2 here gives
								// false rather than an exception.
								System.out.println("Compare failed on " + " UserGroupChangeNotification " + "UserGroupChangeAction" + " expected: " + t1.getUserGroupChangeAction() + " but get: "  + t2.getUserGroupChangeAction());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("MessageRouting")) {
			        		if (t1.getMessageRouting() == null) {
				    				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
											System.out.println("Compare failed on " + " UserGroupChangeNotification " + "MessageRouting" + " - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
								System.out.println("Compare failed on " + " UserGroupChangeNotification " + "MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                				return false;
				    	}
                }

                // Only keys present in t1 are walked, so an extra custom field that exists only in
                // t2 does not cause a mismatch. A null value in t1 for a key that is not skipped
                // matches only a null or missing value in t2.
                Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
                // Each key is looked up again through getCustomField on both objects rather than
                // using cf.getValue(). The first unequal value ends the loop, and the message
                // shows only t1's value.
                for (Map.Entry<String, Object> cf : customFields) {
                    if(!customFieldsToSkip.contains(cf.getKey()) &&
                       !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                        return false;
                    }
                }

        // Reached only when every non-skipped field and every non-skipped t1 custom key matched.
        return true;
    }
}
