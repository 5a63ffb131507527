/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.jmx.ConnectionAdmin;
import com.ixvalio.jmx.TcpSocketTransportAdmin;
import com.ixvalio.sl.Connection;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.stamp4j.jmx.JmxExporter;
import com.ixvalio.stamp4j.tcp.TcpInitiator;
import com.ixvalio.util.ByteBuffer;

import java.lang.management.ManagementFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sessions over one transport. The side whose transport initiated a connection logs a free session on over it; the
 * accepting side binds the connection to the session named in the logon (a configured one, or a new dynamic one
 * when a dynamic session configuration is set) after checking its password, or answers with a Logoff carrying the
 * error text and closes the connection. One session per connection. With JMX enabled, a TCP connection is an MBean
 * (ConnectionAdmin: one name per connector, kept by the connection that took it until that one stops) and so is each
 * multi-host socket configuration of a TCP initiator (TcpSocketTransportAdmin), under
 * "com.ixvalio.stamp4j:type=Connector,name=&lt;bean name&gt;".
 */
public abstract class AbstractConnector implements Connector, TransportListener {

	private static final long TIMER_PERIOD_MS = 100;

	protected final Logger log = LoggerFactory.getLogger(getClass());
	private String beanName = getClass().getSimpleName();
	private TransportFactory transportFactory;
	private SessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
	private final List<SessionConfiguration> configurations = new CopyOnWriteArrayList<SessionConfiguration>();
	protected boolean acceptor;
	private boolean enableJMX;
	private final List<SessionLifeCycleListener> lifeCycleListeners = new CopyOnWriteArrayList<SessionLifeCycleListener>();
	private final List<TransportListener> transportListeners = new CopyOnWriteArrayList<TransportListener>();
	private volatile Transport transport;
	private TransportSessionBinder binder = new TransportSessionBinderDefaultImpl();
	private final Map<String, STAMPSession> sessions = new ConcurrentHashMap<String, STAMPSession>();
	private final Map<Object, STAMPSession> sessionByConnection = new ConcurrentHashMap<Object, STAMPSession>();
	private final Map<Object, Long> connectionsWaitingLogon = new ConcurrentHashMap<Object, Long>();
	/** Stores of the dynamic sessions that went away, given back to the session when its peer logs on again. */
	private final Map<String, MessageStore> keptStores = new ConcurrentHashMap<String, MessageStore>();
	protected volatile SessionConfiguration dynamicConfiguration;
	protected volatile BusinessContentReceptor dynamicReceptor;
	private final STAMPMessageCodec logonCodec = new STAMPMessageCodec();
	private ScheduledExecutorService timer;
	private volatile boolean initialized;
	private volatile boolean started;
	private final Map<Object, ObjectName> connectionMBeans = new ConcurrentHashMap<Object, ObjectName>();
	private final List<ObjectName> transportMBeans = new CopyOnWriteArrayList<ObjectName>();

	@Override
	public void setBeanName(String name) {
		this.beanName = name;
	}

	public String getBeanName() {
		return beanName;
	}

	@Override
	public void setTransportFactory(TransportFactory transportFactory) {
		this.transportFactory = transportFactory;
	}

	@Override
	public void setSessionIDFactory(SessionIDFactory sessionIDFactory) {
		this.sessionIDFactory = sessionIDFactory;
	}

	@Override
	public void setSessionConfigurations(List<? extends SessionConfiguration> sessionConfigurations) {
		configurations.clear();
		configurations.addAll(sessionConfigurations);
	}

	@Override
	public void setAcceptor(boolean acceptor) {
		this.acceptor = acceptor;
	}

	@Override
	public void setEnableJMX(boolean enableJMX) {
		this.enableJMX = enableJMX;
	}

	@Override
	public void addSessionLifeCycleListener(SessionLifeCycleListener listener) {
		lifeCycleListeners.add(listener);
	}

	@Override
	public void addTransportListener(TransportListener listener) {
		transportListeners.add(listener);
		if (transport != null) {
			transport.addTransportListener(listener);
		}
	}

	@Override
	public Transport getTransport() {
		return transport;
	}

