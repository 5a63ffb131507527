/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionIDFactory;
import com.ixvalio.stamp4j.SessionLifeCycleListener;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FIX sessions over one transport (one session per connection). The initiating side logs a free session on over each
 * connection it opens; the accepting side binds a connection to the session whose SenderCompID/TargetCompID match the
 * peer's Logon (TargetCompID/SenderCompID), or to a new dynamic session when a dynamic session configuration is set,
 * after checking Username/Password when the session has them; otherwise it answers with a Logout giving the reason
 * and closes the connection.
 */
public abstract class FIXConnector implements Connector, TransportListener {

	private static final long TIMER_PERIOD_MS = 100;

	protected final Logger log = LoggerFactory.getLogger(getClass());
	private final boolean useFixLogger;
	private String beanName = getClass().getSimpleName();
	private TransportFactory transportFactory;
	private SessionIDFactory sessionIDFactory = new DefaultFIXSessionIDFactory();
	private final List<SessionConfiguration> configurations = new CopyOnWriteArrayList<SessionConfiguration>();
	protected boolean acceptor;
	private final List<SessionLifeCycleListener> lifeCycleListeners = new CopyOnWriteArrayList<SessionLifeCycleListener>();
	private final List<TransportListener> transportListeners = new CopyOnWriteArrayList<TransportListener>();
	private volatile Transport transport;
	private TransportSessionBinder binder = new TransportSessionBinderDefaultImpl();
	private final Map<String, FIXSessionImpl> sessions = new ConcurrentHashMap<String, FIXSessionImpl>();
	private final Map<Object, FIXSessionImpl> sessionByConnection = new ConcurrentHashMap<Object, FIXSessionImpl>();
	protected volatile SessionConfiguration dynamicConfiguration;
	protected volatile BusinessContentReceptor dynamicReceptor;
	private final FIXMessageCodec logonCodec = new FIXMessageCodec("FIX.4.2", null);
	private ScheduledExecutorService timer;
	private volatile boolean initialized;
	private volatile boolean started;

	/** @param useFixLogger logs every message in and out (at debug level) */
	protected FIXConnector(boolean useFixLogger) {
		this.useFixLogger = useFixLogger;
	}

	boolean isUseFixLogger() {
		return useFixLogger;
	}

	boolean isAcceptor() {
		return acceptor;
	}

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

