/*
 * Decides whether two Trade objects match field by field. It returns false at the first
 * difference, printing one line to standard output, and returns true once every checked field
 * agrees. The check is one-sided: t1 is the expected value, so a field that is null on t1 fails
 * only when t2 holds a non-null value that its isSet flag also reports as set. Orders, quotes,
 * market snapshots and security definitions are handed to their own comparators. Named fields and
 * custom-field keys can be excluded beforehand through two static skip sets, and no method here
 * removes entries from them.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Trade;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All state is static, so a skip registered by any caller applies to every later comparison in the
 * process. That includes the Trades compared from inside TradeCorrectRequestComparator and
 * TradeCreateRequestComparator.
 */
public class TradeComparator {
	
	/**
	 * The name must match the literal string tested in equals, such as "TradeID" or
	 * "InternalMarketSnapshots", or it has no effect. Registering the same name twice is absorbed
	 * by the set.
	 */
	static public void skipField(String f) {
		fieldsToSkip.add(f);
	}
	
	/**
	 * The key is then passed over in the custom-field loop at the end of equals. These skips are
	 * kept apart from the custom-field sets of the request comparators.
	 */
	static public void skipCustomField(String cf) {
		customFieldsToSkip.add(cf);
	}
	
	/**
	 * Read by every named-field block in equals. The HashSet has no synchronization, so skips are
	 * best registered before comparisons start on other threads.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Consulted per key in the custom-field loop only, so it never affects named fields.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Checks run in a fixed order and stop at the first mismatch, so later fields are never
	 * examined and only one failure line is printed. The order of the blocks below decides which
	 * difference gets reported. The same reference on both sides, or two nulls, passes at once.
	 */
	public static boolean equals(Trade t1, Trade t2){
		if(t1 == t2) return true;
		if(t1 == null && t2 == null)
			return true;
		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on Trade t1 is null, t2 is not");
			return false;
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on Trade t1 is not null, t2 is");
			return false;
		}
		// For scalar fields a null t1 value means "don't care" unless t2 has a value it reports as
		// set. A null TradeID on t1 against "X" on t2 passes if isSetTradeID is false and fails if
		// it is true. A non-null t1 value is compared with its own equals, so a null t2 value
		// fails there.
		if(!fieldsToSkip.contains("TradeID")) {
			if(t1.getTradeID() == null) {
				if(t2.getTradeID() != null && t2.isSetTradeID()) {
					System.out.println("Compare failed on  Trade TradeID - t1.getTradeID() is null but t2.getTradeID() is not null and set");
					return false;
				}
			}
			else if(!t1.getTradeID().equals(t2.getTradeID())) {
				System.out.println("Compare failed on  Trade TradeID expected: " + t1.getTradeID() + " but get: "+ t2.getTradeID());
				return false;
			}
		}
		if(!fieldsToSkip.contains("NegotiationID")) {
			if(t1.getNegotiationID() == null) {
				if(t2.getNegotiationID() != null && t2.isSetNegotiationID()) {
					System.out.println("Compare failed on  Trade NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
					return false;
				}
			}
			else if(!t1.getNegotiationID().equals(t2.getNegotiationID())) {
				System.out.println("Compare failed on  Trade NegotiationID expected: " + t1.getNegotiationID() + " but get: "+ t2.getNegotiationID());
				return false;
			}
		}
		if(!fieldsToSkip.contains("Date")) {
			if(t1.getDate() == null) {
				if(t2.getDate() != null && t2.isSetDate()) {
					System.out.println("Compare failed on  Trade Date - t1.getDate() is null but t2.getDate() is not null and set");
					return false;
				}
			}
			else if(!t1.getDate().equals(t2.getDate())) {
				System.out.println("Compare failed on  Trade Date expected: " + t1.getDate() + " but get: "+ t2.getDate());
				return false;
			}
		}
		if(!fieldsToSkip.contains("SeqNum")) {
			// primitive type or optional primitive type
			if(t1.getSeqNum() != t2.getSeqNum()) {
				System.out.println("Compare failed on  Trade SeqNum expected: " + t1.getSeqNum() + " but get: "+ t2.getSeqNum());
				return false;
			}
		}
		if(!fieldsToSkip.contains("Quantity")) {
			// primitive type or optional primitive type
			if(t1.getQuantity() == null) {
				if(t2.getQuantity() != null && t2.isSetQuantity()) {
					System.out.println("Compare failed on  Trade Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
					return false;
				}
			}
			else if(!t1.getQuantity().equals(t2.getQuantity())) {
				System.out.println("Compare failed on  Trade Quantity expected: " + t1.getQuantity() + " but get: "+ t2.getQuantity());
				return false;
			}
		}
		if(!fieldsToSkip.contains("Price")) {
			// primitive type or optional primitive type
			if(t1.getPrice() == null) {
				if(t2.getPrice() != null && t2.isSetPrice()) {
					System.out.println("Compare failed on  Trade Price - t1.getPrice() is null but t2.getPrice() is not null and set");
					return false;
				}
			}
			else if(!t1.getPrice().equals(t2.getPrice())) {
				System.out.println("Compare failed on  Trade Price expected: " + t1.getPrice() + " but get: "+ t2.getPrice());
				return false;
			}
		}
		// Composite fields keep the same null-on-t1 rule. A non-null t1 order is passed to
		// OrderComparator together with t2's order, which may be null, and that comparator decides
		// the outcome. The failure message relies on the orders' string form.
		if(!fieldsToSkip.contains("BuyerOrder")) {
			// composite type
			if(t1.getBuyerOrder() == null) {
				if(t2.getBuyerOrder() != null && t2.isSetBuyerOrder()) {
					System.out.println("Compare failed on  Trade BuyerOrder - t1.getBuyerOrder() is null but t2.getBuyerOrder() is not null and set");
					return false;
				}
			}
			else if(!OrderComparator.equals(t1.getBuyerOrder(), t2.getBuyerOrder())) {
				System.out.println("Compare failed on  Trade BuyerOrder expected: " + t1.getBuyerOrder() + " but get: "+ t2.getBuyerOrder());
				return false;
			}
		}
		if(!fieldsToSkip.contains("SellerOrder")) {
			// composite type
			if(t1.getSellerOrder() == null) {
				if(t2.getSellerOrder() != null && t2.isSetSellerOrder()) {
					System.out.println("Compare failed on  Trade SellerOrder - t1.getSellerOrder() is null but t2.getSellerOrder() is not null and set");
					return false;
				}
			}
			else if(!OrderComparator.equals(t1.getSellerOrder(), t2.getSellerOrder())) {
				System.out.println("Compare failed on  Trade SellerOrder expected: " + t1.getSellerOrder() + " but get: "+ t2.getSellerOrder());
				return false;
			}
		}
		// Same rule as the orders. Here the nested comparison goes through
		// RequestForQuoteComparator.
		if(!fieldsToSkip.contains("RequestForQuote")) {
			// composite type
			if(t1.getRequestForQuote() == null) {
				if(t2.getRequestForQuote() != null && t2.isSetRequestForQuote()) {
					System.out.println("Compare failed on  Trade RequestForQuote - t1.getRequestForQuote() is null but t2.getRequestForQuote() is not null and set");
					return false;
				}
			}
			else if(!RequestForQuoteComparator.equals(t1.getRequestForQuote(), t2.getRequestForQuote())) {
				System.out.println("Compare failed on  Trade RequestForQuote expected: " + t1.getRequestForQuote() + " but get: "+ t2.getRequestForQuote());
				return false;
			}
		}
		// PostTradeID, PostTradeStatus, AggressorSide, TradeStatus and the two ExecID fields all
		// use the scalar rule described at TradeID.
		if(!fieldsToSkip.contains("PostTradeID")) {
			// primitive type or optional primitive type
			if(t1.getPostTradeID() == null) {
				if(t2.getPostTradeID() != null && t2.isSetPostTradeID()) {
					System.out.println("Compare failed on  Trade PostTradeID - t1.getPostTradeID() is null but t2.getPostTradeID() is not null and set");
					return false;
				}
			}
			else if(!t1.getPostTradeID().equals(t2.getPostTradeID())) {
				System.out.println("Compare failed on  Trade PostTradeID expected: " + t1.getPostTradeID() + " but get: "+ t2.getPostTradeID());
				return false;
			}
		}
		if(!fieldsToSkip.contains("PostTradeStatus")) {
			// primitive type or optional primitive type
			if(t1.getPostTradeStatus() == null) {
				if(t2.getPostTradeStatus() != null && t2.isSetPostTradeStatus()) {
					System.out.println("Compare failed on  Trade PostTradeStatus - t1.getPostTradeStatus() is null but t2.getPostTradeStatus() is not null and set");
					return false;
				}
			}
			else if(!t1.getPostTradeStatus().equals(t2.getPostTradeStatus())) {
				System.out.println("Compare failed on  Trade PostTradeStatus expected: " + t1.getPostTradeStatus() + " but get: "+ t2.getPostTradeStatus());
				return false;
			}
		}
		// When t1's list is non-empty, a null list on the t2 side fails the compare.
		if(!fieldsToSkip.contains("InternalMarketSnapshots")) {
			// composite type
			if(t1.getInternalMarketSnapshots() != null) {
				if(t2.getInternalMarketSnapshots() == null && !t1.getInternalMarketSnapshots().isEmpty()) {
					System.out.println("Compare failed on  Trade InternalMarketSnapshots - t1.getInternalMarketSnapshots() is not empty but t2.getInternalMarketSnapshots() is null");
					return false;
				}
				// The size check runs only when t2's list exists. If t1 is empty and t2 is null,
				// neither check fires and the loop runs zero times, so null and empty count as
				// equal.
				if(t2.getInternalMarketSnapshots() != null && t1.getInternalMarketSnapshots().size() != t2.getInternalMarketSnapshots().size()) {
					System.out.println("Compare failed: different size size on Trade InternalMarketSnapshots " + "t1.getInternalMarketSnapshots().size()=" + t1.getInternalMarketSnapshots().size() + " | " + "t2.getInternalMarketSnapshots().size()=" + t2.getInternalMarketSnapshots().size());
					return false;
				}
				// Elements are compared pairwise by index through MarketDataSnapshotComparator, so
				// the same snapshots in a different order fail. The checks above guarantee that
				// t2's list is present and the same size here, so t2.get(idx) stays in range.
				for(int idx = 0; idx < t1.getInternalMarketSnapshots().size(); ++idx) {
					if(!MarketDataSnapshotComparator.equals(t1.getInternalMarketSnapshots().get(idx), t2.getInternalMarketSnapshots().get(idx))) {
						System.out.println("Compare failed on  Trade InternalMarketSnapshots expected: " + t1.getInternalMarketSnapshots().get(idx) + " but get: "+ t2.getInternalMarketSnapshots().get(idx));
						return false;
					}
				}
			}
			else if(t2.getInternalMarketSnapshots() != null && !t2.getInternalMarketSnapshots().isEmpty()) {
				// With t1's list null, t2 fails only if it holds elements: t1 null against t2 []
				// passes, against [s] fails. The message prints t2's list itself rather than the
				// field name.
				System.out.println("Compare failed on  Trade " + t2.getInternalMarketSnapshots() + " which is not empty");
				return false;
			}
		}
		// Same rules as the internal snapshots: null and empty are interchangeable, sizes must
		// match, and elements are compared in index order.
		if(!fieldsToSkip.contains("ExternalMarketSnapshots")) {
			// composite type
			if(t1.getExternalMarketSnapshots() != null) {
				if(t2.getExternalMarketSnapshots() == null && !t1.getExternalMarketSnapshots().isEmpty()) {
					System.out.println("Compare failed on  Trade ExternalMarketSnapshots - t1.getExternalMarketSnapshots() is not empty but t2.getExternalMarketSnapshots() is null");
					return false;
				}
				if(t2.getExternalMarketSnapshots() != null && t1.getExternalMarketSnapshots().size() != t2.getExternalMarketSnapshots().size()) {
					System.out.println("Compare failed: different size size on Trade ExternalMarketSnapshots " + "t1.getExternalMarketSnapshots().size()=" + t1.getExternalMarketSnapshots().size() + " | " + "t2.getExternalMarketSnapshots().size()=" + t2.getExternalMarketSnapshots().size());
					return false;
				}
				for(int idx = 0; idx < t1.getExternalMarketSnapshots().size(); ++idx) {
					if(!MarketDataSnapshotComparator.equals(t1.getExternalMarketSnapshots().get(idx), t2.getExternalMarketSnapshots().get(idx))) {
						System.out.println("Compare failed on  Trade ExternalMarketSnapshots expected: " + t1.getExternalMarketSnapshots().get(idx) + " but get: "+ t2.getExternalMarketSnapshots().get(idx));
						return false;
					}
				}
			}
			else if(t2.getExternalMarketSnapshots() != null && !t2.getExternalMarketSnapshots().isEmpty()) {
				System.out.println("Compare failed on  Trade " + t2.getExternalMarketSnapshots() + " which is not empty");
				return false;
			}
		}
		if(!fieldsToSkip.contains("AggressorSide")) {
			// primitive type or optional primitive type
			if(t1.getAggressorSide() == null) {
				if(t2.getAggressorSide() != null && t2.isSetAggressorSide()) {
					System.out.println("Compare failed on  Trade AggressorSide - t1.getAggressorSide() is null but t2.getAggressorSide() is not null and set");
					return false;
				}
			}
			else if(!t1.getAggressorSide().equals(t2.getAggressorSide())) {
				System.out.println("Compare failed on  Trade AggressorSide expected: " + t1.getAggressorSide() + " but get: "+ t2.getAggressorSide());
				return false;
			}
		}
		if(!fieldsToSkip.contains("TradeStatus")) {
			// primitive type or optional primitive type
			if(t1.getTradeStatus() == null) {
				if(t2.getTradeStatus() != null && t2.isSetTradeStatus()) {
					System.out.println("Compare failed on  Trade TradeStatus - t1.getTradeStatus() is null but t2.getTradeStatus() is not null and set");
					return false;
				}
			}
			else if(!t1.getTradeStatus().equals(t2.getTradeStatus())) {
				System.out.println("Compare failed on  Trade TradeStatus expected: " + t1.getTradeStatus() + " but get: "+ t2.getTradeStatus());
				return false;
			}
		}
		if(!fieldsToSkip.contains("BuyerExecID")) {
			// primitive type or optional primitive type
			if(t1.getBuyerExecID() == null) {
				if(t2.getBuyerExecID() != null && t2.isSetBuyerExecID()) {
					System.out.println("Compare failed on  Trade BuyerExecID - t1.getBuyerExecID() is null but t2.getBuyerExecID() is not null and set");
					return false;
				}
			}
			else if(!t1.getBuyerExecID().equals(t2.getBuyerExecID())) {
				System.out.println("Compare failed on  Trade BuyerExecID expected: " + t1.getBuyerExecID() + " but get: "+ t2.getBuyerExecID());
				return false;
			}
		}
		if(!fieldsToSkip.contains("SellerExecID")) {
			// primitive type or optional primitive type
			if(t1.getSellerExecID() == null) {
				if(t2.getSellerExecID() != null && t2.isSetSellerExecID()) {
					System.out.println("Compare failed on  Trade SellerExecID - t1.getSellerExecID() is null but t2.getSellerExecID() is not null and set");
					return false;
				}
			}
			else if(!t1.getSellerExecID().equals(t2.getSellerExecID())) {
				System.out.println("Compare failed on  Trade SellerExecID expected: " + t1.getSellerExecID() + " but get: "+ t2.getSellerExecID());
				return false;
			}
		}
		// Last of the named fields, delegated to SecurityDefinitionComparator. The custom fields
		// are checked only if this passes.
		if(!fieldsToSkip.contains("SecurityDefinition")) {
			// composite type
			if(t1.getSecurityDefinition() == null) {
				if(t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  Trade SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			}
			else if(!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println("Compare failed on  Trade SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: "+ t2.getSecurityDefinition());
				return false;
			}
		}
		// Only t1's custom fields are walked. Extra custom fields on t2 are ignored, and a null t1
		// value matches only a null or missing value in t2.
		for(Map.Entry<String, Object> cf: t1.getCustomFields()) {
			// Both values are read by key through getCustomField rather than from the entry, then
			// compared with Objects.equals, which treats two nulls as equal. A key found in
			// customFieldsToSkip is passed over entirely.
			if( (!customFieldsToSkip.contains(cf.getKey())) && (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) ) {
				// The line shows only t1's value, not the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// Reached only when every unskipped named field and every unskipped t1 custom field
		// agreed.
		return true;
	}
}