	@Override
	public synchronized void init() {
		if (initialized) {
			return;
		}
		if (transportFactory == null) {
			throw new IllegalStateException(beanName + ": no transport factory");
		}
		transport = acceptor ? transportFactory.newTransportAcceptor(beanName) : transportFactory.newTransportInitiator(beanName);
		if (transport == null) {
			throw new IllegalStateException(beanName + ": the transport factory gave no transport");
		}
		TransportSessionBinder factoryBinder = transportFactory.newTransportBinder();
		if (factoryBinder != null) {
			binder = factoryBinder;
		}
		transport.addTransportListener(this);
		for (TransportListener listener : transportListeners) {
			transport.addTransportListener(listener);
		}
		initialized = true;
		for (SessionConfiguration configuration : configurations) {
			createSession(configuration, null);
		}
	}

	@Override
	public synchronized void start() {
		if (!initialized) {
			init();
		}
		if (started) {
			return;
		}
		started = true;
		for (STAMPSession session : sessions.values()) {
			session.restart();
		}
		timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, beanName + "-SessionTimer");
				t.setDaemon(true);
				return t;
			}
		});
		timer.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				onTimer();
			}
		}, TIMER_PERIOD_MS, TIMER_PERIOD_MS, TimeUnit.MILLISECONDS);
		try {
			transport.start();
		} catch (RuntimeException e) {
			started = false;
			timer.shutdownNow();
			throw e;
		}
		if (enableJMX && transport instanceof TcpInitiator) {
			int index = 0;
			for (TcpSocketConfiguration socketConfiguration : ((TcpInitiator) transport).getTcpSocketConfigurations()) {
				if (socketConfiguration instanceof MultiHostTcpConfigurationImpl) {
					ObjectName name = objectName(",transport=" + index);
					JmxExporter.getInstance().registerMBean(new TcpSocketTransportAdmin((MultiHostTcpConfigurationImpl) socketConfiguration), name);
					transportMBeans.add(name);
				}
				index++;
			}
		}
		log.info(beanName + " started (" + (acceptor ? "acceptor" : "initiator") + ")");
	}

	@Override
	public void stop() {
		if (!started) {
			return;
		}
		long wait = 0;
		for (STAMPSession session : sessions.values()) {
			if (session.signOff("Connector stopped")) {
				wait = Math.max(wait, session.getSessionConfiguration().getMaxSignOffTime() * 1000L);
			}
		}
		long end = System.currentTimeMillis() + wait;
		while (!sessionByConnection.isEmpty() && System.currentTimeMillis() < end) {
			sleep(10);
		}
		shutdown("Connector stopped");
	}

	@Override
	public void stopImmediate() {
		if (started) {
			shutdown("Connector stopped immediately");
		}
	}

	private synchronized void shutdown(String reason) {
		started = false;
		try {
			transport.stop();
		} catch (RuntimeException e) {
			log.error(beanName + ": error stopping the transport", e);
		}
		if (timer != null) {
			timer.shutdownNow();
		}
		for (ObjectName name : transportMBeans) {
			unregister(name);
		}
		transportMBeans.clear();
		for (STAMPSession session : new ArrayList<STAMPSession>(sessions.values())) {
			if (session.isDynamic() && dynamicConfiguration != null) {
				destroySession(session, null);
			} else {
				session.terminate(reason);
			}
		}
		log.info(beanName + " stopped");
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void onTimer() {
		long now = System.currentTimeMillis();
		for (STAMPSession session : sessions.values()) {
			try {
				session.onTimer(now);
			} catch (Throwable t) {
				log.error("Session timer error on " + session.getName(), t);
			}
		}
		for (Map.Entry<Object, Long> e : connectionsWaitingLogon.entrySet()) {
			if (now - e.getValue() > 30000L) {
				connectionsWaitingLogon.remove(e.getKey());
				transport.closeConnection(e.getKey(), new TransportException("No logon received"));
			}
		}
	}

	// ---- sessions

	private STAMPSession createSession(SessionConfiguration configuration, MessageStore keptStore) {
		STAMPSession session = new STAMPSession(this, configuration, sessionIDFactory.newSessionID(configuration), keptStore);
		sessions.put(configuration.getName(), session);
		for (SessionLifeCycleListener listener : lifeCycleListeners) {
			try {
				listener.onSessionCreated(this, session);
			} catch (Throwable t) {
				log.error("Error in session life cycle listener", t);
			}
		}
		return session;
	}

	private void destroySession(STAMPSession session, TransportException reason) {
		sessions.remove(session.getName());
		keptStores.put(session.getName(), session.getMessageStore());
		session.terminate(reason != null ? reason.getMessage() : "Destroyed");
		for (SessionLifeCycleListener listener : lifeCycleListeners) {
			try {
				listener.onSessionDestroyed(this, session, reason);
			} catch (Throwable t) {
				log.error("Error in session life cycle listener", t);
			}
		}
	}

	void fireSessionStarted(STAMPSession session) {
		for (SessionLifeCycleListener listener : lifeCycleListeners) {
			try {
				listener.onSessionStarted(this, session);
			} catch (Throwable t) {
				log.error("Error in session life cycle listener", t);
			}
		}
	}

	@Override
	public Session lookupSession(String sessionName) {
		return sessionName == null ? null : sessions.get(sessionName);
	}

	public Session lookupSession(SessionID sessionID) {
		for (STAMPSession session : sessions.values()) {
			if (sessionID.equals(session.getSessionID())) {
				return session;
			}
		}
		return null;
	}

	@Override
	public List<Session> getAllSessions() {
		return new ArrayList<Session>(sessions.values());
	}

	public List<Session> getAllConnectedSessions() {
		List<Session> result = new ArrayList<Session>();
		for (STAMPSession session : sessions.values()) {
			if (session.getConnection() != null) {
				result.add(session);
			}
		}
		return result;
	}

	@Override
	public void addSession(SessionConfiguration sessionConfiguration) {
		configurations.add(sessionConfiguration);
		if (initialized && !sessions.containsKey(sessionConfiguration.getName())) {
			createSession(sessionConfiguration, null);
		}
	}

	@Override
	public void removeSession(String sessionName) {
		for (SessionConfiguration configuration : configurations) {
			if (configuration.getName().equals(sessionName)) {
				configurations.remove(configuration);
			}
		}
		STAMPSession session = sessions.remove(sessionName);
		if (session != null) {
			Object connection = session.getConnection();
			if (connection != null) {
				transport.closeConnection(connection, null);
			}
			session.terminate("Session removed");
			for (SessionLifeCycleListener listener : lifeCycleListeners) {
				listener.onSessionDestroyed(this, session, null);
			}
			session.getMessageStore().close();
		}
	}

	// ---- transport events

	private ObjectName objectName(String suffix) {
		try {
			return new ObjectName("com.ixvalio.stamp4j:type=Connector,name=" + ObjectName.quote(beanName) + suffix);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void unregister(ObjectName name) {
		try {
			if (ManagementFactory.getPlatformMBeanServer().isRegistered(name)) {
				ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
			}
		} catch (Exception e) {
			LoggerFactory.getLogger(AbstractConnector.class).warn("Cannot unregister " + name, e);
		}
	}

	@Override
	public void onConnectionStarted(Transport transport, Object connectionCtx) {
		if (enableJMX && connectionCtx instanceof Connection) {
			try {
				ObjectName name = ConnectionAdmin.getObjectName((Connection) connectionCtx, objectName(""));
				// one name per connector: a later connection (a refused second logon among them) leaves a live one's MBean
				if (!connectionMBeans.containsValue(name)) {
					JmxExporter.getInstance().registerMBean(new ConnectionAdmin((Connection) connectionCtx), name);
					connectionMBeans.put(connectionCtx, name);
				}
			} catch (Exception e) {
				log.warn(beanName + ": cannot register the connection MBean", e);
			}
		}
		if (acceptor) {
			connectionsWaitingLogon.put(connectionCtx, System.currentTimeMillis());
			return;
		}
		for (STAMPSession session : sessions.values()) {
			synchronized (this) {
				if (session.getConnection() == null && session.isValid() && binder.canBind(session.getName(), connectionCtx)) {
					session.bind(transport, connectionCtx);
					sessionByConnection.put(connectionCtx, session);
				} else {
					continue;
				}
			}
			session.logon();
			return;
		}
		log.warn(beanName + ": no session to log on over " + connectionCtx);
		transport.closeConnection(connectionCtx, new TransportException("No session for this connection"));
	}

	@Override
	public void onConnectionStopped(Transport transport, Object connectionCtx, TransportException exception) {
		connectionsWaitingLogon.remove(connectionCtx);
		ObjectName mbean = connectionMBeans.remove(connectionCtx);
		if (mbean != null && !connectionMBeans.containsValue(mbean)) {
			unregister(mbean);
		}
		STAMPSession session = sessionByConnection.remove(connectionCtx);
		if (session == null) {
			return;
		}
		session.onDisconnected(exception);
		for (SessionLifeCycleListener listener : lifeCycleListeners) {
			try {
				listener.onSessionDisconnected(this, session, exception);
			} catch (Throwable t) {
				log.error("Error in session life cycle listener", t);
			}
		}
		if (acceptor && session.isDynamic() && dynamicConfiguration != null) {
			destroySession(session, exception);
		}
	}

	@Override
	public void onReception(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
		STAMPSession session = sessionByConnection.get(connectionCtx);
		if (session != null) {
			session.onReceive(encodedMessage);
			return;
		}
		Msg msg;
		try {
			msg = logonCodec.decode(encodedMessage);
		} catch (RuntimeException e) {
			refuse(transport, connectionCtx, "Invalid message before logon");
			return;
		}
		if (STAMPSession.controlClass(msg) != STAMPControlClassEnum.Logon) {
			refuse(transport, connectionCtx, "Logon expected");
			return;
		}
		onLogon(transport, connectionCtx, msg);
	}

	@Override
	public void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
	}

	private void onLogon(Transport transport, Object connectionCtx, Msg logon) {
		connectionsWaitingLogon.remove(connectionCtx);
		String source = STAMPSession.field(logon, STAMPControlDictionary.SourceAddress);
		String dest = STAMPSession.field(logon, STAMPControlDictionary.DestAddress);
		String name = STAMPSession.field(logon, STAMPControlDictionary.SessionName);
		if (name == null) {
			name = STAMPUtil.createDynamicSessionName(source, dest);
		}
		STAMPSession session;
		synchronized (this) {
			session = sessions.get(name);
			SessionConfiguration configuration = session != null ? session.getSessionConfiguration() : dynamicConfiguration;
			String refusal = null;
			if (configuration == null) {
				refusal = "Unknown session " + name;
			} else if (session != null && session.getConnection() != null) {
				refusal = "Session " + name + " already logged on";
			} else if (session != null && !session.isValid()) {
				refusal = "Session " + name + " is stopped";
			} else if (!binder.canBind(name, connectionCtx)) {
				refusal = "Session " + name + " not allowed on this connection";
			} else {
				refusal = checkPassword(configuration, logon);
			}
			if (refusal != null) {
				refuse(transport, connectionCtx, refusal);
				return;
			}
			if (session == null) {
				STAMPSessionConfiguration dynamic = ((STAMPSessionConfiguration) dynamicConfiguration).copy();
				dynamic.setName(name);
				dynamic.setSourceAddress(dest);
				dynamic.setDestAddress(source);
				dynamic.setDynamic(true);
				copyExtraParameters(logon, dynamic);
				session = createSession(dynamic, keptStores.remove(name));
				// without a server-wide receptor, the one a life-cycle listener set when the session was created stays
				if (dynamicReceptor != null) {
					session.setBusinessMessageReceptor(dynamicReceptor);
				}
			} else {
				copyExtraParameters(logon, session.getSessionConfiguration());
			}
			session.bind(transport, connectionCtx);
			sessionByConnection.put(connectionCtx, session);
		}
		session.onLogon(logon);
	}

	private static void copyExtraParameters(Msg logon, SessionConfiguration configuration) {
		for (Field field : logon.getHeader().getFields()) {
			if (field.getIdentifier().startsWith(STAMPControlDictionary.EXTRA_PREFIX)) {
				configuration.getExtraParameters().put(field.getIdentifier().substring(STAMPControlDictionary.EXTRA_PREFIX.length()), field.getValue());
			}
		}
	}

	private static String checkPassword(SessionConfiguration configuration, Msg logon) {
		if (!(configuration instanceof STAMPSessionConfiguration)) {
			return null;
		}
		STAMPSessionConfiguration conf = (STAMPSessionConfiguration) configuration;
		if (conf.getSharedPwd() == null) {
			return null;
		}
		String expected = STAMPSession.logonPassword(conf, STAMPSession.field(logon, STAMPControlDictionary.SendingTime));
		return expected.equals(STAMPSession.field(logon, STAMPControlDictionary.Password)) ? null : "Authentication failed";
	}

	private void refuse(Transport transport, Object connectionCtx, String reason) {
		log.warn(beanName + ": logon refused on " + connectionCtx + ": " + reason);
		Msg logoff = STAMPSession.control(STAMPControlClassEnum.Logoff);
		STAMPSession.setField(logoff, STAMPControlDictionary.ErrorText, reason);
		try {
			transport.send(connectionCtx, logoff, CodecUtil.encode(logonCodec, logoff));
		} finally {
			transport.closeConnection(connectionCtx, new TransportException(reason));
		}
	}

	@Override
	public String toString() {
		return beanName;
	}
}
