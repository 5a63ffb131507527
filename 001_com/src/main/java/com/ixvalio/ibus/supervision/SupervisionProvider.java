/*
 * Declares the callbacks for starting and cancelling supervision, and the lookup of which users
 * supervise a message's target. DefaultSupervisionHandler implements it.
 */
package com.ixvalio.ibus.supervision;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionRequest;

import java.util.Set;

public interface SupervisionProvider {
    void onSupervisionRequest(SupervisionRequest supervisionRequest);

    void onSupervisionCancelRequest(SupervisionCancelRequest supervisionCancelRequest);

    Set<UserID> getSupervisors(Message supervisedMessage);

    boolean isAdminSupervision();
}
