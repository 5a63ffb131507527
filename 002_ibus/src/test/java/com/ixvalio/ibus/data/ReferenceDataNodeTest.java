/*
 * Starts one node from node.xml for the whole class and checks the reference data it is expected
 * to expose, reading it through the bus registries, JMX and Spring beans. startNode fills the
 * static fields once, every test reads them, and stopNode shuts the node down. Tests share state:
 * users from the directory are the same objects across tests, so the lock test restores what it
 * changes, and the trading-session test deletes the session it creates. Alternate providers
 * declared in the configuration are fetched by bean name and started by hand before they are
 * queried.
 */
package com.ixvalio.ibus.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.administrative.AdministrativeMessageDispatcher;
import com.ixvalio.ibus.administrative.AdministrativeMessageHandler;
import com.ixvalio.ibus.checking.MessageCheckingProviderBasicImpl;
import com.ixvalio.ibus.execution.MonitoredExecutionProvider;
import com.ixvalio.ibus.executiongroup.SingleExecutionGroupManager;
import com.ixvalio.ibus.routing.DefaultDistributionProvider;
import com.ixvalio.ibus.routing.OrchestratorExecutionAuthorityProvider;
import com.ixvalio.ibus.auth.AuthenticationProvider;
import com.ixvalio.ibus.auth.DefaultAuthenticationProvider;
import com.ixvalio.ibus.directory.InMemoryDirectoryProvider;
import com.ixvalio.ibus.directory.OnTheFlyDirectoryProvider;
import com.ixvalio.ibus.directory.SourcedDirectoryProvider;
import com.ixvalio.ibus.instruments.InMemoryInstrumentProvider;
import com.ixvalio.ibus.instruments.OnTheFlyInstrumentProvider;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.valuedate.ValueDateProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AdministrativeMessageBean;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMarketDataBean;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;
import com.ixvalio.util.DateUtil;

/**
 * The shipped node holds the reference-data providers, started by the bus on the data files of its configuration.
 */
public class ReferenceDataNodeTest
{
    /**
     * Kept so stopNode can shut the node down; bean() and the value-date test also cast it to
     * SpringServerContainer to reach its application context.
     */
    private static ServerContainer node;
    private static IBusRegistry bus;
    private static InternalIBusRegistry internalBus;

