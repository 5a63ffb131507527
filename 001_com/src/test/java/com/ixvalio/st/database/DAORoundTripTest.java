/*
 * Runs the DAOs against a MariaDB scratch database whose schema is built once for the class,
 * through the session factory of a Spring context the ScratchDatabase opens. Each test drives its
 * own transactions through a DAO's beginTransaction and commit. Several tests begin on one DAO and
 * save or find through others before committing on the first, relying on DAOs over the same
 * factory sharing the thread's current session. Each test deletes what it stored so later tests
 * start from empty tables. Beyond save and find, the tests pin down id generation: generators
 * seeded by init from the highest stored id, node-specific ids, dated ids built with
 * String.format, restarts, and what happens when two generators hand out the same id.
 */
package com.ixvalio.st.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The DAOs on MariaDB, through the node's session factory (database.inc.xml), on the schema that
 * the generator's mappings create.
 */
public class DAORoundTripTest {

    private static ScratchDatabase db;
    private static ClassPathXmlApplicationContext context;
    private static SessionFactory sessionFactory;

    @BeforeClass
    public static void createSchema() throws Exception {
        db = new ScratchDatabase("h11_dao");
        db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
        // The context is built against this database, so the session factory taken from it sees
        // the fresh schema.
        context = db.openContext();
        sessionFactory = context.getBean(SessionFactory.class);
    }

    @AfterClass
    public static void dropSchema() throws Exception {
        // The null checks cover a @BeforeClass that failed partway, so the cleanup adds no
        // NullPointerException of its own.
        if (context != null) {
            context.close();
        }
        if (db != null) {
            db.drop();
        }
    }

