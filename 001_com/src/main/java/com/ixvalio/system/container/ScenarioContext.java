/*
 * Manages one main Spring server container plus any number of named nodes, each started inside its
 * own parentless URLClassLoader. Nodes are registered through the add methods, then brought up by
 * startup, which builds the class loader and starts the container through a reflective factory,
 * both on the node's single executor thread. getBean returns cglib proxies whose calls are
 * replayed on that thread against the node's object, with arguments and results copied between
 * class loaders by Java serialization. Three maps keyed by node name, a lazily created static
 * instance and static saved system properties form the shared state.
 */
package com.ixvalio.system.container;

import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

@SuppressWarnings("squid:S3740")
public class ScenarioContext {

    /**
     * Selects, in STTPLoader.accept, which class path entries a node's class loader leaves out; LX
     * and LA share one rule, as do LO and LD, and a null type keeps every entry.
     */
    public enum NodeType {
        LX, LO, LA, LD, LOX, LC, LPE
    }

    protected static Logger log = LoggerFactory.getLogger(ScenarioContext.class);
    protected SpringServerContainer server;
    /**
     * Created lazily by getContext and static, so every caller in the JVM sees the same node maps
     * and main server.
     */
    public static ScenarioContext context;
    private ServerContainerLoader serverLoader;

    /**
     * Config file per registered node in registration order; its key set drives startupAll and is
     * what getNodesName returns.
     */
    private final Map<String, String> configFileByNodeName = new LinkedHashMap<>();
    /**
     * Loader per node name, holding that node's class loader, executor thread and container; the
     * add and destroy methods keep it in step with configFileByNodeName.
     */
    private final Map<String, AbstractContainerLoader> containerByName = new LinkedHashMap<>();
    /**
     * Cached proxies per node, then per bean name; a node's entry is cleared on startup and reboot
     * so no proxy keeps wrapping a bean of a replaced container.
     */
    private final Map<String, Map<String, Object>> proxyByNodeName = new HashMap<>();
    /**
     * Name under which the main server from load is addressed; getBean and reboot send this name
     * to server instead of containerByName.
     */
    private String innerNodeName = null;

    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static ScenarioContext getContext() {
        if (context == null) {
            context = new ScenarioContext();
        }
        return context;
    }

    public void load(String confFileName) throws Exception {
        load(confFileName, true);
    }

    public void load(String confFileName, boolean mustStart) throws Exception {
        load(confFileName, mustStart, null);
    }

    /**
     * Properties are put into system properties before the loader runs, so the configuration it
     * reads can see them. The server is loaded with the calling thread's context class loader as
     * parent and started only when mustStart is true; a null result throws IllegalStateException
     * and leaves server null.
     */
    public void load(String confFileName, boolean mustStart, Properties properties) throws Exception {
        if(properties != null) addPropertiesToSystem(properties);
        serverLoader = new ServerContainerLoader(null, null);
        ClassLoader parentCL = Thread.currentThread().getContextClassLoader();
        server = (SpringServerContainer) serverLoader.load(parentCL, confFileName);
        if (server == null) {
            throw new IllegalStateException("No SpringServerContainer loaded.");
        }

        if (mustStart) {
            server.start();
        }
    }

    /**
     * Needs a prior load; after unload, server is null again and this throws.
     */
    public void start() throws Exception {
        if (server != null) {
            server.start();
        } else {
            throw new IllegalStateException("Context not loaded");
        }
    }

