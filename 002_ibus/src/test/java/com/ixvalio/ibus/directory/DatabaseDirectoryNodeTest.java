/*
 * Starts a LocalNode on a new database whose directory, instrument, spread and compatibility
 * providers are swapped for their database versions, then fills it through JMX before any test
 * runs. start creates the root group first and then two traders under it, and opens one STAMP
 * client whose incoming messages land in a shared queue. Tests use the node, the client and the
 * queue in common, and invoke is the single route to every provider MBean. stop closes the client
 * before the node.
 */
package com.ixvalio.ibus.directory;

import static com.ixvalio.ibus.blotter.LocalNode.logon;
import static com.ixvalio.ibus.blotter.LocalNode.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.st.common.data.utils.UserUtil;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The shipped node with the profile "db" and the database's directory, instruments, spreads and compatibility rules
 * (LocalNode, on a new database): users an administrator made through the directory MBean; one sets its e-mail address
 * over STAMP/TCP, without a new password, and logs on again with the password it had. An instrument, a spread and a
 * rule made through their MBeans are read back.
 */
public class DatabaseDirectoryNodeTest {
    /**
     * ID of the trader who logs on, changes settings and owns the spread and rule; OTHER is the
     * counterparty in both.
     */
    private static final UserID USER = UserID.createUserID("50");
    private static final UserID OTHER = UserID.createUserID("51");
    /**
     * Every message delivered to the trader client lands here and is read by both tests through
     * LocalNode.next.
     */
    private static final BlockingQueue<Message> atTrader = new LinkedBlockingQueue<Message>();
    private static LocalNode node;
    private static ClientAdapter trader;

    @BeforeClass
    public static void start() throws Exception {
        // The timestamp gives each run a new node name, and so a new database; the remaining
        // arguments alternate a property name and the bean chosen for it.
        node = new LocalNode("dbnode_directory_" + System.currentTimeMillis(), "directory.provider", "dbDirectoryProvider",
                "instrument.provider", "dbInstrumentProvider", "spread.provider", "dbSpreadProvider",
                "compat.provider", "ruleBasedCompatibilityProvider").start();
        // the tables are empty: an administrator adds a root group and the traders a.bright (password "ab", hashed by
        // createUser) and j.smith through the directory MBean
        invoke("DirectoryProvider", "createUserGroup", UserGroup.class,
                STMessageFactory.newUserGroup(UserGroupID.createUserGroupID("1"), "Root"));
        addTrader(USER, "Alan BRIGHT", "a.bright", "ab");
        addTrader(OTHER, "John SMITH", "j.smith", "js");
        trader = LocalNode.stampClient("TRADER", atTrader);
    }

    /**
     * Builds a trader with login, plain password, TRADER profile and group 1 as parent, then
     * creates it through the directory MBean.
     */
    private static void addTrader(UserID id, String name, String login, String password) throws Exception {
        User user = STMessageFactory.newUser(id, name);
        user.setLogin(Login.createLogin(login));
        user.setPassword(Password.createPassword(password));
        user.setProfile(Profile.TRADER());
        user.setParentID(UserGroupID.createUserGroupID("1"));
        invoke("DirectoryProvider", "createUser", User.class, user);
    }

