/*
 * Compares two UserStatusList messages in a fixed order: request ID, the list of user statuses,
 * status, last-packet flag, reason, routing, then custom fields. Each entry of UserStatuses is
 * passed by position to UserStatusComparator, so skips registered on that class also apply to the
 * entries here. Routing is passed to MessageRoutingComparator. The first mismatch prints a message
 * to standard output and returns false, and nothing after it is checked.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserStatusListComparator
{
	/**
	 * Names such as "UserStatuses" or "LastPacket" that equals skips. The set is static, so a skip
	 * added once holds for every later comparison.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom keys skipped by the loop at the end of equals. This set is separate from
	 * UserStatusComparator's own set, so it does not affect keys inside list entries.
	 */
	private static final Set<String>	customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

    public static boolean equals(UserStatusList t1, UserStatusList t2) {
    	// if t1 and t2 are the same pointer, all fields are equals
    	if (t1 == t2) return true;
    	
    	// if both are null, all fields are equals (both are not set)
    	if (t1 == null && t2 == null) return true;
    	
    	if (t1 == null && t2 != null) {
    		System.out.println("Compare failed on UserStatusList t1 is null, t2 is not");
    		return false;
    	}
    	if (t1 != null && t2 == null) {
    		System.out.println("Compare failed on UserStatusList t1 is not null, t2 is");
    		return false;
    	}
    	
    	// A null USLReqID in t1 fails only if t2's is non-null and marked set. Otherwise the
    	// values are compared with equals on t1's value, so the result depends on argument order.
    	if(!fieldsToSkip.contains("USLReqID")) {
			        		if (t1.getUSLReqID() == null) {
				    				if (t2.getUSLReqID() != null && t2.isSetUSLReqID()) {
											System.out.println("Compare failed on " + " UserStatusList " + "USLReqID" + " - t1.getUSLReqID() is null but t2.getUSLReqID() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getUSLReqID().equals(t2.getUSLReqID())) {
								System.out.println("Compare failed on " + " UserStatusList " + "USLReqID" + " expected: " + t1.getUSLReqID() + " but get: "  + t2.getUSLReqID());
                				return false;
				    	}
                }

    	if(!fieldsToSkip.contains("UserStatuses")) {
			                // If t1 has a non-empty list, t2 must have a non-null list too,
			                // otherwise the lists are reported as different. A null list in
			                // t1 equals a null or empty list in t2.
			                if (t1.getUserStatuses() != null) {
			                    if (t2.getUserStatuses() == null && !t1.getUserStatuses().isEmpty()) {
						System.out.println("Compare failed on " + " UserStatusList " + "UserStatuses" + " - t1.getUserStatuses() is not empty but t2.getUserStatuses() is null");
			                    	return false;
			                    }
			                    // Example: if t1 holds 3 statuses and t2 holds 2, the sizes differ
			                    // and false is returned before any entry is compared. An empty t1
			                    // list against a null t2 list skips this check and the loop runs
			                    // zero times, so the lists match.
			                    if(t2.getUserStatuses() != null && t1.getUserStatuses().size() != t2.getUserStatuses().size()) {
						System.out.println("Compare failed: different size size on UserStatusList UserStatuses t1.getUserStatuses().size()=" + t1.getUserStatuses().size() + " | t2.getUserStatuses().size()=" + t2.getUserStatuses().size());
			                    	return false;
			                    } else {
			                            // Entries are matched by index, so the same statuses in
			                            // another order count as a mismatch; a null entry on both
			                            // sides matches.
			                            for (int i = 0; i < t1.getUserStatuses().size(); i++) {
			                                if(!UserStatusComparator.equals(t1.getUserStatuses().get(i), t2.getUserStatuses().get(i))) {
			    						System.out.println("Compare failed on " + " UserStatusList " + "UserStatuses" + " expected: " + t1.getUserStatuses().get(i) + " but get: " + t2.getUserStatuses().get(i));
								return false;
							}
			                            }
			                    }
			                } else {
			                    if(t2.getUserStatuses() != null && !t2.getUserStatuses().isEmpty()) {
						System.out.println("Compare failed on " + " UserStatusList " + t2.getUserStatuses() + " which is not empty");
			                    	return false;
			                    }
			                }
                }

    	// Status and Reason use the same one-sided null rule as USLReqID.
    	if(!fieldsToSkip.contains("Status")) {
			        		if (t1.getStatus() == null) {
				    				if (t2.getStatus() != null && t2.isSetStatus()) {
											System.out.println("Compare failed on " + " UserStatusList " + "Status" + " - t1.getStatus() is null but t2.getStatus() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getStatus().equals(t2.getStatus())) {
								System.out.println("Compare failed on " + " UserStatusList " + "Status" + " expected: " + t1.getStatus() + " but get: "  + t2.getStatus());
                				return false;
				    	}
                }

	// LastPacket must agree on whether it is set before its values are compared, and the values
	// are compared even when neither side is set.
	if(!fieldsToSkip.contains("LastPacket")) {
			
		if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
			System.out.println("Compare failed on  UserStatusList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: "  + t2.isSetLastPacket());
			return false;
		}
		
		if (t1.getLastPacket() != t2.getLastPacket()) {
			System.out.println("Compare failed on  UserStatusList LastPacket expected: " + t1.getLastPacket() + " but get: "  + t2.getLastPacket());
			return false;
		}
	} 

    	if(!fieldsToSkip.contains("Reason")) {
			        		if (t1.getReason() == null) {
				    				if (t2.getReason() != null && t2.isSetReason()) {
											System.out.println("Compare failed on " + " UserStatusList " + "Reason" + " - t1.getReason() is null but t2.getReason() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!t1.getReason().equals(t2.getReason())) {
								System.out.println("Compare failed on " + " UserStatusList " + "Reason" + " expected: " + t1.getReason() + " but get: "  + t2.getReason());
                				return false;
				    	}
                }

    	// Routing is passed to MessageRoutingComparator only when t1 has one. When t1's routing is
    	// null, a t2 routing that is not set is accepted.
    	if(!fieldsToSkip.contains("MessageRouting")) {
			        		if (t1.getMessageRouting() == null) {
				    				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
											System.out.println("Compare failed on " + " UserStatusList " + "MessageRouting" + " - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
				    						
					        				return false;
				    				}
				    			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
								System.out.println("Compare failed on " + " UserStatusList " + "MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                				return false;
				    	}
                }

                // Only t1's keys are checked, so custom fields found only in t2 are ignored. A
                // null value in t1 matches only a null or missing value in t2.
                Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
                // Each non-skipped key is read again from both objects, and the first unequal
                // value stops the method; only t1's value is printed.
                for (Map.Entry<String, Object> cf : customFields) {
                    if(!customFieldsToSkip.contains(cf.getKey()) &&
                       !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                        return false;
                    }
                }

        // True only when every non-skipped field, every list entry and every non-skipped t1 custom
        // key matched.
        return true;
    }
}
