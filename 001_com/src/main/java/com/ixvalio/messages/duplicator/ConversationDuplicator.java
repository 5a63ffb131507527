/*
 * Copies a conversation onto another, building a new Distrib with new end points and a new owner
 * User instead of reusing the original's objects for those two fields. The remaining fields are
 * copied straight from the getters. copyFields drives the copy and calls fillDistrib and fillOwner
 * for the nested parts. The three protected create methods supply the new objects, so a subclass
 * can substitute its own types. The same checkIsSet flag is passed down into the nested copies:
 * true copies only fields marked as set, false copies every field.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.User;

import java.util.List;

public class ConversationDuplicator<T extends Conversation> implements MessageElementDuplicator<Conversation, T> {
	/**
	 * Shared instance for plain Conversation; the class keeps no fields, so it can be reused.
	 */
	public static final ConversationDuplicator<Conversation> instance = new ConversationDuplicator<Conversation>();

	public ConversationDuplicator() {
	}

	/**
	 * In both modes, Distrib and Owner are only rebuilt when non-null, so a null Distrib or Owner
	 * on the original leaves the copy's value untouched.
	 */
	public void copyFields(Conversation original, T copy, boolean checkIsSet) {

		if (checkIsSet) {
			if (original.isSetConversationID()) {
				copy.setConversationID(original.getConversationID());
			}

			if (original.isSetClientConversationID()) {
				copy.setClientConversationID(original.getClientConversationID());
			}

			// The extra null check keeps fillDistrib from dereferencing a Distrib that is marked
			// as set but null.
			if (original.isSetDistrib() && (original.getDistrib() != null)) {
				fillDistrib(original, copy, true);
			}

			if (original.isSetSubject()) {
				copy.setSubject(original.getSubject());
			}

			// Same guard for the owner, since fillOwner reads fields from it straight away.
			if (original.isSetOwner() && (original.getOwner() != null)) {
				fillOwner(original, copy, true);
			}

			if (original.isSetConversationStatus()) {
				copy.setConversationStatus(original.getConversationStatus());
			}

			if (original.isSetTimeStamp()) {
				copy.setTimeStamp(original.getTimeStamp());
			}

			if (original.isSetSeqNum()) {
				copy.setSeqNum(original.getSeqNum());
			}

			if (original.isSetMessage()) {
				copy.setMessage(original.getMessage());
			}

			if (original.isSetSender()) {
				copy.setSender(original.getSender());
			}

		} else {
			copy.setConversationID(original.getConversationID());
			copy.setClientConversationID(original.getClientConversationID());

			// Even in unchecked mode, a null Distrib is skipped rather than copied as null,
			// because fillDistrib would dereference it.
			if (original.getDistrib() != null) {
				fillDistrib(original, copy, false);
			}

			copy.setSubject(original.getSubject());

			if (original.getOwner() != null) {
				fillOwner(original, copy, false);
			}

			copy.setConversationStatus(original.getConversationStatus());
			copy.setTimeStamp(original.getTimeStamp());
			copy.setSeqNum(original.getSeqNum());
			copy.setMessage(original.getMessage());
			copy.setSender(original.getSender());
		}

		// Custom fields are copied last, after all standard fields, in both modes.
		copy.copyCustomFieldsFrom(original);
	}

	/**
	 * Builds a new Distrib through createDistrib and adds a new copy of each end point in list
	 * order. It then installs the Distrib on the copy with setDistrib. The caller must ensure
	 * original.getDistrib() is non-null.
	 */
	protected void fillDistrib(Conversation original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			final Distrib originalDistrib = original.getDistrib();

			Distrib copyDistrib = createDistrib(original, copy, originalDistrib);

			// An end point list that is unset or null leaves the new Distrib without copied end
			// points, but it is still attached to the copy.
			if (originalDistrib.isSetEndPoints() && (originalDistrib.getEndPoints() != null)) {
				List endPoints = originalDistrib.getEndPoints();

				for (int i = 0; i < endPoints.size(); i++) {
					// Elements are cast to DistribEndPoint; an element of any other type throws
					// ClassCastException.
					final DistribEndPoint originalEndPoints = (DistribEndPoint) endPoints.get(i);

					DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);

					if (originalEndPoints.isSetPartyID()) {
						copyEndPoints.setPartyID(originalEndPoints.getPartyID());
					}

					if (originalEndPoints.isSetEndPointType()) {
						copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
					}

					if (originalEndPoints.isSetEndPointDismissedReason()) {
						copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
					}

					if (originalEndPoints.isSetComment()) {
						copyEndPoints.setComment(originalEndPoints.getComment());
					}

					copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
					// addEndPoint is called once per original end point in list order, so two end
					// points in give two new end points added in the same order.
					copyDistrib.addEndPoint(copyEndPoints);
				}
			}

			copyDistrib.copyCustomFieldsFrom(originalDistrib);

			// The Distrib is set on the copy only after its end points and custom fields are
			// filled in.
			copy.setDistrib(copyDistrib);

		} else {
			final Distrib originalDistrib = original.getDistrib();

			Distrib copyDistrib = createDistrib(original, copy, originalDistrib);

			// Unchecked mode still guards the list against null before calling size.
			if (originalDistrib.getEndPoints() != null) {
				List endPoints = originalDistrib.getEndPoints();

				for (int i = 0; i < endPoints.size(); i++) {
					final DistribEndPoint originalEndPoints = (DistribEndPoint) endPoints.get(i);

					DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);

					copyEndPoints.setPartyID(originalEndPoints.getPartyID());
					copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
					copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
					copyEndPoints.setComment(originalEndPoints.getComment());
					copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
					copyDistrib.addEndPoint(copyEndPoints);
				}
			}

			copyDistrib.copyCustomFieldsFrom(originalDistrib);

			copy.setDistrib(copyDistrib);
		}
	}

	/**
	 * Builds a new User via createUser and copies the twelve user fields onto it, the password
	 * included. It then sets that User as the copy's owner. The caller must ensure
	 * original.getOwner() is non-null.
	 */
	protected void fillOwner(Conversation original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			final User originalOwner = original.getOwner();

			User copyOwner = createUser(original, copy, originalOwner);

			// createUser already received the ID and name, so these setters write them again. In
			// checked mode an unset ID or name keeps whatever the factory stored.
			if (originalOwner.isSetUserID()) {
				copyOwner.setUserID(originalOwner.getUserID());
			}

			if (originalOwner.isSetName()) {
				copyOwner.setName(originalOwner.getName());
			}

			if (originalOwner.isSetLogin()) {
				copyOwner.setLogin(originalOwner.getLogin());
			}

			if (originalOwner.isSetPassword()) {
				copyOwner.setPassword(originalOwner.getPassword());
			}

			if (originalOwner.isSetCorporate()) {
				copyOwner.setCorporate(originalOwner.getCorporate());
			}

			if (originalOwner.isSetProfile()) {
				copyOwner.setProfile(originalOwner.getProfile());
			}

			if (originalOwner.isSetStartDate()) {
				copyOwner.setStartDate(originalOwner.getStartDate());
			}

			if (originalOwner.isSetStopDate()) {
				copyOwner.setStopDate(originalOwner.getStopDate());
			}

			if (originalOwner.isSetHalted()) {
				copyOwner.setHalted(originalOwner.getHalted());
			}

			if (originalOwner.isSetData()) {
				copyOwner.setData(originalOwner.getData());
			}

			if (originalOwner.isSetParentID()) {
				copyOwner.setParentID(originalOwner.getParentID());
			}

			if (originalOwner.isSetParentName()) {
				copyOwner.setParentName(originalOwner.getParentName());
			}

			// Custom fields are copied after the standard fields, before the owner is attached.
			copyOwner.copyCustomFieldsFrom(originalOwner);

			copy.setOwner(copyOwner);
		} else {
			final User originalOwner = original.getOwner();

			User copyOwner = createUser(original, copy, originalOwner);

			// Unchecked mode writes every user field from its getter, including ones the original
			// never set.
			copyOwner.setUserID(originalOwner.getUserID());
			copyOwner.setName(originalOwner.getName());
			copyOwner.setLogin(originalOwner.getLogin());
			copyOwner.setPassword(originalOwner.getPassword());
			copyOwner.setCorporate(originalOwner.getCorporate());
			copyOwner.setProfile(originalOwner.getProfile());
			copyOwner.setStartDate(originalOwner.getStartDate());
			copyOwner.setStopDate(originalOwner.getStopDate());
			copyOwner.setHalted(originalOwner.getHalted());
			copyOwner.setData(originalOwner.getData());
			copyOwner.setParentID(originalOwner.getParentID());
			copyOwner.setParentName(originalOwner.getParentName());
			copyOwner.copyCustomFieldsFrom(originalOwner);

			copy.setOwner(copyOwner);
		}
	}

	/**
	 * Hook for a subclass to supply its own end point type; the default ignores all three
	 * arguments and asks the factory for a new end point.
	 */
	protected DistribEndPoint createDistribEndPoint(Conversation original, T copy, DistribEndPoint originalDistribEndPoint) {
		return STMessageFactory.newDistribEndPoint();
	}

	/**
	 * The default builds the user from the original's ID and name, read without checking whether
	 * they are set.
	 */
	protected User createUser(Conversation original, T copy, User originalUser) {
		return STMessageFactory.newUser(originalUser.getUserID(), originalUser.getName());
	}

	/**
	 * Hook returning a new Distrib from the factory; fillDistrib adds the end points afterwards.
	 */
	protected Distrib createDistrib(Conversation original, T copy, Distrib originalDistrib) {
		return STMessageFactory.newDistrib();
	}
}
