/*
 * Builds a Hibernate SessionFactory over an in-memory HSQLDB once for the class. The schema is
 * created from the mapping files and dropped on close, and a few order and trade versions are
 * stored. Each test runs STQL through STQLCompiler.createHbnQuery inside a thread-bound
 * transaction and checks which stored versions come back. The tests share these rows and only read
 * them. Setters such as setFetchOrderVersions change every later query of the same compiler.
 */
package com.ixvalio.ibus.stql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.st.database.DBTrade;
import com.ixvalio.st.database.DBTradeReadOnly;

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
 * STQLCompiler queries run by Hibernate on an in-memory HSQLDB with the project's mappings.
 */
public class STQLHibernateQueryTest {

    private static SessionFactory sessionFactory;

    @BeforeClass
    public static void createDatabase() {
        Configuration cfg = new Configuration();
        for (String mapping : new String[] { "Order", "Trade", "RFQ", "Quote" }) {
            cfg.addResource("com/ixvalio/st/database/" + mapping + ".hbm.xml");
        }
        cfg.setProperty("hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
        cfg.setProperty("hibernate.connection.url", "jdbc:hsqldb:mem:stqltest");
        cfg.setProperty("hibernate.connection.username", "sa");
        cfg.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
        cfg.setProperty("hibernate.hbm2ddl.auto", "create-drop");
        // With the "thread" context, getCurrentSession returns the session bound to the calling
        // thread, and commit closes it. Each transaction in this class therefore gets a fresh
        // session.
        cfg.setProperty("hibernate.current_session_context_class", "thread");
        sessionFactory = cfg.buildSessionFactory();

        Session session = sessionFactory.getCurrentSession();
        session.beginTransaction();
        // O1 has two versions, the first one pointing at its child version; O2 has one.
        session.save(order("O1-1", "O1", "A1", "O1-2"));
        session.save(order("O1-2", "O1", "A1", null));
        session.save(order("O2-1", "O2", "B2", null));
        // T1 has version 1, not last, and version 2, last; X9 has one version. The trade test
        // expects 1, 2 and 3 rows from these.
        session.save(trade("T1", 1, false));
        session.save(trade("T1", 2, true));
        session.save(trade("X9", 1, true));
        session.getTransaction().commit();
    }

    @AfterClass
    public static void closeDatabase() {
        sessionFactory.close();
    }

    private static DBOrder order(String versionID, String orderID, String clientOrderID, String childOrderID) {
        DBOrder order = new DBOrder();
        // Versions of one order share orderID but have distinct versionIDs. A null childOrderID
        // marks the last version, which the default filter "childOrderID is null" selects.
        order.setVersionID(OrderID.createOrderID(versionID));
        order.setOrderID(OrderID.createOrderID(orderID));
        order.setClientOrderId(ClientOrderID.createClientOrderID(clientOrderID));
        order.setChildOrderID(childOrderID == null ? null : OrderID.createOrderID(childOrderID));
        return order;
    }

    private static DBTrade trade(String tradeID, int seqNum, boolean lastVersion) {
        DBTrade trade = new DBTrade();
        trade.setTradeID(TradeID.createTradeID(tradeID));
        trade.setSeqNum(seqNum);
        trade.setLastVersion(lastVersion);
        return trade;
    }

    /**
     * The compiler needs the factory before createHbnQuery. list() runs inside the transaction,
     * and the commit in finally also runs when the query throws, so the next call starts a new
     * session.
     */
    private static List<?> run(STQLCompiler compiler, String stql) throws Exception {
        compiler.setSessionFactory(sessionFactory);
        sessionFactory.getCurrentSession().beginTransaction();
        try {
            return compiler.createHbnQuery(compiler.compile(stql)).list();
        } finally {
            sessionFactory.getCurrentSession().getTransaction().commit();
        }
    }

    /**
     * Every row is cast to DBOrder, so only order query results may be passed here.
     */
    private static List<String> orderVersions(List<?> rows) {
        List<String> ids = new ArrayList<String>();
        for (Object row : rows) {
            ids.add(((DBOrder) row).getVersionID().getValue());
        }
        return ids;
    }

    @Test
    public void orderQueryReturnsLastVersionsOrAllVersionsWhenAsked() throws Exception {
        STQLCompiler compiler = new STQLCompiler();
        assertEquals("[O1-2]", orderVersions(run(compiler, "find order o where o.orderID == 'O1';")).toString());
        // hasDescriptor stays false here, where orderID maps to a column. It is true in the
        // unmapped-field test below.
        assertFalse(compiler.hasDescriptor());
        // The default filter holds for both operands of an or: O1-1 is not the last version of O1.
        List<String> either = orderVersions(run(compiler, "find order o where o.orderID == 'O2' or o.clientOrderID == 'A1';"));
        // The query sets no order on the rows, so they are sorted before comparing.
        Collections.sort(either);
        assertEquals("[O1-2, O2-1]", either.toString());

        compiler.setFetchOrderVersions(true);
        // With all versions fetched, both O1 rows have client ID A1 and match 'A%', while O2 (B2)
        // does not. The list is compared in the order returned.
        assertEquals("[O1-2, O1-1]", orderVersions(run(compiler, "find order o where o.clientOrderID like 'A%';")).toString());
    }

    @Test
    public void tradeQueryReturnsLastVersionsOrAllVersionsWhenAsked() throws Exception {
        STQLCompiler compiler = new STQLCompiler();
        // By default only the row marked lastVersion comes back, seqNum 2.
        List<?> last = run(compiler, "find trade t where t.tradeID == 'T1';");
        assertEquals(1, last.size());
        assertEquals(2, ((DBTradeReadOnly) last.get(0)).getSeqNum());

        compiler.setFetchTradeVersions(true);
        assertEquals(2, run(compiler, "find trade t where t.tradeID == 'T1';").size());
        // With versions fetched and no condition, all three trade rows come back.
        assertEquals(3, run(compiler, "find trade t;").size());
    }

    @Test
    public void unmappedFieldLeavesTheFilteringToFilterPojos() throws Exception {
        STQLCompiler compiler = new STQLCompiler();
        // The stopPrice comparison becomes 1=1, so the HQL "1=1 or orderID = 'O2'" keeps every
        // last version: O1-2 and O2-1, two rows. hasDescriptor then reports that a field was left
        // unfiltered.
        List<?> rows = run(compiler, "find order o where o.stopPrice > 3 or o.orderID == 'O2';");
        assertEquals(2, rows.size());
        assertTrue(compiler.hasDescriptor());
    }
}
