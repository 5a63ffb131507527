/*
 * Stores spread definitions through a DAO and answers spread lookups for order matching and market
 * data. Create and update turn a spread's quantity intervals into bid and offer strings, commit,
 * and only then notify listeners; reads parse those strings back and resolve the instrument
 * through the instrument provider. A lookup finds the stored spread for an instrument and an
 * ordered user pair, then picks the interval whose upper quantity covers the order's leaves
 * quantity. The session factory must be set and start() called before any other method, because
 * start creates the DAO that every method uses.
 */
package com.ixvalio.ibus.spread;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.IDUtils;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.database.DBSpread;
import com.ixvalio.st.database.DatabaseException;
import com.ixvalio.st.database.HibernateConfigurationAware;
import com.ixvalio.st.database.SpreadDAO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class DefaultSpreadProvider
        extends AbstractSpreadProvider
        implements
            IBusRegistryAware,
            HibernateConfigurationAware,
            SpreadProviderMBean
{

    private static final Logger log = LoggerFactory.getLogger(DefaultSpreadProvider.class);
    private static final Marker FATAL = MarkerFactory.getMarker("FATAL");

    /**
     * Set either from the registry or through the setter; it is only used when turning stored rows
     * back into Spread objects.
     */
    private InstrumentProvider instrumentProvider;
    /**
     * Null until startHibernate runs; every persistence and lookup method opens a transaction on
     * it.
     */
    private SpreadDAO spreadDAO;
    private SessionFactory sessionFactory;

    private static final LatencyMonitor instrumentBySecIDLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        instrumentProvider = registry.getInstrumentProvider();
    }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider) {
        this.instrumentProvider = instrumentProvider;
    }

    @Override
    public Spread createSpread(Spread spread)
            throws PersistenceException
    {
        // The caller's spread is mutated: it receives the generated id and the same instance is
        // returned. Listeners are notified only after the commit, so they see the stored state.
        spreadDAO.beginTransaction();

        DBSpread dbSpread = createDBSpreadFromSpread(spread);

        try {
            dbSpread.setId(spreadDAO.getNextId());
            spreadDAO.saveOrUpdate(dbSpread);
            spreadDAO.commit();
            spread.setSpreadID(IDUtils.convertDataTypeToSpreadID(dbSpread.getId()));
            notifySpreadChange(spread.getSecurityDefinition().getSecurityID(), spread.getUserID1(), spread.getUserID2());
            return spread;
        } catch (Exception e) {
            spreadDAO.rollback();
            log.error("Cannot generate a new spread Id", e);
            throw new PersistenceException("Cannot create a new spread", e);
        }
    }

    @Override
    public void updateSpread(Spread spread)
            throws PersistenceException
    {
        spreadDAO.beginTransaction();

        DBSpread dbSpread = new DBSpread(); // TODO Why instantiating a DBSpread here ? See next line.
        // The existing row is found by the spread's id. Only its bid and offer strings are
        // rewritten, so its instrument and users stay as stored, while the notification uses the
        // instrument and users of the passed spread.
        dbSpread = spreadDAO.findById(IDUtils.convertSpreadIDToDataType(spread.getSpreadID()));

        updateDBSpreadFromSpread(spread, dbSpread);

        try {
            spreadDAO.saveOrUpdate(dbSpread);
            spreadDAO.commit();
            notifySpreadChange(spread.getSecurityDefinition().getSecurityID(), spread.getUserID1(), spread.getUserID2());
        } catch (Exception e) {
            spreadDAO.rollback();
            throw new PersistenceException(e.getMessage(), e);
        }
    }

    @Override
    public void deleteSpreadsByInstrumentId(SecurityID instrumentId)
            throws PersistenceException
    {
        spreadDAO.beginTransaction();

        // All matching rows are deleted one by one in a single transaction committed once at the
        // end. Deletes notify no listeners; an empty result simply commits.
        List<DBSpread> dbSpreads = spreadDAO.findByIntrumentId(instrumentId.getValue());

        Iterator<DBSpread> iter = dbSpreads.iterator();
        while (iter.hasNext()) {
            spreadDAO.delete(iter.next());
        }

        spreadDAO.commit();
    }

    @Override
    public void deleteSpreadsByUserId(UserID userId)
            throws PersistenceException
    {
        spreadDAO.beginTransaction();

        // Same pattern as the delete by instrument: one transaction, one commit, no listener
        // notification.
        List<DBSpread> dbSpreads = spreadDAO.findByUserId(userId.getValue());

        Iterator<DBSpread> iter = dbSpreads.iterator();
        while (iter.hasNext()) {
            spreadDAO.delete(iter.next());
        }

        spreadDAO.commit();
    }

    @Override
    public void deleteSpread(SpreadID spreadId)
            throws PersistenceException
    {
        spreadDAO.beginTransaction();

        DBSpread dbSpread = new DBSpread(); // TODO Why instantiating a DBSpread here ? See next line.
        // Looked up by id and deleted in one transaction, again without notifying listeners.
        dbSpread = spreadDAO.findById(IDUtils.convertSpreadIDToDataType(spreadId));

        spreadDAO.delete(dbSpread);

        spreadDAO.commit();
    }

    @Override
    public List<Spread> getSpreads() throws PersistenceException {
        spreadDAO.beginTransaction();

        List<DBSpread> dbSpreads = spreadDAO.findAll();
        List<Spread> spreads = new ArrayList<Spread>(dbSpreads.size());

        // Committed before conversion, so the instrument lookups below run outside the DAO
        // transaction. A row whose instrument the provider does not return becomes a null entry in
        // the list. A parse failure on any row aborts the whole call.
        spreadDAO.commit();

        for (int i = 0; i < dbSpreads.size(); i++) {
            try {
                spreads.add(createSpreadFromDbSpread(dbSpreads.get(i)));
            } catch (Exception e) {
                log.error("Cannot convert DBSpread to Spread", e);
                throw new PersistenceException("Cannot convert DBSpread to Spread", e);
            }
        }

        return spreads;
    }

    /**
     * getGenericSpread puts exactly one forward and one back mark-up into these lists. The
     * matching response uses only the forward list; the market data response uses both.
     */
    private class SpreadData {

        public SpreadData() {}

        List<Price> markUps = new ArrayList<Price>();
        List<Price> backMarkUps = new ArrayList<Price>();

        public void addMarkUp(Price markUp) {
            this.markUps.add(markUp);
        }

        public void addBackMarkUp(Price backMarkUp) {
            this.backMarkUps.add(backMarkUp);
        }

    }

    /**
     * Returns the mark up spread applicable to the order on behalf of the observer.
     */
    @Override
    public SpreadResponseForMatching getSpread(SpreadRequestForMatching req) {
        // Validate & compute request
        SpreadData spreadData = getGenericSpread(req);

        // Create response
        SpreadResponseForMatching res = STMessageFactory.newSpreadResponseForMatching(req.getOrder().getOwner(), req.getObserver(), spreadData.markUps);

        return res;
    }

    /**
    * Returns the mark up spread applicable to the order on behalf of the observer
    * and the back mark to the sender applicable for this observer and for the given instrument.
    */
    @Override
    public SpreadResponseForMarketData getSpread(SpreadRequestForMarketData req) {
        // Validate & compute request
        SpreadData spreadData = getGenericSpread(req);

        // Create response
        SpreadResponseForMarketData res = STMessageFactory.newSpreadResponseForMarketData(req.getOrder().getOwner(), req.getObserver(), spreadData.markUps, spreadData.backMarkUps);

        return res;
    }

    /**
     * Returns null when the request has no order. The forward mark-up is the spread stored for
     * (instrument, sender, observer) at the order's side. The back mark-up swaps the users and the
     * side. Example: a BUY order from A, seen by B, with 300 left, reads the bid spread of
     * (instrument, A, B) and the offer spread of (instrument, B, A), both for 300.
     */
    private SpreadData getGenericSpread(SpreadRequest request) {
        SpreadData res = null;

        SecurityID securityID = request.getSecurityDefinition().getSecurityID();

        if (request.getOrder() != null) {
            User sender = request.getOrder().getOwner();
            User observer = request.getObserver();

            UserID senderID = sender.getUserID();
            UserID observerID = observer.getUserID();

            Order order = request.getOrder();
            Side side = order.getSide();
            // Compared by reference, so any side other than the BUY instance maps to BUY.
            Side oppositeSide = (side == Side.BUY()) ? Side.SELL() : Side.BUY();

            Quantity quantity = order.getLeavesQuantity();

            // Pass orders side and quantity
            Price forwardMarkup = getSpread(senderID, observerID, securityID, side, quantity);
            Price backMarkup = getSpread(observerID, senderID, securityID, oppositeSide, quantity);

            res = new SpreadData();

            res.addMarkUp(forwardMarkup);
            res.addBackMarkUp(backMarkup);
        }

        return res;
    }

    /**
     * Returns the spread applicable to the side on behalf of the user.
     */
    private Price getSpread(UserID sender, UserID observer, SecurityID securityID, Side spreadSide, Quantity quantity) {
        // Looking for the instrument tiered spread
        Spread tieredSpread = getTieredSpread(securityID, sender, observer);

        Price spread;
        // With no stored spread for this user pair, or with an instrument the provider does not
        // know, the mark-up is zero.
        if (tieredSpread != null) {
            spread = retrieveSpreadValue(tieredSpread, spreadSide, quantity);
        } else {
            spread = Price.ZERO;
        }

        return spread;
    }

    /**
     * Retrieves specific tiered spread (null if non exists) quotes.
     *
     */
    private Spread getTieredSpread(SecurityID instrumentId, UserID userId1, UserID userId2)
            throws ServiceException
    {
        // The query by example uses instrument, user1 and user2 in that order, so (A, B) and (B,
        // A) are different rows. The transaction is committed before conversion. A parse error
        // becomes a ServiceException that carries only a message; the cause is logged.
        spreadDAO.beginTransaction();

        DBSpread dbSpread = new DBSpread();
        dbSpread.setInstrument(instrumentId.getValue());
        dbSpread.setUser1(userId1.getValue());
        dbSpread.setUser2(userId2.getValue());

        dbSpread = spreadDAO.findInstanceByExample(dbSpread);

        spreadDAO.commit();

        if (dbSpread == null) return null;

        try {
            return createSpreadFromDbSpread(dbSpread);
        } catch (ParseException e) {
            log.error("Cannot convert DBSpread to Spread", e);
            throw new ServiceException("Cannot convert DBSpread to Spread");
        }
    }


    /**
     * An insertion sort builds the vector in ascending upper quantity, with unbounded intervals
     * last. The inner loop walks back from the end until the new interval is unbounded or strictly
     * above a bounded predecessor. So an equal bound goes before the existing one. Example:
     * inserting 500, unbounded, 100 gives [500], then [500, unbounded], then [100, 500,
     * unbounded].
     */
    private Price retrieveSpreadValue(Spread tieredSpread, Side spreadSide, Quantity quantity) {
        Price spread = Price.ZERO;

        List<SpreadInterval> intervals = tieredSpread.getIntervals();
        Vector<SpreadInterval> sortedIntervals = new Vector<SpreadInterval>();
        // Build a sorted vector from list
        for (SpreadInterval interval : intervals) {
            boolean goOn = true;
            int pos = sortedIntervals.size();
            while ((pos > 0) && goOn) {
                // An interval with no upper quantity is unbounded and sorts after every bounded
                // one.
                if (interval.getUpperQuantity() == null
                        || (sortedIntervals.elementAt(pos - 1).getUpperQuantity() != null
                            && interval.getUpperQuantity()
                                .greaterThan(sortedIntervals.elementAt(pos - 1)
                                        .getUpperQuantity()))
                ) {
                    goOn = false;
                } else {
                    pos--;
                }
            }
            if (pos == sortedIntervals.size()) {
                sortedIntervals.add(interval);
            } else {
                sortedIntervals.insertElementAt(interval, pos);
            }
        }

        // A single interval is used whatever the quantity. An empty list makes elementAt(0) throw,
        // and so does a quantity above every bound when no unbounded interval exists, because the
        // scan then runs past the end.
        int i = 0;
        // Move forward if last interval lower bound is not reached quantity
        if (sortedIntervals.size() != 1) {
            // Intervals are sorted by upper quantity, so this stops at the first one whose bound
            // is at least the quantity, or at the unbounded one. With bounds 100, 500 and an
            // unbounded last one, a quantity of 300 selects the 500 tier and 800 the unbounded one.
            for (i = 0; sortedIntervals.elementAt(i).getUpperQuantity() != null
                    && quantity.greaterThan(sortedIntervals.elementAt(i).getUpperQuantity()); i++) {
                // nothing to do
            }
        }
        // Reference comparison again: BUY reads the bid spread, and every other side reads the
        // offer spread.
        if (spreadSide == Side.BUY()) {
            spread = sortedIntervals.elementAt(i).getBidSpread();
        } else {
            spread = sortedIntervals.elementAt(i).getOfferSpread();
        }

        return spread;
    }

    /**
     * Builds a DBSpread from the spread, serializing its intervals.
     *
     * @param spread
     * @return
     */
    private DBSpread createDBSpreadFromSpread(Spread spread) {
        // The id is left unset here; createSpread assigns it from the DAO before saving.
        DBSpread dbSpread = new DBSpread();

        dbSpread.setInstrument(spread.getSecurityDefinition().getSecurityID().getValue());
        dbSpread.setUser1(spread.getUserID1().getValue());
        dbSpread.setUser2(spread.getUserID2().getValue());

        updateDBSpreadFromSpread(spread, dbSpread);

        return dbSpread;
    }

    /**
     * Serializes the spread intervals into the bid and offer strings of the DBSpread.
     *
     * @param spread
     * @param dbSpread
     */
    private void updateDBSpreadFromSpread(Spread spread, DBSpread dbSpread) {
        // Intervals are written in list order, not sorted. Bounded intervals become "upper=value;"
        // and unbounded ones just "value;", so two bounded-then-unbounded intervals give
        // "U1=b1;U2=b2;b3;". The parser below rejects an unbounded interval that is not last, so
        // stored spreads must keep it at the end.
        String bidPersistence = "";
        String offerPersistence = "";

        List<SpreadInterval> intervals = spread.getIntervals();
        for(SpreadInterval interval :intervals){

            if(interval.getUpperQuantity() != null){
                bidPersistence = bidPersistence + interval.getUpperQuantity().getValueAsScaledDecimal().toString() + "=" + interval.getBidSpread().getValueAsScaledDecimal().toString() + ";";
                offerPersistence = offerPersistence + interval.getUpperQuantity().getValueAsScaledDecimal().toString() + "=" + interval.getOfferSpread().getValueAsScaledDecimal().toString() + ";";
            } else {
                bidPersistence = bidPersistence + interval.getBidSpread().getValueAsScaledDecimal().toString() + ";";
                offerPersistence = offerPersistence + interval.getOfferSpread().getValueAsScaledDecimal().toString() + ";";
            }
        }

        dbSpread.setBid(bidPersistence);
        dbSpread.setOffer(offerPersistence);
    }

    /**
     * Returns null when the instrument provider has no definition for the stored instrument. The
     * bid and offer strings are split on ';' and walked in parallel. The walk stops when either
     * runs out, so extra tokens in the longer string are ignored.
     */
    private Spread createSpreadFromDbSpread(DBSpread dbSpread) throws ParseException {
        UserID user1 = UserID.createUserID(dbSpread.getUser1());
        UserID user2 = UserID.createUserID(dbSpread.getUser2());

        Spread spread = STMessageFactory.newSpread(user1, user2);

        spread.setSpreadID(IDUtils.convertDataTypeToSpreadID(dbSpread.getId()));

        SecurityID createSecurityID = SecurityID.createSecurityID(dbSpread.getInstrument());

        SecurityDefinition secDef = null;
        // The finally block stops the monitor even if the provider call throws.
        instrumentBySecIDLatencyMonitor.start();
        try {
            secDef = instrumentProvider.getInstrumentBySecurityID(createSecurityID);
        } finally {
            instrumentBySecIDLatencyMonitor.stop();
        }

        if(secDef == null) {
            return null;

        } else {
            spread.setSecurityDefinition(secDef);

            String bidSpread = dbSpread.getBid();
            String offerSpread = dbSpread.getOffer();

            StringTokenizer bidspreadtokenizer = new StringTokenizer(bidSpread, ";");
            StringTokenizer offerspreadtokenizer = new StringTokenizer(offerSpread, ";");

            String bidspreaditem = null;
            String offerspreaditem = null;

            try {
                while(bidspreadtokenizer.hasMoreTokens() && offerspreadtokenizer.hasMoreTokens()){
                    SpreadInterval interval = null;

                    bidspreaditem = bidspreadtokenizer.nextToken();
                    offerspreaditem = offerspreadtokenizer.nextToken();

                    int pos = bidspreaditem.indexOf("=");
                    if (pos == -1) {
                        // A token without '=' is the unbounded interval and must be the last token
                        // in both strings.
                        if (bidspreadtokenizer.hasMoreTokens() || offerspreadtokenizer.hasMoreTokens()) {
                            throw new ParseException("Upper spread value must be in last position", bidSpread.indexOf(bidspreaditem));
                        }

                        interval = STMessageFactory.newSpreadInterval(null, Price.createPrice(bidspreaditem), Price.createPrice(offerspreaditem));

                    } else {
                        // Only the position of '=' is compared, so the upper bound comes from the
                        // bid token alone. "100=5" with "100=7" passes, but "1000=7" fails because
                        // its '=' is at index 4, not 3.
                        if (offerspreaditem.length() <= pos || !(offerspreaditem.substring(pos, pos+1).equals("="))) {
                            throw new ParseException("Bid and offer spread sets must be symetric", offerSpread.indexOf(offerspreaditem));
                        }

                        String upperbound = bidspreaditem.substring(0, pos);
                        String bidspread = bidspreaditem.substring(pos + 1);
                        String offerspread = offerspreaditem.substring(pos + 1);

                        interval = STMessageFactory.newSpreadInterval(Quantity.createQuantity(upperbound), Price.createPrice(bidspread), Price.createPrice(offerspread));
                    }
                    spread.addInterval(interval);
                }
            } catch (ParseException nfe) {
                // Any parse error is replaced by a generic one that loses the original message.
                // Its offset is the first occurrence of the current bid token in the bid string.
                throw new ParseException("Invalid spreadset", bidSpread.indexOf(bidspreaditem));
            }

            return spread;
        }
    }

    public DefaultSpreadProvider() {
        super();
    }

    /**
     * startHibernate must come first, since initIdGenerators uses the DAO it creates; the session
     * factory has to be set before this.
     */
    public void start() {
        log.info("Internal Spread Provider is starting");

        startHibernate();

        initIdGenerators();
    }

    /**
     * Only logs; the DAO and its session factory are kept.
     */
    public void stop() {
        log.info("Internal Spread Provider is stopping");
    }


    @Override
    public void startHibernate() {
        // Any failure becomes a DatabaseException logged with the FATAL marker; the original
        // exception is neither logged nor attached.
        try {
            spreadDAO = new SpreadDAO(sessionFactory);
        } catch (Exception e) {
            log.error(FATAL, "Cannot start Hibernate Spread Provider. Please check your database settings.");
            throw new DatabaseException("Cannot start Hibernate Spread Provider. Please check your database settings.", false);
        }
    }

// ------------------------- MBean management ----------------------------------

    @Override
    public void initIdGenerators() {
        // Uses spreadDAO, so it works only after startHibernate.
        spreadDAO.initIdGenerator(0, 1L);
    }

    @Override
    public void createSpreads(List<Spread> spreads) {
        // Each spread is created in its own transaction. A failure stops the loop, and the spreads
        // already created stay committed and notified.
        for (int i = 0; i < spreads.size(); i++) {
            createSpread(spreads.get(i));
        }
    }

    @Override
    public void updateSpreads(List<Spread> spreads) {
        // Same as the bulk create: one transaction per spread, and earlier updates stay committed
        // if a later one fails.
        for (int i = 0; i < spreads.size(); i++) {
            updateSpread(spreads.get(i));
        }
    }

    @Override
    public void setSessionFactory(SessionFactory sessionFactory) {
        // Read only by startHibernate, so a new factory set after start does not affect the
        // existing DAO.
        this.sessionFactory = sessionFactory;
    }

}// ^end_of^ DefaultSpreadProvider.java
