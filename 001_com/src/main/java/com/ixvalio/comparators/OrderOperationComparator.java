/*
 * Compares two OrderOperation messages field by field. t1 is treated as the expected value and t2
 * as the actual one. On the first difference it prints a message to standard output and returns
 * false. Two static name sets, filled through skipField and skipCustomField, are shared by every
 * call and leave named fields or custom-field keys out of the check. The equals method walks a
 * fixed sequence of named fields and then t1's custom fields, so once one field differs the later
 * fields are not inspected. Some nested structures and dates are handed to other comparator
 * classes, while most fields rely on their own equals or on !=.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderOperation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so every caller in the same class loader shares one skip configuration.
 */
public class OrderOperationComparator {
	
	/**
	 * Names of OrderOperation fields that equals leaves out. An entry must match the literal name
	 * tested in equals, such as "OrderQty", exactly and case-sensitively; any other string is
	 * stored but changes nothing. Nothing in this class removes entries, so a skip stays in force
	 * for every later comparison.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys of custom fields that the final loop of equals ignores. They are matched only against
	 * the keys of t1's custom fields and have no effect on the named fields, which consult
	 * fieldsToSkip instead.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Adding the same name twice has no further effect because the set ignores duplicates. Only
	 * comparisons that start after this call see the new entry.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	/**
	 * Works like skipField but fills the custom-field set, so a name added here never suppresses a
	 * named field such as "Price".
	 */
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * Returns true when t2 matches t1 on every field that is not skipped. Several checks are
	 * asymmetric: t1 decides when a named field is absent, and only t1's custom-field keys are
	 * examined. As a result, equals(a, b) and equals(b, a) can differ. For example, if t1 holds no
	 * custom fields and t2 holds one, the loop runs zero times and that part passes. With the
	 * arguments swapped, that key is compared against t2's value for it.
	 */
	public static boolean equals(OrderOperation t1, OrderOperation t2) {
		// Identical references, including two nulls, match without inspecting any field.
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		// Exactly one null argument is a mismatch, and the message states which side was null.
		if (t1 == null && t2 != null) {
			System.out
					.println("Compare failed on OrderOperation t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out
					.println("Compare failed on OrderOperation t1 is not null, t2 is");
			return false;
		}

		// Each block starts by looking up its literal field name in fieldsToSkip, so skipping
		// works by name. A skipped block is passed over entirely, including its isSet checks.
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			// A null expected value passes when t2 is also null or when t2 reports the field as
			// unset. For example, t1 null and t2 non-null with isSetSecurityDefinition false
			// produces no failure.
			if(t1.getSecurityDefinition()==null){
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()){
					System.out.println("Compare failed on  OrderOperation SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			}
			else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())){			
				// Reached when t1's SecurityDefinition is non-null and
				// SecurityDefinitionComparator.equals reports a difference. That comparator
				// receives t2's value even when it is null.
				System.out.println("Compare failed on  OrderOperation SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());			
				return false;			
			}	
		}

		// From here most fields call equals on t1's non-null value. A null on t2's side is
		// therefore passed to that equals instead of being caught by an explicit null check.
		if (!fieldsToSkip.contains("PreviousOperationID")) {
			if(t1.getPreviousOperationID()==null){
				if (t2.getPreviousOperationID() != null && t2.isSetPreviousOperationID()){
					System.out.println("Compare failed on  OrderOperation PreviousOperationID - t1.getPreviousOperationID() is null but t2.getPreviousOperationID() is not null and set");
					return false;
				}
			}
			else if (!t1.getPreviousOperationID().equals(t2.getPreviousOperationID())){			
				// Failure messages print t1 as the expected value and t2 as the value received,
				// using their string forms.
				System.out.println("Compare failed on  OrderOperation PreviousOperationID expected: " + t1.getPreviousOperationID() + " but get: " + t2.getPreviousOperationID());			
				return false;			
			}	
		}

		// A set, non-null OperationID on t2 fails against a null one on t1. The reverse case is
		// judged by t1's equals.
		if (!fieldsToSkip.contains("OperationID")) {
			if(t1.getOperationID()==null){
				if (t2.getOperationID() != null && t2.isSetOperationID()){
					System.out.println("Compare failed on  OrderOperation OperationID - t1.getOperationID() is null but t2.getOperationID() is not null and set");
					return false;
				}
			}
			else if (!t1.getOperationID().equals(t2.getOperationID())){			
				System.out.println("Compare failed on  OrderOperation OperationID expected: " + t1.getOperationID() + " but get: " + t2.getOperationID());			
				return false;			
			}	
		}

		// The same null-then-equals rule as the identifier fields above applies to ClOrdID.
		if (!fieldsToSkip.contains("ClOrdID")) {
			if(t1.getClOrdID()==null){
				if (t2.getClOrdID() != null && t2.isSetClOrdID()){
					System.out.println("Compare failed on  OrderOperation ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
					return false;
				}
			}
			else if (!t1.getClOrdID().equals(t2.getClOrdID())){			
				System.out.println("Compare failed on  OrderOperation ClOrdID expected: " + t1.getClOrdID() + " but get: " + t2.getClOrdID());			
				return false;			
			}	
		}

		// Side follows the same rule: it is skipped when t1's value is null unless t2 has a set,
		// non-null value.
		if (!fieldsToSkip.contains("Side")) {
			if(t1.getSide()==null){
				if (t2.getSide() != null && t2.isSetSide()){
					System.out.println("Compare failed on  OrderOperation Side - t1.getSide() is null but t2.getSide() is not null and set");
					return false;
				}
			}
			else if (!t1.getSide().equals(t2.getSide())){			
				System.out.println("Compare failed on  OrderOperation Side expected: " + t1.getSide() + " but get: " + t2.getSide());			
				return false;			
			}	
		}

		// OrderQty is compared through its type's own equals, so the outcome depends on how that
		// type defines equality.
		if (!fieldsToSkip.contains("OrderQty")) {
			if(t1.getOrderQty()==null){
				if (t2.getOrderQty() != null && t2.isSetOrderQty()){
					System.out.println("Compare failed on  OrderOperation OrderQty - t1.getOrderQty() is null but t2.getOrderQty() is not null and set");
					return false;
				}
			}
			else if (!t1.getOrderQty().equals(t2.getOrderQty())){			
				System.out.println("Compare failed on  OrderOperation OrderQty expected: " + t1.getOrderQty() + " but get: " + t2.getOrderQty());			
				return false;			
			}	
		}

		// MinQty uses the same rule as OrderQty. A missing minimum on t1 tolerates an unset value
		// on t2.
		if (!fieldsToSkip.contains("MinQty")) {
			if(t1.getMinQty()==null){
				if (t2.getMinQty() != null && t2.isSetMinQty()){
					System.out.println("Compare failed on  OrderOperation MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
					return false;
				}
			}
			else if (!t1.getMinQty().equals(t2.getMinQty())){			
				System.out.println("Compare failed on  OrderOperation MinQty expected: " + t1.getMinQty() + " but get: " + t2.getMinQty());			
				return false;			
			}	
		}

		// IcebergPeak is checked with the same null-then-equals pattern as the quantities above.
		if (!fieldsToSkip.contains("IcebergPeak")) {
			if(t1.getIcebergPeak()==null){
				if (t2.getIcebergPeak() != null && t2.isSetIcebergPeak()){
					System.out.println("Compare failed on  OrderOperation IcebergPeak - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
					return false;
				}
			}
			else if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())){			
				System.out.println("Compare failed on  OrderOperation IcebergPeak expected: " + t1.getIcebergPeak() + " but get: " + t2.getIcebergPeak());			
				return false;			
			}	
		}

		// Unlike its neighbours, this field has no null or isSet branch: both getters are compared
		// directly with !=. An unset field on either side is therefore compared by whatever its
		// getter returns.
		if (!fieldsToSkip.contains("IcebergRefillPeriod")) {
			if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()){			
				System.out.println("Compare failed on  OrderOperation IcebergRefillPeriod expected: " + t1.getIcebergRefillPeriod() + " but get: " + t2.getIcebergRefillPeriod());			
				return false;			
			}	
		}

		// OrdType follows the null-then-equals rule; only a set, non-null OrdType on t2 can fail
		// against a null on t1.
		if (!fieldsToSkip.contains("OrdType")) {
			if(t1.getOrdType()==null){
				if (t2.getOrdType() != null && t2.isSetOrdType()){
					System.out.println("Compare failed on  OrderOperation OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
					return false;
				}
			}
			else if (!t1.getOrdType().equals(t2.getOrdType())){			
				System.out.println("Compare failed on  OrderOperation OrdType expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());			
				return false;			
			}	
		}

		// TimeInForce is checked the same way as OrdType.
		if (!fieldsToSkip.contains("TimeInForce")) {
			if(t1.getTimeInForce()==null){
				if (t2.getTimeInForce() != null && t2.isSetTimeInForce()){
					System.out.println("Compare failed on  OrderOperation TimeInForce - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
					return false;
				}
			}
			else if (!t1.getTimeInForce().equals(t2.getTimeInForce())){			
				System.out.println("Compare failed on  OrderOperation TimeInForce expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());			
				return false;			
			}	
		}

		if (!fieldsToSkip.contains("ExecutionConditions")) {
			// When t1's list is non-empty, t2's list is expected to be non-null as well.
			if (t1.getExecutionConditions() != null) {
				// This fails only when t2's list is null and t1's has elements. A null t2 against
				// an empty t1 list falls through: the size check is skipped and the loop runs zero
				// times, so null and empty match.
				if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderOperation ExecutionConditions expected: " + t1.getExecutionConditions() + " but get: null");
					return false;
				}
				// Requiring equal sizes before the loop guarantees that every index below t1's
				// size also exists in t2's list.
				if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()){
					System.out.println("Compare failed: different size size on OrderOperation ExecutionConditions t1.getExecutionConditions().size()=" + t1.getExecutionConditions().size() + " | t2.getExecutionConditions().size()=" + t2.getExecutionConditions().size());
					return false;
				}
				// Elements are compared pairwise by position with equals, so order matters. For
				// example, [A, B] against [B, A] fails at index 0 even though both lists contain
				// the same elements.
				for(int i = 0; i < t1.getExecutionConditions().size(); i++){
					if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i))){
						System.out.println("Compare failed on  OrderOperation ExecutionConditions expected: " + t1.getExecutionConditions().get(i) + " but get: " + t2.getExecutionConditions().get(i));			
						return false;				
					}
				}
			} else {
				// With no list on t1, t2 passes when its list is null or empty, and any element on
				// t2 fails. This message shows only t2's list.
				if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderOperation " + t2.getExecutionConditions() + " which is not empty");
					return false;
				}
			}
				
		}

