/*
 * Connects the application's messaging layer to one STAMP session. init builds the codec,
 * connector, transport and session through subclass hooks, and registers this object as message
 * receptor, state listener and transport listener. start then starts the connector and waits until
 * the session reaches RUNNING or a timeout passes. Incoming business messages are decoded, stamped
 * with routing data and passed to the out service; outgoing ones are encoded and sent on the
 * session. Session state changes run on one daemon thread that updates isReady, notifies status
 * listeners and releases start, so init must run before start.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.CommunicationStatusListener;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.BusinessFlowListener;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.ControlFlowListener;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionLifeCycleListener;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPConnectionException;
import com.ixvalio.util.ByteBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractClientAdapter implements ClientAdapter,
		BusinessContentReceptor, SessionStateListener, TransportListener {

	/**
	 * Logger is keyed on the runtime subclass, so each concrete adapter logs under its own name.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());
	private String partitionNodeName;
	protected Connector connector;

	/**
	 * Receives every decoded incoming message in onReception, so it must be set through setOut
	 * before traffic arrives.
	 */
	private BaseInvokationService out;
	protected Session session;
	protected ClientAdapterConfiguration adapterConfig;
	/**
	 * Set by stop and cleared by start; while set, onConnectionStopped does not report the drop as
	 * a heartbeat failure.
	 */
	private final AtomicBoolean shutdownInProgress = new AtomicBoolean();
	protected List<BusinessFlowListener> businessFlowListeners;
	protected List<ControlFlowListener> controlFlowListeners;
	protected List<TransportListener> transportListeners;
	protected List<SessionLifeCycleListener> sessionLifeCycleListeners;
	/**
	 * Copy-on-write lets listeners be added or removed while the fire methods iterate on another
	 * thread.
	 */
	private final List<CommunicationStatusListener> communicationStatusListeners = new CopyOnWriteArrayList<CommunicationStatusListener>();
	/**
	 * One thread keeps state changes in arrival order and off the session's callback thread; it is
	 * null before start and after stop, and onStateChange drops events then.
	 */
	private ExecutorService sessionStateChangeNotifier;
	/**
	 * Replaced on each start and counted down by the notifier thread on the first RUNNING
	 * transition, which releases the wait in start.
	 */
	protected CountDownLatch startLatch = new CountDownLatch(1);
	protected final AtomicBoolean isReady = new AtomicBoolean();

    protected OnTheWireCodec<Message, Msg, Msg, Session> onTheWireCodec;
	protected final AtomicBoolean initialized = new AtomicBoolean();

	@Override
	public void setPartitionNodeName(String partitionNodeName) {
		this.partitionNodeName = partitionNodeName;
	}

	@Override
	public String getPartitionNodeName() {
		return partitionNodeName;
	}

	@Override
	public void addCommunicationStatusListener(
			CommunicationStatusListener listener) {
		communicationStatusListeners.add(listener);
	}

	@Override
    public PeerID getClientPeerID() {
	    return PeerID.createPeerID(session.getName());
    }
	
	@Override
	public boolean isReady() {
		return isReady.get();
	}
	
	@Override
	public void triggerHeartBeatFailure() {
		fireHeartBeatFailure(null /* exception */);
	}

	@Override
	public void removeCommunicationStatusListener(
			CommunicationStatusListener listener) {
		communicationStatusListeners.remove(listener);
	}

	@Override
	public void start() {
		log.info("Starting...");

		// Created lazily; the thread factory reads session for the thread name, so init must have
		// set the session.
		if (sessionStateChangeNotifier == null) {
			this.sessionStateChangeNotifier = Executors
					.newSingleThreadExecutor(new ThreadFactory() {
						@Override
						public Thread newThread(Runnable r) {
							Thread t = new Thread(r);
							t.setName("SessionStateChangeNotifier-"
									+ session.getName());
							t.setDaemon(true);
							return t;
						}
					});
		}

		// Both flags are reset so that start also works after an earlier stop.
		isReady.set(false);
		shutdownInProgress.set(false);
		CommunicationException connectionException = null;
		try {
			// A fresh latch is needed because one from an earlier run may already be at zero and
			// would not block.
			startLatch = new CountDownLatch(1);

			connector.start();

			// Wait time in seconds from the initTimeout system property, default 3; a non-numeric
			// value throws and the catch below turns it into a CommunicationException.
			int initTimeout = Integer.parseInt(System.getProperty(
					"initTimeout", "3"));
			if (startLatch.await(initTimeout, TimeUnit.SECONDS)) {
				// NOP
			} else {
				log.info("Timeout reached waiting for connection ("
						+ initTimeout + " sec)");
				// With auto-reconnect a timeout is not an error: start returns normally and
				// isReady stays false until a later RUNNING transition.
				if (!isAutoReconnect()) {	
					connectionException = new CommunicationException(
							"Timeout starting");
				}
			}
		} catch (STAMPConnectionException e) {
			connectionException = new CommunicationException(
					"STAMP Client Adapter startup failed", e);
		} catch (Throwable e) {
			connectionException = new CommunicationException(
					"STAMP Client Adapter startup failed", e);
		}

		if (connectionException != null) {
			log.warn("STAMP Client Adapter not ready - stopping",
					connectionException);
			// Stops the connector and notifier thread before throwing, so a failed start leaves
			// nothing running.
			stop();

			throw connectionException;
		}

		// After a tolerated timeout isReady is false and "Started" is not logged.
		if (isReady()) {
			log.info("Started");
		}
	}

	@Override
	public void init() {
		// Only the first call builds anything; later calls only log.
		if (initialized.compareAndSet(false, true)) {
			onTheWireCodec = createOnTheWireCodec();
			connector = createConnector();

			// For example, application name "app" on HttpSTAMPClientAdapter gives bean name
			// "HttpSTAMPClientAdapter-app".
			if (getClientAdapterConfiguration().getApplicationName() != null) {
				connector.setBeanName(getClass().getSimpleName() + "-"
						+ getClientAdapterConfiguration().getApplicationName());
			}

			// The hooks run in a fixed order: codec, connector, transport, then session. The name
			// returned by configureSession is looked up only after connector.init.
			configureTransport();

			String sttpSessionName = configureSession();

			connector.init();

			// prepare listeners
			session = connector.lookupSession(sttpSessionName);
			session.setBusinessMessageReceptor(this);
			session.addSessionStateListener(this);
			session.addBusinessFlowListener(new ClientBusinessFlowLogger());

			// The injected listener lists take effect only if their setters were called before
			// init.
			registerSessionListeners(session);

			// add other listeners
			if (transportListeners != null) {
				for (TransportListener tl : transportListeners) {
					connector.addTransportListener(tl);
				}
			}

			if (sessionLifeCycleListeners != null) {
				for (SessionLifeCycleListener sessionLifeCycleListener : sessionLifeCycleListeners) {
					connector.addSessionLifeCycleListener(sessionLifeCycleListener);
				}
			}

			// This adapter is added after the injected transport listeners, so it hears connection
			// stops for heartbeat reporting.
			connector.addTransportListener(this);
		} else {
			log.info("Already initialized.");
		}
	}

	/**
	 * When true, start tolerates a connection timeout instead of failing.
	 */
	protected abstract boolean isAutoReconnect();

	@Override
	public void stop() {
		log.info("Stopping STAMP Client Adapter");
		// Set before connector.stop, so a connection-stopped callback caused by this stop is not
		// reported as a heartbeat failure.
		shutdownInProgress.set(true);
		isReady.set(false);

		if (connector != null) {
			connector.stop();
		}
		if (sessionStateChangeNotifier != null) {
			// Cleared so that onStateChange ignores later events and the next start creates a
			// fresh executor.
			sessionStateChangeNotifier.shutdownNow();
			sessionStateChangeNotifier = null;
		}
		log.info("STAMP Client Adapter stopped");
	}

    protected abstract OnTheWireCodec<Message, Msg, Msg, Session> createOnTheWireCodec();

	protected abstract Connector createConnector();

	protected abstract void configureTransport();

	/**
	 * Returns the session name that init looks up on the connector.
	 */
	protected abstract String configureSession();

	public void setBusinessFlowListeners(
			List<BusinessFlowListener> businessFlowListeners) {
		this.businessFlowListeners = businessFlowListeners;
	}

	public void setTransportListeners(List<TransportListener> transportListeners) {
		this.transportListeners = transportListeners;
	}

	public void setSessionLifeCycleListeners(
			List<SessionLifeCycleListener> sessionLifeCycleListeners) {
		this.sessionLifeCycleListeners = sessionLifeCycleListeners;
	}

	public void setControlFlowListeners(
			List<ControlFlowListener> controlFlowListeners) {
		this.controlFlowListeners = controlFlowListeners;
	}

	/**
	 * Null lists are skipped; subclasses may override to register more listeners.
	 */
	protected void registerSessionListeners(Session aSession) {
		if (businessFlowListeners != null) {
			for (BusinessFlowListener listener : businessFlowListeners) {
				aSession.addBusinessFlowListener(listener);
			}
		}
		if (controlFlowListeners != null) {
			for (ControlFlowListener listener : controlFlowListeners) {
				aSession.addControlFlowListener(listener);
			}
		}
	}

	@Override
	public boolean canSendMessages() {
		return isReady();
	}

	@Override
	public void onReception(Session aSession, Msg stampMessage) {
		// The codec returns null for messages it cannot map; such messages are logged and dropped.
		Message message = onTheWireCodec.decode(stampMessage, aSession);

		if (message == null) {
			if (log.isWarnEnabled()) {
				log.warn("Ignored message: {}", stampMessage);
			}
			return;
		}

		// Before forwarding, the routing gets this adapter's partition node, a sender peer built
		// from the session name, and the STAMP sequence number of the message.
		message.getMessageRouting().setPartitionNodeName(getPartitionNodeName());

		long stampSeqNum = aSession.getMessageSeqNum(stampMessage);
		message.getMessageRouting().setSenderPeerID(
				PeerID.createPeerID(aSession.getName()));
		message.getMessageRouting().setSenderSeqNum(stampSeqNum);

		out.sendMessage(message);
	}

	@Override
	public void sendMessage(Message message) {
		Msg stampMessage = onTheWireCodec.encode(message, session);
		// Unsupported messages are dropped with a warning; the caller gets no exception.
		if (stampMessage == null) {
			if (log.isWarnEnabled()) {
				log.warn("Unsupported message: {}", message);
			}
			return;
		}
		session.sendBusiness(stampMessage);
	}

	protected void fireHeartBeatFailure(Exception exception) {
		if (log.isErrorEnabled()) {
			log.error("Heartbeat failure" + (exception != null ? ", reason: "
					+ exception : ""));
		}
		// Each listener runs in its own try, so one throwing listener does not stop the rest being
		// told.
		for (CommunicationStatusListener communicationStatusListener : communicationStatusListeners) {
			try {
				communicationStatusListener
						.onHeartBeatFailure(getPartitionNodeName());
			} catch (Throwable e) {
				if (log.isErrorEnabled()) {
					log.error("An error occured upon onHeartBeatFailure method call on '"
							+ communicationStatusListener.getClass().getName()
							+ "': " + e, e);
				}
			}
		}
	}

	protected void fireOnCommunicationReady() {
		for (CommunicationStatusListener communicationStatusListener : communicationStatusListeners) {
			try {
				communicationStatusListener
						.onCommunicationReady(getPartitionNodeName());
			} catch (Throwable e) {
				if (log.isErrorEnabled()) {
					log.error("An error occured upon onCommunicationReady method call on '"
							+ communicationStatusListener.getClass().getName()
							+ "': " + e, e);
				}
			}
		}
	}

	private class StateChangeNotifier implements Runnable {
		private final Session.SessionState newState;

		public StateChangeNotifier(Session.SessionState oldState, Session.SessionState newState) {
			this.newState = newState;
		}

		@Override
		public void run() {
			try {
				// STANDBY and TERMINATED clear readiness; other states besides RUNNING change
				// nothing.
				switch (newState) {
				case STANDBY:
				case TERMINATED:
					isReady.set(false);
					break;
				case RUNNING:
					// compareAndSet makes the ready notification and latch release happen once per
					// not-ready-to-ready change; a repeated RUNNING does nothing.
					if (isReady.compareAndSet(false, true)) {
						fireOnCommunicationReady();
						startLatch.countDown();
					}
					break;
				default:
					break;
				}
			} catch (Throwable t) {
				log.error("", t);
			}
		}
	}

	@Override
	public void onStateChange(Session aSession, Session.SessionState oldState,
			Session.SessionState newState, String triggeringReason) {
		if (sessionStateChangeNotifier != null) {
			sessionStateChangeNotifier.execute(new StateChangeNotifier(
					oldState, newState));
		}
	}

	/**
	 * Byte-level transport traffic and connection starts are ignored; only connection stops matter
	 * to this adapter.
	 */
	@Override
	public void onReception(Transport transport, Object connectionCtx,
			ByteBuffer encodedMessage) {
	}

	@Override
	public void onEmission(Transport transport, Object connectionCtx,
			ByteBuffer encodedMessage) {
	}

	@Override
	public void onConnectionStarted(Transport transport, Object connectionCtx) {
	}

	@Override
	public void onConnectionStopped(Transport transport, Object connectionCtx,
			TransportException exception) {
		// Only drops that happen outside stop count as heartbeat failures.
		if (!shutdownInProgress.get()) {
			fireHeartBeatFailure(exception);
		}
	}

	@Override
	public void setOut(BaseInvokationService listener) {
		this.out = listener;
	}
}
