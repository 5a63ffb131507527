package com.ixvalio.ibus.store.dbsync;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * DBSynchronizer pushes a closed order file into MariaDB (db.host, db.port, db.user, db.password: default
 * 127.0.0.1:3306, root, no password) through JdbcDBSynchronizer, on a database of its own, and tags the file.
 */
public class DBSynchronizerTest {

    private static final String HOST = System.getProperty("db.host", "127.0.0.1");
    private static final String PORT = System.getProperty("db.port", "3306");
    private static final String USER = System.getProperty("db.user", "root");
    private static final String PASSWORD = System.getProperty("db.password", "");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final String database = "h12_dbsync_" + Long.toString(System.currentTimeMillis() % 100000000L, 36);
    private ClassPathXmlApplicationContext context;

    @Before
    public void createDatabase() throws Exception {
        execute("", "CREATE DATABASE " + database);
    }

    @After
    public void dropDatabase() throws Exception {
        if (context != null) {
            context.close();
        }
        for (String property : new String[] { "db.name", "db.hbm2ddl", "dbsync.ordersDir", "dbsync.tradesDir", "dbsync.tagDir" }) {
            System.clearProperty(property);
        }
        execute("", "DROP DATABASE IF EXISTS " + database);
    }

    @Test
    public void runFillsTheDatabaseAndTagsTheFile() throws Exception {
        File orders = folder.newFolder("orders");
        File tags = new File(folder.getRoot(), "dbsync");
        new File(tags, "orders").mkdirs();
        FileStore<Order> file = new FileStore<Order>(orders + File.separator + "EURUSD", null);
        file.open();
        file.store(Arrays.asList(order("O-1", "O-1", OrdStatus.NEW()), order("O-1", "O-1.1", OrdStatus.FILLED())));
        file.store(Arrays.asList(order("O-2", "O-2", OrdStatus.NEW())));
        file.close();
        String fileName = new File(file.getFileName()).getName();

        System.setProperty("db.name", database);
        System.setProperty("db.hbm2ddl", "update");
        System.setProperty("dbsync.ordersDir", orders.getPath());
        System.setProperty("dbsync.tradesDir", folder.newFolder("trades").getPath());
        System.setProperty("dbsync.tagDir", tags.getPath());
        context = new ClassPathXmlApplicationContext("com/ixvalio/ibus/store/dbsync/dbsynchronizer-test.xml");
        DBSynchronizer synchronizer = context.getBean(DBSynchronizer.class);

        synchronizer.pushOrdersInDB();
        // a tagged file is not pushed again
        synchronizer.pushOrdersInDB();

        assertEquals(3, count("SELECT COUNT(*) FROM ORDERS"));
        assertEquals(1, count("SELECT COUNT(*) FROM ORDERS WHERE ORD_VERSION_ID = 'O-1.1'"));
        assertEquals(fileName + "\n", new String(Files.readAllBytes(new File(tags, "orders/EURUSD.tag").toPath()), StandardCharsets.UTF_8));
    }

    private static Order order(String orderID, String versionID, OrdStatus status) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(orderID));
        order.setOrdStatus(status);
        order.setSide(Side.BUY());
        order.setQuantity(Quantity.createQuantity("1000000"));
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID(versionID));
        order.setFailoverData(failoverData);
        return order;
    }

    private long count(String sql) throws Exception {
        try (Connection connection = connect(database); Statement statement = connection.createStatement();
                ResultSet rs = statement.executeQuery(sql)) {
            rs.next();
            return rs.getLong(1);
        }
    }

    private static void execute(String database, String sql) throws Exception {
        try (Connection connection = connect(database); Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    private static Connection connect(String database) throws Exception {
        return DriverManager.getConnection("jdbc:mariadb://" + HOST + ":" + PORT + "/" + database, USER, PASSWORD);
    }
}
