/*
 * Copies a Distrib onto another by creating a new end point for each of the original's and copying
 * its party ID, end point type, dismissed reason and comment, then copying custom fields. The end
 * points are added to the Distrib passed in as copy, not to a newly created one. The checkIsSet
 * flag chooses between copying only the end point fields marked as set and copying all four.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;

import java.util.List;

public class DistribDuplicator<T extends Distrib> implements MessageElementDuplicator<Distrib, T> {
	/**
	 * Shared instance for plain Distrib; the class has no fields, so it can be reused.
	 */
	public static final DistribDuplicator<Distrib> instance = new DistribDuplicator<Distrib>();

	public DistribDuplicator() {
	}

	public void copyFields(Distrib original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			// The null check applies even when the list is marked as set, because fillEndPoints
			// calls size on it.
			if (original.isSetEndPoints() && (original.getEndPoints() != null)) {
				fillEndPoints(original, copy, true);
			}
		} else {
			if (original.getEndPoints() != null) {
				fillEndPoints(original, copy, false);
			}
		}

		// Custom fields are copied in both modes, even when no end points were copied.
		copy.copyCustomFieldsFrom(original);
	}

	/**
	 * Nothing here removes end points already on the copy. New ones are passed to addEndPoint one
	 * per original, in list order. The caller must ensure original.getEndPoints() is non-null.
	 */
	protected void fillEndPoints(Distrib original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			List endPoints = original.getEndPoints();

			for (int i = 0; i < endPoints.size(); i++) {
				// Elements are cast to DistribEndPoint; any other element type throws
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
				copy.addEndPoint(copyEndPoints);
			}
		} else {
			List endPoints = original.getEndPoints();

			for (int i = 0; i < endPoints.size(); i++) {
				final DistribEndPoint originalEndPoints = (DistribEndPoint) endPoints.get(i);

				DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);

				// Unchecked mode writes all four fields whether or not the original set them.
				copyEndPoints.setPartyID(originalEndPoints.getPartyID());
				copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
				copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
				copyEndPoints.setComment(originalEndPoints.getComment());
				copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
				copy.addEndPoint(copyEndPoints);
			}
		}
	}

	/**
	 * Override point for a subclass end point type; the default ignores its arguments.
	 */
	protected DistribEndPoint createDistribEndPoint(Distrib original, T copy, DistribEndPoint originalDistribEndPoint) {
		return STMessageFactory.newDistribEndPoint();
	}
}