	/** No MBeans are exported by this replacement. */
	@Override
	public void setEnableJMX(boolean enableJMX) {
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
			createSession(configuration);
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
		for (FIXSessionImpl session : sessions.values()) {
			session.restart();
		}
		timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, beanName + "-FIXSessionTimer");
				t.setDaemon(true);
				return t;
			}
		});
		timer.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				long now = System.currentTimeMillis();
				for (FIXSessionImpl session : sessions.values()) {
					try {
						session.onTimer(now);
					} catch (Throwable t) {
						log.error("Session timer error on " + session.getName(), t);
					}
				}
			}
		}, TIMER_PERIOD_MS, TIMER_PERIOD_MS, TimeUnit.MILLISECONDS);
		try {
			transport.start();
		} catch (RuntimeException e) {
			started = false;
			timer.shutdownNow();
			throw e;
		}
		log.info(beanName + " started (" + (acceptor ? "acceptor" : "initiator") + ")");
	}

	@Override
	public void stop() {
		if (!started) {
			return;
		}
		long wait = 0;
		for (FIXSessionImpl session : sessions.values()) {
			if (session.signOff("Connector stopped")) {
				wait = Math.max(wait, session.getSessionConfiguration().getMaxSignOffTime() * 1000L);
			}
		}
		long end = System.currentTimeMillis() + wait;
		while (!sessionByConnection.isEmpty() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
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
		for (FIXSessionImpl session : new ArrayList<FIXSessionImpl>(sessions.values())) {
			if (session.isDynamic() && dynamicConfiguration != null) {
				destroySession(session, null);
			} else {
				session.terminate(reason);
			}
		}
		log.info(beanName + " stopped");
	}

	// ---- sessions

	private FIXSessionImpl createSession(SessionConfiguration configuration) {
		FIXSessionImpl session = new FIXSessionImpl(this, configuration, sessionIDFactory.newSessionID(configuration));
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

	private void destroySession(FIXSessionImpl session, TransportException reason) {
		sessions.remove(session.getName());
		session.terminate(reason != null ? reason.getMessage() : "Destroyed");
		for (SessionLifeCycleListener listener : lifeCycleListeners) {
			try {
				listener.onSessionDestroyed(this, session, reason);
			} catch (Throwable t) {
				log.error("Error in session life cycle listener", t);
			}
		}
		session.getMessageStore().close();
	}

	void fireSessionStarted(FIXSessionImpl session) {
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

	@Override
	public List<Session> getAllSessions() {
		return new ArrayList<Session>(sessions.values());
	}

	@Override
	public void addSession(SessionConfiguration sessionConfiguration) {
		configurations.add(sessionConfiguration);
		if (initialized && !sessions.containsKey(sessionConfiguration.getName())) {
			createSession(sessionConfiguration);
		}
	}

	@Override
	public void removeSession(String sessionName) {
		for (SessionConfiguration configuration : configurations) {
			if (configuration.getName().equals(sessionName)) {
				configurations.remove(configuration);
			}
		}
		FIXSessionImpl session = sessions.get(sessionName);
		if (session != null) {
			Object connection = session.getConnection();
			if (connection != null) {
				transport.closeConnection(connection, null);
			}
			destroySession(session, null);
		}
	}

	// ---- transport events

	@Override
	public void onConnectionStarted(Transport transport, Object connectionCtx) {
		if (acceptor) {
			return;
		}
		for (FIXSessionImpl session : sessions.values()) {
			synchronized (this) {
				if (session.getConnection() != null || !session.isValid() || !binder.canBind(session.getName(), connectionCtx)) {
					continue;
				}
				session.bind(transport, connectionCtx);
				sessionByConnection.put(connectionCtx, session);
			}
			session.logon();
			return;
		}
		log.warn(beanName + ": no session to log on over " + connectionCtx);
		transport.closeConnection(connectionCtx, new TransportException("No session for this connection"));
	}

	@Override
	public void onConnectionStopped(Transport transport, Object connectionCtx, TransportException exception) {
		FIXSessionImpl session = sessionByConnection.remove(connectionCtx);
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
		byte[] bytes = new byte[encodedMessage.remaining()];
		encodedMessage.get(bytes);
		FIXSessionImpl session = sessionByConnection.get(connectionCtx);
		if (session != null) {
			session.onReceive(bytes);
			return;
		}
		FIXMsg msg;
		try {
			msg = (FIXMsg) logonCodec.decode(ByteBuffer.wrap(bytes));
		} catch (RuntimeException e) {
			refuse(transport, connectionCtx, null, "Invalid message before logon: " + e.getMessage());
			return;
		}
		if (FIXControlClassEnum.codeOf(msg.getMsgType()) != FIXControlClassEnum.Logon) {
			refuse(transport, connectionCtx, msg, "Logon expected");
			return;
		}
		onLogon(transport, connectionCtx, msg);
	}

	@Override
	public void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
	}

	private void onLogon(Transport transport, Object connectionCtx, FIXMsg logon) {
		String peer = logon.getHeaderField(FIXControlDictionary.H_SenderCompID);
		String self = logon.getHeaderField(FIXControlDictionary.H_TargetCompID);
		FIXSessionImpl session;
		synchronized (this) {
			session = null;
			for (FIXSessionImpl candidate : sessions.values()) {
				FIXSessionConfiguration conf = candidate.getFIXSessionConfiguration();
				if (self.equals(conf.getSenderCompID()) && peer.equals(conf.getTargetCompID())) {
					session = candidate;
					break;
				}
			}
			String refusal = null;
			if (session == null && dynamicConfiguration == null) {
				refusal = "Unknown session " + self + "->" + peer;
			} else if (session != null && session.getConnection() != null) {
				refusal = "Session " + session.getName() + " already logged on";
			} else if (session != null && !session.isValid()) {
				refusal = "Session " + session.getName() + " is stopped";
			} else {
				FIXSessionConfiguration conf = session != null ? session.getFIXSessionConfiguration()
						: dynamicConfiguration instanceof FIXSessionConfiguration ? (FIXSessionConfiguration) dynamicConfiguration : null;
				FIXLogonBusinessContent content = (FIXLogonBusinessContent) logon.getBusinessContent();
				if (conf != null && conf.getPassword() != null
						&& (!conf.getPassword().equals(content.getPassword()) || (conf.getUserName() != null && !conf.getUserName().equals(content.getUsername())))) {
					refusal = "Authentication failed";
				}
			}
			if (refusal == null && session == null) {
				FIXSessionConfiguration dynamic = dynamicConfiguration instanceof FIXSessionConfiguration ? ((FIXSessionConfiguration) dynamicConfiguration).copy()
						: new FIXSessionConfiguration();
				dynamic.setName(null);
				dynamic.setBeginString(fieldValue(logon, FIXControlDictionary.H_BeginString, dynamic.getBeginString()));
				dynamic.setSenderCompID(self);
				dynamic.setTargetCompID(peer);
				dynamic.setName(dynamic.getName());
				dynamic.setDynamic(true);
				if (!binder.canBind(dynamic.getName(), connectionCtx)) {
					refusal = "Session " + dynamic.getName() + " not allowed on this connection";
				} else {
					session = createSession(dynamic);
					session.setBusinessMessageReceptor(dynamicReceptor);
				}
			} else if (refusal == null && !binder.canBind(session.getName(), connectionCtx)) {
				refusal = "Session " + session.getName() + " not allowed on this connection";
			}
			if (refusal != null) {
				refuse(transport, connectionCtx, logon, refusal);
				return;
			}
			session.bind(transport, connectionCtx);
			sessionByConnection.put(connectionCtx, session);
		}
		session.onLogon(logon);
	}

	private static String fieldValue(Msg msg, FIXControlDictionary id, String defaultValue) {
		Field f = msg.getHeader().getField(id.getIdentifier());
		return f != null && f.getValue() != null ? f.getValue() : defaultValue;
	}

	private void refuse(Transport transport, Object connectionCtx, FIXMsg logon, String reason) {
		log.warn(beanName + ": logon refused on " + connectionCtx + ": " + reason);
		FIXLogoutBusinessContent content = new FIXLogoutBusinessContent();
		content.setText(reason);
		FIXMsg logout = new FIXMsg(content.getBusinessClass());
		logout.setBusinessContent(content);
		logout.setHeaderField(FIXControlDictionary.H_SenderCompID, logon != null ? logon.getHeaderField(FIXControlDictionary.H_TargetCompID) : "");
		logout.setHeaderField(FIXControlDictionary.H_TargetCompID, logon != null ? logon.getHeaderField(FIXControlDictionary.H_SenderCompID) : "");
		logout.setHeaderField(FIXControlDictionary.H_MsgSeqNum, "1");
		logout.setHeaderField(FIXControlDictionary.H_SendingTime, FIXSessionImpl.utcNow());
		try {
			transport.send(connectionCtx, logout, CodecUtil.encode(logonCodec, logout));
		} finally {
			transport.closeConnection(connectionCtx, new TransportException(reason));
		}
	}

	@Override
	public String toString() {
		return beanName;
	}
}