		// Price uses the null-then-equals rule, so a numeric price matches only when its type's
		// equals agrees.
		if (!fieldsToSkip.contains("Price")) {
			if(t1.getPrice()==null){
				if (t2.getPrice() != null && t2.isSetPrice()){
					System.out.println("Compare failed on  OrderOperation Price - t1.getPrice() is null but t2.getPrice() is not null and set");
					return false;
				}
			}
			else if (!t1.getPrice().equals(t2.getPrice())){			
				System.out.println("Compare failed on  OrderOperation Price expected: " + t1.getPrice() + " but get: " + t2.getPrice());			
				return false;			
			}	
		}

		// For this field, Dark and Suspended, the isSet state must agree before the values are
		// compared. For example, t1 unset and t2 set to the same value fails on the isSet check.
		if (!fieldsToSkip.contains("Indicative")) {
			if (t1.isSetIndicative() != t2.isSetIndicative()) {
				System.out.println("Compare failed on  OrderOperation Indicative isSet expected: " + t1.isSetIndicative() + " but get: " + t2.isSetIndicative());
				return false;
			} else {
				// Reached only when both sides agree on isSet, including when both are unset; the
				// getters are then still compared with !=.
				if (t1.getIndicative() != t2.getIndicative()){
					System.out.println("Compare failed on  OrderOperation Indicative expected: " + t1.getIndicative() + " but get: " + t2.getIndicative());			
					return false;
				}
			}
		}

