/*
 * Decides whether two OrderListRequest objects match field by field, treating t1 as the expected
 * side and t2 as the actual one, and at the first mismatch prints one line to standard output and
 * returns false. Names added through skipField and keys added through skipCustomField go into
 * static sets shared by every later call, so a skip registered once applies to all comparisons in
 * the process and must be in place before equals runs. Reference fields are tested with equals,
 * flag-backed fields compare set flags before values, MessageRouting goes to
 * MessageRoutingComparator, and custom fields come last, driven by t1's keys.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderListRequestComparator {
	/**
	 * Holds exact, case-sensitive field names such as "Query"; a name here makes equals drop that
	 * field's whole block. No method here removes entries, so skips accumulate for the life of the
	 * class.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys that the final custom-field loop in equals passes over; they are matched against t1's
	 * custom-field keys only.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Only names tested in equals have any effect; any other string is stored but never consulted.
	 * Because the set is static, the skip also changes results for every other caller of this
	 * class.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
    /**
     * Not symmetric. For example, t1 Query null and t2 Query "x" with isSetQuery false passes, but
     * the swapped call fails because t1's non-null value is tested with equals against null.
     * Fields are checked in the order below, and the first mismatch returns, so later fields are
     * never examined.
     */
    public static boolean equals(OrderListRequest t1, OrderListRequest t2) {
        // The same reference, including both null, returns true at once without printing or
        // reading any field.
        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;

        if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderListRequest t1 is null, t2 is not");
            return false;
        }
    
        if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderListRequest t1 is not null, t2 is");
            return false;
        }

		// This pattern is used for every reference field. When t1's value is null, t2 fails only
		// if its value is non-null and its set flag is true. When t1's value is non-null, t1's
		// equals decides and t2's set flag is not consulted, so a null on t2 fails.
		if (!fieldsToSkip.contains("OLReqID")) {
			if (t1.getOLReqID() == null) {
				if (t2.getOLReqID() != null && t2.isSetOLReqID()) {
					System.out.println("Compare failed on  OrderListRequest OLReqID - t1.getOLReqID() is null but t2.getOLReqID() is not null and set");
					return false;
				
				}
			} else if (!t1.getOLReqID().equals(t2.getOLReqID())) {
				System.out.println("Compare failed on  OrderListRequest OLReqID expected: " + t1.getOLReqID() +" but get: " + t2.getOLReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Query")) {
			if (t1.getQuery() == null) {
				if (t2.getQuery() != null && t2.isSetQuery()) {
					System.out.println("Compare failed on  OrderListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				
				}
			} else if (!t1.getQuery().equals(t2.getQuery())) {
				System.out.println("Compare failed on  OrderListRequest Query expected: " + t1.getQuery() +" but get: " + t2.getQuery());
				return false;
			}
		}
		if (!fieldsToSkip.contains("UserID")) {
			if (t1.getUserID() == null) {
				if (t2.getUserID() != null && t2.isSetUserID()) {
					System.out.println("Compare failed on  OrderListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
					return false;
				
				}
			} else if (!t1.getUserID().equals(t2.getUserID())) {
				System.out.println("Compare failed on  OrderListRequest UserID expected: " + t1.getUserID() +" but get: " + t2.getUserID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrderID")) {
			if (t1.getOrderID() == null) {
				if (t2.getOrderID() != null && t2.isSetOrderID()) {
					System.out.println("Compare failed on  OrderListRequest OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
					return false;
				
				}
			} else if (!t1.getOrderID().equals(t2.getOrderID())) {
				System.out.println("Compare failed on  OrderListRequest OrderID expected: " + t1.getOrderID() +" but get: " + t2.getOrderID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ClientOrderID")) {
			if (t1.getClientOrderID() == null) {
				if (t2.getClientOrderID() != null && t2.isSetClientOrderID()) {
					System.out.println("Compare failed on  OrderListRequest ClientOrderID - t1.getClientOrderID() is null but t2.getClientOrderID() is not null and set");
					return false;
				
				}
			} else if (!t1.getClientOrderID().equals(t2.getClientOrderID())) {
				System.out.println("Compare failed on  OrderListRequest ClientOrderID expected: " + t1.getClientOrderID() +" but get: " + t2.getClientOrderID());
				return false;
			}
		}
		// Flag-backed fields check isSet first. If both flags agree, even when both are unset, the
		// getter values are then compared with !=, so two unset fields still need equal getter
		// results. For example, t1 set and t2 unset fails on the flag line before any value is
		// read.
		if (!fieldsToSkip.contains("FetchSubOrders")) {
			if (t1.isSetFetchSubOrders() != t2.isSetFetchSubOrders()) {
				System.out.println("Compare failed on  OrderListRequest FetchSubOrders isSet expected: " + t1.isSetFetchSubOrders() + " but get: " + t2.isSetFetchSubOrders());
				return false;
			} else if (t1.getFetchSubOrders() != t2.getFetchSubOrders()) {
				System.out.println("Compare failed on  OrderListRequest FetchSubOrders expected: " + t1.getFetchSubOrders() + " but get: " + t2.getFetchSubOrders());
				return false;
			}
		}
		if (!fieldsToSkip.contains("FetchVersions")) {
			if (t1.isSetFetchVersions() != t2.isSetFetchVersions()) {
				System.out.println("Compare failed on  OrderListRequest FetchVersions isSet expected: " + t1.isSetFetchVersions() + " but get: " + t2.isSetFetchVersions());
				return false;
			} else if (t1.getFetchVersions() != t2.getFetchVersions()) {
				System.out.println("Compare failed on  OrderListRequest FetchVersions expected: " + t1.getFetchVersions() + " but get: " + t2.getFetchVersions());
				return false;
			}
		}
		if (!fieldsToSkip.contains("RequestType")) {
			if (t1.getRequestType() == null) {
				if (t2.getRequestType() != null && t2.isSetRequestType()) {
					System.out.println("Compare failed on  OrderListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
					return false;
				
				}
			} else if (!t1.getRequestType().equals(t2.getRequestType())) {
				System.out.println("Compare failed on  OrderListRequest RequestType expected: " + t1.getRequestType() +" but get: " + t2.getRequestType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PartitionName")) {
			if (t1.getPartitionName() == null) {
				if (t2.getPartitionName() != null && t2.isSetPartitionName()) {
					System.out.println("Compare failed on  OrderListRequest PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
					return false;
				
				}
			} else if (!t1.getPartitionName().equals(t2.getPartitionName())) {
				System.out.println("Compare failed on  OrderListRequest PartitionName expected: " + t1.getPartitionName() +" but get: " + t2.getPartitionName());
				return false;
			}
		}
		if (!fieldsToSkip.contains("FetchUser")) {
			if (t1.isSetFetchUser() != t2.isSetFetchUser()) {
				System.out.println("Compare failed on  OrderListRequest FetchUser isSet expected: " + t1.isSetFetchUser() + " but get: " + t2.isSetFetchUser());
				return false;
			} else if (t1.getFetchUser() != t2.getFetchUser()) {
				System.out.println("Compare failed on  OrderListRequest FetchUser expected: " + t1.getFetchUser() + " but get: " + t2.getFetchUser());
				return false;
			}
		}
		if (!fieldsToSkip.contains("FetchInstrument")) {
			if (t1.isSetFetchInstrument() != t2.isSetFetchInstrument()) {
				System.out.println("Compare failed on  OrderListRequest FetchInstrument isSet expected: " + t1.isSetFetchInstrument() + " but get: " + t2.isSetFetchInstrument());
				return false;
			} else if (t1.getFetchInstrument() != t2.getFetchInstrument()) {
				System.out.println("Compare failed on  OrderListRequest FetchInstrument expected: " + t1.getFetchInstrument() + " but get: " + t2.getFetchInstrument());
				return false;
			}
		}
		if (!fieldsToSkip.contains("IncludeContributedOrders")) {
			if (t1.isSetIncludeContributedOrders() != t2.isSetIncludeContributedOrders()) {
				System.out.println("Compare failed on  OrderListRequest IncludeContributedOrders isSet expected: " + t1.isSetIncludeContributedOrders() + " but get: " + t2.isSetIncludeContributedOrders());
				return false;
			} else if (t1.getIncludeContributedOrders() != t2.getIncludeContributedOrders()) {
				System.out.println("Compare failed on  OrderListRequest IncludeContributedOrders expected: " + t1.getIncludeContributedOrders() + " but get: " + t2.getIncludeContributedOrders());
				return false;
			}
		}
		// The nested routing object is judged by MessageRoutingComparator.equals rather than its
		// own equals. A false from that call makes this method print its own line and return
		// false, and adding "MessageRouting" with skipField bypasses the call entirely.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  OrderListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
				System.out.println("Compare failed on  OrderListRequest MessageRouting expected: " + t1.getMessageRouting() +" but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Reached only after every listed field matched. Iteration covers t1's entries alone, so
		// keys present only on t2 never affect the result.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
                // A null stored under a t1 key matches only a null or missing value on t2.
                // Otherwise a missing key on t2 makes the comparison fail.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // The message shows only t1's value, not the key or t2's value.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
			}
		}
		// No checked field or custom key showed a difference.
		return true;
    }
}
