/*
 * Starts a whole local node against an in-memory MongoDB server on a free port, logs a liquidity
 * provider and a trader on as STAMP/TCP clients, and checks what the node does with the provider's
 * snapshots. Each test uses a security of its own, because the tests share the node and the two
 * inbound queues. received filters the trader's queue by security and drops other messages. A list
 * appender on the stale and cross detectors' loggers catches their findings, while MBean
 * attributes and a tick-data reader give the other observations. Everything is built once for the
 * class and torn down in reverse order, with Mongo last.
 */
package com.ixvalio.ibus.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.reservation.ReservationBean;
import com.ixvalio.ibus.reservation.ReservationHandler;
import com.ixvalio.ibus.tick.in.MongoTickDataReader;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.ClientAdapter;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Market data in the node of node.xml (profile mongo, on an in-process MongoDB): a liquidity provider (lp1, 101) and a
 * trader (a.bright, 50) log on over STAMP/TCP; the provider's snapshots go through the kernel to the stand-in
 * aggregation engine, and on to the trader, the market-data taps and the tick-data persister.
 */
public class MarketDataNodeTest {
    /**
     * The user IDs set as sender sub-ID on outgoing messages: LP on snapshots and TRADER on
     * subscriptions.
     */
    private static final UserID LP = UserID.createUserID("101");
    private static final UserID TRADER = UserID.createUserID("50");
    /**
     * Everything each client receives lands in its queue, and the tests poll these queues.
     */
    private static final BlockingQueue<Message> atLp = new LinkedBlockingQueue<Message>();
    private static final BlockingQueue<Message> atTrader = new LinkedBlockingQueue<Message>();
    /**
     * Collects the lines logged by the two detectors, for awaitLine to scan.
     */
    private static final ListAppender<ILoggingEvent> detectorLines = new ListAppender<ILoggingEvent>();
    private static MongoServer mongo;
    private static LocalNode node;
    private static ClientAdapter lp;
    private static ClientAdapter trader;

    @BeforeClass
    public static void start() throws Exception {
        mongo = new MongoServer(new MemoryBackend());
        // Port 0 lets the system choose a free port, which is then read back for the node's
        // mongo.port.
        mongo.bind("127.0.0.1", 0);
        // The properties are name/value pairs: the mongo profile, the port, a detector check
        // period of 200 and a stale threshold of 5000. The stale test sends entries 10000 ms old,
        // which is past that threshold.
        node = new LocalNode(null, "spring.profiles.active", "mongo", "mongo.port", Integer.toString(mongo.getLocalAddress().getPort()),
                "md.detector.checkPeriod", "200", "md.stale.threshold", "5000").start();
        // The appender must be started before it is attached, since a Logback appender that is not
        // started ignores events.
        detectorLines.start();
        for (Class<?> detector : new Class<?>[] { StaleMarketDataDetector.class, CrossMarketDataDetector.class }) {
            ((Logger) LoggerFactory.getLogger(detector)).addAppender(detectorLines);
        }
        // The provider logs on before the trader, and each logon waits for its response before
        // returning.
        lp = logon("LP1", "lp1", atLp);
        trader = logon("TRADER1", "a.bright", atTrader);
    }

    @AfterClass
    public static void stop() throws Exception {
        try {
            // Clients are stopped before the node, and the finally block shuts Mongo down even if
            // stopping them throws.
            for (ClientAdapter client : new ClientAdapter[] { lp, trader }) {
                if (client != null) {
                    client.stop();
                }
            }
            node.stop();
        } finally {
            mongo.shutdownNow();
        }
    }

