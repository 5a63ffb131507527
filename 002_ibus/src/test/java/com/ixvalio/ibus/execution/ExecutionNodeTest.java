/*
 * Starts one default LocalNode for the class and drives its market phase manager over the platform
 * MBean server, opening and closing markets by hand and through a time range. A third test logs a
 * STAMP client in and out and captures the clean-up logger's output in memory. invoke and opened
 * wrap the one-argument JMX operations; the market test closes every market at its end, which the
 * schedule test relies on to start from a closed state.
 */
package com.ixvalio.ibus.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.peer.DefaultUserContextCleaner;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutBean;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messaging.ClientAdapter;

import java.lang.management.ManagementFactory;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * The market phases and the user clean-up of node.xml (loaded as Main loads it, on free ports): markets opened and
 * closed over JMX (com.ixvalio.ibus:type=MarketPhaseManager), by hand and on schedule; a STAMP client's user who logs
 * out cleaned up.
 */
public class ExecutionNodeTest {

	/**
	 * The platform MBean server, on which the node's MBeans are registered.
	 */
	private static final MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();
	private static ObjectName marketPhases;
	private static LocalNode node;

	@BeforeClass
	public static void startNode() throws Exception {
		// No name and no overrides: the node as node.xml defines it.
		node = new LocalNode(null).start();
		marketPhases = ObjectName.getInstance("com.ixvalio.ibus:type=MarketPhaseManager");
	}

	@AfterClass
	public static void stopNode() throws Exception {
		if (node != null) {
			node.stop();
		}
	}

	private static Object invoke(String operation, Object argument, Class<?> type) throws Exception {
		return jmx.invoke(marketPhases, operation, new Object[] { argument }, new String[] { type.getName() });
	}

	private static boolean opened(SecurityID securityID) throws Exception {
		// The result is unboxed, so a null answer from the MBean would throw NullPointerException.
		return (Boolean) invoke("isMarketOpened", securityID, SecurityID.class);
	}

	@Test
	public void marketOpenedAndClosedOverJmx() throws Exception {
		SecurityID eurUsd = SecurityID.createSecurityID("EUR/USD");
		invoke("openMarket", eurUsd, SecurityID.class);
		assertTrue(opened(eurUsd));
		@SuppressWarnings("unchecked")
		Map<SecurityDefinition, Boolean> states = (Map<SecurityDefinition, Boolean>) jmx.getAttribute(marketPhases, "MarketsState");
		assertEquals(5, states.size());
		// Five markets are expected, with only EUR/USD open, which assumes nothing else opened
		// one.
		assertEquals(1, Collections.frequency(states.values(), true));
		// Closing everything leaves no market open for the other tests.
		jmx.invoke(marketPhases, "closeAllMarkets", null, null);
		assertFalse(opened(eurUsd));
	}

	@Test
	public void marketOpenedAndClosedOnSchedule() throws Exception {
		SecurityID usdJpy = SecurityID.createSecurityID("USD/JPY");
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		MarketTimeRanges ranges = new MarketTimeRanges(usdJpy);
		// The range is today's UTC weekday from two to four seconds from now; with the five-second
		// deadline shared by both loops, that leaves about one second of slack after the close.
		ranges.addTimeRange(now.get(Calendar.DAY_OF_WEEK), new Date(now.getTimeInMillis() + 2000), new Date(now.getTimeInMillis() + 4000));
		jmx.setAttribute(marketPhases, new Attribute("MarketsOpenCloseTimeRanges", Collections.singletonList(ranges)));
		// Checked before the window starts, so the market must still be closed.
		assertFalse(opened(usdJpy));
		long end = System.currentTimeMillis() + 5000;
		// Polls every 50 ms until the market opens or the deadline passes; the assert after it
		// then tells which happened.
		while (!opened(usdJpy) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertTrue(opened(usdJpy));
		while (opened(usdJpy) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertFalse(opened(usdJpy));
	}

	@Test(timeout = 30000)
	public void loggedOutUserCleanedUp() throws Exception {
		// The cast to the logback Logger gives access to addAppender; the ListAppender must be
		// started before it records events.
		Logger cleaner = (Logger) LoggerFactory.getLogger(DefaultUserContextCleaner.class);
		ListAppender<ILoggingEvent> lines = new ListAppender<ILoggingEvent>();
		lines.start();
		cleaner.addAppender(lines);
		BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		ClientAdapter client = LocalNode.stampClient("TRADER", atClient);
		try {
			client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("in"), Login.createLogin("a.bright"), Password.createPassword("ab")));
			// poll returns null after ten seconds, which makes instanceof false and fails the
			// check.
			assertTrue(atClient.poll(10, TimeUnit.SECONDS) instanceof LogonResponse);
			Logout logout = new LogoutBean();
			logout.setLogoutRequestID(LogoutRequestID.createLogoutRequestID("out"));
			logout.getMessageRouting().setSenderSubID(UserID.createUserID("50"));
			client.sendMessage(logout);
			assertTrue(atClient.poll(10, TimeUnit.SECONDS) instanceof LogoutResponse);
			// Only the first captured event is checked, and only after the logout response
			// arrives.
			assertEquals("Removing RFQs for #50", lines.list.get(0).getFormattedMessage());
		} finally {
			// Detaching the appender stops later tests' log lines from being collected.
			cleaner.detachAppender(lines);
			client.stop();
		}
	}
}
