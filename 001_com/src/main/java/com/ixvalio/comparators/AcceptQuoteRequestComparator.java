/*
 * Compares two AcceptQuoteRequest messages field by field in a fixed order and stops at the first
 * difference, which it prints to standard output before returning false. Plain fields use equals,
 * while SecurityDefinition and MessageRouting are handed to their own comparators. Fields and
 * custom fields named in the static skip sets are left out of all later calls in the process,
 * since entries are never removed.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.AcceptQuoteRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AcceptQuoteRequestComparator {

	/**
	 * Entries are exact literal names such as "ClientRFQID" or "MessageRouting"; a name that
	 * matches none of the checks below has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys here are compared against t1's custom field keys by String equality, so case matters.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(AcceptQuoteRequest t1, AcceptQuoteRequest t2) {

		// The same reference, including both being null, ends the comparison as equal before any
		// field is read.
		if (t1 == t2) {
			return true;
		}
		if (t1 == null && t2 == null) {
			return true;
		}
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on AcceptQuoteRequest t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on AcceptQuoteRequest t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("ClientRFQID")) {
			// Example: if t1's ClientRFQID is null and t2 holds an ID that isSetClientRFQID
			// reports as unset, the two still count as equal; if t2 reports it set, the compare
			// fails.
			if (t1.getClientRFQID() == null) {
				if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on  AcceptQuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
				System.out.println("Compare failed on  AcceptQuoteRequest ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
				return false;
			}
		}

		if (!fieldsToSkip.contains("RFQID")) {
			if (t1.getRFQID() == null) {
				if (t2.getRFQID() != null && t2.isSetRFQID()) {
					System.out.println("Compare failed on  AcceptQuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			} else if (!t1.getRFQID().equals(t2.getRFQID())) {
				System.out.println("Compare failed on  AcceptQuoteRequest RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
				return false;
			}
		}

		if (!fieldsToSkip.contains("Client")) {
			if (t1.getClient() == null) {
				if (t2.getClient() != null && t2.isSetClient()) {
					System.out.println("Compare failed on  AcceptQuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			} else if (!t1.getClient().equals(t2.getClient())) {
				System.out.println("Compare failed on  AcceptQuoteRequest Client expected: " + t1.getClient() + " but get: " + t2.getClient());
				return false;
			}
		}

		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  AcceptQuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println("Compare failed on  AcceptQuoteRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
				return false;
			}
		}

		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  AcceptQuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  AcceptQuoteRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Custom fields are checked only one way, from t1; fields present only on t2 are ignored,
		// and a null value on t1 matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// Reached only when every unskipped field and custom field has matched.
		return true;
	}

}
