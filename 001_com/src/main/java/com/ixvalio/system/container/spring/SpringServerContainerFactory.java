package com.ixvalio.system.container.spring;

import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertiesPropertySource;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The default implementation for creating a Spring context for
 * a {@link ServerContainer}.
 * <p>
 * It loads configurations based on the key used to create the server
 * container instance from a set of default configuration files.
 * It also detects JMX support request at runtime and automatically
 * includes the JMX remote connector configuration.
 * </p>
 * <p>
 * There are two system properties available for customization:
 * <ul>
 * <li><strong>debug:configuration</strong> - enable user debugging options for configuration parsing.
 * Valid values are: <tt>exit</tt>, <tt>print</tt>, <tt>retain</tt>.</li>
 * <li><strong>com.ixvalio.jmxremote</strong> - enable JMX remote publication.
 * The property values are not used so the simple existence of the property triggers
 * the inclusion of required JMX components.</li>
 * </ul>
 * </p>
 * <p>
 * The container name can be customized by specifying a name in the
 * system property <tt>com.ixvalio.container.name</tt>.
 * <br/>example:
 * <br/>java -Dcom.ixvalio.container.name=sc01 ...
 * <br/>the container will start with name sc01
 * </p>
 *
 * @see SpringServerContainer
 */
public class SpringServerContainerFactory implements ServerContainerFactory {
    /** The logger. */
    protected Logger log = LoggerFactory.getLogger(getClass());

    /** The JMX remote connector configuration file. Do not change! */
    protected static final String CONNECTOR_RMI_CONFIG_FILE = "connector.rmi.inc.xml";
    /** The JMX MBean server configuration file. Do not change! */
    protected static final String MBEANSERVER_CONFIG_FILE = "mbeanserver.inc.xml";
    /** The system property name indicating that JMX remote support is needed. */
    private static final String JMX_ENABLE_KEY = "com.ixvalio.jmxremote";
    /** The system property name indicating that this is a no database container. */
    protected static final String DATABASE_DISABLE_KEY = "com.ixvalio.container.nodb";
    /** The bean name of the created server container. Do not change! */
    protected static final String SERVER_CONTAINER_NAME = "smart-trade:serverContainer";
    /** The Spring context for this specific server container. */
    private ClassPathXmlApplicationContext ctx;
    /** Custom configuration debugging features. */
    private final HashSet<String> configurationDebugOptions = new HashSet<String>();

    /** The system property holding the configuration debug options. */
    public static final String SYSPROP_CONFIG_DEBUG_KEY = "debug:configuration";
    /** Configuration debug option <tt>retain</tt>. */
    public static final String RETAIN_OPTION = "retain";
    /** Configuration debug option <tt>print</tt>. */
    public static final String PRINT_OPTION = "print";
    /** Configuration debug option <tt>exit</tt>. */
    public static final String EXIT_OPTION = "exit";

    /**
     * Creates a new <code>SpringServerContainerFactory</code>.
     */
    public SpringServerContainerFactory() {
        super();
    }

