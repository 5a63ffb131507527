/*
 * Decides whether two OrderCancelReplaceRequest messages match field by field, and prints the
 * reason for the first mismatch it finds to standard output. The first argument is treated as the
 * expected message and the second as the actual one. Two static name sets, filled through
 * skipField and skipCustomField, are shared by every later call and let callers leave named
 * standard fields or custom-field keys out of the check. The equals method walks the standard
 * fields in a fixed order and returns false at the first difference, then walks the custom fields
 * held by the first message. Some nested values and date fields are handed to other comparators'
 * static equals methods instead of being compared with Object.equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderCancelReplaceRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderCancelReplaceRequestComparator {

	/**
	 * Names of standard fields whose checks equals bypasses. A name must match the literal string
	 * used in equals, such as "OrderID" or "Price", exactly and case-sensitively. Because the set
	 * is static, an entry affects every comparison made afterwards, and this class never removes
	 * one.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys of custom fields to leave out of the final custom-field loop in equals. Each is matched
	 * against the keys returned by the first message's getCustomFields. Like fieldsToSkip, this
	 * set only ever grows.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Adds a standard field name to the shared skip set. Adding a name twice has no further effect
	 * because the set ignores duplicates. An unknown name is stored but never matches any check.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	/**
	 * Adds a custom-field key to the shared skip set; the key is compared with equals against each
	 * custom-field key of the first message.
	 */
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Returns true when t2 matches t1 under the rules below, and false at the first difference
	 * after printing a message. The check is not symmetric, because t1 is the expected side. A
	 * field that is null on t1 is a mismatch only when t2 has a non-null value that it also
	 * reports as set, whereas a non-null field on t1 must equal t2's value. Swapping the arguments
	 * can therefore change the result.
	 */
	public static boolean equals(OrderCancelReplaceRequest t1, OrderCancelReplaceRequest t2) {
		// Identical references, including both being null, match at once without consulting the
		// skip sets or printing anything.
		if (t1 == t2) {
			return true;
		}
		if (t1 == null && t2 == null) {
			return true;
		}
		// From here, one null side is a mismatch, reported only by printing and returning false;
		// nothing is thrown. Once these checks pass, both messages are non-null, which every
		// getter call below relies on.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderCancelReplaceRequest t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderCancelReplaceRequest t1 is not null, t2 is");
			return false;
		}
		//OrderID
		if (!fieldsToSkip.contains("OrderID")) {
			// This is the pattern for optional fields. A null on t1 passes unless t2 holds a value
			// and isSetOrderID is true. For example, t1 OrderID null and t2 OrderID "A" with
			// isSetOrderID false still matches, but with isSetOrderID true it fails. A non-null t1
			// value is compared with its own equals, so a null t2 value then fails.
			if (t1.getOrderID() == null) {
				if (t2.getOrderID() != null && t2.isSetOrderID()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOrderID().equals(t2.getOrderID())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrderID expected: " + t1.getOrderID() + " but get: " + t2.getOrderID());
					return false;
				}
			}
		}
		//OrigClOrdID
		if (!fieldsToSkip.contains("OrigClOrdID")) {
			// This and the following optional fields repeat the OrderID pattern. Each block runs
			// only when its name is absent from fieldsToSkip. The first failing block ends the
			// method, so later fields are neither checked nor printed.
			if (t1.getOrigClOrdID() == null) {
				if (t2.getOrigClOrdID() != null && t2.isSetOrigClOrdID()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrigClOrdID - t1.getOrigClOrdID() is null but t2.getOrigClOrdID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOrigClOrdID().equals(t2.getOrigClOrdID())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrigClOrdID expected: " + t1.getOrigClOrdID() + " but get: " + t2.getOrigClOrdID());
					return false;
				}
			}
		}
		//ClOrdID
		if (!fieldsToSkip.contains("ClOrdID")) {
			if (t1.getClOrdID() == null) {
				if (t2.getClOrdID() != null && t2.isSetClOrdID()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getClOrdID().equals(t2.getClOrdID())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest ClOrdID expected: " + t1.getClOrdID() + " but get: " + t2.getClOrdID());
					return false;
				}
			}
		}
		//Side
		if (!fieldsToSkip.contains("Side")) {
			if (t1.getSide() == null) {
				if (t2.getSide() != null && t2.isSetSide()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Side - t1.getSide() is null but t2.getSide() is not null and set");
					return false;
				}
			} else {
				if (!t1.getSide().equals(t2.getSide())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Side expected: " + t1.getSide() + " but get: " + t2.getSide());
					return false;
				}
			}
		}
		//OrderQty
		if (!fieldsToSkip.contains("OrderQty")) {
			if (t1.getOrderQty() == null) {
				if (t2.getOrderQty() != null && t2.isSetOrderQty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrderQty - t1.getOrderQty() is null but t2.getOrderQty() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOrderQty().equals(t2.getOrderQty())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrderQty expected: " + t1.getOrderQty() + " but get: " + t2.getOrderQty());
					return false;
				}
			}
		}
		//MinQty
		if (!fieldsToSkip.contains("MinQty")) {
			if (t1.getMinQty() == null) {
				if (t2.getMinQty() != null && t2.isSetMinQty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
					return false;
				}
			} else {
				if (!t1.getMinQty().equals(t2.getMinQty())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest MinQty expected: " + t1.getMinQty() + " but get: " + t2.getMinQty());
					return false;
				}
			}
		}
		//IcebergPeak
		if (!fieldsToSkip.contains("IcebergPeak")) {
			if (t1.getIcebergPeak() == null) {
				if (t2.getIcebergPeak() != null && t2.isSetIcebergPeak()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest IcebergPeak - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
					return false;
				}
			} else {
				if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest IcebergPeak expected: " + t1.getIcebergPeak() + " but get: " + t2.getIcebergPeak());
					return false;
				}
			}
		}
		//IcebergRefillPeriod
		if (!fieldsToSkip.contains("IcebergRefillPeriod")) {
			// Compared directly with != with no null test and no isSet test, unlike the optional
			// fields above. The values must therefore agree whether or not either side marks the
			// field as set.
			if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest IcebergRefillPeriod expected: " + t1.getIcebergRefillPeriod() + " but get: " + t2.getIcebergRefillPeriod());
				return false;
			}
		}
		//OrdType
		if (!fieldsToSkip.contains("OrdType")) {
			if (t1.getOrdType() == null) {
				if (t2.getOrdType() != null && t2.isSetOrdType()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOrdType().equals(t2.getOrdType())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrdType expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());
					return false;
				}
			}
		}
		//TimeInForce
		if (!fieldsToSkip.contains("TimeInForce")) {
			if (t1.getTimeInForce() == null) {
				if (t2.getTimeInForce() != null && t2.isSetTimeInForce()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TimeInForce - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TimeInForce expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());
					return false;
				}
			}
		}
		//ExecutionConditions
		if (!fieldsToSkip.contains("ExecutionConditions")) {
			// Lists are compared only when t1 has one; a null list on t1 matches a null or empty
			// list on t2, and a null list on t2 with a non-empty list on t1 is a mismatch.
			if (t1.getExecutionConditions() != null) {
				// A non-empty list on t1 against a null list on t2 fails here. A non-null but
				// empty list on t1 against null on t2 passes both this test and the size test, and
				// the loop below then runs zero times.
				if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest ExecutionConditions - t1.getExecutionConditions() is not empty but t2.getExecutionConditions() is null");
					return false;
				}
				// Size is checked before the loop so that the index-based get on t2 stays in
				// range. Elements are then compared pairwise by position, so the same conditions
				// in a different order count as a mismatch.
				if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()) { 
					System.out.println("Compare failed: different size size on OrderCancelReplaceRequest ExecutionConditions t1.getExecutionConditions().size()=" + t1.getExecutionConditions().size() + " | t2.getExecutionConditions().size()=" +t2.getExecutionConditions().size()); 
					return false; 
				}
				for (int i = 0; i < t1.getExecutionConditions().size(); ++i) {
					if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i))) {
						System.out.println("Compare failed on  OrderCancelReplaceRequest ExecutionConditions expected: " + t1.getExecutionConditions().get(i) + " but get: " + t2.getExecutionConditions().get(i));
						return false;
					}
				}
			} else {
				// t1 has no list here, so t2 passes with a null or empty list and fails only when
				// its list has at least one element.
				if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest " + t2.getExecutionConditions() + " which is not empty");
					return false;
				}
			}
		}
		//StopPx
		if (!fieldsToSkip.contains("StopPx")) {
			if (t1.getStopPx() == null) {
				if (t2.getStopPx() != null && t2.isSetStopPx()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest StopPx - t1.getStopPx() is null but t2.getStopPx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getStopPx().equals(t2.getStopPx())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest StopPx expected: " + t1.getStopPx() + " but get: " + t2.getStopPx());
					return false;
				}
			}
		}
		//Price
		if (!fieldsToSkip.contains("Price")) {
			if (t1.getPrice() == null) {
				if (t2.getPrice() != null && t2.isSetPrice()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Price - t1.getPrice() is null but t2.getPrice() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPrice().equals(t2.getPrice())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Price expected: " + t1.getPrice() + " but get: " + t2.getPrice());
					return false;
				}
			}
		}
		//Indicative
		if (!fieldsToSkip.contains("Indicative")) {
			// Indicative must agree both in whether it is set and in its value. For example, t1
			// unset and t2 set to the same value fails on this isSet test. The value test is
			// reached only when the flags agree, and it runs even when neither side is set.
			if (t1.isSetIndicative() != t2.isSetIndicative()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest Indicative isSet expected: " + t1.isSetIndicative() + " but get: " + t2.isSetIndicative());
				return false;
			}
			if(t1.getIndicative() != t2.getIndicative()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest Indicative expected: " + t1.getIndicative() + " but get: " + t2.getIndicative());
				return false;
			}
		}
		//Dark
		if (!fieldsToSkip.contains("Dark")) {
			// Same two-step rule as Indicative: the isSet flags must agree first, then the values
			// are compared with !=.
			if (t1.isSetDark() != t2.isSetDark()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest Dark isSet expected: " + t1.isSetDark() + " but get: " + t2.isSetDark());
				return false;
			}
			if(t1.getDark() != t2.getDark()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest Dark expected: " + t1.getDark() + " but get: " + t2.getDark());
				return false;
			}
		}
		//ExpireTimeStamp
		if (!fieldsToSkip.contains("ExpireTimeStamp")) {
			if (t1.getExpireTimeStamp() == null) {
				if (t2.getExpireTimeStamp() != null && t2.isSetExpireTimeStamp()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
					return false;
				}
			} else {
				// This timestamp goes through AbsoluteDateComparator instead of the value's own
				// equals. The printed values come from the timestamp objects' string form.
				if (!AbsoluteDateComparator.equals(t1.getExpireTimeStamp(),t2.getExpireTimeStamp())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest ExpireTimeStamp expected: " + t1.getExpireTimeStamp() + " but get: " + t2.getExpireTimeStamp());
					return false;
				}
			}
		}
		//Text
		if (!fieldsToSkip.contains("Text")) {
			if (t1.getText() == null) {
				if (t2.getText() != null && t2.isSetText()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Text - t1.getText() is null but t2.getText() is not null and set");
					return false;
				}
			} else {
				if (!t1.getText().equals(t2.getText())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Text expected: " + t1.getText() + " but get: " + t2.getText());
					return false;
				}
			}
		}
		//TradingConditions
		if (!fieldsToSkip.contains("TradingConditions")) {
			// Same list rules as ExecutionConditions. A null list on t1 accepts a null or empty
			// list on t2, while a non-empty t1 list needs a t2 list of equal size with equal
			// elements at each index.
			if (t1.getTradingConditions() != null) {
				if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TradingConditions - t1.getTradingConditions() is not empty but t2.getTradingConditions() is null");
					return false;
				}
				if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) { 
					System.out.println("Compare failed: different size size on OrderCancelReplaceRequest TradingConditions t1.getTradingConditions().size()=" + t1.getTradingConditions().size() + " | t2.getTradingConditions().size()=" +t2.getTradingConditions().size()); 
					return false; 
				}
				for (int i = 0; i < t1.getTradingConditions().size(); ++i) {
					if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))) {
						System.out.println("Compare failed on  OrderCancelReplaceRequest TradingConditions expected: " + t1.getTradingConditions().get(i) + " but get: " + t2.getTradingConditions().get(i));
						return false;
					}
				}
			} else {
				if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest " + t2.getTradingConditions() + " which is not empty");
					return false;
				}
			}
		}
		//AcknowledgeOnTradeTimeout
		if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout")) {
			// Compared directly with != like IcebergRefillPeriod, without the null or isSet
			// handling of the optional fields.
			if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()) {
				System.out.println("Compare failed on  OrderCancelReplaceRequest AcknowledgeOnTradeTimeout expected: " + t1.getAcknowledgeOnTradeTimeout() + " but get: " + t2.getAcknowledgeOnTradeTimeout());
				return false;
			}
		}
		//CounterpartMsg
		if (!fieldsToSkip.contains("CounterpartMsg")) {
			if (t1.getCounterpartMsg() == null) {
				if (t2.getCounterpartMsg() != null && t2.isSetCounterpartMsg()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest CounterpartMsg - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
					return false;
				}
			} else {
				if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest CounterpartMsg expected: " + t1.getCounterpartMsg() + " but get: " + t2.getCounterpartMsg());
					return false;
				}
			}
		}
		//OrchestrationInformation
		if (!fieldsToSkip.contains("OrchestrationInformation")) {
			if (t1.getOrchestrationInformation() == null) {
				if (t2.getOrchestrationInformation() != null && t2.isSetOrchestrationInformation()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
					return false;
				}
			} else {
				// The nested structure is compared by OrchestrationInformationComparator.equals.
				// This class's private fieldsToSkip set is not passed to it, so names added
				// through skipField here do not reach into the nested comparison.
				if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(),t2.getOrchestrationInformation())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OrchestrationInformation expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
					return false;
				}
			}
		}
		//Client
		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if (t2.getClient() != null && t2.isSetClient()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else {
				if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
			}
		}
		//Distrib
		if (!fieldsToSkip.contains("Distrib")) {
			if (t1.getDistrib() == null) {
				if (t2.getDistrib() != null && t2.isSetDistrib()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
					return false;
				}
			} else {
				// Delegated to DistribComparator.equals. A false result from it ends this method
				// as well, with this line naming Distrib as the failing field.
				if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
					return false;
				}
			}
		}
		//DiscretionOffsetValue
		if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
			if (t1.getDiscretionOffsetValue() == null) {
				if (t2.getDiscretionOffsetValue() != null && t2.isSetDiscretionOffsetValue()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest DiscretionOffsetValue - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
					return false;
				}
			} else {
				if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest DiscretionOffsetValue expected: " + t1.getDiscretionOffsetValue() + " but get: " + t2.getDiscretionOffsetValue());
					return false;
				}
			}
		}
		//OwnerID
		if (!fieldsToSkip.contains("OwnerID")) {
			if (t1.getOwnerID() == null) {
				if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOwnerID().equals(t2.getOwnerID())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
					return false;
				}
			}
		}
		//PeggingKey
		if (!fieldsToSkip.contains("PeggingKey")) {
			if (t1.getPeggingKey() == null) {
				if (t2.getPeggingKey() != null && t2.isSetPeggingKey()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest PeggingKey - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPeggingKey().equals(t2.getPeggingKey())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest PeggingKey expected: " + t1.getPeggingKey() + " but get: " + t2.getPeggingKey());
					return false;
				}
			}
		}
		//Currency
		if (!fieldsToSkip.contains("Currency")) {
			if (t1.getCurrency() == null) {
				if (t2.getCurrency() != null && t2.isSetCurrency()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
					return false;
				}
			} else {
				if (!t1.getCurrency().equals(t2.getCurrency())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest Currency expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());
					return false;
				}
			}
		}
		//TransactTimeStamp
		if (!fieldsToSkip.contains("TransactTimeStamp")) {
			if (t1.getTransactTimeStamp() == null) {
				if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
					return false;
				}
			} else {
				// Unlike ExpireTimeStamp and GoodAfterTime, this timestamp is compared with its
				// own equals, so equality here is whatever that type's equals defines.
				if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TransactTimeStamp expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
					return false;
				}
			}
		}
		//BasketID
		if (!fieldsToSkip.contains("BasketID")) {
			if (t1.getBasketID() == null) {
				if (t2.getBasketID() != null && t2.isSetBasketID()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest BasketID - t1.getBasketID() is null but t2.getBasketID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getBasketID().equals(t2.getBasketID())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest BasketID expected: " + t1.getBasketID() + " but get: " + t2.getBasketID());
					return false;
				}
			}
		}
		//TriggerPriceType
		if (!fieldsToSkip.contains("TriggerPriceType")) {
			if (t1.getTriggerPriceType() == null) {
				if (t2.getTriggerPriceType() != null && t2.isSetTriggerPriceType()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TriggerPriceType - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest TriggerPriceType expected: " + t1.getTriggerPriceType() + " but get: " + t2.getTriggerPriceType());
					return false;
				}
			}
		}
		//GoodAfterTime
		if (!fieldsToSkip.contains("GoodAfterTime")) {
			if (t1.getGoodAfterTime() == null) {
				if (t2.getGoodAfterTime() != null && t2.isSetGoodAfterTime()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest GoodAfterTime - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
					return false;
				}
			} else {
				// Same delegated date comparison through AbsoluteDateComparator as
				// ExpireTimeStamp.
				if (!AbsoluteDateComparator.equals(t1.getGoodAfterTime(),t2.getGoodAfterTime())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest GoodAfterTime expected: " + t1.getGoodAfterTime() + " but get: " + t2.getGoodAfterTime());
					return false;
				}
			}
		}
		//SecurityDefinition
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else {
				// Delegated to SecurityDefinitionComparator.equals, which receives both values,
				// with t2's possibly null when t1's is not.
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		//MessageRouting
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// Delegated to MessageRoutingComparator.equals. This is the last standard field
				// checked before the custom fields.
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
					System.out.println("Compare failed on  OrderCancelReplaceRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		// Only custom fields present on t1 are walked, so a custom field that exists only on t2
		// never causes a mismatch. A value of null on t1 for a listed key matches only a null or
		// missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Each entry's key is looked up again on both messages through getCustomField instead of
        // using the entry's own value. Objects.equals treats two nulls as equal and a single null
        // as a mismatch.
        for (Map.Entry<String, Object> cf : customFields) { 
            // Skipped keys are excluded only from this loop; they have no effect on the standard
            // field checks above, which use fieldsToSkip.
            if (customFieldsToSkip.contains(cf.getKey())) {
            	continue;
            }
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
            	// Only t1's value for the key is printed, not the key itself or t2's value.
            	System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
            	return false;
            }
        }
		// Reached only when no check returned false. Skipped fields, skipped custom keys and
		// custom keys present only on t2 never affect the result.
		return true;
	}
}
