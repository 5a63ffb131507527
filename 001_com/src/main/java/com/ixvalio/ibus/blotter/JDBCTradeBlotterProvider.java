/*
 * Serves trade queries and trade lifecycle changes from a relational store through Hibernate. A
 * per-thread compiler turns the STQL query text into a Hibernate query. That query runs in a
 * transaction on the factory's current session, and its rows are converted into message Trade
 * objects after the commit, with an optional second filter in memory. Cancel and correct never
 * edit a stored row: they clone the latest version into a new row with the next sequence number
 * and clear the latest-version flag on the old one, all in one DAO transaction. The session
 * factory must be set before use, since it also builds the DAO.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.store.AbstractJDBCTradeConverter;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBTrade;
import com.ixvalio.st.database.DBTradeReadOnly;
import com.ixvalio.st.database.TradeDAO;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCTradeBlotterProvider implements TradeBlotterProvider,
        InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(JDBCTradeBlotterProvider.class);

    /**
     * Each thread keeps its own compiler because getTradesByQuery sets the fetch-versions flag on
     * it before compiling, so a shared instance would let concurrent queries see each other's
     * setting.
     */
    private final ThreadLocal<STQLCompiler> _compiler = new ThreadLocal<STQLCompiler>();

    private SessionFactory sessionFactory;

    private TradeDAO tradeDAO;

    private AbstractJDBCTradeConverter<? super DBTradeReadOnly, ? super DBTrade> tradeConverter;

    /**
     * Row limit for query results: -1 means no limit, and any other value goes to setMaxResults,
     * so 500 caps a query at 500 rows.
     */
    private int maxTradeRecords = -1;

    /**
     * Returns the calling thread's compiler, creating it on first use with the session factory
     * held at that moment.
     */
    private STQLCompiler getCompiler() {

        STQLCompiler res = _compiler.get();

        if (res == null) {
            res = new STQLCompiler();
            res.setSessionFactory(sessionFactory);

            _compiler.set(res);
        }

        return res;
    }

    @Override
    public List<Trade> getTradesByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions) {
        org.hibernate.Query hbnQuery = null;
        STQLCompiler compiler = getCompiler();

        compiler.setFetchTradeVersions(fetchVersions);

        // The transaction covers only compiling and running the query. Any failure there rolls it
        // back and is rethrown as PersistenceException.
        sessionFactory.getCurrentSession().beginTransaction();
        List<?> results;
        ASTQuery qry;
        try {

            qry = compiler.compile(query.getValue());
            hbnQuery = compiler.createHbnQuery(qry);

            if (-1 == maxTradeRecords) {
                results = hbnQuery.list();
            } else {
                results = hbnQuery.setMaxResults(maxTradeRecords).list();
            }

            sessionFactory.getCurrentSession().getTransaction().commit();

        } catch (Exception e) {

            log.error(e.getMessage(), e);

            sessionFactory.getCurrentSession().getTransaction().rollback();

            throw new PersistenceException(e.getMessage(), e);
        }

        // Conversion runs after the commit. If any row fails to convert, the error is logged at
        // info level and an empty list is returned instead of a partial result.
        List<Trade> heavyDBTrades;
        try {
            heavyDBTrades = getHeavyDBTrades(results, fetchUser, fetchInstrument);
        } catch (Exception e) {
            log.info("Error when retrieving trades", e);
            return new ArrayList<Trade>();
        }

        try {

            // The in-memory pass runs only when the compiler reports a descriptor. If it fails,
            // the error is logged and the trades are returned as converted.
            if (compiler.hasDescriptor() && qry != null) {
                compiler.filterPojos(qry, heavyDBTrades);
            }

        } catch (Exception exc) {

            log.error("Cannot filter pojos for query:"+query+" and trades:"+heavyDBTrades,exc);
        }

        return heavyDBTrades;

    }

    /**
     * Gets the heavy db trades.
     *
     * @param results
     *            the results
     * @return the heavy db trades
     */
    private List<Trade> getHeavyDBTrades(List<?> results, boolean fetchUser, boolean fetchInstrument)
            throws Exception {

        List<Trade> heavyDBTrades = new ArrayList<Trade>();
        Iterator<?> iter = results.iterator();

        while (iter.hasNext()) {
            // Every result row is cast to DBTradeReadOnly, so a row of another type fails here
            // with ClassCastException, which the caller turns into an empty list.
            DBTradeReadOnly dbTrade = (DBTradeReadOnly) iter.next();
            heavyDBTrades.add(tradeConverter.fromDBToST(dbTrade, fetchUser, fetchInstrument));
        }

        return heavyDBTrades;
    }

    /**
     * Also builds the DAO used by cancel, correct and create, so this setter must run before those
     * methods.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
        tradeDAO = new TradeDAO(sessionFactory);
    }

    public void setMaxTradeRecords(int maxTradeRecords) {
        this.maxTradeRecords = maxTradeRecords;
    }

    @Override
    public List<Trade> cancelTrade(UserID modifier, Trade trade) {

        List<Trade> canceledTrades = new ArrayList<Trade>();

        DBTrade dbTrade;
        tradeDAO.beginTransaction();

        try {

            // Looks up the current version by trade ID value. When none is found nothing is
            // written, the transaction is committed and an empty list is returned.
            DBTrade previousTrade = tradeDAO.findLastVersion(trade.getTradeID().getValue());

            dbTrade = null;

            if (previousTrade != null) {

                // The clone becomes the cancel record: it takes the next sequence number, for
                // example 4 after a previous version of 3, and is flagged as the latest version
                // while the old row loses that flag.
                dbTrade = previousTrade.clone();

                previousTrade.setLastVersion(false);

                dbTrade.setLastVersion(true);
                dbTrade.setSeqNum(previousTrade.getSeqNum() + 1);
                dbTrade.setTradeStatus(TradeStatus.CANCELED());

                // Custom fields from the request, when present, replace the tags copied from the
                // previous version.
                if (trade.hasCustomFields()) {

                    dbTrade.setTags(AbstractJDBCTradeConverter.marshallCustomFields(trade));
                }

                // The old row is updated and the new one inserted in the same transaction, so
                // either both changes commit or the rollback below discards both.
                tradeDAO.saveOrUpdate(previousTrade);
                tradeDAO.save(dbTrade);
            }
            tradeDAO.commit();
            if (dbTrade != null) {
                // The stored record is converted without user or instrument details. Errors are
                // logged and rolled back, and both a failure and a missing trade yield an empty
                // list.
                final Trade canceledTrade = tradeConverter.defaultConvertFromDBToST(dbTrade, false,
                        false);
                canceledTrades.add(canceledTrade);
            }
        } catch (Throwable e) {
            log.error("Error on cancel trade", e);
            tradeDAO.rollback();
        }
        return canceledTrades;

    }

    @Override
    public List<Trade> correctTrade(UserID modifier, Trade trade) {

        List<Trade> correctedTrades = new ArrayList<Trade>();

        DBTrade dbTrade;
        tradeDAO.beginTransaction();

        try {

            DBTrade previousTrade = tradeDAO.findLastVersion(trade.getTradeID().getValue());

            dbTrade = null;

            // Same versioning as cancel: the new row gets the next sequence number, CORRECTED
            // status and the latest-version flag, while the old row is marked as no longer latest.
            if (previousTrade != null) {

                previousTrade.setLastVersion(false);
                dbTrade = previousTrade.clone();

                dbTrade.setSeqNum(previousTrade.getSeqNum() + 1);
                dbTrade.setTradeStatus(TradeStatus.CORRECTED());
                dbTrade.setLastVersion(true);

                // Only the fields provided in the request are changed
                if (trade.getPrice() != null) {
                    dbTrade.setPrice(trade.getPrice());
                }

                if (trade.getQuantity() != null) {
                    dbTrade.setQuantity(trade.getQuantity());
                }

                if (trade.getDate() != null) {
                    dbTrade.setStlmtDate(DateUtil.toJavaDate(trade.getDate().getValue()));
                }

                if (trade.getPostTradeID() != null) {
                    dbTrade.setPostTradeID(trade.getPostTradeID());
                }

                if (trade.getPostTradeStatus() != null) {
                    dbTrade.setPostTradeStatus(trade.getPostTradeStatus());
                }

                if (trade.hasCustomFields()) {
                    dbTrade.setTags(AbstractJDBCTradeConverter.marshallCustomFields(trade));
                }

                tradeDAO.saveOrUpdate(previousTrade);
                tradeDAO.save(dbTrade);
            }
            tradeDAO.commit();
            if (dbTrade != null) {
                final Trade correctedTrade = tradeConverter.defaultConvertFromDBToST(dbTrade, false,
                        false);
                correctedTrades.add(correctedTrade);
            }
        } catch (Throwable e) {
            log.error("Error correcting trade", e);
            tradeDAO.rollback();
        }

        return correctedTrades;

    }

    /**
     * Unlike cancel and correct, failures here propagate as IxvaLioException. The caller's
     * trade object is returned, not a conversion of what was stored.
     */
    @Override
    public Trade createTrade(UserID modifier, Trade trade) {

        tradeDAO.beginTransaction();

        try {

            DBTrade dbTrade = tradeConverter.fromSTToDB(trade);

            // New trades start as the latest version, the flag that cancel and correct clear on
            // the row they supersede.
            dbTrade.setLastVersion(true);
            tradeDAO.save(dbTrade);
            tradeDAO.commit();

            return trade;

        } catch (Exception e) {

            String errorMessage = "Failed to create Trade";
            log.error(errorMessage, e);
            tradeDAO.rollback();

            throw new IxvaLioException(errorMessage, e);
        }
    }

    public void setTradeConverter(
            AbstractJDBCTradeConverter<? super DBTradeReadOnly, ? super DBTrade> tradeConverter) {
        this.tradeConverter = tradeConverter;
    }

    @Override
    public void afterPropertiesSet() throws Exception {

        // Spring calls this once all properties are set; a converter left unset falls back to the
        // shared default instance.
        if (null == tradeConverter) {

            tradeConverter = AbstractJDBCTradeConverter.getDefaultConverterInstance();
        }
    }

}
