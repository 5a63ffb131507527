package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.TransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * For the tests of the database tools: a MariaDB database of its own for a test of the database tools (db.host, db.port, db.user, db.password: default
 * 127.0.0.1:3306, root, no password), created empty and dropped at the end; the tools' shipped Spring files run on
 * it through Main's path, in this JVM or in a child JVM, with the schema created by db.hbm2ddl=create; orders and
 * trades as a node stores them.
 */
public class DatabaseTools {

    /**
     * Read once, when the class loads.
     */
    private static final String HOST = System.getProperty("db.host", "127.0.0.1");
    private static final String PORT = System.getProperty("db.port", "3306");
    private static final String USER = System.getProperty("db.user", "root");
    private static final String PASSWORD = System.getProperty("db.password", "");

    public static final SecurityID EURUSD = SecurityID.createSecurityID("EURUSD");
    public static final SecurityID GBPUSD = SecurityID.createSecurityID("GBPUSD");

    /**
     * Unique per instance: nanoTime modulo 10^12 in base 36, at most 8 characters. For example,
     * 123456789 gives "dbtools_21i3v9".
     */
    public final String name = "dbtools_" + Long.toString(System.nanoTime() % 1000000000000L, 36);

    public DatabaseTools() throws SQLException {
        // The database exists from construction on, so every instance must be dropped.
        executeOnServer("CREATE DATABASE " + name);
    }

    public void drop() throws SQLException {
        executeOnServer("DROP DATABASE IF EXISTS " + name);
        // The companion database with the suffix _monitor_value is dropped too, if it exists.
        executeOnServer("DROP DATABASE IF EXISTS " + name + "_monitor_value");
    }

    /**
     * The text is appended after FROM, as in "ORDERS WHERE ...".
     */
    public long count(String tableAndCondition) throws SQLException {
        try (Connection connection = DriverManager.getConnection(url(name), USER, PASSWORD);
                Statement statement = connection.createStatement();
                ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM " + tableAndCondition)) {
            // COUNT(*) always returns exactly one row.
            rs.next();
            return rs.getLong(1);
        }
    }

    /** The settings of the tools' database (name=value), the schema created by hbm2ddl. */
    public List<String> settings() {
        return Arrays.asList("db.name=" + name, "db.hbm2ddl=create");
    }

