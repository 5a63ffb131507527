/*
 * Compares two DistribEndPoint objects over PartyID, EndPointType, EndPointDismissedReason and
 * Comment, then their custom fields, returning false at the first difference after printing it to
 * standard output. Each of the four fields follows the same rule, with t1 as the expected side.
 * DistribComparator calls this method for every endpoint in its list. Names given to the static
 * skip sets exclude fields for all later calls, including those made through DistribComparator.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.DistribEndPoint;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DistribEndPointComparator {
	
	/**
	 * Holds field names such as "PartyID"; matching is by exact string, so a name in a different
	 * case skips nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(DistribEndPoint t1, DistribEndPoint t2){
		// Identical references, including two nulls, return true before any field is read.
		if ( t1 == t2 ) return true;
		if ( t1 == null && t2 == null ) return true;
		if ( t1 == null && t2 != null ){
			System.out.println("Compare failed on DistribEndPoint t1 is null, t2 is not");
			return false;
		}
		if ( t1 != null && t2 == null ){
			System.out.println("Compare failed on DistribEndPoint t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("PartyID") ) {
			// Example: a null t1 PartyID with a non-null t2 PartyID that is not set passes, while
			// the same t2 value flagged as set fails; a non-null t1 PartyID against a null t2
			// fails through equals.
			if (t1.getPartyID() == null) {
				if(t2.getPartyID() !=null && t2.isSetPartyID()) {
					System.out.println("Compare failed on  DistribEndPoint PartyID - t1.getPartyID() is null but t2.getPartyID() is not null and set");
					return false;
				}
			}
			else if (!t1.getPartyID().equals(t2.getPartyID())) {
				System.out.println("Compare failed on  DistribEndPoint PartyID expected: " + t1.getPartyID()
						+ " but get: " + t2.getPartyID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("EndPointType") ) {
			if (t1.getEndPointType() == null) {
				if(t2.getEndPointType() !=null && t2.isSetEndPointType()) {
					System.out.println("Compare failed on  DistribEndPoint EndPointType - t1.getEndPointType() is null but t2.getEndPointType() is not null and set");
					return false;
				}
			}
			else if (!t1.getEndPointType().equals(t2.getEndPointType())) {
				System.out.println("Compare failed on  DistribEndPoint EndPointType expected: " + t1.getEndPointType()
						+ " but get: " + t2.getEndPointType());
				return false;
			}
		}
		// EndPointDismissedReason and Comment follow the same null-and-set rule as PartyID.
		if ( !fieldsToSkip.contains("EndPointDismissedReason") ) {
			if (t1.getEndPointDismissedReason() == null) {
				if(t2.getEndPointDismissedReason() !=null && t2.isSetEndPointDismissedReason()) {
					System.out.println("Compare failed on  DistribEndPoint EndPointDismissedReason - t1.getEndPointDismissedReason() is null but t2.getEndPointDismissedReason() is not null and set");
					return false;
				}
			}
			else if (!t1.getEndPointDismissedReason().equals(t2.getEndPointDismissedReason())) {
				System.out.println("Compare failed on  DistribEndPoint EndPointDismissedReason expected: " + t1.getEndPointDismissedReason()
						+ " but get: " + t2.getEndPointDismissedReason());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("Comment") ) {
			if (t1.getComment() == null) {
				if(t2.getComment() !=null && t2.isSetComment()) {
					System.out.println("Compare failed on  DistribEndPoint Comment - t1.getComment() is null but t2.getComment() is not null and set");
					return false;
				}
			}
			else if (!t1.getComment().equals(t2.getComment())) {
				System.out.println("Compare failed on  DistribEndPoint Comment expected: " + t1.getComment()
						+ " but get: " + t2.getComment());
				return false;
			}
		}

		// Only t1's custom keys are checked; a null value on t1 matches only a null on t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}

		}
		return true;
	}
}
