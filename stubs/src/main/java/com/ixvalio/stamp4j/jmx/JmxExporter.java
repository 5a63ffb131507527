/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.jmx;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Registers the library's MBeans with the platform MBean server, replacing one already registered under the name. */
public class JmxExporter {

	private static final Logger log = LoggerFactory.getLogger(JmxExporter.class);
	private static final JmxExporter INSTANCE = new JmxExporter();

	public static JmxExporter getInstance() {
		return INSTANCE;
	}

	public void registerMBean(Object mbean, ObjectName name) {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		try {
			try {
				server.registerMBean(mbean, name);
			} catch (InstanceAlreadyExistsException e) {
				server.unregisterMBean(name);
				server.registerMBean(mbean, name);
			}
		} catch (Exception e) {
			log.error("Cannot register MBean " + name, e);
		}
	}
}
