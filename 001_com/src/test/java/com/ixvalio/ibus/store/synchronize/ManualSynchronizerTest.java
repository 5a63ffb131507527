/*
 * Writes one EURUSD transaction through DefaultTransactionalStore into closed files: a buy order,
 * a sell order, a trade between them and an RFQ. ManualSynchronizer is then pointed at a scratch
 * database whose schema is set to be created, and synchronisation runs twice. Row counts then show
 * two orders, one trade linked through the buyer's version ID, one RFQ by its version ID, and two
 * RESYNC_ORDERS rows, so the second run added nothing. After each test, the context is closed,
 * both system properties are cleared and the database is dropped.
 */
package com.ixvalio.ibus.store.synchronize;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.store.AbstractJDBCQuoteRequestConverter;
import com.ixvalio.ibus.store.DefaultTransactionalStore;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.ibus.store.JDBCQuoteRequestTransactionalStore;
import com.ixvalio.ibus.store.JDBCTradeTransactionalStore;
import com.ixvalio.ibus.store.JDBCTransactionalStore;
import com.ixvalio.ibus.store.StandaloneRegistry;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.st.database.ScratchDatabase;

import java.io.File;
import java.util.Arrays;

import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The synchroniser replays the closed files of a node's store into a scratch MariaDB database (see ScratchDatabase)
 * through its RESYNC tables: what the files hold and the database lacks is inserted, once.
 */
public class ManualSynchronizerTest {

    private static final SecurityID EURUSD = SecurityID.createSecurityID("EURUSD");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ScratchDatabase database;
    private ClassPathXmlApplicationContext context;

    @After
    public void dropDatabase() throws Exception {
        if (context != null) {
            context.close();
        }
        // System properties are JVM-wide, so both are cleared to keep them out of later tests.
        System.clearProperty("db.name");
        System.clearProperty("db.hbm2ddl");
        if (database != null) {
            database.drop();
        }
    }

    @Test
    public void replaysTheStoreFilesIntoTheDatabaseOnce() throws Exception {
        File storeDir = folder.newFolder("store");
        // This store writes the files. The synchroniser later gets its own cluster store on the
        // same folder.
        ClusterFileTransactionalStore nodeStore = clusterStore(storeDir);
        DefaultTransactionalStore store = new DefaultTransactionalStore();
        store.setClusterStore(nodeStore);
        store.setIBusRegistry(StandaloneRegistry.create());
        store.start();
        Order buy = order("O-1", "O-1.1", Side.BUY(), "U-1");
        Order sell = order("O-2", "O-2.1", Side.SELL(), "U-2");
        TransactionData data = new TransactionData(store.getNextTransactionID());
        data.setSecurityID(EURUSD);
        data.setOrders(Arrays.asList(buy, sell));
        // The trade's buyer is O-1 with version O-1.1, which the trade-row assertion checks.
        data.setTrades(Arrays.asList(trade("T-1", buy, sell)));
        data.setRFQs(Arrays.asList(rfq("R-1", "R-1.1", "U-1")));
        store.store(data);
        // The file stores are closed before the synchroniser reads the folder.
        nodeStore.closeActiveFileStores();

        database = new ScratchDatabase("h12b_sync");
        // Set before the context is opened, so it is in place when the context starts.
        System.setProperty("db.hbm2ddl", "create");
        context = database.openContext();
        ManualSynchronizer synchronizer = new ManualSynchronizer();
        synchronizer.setSessionFactory(context.getBean(SessionFactory.class));
        synchronizer.setDbStore(jdbcStore(context.getBean(SessionFactory.class)));
        // A new cluster store instance over the same folder, set up but not started.
        synchronizer.setClusterFileTransactionalStore(clusterStore(storeDir));
        synchronizer.setThreadNumber(1);
        synchronizer.afterPropertiesSet();

        // The first run inserts what the files hold. The second must find every element already
        // present and insert nothing.
        synchronizer.startSynchronization();
        // a second run finds every element in the database already
        synchronizer.startSynchronization();

        // Two orders, one per side, both with product EURUSD.
        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        // The trade row points to the buyer by version ID O-1.1, not by order ID O-1.
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'T-1' AND BUYER_ORDER_ID = 'O-1.1'"));
        // The RFQ is found by its version ID, R-1.1.
        assertEquals(1, database.count("RFQ WHERE RFQ_VERSIONID = 'R-1.1'"));
        // Two RESYNC_ORDERS rows after two runs, one per order, not four.
        assertEquals(2, database.count("RESYNC_ORDERS WHERE PRD_ID = 'EURUSD'"));
    }

