/*
 * Answers order blotter lookups by scanning every file store in the transactional store's working
 * directory, with no index. A private iterator lists the regular files in name order, loads each
 * one read-only and hands each Order to a callback. Each public lookup supplies a callback that
 * filters and collects into a map, so a later version of an order overwrites an earlier one.
 * Returned orders are stripped by lightOrder, and orders with no execution authority are skipped
 * while filterInternalOrders is set. setFileTransactionalStore must be called before any lookup.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.store.file.AbstractFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Exposed through JMX, so filterInternalOrders can be switched at runtime and the next lookup uses
 * the new value.
 */
@ManagedResource
public class FileStoreOrderBlotterProvider implements OrderBlotterProvider {

    /**
     * Only its working directory is read here. It stays null until the setter runs, and checkStore
     * rejects lookups until then.
     */
    private AbstractFileTransactionalStore fileTransactionalStore;
    private final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
    private final Logger log = LoggerFactory.getLogger(FileStoreOrderBlotterProvider.class);

    /**
     * When true, orders whose execution authority is null are skipped by every lookup. It starts
     * as true.
     */
    protected boolean filterInternalOrders = true;

    /**
     * Walks all file stores in one directory and passes each loaded element of type T to
     * processMessageElement; elements of any other class are skipped.
     */
    private static abstract class FileStoreElementIterator<T extends MessageElement> {
        private final Class<T> clas;

        public FileStoreElementIterator(Class<T> clas) {
            this.clas = clas;

        }

        protected abstract void processMessageElement(T order);

