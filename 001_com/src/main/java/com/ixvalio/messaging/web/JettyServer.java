package com.ixvalio.messaging.web;

import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.stamp4j.TransportException;

import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.server.ssl.SslSelectChannelConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.webapp.WebAppClassLoader;
import org.eclipse.jetty.webapp.WebAppContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps one Jetty Server with an HTTP connector and, when a secure port is set, an HTTPS
 * connector. Port, thread, timeout and key settings are read only when start() runs; the thread
 * pool is built in the constructor.
 */
public class JettyServer implements WebServer {
    private static final Logger log = LoggerFactory.getLogger(JettyServer.class);
    
    private boolean isRunning;
    
    private final Server webServer;
    
    // config 
    /** The port used for HTTP**/
    private int port = 8080;
    
    /** The port used for forwarding. */
    private int confidentialPort = 443;

    /** The port used for HTTPS. */
    private int securePort = -1;

    /** The given minimum number of threads. */
    private int minThreads = 5;

    /** The given maximum number of threads. */
    private int maxThreads = 50;

    /** The host to bind. */
    private String bindHost = "0.0.0.0";

    /** The number of acceptors. */
    private int acceptorNumber = 2;

    /** The amount of time before being closed. */
    private int maxIdleTimeMs = 30000;

    /**
     * The amount of time before being persisted by keeping alive, when
     * resources are low.
     */
    private int lowResourcePersistTimeMs = 800;

    /** The key password. */
    private String keyPwd = null;

    /** The key store. */
    private String keyStore = null;

    /** The key store type. */
    private String keyStoreType = "JKS";
    
    /** The need client auth. */
    private boolean needClientAuth = false;
    
    /**
     * Both connectors are created fresh on each start() and stay null until then, which is why
     * stop() checks each for null.
     */
    private Connector connector;
    private SslSelectChannelConnector secureConnector;

    /**
     * The thread pool is built here from the default min and max thread counts, so later calls to
     * setMinThreads and setMaxThreads do not change it.
     */
    public JettyServer() {
        webServer = new Server();
        initJettyCore();
    }
    
    public void start() {
    		if (!isRunning) {
    			try {
    				if (connector != null) {
    					webServer.removeConnector(connector);
    				}
    				if (secureConnector != null) {
    					webServer.removeConnector(secureConnector);
    				}
    				startListener();
    				// A secure port of -1, the default, means no HTTPS connector is added.
    				if (securePort != -1) {
    					startSecureListener();
    				}
    				webServer.start();
    				// Only set after the server started, so a failed start leaves the object able
    				// to retry start().
    				isRunning = true;
    			} catch (Exception e) {
    				throw new  CommunicationException("Error while starting WebServer", e);
    			}
    		}
    }
    
    public void stop() { 
    		if (isRunning) {
    			try {
    				if (connector != null) {
    					connector.stop();
    				}
    				if (secureConnector != null) {
    					secureConnector.stop();
    				}
    				webServer.stop();
    			} catch (Exception e) {
    				log.warn(e.getMessage());
    			} finally {
    				// Marked stopped even when a stop step threw, so a later start() builds new
    				// connectors.
    				isRunning = false;
    			}
    		}
    }
    
    private Connector createConnector() {
        return new SelectChannelConnector();
    }
    
    private SslSelectChannelConnector createSecureConnector() {
        // Create a new Connector.
        SslSelectChannelConnector res = new SslSelectChannelConnector();

        // Configure the SSL context.
        SslContextFactory sslContextFactory = res.getSslContextFactory();
        // The key store path, password, type and client-auth flag are copied when the connector is
        // created, so they must be set before start().
        sslContextFactory.setKeyStorePath(keyStore);
        sslContextFactory.setKeyStorePassword(keyPwd);
        sslContextFactory.setKeyStoreType(keyStoreType);
        sslContextFactory.setNeedClientAuth(needClientAuth);

        return res;
    }
    
    private void startListener() {
	    	try {
			connector = createConnector();
			connector.setPort(port);
			connector.setHost(bindHost);
			((SelectChannelConnector)connector).setConfidentialPort(confidentialPort);
			((SelectChannelConnector)connector).setAcceptors(acceptorNumber);
			connector.setMaxIdleTime(maxIdleTimeMs);
			connector.setLowResourceMaxIdleTime(lowResourcePersistTimeMs);
			webServer.addConnector(connector);
		} catch (Exception e) {
			// The cause is not attached, so the original failure is lost; only this message
			// reaches the caller.
			TransportException te = new TransportException("Fails to start listener");
	        te.fillInStackTrace();
	        throw te;
		}
    }

