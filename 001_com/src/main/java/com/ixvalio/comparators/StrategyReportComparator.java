/*
 * Compares two StrategyReport messages field by field, treating t1 as the expected message and t2
 * as the actual one. It stops with false at the first difference, after printing which field
 * failed and both values. The order is ClientStrategyID, StrategyID, StrategyStatus,
 * StrategyExecType, Reason, LastOperatorID, TimeStamp, OwnerID, OrchestrationParentID and Client,
 * then MessageRouting through MessageRoutingComparator, then t1's custom fields. Names added
 * through skipField or skipCustomField go into static sets, so they stay in force for every later
 * call by any caller.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.StrategyReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyReportComparator {

    /**
     * Each string must be spelled exactly as a literal tested in equals, for example "TimeStamp".
     * An unknown name is stored but skips nothing.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Consulted only in the custom-field loop at the end of equals.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * There is no matching method to remove a name, so a field skipped here stays skipped for
     * every later comparison.
     */
    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * Returns true only if every field not skipped matches and every non-skipped custom field of
     * t1 equals t2's value. The first mismatch ends the method, so a report with several
     * differences prints only one line.
     */
    public static boolean equals(StrategyReport t1, StrategyReport t2) {
        // Covers both arguments being the same object or both being null.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }        

        // Exactly one side being null is a mismatch, and the message says which side was null.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on StrategyReport t1 is null, t2 is not");
            return false;
        } 

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on StrategyReport t1 is not null, t2 is");
            return false;
        }


        // A null value in t1 is lenient: the check fails only if t2's value is non-null and its
        // isSet returns true. A non-null t1 value is compared with its own equals, so t1 "S1"
        // against t2 null or "S2" fails and prints "expected: S1 but get: null" or "but get: S2".
        if (!fieldsToSkip.contains("ClientStrategyID")) {
            if (t1.getClientStrategyID() == null) {
                if (t2.getClientStrategyID() != null && t2.isSetClientStrategyID()) {
                    System.out.println("Compare failed on " + " StrategyReport ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
                System.out.println("Compare failed on " + " StrategyReport ClientStrategyID expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID());
                return false;
            }        
        }
        

        
        // StrategyID and the fields after it repeat this check. Their order decides which
        // difference is reported when several exist.
        if (!fieldsToSkip.contains("StrategyID")) {
            if (t1.getStrategyID() == null) {
                if (t2.getStrategyID() != null && t2.isSetStrategyID()) {
                    System.out.println("Compare failed on " + " StrategyReport StrategyID - t1.getStrategyID() is null but t2.getStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getStrategyID().equals(t2.getStrategyID())) {
                System.out.println("Compare failed on " + " StrategyReport StrategyID expected: " + t1.getStrategyID() + " but get: " + t2.getStrategyID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("StrategyStatus")) {
            if (t1.getStrategyStatus() == null) {
                if (t2.getStrategyStatus() != null && t2.isSetStrategyStatus()) {
                    System.out.println("Compare failed on " + " StrategyReport StrategyStatus - t1.getStrategyStatus() is null but t2.getStrategyStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getStrategyStatus().equals(t2.getStrategyStatus())) {
                System.out.println("Compare failed on " + " StrategyReport StrategyStatus expected: " + t1.getStrategyStatus() + " but get: " + t2.getStrategyStatus());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("StrategyExecType")) {
            if (t1.getStrategyExecType() == null) {
                if (t2.getStrategyExecType() != null && t2.isSetStrategyExecType()) {
                    System.out.println("Compare failed on " + " StrategyReport StrategyExecType - t1.getStrategyExecType() is null but t2.getStrategyExecType() is not null and set");
                    return false;
                }
            } else if (!t1.getStrategyExecType().equals(t2.getStrategyExecType())) {
                System.out.println("Compare failed on " + " StrategyReport StrategyExecType expected: " + t1.getStrategyExecType() + " but get: " + t2.getStrategyExecType());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()) {
                    System.out.println("Compare failed on " + " StrategyReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason())) {
                System.out.println("Compare failed on " + " StrategyReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("LastOperatorID")) {
            if (t1.getLastOperatorID() == null) {
                if (t2.getLastOperatorID() != null && t2.isSetLastOperatorID()) {
                    System.out.println("Compare failed on " + " StrategyReport LastOperatorID - t1.getLastOperatorID() is null but t2.getLastOperatorID() is not null and set");
                    return false;
                }
            } else if (!t1.getLastOperatorID().equals(t2.getLastOperatorID())) {
                System.out.println("Compare failed on " + " StrategyReport LastOperatorID expected: " + t1.getLastOperatorID() + " but get: " + t2.getLastOperatorID());
                return false;
            }        
        }
        

        
        // TimeStamp follows the same equals rule, so any difference in its value fails the
        // comparison unless "TimeStamp" has been passed to skipField.
        if (!fieldsToSkip.contains("TimeStamp")) {
            if (t1.getTimeStamp() == null) {
                if (t2.getTimeStamp() != null && t2.isSetTimeStamp()) {
                    System.out.println("Compare failed on " + " StrategyReport TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getTimeStamp().equals(t2.getTimeStamp())) {
                System.out.println("Compare failed on " + " StrategyReport TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("OwnerID")) {
            if (t1.getOwnerID() == null) {
                if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
                    System.out.println("Compare failed on " + " StrategyReport OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
                    return false;
                }
            } else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
                System.out.println("Compare failed on " + " StrategyReport OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("OrchestrationParentID")) {
            if (t1.getOrchestrationParentID() == null) {
                if (t2.getOrchestrationParentID() != null && t2.isSetOrchestrationParentID()) {
                    System.out.println("Compare failed on " + " StrategyReport OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) {
                System.out.println("Compare failed on " + " StrategyReport OrchestrationParentID expected: " + t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
                return false;
            }        
        }
        

        
        // Client is the last plain field checked. A mismatch here means every earlier field
        // matched or was skipped.
        if (!fieldsToSkip.contains("Client")) {
            if (t1.getClient() == null) {
                if (t2.getClient() != null && t2.isSetClient()) {
                    System.out.println("Compare failed on " + " StrategyReport Client - t1.getClient() is null but t2.getClient() is not null and set");
                    return false;
                }
            } else if (!t1.getClient().equals(t2.getClient())) {
                System.out.println("Compare failed on " + " StrategyReport Client expected: " + t1.getClient() + " but get: " + t2.getClient());
                return false;
            }        
        }
        

        
            // A non-null t1 routing is passed, with t2's, to MessageRoutingComparator, and a false
            // result is reported with both routing values printed.
            if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                        System.out.println("Compare failed on " + " StrategyReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on " + " StrategyReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
            
        // Iterates over t1's entries only, so extra keys in t2 never cause a failure.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        // A key in customFieldsToSkip is passed over. For any other key, a null value in t1
        // matches only when t2's getCustomField also yields null.
        for (Map.Entry<String, Object> cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Compares with Objects.equals. The message prints t1's value, not t2's.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when all non-skipped checks passed.
        return true;
    }

}
