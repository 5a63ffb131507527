package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Defines a service that allows retrieving the list of rules for a given user
 *
 */
public interface RFQRuleProvider {
    /**
     * Gets the list of rules that applies to the given user.
     *
     * @param userID the user for which rules are requested
     * @return list of rules
     */
    List<RFQRuleHandler> getRulesForUser(UserID userID, ORLReqID orlReqID);
}
