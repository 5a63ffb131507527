/*
 * Checks two ResumeMatchingRequestBatch objects field by field, prints the first difference it
 * finds and then returns false. The static skip sets are filled through skipField and
 * skipCustomField and are shared by every call to equals in the process, so they should be filled
 * before any comparison runs. equals checks the five named fields in a fixed order and hands
 * MessageRouting to MessageRoutingComparator. It then compares the custom fields, taking their
 * keys from the first argument. Argument order matters, because t1 is printed as the expected
 * value and t2 as the received one.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResumeMatchingRequestBatchComparator {

    /**
     * Holds the names of declared fields that equals leaves out, matched against literal strings
     * such as "Query". Nothing here removes an entry, so a skip lasts for every later comparison.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Holds the custom-field keys that the final loop of equals passes over, and these skips last
     * in the same way.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Lookups are exact string matches, so a name that equals never tests, or one that differs in
     * case, has no effect.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true only when no compared field differs. The first mismatch stops the checks, so
     * later differences are never printed.
     */
    public static boolean equals(final ResumeMatchingRequestBatch t1, final ResumeMatchingRequestBatch t2) {
        if(t1 == t2) return true;
        if(t1 == null && t2 == null) return true;
        if(t1 == null && t2 != null) {
            System.out.println("Compare failed on ResumeMatchingRequestBatch t1 is null, t2 is not"); return false;
        }
        if(t1 != null && t2 == null) {
            System.out.println("Compare failed on ResumeMatchingRequestBatch t1 is not null, t2 is"); return false;
        }
        if (!fieldsToSkip.contains("ResumeMatchingReqID")) {
            // A null value on t1 fails only when t2 holds a non-null value that is also flagged
            // set, so a non-null but unset value on t2 still counts as equal. For example, t1 null
            // against t2 "R1" marked set returns false. When t1 has a value and t2 is null, the
            // result comes from equals on t1's value.
            if(t1.getResumeMatchingReqID() == null)  {
                if (t2.getResumeMatchingReqID() != null && t2.isSetResumeMatchingReqID())
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch ResumeMatchingReqID - t1.getResumeMatchingReqID() is null but t2.getResumeMatchingReqID() is not null and set"); return false;}
            } else if (!t1.getResumeMatchingReqID().equals(t2.getResumeMatchingReqID()))
                {System.out.println("Compare failed on  ResumeMatchingRequestBatch ResumeMatchingReqID expected: " + t1.getResumeMatchingReqID() + " but get: " + t2.getResumeMatchingReqID()); return false;}
        }

        if (!fieldsToSkip.contains("Query")) {
            if(t1.getQuery() == null)  {
                if (t2.getQuery() != null && t2.isSetQuery())
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch Query - t1.getQuery() is null but t2.getQuery() is not null and set"); return false;}
            } else if (!t1.getQuery().equals(t2.getQuery()))
                {System.out.println("Compare failed on  ResumeMatchingRequestBatch Query expected: " + t1.getQuery() + " but get: " + t2.getQuery()); return false;}
        }

        if (!fieldsToSkip.contains("Reason")) {
            if(t1.getReason() == null)  {
                if (t2.getReason() != null && t2.isSetReason())
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch Reason - t1.getReason() is null but t2.getReason() is not null and set"); return false;}
            } else if (!t1.getReason().equals(t2.getReason()))
                {System.out.println("Compare failed on  ResumeMatchingRequestBatch Reason expected: " + t1.getReason() + " but get: " + t2.getReason()); return false;}
        }

        if (!fieldsToSkip.contains("BatchReqID")) {
            if(t1.getBatchReqID() == null)  {
                if (t2.getBatchReqID() != null && t2.isSetBatchReqID())
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch BatchReqID - t1.getBatchReqID() is null but t2.getBatchReqID() is not null and set"); return false;}
            } else if (!t1.getBatchReqID().equals(t2.getBatchReqID()))
                {System.out.println("Compare failed on  ResumeMatchingRequestBatch BatchReqID expected: " + t1.getBatchReqID() + " but get: " + t2.getBatchReqID()); return false;}
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            // The nested routing goes to MessageRoutingComparator, so putting "MessageRouting" in
            // the skip set drops the whole nested comparison.
            if(t1.getMessageRouting() == null)  {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); return false;}
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
                    {System.out.println("Compare failed on  ResumeMatchingRequestBatch MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); return false;}
        }

        // The loop only walks t1's custom fields, so a custom field that only t2 has is never
        // noticed. A null value stored in t1 matches only a null or missing value in t2.
        for(Map.Entry<String,Object> cf : t1.getCustomFields())
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); return false;}
        // Execution reaches this line only when every field that is not skipped, and every custom
        // field of t1 that is not skipped, has matched.
        return true;
    }
}
