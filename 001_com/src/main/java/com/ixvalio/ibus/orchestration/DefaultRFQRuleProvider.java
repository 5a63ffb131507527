/*
 * Serves a user's RFQ rules from the RFQ orchestration handler alone. Both rule lookup and the
 * list of available names go to that handler.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * RFQ rule provider over the rules of an RFQ orchestration handler.
 */
@ManagedResource
public class DefaultRFQRuleProvider extends AbstractRuleProvider<RFQRuleHandler> implements RFQRuleProvider,
        RFQRuleProviderMBean {

    private RFQOrchestrationHandler orchestrationHandler;

    @Override
    public List<RFQRuleHandler> getRulesForUser(UserID userID, ORLReqID orlReqID) {
        // The request ID is not used; the rules depend only on the user.
        return getRuleHandlersForUser(userID);
    }

    @Override
    protected RFQRuleHandler findRule(String name) {
        // Only the handler is searched; an unknown name gives null, and that rule is dropped from
        // the user's list.
        return orchestrationHandler.getRuleHandler(name);
    }

    @Override
    @ManagedOperation
    public List<String> listAvailableRules() {
        return orchestrationHandler.listAvailableRules();
    }

    public void setOrchestrationHandler(RFQOrchestrationHandler orchestrationHandler) {
        this.orchestrationHandler = orchestrationHandler;
    }

}
