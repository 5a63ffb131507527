/*
 * Decides whether two TradeInformation messages match, field by field, printing the first
 * difference found to standard output and returning false. t1 is treated as the expected side, so
 * the check is asymmetric: a null field on t1 passes unless t2's field is both non-null and
 * reported as set, while a non-null field on t1 must equal t2's. Callers first register field
 * names or custom-field keys through skipField and skipCustomField. These go into static sets
 * shared by every later call in the JVM, and no method here removes a name. The nested
 * SecurityDefinition is handed to SecurityDefinitionComparator rather than compared with its own
 * equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradeInformation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods, so skip settings are global rather than per
 * instance.
 */
public class TradeInformationComparator {
	/**
	 * Names are matched against the literal strings tested in equals, such as "Price" or
	 * "OrderID"; a name that is not one of those literals has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys checked in the custom-field loop at the end of equals; a listed key is ignored whatever
	 * its value on either side.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Adding the same name twice changes nothing because the set ignores duplicates, and the skip
	 * then lasts for every later compare.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	/**
	 * Only affects the custom-field loop; it does not skip the regular fields checked by name.
	 */
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * Checks run in a fixed order and return at the first mismatch, so at most one failure line is
	 * printed per call, and fields after the first difference are not examined.
	 */
	public static boolean equals(TradeInformation t1, TradeInformation t2) {
		// Covers the same object passed twice and also both arguments null, returning true without
		// logging anything.
		if(t1 == t2) {
			return true;
		}
		
		if(t1 == null && t2 == null) {
			return true;
		}
		
		// From here on both arguments are non-null, which the field getters below rely on.
		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on TradeInformation t1 is null, t2 is not");
			return false;
		}
		
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on TradeInformation t1 is not null, t2 is");
			return false;
		}

		// Each scalar field follows this shape. When t1's value is null, t2 passes unless it both
		// holds a value and isSet reports it. When t1's value is non-null, t1's equals decides, so
		// a null on t2 fails. Example: t1 null and t2 "7" but not set passes; t1 "7" and t2 null
		// fails.
		if(!fieldsToSkip.contains("TradeSequenceID")) {
			if(t1.getTradeSequenceID() == null) {
				if(t2.getTradeSequenceID() != null && t2.isSetTradeSequenceID()) {
					System.out.println("Compare failed on  TradeInformation TradeSequenceID - t1.getTradeSequenceID() is null but t2.getTradeSequenceID() is not null and set");
					return false;
				}
			} else {
				if(!t1.getTradeSequenceID().equals(t2.getTradeSequenceID())) {
					System.out.println("Compare failed on  TradeInformation TradeSequenceID expected: " + t1.getTradeSequenceID() + " but get: " + t2.getTradeSequenceID());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("ExecAuthority")) {
			if(t1.getExecAuthority() == null) {
				if(t2.getExecAuthority() != null && t2.isSetExecAuthority()) {
					System.out.println("Compare failed on  TradeInformation ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			} else {
				if(!t1.getExecAuthority().equals(t2.getExecAuthority())) {
					System.out.println("Compare failed on  TradeInformation ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Date")) {
			if(t1.getDate() == null) {
				if(t2.getDate() != null && t2.isSetDate()) {
					System.out.println("Compare failed on  TradeInformation Date - t1.getDate() is null but t2.getDate() is not null and set");
					return false;
				}
			} else {
				if(!t1.getDate().equals(t2.getDate())) {
					System.out.println("Compare failed on  TradeInformation Date expected: " + t1.getDate() + " but get: " + t2.getDate());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Quantity")) {
			if(t1.getQuantity() == null) {
				if(t2.getQuantity() != null && t2.isSetQuantity()) {
					System.out.println("Compare failed on  TradeInformation Quantity - t1.getQuantity() is null but t2.getQuantity() is not null and set");
					return false;
				}
			} else {
				if(!t1.getQuantity().equals(t2.getQuantity())) {
					System.out.println("Compare failed on  TradeInformation Quantity expected: " + t1.getQuantity() + " but get: " + t2.getQuantity());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Price")) {
			if(t1.getPrice() == null) {
				if(t2.getPrice() != null && t2.isSetPrice()) {
					System.out.println("Compare failed on  TradeInformation Price - t1.getPrice() is null but t2.getPrice() is not null and set");
					return false;
				}
			} else {
				if(!t1.getPrice().equals(t2.getPrice())) {
					System.out.println("Compare failed on  TradeInformation Price expected: " + t1.getPrice() + " but get: " + t2.getPrice());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("AggressorSide")) {
			if(t1.getAggressorSide() == null) {
				if(t2.getAggressorSide() != null && t2.isSetAggressorSide()) {
					System.out.println("Compare failed on  TradeInformation AggressorSide - t1.getAggressorSide() is null but t2.getAggressorSide() is not null and set");
					return false;
				}
			} else {
				if(!t1.getAggressorSide().equals(t2.getAggressorSide())) {
					System.out.println("Compare failed on  TradeInformation AggressorSide expected: " + t1.getAggressorSide() + " but get: " + t2.getAggressorSide());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("PriceType")) {
			if(t1.getPriceType() == null) {
				if(t2.getPriceType() != null && t2.isSetPriceType()) {
					System.out.println("Compare failed on  TradeInformation PriceType - t1.getPriceType() is null but t2.getPriceType() is not null and set");
					return false;
				}
			} else {
				if(!t1.getPriceType().equals(t2.getPriceType())) {
					System.out.println("Compare failed on  TradeInformation PriceType expected: " + t1.getPriceType() + " but get: " + t2.getPriceType());
					return false;
				}
			}
		}

		// Same null rules as the scalar fields; only the non-null branch differs.
		if(!fieldsToSkip.contains("SecurityDefinition")) {
			if(t1.getSecurityDefinition() == null) {
				if(t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  TradeInformation SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else {
				// The nested comparator decides the match, so its result, not SecurityDefinition's
				// own equals, governs this field.
				if(!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
					System.out.println("Compare failed on  TradeInformation SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Trend")) {
			if(t1.getTrend() == null) {
				if(t2.getTrend() != null && t2.isSetTrend()) {
					System.out.println("Compare failed on  TradeInformation Trend - t1.getTrend() is null but t2.getTrend() is not null and set");
					return false;
				}
			} else {
				if(!t1.getTrend().equals(t2.getTrend())) {
					System.out.println("Compare failed on  TradeInformation Trend expected: " + t1.getTrend() + " but get: " + t2.getTrend());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("MarketTime")) {
			if(t1.getMarketTime() == null) {
				if(t2.getMarketTime() != null && t2.isSetMarketTime()) {
					System.out.println("Compare failed on  TradeInformation MarketTime - t1.getMarketTime() is null but t2.getMarketTime() is not null and set");
					return false;
				}
			} else {
				if(!t1.getMarketTime().equals(t2.getMarketTime())) {
					System.out.println("Compare failed on  TradeInformation MarketTime expected: " + t1.getMarketTime() + " but get: " + t2.getMarketTime());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("GatewayTime")) {
			if(t1.getGatewayTime() == null) {
				if(t2.getGatewayTime() != null && t2.isSetGatewayTime()) {
					System.out.println("Compare failed on  TradeInformation GatewayTime - t1.getGatewayTime() is null but t2.getGatewayTime() is not null and set");
					return false;
				}
			} else {
				if(!t1.getGatewayTime().equals(t2.getGatewayTime())) {
					System.out.println("Compare failed on  TradeInformation GatewayTime expected: " + t1.getGatewayTime() + " but get: " + t2.getGatewayTime());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("TradeInformationID")) {
			if(t1.getTradeInformationID() == null) {
				if(t2.getTradeInformationID() != null && t2.isSetTradeInformationID()) {
					System.out.println("Compare failed on  TradeInformation TradeInformationID - t1.getTradeInformationID() is null but t2.getTradeInformationID() is not null and set");
					return false;
				}
			} else {
				if(!t1.getTradeInformationID().equals(t2.getTradeInformationID())) {
					System.out.println("Compare failed on  TradeInformation TradeInformationID expected: " + t1.getTradeInformationID() + " but get: " + t2.getTradeInformationID());
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("OrderID")) {
			if(t1.getOrderID() == null) {
				if(t2.getOrderID() != null && t2.isSetOrderID()) {
					System.out.println("Compare failed on  TradeInformation OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
					return false;
				}
			} else {
				if(!t1.getOrderID().equals(t2.getOrderID())) {
					System.out.println("Compare failed on  TradeInformation OrderID expected: " + t1.getOrderID() + " but get: " + t2.getOrderID());
					return false;
				}
			}
		}

		// List fields are compared by position, so the same IDs in a different order fail. If t1's
		// list is non-empty, t2's list must be non-null as well. If t1's list is null,
		// t2 passes when its list is null or empty.
		if(!fieldsToSkip.contains("PostTradeIDs")) {
			if(t1.getPostTradeIDs() != null) {
				if(t2.getPostTradeIDs() == null && !t1.getPostTradeIDs().isEmpty()) {
					System.out.println("Compare failed on  TradeInformation PostTradeIDs - t1.getPostTradeIDs() is not empty but t2.getPostTradeIDs() is null");
					return false;
				}
				if(t2.getPostTradeIDs() != null && t1.getPostTradeIDs().size() != t2.getPostTradeIDs().size()) {
					System.out.println("Compare failed: different size size on TradeInformation PostTradeIDs t1.getPostTradeIDs().size()=" + t1.getPostTradeIDs().size() + " | t2.getPostTradeIDs().size()=" + t2.getPostTradeIDs().size());
					return false;
				}
				
				// When t2's list is null, the check above has already failed any non-empty t1
				// list, so this loop runs zero times. Otherwise the sizes were found equal, so
				// get(i) stays in range on both lists.
				for(int i = 0; i < t1.getPostTradeIDs().size(); i++) {
					if(!t1.getPostTradeIDs().get(i).equals(t2.getPostTradeIDs().get(i))) {
						System.out.println("Compare failed on  TradeInformation PostTradeIDs expected: " + t1.getPostTradeIDs().get(i) + " but get: " + t2.getPostTradeIDs().get(i));
						return false;
					}
				}
			} else {
				// The message prints t2's whole list rather than a field name.
				if(t2.getPostTradeIDs() != null && !t2.getPostTradeIDs().isEmpty()) {
					System.out.println("Compare failed on  TradeInformation " + t2.getPostTradeIDs() + " which is not empty");
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("Reversal")) {
			// Unlike the reference fields, Reversal requires isSet to agree on both sides, so t1
			// unset against t2 set fails even when the values would match. Only after that are the
			// values compared with != rather than equals.
			if(t1.isSetReversal() != t2.isSetReversal()) {
				System.out.println("Compare failed on  TradeInformation Reversal isSet expected: " + t1.isSetReversal() + " but get: " + t2.isSetReversal());
				return false;
			} else if(t1.getReversal() != t2.getReversal()) {
				System.out.println("Compare failed on  TradeInformation Reversal expected: " + t1.getReversal() + " but get: " + t2.getReversal());
				return false;
			}
		}

		if(!fieldsToSkip.contains("PublishTime")) {
			if(t1.getPublishTime() == null) {
				if(t2.getPublishTime() != null && t2.isSetPublishTime()) {
					System.out.println("Compare failed on  TradeInformation PublishTime - t1.getPublishTime() is null but t2.getPublishTime() is not null and set");
					return false;
				}
			} else {
				if(!t1.getPublishTime().equals(t2.getPublishTime())) {
					System.out.println("Compare failed on  TradeInformation PublishTime expected: " + t1.getPublishTime() + " but get: " + t2.getPublishTime());
					return false;
				}
			}
		}

		// TradeStatus is the last regular field; any mismatch here still stops the compare before
		// the custom fields are read.
		if(!fieldsToSkip.contains("TradeStatus")) {
			if(t1.getTradeStatus() == null) {
				if(t2.getTradeStatus() != null && t2.isSetTradeStatus()) {
					System.out.println("Compare failed on  TradeInformation TradeStatus - t1.getTradeStatus() is null but t2.getTradeStatus() is not null and set");
					return false;
				}
			} else {
				if(!t1.getTradeStatus().equals(t2.getTradeStatus())) {
					System.out.println("Compare failed on  TradeInformation TradeStatus expected: " + t1.getTradeStatus() + " but get: " + t2.getTradeStatus());
					return false;
				}
			}
		}

		// only the custom fields present on t1 are compared
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		
		// Keys present only on t2 are never visited, so extra custom fields on t2 never cause a
		// failure.
		for(Map.Entry<String, Object> cf : customFields) {
			if(customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}
			
			// Uses Objects.equals, so a custom field present on t1 but holding null matches only a
			// null or missing value on t2.
			if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				// The message shows only t1's value, not the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// Reached only when every regular field not skipped and every custom field on t1 not
		// skipped matched.
		return true;
	}

}
