/*
 * Runs the shipped node with STAMP clients and checks that each kind of request gets its answer.
 * Before start, RouteRule's compiled class is packed into route.jar in the node's rules folder,
 * and the rules folder is scanned every 100 ms. The trader client is shared by the class. Its
 * requests are stamped with user 50 by fromTrader, and its answers are read from atTrader. The
 * test logs on, triggers rejections, asks for settings, routes an order to a venue client, and
 * lists connected users. All clients are stopped before the node.
 */
package com.ixvalio.st.kernel;

import static com.ixvalio.ibus.blotter.LocalNode.logon;
import static com.ixvalio.ibus.blotter.LocalNode.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.orchestration.DefaultOrderRuleProvider;
import com.ixvalio.ibus.orchestration.OrderRuleHandler;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messaging.ClientAdapter;

/**
 * STAMP clients of the shipped node.xml: the stand-in kernel hands their requests to the node's handlers and sends
 * the answers back.
 */
public class KernelNodeTest {

	/** The rule of the jar in the rules folder: routes each order to the liquidity provider lp1 (user 101). */
	public static class RouteRule extends OrderRuleHandler {
		/**
		 * Named Route, which is the rule name orders carry in their orchestration information and
		 * the name the provider lists once the jar is loaded.
		 */
		@Override public String getName() { return "Route"; }
		@Override public OrchestrationInformation getOrchestrationInformation() { return null; }
		@Override public void onOriginOrder(Order order) {
			// Each origin order is routed as a limit child to user 101 with the origin's own
			// quantity and price, so the venue receives the same price.
			routeChildOrder(order, UserID.createUserID("101"), null, OrdType.Limit(), order.getQuantity(), order.getPrice());
		}
		@Override public void onRoutedExecutionReport(ExecutionReport executionReport, Order order) { }
		@Override public void onRoutedExecutionReportUnknownOrder(ExecutionReport executionReport, String id) { }
		@Override public void onRoutedTradeAcknowledgementReport(TradeAcknowledgementReport report, Order order) { }
		@Override public void onOriginOrderUpdate(Order originOrder, OrderCancelReplaceRequest sourceMessage) { }
		@Override public void onOriginOrderCancel(Order originOrder, OrderCancelRequest sourceMessage) { }
		@Override public void onOriginOrderCircuitBroken(Order originOrder) { }
		@Override public void onOriginOrderSuspend(Order originOrder, OrderSuspendRequest sourceMessage) { }
		@Override public void onOriginOrderResume(Order originOrder, OrderResumeRequest sourceMessage) { }
	}

	/**
	 * All fields are static, because the node, its clients and their queues live for the whole
	 * class.
	 */
	private static LocalNode node;
	private static final List<ClientAdapter> clients = new ArrayList<ClientAdapter>();
	private static final BlockingQueue<Message> atTrader = new LinkedBlockingQueue<Message>();
	private static final BlockingQueue<Message> atVenue = new LinkedBlockingQueue<Message>();
	private static ClientAdapter trader;

