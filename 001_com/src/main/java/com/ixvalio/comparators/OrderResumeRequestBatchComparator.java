/*
 * Compares two OrderResumeRequestBatch objects through Query, BatchReqID and MessageRouting, then
 * t1's custom fields, returning false and printing a line at the first difference. The static skip
 * sets filled by skipField and skipCustomField are shared by all calls, so names added once stay
 * skipped for every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderResumeRequestBatch;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderResumeRequestBatchComparator {
	/**
	 * Names must match the literals tested in equals exactly, such as "BatchReqID"; no method here
	 * removes them.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
    public static boolean equals(OrderResumeRequestBatch t1, OrderResumeRequestBatch t2) {
        // The same reference, both null included, returns true without reading any field.
        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;

        if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderResumeRequestBatch t1 is null, t2 is not");
            return false;
        }
    
        if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderResumeRequestBatch t1 is not null, t2 is");
            return false;
        }

		// For Query and BatchReqID, a null on t1 fails only against a non-null t2 value that t2
		// reports as set. A non-null t1 value is tested with its own equals, so a null on t2 then
		// fails.
		if (!fieldsToSkip.contains("Query")) {
			if (t1.getQuery() == null) {
				if (t2.getQuery() != null && t2.isSetQuery()) {
					System.out.println("Compare failed on  OrderResumeRequestBatch Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				
				}
			} else if (!t1.getQuery().equals(t2.getQuery())) {
				System.out.println("Compare failed on  OrderResumeRequestBatch Query expected: " + t1.getQuery() +" but get: " + t2.getQuery());
				return false;
			}
		}
		if (!fieldsToSkip.contains("BatchReqID")) {
			if (t1.getBatchReqID() == null) {
				if (t2.getBatchReqID() != null && t2.isSetBatchReqID()) {
					System.out.println("Compare failed on  OrderResumeRequestBatch BatchReqID - t1.getBatchReqID() is null but t2.getBatchReqID() is not null and set");
					return false;
				
				}
			} else if (!t1.getBatchReqID().equals(t2.getBatchReqID())) {
				System.out.println("Compare failed on  OrderResumeRequestBatch BatchReqID expected: " + t1.getBatchReqID() +" but get: " + t2.getBatchReqID());
				return false;
			}
		}
		// This check is handed to MessageRoutingComparator.equals, and adding "MessageRouting"
		// with skipField skips that call.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  OrderResumeRequestBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
				System.out.println("Compare failed on  OrderResumeRequestBatch MessageRouting expected: " + t1.getMessageRouting() +" but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Custom fields are checked only for t1's keys, so keys that exist only on t2 are ignored.
		// A null value on t1 matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // Only t1's value is printed, without the key.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
			}
		}
		// Reached only when no field or custom key differed.
		return true;
    }
}
