package com.ixvalio.ibus.directory;

import static com.ixvalio.ibus.blotter.LocalNode.logon;
import static com.ixvalio.ibus.blotter.LocalNode.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.st.common.data.utils.UserUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The shipped node with the profile "db" and directory.provider=dbDirectoryProvider (LocalNode, its users in the new
 * database): a user an administrator made sets its e-mail address over STAMP/TCP, without a new password, and logs on
 * again with the password it had.
 */
public class DatabaseDirectoryNodeTest {
    private static final UserID USER = UserID.createUserID("50");
    private static final BlockingQueue<Message> atTrader = new LinkedBlockingQueue<Message>();
    private static LocalNode node;
    private static ClientAdapter trader;

    @BeforeClass
    public static void start() throws Exception {
        node = new LocalNode("dbnode_directory_" + System.currentTimeMillis(), "directory.provider", "dbDirectoryProvider").start();
        // the tables are empty: an administrator adds a root group and the trader a.bright (password "ab", hashed by createUser)
        DirectoryProviderMBean directory = (DirectoryProviderMBean) IBusAccess.getIBusRegistry().getDirectoryProvider();
        directory.createUserGroup(STMessageFactory.newUserGroup(UserGroupID.createUserGroupID("1"), "Root"));
        User user = STMessageFactory.newUser(USER, "Alan BRIGHT");
        user.setLogin(Login.createLogin("a.bright"));
        user.setPassword(Password.createPassword("ab"));
        user.setProfile(Profile.TRADER());
        user.setParentID(UserGroupID.createUserGroupID("1"));
        directory.createUser(user);
        trader = LocalNode.stampClient("TRADER", atTrader);
    }

    @AfterClass
    public static void stop() throws Exception {
        try {
            if (trader != null) {
                trader.stop();
            }
        } finally {
            node.stop();
        }
    }

    @Test(timeout = 60000)
    public void userSetsItsEmailAndLogsOnAgainWithItsPassword() throws Exception {
        assertTrue(logon(trader, atTrader, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
        // its settings (UserUtil.UserUtilCustomFieldKey.USER): its name and data, no new password
        User settings = STMessageFactory.newUser(USER, "Alan BRIGHT");
        UserUtil.setEmail("alan@buyer.test", settings);
        ChangeUserSettingsRequest request = new ChangeUserSettingsRequestBean();
        request.setCUSReqID(CUSReqID.createCUSReqID("CUS1"));
        request.setLogin(Login.createLogin("a.bright"));
        request.setPassword(Password.createPassword("ab"));
        request.setCustomField(UserUtil.UserUtilCustomFieldKey.USER.getValue(), settings);
        MessageRouting routing = STMessageFactory.newMessageRouting();
        routing.setSenderSubID(USER);
        request.setMessageRouting(routing);
        trader.sendMessage(request);

        ChangeUserSettingsReport report = next(atTrader, ChangeUserSettingsReport.class);
        assertEquals(ChangeUserSettingsStatus.OK(), report.getStatus());
        assertEquals(CUSReqID.createCUSReqID("CUS1"), report.getCUSReqID());
        assertEquals("alan@buyer.test", UserUtil.getEmail(IBusAccess.getIBusRegistry().getDirectoryProvider().getUser(USER)));
        assertTrue(logon(trader, atTrader, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
    }
}