    /** A failed test leaves no transaction open on the thread's session. */
    @After
    public void endTransaction() {
        // Without this rollback, a test failing between beginTransaction and commit would leave
        // its transaction open on the thread for the next test.
        if (sessionFactory.getCurrentSession().getTransaction().isActive()) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
        }
    }

    @Test
    public void usersAndGroups() {
        UserGroupDAO groups = new UserGroupDAO(sessionFactory);
        UserDAO users = new UserDAO(sessionFactory);
        // One transaction, begun on the group DAO, also covers the user save; the commit through
        // groups ends it.
        groups.beginTransaction();
        DBUserGroup root = new DBUserGroup("G_ROOT");
        root.setName("Root");
        DBUserGroup desk = new DBUserGroup("G_DESK");
        // desk hangs under root, so the user found below reaches Root by way of group then parent.
        desk.setParent(root);
        DBUserGroup closed = new DBUserGroup("G_CLOSED");
        closed.setDeleted(true);
        groups.save(root);
        groups.save(desk);
        groups.save(closed);
        DBUser user = new DBUser();
        user.setId("u1");
        user.setLogin("trader");
        user.setGroup(desk);
        users.save(user);
        groups.commit();

        users.beginTransaction();
        DBUser found = users.findByLogin("trader");
        assertEquals("u1", found.getId());
        assertEquals("Root", found.getGroup().getParent().getName());
        // deleted groups are kept but not listed
        assertEquals(2, groups.findAll().size());
        // findById still returns the deleted group, so deletion here is a flag on the row, not its
        // removal.
        assertTrue(groups.findById("G_CLOSED").isDeleted());
        users.delete(found);
        users.commit();

        users.beginTransaction();
        // Checking in a fresh transaction shows the delete was committed, not just applied in the
        // session.
        assertNull(users.findById("u1"));
        users.commit();
    }

    @Test
    public void instrumentsAndClasses() {
        InstrumentClassDAO classes = new InstrumentClassDAO(sessionFactory);
        // Both DAOs call init before handing out ids; the restart check below shows init seeds the
        // generator from the stored rows.
        classes.init();
        InstrumentDAO instruments = new InstrumentDAO(sessionFactory, "N1");
        instruments.init();
        classes.beginTransaction();
        DBInstrumentClass bonds = new DBInstrumentClass();
        bonds.setId(classes.getNextId());
        bonds.setName("Bonds");
        classes.save(bonds);
        // The instrument id comes from the node's instrument generator, the class id from the
        // class DAO's own counter.
        SecurityID securityID = instruments.getNextSecurityID();
        DBInstrument oat = new DBInstrument();
        oat.setId(securityID);
        oat.setName("OAT 2030");
        // The instrument refers to the class object; reading the instrument back below reaches the
        // class name through this link.
        oat.setInstrumentClass(bonds);
        instruments.save(oat);
        classes.commit();

        instruments.beginTransaction();
        DBInstrument found = instruments.findById(securityID);
        assertEquals("OAT 2030", found.getName());
        assertEquals("Bonds", found.getInstrumentClass().getName());
        assertEquals(securityID, instruments.findByName("OAT 2030").getId());
        instruments.commit();

        // a new generator goes on after the highest stored id
        InstrumentDAO restarted = new InstrumentDAO(sessionFactory, "N1");
        restarted.init();
        SecurityID next = restarted.getNextSecurityID();
        // The check compares string values, so the restarted generator must produce an id that
        // sorts after the stored one.
        assertTrue(next + " after " + securityID, next.getValue().compareTo(securityID.getValue()) > 0);

        instruments.beginTransaction();
        instruments.delete(instruments.findById(securityID));
        instruments.commit();
        instruments.beginTransaction();
        assertNull(instruments.findById(securityID));
        instruments.commit();
    }

    /** A node past 9999 ids goes on after its highest counter; an id of its own is not a counter. */
    @Test
    public void instrumentIdsGoOnPastFourDigits() {
        // For node N2 the ids SN29999 and SN210000 carry counters 9999 and 10000 after the prefix
        // SN2, and SN2-OAT has no numeric tail; init must then give SN210001, the highest counter
        // plus one, which a plain string comparison would miss because SN29999 sorts after
        // SN210000.
        InstrumentDAO instruments = new InstrumentDAO(sessionFactory, "N2");
        instruments.beginTransaction();
        for (String id : Arrays.asList("SN29999", "SN210000", "SN2-OAT")) {
            DBInstrument instrument = new DBInstrument();
            instrument.setId(SecurityID.createSecurityID(id));
            instrument.setName(id);
            instruments.save(instrument);
        }
        instruments.commit();

        // init runs after the rows are committed, so the generator is seeded from them.
        instruments.init();
        assertEquals("SN210001", instruments.getNextSecurityID().getValue());

        instruments.beginTransaction();
        for (String id : Arrays.asList("SN29999", "SN210000", "SN2-OAT")) {
            instruments.delete(instruments.findById(SecurityID.createSecurityID(id)));
        }
        instruments.commit();
    }

    /**
     * Two generators seeded from the same stored maximum (two processes, as InstrumentClassDAO
     * warns) hand out the same id: the second insert breaks the primary key, and the failure comes
     * out of the commit as a ConstraintViolationException; the first row stays.
     */
    @Test
    public void collidingIdsAreRejectedByTheDatabase() {
        // Two DAOs initialised on the same table state give equal next ids, which the check below
        // confirms before anything is saved.
        InstrumentClassDAO first = new InstrumentClassDAO(sessionFactory);
        InstrumentClassDAO second = new InstrumentClassDAO(sessionFactory);
        first.init();
        second.init();
        long id = first.getNextId();
        assertEquals(id, second.getNextId());

        first.beginTransaction();
        DBInstrumentClass a = new DBInstrumentClass();
        a.setId(id);
        a.setName("first");
        first.save(a);
        first.commit();

        second.beginTransaction();
        DBInstrumentClass b = new DBInstrumentClass();
        b.setId(id);
        b.setName("second");
        second.save(b);
        try {
            second.commit();
            fail("duplicate id accepted");
        } catch (ConstraintViolationException expected) {
            // Rolling back ends the failed transaction here, so the next beginTransaction starts
            // clean.
            second.rollback();
        }

        first.beginTransaction();
        // The first row survives with its own name.
        assertEquals("first", first.findById(id).getName());
        first.commit();
    }

    @Test
    public void rulesAndSpreads() throws Exception {
        RuleDAO rules = new RuleDAO(sessionFactory);
        // With seed 100 and step 1 the first rule id is 101, as asserted below; the spread
        // generator is seeded at 0 in the same way.
        rules.initIdGenerator(100, 1);
        SpreadDAO spreads = new SpreadDAO(sessionFactory);
        spreads.initIdGenerator(0, 1);
        rules.beginTransaction();
        DBRule rule = new DBRule();
        rule.setId(rules.getNextId());
        rule.setGroup1("G1");
        rule.setGroup2("G2");
        rule.setInstrumentClass("Bonds");
        rule.setCompatible(true);
        rules.save(rule);
        // The spread is saved in the transaction begun on the rule DAO.
        DBSpread spread = new DBSpread();
        spread.setId(spreads.getNextId());
        spread.setUser1("u1");
        spread.setUser2("u2");
        spread.setInstrument("FR0000000001");
        spread.setBid("0.5");
        spreads.save(spread);
        rules.commit();

        rules.beginTransaction();
        DBRule found = rules.findById(rule.getId());
        assertEquals(101, found.getId());
        assertTrue(found.isCompatible());
        assertEquals(1, spreads.findByUserId("u2").size());
        assertEquals("0.5", spreads.findByIntrumentId("FR0000000001").get(0).getBid());
        // Both deletes share the transaction begun on rules, and the empty lists below confirm
        // they were committed.
        rules.delete(found);
        spreads.delete(spreads.findById(spread.getId()));
        rules.commit();

        rules.beginTransaction();
        assertTrue(rules.findAll().isEmpty());
        assertTrue(spreads.findAll().isEmpty());
        rules.commit();
    }

    @Test
    public void holidaysAndTradingSessions() throws Exception {
        PublicHolidayDAO holidays = new PublicHolidayDAO(sessionFactory);
        holidays.initIdGenerator(0, 1);
        TradingSessionDAO sessions = new TradingSessionDAO(sessionFactory);
        Calendar christmas = Calendar.getInstance();
        // clear() zeroes every field, time of day included, so the same getTime value stored here
        // matches in findByDate below.
        christmas.clear();
        christmas.set(2026, Calendar.DECEMBER, 25);
        holidays.beginTransaction();
        DBPublicHoliday holiday = new DBPublicHoliday();
        holiday.setId(holidays.getNextId());
        holiday.setCurrency("EUR");
        holiday.setDate(christmas.getTime());
        holidays.save(holiday);
        DBTradingSession session = new DBTradingSession();
        // The session id is set by hand here; the generator for it is tested separately below.
        session.setTradingSessionID(TradingSessionID.createTradingSessionID("TS1"));
        session.setTradingSessionDesc("Main");
        sessions.save(session);
        holidays.commit();

        holidays.beginTransaction();
        assertEquals(1, holidays.findByDate(christmas.getTime()).size());
        assertEquals("EUR", holidays.findByCurrency("EUR").get(0).getCurrency());
        assertEquals("Main", sessions.findById(TradingSessionID.createTradingSessionID("TS1")).getTradingSessionDesc());
        // One call removes every EUR holiday, as the empty findAll below shows.
        holidays.deleteByCurrency("EUR");
        sessions.delete(sessions.findAll().get(0));
        holidays.commit();

        holidays.beginTransaction();
        assertTrue(holidays.findAll().isEmpty());
        assertTrue(sessions.findAll().isEmpty());
        holidays.commit();
    }

    @Test
    public void ordersTradesAndRfqs() {
        UserID owner = UserID.createUserID("u1");
        OrderDAO orders = new OrderDAO(sessionFactory);
        // Each DAO gets the node name before init, because init seeds its generator from that
        // node's stored ids.
        orders.setNodeName("N1");
        orders.init();
        TradeDAO trades = new TradeDAO(sessionFactory);
        trades.setNodeName("N1");
        trades.init();
        RFQDAO rfqs = new RFQDAO(sessionFactory);
        rfqs.setNodeName("N1");
        rfqs.init();

        orders.beginTransaction();
        OrderID orderID = orders.getNextOrderID();
        DBOrder order = new DBOrder();
        // The first version's id also serves as the order id.
        order.setVersionID(orderID);
        order.setOrderID(orderID);
        order.setOwnerID(owner);
        order.setSide(Side.BUY());
        order.setPrice(Price.createPrice("101.25"));
        order.setOrdQty(Quantity.createQuantity("1000000"));
        order.setStatus("A");
        order.setTimeStamp(new Date());
        orders.save(order);
        TradeID tradeID = trades.getNextTradeID();
        DBTrade trade = new DBTrade();
        trade.setTradeID(tradeID);
        trade.setSeqNum(1);
        trade.setLastVersion(true);
        // The trade refers to the order by its id; findLastFullVersion below resolves it to the
        // stored order's version id.
        trade.setBuyerOrderID(orderID);
        trade.setQuantity(Quantity.createQuantity("500000"));
        trades.save(trade);
        RFQID rfqID = rfqs.getNextRequestForRFQID();
        DBRFQ rfq = new DBRFQ();
        rfq.setVersionID(rfqID);
        rfq.setRFQID(rfqID);
        // ACTIVE is the status findActiveRFQs selects on.
        rfq.setDbStatus(RFQDAO.ACTIVE);
        DBQuote quote = new DBQuote();
        // The quote points back at the RFQ version and is stored through rfqs.save with it, as the
        // bid price read below shows.
        quote.setRFQVersionID(rfqID);
        quote.setBidPrice(Price.createPrice("99.5"));
        rfq.setQuotes(new ArrayList<DBQuote>(Arrays.asList(quote)));
        rfqs.save(rfq);
        orders.commit();

        orders.beginTransaction();
        List<DBOrder> live = orders.findLastOrdersVersionForUser(owner);
        assertEquals(1, live.size());
        assertEquals(Side.BUY(), live.get(0).getSide());
        assertEquals(Price.createPrice("101.25"), live.get(0).getPrice());
        assertEquals(1, orders.findOrderVersions(orderID.getValue()).size());
        // findLastFullVersion gives the trade with its linked order, while findLastVersion below
        // gives the plain record with its quantity.
        DBTradeReadOnly fullTrade = trades.findLastFullVersion(tradeID.getValue());
        assertEquals(orderID, fullTrade.getBuyerOrderID().getVersionID());
        assertEquals(Quantity.createQuantity("500000"), trades.findLastVersion(tradeID.getValue()).getQuantity());
        List<DBRFQ> active = rfqs.findActiveRFQs();
        assertEquals(1, active.size());
        assertEquals(Price.createPrice("99.5"), active.get(0).getQuotes().get(0).getBidPrice());
        orders.commit();

        // a restarted node goes on after its stored ids
        OrderDAO restarted = new OrderDAO(sessionFactory);
        restarted.setNodeName("N1");
        restarted.init();
        // A restarted DAO for the same node must reach the same sequence number the running one
        // has, so its next id comes after the stored order.
        assertEquals(orders.getOrderSeqNum(), restarted.getOrderSeqNum());

        // deleteAll runs in a transaction of its own
        trades.deleteAll();
        orders.deleteAll();
        orders.beginTransaction();
        // The RFQ is deleted through the order DAO inside the order transaction, since it was not
        // covered by the deleteAll calls.
        orders.delete(rfqs.findActiveRFQs().get(0));
        orders.commit();
        orders.beginTransaction();
        assertTrue(orders.findOrderVersions(orderID.getValue()).isEmpty());
        assertTrue(trades.findAll().isEmpty());
        assertTrue(rfqs.findActiveRFQs().isEmpty());
        orders.commit();
    }

    /** Trading session ids are generated and a restarted DAO goes on after the stored ones. */
    @Test
    public void tradingSessionIdsGoOnAfterRestart() {
        TradingSessionDAO sessions = new TradingSessionDAO(sessionFactory);
        sessions.init();
        sessions.beginTransaction();
        DBTradingSession session = new DBTradingSession();
        session.setTradingSessionID(sessions.getNextTradingSessionID());
        sessions.save(session);
        sessions.commit();

        // A second DAO, initialised after the commit, stands in for a restarted node.
        TradingSessionDAO restarted = new TradingSessionDAO(sessionFactory);
        restarted.init();
        TradingSessionID next = restarted.getNextTradingSessionID();
        assertTrue(next + " after " + session.getTradingSessionID(),
                next.getValue().compareTo(session.getTradingSessionID().getValue()) > 0);

        sessions.beginTransaction();
        sessions.delete(sessions.findById(session.getTradingSessionID()));
        sessions.commit();
    }

    /** A version made after midnight still counts as the running node's, beside the day's first ones. */
    @Test
    public void ordersMadeAfterMidnightAreActive() {
        OrderDAO orders = new OrderDAO(sessionFactory);
        orders.setNodeName("N3");
        orders.init();
        Calendar day = Calendar.getInstance();
        List<DBOrder> saved = new ArrayList<DBOrder>();
        orders.beginTransaction();
        // Builds one order dated the day before, one today and one the day after, each with
        // sequence 1 under node N3.
        for (int shift : new int[] {-1, 0, 1}) {
            Calendar date = (Calendar) day.clone();
            date.add(Calendar.DAY_OF_MONTH, shift);
            // The pattern gives "O", the date as year, month and day, the node right-aligned in 2
            // characters and the sequence in 8 digits, so node N3 with sequence 1 ends in
            // "N300000001".
            OrderID id = OrderID.createOrderID(String.format("O%1$tY%1$tm%1$td%2$2s%3$08d", date, "N3", 1));
            DBOrder order = new DBOrder();
            order.setVersionID(id);
            order.setOrderID(id);
            order.setOwnerID(UserID.createUserID("u3"));
            order.setStatus("A");
            orders.save(order);
            saved.add(order);
        }
        orders.commit();

        orders.beginTransaction();
        List<DBOrder> active = orders.findActivatedLiveOrders();
        // the day before init belongs to a previous run
        assertEquals(2, active.size());
        // Today's order comes back first and the next day's second, so the result is in id order.
        assertEquals(saved.get(1).getVersionID(), active.get(0).getVersionID());
        assertEquals(saved.get(2).getVersionID(), active.get(1).getVersionID());
        orders.commit();
        orders.beginTransaction();
        for (DBOrder order : saved) {
            orders.delete(order);
        }
        orders.commit();
    }

    /** A restarted node goes on after a sequence of more than six digits. */
    @Test
    public void rfqIdsGoOnPastSixDigits() {
        // Sequence 1234567 through %08d becomes 01234567, seven significant digits.
        String id = String.format("R%1$tY%1$tm%1$td%2$2s%3$08d", Calendar.getInstance(), "N3", 1234567);
        RFQDAO rfqs = new RFQDAO(sessionFactory);
        rfqs.beginTransaction();
        DBRFQ rfq = new DBRFQ();
        rfq.setVersionID(RFQID.createRFQID(id));
        rfq.setRFQID(RFQID.createRFQID(id));
        rfq.setDbStatus(RFQDAO.ARCHIVED);
        rfqs.save(rfq);
        rfqs.commit();

        // The node name and init come after the save here, so init sees the stored RFQ and must
        // read its full sequence back.
        rfqs.setNodeName("N3");
        rfqs.init();
        assertEquals(1234567, rfqs.getRfqSeqNum());

        rfqs.beginTransaction();
        rfqs.delete(rfq);
        rfqs.commit();
    }

    /** Strategy and conversation versions; a restarted DAO reads its sequence from the stored ids. */
    @Test
    public void strategiesAndConversations() {
        Calendar now = Calendar.getInstance();
        // Both ids use today's date and node N1, with sequences 7 and 3, which the restarted DAOs
        // must report below.
        String strategyID = String.format("S%1$tY%1$tm%1$td%2$2s%3$08d", now, "N1", 7);
        String conversationID = String.format("C%1$tY%1$tm%1$td%2$2s%3$08d", now, "N1", 3);
        StrategyDAO strategies = new StrategyDAO(sessionFactory);
        strategies.setNodeName("N1");
        strategies.init();
        ConversationDAO conversations = new ConversationDAO(sessionFactory);
        conversations.setNodeName("N1");
        conversations.init();
        strategies.beginTransaction();
        DBStrategy strategy = new DBStrategy();
        strategy.setStrategyID(StrategyID.createStrategyID(strategyID));
        strategy.setSeqNum(1);
        strategy.setLastVersion(true);
        strategies.save(strategy);
        DBConversation conversation = new DBConversation();
        conversation.setConversationID(ConversationID.createConversationID(conversationID));
        conversation.setSubject("Quote request");
        conversations.save(conversation);
        strategies.commit();

        StrategyDAO restartedStrategies = new StrategyDAO(sessionFactory);
        restartedStrategies.setNodeName("N1");
        restartedStrategies.init();
        assertEquals(7, restartedStrategies.getStrategySeqNum());
        ConversationDAO restartedConversations = new ConversationDAO(sessionFactory);
        restartedConversations.setNodeName("N1");
        restartedConversations.init();
        assertEquals(3, restartedConversations.getConversationSeqNum());

        strategies.beginTransaction();
        // The restarted DAOs query inside the transaction begun on strategies.
        assertEquals(1, restartedStrategies.findAll().size());
        assertEquals("Quote request", restartedConversations.findAll().get(0).getSubject());
        // cleanupPreviousRun removes the stored strategy and conversation, as the empty lists
        // after the commit show.
        restartedStrategies.cleanupPreviousRun();
        restartedConversations.cleanupPreviousRun();
        strategies.commit();
        strategies.beginTransaction();
        assertTrue(strategies.findAll().isEmpty());
        assertTrue(conversations.findAll().isEmpty());
        strategies.commit();
    }

    @Test
    public void marketViewsChannelsAndSubscriptions() {
        UserID owner = UserID.createUserID("u1");
        MarketID marketID = MarketID.createMarketID("M1");
        ChannelID channelID = ChannelID.createChannelID("C1");
        MarketDAO markets = new MarketDAO(sessionFactory);
        markets.setNodeName("N1");
        markets.init();
        NegotiationchannelDAO channels = new NegotiationchannelDAO(sessionFactory);
        SubscriptionDAO subscriptions = new SubscriptionDAO(sessionFactory);

        markets.beginTransaction();
        DBMarket market = new DBMarket();
        market.setName("My view");
        market.setUserID(owner);
        market.setMarketID(marketID);
        markets.save(market);
        DBNegotiationChannel channel = new DBNegotiationChannel();
        channel.setChannelID(channelID);
        channel.setName("Bonds");
        // The channel is tied to the market by its MarketID; found.getNegotiationchannels below
        // picks it up through that link.
        channel.setMarket(marketID);
        channel.setUser(owner);
        channel.setInstrument(SecurityID.createSecurityID("FR0000000001"));
        channel.setVwapQuantities(new ArrayList<Quantity>(Arrays.asList(Quantity.createQuantity("1000000"))));
        channels.save(channel);
        DBSubscription subscription = new DBSubscription();
        subscription.setUserID("u1");
        subscription.setMdReqID("MD1");
        subscription.setProductID("FR0000000001");
        subscriptions.save(subscription);
        markets.commit();

        markets.beginTransaction();
        DBMarket found = markets.findMarketByNameForUser(marketID, owner);
        assertEquals("My view", found.getName());
        assertEquals(1, found.getNegotiationchannels().size());
        DBNegotiationChannel foundChannel = channels.findById(channelID);
        assertEquals("Bonds", foundChannel.getName());
        assertEquals(Quantity.createQuantity("1000000"), foundChannel.getVwapQuantities().get(0));
        assertEquals(1, subscriptions.findSubscriptions(Arrays.asList("FR0000000001")).size());
        // These deletes take keys rather than entities, so nothing has to be loaded first.
        markets.delete(marketID, owner);
        channels.delete(channelID);
        subscriptions.deleteSubscriptionByID("MD1");
        markets.commit();

        markets.beginTransaction();
        assertTrue(markets.findMarketsByUser(owner).isEmpty());
        assertNull(channels.findById(channelID));
        assertTrue(subscriptions.findAll().isEmpty());
        markets.commit();
        // getNextId still answers once every row is gone.
        assertNotNull(markets.getNextId());
    }

    /** An empty instrument list finds no subscription. */
    @Test
    public void noInstrumentFindsNoSubscription() {
        SubscriptionDAO subscriptions = new SubscriptionDAO(sessionFactory);
        subscriptions.beginTransaction();
        DBSubscription subscription = new DBSubscription();
        subscription.setUserID("u4");
        subscription.setMdReqID("MD4");
        subscription.setProductID("FR0000000004");
        // A stored subscription ensures the empty list below really matches nothing, rather than
        // finding nothing because the table is empty.
        subscriptions.save(subscription);
        subscriptions.commit();

        subscriptions.beginTransaction();
        List<DBSubscription> found = subscriptions.findSubscriptions(new ArrayList<String>());
        subscriptions.deleteSubscriptionByID("MD4");
        subscriptions.commit();
        // The check comes after the commit, so the delete of MD4 is committed even when it fails.
        assertTrue(found.isEmpty());
    }
}
