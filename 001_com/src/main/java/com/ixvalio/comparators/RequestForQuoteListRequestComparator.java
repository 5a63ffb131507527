/*
 * Compares two RequestForQuoteListRequest messages, t1 as expected and t2 as actual, returning
 * false at the first differing field after printing which one it was. The ordered checks cover
 * seven nullable fields compared with equals(), three flag fields compared by their isSet state
 * and then by value, MessageRouting through its own comparator, and t1's custom fields. Two static
 * sets filled by skipField and skipCustomField exclude names from every later call in the process.
 * No method here removes a name, so a test that adds one affects later comparisons too.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RequestForQuoteListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RequestForQuoteListRequestComparator {
 	/**
 	 * Holds exact field names as used in the checks below, such as "ClientRFQID"; a name that
 	 * matches none of them is stored but changes nothing.
 	 */
 	private static final Set<String> fieldsToSkip = new HashSet<>();
	/**
	 * Custom field keys to ignore; they are matched against keys taken from t1 only.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<>();
	
	public static void skipField(final String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(final String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	public static boolean equals(final RequestForQuoteListRequest t1, final RequestForQuoteListRequest t2) {
		// Handles both-null and same-instance calls before any getter is used.
		if (t1 == t2) return true;
		
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on RequestForQuoteListRequest t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on RequestForQuoteListRequest t1 is not null, t2 is");
			return false;
		}

		// Each nullable field follows one rule: a null in t1 fails only when t2 has a non-null
		// value that its isSet method also reports as set, while a non-null t1 value must equal
		// t2's under equals(), which returns false for a null t2.
		if (!fieldsToSkip.contains("RFQLReqID")) {
			if (t1.getRFQLReqID() == null) {
				if (t2.getRFQLReqID() != null && t2.isSetRFQLReqID()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest RFQLReqID - t1.getRFQLReqID() is null but t2.getRFQLReqID() is not null and set");
					return false;
				}
			}
			else if (!t1.getRFQLReqID().equals(t2.getRFQLReqID())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest RFQLReqID expected: " + t1.getRFQLReqID() + " but get: " + t2.getRFQLReqID());
				return false;
			}
		}
		// For example, a null t1 Query against a t2 Query that is non-null but not flagged set
		// passes; with the arguments swapped, the non-null Query is compared with equals() against
		// null and fails, so argument order can change the result.
		if (!fieldsToSkip.contains("Query")) {
			if (t1.getQuery() == null) {
				if (t2.getQuery() != null && t2.isSetQuery()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				}
			}
			else if (!t1.getQuery().equals(t2.getQuery())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
				return false;
			}
		}
		if (!fieldsToSkip.contains("UserID")) {
			if (t1.getUserID() == null) {
				if (t2.getUserID() != null && t2.isSetUserID()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
					return false;
				}
			}
			else if (!t1.getUserID().equals(t2.getUserID())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("RFQID")) {
			if (t1.getRFQID() == null) {
				if (t2.getRFQID() != null && t2.isSetRFQID()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getRFQID().equals(t2.getRFQID())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ClientRFQID")) {
			if (t1.getClientRFQID() == null) {
				if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("RequestType")) {
			if (t1.getRequestType() == null) {
				if (t2.getRequestType() != null && t2.isSetRequestType()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
					return false;
				}
			}
			else if (!t1.getRequestType().equals(t2.getRequestType())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PartitionName")) {
			if (t1.getPartitionName() == null) {
				if (t2.getPartitionName() != null && t2.isSetPartitionName()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
					return false;
				}
			}
			else if (!t1.getPartitionName().equals(t2.getPartitionName())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest PartitionName expected: " + t1.getPartitionName() + " but get: " + t2.getPartitionName());
				return false;
			}
		}
		// Flag fields check presence first: t1 FetchUser set and t2 unset fails on the isSet line
		// even when both getters return the same value.
		if (!fieldsToSkip.contains("FetchUser")) {
			if (t1.isSetFetchUser() != t2.isSetFetchUser()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchUser isSet expected: " + t1.isSetFetchUser() + " but get: " + t2.isSetFetchUser());
				return false;
			}
			// Values are compared with != here, unlike the equals() calls used for the nullable
			// fields above.
			if (t1.getFetchUser() != t2.getFetchUser()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchUser expected: " + t1.getFetchUser() + " but get: " + t2.getFetchUser());
				return false;
			}
		}
		if (!fieldsToSkip.contains("FetchInstrument")) {
			if (t1.isSetFetchInstrument() != t2.isSetFetchInstrument()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchInstrument isSet expected: " + t1.isSetFetchInstrument() + " but get: " + t2.isSetFetchInstrument());
				return false;
			}
			if (t1.getFetchInstrument() != t2.getFetchInstrument()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchInstrument expected: " + t1.getFetchInstrument() + " but get: " + t2.getFetchInstrument());
				return false;
			}
		}
		if (!fieldsToSkip.contains("FetchVersions")) {
			if (t1.isSetFetchVersions() != t2.isSetFetchVersions()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchVersions isSet expected: " + t1.isSetFetchVersions() + " but get: " + t2.isSetFetchVersions());
				return false;
			}
			if (t1.getFetchVersions() != t2.getFetchVersions()) {
				System.out.println("Compare failed on  RequestForQuoteListRequest FetchVersions expected: " + t1.getFetchVersions() + " but get: " + t2.getFetchVersions());
				return false;
			}
		}
		// MessageRouting uses the same null rule as the other object fields but compares non-null
		// values through MessageRoutingComparator.equals.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  RequestForQuoteListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  RequestForQuoteListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		
		// Iteration covers t1's entries only, so custom keys present just in t2 never fail the
		// comparison.
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			// A null custom value in t1 matches only a null or missing value in t2.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				// The printed line shows t1's value but not the key, so the failing key must be
				// found by inspecting both messages.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		
		// Reached only when every field not skipped and every t1 custom key not skipped has
		// matched.
		return true;
	}
}
