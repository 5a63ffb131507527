/*
 * Compares two MessageRouting blocks, the routing part that the message comparators call into, so
 * its skip sets affect every message type that uses it. Identifier fields are compared with
 * equals, sequence numbers with !=, CheckPoints element by element through CheckPointComparator,
 * and PossDup and Retransmitted by both their isSet flags and their values. The first mismatch is
 * printed and ends the comparison with false, and after the fixed fields t1's custom fields are
 * compared. t1 acts as the expected value: a field that is null in t1 is excused when t2's
 * matching field is null or reports itself unset.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MessageRouting;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MessageRoutingComparator {
	/**
	 * Names here must match the literal strings in equals, such as "SenderSeqNum" or
	 * "CheckPoints". Because the set is static and only grows, skipping a field here also removes
	 * it from the routing checks made inside MarketViewListComparator and the other callers.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * Null handling mirrors the sibling comparators: the same object or two nulls give true, and
	 * one null gives false. Each identifier field passes when t1's value is null and t2's is null
	 * or unset; otherwise t1's value must equal t2's.
	 */
	public static boolean equals(MessageRouting t1, MessageRouting t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MessageRouting t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MessageRouting t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("SenderSubID")) {
			if (t1.getSenderSubID() == null) {
				if (t2.getSenderSubID() != null && t2.isSetSenderSubID()) {
					System.out.println("Compare failed on  MessageRouting SenderSubID - t1.getSenderSubID() is null but t2.getSenderSubID() is not null and set");
					return false;
				}
			} else if (!t1.getSenderSubID().equals(t2.getSenderSubID())) {
				System.out.println("Compare failed on  MessageRouting SenderSubID expected: " + t1.getSenderSubID() + " but get: " + t2.getSenderSubID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TargetSubID")) {
			if (t1.getTargetSubID() == null) {
				if (t2.getTargetSubID() != null && t2.isSetTargetSubID()) {
					System.out.println("Compare failed on  MessageRouting TargetSubID - t1.getTargetSubID() is null but t2.getTargetSubID() is not null and set");
					return false;
				}
			} else if (!t1.getTargetSubID().equals(t2.getTargetSubID())) {
				System.out.println("Compare failed on  MessageRouting TargetSubID expected: " + t1.getTargetSubID() + " but get: " + t2.getTargetSubID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("SupervisedSubID")) {
			if (t1.getSupervisedSubID() == null) {
				if (t2.getSupervisedSubID() != null && t2.isSetSupervisedSubID()) {
					System.out.println("Compare failed on  MessageRouting SupervisedSubID - t1.getSupervisedSubID() is null but t2.getSupervisedSubID() is not null and set");
					return false;
				}
			} else if (!t1.getSupervisedSubID().equals(t2.getSupervisedSubID())) {
				System.out.println("Compare failed on  MessageRouting SupervisedSubID expected: " + t1.getSupervisedSubID() + " but get: " + t2.getSupervisedSubID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PartitionNodeName")) {
			if (t1.getPartitionNodeName() == null) {
				if (t2.getPartitionNodeName() != null && t2.isSetPartitionNodeName()) {
					System.out.println("Compare failed on  MessageRouting PartitionNodeName - t1.getPartitionNodeName() is null but t2.getPartitionNodeName() is not null and set");
					return false;
				}
			} else if (!t1.getPartitionNodeName().equals(t2.getPartitionNodeName())) {
				System.out.println("Compare failed on  MessageRouting PartitionNodeName expected: " + t1.getPartitionNodeName() + " but get: " + t2.getPartitionNodeName());
				return false;
			}
		}
		if (!fieldsToSkip.contains("SenderPeerID")) {
			if (t1.getSenderPeerID() == null) {
				if (t2.getSenderPeerID() != null && t2.isSetSenderPeerID()) {
					System.out.println("Compare failed on  MessageRouting SenderPeerID - t1.getSenderPeerID() is null but t2.getSenderPeerID() is not null and set");
					return false;
				}
			} else if (!t1.getSenderPeerID().equals(t2.getSenderPeerID())) {
				System.out.println("Compare failed on  MessageRouting SenderPeerID expected: " + t1.getSenderPeerID() + " but get: " + t2.getSenderPeerID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TargetPeerID")) {
			if (t1.getTargetPeerID() == null) {
				if (t2.getTargetPeerID() != null && t2.isSetTargetPeerID()) {
					System.out.println("Compare failed on  MessageRouting TargetPeerID - t1.getTargetPeerID() is null but t2.getTargetPeerID() is not null and set");
					return false;
				}
			} else if (!t1.getTargetPeerID().equals(t2.getTargetPeerID())) {
				System.out.println("Compare failed on  MessageRouting TargetPeerID expected: " + t1.getTargetPeerID() + " but get: " + t2.getTargetPeerID());
				return false;
			}
		}
		// Sequence numbers are compared with != and have no isSet check, so an unset value on
		// either side is compared as whatever its getter returns.
		if (!fieldsToSkip.contains("SenderSeqNum")) {
			if (t1.getSenderSeqNum() != t2.getSenderSeqNum()) {
				System.out.println("Compare failed on  MessageRouting SenderSeqNum expected: " + t1.getSenderSeqNum() + " but get: " + t2.getSenderSeqNum());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TargetSeqNum")) {
			if (t1.getTargetSeqNum() != t2.getTargetSeqNum()) {
				System.out.println("Compare failed on  MessageRouting TargetSeqNum expected: " + t1.getTargetSeqNum() + " but get: " + t2.getTargetSeqNum());
				return false;
			}
		}
		if (!fieldsToSkip.contains("CheckPoints")) {
			// When t1 has CheckPoints, t2 must have a list of the same size; a null t2 list fails
			// the comparison unless t1's list is empty.
			if ( t1.getCheckPoints() != null) {
				if (t2.getCheckPoints() == null && !t1.getCheckPoints().isEmpty()) {
					System.out.println("Compare failed on  MessageRouting CheckPoints - t1.getCheckPoints() is not empty but t2.getCheckPoints() is null");
					return false;
				}
				// With t1 holding 2 checkpoints and t2 holding 3, this test returns false before
				// any element is compared, so t2.getCheckPoints().get(i) is never reached out of
				// range.
				if (t2.getCheckPoints() != null && t1.getCheckPoints().size() != t2.getCheckPoints().size()) {
					System.out.println("Compare failed: different size size on MessageRouting CheckPoints t1.getCheckPoints().size()=" + t1.getCheckPoints().size() + " | t2.getCheckPoints().size()=" + t2.getCheckPoints().size());
					return false;
				}
				for (int i = 0; i < t1.getCheckPoints().size(); i++) {
					if (!CheckPointComparator.equals(t1.getCheckPoints().get(i), t2.getCheckPoints().get(i))) {
						System.out.println("Compare failed on  MessageRouting CheckPoints expected: " + t1.getCheckPoints().get(i) + " but get: " + t2.getCheckPoints().get(i));
						return false;
					}
				}
			} else if (t2.getCheckPoints() != null && !t2.getCheckPoints().isEmpty()) {
				// Reached when t1's list is null and t2's is non-empty; a null or empty t2 list
				// would have passed.
				System.out.println("Compare failed on  MessageRouting " + t2.getCheckPoints() + " which is not empty");
				return false;
			}
		}
		// Unlike the nullable fields, both sides must agree on isSetPossDup() before their values
		// are compared, so t1 unset and t2 set to the same value still returns false.
		if (!fieldsToSkip.contains("PossDup")) {
			if (t1.isSetPossDup() != t2.isSetPossDup()) {
				System.out.println("Compare failed on  MessageRouting PossDup isSet expected: " + t1.isSetPossDup() + " but get: " + t2.isSetPossDup());
				return false;
			}
			// Reached only when both isSet flags agree, so two unset flags still compare their
			// getter values.
			if (t1.getPossDup() != t2.getPossDup()) {
				System.out.println("Compare failed on  MessageRouting PossDup expected: " + t1.getPossDup() + " but get: " + t2.getPossDup());
				return false;
			}
		}
		// Follows the same two-step rule as PossDup: the isSet flags must match first, and then
		// the values must be equal.
		if (!fieldsToSkip.contains("Retransmitted")) {
			if (t1.isSetRetransmitted() != t2.isSetRetransmitted()) {
				System.out.println("Compare failed on  MessageRouting Retransmitted isSet expected: " + t1.isSetRetransmitted() + " but get: " + t2.isSetRetransmitted());
				return false;
			}
			if (t1.getRetransmitted() != t2.getRetransmitted()) {
				System.out.println("Compare failed on  MessageRouting Retransmitted expected: " + t1.getRetransmitted() + " but get: " + t2.getRetransmitted());
				return false;
			}
		}
		// A null t1 token passes against a non-null t2 token only if isSetAuthToken() reports t2's
		// token as unset.
		if (!fieldsToSkip.contains("AuthToken")) {
			if (t1.getAuthToken() == null) {
				if (t2.getAuthToken() != null && t2.isSetAuthToken()) {
					System.out.println("Compare failed on  MessageRouting AuthToken - t1.getAuthToken() is null but t2.getAuthToken() is not null and set");
					return false;
				}
			} else if (!t1.getAuthToken().equals(t2.getAuthToken())) {
				System.out.println("Compare failed on  MessageRouting AuthToken expected: " + t1.getAuthToken() + " but get: " + t2.getAuthToken());
				return false;
			}
		}
		// Custom fields only in t2 are never checked, and a null value in t1 matches only a null or
		// missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
				if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					// The message shows only t1's value, not the key or t2's value.
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
					return false;
				}
			}
		}
		// Reached only when every unskipped field and every unskipped custom field of t1 matched.
		return true;
	}
}
