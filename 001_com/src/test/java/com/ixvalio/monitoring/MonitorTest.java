/*
 * Exercises the monitoring registry and its monitor types. A lookup by name returns one shared
 * instance that is also registered on the platform MBean server, and families of monitors are
 * filtered by name prefix and by monitor type. The latency and average monitors are driven
 * directly through enable, start, stop and reset. A displayer keeps cycling while its outputter's
 * header throws, and the system uptime is bounded by the JVM's own. Names carry a MonitorTest
 * prefix so that the prefix queries in one test do not pick up monitors that other tests register
 * through Monitor's static methods.
 */
package com.ixvalio.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.junit.Test;

import com.ixvalio.monitoring.system.SystemStatus;

public class MonitorTest
{
    @Test
    public void sameMonitorForANameVisibleAsMBean() throws Exception
    {
        DataMonitor monitor = Monitor.getDataMonitor("MonitorTest,venue=V1");
        assertSame(monitor, Monitor.getDataMonitor("MonitorTest,venue=V1"));
        monitor.increment(3);

        // The monitor name contains ',' and '=', so it must go through ObjectName.quote. Unquoted,
        // those characters would split it into extra key properties and the lookup would miss the
        // registered bean.
        ObjectName name = new ObjectName(Monitor.getDefaultDomain() + ":type=Data,name="
                + ObjectName.quote("MonitorTest,venue=V1"));
        assertTrue(ManagementFactory.getPlatformMBeanServer().isRegistered(name));
        assertEquals("MonitorTest,venue=V1", ManagementFactory.getPlatformMBeanServer().getAttribute(name, IMonitor.ATTRIBUTE_NAME));
        CompositeData data = (CompositeData) ManagementFactory.getPlatformMBeanServer().getAttribute(name,
                IMonitor.ATTRIBUTE_DATA);
        assertTrue(data.containsKey("total"));
    }

    @Test
    public void familiesByPrefixAndType()
    {
        Monitor.getLatencyMonitor("MonitorTestLatency,venue=B");
        Monitor.getLatencyMonitor("MonitorTestLatency,venue=A");
        Monitor.getAverageDataMonitor("MonitorTestLatency,venue=C");

        // Only the two latency monitors match. The average monitor shares the prefix but is kept
        // out because each lookup is per monitor type, and the plain data family holds none of the
        // three.
        assertEquals(2, Monitor.getLatencyMonitorStatsWith("MonitorTestLatency,venue=").size());
        // B was created before A, so finding A at index 0 shows the list is ordered by name, not
        // by creation.
        assertEquals("MonitorTestLatency,venue=A", Monitor.getLatencyMonitorStatsWith("MonitorTestLatency,").get(0).getName());
        assertEquals(1, Monitor.getAverageDataMonitorStartsWith("MonitorTestLatency,").size());
        assertEquals(0, Monitor.getDataMonitorStartsWith("MonitorTestLatency,").size());
    }

    @Test
    public void latencyIsRecordedAgainAfterADisableBetweenStartAndStop() throws Exception
    {
        LatencyMonitorImpl monitor = new LatencyMonitorImpl("MonitorTestToggled", true, TimeUnit.NANOSECONDS, 8, false);
        final AtomicInteger recorded = new AtomicInteger();
        monitor.setListener(new LatencyMonitorListener() {
            @Override
            public void onNewLatency(String monitorName, long nanoTime) {
                recorded.incrementAndGet();
            }
        });
        // Trace: the first start/stop pair is cut by enable(false), so it reports nothing. After
        // enable(true) the second pair reports one latency, which gives a count of exactly 1.
        monitor.start();
        monitor.enable(false);
        monitor.stop();
        monitor.enable(true);
        monitor.start();
        monitor.stop();
        assertEquals(1, recorded.get());
    }

    @Test
    public void averageAfterResetCoversTheNewSamples() throws Exception
    {
        AverageDataMonitorImpl monitor = new AverageDataMonitorImpl("MonitorTestReset", true, 8, false);
        monitor.addValue(1);
        monitor.reset();
        monitor.addValue(2);
        monitor.addValue(4);
        // Trace: reset drops the 1, so the average covers only 2 and 4: (2 + 4) / 2 = 3.0. The
        // comparison uses zero tolerance.
        assertEquals(3.0, (Double) monitor.getCompositeData().get("avg"), 0.0);
    }

    @Test
    public void valuesAreStillWrittenWhenTheHeaderFails() throws Exception
    {
        final AtomicInteger batches = new AtomicInteger();
        MonitorDisplayer displayer = new MonitorDisplayer();
        displayer.setNodeName("MonitorTest");
        displayer.setFrequency(20);
        displayer.setDefaultDictionary(STSystemDictionary.class.getName());
        displayer.setMonitorOutputter(new LogFileMonitorOutputter() {
            @Override
            public String outputHeader(MonitorDisplayer monitorDisplayer) {
                // Every header request throws, so the test passes only if the displayer still
                // reaches beginOutput on later cycles.
                throw new IllegalStateException("header not available");
            }

            @Override
            public void beginOutput(long currentTimeMillis) {
                batches.incrementAndGet();
                super.beginOutput(currentTimeMillis);
            }
        });
        displayer.start();
        try {
            long end = System.currentTimeMillis() + 5000;
            // Polls every 20 ms until three batches have begun or five seconds pass. The deadline
            // keeps a stalled displayer from hanging the test; the assertion below then fails
            // instead.
            while (batches.get() < 3 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } finally {
            // Stopping in finally ends the displayer's cycles even when the wait is interrupted.
            displayer.stop();
        }
        assertTrue(batches.get() >= 3);
    }

    @Test
    public void uptimeIsTheTimeSinceJvmStart()
    {
        long uptime = new SystemStatus().getUptimeMilis();
        // The MXBean uptime is read after SystemStatus's value, so it can only be equal or larger.
        assertTrue(uptime >= 0 && uptime <= ManagementFactory.getRuntimeMXBean().getUptime());
    }
}
