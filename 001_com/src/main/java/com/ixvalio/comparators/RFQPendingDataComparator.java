/*
 * Compares two RFQPendingData values field by field and prints a reason for the first mismatch to
 * standard output before returning false. The first argument acts as the expected value and the
 * second as the actual one, so swapping them can change the result. Two static name sets, filled
 * through skipField and skipCustomField, leave named fields or custom keys out of the comparison,
 * and they stay in force for every later call in the process. Bid and offer entries are handed to
 * MarketDataEntryComparator, and every other fixed field uses its own equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQPendingData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RFQPendingDataComparator {

	/**
	 * Names are matched exactly and case-sensitively against the literals in equals, so
	 * skipField("TimeOut") skips TimeOut but not ProposedPriceTimeOut. Nothing here removes an
	 * entry, so a skip lasts for every later comparison.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Only the custom field loop reads these keys; a name added through skipField never skips a
	 * custom field, and the reverse holds too.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * Checks fields in a fixed order and stops at the first one that differs, so when several
	 * fields differ only the first one's message is printed. It returns true only when every
	 * unskipped field and every unskipped custom key of t1 agrees.
	 */
	@SuppressWarnings("unchecked")
	public static boolean equals(RFQPendingData t1, RFQPendingData t2)
	{
		// The same reference, including both arguments being null, returns true before any field
		// is read.
		if (t1 == t2) {
			return true;
		} else if (t1 == null && t2 == null) {
			return true;
		} else if (t1 == null && t2 != null) {
			System.out.println("Compare failed on RFQPendingData t1 is null, t2 is not");
			return false;
		} else if (t1 != null && t2 == null) {
			System.out.println("Compare failed on RFQPendingData t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("ProposedBid")) {
			// A null value on t1 fails only when t2 holds a non-null value that is also flagged as
			// set, so a non-null but unset value on t2 still matches. When t1 is non-null, t2's
			// set flag is not consulted at all.
			if (t1.getProposedBid() == null) {
				if (!(t2.getProposedBid() == null) && t2.isSetProposedBid()) {
					System.out.println("Compare failed on " + " RFQPendingData ProposedBid - t1.getProposedBid() is null but t2.getProposedBid() is not null and set");
					return false;
				}
			} else if (!MarketDataEntryComparator.equals(t1.getProposedBid(), t2.getProposedBid())) { 
				System.out.println("Compare failed on " + " RFQPendingData ProposedBid expected: " + t1.getProposedBid() + " but get: " + t2.getProposedBid());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ProposedOffer")) {
			if (t1.getProposedOffer() == null) {
				if (!(t2.getProposedOffer() == null) && t2.isSetProposedOffer()) {
					System.out.println("Compare failed on " + " RFQPendingData ProposedOffer - t1.getProposedOffer() is null but t2.getProposedOffer() is not null and set");
					return false;
				}
			} else if (!MarketDataEntryComparator.equals(t1.getProposedOffer(), t2.getProposedOffer())) { 
				System.out.println("Compare failed on " + " RFQPendingData ProposedOffer expected: " + t1.getProposedOffer() + " but get: " + t2.getProposedOffer());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("Comments")) {
			if (t1.getComments() == null) {
				if (!(t2.getComments() == null) && t2.isSetComments()) {
					System.out.println("Compare failed on " + " RFQPendingData Comments - t1.getComments() is null but t2.getComments() is not null and set");
					return false;
				}
			} else if (!t1.getComments().equals(t2.getComments())) { 
				System.out.println("Compare failed on " + " RFQPendingData Comments expected: " + t1.getComments() + " but get: " + t2.getComments());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("TimeOut")) {
			if (t1.getTimeOut() == null) {
				if (!(t2.getTimeOut() == null) && t2.isSetTimeOut()) {
					System.out.println("Compare failed on " + " RFQPendingData TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
					return false;
				}
			} else if (!t1.getTimeOut().equals(t2.getTimeOut())) { 
				System.out.println("Compare failed on " + " RFQPendingData TimeOut expected: " + t1.getTimeOut() + " but get: " + t2.getTimeOut());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ProposedPriceTimeOut")) {
			if (t1.getProposedPriceTimeOut() == null) {
				if (!(t2.getProposedPriceTimeOut() == null) && t2.isSetProposedPriceTimeOut()) {
					System.out.println("Compare failed on " + " RFQPendingData ProposedPriceTimeOut - t1.getProposedPriceTimeOut() is null but t2.getProposedPriceTimeOut() is not null and set");
					return false;
				}
			} else if (!t1.getProposedPriceTimeOut().equals(t2.getProposedPriceTimeOut())) { 
				System.out.println("Compare failed on " + " RFQPendingData ProposedPriceTimeOut expected: " + t1.getProposedPriceTimeOut() + " but get: " + t2.getProposedPriceTimeOut());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ClientRFQID")) {
			if (t1.getClientRFQID() == null) {
				if (!(t2.getClientRFQID() == null) && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on " + " RFQPendingData ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) { 
				System.out.println("Compare failed on " + " RFQPendingData ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("OrigClientRFQID")) {
			if (t1.getOrigClientRFQID() == null) {
				if (!(t2.getOrigClientRFQID() == null) && t2.isSetOrigClientRFQID()) {
					System.out.println("Compare failed on " + " RFQPendingData OrigClientRFQID - t1.getOrigClientRFQID() is null but t2.getOrigClientRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getOrigClientRFQID().equals(t2.getOrigClientRFQID())) { 
				System.out.println("Compare failed on " + " RFQPendingData OrigClientRFQID expected: " + t1.getOrigClientRFQID() + " but get: " + t2.getOrigClientRFQID());
				return false; 
			}
		}
			
		// Only keys present on t1 are checked; extra custom fields on t2 never cause a failure. A
		// key whose value on t1 is null matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {	
			if (!(customFieldsToSkip.contains(cf.getKey())) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		
		return true;
	}

}
