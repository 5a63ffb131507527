/*
 * Checks whether two NewOrderSingle messages match, treating the first as the expected value and
 * the second as the actual one, and prints a line describing the first field that differs. Callers
 * can first register standard field names and custom-field keys in two static skip sets. equals
 * then walks a fixed sequence of fields. It hands nested structures and two timestamps to other
 * comparator classes, compares the rest with equals or !=, and finally checks the first message's
 * custom fields. The skip sets are shared by every caller, so a skip registered once applies to
 * every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewOrderSingle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods; there is no per-instance configuration, so every
 * comparison in the process sees the same two skip sets.
 */
public class NewOrderSingleComparator {
	/**
	 * Names of standard fields to leave out of equals. They are matched exactly and
	 * case-sensitively against the string literals in each block, so "ClOrdID" skips the ClOrdID
	 * block while "clOrdID" skips nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys of custom-field entries to leave out. They are consulted only in the final custom-field
	 * loop and never against the standard field names, so skipCustomField("ClOrdID") does not skip
	 * the ClOrdID block.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Adds a name to the standard skip set; adding a duplicate has no effect. Both sets are
	 * private and nothing in this class removes a name, so a skip stays in force for every later
	 * call of equals.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	/**
	 * Registers a custom-field key to ignore. Like skipField it only adds, and a key that never
	 * appears in t1's custom fields simply never matches.
	 */
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Returns true when every non-skipped field agrees. On the first difference it prints one
	 * message to standard output and returns false, so later fields are not examined and the order
	 * of the blocks below decides which mismatch is reported. The test is not symmetric: a null on
	 * t1 is lenient, and only t1's custom-field keys are visited.
	 */
	public static boolean equals(NewOrderSingle t1, NewOrderSingle t2) {
		// The same reference, including both being null, matches without reading any field or
		// consulting the skip sets.
		if (t1 == t2)
			return true;
		
		if (t1 == null && t2 == null)
			return true;
		
		// From here at most one side is null, and either case is a mismatch; after these checks
		// both messages are non-null for all the getter calls below.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewOrderSingle t1 is null, t2 is not");
			return false;
		}
		
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewOrderSingle t1 is not null, t2 is");
			return false;
		}
		
		// The nested-object and scalar blocks share one shape. If t1's value is null, t2 fails
		// only when its value is non-null and its isSet flag is true, so a populated but unset
		// value on t2 is accepted. If t1's value is non-null, that side drives the comparison.
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if ((t2.getSecurityDefinition() != null) && (t2.isSetSecurityDefinition() )) {
					System.out.println("Compare failed on  NewOrderSingle SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else {
				// The nested structure is compared by SecurityDefinitionComparator rather than by
				// its own equals, so the result follows that class's rules; this call is reached
				// only when t1's value is non-null.
				if (!com.ixvalio.comparators.SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
					System.out.println("Compare failed on " + " NewOrderSingle SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting() )) {
					System.out.println("Compare failed on  NewOrderSingle MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
			   	// Same delegation pattern as SecurityDefinition, through MessageRoutingComparator,
			   	// reached only when t1's routing is non-null.
			   	if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on " + " NewOrderSingle MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("ClOrdID")) {
			// Worked case: t1 ClOrdID null against t2 ClOrdID X with isSetClOrdID false passes
			// this block. t1 X against t2 null fails, because equals on a non-null object returns
			// false for a null argument.
			if (t1.getClOrdID() == null) {
				if ((t2.getClOrdID() != null) && (t2.isSetClOrdID() )) {
					System.out.println("Compare failed on  NewOrderSingle ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getClOrdID().equals(t2.getClOrdID())) {
					System.out.println("Compare failed on " + " NewOrderSingle ClOrdID expected: " + t1.getClOrdID() + " but get: " + t2.getClOrdID());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Side")) {
			if (t1.getSide() == null) {
				if ((t2.getSide() != null) && (t2.isSetSide() )) {
					System.out.println("Compare failed on  NewOrderSingle Side - t1.getSide() is null but t2.getSide() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getSide().equals(t2.getSide())) {
					System.out.println("Compare failed on " + " NewOrderSingle Side expected: " + t1.getSide() + " but get: " + t2.getSide());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("OrderQty")) {
			if (t1.getOrderQty() == null) {
				if ((t2.getOrderQty() != null) && (t2.isSetOrderQty() )) {
					System.out.println("Compare failed on  NewOrderSingle OrderQty - t1.getOrderQty() is null but t2.getOrderQty() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getOrderQty().equals(t2.getOrderQty())) {
					System.out.println("Compare failed on " + " NewOrderSingle OrderQty expected: " + t1.getOrderQty() + " but get: " + t2.getOrderQty());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("MinQty")) {
			if (t1.getMinQty() == null) {
				if ((t2.getMinQty() != null) && (t2.isSetMinQty() )) {
					System.out.println("Compare failed on  NewOrderSingle MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getMinQty().equals(t2.getMinQty())) {
					System.out.println("Compare failed on " + " NewOrderSingle MinQty expected: " + t1.getMinQty() + " but get: " + t2.getMinQty());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("IcebergPeak")) {
			if (t1.getIcebergPeak() == null) {
				if ((t2.getIcebergPeak() != null) && (t2.isSetIcebergPeak() )) {
					System.out.println("Compare failed on  NewOrderSingle IcebergPeak - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())) {
					System.out.println("Compare failed on " + " NewOrderSingle IcebergPeak expected: " + t1.getIcebergPeak() + " but get: " + t2.getIcebergPeak());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("IcebergRefillPeriod")) {
			// Compared with != and with no null or isSet check, so both sides' values always take
			// part whether or not either message set them.
			if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()) {
				System.out.println("Compare failed on " + " NewOrderSingle IcebergRefillPeriod expected: " + t1.getIcebergRefillPeriod() + " but get: " + t2.getIcebergRefillPeriod());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("OrdType")) {
			if (t1.getOrdType() == null) {
				if ((t2.getOrdType() != null) && (t2.isSetOrdType() )) {
					System.out.println("Compare failed on  NewOrderSingle OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getOrdType().equals(t2.getOrdType())) {
					System.out.println("Compare failed on " + " NewOrderSingle OrdType expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("TimeInForce")) {
			if (t1.getTimeInForce() == null) {
				if ((t2.getTimeInForce() != null) && (t2.isSetTimeInForce() )) {
					System.out.println("Compare failed on  NewOrderSingle TimeInForce - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
					System.out.println("Compare failed on " + " NewOrderSingle TimeInForce expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());
					return false;
				}
			}
		}
		
		// Lists are compared with null and empty treated alike. A null t1 list passes against a
		// null or empty t2 list, and an empty t1 list passes against a null t2 list.
		if (!fieldsToSkip.contains("ExecutionConditions")) {
			if (t1.getExecutionConditions() != null) {
				// Only a non-empty t1 list can fail against a null t2 list. Returning here also
				// keeps the loop below from calling get on a null t2 list.
				if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
					System.out.println("Compare failed on NewOrderSingle ExecutionConditions - t1.getExecutionConditions() is not empty but t2.getExecutionConditions() is null");
					return false;
				}
				// The size check runs only when t2's list exists. If t2's list is null here, t1's
				// list must be empty, so the loop below runs zero times.
				if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()) {
					System.out.println("Compare failed: different size size on NewOrderSingle ExecutionConditions t1.getExecutionConditions().size()=" + t1.getExecutionConditions().size() + " | t2.getExecutionConditions().size()=" + t2.getExecutionConditions().size());
					return false;
				}
				
				// Elements are matched by position with equals, so order matters: t1 [A, B]
				// against t2 [B, A] fails at index 0 even though both lists hold the same
				// elements.
				for (int i = 0; i < t1.getExecutionConditions().size(); i++) {
					if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i))) {
						System.out.println("Compare failed on " + " NewOrderSingle ExecutionConditions expected: " + t1.getExecutionConditions().get(i) + " but get: " + t2.getExecutionConditions().get(i));
						return false;
					}
				}
			} else {
				// With t1's list null, only a non-empty t2 list is a mismatch; the message prints
				// t2's list contents.
				if ((t2.getExecutionConditions() != null) && (!t2.getExecutionConditions().isEmpty())) {
					System.out.println("Compare failed on " + " NewOrderSingle " + t2.getExecutionConditions() + " which is not empty");
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Price")) {
			if (t1.getPrice() == null) {
				if ((t2.getPrice() != null) && (t2.isSetPrice() )) {
					System.out.println("Compare failed on  NewOrderSingle Price - t1.getPrice() is null but t2.getPrice() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getPrice().equals(t2.getPrice())) {
					System.out.println("Compare failed on " + " NewOrderSingle Price expected: " + t1.getPrice() + " but get: " + t2.getPrice());
					return false;
				}
			}
		}
		
		// Flag fields need both the isSet state and the value to agree. t1 explicitly set against
		// t2 unset fails on the isSet check even if both getters return the same value.
		if (!fieldsToSkip.contains("Indicative")) {
			if (t1.isSetIndicative() != t2.isSetIndicative()) {
				System.out.println("Compare failed on " + " NewOrderSingle Indicative isSet expected: " + t1.isSetIndicative() + " but get: " + t2.isSetIndicative());
				return false;
			}
			// Reached only when both isSet states agree, so two unset flags must still return
			// equal getter values.
			if (t1.getIndicative() != t2.getIndicative()) {
				System.out.println("Compare failed on " + " NewOrderSingle Indicative expected: " + t1.getIndicative() + " but get: " + t2.getIndicative());
				return false;
			}
		}
		
		// Same two-step rule as Indicative: the isSet states must agree, then the values.
		if (!fieldsToSkip.contains("Dark")) {
			if (t1.isSetDark() != t2.isSetDark()) {
				System.out.println("Compare failed on " + " NewOrderSingle Dark isSet expected: " + t1.isSetDark() + " but get: " + t2.isSetDark());
				return false;
			}
			if (t1.getDark() != t2.getDark()) {
				System.out.println("Compare failed on " + " NewOrderSingle Dark expected: " + t1.getDark() + " but get: " + t2.getDark());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("StopPx")) {
			if (t1.getStopPx() == null) {
				if ((t2.getStopPx() != null) && (t2.isSetStopPx() )) {
					System.out.println("Compare failed on  NewOrderSingle StopPx - t1.getStopPx() is null but t2.getStopPx() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getStopPx().equals(t2.getStopPx())) {
					System.out.println("Compare failed on " + " NewOrderSingle StopPx expected: " + t1.getStopPx() + " but get: " + t2.getStopPx());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("ExpireTimeStamp")) {
			if (t1.getExpireTimeStamp() == null) {
				if ((t2.getExpireTimeStamp() != null) && (t2.isSetExpireTimeStamp() )) {
					System.out.println("Compare failed on  NewOrderSingle ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
					return false;
				}
			} else {
			   	// ExpireTimeStamp goes through AbsoluteDateComparator, while TransactTimeStamp
			   	// below uses its own equals, so the two timestamps may follow different equality
			   	// rules.
			   	if (!com.ixvalio.comparators.AbsoluteDateComparator.equals(t1.getExpireTimeStamp(), t2.getExpireTimeStamp())) {
					System.out.println("Compare failed on " + " NewOrderSingle ExpireTimeStamp expected: " + t1.getExpireTimeStamp() + " but get: " + t2.getExpireTimeStamp());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("TransactTimeStamp")) {
			if (t1.getTransactTimeStamp() == null) {
				if ((t2.getTransactTimeStamp() != null) && (t2.isSetTransactTimeStamp() )) {
					System.out.println("Compare failed on  NewOrderSingle TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
					return false;
				}
			} else {
			   	// Compared with the value object's own equals, unlike the ExpireTimeStamp and
			   	// GoodAfterTime blocks.
			   	if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
					System.out.println("Compare failed on " + " NewOrderSingle TransactTimeStamp expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Text")) {
			if (t1.getText() == null) {
				if ((t2.getText() != null) && (t2.isSetText() )) {
					System.out.println("Compare failed on  NewOrderSingle Text - t1.getText() is null but t2.getText() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getText().equals(t2.getText())) {
					System.out.println("Compare failed on " + " NewOrderSingle Text expected: " + t1.getText() + " but get: " + t2.getText());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("MDEntryID")) {
			if (t1.getMDEntryID() == null) {
				if ((t2.getMDEntryID() != null) && (t2.isSetMDEntryID() )) {
					System.out.println("Compare failed on  NewOrderSingle MDEntryID - t1.getMDEntryID() is null but t2.getMDEntryID() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getMDEntryID().equals(t2.getMDEntryID())) {
					System.out.println("Compare failed on " + " NewOrderSingle MDEntryID expected: " + t1.getMDEntryID() + " but get: " + t2.getMDEntryID());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("RFQID")) {
			if (t1.getRFQID() == null) {
				if ((t2.getRFQID() != null) && (t2.isSetRFQID() )) {
					System.out.println("Compare failed on  NewOrderSingle RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getRFQID().equals(t2.getRFQID())) {
					System.out.println("Compare failed on " + " NewOrderSingle RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
					return false;
				}
			}
		}
		
		// Same null-and-empty rules and positional comparison as ExecutionConditions: a null t1
		// list passes against an empty t2 list, and elements must match index by index, with the
		// first differing index reported.
		if (!fieldsToSkip.contains("TradingConditions")) {
			if (t1.getTradingConditions() != null) {
				if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
					System.out.println("Compare failed on NewOrderSingle TradingConditions - t1.getTradingConditions() is not empty but t2.getTradingConditions() is null");
					return false;
				}
				if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) {
					System.out.println("Compare failed: different size size on NewOrderSingle TradingConditions t1.getTradingConditions().size()=" + t1.getTradingConditions().size() + " | t2.getTradingConditions().size()=" + t2.getTradingConditions().size());
					return false;
				}
				
				for (int i = 0; i < t1.getTradingConditions().size(); i++) {
					if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))) {
						System.out.println("Compare failed on " + " NewOrderSingle TradingConditions expected: " + t1.getTradingConditions().get(i) + " but get: " + t2.getTradingConditions().get(i));
						return false;
					}
				}
			} else {
				if ((t2.getTradingConditions() != null) && (!t2.getTradingConditions().isEmpty())) {
					System.out.println("Compare failed on " + " NewOrderSingle " + t2.getTradingConditions() + " which is not empty");
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout")) {
			// Like IcebergRefillPeriod, this is compared with != and no isSet check, so values
			// that neither side set still have to agree.
			if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()) {
				System.out.println("Compare failed on " + " NewOrderSingle AcknowledgeOnTradeTimeout expected: " + t1.getAcknowledgeOnTradeTimeout() + " but get: " + t2.getAcknowledgeOnTradeTimeout());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("CounterpartMsg")) {
			if (t1.getCounterpartMsg() == null) {
				if ((t2.getCounterpartMsg() != null) && (t2.isSetCounterpartMsg() )) {
					System.out.println("Compare failed on  NewOrderSingle CounterpartMsg - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())) {
					System.out.println("Compare failed on " + " NewOrderSingle CounterpartMsg expected: " + t1.getCounterpartMsg() + " but get: " + t2.getCounterpartMsg());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("ClientRFQID")) {
			if (t1.getClientRFQID() == null) {
				if ((t2.getClientRFQID() != null) && (t2.isSetClientRFQID() )) {
					System.out.println("Compare failed on  NewOrderSingle ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
					System.out.println("Compare failed on " + " NewOrderSingle ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("OrchestrationInformation")) {
			if (t1.getOrchestrationInformation() == null) {
				if ((t2.getOrchestrationInformation() != null) && (t2.isSetOrchestrationInformation() )) {
					System.out.println("Compare failed on  NewOrderSingle OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
					return false;
				}
			} else {
			   	// Delegates to OrchestrationInformationComparator, reached only when t1's value is
			   	// non-null; a null t1 value relies on t2's isSet flag as above.
			   	if (!com.ixvalio.comparators.OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(), t2.getOrchestrationInformation())) {
					System.out.println("Compare failed on " + " NewOrderSingle OrchestrationInformation expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if ((t2.getClient() != null) && (t2.isSetClient() )) {
					System.out.println("Compare failed on  NewOrderSingle Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on " + " NewOrderSingle Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("ExecAuthority")) {
			if (t1.getExecAuthority() == null) {
				if ((t2.getExecAuthority() != null) && (t2.isSetExecAuthority() )) {
					System.out.println("Compare failed on  NewOrderSingle ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			} else {
			   	if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
					System.out.println("Compare failed on " + " NewOrderSingle ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("Distrib")) {
			if (t1.getDistrib() == null) {
				if ((t2.getDistrib() != null) && (t2.isSetDistrib() )) {
					System.out.println("Compare failed on  NewOrderSingle Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
					return false;
				}
			} else {
			   	// Delegates to DistribComparator under the same null rules as the other nested
			   	// structures.
			   	if (!com.ixvalio.comparators.DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
					System.out.println("Compare failed on " + " NewOrderSingle Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("PeggingKey")) {
			if (t1.getPeggingKey() == null) {
				if ((t2.getPeggingKey() != null) && (t2.isSetPeggingKey() )) {
					System.out.println("Compare failed on  NewOrderSingle PeggingKey - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPeggingKey().equals(t2.getPeggingKey())) {
					System.out.println("Compare failed on " + " NewOrderSingle PeggingKey expected: " + t1.getPeggingKey() + " but get: " + t2.getPeggingKey());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
			if (t1.getDiscretionOffsetValue() == null) {
				if ((t2.getDiscretionOffsetValue() != null) && (t2.isSetDiscretionOffsetValue() )) {
					System.out.println("Compare failed on  NewOrderSingle DiscretionOffsetValue - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
					return false;
				}
			} else {
				if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())) {
					System.out.println("Compare failed on " + " NewOrderSingle DiscretionOffsetValue expected: " + t1.getDiscretionOffsetValue() + " but get: " + t2.getDiscretionOffsetValue());
					return false;
				}
			}
		}
		
		// Same isSet-then-value rule as Indicative and Dark; a mismatch in the isSet state is
		// reported before any value difference.
		if (!fieldsToSkip.contains("Suspended")) {
			if (t1.isSetSuspended() != t2.isSetSuspended()) {
				System.out.println("Compare failed on " + " NewOrderSingle Suspended isSet expected: " + t1.isSetSuspended() + " but get: " + t2.isSetSuspended());
				return false;
			}
			if (t1.getSuspended() != t2.getSuspended()) {
				System.out.println("Compare failed on " + " NewOrderSingle Suspended expected: " + t1.getSuspended() + " but get: " + t2.getSuspended());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("Currency")) {
			if (t1.getCurrency() == null) {
				if ((t2.getCurrency() != null) && (t2.isSetCurrency() )) {
					System.out.println("Compare failed on  NewOrderSingle Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
					return false;
				}
			} else {
				if (!t1.getCurrency().equals(t2.getCurrency())) {
					System.out.println("Compare failed on " + " NewOrderSingle Currency expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("OwnerID")) {
			if (t1.getOwnerID() == null) {
				if ((t2.getOwnerID() != null) && (t2.isSetOwnerID() )) {
					System.out.println("Compare failed on  NewOrderSingle OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOwnerID().equals(t2.getOwnerID())) {
					System.out.println("Compare failed on " + " NewOrderSingle OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("BasketID")) {
			if (t1.getBasketID() == null) {
				if ((t2.getBasketID() != null) && (t2.isSetBasketID() )) {
					System.out.println("Compare failed on  NewOrderSingle BasketID - t1.getBasketID() is null but t2.getBasketID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getBasketID().equals(t2.getBasketID())) {
					System.out.println("Compare failed on " + " NewOrderSingle BasketID expected: " + t1.getBasketID() + " but get: " + t2.getBasketID());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("TriggerPriceType")) {
			if (t1.getTriggerPriceType() == null) {
				if ((t2.getTriggerPriceType() != null) && (t2.isSetTriggerPriceType() )) {
					System.out.println("Compare failed on  NewOrderSingle TriggerPriceType - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())) {
					System.out.println("Compare failed on " + " NewOrderSingle TriggerPriceType expected: " + t1.getTriggerPriceType() + " but get: " + t2.getTriggerPriceType());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("GoodAfterTime")) {
			if (t1.getGoodAfterTime() == null) {
				if ((t2.getGoodAfterTime() != null) && (t2.isSetGoodAfterTime() )) {
					System.out.println("Compare failed on  NewOrderSingle GoodAfterTime - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
					return false;
				}
			} else {
				// GoodAfterTime shares AbsoluteDateComparator with ExpireTimeStamp, so both follow
				// that class's rules rather than the date object's equals.
				if ((!com.ixvalio.comparators.AbsoluteDateComparator.equals(t1.getGoodAfterTime(), t2.getGoodAfterTime()))) {
					System.out.println("Compare failed on " + " NewOrderSingle GoodAfterTime expected: " + t1.getGoodAfterTime() + " but get: " + t2.getGoodAfterTime());
					return false;
				}
			}
		}
		
		if (!fieldsToSkip.contains("TradingSessionID")) {
			if (t1.getTradingSessionID() == null) {
				if ((t2.getTradingSessionID() != null) && (t2.isSetTradingSessionID() )) {
					System.out.println("Compare failed on  NewOrderSingle TradingSessionID - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTradingSessionID().equals(t2.getTradingSessionID())) {
					System.out.println("Compare failed on " + " NewOrderSingle TradingSessionID expected: " + t1.getTradingSessionID() + " but get: " + t2.getTradingSessionID());
					return false;
				}
			}
		}
		
		// Only keys present in t1's custom fields are visited, so a custom field that exists only
		// on t2 never causes a mismatch. Values are read through getCustomField on both messages
		// rather than from the entry itself.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			// Keys registered with skipCustomField are passed over here, whatever values either
			// side holds under them.
			if (!customFieldsToSkip.contains(cf.getKey())) {
				// A null value stored under one of t1's keys matches only a null or missing value
				// on t2.
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					// The message prints only t1's value, not the key or t2's value, so
					// identifying the field may require looking up which custom entry holds that
					// value.
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}
		
		// Reached only when every non-skipped standard field and every non-skipped custom key of
		// t1 matched. If every standard field is skipped and t1 has no unskipped custom fields,
		// any two non-null messages compare equal.
		return true;
	}
}
