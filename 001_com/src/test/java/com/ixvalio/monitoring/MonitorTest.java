package com.ixvalio.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.junit.Test;

public class MonitorTest
{
    @Test
    public void sameMonitorForANameVisibleAsMBean() throws Exception
    {
        DataMonitor monitor = Monitor.getDataMonitor("MonitorTest,venue=V1");
        assertSame(monitor, Monitor.getDataMonitor("MonitorTest,venue=V1"));
        monitor.increment(3);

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

        assertEquals(2, Monitor.getLatencyMonitorStatsWith("MonitorTestLatency,venue=").size());
        assertEquals("MonitorTestLatency,venue=A", Monitor.getLatencyMonitorStatsWith("MonitorTestLatency,").get(0).getName());
        assertEquals(1, Monitor.getAverageDataMonitorStartsWith("MonitorTestLatency,").size());
        assertEquals(0, Monitor.getDataMonitorStartsWith("MonitorTestLatency,").size());
    }
}