    private static ClusterFileTransactionalStore clusterStore(File storeDir) throws Exception {
        ClusterFileTransactionalStore clusterStore = new ClusterFileTransactionalStore();
        clusterStore.setWorkingDir(storeDir.getPath());
        clusterStore.setNodeName("N1");
        clusterStore.afterPropertiesSet();
        return clusterStore;
    }

    /**
     * Combines order, trade and RFQ stores into one JDBCTransactionalStore over the session
     * factory. The order and trade stores are set up on their own; the RFQ store is given the
     * default converter.
     */
    private static JDBCTransactionalStore jdbcStore(SessionFactory sessionFactory) throws Exception {
        JDBCOrderTransactionalStore orders = new JDBCOrderTransactionalStore();
        orders.afterPropertiesSet();
        JDBCTradeTransactionalStore trades = new JDBCTradeTransactionalStore();
        trades.afterPropertiesSet();
        JDBCQuoteRequestTransactionalStore rfqs = new JDBCQuoteRequestTransactionalStore();
        rfqs.setQuoteRequestConverter(AbstractJDBCQuoteRequestConverter.getDefaultConverterInstance());
        JDBCTransactionalStore store = new JDBCTransactionalStore();
        store.setSessionFactory(sessionFactory);
        store.setOrderStore(orders);
        store.setTradeStore(trades);
        store.setQuoteRequestStore(rfqs);
        store.afterPropertiesSet();
        return store;
    }

    /**
     * Sets the fields each order carries: status NEW, side, a quantity of 1000000, the security,
     * and an owner whose ID and name are the same string. It also adds failover data with the
     * given version ID.
     */
    private static Order order(String orderID, String versionID, Side side, String owner) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(orderID));
        order.setOrdStatus(OrdStatus.NEW());
        order.setSide(side);
        order.setQuantity(Quantity.createQuantity("1000000"));
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(EURUSD));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(owner), owner));
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID(versionID));
        order.setFailoverData(failoverData);
        return order;
    }

    /**
     * The trade has the current time, a quantity of 1000000, a price of 1.1, and both orders
     * attached.
     */
    private static Trade trade(String tradeID, Order buy, Order sell) {
        Trade trade = STMessageFactory.newTrade(TradeID.createTradeID(tradeID));
        trade.setDate(DateField.createDateField(System.currentTimeMillis()));
        trade.setQuantity(Quantity.createQuantity("1000000"));
        trade.setPrice(Price.createPrice("1.1"));
        trade.setBuyerOrder(buy);
        trade.setSellerOrder(sell);
        return trade;
    }

    /**
     * The RFQ has status NEW, the requester, the current time, and failover data with the given
     * version ID.
     */
    private static RequestForQuote rfq(String rfqID, String versionID, String requester) {
        RequestForQuote rfq = STMessageFactory.newRequestForQuote(RFQID.createRFQID(rfqID));
        rfq.setSecurityDefinition(STMessageFactory.newSecurityDefinition(EURUSD));
        rfq.setRFQStatus(RFQStatus.NEW());
        rfq.setRequester(STMessageFactory.newUser(UserID.createUserID(requester), requester));
        rfq.setDate(DateField.createDateField(System.currentTimeMillis()));
        RFQFailoverData failoverData = STMessageFactory.newRFQFailoverData();
        failoverData.setVersionID(RFQID.createRFQID(versionID));
        rfq.setFailoverData(failoverData);
        return rfq;
    }
}
