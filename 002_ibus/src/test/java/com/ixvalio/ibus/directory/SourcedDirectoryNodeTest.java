/*
 * Starts a LocalNode whose directory provider is the one sourced from node.xml, logs a trader on
 * over STAMP and changes its password with a settings request. The report must be OK and echo the
 * request ID, after which the old password is refused and the new one accepted. The node and
 * client live only inside the single test and are stopped in finally.
 */
package com.ixvalio.ibus.directory;

import static com.ixvalio.ibus.blotter.LocalNode.logon;
import static com.ixvalio.ibus.blotter.LocalNode.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messaging.ClientAdapter;

/**
 * The node of node.xml with directory.provider=sourcedDirectoryProvider (users in node.xml): a.bright (50) changes
 * the password over STAMP/TCP, and logs on with the new one.
 */
public class SourcedDirectoryNodeTest {
    /**
     * Collects every message the client receives; next and logon read replies from it.
     */
    private final BlockingQueue<Message> queue = new LinkedBlockingQueue<Message>();

    @Test(timeout = 60000)
    public void changedPasswordIsTheLogonPassword() throws Exception {
        // A null name with one override pair starts the default node with the sourced directory.
        LocalNode node = new LocalNode(null, "directory.provider", "sourcedDirectoryProvider").start();
        ClientAdapter client = null;
        try {
            client = LocalNode.stampClient("TRADER", queue);
            assertTrue(logon(client, queue, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
            ChangeUserSettingsRequest request = STMessageFactory.getObjectFactory().newChangeUserSettingsRequest();
            request.setCUSReqID(CUSReqID.createCUSReqID("CUS1"));
            request.setLogin(Login.createLogin("a.bright"));
            request.setPassword(Password.createPassword("ab"));
            request.setNewPassword(Password.createPassword("ab2"));
            // The factory-made request already carries a routing, so only the sender sub ID 50 is
            // set on it.
            request.getMessageRouting().setSenderSubID(UserID.createUserID("50"));
            client.sendMessage(request);
            ChangeUserSettingsReport report = next(queue, ChangeUserSettingsReport.class);
            // The report's reason serves as the failure message, so a refusal shows why.
            assertEquals(report.getReason(), ChangeUserSettingsStatus.OK(), report.getStatus());
            assertEquals(CUSReqID.createCUSReqID("CUS1"), report.getCUSReqID());
            // The old password must now fail and the new one succeed, both on the same connection.
            assertFalse(logon(client, queue, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
            assertTrue(logon(client, queue, "a.bright", "ab2").getAuthenticationResponse().getCanLogin());
        } finally {
            if (client != null) {
                client.stop();
            }
            node.stop();
        }
    }
}
