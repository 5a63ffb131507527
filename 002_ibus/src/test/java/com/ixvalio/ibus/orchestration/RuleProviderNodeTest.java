/*
 * Starts a local node, gives a user rules through its order rule provider by login, and checks
 * that the same rules read back both by that login and by the user's ID from the directory.
 */
package com.ixvalio.ibus.orchestration;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.fields.Login;

/**
 * The order rule provider of the shipped node takes a user's login, as its JMX operations do.
 */
public class RuleProviderNodeTest
{
    @Test
    public void rulesAreGivenAndReadByLogin() throws Exception
    {
        LocalNode node = new LocalNode(null).start();
        try
        {
            RuleProviderMBean provider = (RuleProviderMBean) node.bean("orderRuleProvider");
            List<String> rules = Collections.singletonList("R1");
            provider.addRulesForUserByUserLogin("a.bright", rules);
            assertEquals(rules, provider.getRulesForUser("a.bright"));
            // The user ID that the directory provider resolves for the login must reach the same
            // entry, so both keys return the one list.
            assertEquals(rules, provider.getRulesForUser(IBusAccess.getIBusRegistry().getDirectoryProvider()
                    .getUserByLogin(Login.createLogin("a.bright")).getUserID()));
        }
        finally
        {
            // The node is stopped in finally, so a failed assertion still shuts it down.
            node.stop();
        }
    }
}
