/*
 * Shares one SMTP server and one node across both tests. The server starts first so that its
 * dynamically chosen port can be handed to the node, and teardown stops the node before the
 * server. One test drives the trading protocol MBean by invoke calls on the platform MBean server.
 * The other stores a transaction straight into the node's transactional store and polls the trade
 * blotter until the trade can be queried. It then triggers a resend through the notifier MBean and
 * reads the two mails by arrival index, so it assumes no earlier mail reached the shared server.
 */
package com.ixvalio.ibus.stp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.st.common.data.utils.UserUtil;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Collections;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The shipped node with the profile "db" (LocalNode) and its STP mails going to a GreenMail server: a Workup trading
 * protocol's per-security durations are set and read back over JMX; a trade the node stored is sent again, marked
 * duplicate, through the StpNotifier MBean, and its two confirmations reach the mail server.
 */
public class StpNotifierWorkupNodeTest {
    /**
     * The tests reach the node's MBeans here by ObjectName, in the same JVM, with no remote
     * connector.
     */
    private static final MBeanServer JMX = ManagementFactory.getPlatformMBeanServer();
    private static GreenMail smtp;
    private static LocalNode node;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 with dynamicPort lets the server bind any free port, which is read back with
        // getSmtp().getPort() when the node is created.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
        // The current time in the name gives each run a distinct node name, and mail.smtp.port is
        // given the server's actual port so the node's mails reach this server.
        node = new LocalNode("dbnode_stp_" + System.currentTimeMillis(), "mail.smtp.port",
                Integer.toString(smtp.getSmtp().getPort())).start();
    }

    @AfterClass
    public static void stop() throws Exception {
        // The finally block stops the mail server even when stopping the node throws.
        try {
            node.stop();
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void workupDurationsAreSetAndReadOverJmx() throws Exception {
        ObjectName trsy = new ObjectName("com.ixvalio.ibus.execution:type=WorkupTrsyTradingProtocol,name=workupTrsyTradingProtocol");
        // JMX matches operations on parameter type names, so the setter signature must say long,
        // not Long; the boxed 2000L and 7000L arguments are passed as that primitive.
        String[] set = { String.class.getName(), long.class.getName() };
        String[] get = { String.class.getName() };
        JMX.invoke(trsy, "setPrivateTimeDuration", new Object[] { "EUR/USD", 2000L }, set);
        JMX.invoke(trsy, "setPublicTimeDuration", new Object[] { "EUR/USD", 7000L }, set);

        // The getter's result comes back boxed as a Long, so the expected value is written 2000L;
        // an int literal would box to Integer and fail the equality.
        assertEquals(2000L, JMX.invoke(trsy, "getPrivateTimeDuration", new Object[] { "EUR/USD" }, get));
        assertEquals(7000L, JMX.invoke(trsy, "getPublicTimeDuration", new Object[] { "EUR/USD" }, get));
    }

    @Test
    public void duplicateStpNotificationOfAStoredTradeIsMailedToBothParties() throws Exception {
        IBusRegistry bus = IBusAccess.getIBusRegistry();
        // users.csv holds no e-mail addresses: the two traders (50 Alan BRIGHT, 51 John SMITH) get theirs in the directory
        UserUtil.setEmail("alan@buyer.test", bus.getDirectoryProvider().getUser(UserID.createUserID("50")));
        UserUtil.setEmail("john@seller.test", bus.getDirectoryProvider().getUser(UserID.createUserID("51")));
        // Owner IDs 50 and 51 are the two users whose addresses were set above, so each side of
        // the trade has a recipient.
        Order buy = LocalNode.order("STP-B1", "50", Side.BUY());
        Order sell = LocalNode.order("STP-S1", "51", Side.SELL());
        Trade trade = STMessageFactory.newTrade(TradeID.createTradeID("STP-T1"));
        trade.setBuyerOrder(buy);
        trade.setSellerOrder(sell);
        trade.setDate(DateField.createDateField(System.currentTimeMillis()));
        trade.setPrice(Price.createPrice("1.1"));
        trade.setQuantity(Quantity.createQuantity("100"));
        trade.setSeqNum(1);
        TransactionData transaction = new TransactionData(TransactionID.createTransactionID("T-STP"));
        transaction.setSecurityID(buy.getSecurityDefinition().getSecurityID());
        transaction.setOrders(Arrays.asList(buy, sell));
        transaction.setTrades(Collections.singletonList(trade));
        IBusAccess.getInternalIBusRegistry().getTransactionalStore().store(transaction);
        // the node writes it to the database within 100 ms
        long end = System.currentTimeMillis() + 30000;
        // Polls the blotter every 200 ms for up to 30 s and stops as soon as the query finds the
        // trade; on timeout it falls through without asserting.
        while (bus.getTradeBlotterProvider().getTradesByQuery(Query.createQuery("find trade t where t.tradeID == 'STP-T1';"),
                false, false, false).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }

        ObjectName notifier = new ObjectName("com.ixvalio.ibus.stp:type=StpNotifier,name=stpNotifier");
        // The list is compared in order, and the mail notifier must be installed for the resend to
        // produce any mail.
        assertEquals(Arrays.asList("EmailTradeNotifier", "ActivityTracer"), JMX.getAttribute(notifier, "InstalledStpListeners"));
        // The arguments are a user ID, a list of trade IDs and a reason text; the signature names
        // the List interface because JMX matches declared types, not the runtime class of the
        // singleton list.
        JMX.invoke(notifier, "duplicateStpNotification",
                new Object[] { "51", Collections.singletonList(TradeID.createTradeID("STP-T1")), "resent" },
                new String[] { String.class.getName(), java.util.List.class.getName(), String.class.getName() });

        // Waits up to 10 s for two messages, one for each party of the trade.
        assertTrue(smtp.waitForIncomingEmail(10000, 2));
        // Index 0 is taken as the buyer's mail and index 1 as the seller's, relying on the order
        // in which they arrived.
        MimeMessage buyer = smtp.getReceivedMessages()[0];
        assertEquals(new InternetAddress("alan@buyer.test"), buyer.getRecipients(Message.RecipientType.TO)[0]);
        // The reason text passed to the resend, resent, shows up inside the DUPLICATE prefix, and
        // the subject ends with the counterparty's name.
        assertEquals("[DUPLICATE (resent)] Northwind confirms your deal with John SMITH", buyer.getSubject());
        assertEquals(new InternetAddress("john@seller.test"), smtp.getReceivedMessages()[1].getRecipients(Message.RecipientType.TO)[0]);
    }
}
