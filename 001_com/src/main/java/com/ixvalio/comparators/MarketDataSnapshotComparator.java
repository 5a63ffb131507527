package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketDataSnapshotComparator {

	/**
	 * Field names are the bare property names used in the checks below, such as "BidEntries" or
	 * "TimeStamp". Any other string has no effect. These sets are static and shared by every
	 * caller in the same JVM. Names added are never removed, so one skip affects all later
	 * comparisons. The HashSet is not synchronized, so registering names while another thread
	 * compares is not coordinated.
	 */
	private final static Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Holds custom-field keys to leave out of the custom-field loop. It is kept apart from
	 * fieldsToSkip, so a name added here does not skip a built-in field of the same name.
	 */
	private final static Set<String> customFieldsToSkip = new HashSet<String>();

	/**
	 * Adding a name that is already present does nothing, because the Set ignores duplicates.
	 */
	public static void skipField(String fieldName) { fieldsToSkip.add(fieldName); }
	public static void skipCustomField(String fieldName) { customFieldsToSkip.add(fieldName); }

	/**
	 * Compares two snapshots field by field, with t1 as the expected value and t2 as the actual
	 * value. Each message printed on failure follows that wording. The check is not symmetric:
	 * swapping the arguments can change the result, because most null and set tests look only at
	 * t2's flags. It returns false at the first field that differs, so only one mismatch is
	 * reported per call. Any field whose name is in fieldsToSkip is ignored completely.
	 */
	public static boolean equals(MarketDataSnapshot t1, MarketDataSnapshot t2) {
		// The same reference, including both arguments being null, is equal without checking any
		// field. After the two null checks below, both arguments are known to be non-null.
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MarketDataSnapshot t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MarketDataSnapshot t1 is not null, t2 is");
			return false;
		}
		// Flag fields are compared by isSet and then by value. Two unset flags must therefore also
		// have the same default value. Unlike the object fields, an unset flag on one side and a
		// set flag on the other always fails.
		if (!fieldsToSkip.contains("LocallyTradableMDS")) {
			if (t1.isSetLocallyTradableMDS() != t2.isSetLocallyTradableMDS()) {
				System.out.println("Compare failed on  MarketDataSnapshot LocallyTradableMDS isSet expected: " + t1.isSetLocallyTradableMDS () + " but get: " + t2.isSetLocallyTradableMDS ());
				return false;
			}

			if (t1.getLocallyTradableMDS() != t2.getLocallyTradableMDS()) {
				System.out.println("Compare failed on  MarketDataSnapshot LocallyTradableMDS expected: " + t1.getLocallyTradableMDS() + " but get: " + t2.getLocallyTradableMDS());
				return false;
			}
		}
		if (!fieldsToSkip.contains("BestAggregatedBid")) {
			// When t1 has no value, t2 still matches if its value is null or its isSet flag is
			// false. So an unset t2 with a leftover value counts as equal. Example: t1 null and t2
			// holding an entry that is not set gives a match. t1 null and t2 holding an entry that
			// is set gives a mismatch. The same rule holds for every object-valued field below.
			if (t1.getBestAggregatedBid() == null) {
				if (t2.getBestAggregatedBid() != null && t2.isSetBestAggregatedBid()) {
					System.out.println("Compare failed on  MarketDataSnapshot BestAggregatedBid - t1.getBestAggregatedBid() is null but t2.getBestAggregatedBid() is not null and set");
					return false;
				}
			} else {
				// Entries are compared with MarketDataEntryComparator rather than equals(), so
				// that comparator's own skip lists apply here too.
				if (!MarketDataEntryComparator.equals(t1.getBestAggregatedBid(),t2.getBestAggregatedBid())) {
					System.out.println("Compare failed on  MarketDataSnapshot BestAggregatedBid expected: " + t1.getBestAggregatedBid() + " but get: " + t2.getBestAggregatedBid());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("BestAggregatedOffer")) {
			if (t1.getBestAggregatedOffer() == null) {
				if (t2.getBestAggregatedOffer() != null && t2.isSetBestAggregatedOffer()) {
					System.out.println("Compare failed on  MarketDataSnapshot BestAggregatedOffer - t1.getBestAggregatedOffer() is null but t2.getBestAggregatedOffer() is not null and set");
					return false;
				}
			} else {
				if (!MarketDataEntryComparator.equals(t1.getBestAggregatedOffer(),t2.getBestAggregatedOffer())) {
					System.out.println("Compare failed on  MarketDataSnapshot BestAggregatedOffer expected: " + t1.getBestAggregatedOffer() + " but get: " + t2.getBestAggregatedOffer());
					return false;
				}
			}
		}
		// A null list on t1 matches a null or empty list on t2. When t1's list is non-null, the
		// sizes must match first. After that, elements are compared in order by index, so the same
		// entries in a different order fail. Example: [a, b] against [b, a] fails at index 0.
		if (!fieldsToSkip.contains("BidEntries")) {
			if (t1.getBidEntries() != null) {
				if (t2.getBidEntries() == null && !t1.getBidEntries().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot BidEntries t1.getBidEntries() is not empty but t2.getBidEntries() is null");
					return false;
				}
				if (t2.getBidEntries() != null && t1.getBidEntries ().size () != t2.getBidEntries ().size ()) {
					System.out.println("Compare failed: different size size on MarketDataSnapshot BidEntries" + " t1.getBidEntries().size()=" + t1.getBidEntries().size() + " | t2.getBidEntries().size()=" + t2.getBidEntries().size());
					return false;
				}

				for (int i = 0; i < t1.getBidEntries ().size (); i++) {
					if (!MarketDataEntryComparator.equals (t1.getBidEntries ().get (i),t2.getBidEntries ().get (i))) {
						System.out.println("Compare failed on  MarketDataSnapshot BidEntries expected: " + t1.getBidEntries ().get (i) + " but get: " + t2.getBidEntries ().get (i));
						return false;
					}
				}
			} else {
				if (t2.getBidEntries() != null && !t2.getBidEntries().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot " + t2.getBidEntries () + " which is not empty");
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("OfferEntries")) {
			if (t1.getOfferEntries() != null) {
				if (t2.getOfferEntries() == null && !t1.getOfferEntries().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot OfferEntries t1.getOfferEntries() is not empty but t2.getOfferEntries() is null");
					return false;
				}
				if (t2.getOfferEntries() != null && t1.getOfferEntries ().size () != t2.getOfferEntries ().size ()) {
					System.out.println("Compare failed: different size size on MarketDataSnapshot OfferEntries" + " t1.getOfferEntries().size()=" + t1.getOfferEntries().size() + " | t2.getOfferEntries().size()=" + t2.getOfferEntries().size());
					return false;
				}

				for (int i = 0; i < t1.getOfferEntries ().size (); i++) {
					if (!MarketDataEntryComparator.equals (t1.getOfferEntries ().get (i),t2.getOfferEntries ().get (i))) {
						System.out.println("Compare failed on  MarketDataSnapshot OfferEntries expected: " + t1.getOfferEntries ().get (i) + " but get: " + t2.getOfferEntries ().get (i));
						return false;
					}
				}
			} else {
				if (t2.getOfferEntries() != null && !t2.getOfferEntries().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot " + t2.getOfferEntries () + " which is not empty");
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if (t2.getClient() != null && t2.isSetClient()) {
					System.out.println("Compare failed on  MarketDataSnapshot Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else {
				// Plain values use their own equals(). Nested message types use their dedicated
				// comparator, so each nested type's skip rules take part in this comparison.
				if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on  MarketDataSnapshot Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("MDReqID")) {
			if (t1.getMDReqID() == null) {
				if (t2.getMDReqID() != null && t2.isSetMDReqID()) {
					System.out.println("Compare failed on  MarketDataSnapshot MDReqID - t1.getMDReqID() is null but t2.getMDReqID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getMDReqID().equals(t2.getMDReqID())) {
					System.out.println("Compare failed on  MarketDataSnapshot MDReqID expected: " + t1.getMDReqID() + " but get: " + t2.getMDReqID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("RFQID")) {
			if (t1.getRFQID() == null) {
				if (t2.getRFQID() != null && t2.isSetRFQID()) {
					System.out.println("Compare failed on  MarketDataSnapshot RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getRFQID().equals(t2.getRFQID())) {
					System.out.println("Compare failed on  MarketDataSnapshot RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("ClientRFQID")) {
			if (t1.getClientRFQID() == null) {
				if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on  MarketDataSnapshot ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
					System.out.println("Compare failed on  MarketDataSnapshot ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Distrib")) {
			if (t1.getDistrib() == null) {
				if (t2.getDistrib() != null && t2.isSetDistrib()) {
					System.out.println("Compare failed on  MarketDataSnapshot Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
					return false;
				}
			} else {
				// Distrib is compared with DistribComparator instead of equals(), so the rules of
				// that comparator decide the result.
				if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())) {
					System.out.println("Compare failed on  MarketDataSnapshot Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LocalTradingStatus")) {
			if (t1.getLocalTradingStatus() == null) {
				if (t2.getLocalTradingStatus() != null && t2.isSetLocalTradingStatus()) {
					System.out.println("Compare failed on  MarketDataSnapshot LocalTradingStatus - t1.getLocalTradingStatus() is null but t2.getLocalTradingStatus() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLocalTradingStatus().equals(t2.getLocalTradingStatus())) {
					System.out.println("Compare failed on  MarketDataSnapshot LocalTradingStatus expected: " + t1.getLocalTradingStatus() + " but get: " + t2.getLocalTradingStatus());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Text")) {
			if (t1.getText() == null) {
				if (t2.getText() != null && t2.isSetText()) {
					System.out.println("Compare failed on  MarketDataSnapshot Text - t1.getText() is null but t2.getText() is not null and set");
					return false;
				}
			} else {
				if (!t1.getText().equals(t2.getText())) {
					System.out.println("Compare failed on  MarketDataSnapshot Text expected: " + t1.getText() + " but get: " + t2.getText());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("NegotiationID")) {
			if (t1.getNegotiationID() == null) {
				if (t2.getNegotiationID() != null && t2.isSetNegotiationID()) {
					System.out.println("Compare failed on  MarketDataSnapshot NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
					System.out.println("Compare failed on  MarketDataSnapshot NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("NegotiationState")) {
			if (t1.getNegotiationState() == null) {
				if (t2.getNegotiationState() != null && t2.isSetNegotiationState()) {
					System.out.println("Compare failed on  MarketDataSnapshot NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
					return false;
				}
			} else {
				if (!t1.getNegotiationState().equals(t2.getNegotiationState())) {
					System.out.println("Compare failed on  MarketDataSnapshot NegotiationState expected: " + t1.getNegotiationState() + " but get: " + t2.getNegotiationState());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("HighPx")) {
			if (t1.getHighPx() == null) {
				if (t2.getHighPx() != null && t2.isSetHighPx()) {
					System.out.println("Compare failed on  MarketDataSnapshot HighPx - t1.getHighPx() is null but t2.getHighPx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getHighPx().equals(t2.getHighPx())) {
					System.out.println("Compare failed on  MarketDataSnapshot HighPx expected: " + t1.getHighPx() + " but get: " + t2.getHighPx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LowPx")) {
			if (t1.getLowPx() == null) {
				if (t2.getLowPx() != null && t2.isSetLowPx()) {
					System.out.println("Compare failed on  MarketDataSnapshot LowPx - t1.getLowPx() is null but t2.getLowPx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLowPx().equals(t2.getLowPx())) {
					System.out.println("Compare failed on  MarketDataSnapshot LowPx expected: " + t1.getLowPx() + " but get: " + t2.getLowPx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("OpenPx")) {
			if (t1.getOpenPx() == null) {
				if (t2.getOpenPx() != null && t2.isSetOpenPx()) {
					System.out.println("Compare failed on  MarketDataSnapshot OpenPx - t1.getOpenPx() is null but t2.getOpenPx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getOpenPx().equals(t2.getOpenPx())) {
					System.out.println("Compare failed on  MarketDataSnapshot OpenPx expected: " + t1.getOpenPx() + " but get: " + t2.getOpenPx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("ClosePx")) {
			if (t1.getClosePx() == null) {
				if (t2.getClosePx() != null && t2.isSetClosePx()) {
					System.out.println("Compare failed on  MarketDataSnapshot ClosePx - t1.getClosePx() is null but t2.getClosePx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getClosePx().equals(t2.getClosePx())) {
					System.out.println("Compare failed on  MarketDataSnapshot ClosePx expected: " + t1.getClosePx() + " but get: " + t2.getClosePx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("NotNullClosePx")) {
			if (t1.getNotNullClosePx() == null) {
				if (t2.getNotNullClosePx() != null && t2.isSetNotNullClosePx()) {
					System.out.println("Compare failed on  MarketDataSnapshot NotNullClosePx - t1.getNotNullClosePx() is null but t2.getNotNullClosePx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getNotNullClosePx().equals(t2.getNotNullClosePx())) {
					System.out.println("Compare failed on  MarketDataSnapshot NotNullClosePx expected: " + t1.getNotNullClosePx() + " but get: " + t2.getNotNullClosePx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastPx")) {
			if (t1.getLastPx() == null) {
				if (t2.getLastPx() != null && t2.isSetLastPx()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastPx - t1.getLastPx() is null but t2.getLastPx() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastPx().equals(t2.getLastPx())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastPx expected: " + t1.getLastPx() + " but get: " + t2.getLastPx());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastTradeDate")) {
			if (t1.getLastTradeDate() == null) {
				if (t2.getLastTradeDate() != null && t2.isSetLastTradeDate()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastTradeDate - t1.getLastTradeDate() is null but t2.getLastTradeDate() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastTradeDate().equals(t2.getLastTradeDate())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastTradeDate expected: " + t1.getLastTradeDate() + " but get: " + t2.getLastTradeDate());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastSize")) {
			if (t1.getLastSize() == null) {
				if (t2.getLastSize() != null && t2.isSetLastSize()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastSize - t1.getLastSize() is null but t2.getLastSize() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastSize().equals(t2.getLastSize())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastSize expected: " + t1.getLastSize() + " but get: " + t2.getLastSize());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastPxDirection")) {
			if (t1.getLastPxDirection() == null) {
				if (t2.getLastPxDirection() != null && t2.isSetLastPxDirection()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastPxDirection - t1.getLastPxDirection() is null but t2.getLastPxDirection() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastPxDirection().equals(t2.getLastPxDirection())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastPxDirection expected: " + t1.getLastPxDirection() + " but get: " + t2.getLastPxDirection());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastNegoSize")) {
			if (t1.getLastNegoSize() == null) {
				if (t2.getLastNegoSize() != null && t2.isSetLastNegoSize()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastNegoSize - t1.getLastNegoSize() is null but t2.getLastNegoSize() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastNegoSize().equals(t2.getLastNegoSize())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastNegoSize expected: " + t1.getLastNegoSize() + " but get: " + t2.getLastNegoSize());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastNegoPxDirection")) {
			if (t1.getLastNegoPxDirection() == null) {
				if (t2.getLastNegoPxDirection() != null && t2.isSetLastNegoPxDirection()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastNegoPxDirection - t1.getLastNegoPxDirection() is null but t2.getLastNegoPxDirection() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastNegoPxDirection().equals(t2.getLastNegoPxDirection())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastNegoPxDirection expected: " + t1.getLastNegoPxDirection() + " but get: " + t2.getLastNegoPxDirection());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Vol")) {
			if (t1.getVol() == null) {
				if (t2.getVol() != null && t2.isSetVol()) {
					System.out.println("Compare failed on  MarketDataSnapshot Vol - t1.getVol() is null but t2.getVol() is not null and set");
					return false;
				}
			} else {
				if (!t1.getVol().equals(t2.getVol())) {
					System.out.println("Compare failed on  MarketDataSnapshot Vol expected: " + t1.getVol() + " but get: " + t2.getVol());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("ConflationEnabled")) {
			if (t1.isSetConflationEnabled() != t2.isSetConflationEnabled()) {
				System.out.println("Compare failed on  MarketDataSnapshot ConflationEnabled isSet expected: " + t1.isSetConflationEnabled () + " but get: " + t2.isSetConflationEnabled ());
				return false;
			}

			if (t1.getConflationEnabled() != t2.getConflationEnabled()) {
				System.out.println("Compare failed on  MarketDataSnapshot ConflationEnabled expected: " + t1.getConflationEnabled() + " but get: " + t2.getConflationEnabled());
				return false;
			}
		}
		// ConflationPeriod has no isSet check, so only the raw values are compared, whether or not
		// they were set. The != check compares values as long as the getter returns a primitive.
		if (!fieldsToSkip.contains("ConflationPeriod")) {
			if (t1.getConflationPeriod() != t2.getConflationPeriod()) {
				System.out.println("Compare failed on  MarketDataSnapshot ConflationPeriod expected: " + t1.getConflationPeriod() + " but get: " + t2.getConflationPeriod());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ConflationType")) {
			if (t1.getConflationType() == null) {
				if (t2.getConflationType() != null && t2.isSetConflationType()) {
					System.out.println("Compare failed on  MarketDataSnapshot ConflationType - t1.getConflationType() is null but t2.getConflationType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getConflationType().equals(t2.getConflationType())) {
					System.out.println("Compare failed on  MarketDataSnapshot ConflationType expected: " + t1.getConflationType() + " but get: " + t2.getConflationType());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("DepthType")) {
			if (t1.getDepthType() == null) {
				if (t2.getDepthType() != null && t2.isSetDepthType()) {
					System.out.println("Compare failed on  MarketDataSnapshot DepthType - t1.getDepthType() is null but t2.getDepthType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getDepthType().equals(t2.getDepthType())) {
					System.out.println("Compare failed on  MarketDataSnapshot DepthType expected: " + t1.getDepthType() + " but get: " + t2.getDepthType());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("WithBestAggregated")) {
			if (t1.isSetWithBestAggregated() != t2.isSetWithBestAggregated()) {
				System.out.println("Compare failed on  MarketDataSnapshot WithBestAggregated isSet expected: " + t1.isSetWithBestAggregated () + " but get: " + t2.isSetWithBestAggregated ());
				return false;
			}

			if (t1.getWithBestAggregated() != t2.getWithBestAggregated()) {
				System.out.println("Compare failed on  MarketDataSnapshot WithBestAggregated expected: " + t1.getWithBestAggregated() + " but get: " + t2.getWithBestAggregated());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TriggerID")) {
			if (t1.getTriggerID() == null) {
				if (t2.getTriggerID() != null && t2.isSetTriggerID()) {
					System.out.println("Compare failed on  MarketDataSnapshot TriggerID - t1.getTriggerID() is null but t2.getTriggerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTriggerID().equals(t2.getTriggerID())) {
					System.out.println("Compare failed on  MarketDataSnapshot TriggerID expected: " + t1.getTriggerID() + " but get: " + t2.getTriggerID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("SubscriptionType")) {
			if (t1.getSubscriptionType() == null) {
				if (t2.getSubscriptionType() != null && t2.isSetSubscriptionType()) {
					System.out.println("Compare failed on  MarketDataSnapshot SubscriptionType - t1.getSubscriptionType() is null but t2.getSubscriptionType() is not null and set");
					return false;
				}
			} else {
				if (!t1.getSubscriptionType().equals(t2.getSubscriptionType())) {
					System.out.println("Compare failed on  MarketDataSnapshot SubscriptionType expected: " + t1.getSubscriptionType() + " but get: " + t2.getSubscriptionType());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("LastContributor")) {
			if (t1.getLastContributor() == null) {
				if (t2.getLastContributor() != null && t2.isSetLastContributor()) {
					System.out.println("Compare failed on  MarketDataSnapshot LastContributor - t1.getLastContributor() is null but t2.getLastContributor() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLastContributor().equals(t2.getLastContributor())) {
					System.out.println("Compare failed on  MarketDataSnapshot LastContributor expected: " + t1.getLastContributor() + " but get: " + t2.getLastContributor());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("SpreadGroupID")) {
			if (t1.getSpreadGroupID() == null) {
				if (t2.getSpreadGroupID() != null && t2.isSetSpreadGroupID()) {
					System.out.println("Compare failed on  MarketDataSnapshot SpreadGroupID - t1.getSpreadGroupID() is null but t2.getSpreadGroupID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getSpreadGroupID().equals(t2.getSpreadGroupID())) {
					System.out.println("Compare failed on  MarketDataSnapshot SpreadGroupID expected: " + t1.getSpreadGroupID() + " but get: " + t2.getSpreadGroupID());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Trigger")) {
			if (t1.getTrigger() == null) {
				if (t2.getTrigger() != null && t2.isSetTrigger()) {
					System.out.println("Compare failed on  MarketDataSnapshot Trigger - t1.getTrigger() is null but t2.getTrigger() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTrigger().equals(t2.getTrigger())) {
					System.out.println("Compare failed on  MarketDataSnapshot Trigger expected: " + t1.getTrigger() + " but get: " + t2.getTrigger());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("TimeStamp")) {
			if (t1.getTimeStamp() == null) {
				if (t2.getTimeStamp() != null && t2.isSetTimeStamp()) {
					System.out.println("Compare failed on  MarketDataSnapshot TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
					return false;
				}
			} else {
				if (!t1.getTimeStamp().equals(t2.getTimeStamp())) {
					System.out.println("Compare failed on  MarketDataSnapshot TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
					return false;
				}
			}
		}
		// TradeInformations follows the same null, size and order rules as BidEntries. Elements
		// are compared with TradeInformationComparator.
		if (!fieldsToSkip.contains("TradeInformations")) {
			if (t1.getTradeInformations() != null) {
				if (t2.getTradeInformations() == null && !t1.getTradeInformations().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot TradeInformations t1.getTradeInformations() is not empty but t2.getTradeInformations() is null");
					return false;
				}
				if (t2.getTradeInformations() != null && t1.getTradeInformations ().size () != t2.getTradeInformations ().size ()) {
					System.out.println("Compare failed: different size size on MarketDataSnapshot TradeInformations" + " t1.getTradeInformations().size()=" + t1.getTradeInformations().size() + " | t2.getTradeInformations().size()=" + t2.getTradeInformations().size());
					return false;
				}

				for (int i = 0; i < t1.getTradeInformations ().size (); i++) {
					if (!TradeInformationComparator.equals (t1.getTradeInformations ().get (i),t2.getTradeInformations ().get (i))) {
						System.out.println("Compare failed on  MarketDataSnapshot TradeInformations expected: " + t1.getTradeInformations ().get (i) + " but get: " + t2.getTradeInformations ().get (i));
						return false;
					}
				}
			} else {
				if (t2.getTradeInformations() != null && !t2.getTradeInformations().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot " + t2.getTradeInformations () + " which is not empty");
					return false;
				}
			}
		}
		// InstrumentStatsList follows the same null, size and order rules as BidEntries. Elements
		// are compared with InstrumentStatsComparator.
		if (!fieldsToSkip.contains("InstrumentStatsList")) {
			if (t1.getInstrumentStatsList() != null) {
				if (t2.getInstrumentStatsList() == null && !t1.getInstrumentStatsList().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot InstrumentStatsList t1.getInstrumentStatsList() is not empty but t2.getInstrumentStatsList() is null");
					return false;
				}
				if (t2.getInstrumentStatsList() != null && t1.getInstrumentStatsList ().size () != t2.getInstrumentStatsList ().size ()) {
					System.out.println("Compare failed: different size size on MarketDataSnapshot InstrumentStatsList" + " t1.getInstrumentStatsList().size()=" + t1.getInstrumentStatsList().size() + " | t2.getInstrumentStatsList().size()=" + t2.getInstrumentStatsList().size());
					return false;
				}

				for (int i = 0; i < t1.getInstrumentStatsList ().size (); i++) {
					if (!InstrumentStatsComparator.equals (t1.getInstrumentStatsList ().get (i),t2.getInstrumentStatsList ().get (i))) {
						System.out.println("Compare failed on  MarketDataSnapshot InstrumentStatsList expected: " + t1.getInstrumentStatsList ().get (i) + " but get: " + t2.getInstrumentStatsList ().get (i));
						return false;
					}
				}
			} else {
				if (t2.getInstrumentStatsList() != null && !t2.getInstrumentStatsList().isEmpty()) {
					System.out.println("Compare failed on  MarketDataSnapshot " + t2.getInstrumentStatsList () + " which is not empty");
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("WithTradeInformation")) {
			if (t1.isSetWithTradeInformation() != t2.isSetWithTradeInformation()) {
				System.out.println("Compare failed on  MarketDataSnapshot WithTradeInformation isSet expected: " + t1.isSetWithTradeInformation () + " but get: " + t2.isSetWithTradeInformation ());
				return false;
			}

			if (t1.getWithTradeInformation() != t2.getWithTradeInformation()) {
				System.out.println("Compare failed on  MarketDataSnapshot WithTradeInformation expected: " + t1.getWithTradeInformation() + " but get: " + t2.getWithTradeInformation());
				return false;
			}
		}
		// SecurityDefinition is compared with SecurityDefinitionComparator, and MessageRouting is
		// compared with MessageRoutingComparator. Both follow the null and isSet rule used for
		// object fields.
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  MarketDataSnapshot SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else {
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
					System.out.println("Compare failed on  MarketDataSnapshot SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  MarketDataSnapshot MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
					System.out.println("Compare failed on  MarketDataSnapshot MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		// Custom fields are checked only for the keys present on t1, so keys that exist only on t2
		// never cause a mismatch. Names registered through skipCustomField are matched against
		// these keys, not against the names used by skipField.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			// Values are compared with the equals() of t1's value, so t1's type decides what
			// counts as equal.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// Reached only when every field that was not skipped, and every custom field that was not
		// skipped, has passed.
		return true;
	}
}
