package com.ixvalio.system.jmx.container;

import java.util.Map;

import javax.management.JMException;

/**
 * The fundamental interface that converts a <strong>Service</strong> bean
 * into an MBean exposing a proper set of management
 * attribute/operation.
 */
public interface MBeanFactory {
    /**
     * Return the bean classes for which this factory creates MBeans.
     * @return an array of <code>Class</code> objects.
     */
    Class<?>[] getAdaptedBeanClasses();

    /**
     * This method should create any MBean that is managed by this <code>MBeanFactory</code>.
     *
     * Here is possible to create any proper management interface and register
     * the newly built MBean in the resulting map <code>mbeans</code>.
     *
     * Usually this method is invoked for every entry that needs to be converted
     * in a MBean implementation by <code>AutodetectMBeanFactory</code>.
     *
     * @param mbeans the resulting map
     * @param beanName the bean name as part of the corresponding MBean name,
     * if required by the {@link org.springframework.jmx.export.naming.ObjectNamingStrategy ObjectNamingStrategy},
     * which will be used to build the object instance.
     * @param bean an instance of the object that will be converted
     * @throws JMException if a problem occurs during the MBean creation
     */
    void createMBeans(Map<String, Object> mbeans, String beanName, Object bean) throws JMException;
}