        /**
         * Files are read in sorted name order, which decides which version of an order is seen
         * last. An IOException aborts the whole scan as a RuntimeException.
         */
        protected void iterate(String workingDir, CodecFactory storeCodecFactory) {
            File elementsPathFiles = new File(workingDir);
            String[] elementsFilesList = getFilesList(elementsPathFiles, null);

            for (String file : elementsFilesList) {
                FileStore<MessageElement> elementFileStore = createFileStore(file, workingDir, storeCodecFactory);
                try {
                    elementFileStore.openReadOnly();
                    List<MessageElement> messages = elementFileStore.load();
                    for (MessageElement message : messages) {
                        // isAssignableFrom also admits subclasses of T, and the cast after it is
                        // checked.
                        if (clas.isAssignableFrom(message.getClass())) {
                            T messageElement = clas.cast(message);
                            processMessageElement(messageElement);
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException("Failed accessing order file store", e);
                } finally {
                    // Closed in finally, so a failed load does not leave the store open.
                    elementFileStore.close();
                }
            }

        }

        /**
         * The store is opened from the working directory joined with the file's prefix, plus the
         * version that AbstractFileStore parses from the file name.
         */
        private FileStore<MessageElement> createFileStore(String file, String workingDir, CodecFactory storeCodecFactory) {
            String prefix = new StringBuilder(String.valueOf(workingDir)).append(File.separator)
                    .append(AbstractFileStore.getPrefix(file)).toString();
            Long fileVersion = AbstractFileStore.getVersion(file);
            return new FileStore<MessageElement>(prefix, fileVersion, storeCodecFactory);
        }

        /**
         * Accepts only regular files that exist. With a null or empty filter list every such file
         * passes, and that is the case in the calls made here.
         */
        private String[] getFilesList(File currentWorkingDir, final List<String> filters) {
            String[] filesList = currentWorkingDir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    File file = new File(dir + File.separator + name);
                    if (!file.exists() || file.isDirectory()) {
                        return false;
                    }

                    String prefix = AbstractFileStore.getPrefix(name);
                    if (filters == null || filters.size() == 0)
                        return true;

                    return filters.contains(prefix);
                }
            });
            // File.list returns null when the directory cannot be listed, and the empty array then
            // makes the scan find nothing instead of failing.
            if (filesList != null) {
                Arrays.sort(filesList);
            } else {
                filesList = new String[0];
            }
            return filesList;
        }
    }

    /**
     * Changes the loaded order in place. Failover data is always cleared, the owner is cut down to
     * a user holding only its ID unless fetchUser is set, and the security definition is cut down
     * to its security ID unless fetchInstrument is set.
     */
    protected void lightOrder(Order order, boolean fetchUser, boolean fetchInstrument) {

        // filter out credentials
        if (!fetchUser && order.getOwner() != null) {
            order.setOwner(STMessageFactory.newUser(order.getOwner().getUserID(), null));
        }

        order.setFailoverData(null);
        if (!fetchInstrument && order.getSecurityDefinition() != null) {
            order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(order.getSecurityDefinition()
                    .getSecurityID()));
        }
    }

    /**
     * A missing store is reported as IllegalArgumentException before any file is touched.
     */
    private void checkStore() {
        if (fileTransactionalStore == null)
            throw new IllegalArgumentException("Transactional Store is not a File Transactional Store");
    }

    /**
     * Runs one scan to find orders whose latest stored version matches the STQL query, then, if
     * fetchVersions is set, runs a second scan to gather every stored version of those orders. An
     * unparseable query is rethrown as IllegalArgumentException.
     */
    @Override
    public List<Order> getOrdersByQuery(Query query, final boolean fetchUser, final boolean fetchInstrument,
            final boolean fetchVersions) {
        checkStore();
        long before = System.nanoTime();
        final List<Order> result = new ArrayList<Order>();
        // Keyed by order ID, so each order keeps only the last version seen in file order.
        final Map<OrderID, Order> ordersMap = new HashMap<OrderID, Order>();
        try {
            final STQLObjectFilter<Order> filter = new STQLObjectFilter<>(query.getValue());

            new FileStoreElementIterator<Order>(Order.class) {
                @Override
                protected void processMessageElement(Order order) {
                    // filter if requested to exclude orders with the internal
                    // execution authority
                    if (filterInternalOrders && order.getExecAuthority() == null)
                        return;

                    OrderID orderID = order.getOrderID();
                    if (filter.isMatch(order)) {
                        lightOrder(order, fetchUser, fetchInstrument);
                        ordersMap.put(orderID, order);
                    } else {
                        // A non-matching later version removes the order. For example, if v1
                        // matches and v2 does not, the order is dropped, but if v2 matches and v1
                        // does not, it is kept.
                        ordersMap.remove(orderID);
                    }
                }
            }.iterate(fileTransactionalStore.getWorkingDir(), codecFactory);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid query: '" + query + "': " + e.getMessage(), e);
        }

        // The second pass reloads all files, because the first pass kept only one version per
        // order.
        if (!ordersMap.isEmpty() && fetchVersions) {
            final Map<OrderID, List<Order>> versionsByOrderID = new HashMap<OrderID, List<Order>>();

            new FileStoreElementIterator<Order>(Order.class) {
                @Override
                protected void processMessageElement(Order order) {
                    // filter if requested to exclude orders with the internal
                    // execution authority
                    if (filterInternalOrders && order.getExecAuthority() == null)
                        return;

                    // Versions are lightened before the membership check, and they are kept
                    // whether or not each one matched the query.
                    lightOrder(order, fetchUser, fetchInstrument);
                    OrderID orderID = order.getOrderID();
                    if (ordersMap.containsKey(orderID)) {
                        List<Order> versions = versionsByOrderID.get(orderID);
                        if (versions == null) {
                            versions = new ArrayList<Order>();
                            versionsByOrderID.put(orderID, versions);
                        }
                        versions.add(order);
                    }
                }
            }.iterate(fileTransactionalStore.getWorkingDir(), codecFactory);

            // HashMap gives no set order between orders, but within an order the versions keep
            // their file order.
            for (List<Order> order : versionsByOrderID.values()) {
                result.addAll(order);
            }
        } else {
            result.addAll(ordersMap.values());
        }

        // Nanoseconds are divided by one million for milliseconds; for example, 2,500,000 ns is
        // logged as 2.5 ms.
        long after = System.nanoTime();
        if (log.isInfoEnabled()) {
            log.info("Finding orders duration: " + ((after - before) / 1000000D) + " ms");
        }
        return result;
    }

    /**
     * Collects the order with this ID and, when fetchSubOrders is set, every order whose
     * orchestration parent ID equals it. orderID must not be null, because equals is called on it,
     * and fetchVersions is not read.
     */
    @Override
    public List<Order> getOrderByID(final OrderID orderID, final boolean fetchSubOrders, final boolean fetchVersions) {
        checkStore();
        long before = System.nanoTime();
        // With a LinkedHashMap, a later version replaces the value but keeps the position of the
        // first version seen.
        final Map<OrderID, Order> res = new LinkedHashMap<OrderID, Order>();
        new FileStoreElementIterator<Order>(Order.class) {
            @Override
            protected void processMessageElement(Order order) {
                // filter if requested to exclude orders with the internal
                // execution authority
                if (filterInternalOrders && order.getExecAuthority() == null)
                    return;

                // Passing true, true keeps the owner and instrument, so only failover data is
                // removed.
                lightOrder(order, true, true);

                OrderID ordID = order.getOrderID();
                NegoID orchParentID = order.getOrchestrationParentID();

                if (orderID.equals(ordID)) {
                    res.put(ordID, order);
                } else if (fetchSubOrders && orderID.equals(orchParentID)) {
                    res.put(ordID, order);
                }
            }

        }.iterate(fileTransactionalStore.getWorkingDir(), codecFactory);
        long after = System.nanoTime();
        if (log.isInfoEnabled()) {
            log.info("Finding orders duration: " + ((after - before) / 1000000D) + " ms");
        }
        List<Order> result;
        if (res.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Order>(res.values());
        }
        return result;
    }

    /**
     * Finds orders by client order ID, optionally restricted to one owner, plus their sub-orders
     * when fetchSubOrders is set. Results are keyed by strings so that sub-order entries cannot
     * collide with top-level ones.
     */
    @Override
    public List<Order> getOrderByID(final UserID userID, final ClientOrderID clientOrderID, final boolean fetchSubOrders,
            final boolean fetchVersions) {
        checkStore();
        long before = System.nanoTime();
        final Map<String, Order> res = new LinkedHashMap<String, Order>();
        new FileStoreElementIterator<Order>(Order.class) {
            @Override
            protected void processMessageElement(Order order) {
                // filter if requested to exclude orders with the internal
                // execution authority
                if (filterInternalOrders && order.getExecAuthority() == null)
                    return;

                lightOrder(order, true, true);

                OrderID ordID = order.getOrderID();
                NegoID orchParentID = order.getOrchestrationParentID();

                // clientOrderID must not be null. With a null userID the owner is not checked at
                // all.
                if (clientOrderID.equals(order.getClientOrderID()) && userMatch(order)) {
                    res.put(ordID.getValue(), order);
                }
                // A sub-order is attached only if its parent has already been collected from an
                // earlier element, so a sub-order stored before its parent is missed.
                if (fetchSubOrders && orchParentID != null) {
                    for (Order parent : res.values()) {
                        // Only top-level entries, those without their own orchestration parent,
                        // count as parents.
                        if (parent.getOrchestrationParentID() == null) {
                            // this is our parent
                            if (orchParentID.equals(parent.getOrderID())) {
                                // The key joins the sub-order ID and the parent ID; for example,
                                // sub-order S1 under parent P1 is stored as S1P1.
                                res.put(new StringBuilder().append(ordID.getValue()).append(parent.getOrderID().getValue()).toString(),
                                        order);
                                // Breaking right after the put stops the iteration over
                                // res.values(), so the change to res during the loop is never
                                // followed by another next call.
                                break;
                            }
                        }
                    }

                }

            }

            // Orders with no owner never match when a user ID is given.
            private boolean userMatch(Order order) {
                if (userID == null)
                    return true;
                if (order.getOwner() == null)
                    return false;
                else
                    return userID.equals(order.getOwner().getUserID());
            }

        }.iterate(fileTransactionalStore.getWorkingDir(), codecFactory);
        long after = System.nanoTime();
        if (log.isInfoEnabled()) {
            log.info("Finding orders duration: " + ((after - before) / 1000000D) + " ms");
        }
        List<Order> result;
        if (res.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Order>(res.values());
        }
        return result;
    }

    @Override
    public List<Order> getOrchestratorOriginOrders(UserID userID) {
        return null;
    }

    /**
     * Must be set before any lookup, since checkStore rejects a null store.
     */
    public void setFileTransactionalStore(AbstractFileTransactionalStore fileTransactionalStore) {
        this.fileTransactionalStore = fileTransactionalStore;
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
