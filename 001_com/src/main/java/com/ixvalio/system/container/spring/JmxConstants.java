/*
 * Shared constant for the key of the JMX enabled setting.
 */
package com.ixvalio.system.container.spring;

public class JmxConstants {
    public static final String JMX_ENABLED_KEY = "jmx.enabled";
}
