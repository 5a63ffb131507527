/*
 * Checks two RequestForQuoteList messages field by field, treating t1 as the expected value and t2
 * as the actual one, and returns false at the first mismatch after printing a line that names it.
 * RFQLReqID, RequestForQuotes, Status, LastPacket, Reason and MessageRouting are checked in a
 * fixed order, with list elements and routing handed to their own comparators. Names placed in the
 * two static skip sets through skipField and skipCustomField exclude fields from every later call
 * in the process, since nothing here removes them. Custom fields are checked only for keys that t1
 * holds.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RequestForQuoteList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RequestForQuoteListComparator {
 	/**
 	 * Matched as exact field names such as "RFQLReqID"; a name that matches no check below is kept
 	 * but has no effect.
 	 */
 	private static final Set<String> fieldsToSkip = new HashSet<>();
	private static final Set<String> customFieldsToSkip = new HashSet<>();
	
	public static void skipField(final String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	/**
	 * Keys added here are compared against t1's custom field keys only.
	 */
	public static void skipCustomField(final String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	public static boolean equals(final RequestForQuoteList t1, final RequestForQuoteList t2) {
		// The same reference, including both null, needs no field checks.
		if (t1 == t2) return true;
		
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on RequestForQuoteList t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on RequestForQuoteList t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("RFQLReqID")) {
			// A null in t1 fails only when t2 holds a value that is also flagged set; e.g. t1 null
			// against t2 "A" with isSetRFQLReqID false passes. A non-null t1 value is compared
			// with equals(), so a null in t2 fails then.
			if (t1.getRFQLReqID() == null) {
				if (t2.getRFQLReqID() != null && t2.isSetRFQLReqID()) {
					System.out.println("Compare failed on  RequestForQuoteList RFQLReqID - t1.getRFQLReqID() is null but t2.getRFQLReqID() is not null and set");
					return false;
				}
			}
			else if (!t1.getRFQLReqID().equals(t2.getRFQLReqID())) {
				System.out.println("Compare failed on  RequestForQuoteList RFQLReqID expected: " + t1.getRFQLReqID() + " but get: " + t2.getRFQLReqID());
				return false;
			}
		}
		// Null and empty lists count as equal in either direction: t1 empty and t2 null passes
		// because the size check needs a non-null t2 and the loop runs zero times.
		if (!fieldsToSkip.contains("RequestForQuotes")) {
			if (t1.getRequestForQuotes() != null) {
				// A non-empty list in t1 and a null list in t2 count as a mismatch.
				if (t2.getRequestForQuotes() == null && !t1.getRequestForQuotes().isEmpty()) {
					System.out.println("Compare failed on  RequestForQuoteList RequestForQuotes - t1.getRequestForQuotes() is not empty but t2.getRequestForQuotes() is null");
					return false;
				}
				if (t2.getRequestForQuotes() != null && t1.getRequestForQuotes().size() != t2.getRequestForQuotes().size()) {
					System.out.println("Compare failed: different size size on RequestForQuoteList RequestForQuotes t1.getRequestForQuotes().size()=" + t1.getRequestForQuotes().size() + " | t2.getRequestForQuotes().size()=" + t2.getRequestForQuotes().size());
					return false;
				}
				
				// Elements are paired by index, so the same items in another order fail; whenever
				// t1 has any element, t2 is non-null with the same size by this point.
				for (int i = 0; i < t1.getRequestForQuotes().size(); i++) {
					if (!RequestForQuoteComparator.equals(t1.getRequestForQuotes().get(i), t2.getRequestForQuotes().get(i))) {
						System.out.println("Compare failed on  RequestForQuoteList RequestForQuotes expected: " + t1.getRequestForQuotes().get(i) + " but get: " + t2.getRequestForQuotes().get(i));
						return false;
					}
				}
			}
			else if (t2.getRequestForQuotes() != null && !t2.getRequestForQuotes().isEmpty()) {
				System.out.println("Compare failed on  RequestForQuoteList " + t2.getRequestForQuotes() + " which is not empty");
				return false;
			}
		}
		if (!fieldsToSkip.contains("Status")) {
			if (t1.getStatus() == null) {
				if (t2.getStatus() != null && t2.isSetStatus()) {
					System.out.println("Compare failed on  RequestForQuoteList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			}
			else if (!t1.getStatus().equals(t2.getStatus())) {
				System.out.println("Compare failed on  RequestForQuoteList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("LastPacket")) {
			// The isSet flags are compared before the values, so two equal values fail when only
			// one side is flagged set.
			if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
				System.out.println("Compare failed on  RequestForQuoteList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
				return false;
			}
			if (t1.getLastPacket() != t2.getLastPacket()) {
				System.out.println("Compare failed on  RequestForQuoteList LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Reason")) {
			if (t1.getReason() == null) {
				if (t2.getReason() != null && t2.isSetReason()) {
					System.out.println("Compare failed on  RequestForQuoteList Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			}
			else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  RequestForQuoteList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  RequestForQuoteList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  RequestForQuoteList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		
		// Keys that only t2 holds are never visited, so extra custom fields in t2 do not cause a
		// failure.
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			// A null value stored under a t1 key matches only a null or missing value. A key missing
			// from t2 fails only because the non-null t1 value does not equal t2's value.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				// Only the t1 value is printed, not the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		
		return true;
	}
}
