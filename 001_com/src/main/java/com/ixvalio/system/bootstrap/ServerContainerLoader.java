package com.ixvalio.system.bootstrap;

import java.net.URL;
import java.net.URLClassLoader;

/** Loads a server container through the ServerContainerFactory named by the system property
 *  {@value #CONTAINER_FACTORY_KEY}, or by the given name.
 */
public class ServerContainerLoader
{
    public static final String CONTAINER_FACTORY_KEY = "containerFactory";
    public static final String DEFAULT_CONTAINER_FACTORY = "com.ixvalio.system.container.spring.GenericServerContainerFactory";

    private final String containerFactoryName;
    private final URL[] classPath;
    private ClassLoader classLoader;

    /**
     * @param containerFactoryName the factory class, or null for the system property or the default
     * @param classPath entries added to the container's class loader, or null for none
     */
    public ServerContainerLoader(String containerFactoryName, URL[] classPath)
    {
        this.containerFactoryName = containerFactoryName;
        this.classPath = classPath;
    }

    /** creates the container with the factory loaded through parent (plus the class path entries);
     *  that loader is the thread's context class loader while the factory runs.
     */
    public ServerContainer load(ClassLoader parent, String confFileName) throws Exception
    {
        // Without extra entries the parent is used as it is. Otherwise a child URLClassLoader over
        // the entries is used, and getClassLoader returns it afterwards.
        classLoader = (classPath == null || classPath.length == 0) ? parent : new URLClassLoader(classPath, parent);
        // Precedence: the name given to the constructor, then the system property, then the
        // default.
        String factoryName = containerFactoryName != null ? containerFactoryName
                : System.getProperty(CONTAINER_FACTORY_KEY, DEFAULT_CONTAINER_FACTORY);
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        // Code run by the factory that loads through the context class loader then sees the
        // container's classes. The finally block restores the previous loader even when creation
        // fails.
        thread.setContextClassLoader(classLoader);
        try
        {
            // Static initializers run under this loader. The class needs an accessible no-argument
            // constructor; a class that is not a ServerContainerFactory fails with
            // ClassCastException.
            ServerContainerFactory factory = (ServerContainerFactory) Class.forName(factoryName, true, classLoader)
                    .getDeclaredConstructor().newInstance();
            return factory.createServerContainer(confFileName);
        }
        finally
        {
            thread.setContextClassLoader(previous);
        }
    }

    public ClassLoader getClassLoader()
    {
        // Null until load has run.
        return classLoader;
    }
}
