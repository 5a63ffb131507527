/*
 * Management interface for supervision: start and cancel requests can be passed through the
 * invalidate methods, and the relation can be queried in both directions. getSupervisors repeats
 * the signature from SupervisionProvider, so one implementation, as in DefaultSupervisionHandler,
 * serves both.
 */
package com.ixvalio.ibus.supervision;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionRequest;

import java.util.Set;

public interface SupervisionProviderMBean {
	void invalidateSupervisionRequest(SupervisionRequest supervisionRequest);
	void invalidateSupervisionCancelRequest(SupervisionCancelRequest supervisionCancelRequest);
	Set<UserID> getSupervisors(Message supervisedMessage);
	Set<PartyID> getSupervisedList(UserID userID);
	/**
	 * Returns true if these are administrative supervisions.
	 */
	boolean isAdminSupervision();
}
