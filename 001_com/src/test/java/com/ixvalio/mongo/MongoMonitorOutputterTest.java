/*
 * Runs MongoMonitorOutputter against an in-memory MongoServer bound to a free port on 127.0.0.1. A
 * separate MongoClient is used to inspect what the outputter wrote. The first test checks the runs
 * record written at start, one monitor document and the TTL index on its ts field. The second test
 * gives the outputter a user without a password, starts it through a MonitorDisplayer and checks
 * that no collections get created.
 */
package com.ixvalio.mongo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.monitoring.AverageDataMonitor;
import com.ixvalio.monitoring.IMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.monitoring.MongoMonitorOutputter;
import com.ixvalio.monitoring.MonitorDisplayer;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * MongoMonitorOutputter (through STMongoClient and MongoUtil) on an in-process MongoDB at 127.0.0.1.
 */
public class MongoMonitorOutputterTest {
    private MongoServer server;
    private MongoClient client;

    @Before
    public void startServer() throws Exception {
        server = new MongoServer(new MemoryBackend());
        // Port 0 lets the server pick a free port, which both the inspection client and the
        // outputter read back.
        server.bind("127.0.0.1", 0);
        client = new MongoClient("127.0.0.1", server.getLocalAddress().getPort());
    }

    @After
    public void stopServer() {
        client.close();
        server.shutdownNow();
    }

    @Test
    public void writesMonitorValuesWithTheirTtlIndex() throws Exception {
        MongoMonitorOutputter outputter = new MongoMonitorOutputter();
        outputter.setHost("127.0.0.1");
        outputter.setPort(server.getLocalAddress().getPort());
        outputter.setDbName("monitoring");
        outputter.setNodeName("node.1");
        outputter.setExpireAfterSeconds(3600);
        outputter.afterPropertiesSet();
        outputter.start();
        try {
            // starting the client records the run
            assertEquals(1, client.getDB("monitoring").getCollection("node\uFF0E1__runs").count());

            AverageDataMonitor monitor = Monitor.getAverageDataMonitor("MongoOutputterTest");
            monitor.addValue(42);
            long ts = System.currentTimeMillis();
            // The outputter is given only the field AverageData.last, so the document stores last
            // and leaves out avg.
            outputter.outputMonitor(ts, Collections.singletonList("AverageData.last"), "MongoOutputterTest", (IMonitor) monitor);

            // <node>__<monitor>__<type>, with '.' replaced by its full-width form
            DBCollection coll = client.getDB("monitoring").getCollection("node\uFF0E1__MongoOutputterTest__A");
            long end = System.currentTimeMillis() + 5000;
            // The write can land after outputMonitor returns, so the test polls the count for up
            // to 5 seconds.
            while (coll.count() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals(1, coll.count());
            DBObject doc = coll.findOne();
            // ts is stored as a Date built from the same millisecond value that was passed in.
            assertEquals(new Date(ts), doc.get("ts"));
            assertEquals(42.0, (Double) doc.get("last"), 0.0);
            assertTrue(!doc.containsField("avg"));

            // Looks up the index named ts_1, which get() requires to exist. Its expireAfterSeconds
            // must equal the 3600 set above.
            DBObject ttl = coll.getIndexInfo().stream().filter(i -> "ts_1".equals(i.get("name"))).findFirst().get();
            assertEquals(3600, ((Number) ttl.get("expireAfterSeconds")).intValue());
        } finally {
            outputter.stop();
        }
    }

    @Test
    public void failedStartOnlyDisablesTheOutputter() throws Exception {
        MongoMonitorOutputter outputter = new MongoMonitorOutputter();
        outputter.setHost("127.0.0.1");
        outputter.setPort(server.getLocalAddress().getPort());
        outputter.setDbName("monitoring");
        outputter.setUser("monitor"); // a user without a password: the client refuses to start
        MonitorDisplayer displayer = new MonitorDisplayer();
        displayer.setNodeName("node2");
        displayer.setMonitorOutputter(outputter);
        // The displayer starts the outputter. A failed outputter start must not make
        // displayer.start() throw.
        displayer.start();
        try {
            outputter.outputMonitor(System.currentTimeMillis(), Collections.singletonList("AverageData.last"),
                    "MongoOutputterTest", (IMonitor) Monitor.getAverageDataMonitor("MongoOutputterTest"));
            // The outputter was disabled by its failed start, so the database has no collections,
            // not even the runs collection.
            assertEquals(0, client.getDB("monitoring").getCollectionNames().size());
        } finally {
            displayer.stop();
        }
    }
}
