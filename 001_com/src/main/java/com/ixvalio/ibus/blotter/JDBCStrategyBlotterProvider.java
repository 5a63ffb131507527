/*
 * Loads strategies for the blotter by compiling STQL text into a Hibernate query and converting
 * each returned DBStrategy into a Strategy. Both ID lookups build query text and delegate to
 * getStrategiesByQuery. That method runs the query in a transaction, converts after commit and
 * filters in memory when the compiler has a descriptor. Compilers are kept per thread, and
 * Spring's afterPropertiesSet installs the default converter when none was injected.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.store.AbstractJDBCStrategyConverter;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Strategy blotter provider which compiles STQL queries into Hibernate
 * queries and converts the resulting database strategies.
 * 
 */
public class JDBCStrategyBlotterProvider implements StrategyBlotterProvider, InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(JDBCStrategyBlotterProvider.class);

    /**
     * Each thread gets its own compiler, because setFetchStrategyVersions changes compiler state
     * before each compile.
     */
    private final ThreadLocal<STQLCompiler> _compiler = new ThreadLocal<STQLCompiler>();

    private SessionFactory sessionFactory;

    private AbstractJDBCStrategyConverter<? super DBStrategy, ? super DBStrategy> strategyConverter;

    /**
     * The value -1 means no row limit. Any other value goes to setMaxResults.
     */
    private int maxStrategyRecords = -1;

    /**
     * Lazily builds the calling thread's compiler, bound to the session factory set at that
     * moment.
     */
    private STQLCompiler getCompiler() {
        STQLCompiler res = _compiler.get();
        if (res == null) {
            res = new STQLCompiler();
            res.setSessionFactory(this.sessionFactory);
            _compiler.set(res);
        }
        return res;
    }

    // =======================================================================
    // Strategy methods
    // =======================================================================

    @Override
    public List<Strategy> getStrategiesByQuery(final Query query, final boolean fetchVersions) {
        // Query failures roll back and throw PersistenceException. Conversion failures return an
        // empty list. Filter failures are logged, and the unfiltered strategies are returned.
        org.hibernate.Query hbnQuery = null;
        List<?> results;
        List<Strategy> heavyDBStrategies;
        ASTQuery qry;
        final STQLCompiler compiler = getCompiler();
        compiler.setFetchStrategyVersions(fetchVersions);
        // The transaction covers compile and list only. It is committed before any conversion.
        sessionFactory.getCurrentSession().beginTransaction();

        try {
            qry = compiler.compile(query.getValue());
            hbnQuery = compiler.createHbnQuery(qry);

            if (this.maxStrategyRecords == -1) {
                results = hbnQuery.list();
            } else {
                results = hbnQuery.setMaxResults(this.maxStrategyRecords).list();
            }
            sessionFactory.getCurrentSession().getTransaction().commit();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw new PersistenceException(e.getMessage(), e);
        }

        try {
            heavyDBStrategies = getHeavyDBStrategies(results);
        } catch (Exception e) {
            log.info("Error when retrieving trades", e);
            // Any conversion error discards every strategy already converted and yields an
            // immutable empty list.
            return Collections.<Strategy> emptyList();
        }

        try {
            // Reapplies the compiled query to the converted strategies, removing from the list in
            // place any entries the descriptor rejects.
            if (compiler.hasDescriptor() && qry != null) {
                compiler.filterPojos(qry, heavyDBStrategies);
            }
        } catch (final Exception exc) {
            log.error(new StringBuilder().append("Cannot filter pojos for query:").append(query).append(" and strategies:").append(heavyDBStrategies)
                    .toString(), exc);
        }

        return heavyDBStrategies;
    }

    @Override
    public List<Strategy> getStrategyByID(final StrategyID strategyID, final boolean fetchVersions) {
        // StringBuilder.append writes a null strategyID as the text null, so the query compares
        // strategyID against 'null'.
        final Query query = Query.createQuery(new StringBuilder().append("find strategy s where s.strategyID == '").append(strategyID).append("';")
                .toString());
        return getStrategiesByQuery(query, fetchVersions);
    }

    @Override
    public List<Strategy> getStrategyByID(final UserID userID, final ClientStrategyID clientStrategyID, final boolean fetchVersions) {
        // A client strategy ID containing a quote returns an empty list without running any query.
        if (String.valueOf(clientStrategyID).indexOf('\'') >= 0) {
            return Collections.<Strategy> emptyList();
        }
        final Query query = Query.createQuery(new StringBuilder().append("find strategy s where s.clientStrategyID == '").append(clientStrategyID)
                .append("' and s.owner.userID == '").append(userID).append("';").toString());
        return getStrategiesByQuery(query, fetchVersions);
    }

    /**
     * Converts the database strategies returned by the query into strategies.
     * 
     * @param lightweightDBTrades the database strategies
     * @return the converted strategies
     * @throws Exception the exception
     */
    private List<Strategy> getHeavyDBStrategies(final List<?> lightweightDBTrades) throws Exception {
        final List<Strategy> heavyDBStrategies = new ArrayList<Strategy>();
        Iterator<?> iter = lightweightDBTrades.iterator();
        while (iter.hasNext()) {
            // Each row is cast to DBStrategy. A row of another type throws ClassCastException,
            // which the caller turns into an empty list.
            final DBStrategy dbStrategy = (DBStrategy) iter.next();
            // Conversion always passes false for both fetch flags.
            heavyDBStrategies.add(strategyConverter.fromDBToST(dbStrategy, false, false));
        }
        return heavyDBStrategies;
    }

    /*
     * Setters
     */
    public void setSessionFactory(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Maximum number of records we may process; -1 means no limit.
     * 
     * @param maxStrategyRecords the maximum number of records
     */
    public void setMaxStrategyRecords(final int maxStrategyRecords) {
        this.maxStrategyRecords = maxStrategyRecords;
    }

    public void setStrategyConverter(final AbstractJDBCStrategyConverter<? super DBStrategy, ? super DBStrategy> strategyConverter) {
        this.strategyConverter = strategyConverter;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs after Spring has set the properties, so an injected converter is kept and only a
        // missing one is replaced with the default.
        if (this.strategyConverter == null) {
            this.strategyConverter = AbstractJDBCStrategyConverter.getDefaultConverterInstance();
        }
    }
}