    /**
     * @see ServerContainerFactory#createServerContainer(String)
     */
    public ServerContainer createServerContainer(final String confFileName) {
        parseDebugOptions();
        // The node name is the file name up to its last dot, so "sc01.xml" gives "sc01"; a name
        // with no dot makes lastIndexOf return -1 and substring throw, and a null name fails here
        // before anything is loaded.
        MDC.put("node", confFileName.substring(0,confFileName.lastIndexOf('.')));
        final String[] configurationFileNames = getConfigurationFileNames(confFileName);
        log.info("configuration=" + Arrays.asList(configurationFileNames));
        ctx = new ClassPathXmlApplicationContext() {
            // Runs inside refresh(), after all configuration files are read but before any bean is
            // created, so the constructor argument and name added below take effect on the first
            // instantiation.
            protected void loadBeanDefinitions(DefaultListableBeanFactory beanFactory) throws IOException {
                super.loadBeanDefinitions(beanFactory);
                // getBeanDefinition throws NoSuchBeanDefinitionException when the bean is absent
                // rather than returning null, so a missing container definition surfaces as that
                // exception.
                BeanDefinition bd = beanFactory.getBeanDefinition(SERVER_CONTAINER_NAME);
                if (bd == null) {
                    throw new RuntimeException("No server container specified in context.");
                }
                // The configuration file name is appended as a generic constructor argument, so
                // the container bean's definition must declare a constructor that can accept it
                // alongside any arguments already configured.
                bd.getConstructorArgumentValues().addGenericArgumentValue(confFileName);
                String name = System.getProperty("com.ixvalio.container.name");
                if(name!=null){
                    bd = beanFactory.getBeanDefinition(SERVER_CONTAINER_NAME);
                    // Only an existing "name" property is overridden; if the definition declares
                    // no such property, getPropertyValue returns null and this line throws.
                    bd.getPropertyValues().getPropertyValue("name").setAttribute("value",name);
                }
            }
        };
        // use the optional properties file to load the environment properties
        InputStream environmentPropertiesInputStream = getClass().getClassLoader().getResourceAsStream("environment.properties");
        // The environment file is optional; without it the context uses only the default property
        // sources and profiles.
        if (environmentPropertiesInputStream != null) {
            final ConfigurableEnvironment environment = ctx.getEnvironment();
            final MutablePropertySources propertySources = environment.getPropertySources();
            final Properties environmentSpecificProperties = new Properties();
            try {
                environmentSpecificProperties.load(environmentPropertiesInputStream);
                // addFirst gives these properties precedence over system properties and
                // environment variables when placeholders are resolved.
                propertySources.addFirst(new PropertiesPropertySource("ixvaLio", environmentSpecificProperties));

                // Then check to see if one or more profiles need to be activated.
                final String activeProfiles = (String) environmentSpecificProperties.get("activeProfiles");
                if (activeProfiles != null) {
                    // Profiles must be set before refresh() so that profile-specific beans in the
                    // configuration files are included; values are split on commas without
                    // trimming, so "a, b" activates " b".
                    environment.setActiveProfiles(activeProfiles.split(","));
                }
            }
            catch (final Throwable t) {
                // Any failure while reading the file is only logged and startup continues;
                // properties added before the failure stay in place.
                log.warn("Cannot load environment properties", t);
            }
        }
        // Order matters: later files override bean definitions of the same name from earlier ones,
        // so the customer configuration, added last, wins.
        ctx.setConfigLocations(configurationFileNames);
        ctx.refresh();
        // The cast fails with ClassCastException if the configured container bean is not a
        // SpringServerContainer.
        return (SpringServerContainer)ctx.getBean(SERVER_CONTAINER_NAME);
    }

    /**
     * Parse the entries in the system property {@link #SYSPROP_CONFIG_DEBUG_KEY}.
     * It must be a comma separated list of user options.
     */
    private void parseDebugOptions() {
        String debugOptions = System.getProperty(SYSPROP_CONFIG_DEBUG_KEY);
        if (debugOptions != null) {
            // Options accumulate across calls because the set is never cleared; entries are not
            // trimmed, so "print, exit" stores " exit".
            configurationDebugOptions.addAll(Arrays.asList(debugOptions.split(",")));
        }
    }

    /**
     * Get the name of the configuration files to be loaded based on the
     * specific server container implementation.
     * <p>
     * The files are (in this order):
     * <ol>
     * <li>the files added by {@link #customizeConfiguration(List)},</li>
     * <li>the JMX remote connector configuration, if JMX remote support is enabled,</li>
     * <li>the customer configuration.</li>
     * </ol>
     * </p>
     *
     * @param customerConfiguration the customer part of the configuration.
     * @return the array of file names
     */
    private String[] getConfigurationFileNames(final String customerConfiguration) {
        final ArrayList<String> configurations = new ArrayList<String>();
        customizeConfiguration(configurations);
        Properties systemProperties = System.getProperties();
        // Only the presence of the property is checked; even an empty value enables the JMX
        // connector file.
        if (systemProperties.containsKey(JMX_ENABLE_KEY)) {
            configurations.add(CONNECTOR_RMI_CONFIG_FILE);
        }
        // The customer file is always last so it can override anything contributed by
        // customizeConfiguration or the JMX include.
        configurations.add(customerConfiguration);
        return configurations.toArray(new String[configurations.size()]);
    }

    /**
     * Customize the default configurations according to some to-be-decided criteria.
     * @param configurations the current list of configuration files to be augmented
     * with automatically included files.
     * <p>
     * The base implementation does nothing.
     * </p>
     */
    protected void customizeConfiguration(final List<String> configurations) {
    }

    /**
     * Get the<code>InputStream</code>, trying different lookup criteria.
     * <p>
     * We permit the resource to be:
     * <ol>
     * <li>Found on the classpath of this class.</li>
     * <li>Found on the classpath of the current classloader.</li>
     * <li>A URL that needs to be resolved.</li>
     * <li>Found on the file system.
     * </ol>
     * </p>
     *
     * @param resourceName the resource name
     * @return an instance of <code>InputStream</code>
     */
    protected InputStream getInputStream(final String resourceName) {
        // Class-relative lookup first: a name without a leading slash is resolved against this
        // class's package.
        InputStream resourceStream = getClass().getResourceAsStream(resourceName);
        if (resourceStream == null) {
            resourceStream = getClass().getClassLoader().getResourceAsStream(resourceName);
        }
        if (resourceStream == null) {
            try {
                // A plain path such as "conf/a.xml" is not a valid URL and throws, which moves on
                // to the file-system attempt.
                URL url = new URL(resourceName);
                // A URL that parses but cannot be opened also lands in the catch below and is
                // retried as a file path.
                return url.openConnection().getInputStream();
            }
            catch (Throwable ignore) {
                // not a URL: fall back to the file system
                try {
                    resourceStream = new FileInputStream(resourceName);
                }
                catch (Exception e) {
                    // reported below
                }
                if (resourceStream == null) {
                    // Only reached when every lookup failed; callers never receive null from this
                    // method.
                    throw new RuntimeException("unable to find resource on classpath, as URL, or in file system: " + resourceName);
                }
            }
        }
        return resourceStream;
    }

