/*
 * Builds a new list of single-host socket configurations from a properties file named after the
 * node, each time Spring asks for one. setNodeName loads nodeName.cfg from the classpath and
 * setPrefix chooses the key prefix. Both must be called before getObject, which reads a count and
 * then a port, host and enabled flag for each index.
 */
package com.ixvalio.sl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * Build a list of TcpSocketConfiguration impl, using property values read from
 * the nodeName.cfg file. A call to this factory will return
 * List<TcpSocketConfigurationImpl>
 * 
 */
public class TcpSocketConfigurationFactory implements FactoryBean<List<TcpSocketConfigurationImpl>> {

    /**
     * Keys are the prefix plus these suffixes. With prefix "server" and server.number=2, getObject
     * reads server.port.0, server.host.0 and server.enabled.0, then the same keys ending in 1.
     */
    String NUMBER_SUFFIX = ".number";
    String HOST_SUFFIX = ".host.";
    String PORT_SUFFIX = ".port.";
    String ENABLED_SUFFIX = ".enabled.";
    String prefix;
    private Properties properties;
    
    /**
     * The prefix given to the properties in the nodeName.cfg file
     * 
     * @param prefix
     *            mandatory
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Loads the properties from the nodeName.cfg file on the classpath
     * 
     * @param nodeName
     *            mandatory
     */
    @Required
    public void setNodeName(String nodeName) {
        String sessionParamsFilePath = nodeName + ".cfg";
        Resource resource = new ClassPathResource(sessionParamsFilePath);
        try {
            // A missing or unreadable file is rethrown as IllegalArgumentException, with the
            // IOException as its cause.
            properties = PropertiesLoaderUtils.loadProperties(resource);
        } catch (IOException e) {
            throw new IllegalArgumentException("Loading " + sessionParamsFilePath + " file failed: ", e);
        }
    }

    @Override
    public List<TcpSocketConfigurationImpl> getObject() throws BeansException {
        List<TcpSocketConfigurationImpl> result = new ArrayList<TcpSocketConfigurationImpl>();

        String numberAsString = properties.getProperty(prefix + NUMBER_SUFFIX);
        // A missing or non-numeric count makes parseInt throw NumberFormatException. A count of
        // zero or less yields an empty list.
        int number = Integer.parseInt(numberAsString);

        for (int i = 0; i < number; i++) {
            String portAsString = properties.getProperty(prefix + PORT_SUFFIX + i);
            String hostAsString = properties.getProperty(prefix + HOST_SUFFIX + i);
            String enabledAsString = properties.getProperty(prefix + ENABLED_SUFFIX + i);
            // A missing port key fails the same way. A missing enabled key parses as false, so
            // that endpoint is disabled.
            TcpSocketConfigurationImpl tcpSocketConfigurationImpl = new TcpSocketConfigurationImpl(hostAsString, Integer.parseInt(portAsString));
            tcpSocketConfigurationImpl.setEnabled(Boolean.parseBoolean(enabledAsString));
            result.add(tcpSocketConfigurationImpl);
        }
        return result;
    }

    @Override
    public Class<?> getObjectType() {
        return List.class;
    }

    @Override
    public boolean isSingleton() {
        // Not a singleton, so each lookup runs getObject again and gets a freshly built list.
        return false;
    }

}