	@BeforeClass
	public static void startNode() throws Exception {
		// The 100 ms scan period lets the rule jar, written before start, be picked up quickly.
		node = new LocalNode(null, "orchestration.scan.period", "100");
		File rules = new File(node.folder, "rules");
		rules.mkdirs();
		// Turns the class name into its resource path inside a jar, with dots replaced by slashes
		// and .class appended.
		String classFile = RouteRule.class.getName().replace('.', '/') + ".class";
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(rules, "route.jar")));
				InputStream in = RouteRule.class.getClassLoader().getResourceAsStream(classFile)) {
			jar.putNextEntry(new JarEntry(classFile));
			// Copies the class bytes from the test classpath into the single jar entry.
			jar.write(in.readAllBytes());
			jar.closeEntry();
		}
		node.start();
		// The trader session is opened once here and shared by every test.
		trader = client("TRADER", atTrader);
	}

	@AfterClass
	public static void stopNode() throws Exception {
		// Clients are stopped first, and the finally block stops the node even if a client fails
		// to stop.
		try {
			for (ClientAdapter client : clients) {
				client.stop();
			}
		} finally {
			node.stop();
		}
	}

	/**
	 * Records each client so stopNode can stop it.
	 */
	private static ClientAdapter client(String session, BlockingQueue<Message> queue) {
		ClientAdapter client = LocalNode.stampClient(session, queue);
		clients.add(client);
		return client;
	}

	/** a message of a.bright (user 50) */
	private static <T extends Message> T fromTrader(T message) {
		// Replaces any existing routing with one whose sender sub ID is user 50, so the node
		// treats the message as coming from the trader.
		MessageRouting routing = STMessageFactory.newMessageRouting();
		routing.setSenderSubID(UserID.createUserID("50"));
		message.setMessageRouting(routing);
		return message;
	}

	private static NewOrderSingle order(String id, String rule) {
		NewOrderSingle order = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
		order.setClOrdID(ClientOrderID.createClientOrderID(id));
		order.setSide(Side.BUY());
		order.setOrdType(OrdType.Limit());
		order.setPrice(Price.createPrice("1.1"));
		order.setOrderQty(Quantity.createQuantity("100"));
		// A null rule leaves the orchestration information unset, which the node rejects as "Rule
		// not specified".
		if (rule != null) {
			order.setOrchestrationInformation(STMessageFactory.newOrchestrationInformation(rule));
		}
		return fromTrader(order);
	}

	/**
	 * Sends the order and reads the next execution report from the trader's queue. That report
	 * must be a rejection for the same ClOrdID, and its reason is returned for the caller to
	 * check.
	 */
	private static String rejected(NewOrderSingle order) throws InterruptedException {
		trader.sendMessage(order);
		ExecutionReport report = next(atTrader, ExecutionReport.class);
		assertEquals(OrdStatus.REJECTED(), report.getOrdStatus());
		assertEquals(order.getClOrdID(), report.getClOrdID());
		return report.getReason();
	}

	@Test(timeout = 60000)
	public void clientRequestsAreAnswered() throws Exception {
		// A wrong password is answered with a refused logon and its reason. The right one then
		// logs the trader on, which the requests below depend on.
		LogonResponse refused = logon(trader, atTrader, "a.bright", "wrong");
		assertFalse(refused.getAuthenticationResponse().getCanLogin());
		assertEquals("Bad login or password", refused.getAuthenticationResponse().getAuthenticationFailureReason());
		assertTrue(logon(trader, atTrader, "a.bright", "ab").getAuthenticationResponse().getCanLogin());

		assertEquals("Rule not specified", rejected(order("O1", null)));
		assertEquals("Unknown rule 'X'", rejected(order("O2", "X")));
		// A cancel/replace without an origin client order ID is refused with an execution report
		// carrying the request's ClOrdID.
		OrderCancelReplaceRequest replace = STMessageFactory.newOrderCancelReplaceRequest(
				STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
		replace.setClOrdID(ClientOrderID.createClientOrderID("R1"));
		trader.sendMessage(fromTrader(replace));
		ExecutionReport refusedReplace = next(atTrader, ExecutionReport.class);
		assertEquals("OCRR: Origin client order ID is not set", refusedReplace.getReason());
		assertEquals(replace.getClOrdID(), refusedReplace.getClOrdID());

		// the shipped file directory keeps no settings
		ChangeUserSettingsRequest settings = fromTrader(new ChangeUserSettingsRequestBean());
		// The settings request repeats the trader's credentials and is answered with NOT_AVAILABLE
		// under the same request ID.
		settings.setCUSReqID(CUSReqID.createCUSReqID("C1"));
		settings.setLogin(Login.createLogin("a.bright"));
		settings.setPassword(Password.createPassword("ab"));
		trader.sendMessage(settings);
		ChangeUserSettingsReport notKept = next(atTrader, ChangeUserSettingsReport.class);
		assertEquals(ChangeUserSettingsStatus.NOT_AVAILABLE(), notKept.getStatus());
		assertEquals(settings.getCUSReqID(), notKept.getCUSReqID());

		// The venue logs on as user lp1, the user RouteRule's child orders go to.
		ClientAdapter venue = client("VENUE", atVenue);
		assertTrue(logon(venue, atVenue, "lp1", "lp1").getAuthenticationResponse().getCanLogin());
		DefaultOrderRuleProvider rules = (DefaultOrderRuleProvider) node.bean("orderRuleProvider");
		// Waits until the rules scan has loaded the jar; an order naming Route before then would
		// be rejected as an unknown rule.
		while (!rules.listAvailableRules().contains("Route")) {
			Thread.sleep(50);
		}
		trader.sendMessage(order("O3", "Route"));
		NewOrderSingle routed = next(atVenue, NewOrderSingle.class);
		// The routed child names user 101 as exec authority and keeps the origin's price of 1.1.
		assertEquals(UserID.createUserID("101"), routed.getExecAuthority());
		assertEquals(Price.createPrice("1.1"), routed.getPrice());

		// A quote request with no rule is refused with an RFQ report whose reason matches that of
		// a rule-less order.
		trader.sendMessage(fromTrader(STMessageFactory.newQuoteRequest(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")))));
		assertEquals("Rule not specified", next(atTrader, RFQReport.class).getReason());

		trader.sendMessage(fromTrader(STMessageFactory.newUserStatusListRequest(UserStatusListRequestType.UST_ALL(), USLReqID.createUSLReqID("S1"))));
		UserStatusList statuses = next(atTrader, UserStatusList.class);
		assertEquals(USLReqID.createUSLReqID("S1"), statuses.getUSLReqID());
		List<UserID> connected = new ArrayList<UserID>();
		for (UserStatus status : statuses.getUserStatuses()) {
			connected.add(status.getUserID());
		}
		// Both the trader (50) and the venue user (101) are logged on at this point, so both must
		// be in the returned list.
		assertTrue(connected.containsAll(Arrays.asList(UserID.createUserID("50"), UserID.createUserID("101"))));
	}
}