    /**
     * Connector settings mirror the HTTP listener, except that no confidential port is set here.
     */
    private void startSecureListener() {
        try {
        	secureConnector = createSecureConnector();
        	secureConnector.setPort(securePort);
        	secureConnector.setHost(bindHost); 
        	secureConnector.setAcceptors(acceptorNumber);
        	secureConnector.setMaxIdleTime(maxIdleTimeMs); 
        	secureConnector.setLowResourcesMaxIdleTime(lowResourcePersistTimeMs);

            webServer.addConnector(secureConnector);
        } catch (Exception e) {
        	TransportException te = new TransportException("Fails to start listener");
            te.fillInStackTrace();
            throw te;
        }
    }
    
    private void initJettyCore() {
        // Returns early if a thread pool is already present, so the context handler collection is
        // also not installed in that case.
        if (webServer.getThreadPool() != null)
            return;

        QueuedThreadPool threadPool = new QueuedThreadPool();
        threadPool.setMinThreads(minThreads);
        threadPool.setMaxThreads(maxThreads);
        webServer.setThreadPool(threadPool);

        webServer.setStopAtShutdown(true);
        // addWebApplication looks up this ContextHandlerCollection, so it must be set before any
        // application is added.
        webServer.setHandler(new ContextHandlerCollection());
    }
    
    public void addWebApplication(WebApplication webApp) {
        // A war of blank or whitespace-only text skips the application without error; a null war
        // throws NullPointerException here.
        if (webApp.getWar().trim().equals(""))
            return;
        
        try {
	        WebAppContext webapp = new WebAppContext();
	        webapp.setContextPath(webApp.getContext());
	        webapp.setWar(webApp.getWar());
	        webapp.setDescriptor(webApp.getDescriptor());
	        webapp.setExtractWAR(true);
	        // Parent loader priority makes classes visible to this server's loader win over those
	        // packed in the war.
	        webapp.setParentLoaderPriority(true);
	        
	        webapp.getTempDirectory();
	        
	        webapp.setClassLoader(new WebAppClassLoader(JettyServer.class.getClassLoader(), webapp));
	
	        ContextHandlerCollection h = webServer.getChildHandlerByClass(ContextHandlerCollection.class);
	        // Handlers added after the server has started are not started here.
	        h.addHandler(webapp);
        } catch (Exception e) {
        		throw new CommunicationException("Error while adding webapp " + webApp.getContext(), e);
        }
    }

    /**
     * Sets the port.
     *
     * @param port
     *            the new port
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Sets the confidential port.
     *
     * @param confidentialPort
     *            the new confidential port
     */
    public void setConfidentialPort(int confidentialPort) {
        this.confidentialPort = confidentialPort;
    }

    /**
     * Sets the min threads.
     *
     * @param minThreads
     *            the new min threads
     */
    public void setMinThreads(int minThreads) {
        this.minThreads = minThreads;
    }

    /**
     * Sets the max threads.
     *
     * @param maxThreads
     *            the new max threads
     */
    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    /**
     * Sets the bind host.
     *
     * @param bindHost
     *            the new bind host
     */
    public void setBindHost(String bindHost) {
        this.bindHost = bindHost;
    }

    /**
     * Sets the acceptor number.
     *
     * @param acceptorNumber
     *            the new acceptor number
     */
    public void setAcceptorNumber(int acceptorNumber) {
        this.acceptorNumber = acceptorNumber;
    }

    /**
     * Sets the max idle time ms.
     *
     * @param maxIdleTimeMs
     *            the new max idle time ms
     */
    public void setMaxIdleTimeMs(int maxIdleTimeMs) {
        this.maxIdleTimeMs = maxIdleTimeMs;
    }

    /**
     * Sets the low resource persist time ms.
     *
     * @param lowResourcePersistTimeMs
     *            the new low resource persist time ms
     */
    public void setLowResourcePersistTimeMs(int lowResourcePersistTimeMs) {
        this.lowResourcePersistTimeMs = lowResourcePersistTimeMs;
    }

    public void setKeyPwd(String keyPwd) {
        this.keyPwd = keyPwd;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }

    public void setKeyStoreType(String keyStoreType) {
        this.keyStoreType = keyStoreType;
    }

    public void setNeedClientAuth(boolean needClientAuth) {
        this.needClientAuth = needClientAuth;
    }

    public void setSecurePort(int securePort) {
        this.securePort = securePort;
    }

    public Server getWebServer() {
        return webServer;
    }

    public int getPort() {
        return port;
    }

    public int getSecurePort() {
        return securePort;
    }

    public String getBindHost() {
        return bindHost;
    }

}