    /** a client of the node's STAMP/TCP adapter, logged on as that user (password: users.csv) */
    private static ClientAdapter logon(String session, String login, BlockingQueue<Message> queue) throws Exception {
        ClientAdapter client = LocalNode.stampClient(session, queue);
        // Only lp1 uses password lp1. Every other login, which here is only the trader, uses ab.
        String password = login.equals("lp1") ? "lp1" : "ab";
        client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(session), Login.createLogin(login),
                Password.createPassword(password)));
        // Takes the first message that arrives within 10 seconds. A null, or any message other
        // than a logon response, fails the test.
        Message answer = queue.poll(10, TimeUnit.SECONDS);
        assertTrue("no logon response: " + answer, answer instanceof LogonResponse);
        return client;
    }

    private static void subscribe(String security) {
        MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(security)));
        // The request ID comes back on the snapshots, where
        // providerSnapshotReachesSubscribedTrader checks it as R-EUR/USD.
        mdr.setMDReqID(MDReqID.createMDReqID("R-" + security));
        mdr.getMessageRouting().setSenderSubID(TRADER);
        trader.sendMessage(mdr);
    }

    /** the provider's snapshot of the security: a bid and an offer, their entries (IDs B1, O1) as old as given */
    private static MarketDataSnapshot send(String security, String bid, String offer, long age) {
        // One clock reading serves for both the snapshot time and the entry times, so each entry
        // is exactly age ms older than the snapshot.
        long now = System.currentTimeMillis();
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(security)));
        mds.setTimeStamp(DateField.createDateField(now));
        mds.getMessageRouting().setSenderSubID(LP);
        // Each pair is a price and an entry ID. The ID picks the side: B1 goes to the bids and O1
        // to the offers.
        for (String[] side : new String[][] { { bid, "B1" }, { offer, "O1" } }) {
            MarketDataEntry entry = STMessageFactory.newMarketDataEntry(Quantity.createQuantity("1000000"), Price.createPrice(side[0]),
                    DateField.createDateField(now - age));
            entry.setMDEntryID(MDEntryID.createMDEntryID(side[1]));
            if (side[1].equals("B1")) {
                mds.addBidEntry(entry);
            } else {
                mds.addOfferEntry(entry);
            }
        }
        lp.sendMessage(mds);
        // Returned so that a test can reuse the entry IDs and timestamps it sent.
        return mds;
    }

    /** the next snapshot of the security the trader gets that has a bid */
    private static MarketDataSnapshot received(String security) throws InterruptedException {
        Message message;
        // Waits up to 10 seconds for each message. Messages for other securities, of other types
        // or without bids are taken off the queue and dropped along the way.
        while ((message = atTrader.poll(10, TimeUnit.SECONDS)) != null) {
            if (message instanceof MarketDataSnapshot && ((MarketDataSnapshot) message).getBidEntryCount() > 0
                    && security.equals(((MarketDataSnapshot) message).getSecurityDefinition().getSecurityID().getValue())) {
                return (MarketDataSnapshot) message;
            }
        }
        throw new AssertionError("no snapshot of " + security);
    }

    private static void awaitLine(String start) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Copied to an array first, since the logging thread may append while this loop reads.
            for (ILoggingEvent line : detectorLines.list.toArray(new ILoggingEvent[0])) {
                if (line.getFormattedMessage().startsWith(start)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no line " + start);
    }

    @Test(timeout = 60000)
    public void providerSnapshotReachesSubscribedTrader() throws Exception {
        subscribe("EUR/USD");
        send("EUR/USD", "1.1000", "1.1002", 0);
        MarketDataSnapshot mds = received("EUR/USD");
        assertEquals(Price.createPrice("1.1000"), mds.getBidEntries().get(0).getPrice());
        // The entry the trader receives keeps the provider as its owner.
        assertEquals(LP, mds.getBidEntries().get(0).getOwner());
        assertEquals("R-EUR/USD", mds.getMDReqID().getValue());
    }

    @Test(timeout = 60000)
    public void aggregatorMonitorCountsTheProvider() throws Exception {
        // The monitor MBean of provider 101 in profile lps. Its Securities attribute lists the
        // securities it has counted.
        ObjectName lpMonitor = new ObjectName("com.ixvalio.ibus.monitoring:type=AggregatorMonitor,profile=lps,lp=101");
        send("USD/CHF", "0.9000", "0.9002", 0);
        long end = System.currentTimeMillis() + 10000;
        boolean counted;
        while (!(counted = Arrays.asList((String[]) ManagementFactory.getPlatformMBeanServer().getAttribute(lpMonitor, "Securities"))
                .contains("USD/CHF")) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(counted);
    }

    @Test(timeout = 60000)
    public void staleProviderIsReported() throws Exception {
        subscribe("EUR/GBP");
        // The entries are 10000 ms old against the threshold of 5000 set at start, so the stale
        // detector reports the security and provider as EUR/GBP.101.
        send("EUR/GBP", "0.8500", "0.8502", 10000);
        awaitLine("Stale Market Data|EUR/GBP.101|");
    }

    @Test(timeout = 60000)
    public void crossedBookIsReported() throws Exception {
        subscribe("GBP/USD");
        // A bid above the offer makes a crossed book.
        send("GBP/USD", "1.3002", "1.3000", 0);
        awaitLine("CrossRate|GBP/USD|");
    }

    @Test(timeout = 60000)
    public void reservationIsHeldAndApplied() throws Exception {
        subscribe("AUD/USD");
        MarketDataSnapshot sent = send("AUD/USD", "0.6500", "0.6502", 0);
        // Takes the first snapshot off the queue, so that the next one received is the update
        // after the reservation.
        received("AUD/USD");
        MarketDataEntry bid = sent.getBidEntries().get(0);
        ((ReservationHandler) node.bean("reservationHandler")).addReservations(Collections.singletonList(ReservationBean.createFrom(
                SecurityID.createSecurityID("AUD/USD"), Side.BUY(), bid.getMDEntryID(), LP, Quantity.createQuantity("400000"), bid.getTimeStamp())));
        // The reservation handler's MBean must count exactly one reservation.
        assertEquals(1, ManagementFactory.getPlatformMBeanServer().getAttribute(
                new ObjectName("com.ixvalio.ibus.reservation:type=ReservationHandlerImpl,name=reservationHandler"), "ReservationCount"));
        assertEquals(Quantity.createQuantity("600000"), received("AUD/USD").getBidEntries().get(0).getQuantity());
    }

    @Test(timeout = 60000)
    public void providerSnapshotIsATickDataDocument() throws Exception {
        send("USD/JPY", "150.00", "150.02", 0);
        MongoTickDataReader reader = new MongoTickDataReader();
        reader.setHost("127.0.0.1");
        reader.setPort(mongo.getLocalAddress().getPort());
        // Tick data is read from the ticks database, and readData is given the security for both
        // of its arguments.
        reader.setDbName("ticks");
        reader.afterPropertiesSet();
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds, since the document appears only after the snapshot has
        // passed through the node to the persister.
        while (reader.readData("USD/JPY", "USD/JPY").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(Price.createPrice("150.00"), reader.readData("USD/JPY", "USD/JPY").iterator().next().getBidEntries().get(0).getPrice());
    }
}
