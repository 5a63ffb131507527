/*
 * Serves a user's order rules from the order orchestration handler and its orchestrator loader.
 * Rule names are resolved in the handler first and in the loader second. The available names merge
 * both sources.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Order rule provider over the rules of an order orchestration handler.
 */
@ManagedResource
public class DefaultOrderRuleProvider extends AbstractRuleProvider<OrderRuleHandler> implements OrderRuleProvider,
        OrderRuleProviderMBean {

    private OrderOrchestrationHandler orchestrationHandler;

    @Override
    public List<OrderRuleHandler> getRulesForUser(UserID owner, ORLReqID venue) {
        // The venue is not used; the rules depend only on the owner.
        return getRuleHandlersForUser(owner);
    }

    @Override
    protected OrderRuleHandler findRule(String name) {
        OrderRuleHandler ruleHandler = orchestrationHandler.getRuleHandler(name);
        // A handler rule takes precedence over a loader rule of the same name.
        return ruleHandler != null ? ruleHandler : orchestrationHandler.orchestratorLoader.getRuleHandler(name);
    }

    @Override
    @ManagedOperation
    public List<String> listAvailableRules() {
        List<String> names = orchestrationHandler.listAvailableRules();
        // Loader names the handler lacks are appended, so a name known to both appears once.
        for (String name : orchestrationHandler.orchestratorLoader.getOrchestratorRulesList()) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public void setOrchestrationHandler(OrderOrchestrationHandler orchestrationHandler) {
        this.orchestrationHandler = orchestrationHandler;
    }

}
