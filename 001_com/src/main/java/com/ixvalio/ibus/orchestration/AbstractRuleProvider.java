package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.jmx.export.annotation.ManagedOperation;

/**
 * Rule provider over the rules of an orchestration handler: those registered on it and those its
 * loader picked up from rule jars. A user given a list of rule names gets those rules; a user
 * without a list gets every available rule.
 */
public abstract class AbstractRuleProvider<T extends RuleHandler> implements RuleProviderMBean, IBusRegistryAware {

    private IBusRegistry registry;

    private final Map<UserID, List<String>> rulesByUser = new ConcurrentHashMap<UserID, List<String>>();

    /**
     * @return the rule of that name, or null when the handler knows none
     */
    protected abstract T findRule(String name);

    /**
     * Names the handler does not know are skipped, so the result may be shorter than the user's
     * list.
     */
    protected List<T> getRuleHandlersForUser(UserID user) {
        List<T> rules = new ArrayList<T>();
        for (String name : getRulesForUser(user)) {
            T ruleHandler = findRule(name);
            if (ruleHandler != null) {
                rules.add(ruleHandler);
            }
        }
        return rules;
    }

    @Override
    public List<String> getRulesForUser(UserID user) {
        // A null user, or one with no stored list, gets every available rule; a stored list is
        // returned as a copy.
        List<String> names = user == null ? null : rulesByUser.get(user);
        return names == null ? listAvailableRules() : new ArrayList<String>(names);
    }

    @Override
    @ManagedOperation
    public List<String> getRulesForUser(String user) {
        // An unknown login throws in userIdOf instead of falling back to all rules.
        return getRulesForUser(userIdOf(user));
    }

    @Override
    @ManagedOperation
    public void addRulesForUserByUserLogin(String user, List<String> laInfo) {
        addRulesForUserByUserId(userIdOf(user), laInfo);
    }

    @Override
    public void addRulesForUserByUserId(UserID user, List<String> laInfo) {
        // The list is copied, so later changes by the caller do not alter the user's rules; an
        // empty list gives no rules. A null user or list throws NullPointerException.
        rulesByUser.put(user, new ArrayList<String>(laInfo));
    }

    /**
     * The login is looked up in the directory provider; an unknown login throws IllegalArgumentException.
     */
    private UserID userIdOf(String login) {
        User user = registry.getDirectoryProvider().getUserByLogin(Login.createLogin(login));
        if (user == null) {
            throw new IllegalArgumentException("Unknown user: " + login);
        }
        return user.getUserID();
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.registry = registry;
    }

}
