package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.ibus.store.file.SingleFileStoreManager;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;

/**
 * The shipped node with the profile "db" on a scratch MariaDB database of its own (LocalNode), its schema made by
 * db.hbm2ddl=create: orders written by the JDBC transactional store, by the node's own transactional store and replayed
 * from the closed files of its file store, and trades created by the trade blotter are found again by STQL queries
 * through the bus's blotters; a fill stored by the node reaches the database; the node's monitor values go to the
 * database, rolled up and purged.
 */
public class DatabaseBlotterNodeTest
{
    /**
     * The name includes the current time so each run gets a distinct one.
     */
    private static LocalNode node;
    private static IBusRegistry bus;

    @BeforeClass
    public static void startNode() throws Exception
    {
        // monitor values every 500 ms, each written at once, rolled up every second and kept for 0 hours
        node = new LocalNode("dbnode_blotter_" + System.currentTimeMillis(), "monitoring.frequency", "500",
                "monitoring.db.batchSize", "1", "monitoring.db.histoFrequency", "1000", "monitoring.db.keepHours", "1");
        // a closed file of the file store, left by an earlier run, holding an order the database lacks
        SingleFileStoreManager earlierRun = new SingleFileStoreManager();
        // The file is written and closed before the node starts, so the node finds it at startup
        // and replays SYNC-O1 into the database.
        earlierRun.setWorkingDir(new File(node.folder, "store").getPath());
        earlierRun.afterPropertiesSet();
        earlierRun.store(SecurityID.createSecurityID("EUR/USD"), transaction("T-SYNC", order("SYNC-O1", "u1", Side.BUY())));
        earlierRun.closeAllFileStores();
        node.start();
        // The registry can be read only after the node has started.
        bus = IBusAccess.getIBusRegistry();
    }

    @AfterClass
    public static void stopNode() throws Exception
    {
        node.stop();
    }

    private static Order order(String id, String user, Side side)
    {
        return LocalNode.order(id, user, side);
    }

    private static TransactionData transaction(String id, Order order)
    {
        TransactionData transaction = new TransactionData(TransactionID.createTransactionID(id));
        transaction.setSecurityID(order.getSecurityDefinition().getSecurityID());
        transaction.setOrders(Collections.singletonList(order));
        return transaction;
    }

    /** the orders the order blotter finds for the query, asked until it finds one or 30 s have passed */
    private static List<Order> awaitOrders(String query) throws Exception
    {
        long end = System.currentTimeMillis() + 30000;
        List<Order> found;
        do
        {
            // Sleeps before each query, so even a row already there costs 200 ms.
            Thread.sleep(200);
            found = bus.getOrderBlotterProvider().getOrdersByQuery(Query.createQuery(query), false, false, false);
        }
        while (found.isEmpty() && System.currentTimeMillis() < end);
        // After 30 s an empty list is returned, not an error; callers check the size.
        return found;
    }

    /** writes the orders through the JDBC order transactional store on the node's session factory */
    private static void store(Order... orders) throws Exception
    {
        JDBCOrderTransactionalStore store = new JDBCOrderTransactionalStore();
        // Uses the node's session factory so the rows land in the node's database.
        store.setSessionFactory((SessionFactory) node.bean("sessionFactory"));
        store.afterPropertiesSet();
        store.beginTransaction();
        for (Order order : orders)
        {
            store.write(order);
        }
        // All orders are committed in one transaction; the first test queries straight after this
        // without waiting.
        store.commit();
    }

    @Test
    public void storedOrderIsFoundByAnSTQLQueryThroughTheOrderBlotter() throws Exception
    {
        store(order("NODE-O1", "u1", Side.BUY()), order("NODE-O2", "u2", Side.SELL()));

        List<Order> found = bus.getOrderBlotterProvider().getOrdersByQuery(
                Query.createQuery("find order o where o.orderID=='NODE-O1';"), false, false, false);
        assertEquals(1, found.size());
        assertEquals("NODE-O1", found.get(0).getOrderID().getValue());
        assertEquals(UserID.createUserID("u1"), found.get(0).getOwner().getUserID());
    }

    @Test
    public void createdTradeIsFoundByAnSTQLQueryThroughTheTradeBlotter() throws Exception
    {
        // a trade row refers to the stored versions of its orders
        Order buyerOrder = order("NODE-B1", "u1", Side.BUY());
        Order sellerOrder = order("NODE-S1", "u2", Side.SELL());
        // The orders are stored before the trade that refers to them is created.
        store(buyerOrder, sellerOrder);
        Trade trade = STMessageFactory.newTrade(TradeID.createTradeID("NODE-T1"));
        trade.setBuyerOrder(buyerOrder);
        trade.setSellerOrder(sellerOrder);
        trade.setDate(DateField.createDateField(System.currentTimeMillis()));
        trade.setPrice(Price.createPrice("1.1"));
        trade.setQuantity(Quantity.createQuantity("100"));
        trade.setTradeStatus(TradeStatus.NEW());
        trade.setSeqNum(1);
        TradeBlotterProvider trades = bus.getTradeBlotterProvider();
        trades.createTrade(UserID.createUserID("u1"), trade);

        List<Trade> found = trades.getTradesByQuery(
                Query.createQuery("find trade t where t.tradeID=='NODE-T1' and t.buyerOrder.owner.userID=='u1';"), false, false, false);
        assertEquals(1, found.size());
        assertEquals(TradeID.createTradeID("NODE-T1"), found.get(0).getTradeID());
    }

