package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Field-by-field equality check for OrderList. It uses the same expected/actual asymmetry and the
 * same static skip sets as the other comparators.
 */
public class OrderListComparator {

	/**
	 * These sets are static and never cleared. A skip registered here applies to every later
	 * OrderList comparison in the JVM.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(OrderList t1, OrderList t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderList " + "t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderList " + "t1 is not null, t2 is");
			return false;
		}
		if (!fieldsToSkip.contains("OLReqID")) {
			if (t1.getOLReqID() == null) {
				if (t2.getOLReqID() != null && t2.isSetOLReqID()) {
					System.out.println(
							"Compare failed on  OrderList OLReqID" + " - t1.getOLReqID() is null but t2.getOLReqID() is not null and set");
					return false;
				}
			} else if (!t1.getOLReqID().equals(t2.getOLReqID())) {
				System.out
						.println("Compare failed on  OrderList OLReqID" + " expected: " + t1.getOLReqID() + " but get: " + t2.getOLReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Orders")) {
			// A non-empty Orders list in t1 requires a non-null list in t2; a null list in t2
			// matches only an empty t1 list.
			if (t1.getOrders() != null) {
				if (t2.getOrders() == null && !t1.getOrders().isEmpty()) {
					System.out.println("Compare failed on  OrderList Orders - t1.getOrders() is not empty but t2.getOrders() is null");
					return false;
				}
				// Lists of different sizes fail before any element is compared. For example, 3
				// expected orders against 2 actual orders fails here.
				if (t2.getOrders() != null && t1.getOrders().size() != t2.getOrders().size()) {
					System.out.println("Compare failed: different size size on OrderList Orders" + " t1.getOrders().size()=" + t1.getOrders().size() + " | t2.getOrders().size()="
							+ t2.getOrders().size());
					return false;
				}
				// Elements are paired by index, so the same orders in a different order do not
				// match. Each element is cast to Order, which throws ClassCastException for any
				// other type.
				for (int i = 0; i < t1.getOrders().size(); i++) {
					if (!OrderComparator.equals(t1.getOrders().get(i), t2.getOrders().get(i))) {
						System.out.println("Compare failed on  OrderList Orders" + " expected: " + t1.getOrders().get(i) + " but get: " + t2.getOrders().get(i));
						return false;
					}
				}
			} else {
				// A null expected list matches an actual list that is null or empty. It also
				// ignores isSetOrders, unlike the scalar fields.
				if (t2.getOrders() != null && !t2.getOrders().isEmpty()) {
					System.out.println("Compare failed on  OrderList " + t2.getOrders() + " which is not empty");
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Status")) {
			if (t1.getStatus() == null) {
				if (t2.getStatus() != null && t2.isSetStatus()) {
					System.out.println("Compare failed on  OrderList Status" + " - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			} else if (!t1.getStatus().equals(t2.getStatus())) {
				System.out.println("Compare failed on  OrderList Status" + " expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				return false;
			}
		}
		// Unlike Status and Reason, LastPacket requires matching isSet flags and uses != on the
		// values with no null branch.
		if (!fieldsToSkip.contains("LastPacket")) {
			if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
				System.out.println("Compare failed on  OrderList LastPacket isSet" + " expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
				return false;
			}
			if (t1.getLastPacket() != t2.getLastPacket()) {
				System.out.println("Compare failed on  OrderList LastPacket" + " expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Reason")) {
			if (t1.getReason() == null) {
				if (t2.getReason() != null && t2.isSetReason()) {
					System.out.println("Compare failed on  OrderList Reason" + " - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  OrderList Reason" + " expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println(
							"Compare failed on  OrderList MessageRouting" + " - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println(
						"Compare failed on  OrderList MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		// As in the other comparators, only t1's custom keys are checked. A null value stored in
		// t1 matches only a null or missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey()))
				continue;
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;
	}
}
