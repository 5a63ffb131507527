/*
 * Compares two SupervisionCancelRequest messages and returns false at the first difference, after
 * printing a line that names the field. SVReqID, SupervisorID and SupervisionType use the
 * expected-versus-actual equals rule, and SupervisedIDs is compared as an ordered list.
 * MessageRouting goes through MessageRoutingComparator, and t1's custom fields are checked last.
 * The static skip sets filled by skipField and skipCustomField apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SupervisionCancelRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SupervisionCancelRequestComparator {

    /**
     * Holds field names such as "SupervisedIDs". Only the exact literals tested in equals have any
     * effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * t1 is the expected message and t2 the actual one, and the method stops at the first
     * mismatch.
     */
    public static boolean equals(SupervisionCancelRequest t1, SupervisionCancelRequest t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }        

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on SupervisionCancelRequest t1 is null, t2 is not");
            return false;
        } 

        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on SupervisionCancelRequest t1 is not null, t2 is");
            return false;
        }


        // A null t1 value passes unless t2 has a non-null value whose isSet flag is true. A
        // non-null t1 value must equal t2's.
        if (!fieldsToSkip.contains("SVReqID")) {
            if (t1.getSVReqID() == null) {
                if (t2.getSVReqID() != null && t2.isSetSVReqID()) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest SVReqID - t1.getSVReqID() is null but t2.getSVReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getSVReqID().equals(t2.getSVReqID())) {
                System.out.println("Compare failed on " + " SupervisionCancelRequest SVReqID expected: " + t1.getSVReqID() + " but get: " + t2.getSVReqID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("SupervisorID")) {
            if (t1.getSupervisorID() == null) {
                if (t2.getSupervisorID() != null && t2.isSetSupervisorID()) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisorID - t1.getSupervisorID() is null but t2.getSupervisorID() is not null and set");
                    return false;
                }
            } else if (!t1.getSupervisorID().equals(t2.getSupervisorID())) {
                System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisorID expected: " + t1.getSupervisorID() + " but get: " + t2.getSupervisorID());
                return false;
            }        
        }
        

        
        if (!fieldsToSkip.contains("SupervisionType")) {
            if (t1.getSupervisionType() == null) {
                if (t2.getSupervisionType() != null && t2.isSetSupervisionType()) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisionType - t1.getSupervisionType() is null but t2.getSupervisionType() is not null and set");
                    return false;
                }
            } else if (!t1.getSupervisionType().equals(t2.getSupervisionType())) {
                System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisionType expected: " + t1.getSupervisionType() + " but get: " + t2.getSupervisionType());
                return false;
            }        
        }
        

        
        // A null list and an empty list count as the same on either side. t1 null with t2 empty
        // passes. t1 empty with t2 null also passes, because the size test is skipped and the loop
        // runs zero times.
        if (!fieldsToSkip.contains("SupervisedIDs")) {
            if (t1.getSupervisedIDs() != null) {
                // A non-empty t1 list against a null t2 list fails here, before any element is
                // touched.
                if (t2.getSupervisedIDs() == null && !t1.getSupervisedIDs().isEmpty()) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisedIDs - t1.getSupervisedIDs() is not empty but t2.getSupervisedIDs() is null");
                    return false;
                }
                // Sizes must match before the element loop, which keeps get(i) on t2 within range.
                // For example, t1 [a, b] against t2 [a] fails here with sizes 2 and 1.
                if (t2.getSupervisedIDs() != null && t1.getSupervisedIDs().size() != t2.getSupervisedIDs().size()) {
                    System.out.println("Compare failed: different size size on SupervisionCancelRequest SupervisedIDs t1.getSupervisedIDs().size()=" + t1.getSupervisedIDs().size() + " | t2.getSupervisedIDs().size()=" + t2.getSupervisedIDs().size());
                    return false;
                }
                // Elements are compared by position using the t1 element's equals, so order
                // matters: t1 [a, b] against t2 [b, a] fails at index 0 with "expected: a but get:
                // b".
                for (int i = 0; i < t1.getSupervisedIDs().size(); i++) {
                    if (!t1.getSupervisedIDs().get(i).equals(t2.getSupervisedIDs().get(i))) {
                        System.out.println("Compare failed on " + " SupervisionCancelRequest SupervisedIDs expected: " + t1.getSupervisedIDs().get(i) + " but get: " + t2.getSupervisedIDs().get(i));
                        return false;
                    }
                }
            } else {
                // When t1 has no list, only a non-empty t2 list fails, and the message prints t2's
                // whole list.
                if (t2.getSupervisedIDs() != null && !t2.getSupervisedIDs().isEmpty()) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest " + t2.getSupervisedIDs() + " which is not empty");
                    return false;
                }
                
            }
        }
        

        
            // Routing follows the same null rule as the plain fields, and a non-null t1 routing is
            // checked by MessageRoutingComparator.
            if (!fieldsToSkip.contains("MessageRouting")) {
                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                        System.out.println("Compare failed on " + " SupervisionCancelRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                    System.out.println("Compare failed on " + " SupervisionCancelRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                    return false;
                }
            }
            
        // Only t1's keys are checked, so keys found only in t2 do not affect the result. A failure
        // prints only t1's value.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

        for (Map.Entry<String, Object> cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        return true;
    }

}
