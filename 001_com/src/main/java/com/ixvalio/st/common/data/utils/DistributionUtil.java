/*
 * Converts party ID lists to distribution end points and back, and expands a user group into end
 * points. Every end point from one call gets the same type, dismissed reason and comment. A null
 * input list gives null, and an empty list gives an empty list.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class DistributionUtil {

    public static List<DistribEndPoint> endPointsFromPartyIDs(final List<PartyID> partyIDs, final EndPointType endPointType,
            final EndPointDismissedReason dismissedReason) {
        // Same as the four-argument form with a null comment.
        return endPointsFromPartyIDs(partyIDs, endPointType, dismissedReason, null);
    }

    public static List<DistribEndPoint> endPointsFromPartyIDs(final List<? extends PartyID> partyIDs,
            final EndPointType endPointType, final EndPointDismissedReason dismissedReason, final String comment) {
        List<DistribEndPoint> res = null;
        if (partyIDs != null) {
            res = new ArrayList<DistribEndPoint>(partyIDs.size());
            // Makes one end point for each ID in input order; duplicate IDs are not merged.
            for (int k = 0; k < partyIDs.size(); k++) {
                final DistribEndPoint endPoint = STMessageFactory.newDistribEndPoint(partyIDs.get(k), endPointType);
                endPoint.setEndPointDismissedReason(dismissedReason);
                endPoint.setComment(comment);
                res.add(endPoint);
            }
        }

        return res;
    }

    /**
     * Keeps only each end point's party ID, so a round trip through endPointsFromPartyIDs loses
     * type, reason and comment.
     */
    public static List<PartyID> partyIDsFromEndPoints(final List<DistribEndPoint> endPoints) {
        List<PartyID> res = null;
        if (endPoints != null) {
            res = new ArrayList<PartyID>(endPoints.size());
            for (final DistribEndPoint endPoint : endPoints) {
                res.add(endPoint.getPartyID());
            }
        }

        return res;
    }

    public static List<DistribEndPoint> endPointsFromUserGroup(final UserGroup group, final EndPointType endPointType,
            final EndPointDismissedReason dismissedReason, final String comment) {
        // Builds end points from the IDs that GroupUtil.getAllSubUserIds returns for the group.
        return endPointsFromPartyIDs(GroupUtil.getAllSubUserIds(group), endPointType, dismissedReason, comment);
    }

}