    /** An operation of the provider MBean com.ixvalio.ibus:type=<type>, with one argument or none. */
    private static Object invoke(String type, String operation, Class<?> parameter, Object argument) throws Exception {
        // A null parameter class selects the operation with no arguments; otherwise the single
        // class name forms the signature JMX uses to pick the operation.
        return ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName("com.ixvalio.ibus:type=" + type), operation,
                parameter == null ? null : new Object[] { argument }, parameter == null ? null : new String[] { parameter.getName() });
    }

    @AfterClass
    public static void stop() throws Exception {
        // The client is stopped inside try so the node is stopped even when stopping the client
        // throws.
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
        // The first logon confirms the password set through the MBean works before any settings
        // change.
        assertTrue(logon(trader, atTrader, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
        // its settings (UserUtil.UserUtilCustomFieldKey.USER): its name and data, no new password
        User settings = STMessageFactory.newUser(USER, "Alan BRIGHT");
        UserUtil.setEmail("alan@buyer.test", settings);
        ChangeUserSettingsRequest request = new ChangeUserSettingsRequestBean();
        request.setCUSReqID(CUSReqID.createCUSReqID("CUS1"));
        request.setLogin(Login.createLogin("a.bright"));
        // The request carries the current password and no new one, so the update must leave the
        // stored password as it is.
        request.setPassword(Password.createPassword("ab"));
        // The new settings travel as a custom field under the USER key, a User that holds only the
        // ID, the name and the e-mail.
        request.setCustomField(UserUtil.UserUtilCustomFieldKey.USER.getValue(), settings);
        MessageRouting routing = STMessageFactory.newMessageRouting();
        // The sender sub ID 50 identifies whose settings change.
        routing.setSenderSubID(USER);
        request.setMessageRouting(routing);
        trader.sendMessage(request);

        ChangeUserSettingsReport report = next(atTrader, ChangeUserSettingsReport.class);
        assertEquals(ChangeUserSettingsStatus.OK(), report.getStatus());
        assertEquals(CUSReqID.createCUSReqID("CUS1"), report.getCUSReqID());
        // The e-mail is read straight from the node's directory provider, not from the report.
        assertEquals("alan@buyer.test", UserUtil.getEmail(IBusAccess.getIBusRegistry().getDirectoryProvider().getUser(USER)));
        // Logging on again with the old password shows the settings update did not overwrite it.
        assertTrue(logon(trader, atTrader, "a.bright", "ab").getAuthenticationResponse().getCanLogin());
    }

    @Test(timeout = 60000)
    public void instrumentSpreadAndRuleAreManagedThroughJmx() throws Exception {
        SecurityClassID fx = SecurityClassID.createSecurityClassID("1");
        // The class FX must exist before the instrument that refers to it by class ID "1".
        invoke("InstrumentProvider", "createInstrumentClass", SecurityClassDefinition.class,
                STMessageFactory.newSecurityClassDefinition(fx, "FX"));
        SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"), "EUR.USD.SPOT");
        eurUsd.setSecurityClassID(fx);
        invoke("InstrumentProvider", "createInstrument", SecurityDefinition.class, eurUsd);
        assertEquals("EUR.USD.SPOT", ((SecurityDefinition) invoke("InstrumentProvider", "getInstrumentBySecurityID",
                SecurityID.class, eurUsd.getSecurityID())).getSymbol());

        // the stored spread is read back with the node's instrument provider
        Spread spread = STMessageFactory.newSpread(USER, OTHER);
        spread.setSecurityDefinition(eurUsd);
        // One interval with a null first argument, a mark-up of 0.0003 and a back mark-up of
        // 0.0002.
        spread.addInterval(STMessageFactory.newSpreadInterval(null, Price.createPrice("0.0003"), Price.createPrice("0.0002")));
        invoke("SpreadProvider", "createSpread", Spread.class, spread);
        List<Spread> spreads = (List<Spread>) invoke("SpreadProvider", "getSpreads", null, null);
        // Exactly one spread is expected, which holds because the database starts empty.
        assertEquals(1, spreads.size());
        assertEquals("EUR.USD.SPOT", spreads.get(0).getSecurityDefinition().getSymbol());

        // a.bright may not trade with j.smith in FX, the only class: asked without an instrument, they trade in none
        invoke("UserCompatibilityProvider", "createRule", Rule.class, STMessageFactory.newRule(null, USER, OTHER, false, fx));
        assertEquals(1, ((List<Rule>) invoke("UserCompatibilityProvider", "getAllRules", null, null)).size());
        // With null instruments the answer covers every class, and FX is the only one, so trading
        // is expected to be refused.
        assertFalse(IBusAccess.getIBusRegistry().getUserCompatibilityProvider().canTrade(USER, null, OTHER, null, null));
    }
}
