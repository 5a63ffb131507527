/*
 * Receives transactions replicated from a peer node over STAMP, applies them locally, and decides
 * when this node must become the active one. init() wires two STAMP clients: one carries the
 * replication sessions and the other a single check-alive session. Each replication session's
 * receptor hands incoming messages to a worker queue, and transport and session-state listeners
 * update shared state under one lock and signal one condition. start() builds the consumer pool,
 * starts both clients and schedules a watcher that waits on that condition. When both links look
 * dead, the watcher calls triggerNodeActivation, which stops the clients and, if allowed, runs
 * activate() to drain the queue, resynchronize and fire activation.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Exposed over JMX, so an operator can call activate() and read the managed attributes; this is
 * the manual path when activateOnConnectionFailure is false.
 */
@ManagedResource
public class ReplicationTransactionalInitiator
	implements
		ReplicationInitiator,
		InternalIBusRegistryAware,
		IBusRegistryAware,
		InitializingBean
{
	/**
	 * Summary of a group of sessions computed by CommunicationStateListener.getState(): OK when
	 * all of them are up, KO when all are down, SUSPECT for any mix or for sessions in neither
	 * set.
	 */
	public static enum CommunicationState
	{
		OK,
		SUSPECT,
		KO
	}

	protected Logger log = LoggerFactory.getLogger(this.getClass());
	/**
	 * Logger looked up by a fixed name rather than by class, so the watcher's periodic state
	 * reports can be routed separately from the main log.
	 */
	protected Logger logCommunicationStatus = LoggerFactory.getLogger("ReplicationCommunicationStatus");

	protected ReplicationTransactionalStore transactionalStore;
	protected ReplicationController replicationController;
	protected NodeController nodeController;
	private DefaultReplicationSynchronizer replicationSynchronizer;
	private ThreadPoolExecutor instrumentBasedReplicationExecutor;
	/**
	 * -1 is a sentinel that afterPropertiesSet replaces with the processor count.
	 */
	private int threadPoolSize = -1;
	private final STAMPClient stampReplicationClient = new STAMPClient();
	protected SessionTransportListener sessionReplicationTransportListener;
	/**
	 * Replication sessions keyed by session name, filled once by initMessageReceptor;
	 * getMessageStore looks stores up here, and init picks the start-time sender from it.
	 */
	private final Map<String, com.ixvalio.stamp4j.Session> ackSessionsByName = new HashMap<String, com.ixvalio.stamp4j.Session>();
	private MessageStoreFactory messageStoreFactory;

	/**
	 * Second, independent connection to the peer, so the watcher can tell a broken replication
	 * link from a dead node.
	 */
	protected final STAMPClient stampCheckAliveClient = new STAMPClient();
	protected SessionTransportListener sessionCheckAliveTransportListener;

	private TcpConfiguration tcpConfigurationInitiator;
	private TcpConfiguration tcpConfigurationCheckAlive;

	/**
	 * This lock guards the listeners' running flags and session sets as well as the watcher's
	 * wait. Every state change signals checkStateCondition, which wakes the watcher to
	 * re-evaluate.
	 */
	protected final Lock lock = new ReentrantLock();
	protected final Condition checkStateCondition = lock.newCondition();
	/**
	 * When false, triggerNodeActivation still marks the node activated and stops the clients, but
	 * leaves the call to activate() to an operator.
	 */
	private boolean activateOnConnectionFailure = true;

	/**
	 * Flipped to true by triggerNodeActivation, where getAndSet lets only the first caller
	 * proceed, and by activate(). The watcher loop reads it to decide whether to keep running.
	 */
	protected final AtomicBoolean nodeActivated = new AtomicBoolean(false);

	private long startTime;
	/**
	 * Set by the watcher after it activates this node without autodetect, so the loop keeps
	 * running on the heartbeat reconnection timeout until the peer is confirmed down or found
	 * alive.
	 */
	protected boolean waitAfterActivation;
	protected CommunicationStateListener replicationSessionState;
	protected CommunicationStateListener checkAliveSessionState;

	/**
	 * Static, so it is shared by every instance. It runs the long-lived watcher task, which holds
	 * one of its threads while looping, and the one-shot delayed stops.
	 */
	protected static ScheduledThreadPoolExecutor checkCommunicationExecutor = new ScheduledThreadPoolExecutor(Runtime
			.getRuntime()
			.availableProcessors(),
											new STTPThreadFactory(ReplicationTransactionalInitiator.class
													.getSimpleName()));

	/**
	 * Kept so stop() can cancel the watcher with interruption.
	 */
	private ScheduledFuture<?> checkCommunicationFuture;

	public void init()
	{
		// Recorded here on every init(), overriding any earlier setStartTime. This is the value
		// sent to the peer when autodetect is active.
		startTime = DateUtil.currentTimeMillisFromNanoTime();

		STAMPTcpTransportFactory transportReplicationFactory = new STAMPTcpTransportFactory();
		transportReplicationFactory.setTcpConfiguration(tcpConfigurationInitiator);

		stampReplicationClient.setTransportFactory(transportReplicationFactory);
		// One session configuration per replication store, each backed by a message store from
		// messageStoreFactory, which must therefore be set before init().
		stampReplicationClient.setSessionConfigurations(transactionalStore
																	   .generateSessionConfigurations(messageStoreFactory));
		stampReplicationClient.setBeanName("RTS-REP");

		DefaultSTAMPSessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
		sessionIDFactory.setCrossSourceDest(false);
		stampReplicationClient.setSessionIDFactory(sessionIDFactory);

		sessionReplicationTransportListener = new SessionTransportListener("Replication");

		// Checkalive communication

		STAMPTcpTransportFactory transportCheckAliveFactory = new STAMPTcpTransportFactory();
		transportCheckAliveFactory.setTcpConfiguration(tcpConfigurationCheckAlive);

		stampCheckAliveClient.setBeanName("RTS-CA");
		stampCheckAliveClient.setTransportFactory(transportCheckAliveFactory);
		stampCheckAliveClient.setSessionConfigurations(Arrays.asList(transactionalStore
																			 .createCheckAliveSessionConfiguration()));

		sessionCheckAliveTransportListener = new SessionTransportListener("CheckAlive");

		// Count of 1 because the check-alive client is configured with exactly one session.
		checkAliveSessionState = new CommunicationStateListener(1);

		// Listeners and receptors are attached only after both init() calls, which is where
		// getAllSessions and lookupSession are used below.
		stampReplicationClient.init();
		stampCheckAliveClient.init();

		// We need to listen to checkalive too
		for (com.ixvalio.stamp4j.Session s : stampCheckAliveClient.getAllSessions()) {
			s.addSessionStateListener(checkAliveSessionState);
		}

		stampReplicationClient.addTransportListener(sessionReplicationTransportListener);
		stampCheckAliveClient.addTransportListener(sessionCheckAliveTransportListener);

		initMessageReceptor();

		// With autodetect, one replication session (the first in HashMap iteration order, so not a
		// fixed one) sends this node's start time each time it reaches RUNNING.
		if (nodeController.isAutoDetectActive() && !ackSessionsByName.isEmpty()) {
			com.ixvalio.stamp4j.Session session = ackSessionsByName.values().iterator().next();
			session.addSessionStateListener(new SessionStateListenerForSendingStartTime());
		}
	}

	public void start()
	{
		// Core and maximum size are both threadPoolSize with no keep-alive, and the multi-session
		// queue is passed in as the work queue. Prestarting all core threads puts the consumers in
		// place before the first message arrives.
		instrumentBasedReplicationExecutor = new ThreadPoolExecutor(threadPoolSize,
																			 threadPoolSize,
																			 0L,
																			 TimeUnit.MILLISECONDS,
																			 		   instrumentBasedmultiSessionWorker,
																		 new STTPThreadFactory("Replication-Consumer"));
		instrumentBasedReplicationExecutor.prestartAllCoreThreads();
		log.info("Starting replication consumer with a thread pool size=" + threadPoolSize);

		stampReplicationClient.start();
		stampCheckAliveClient.start();

		// Scheduled only after both clients are started, so the watcher's first wait covers the
		// initial connection attempts.
		startCommunicationStateCheck();

		log.info("started.");
	}

	public void stop()
	{
		// Session lists are taken before the clients stop. Their message stores are closed last,
		// after the watcher, both clients and the pool have been told to stop.
		List<com.ixvalio.stamp4j.Session> allSessions = stampReplicationClient.getAllSessions();
		List<com.ixvalio.stamp4j.Session> checkAliveSessions = stampCheckAliveClient.getAllSessions();

		if (checkCommunicationFuture != null) {
			// cancel(true) interrupts the watcher's blocked await, which its InterruptedException
			// handler turns into a quiet exit.
			checkCommunicationFuture.cancel(true);
		}

		stampReplicationClient.stop();
		stampCheckAliveClient.stop();
		// start() is skipped on a node that is already active, so the pool may not exist.
		if (instrumentBasedReplicationExecutor != null) {
			instrumentBasedReplicationExecutor.shutdownNow();
		}

		for (com.ixvalio.stamp4j.Session session : allSessions) {
			session.getMessageStore().close();
		}

		for (com.ixvalio.stamp4j.Session session : checkAliveSessions) {
			session.getMessageStore().close();
		}

		log.info("stopped.");
	}

	private void initMessageReceptor()
	{
		// A single listener is shared by all replication sessions, with count equal to their
		// number, so replication counts as OK only when every one of them is up.
		replicationSessionState =
				new CommunicationStateListener(transactionalStore.getReplicationSessions());
		for (int storeId = 0; storeId < transactionalStore.getReplicationSessions(); ++storeId) {

			String sessionName = transactionalStore.getReplicationSessionName(storeId);
			com.ixvalio.stamp4j.Session replicationSession = stampReplicationClient.lookupSession(sessionName);
			// Takes the creation time from the first store that reports a nonzero one. For
			// example, if store 0 returns 0 and store 1 returns 500, the result is 500.
			if (storeCreationTime == 0) {
				storeCreationTime = replicationSession.getMessageStore().getStoreCreationTime();
			}
			ackSessionsByName.put(sessionName, replicationSession);

			replicationSession.setBusinessMessageReceptor(new BusinessContentReceptor()
			{
				@Override
				public void onReception(com.ixvalio.stamp4j.Session session, Msg stampMessage)
				{
					if (log.isDebugEnabled()) {
						log.debug("Replicated: " + stampMessage);
					}

					// The receptor only queues the message with its session; a consumer thread
					// from the pool applies it, so the transport thread returns at once.
					instrumentBasedmultiSessionWorker.execute((STAMPMsg) stampMessage, session);
				}
			});

			replicationSession.addSessionStateListener(replicationSessionState);
		}
	}

	/**
	 * Worker that applies replicated transaction data
	 */
	protected final MultiSessionsBlockingQueue<com.ixvalio.stamp4j.Session, STAMPMsg> instrumentBasedmultiSessionWorker = new MultiSessionsBlockingQueue<com.ixvalio.stamp4j.Session, STAMPMsg>()
	{

		@Override
		protected void process(STAMPMsg stampMessage, com.ixvalio.stamp4j.Session session)
		{
			// The cast assumes every business message on a replication session carries
			// STMessageBusinessContent; anything else throws before the try and is not
			// acknowledged.
			STMessageBusinessContent readBusinessContent = (STMessageBusinessContent) stampMessage.getBusinessContent();
			TransactionData transactionData = readBusinessContent.getTransactionData();
			try {
				// Tags the data with the store id that owns the receiving session before handing
				// it to the replication controller.
				transactionData.setSourceID(transactionalStore.getStoreIdBySession(session));
				replicationController.replicateTransactionData(transactionData);

				// Without backup storage, the local store's next sequence number for this session
				// is forced to the header's SequenceNumber. A non-numeric value throws
				// NumberFormatException, which the catch turns into a negative acknowledgment.
				if (!nodeController.isBackupStorageEnabled()) {
					Field seqNumField = stampMessage.getHeader().getField(STAMPControlDictionary.SequenceNumber
																				  .getIdentifier());
					if (seqNumField != null) {
						long seqNum = Long.parseLong(seqNumField.getValue());
						transactionalStore.forceNextSequenceNumber(session.getSessionID(), seqNum);
					}
				}

				// Messages are processed before the acknowledgment is sent. A failure in this step
				// is caught below and sends a negative acknowledgment instead.
				transactionalStore.processMessages(transactionData.getMessages(), null);

				// Acknowledged only when the store asks for acknowledgments and the message is not
				// a retransmission; retransmitted messages get neither an ack nor a nack.
				if (transactionalStore.isAcknowledgeTransaction() && !session.isRetransMessage(stampMessage)) {
					sendAcknowledgment(session, transactionData.getTransactionID(), true);
				}
			}
			catch (Throwable exc) {
				// Any Throwable, errors included, is logged and answered with a negative
				// acknowledgment under the same conditions as the positive one.
				log.error("Failed to process Transaction Data " + transactionData, exc);
				if (transactionalStore.isAcknowledgeTransaction() && !session.isRetransMessage(stampMessage)) {
					sendAcknowledgment(session, transactionData.getTransactionID(), false);
				}
			}
		}

		// Builds an ack or nack carrying the transaction ID and sends it back as a business
		// message on the session the transaction arrived on.
		private void sendAcknowledgment(com.ixvalio.stamp4j.Session session,
										TransactionID transactionID,
										boolean ack)
		{
			Msg msg = ReplicationTransactionalStore.createAcknowledgmentMessage(transactionID, ack);
			session.sendBusiness(msg);
		}

	};
	/**
	 * Stays 0 until initMessageReceptor finds a store with a nonzero creation time.
	 */
	private long storeCreationTime;

	public long getStoreCreationTime()
	{
		return storeCreationTime;
	}

	/**
	 * Tracks whether one client's transport connection is up. Each start or stop sets the flag
	 * under the shared lock and signals the watcher; reception and emission events are ignored.
	 */
	protected class SessionTransportListener
		implements
			TransportListener
	{
		/**
		 * Written under the shared lock and read by the watcher while it holds the same lock.
		 */
		private boolean running = false;
		private final String name;

		SessionTransportListener(String name)
		{
			this.name = name;
		}

		@Override
		public void onConnectionStopped(Transport transport,
										Object connectionCtx,
										com.ixvalio.stamp4j.TransportException exception)
		{
			log.info("onConnectionStopped: " + name + ": " + transport + ", " + exception);
			lock.lock();
			running = false;
			checkStateCondition.signal();
			lock.unlock();
		}

		@Override
		public void onConnectionStarted(Transport transport, Object connectionCtx)
		{
			log.info("onConnectionStarted: " + name + ": " + transport + ": " + connectionCtx);
			lock.lock();
			running = true;
			checkStateCondition.signal();
			lock.unlock();
		}

		@Override
		public void onReception(Transport transport, Object connectionCtx, ByteBuffer encodedMessage)
		{

		}

		@Override
		public void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage)
		{

		}

		public boolean isRunning()
		{
			return running;
		}
	};

	@ManagedOperation
	public void activate()
	{
		// Set before draining, so a watcher that wakes meanwhile sees the node as activated.
		nodeActivated.set(true);
		// Once activated, this node stops taking new replicated transactions; the queued ones are
		// applied before the resynchronization and the activation.
		if (instrumentBasedReplicationExecutor != null) {
			instrumentBasedReplicationExecutor.shutdown();
			try {
				// A wait of Long.MAX_VALUE nanoseconds lasts until the pool finishes its queued
				// work. An interrupt restores the interrupt flag and activation continues
				// regardless.
				instrumentBasedReplicationExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		// Resynchronization is optional and runs only when a synchronizer was injected; it runs
		// before fireActivation.
		if (replicationSynchronizer != null) {
			log.info("Starting resynchronization from transaction logs...");
			replicationSynchronizer.start();
		}
		log.info("Triggering activation...");
		replicationController.fireActivation();
	}

	/**
	 * Watches the replication and check alive sessions and activates this node when both are dead
	 */
	protected void startCommunicationStateCheck()
	{
		// Scheduled once with no delay. The task loops internally until activation ends it, an
		// error or interrupt stops it, or a confirmation step returns.
		checkCommunicationFuture = checkCommunicationExecutor.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				try {
					lock.lock();
					// With autodetect, the first wait is bounded by the active-node detection
					// timeout. If the peer never connects in that time, both transports read as
					// not running, activation is triggered with the check-alive client stopped,
					// and the loop ends because waitAfterActivation stays false.
					boolean waitStateConditionWithTimeOut = nodeController.isAutoDetectActive();
					try {
						while (!nodeActivated.get() || waitAfterActivation) {
							if (waitStateConditionWithTimeOut) {
								checkStateCondition.await(transactionalStore.getActiveNodeDetectionTimeout(
																   ),
														  TimeUnit.MILLISECONDS);
							}
							else if (waitAfterActivation) {
								checkStateCondition.await(transactionalStore.getHeartBeatReconnectionTimeout(),
														  TimeUnit.MILLISECONDS);
							}
							else {
								// Without autodetect or a pending confirmation, the watcher sleeps
								// until a listener signals a change.
								checkStateCondition.await();
							}

							// Activation by another path, such as the JMX activate(), ends the
							// watcher unless a confirmation is pending.
							if (nodeActivated.get() && !waitAfterActivation) {
								break;
							}

							logCommunicationStatus.info("Checking communication state...");

							// The peer is considered dead when both transports are down, or when
							// every replication session and the check-alive session are terminated
							// or signing off.
							if ((!sessionReplicationTransportListener.isRunning() &&
								 !sessionCheckAliveTransportListener.isRunning())
								|| (replicationSessionState.getState() == CommunicationState.KO &&
									checkAliveSessionState.getState() == CommunicationState.KO)) {
								// Other node still unreachable after activation: stop the check alive session
								if (waitAfterActivation) {
									log
											.info(
												  "Other node is not reachable anymore, it is really down: this node is alone ACTIVE");
									stampCheckAliveClient.stop();
									waitAfterActivation = false;
									return;
								}
								else { // Connection is dead in both sessions
									logCommunicationStatus
											.warn(
												  "Replication and CheckAlive sessions with other node are dead");
									// The argument is false without autodetect, so the check-alive
									// client keeps reconnecting, and waitAfterActivation keeps the
									// loop running to confirm the peer is really down.
									triggerNodeActivation(waitStateConditionWithTimeOut);
									if (!waitStateConditionWithTimeOut) {
										waitAfterActivation = true;
										log
												.info(
													  "Trying to reconnect CheckAlive session to make sure other node is really down...");
									}
								}
							}
							else {
								// Connection is considered alive
								if (checkAliveSessionState.getState() == CommunicationState.SUSPECT ||
									replicationSessionState.getState() == CommunicationState.SUSPECT) {

									// Send a signal that the other node should go down as well
									if (waitAfterActivation && nodeActivated.get()) {
										log
												.warn(
													  "[CRITICAL] Node has been activated, but other node is still reachable. Sending a signal for killing it if still active...");
										fireNodeActivation(stampCheckAliveClient);
										delayedStop(stampCheckAliveClient);
										waitAfterActivation = false;
										return;
									}

									logCommunicationStatus
											.info(
												  "Communication with ACTIVE node is suspected to be dead: Replication="
														  +
														  (replicationSessionState.getState() == CommunicationState.OK) +
														  ", CheckAlive=" +
														  (checkAliveSessionState.getState() ==
														   CommunicationState.OK));
								}
								else {
									// Both connection are considered alive
									logCommunicationStatus.info("Both Stamp connections are valid. Node is NOT ACTIVE");
								}
							}

							// Only the first pass uses the detection timeout; later waits are
							// untimed or use the heartbeat reconnection timeout.
							waitStateConditionWithTimeOut = false;
						}
					}
					finally {
						lock.unlock();
					}
				}
				catch (InterruptedException e) {
					// stop() cancels this task with interruption, which interrupts a blocked await.
					// That interrupt ends up here, and the watcher exits quietly.
					logCommunicationStatus.info(Thread.currentThread().getName() + " interrupted");
				}
				catch (Exception ex) {
					// Any other exception is logged and ends the watcher; it is not rescheduled.
					logCommunicationStatus.error("Error in checkCommunicationExecutor", ex);
				}

			}

		}, 0, TimeUnit.SECONDS);
	}

	/**
	 * One-shot stop on the shared scheduler, one second after the call.
	 */
	protected void delayedStop(final STAMPClient stampClient)
	{
		checkCommunicationExecutor.schedule(new Runnable() {
			@Override
			public void run()
			{
				stampClient.stop();
			}
		}, 1, TimeUnit.SECONDS);
	}

	/**
	 * Sends an activation control message naming this node on each connected session of the given
	 * client; with none connected, it only logs a warning.
	 */
	protected void fireNodeActivation(STAMPClient client)
	{
		List<com.ixvalio.stamp4j.Session> sessions = client.getAllConnectedSessions();
		if (sessions.isEmpty()) {
			log.warn("No Connected Session on " + client.getBeanName());
		}
		for (com.ixvalio.stamp4j.Session session : sessions) {
			session.sendControl(ReplicationTransactionalStore.createMessageActivationNode(nodeController.getName()));
		}
	}

	/**
	 * getAndSet makes activation happen at most once, whichever caller gets here first. Failures
	 * while stopping a client are logged, not rethrown, so activation still proceeds.
	 */
	public void triggerNodeActivation(boolean stopCheckAliveClient)
	{
		if (nodeActivated.getAndSet(true)) {
			log.info("Node is already activated, ignoring");
			return;
		}
		else {
			try {
				log.info("Stopping stampReplicationClient...");
				stampReplicationClient.stop();
			}
			catch (Exception exception) {
				log.error("Error while stopping stampReplicationClient", exception);
			}
			if (stopCheckAliveClient) {
				try {
					log.info("Stopping stampCheckAliveClient...");
					stampCheckAliveClient.stop();
				}
				catch (Exception exception) {
					log.error("Error while stopping stampCheckAliveClient", exception);
				}
			}
			if (activateOnConnectionFailure) {
				activate();
			}
			else {
				log.info("Auto activation on connection failure is off. The activation will be done manually");
			}
		}
	}

	@Override
	public void afterPropertiesSet()
		throws Exception
	{
		if (tcpConfigurationInitiator == null) {
			throw new IllegalArgumentException("tcpConfigurationInitiator cannot be null");
		}
		// The -1 sentinel becomes the processor count; for example, 8 processors give 8 consumer
		// threads. Any other value is kept as set.
		if (threadPoolSize == -1) {
			threadPoolSize = Runtime.getRuntime().availableProcessors();
		}
		if (tcpConfigurationCheckAlive == null) {
			// Without its own configuration, the check-alive connection uses the same TCP
			// configuration as replication.
			tcpConfigurationCheckAlive = tcpConfigurationInitiator;
		}
	}

	public void setTcpConfigurationInitiator(TcpConfiguration tcpConfigurationInitiator)
	{
		this.tcpConfigurationInitiator = tcpConfigurationInitiator;
	}

	public void setTcpConfigurationCheckAlive(TcpConfiguration tcpConfigurationCheckAlive)
	{
		this.tcpConfigurationCheckAlive = tcpConfigurationCheckAlive;
	}

	/**
	 * Returns the host of the first socket configuration; an empty configuration makes
	 * iterator().next() throw NoSuchElementException.
	 */
	@ManagedAttribute
	public String getCheckAliveHost()
	{
		return tcpConfigurationCheckAlive.getTcpSocketConfigurations().iterator().next().getHost();
	}

	public void setActivateOnConnectionFailure(boolean activateConnectionFailure)
	{
		this.activateOnConnectionFailure = activateConnectionFailure;
	}

	@Override
	public void setInternalIBusRegistry(InternalIBusRegistry registry)
	{
		this.replicationController = registry.getReplicationController();
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry)
	{
		this.nodeController = registry.getNodeController();
	}

	@ManagedAttribute
	public int getThreadPoolSize()
	{
		return threadPoolSize;
	}

	/**
	 *
	 * @param threadPoolSize
	 *        If its value to -1, the consumer thread pool is initialized with the total available processors.
	 */
	public void setThreadPoolSize(int threadPoolSize)
	{
		this.threadPoolSize = threadPoolSize;
	}

	public void setReplicationSynchronizer(DefaultReplicationSynchronizer replicationSynchronizer)
	{
		this.replicationSynchronizer = replicationSynchronizer;
	}

	/**
	 * An unknown session name makes the map return null, and the call fails with
	 * NullPointerException.
	 */
	public MessageStore getMessageStore(String sessionName)
	{
		return ackSessionsByName.get(sessionName).getMessageStore();
	}

	public void setTransactionalStore(ReplicationTransactionalStore transactionalStore)
	{
		this.transactionalStore = transactionalStore;
	}

	/**
	 * init() overwrites this value, so only a call made after init() changes what is reported and
	 * sent.
	 */
	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	@ManagedAttribute
	public long getStartTime()
	{
		return startTime;
	}

	/**
	 * On every transition into RUNNING, including after a reconnection, this listener sends a
	 * timestamp message carrying the start time on that session.
	 */
	class SessionStateListenerForSendingStartTime
		implements
			SessionStateListener
	{
		@Override
		public void onStateChange(com.ixvalio.stamp4j.Session session,
								  com.ixvalio.stamp4j.Session.SessionState oldState,
								  com.ixvalio.stamp4j.Session.SessionState newState,
								  String triggeringReason)
		{
			if (newState == com.ixvalio.stamp4j.Session.SessionState.RUNNING) {
				log.info("Sending startTime: " + getStartTime());
				Msg msg = ReplicationTransactionalStore.createTimestampMessage(getStartTime());
				session.sendBusiness(msg);
			}
		}
	}

	private class CommunicationStateListener
		implements
			SessionStateListener
	{
		/**
		 * Names of sessions currently up or down. Both sets are synchronized and are also mutated
		 * under the shared lock; a name is never kept in both.
		 */
		private final Set<String> sessionRunning;
		private final Set<String> sessionTerminated;
		private final int count;

		public CommunicationStateListener(int count)
		{
			sessionRunning = Collections.synchronizedSet(new HashSet<String>(count));
			sessionTerminated = Collections.synchronizedSet(new HashSet<String>(count));
			this.count = count;
		}

		@Override
		public void onStateChange(com.ixvalio.stamp4j.Session session,
								  com.ixvalio.stamp4j.Session.SessionState oldState,
								  com.ixvalio.stamp4j.Session.SessionState newState,
								  String triggeringReason)
		{
			try {
				lock.lock();
				// RUNNING and SYNCHRONIZING count as up, TERMINATED and SIGNING_OFF as down. Any
				// other state removes the name from both sets, moving the result toward SUSPECT
				// without waking the watcher.
				if (newState == com.ixvalio.stamp4j.Session.SessionState.RUNNING ||
					newState == com.ixvalio.stamp4j.Session.SessionState.SYNCHRONIZING) {
					this.sessionRunning.add(session.getName());
					this.sessionTerminated.remove(session.getName());
					checkStateCondition.signal();
				}
				else if (newState == com.ixvalio.stamp4j.Session.SessionState.TERMINATED ||
						 newState == com.ixvalio.stamp4j.Session.SessionState.SIGNING_OFF) {
					this.sessionTerminated.add(session.getName());
					this.sessionRunning.remove(session.getName());
					checkStateCondition.signal();
				}
				else {
					this.sessionRunning.remove(session.getName());
					this.sessionTerminated.remove(session.getName());
				}
			}
			finally {
				lock.unlock();
			}
		}

		/**
		 * Example with count 3: running {a,b,c} gives OK, terminated {a,b,c} gives KO, and running
		 * {a} with terminated {b} gives SUSPECT. Before any transitions, both sets are empty, so
		 * the result is SUSPECT unless count is 0, which makes it OK.
		 */
		public CommunicationState getState()
		{
			if (this.sessionRunning.size() == this.count) {
				return CommunicationState.OK;
			}
			else if (this.sessionTerminated.size() == this.count) {
				return CommunicationState.KO;
			}
			else {
				return CommunicationState.SUSPECT;
			}
		}
	}

	/**
	 * Used by init() to generate the replication session configurations, so it must be set before
	 * init() runs.
	 */
	public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory)
	{
		this.messageStoreFactory = messageStoreFactory;
	}

	public TcpConfiguration getTcpConfigurationInitiator()
	{
		return tcpConfigurationInitiator;
	}
}
