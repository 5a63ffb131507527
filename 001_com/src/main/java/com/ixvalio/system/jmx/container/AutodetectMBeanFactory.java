package com.ixvalio.system.jmx.container;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.JMException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.jmx.export.MBeanExporter;

/**
 * A utility class that specialises the base {@link MBeanExporter} by
 * adding auto detection of beans to be exported as MBeans.
 * The detection is based on {@link MBeanFactory} instance scanning in order to
 * populate the internal map of MBeans to be exported as contributed by the corresponding
 * instance of {@link MBeanFactory}.
 * <p>
 * The automatic MBean detection uses the {@link ApplicationContext} utility features
 * to search for {@link MBeanFactory} instances. Then it fills a
 * <code>Map</code> with the MBeans created by
 * {@link MBeanFactory#createMBeans(Map, String, Object)}, invokes the
 * super method {@link MBeanExporter#setBeans(Map)} and registers them with
 * {@link #afterPropertiesSet()}.
 * </p>
 */
public class AutodetectMBeanFactory extends MBeanExporter {
    /** The application context for searching the MBean factories. */
    private final ApplicationContext context;
    /** Static logger. */
    private static final Logger log = LoggerFactory.getLogger(AutodetectMBeanFactory.class);
    /** All the detected MBeans. */
    private final Map<String, Object> mbeans = new HashMap<String, Object>();

    /**
     * Creates a new <code>AutodetectMBeanFactory</code> ignoring MBeans
     * that are already registered.
     *
     * @param context the application context.
     */
    public AutodetectMBeanFactory(ApplicationContext context) {
        // The application context is used only later, in loadMBeans, so the constructor does no
        // scanning.
        super();
        this.context = context;
        // 1: ignore existing registrations
        setRegistrationBehavior(1);
    }

    /**
     * Detects and registers the MBeans when JMX remote support is enabled.
     */
    public void loadMBeans() {
        try {
            // check JMX is enabled before proceeding to MBean detection
            if (System.getProperty("com.ixvalio.jmxremote") != null) {
                createMBeans();
                // afterPropertiesSet is skipped when nothing was found, so no registration takes
                // place for an empty map.
                if (!mbeans.isEmpty()) {
                    super.afterPropertiesSet();
                }
            }
        }
        catch (JMException e) {
            // JMX failures are logged and not rethrown, so container startup continues without the
            // MBeans.
            log.warn("Impossible to load the MBeans", e);
        }
    }

    /**
     * Invoke the {@link MBeanFactory#createMBeans(Map, String, Object)}.
     *
     * @throws JMException if a problem occurs during the instantiation of the MBeans
     */
    private void createMBeans() throws JMException {
        // For each adapted class, let its factory create the MBeans of the matching beans
        for (Iterator<Map.Entry<Class, MBeanFactory>> mbeanFactoryEntryItr = getMBeanFactories().entrySet().iterator(); mbeanFactoryEntryItr.hasNext();) {
            Map.Entry<Class, MBeanFactory> mbeanFactoryEntry = mbeanFactoryEntryItr.next();
            Class<MBeanFactory> classToExport = mbeanFactoryEntry.getKey();
            MBeanFactory mbeanFactory = mbeanFactoryEntry.getValue();
            // fetching all object that are of this type
            final Map beansToExport = this.context.getBeansOfType(classToExport);
            for (Iterator beanEntryItr=beansToExport.entrySet().iterator(); beanEntryItr.hasNext();) {
                Map.Entry beanEntry = (Map.Entry)beanEntryItr.next();
                // Factories write into the shared map; a key that another factory already used is
                // overwritten.
                mbeanFactory.createMBeans(mbeans, (String)beanEntry.getKey(), beanEntry.getValue());
            }
        }
        // refresh the internal map of MBeans
        super.setBeans(mbeans);
    }

    /**
     * Return the list of {@link MBeanFactory} registered.
     *
     * @return A map of the class supported for each MBeanFactory
     */
    private Map<Class, MBeanFactory> getMBeanFactories() {
        HashMap<Class, MBeanFactory> factoryForClassMap = new HashMap<Class, MBeanFactory>();
        final Map factories = context.getBeansOfType(MBeanFactory.class);
        if (factories != null) {
            for (Iterator factoryItr = factories.values().iterator(); factoryItr.hasNext();) {
                MBeanFactory factory = (MBeanFactory)factoryItr.next();
                Class[] adaptedBeanClasses = factory.getAdaptedBeanClasses();
                for (int i = 0; i < adaptedBeanClasses.length; i++) {
                    // When two factories adapt the same class, the one iterated last wins and the
                    // other is silently dropped.
                    factoryForClassMap.put(adaptedBeanClasses[i], factory);
                }
            }
            return factoryForClassMap;
        }
        return factoryForClassMap;
    }

    /**
     * Overridden method in order to add the newly MBeans to the internal list.
     *
     * @param explicitlySpecifiedBeans the map of the bean explicitly specified in
     * the Spring configuration file.
     */
    public void setBeans(Map explicitlySpecifiedBeans) {
        // Explicit beans are merged into the detected map; on equal keys, whichever is added later
        // replaces the earlier one.
        mbeans.putAll(explicitlySpecifiedBeans);
    }
}
