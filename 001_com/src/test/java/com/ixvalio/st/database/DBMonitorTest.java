/*
 * Runs the monitor data path end to end against a scratch database. The outputter writes one
 * snapshot of a data monitor, the historizer rolls it up, and two DAOs read the stored rows back
 * through the SessionFactory. The schema is built once for the class from the monitor mapping, and
 * the Spring context opened on it supplies the DataSource and the SessionFactory. Rows written
 * here may appear only after the writing call returns, so each check polls for its row instead of
 * reading once.
 */
package com.ixvalio.st.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.monitoring.DBMonitorOutputter;
import com.ixvalio.monitoring.DataMonitorImpl;
import com.ixvalio.monitoring.IMonitor;
import com.ixvalio.st.database.autogeneration.ConfigForCreateScript;
import com.ixvalio.st.database.autogeneration.SupportedDialects;
import com.ixvalio.util.appender.DBMonitorAppender;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import javax.management.openmbean.CompositeData;
import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A monitor value goes through DBMonitorOutputter into <db>_monitor_value.monitor_value,
 * DBMonitorHistorizer rolls it up into histo_monitor_value, and MonitorDAO and HistoMonitorDAO read
 * both back.
 */
public class DBMonitorTest {

    /**
     * Static so that the after-class method can reach them. outputter and historizer stay null if
     * the test stops before creating them, and dropSchema checks for that.
     */
    private static ScratchDatabase db;
    private static ClassPathXmlApplicationContext context;
    private static DBMonitorOutputter outputter;
    private static DBMonitorHistorizer historizer;

    @BeforeClass
    public static void createSchema() throws Exception {
        // The prefix gets a time-based suffix, so each run works in a database of its own.
        db = new ScratchDatabase("h11_mon");
        ConfigForCreateScript config = new ConfigForCreateScript();
        config.addResource("com/ixvalio/st/database/Monitor.hbm.xml");
        // the script makes <db>_monitor_value and its monitor_value too
        db.execute(Arrays.asList(config.generateSchemaCreationScript(SupportedDialects.MySQLDialect())));
        // Opened only after the script has run, and pointed at the new database by its name.
        context = db.openContext();
    }

    @AfterClass
    public static void dropSchema() throws Exception {
        // Teardown order is writers first, then the context, then the database, so nothing is
        // still writing into tables that are being dropped.
        if (outputter != null) {
            outputter.stop();
        }
        if (historizer != null) {
            // the historizer has no stop of its own: end its timer so it does not outlive the database
            Field timer = DBMonitorHistorizer.class.getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(historizer)).cancel();
        }
        if (context != null) {
            context.close();
        }
        if (db != null) {
            db.drop();
        }
    }

    /**
     * Runs the query every 100 ms for up to 10 seconds and returns the first column of the first
     * row it finds. A query that never yields a row fails the test with an AssertionError naming
     * the SQL.
     */
    private static double waitForValue(String sql) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try (Connection connection = db.connect()) {
                ResultSet rs = connection.createStatement().executeQuery(sql);
                if (rs.next()) {
                    return rs.getDouble(1);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no row for " + sql);
    }

    @Test
    public void monitorValueIsWrittenRolledUpAndReadBack() throws Exception {
        DataSource dataSource = context.getBean(DataSource.class);
        // Set up through setters, then afterPropertiesSet, as a Spring container would do. A batch
        // size of 1 lets the single value be written without waiting for more values.
        outputter = new DBMonitorOutputter();
        outputter.setDataSource(dataSource);
        outputter.setNodeName("node1");
        outputter.setNodeFullName("node1 test");
        outputter.setBatchSize(1);
        outputter.afterPropertiesSet();

        DataMonitorImpl monitor = new DataMonitorImpl("orders.in", true);
        monitor.increment(5);
        // the monitor takes its first snapshot one second after it is made
        long end = System.currentTimeMillis() + 10000;
        // Waits until the snapshot's total reads 5, or until 10 seconds pass. Without this wait
        // the outputter could record the monitor before its first snapshot.
        while (((Number) ((CompositeData) monitor.getAttribute(IMonitor.ATTRIBUTE_DATA)).get("total")).longValue() != 5
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // Asks for two attributes of the data composite, total and max, stored under the monitor
        // name orders.in.
        outputter.outputMonitor(System.currentTimeMillis(), Arrays.asList(IMonitor.ATTRIBUTE_DATA + ".total", IMonitor.ATTRIBUTE_DATA + ".max"),
                "orders.in", monitor);
        // The raw value lives in the separate <db>_monitor_value database, which is why the table
        // name is qualified here.
        assertEquals(5.0, waitForValue("SELECT MV_TOTAL FROM " + db.name + "_monitor_value.monitor_value"), 0.0);

        historizer = new DBMonitorHistorizer();
        historizer.setDataSource(dataSource);
        historizer.setKeepMonitorDataInHours(1);
        historizer.setHistoFrequency(500);
        // Started only after the raw value exists, so its roll-up has a row to summarize.
        historizer.start();
        assertEquals(5.0, waitForValue("SELECT HMV_TOTAL FROM histo_monitor_value"), 0.0);

        SessionFactory sessionFactory = context.getBean(SessionFactory.class);
        MonitorDAO monitors = new MonitorDAO(sessionFactory);
        // The database is new for this class, so exactly one component is expected, named after
        // the outputter's node name, with one run.
        List<DBComponent> components = monitors.findAllComponents();
        assertEquals(1, components.size());
        DBComponent component = components.get(0);
        assertEquals("node1", component.getName());
        List<DBMonitor> componentMonitors = monitors.findAllMonitorsByComponentName(component);
        assertEquals("orders.in", componentMonitors.get(0).getName());
        long monitorId = componentMonitors.get(0).getId();
        assertEquals(1, monitors.findAllRuns(component, 0, Long.MAX_VALUE).size());

        List<DBMonitorValue> values = monitors.findMonitorValues(component, "orders.in", monitorId, 0, Long.MAX_VALUE);
        assertEquals(1, values.size());
        // The DAO's value ID must equal the appender's formatted ID for the pair of component ID
        // and monitor ID.
        assertEquals(DBMonitorAppender.formatDBMonitorValueId(component.getId(), monitorId).longValue(), values.get(0).getId());
        assertEquals(5.0, values.get(0).getTotal(), 0.0);
        assertEquals("orders.in", values.get(0).getMonitorName());

        List<DBMonitorValue> histo = new HistoMonitorDAO(sessionFactory).findMonitorValues(component, "orders.in", monitorId, 0, Long.MAX_VALUE);
        // The history can hold several rows if the historizer has run more than once, so the check
        // is for at least one. The first row still carries total 5 and the node name as its
        // component.
        assertTrue(histo.size() >= 1);
        assertEquals(5.0, histo.get(0).getTotal(), 0.0);
        assertEquals("node1", histo.get(0).getComponentName());
    }
}
