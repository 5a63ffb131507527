/*
 * Loads one Spring bean of a requested type from an XML bean definition file. The file path comes
 * from the smartconnect.xml system property, or defaultXMLfile when that property is unset. For
 * any type other than PropertyPlaceholderConfigurer, it first calls itself to fetch a
 * PropertyPlaceholderConfigurer from the same file, with tracing muted through the static error
 * flag. If one is found, it is applied to the factory before the requested bean is looked up. Each
 * failure is written to stderr and rethrown as InvalidParameterException.
 */
package com.ixvalio.tests;

import java.security.InvalidParameterException;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public class BeanLoader {
    private static final String XML_PROPERTY = "smartconnect.xml";
    /**
     * Shared static switch read by trace: while it is false, messages are not printed. It is
     * cleared only around the nested placeholder lookup, so that lookup's failures stay silent.
     */
    private static boolean error = true;

    public static <T> T loadBean(Class<T> neededClass, String defaultXMLfile) {

        PropertyPlaceholderConfigurer ppc = null;

        // Stops the recursion: the nested call asks for PropertyPlaceholderConfigurer itself, so
        // it skips this block.
        if (neededClass != PropertyPlaceholderConfigurer.class) {
            try {
                error = false;
                ppc = loadBean(PropertyPlaceholderConfigurer.class, defaultXMLfile);
            } catch (Exception e) {
                // it's ok
                ppc = null;
            }
            // Restored whether the nested call returned or threw, because the catch above swallows
            // every exception.
            error = true;
        }

        Resource xml = new FileSystemResource(System.getProperty(XML_PROPERTY, defaultXMLfile));
        XmlBeanFactory bf = null;
        String className = null;
        try {
            bf = new XmlBeanFactory(xml);
        } catch (BeansException e) {
            String mess = "Error loading: " + xml + ": " + e;
            trace(mess);
            trace("-D" + XML_PROPERTY + " VM argument must be a valid XML definition file");
            throw new InvalidParameterException(mess);
        }
        // Placeholder substitution is run on the bean definitions before any bean is fetched, so
        // the returned bean sees resolved values.
        if (ppc != null) {
            ppc.setBeanFactory(bf);
            ppc.postProcessBeanFactory(bf);
        }
        className = neededClass.getSimpleName();
        String[] names = null;
        try {
            names = bf.getBeanNamesForType(neededClass);
        } catch (RuntimeException e) {
            String mess = "Failed to get " + className + " bean in " + xml + ": " + e;
            trace(mess);
            throw new InvalidParameterException(mess);
        }

        // No matching bean is an error; when several beans match, only the first name returned is
        // used.
        if (names.length == 0) {
            String mess = className + " not found in " + xml + ". XML must contain a bean with class=\""
                    + neededClass.getName() + "\"";
            trace(mess);
            throw new InvalidParameterException(mess);
        }
        String beanName = names[0];
        try {
            return (T) bf.getBean(beanName);
        } catch (BeansException ex) {
            String mess = xml + ": error gettting bean: " + beanName + ": " + ex;
            trace(mess);
            throw new InvalidParameterException(mess);
        }
    }

    private static void trace(String mess) {
        if (error)
            System.err.println(mess);
    }
}