    @Test
    public void nodeStoreWritesTheDatabaseAndReplaysTheClosedStoreFiles() throws Exception
    {
        // The node's store reaches the database later, so the checks below poll rather than read
        // once.
        IBusAccess.getInternalIBusRegistry().getTransactionalStore().store(transaction("T-NODE", order("NODE-A1", "u1", Side.BUY())));
        DatabaseTools.storeAFill(IBusAccess.getInternalIBusRegistry().getTransactionalStore());

        assertEquals(1, awaitOrders("find order o where o.orderID=='NODE-A1';").size());
        assertEquals(1, awaitOrders("find order o where o.orderID=='SYNC-O1';").size());
        // TR-2 and F-1.2 are the IDs storeAFill writes.
        assertTrue("fill stored", await("SELECT COUNT(*) FROM " + node.database + ".TRADE WHERE TRD_ID = 'TR-2' AND BUYER_ORDER_ID = 'F-1.2'"));
        assertEquals(2, count("SELECT COUNT(*) FROM " + node.database + ".ORDERS WHERE CHILD_ORDER_ID IN ('F-1.2', 'F-2.2')"));
    }

    private static long count(String sql) throws Exception
    {
        // A new connection for each query, closed by try-with-resources.
        try (Connection connection = LocalNode.server(); Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery(sql))
        {
            // COUNT always yields one row, so next() finds one and column 1 holds the value.
            result.next();
            return result.getLong(1);
        }
    }

    @Test
    public void createMakesTheTablesOfTheMappingsAndTheMonitorValueDatabase() throws Exception
    {
        for (String table : new String[] { "ORDERS", "TRADE", "RFQ", "RESYNC_ORDERS", "RESYNC_RFQ", "RESYNC_TRADE",
                "component", "component_run", "monitor", "component_monitor", "histo_monitor_value", "monitor_value",
                "SESSION_CONFIGURATION", "STAMP_SESSION_CONFIGURATION" })
        {
            assertEquals(table, 1, count("SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = '"
                    + node.database + "' AND TABLE_NAME = '" + table + "'"));
        }
        // Monitor values live in their own schema, named after the database with "_monitor_value"
        // added.
        assertEquals(1, count("SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = '" + node.database
                + "_monitor_value' AND TABLE_NAME = 'monitor_value'"));
    }

    @Test
    public void monitorValuesAreWrittenRolledUpAndPurged() throws Exception
    {
        String values = node.database + "_monitor_value.monitor_value";
        // Waits for a roll-up, which also means values exist to copy below.
        assertTrue("no value rolled up", await("SELECT COUNT(*) > 0 FROM " + node.database + ".histo_monitor_value"));
        // a value of this node two hours old, past the hour kept
        long old = System.currentTimeMillis() - 2 * 3600 * 1000;
        try (Connection connection = LocalNode.server(); Statement statement = connection.createStatement())
        {
            // Copies an existing row's MV_ID and MV_LAST so the row belongs to a known monitor and
            // differs only in its timestamp; it needs at least one value already present.
            statement.executeUpdate("INSERT INTO " + values + " (MV_ID, MV_TIMESTAMP, MV_LAST) SELECT MV_ID, " + old
                    + ", MV_LAST FROM " + values + " LIMIT 1");
        }
        // Purging must remove the row within 30 s, since 2 h is past the 1 hour kept.
        assertTrue("old value kept", await("SELECT COUNT(*) = 0 FROM " + values + " WHERE MV_TIMESTAMP = " + old));
        assertEquals(1, count("SELECT COUNT(*) FROM " + node.database + ".component WHERE CMP_NAME = 'node'"));
        assertTrue(count("SELECT COUNT(*) FROM " + node.database + ".monitor") > 0);
    }

    /** waits up to 30 s for the query to answer 1 */
    private static boolean await(String sql) throws Exception
    {
        // Boolean expressions such as COUNT(*) > 0 give 1 when true, so any such query can be
        // awaited.
        long end = System.currentTimeMillis() + 30000;
        while (count(sql) != 1 && System.currentTimeMillis() < end)
        {
            Thread.sleep(200);
        }
        // Asks once more after the deadline so the answer is the latest one.
        return count(sql) == 1;
    }
}