		// Same two-step rule as Indicative: a difference in isSet state fails before the values
		// are looked at.
		if (!fieldsToSkip.contains("Dark")) {
			if (t1.isSetDark() != t2.isSetDark()) {
				System.out.println("Compare failed on  OrderOperation Dark isSet expected: " + t1.isSetDark() + " but get: " + t2.isSetDark());
				return false;
			} else {
				if (t1.getDark() != t2.getDark()){
					System.out.println("Compare failed on  OrderOperation Dark expected: " + t1.getDark() + " but get: " + t2.getDark());			
					return false;
				}
			}
		}

		// StopPx follows the null-then-equals rule used by Price.
		if (!fieldsToSkip.contains("StopPx")) {
			if(t1.getStopPx()==null){
				if (t2.getStopPx() != null && t2.isSetStopPx()){
					System.out.println("Compare failed on  OrderOperation StopPx - t1.getStopPx() is null but t2.getStopPx() is not null and set");
					return false;
				}
			}
			else if (!t1.getStopPx().equals(t2.getStopPx())){			
				System.out.println("Compare failed on  OrderOperation StopPx expected: " + t1.getStopPx() + " but get: " + t2.getStopPx());			
				return false;			
			}	
		}

		// This timestamp, like GoodAfterTime, is delegated to AbsoluteDateComparator, whereas
		// TransactTimeStamp below relies on its own equals.
		if (!fieldsToSkip.contains("ExpireTimeStamp")) {
			if(t1.getExpireTimeStamp()==null){
				if (t2.getExpireTimeStamp() != null && t2.isSetExpireTimeStamp()){
					System.out.println("Compare failed on  OrderOperation ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
					return false;
				}
			}
			else if (!AbsoluteDateComparator.equals(t1.getExpireTimeStamp(), t2.getExpireTimeStamp())){			
				System.out.println("Compare failed on  OrderOperation ExpireTimeStamp expected: " + t1.getExpireTimeStamp() + " but get: " + t2.getExpireTimeStamp());			
				return false;			
			}	
		}

		// TransactTimeStamp is compared with equals rather than AbsoluteDateComparator, so its
		// type's equality decides.
		if (!fieldsToSkip.contains("TransactTimeStamp")) {
			if(t1.getTransactTimeStamp()==null){
				if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()){
					System.out.println("Compare failed on  OrderOperation TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
					return false;
				}
			}
			else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())){			
				System.out.println("Compare failed on  OrderOperation TransactTimeStamp expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());			
				return false;			
			}	
		}

