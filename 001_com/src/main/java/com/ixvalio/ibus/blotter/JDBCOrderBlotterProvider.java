/*
 * Loads orders for the blotter by building STQL query text, compiling it into a Hibernate query
 * and converting each returned DBOrder into an Order. Every lookup funnels into getOrdersByQuery,
 * which runs the compiled query inside a transaction on the session factory's current session,
 * commits, converts the rows, then optionally filters them in memory. Each thread keeps its own
 * compiler, created on first use from the session factory that is set at that moment. The registry
 * supplies the orchestration controller, and Spring's afterPropertiesSet fills in a default
 * converter when none was injected.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.AbstractJDBCOrderConverter;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Order blotter provider which compiles STQL queries into Hibernate queries
 * and converts the resulting database orders.
 */
public class JDBCOrderBlotterProvider implements OrderBlotterProvider, IBusRegistryAware, InitializingBean  {
    private static final Logger log = LoggerFactory.getLogger(JDBCOrderBlotterProvider.class);

    /**
     * Set from the registry in setIBusRegistry. Read only to get the orchestrator user ID that
     * getOrchestratorOriginOrders matches against execAuthority.
     */
    private OrderOrchestrationController orchestrationController;

    /**
     * Turns each DBOrder row into an Order. If no converter is injected, afterPropertiesSet
     * supplies the default instance.
     */
    private AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter;

    private SessionFactory sessionFactory;

    /**
     * Each thread gets its own compiler, because flags such as fetchOrderVersions are set on the
     * compiler before every compile.
     */
    private final ThreadLocal<STQLCompiler> _compiler = new ThreadLocal<STQLCompiler>();

    /**
     * The value -1 means the query returns every matching row. Any other value is passed to
     * setMaxResults.
     */
    private int maxOrderRecords = -1;

    /**
     * Creates the calling thread's compiler lazily and binds it to the session factory present at
     * that moment. setSessionFactory must therefore run before the first query on any thread.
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

    /**
     * A single static monitor shared by all instances. The public lookups start and stop it around
     * their calls to getOrdersByQuery, which does no timing of its own.
     */
    private static final LatencyMonitor orderBlotterProviderLatencyMonitor = Monitor.getLatencyMonitor(
            "OrderBlotterProvider_getOrdersByQueryProcessingLatency");

    @Override
    public List<Order> getOrchestratorOriginOrders(final UserID userID) {
        // For owner u1 and orchestrator orch, the text is: find order o where o.owner.userID=='u1'
        // and o.execAuthority=='orch';
        final Query query = Query
                .createQuery(new StringBuilder().append("find order o where o.owner.userID=='").append(userID.getValue()).append("' and o.execAuthority=='")
                        .append(orchestrationController.getOrchestratorUserID()).append("';").toString());
        List<Order> orders = null;
        try {
            orderBlotterProviderLatencyMonitor.start();
            try {
                orders = JDBCOrderBlotterProvider.this.getOrdersByQuery(query, false, false, false);
            } finally {
                orderBlotterProviderLatencyMonitor.stop();
            }
        } catch (final Exception e) {
            // Any failure is logged and swallowed, so callers get null rather than an exception.
            log.error("", e);
        }
        return orders;
    }

    @Override
    public List<Order> getOrderByID(final OrderID orderID, final boolean fetchSubOrders, boolean fetchVersions) {
        try {
            Query query = null;
            // A null orderID leaves query null. The call to query.getValue in getOrdersByQuery
            // then fails inside its try block, and the failure comes back from here as a
            // PersistenceException.
            if (orderID != null) {
                if (fetchSubOrders) {
                    // One query matches the order itself and every order whose
                    // orchestrationParentID equals its ID. Both kinds of row are fetched with the
                    // same fetchVersions flag.
                    query = Query.createQuery(new StringBuilder().append("find order o where o.orderID=='").append(orderID)
                                .append("' or o.orchestrationParentID=='").append(orderID).append("';").toString());
                } else {
                    query = Query.createQuery(new StringBuilder().append("find order o where o.orderID=='").append(orderID).append("';").toString());
                }
            }
            List<Order> orders = null;
            orderBlotterProviderLatencyMonitor.start();
            try {
                orders = getOrdersByQuery(query, false, false, fetchVersions);
            } finally {
                orderBlotterProviderLatencyMonitor.stop();
            }
            return orders;
        } catch (Exception e) {
            String message = new StringBuilder().append("Error when getting order by OrderID#").append(orderID).toString();
            log.error(message, e);
            throw new PersistenceException(message, e);
        }
    }

