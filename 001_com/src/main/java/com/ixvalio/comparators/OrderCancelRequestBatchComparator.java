/*
 * Compares two OrderCancelRequestBatch objects using t1 as the expected batch. Query and
 * BatchReqID are compared with equals, MessageRouting goes to its own comparator, and custom
 * fields are checked last. The first mismatch prints a message and returns false. Skip lists are
 * static sets filled through skipField and skipCustomField, and they apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderCancelRequestBatch;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderCancelRequestBatchComparator {
	
	/**
	 * Entries must match "Query", "BatchReqID" or "MessageRouting" exactly to have any effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(OrderCancelRequestBatch t1, OrderCancelRequestBatch t2) {
		
		// Equal references, or two nulls, return true; past the next checks both objects are
		// non-null.
		if(t1 == t2) {
			return true;
		}
		
		if((t1 == null) && (t2 == null)) {
			return true;
		}
		
		if((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on OrderCancelRequestBatch t1 is null, t2 is not");
			return false;
		}
		
		if((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on OrderCancelRequestBatch t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("Query")) {
			// A null Query on t1 matches anything on t2 except a non-null Query that t2 reports as
			// set.
			if(t1.getQuery() == null) {
				if((t2.getQuery() != null) && (t2.isSetQuery())) {
					System.out.println("Compare failed on  OrderCancelRequestBatch Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				}
			} else if(!t1.getQuery().equals(t2.getQuery())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderCancelRequestBatch Query expected: ").append(t1.getQuery()).append(" but get: ").append(t2.getQuery()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("BatchReqID")) {
			if(t1.getBatchReqID() == null) {
				if((t2.getBatchReqID() != null) && (t2.isSetBatchReqID())) {
					System.out.println("Compare failed on  OrderCancelRequestBatch BatchReqID - t1.getBatchReqID() is null but t2.getBatchReqID() is not null and set");
					return false;
				}
			} else if(!t1.getBatchReqID().equals(t2.getBatchReqID())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderCancelRequestBatch BatchReqID expected: ").append(t1.getBatchReqID()).append(" but get: ").append(t2.getBatchReqID()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  OrderCancelRequestBatch MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if(!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderCancelRequestBatch MessageRouting expected: ").append(t1.getMessageRouting()).append(" but get: ").append(t2.getMessageRouting()).toString());
				return false;
			}
		}
		
		// Custom fields added to t2 but absent from t1 are not detected, and a null value stored
		// in t1 matches only a null or missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			// Keys registered with skipCustomField are passed over here, even when their values
			// differ.
			if(!customFieldsToSkip.contains(cf.getKey())) {
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println(new StringBuilder().append("Compare failed on ").append(t1.getCustomField(cf.getKey())).toString());
					return false;
				}
			}
		}
	    
		// True only once every field not skipped has matched.
		return true;
	} 
}
