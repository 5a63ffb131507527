/*
 * Compares two UserGroup trees field by field and returns false on the first mismatch, after
 * printing what differed to standard output. Scalar fields use equals on t1's value. The
 * ChildrenGroups list recurses into this same method element by element, and ChildrenUsers passes
 * each element to UserComparator, so a whole group hierarchy is walked depth first. The skip sets
 * are static and shared by every call, including the recursive ones, and let callers exclude named
 * fields or custom keys. The first non-skipped field that differs stops the walk.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserGroupComparator
{
	/**
	 * Field names that equals leaves out, matched against literals such as "ChildrenGroups".
	 * Because the set is static, a skip also applies to every nested group compared through the
	 * recursive calls.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys that the final loop ignores; these skips apply to nested group comparisons
	 * as well.
	 */
	private static final Set<String>	customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

    public static boolean equals(UserGroup t1, UserGroup t2) {
    	// if t1 and t2 are the same pointer, all fields are equals
    	if (t1 == t2) return true;
    	
    	// if both are null, all fields are equals (both are not set)
    	if (t1 == null && t2 == null) return true;
    	
    	if (t1 == null && t2 != null) {
    		System.out.println("Compare failed on UserGroup t1 is null, t2 is not");
    		return false;
    	}
    	if (t1 != null && t2 == null) {
    		System.out.println("Compare failed on UserGroup t1 is not null, t2 is");
    		return false;
    	}
    	
    	// For each scalar field, a null in t1 fails only when t2 holds a non-null value that isSet
    	// also reports as set. This makes the result depend on argument order.
    	if(!fieldsToSkip.contains("UserGroupID")) {
			        		if (t1.getUserGroupID() == null) {
				    				if (t2.getUserGroupID() != null && t2.isSetUserGroupID()) {
											System.out.println("Compare failed on " + " UserGroup " + "UserGroupID" + " - t1.getUserGroupID() is null but t2.getUserGroupID() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getUserGroupID().equals(t2.getUserGroupID())) {
								System.out.println("Compare failed on " + " UserGroup " + "UserGroupID" + " expected: " + t1.getUserGroupID() + " but get: "  + t2.getUserGroupID());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("Name")) {
			        		if (t1.getName() == null) {
				    				if (t2.getName() != null && t2.isSetName()) {
											System.out.println("Compare failed on " + " UserGroup " + "Name" + " - t1.getName() is null but t2.getName() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getName().equals(t2.getName())) {
								System.out.println("Compare failed on " + " UserGroup " + "Name" + " expected: " + t1.getName() + " but get: "  + t2.getName());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("ChildrenGroups")) {
			                // If t1's list is non-empty, t2's list must also be non-null, otherwise
			                // they do not match. A null list in t1 matches
			                // a null or empty list in t2.
			                if (t1.getChildrenGroups() != null) {
			                    if (t2.getChildrenGroups() == null && !t1.getChildrenGroups().isEmpty()) {
						System.out.println("Compare failed on UserGroup ChildrenGroups t1 is not empty, t2 is null");
			                    	return false;
			                    }
			                    // Example: if t1 has 2 children and t2 has 3, the sizes differ and
			                    // the method returns false. If t1 is non-empty and t2 is null, the
			                    // earlier check has already returned, so reaching the loop means
			                    // t2's list is non-null or t1's list is empty.
			                    if(t2.getChildrenGroups() != null && t1.getChildrenGroups().size() != t2.getChildrenGroups().size()) {
						System.out.println("Compare failed: different size size on UserGroup ChildrenGroups t1.getChildrenGroups().size()=" + t1.getChildrenGroups().size() + " | t2.getChildrenGroups().size()=" + t2.getChildrenGroups().size());
			                    	return false;
			                    } else {
			                            // Elements are paired by index, so the same children in a
			                            // different order count as different. Each pair recurses
			                            // into this method, which returns true when both are null.
			                            for (int i = 0; i < t1.getChildrenGroups().size(); i++) {
			                                if(!UserGroupComparator.equals(t1.getChildrenGroups().get(i), t2.getChildrenGroups().get(i))) {
			    						System.out.println("Compare failed on " + " UserGroup " + "ChildrenGroups" + " expected: " + t1.getChildrenGroups().get(i) + " but get: " + t2.getChildrenGroups().get(i));
								return false;
							}
			                            }
			                    }
			                } else {
			                    if(t2.getChildrenGroups() != null && !t2.getChildrenGroups().isEmpty()) {
						System.out.println("Compare failed on " + " UserGroup " + t2.getChildrenGroups() + " which is not empty");
			                    	return false;
			                    }
			                }
                }

    	// Uses the same list rules as ChildrenGroups: null in t1 matches null or empty in t2,
    	// non-empty t1 against null t2 fails, sizes must agree, and elements are paired by index.
    	if(!fieldsToSkip.contains("ChildrenUsers")) {
			                if (t1.getChildrenUsers() != null) {
			                    if (t2.getChildrenUsers() == null && !t1.getChildrenUsers().isEmpty()) {
						System.out.println("Compare failed on UserGroup ChildrenUsers t1 is not empty, t2 is null");
			                    	return false;
			                    }
			                    if(t2.getChildrenUsers() != null && t1.getChildrenUsers().size() != t2.getChildrenUsers().size()) {
						System.out.println("Compare failed: different size size on UserGroup ChildrenUsers t1.getChildrenUsers().size()=" + t1.getChildrenUsers().size() + " | t2.getChildrenUsers().size()=" + t2.getChildrenUsers().size());
			                    	return false;
			                    } else {
			                            for (int i = 0; i < t1.getChildrenUsers().size(); i++) {
			                                // Users are paired by position and compared by
			                                // UserComparator; the first unequal pair ends the
			                                // method.
			                                if(!UserComparator.equals(t1.getChildrenUsers().get(i), t2.getChildrenUsers().get(i))) {
			    						System.out.println("Compare failed on " + " UserGroup " + "ChildrenUsers" + " expected: " + t1.getChildrenUsers().get(i) + " but get: " + t2.getChildrenUsers().get(i));
								return false;
							}
			                            }
			                    }
			                } else {
			                    if(t2.getChildrenUsers() != null && !t2.getChildrenUsers().isEmpty()) {
						System.out.println("Compare failed on " + " UserGroup " + t2.getChildrenUsers() + " which is not empty");
			                    	return false;
			                    }
			                }
                }

    	// ParentID and ParentName follow the same one-sided null rule as UserGroupID.
    	if(!fieldsToSkip.contains("ParentID")) {
			        		if (t1.getParentID() == null) {
				    				if (t2.getParentID() != null && t2.isSetParentID()) {
											System.out.println("Compare failed on " + " UserGroup " + "ParentID" + " - t1.getParentID() is null but t2.getParentID() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getParentID().equals(t2.getParentID())) {
								System.out.println("Compare failed on " + " UserGroup " + "ParentID" + " expected: " + t1.getParentID() + " but get: "  + t2.getParentID());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("ParentName")) {
			        		if (t1.getParentName() == null) {
				    				if (t2.getParentName() != null && t2.isSetParentName()) {
											System.out.println("Compare failed on " + " UserGroup " + "ParentName" + " - t1.getParentName() is null but t2.getParentName() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getParentName().equals(t2.getParentName())) {
								System.out.println("Compare failed on " + " UserGroup " + "ParentName" + " expected: " + t1.getParentName() + " but get: "  + t2.getParentName());
                				return false;
				    	}
                }

                // Only keys present in t1 are checked, so custom fields found only in t2 are
                // ignored. A null value in t1 matches only a null or missing value in t2.
                Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
                // Keys are read again through getCustomField on both objects; only the t1 value
                // appears in the failure message.
                for (Map.Entry<String, Object> cf : customFields) {
                    if(!customFieldsToSkip.contains(cf.getKey()) &&
                       !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                        return false;
                    }
                }

        // Reached only after every non-skipped field, both child lists at every nesting level, and
        // all non-skipped t1 custom keys matched.
        return true;
    }
}