    @BeforeClass
    public static void startNode() throws Exception
    {
        // The configuration is found by name through Main's class loader, so node.xml must be on
        // the classpath that loader sees.
        node = new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), "node.xml");
        node.start();
        // Both registries are read only after start returns, and every test goes through these two
        // fields rather than asking IBusAccess again.
        bus = IBusAccess.getIBusRegistry();
        internalBus = IBusAccess.getInternalIBusRegistry();
    }

    @AfterClass
    public static void stopNode() throws Exception
    {
        // If load threw in startNode, node is still null; the check stops teardown from adding a
        // NullPointerException on top of the original failure.
        if (node != null)
        {
            node.shutdown();
        }
    }

    private static User user(String login) throws Exception
    {
        return bus.getDirectoryProvider().getUserByLogin(Login.createLogin(login));
    }

    private static boolean logon(String login, String password)
    {
        return logon(bus.getAuthenticationProvider(), login, password);
    }

    /**
     * Every logon reuses request ID "1", and only the can-login flag of the response is returned,
     * so the reason for a refusal is not visible to the tests.
     */
    private static boolean logon(AuthenticationProvider authentication, String login, String password)
    {
        return authentication.authenticate(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("1"),
                Login.createLogin(login), Password.createPassword(password))).getCanLogin();
    }

    @Test
    public void usersFromTheShippedFileLogOnWithTheirPassword() throws Exception
    {
        // The shipped file is expected to hold exactly four users; an unknown login is refused
        // just as a wrong password is.
        assertEquals(4, bus.getDirectoryProvider().getAllUsers().size());
        assertEquals("Alan BRIGHT", user("a.bright").getName());
        assertTrue(logon("a.bright", "ab"));
        assertFalse(logon("a.bright", "wrong"));
        assertFalse(logon("nobody", "ab"));
    }

    @Test
    public void aGoodLogonClearsTheFailedTriesAndALockedAccountStaysOut() throws Exception
    {
        // A private provider instance is used so that enabling lock checking does not touch the
        // bus's own provider; the user objects still come from the shared directory, hence the
        // finally block.
        DefaultAuthenticationProvider authentication = new DefaultAuthenticationProvider();
        authentication.setDirectoryProvider(bus.getDirectoryProvider());
        User user = user("j.smith");
        // Saved so the finally block can put the user's validity back as it was.
        DateField stopDate = user.getStopDate();
        try
        {
            // a failed try is forgotten after a good logon
            for (int i = 0; i < 3; i++)
            {
                assertFalse(logon(authentication, "j.smith", "wrong"));
                assertTrue(logon(authentication, "j.smith", "js"));
            }
            assertFalse(UserUtil.isLockedAccount(user));
            // with lock checking, three failed tries in a row lock an account that has no validity
            // dates, then the right password is refused too
            authentication.setCheckLockedAccount(true);
            // Clearing the stop date gives the account no validity dates, the case in which three
            // failures are expected to lock it.
            user.setStopDate(null);
            for (int i = 0; i < 3; i++)
            {
                assertFalse(logon(authentication, "j.smith", "wrong"));
            }
            // The correct password is refused after the three failures, which shows the lock holds
            // rather than the password being wrong.
            assertFalse(logon(authentication, "j.smith", "js"));
        }
        finally
        {
            // Restoring the stop date and unlocking the account keeps j.smith usable by other
            // tests, such as the JMX logon check, whichever order JUnit runs them in.
            user.setStopDate(stopDate);
            UserUtil.setAccountLock(false, user);
        }
    }

    @Test
    public void directoryAndAuthenticationAreManagedThroughJmx() throws Exception
    {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // Null parameters and a null signature select the operation with no arguments; the result
        // comes back as Object and is cast unchecked.
        List<User> users = (List<User>) server.invoke(new ObjectName("com.ixvalio.ibus:type=DirectoryProvider"),
                "getAllUsers", null, null);
        assertEquals(4, users.size());
        ObjectName authentication = new ObjectName("com.ixvalio.ibus:type=AuthenticationProvider");
        // JMX matches an operation by the class names of its parameters, so the signature must
        // name the declared parameter type, here Logon.
        String[] signature = { Logon.class.getName() };
        for (String password : new String[] { "js", "wrong" })
        {
            Logon logon = STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("3"), Login.createLogin("j.smith"),
                    Password.createPassword(password));
            AuthenticationResponse response = (AuthenticationResponse) server.invoke(authentication, "authenticate",
                    new Object[] { logon }, signature);
            // Only the password "js" is expected to allow logon; the wrong one must come back with
            // canLogin false through the same MBean call.
            assertEquals(password.equals("js"), response.getCanLogin());
        }
        // the shipped file instruments, CSV spreads and transparent compatibility have no management interface
        for (String type : new String[] { "InstrumentProvider", "SpreadProvider", "UserCompatibilityProvider" })
        {
            // Each of the three provider types is expected to have no MBean registered under its
            // name.
            assertFalse(server.isRegistered(new ObjectName("com.ixvalio.ibus:type=" + type)));
        }
    }

    /**
     * The cast to T is erased, so a wrong bean type surfaces as a ClassCastException at the
     * caller's assignment; the node must be a SpringServerContainer.
     */
    private static <T> T bean(String name)
    {
        return (T) ((SpringServerContainer) node).getApplicationContext().getBean(name);
    }

    @Test
    public void otherUserAndInstrumentProvidersOfTheConfiguration() throws Exception
    {
        // groups from the CSV file, users from memory lines
        SourcedDirectoryProvider sourced = bean("sourcedDirectoryProvider");
        // Each provider taken from the context is started explicitly before it is queried.
        sourced.start();
        assertEquals("Root", sourced.getRootUserGroup().getName());
        User bright = sourced.getUserByLogin(Login.createLogin("a.bright"));
        // The user's parent group must list that same user among its children, so the group tree
        // is linked both ways.
        assertTrue(sourced.getUserGroup(bright.getParentID()).getChildrenUsers().contains(bright));
        DefaultAuthenticationProvider authentication = new DefaultAuthenticationProvider();
        authentication.setDirectoryProvider(sourced);
        // Authentication here runs against the sourced directory rather than the bus's, so this
        // logon proves its users carry usable passwords.
        assertTrue(authentication.authenticate(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("2"),
                Login.createLogin("a.bright"), Password.createPassword("ab"))).getCanLogin());

        InMemoryDirectoryProvider inMemory = bean("inMemoryDirectoryProvider");
        inMemory.start();
        assertEquals("John SMITH", inMemory.getUserByLogin(Login.createLogin("j.smith")).getName());

        OnTheFlyDirectoryProvider onTheFly = bean("onTheFlyDirectoryProvider");
        onTheFly.start();
        // A login absent from the shipped users, trader7, is expected to come back with the TRADER
        // profile.
        assertEquals(Profile.TRADER(), onTheFly.getUserByLogin(Login.createLogin("trader7")).getProfile());

        InMemoryInstrumentProvider instruments = bean("inMemoryInstrumentProvider");
        instruments.start();
        assertNotNull(instruments.getInstrumentBySecurityID(SecurityID.createSecurityID("XAU/USD")));
        OnTheFlyInstrumentProvider onTheFlyInstruments = bean("onTheFlyInstrumentProvider");
        // The on-the-fly provider is queried without start and is expected to return an instrument
        // whose symbol equals the requested security ID.
        assertEquals("ABC", onTheFlyInstruments.getInstrumentBySecurityID(SecurityID.createSecurityID("ABC")).getSymbol());
    }

    @Test
    public void busHoldsTheMessageProvidersAndDispatchesAdministrativeMessages()
    {
        assertTrue(bus.getMessageCheckingProvider() instanceof MessageCheckingProviderBasicImpl);
        assertTrue(bus.getDistributionProvider() instanceof DefaultDistributionProvider);
        assertTrue(bus.getExecutionProvider() instanceof MonitoredExecutionProvider);
        // The routing provider getter is on IBus, not on the registry interface, hence the cast.
        assertTrue(((IBus) bus).getRoutingProvider() instanceof OrchestratorExecutionAuthorityProvider);
        assertTrue(internalBus.getExecutionGroupProvider() instanceof SingleExecutionGroupManager);

        // Final so the anonymous handler can append to it.
        final List<AdministrativeMessage> received = new ArrayList<AdministrativeMessage>();
        // The cast assumes the node's administrative listener is the dispatcher implementation.
        AdministrativeMessageDispatcher dispatcher = (AdministrativeMessageDispatcher) internalBus.getAdministrativeMessageListener();
        dispatcher.registerAdministrativeMessageHandler(new AdministrativeMessageHandler()
        {
            public void onAdministrativeMessage(AdministrativeMessage message)
            {
                received.add(message);
            }

            public Set<String> getNames()
            {
                // The dispatcher sends a message to this handler only when its action is in this
                // set.
                return Collections.singleton("reload");
            }
        });
        AdministrativeMessage reload = new AdministrativeMessageBean();
        reload.setAction("reload");
        dispatcher.onAdministrativeMessage(reload);
        // Checked right after the call, so the handler is expected to run on the calling thread
        // before onAdministrativeMessage returns.
        assertEquals(Collections.singletonList(reload), received);
        AdministrativeMessage unknown = new AdministrativeMessageBean();
        unknown.setAction("unknown");
        try
        {
            // An action no handler names is expected to throw; the catch then checks the handler
            // was not called a second time.
            dispatcher.onAdministrativeMessage(unknown);
            fail("an action without handler was accepted");
        }
        catch (RuntimeException expected)
        {
            assertEquals(1, received.size());
        }
    }

    @Test
    public void tokensAreKeptInTheHazelcastMap()
    {
        UserID user = UserID.createUserID("50");
        // The token created for user 50 must be returned by getToken, deleteToken must report
        // true, and a later lookup must find nothing.
        AuthToken token = internalBus.getAuthTokenProvider().createToken(user);
        assertEquals(token, internalBus.getAuthTokenProvider().getToken(user));
        assertTrue(internalBus.getAuthTokenProvider().deleteToken(user));
        assertNull(internalBus.getAuthTokenProvider().getToken(user));
    }

    @Test
    public void instrumentsFromTheShippedFile() throws Exception
    {
        SecurityDefinition eurUsd = bus.getInstrumentProvider().getInstrumentBySecurityID(SecurityID.createSecurityID("EUR/USD"));
        assertEquals("EUR.USD.SPOT", eurUsd.getSymbol());
        // The counter currency is held as a custom field named Currency2 rather than a typed
        // getter.
        assertEquals(STCurrency.USD(), eurUsd.getCustomField("Currency2"));
        assertEquals(5, bus.getInstrumentProvider().getAllInstruments().size());
        // The two null arguments are passed as they stand; the buyer and the liquidity provider
        // from the shipped file are expected to be allowed to trade EUR/USD.
        assertTrue(bus.getUserCompatibilityProvider().canTrade(user("a.bright").getUserID(), null, user("lp1").getUserID(),
                null, eurUsd));
    }

    /**
     * Builds an order with only the instrument, owner and side, enough for the spread and limit
     * providers.
     */
    private static Order order(SecurityDefinition secDef, User owner, Side side)
    {
        Order order = STMessageFactory.newOrder();
        order.setSecurityDefinition(secDef);
        order.setOwner(owner);
        order.setSide(side);
        return order;
    }

    @Test
    public void spreadsAndRiskLimitsFromTheShippedFiles() throws Exception
    {
        SecurityDefinition eurUsd = bus.getInstrumentProvider().getInstrumentBySecurityID(SecurityID.createSecurityID("EUR/USD"));
        SpreadRequestForMarketData spreadRequest = new SpreadRequestForMarketDataBean();
        spreadRequest.setSecurityDefinition(eurUsd);
        // The priced order is lp1's sell order, seen by a.bright as observer; the first interval's
        // mark-up and back mark-up are expected from the shipped file.
        spreadRequest.setOrder(order(eurUsd, user("lp1"), Side.SELL()));
        spreadRequest.setObserver(user("a.bright"));
        SpreadResponseForMarketData spread = bus.getSpreadProvider().getSpread(spreadRequest);
        assertEquals(Price.createPrice("0.0003"), spread.getMarkUps().get(0));
        assertEquals(Price.createPrice("0.0002"), spread.getBackMarkUps().get(0));

        // a.bright buys from lp1: the smaller of a.bright's bid limit and lp1's offer limit
        LimitRequest limitRequest = new LimitRequestBean();
        limitRequest.setObserver(user("lp1"));
        limitRequest.addOrder(order(eurUsd, user("a.bright"), Side.BUY()));
        Quantity limit = internalBus.getRiskLimitProvider().getLimits(limitRequest).get(0).getQuantity();
        // The expected limit is one million, the lower of the two limits from the shipped files.
        assertEquals(Quantity.createQuantity("1000000"), limit);
    }

    @Test
    public void valueDatesSkipTheShippedHolidays()
    {
        // The provider is taken from the Spring context by bean name rather than from the
        // registry.
        ValueDateProvider valueDates = (ValueDateProvider) ((SpringServerContainer) node).getApplicationContext()
                .getBean("valueDateProvider");
        // Tuesday 24 November 2026: EUR/USD spot would be Thursday 26th, Thanksgiving in the US
        Date spot = valueDates.getSpotDate(STCurrency.EUR(), STCurrency.USD(), DateUtil.toJavaDate("20261124-10:00:00"));
        // The expected value date is three days after the trade date instead of the usual two,
        // because the second day is a shipped holiday for USD.
        assertEquals(DateUtil.toJavaDate("20261127-00:00:00"), spot);
    }

    @Test
    public void tradingSessionsAreManagedThroughJmx() throws Exception
    {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("com.ixvalio.ibus:type=TradingSessionProvider");
        String[] signature = { TradingSession.class.getName() };
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        TradingSessionID id = TradingSessionID.createTradingSessionID("TEST-SESSION");

        TradingSession session = STMessageFactory.newTradingSession();
        session.setTradingSessionID(id);
        session.setSecurityClassID(SecurityClassID.createSecurityClassID("TEST"));
        session.setLocalTradingStatus(LocalTradingStatus.CLOSED());
        // The window runs from the first to the last second of the day, so whatever time the test
        // runs, the current time falls inside it.
        session.setOpeningTime(DateField.createDateField("20000101-00:00:00"));
        session.setClosingTime(DateField.createDateField("20000101-23:59:59"));
        // The create operation is expected to return something non-null; the session is then read
        // back through the registry, not through JMX.
        assertNotNull(server.invoke(name, "createTradingSession", new Object[] { session }, signature));

        // the session spans the whole day: opened at once on a weekday
        int day = now.get(Calendar.DAY_OF_WEEK);
        boolean weekday = day != Calendar.SATURDAY && day != Calendar.SUNDAY;
        TradingSession created = bus.getTradingSessionProvider().getTradingSessionByTradingSessionID(id);
        // The session was created CLOSED, yet on a weekday it is expected to be OPENED at once
        // because now is inside its window; on a UTC weekend it stays CLOSED.
        assertEquals(weekday ? LocalTradingStatus.OPENED() : LocalTradingStatus.CLOSED(), created.getLocalTradingStatus());
        assertTrue(bus.getTradingSessionProvider().getAllTradingSessions().contains(created));

        // moved to another window, then deleted
        TradingSession update = STMessageFactory.newTradingSession();
        update.setTradingSessionID(id);
        update.setSecurityClassID(SecurityClassID.createSecurityClassID("TEST"));
        update.setLocalTradingStatus(LocalTradingStatus.CLOSED());
        update.setOpeningTime(DateField.createDateField("20000101-01:00:00"));
        // The new window of one to two o'clock replaces the old one; only the opening time is
        // checked afterwards.
        update.setClosingTime(DateField.createDateField("20000101-02:00:00"));
        server.invoke(name, "updateTradingSession", new Object[] { update }, signature);
        assertEquals(update.getOpeningTime(),
                bus.getTradingSessionProvider().getTradingSessionByTradingSessionID(id).getOpeningTime());

        // Deleting takes the session ID, so its own signature names TradingSessionID; removing the
        // session also leaves no test session behind for other tests.
        server.invoke(name, "deleteTradingSession", new Object[] { id }, new String[] { TradingSessionID.class.getName() });
        assertNull(bus.getTradingSessionProvider().getTradingSessionByTradingSessionID(id));
    }
}
