/*
 * Writes order records to a FileStore in a temporary folder, then points a
 * SingleFlatFileTransactionalStore at that folder and queries the provider with STQL. Setup runs
 * before each test, so every test reads the same five records. When an order ID has several
 * records, only the last record is tested against the query. By default the order with no exec
 * authority (O3) is left out; setFilterInternalOrders(false) brings it in.
 */
package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.ibus.store.file.SingleFlatFileTransactionalStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file-store order blotter selecting, with STQLObjectFilter, the orders kept in order files.
 */
public class FileStoreOrderBlotterProviderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Gets its store in setup; a new instance is made for each test method.
     */
    private final FileStoreOrderBlotterProvider provider = new FileStoreOrderBlotterProvider();

    private static Order order(String id, String price, String execAuthority) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setPrice(Price.createPrice(price));
        order.setExecAuthority(execAuthority == null ? null : UserID.createUserID(execAuthority));
        return order;
    }

    @Before
    public void writeOrders() throws Exception {
        // Records go to a file named orders under the temporary root, encoded with the fast binary
        // codec.
        FileStore<MessageElement> store = new FileStore<MessageElement>(new File(folder.getRoot(), "orders").getPath(), null,
                new FastBinaryCodecFactory(new ObjectFactorySTImplementation()));
        store.open();
        store.store(order("O1", "10", "orch"));
        store.store(order("O2", "20", "orch"));
        store.store(order("O3", "30", null));
        // the last record of O2 no longer matches a price above 15
        store.store(order("O2", "12", "orch"));
        store.store(order("O4", "40", "orch"));
        // The store is closed before the provider reads the folder.
        store.close();

        SingleFlatFileTransactionalStore transactionalStore = new SingleFlatFileTransactionalStore();
        // The working directory is the folder that holds the orders file written above.
        transactionalStore.setWorkingDir(folder.getRoot().getPath());
        provider.setFileTransactionalStore(transactionalStore);
    }

    private List<String> ids(String stql) {
        List<String> ids = new ArrayList<String>();
        for (Order order : provider.getOrdersByQuery(Query.createQuery(stql), false, false, false)) {
            ids.add(order.getOrderID().getValue());
        }
        // Sorted so the asserts do not depend on the order the provider returns.
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void queryKeepsTheLastMatchingStateOfEachOrder() {
        // Trace for the price > 15 query: the last prices are O1 10, O2 12, O3 30 and O4 40. That
        // leaves O3 and O4, and O3 is then filtered out, so the result is [O4].
        assertEquals("[O4]", ids("find order o where o.price > 15;").toString());
        assertEquals("[O1, O2, O4]", ids("find order o where true;").toString());
        provider.setFilterInternalOrders(false);
        assertEquals("[O3, O4]", ids("find order o where o.price > 15;").toString());
    }

    @Test
    public void invalidQueryIsRefused() {
        try {
            ids("find order o where o.price >;");
            fail("accepted");
        } catch (IllegalArgumentException e) {
            // Column 29 is the semicolon, reached where the operand after > is expected: "find
            // order o where o.price >" fills columns 1 to 28.
            assertEquals(true, e.getMessage().contains("line 1, column 29"));
        }
    }
}
