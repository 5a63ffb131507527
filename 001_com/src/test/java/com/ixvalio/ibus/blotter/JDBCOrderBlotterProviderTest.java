/*
 * Builds an in-memory HSQLDB through Hibernate mappings for Order, Trade, RFQ and Quote. Four
 * orders are saved through the default converter in one transaction. The provider is wired to a
 * proxy registry whose orchestration controller names orch as the orchestrator. Setup runs once
 * per class and the tests only read, so all three share the same data. O2 has O1 as its
 * orchestration parent, and O4 has exec authority other instead of orch.
 */
package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.AbstractJDBCOrderConverter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.st.database.DBOrder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JDBC order blotter answering STQL queries from an in-memory HSQLDB holding orders written by the
 * default order converter.
 */
public class JDBCOrderBlotterProviderTest {

    private static SessionFactory sessionFactory;

    private static JDBCOrderBlotterProvider provider;

    @BeforeClass
    public static void createDatabase() throws Exception {
        Configuration cfg = new Configuration();
        for (String mapping : new String[] { "Order", "Trade", "RFQ", "Quote" }) {
            cfg.addResource("com/ixvalio/st/database/" + mapping + ".hbm.xml");
        }
        cfg.setProperty("hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
        // The in-memory database lives inside the JVM. Because of create-drop, the schema is
        // created from the mappings when the factory is built and dropped when it is closed.
        cfg.setProperty("hibernate.connection.url", "jdbc:hsqldb:mem:orderblotter");
        cfg.setProperty("hibernate.connection.username", "sa");
        cfg.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
        cfg.setProperty("hibernate.hbm2ddl.auto", "create-drop");
        // With the thread context, getCurrentSession returns a session bound to the calling
        // thread, and a transaction must be begun on it before saving.
        cfg.setProperty("hibernate.current_session_context_class", "thread");
        sessionFactory = cfg.buildSessionFactory();

        // Converts each Order message to a DBOrder row before it is saved.
        AbstractJDBCOrderConverter<DBOrder, DBOrder> converter = AbstractJDBCOrderConverter.getDefaultConverterInstance();
        Session session = sessionFactory.getCurrentSession();
        session.beginTransaction();
        session.save(converter.fromSTToDB(order("O1", "C1", "u1", "orch", null, "10")));
        // O2 is the orchestration child of O1; the sub-order lookups below rely on this.
        session.save(converter.fromSTToDB(order("O2", "C2", "u1", "orch", "O1", "20")));
        session.save(converter.fromSTToDB(order("O3", "C3", "u2", "orch", null, "30")));
        // The only order whose exec authority is not the orchestrator.
        session.save(converter.fromSTToDB(order("O4", "C4", "u1", "other", null, "40")));
        session.getTransaction().commit();

        provider = new JDBCOrderBlotterProvider();
        provider.setSessionFactory(sessionFactory);
        provider.setIBusRegistry(registry(UserID.createUserID("orch")));
        // Called by hand after the setters, because the provider is built outside any container.
        provider.afterPropertiesSet();
    }

    @AfterClass
    public static void closeDatabase() {
        sessionFactory.close();
    }

    /**
     * Every order is S1, a buy limit day order for 100 in status NEW, with all dates set to the
     * current time. The failover version ID is the order ID plus "-1", for example O1-1.
     */
    private static Order order(String id, String clientOrderID, String user, String execAuthority, String parent, String price) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setClientOrderID(ClientOrderID.createClientOrderID(clientOrderID));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(user), user));
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("S1")));
        order.setPrice(Price.createPrice(price));
        order.setQuantity(Quantity.createQuantity("100"));
        order.setSide(Side.BUY());
        order.setOrdType(OrdType.Limit());
        order.setTimeInForce(TimeInForce.DAY());
        order.setOrdStatus(OrdStatus.NEW());
        DateField now = DateField.createDateField(System.currentTimeMillis());
        order.setDate(now);
        order.setInitialDate(now);
        order.setTimeStamp(now);
        order.setCreationDate(now);
        order.setExecAuthority(UserID.createUserID(execAuthority));
        if (parent != null) {
            order.setOrchestrationParentID(OrderID.createOrderID(parent));
        }
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID(id + "-1"));
        order.setFailoverData(failoverData);
        return order;
    }

    /** A registry whose order orchestration controller names the orchestrator user. */
    private static IBusRegistry registry(final UserID orchestrator) {
        // Answers getOrchestratorUserID with the given user and every other call with null.
        final OrderOrchestrationController controller = (OrderOrchestrationController) Proxy.newProxyInstance(
                OrderOrchestrationController.class.getClassLoader(), new Class<?>[] { OrderOrchestrationController.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getOrchestratorUserID".equals(method.getName()) ? orchestrator : null;
                    }
                });
        // Answers getOrderOrchestrationController with the proxy above and every other call with
        // null.
        return (IBusRegistry) Proxy.newProxyInstance(IBusRegistry.class.getClassLoader(), new Class<?>[] { IBusRegistry.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getOrderOrchestrationController".equals(method.getName()) ? controller : null;
                    }
                });
    }

    private static List<String> ids(List<Order> orders) {
        List<String> ids = new ArrayList<String>();
        for (Order order : orders) {
            ids.add(order.getOrderID().getValue());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void queryIsCompiledAndRun() {
        assertEquals("[O1]", ids(provider.getOrdersByQuery(Query.createQuery("find order o where o.orderID == 'O1';"), false, false, false)).toString());
        // Trace: O3 matches the first clause (price 30, owner u2), and O2 matches only the like
        // clause (C2). O1 fails on price 10, and O4 fails on owner u1 and client ID C4.
        assertEquals("[O2, O3]", ids(provider.getOrdersByQuery(
                Query.createQuery("find order o where o.price >= 20 and o.owner.userID != 'u1' or o.clientOrderID like 'C2%';"), false, false, false))
                .toString());
    }

    @Test
    public void lookupByIDFetchesSubOrders() {
        assertEquals("[O1]", ids(provider.getOrderByID(OrderID.createOrderID("O1"), false, false)).toString());
        // With the sub-order flag set, O2 is returned along with its parent O1.
        assertEquals("[O1, O2]", ids(provider.getOrderByID(OrderID.createOrderID("O1"), true, false)).toString());
        // The owner u1 with client order ID C1 finds O1, and the sub-order flag adds O2.
        assertEquals("[O1, O2]", ids(provider.getOrderByID(UserID.createUserID("u1"), ClientOrderID.createClientOrderID("C1"), true, false))
                .toString());
    }

    @Test
    public void orchestratorOriginOrdersAreTheUsersOrdersUnderTheOrchestrator() {
        // The u1 orders are O1, O2 and O4. O4 is left out because its exec authority is other, not
        // orch.
        assertEquals("[O1, O2]", ids(provider.getOrchestratorOriginOrders(UserID.createUserID("u1"))).toString());
    }
}