    /**
     * Indicates if the configuration file needs to be validated.
     * @return <code>true</code> if the configuration file is validated and transformed if
     * requested, otherwise returns <code>false</code>. The default is <code>false</code>.
     * <p>
     * If validation is enabled it implies that the configuration is fully composed of
     * XML files and must not include any reference to properties files.
     * </p>
     */
    protected boolean isConfigurationFileValidated() {
        return false;
    }

    /**
     * Return the transformation file if the document configuration specify such transformation.
     *
     * @return the name of the transformation file if set
     */
    protected String getXsltFilename(final Document document) {
        return null;
    }

    /**
     * Parse the XML file.
     * @param filename the name of the XML file to be parsed and validated.
     * This parameter cannot be empty.
     * @param validating set to <code>true</code> when the XML need to be validated
     * @throws RuntimeException when parsing fails
     * @return if <code>document</code> properly parsed and validated an instance
     * of {@link Document}, otherwise an exception is thrown
     */
    protected Document parseXmlFile(final String filename, final boolean validating) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With validation off, the error handler can still count well-formedness problems, so
            // an error count above zero is possible either way.
            factory.setValidating(validating);
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            // External entities and DTDs referenced by the document are read through
            // getInputStream, so "classpath:/" system ids resolve against the classpath.
            documentBuilder.setEntityResolver(new ClasspathEntityResolver());
            XmlErrorHandler xmlErrorHandler = new XmlErrorHandler();
            documentBuilder.setErrorHandler(xmlErrorHandler);
            Document document = documentBuilder.parse(getInputStream(filename));
            // Warnings are counted too, so a document with only warnings is still treated as
            // failing validation.
            if (xmlErrorHandler.getErrorCount() > 0) {
                // If an override returns instead of throwing, the parsed document is still
                // returned to the caller.
                onValidationError(filename);
            }
            else {
                log.info("Configuration XML validated");
            }
            return document;
        }
        catch (RuntimeException e) {
            // Runtime exceptions, including those from onValidationError and getInputStream, are
            // rethrown unchanged rather than wrapped.
            throw e;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Invoked when validation fails. By default throws a runtime exception.
     */
    protected void onValidationError(final String filename) {
        throw new RuntimeException("Errors in configuration file: " + filename);
    }

    /**
     * The entity resolver which reuses the built-in resource lookup to find
     * <code>classpath:/</code> based resources.
     */
    private final class ClasspathEntityResolver implements EntityResolver {
        /**
         * Creates a new <code>ClasspathEntityResolver</code>.
         */
        protected ClasspathEntityResolver() {
        }

        public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
            final String classpathPrefix = "classpath:/";
            String mySystemId = systemId;
            // Only the exact "classpath:/" prefix is stripped; "classpath:" without a slash is
            // passed through as is.
            if (mySystemId.startsWith(classpathPrefix)) {
                mySystemId = mySystemId.substring(classpathPrefix.length());
            }
            return new InputSource(getInputStream(mySystemId));
        }
    }

    /**
     * The default <code>ErrorHandler</code> used by {@link SpringServerContainerFactory}
     * in order to count warnings, errors and fatal errors in the configuration file.
     */
    private final class XmlErrorHandler implements ErrorHandler {
        /** The error count. */
        private int errorCount;

        /**
         * Creates a new <code>XmlErrorHandler</code>.
         */
        protected XmlErrorHandler() {
        }

        /**
         * Warnings increment the same counter as errors, so any warning makes parseXmlFile report
         * failure.
         */
        public void warning(SAXParseException exception) throws SAXException {
            log.warn(exception.getMessage());
            errorCount++;
        }

        /**
         * Counting alone does not stop parsing; the parser itself typically aborts after a fatal
         * error.
         */
        public void fatalError(SAXParseException exception) throws SAXException {
            log.error(exception.getMessage());
            errorCount++;
        }

        public void error(SAXParseException exception) throws SAXException {
            log.error(exception.getMessage());
            errorCount++;
        }

        public int getErrorCount() {
            return errorCount;
        }
    }

    protected ApplicationContext getApplicationContext(){
        return ctx;
    }
}
