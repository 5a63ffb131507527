/*
 * Decides whether two NewOrderOperation messages match field by field. It prints one line to
 * standard output naming the first field that differs, and returns false at that point. Before
 * calling equals, callers can register field names and custom-field keys to ignore through the two
 * static skip methods; those names live in static sets that every later call reads. Named fields
 * are checked in a fixed order: some by plain equals, some through other comparator classes, some
 * by != and list fields element by element. After that, t1's custom fields are compared by key,
 * and nothing is printed when the result is true.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewOrderOperation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods, so skip settings registered anywhere apply to every
 * comparison made through this class afterwards, for the life of the class.
 */
public class NewOrderOperationComparator {
	/**
	 * Field names are matched exactly and case-sensitively against the string literals in equals,
	 * such as "ClOrdID" or "ExpireTimeStamp"; a name that matches no literal has no effect. No
	 * method here removes entries, so a skip stays in force for all later calls.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys of custom fields to ignore, checked against each key taken from t1's custom fields;
	 * entries here never affect the named fields checked through fieldsToSkip.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	/**
	 * Adding a name that is already present leaves the set unchanged, so repeated registration has
	 * no further effect.
	 */
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	/**
	 * Works like skipField but for custom-field keys, and must be called before equals for the key
	 * to be ignored in that comparison.
	 */
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}
	/**
	 * Returns true only when no checked field differs; t1 plays the expected message and t2 the
	 * actual one in the printed text. The checks are not symmetric. A null field on t1 lets t2
	 * pass when t2's value is null or unset, while a non-null field on t1 is compared to t2's
	 * value without consulting t2's isSet flag.
	 */
	public static boolean equals(NewOrderOperation t1, NewOrderOperation t2){
		// The same reference, including two nulls, returns at once without reading either object
		// or the skip sets.
		if (t1 == t2) {
			return true;
		}
	
		// Once this chain is passed both arguments are non-null, which every getter call below
		// relies on; each one-sided null prints which side is missing.
		if (t1 == null && t2 == null){ 
			return true;
		} else if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewOrderOperation t1 is null, t2 is not");
			return false;
		} else if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewOrderOperation t1 is not null, t2 is");
			return false;
		}
		