    /**
     * Returns orders by client order id. When sub orders are requested, the
     * child orders are fetched too and placed after their parent orders.
     * 
     */
    @Override
    public List<Order> getOrderByID(final UserID userID, final ClientOrderID clientOrderID, final boolean fetchSubOrders, boolean fetchVersions) {
        try {
            Query query = null;
            if (clientOrderID != null) {
                // A client order ID containing a quote is rejected before any query text is built.
                // The IllegalArgumentException is caught below and rethrown as a
                // PersistenceException.
                if (String.valueOf(clientOrderID).indexOf('\'') >= 0) {
                    throw new IllegalArgumentException("Client order ID must not contain a quote character");
                }
                query = Query.createQuery(new StringBuilder().append("find order o where o.owner.userID=='").append(userID).append("' and o.clientOrderID=='")
                            .append(clientOrderID).append("';").toString());
            }

            List<Order> orders = new ArrayList<Order>();
            List<Order> parentOrders = null;
            orderBlotterProviderLatencyMonitor.start();
            try {

                // Parent orders honour fetchVersions. The child orders fetched below always use
                // false.
                parentOrders = getOrdersByQuery(query, false, false, fetchVersions);
                // When no parent matched, the child query is skipped and the empty parent list is
                // returned.
                if (fetchSubOrders && !parentOrders.isEmpty()) {

                    StringBuilder queryString = new StringBuilder("find order o where ");
                    for (Iterator<Order> iterator = parentOrders.iterator(); iterator.hasNext();) {
                        Order parentOrder = iterator.next();
                        // For parents A and B this builds: find order o where
                        // o.orchestrationParentID=='A' or o.orchestrationParentID=='B'; The
                        // semicolon is appended only after the last parent.
                        queryString.append(new StringBuilder().append("o.orchestrationParentID=='").append(parentOrder.getOrderID().getValue()).append("'").toString());
                        if (iterator.hasNext()) {
                            queryString.append(" or ");
                        } else {
                            queryString.append(";");
                        }
                    }
                    Query fetchChildOrderQuery = Query.createQuery(queryString.toString());
                    // Result order is all parents first, then all children in the order the child
                    // query returned them.
                    orders.addAll(parentOrders);
                    orders.addAll(getOrdersByQuery(fetchChildOrderQuery, false, false, false));
                    return orders;
                }
                orders = parentOrders;

            } finally {
                orderBlotterProviderLatencyMonitor.stop();
            }
            return orders;
        } catch (Exception e) {
            String message = new StringBuilder().append("Error when getting order by clientOrderID#").append(clientOrderID).append(" for user")
                    .append(userID).toString();
            log.error(message, e);
            throw new PersistenceException(message, e);
        }
    }

    /**
     * Runs one STQL query end to end: compile on the thread's compiler, list inside a transaction,
     * commit, convert each row, then filter in memory if the compiler has a descriptor. Query
     * failures roll back and conversion failures are both rethrown as PersistenceException. Filter
     * failures are only logged, and the unfiltered list is returned.
     */
    @Override
    public List<Order> getOrdersByQuery(final Query query, final boolean fetchUser, final boolean fetchInstrument, final boolean fetchVersions) {
        org.hibernate.Query hbnQuery = null;
        List<? extends DBOrder> results;
        List<Order> orders;
        ASTQuery qry;
        final STQLCompiler compiler = getCompiler();
        // Must be set before compile, since this compiler is reused by later calls on the same
        // thread.
        compiler.setFetchOrderVersions(fetchVersions);
        // The transaction covers compile and list only. It is committed before conversion, so the
        // converter runs after the commit.
        sessionFactory.getCurrentSession().beginTransaction();
        try {
            qry = compiler.compile(query.getValue());
            hbnQuery = compiler.createHbnQuery(qry);
            if (maxOrderRecords == -1) {
                results = hbnQuery.list();
            } else {
                results = hbnQuery.setMaxResults(maxOrderRecords).list();
            }
            sessionFactory.getCurrentSession().getTransaction().commit();
        } catch (Exception e) {
            log.error("", e);
            // Rolls back the current session's transaction and wraps the cause, keeping its
            // message.
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw new PersistenceException(e.getMessage(), e);
        }

        // Sized to the row count, since each row yields one converted Order.
        orders = new ArrayList<Order>(results.size());
        try {
            gatherOrders(orders, results, fetchUser, fetchInstrument);
        } catch (final Exception e) {
            log.error("Error when gathering orders", e);
            throw new PersistenceException("Error when gathering orders", e);
        }
        try {
            // Applies the compiled query again to the converted objects, removing from orders in
            // place any entries the descriptor rejects.
            if (compiler.hasDescriptor() && qry != null) {
                compiler.filterPojos(qry, orders);
            }
        } catch (final Exception exc) {
            // A filtering error is logged together with the query and orders, and the unfiltered
            // list is still returned.
            log.error(new StringBuilder().append("Cannot filter pojos for query:").append(query).append(" and orders:").append(orders).toString(), exc);
        }
        return orders;
    }

    /**
     * Converts rows in their query order and appends them to orders. The first converter exception
     * stops the loop and propagates.
     */
    protected void gatherOrders(final List<Order> orders, final List<? extends DBOrder> results, final boolean fetchUser, final boolean fetchInstrument)
            throws Exception {
        for (final Iterator<? extends DBOrder> iter = results.iterator(); iter.hasNext();) {
            final DBOrder theOrder = iter.next();
            final Order order = orderConverter.fromDBToST(theOrder, fetchUser, fetchInstrument);
            orders.add(order);
        }
    }

    public void setSessionFactory(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void setMaxOrderRecords(final int maxOrderRecords) {
        this.maxOrderRecords = maxOrderRecords;
    }

    @Override
    public void setIBusRegistry(final IBusRegistry registry) {
        // Only the orchestration controller is kept from the registry.
        this.orchestrationController = registry.getOrderOrchestrationController();
    }

    public void setOrderConverter(final AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter) {
        this.orderConverter = orderConverter;
    }

    public AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> getOrderConverter() {
        return orderConverter;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs after Spring has applied the properties, so an injected converter is kept and only
        // a missing one is replaced by the default.
        if (this.orderConverter == null) {
            this.orderConverter = AbstractJDBCOrderConverter.getDefaultConverterInstance();
        }
    }
}
