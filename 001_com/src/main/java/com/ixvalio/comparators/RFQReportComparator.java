/*
 * Compares two RFQReport values field by field, treating the first argument as expected and the
 * second as actual, and prints a message for the first mismatch before returning false. Its skip
 * sets are static and separate from those of RFQPendingDataComparator, so a name skipped here has
 * no effect there. Most fields follow one rule: check for null, then call equals. HasActiveQuoters
 * and Persisted compare their set flags before their values. Bid, offer, security definition and
 * message routing are handed to their own comparators, and the custom fields keyed on t1 are
 * checked last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RFQReportComparator {

	/**
	 * Holds field names matched exactly against the literals in equals. A name that matches none
	 * of them, such as "rfqid" instead of "RFQID", is stored but skips nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Each key of t1's custom fields is looked up here, so registering a key that t1 never carries
	 * changes no result.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Added names remain for the life of the class and are seen by every later call to equals,
	 * because nothing here removes them.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	/**
	 * Runs the checks in a fixed order: ClientRFQID, RFQID, RFQStatus, RFQExecType, Reason,
	 * TimeStamp, HasActiveQuoters, EndPointType, Persisted, Client, OrchestrationParentID,
	 * ExecAuthority, ProposedBid, ProposedOffer, TimeOut, ProposedPriceTimeOut, Comments,
	 * SecurityDefinition, MessageRouting, then custom fields. A report that differs in both
	 * RFQStatus and Comments therefore prints only the RFQStatus message.
	 */
	@SuppressWarnings("unchecked")
	public static boolean equals(RFQReport t1, RFQReport t2)
	{
		// Identity, including two nulls, returns true at once, so the second null check below only
		// separates the cases where exactly one side is null.
		if (t1 == t2) {
			return true;
		} else if (t1 == null && t2 == null) {
			return true;
		} else if (t1 == null && t2 != null) {
			System.out.println("Compare failed on RFQReport t1 is null, t2 is not");
			return false;
		} else if (t1 != null && t2 == null) {
			System.out.println("Compare failed on RFQReport t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("ClientRFQID")) {
			// A null on t1 is treated as "no expectation" unless t2 both holds a value and flags
			// it as set. For example, t1 RFQID null against t2 RFQID "R1" passes when t2's
			// isSetRFQID is false and fails when it is true.
			if (t1.getClientRFQID() == null) {
				if (!(t2.getClientRFQID() == null) && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on " + " RFQReport ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) { 
				System.out.println("Compare failed on " + " RFQReport ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("RFQID")) {
			if (t1.getRFQID() == null) {
				if (!(t2.getRFQID() == null) && t2.isSetRFQID()) {
					System.out.println("Compare failed on " + " RFQReport RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getRFQID().equals(t2.getRFQID())) { 
				System.out.println("Compare failed on " + " RFQReport RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("RFQStatus")) {
			if (t1.getRFQStatus() == null) {
				if (!(t2.getRFQStatus() == null) && t2.isSetRFQStatus()) {
					System.out.println("Compare failed on " + " RFQReport RFQStatus - t1.getRFQStatus() is null but t2.getRFQStatus() is not null and set");
					return false;
				}
			} else if (!t1.getRFQStatus().equals(t2.getRFQStatus())) { 
				System.out.println("Compare failed on " + " RFQReport RFQStatus expected: " + t1.getRFQStatus() + " but get: " + t2.getRFQStatus());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("RFQExecType")) {
			if (t1.getRFQExecType() == null) {
				if (!(t2.getRFQExecType() == null) && t2.isSetRFQExecType()) {
					System.out.println("Compare failed on " + " RFQReport RFQExecType - t1.getRFQExecType() is null but t2.getRFQExecType() is not null and set");
					return false;
				}
			} else if (!t1.getRFQExecType().equals(t2.getRFQExecType())) { 
				System.out.println("Compare failed on " + " RFQReport RFQExecType expected: " + t1.getRFQExecType() + " but get: " + t2.getRFQExecType());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("Reason")) {
			if (t1.getReason() == null) {
				if (!(t2.getReason() == null) && t2.isSetReason()) {
					System.out.println("Compare failed on " + " RFQReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else if (!t1.getReason().equals(t2.getReason())) { 
				System.out.println("Compare failed on " + " RFQReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("TimeStamp")) {
			if (t1.getTimeStamp() == null) {
				if (!(t2.getTimeStamp() == null) && t2.isSetTimeStamp()) {
					System.out.println("Compare failed on " + " RFQReport TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
					return false;
				}
			} else if (!t1.getTimeStamp().equals(t2.getTimeStamp())) { 
				System.out.println("Compare failed on " + " RFQReport TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("HasActiveQuoters")) {
			// The set flags are compared first, so one side set and the other unset fails even
			// when both getters return the same value. When the flags agree, the getter results
			// are compared with !=, even when both flags are false, so two unset fields whose
			// getters differ still fail.
			if (t1.isSetHasActiveQuoters() != t2.isSetHasActiveQuoters()) {
				System.out.println("Compare failed on " + " RFQReport HasActiveQuoters isSet expected: " + t1.isSetHasActiveQuoters() + " but get: " + t2.isSetHasActiveQuoters());
				return false;
			} else if (t1.getHasActiveQuoters() != t2.getHasActiveQuoters()) { 
				System.out.println("Compare failed on " + " RFQReport HasActiveQuoters expected: " + t1.getHasActiveQuoters() + " but get: " + t2.getHasActiveQuoters());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("EndPointType")) {
			if (t1.getEndPointType() == null) {
				if (!(t2.getEndPointType() == null) && t2.isSetEndPointType()) {
					System.out.println("Compare failed on " + " RFQReport EndPointType - t1.getEndPointType() is null but t2.getEndPointType() is not null and set");
					return false;
				}
			} else if (!t1.getEndPointType().equals(t2.getEndPointType())) { 
				System.out.println("Compare failed on " + " RFQReport EndPointType expected: " + t1.getEndPointType() + " but get: " + t2.getEndPointType());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("Persisted")) {
			// Persisted follows the same two-step rule as HasActiveQuoters: set flags first, then
			// the getter results, whatever the flags say.
			if (t1.isSetPersisted() != t2.isSetPersisted()) {
				System.out.println("Compare failed on " + " RFQReport Persisted isSet expected: " + t1.isSetPersisted() + " but get: " + t2.isSetPersisted());
				return false;
			} else if (t1.getPersisted() != t2.getPersisted()) { 
				System.out.println("Compare failed on " + " RFQReport Persisted expected: " + t1.getPersisted() + " but get: " + t2.getPersisted());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if (!(t2.getClient() == null) && t2.isSetClient()) {
					System.out.println("Compare failed on " + " RFQReport Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else if (!t1.getClient().equals(t2.getClient())) { 
				System.out.println("Compare failed on " + " RFQReport Client expected: " + t1.getClient() + " but get: " + t2.getClient());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("OrchestrationParentID")) {
			if (t1.getOrchestrationParentID() == null) {
				if (!(t2.getOrchestrationParentID() == null) && t2.isSetOrchestrationParentID()) {
					System.out.println("Compare failed on " + " RFQReport OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
					return false;
				}
			} else if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) { 
				System.out.println("Compare failed on " + " RFQReport OrchestrationParentID expected: " + t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ExecAuthority")) {
			if (t1.getExecAuthority() == null) {
				if (!(t2.getExecAuthority() == null) && t2.isSetExecAuthority()) {
					System.out.println("Compare failed on " + " RFQReport ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			} else if (!t1.getExecAuthority().equals(t2.getExecAuthority())) { 
				System.out.println("Compare failed on " + " RFQReport ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
				return false; 
			}
		}
			
		// ProposedBid through MessageRouting are the nested or shared parts of the report. A null
		// on t1 still fails only against a set, non-null value on t2.
		if (!fieldsToSkip.contains("ProposedBid")) {
			if (t1.getProposedBid() == null) {
				if (!(t2.getProposedBid() == null) && t2.isSetProposedBid()) {
					System.out.println("Compare failed on " + " RFQReport ProposedBid - t1.getProposedBid() is null but t2.getProposedBid() is not null and set");
					return false;
				}
			} else if (!MarketDataEntryComparator.equals(t1.getProposedBid(), t2.getProposedBid())) { 
				System.out.println("Compare failed on " + " RFQReport ProposedBid expected: " + t1.getProposedBid() + " but get: " + t2.getProposedBid());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ProposedOffer")) {
			if (t1.getProposedOffer() == null) {
				if (!(t2.getProposedOffer() == null) && t2.isSetProposedOffer()) {
					System.out.println("Compare failed on " + " RFQReport ProposedOffer - t1.getProposedOffer() is null but t2.getProposedOffer() is not null and set");
					return false;
				}
			} else if (!MarketDataEntryComparator.equals(t1.getProposedOffer(), t2.getProposedOffer())) { 
				System.out.println("Compare failed on " + " RFQReport ProposedOffer expected: " + t1.getProposedOffer() + " but get: " + t2.getProposedOffer());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("TimeOut")) {
			if (t1.getTimeOut() == null) {
				if (!(t2.getTimeOut() == null) && t2.isSetTimeOut()) {
					System.out.println("Compare failed on " + " RFQReport TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
					return false;
				}
			} else if (!t1.getTimeOut().equals(t2.getTimeOut())) { 
				System.out.println("Compare failed on " + " RFQReport TimeOut expected: " + t1.getTimeOut() + " but get: " + t2.getTimeOut());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("ProposedPriceTimeOut")) {
			if (t1.getProposedPriceTimeOut() == null) {
				if (!(t2.getProposedPriceTimeOut() == null) && t2.isSetProposedPriceTimeOut()) {
					System.out.println("Compare failed on " + " RFQReport ProposedPriceTimeOut - t1.getProposedPriceTimeOut() is null but t2.getProposedPriceTimeOut() is not null and set");
					return false;
				}
			} else if (!t1.getProposedPriceTimeOut().equals(t2.getProposedPriceTimeOut())) { 
				System.out.println("Compare failed on " + " RFQReport ProposedPriceTimeOut expected: " + t1.getProposedPriceTimeOut() + " but get: " + t2.getProposedPriceTimeOut());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("Comments")) {
			if (t1.getComments() == null) {
				if (!(t2.getComments() == null) && t2.isSetComments()) {
					System.out.println("Compare failed on " + " RFQReport Comments - t1.getComments() is null but t2.getComments() is not null and set");
					return false;
				}
			} else if (!t1.getComments().equals(t2.getComments())) { 
				System.out.println("Compare failed on " + " RFQReport Comments expected: " + t1.getComments() + " but get: " + t2.getComments());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (!(t2.getSecurityDefinition() == null) && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on " + " RFQReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) { 
				System.out.println("Compare failed on " + " RFQReport SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
				return false; 
			}
		}
			
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (!(t2.getMessageRouting() == null) && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on " + " RFQReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) { 
				System.out.println("Compare failed on " + " RFQReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false; 
			}
		}
			
		// Extra custom fields present only on t2 are never checked, and a null custom value on t1
		// matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {	
			if (!(customFieldsToSkip.contains(cf.getKey())) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		
		// Reached only after every unskipped fixed field matched and each custom key of t1 found
		// an equal value on t2.
		return true;
	}

}
