package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * The shipped node with the profile "db" on a scratch MariaDB database of its own (at ${db.host}:${db.port}, user
 * root): orders written by the JDBC transactional store and trades created by the trade blotter are found again by
 * STQL queries through the bus's blotters.
 */
public class DatabaseBlotterNodeTest
{
    private static final String HOST = System.getProperty("db.host", "127.0.0.1");
    private static final String PORT = System.getProperty("db.port", "3306");
    private static final String[] SETTINGS = { "spring.profiles.active", "db.name", "db.hbm2ddl", "node.data.dir" };

    private static final Properties saved = new Properties();
    private static String database;
    private static ServerContainer node;
    private static IBusRegistry bus;

    private static Connection server() throws Exception
    {
        return DriverManager.getConnection("jdbc:mariadb://" + HOST + ":" + PORT + "/", "root", "");
    }

    @BeforeClass
    public static void startNode() throws Exception
    {
        database = "ixvalio_blotter_" + System.currentTimeMillis();
        try (Connection connection = server(); Statement statement = connection.createStatement())
        {
            statement.executeUpdate("CREATE DATABASE " + database);
        }
        for (String name : SETTINGS)
        {
            if (System.getProperty(name) != null)
            {
                saved.setProperty(name, System.getProperty(name));
            }
        }
        System.setProperty("spring.profiles.active", "db");
        System.setProperty("db.name", database);
        System.setProperty("db.hbm2ddl", "create");
        System.setProperty("node.data.dir", "target/blotter-node");
        node = new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), "node.xml");
        node.start();
        bus = IBusAccess.getIBusRegistry();
    }

    @AfterClass
    public static void stopNode() throws Exception
    {
        try
        {
            if (node != null)
            {
                node.shutdown();
            }
        }
        finally
        {
            for (String name : SETTINGS)
            {
                if (saved.containsKey(name))
                {
                    System.setProperty(name, saved.getProperty(name));
                }
                else
                {
                    System.clearProperty(name);
                }
            }
            try (Connection connection = server(); Statement statement = connection.createStatement())
            {
                statement.executeUpdate("DROP DATABASE IF EXISTS " + database);
            }
        }
    }

    private static Order order(String id, String user, Side side)
    {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setClientOrderID(ClientOrderID.createClientOrderID("C-" + id));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(user), user));
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                SecurityClassID.createSecurityClassID("FX"), "FX"));
        order.setPrice(Price.createPrice("1.1"));
        order.setQuantity(Quantity.createQuantity("100"));
        order.setSide(side);
        order.setOrdType(OrdType.Limit());
        order.setTimeInForce(TimeInForce.DAY());
        order.setOrdStatus(OrdStatus.NEW());
        DateField now = DateField.createDateField(System.currentTimeMillis());
        order.setDate(now);
        order.setInitialDate(now);
        order.setTimeStamp(now);
        order.setCreationDate(now);
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID(id + "-1"));
        order.setFailoverData(failoverData);
        return order;
    }

    /** writes the orders through the JDBC order transactional store on the node's session factory */
    private static void store(Order... orders) throws Exception
    {
        JDBCOrderTransactionalStore store = new JDBCOrderTransactionalStore();
        store.setSessionFactory((SessionFactory) ((SpringServerContainer) node).getApplicationContext().getBean("sessionFactory"));
        store.afterPropertiesSet();
        store.beginTransaction();
        for (Order order : orders)
        {
            store.write(order);
        }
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
}