    /** Loads a shipped Spring file as Main does, with the given settings (name=value) as system properties while it loads. */
    public static ServerContainer load(String file, List<String> settings) throws Exception {
        // Same rules as startPrimary: every setting needs an '=', and the properties are cleared
        // once loading is done.
        for (String setting : settings) {
            System.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        }
        try {
            return new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), file);
        } finally {
            for (String setting : settings) {
                System.clearProperty(setting.substring(0, setting.indexOf('=')));
            }
        }
    }

    /** Runs Main with a shipped Spring file in a JVM of its own, with the given settings; returns its exit code. */
    public static int runMain(File log, String file, List<String> settings) throws Exception {
        // Unlike startMain, the child gets no java.library.path.
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED",
                "--add-exports", "java.base/sun.nio.ch=ALL-UNNAMED", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-cp", System.getProperty("java.class.path")));
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        command.add(Main.class.getName());
        command.add(file);
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        // The child has 120 s to end; after that it is killed and the test fails, pointing at the
        // log.
        if (!process.waitFor(120, TimeUnit.SECONDS)) {
            process.destroyForcibly().waitFor();
            throw new AssertionError(file + " did not end, see " + log);
        }
        return process.exitValue();
    }

    /**
     * Fixed values: quantity 1000000, minimum 1000, price 1.1, on EURUSD in class FX. The client
     * and owner IDs carry the side's text. The version ID goes in the failover data.
     */
    public static Order order(String orderID, String versionID, OrdStatus status, Side side) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(orderID));
        order.setOrdStatus(status);
        order.setSide(side);
        order.setQuantity(Quantity.createQuantity("1000000"));
        order.setMinimumQuantity(Quantity.createQuantity("1000"));
        order.setPrice(Price.createPrice("1.1"));
        order.setDate(DateField.createDateField(System.currentTimeMillis()));
        order.setClient(UserID.createUserID("C-" + side));
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(EURUSD, SecurityClassID.createSecurityClassID("FX"), "FX"));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID("U-" + side), null));
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID(versionID));
        order.setFailoverData(failoverData);
        return order;
    }

    public static Trade trade(String tradeID, Order buy, Order sell) {
        Trade trade = STMessageFactory.newTrade(TradeID.createTradeID(tradeID));
        trade.setDate(DateField.createDateField(System.currentTimeMillis()));
        trade.setQuantity(Quantity.createQuantity("1000000"));
        trade.setPrice(Price.createPrice("1.1"));
        trade.setSeqNum(1);
        trade.setPostTradeStatus(PostTradeStatus.PENDING());
        trade.setBuyerOrder(buy);
        trade.setSellerOrder(sell);
        return trade;
    }

    /** Stores the orders O-1 (version O-1.1, buying) and O-2 (O-2.1) on EURUSD, then their trade TR-1, as a node does. */
    public static void storeATrade(TransactionalStore store) throws Exception {
        // The orders are stored first, then the trade, each in its own transaction with the next
        // ID, so the trade follows the orders it names.
        Order buy = order("O-1", "O-1.1", OrdStatus.NEW(), Side.BUY());
        Order sell = order("O-2", "O-2.1", OrdStatus.NEW(), Side.SELL());
        store.store(transaction(store.getNextTransactionID().getValue(), Arrays.asList(buy, sell), Collections.emptyList()));
        store.store(transaction(store.getNextTransactionID().getValue(), Collections.emptyList(), Arrays.asList(trade("TR-1", buy, sell))));
    }

    /**
     * Stores on GBPUSD the orders F-1 (version F-1.1, buying) and F-2 (F-2.1), then their fill as a node does: in one
     * transaction their versions F-1.2 and F-2.2, each naming the version before, and their trade TR-2.
     */
    public static void storeAFill(TransactionalStore store) throws Exception {
        Order buy = order("F-1", "F-1.1", OrdStatus.NEW(), Side.BUY());
        Order sell = order("F-2", "F-2.1", OrdStatus.NEW(), Side.SELL());
        Order filledBuy = order("F-1", "F-1.2", OrdStatus.FILLED(), Side.BUY());
        Order filledSell = order("F-2", "F-2.2", OrdStatus.FILLED(), Side.SELL());
        filledBuy.getFailoverData().setPreviousVersionID(OrderID.createOrderID("F-1.1"));
        filledSell.getFailoverData().setPreviousVersionID(OrderID.createOrderID("F-2.1"));
        // order() puts every order on EURUSD, so each one is moved to GBPUSD here.
        for (Order order : Arrays.asList(buy, sell, filledBuy, filledSell)) {
            order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(GBPUSD, SecurityClassID.createSecurityClassID("FX"), "FX"));
        }
        TransactionData orders = transaction(store.getNextTransactionID().getValue(), Arrays.asList(buy, sell), Collections.emptyList());
        // transaction() sets EURUSD, so the security is replaced after it is built.
        orders.setSecurityID(GBPUSD);
        store.store(orders);
        TransactionData fill = transaction(store.getNextTransactionID().getValue(), Arrays.asList(filledBuy, filledSell),
                Arrays.asList(trade("TR-2", filledBuy, filledSell)));
        fill.setSecurityID(GBPUSD);
        store.store(fill);
    }

    /** A node.xml node with those settings (LocalNode) that stored a trade (storeATrade), shut down: its store files are closed. */
    public static LocalNode stoppedNodeWithATrade(String... settings) throws Exception {
        // Shut down before returning, so that the store files are closed when tests read them.
        LocalNode node = new LocalNode(null, settings).start();
        storeATrade(IBusAccess.getInternalIBusRegistry().getTransactionalStore());
        node.shutdown();
        return node;
    }

    /** A transaction on EURUSD of a node's store. */
    public static TransactionData transaction(String transactionID, List<Order> orders, List<Trade> trades) {
        TransactionData data = new TransactionData(TransactionID.createTransactionID(transactionID));
        data.setSecurityID(EURUSD);
        data.setOrders(new ArrayList<Order>(orders));
        data.setTrades(new ArrayList<Trade>(trades));
        return data;
    }

    /**
     * An empty database name connects to the server itself, which CREATE and DROP need.
     */
    private static String url(String database) {
        return "jdbc:mariadb://" + HOST + ":" + PORT + "/" + database;
    }

    private static void executeOnServer(String sql) throws SQLException {
        try (Connection connection = DriverManager.getConnection(url(""), USER, PASSWORD);
                Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }
}
