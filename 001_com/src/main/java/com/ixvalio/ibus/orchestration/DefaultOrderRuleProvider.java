package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Order rule provider over the rules of an order orchestration handler: those registered on it and
 * those its loader picked up from rule jars. A user given a list of rule names gets those rules; a
 * user without a list gets every available rule.
 */
@ManagedResource
public class DefaultOrderRuleProvider implements OrderRuleProvider, OrderRuleProviderMBean, IBusRegistryAware {

    private OrderOrchestrationHandler orchestrationHandler;

    private IBusRegistry registry;

    private final Map<UserID, List<String>> rulesByUser = new ConcurrentHashMap<UserID, List<String>>();

    @Override
    public List<OrderRuleHandler> getRulesForUser(UserID owner, ORLReqID venue) {
        List<OrderRuleHandler> rules = new ArrayList<OrderRuleHandler>();
        for (String name : getRulesForUser(owner)) {
            OrderRuleHandler ruleHandler = orchestrationHandler.getRuleHandler(name);
            if (ruleHandler == null) {
                ruleHandler = orchestrationHandler.orchestratorLoader.getRuleHandler(name);
            }
            if (ruleHandler != null) {
                rules.add(ruleHandler);
            }
        }
        return rules;
    }

    @Override
    public List<String> getRulesForUser(UserID user) {
        List<String> names = user == null ? null : rulesByUser.get(user);
        return names == null ? listAvailableRules() : new ArrayList<String>(names);
    }

    @Override
    @ManagedOperation
    public List<String> getRulesForUser(String user) {
        return getRulesForUser(userIdOf(user));
    }

    @Override
    @ManagedOperation
    public void addRulesForUserByUserLogin(String user, List<String> laInfo) {
        addRulesForUserByUserId(userIdOf(user), laInfo);
    }

    @Override
    public void addRulesForUserByUserId(UserID user, List<String> laInfo) {
        rulesByUser.put(user, new ArrayList<String>(laInfo));
    }

    @Override
    @ManagedOperation
    public List<String> listAvailableRules() {
        List<String> names = orchestrationHandler.listAvailableRules();
        for (String name : orchestrationHandler.orchestratorLoader.getOrchestratorRulesList()) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The login is looked up in the directory provider; an unknown login throws IllegalArgumentException.
     */
    private UserID userIdOf(String login) {
        User user = registry.getDirectoryProvider().getUserByName(login);
        if (user == null) {
            throw new IllegalArgumentException("Unknown user: " + login);
        }
        return user.getUserID();
    }

    public void setOrchestrationHandler(OrderOrchestrationHandler orchestrationHandler) {
        this.orchestrationHandler = orchestrationHandler;
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.registry = registry;
    }

}
