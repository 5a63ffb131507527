/*
 * Writes a small Spring configuration to a temporary directory and loads it as a node through
 * ServerContainerLoader. It captures the MonitorDisplayer logger with a logback ListAppender, then
 * starts the node and records one latency sample. The test loops until both the header line and a
 * values line for that monitor appear. After that it checks that the monitor's MBean is
 * registered. The test's 30 second timeout ends the loop if either line never shows up.
 */
package com.ixvalio.monitoring;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.management.ObjectName;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.bootstrap.ServerContainer;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * A node whose configuration has the monitoring beans writes the header and the monitor values to the
 * monitoring logger.
 */
public class MonitoringNodeTest
{
    /**
     * A ContainerLifeCycleManager starts and stops a MonitorDisplayer. The displayer writes every
     * 100 through a LogFileMonitorOutputter and watches the avg of the latency monitor named
     * MonitoringNodeTest.
     */
    private static final String CONFIGURATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<beans xmlns=\"http://www.springframework.org/schema/beans\"\n"
            + "       xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
            + "       xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd\">\n"
            + "    <bean id=\"containerLifeCycleManager\" class=\"com.ixvalio.system.container.ContainerLifeCycleManager\">\n"
            + "        <property name=\"initList\"><list/></property>\n"
            + "        <property name=\"startList\"><list><ref bean=\"monitorDisplayer\"/></list></property>\n"
            + "        <property name=\"stopList\"><list><ref bean=\"monitorDisplayer\"/></list></property>\n"
            + "    </bean>\n"
            + "    <bean id=\"monitorDisplayer\" class=\"com.ixvalio.monitoring.MonitorDisplayer\">\n"
            + "        <property name=\"frequency\" value=\"100\"/>\n"
            + "        <property name=\"defaultDictionary\" value=\"com.ixvalio.monitoring.STSystemDictionary\"/>\n"
            + "        <property name=\"monitorOutputter\"><bean class=\"com.ixvalio.monitoring.LogFileMonitorOutputter\"/></property>\n"
            + "        <property name=\"latencymonitors\"><map>\n"
            + "            <entry key=\"MonitoringNodeTest\"><list><value>Latency.avg</value></list></entry>\n"
            + "        </map></property>\n"
            + "    </bean>\n"
            + "</beans>\n";

    @Test(timeout = 30000)
    public void nodeWritesMonitoringLines() throws Exception
    {
        // A fresh temporary directory holds the configuration, and its URL goes to the loader so
        // the file can be found by name.
        File dir = Files.createTempDirectory("monitoring-node").toFile();
        File conf = new File(dir, "monitoring-node.xml");
        Files.write(conf.toPath(), CONFIGURATION.getBytes(StandardCharsets.UTF_8));
        conf.deleteOnExit();
        dir.deleteOnExit();

        // Cast to the logback Logger so an appender can be attached. The lines are captured from
        // the MonitorDisplayer class's logger.
        Logger monitorsLog = (Logger) LoggerFactory.getLogger(MonitorDisplayer.class);
        ListAppender<ILoggingEvent> lines = new ListAppender<ILoggingEvent>();
        lines.start();
        monitorsLog.addAppender(lines);
        // The configuration sets no node name, and the header is expected to carry
        // monitoring-node, the configuration file's base name.
        ServerContainer node = new ServerContainerLoader(null, new URL[] { dir.toURI().toURL() })
                .load(getClass().getClassLoader(), conf.getName());
        try
        {
            node.start();
            // One start and stop records a sample, so the monitor has a value to report.
            LatencyMonitor latency = Monitor.getLatencyMonitor("MonitoringNodeTest");
            latency.start();
            latency.stop();

            boolean header = false;
            boolean values = false;
            while (!(header && values))
            {
                Thread.sleep(50);
                // Iterates a copy, so the loop does not walk the list while the displayer appends
                // to it.
                for (ILoggingEvent event : new ArrayList<ILoggingEvent>(lines.list))
                {
                    String line = event.getFormattedMessage();
                    header |= line.contains("NodeName=monitoring-node");
                    // A values line starts with time=last: and names this monitor with its avg
                    // field.
                    values |= line.startsWith("time=last:") && line.contains("MonitoringNodeTest=avg:");
                }
            }
            assertTrue(ManagementFactory.getPlatformMBeanServer().isRegistered(
                    new ObjectName(Monitor.getDefaultDomain() + ":type=Latency,name=MonitoringNodeTest")));
        }
        finally
        {
            node.shutdown();
            // The appender is detached in the finally block, so it does not keep collecting lines
            // after the test.
            monitorsLog.detachAppender(lines);
        }
    }
}
