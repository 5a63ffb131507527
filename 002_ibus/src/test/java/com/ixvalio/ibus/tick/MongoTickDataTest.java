/*
 * Each test binds a fresh in-memory MongoDB server on a free local port and writes one snapshot
 * through an outputter set up by setters and initialised for source FEED. It then polls a
 * separately configured reader on the same database until the collection holds the expected count
 * or five seconds pass. The first test expects a full round trip to return an equal snapshot. The
 * second writes at depth 1 and checks that only the first level of each side is kept, and that an
 * owner equal to the source reads back null.
 */
package com.ixvalio.ibus.tick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvalio.ibus.tick.in.MongoTickDataReader;
import com.ixvalio.ibus.tick.out.MongoTickDataOutputter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.mongodb.MongoClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Market-data snapshots written by MongoTickDataOutputter and read back by MongoTickDataReader, on an
 * in-process MongoDB at 127.0.0.1.
 */
public class MongoTickDataTest {
    private static final String SOURCE = "FEED";
    private MongoServer server;
    private int port;

    @Before
    public void startServer() {
        server = new MongoServer(new MemoryBackend());
        // Port 0 binds any free port, and the actual port is read back for both the outputter and
        // the reader.
        server.bind("127.0.0.1", 0);
        port = server.getLocalAddress().getPort();
    }

    @After
    public void stopServer() {
        server.shutdownNow();
    }

    private MongoTickDataOutputter outputter(int depth) throws Exception {
        MongoTickDataOutputter outputter = new MongoTickDataOutputter();
        outputter.setHost("127.0.0.1");
        outputter.setPort(port);
        outputter.setDbName("ticks");
        // Quantities and owners are saved so that entries read back can compare equal to the
        // entries written.
        outputter.setSaveQty(true);
        outputter.setSaveOwner(true);
        outputter.setDepthSize(depth);
        // afterPropertiesSet follows all the setters, and init(SOURCE) comes last, fixing the
        // source name that entry owners are later compared against.
        outputter.afterPropertiesSet();
        outputter.init(SOURCE);
        return outputter;
    }

    private List<MarketDataSnapshot> read(String collection, int expected) throws Exception {
        MongoTickDataReader reader = new MongoTickDataReader();
        reader.setHost("127.0.0.1");
        reader.setPort(port);
        reader.setDbName("ticks");
        reader.afterPropertiesSet();
        List<MarketDataSnapshot> read = new ArrayList<>();
        long end = System.currentTimeMillis() + 5000;
        // Reads again every 20 ms because the write may not be visible at once; after 5 s the last
        // read is returned as it is, and the size assertion reports any shortfall.
        while (read.size() < expected && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            read = new ArrayList<>(reader.readData("XS0001", collection));
        }
        return read;
    }

    private static MarketDataEntry entry(String price, String qty, long ts, String owner) {
        MarketDataEntry mde = STMessageFactory.newMarketDataEntry();
        mde.setPrice(Price.createPrice(price));
        mde.setQuantity(Quantity.createQuantity(qty));
        mde.setTimeStamp(DateField.createDateField(ts));
        mde.setOwner(UserID.createUserID(owner));
        return mde;
    }

    /**
     * Two bid levels and one offer level, each entry stamped just before the snapshot (ts - 2, ts
     * - 1, ts - 3); a depth of 2 keeps every entry, and a depth of 1 drops the second bid.
     */
    private static MarketDataSnapshot snapshot(long ts) {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("XS0001")));
        mds.setTimeStamp(DateField.createDateField(ts));
        mds.addBidEntry(entry("99.5", "5.0", ts - 2, "BANK1"));
        mds.addBidEntry(entry("99.25", "10.0", ts - 1, "BANK2"));
        mds.addOfferEntry(entry("100.0", "3.0", ts - 3, "BANK1"));
        return mds;
    }

    @Test
    public void snapshotWrittenIsReadBackEqual() throws Exception {
        long ts = 1_700_000_000_000L;
        MarketDataSnapshot written = snapshot(ts);
        // Depth 2 covers both bid levels, so nothing is cut and the read snapshot can equal the
        // written one; here the collection name is the security ID.
        outputter(2).onMarketDataSnapshot(written, "XS0001", SOURCE);

        List<MarketDataSnapshot> read = read("XS0001", 1);
        assertEquals(1, read.size());
        assertEquals(written, read.get(0));
    }

    @Test
    public void onlyDepthLevelsAreStoredAndTheSourceIsNotStoredAsOwner() throws Exception {
        long ts = 1_700_000_000_000L;
        MarketDataSnapshot written = snapshot(ts);
        // The offer's owner is set to the source name, which the outputter does not store, so it
        // reads back null.
        written.getOfferEntries().get(0).setOwner(UserID.createUserID(SOURCE));
        // At depth 1, of the bids 99.5 and 99.25 only the first, 99.5, is stored, and the single
        // offer is kept.
        outputter(1).onMarketDataSnapshot(written, "depth1", SOURCE);

        List<MarketDataSnapshot> read = read("depth1", 1);
        assertEquals(1, read.size());
        assertEquals(1, read.get(0).getBidEntryCount());
        assertEquals(written.getBidEntries().get(0), read.get(0).getBidEntries().get(0));
        assertEquals(1, read.get(0).getOfferEntryCount());
        assertNull(read.get(0).getOfferEntries().get(0).getOwner());
    }
}