// Pattern used for most object fields: a field whose name is in fieldsToSkip is not read at all.
// When t1's value is null, t2 passes if its value is null or its isSet reports false. For example,
// t1 null against t2 "X" fails only when t2's isSetSecurityDefinition is true.
if (!fieldsToSkip.contains("SecurityDefinition")) {
    if (t1.getSecurityDefinition() == null) {
        // Unset on t2 counts as a match even if its getter returns a non-null value, so a
        // populated but unset field on t2 is accepted here.
        if (t2.getSecurityDefinition() == null || !t2.isSetSecurityDefinition()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "SecurityDefinition" + " - " + "t1" + ".get" + "SecurityDefinition" + "() is null but " + "t2" + ".get" + "SecurityDefinition" + "() is not null and set");
            return false;
        }
    } else {
        // Compared through SecurityDefinitionComparator rather than equals; t2's value is passed
        // as is, even when it is null or unset.
        if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "SecurityDefinition" + " expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
            return false;
        }
    }
}
// Example: t1 "A1" against t2 "A1" passes; t1 "A1" against t2 "A2" prints expected A1, get A2 and
// stops, so no later field is examined.
if (!fieldsToSkip.contains("ClOrdID")) {
    if (t1.getClOrdID() == null) {
        if (t2.getClOrdID() == null || !t2.isSetClOrdID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ClOrdID" + " - " + "t1" + ".get" + "ClOrdID" + "() is null but " + "t2" + ".get" + "ClOrdID" + "() is not null and set");
            return false;
        }
    } else {
        // Uses t1's equals; by the Object.equals contract a null t2 value gives false, so a
        // non-null t1 value never matches a null one.
        if (!t1.getClOrdID().equals(t2.getClOrdID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ClOrdID" + " expected: " + t1.getClOrdID() + " but get: " + t2.getClOrdID());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("Side")) {
    if (t1.getSide() == null) {
        if (t2.getSide() == null || !t2.isSetSide()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Side" + " - " + "t1" + ".get" + "Side" + "() is null but " + "t2" + ".get" + "Side" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getSide().equals(t2.getSide())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Side" + " expected: " + t1.getSide() + " but get: " + t2.getSide());
            return false;
        }
    }
}
// Quantity fields follow the same null-then-equals pattern, so matching depends on the value
// type's equals rather than on any numeric tolerance.
if (!fieldsToSkip.contains("OrderQty")) {
    if (t1.getOrderQty() == null) {
        if (t2.getOrderQty() == null || !t2.isSetOrderQty()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrderQty" + " - " + "t1" + ".get" + "OrderQty" + "() is null but " + "t2" + ".get" + "OrderQty" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getOrderQty().equals(t2.getOrderQty())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrderQty" + " expected: " + t1.getOrderQty() + " but get: " + t2.getOrderQty());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("MinQty")) {
    if (t1.getMinQty() == null) {
        if (t2.getMinQty() == null || !t2.isSetMinQty()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "MinQty" + " - " + "t1" + ".get" + "MinQty" + "() is null but " + "t2" + ".get" + "MinQty" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getMinQty().equals(t2.getMinQty())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "MinQty" + " expected: " + t1.getMinQty() + " but get: " + t2.getMinQty());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("IcebergPeak")) {
    if (t1.getIcebergPeak() == null) {
        if (t2.getIcebergPeak() == null || !t2.isSetIcebergPeak()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "IcebergPeak" + " - " + "t1" + ".get" + "IcebergPeak" + "() is null but " + "t2" + ".get" + "IcebergPeak" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "IcebergPeak" + " expected: " + t1.getIcebergPeak() + " but get: " + t2.getIcebergPeak());
            return false;
        }
    }
}
// No null branch and no isSet check: the two values are compared directly with !=, so both sides
// are read whenever this field is not skipped.
if (!fieldsToSkip.contains("IcebergRefillPeriod")) {
    if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "IcebergRefillPeriod" + " expected: " + t1.getIcebergRefillPeriod() + " but get: " + t2.getIcebergRefillPeriod());
        return false;
    }
}
if (!fieldsToSkip.contains("OrdType")) {
    if (t1.getOrdType() == null) {
        if (t2.getOrdType() == null || !t2.isSetOrdType()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrdType" + " - " + "t1" + ".get" + "OrdType" + "() is null but " + "t2" + ".get" + "OrdType" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getOrdType().equals(t2.getOrdType())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrdType" + " expected: " + t1.getOrdType() + " but get: " + t2.getOrdType());
            return false;
        }
    }
}
// Compared by equals like the other plain fields, after the usual null and isSet check on t2.
if (!fieldsToSkip.contains("TimeInForce")) {
    if (t1.getTimeInForce() == null) {
        if (t2.getTimeInForce() == null || !t2.isSetTimeInForce()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TimeInForce" + " - " + "t1" + ".get" + "TimeInForce" + "() is null but " + "t2" + ".get" + "TimeInForce" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TimeInForce" + " expected: " + t1.getTimeInForce() + " but get: " + t2.getTimeInForce());
            return false;
        }
    }
}
// List field where a null list and an empty list count as equal on either side. t1 null with t2
// empty passes, and t1 empty with t2 null passes too, because the size check below needs t2
// non-null and the loop then runs zero times.
if (!fieldsToSkip.contains("ExecutionConditions")) {
    if (t1.getExecutionConditions() == null) {
        if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty()) {
            System.out.println("Compare failed on " + " NewOrderOperation " + t2.getExecutionConditions() + " which is not empty");
            return false;
        }
    } else {
        // If t1's list is non-empty and t2's is null, the field fails as a mismatch and false is
        // returned.
        if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ExecutionConditions" + " - " + "t1" + ".get" + "ExecutionConditions" + "() is not empty but " + "t2" + ".get" + "ExecutionConditions" + "() is null");
            return false;
        }
        // Example: t1 with 2 conditions and t2 with 3 prints both sizes and fails here, before any
        // element is compared.
        if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()) {
            System.out.println("Compare failed: different size size on NewOrderOperation " + "ExecutionConditions" + " " + "t1" + ".get" + "ExecutionConditions" + "().size()=" + t1.getExecutionConditions().size() + " | " + "t2" + ".get" + "ExecutionConditions" + "().size()=" + t2.getExecutionConditions().size());
            return false;
        }
        // Whenever t1's list has elements, the checks above guarantee t2's list is non-null and
        // the same size, so get(i) on t2 stays in range. Elements are matched by index, so the
        // same conditions in a different order fail.
        for (int i=0; i<t1.getExecutionConditions().size(); i++) {
            if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i))) { 
                System.out.println("Compare failed on " + " NewOrderOperation " + "ExecutionConditions" + " expected: " + t1.getExecutionConditions().get(i) + " but get: " + t2.getExecutionConditions().get(i));
                return false;
            }
        }
    }
}
// Price is compared with equals on t1's value, so the value type's equals decides whether
// representations such as differing scales count as the same.
if (!fieldsToSkip.contains("Price")) {
    if (t1.getPrice() == null) {
        if (t2.getPrice() == null || !t2.isSetPrice()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Price" + " - " + "t1" + ".get" + "Price" + "() is null but " + "t2" + ".get" + "Price" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getPrice().equals(t2.getPrice())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Price" + " expected: " + t1.getPrice() + " but get: " + t2.getPrice());
            return false;
        }
    }
}
// Flag fields check the isSet state on both sides first, so t1 set and t2 unset fails even when
// both getters return the same value.
if (!fieldsToSkip.contains("Indicative")) {
    if (t1.isSetIndicative() != t2.isSetIndicative()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Indicative" + " isSet expected: " + t1.isSetIndicative() + " but get: " + t2.isSetIndicative());
        return false;
    }
    // The values are compared even when neither side is set, so two unset flags that hold
    // different values still fail here.
    if (t1.getIndicative() != t2.getIndicative()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Indicative" + " expected: " + t1.getIndicative() + " but get: " + t2.getIndicative());
        return false;
    }
}
if (!fieldsToSkip.contains("Dark")) {
    if (t1.isSetDark() != t2.isSetDark()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Dark" + " isSet expected: " + t1.isSetDark() + " but get: " + t2.isSetDark());
        return false;
    }
    if (t1.getDark() != t2.getDark()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Dark" + " expected: " + t1.getDark() + " but get: " + t2.getDark());
        return false;
    }
}
// StopPx uses the plain null-then-equals pattern, unlike the flag fields just above.
if (!fieldsToSkip.contains("StopPx")) {
    if (t1.getStopPx() == null) {
        if (t2.getStopPx() == null || !t2.isSetStopPx()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "StopPx" + " - " + "t1" + ".get" + "StopPx" + "() is null but " + "t2" + ".get" + "StopPx" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getStopPx().equals(t2.getStopPx())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "StopPx" + " expected: " + t1.getStopPx() + " but get: " + t2.getStopPx());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("ExpireTimeStamp")) {
    if (t1.getExpireTimeStamp() == null) {
        if (t2.getExpireTimeStamp() == null || !t2.isSetExpireTimeStamp()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ExpireTimeStamp" + " - " + "t1" + ".get" + "ExpireTimeStamp" + "() is null but " + "t2" + ".get" + "ExpireTimeStamp" + "() is not null and set");
            return false;
        }
    } else {    
        // Timestamps here go through AbsoluteDateComparator rather than equals, while
        // TransactTimeStamp below uses plain equals.
        if (!AbsoluteDateComparator.equals(t1.getExpireTimeStamp(), t2.getExpireTimeStamp())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ExpireTimeStamp" + " expected: " + t1.getExpireTimeStamp() + " but get: " + t2.getExpireTimeStamp());
            return false;
        }
    }
}
// Compared with equals on t1's value, not through AbsoluteDateComparator as ExpireTimeStamp and
// GoodAfterTime are.
if (!fieldsToSkip.contains("TransactTimeStamp")) {
    if (t1.getTransactTimeStamp() == null) {
        if (t2.getTransactTimeStamp() == null || !t2.isSetTransactTimeStamp()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TransactTimeStamp" + " - " + "t1" + ".get" + "TransactTimeStamp" + "() is null but " + "t2" + ".get" + "TransactTimeStamp" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TransactTimeStamp" + " expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
            return false;
        }
    }
}
// Example: t1 text null and t2 text "note" passes only if isSetText on t2 is false; t1 "note"
// against t2 null always fails.
if (!fieldsToSkip.contains("Text")) {
    if (t1.getText() == null) {
        if (t2.getText() == null || !t2.isSetText()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Text" + " - " + "t1" + ".get" + "Text" + "() is null but " + "t2" + ".get" + "Text" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getText().equals(t2.getText())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Text" + " expected: " + t1.getText() + " but get: " + t2.getText());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("MDEntryID")) {
    if (t1.getMDEntryID() == null) {
        if (t2.getMDEntryID() == null || !t2.isSetMDEntryID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "MDEntryID" + " - " + "t1" + ".get" + "MDEntryID" + "() is null but " + "t2" + ".get" + "MDEntryID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getMDEntryID().equals(t2.getMDEntryID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "MDEntryID" + " expected: " + t1.getMDEntryID() + " but get: " + t2.getMDEntryID());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("RFQID")) {
    if (t1.getRFQID() == null) {
        if (t2.getRFQID() == null || !t2.isSetRFQID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "RFQID" + " - " + "t1" + ".get" + "RFQID" + "() is null but " + "t2" + ".get" + "RFQID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getRFQID().equals(t2.getRFQID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "RFQID" + " expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
            return false;
        }
    }
}
// Same null-versus-empty and index-by-index rules as ExecutionConditions: t1 null with t2 empty
// passes, and a size mismatch fails before any element is read.
if (!fieldsToSkip.contains("TradingConditions")) {
    if (t1.getTradingConditions() == null) {
        if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
            System.out.println("Compare failed on " + " NewOrderOperation " + t2.getTradingConditions() + " which is not empty");
            return false;
        }
    } else {
        if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TradingConditions" + " - " + "t1" + ".get" + "TradingConditions" + "() is not empty but " + "t2" + ".get" + "TradingConditions" + "() is null");
            return false;
        }
        if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) {
            System.out.println("Compare failed: different size size on NewOrderOperation " + "TradingConditions" + " " + "t1" + ".get" + "TradingConditions" + "().size()=" + t1.getTradingConditions().size() + " | " + "t2" + ".get" + "TradingConditions" + "().size()=" + t2.getTradingConditions().size());
            return false;
        }
        for (int i=0; i<t1.getTradingConditions().size(); i++) {
            if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i))) { 
                System.out.println("Compare failed on " + " NewOrderOperation " + "TradingConditions" + " expected: " + t1.getTradingConditions().get(i) + " but get: " + t2.getTradingConditions().get(i));
                return false;
            }
        }
    }
}
// Like IcebergRefillPeriod, compared only with != and without any null or isSet handling.
if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout")) {
    if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "AcknowledgeOnTradeTimeout" + " expected: " + t1.getAcknowledgeOnTradeTimeout() + " but get: " + t2.getAcknowledgeOnTradeTimeout());
        return false;
    }
}
if (!fieldsToSkip.contains("CounterpartMsg")) {
    if (t1.getCounterpartMsg() == null) {
        if (t2.getCounterpartMsg() == null || !t2.isSetCounterpartMsg()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "CounterpartMsg" + " - " + "t1" + ".get" + "CounterpartMsg" + "() is null but " + "t2" + ".get" + "CounterpartMsg" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "CounterpartMsg" + " expected: " + t1.getCounterpartMsg() + " but get: " + t2.getCounterpartMsg());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("ClientRFQID")) {
    if (t1.getClientRFQID() == null) {
        if (t2.getClientRFQID() == null || !t2.isSetClientRFQID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ClientRFQID" + " - " + "t1" + ".get" + "ClientRFQID" + "() is null but " + "t2" + ".get" + "ClientRFQID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ClientRFQID" + " expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
            return false;
        }
    }
}
// Nested structure: the null and isSet check happens here, and only a non-null t1 value reaches
// the delegate call.
if (!fieldsToSkip.contains("OrchestrationInformation")) {
    if (t1.getOrchestrationInformation() == null) {
        if (t2.getOrchestrationInformation() == null || !t2.isSetOrchestrationInformation()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrchestrationInformation" + " - " + "t1" + ".get" + "OrchestrationInformation" + "() is null but " + "t2" + ".get" + "OrchestrationInformation" + "() is not null and set");
            return false;
        }
    } else {
        // Compared through OrchestrationInformationComparator; t2's value is passed even when it
        // is null.
        if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(), t2.getOrchestrationInformation())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OrchestrationInformation" + " expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("Client")) {
    if (t1.getClient() == null) {
        if (t2.getClient() == null || !t2.isSetClient()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Client" + " - " + "t1" + ".get" + "Client" + "() is null but " + "t2" + ".get" + "Client" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getClient().equals(t2.getClient())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Client" + " expected: " + t1.getClient() + " but get: " + t2.getClient());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("ExecAuthority")) {
    if (t1.getExecAuthority() == null) {
        if (t2.getExecAuthority() == null || !t2.isSetExecAuthority()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ExecAuthority" + " - " + "t1" + ".get" + "ExecAuthority" + "() is null but " + "t2" + ".get" + "ExecAuthority" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "ExecAuthority" + " expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("Distrib")) {
    if (t1.getDistrib() == null) {
        if (t2.getDistrib() == null || !t2.isSetDistrib()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Distrib" + " - " + "t1" + ".get" + "Distrib" + "() is null but " + "t2" + ".get" + "Distrib" + "() is not null and set");
            return false;
        }
    } else {
        // Compared through DistribComparator, with the same handling as the other delegated
        // fields: the delegate sees t2's value whatever its isSet state.
        if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Distrib" + " expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("PeggingKey")) {
    if (t1.getPeggingKey() == null) {
        if (t2.getPeggingKey() == null || !t2.isSetPeggingKey()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "PeggingKey" + " - " + "t1" + ".get" + "PeggingKey" + "() is null but " + "t2" + ".get" + "PeggingKey" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getPeggingKey().equals(t2.getPeggingKey())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "PeggingKey" + " expected: " + t1.getPeggingKey() + " but get: " + t2.getPeggingKey());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
    if (t1.getDiscretionOffsetValue() == null) {
        if (t2.getDiscretionOffsetValue() == null || !t2.isSetDiscretionOffsetValue()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "DiscretionOffsetValue" + " - " + "t1" + ".get" + "DiscretionOffsetValue" + "() is null but " + "t2" + ".get" + "DiscretionOffsetValue" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "DiscretionOffsetValue" + " expected: " + t1.getDiscretionOffsetValue() + " but get: " + t2.getDiscretionOffsetValue());
            return false;
        }
    }
}
// Same two-step check as Indicative and Dark: matching isSet states first, then the values
// compared with != regardless of whether they are set.
if (!fieldsToSkip.contains("Suspended")) {
    if (t1.isSetSuspended() != t2.isSetSuspended()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Suspended" + " isSet expected: " + t1.isSetSuspended() + " but get: " + t2.isSetSuspended());
        return false;
    }
    if (t1.getSuspended() != t2.getSuspended()) {
        System.out.println("Compare failed on " + " NewOrderOperation " + "Suspended" + " expected: " + t1.getSuspended() + " but get: " + t2.getSuspended());
        return false;
    }
}
// Currency follows the plain pattern; order of the checks matters only for which mismatch is
// reported, since the first failure ends the call.
if (!fieldsToSkip.contains("Currency")) {
    if (t1.getCurrency() == null) {
        if (t2.getCurrency() == null || !t2.isSetCurrency()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Currency" + " - " + "t1" + ".get" + "Currency" + "() is null but " + "t2" + ".get" + "Currency" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getCurrency().equals(t2.getCurrency())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "Currency" + " expected: " + t1.getCurrency() + " but get: " + t2.getCurrency());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("OwnerID")) {
    if (t1.getOwnerID() == null) {
        if (t2.getOwnerID() == null || !t2.isSetOwnerID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OwnerID" + " - " + "t1" + ".get" + "OwnerID" + "() is null but " + "t2" + ".get" + "OwnerID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getOwnerID().equals(t2.getOwnerID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "OwnerID" + " expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("BasketID")) {
    if (t1.getBasketID() == null) {
        if (t2.getBasketID() == null || !t2.isSetBasketID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "BasketID" + " - " + "t1" + ".get" + "BasketID" + "() is null but " + "t2" + ".get" + "BasketID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getBasketID().equals(t2.getBasketID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "BasketID" + " expected: " + t1.getBasketID() + " but get: " + t2.getBasketID());
            return false;
        }
    }
}
// Compared with equals on t1's value after the standard null and isSet check on t2.
if (!fieldsToSkip.contains("TriggerPriceType")) {
    if (t1.getTriggerPriceType() == null) {
        if (t2.getTriggerPriceType() == null || !t2.isSetTriggerPriceType()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TriggerPriceType" + " - " + "t1" + ".get" + "TriggerPriceType" + "() is null but " + "t2" + ".get" + "TriggerPriceType" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TriggerPriceType" + " expected: " + t1.getTriggerPriceType() + " but get: " + t2.getTriggerPriceType());
            return false;
        }
    }
}
if (!fieldsToSkip.contains("GoodAfterTime")) {
    if (t1.getGoodAfterTime() == null) {
        if (t2.getGoodAfterTime() == null || !t2.isSetGoodAfterTime()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "GoodAfterTime" + " - " + "t1" + ".get" + "GoodAfterTime" + "() is null but " + "t2" + ".get" + "GoodAfterTime" + "() is not null and set");
            return false;
        }
    } else {    
        // Like ExpireTimeStamp, this date is compared through AbsoluteDateComparator when t1's
        // value is non-null.
        if (!AbsoluteDateComparator.equals(t1.getGoodAfterTime(), t2.getGoodAfterTime())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "GoodAfterTime" + " expected: " + t1.getGoodAfterTime() + " but get: " + t2.getGoodAfterTime());
            return false;
        }
    }
}
// Last named field; if it matches, or every named field was skipped, control moves on to the
// custom fields.
if (!fieldsToSkip.contains("TradingSessionID")) {
    if (t1.getTradingSessionID() == null) {
        if (t2.getTradingSessionID() == null || !t2.isSetTradingSessionID()) {
            //OK
        } else {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TradingSessionID" + " - " + "t1" + ".get" + "TradingSessionID" + "() is null but " + "t2" + ".get" + "TradingSessionID" + "() is not null and set");
            return false;
        }
    } else {
        if (!t1.getTradingSessionID().equals(t2.getTradingSessionID())) {
            System.out.println("Compare failed on " + " NewOrderOperation " + "TradingSessionID" + " expected: " + t1.getTradingSessionID() + " but get: " + t2.getTradingSessionID());
            return false;
        }
    }
}

		
		// Reached only when every named, non-skipped field matched. Only keys present in t1's
		// custom fields are visited, so a key that exists only on t2 does not change the result.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields){
			// Matched against customFieldsToSkip only; a key listed through skipField is not
			// skipped here.
			if(customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			// If t1 holds a null value for the key, it matches only a null or missing value on t2.
			// A key missing from t2 fails through equals as long as t1's value handles null.
			if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
				// The printed line shows t1's value only, not the key or t2's value.
				System.out.println("Compare failed on "+t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// True means every checked named field and every non-skipped custom key of t1 matched t2.
		return true;
	}
}
