/*
 * Loads requests for quote for the blotter by compiling STQL text into Hibernate queries and
 * converting each DBRFQ row into a RequestForQuote. All lookups pass through
 * getRequestForQuotesByQueryFiltered, which runs the query in a transaction, converts the rows
 * and, when asked, filters them in memory. The ID and orchestrator lookups switch that filtering
 * off, while the interface method getRequestForQuotesByQuery switches it on. Each thread has its
 * own compiler built from the session factory, and the converter has no default here, so it must
 * be set through setQuoteRequestConverter.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.AbstractJDBCQuoteRequestConverter;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBRFQ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RequestForQuote blotter provider which compiles STQL queries into Hibernate
 * queries and converts the resulting database requests for quote.
 */
public class JDBCRequestForQuoteBlotterProvider implements RequestForQuoteBlotterProvider, IBusRegistryAware {
    private static final Logger log = LoggerFactory.getLogger(JDBCRequestForQuoteBlotterProvider.class);

    /**
     * Matches every RFQ. It is used when getOrchestratorOriginRequestForQuotes receives a null
     * userID.
     */
    private static final String ALLORDER_QUERY = "find rfq r where true ;";

    private OrderOrchestrationController orchestrationController;

    private AbstractJDBCQuoteRequestConverter<? super DBRFQ, ? super DBRFQ> quoteRequestConverter;

    private SessionFactory sessionFactory;

    /**
     * Each thread gets its own compiler, since setFetchRfqVersions changes compiler state before
     * each compile.
     */
    private final ThreadLocal<STQLCompiler> _compiler = new ThreadLocal<STQLCompiler>();

    /**
     * The value -1 disables the row limit. Any other value goes to setMaxResults.
     */
    private int maxRequestForQuoteRecords = -1;