    /**
     * Clears server after shutdown, so isLoaded turns false and the getBean methods throw until
     * load runs again; does nothing when nothing is loaded.
     */
    public void unload() throws Exception {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    public boolean isLoaded() {
        if (server != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the live key view, so nodes added or destroyed later show up in it, still in
     * registration order.
     */
    public Collection<String> getNodesName() {
        return configFileByNodeName.keySet();
    }

    /**
     * Returns the map itself, not a copy, so callers see later registrations.
     */
    public Map<String, String> getConfigurationsByNodeName() {
        return configFileByNodeName;
    }

    /**
     * Looks up in the main server's Spring context; with no server loaded it throws
     * NoSuchBeanDefinitionException rather than NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(String beanName) {
        if(server == null) throw new NoSuchBeanDefinitionException(beanName);
        return (T) server.getApplicationContext().getBean(beanName);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        if(server == null) throw new NoSuchBeanDefinitionException(type);
        return server.getApplicationContext().getBean(type);
    }

    /**
     * Only the bean instances are returned; their names are dropped.
     */
    public Collection<?> getBeanOfType(Class<?> type) {
    	if(server == null) throw new NoSuchBeanDefinitionException(type.getName());
    	return server.getApplicationContext().getBeansOfType(type).values();
    }

    /**
     * Resolution order: both names null gives a typed lookup on the main server; a null or empty
     * nodeName, or innerNodeName, gives a lookup by name there; any other name must be registered,
     * else IllegalArgumentException, and yields a proxy of clazz. Example: getBean("n1", "svc",
     * A.class) twice returns one cached proxy; a later call with an unrelated B.class builds a new
     * proxy and replaces the cached one.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(String nodeName, String beanName, Class<T> clazz) {
        if (nodeName == null && beanName == null) return getBean(clazz);
        T res;
        if (nodeName == null || nodeName.isEmpty()) {
            res = getBean(beanName);
        } else {
            if ((innerNodeName != null) && (nodeName.equals(innerNodeName))) {
                return getBean(beanName);
            } else {
                AbstractContainerLoader containerLoader = containerByName.get(nodeName);
                if (containerLoader == null) {
                    throw new IllegalArgumentException("Undefined node with name: " + nodeName);
                }
                // The bean is fetched on the calling thread; the loader returns null on any
                // failure, which becomes NoSuchBeanDefinitionException here.
                Object delegate = containerLoader.getBean(beanName);
                if (delegate == null) {
                    throw new NoSuchBeanDefinitionException("Bean #" + beanName + " couldn't be retrieved on node #" + nodeName);
                }
                // Proxies are cached by node and bean name, so later calls return the same proxy
                // as long as it is an instance of the clazz passed.
                Map<String, Object> proxyByBeanName = proxyByNodeName.get(nodeName);
                if (proxyByBeanName == null) {
                    proxyByBeanName = new HashMap<>();
                    proxyByNodeName.put(nodeName, proxyByBeanName);
                }
                res = (T) proxyByBeanName.get(beanName);
                // Enhancer builds a subclass of clazz, or an implementation when clazz is an
                // interface, that sends every call to the interceptor; clazz is therefore a type
                // from this side's class loader, never the node's.
                if (res == null || !clazz.isInstance(res)) {
                    NodeInvocationHandler invocationHandler = new NodeInvocationHandler(delegate, containerLoader.executor);
                    res = (T) Enhancer.create(clazz, invocationHandler);
                    proxyByBeanName.put(beanName, res);
                }
            }
        }

        return res;
    }

    public void addServer(String[] nodeNames, String configFile) throws Exception {
        addServer(nodeNames, configFile, null, null);
    }

    public void addServer(String nodeName, String configFile) throws Exception {
        addServer(nodeName, configFile, null, null);
    }

    public void addServer(String nodeName, String configFile, NodeType nodeType) throws Exception {
        addServer(nodeName, configFile, null, nodeType);
    }

    public void addServer(String nodeName, String configFile, Properties properties) throws Exception {
        addServer(nodeName, configFile, properties, null);
    }

    /**
     * Only registers the node: the loader's executor exists now, but no class loader or container
     * until startup. Registering a name again replaces both map entries for it.
     */
    public void addServer(String nodeName, String configFile, Properties properties, NodeType nodeType) throws Exception {
        configFileByNodeName.put(nodeName, configFile);
        AbstractContainerLoader loader = new STTPLoader(nodeName, configFile, properties, nodeType);
        containerByName.put(nodeName, loader);
    }

    public void addServer(String[] nodeNames, String configFile, Properties properties, NodeType nodeType) throws Exception {
        // Each name gets its own loader with the same configuration.
        for(String nodeName : nodeNames){
            // Separate loaders mean each name gets its own class loader, executor thread and
            // container, although all read the same config file.
            AbstractContainerLoader loader = new STTPLoader(nodeName, configFile, properties, nodeType);
			configFileByNodeName.put(nodeName, configFile);
	        containerByName.put(nodeName, loader);
        }
    }

    public void addLiquidityConnect(String nodeName, String configFile, Properties properties) throws Exception {
    	addLiquidityConnect(nodeName, configFile, properties, null);
    }
    
    /**
     * additionalClassPathEntries are appended after the JVM class path when the node's class
     * loader is built; null adds none.
     */
    public void addLiquidityConnect(String nodeName, String configFile, Properties properties, String[] additionalClassPathEntries) throws Exception {
        configFileByNodeName.put(nodeName, configFile);
        AbstractContainerLoader liquidityConnectLoader = new LiquidityConnectLoader(nodeName, configFile, properties, additionalClassPathEntries);
        containerByName.put(nodeName, liquidityConnectLoader);
    }

    /**
     * Registers like addLiquidityConnect, but the loader names a different container factory
     * class.
     */
    public void addSmartConnect(String nodeName, String configFile, Properties properties, String[] additionalClassPathEntries) throws Exception {
        configFileByNodeName.put(nodeName, configFile);
        AbstractContainerLoader liquidityConnectLoader = new SmartConnectLoader(nodeName, configFile, properties, additionalClassPathEntries);
        containerByName.put(nodeName, liquidityConnectLoader);
    }

    /**
     * Nodes of this kind skip the reflective factory and build a Spring context from configFile
     * directly when started.
     */
    public void addBeanContainer(String nodeName, String configFile, Properties properties) throws Exception {
        configFileByNodeName.put(nodeName, configFile);
        AbstractContainerLoader loader = new BeanContainerLoader(nodeName, configFile, properties);
        containerByName.put(nodeName, loader);
    }

    /**
     * Order matters: loadConfig builds the class loader that start needs to load the factory
     * class. The proxy cache is dropped afterwards because cached proxies point at beans of any
     * earlier container. Unknown names throw IllegalArgumentException.
     */
    public void startup(String nodeName) throws Exception {
        AbstractContainerLoader containerLoader = containerByName.get(nodeName);
        if (containerLoader == null)
            throw new IllegalArgumentException("Unknown " + nodeName);
        containerLoader.loadConfig();
        containerLoader.start();
        proxyByNodeName.remove(nodeName);
    }

    public void shutdown(String nodeName) throws Exception {
        AbstractContainerLoader containerLoader = containerByName.get(nodeName);
        if (containerLoader == null) throw new IllegalArgumentException("Unknown " + nodeName);
        // Blocks until the node's shutdown task ends; a null future, as bean containers return,
        // means there is nothing to wait for.
        Future<Object> shutdown = containerLoader.shutdown();
        if (shutdown != null) shutdown.get();
    }

    /**
     * The inner node restarts the main server in place. Other nodes are shut down, awaited and
     * started again with their existing class loader, since loadConfig is not called; the proxy
     * cache is cleared so new proxies wrap the new container's beans.
     */
    public void reboot(String nodeName) throws Exception {
        if ((innerNodeName != null) && (nodeName.equals(innerNodeName))) {
            server.shutdown();
            server.start();
        } else {
            AbstractContainerLoader containerLoader = containerByName.get(nodeName);
            if (containerLoader == null) throw new IllegalArgumentException("Unknown " + nodeName);
            Future<Object> shutdown = containerLoader.shutdown();
            if (shutdown != null) shutdown.get();
            containerLoader.start();
            proxyByNodeName.remove(nodeName);
        }
    }

    /**
     * Removes the registration only; stopping a running container is the separate shutdown call.
     * Removing a missing key is harmless, so the unknown-name check can come after both removals.
     */
    public void destroy(String nodeName) throws Exception {
        containerByName.remove(nodeName);
        String configFile = configFileByNodeName.remove(nodeName);
        if (configFile == null) throw new IllegalArgumentException("Unknown " + nodeName);
    }

    /**
     * Starts nodes one after another in registration order; the first failure ends the loop,
     * leaving later nodes unstarted.
     */
    public void startupAll() throws Exception {
        for (String nodeName : configFileByNodeName.keySet()) {
            log.info("Starting node " + nodeName);
            startup(nodeName);
        }
    }

    /**
     * Unknown names report false instead of throwing.
     */
    public  boolean isStarted(String nodeName) {
        AbstractContainerLoader loader = containerByName.get(nodeName);
        return loader == null ? false : loader.isStarted();
    }

    /**
     * Also returns true when no node is registered.
     */
    public boolean allStarted() {
        for (AbstractContainerLoader loader : containerByName.values()) {
            if (!loader.isStarted()) return false;
        }
        return true;
    }

    public void shutdownAll() throws Exception {
        shutdownAll(true);
    }

    /**
     * All shutdown tasks are submitted before any is awaited, so nodes stop in parallel on their
     * own threads; with waitTermination false the method returns while they may still run.
     * Example: three nodes, one a bean container, give an array holding one null future, which the
     * wait loop skips.
     */
    public void shutdownAll(boolean waitTermination) throws Exception {
        Future[] futures = new Future[containerByName.size()];
        int i = 0;
        for (AbstractContainerLoader containerLoader : containerByName.values()) {
            futures[i++] = containerLoader.shutdown();
        }
        if (waitTermination) {
            for (Future<Object> future : futures) {
                if (future != null) {
                    future.get();
                }
            }
        }

        log.info(" <><><><><> Containers shutdown completed " + ((waitTermination) ? "" : "(no wait)") + "<><><><><>");
    }

    public void destroyAll() throws Exception {
        configFileByNodeName.clear();
        containerByName.clear();
    }

    /**
     * Value each key held before addPropertiesToSystem set it, read back by
     * restoreSystemProperties; static, so shared by the main server and every node.
     */
    private static Properties previousProperties = new Properties();
    /**
     * Recorded for keys that had no value, telling restoreSystemProperties to clear them instead
     * of setting them.
     */
    private static final String NO_PROP = "__NULL__";

    /**
     * Example: with key "a" unset, properties {a=1} record a=__NULL__ and set a to "1"; restoring
     * then clears "a". Keys and values are stored through toString.
     */
    protected static void addPropertiesToSystem(Properties properties){
        if(properties == null)return;
        for(Map.Entry<Object, Object> entry : properties.entrySet()){
            String previous = System.getProperty(entry.getKey().toString());
            previousProperties.setProperty(entry.getKey().toString(), previous == null ? NO_PROP : previous);
            System.setProperty(entry.getKey().toString(), entry.getValue().toString());
        }
    }
    
    /**
     * Each saved key is either set back to its recorded value or, when marked NO_PROP, removed.
     */
    protected static void restoreSystemProperties(){
        for(Map.Entry<Object, Object> entry : previousProperties.entrySet()){
            String prev = entry.getValue().toString();
            if(NO_PROP.equals(prev))System.clearProperty(entry.getKey().toString());
            else System.setProperty(entry.getKey().toString(), prev);
        }
    }
    
    /**
     * A null nodeName returns the main server loader's class loader; a node's class loader stays
     * null until its loadConfig runs.
     */
    public ClassLoader getClassLoader(String nodeName) {
    	if (nodeName != null) return containerByName.get(nodeName).getClassLoader();
    	return serverLoader.getClassLoader();
    }

    public void setInnerNodeName(String localNodeName) {
        innerNodeName = localNodeName;
    }
    
    public String getInnerNodeName() {
        return innerNodeName;
    }

    /**
     * Factory class comes from the containerFactory system property, with a built-in default, and
     * class path entries are filtered by nodeType.
     */
    private class STTPLoader extends AbstractContainerLoader {

        private static final String STENGINES = "stengines";
        private static final String XCROSSER = "xcrosser";
        private static final String ORCHESTRATOR_ENGINE = "orchestratorengine";
        private static final String LIQUIDITYCONNECT = "lcengines";
        private static final String POSITION_ENGINE = "positionengine";

        private final NodeType nodeType;

        public STTPLoader(String nodeName, String serverConfig, Properties properties, NodeType nodeType) throws Exception {
            super(nodeName, serverConfig, properties);
            this.nodeType = nodeType;
        }

        public STTPLoader(String nodeName, String serverConfig, Properties properties, NodeType nodeType, String[] additionalClassPathEntries) throws Exception {
            super(nodeName, serverConfig, properties, additionalClassPathEntries);
            this.nodeType = nodeType;
        }

        @Override
        protected String getContainerFactory() {
            // Read inside start, after the node's properties were put into system properties, so a
            // node's Properties can choose its factory.
            return System.getProperty("containerFactory", "com.ixvalio.st.kernel.STTPServerContainerFactory");
        }

        /**
         * Matches on the lowercased last name component only. Example: with LO, an entry ending in
         * STEngines-core.jar starts with "stengines" once lowercased and is dropped, while a
         * directory .../stengines/classes is kept because its name is "classes". Entries matching
         * none of the listed prefixes are accepted.
         */
        @Override
        protected boolean accept(File file) {
            if (nodeType == null) return true;
            String fileName = file.getName();
            switch (nodeType) {
                case LX:
                case LA:
                    if (fileName.toLowerCase().startsWith(ORCHESTRATOR_ENGINE)
                            || fileName.toLowerCase().startsWith(XCROSSER)
                            || fileName.toLowerCase().startsWith(LIQUIDITYCONNECT)
                            || fileName.toLowerCase().startsWith(POSITION_ENGINE)) return false;
                    break;
                case LO:
                case LD:
                    if (fileName.toLowerCase().startsWith(STENGINES)
                            || fileName.toLowerCase().startsWith(XCROSSER)
                            || fileName.toLowerCase().startsWith(LIQUIDITYCONNECT)
                            || fileName.toLowerCase().startsWith(POSITION_ENGINE)) return false;
                    break;
                case LOX:
                    if (fileName.toLowerCase().startsWith(ORCHESTRATOR_ENGINE)
                            || fileName.toLowerCase().startsWith(STENGINES)
                            || fileName.toLowerCase().startsWith(LIQUIDITYCONNECT)
                            || fileName.toLowerCase().startsWith(POSITION_ENGINE)) return false;
                    break;
                case LC:
                    if (fileName.toLowerCase().startsWith(STENGINES)
                            || fileName.toLowerCase().startsWith(XCROSSER)
                            || fileName.toLowerCase().startsWith(ORCHESTRATOR_ENGINE)
                            || fileName.toLowerCase().startsWith(POSITION_ENGINE)) return false;
                    break;
                case LPE:
                    if (fileName.toLowerCase().startsWith(STENGINES)
                            || fileName.toLowerCase().startsWith(LIQUIDITYCONNECT)
                            || fileName.toLowerCase().startsWith(XCROSSER)
                            || fileName.toLowerCase().startsWith(ORCHESTRATOR_ENGINE)) return false;
                    break;
            }
            return true;
        }

    }

    /**
     * Uses the inherited accept, so the node sees the whole JVM class path plus extra entries,
     * with a fixed factory class name.
     */
    private class LiquidityConnectLoader extends AbstractContainerLoader {

        public LiquidityConnectLoader(String nodeName, String serverConfig, Properties properties) throws Exception {
            super(nodeName, serverConfig, properties);
        }

        public LiquidityConnectLoader(String nodeName, String serverConfig, Properties properties, String[] additionalClassPathEntries) throws Exception {
            super(nodeName, serverConfig, properties, additionalClassPathEntries);
        }

        @Override
        protected String getContainerFactory() {
            return "com.ixvalio.liquidityconnect.LiquidityConnectServerContainerFactory";
        }

    } // end of LiquidityConnectLoader class

    /**
     * Same shape as LiquidityConnectLoader with another fixed factory class name and the
     * unfiltered class path.
     */
    private class SmartConnectLoader extends AbstractContainerLoader {

        public SmartConnectLoader(String nodeName, String serverConfig, Properties properties) throws Exception {
            super(nodeName, serverConfig, properties);
        }

        public SmartConnectLoader(String nodeName, String serverConfig, Properties properties, String[] additionalClassPathEntries) throws Exception {
            super(nodeName, serverConfig, properties, additionalClassPathEntries);
        }

        @Override
        protected String getContainerFactory() {
            return "com.ixvalio.smartconnect.SmartConnectServerContainerFactory";
        }

    } // end of SmartConnectLoader class
    
    private class BeanContainerLoader extends AbstractContainerLoader {

        public BeanContainerLoader(String nodeName, String serverConfig, Properties properties) throws Exception {
            super(nodeName, serverConfig, properties);
        }

        public BeanContainerLoader(String nodeName, String serverConfig, Properties properties, String[] additionalClassPathEntries) throws Exception {
            super(nodeName, serverConfig, properties, additionalClassPathEntries);
        }

        /**
         * Builds a ClassPathXmlApplicationContext on the calling thread, not on the node's
         * executor, and never goes through a factory; proxies over its beans still run calls on
         * the executor thread.
         */
        @Override
        public void start() throws Exception{
            applicationContext = new ClassPathXmlApplicationContext(new String[] {serverConfig});
        }
        
        /**
         * Returns null because no server container exists to stop; callers treat a null future as
         * already done.
         */
        @Override
        public Future<Object> shutdown() throws Exception {
            return null;
        }

        /**
         * Never consulted, since start is overridden.
         */
        @Override
        protected String getContainerFactory() {
            return null;
        }

    } 
    /**
     * Each node owns one single-thread executor; class loader creation, container start, shutdown
     * and every proxied call run on it, so they never overlap and all see the node's class loader
     * as context loader. The lifecycle is loadConfig, then start, then shutdown.
     */
    private abstract class AbstractContainerLoader {

        protected final String nodeName;
        protected final String serverConfig;
        protected final Properties properties;
        /**
         * Held as Object because the container's classes come from the isolated class loader and
         * cannot be named here; all access goes through reflection.
         */
        protected Object serverContainer;
        protected Object applicationContext;
        protected final ExecutorService executor;
        /**
         * Null until loadConfig runs.
         */
        protected URLClassLoader classLoader;
        private final String[] additionalClassPathEntries;

        public AbstractContainerLoader(String nodeName, String serverConfig, Properties properties, String[] additionalClassPathEntries) throws Exception {
            this.nodeName = nodeName;
            this.serverConfig = serverConfig;
            this.properties = properties;
            this.additionalClassPathEntries = additionalClassPathEntries;
            // One worker thread, made daemon so an idle node never keeps the JVM from exiting.
            executor = Executors.newFixedThreadPool(1, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r);
                    t.setName(nodeName + "-CLDeleg");
                    t.setDaemon(true);
                    // classLoader is read when the thread is created; for the first submitted
                    // task, normally loadConfig's, it is still null.
                    t.setContextClassLoader(classLoader);
                    return t;
                }
            });
        }

        public AbstractContainerLoader(String nodeName, String serverConfig, Properties properties) throws Exception {
            this(nodeName, serverConfig, properties, null);
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }

        /**
         * Example: java.class.path "app.jar:lcengines.jar" for an LO node gives [app.jar]. Extra
         * entries follow in the given order and also pass through accept; entries that cannot
         * become URLs are skipped silently.
         */
        protected URL[] getClassPath() {
            final List<URL> urls = new ArrayList<>();
            final String[] pathEntries = System.getProperty("java.class.path").split(File.pathSeparator);
            for (String pathEntry : pathEntries) {
                try {
                    File file = new File(pathEntry);
                    if (accept(file)) {
                        urls.add(file.toURI().toURL());
                    }
                } catch (MalformedURLException e) {
                    //skip invalid element
                }
            }
            if (additionalClassPathEntries != null) {
                for (String classPath : additionalClassPathEntries) {
                    File file = new File(classPath);
                    try {
                    	if (accept(file)) {
                    		urls.add(file.toURI().toURL());
                    	}
                    } catch (MalformedURLException e) {
                        //skip invalid element
                    }
                }
            }
            return urls.toArray(new URL[urls.size()]);
        }

        protected boolean accept(File file) {
         return true;
        }

        /**
         * Blocks until the executor thread has built the loader, so start can rely on it
         * afterwards; failures arrive wrapped in ExecutionException.
         */
        public void loadConfig() throws Exception {
            //Create an isolated classloader (no parent) from the accepted class path entries
            Future<Object> res = executor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    URL[] classPath = getClassPath();
                    // A null parent leaves only bootstrap classes shared; every other class, even
                    // one this side also loads, is loaded again and is a distinct type here.
                    classLoader = new URLClassLoader(classPath, null);
                    // The thread was created before classLoader existed, so this makes later tasks
                    // on it, container start and proxied calls, run with the node's loader as
                    // context loader.
                    Thread.currentThread().setContextClassLoader(classLoader);
                    log.info("Classloader for node " + nodeName + "=" + classLoader);
                    return null;
                }
            });
            res.get();
        }

        /**
         * System properties are set on the calling thread before the task, so factory and
         * container read them. The factory needs a public no-arg constructor and
         * createServerContainer(String); the container needs public start() and
         * getApplicationContext(). Any failure, including a null classLoader when loadConfig was
         * skipped, is logged and rethrown wrapped, and reaches the caller inside an
         * ExecutionException.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void start() throws Exception {
            addPropertiesToSystem(properties);
            Future<Object> res = executor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        Class factoryClass = classLoader.loadClass(getContainerFactory());
                        Object factory = factoryClass.newInstance();
                        Method theFactoryMethod = factory.getClass().getMethod("createServerContainer", String.class);
                        serverContainer = theFactoryMethod.invoke(factory, serverConfig);
                        // start the server
                        serverContainer.getClass().getMethod("start", (Class<?>[]) null).invoke(serverContainer, (Object[]) null);
                        Method getAppContextMethod = serverContainer.getClass().getMethod("getApplicationContext");
                        // Assigned last, so isStarted turns true only after the container has
                        // started.
                        applicationContext = getAppContextMethod.invoke(serverContainer, (Object[]) null);
                        return null;
                    } catch (Throwable e) {
                        String err = "Error during startup of node #" + serverConfig;
                        log.error(err, e);
                        throw new Exception(err, e);
                    }
                }
            });
            res.get();//wait for completion
        }

        protected abstract String getContainerFactory();

    	/**
         * @return nodeName
         */
        @Override
		public String toString() {
			return nodeName;
		}

        /**
         * Returns without waiting; exceptions from the container's shutdown are logged and
         * swallowed, so the future completes normally with null.
         */
        public  Future<Object> shutdown() throws Exception {
        Future<Object> res = executor.submit(new Callable<Object>() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public Object call() throws Exception {
            try {
    		   serverContainer.getClass().getMethod("shutdown", (Class<?>[]) null).invoke(serverContainer, (Object[]) null);
            }catch(Exception e) {
            log.error("Error during shutdown of node #" + serverConfig, e);
            }
            return null;
            } });
            return res;
        }

        //bean callable from the containerCL
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object getBean(String beanName) {
            // Runs on the calling thread and returns the node's own object, whose class belongs to
            // the node's loader. A missing bean is logged as a warning, other failures as errors,
            // and both return null.
            Object bean = null;
            try {
                Method getBeanMethod = applicationContext.getClass().getMethod("getBean", String.class);
                bean = getBeanMethod.invoke(applicationContext, beanName);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof NoSuchBeanDefinitionException) {
                    log.warn(e.getCause().getMessage());
                }
            } catch (Exception e) {
            	log.error("", e);
            }
            return bean;
        }

        public boolean isStarted() {
            if (applicationContext != null) return true;
            return false;
        }

    } // end of AbstractContainerLoader class

    /**
     * Replays every call made on a proxy against the wrapped node object, on the node's executor
     * thread.
     */
    private class NodeInvocationHandler implements MethodInterceptor {

        private final Object delegate;
        protected final ExecutorService executor;

        public NodeInvocationHandler(Object delegate, ExecutorService executor) {
            this.delegate = delegate;
            this.executor = executor;
        }

        /**
         * Example: a method returning int has no interface and no constructors, so the boxed
         * result is copied by serialization and unboxed by the proxy; a void method yields null,
         * which passes through. A method returning a java.util.List takes the first branch and
         * comes back as a copy.
         */
        @Override
        public Object intercept(final Object obj, final Method method, final Object[] args, final MethodProxy methodProxy) throws Throwable {
            Future<Object> res = executor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    Object o = invoke(method, args);

                    Class<?> returnType = method.getReturnType();
                    if (returnType.getName().startsWith("com.ixvalio.messages")
                            || returnType.getName().startsWith("java.")) {
                        // getClass() here is the anonymous Callable's class, loaded by the same
                        // loader as ScenarioContext, so copies are built from this side's types.
                        return loadObjectsIntoClassLoader(getClass().getClassLoader(), o);
                    }
                    if (returnType.isInterface()) {
                        // controllers are proxied through their interface
                        if (returnType.getName().endsWith("Controller")) {
                            // The nested proxy shares this executor, so calls on the returned
                            // controller also run on the node thread.
                            NodeInvocationHandler invocationHandler = new NodeInvocationHandler(o, executor);
                            return Enhancer.create(returnType, invocationHandler);
                        }
                        if (o == null) return null;
                        // For other interfaces the proxy type is the result's concrete class,
                        // loaded by name on this side; a null result returns before that lookup.
                        returnType = getClass().getClassLoader().loadClass(o.getClass().getName());
                    }
                    // A class with a declared no-arg constructor of any visibility is returned as
                    // a proxy over the live node object, so later calls still reach it; classes
                    // without one come back as a detached copy.
                    Constructor<?>[] declaredConstructors = returnType.getDeclaredConstructors();
                    for (Constructor<?> constructor : declaredConstructors) {
                        if (constructor.getParameterTypes().length == 0) {
                            NodeInvocationHandler invocationHandler = new NodeInvocationHandler(o, executor);
                            return Enhancer.create(returnType, invocationHandler);
                        }
                    }
                    return loadObjectsIntoClassLoader(getClass().getClassLoader(), o);
                }
            });
            // Blocks the caller; an exception thrown by the delegate arrives as an
            // InvocationTargetException inside an ExecutionException.
            return res.get();
        }

        /**
         * Finds the delegate's public method of the same name whose parameter types are the
         * caller's types reloaded by name in the delegate's loader, primitives kept as they are,
         * then passes copies of the arguments made in that loader. Changes the node makes to an
         * argument object are therefore not seen by the caller.
         */
        protected Object invoke(Method method, Object[] args) throws Exception {
            Class[] params = new Class[method.getParameterTypes().length];
            for (int i = 0; i < method.getParameterTypes().length; i++) {
                Class<?> paramType = method.getParameterTypes()[i];
                if (paramType.isPrimitive()) {
                    params[i] = paramType;
                } else {
                    params[i] = delegate.getClass().getClassLoader().loadClass(paramType.getName());
                }
            }
            Method delegateMethod = delegate.getClass().getMethod(method.getName(), params);
            return delegateMethod.invoke(delegate, loadObjectsIntoClassLoader(delegate.getClass().getClassLoader(), args));
        }

        /**
         * The whole array is written in one stream, so an object passed in two argument positions
         * stays one object in the copy; null or empty arrays are returned unchanged. Every
         * argument must be Serializable.
         */
        private Object[] loadObjectsIntoClassLoader(ClassLoader classLoader, Object[] params) throws Exception {
            if (params == null || params.length == 0) return params;
            ObjectOutputStream out = null;
            SpecificClassLoaderObjectInputStream in = null;
            try {
                ByteArrayOutputStream outPutBuffer = new ByteArrayOutputStream();
                out = new ObjectOutputStream(outPutBuffer);
                out.writeObject(params);
                out.flush();
                byte[] bytes = outPutBuffer.toByteArray();
                ByteArrayInputStream inputBuffer = new ByteArrayInputStream(bytes);
                in = new SpecificClassLoaderObjectInputStream(classLoader, inputBuffer);
                return (Object[]) in.readObject();
            } finally {
                if (out != null) out.close();
                if (in != null) in.close();
            }
        }

        /**
         * Null is returned unchanged; any other value must be Serializable and comes back as a
         * deep copy whose classes resolve in classLoader.
         */
        protected Object loadObjectsIntoClassLoader(ClassLoader classLoader, Object value) throws Exception {
            if (value == null) {
                return value;
            }
            ObjectOutputStream out = null;
            SpecificClassLoaderObjectInputStream in = null;
            try {
                ByteArrayOutputStream outPutBuffer = new ByteArrayOutputStream();
                out = new ObjectOutputStream(outPutBuffer);
                out.writeObject(value);
                out.flush();
                byte[] bytes = outPutBuffer.toByteArray();
                ByteArrayInputStream inputBuffer = new ByteArrayInputStream(bytes);
                in = new SpecificClassLoaderObjectInputStream(classLoader, inputBuffer);
                return in.readObject();
            } finally {
                if (out != null) out.close();
                if (in != null) in.close();
            }
        }

    } // end of NodeInvocationHandler class

    /**
     * Resolves stream classes in a chosen loader so deserialized objects get that loader's types
     * instead of the stream's original ones.
     */
    private static class SpecificClassLoaderObjectInputStream extends ObjectInputStream {

        private final ClassLoader classLoader;

        public SpecificClassLoaderObjectInputStream(ClassLoader classLoader, InputStream in) throws IOException {
            super(in);
            this.classLoader = classLoader;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            // Names containing "java." use default resolution; node loaders have no parent but
            // still share bootstrap JDK classes, so these are the same types on both sides. The
            // argument array class [Ljava.lang.Object; takes this path.
            if (desc.getName().contains("java.")) {
                return super.resolveClass(desc);
            }
            // initialize false loads the class without running its static initializers at this
            // point.
            return Class.forName(desc.getName(), false, classLoader);
        }

    } // end of SpecificClassLoaderObjectInputStream class

} // end of ScenarioContext class
