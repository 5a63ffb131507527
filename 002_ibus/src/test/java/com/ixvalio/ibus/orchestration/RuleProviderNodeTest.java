package com.ixvalio.ibus.orchestration;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.system.bootstrap.MainTest;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * The order rule provider of the shipped node takes a user's login, as its JMX operations do; the node runs on free
 * local ports, its own IPC name and data folder.
 */
public class RuleProviderNodeTest
{
    private static final String[] PORTS = { "stamp.port", "sctp.port", "web.port", "hazelcast.port", "fix.qfj.port",
            "fix.smartfix.port", "fix.smartfix.proxy.port" };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rulesAreGivenAndReadByLogin() throws Exception
    {
        for (String port : PORTS)
        {
            try (ServerSocket socket = new ServerSocket(0))
            {
                System.setProperty(port, Integer.toString(socket.getLocalPort()));
            }
        }
        System.setProperty("ipc.name", "faults-rules-ipc");
        System.setProperty("node.data.dir", folder.getRoot().getPath());
        ServerContainer node = MainTest.loadNode();
        node.start();
        try
        {
            RuleProviderMBean provider = ((SpringServerContainer) node).getApplicationContext()
                    .getBean("orderRuleProvider", RuleProviderMBean.class);
            List<String> rules = Collections.singletonList("R1");
            provider.addRulesForUserByUserLogin("a.bright", rules);
            assertEquals(rules, provider.getRulesForUser("a.bright"));
            assertEquals(rules, provider.getRulesForUser(IBusAccess.getIBusRegistry().getDirectoryProvider()
                    .getUserByLogin(Login.createLogin("a.bright")).getUserID()));
        }
        finally
        {
            node.shutdown();
            for (String name : PORTS)
            {
                System.clearProperty(name);
            }
            System.clearProperty("ipc.name");
            System.clearProperty("node.data.dir");
        }
    }
}
