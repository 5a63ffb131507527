/*
 * Compares two ResumeMatchingReport messages field by field, with t1 as expected and t2 as actual,
 * and returns false at the first mismatch after printing it. ResumeMatchingReqID, Status and
 * Reason use equals(), MessageRouting uses its own comparator, and t1's custom fields follow.
 * Static skip sets filled through skipField and skipCustomField exclude names from every later
 * call in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ResumeMatchingReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResumeMatchingReportComparator {
 	/**
 	 * Exact names such as "Status" are matched, and no method here removes an entry.
 	 */
 	private static final Set<String> fieldsToSkip = new HashSet<>();
	private static final Set<String> customFieldsToSkip = new HashSet<>();
	
	public static void skipField(final String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(final String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
	public static boolean equals(final ResumeMatchingReport t1, final ResumeMatchingReport t2) {
		// Returns at once for the same instance or both null, before any getter is called.
		if (t1 == t2) return true;
		
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on ResumeMatchingReport t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on ResumeMatchingReport t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("ResumeMatchingReqID")) {
			// A null t1 ID fails only if t2's ID is non-null and isSetResumeMatchingReqID is true;
			// e.g. t1 null against an unset t2 "R1" passes, but swapping them fails because
			// "R1".equals(null) is false.
			if (t1.getResumeMatchingReqID() == null) {
				if (t2.getResumeMatchingReqID() != null && t2.isSetResumeMatchingReqID()) {
					System.out.println("Compare failed on  ResumeMatchingReport ResumeMatchingReqID - t1.getResumeMatchingReqID() is null but t2.getResumeMatchingReqID() is not null and set");
					return false;
				}
			}
			else if (!t1.getResumeMatchingReqID().equals(t2.getResumeMatchingReqID())) {
				System.out.println("Compare failed on  ResumeMatchingReport ResumeMatchingReqID expected: " + t1.getResumeMatchingReqID() + " but get: " + t2.getResumeMatchingReqID());
				return false;
			}
		}
		// Status and Reason follow the same null rule, so a null Status in t1 passes against any
		// value in t2 that is not flagged set.
		if (!fieldsToSkip.contains("Status")) {
			if (t1.getStatus() == null) {
				if (t2.getStatus() != null && t2.isSetStatus()) {
					System.out.println("Compare failed on  ResumeMatchingReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			}
			else if (!t1.getStatus().equals(t2.getStatus())) {
				System.out.println("Compare failed on  ResumeMatchingReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Reason")) {
			if (t1.getReason() == null) {
				if (t2.getReason() != null && t2.isSetReason()) {
					System.out.println("Compare failed on  ResumeMatchingReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			}
			else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  ResumeMatchingReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  ResumeMatchingReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  ResumeMatchingReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		
		// Only t1's custom keys are visited, so extra keys in t2 do not cause a failure.
		for (Map.Entry<String, Object> cf : customFields) {
			if (customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}

			// A null value under a t1 key matches only a null or missing value in t2.
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		
		return true;
	}
}