    /**
     * Creates the compiler lazily per thread from the session factory set at that time.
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

    private static final LatencyMonitor requestForQuoteBlotterProviderByQueryLatencyMonitor = Monitor.getLatencyMonitor(
            "RequestForQuoteBlotterProvider_getRequestForQuotesByQueryProcessingLatency");

    @Override
    public List<RequestForQuote> getOrchestratorOriginRequestForQuotes(final UserID userID) {

        // Filled with RFQs whose execAuthority is the orchestrator. It is returned even on
        // failure, so callers receive a list rather than null.
        List<RequestForQuote> res = new ArrayList<RequestForQuote>();

        Query query;
        // A null userID selects all RFQs. The orchestrator check below is then the only filter.
        if (userID == null) {
            query = Query.createQuery(ALLORDER_QUERY);
        } else {
            query = Query.createQuery(new StringBuilder().append("find rfq r where r.requester.userID=='").append(userID.getValue()).append("';")
                    .toString());
        }

        try {
            List<RequestForQuote> rfqs = null;
            requestForQuoteBlotterProviderByQueryLatencyMonitor.start();
            try {
                // filterPojos is false, so the compiled query is not reapplied in memory.
                rfqs = getRequestForQuotesByQueryFiltered(query, false, false, false, false);
            } finally {
                requestForQuoteBlotterProviderByQueryLatencyMonitor.stop();
            }

            for (RequestForQuote element : rfqs) {
                // Keeps only RFQs whose execAuthority equals the orchestrator user ID, comparing
                // with equals on the controller's value.
                if (orchestrationController.getOrchestratorUserID().equals(element.getExecAuthority())) {
                    res.add(element);
                }
            }
            return res;
        } catch (final Exception e) {
            // On error the method returns whatever had been added to res before the failure, which
            // may be an empty list.
            log.error("", e);
        }

        return res;
    }

    @Override
    public List<RequestForQuote> getRequestForQuotesByID(final RFQID rfqid, final ClientRFQID clientRFQID) {
        try {
            Query query = null;
            // rfqid takes precedence, and clientRFQID is used only when rfqid is null. When both
            // are null, query stays null, the called method fails on it, and the catch below
            // returns an empty list.
            if (rfqid != null) {
                query = Query.createQuery(new StringBuilder().append("find rfq r where r.RFQID=='").append(rfqid).append("';").toString());
            } else if (clientRFQID != null) {
                query = Query.createQuery(new StringBuilder().append("find rfq r where r.clientRFQID=='").append(clientRFQID).append("';").toString());
            }

            List<RequestForQuote> rfqs = null;
            requestForQuoteBlotterProviderByQueryLatencyMonitor.start();
            try {
                rfqs = getRequestForQuotesByQueryFiltered(query, false, false, false, false);
            } finally {
                requestForQuoteBlotterProviderByQueryLatencyMonitor.stop();
            }
            return rfqs;
        } catch (final Exception e) {
            log.error("", e);
            // Failures are logged and turned into an immutable empty list rather than an
            // exception.
            return Collections.<RequestForQuote> emptyList();
        }
    }

    @Override
    public List<RequestForQuote> getRequestForQuotesByQuery(final Query query, final boolean fetchUser, final boolean fetchInstrument,
            final boolean fetchVersions) {
        // The public query entry point always enables in-memory filtering by the compiled query.
        return getRequestForQuotesByQueryFiltered(query, fetchUser, fetchInstrument, true, fetchVersions);
    }

    /**
     * Compiles and runs the query inside a transaction, converts the rows, then reapplies the
     * query to the converted objects when filterPojos is true and the compiler has a descriptor.
     * Query failures roll back and throw PersistenceException. Conversion and filter failures are
     * only logged.
     */
    public List<RequestForQuote> getRequestForQuotesByQueryFiltered(final Query query, final boolean fetchUser, final boolean fetchInstrument,
            final boolean filterPojos, final boolean fetchVersions) {
        // This runs before the try block, so a null query fails here with an exception that
        // callers outside this method must handle.
        log.info(new StringBuilder().append("getRequestForQuotesByQuery ").append(query.toString()).toString());

        org.hibernate.Query hbnQuery = null;
        List<? extends DBRFQ> results;
        List<RequestForQuote> rfqs;
        ASTQuery qry;
        final STQLCompiler compiler = getCompiler();
        // Set before compile, since the per-thread compiler keeps this flag between calls.
        compiler.setFetchRfqVersions(fetchVersions);
        // The transaction covers compile and list only. It is committed before conversion begins.
        sessionFactory.getCurrentSession().beginTransaction();
        try {
            qry = compiler.compile(query.getValue());
            hbnQuery = compiler.createHbnQuery(qry);
            if (maxRequestForQuoteRecords == -1) {
                results = hbnQuery.list();
            } else {
                results = hbnQuery.setMaxResults(maxRequestForQuoteRecords).list();
            }
            sessionFactory.getCurrentSession().getTransaction().commit();
        } catch (Exception e) {
            log.error("", e);
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw new PersistenceException(e.getMessage(), e);
        }

        rfqs = new ArrayList<RequestForQuote>();
        try {
            gatherRequestForQuotes(rfqs, results, fetchUser, fetchInstrument);
        } catch (final Exception e) {
            // A conversion failure is logged at info level and does not propagate. rfqs keeps the
            // items converted before the failing row.
            log.info("Error when gathering orders", e);
        }
        try {
            // With filterPojos false, the converted list is returned exactly as the database
            // produced it.
            if (filterPojos && compiler.hasDescriptor() && qry != null) {
                compiler.filterPojos(qry, rfqs);
            }
        } catch (final Exception exc) {
            log.error(new StringBuilder().append("Cannot filter pojos for query:").append(query).append(" and rfqs:").append(rfqs).toString(), exc);
        }
        return rfqs;
    }

    /**
     * Converts rows in query order and stops at the first converter exception.
     */
    protected void gatherRequestForQuotes(final List<RequestForQuote> rfqs, final List<? extends DBRFQ> results, final boolean fetchUser,
        final boolean fetchInstrument) throws Exception {
        for (final Iterator<? extends DBRFQ> iter = results.iterator(); iter.hasNext();) {
            final DBRFQ theRFQ = iter.next();
            final RequestForQuote rfq = quoteRequestConverter.fromDBToST(theRFQ, fetchUser, fetchInstrument);
            rfqs.add(rfq);
        }
    }

    public void setSessionFactory(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Maximum number of records we may process; -1 means no limit.
     * 
     * @param maxRequestForQuoteRecords the maximum number of records
     */
    public void setMaxRequestForQuoteRecords(final int maxRequestForQuoteRecords) {
        this.maxRequestForQuoteRecords = maxRequestForQuoteRecords;
    }

    @Override
    public void setIBusRegistry(final IBusRegistry registry) {
        this.orchestrationController = registry.getOrderOrchestrationController();
    }

    /**
     * This class has no afterPropertiesSet, so this setter is the only way the converter gets set.
     */
    public void setQuoteRequestConverter(final AbstractJDBCQuoteRequestConverter<? super DBRFQ, ? super DBRFQ> quoteRequestConverter) {
        this.quoteRequestConverter = quoteRequestConverter;
    }

    public AbstractJDBCQuoteRequestConverter<? super DBRFQ, ? super DBRFQ> getQuoteRequestConverter() {
        return quoteRequestConverter;
    }
}