		// Text uses the null-then-equals rule; a null text on t1 tolerates an unset text on t2.
		if (!fieldsToSkip.contains("Text")) {
			if(t1.getText()==null){
				if (t2.getText() != null && t2.isSetText()){
					System.out.println("Compare failed on  OrderOperation Text - t1.getText() is null but t2.getText() is not null and set");
					return false;
				}
			}
			else if (!t1.getText().equals(t2.getText())){			
				System.out.println("Compare failed on  OrderOperation Text expected: " + t1.getText() + " but get: " + t2.getText());			
				return false;			
			}	
		}

		// MDEntryID is checked the same way as the other identifier fields.
		if (!fieldsToSkip.contains("MDEntryID")) {
			if(t1.getMDEntryID()==null){
				if (t2.getMDEntryID() != null && t2.isSetMDEntryID()){
					System.out.println("Compare failed on  OrderOperation MDEntryID - t1.getMDEntryID() is null but t2.getMDEntryID() is not null and set");
					return false;
				}
			}
			else if (!t1.getMDEntryID().equals(t2.getMDEntryID())){			
				System.out.println("Compare failed on  OrderOperation MDEntryID expected: " + t1.getMDEntryID() + " but get: " + t2.getMDEntryID());			
				return false;			
			}	
		}

		// RFQID uses the same rule, and ClientRFQID is checked separately further down.
		if (!fieldsToSkip.contains("RFQID")) {
			if(t1.getRFQID()==null){
				if (t2.getRFQID() != null && t2.isSetRFQID()){
					System.out.println("Compare failed on  OrderOperation RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getRFQID().equals(t2.getRFQID())){			
				System.out.println("Compare failed on  OrderOperation RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());			
				return false;			
			}	
		}

		// Follows the same list rules as ExecutionConditions: null and empty are interchangeable,
		// sizes must agree and elements must match in order.
		if (!fieldsToSkip.contains("TradingConditions")) {
			if (t1.getTradingConditions() != null) {
				if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderOperation TradingConditions expected: " + t1.getTradingConditions() + " but get: null");
					return false;
				}
				if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()){
					System.out.println("Compare failed: different size size on OrderOperation TradingConditions t1.getTradingConditions().size()=" + t1.getTradingConditions().size() + " | t2.getTradingConditions().size()=" + t2.getTradingConditions().size());
					return false;
				}
				for(int i = 0; i < t1.getTradingConditions().size(); i++){
					if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))){
						System.out.println("Compare failed on  OrderOperation TradingConditions expected: " + t1.getTradingConditions().get(i) + " but get: " + t2.getTradingConditions().get(i));			
						return false;				
					}
				}
			} else {
				// With no TradingConditions on t1, only a non-empty list on t2 fails.
				if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
					System.out.println("Compare failed on  OrderOperation " + t2.getTradingConditions() + " which is not empty");
					return false;
				}
			} 				
		}

		// Compared directly with !=, like IcebergRefillPeriod, with no null or isSet step.
		if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout")) {
			if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()){			
				System.out.println("Compare failed on  OrderOperation AcknowledgeOnTradeTimeout expected: " + t1.getAcknowledgeOnTradeTimeout() + " but get: " + t2.getAcknowledgeOnTradeTimeout());			
				return false;			
			}	
		}

		// CounterpartMsg is compared with its own equals rather than a nested comparator.
		if (!fieldsToSkip.contains("CounterpartMsg")) {
			if(t1.getCounterpartMsg()==null){
				if (t2.getCounterpartMsg() != null && t2.isSetCounterpartMsg()){
					System.out.println("Compare failed on  OrderOperation CounterpartMsg - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
					return false;
				}
			}
			else if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())){			
				System.out.println("Compare failed on  OrderOperation CounterpartMsg expected: " + t1.getCounterpartMsg() + " but get: " + t2.getCounterpartMsg());			
				return false;			
			}	
		}

		// ClientRFQID follows the null-then-equals rule, independently of RFQID above.
		if (!fieldsToSkip.contains("ClientRFQID")) {
			if(t1.getClientRFQID()==null){
				if (t2.getClientRFQID() != null && t2.isSetClientRFQID()){
					System.out.println("Compare failed on  OrderOperation ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getClientRFQID().equals(t2.getClientRFQID())){			
				System.out.println("Compare failed on  OrderOperation ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());			
				return false;			
			}	
		}

		// OrchestrationInformation is delegated to OrchestrationInformationComparator once t1's
		// value is non-null.
		if (!fieldsToSkip.contains("OrchestrationInformation")) {
			if(t1.getOrchestrationInformation()==null){
				if (t2.getOrchestrationInformation() != null && t2.isSetOrchestrationInformation()){
					System.out.println("Compare failed on  OrderOperation OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
					return false;
				}
			}
			else if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(), t2.getOrchestrationInformation())){			
				System.out.println("Compare failed on  OrderOperation OrchestrationInformation expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());			
				return false;			
			}	
		}

		// Client uses the null-then-equals rule.
		if (!fieldsToSkip.contains("Client")) {
			if(t1.getClient()==null){
				if (t2.getClient() != null && t2.isSetClient()){
					System.out.println("Compare failed on  OrderOperation Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			}
			else if (!t1.getClient().equals(t2.getClient())){			
				System.out.println("Compare failed on  OrderOperation Client expected: " + t1.getClient() + " but get: " + t2.getClient());			
				return false;			
			}	
		}

		// ExecAuthority uses the same rule as Client.
		if (!fieldsToSkip.contains("ExecAuthority")) {
			if(t1.getExecAuthority()==null){
				if (t2.getExecAuthority() != null && t2.isSetExecAuthority()){
					System.out.println("Compare failed on  OrderOperation ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			}
			else if (!t1.getExecAuthority().equals(t2.getExecAuthority())){			
				System.out.println("Compare failed on  OrderOperation ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());			
				return false;			
			}	
		}

		// Distrib is delegated to DistribComparator; a null Distrib on t1 passes unless t2's is
		// set and non-null.
		if (!fieldsToSkip.contains("Distrib")) {
			if(t1.getDistrib()==null){
				if (t2.getDistrib() != null && t2.isSetDistrib()){
					System.out.println("Compare failed on  OrderOperation Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
					return false;
				}
			}
			else if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())){			
				System.out.println("Compare failed on  OrderOperation Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());			
				return false;			
			}	
		}

		// PeggingKey is compared with its own equals.
		if (!fieldsToSkip.contains("PeggingKey")) {
			if(t1.getPeggingKey()==null){
				if (t2.getPeggingKey() != null && t2.isSetPeggingKey()){
					System.out.println("Compare failed on  OrderOperation PeggingKey - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
					return false;
				}
			}
			else if (!t1.getPeggingKey().equals(t2.getPeggingKey())){			
				System.out.println("Compare failed on  OrderOperation PeggingKey expected: " + t1.getPeggingKey() + " but get: " + t2.getPeggingKey());			
				return false;			
			}	
		}

		// DiscretionOffsetValue follows the null-then-equals rule, so its type's equals decides
		// numeric matches.
		if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
			if(t1.getDiscretionOffsetValue()==null){
				if (t2.getDiscretionOffsetValue() != null && t2.isSetDiscretionOffsetValue()){
					System.out.println("Compare failed on  OrderOperation DiscretionOffsetValue - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
					return false;
				}
			}
			else if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())){			
				System.out.println("Compare failed on  OrderOperation DiscretionOffsetValue expected: " + t1.getDiscretionOffsetValue() + " but get: " + t2.getDiscretionOffsetValue());			
				return false;			
			}	
		}

		// Same two-step rule as Indicative and Dark: the isSet states must agree, then the values
		// are compared with !=.
		if (!fieldsToSkip.contains("Suspended")) {
			if (t1.isSetSuspended() != t2.isSetSuspended()) {
				System.out.println("Compare failed on  OrderOperation Suspended isSet expected: " + t1.isSetSuspended() + " but get: " + t2.isSetSuspended());
				return false;
			} else {
				if (t1.getSuspended() != t2.getSuspended()){
					System.out.println("Compare failed on  OrderOperation Suspended expected: " + t1.getSuspended() + " but get: " + t2.getSuspended());			
					return false;
				}
			}
		}

		// Currency is compared with its own equals when t1 has one.
		if (!fieldsToSkip.contains("Currency")) {
			if(t1.getCurrency()==null){
				if (t2.getCurrency() != null && t2.isSetCurrency()){
					System.out.println("Compare failed on  OrderOperation Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
					return false;
				}
			}
			else if (!t1.getCurrency().equals(t2.getCurrency())){			
				System.out.println("Compare failed on  OrderOperation Currency expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());			
				return false;			
			}	
		}

		// OwnerID uses the null-then-equals rule.
		if (!fieldsToSkip.contains("OwnerID")) {
			if(t1.getOwnerID()==null){
				if (t2.getOwnerID() != null && t2.isSetOwnerID()){
					System.out.println("Compare failed on  OrderOperation OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				}
			}
			else if (!t1.getOwnerID().equals(t2.getOwnerID())){			
				System.out.println("Compare failed on  OrderOperation OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());			
				return false;			
			}	
		}

		// BasketID uses the same rule as OwnerID.
		if (!fieldsToSkip.contains("BasketID")) {
			if(t1.getBasketID()==null){
				if (t2.getBasketID() != null && t2.isSetBasketID()){
					System.out.println("Compare failed on  OrderOperation BasketID - t1.getBasketID() is null but t2.getBasketID() is not null and set");
					return false;
				}
			}
			else if (!t1.getBasketID().equals(t2.getBasketID())){			
				System.out.println("Compare failed on  OrderOperation BasketID expected: " + t1.getBasketID() + " but get: " + t2.getBasketID());			
				return false;			
			}	
		}

		// TriggerPriceType follows the null-then-equals rule.
		if (!fieldsToSkip.contains("TriggerPriceType")) {
			if(t1.getTriggerPriceType()==null){
				if (t2.getTriggerPriceType() != null && t2.isSetTriggerPriceType()){
					System.out.println("Compare failed on  OrderOperation TriggerPriceType - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
					return false;
				}
			}
			else if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())){			
				System.out.println("Compare failed on  OrderOperation TriggerPriceType expected: " + t1.getTriggerPriceType() + " but get: " + t2.getTriggerPriceType());			
				return false;			
			}	
		}

		// GoodAfterTime is delegated to AbsoluteDateComparator, like ExpireTimeStamp.
		if (!fieldsToSkip.contains("GoodAfterTime")) {
			if(t1.getGoodAfterTime()==null){
				if (t2.getGoodAfterTime() != null && t2.isSetGoodAfterTime()){
					System.out.println("Compare failed on  OrderOperation GoodAfterTime - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
					return false;
				}
			}
			else if (!AbsoluteDateComparator.equals(t1.getGoodAfterTime(), t2.getGoodAfterTime())){			
				System.out.println("Compare failed on  OrderOperation GoodAfterTime expected: " + t1.getGoodAfterTime() + " but get: " + t2.getGoodAfterTime());			
				return false;			
			}	
		}

		// TradingSessionID is the last named field. If it passes, only custom fields remain to be
		// checked.
		if (!fieldsToSkip.contains("TradingSessionID")) {
			if(t1.getTradingSessionID()==null){
				if (t2.getTradingSessionID() != null && t2.isSetTradingSessionID()){
					System.out.println("Compare failed on  OrderOperation TradingSessionID - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
					return false;
				}
			}
			else if (!t1.getTradingSessionID().equals(t2.getTradingSessionID())){			
				System.out.println("Compare failed on  OrderOperation TradingSessionID expected: " + t1.getTradingSessionID() + " but get: " + t2.getTradingSessionID());			
				return false;			
			}	
		}

		// Only keys present in t1's custom fields are examined, so a key set only on t2 never
		// causes a failure. This loop is reached only after every non-skipped named field has
		// matched.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			// Skipped keys are looked up in customFieldsToSkip, not in fieldsToSkip.
			if (customFieldsToSkip.contains(cf.getKey()))
				continue;
			// The values are compared with Objects.equals, so a null value on t1 matches only a
			// null or missing value. A key missing from t2 is compared against whatever
			// getCustomField returns for an absent key.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()),
					t2.getCustomField(cf.getKey()))) {
				// The message shows only t1's value; it names neither the key nor t2's value.
				System.out.println("Compare failed on "
						+ t1.getCustomField(cf.getKey()));
				return false;
			}

		}

		// Reached only when every non-skipped named field and every non-skipped custom field of t1
		// has matched.
		return true;
	}
}
