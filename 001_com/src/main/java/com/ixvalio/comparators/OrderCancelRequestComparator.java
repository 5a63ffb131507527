/*
 * Checks whether two OrderCancelRequest objects match field by field, treating t1 as the expected
 * value and t2 as the actual one. It prints a message to standard output for the first mismatch
 * and returns false. Two static sets, filled through skipField and skipCustomField, name checks
 * that equals bypasses. These sets are shared by every call in the process, so a name added once
 * stays skipped for all later comparisons. Nested SecurityDefinition and MessageRouting values are
 * passed to their own comparators, and custom fields are compared last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderCancelRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderCancelRequestComparator {

	/**
	 * Holds standard field names matched against the exact literals tested in equals, such as
	 * "OrderID" or "Side". A name that matches none of those literals changes nothing, and no
	 * method shown here removes an entry.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Holds custom-field keys that the final loop in equals passes over, matched exactly against
	 * the keys of t1's custom fields.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Adding the same name twice has the same effect as adding it once, because the backing set
	 * ignores duplicates. The set is a plain HashSet with no locking, so registering names while
	 * another thread runs equals is not coordinated here.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	/**
	 * Affects only the custom-field loop and never the standard field checks, even if a custom key
	 * happens to share a standard field's name.
	 */
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Each check returns at the first mismatch, so the order of the blocks below decides which
	 * single message is printed when several fields differ. Swapping the arguments can change the
	 * result, because nulls, set flags and custom keys are judged from t1's side.
	 */
	public static boolean equals(OrderCancelRequest t1, OrderCancelRequest t2) {
		// Identical references, including both arguments being null, match at once without looking
		// at any field or skip set.
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		// Exactly one null argument is a mismatch; past these checks both objects are non-null, so
		// the getter calls below cannot fail on the objects themselves.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderCancelRequest " + "t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderCancelRequest " + "t1 is not null, t2 is");
			return false;
		}
		// This pattern repeats for each object-valued field. When t1's value is null, t2 fails
		// only if its value is non-null and isSet reports it set. For example, a non-null t2
		// OrderID whose set flag is false still passes. When t1's value is non-null, t1's equals
		// decides, so a null on t2 fails.
		if (!fieldsToSkip.contains("OrderID")) {
			if (t1.getOrderID() == null) {
				if (t2.getOrderID() != null && t2.isSetOrderID()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest OrderID" + " - t1.getOrderID() is null but t2.getOrderID() is not null and set");
					return false;
				}
			} else if (!t1.getOrderID().equals(t2.getOrderID())) {
				System.out
						.println("Compare failed on  OrderCancelRequest OrderID" + " expected: " + t1.getOrderID() + " but get: " + t2.getOrderID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrigClOrdID")) {
			if (t1.getOrigClOrdID() == null) {
				if (t2.getOrigClOrdID() != null && t2.isSetOrigClOrdID()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest OrigClOrdID" + " - t1.getOrigClOrdID() is null but t2.getOrigClOrdID() is not null and set");
					return false;
				}
			} else if (!t1.getOrigClOrdID().equals(t2.getOrigClOrdID())) {
				System.out.println(
						"Compare failed on  OrderCancelRequest OrigClOrdID" + " expected: " + t1.getOrigClOrdID() + " but get: " + t2.getOrigClOrdID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ClOrdID")) {
			if (t1.getClOrdID() == null) {
				if (t2.getClOrdID() != null && t2.isSetClOrdID()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest ClOrdID" + " - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
					return false;
				}
			} else if (!t1.getClOrdID().equals(t2.getClOrdID())) {
				System.out.println("Compare failed on  OrderCancelRequest ClOrdID" + " expected: " + t1.getClOrdID() + " but get: " + t2.getClOrdID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrdType")) {
			if (t1.getOrdType() == null) {
				if (t2.getOrdType() != null && t2.isSetOrdType()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest OrdType" + " - t1.getOrdType() is null but t2.getOrdType() is not null and set");
					return false;
				}
			} else if (!t1.getOrdType().equals(t2.getOrdType())) {
				System.out.println("Compare failed on  OrderCancelRequest OrdType" + " expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TimeInForce")) {
			if (t1.getTimeInForce() == null) {
				if (t2.getTimeInForce() != null && t2.isSetTimeInForce()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest TimeInForce" + " - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
					return false;
				}
			} else if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
				System.out
						.println("Compare failed on  OrderCancelRequest TimeInForce" + " expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Text")) {
			if (t1.getText() == null) {
				if (t2.getText() != null && t2.isSetText()) {
					System.out.println("Compare failed on  OrderCancelRequest Text" + " - t1.getText() is null but t2.getText() is not null and set");
					return false;
				}
			} else if (!t1.getText().equals(t2.getText())) {
				System.out.println("Compare failed on  OrderCancelRequest Text" + " expected: " + t1.getText() + " but get: " + t2.getText());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if (t2.getClient() != null && t2.isSetClient()) {
					System.out.println("Compare failed on  OrderCancelRequest Client" + " - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else if (!t1.getClient().equals(t2.getClient())) {
				System.out.println("Compare failed on  OrderCancelRequest Client" + " expected: " + t1.getClient() + " but get: " + t2.getClient());
				return false;
			}
		}
		// Unlike the object-valued fields, the set flags here must agree exactly before the values
		// are looked at. A field set on one side and unset on the other fails even if both getters
		// return the same value.
		if (!fieldsToSkip.contains("ForceDestroy")) {
			if (t1.isSetForceDestroy() != t2.isSetForceDestroy()) {
				System.out
						.println("Compare failed on  OrderCancelRequest ForceDestroy isSet" + " expected: " + t1.isSetForceDestroy() + " but get: " + t2.isSetForceDestroy());
				return false;
			}
			// The values are compared with != rather than equals, and this runs only after the set
			// flags have matched.
			if (t1.getForceDestroy() != t2.getForceDestroy()) {
				System.out
						.println("Compare failed on  OrderCancelRequest ForceDestroy" + " expected: " + t1.getForceDestroy() + " but get: " + t2.getForceDestroy());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OwnerID")) {
			if (t1.getOwnerID() == null) {
				if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
					System.out.println("Compare failed on  OrderCancelRequest OwnerID" + " - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
			} else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
				System.out.println("Compare failed on  OrderCancelRequest OwnerID" + " expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Side")) {
			if (t1.getSide() == null) {
				if (t2.getSide() != null && t2.isSetSide()) {
					System.out.println("Compare failed on  OrderCancelRequest Side" + " - t1.getSide() is null but t2.getSide() is not null and set");
					return false;
				}
			} else if (!t1.getSide().equals(t2.getSide())) {
				System.out.println("Compare failed on  OrderCancelRequest Side" + " expected: " + t1.getSide() + " but get: " + t2.getSide());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrderQty")) {
			if (t1.getOrderQty() == null) {
				if (t2.getOrderQty() != null && t2.isSetOrderQty()) {
					System.out.println("Compare failed on  OrderCancelRequest OrderQty" + " - t1.getOrderQty() is null but t2.getOrderQty() is not null and set");
					return false;
				}
			} else if (!t1.getOrderQty().equals(t2.getOrderQty())) {
				System.out.println("Compare failed on  OrderCancelRequest OrderQty" + " expected: " + t1.getOrderQty() + " but get: " + t2.getOrderQty());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Currency")) {
			if (t1.getCurrency() == null) {
				if (t2.getCurrency() != null && t2.isSetCurrency()) {
					System.out.println("Compare failed on  OrderCancelRequest Currency" + " - t1.getCurrency() is null but t2.getCurrency() is not null and set");
					return false;
				}
			} else if (!t1.getCurrency().equals(t2.getCurrency())) {
				System.out.println("Compare failed on  OrderCancelRequest Currency" + " expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TransactTimeStamp")) {
			if (t1.getTransactTimeStamp() == null) {
				if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest TransactTimeStamp" + " - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
					return false;
				}
			} else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
				System.out.println(
						"Compare failed on  OrderCancelRequest TransactTimeStamp" + " expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
				return false;
			}
		}
		// The same two-step rule as ForceDestroy applies: the set flags must agree first, and then
		// the values are compared with !=.
		if (!fieldsToSkip.contains("QueueMessage")) {
			if (t1.isSetQueueMessage() != t2.isSetQueueMessage()) {
				System.out
						.println("Compare failed on  OrderCancelRequest QueueMessage isSet" + " expected: " + t1.isSetQueueMessage() + " but get: " + t2.isSetQueueMessage());
				return false;
			}
			if (t1.getQueueMessage() != t2.getQueueMessage()) {
				System.out.println("Compare failed on  OrderCancelRequest QueueMessage" + " expected: " + t1.getQueueMessage() + " but get: " + t2.getQueueMessage());
				return false;
			}
		}
		// The null handling matches the other object fields, but a non-null t1 value is judged by
		// SecurityDefinitionComparator.equals rather than its own equals. That comparator may
		// print its own message before this one.
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest SecurityDefinition"
									+ " - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println(
						"Compare failed on  OrderCancelRequest SecurityDefinition" + " expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
				return false;
			}
		}
		// Follows the same rule as SecurityDefinition, delegating to MessageRoutingComparator for
		// the nested comparison.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println(
							"Compare failed on  OrderCancelRequest MessageRouting"
									+ " - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println(
						"Compare failed on  OrderCancelRequest MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		// Only t1's custom entries are walked, so keys present only on t2 are never examined. For
		// example, t1 {a=1} against t2 {a=1, b=2} matches, while the reverse fails on b only if
		// t1's value for it is non-null.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey()))
				continue;
			// A null custom value on t1 matches only a null or missing value on t2. A key that is
			// missing from t2 fails only when t1's value is not null.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				// The message shows only t1's value, without the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// Reached only when every field not skipped and every custom key of t1 not skipped has
		// matched.
		return true;
	}
}
