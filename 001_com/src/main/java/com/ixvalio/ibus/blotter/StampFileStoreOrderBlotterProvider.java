/*
 * Answers order blotter queries by replaying every transaction held in a replicated file store. A
 * generic inner iterator walks each transaction's messages and passes on only those of the wanted
 * class, so each query costs one or two full scans. Each scan feeds a map keyed by order identity,
 * so later versions of an order replace earlier ones. Returned orders are trimmed by lightOrder,
 * and orders without an execution authority are skipped while filterInternalOrders is on.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class StampFileStoreOrderBlotterProvider implements OrderBlotterProvider {

    final Logger log = LoggerFactory.getLogger(StampFileStoreOrderBlotterProvider.class);

    /**
     * Must be set before any query; checkStore rejects calls while it is null.
     */
    ReplicationTransactionalStore transactionalStore;

    /**
     * When true, orders whose execution authority is null are skipped by every lookup; the flag
     * can be read and changed over JMX.
     */
    protected boolean filterInternalOrders = true;

    /**
     * Adapts the store's transaction callback into a typed visit: subclasses receive only elements
     * whose class is clas or a subtype of it.
     */
    private abstract class StampFileStoreElementIterator<T extends MessageElement> {

        private final Class<T> clas;

        public StampFileStoreElementIterator(Class<T> clas) {
            this.clas = clas;
        }

        protected abstract void processMessageElement(T message);

        /**
         * Within each transaction, elements are passed on in a fixed order: orders, RFQs, trades
         * and negotiations, then the market data request and its cancel when present.
         */
        protected void iterate() {
            transactionalStore.processTransactions(new TransactionDataListener() {

                @Override
                public void onTransactionData(TransactionData transactionData) {

                    List<? extends MessageElement> orders = transactionData.getOrders();
                    List<? extends MessageElement> rfqs = transactionData.getRFQs();
                    List<? extends MessageElement> trades = transactionData.getTrades();
                    List<? extends MessageElement> negos = transactionData.getNegotiations();
                    MarketDataRequest mdr = transactionData.getMarketDataRequest();
                    CancelMarketDataRequest cmdr = transactionData.getCancelMarketDataRequest();

                    for (MessageElement message : orders) {
                        processMessage(message);
                    }

                    for (MessageElement message : rfqs) {
                        processMessage(message);
                    }

                    for (MessageElement message : trades) {
                        processMessage(message);
                    }

                    for (MessageElement message : negos) {
                        processMessage(message);
                    }

                    if(mdr != null) {
                        processMessage(mdr);
                    }

                    if(cmdr != null) {
                        processMessage(cmdr);
                    }
                }
            });
        }

        void processMessage(MessageElement message) {
            // The check is made on the runtime class, so subclasses of the target type are
            // included and every other message is ignored.
            if(clas.isAssignableFrom(message.getClass())) {
                T messageElement = clas.cast(message);
                processMessageElement(messageElement);
            }
        }
    }

    /**
     * Trims an order in place. Unless fetchUser is set, the owner is reduced to a user carrying
     * only its ID. Failover data is always cleared. Unless fetchInstrument is set, the security
     * definition is rebuilt from its security ID alone.
     */
    protected void lightOrder(Order order, boolean fetchUser, boolean fetchInstrument) {
        if (!fetchUser && order.getOwner() != null) {
            order.setOwner(STMessageFactory.newUser(order.getOwner().getUserID(), null));
        }

        order.setFailoverData(null);

        if (!fetchInstrument && order.getSecurityDefinition() != null) {
            order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(order.getSecurityDefinition().getSecurityID()));
        }
    }

    private void checkStore() {
        if(transactionalStore == null) {
            throw new IllegalArgumentException("Transactional Store is not a File Transactional Store");
        }
    }

    @Override
    public List<Order> getOrdersByQuery(final Query query, final boolean fetchUser, final boolean fetchInstrument, boolean fetchVersions) {
        checkStore();

        long before = System.nanoTime();

        List<Order> result  = new ArrayList<>();
        // Keyed by order ID, so each order keeps only the outcome of its last version seen: a
        // matching version is stored, and a later non-matching one removes it. For versions that
        // match, fail, then match again, the third is returned.
        final Map<OrderID, Order> ordersMap = new HashMap<>();

        try {
            // A ParseException from the query text becomes IllegalArgumentException. An error
            // while matching a single order is only logged, and that version leaves the map as it
            // was.
            final STQLObjectFilter<Order> filter = new STQLObjectFilter<>(query.getValue());

            new StampFileStoreElementIterator<Order>(Order.class) {
                @Override
                protected void processMessageElement(Order order) {

                    if (filterInternalOrders && order.getExecAuthority() == null) {
                        return;
                    }

                    OrderID orderID = order.getOrderID();

                    try {

                        if (filter.isMatch(order)) {
                            lightOrder(order, fetchUser, fetchInstrument);
                            ordersMap.put(orderID, order);
                        } else {
                            ordersMap.remove(orderID);
                        }

                    } catch (Exception ex) {
                        log.warn("Failed matching order on query " + query + ":  " + order, ex);
                    }
                }
            }.iterate();

        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid query: '" + query + "': " + e.getMessage(), e);
        }

        // Without fetchVersions, or when nothing matched, the result holds the latest matching
        // version of each order, in HashMap order.
        if(ordersMap.isEmpty() || !fetchVersions) {
            result.addAll(ordersMap.values());
        } else {

            // A second full scan collects every version of each order ID kept above, including
            // versions that did not match the query themselves, grouped per order ID in the order
            // the store delivers them.
            final Map<OrderID, List<Order>> versionsByOrderID = new HashMap<>();

            new StampFileStoreElementIterator<Order>(Order.class) {
                @Override
                protected void processMessageElement(Order order) {
                    if (filterInternalOrders && order.getExecAuthority() == null) {
                        return;
                    }

                    lightOrder(order, fetchUser, fetchInstrument);

                    OrderID orderID = order.getOrderID();

                    if(ordersMap.containsKey(orderID)) {
                        List<Order> versions = versionsByOrderID.get(orderID);

                        if(versions == null) {
                            versions = new ArrayList<>();
                            versionsByOrderID.put(orderID, versions);
                        }

                        versions.add(order);
                    }
                }
            }.iterate();

            for(List<Order> order : versionsByOrderID.values()) {
                result.addAll(order);
            }
        }

        long after = System.nanoTime();

        if (log.isInfoEnabled()) {
            // The nanosecond difference divided by one million gives milliseconds, so 2,500,000 ns
            // logs as 2.5 ms.
            log.info("Finding " + result.size() + " orders duration: " + ((after - before) / 1000000.0) + " ms");
        }

        return result;
    }

    @Override
    public List<Order> getOrderByID(final OrderID orderID, final boolean fetchSubOrders, boolean fetchVersions) {
        checkStore();

        long before = System.nanoTime();

        // LinkedHashMap keeps each order ID at the position where it was first seen, while later
        // versions replace its value.
        final Map<OrderID, Order> res = new LinkedHashMap<>();

        new StampFileStoreElementIterator<Order>(Order.class) {
            @Override
            protected void processMessageElement(Order order) {
                if (filterInternalOrders && order.getExecAuthority() == null) {
                    return;
                }

                // Both flags are true, so owner and instrument are kept and only failover data is
                // cleared.
                lightOrder(order, true, true);

                OrderID ordID = order.getOrderID();
                NegoID orchParentID = order.getOrchestrationParentID();

                // An order is kept when it is the requested order, or, with fetchSubOrders, when
                // its orchestration parent ID equals the requested ID.
                if (orderID.equals(ordID)) {
                    res.put(ordID, order);
                } else if (fetchSubOrders && orderID.equals(orchParentID)) {
                    res.put(ordID, order);
                }
            }
        }.iterate();

        long after = System.nanoTime();

        List<Order> result;

        if (res.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>(res.values());
        }

        if (log.isInfoEnabled()) {
            log.info("Finding " + result.size() + " orders duration: " + ((after - before) / 1000000.0) + " ms");
        }

        return result;
    }

    @Override
    public List<Order> getOrderByID(final UserID userID, final ClientOrderID clientOrderID, final boolean fetchSubOrders,
            final boolean fetchVersions) {
        checkStore();

        long before = System.nanoTime();


        // Keys are order ID strings. A sub-order's key is its own ID followed by its parent's ID,
        // so S7 under P1 becomes S7P1 and later versions replace the same entry.
        final Map<String, Order> res = new LinkedHashMap<>();

        new StampFileStoreElementIterator<Order>(Order.class) {
            @Override
            protected void processMessageElement(Order order) {
                if (filterInternalOrders && order.getExecAuthority() == null) {
                    return;
                }

                lightOrder(order, true, true);

                OrderID ordID = order.getOrderID();
                NegoID orchParentID = order.getOrchestrationParentID();

                // A matching client order ID is not enough on its own: the owner must also match,
                // unless userID is null.
                if (clientOrderID.equals(order.getClientOrderID()) && userMatch(order)) {
                    res.put(ordID.getValue(), order);
                }

                // A sub-order is attached only to a top-level order that was already collected
                // before the sub-order appears in the replay; a top-level order is one without an
                // orchestration parent.
                if (fetchSubOrders && orchParentID != null) {
                    for (Order parent : res.values()) {
                        if(parent.getOrchestrationParentID() == null && orchParentID.equals(parent.getOrderID())) {
                        	// Return right away: the map must not be iterated further once modified
                        	res.put(ordID.getValue() + parent.getOrderID().getValue(), order);
                            return;
                        }
                    }
                }
            }

            // A null userID matches every order; otherwise an order without an owner never
            // matches.
            private boolean userMatch(Order order) {
                if(userID == null) {
                    return true;
                }

                if(order.getOwner() == null) {
                    return false;
                }

                return userID.equals(order.getOwner().getUserID());
            }
        }.iterate();

        long after = System.nanoTime();

        List<Order> result;

        if (res.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>(res.values());
        }

        if (log.isInfoEnabled()) {
            log.info("Finding " + result.size() + " orders duration: " + ((after - before) / 1000000.0) + " ms");
        }

        return result;
    }

    @Override
    public List<Order> getOrchestratorOriginOrders(UserID userID) {
        // Not supported by this provider
        return null;
    }

    public void setTransactionalStore(ReplicationTransactionalStore transactionalStore) {
        this.transactionalStore = transactionalStore;
    }

    @ManagedAttribute
    public void setFilterInternalOrders(boolean filterInternalOrders) {
        this.filterInternalOrders = filterInternalOrders;
    }

    @ManagedAttribute
    public boolean isFilterInternalOrders() {
        return filterInternalOrders;
    }

}
