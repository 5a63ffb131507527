package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * MBean definition for rule provider. This MBeans track the list of rule handler registered.
 *
 */
public interface RuleProviderMBean {

    /**
     * Gets the list of rules that applies to the given user.
     *
     * @param user the user for which rules are requested
     * @return list of rules
     */
    List<String> getRulesForUser(UserID user);

    /**
     * Gets the list of rules that applies to the given user.
     * This method is the JMX entry point, with a String login instead of a UserID.
     *
     * @param user the user for which rules are requested
     * @return list of rules
     */
    List<String> getRulesForUser(String user);

    /**
     * Add a list of rules for a given user (replacing existing one)
     *
     * @param user   login of the user
     * @param laInfo list of rules to use
     */
    void addRulesForUserByUserLogin(String user, List<String> laInfo);

    /**
     * Add a list of rules for a given user (replacing existing one)
     *
     * @param user   id of the user
     * @param laInfo list of rules to use
     */
    void addRulesForUserByUserId(UserID user, List<String> laInfo);

    /**
     * Gets the list of available Rules names
     *
     * @return list of rules names
     */
    List<String> listAvailableRules();
}
