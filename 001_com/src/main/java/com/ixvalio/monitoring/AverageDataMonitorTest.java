/*
 * Checks that an average data monitor reports the last, average, maximum and minimum of the values
 * added, and that disabling it blanks them.
 */
package com.ixvalio.monitoring;

import javax.management.openmbean.CompositeData;

import org.junit.Assert;
import org.junit.Test;

/**
 * @see AverageDataMonitorImpl
 */
public class AverageDataMonitorTest {

    @Test
    public void statisticsOverTheAddedValues() throws Exception {
        AverageDataMonitorImpl monitor = new AverageDataMonitorImpl("AverageDataMonitorTest", true);
        monitor.addValue(2);
        monitor.addValue(4);
        monitor.addValue(6);
        CompositeData data = (CompositeData) monitor.getAttribute(IMonitor.ATTRIBUTE_AVERAGE_DATA);
        Assert.assertEquals(6.0, (Double) data.get("last"), 0.0);
        // (2 + 4 + 6) / 3 = 4; last and max are both 6, the final and largest value.
        Assert.assertEquals(4.0, (Double) data.get("avg"), 0.0);
        Assert.assertEquals(6.0, (Double) data.get("max"), 0.0);
        Assert.assertEquals(2.0, (Double) data.get("min"), 0.0);

        // a disabled monitor ignores values and shows blank statistics
        monitor.enable(false);
        // Had 100 been counted, max would be 100; the expected 0 shows that it was ignored.
        monitor.addValue(100);
        data = (CompositeData) monitor.getAttribute(IMonitor.ATTRIBUTE_AVERAGE_DATA);
        Assert.assertEquals(0.0, (Double) data.get("max"), 0.0);
    }
}
