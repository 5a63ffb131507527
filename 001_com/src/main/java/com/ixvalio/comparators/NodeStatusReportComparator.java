/*
 * Compares two NodeStatusReport values and returns false at the first difference, printing the
 * field and both values. NodeName, NodeStatus and PeerID use their own equals with t1 as the
 * expected side. SynchronizedNode must match in both value and set flag, MessageRouting is
 * delegated to MessageRoutingComparator, and t1's custom fields are checked last. Field and
 * custom-field names registered through the static skip methods are ignored by all later calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NodeStatusReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NodeStatusReportComparator {
	/**
	 * The names checked by equals are "NodeName", "NodeStatus", "PeerID", "SynchronizedNode" and
	 * "MessageRouting"; any other entry has no effect.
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
	 * Same-reference or both-null inputs are equal. If exactly one is null, it prints a message
	 * and returns false before any field is read.
	 */
	public static boolean equals(NodeStatusReport t1, NodeStatusReport t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NodeStatusReport t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NodeStatusReport t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("NodeName")) {

			// A null t1 value accepts t2 when t2's value is null or its set flag is false. A
			// non-null t1 value must equal t2's, which fails against a null under the equals
			// contract.
			if (t1.getNodeName() == null) {
				if (t2.getNodeName() != null && t2.isSetNodeName()) {
					System.out.println("Compare failed on  NodeStatusReport NodeName - t1.getNodeName() is null but t2.getNodeName() is not null and set");
					return false;
				}
			} else {
				if (!t1.getNodeName().equals(t2.getNodeName())) {
					System.out.println("Compare failed on  NodeStatusReport NodeName expected: " + t1.getNodeName() + " but get: " + t2.getNodeName());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("NodeStatus")) {

			if (t1.getNodeStatus() == null) {
				if (t2.getNodeStatus() != null && t2.isSetNodeStatus()) {
					System.out.println("Compare failed on  NodeStatusReport NodeStatus - t1.getNodeStatus() is null but t2.getNodeStatus() is not null and set");
					return false;
				}
			} else {
				if (!t1.getNodeStatus().equals(t2.getNodeStatus())) {
					System.out.println("Compare failed on  NodeStatusReport NodeStatus expected: " + t1.getNodeStatus() + " but get: " + t2.getNodeStatus());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("PeerID")) {

			if (t1.getPeerID() == null) {
				if (t2.getPeerID() != null && t2.isSetPeerID()) {
					System.out.println("Compare failed on  NodeStatusReport PeerID - t1.getPeerID() is null but t2.getPeerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPeerID().equals(t2.getPeerID())) {
					System.out.println("Compare failed on  NodeStatusReport PeerID expected: " + t1.getPeerID() + " but get: " + t2.getPeerID());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("SynchronizedNode")) {
			// Unlike the other fields, the set flags must agree here. With t1 set and t2 unset the
			// compare fails, even if both getters return the same value.
			if (t1.isSetSynchronizedNode() != t2.isSetSynchronizedNode()) {
				System.out.println("Compare failed on  NodeStatusReport SynchronizedNode isSet expected: " + t1.isSetSynchronizedNode() + " but get: " + t2.isSetSynchronizedNode());
				return false;
			}
			// Runs only once both flags agree, so two unset fields still need equal getter values.
			if (t1.getSynchronizedNode() != t2.getSynchronizedNode()) {
				System.out.println("Compare failed on  NodeStatusReport SynchronizedNode expected: " + t1.getSynchronizedNode() + " but get: " + t2.getSynchronizedNode());
				return false;
			}
		}

		if (!fieldsToSkip.contains("MessageRouting")) {

			// A null t1 routing matches a null or unset t2 routing. Otherwise
			// MessageRoutingComparator decides, receiving t2's routing even when it is null.
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  NodeStatusReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  NodeStatusReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}




		// Custom fields present only in t2 are not checked; a null value in t1 matches only a null on t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			// Keys placed in customFieldsToSkip are passed over without reading either value.
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;

	}
}
