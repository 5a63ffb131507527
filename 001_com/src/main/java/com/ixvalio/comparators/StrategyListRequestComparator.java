/*
 * Compares two StrategyListRequest messages field by field and returns false at the first
 * difference, after printing a line to standard output that names the field and both values. Field
 * names added to fieldsToSkip, and custom-field keys added to customFieldsToSkip, are left out of
 * every later comparison, because both sets are static and shared by all callers. After the
 * reference and null checks, the named fields are checked in a fixed order. MessageRouting is then
 * handed to MessageRoutingComparator, and finally the custom fields of t1 are walked.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.StrategyListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StrategyListRequestComparator {

    /**
     * Names of declared fields to leave out. Each string must match a literal tested in equals,
     * such as "StrLReqID", and entries are never removed once added.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys to ignore when walking t1's custom fields. Like fieldsToSkip, it keeps its
     * entries for the life of the class.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding a name here changes the result of every later equals call, not only the next one.
     */
    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * t1 acts as the expected value and t2 as the actual one: messages read "expected: t1 but get:
     * t2", and only t1's null values get lenient treatment. Returns true when every checked field
     * matches. The first mismatch prints one line and returns false, so later fields are neither
     * checked nor reported.
     */
    public static boolean equals(StrategyListRequest t1, StrategyListRequest t2) {
        // The same reference, including both arguments being null, is equal without touching any
        // field.
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }        

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on StrategyListRequest t1 is null, t2 is not");
            return false;
        } 

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on StrategyListRequest t1 is not null, t2 is");
            return false;
        }


        // When t1's value is null, the check fails only if t2's value is non-null and its isSet
        // flag is true, so an unset t2 value passes. If t1 holds "A", t2 must return an equal
        // value; t2 holding "B" prints "expected: A but get: B" and returns false.
        if (!fieldsToSkip.contains("StrLReqID")) {
            if (t1.getStrLReqID() == null) {
                if (t2.getStrLReqID() != null && t2.isSetStrLReqID()) {
                    System.out.println("Compare failed on " + " StrategyListRequest StrLReqID - t1.getStrLReqID() is null but t2.getStrLReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getStrLReqID().equals(t2.getStrLReqID())) {
                System.out.println("Compare failed on " + " StrategyListRequest StrLReqID expected: " + t1.getStrLReqID() + " but get: " + t2.getStrLReqID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("RequestType")) {
            if (t1.getRequestType() == null) {
                if (t2.getRequestType() != null && t2.isSetRequestType()) {
                    System.out.println("Compare failed on " + " StrategyListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
                    return false;
                }
            } else if (!t1.getRequestType().equals(t2.getRequestType())) {
                System.out.println("Compare failed on " + " StrategyListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("Query")) {
            if (t1.getQuery() == null) {
                if (t2.getQuery() != null && t2.isSetQuery()) {
                    System.out.println("Compare failed on " + " StrategyListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
                    return false;
                }
            } else if (!t1.getQuery().equals(t2.getQuery())) {
                System.out.println("Compare failed on " + " StrategyListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("UserID")) {
            if (t1.getUserID() == null) {
                if (t2.getUserID() != null && t2.isSetUserID()) {
                    System.out.println("Compare failed on " + " StrategyListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
                    return false;
                }
            } else if (!t1.getUserID().equals(t2.getUserID())) {
                System.out.println("Compare failed on " + " StrategyListRequest UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("StrategyID")) {
            if (t1.getStrategyID() == null) {
                if (t2.getStrategyID() != null && t2.isSetStrategyID()) {
                    System.out.println("Compare failed on " + " StrategyListRequest StrategyID - t1.getStrategyID() is null but t2.getStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getStrategyID().equals(t2.getStrategyID())) {
                System.out.println("Compare failed on " + " StrategyListRequest StrategyID expected: " + t1.getStrategyID() + " but get: " + t2.getStrategyID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("ClientStrategyID")) {
            if (t1.getClientStrategyID() == null) {
                if (t2.getClientStrategyID() != null && t2.isSetClientStrategyID()) {
                    System.out.println("Compare failed on " + " StrategyListRequest ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
                System.out.println("Compare failed on " + " StrategyListRequest ClientStrategyID expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("PartitionName")) {
            if (t1.getPartitionName() == null) {
                if (t2.getPartitionName() != null && t2.isSetPartitionName()) {
                    System.out.println("Compare failed on " + " StrategyListRequest PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
                    return false;
                }
            } else if (!t1.getPartitionName().equals(t2.getPartitionName())) {
                System.out.println("Compare failed on " + " StrategyListRequest PartitionName expected: " + t1.getPartitionName() + " but get: " + t2.getPartitionName());
                return false;
            }        
        }
        

        
        // Unlike the object fields, FetchVersions requires the two isSet flags to agree before the
        // values are compared with !=. A set field therefore never matches an unset one, even when
        // the values are equal.
        if (!fieldsToSkip.contains("FetchVersions")) {
            if (t1.isSetFetchVersions() != t2.isSetFetchVersions()) {
                System.out.println("Compare failed on " + " StrategyListRequest FetchVersions isSet expected: " + t1.isSetFetchVersions() + " but get: " + t2.isSetFetchVersions());
                return false;
            }

            
            // This is reached only when both sides agree on isSet. Even when both are unset, the
            // values returned by the two getters still have to match.
            if (t1.getFetchVersions() != t2.getFetchVersions()) {
                System.out.println("Compare failed on " + " StrategyListRequest FetchVersions expected: " + t1.getFetchVersions() + " but get: " + t2.getFetchVersions());
                return false;
            }        
                
        }
        

        
            // The nested routing structure is compared through MessageRoutingComparator rather
            // than equals, with the same null rule as the fields above.
            if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                        System.out.println("Compare failed on " + " StrategyListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on " + " StrategyListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
            
        // Only keys present in t1 are visited, so a key that exists only in t2 never causes a
        // failure.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry<String, Object> cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // A key mapped to null in t1 matches only a null or missing value in t2. The
                // failure message shows only t1's value.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when no checked field or custom field differed.
        return true;
    }

}
