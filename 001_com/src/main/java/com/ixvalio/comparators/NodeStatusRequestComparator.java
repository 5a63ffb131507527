/*
 * Compares two NodeStatusRequest values on PeerID, MessageRouting and then t1's custom fields,
 * treating t1 as the expected side. It returns false with a printed message at the first
 * difference. Static skip sets filled through skipField and skipCustomField remove fields from
 * every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NodeStatusRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NodeStatusRequestComparator {
	/**
	 * Only "PeerID" and "MessageRouting" are looked up in this set; other names are stored but
	 * change nothing.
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
	 * Identical references, including two nulls, return true at once. If exactly one is null, it
	 * fails before any getter is called.
	 */
	public static boolean equals(NodeStatusRequest t1, NodeStatusRequest t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NodeStatusRequest t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NodeStatusRequest t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("PeerID")) {

			// A null PeerID in t1 still matches a non-null t2 PeerID whose set flag is false.
			if (t1.getPeerID() == null) {
				if (t2.getPeerID() != null && t2.isSetPeerID()) {
					System.out.println("Compare failed on  NodeStatusRequest PeerID - t1.getPeerID() is null but t2.getPeerID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPeerID().equals(t2.getPeerID())) {
					System.out.println("Compare failed on  NodeStatusRequest PeerID expected: " + t1.getPeerID() + " but get: " + t2.getPeerID());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("MessageRouting")) {

			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  NodeStatusRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// t2's routing is passed even when null, and MessageRoutingComparator decides that
				// case.
				if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  NodeStatusRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}




		// Asymmetric: only t1's custom keys are compared, and a null custom value in t1 matches
		// only a null or missing value in t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			// Skipped keys are bypassed before either value is fetched.
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;

	}
}
