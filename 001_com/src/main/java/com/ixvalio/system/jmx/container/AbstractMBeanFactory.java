package com.ixvalio.system.jmx.container;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.springframework.jmx.export.naming.IdentityNamingStrategy;
import org.springframework.jmx.export.naming.ObjectNamingStrategy;

/**
 * Abstract framework providing helpers for creating a new MBean factory.
 */
public abstract class AbstractMBeanFactory implements MBeanFactory {

    /**
     * By default the object name comes from the bean's identity rather than its key.
     */
    private ObjectNamingStrategy objectNamingStrategy = new IdentityNamingStrategy();

    public void setObjectNamingStrategy(ObjectNamingStrategy strategy){
        this.objectNamingStrategy = strategy;
    }

    protected ObjectNamingStrategy getObjectNamingStrategy(){
        return objectNamingStrategy;
    }
    /**
    * Build the object name of the MBean using the configured naming strategy.
    */
    protected final ObjectName getObjectName(String beanKey, Object mbean) throws MalformedObjectNameException{
        // Note the argument order: the naming strategy takes the bean first and the key second.
        return objectNamingStrategy.getObjectName(mbean, beanKey);
    }
}
