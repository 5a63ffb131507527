/*
 * Persists transaction data by sending each record as a STAMP business message over one of several
 * replication sessions hosted by a STAMP acceptor, optionally waiting for the peer node's
 * acknowledgment, and replays the stored records at startup. store() picks a session by source ID
 * or by execution-group lock. getActiveContext() reads every session store in parallel through
 * processTransactions into ContextLoader, which tracks the highest identifiers and updates each
 * peer's SessionMessageStoreCache. afterPropertiesSet and setIBusRegistry must run before start(),
 * and setTransactionDataListener must run before getActiveContext, because ContextLoader forwards
 * every record to that listener.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InitializingEngine;
import com.ixvalio.ibus.InitializingIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.ibus.replication.ReplicationTransactionalInitiator;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.ibus.store.JDBCQuoteRequestTransactionalStore;
import com.ixvalio.ibus.store.JDBCTradeTransactionalStore;
import com.ixvalio.ibus.store.PersistenceListener;
import com.ixvalio.ibus.store.StorageChecker;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.TransactionalStore;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.st.common.data.utils.OrderUtil;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.ControlFlowListener;
import com.ixvalio.stamp4j.ControlFlowLogger;
import com.ixvalio.stamp4j.ControlHeader;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.ReplicationMessageStore;
import com.ixvalio.stamp4j.ReplicationMessageStoreFactory;
import com.ixvalio.stamp4j.STAMPControlClassEnum;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPServer;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionID;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.StampFileStore.StampFileStoreID;
import com.ixvalio.stamp4j.StampFileStoreIterator;
import com.ixvalio.stamp4j.cache.GuaranteedDeliveryMessageCacheAware;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.IDGenerator;
import com.ixvalio.util.Pair;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.UID;
import com.ixvalio.util.concurrent.AtomicCyclicInteger;
import com.ixvalio.util.concurrent.AtomicString;
import com.ixvalio.util.concurrent.SafeIterator;
import com.ixvalio.util.logging.SLF4JUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Exchanger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class ReplicationTransactionalStore implements TransactionalStore, IBusRegistryAware, InternalIBusRegistryAware, SessionStateListener,
InitializingBean, InitializingIBusRegistry, ApplicationContextAware, InitializingEngine {

	/**
	 * Direction of a replayed message relative to a peer session. INCOMING messages carry the
	 * sender peer and sender sequence number, and OUTGOING ones carry the target peer and target
	 * sequence number. processMessages and createCustomMessageForStorage pick routing fields by
	 * it.
	 */
	public enum MessageWay {
		INCOMING, OUTGOING
	}

	/**
	 * Result of comparing a message's session version with a cache's current version. DEPRECATED
	 * means lower, and the message is ignored. SAME means equal. NEWER_AND_UPDATED means higher:
	 * the cache adopts the version and clears its received-sequence state.
	 */
	public static enum SessionVersionAction { DEPRECATED, SAME, NEWER_AND_UPDATED }

	/**
	 * Matches every instrument; start() runs it, or the partition query, once to check that the
	 * instrument provider answers before the acceptor starts.
	 */
	protected static final Query ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i where true;");
	/**
	 * Built only by setPartitionName; start() uses it whenever partitionName is non-null.
	 */
	protected Query ALL_INSTRUMENTS_BY_PARTITION_QUERY;

	/**
	 * Shared by every instance; it times each store() call made for control messages in
	 * storeCustomMessageAsTransacData.
	 */
	static final LatencyMonitor storeLatencyMonitor = Monitor.getLatencyMonitor("TransactionalStoreControl_storeProcessingLatency");
	/**
	 * Created in start() only when the node controller reports guaranteed delivery enabled, and
	 * null otherwise, which is why the failure notifier checks it before use.
	 */
	protected RTSGDHandler gdHandler;
	/**
	 * Filled from the application context's PersistenceListener beans; start() hands them to
	 * gdHandler and then clears this field.
	 */
	private Collection<PersistenceListener> persitenceListeners;
	private StorageChecker storageChecker;

	// notifies persistence failures asynchronously
	protected static ScheduledThreadPoolExecutor persistenceNotifierExecutor = new ScheduledThreadPoolExecutor(
			Runtime.getRuntime().availableProcessors(),
			new STTPThreadFactory(ReplicationTransactionalStore.class.getSimpleName()));

	/**
	 * Hosts the replication sessions and the check-alive session accepted by this node; after
	 * init(), start() looks each session up by its configured name.
	 */
	protected final STAMPServer stampServerAcceptor = new STAMPServer();
	/**
	 * Outbound side towards the peer node. start() gives it this store and its own store factory
	 * and reads its message stores; it is only started on a node that is not active.
	 */
	protected final ReplicationTransactionalInitiator initiator = new ReplicationTransactionalInitiator();

	/**
	 * Replication session for each store id, filled in the order of generateSessionConfigurations.
	 * store(), processTransactions, getStoreIdBySession and the reload code all index it by store
	 * id.
	 */
	protected Session[] sessionByStoreId;
	/**
	 * Hands out store ids for records that have no source ID and no assigned execution-group lock,
	 * and for control messages; its values index sessionByStoreId.
	 */
	protected AtomicCyclicInteger sessionAssigner;

	private static final int DEFAULT_ACKNOWLEDGE_TRANSACTION_TIMEOUT = 10000;
	public static final String DEFAULT_REPLICATION_SESSION_NAME_PREFIX = "REPLICATION_SESSION";
	public static final String DEFAULT_REPLICATION_SRC_ADDR = "SRC";
	public static final String DEFAULT_REPLICATION_DST_ADDR = "DST";
	public static final String DEFAULT_REPLICATION_CA_PREFIX = "CA_";
	public static final String DEFAULT_REPLICATION_HANDSHAKE_STORE_PATH = "handshake";
	/**
	 * One replication session per available processor, unless setReplicationSessions overrides it
	 * before start().
	 */
	public static final int DEFAULT_REPLICATION_SESSION_NUMBER = Runtime.getRuntime()
			.availableProcessors();
	public static final long DEFAULT_TIMEOUT = 5000;
	public static final String SEPARATOR = "-";

	protected int replicationSessions = DEFAULT_REPLICATION_SESSION_NUMBER;

	private long activeNodeDetectionTimeout = DEFAULT_TIMEOUT;

	private long heartBeatReconnectionTimeout = DEFAULT_TIMEOUT;

	private String replicationSessionName = DEFAULT_REPLICATION_SESSION_NAME_PREFIX;

	private String sourceAddress = DEFAULT_REPLICATION_SRC_ADDR;

	private String destAddress = DEFAULT_REPLICATION_DST_ADDR;

	protected BusinessContentFactory businessContentFactory;

	private STAMPSessionConfiguration checkAliveSessionConfiguration;

	private int replicationHeartBeatPeriod = 10;

	private int checkAliveHeartBeatPeriod = 10;

	/**
	 * Prefixes used by ContextLoader. Each is a letter, the year, month and day of the Calendar
	 * argument, and the node name right-aligned in at least two characters (node A gives " A").
	 * Only IDs carrying the prefix of the day the loader is built count when reloading.
	 */
	private static final String MINORDID_FORMAT = "O%1$tY%1$tm%1$td%2$2s";
	private static final String MINTRDID_FORMAT = "T%1$tY%1$tm%1$td%2$2s";
	private static final String MINNEGID_FORMAT = "N%1$tY%1$tm%1$td%2$2s";
	private static final String MINRFQID_FORMAT = "R%1$tY%1$tm%1$td%2$2s";
	private static final String MINTRANSACTIONID_FORMAT = "X%1$tY%1$tm%1$td%2$2s";
	private static final String MINEXECUTIONID_FORMAT = "E%1$tY%1$tm%1$td%2$2s";
	private static final String MINSTRATEGYID_FORMAT = "S%1$tY%1$tm%1$td%2$2s";
	private static final String MINCONVERSATIONID_FORMAT = "C%1$tY%1$tm%1$td%2$2s";

	/**
	 * Added to the highest replayed or database identifier when generators are rebuilt; when
	 * nothing was found, it is the generator's starting value.
	 */
	protected long startupIncrement = 1L;
	/**
	 * When false, every getNext*ID method returns UID.next() values, and ContextLoader collects no
	 * identifiers from replayed data.
	 */
	protected boolean calculateId = true;

	/**
	 * Each generator is created by afterRegistryStarted if it is still null, and replaced by
	 * ContextLoader.calculateIdentifiers after a reload.
	 */
	protected IDGenerator orderIDGenerator;
	protected IDGenerator tradeIDGenerator;
	protected IDGenerator negotiationIDGenerator;
	protected IDGenerator rfqIDGenerator;
	protected IDGenerator transactionIDGenerator;
	protected IDGenerator executionIDGenerator;
	protected IDGenerator strategyIDGenerator;
	protected IDGenerator conversationIDGenerator;

	/**
	 * Optional database stores. When one is present, calculateIdentifiers starts the order, trade
	 * or RFQ generator after the database's current ID if that is higher than the replayed
	 * maximum.
	 */
	protected JDBCOrderTransactionalStore orderTransactionalStore;
	protected JDBCTradeTransactionalStore tradeTransactionalStore;
	protected JDBCQuoteRequestTransactionalStore requestForQuoteTransactionalStore;
	/**
	 * storeOrders, storeTrades and storeMDR filter what store() sends. storeOrders, storeTrades,
	 * storeRequestForQuotes and storeNegotiations also decide in calculateIdentifiers whether
	 * replayed IDs are used for that kind.
	 */
	protected boolean storeOrders = true;
	protected boolean storeTrades = true;
	protected boolean storeRequestForQuotes = true;
	protected boolean storeNegotiations = true;
	protected boolean storeMDR = true;
	protected boolean storeStrategy = true;
	
	/**
	 * When true, doStore waits for the peer's acknowledgment, and processTransactions replays only
	 * records followed by a matching ack_true.
	 */
	private boolean acknowledgeTransaction = false;
	private int acknowledgeTransactionTimeoutMilis = DEFAULT_ACKNOWLEDGE_TRANSACTION_TIMEOUT;
	/**
	 * Pending acknowledgments keyed by transaction ID. storeWithAcknowledge registers an Exchanger
	 * before sending, and the business receptor removes it to hand over the peer's answer.
	 */
	protected final ConcurrentMap<TransactionID, Exchanger<Pair<Boolean,Long>>> ackExchangerMap = new ConcurrentHashMap<TransactionID, Exchanger<Pair<Boolean,Long>>>();

	protected final Logger log = LoggerFactory.getLogger(ReplicationTransactionalStore.class);

	private Integer maxCachedSize = 10000;
	protected String partitionName;
	/**
	 * Remembers which store id each execution-group lock was given, so every record of one lock
	 * goes through the same session. afterPropertiesSet installs DefaultReplicationSessionProvider
	 * when none was set.
	 */
	protected ReplicationSessionProvider replicationSessionProvider; 
	protected NodeController nodeController;
	protected InstrumentProvider instrumentProvider;
	/**
	 * Passed to the initiator in start() for its own stores.
	 */
	private MessageStoreFactory ackMessageStoreFactory;
	/**
	 * Used for every replication session configuration. Its stores must be ReplicationMessageStore
	 * instances, because processTransactions, reload and brute-force search cast to that type.
	 */
	private ReplicationMessageStoreFactory messageStoreFactory;
	/**
	 * Created in start() and handed to each session store that is
	 * GuaranteedDeliveryMessageCacheAware. SessionMessageStoreCache records file positions into it
	 * and reads messages back from it.
	 */
	protected GuaranteedDeliveryMessageStoreCache guaranteedDeliveryMessageStoreCache;
	protected final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
	/**
	 * Extra listeners fed during getActiveContext. addTransactionDataReloadingAware builds the
	 * list lazily, so it stays null when none were added.
	 */
	protected List<TransactionDataListener> transactionDataReloadingAware;
	/**
	 * Set by setTransactionDataListener. ContextLoader forwards each replayed record to it, so it
	 * must be set before getActiveContext.
	 */
	protected TransactionDataListener reloader;
	/**
	 * One cache per peer session name, created on demand by getSessionMessageStoreCache and shared
	 * by store(), reload and session code.
	 */
	protected final ConcurrentMap<String, SessionMessageStoreCache> sessionMessageStoreCacheBySessionName = new ConcurrentHashMap<String, SessionMessageStoreCache>();
	private TcpConfiguration tcpConfigurationAcceptor;
	private final ControlFlowListener controlFlowLogger = new ControlFlowLogger();
	
	// CustomMessage field and values for message storage
	private static final String MESSAGE_META_FLAG = "CM";
	/**
	 * Custom-field keys used by this class. MESSAGE_META_FLAG holds RESET_CF_FLAG on a reset
	 * marker or CONTROL_MESSAGE_FLAG on a control message. RESET_TIME holds the reset's creation
	 * time, ENDING_SEQNUM the last number a control message covers, and SESSION_VERSION, on the
	 * routing, the peer session version.
	 */
	private static final String RESET_TIME = "RT";
	private static final String RESET_CF_FLAG = "RST";
	private static final String CONTROL_MESSAGE_FLAG = "CMF";
	private static final String ENDING_SEQNUM = "ESN";
	private static final String SESSION_VERSION = "sv";

	/* Lifecycle Methods */

	public void start() {
		// Builds everything in a fixed order: caches and guaranteed-delivery handler, acceptor
		// configuration, initiator, per-session wiring, an instrument lookup, and finally the
		// acceptor start. Any failure is logged and rethrown as IllegalStateException, so a
		// half-built store never runs.
		try {
			if (log.isDebugEnabled()) {
				log.debug("Starting ReplicationTransactionalStore ...");
			}
			
			// Must exist before the session loop below, which hands it to each cache-aware session
			// store.
			this.guaranteedDeliveryMessageStoreCache = new GuaranteedDeliveryMessageStoreCache(this);

			// nodeController comes from setIBusRegistry, so that call must have run before
			// start().
			if(nodeController.isGuaranteedDeliveryEnabled()){
				this.gdHandler = new RTSGDHandler(this);
				if(persitenceListeners != null){
					gdHandler.setPersistenceListeners(persitenceListeners);
					// Listeners and checker move to the handler once, and the fields are nulled so
					// that only the handler holds them. Without guaranteed delivery they stay on
					// this object.
					persitenceListeners = null;
				}
				if(storageChecker != null){
					gdHandler.setStorageChecker(storageChecker);
					storageChecker = null;
				}
			}

			// Acceptor
			STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
			transportFactory.setTcpConfiguration(tcpConfigurationAcceptor);

			this.stampServerAcceptor.setTransportFactory(transportFactory);
			this.stampServerAcceptor.setBeanName("ReplicationServer");

			// Builds one configuration per store id plus the check-alive one. afterPropertiesSet
			// must already have created checkAliveSessionConfiguration, otherwise the next line
			// fails.
			List<STAMPSessionConfiguration> sessionConfigurations = generateSessionConfigurations(messageStoreFactory);

			// Makes the check-alive session decode business content with the same factory as the
			// replication sessions, even when its configuration was injected.
			checkAliveSessionConfiguration.setBusinessContentFactory(businessContentFactory);

			sessionConfigurations.add(checkAliveSessionConfiguration);

			DefaultSTAMPSessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
			sessionIDFactory.setCrossSourceDest(false);
			this.stampServerAcceptor.setSessionIDFactory(sessionIDFactory);
			this.stampServerAcceptor.setSessionConfigurations(sessionConfigurations);
			this.stampServerAcceptor.init();
			// Initiator
			initiator.setTransactionalStore(this);
			initiator.setMessageStoreFactory(ackMessageStoreFactory);
			initiator.afterPropertiesSet();
			initiator.init();

			// Sized from replicationSessions at this moment; changing replicationSessions
			// afterwards does not resize it.
			sessionByStoreId = new Session[replicationSessions];
			sessionAssigner = new AtomicCyclicInteger(replicationSessions);

			for (int storeId = 0; storeId < this.replicationSessions; storeId++) {
				// The names match those built by generateSessionConfigurations, so each lookup
				// finds the session configured for that store id.
				Session replicationSession = this.stampServerAcceptor.lookupSession
						(getReplicationSessionName(storeId));

				replicationSession.addControlFlowListener(controlFlowLogger);

				sessionByStoreId[storeId] = replicationSession;
				initBusinessMessageReceptor(replicationSession);
				MessageStore initiatorStore = this.initiator.getMessageStore(replicationSession.getName());

				// Seeds the initiator's last received sequence from this session's store. A next
				// sequence number of 101 records 100, so the initiator continues after what is
				// already stored.
				initiatorStore.storeLastSequenceReceived(replicationSession.getMessageStore().getNextSequenceNumber() - 1L, null);

				// post init... for guaranteedmessage cache
				MessageStore messageStore = replicationSession.getMessageStore();
				// Only stores that implement the cache-aware interface receive the
				// guaranteed-delivery cache.
				if(messageStore instanceof GuaranteedDeliveryMessageCacheAware){
					((GuaranteedDeliveryMessageCacheAware) messageStore).setGuaranteedDeliveryMessageCache(guaranteedDeliveryMessageStoreCache);
				}
			}

			// Try to get the instruments (test if db is available). DO NOT REMOVE !!!
			List<SecurityDefinition> secDefs;
			// Queries instruments once to check that the provider answers. A null result aborts
			// start before the acceptor accepts any connection.
			if (partitionName == null) {
				secDefs = this.instrumentProvider.getInstrumentsByQuery(ALL_INSTRUMENTS_QUERY, true);
			} else {
				secDefs = this.instrumentProvider.getInstrumentsByQuery(ALL_INSTRUMENTS_BY_PARTITION_QUERY, true);
			}
			if (secDefs == null) {
				throw new RuntimeException("Cannot start the ReplicationTransactionalStore. Failed to get instruments");
			}

			// Started last, so no session runs before receptors, sequence seeds and caches are in
			// place.
			this.stampServerAcceptor.start();

			log.info("ReplicationTransactionalStore started");
		} catch (Exception exc) {
			log.error("Error while starting ReplicationTransactionalStore", exc);
			throw new IllegalStateException("Cannot start the ReplicationTransactionalStore", exc);
		}
	}

	/**
	 * Installs the receptor that handles handshake records coming back on a replication session.
	 * ack_true and ack_false complete a waiting storeWithAcknowledge call, and a timestamp drives
	 * active-node detection. Each received message's sequence number is stored as the last
	 * received first, whatever its content.
	 */
	private void initBusinessMessageReceptor(Session replicationSession) {
		replicationSession.setBusinessMessageReceptor(new BusinessContentReceptor() {
			public void onReception(Session session, Msg stampMessage) {
				long lastSequenceReceived = session.getMessageSeqNum(stampMessage);

				session.getMessageStore().storeLastSequenceReceived(lastSequenceReceived, stampMessage);

				// Only handshakes are expected here; a record without a handshake is logged and
				// dropped.
				STMessageBusinessContent businessContent = (STMessageBusinessContent) stampMessage.getBusinessContent();
				TransactionData transactionData = businessContent.getTransactionData();

				TransactionID transactionID = transactionData.getTransactionID();
				TransactionData.Handshake handshake = transactionData.getHandshake();
				if (handshake == null) {
					log.error("Received an non-handshake transaction from transaction initiator: " + transactionData);
					return;
				}
				switch (handshake) {
				case ack_false:
					receiveHandshakeAck(transactionID, false, lastSequenceReceived);
					break;
				case ack_true:
					receiveHandshakeAck(transactionID, true, lastSequenceReceived);
					break;
				case timestamp:
					receiveHandshakeTimestamp(transactionID);
					break;
				default:
					log.error("Received unknown handshake value: " + handshake + " in "
							+ transactionData);
				}
			}

			/**
			 * Receive the starting timestamp of the other node and decide whether
			 * this node becomes active.
			 * 
			 * @param transactionID holds the other node's starting timestamp
			 */
			private void receiveHandshakeTimestamp(TransactionID transactionID) {
				// false when this is the transaction acceptor node or when the
				// engine has been manually activated
				if (nodeController.isAutoDetectActive() && !nodeController.isActive()) {
					// The peer's start time travels as the transaction ID text (see
					// createTimestampMessage). With an own start time of 1000 and the peer's at
					// 1500, diff is -500: the peer started later, so this node activates.
					long diff = initiator.getStartTime() - Long.parseLong(transactionID.getValue());
					// The other node has started later (younger) than me => I am active
					if (diff < 0) {
						log.info("Other node starting timestamp is younger (diff=" + diff + ") than me => I am active");
						initiator.triggerNodeActivation(false);
					}
					// The other node has started before (older) than me => I am not active
					else if (diff > 0) {
						log.info("Other node starting timestamp is older (diff=" + diff + ") than me => I am not active");
					}
					// the other node has exactly the same starting time than me => I restart (should not happen normally !)
					else {
						log.error(SLF4JUtils.FATAL, "Other node starting timestamp is exactly equal to mine. Please restart.");
						System.exit(0);
					}
				}
				else{
					log.info("Ignoring received starting timestamp from other node: " + transactionID);
				}
			}

			/**
			 * Receive handshake acknowledgment coming from the other
			 * (transaction acceptor) node.
			 * 
			 * @param transactionID
			 * @param ack true if the other node has successfully store the transaction data.
			 * @param lastSequenceReceived
			 */
			private void receiveHandshakeAck(TransactionID transactionID, boolean ack, 
					Long lastSequenceReceived) {
				// Handshake with exchanger mechanism
				if (!isAcknowledgeTransaction()) {
					// When acknowledgment is off on this node, no storing thread is waiting on an
					// exchanger, so the ack is only logged.
					log.error(
						new StringBuilder(
							"AcknowledgeTransaction is activated for the initiator node and not for the acceptor node: ")
							.append(transactionID)
							.toString());
					return;
				}
				try {
					// remove() makes each acknowledgment usable once; a second ack for the same ID
					// finds nothing and is logged.
					Exchanger<Pair<Boolean,Long>> exchanger = ackExchangerMap.remove(transactionID);
					if (exchanger != null) {
						// Blocks until the storing thread in storeWithAcknowledge calls exchange.
						// If that thread has already timed out and gone, this call gives up after
						// the acknowledgment timeout.
						exchanger.exchange(new Pair<Boolean, Long>(ack, lastSequenceReceived),
								acknowledgeTransactionTimeoutMilis, TimeUnit.MILLISECONDS);
					} else {
						log.error("Acknowledgment received with no transaction corresponding: " + transactionID);
					}
				} catch (Exception exc) {
					log.error("An exception occurs during transaction " + "(Exchanger for transaction [id="
							+ transactionID + "])", exc);
				}
			}
		});
	}

	/**
	 * Stops the initiator first, then the acceptor, then closes every session's message store. The
	 * session list is read before the acceptor stops, and its stores are closed after it.
	 */
	public void stop() {
		log.info("Stopping ReplicationTransactionalStore...");

		initiator.stop();

		// cached message stores have to be closed
		List<Session> allSessions = stampServerAcceptor.getAllSessions();

		stampServerAcceptor.stop();

		for(Session session: allSessions){
			session.getMessageStore().close();
		}

		log.info("ReplicationTransactionalStore stopped");

	}

	/**
	 * Zero-pads store ids to two digits: 3 gives "03" and 12 gives "12".
	 */
	private static String niceStoreID(int storeId) {
		return String.format("%02d", storeId);
	}

	/**
	 * Builds the session name for a store id; store 3 with the default prefix gives
	 * REPLICATION_SESSION-03. start() looks sessions up by exactly this name.
	 */
	public String getReplicationSessionName(int storeId) {
		return this.replicationSessionName + SEPARATOR + niceStoreID(storeId);
	}

	/**
	 * Builds the default check-alive session used by afterPropertiesSet when none was injected. It
	 * is memory-backed and static, with no MD5 authentication. It is named CA_REPLICATION_SESSION,
	 * with addresses CA_SRC and CA_DST, and uses the check-alive heartbeat period set at that
	 * time.
	 */
	public STAMPSessionConfiguration createCheckAliveSessionConfiguration() {
		STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
		sessionConfiguration.setMessageStoreFactory(new MemoryMessageStoreFactory());
		sessionConfiguration.setBusinessContentFactory(businessContentFactory);
		sessionConfiguration.setMD5MessageAuth(false);
		sessionConfiguration.setMD5SessionAuth(false);
		sessionConfiguration.setDynamic(false);
		sessionConfiguration.setName(DEFAULT_REPLICATION_CA_PREFIX + DEFAULT_REPLICATION_SESSION_NAME_PREFIX);
		sessionConfiguration.setSourceAddress(DEFAULT_REPLICATION_CA_PREFIX+ DEFAULT_REPLICATION_SRC_ADDR);
		sessionConfiguration.setDestAddress(DEFAULT_REPLICATION_CA_PREFIX + DEFAULT_REPLICATION_DST_ADDR);
		sessionConfiguration.setHeartBeatPeriod(this.checkAliveHeartBeatPeriod);
		return sessionConfiguration;

	}

	/**
	 * Builds one static session configuration per store id, in store-id order. All of them share
	 * the source address, while each destination gets the padded id suffix, such as DST-03. The
	 * list is returned mutable because start() appends the check-alive configuration.
	 */
	public List<STAMPSessionConfiguration> generateSessionConfigurations(
			MessageStoreFactory factory) {
		List<STAMPSessionConfiguration> sessionReplicationConfigurations = new ArrayList<STAMPSessionConfiguration>(
				replicationSessions);

		for (int storeId = 0; storeId < this.replicationSessions; storeId++) {
			STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
			sessionConfiguration.setBusinessContentFactory(businessContentFactory);
			sessionConfiguration.setMessageStoreFactory(factory);
			sessionConfiguration.setMD5MessageAuth(false);
			sessionConfiguration.setMD5SessionAuth(false);
			sessionConfiguration.setDynamic(false);
			sessionConfiguration.setName(getReplicationSessionName(storeId));
			sessionConfiguration.setSourceAddress(sourceAddress);
			sessionConfiguration.setDestAddress(destAddress + SEPARATOR + niceStoreID(storeId));
			sessionConfiguration.setHeartBeatPeriod(this.replicationHeartBeatPeriod);
			sessionReplicationConfigurations.add(storeId, sessionConfiguration);
		}
		return sessionReplicationConfigurations;
	}
	/**
	 * Drops records with no security ID or for a warmup instrument, filters content by the store
	 * flags, stamps session versions and sends the record over its session. Any failure schedules
	 * an asynchronous persistence-failure notice and reaches the caller as a
	 * MessageStoreException.
	 */
	@Override
	public void store(TransactionData transactionData) throws MessageStoreException {

		SecurityID securityID = transactionData.getSecurityID();

		if (securityID == null || instrumentProvider.isWarmupInstrument(securityID)) {
			return;
		}

		STMessageBusinessContent businessContent = (STMessageBusinessContent) businessContentFactory.newBusinessContent(null);

		if (!storeOrders) {
			transactionData.getOrders().clear();
		}
		// With trades off, orders without a client order ID are removed too and all trades are
		// cleared; orders that have a client order ID are kept.
		if (!storeTrades) {
			Iterator<Order> ite= transactionData.getOrders().iterator();
			while(ite.hasNext()) {
				Order o= ite.next();
				if(o.getClientOrderID()==null)
					ite.remove();
			}
			transactionData.getTrades().clear();
		}
		if (!storeMDR) {
			transactionData.setMarketDataRequest(null);
			transactionData.setCancelMarketDataRequest(null);
		}

		// If filtering left nothing to store, nothing is sent.
		if(transactionData.isAllElementsEmpty()){
			return;
		}

		// Versions are stamped before sending so that replayed messages can be checked against
		// each peer cache's session version.
		setSessionVersion(transactionData);
		
		Msg stampMessage = new STAMPMsg();

		businessContent.setTransactionData(transactionData);

		stampMessage.setBusinessContent(businessContent);

		Integer storeId;
		// A source ID, set on replayed records and on control messages, pins the record to that
		// session.
		if(transactionData.getSourceID()!= null){ // Replication case
			storeId = transactionData.getSourceID();
		} else {
			storeId = replicationSessionProvider.getReplicationSession(transactionData.getExecutionGroupLock()); // Find the replication session from the transaction data
			// Example with four sessions: a new lock takes the counter's next value, say 2, and
			// every later record of that lock goes through session 2.
			if(storeId== null ) {
				// There is no exisitng assignation for our execution group lock
				// We will ask the global cyclic integer for a replication session choice
				storeId= sessionAssigner.getAndIncrement();

				// store this choice for the execution group lock
				replicationSessionProvider.assignExecutionGroupLock(transactionData.getExecutionGroupLock(), storeId);
			}
		}
		// storeId must be a valid index into sessionByStoreId, below replicationSessions.
		Session replicationSession = sessionByStoreId[storeId];
		try {
			doStore(transactionData, stampMessage, replicationSession);
		} catch (final Throwable t) {
			log.error("Cannot store - notify persistence failure - transactionData=" + transactionData,t );
			// The notice runs on the shared executor, so the storing thread does not wait for the
			// handler. Without guaranteed delivery there is no handler to notify.
			persistenceNotifierExecutor.submit(new Runnable(){
				@Override
				public void run() {
					if(gdHandler != null){
						gdHandler.notifyPersistenceFailure();
					}
				}});

			// we better throw this exception to the thread that initiate the storing !
			if(t instanceof MessageStoreException ){
				throw (MessageStoreException)t;
			}
			else{
				throw new MessageStoreException(t);
			}
		}

	}

	/**
	 * Writes each peer cache's current session version into the routing of the record's messages,
	 * using the target peer or else the sender. It also writes the version into the incoming
	 * message, using the sender peer or else the target. A peer's cache is created if it is
	 * missing.
	 */
	private void setSessionVersion(TransactionData transactionData) {
		// set the session version on all outgoing messages
		for(Message msg: transactionData.getMessages()){
			PeerID peerID = msg.getMessageRouting().getTargetPeerID();
			if(peerID == null){
				peerID = msg.getMessageRouting().getSenderPeerID();
			}
			if(peerID == null){
				log.warn("Missing PeerID in " + msg);
				return;
			}
			SessionMessageStoreCache sessionMessageStoreCache = getSessionMessageStoreCache(peerID.getValue());
			msg.getMessageRouting().setCustomField(SESSION_VERSION, sessionMessageStoreCache.sessionVersion.get());
		}
		// set session number for incoming message
		if(transactionData.getIncomingMessage()!= null){
			PeerID peerID = transactionData.getIncomingMessage().getMessageRouting().getSenderPeerID();
			if(peerID == null){
				peerID = transactionData.getIncomingMessage().getMessageRouting().getTargetPeerID();
			}
			SessionMessageStoreCache sessionMessageStoreCache = getSessionMessageStoreCache(peerID.getValue());
			transactionData.getIncomingMessage().getMessageRouting().setCustomField(SESSION_VERSION, sessionMessageStoreCache.sessionVersion.get());
		}
	}

	/**
	 * Sends directly, or through storeWithAcknowledge when acknowledgment is on; the debug log
	 * names the session used.
	 */
	protected void doStore(TransactionData transactionData, Msg stampMessage,
			Session replicationSession) throws MessageStoreException {
		if (log.isDebugEnabled()) {
			log.debug("Storing (rep.session=" + replicationSession + ") : " + transactionData);
		}

		if(acknowledgeTransaction){
			storeWithAcknowledge(transactionData.getTransactionID(), stampMessage, replicationSession);
		} else {
			replicationSession.sendBusiness(stampMessage);
		}
	}

	/**
	 * When the session is running, registers an exchanger, sends, and waits up to
	 * acknowledgeTransactionTimeoutMilis for the peer's answer; a timeout or interruption leaves
	 * ack false and the sequence at -1. The outcome is appended to the session store so
	 * processTransactions can pair it with the record. When the session is not running, the record
	 * is sent and a positive acknowledgment is stored at once.
	 */
	private void storeWithAcknowledge(TransactionID transactionID, Msg stampMessage, Session replicationSession) {
		if (replicationSession.getCurrentState().equals(Session.SessionState.RUNNING)) {
			// Send message and wait for acknowledgement

			boolean ack = false;
			long lastSequenceReceived = -1;
			Exchanger<Pair<Boolean,Long>> exchanger = new Exchanger<Pair<Boolean,Long>>();

			// Registered before sending so that an acknowledgment arriving quickly already finds
			// the exchanger.
			ackExchangerMap.put(transactionID, exchanger);

			replicationSession.sendBusiness(stampMessage);

			try {
				// This thread offers null and receives the pair passed in by the receptor.
				Pair<Boolean,Long> pairAck = exchanger.exchange(null, acknowledgeTransactionTimeoutMilis, TimeUnit.MILLISECONDS);
				ack = pairAck.first;
				lastSequenceReceived = pairAck.second;
			} catch (InterruptedException e) {
				log.error("An exception occured during transaction " +
						"(Waiting for the backup node acknowledgment for transaction [id=" + transactionID + "])", e);
			} catch (TimeoutException e) {
				log.error("An exception occured during transaction " +
						"(Waiting for the backup node acknowledgment for transaction [id=" + transactionID + "])", e);
			} finally {
				// The two-argument remove deletes only this call's exchanger, leaving any newer
				// registration for the same ID alone.
				ackExchangerMap.remove(transactionID, exchanger);
			}
			persistAcknowledgment(replicationSession.getMessageStore(), transactionID, ack, lastSequenceReceived);
			if(!ack){
				log.debug("Backup node cannot store the transaction data. Transaction persisted anyway on active node");
			}
		}
		else{
			if(nodeController.isActive()){
				TransactionData transaction = ((STMessageBusinessContent)stampMessage.getBusinessContent()).getTransactionData();
				log.debug("Cannot persist transaction to backup node as it is offline. Persisting transaction in active node only: " + transaction);
			}
			replicationSession.sendBusiness(stampMessage);
			// if we do not acknowledge but are the master, we suppose transaction was stored as well.
			persistAcknowledgment(replicationSession.getMessageStore(), transactionID, true, -1);
		}
	}

	/**
	 * Appends an acknowledgment message for the transaction to the given store, carrying the
	 * peer's last received sequence number in its header, or -1 when unknown. -1 is also passed as
	 * the storage sequence number.
	 */
	private void persistAcknowledgment(MessageStore messageStore,
			TransactionID transactionID, boolean ack, long lastSequenceReceived) {
		Msg msg = createAcknowledgmentMessage(transactionID, ack);
			Field field = new Field(STAMPControlDictionary.LastSequenceReceived.getIdentifier());
			field.setValue(Long.toString(lastSequenceReceived));
			msg.getHeader().addField(field);
		messageStore.storeMessage(-1L, msg);
	}

	/**
	 * Create a replication acknowledgment message
	 * 
	 * @param transactionID
	 * @param ack
	 * @return
	 */
	public static STAMPMsg createAcknowledgmentMessage(
		TransactionID transactionID,
		boolean ack) {
		// Creates the business content directly, whereas the Session overload takes its factory
		// from the session's configuration.
		return createHandshakeMessage(new STMessageBusinessContent(), transactionID, ack ? TransactionData.Handshake.ack_true :TransactionData.Handshake.ack_false);
	}

	/**
	 * Create a replication acknowledgment message
	 * 
	 * @param session
	 * @param transactionID
	 * @param ack
	 * @return
	 */
	public static STAMPMsg createAcknowledgmentMessage(Session session,
			TransactionID transactionID, boolean ack) {
		STMessageBusinessContent businessContent = (STMessageBusinessContent)session.getSessionConfiguration()
				.getBusinessContentFactory().newBusinessContent(null);
		return createHandshakeMessage(businessContent, transactionID, ack ? TransactionData.Handshake.ack_true :TransactionData.Handshake.ack_false);
	}
	
	/**
	 * Create a replication handshake timestamp message
	 * 
	 * @param timestamp
	 * @return
	 */
	public static STAMPMsg createTimestampMessage(long timestamp) {
		// The timestamp is carried as the transaction ID's text, which receiveHandshakeTimestamp
		// parses back with Long.parseLong.
		return createHandshakeMessage(new STMessageBusinessContent(), TransactionID.createTransactionID(timestamp+""), TransactionData.Handshake.timestamp);
	}


	/**
	 * Create an indicative message in the replication session indicating the given node has been activated
	 * @param nodeName
	 * @return
	 */
	public static Msg createMessageActivationNode(String nodeName) {
		// The message has no business content; the header alone carries an AdminNote control class
		// and text naming the node.
		STAMPMsg msg = new STAMPMsg();
		ControlHeader CH = msg.getHeader();

		// ControlClass
		Field ControlClass = new Field(STAMPControlDictionary.ControlClass.getIdentifier());
		ControlClass.setValue(STAMPControlClassEnum.AdminNote.name());
		CH.addField(ControlClass);

		// ErrorText
		Field ErrorText = new Field(STAMPControlDictionary.ErrorText.getIdentifier());
		ErrorText.setValue("Node " + nodeName + "has been actived");
		CH.addField(ErrorText);

		msg.setHeader(CH);
		return msg;
	}

	/**
	 * Wraps a TransactionData holding only the ID and handshake kind in the given content and a
	 * new STAMP message; every handshake builder above goes through here.
	 */
	private static STAMPMsg createHandshakeMessage(STMessageBusinessContent bussinessContent, TransactionID transactionID, TransactionData.Handshake handshake) {
		STAMPMsg msg = new STAMPMsg();
		TransactionData transactionAck = new TransactionData(transactionID);
		transactionAck.setHandshake(handshake);
		bussinessContent.setTransactionData(transactionAck);
		msg.setBusinessContent(bussinessContent);
		return msg;
	}

	/**
	 * Only logs the transition, at debug level.
	 */
	@Override
	public void onStateChange(Session session,
			com.ixvalio.stamp4j.Session.SessionState oldState,
			com.ixvalio.stamp4j.Session.SessionState newState, String triggeringReason) {
		if (log.isDebugEnabled()) {
			log.debug("Session [" + session.getSessionID() + "], State changed from " + oldState + " to " + newState
					+ " triggered by [" + triggeringReason + "]");
		}
	}

	// Handling Transactions
	//=====================================================
	public final void processTransactions(final TransactionDataListener transactionDataListener) {
		/* Iterate through the replication message store, parse the transactions and
		 * propagate them to the listener (which may be the initiator store). */

		for(int i=0;i<sessionByStoreId.length;i++){
			// Sessions are read one after another in store-id order. Each record gets the session
			// index as its source ID, so storing it again routes it back to the same session.
			final Session replicationSession = sessionByStoreId[i];
			final ReplicationMessageStore messageStore = (ReplicationMessageStore) replicationSession.getMessageStore();

			final int replicationSessionID = i;

			processTransactions(messageStore.getMessageIterator(), transactionDataListener, null, replicationSessionID);
		}
	}

	/**
	 * Replays an iterator into the single listener and the listener collection, either of which
	 * may be null, and always closes the iterator. With acknowledgment on, a data record is held
	 * until a later record with the same ID releases it. Example: X1 data then X1 ack_true
	 * delivers X1. X2 data then X2 ack_false is logged and skipped. X3 data alone is logged at the
	 * end. An ack for an unknown ID is dropped.
	 */
	public final void processTransactions(final SafeIterator<Msg> msgIterator, final TransactionDataListener transactionDataListener, 
			final Collection<TransactionDataListener> transactionDataListeners, Integer sourceID) {
		Map<TransactionID, TransactionData> pendingTransactions = new HashMap<TransactionID, TransactionData>();
		try {
			while (msgIterator.hasNext()) {
				// The position is read before next(), so it belongs to the record about to be
				// returned. It stays null for other iterator types or when reading it fails.
				Pair<StampFileStoreID, Long> currentStorePosition = null;
				
				/* Check if we can trace storage information for message retransmissions */
				if (msgIterator instanceof StampFileStoreIterator) {
					StampFileStoreIterator stampFSIterator = (StampFileStoreIterator) msgIterator;
					try {
						currentStorePosition = stampFSIterator.getCurrentPosition();
					} catch (IOException e) {
						log.warn("Could not cache storage information for retransmission", e);
					}
				} 
				
				Msg currentMessage = msgIterator.next();

				if (currentMessage == null) { // We reach the end of the iterator
					continue;
				}

				final TransactionData currentTransactionData = ((STMessageBusinessContent) currentMessage.getBusinessContent())
						.getTransactionData();
				
				/* Store current position in order to be able to use the cache */
				currentTransactionData.setStorePosition(currentStorePosition);

				// A null sourceID leaves each record's own source ID in place.
				if(sourceID != null){
					currentTransactionData.setSourceID(sourceID);
				}
				if (acknowledgeTransaction) {

					TransactionID transactionID = currentTransactionData.getTransactionID();
					TransactionData.Handshake handshake = currentTransactionData.getHandshake();

					// Removing the pending record means a pair is consumed once; a repeated ack
					// for the same ID delivers nothing.
					TransactionData pendingTransactionData = pendingTransactions.remove(transactionID);

					// We already receive this transaction => we can accept it if ack_true
					if (pendingTransactionData != null) {					
						if (handshake == TransactionData.Handshake.ack_true) {
							if (transactionDataListener != null) {
								transactionDataListener.onTransactionData(pendingTransactionData);
							}
							if (transactionDataListeners != null) {
								for (TransactionDataListener l : transactionDataListeners) {
									l.onTransactionData(pendingTransactionData);
								}
							}
						} else {
							log.warn("Skipping transaction. There is no acknowledgment for: " + pendingTransactionData);
						}
					} else {
						if (handshake == null) {// A received transaction
							pendingTransactions.put(transactionID, currentTransactionData);
						}
					}
				} else { // No acknowledged transaction
					if (transactionDataListener != null) {
						transactionDataListener.onTransactionData(currentTransactionData);
					}
					if (transactionDataListeners != null) {
						for (TransactionDataListener l : transactionDataListeners) {
							l.onTransactionData(currentTransactionData);
						}	
					}
				}
			}
		} finally {
			msgIterator.close();
		}

		// TransactionData which has received no ack_* => pending transaction data
		if (!pendingTransactions.isEmpty()) {
			checkNonAcknowledgedTransactions(pendingTransactions.values());
		}
	}

	/**
	 * Logs every record left without acknowledgment; it does nothing when acknowledgment is off or
	 * the collection is null or empty.
	 */
	private void checkNonAcknowledgedTransactions(
			Collection<TransactionData> pendingTransactions) {
		if (acknowledgeTransaction && pendingTransactions != null && !pendingTransactions.isEmpty()) {
			log.error("Some transactions have not been acknowledged : ");
			for (TransactionData transaction : pendingTransactions) {
				log.error("Skipping transaction. There is no acknowledgment for : " + transaction);
			}
		}
	}

	/**
	 * Creates the list on first use. Duplicates are kept, so a listener added twice is notified
	 * twice per record.
	 */
	public void addTransactionDataReloadingAware(TransactionDataListener aware) {
		if (this.transactionDataReloadingAware == null) {
			this.transactionDataReloadingAware = new ArrayList<TransactionDataListener>();
		}
		this.transactionDataReloadingAware.add(aware);
	}

	/**
	 * Reloads every session store in parallel, one thread per session, into one shared
	 * ContextLoader plus the reloading-aware listeners. Once all finish, it tells each peer cache
	 * the reload is over and rebuilds the ID generators. It returns null; the results live in
	 * listeners, caches and generators. An exception in one session's replay ends that session's
	 * replay only.
	 */
	@Override
	public ContextData getActiveContext() {
		final ContextLoader contextLoader = new ContextLoader();

		ExecutorService reloadTransactionsExecutor = Executors
				.newFixedThreadPool(sessionByStoreId.length, new STTPThreadFactory(this.getClass().getSimpleName() + "-reloadTransactions"));
		// The latch is counted down in finally, so a failing session still lets await() return.
		final CountDownLatch count = new CountDownLatch(sessionByStoreId.length);

		for(int i=0;i<sessionByStoreId.length;i++){
			final Session replicationSession = sessionByStoreId[i];
			final ReplicationMessageStore messageStore = (ReplicationMessageStore) replicationSession.getMessageStore();

			final int replicationSessionID = i;
			reloadTransactionsExecutor.submit(new Runnable(){
				public void run() {
					try {
						processTransactions(messageStore.getMessageIterator(), contextLoader, transactionDataReloadingAware, replicationSessionID);
					} catch(Throwable exc) {
						log.error("Error while reloading active context", exc);
					} finally {
						if (log.isDebugEnabled()) {
							log.debug("[" + Thread.currentThread().getName() + "] Finish reloading transactions");
						}
						count.countDown();
					}
				}
			});
		}
		try {
			count.await();
		} catch (InterruptedException exc) {
			log.error("Error while reloading transactions", exc);
		}
		reloadTransactionsExecutor.shutdown();

		// notify each session cache that the reload is complete
		for(SessionMessageStoreCache sessionMessageStoreCache: sessionMessageStoreCacheBySessionName.values()){
			sessionMessageStoreCache.onAfterReload();
		}

		// Runs after every session has been replayed, so the maxima cover all stores.
		contextLoader.calculateIdentifiers();
		return null;
	}

	/**
	 * On replication, only force the sequence number
	 */
	public void forceNextSequenceNumber(final SessionID sessionID, final long sequenceNumber){

		// Sets the acceptor session's next number one past the given value, so 41 makes 42 next; a
		// session ID that is not found is only logged.
		Session replicationSession = stampServerAcceptor.lookupSession(sessionID);
		if ( replicationSession != null ) {
			replicationSession.forceNextSequenceNumber(sequenceNumber + 1);
		} else {
			log.error("Cannot force next sequence number because SecurityID:"+ sessionID + " is not affected to a replication session");
		}
	}

	
	/**
	 * Always returns true here.
	 */
	protected boolean validateOrder(Order order) {
		return true;
	}
	
	/**
	 * Scans every session store in order and keeps the last version of each order seen, so later
	 * records overwrite earlier ones. With a user ID, it keeps that user's orders whatever their
	 * state. With null, it keeps only orders whose latest version is active and removes those that
	 * became inactive.
	 */
	@Deprecated
	@Override
	public List<Order> getLastOrdersVersionForUser(final UserID userID) {
		/* Get last orders from StampFileStore of replication sessions */
		Map<OrderID, Order> orderList =  new HashMap<OrderID, Order>();
		for(int i=0;i<sessionByStoreId.length;i++){
			final Session replicationSession = sessionByStoreId[i];
			final ReplicationMessageStore messageStore = (ReplicationMessageStore) replicationSession.getMessageStore();

			final int replicationSessionID = i;
			processTransactions(messageStore.getMessageIterator(), new TransactionDataListener(){

				@Override
				public void onTransactionData(TransactionData transactionData) {
					List<Order> transactionDataOrderList = transactionData.getOrders();
					for (Order order : transactionDataOrderList) {
						OrderID orderID = order.getOrderID();
						
						if (userID != null) {
							if (userID.equals(order.getOwner().getUserID())) {
								orderList.put(orderID, order);
							}
						} else {
							if (OrderUtil.isActiveOrder(order)) {
								orderList.put(orderID, order);
							} else {
								orderList.remove(orderID);
							}
						}
					}
					
				}},null,replicationSessionID);
		}

		return new ArrayList<Order>(orderList.values());
	}

	// Getters/Setters
	//=====================================================
	public void setPartitionName(String partitionName) {
		// Also builds the partition query that start() uses, so it must be called before start().
		this.partitionName = partitionName;
		ALL_INSTRUMENTS_BY_PARTITION_QUERY = Query.createQuery("find instrument i where i.partitionName == '"+partitionName+"';");
	}

	public void setTcpConfigurationAcceptor(TcpConfiguration tcpConfigurationAcceptor) {
		this.tcpConfigurationAcceptor = tcpConfigurationAcceptor;
	}

	/**
	 * Forwarded at once, because the initiator exists from construction.
	 */
	public void setTcpConfigurationInitiator(TcpConfiguration tcpConfigurationInitiator) {
		initiator.setTcpConfigurationInitiator(tcpConfigurationInitiator);
	}

	public void setTcpConfigurationCheckAlive(
			TcpConfiguration tcpConfigurationCheckAlive) {
		initiator.setTcpConfigurationCheckAlive(tcpConfigurationCheckAlive);
	}

	@Override
	public void setIBusRegistry(final IBusRegistry registry) {
		// Supplies the instrument provider and node controller that start(), store(), the ID
		// generators and the reload code depend on.
		this.instrumentProvider = registry.getInstrumentProvider();
		this.nodeController = registry.getNodeController();

		initiator.setIBusRegistry(registry);
	}

	@Override
	public void setInternalIBusRegistry(InternalIBusRegistry registry) {
		initiator.setInternalIBusRegistry(registry);
		// This provider wins whether it is set before or after afterPropertiesSet, because the
		// default is installed only while the field is null.
		this.replicationSessionProvider = registry.getReplicationSessionProvider();
	}


	public void setBusinessContentFactory(
			BusinessContentFactory businessContentFactory) {
		this.businessContentFactory = businessContentFactory;
	}

	@Override
	public void cleanup(boolean cleanupPreviousRun){
		// Nothing to do. The initiateur is not managed here
	}

	/* ID Section */
	//========================================================
	@Override
	public OrderID getNextOrderID() {
		// With calculateId on, the generator must already exist, created by afterRegistryStarted
		// or a reload; the other getNext*ID methods below follow the same pattern.
		if ( this.calculateId ) {
			return OrderID.createOrderID(orderIDGenerator.getNextID());
		} else {
			return OrderID.createOrderID(UID.next());
		}

	}

	@Override
	public TransactionID getNextTransactionID() {
		if ( this.calculateId ) {
			return TransactionID.createTransactionID(transactionIDGenerator.getNextID());
		} else {
			return TransactionID.createTransactionID(UID.next());
		}
	}

	@Override
	public RFQID getNextRequestForQuoteID() {

		if ( this.calculateId ) {
			return RFQID.createRFQID(rfqIDGenerator.getNextID());
		} else {
			return RFQID.createRFQID(UID.next());
		}

	}

	@Override
	public NegotiationID getNextNegotiationID() {
		if ( this.calculateId ) {
			return NegotiationID.createNegotiationID(negotiationIDGenerator.getNextID());
		} else {
			return NegotiationID.createNegotiationID(UID.next());
		}
	}

	@Override
	public TradeID getNextTradeID() {
		if ( this.calculateId ) {
			return TradeID.createTradeID(tradeIDGenerator.getNextID());
		} else {
			return TradeID.createTradeID(UID.next());
		}
	}

	@Override
	public ExecutionID getNextExecutionID() {
		if ( this.calculateId ) {
			return ExecutionID.createExecutionID(executionIDGenerator.getNextID());
		} else {
			return ExecutionID.createExecutionID(UID.next());
		}
	}

	@Override
	public StrategyID getNextStrategyID() {
		if ( this.calculateId ) {
			return StrategyID.createStrategyID(strategyIDGenerator.getNextID());
		} else {
			return StrategyID.createStrategyID(UID.next());
		}
	}

	@Override
	public ConversationID getNextConversationID() {
		if ( this.calculateId ) {
			return ConversationID.createConversationID(conversationIDGenerator.getNextID());
		} else {
			return ConversationID.createConversationID(UID.next());
		}
	}

	/* end of ID section */

	/* Getters/Setters */
	//======================================================
	public void setCheckAliveSessionConfiguration(
			STAMPSessionConfiguration checkAliveSessionConfiguration) {
		this.checkAliveSessionConfiguration = checkAliveSessionConfiguration;
	}

	/**
	 * Read by createCheckAliveSessionConfiguration, so it only matters when set before
	 * afterPropertiesSet builds the default check-alive configuration.
	 */
	public void setCheckAliveHeartBeatPeriodSec(int checkAliveHeartBeatPeriod) {
		this.checkAliveHeartBeatPeriod = checkAliveHeartBeatPeriod;
	}

	@ManagedAttribute
	public int getCheckAliveHeartBeatPeriodSec() {
		return checkAliveHeartBeatPeriod;
	}

	/**
	 * Read by generateSessionConfigurations during start().
	 */
	public void setReplicationHeartBeatPeriodSec(int replicationHeartBeatPeriod) {
		this.replicationHeartBeatPeriod = replicationHeartBeatPeriod;
	}

	@ManagedAttribute
	public int getReplicationHeartBeatPeriodSec() {
		return replicationHeartBeatPeriod;
	}

	public void setOrderTransactionalStore(
			JDBCOrderTransactionalStore orderTransactionalStore) {
		this.orderTransactionalStore = orderTransactionalStore;
	}

	public void setTradeTransactionalStore(
			JDBCTradeTransactionalStore tradeTransactionalStore) {
		this.tradeTransactionalStore = tradeTransactionalStore;
	}

	public void setRequestForQuoteTransactionalStore(
			JDBCQuoteRequestTransactionalStore requestForQuoteTransactionalStore) {
		this.requestForQuoteTransactionalStore = requestForQuoteTransactionalStore;
	}

	@ManagedAttribute
	public void setStoreOrders(boolean storeOrders) {
		this.storeOrders = storeOrders;
	}

	@ManagedAttribute
	public boolean isStoreOrders() {
		return storeOrders;
	}

	@ManagedAttribute
	public void setStoreTrades(boolean storeTrades) {
		this.storeTrades = storeTrades;
	}

	@ManagedAttribute
	public boolean isStoreTrades() {
		return storeTrades;
	}

	@ManagedAttribute
	public void setStoreMDR(boolean storeMDR) {
		this.storeMDR = storeMDR;
	}

	@ManagedAttribute
	public boolean isStoreMDR() {
		return storeMDR;
	}

	/**
	 * Read whenever generators are built, in afterRegistryStarted and in calculateIdentifiers.
	 */
	public void setStartupIncrement(long startupIncrement) {
		this.startupIncrement = startupIncrement;
	}

	public void setCalculateId(boolean calculateId) {
		this.calculateId = calculateId;
	}

	/**
	 * Should match the peer node: a node receiving acks with this off logs and drops them.
	 */
	public void setAcknowledgeTransaction(boolean acknowledgeTransaction) {
		this.acknowledgeTransaction = acknowledgeTransaction;
	}

	@ManagedAttribute
	public boolean isAcknowledgeTransaction() {
		return acknowledgeTransaction;
	}

	/**
	 * Bounds both the storing thread's wait and the receptor's hand-over wait.
	 */
	public void setAcknowledgeTransactionTimeoutMilis(int acknowledgeTransactionTimeoutMilis) {
		this.acknowledgeTransactionTimeoutMilis = acknowledgeTransactionTimeoutMilis;
	}

	@ManagedAttribute
	public int getAcknowledgeTransactionTimeoutMilis() {
		return acknowledgeTransactionTimeoutMilis;
	}

	/**
	 * Takes effect at start(), which sizes sessionByStoreId and the store-id counter from it.
	 */
	public void setReplicationSessions(int replicationSessions) {
		this.replicationSessions = replicationSessions;
	}

	@ManagedAttribute
	public int getReplicationSessions() {
		return replicationSessions;
	}

	public void setActiveNodeDetectionTimeout(long activeNodeDetectionTimeout) {
		this.activeNodeDetectionTimeout = activeNodeDetectionTimeout;
	}

	public long getActiveNodeDetectionTimeout() {
		return activeNodeDetectionTimeout;
	}

	public void setHeartBeatReconnectionTimeout(long heartBeatReconnectionTimeout) {
		this.heartBeatReconnectionTimeout = heartBeatReconnectionTimeout;
	}

	public long getHeartBeatReconnectionTimeout() {
		return heartBeatReconnectionTimeout;
	}

	/**
	 * Prefix of every replication session name. getReplicationSessionName reads it on each call,
	 * so changing it after start() breaks the match with the sessions already built.
	 */
	public void setReplicationSessionName(String replicationSessionName) {
		this.replicationSessionName = replicationSessionName;
	}

	@ManagedAttribute
	public String getReplicationSessionName() {
		return replicationSessionName;
	}

	public void setSourceAddress(String sourceAddress) {
		this.sourceAddress = sourceAddress;
	}

	@ManagedAttribute
	public String getSourceAddress() {
		return sourceAddress;
	}

	/**
	 * Each session's destination is this value plus a dash and the two-digit store id.
	 */
	public void setDestAddress(String destAddress) {
		this.destAddress = destAddress;
	}

	@ManagedAttribute
	public String getDestAddress() {
		return destAddress;
	}

	@ManagedAttribute
	public Integer getMaxCachedSize() {
		return maxCachedSize;
	}

	public void setMaxCachedSize(Integer maxCachedSize) {
		this.maxCachedSize = maxCachedSize;
	}

	/**
	 * @param messageStoreFactory the messageStoreFactory to set
	 */
	public void setMessageStoreFactory(
			ReplicationMessageStoreFactory messageStoreFactory) {
		this.messageStoreFactory = messageStoreFactory;
	}
	
	/**
	 * @param ackMessageStoreFactory the messageStoreFactory to set for timestamp replication
	 */
	public void setAckMessageStoreFactory(
			ReplicationMessageStoreFactory ackMessageStoreFactory) {
		this.ackMessageStoreFactory = ackMessageStoreFactory;
	}

	/* End of GetterSetter */

	/* Actions */
	//================================================
	public int getStoreIdBySession(Session session){
		// Matches by session name, returning the store id, or -1 when the session is not one of
		// the replication sessions.
		for(int i=0; i<sessionByStoreId.length;i++){
			if(session.getName().equals(sessionByStoreId[i].getName())){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Register the various ID generator, as soon as everything is initialized
	 */
	@Override
	public void afterRegistryStarted(){
		// Each generator is created only if it is still null, so generators already rebuilt by a
		// reload are kept. Each one uses its own letter, the node name and startupIncrement.
		if ( this.orderIDGenerator == null )
			this.orderIDGenerator = new IDGenerator('O', nodeController.getName(),startupIncrement);

		if ( this.transactionIDGenerator == null )
			this.transactionIDGenerator = new IDGenerator('X', nodeController.getName(),startupIncrement);

		if ( this.rfqIDGenerator == null )
			this.rfqIDGenerator = new IDGenerator('R', nodeController.getName(),startupIncrement);

		if ( this.negotiationIDGenerator == null )
			this.negotiationIDGenerator = new IDGenerator('N', nodeController.getName(),startupIncrement);

		if ( this.tradeIDGenerator == null )
			this.tradeIDGenerator = new IDGenerator('T', nodeController.getName(),startupIncrement);

		if (this.executionIDGenerator == null)
			this.executionIDGenerator = new IDGenerator('E', nodeController.getName(),startupIncrement);

		if ( this.strategyIDGenerator == null )
			this.strategyIDGenerator = new IDGenerator('S', nodeController.getName(),startupIncrement);

		if ( this.conversationIDGenerator == null )
			this.conversationIDGenerator = new IDGenerator('C', nodeController.getName(),startupIncrement);
	}
	/**
	 * Slow method used when the cache has not found the message and must retrieve it in
	 * the message stores, all sessions included.
	 * 
	 * @param sessionName
	 * @param sequenceNumber
	 */
	Message getMessageFromStore(final String sessionName, final long sequenceNumber) {
		// Scans every session store in forward order and returns the first message whose target
		// peer equals the session name and whose target sequence number matches. Each iterator is
		// closed in finally, even on that early return; null means no store holds it.
		log.warn("Could not find message in cache (#" + sequenceNumber + "@session:" +sessionName + 
				"), going for a full store search (brute force) for message : " + sequenceNumber);

		for(int i=0;i<sessionByStoreId.length;i++){
			final Session replicationSession = sessionByStoreId[i];
			ReplicationMessageStore messageStore = (ReplicationMessageStore) replicationSession.getMessageStore();
			final SafeIterator<Msg> messageIterator = messageStore.getMessageIterator();
			try{
				while(messageIterator.hasNext()){
					final Msg msg = messageIterator.next();
					if(msg == null){
						continue;
					}
					final TransactionData td = ((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData();
					// loop through messages of transaction data
					for(Message message: td.getMessages()){
						// messages are stored both for targetpeerID and senderpeerID
						if(message.getMessageRouting().getTargetPeerID() != null && 
								sessionName.equals(message.getMessageRouting().getTargetPeerID().getValue())){
							// Only the target side is matched, so messages recorded under a sender
							// peer are never returned here.
							if(message.getMessageRouting().getTargetSeqNum() == sequenceNumber){
								return message;
							}
						}
					}
				}
			}finally{
				messageIterator.close();
			}
		}
		return null;
	}
	/* End of Action Section*/
	public void setActivateOnConnectionFailure(boolean activateOnConnectionFailure) {
		if ( this.initiator != null )
			this.initiator.setActivateOnConnectionFailure(activateOnConnectionFailure);
	}

	/**
	 * Only affects calculateIdentifiers; store() does not filter RFQs.
	 */
	public void setStoreRFQs(boolean storeRFQs) {
		this.storeRequestForQuotes = storeRFQs;
	}

	/**
	 * Only affects calculateIdentifiers, like storeRFQs.
	 */
	public void setStoreNegotiations(boolean storeNegotiations) {
		this.storeNegotiations = storeNegotiations;
	}

	// StoreClasses
	//======================================================
	/**
	 * This class is used for the parallel reloading of the context stored in the 
	 * STAMPFileStore.
	 *
	 */
	protected class ContextLoader implements TransactionDataListener{

		/**
		 * Date-and-node prefixes fixed when the loader is built; an ID starting with another date
		 * or node name is ignored.
		 */
		private final String orderIDPrefix;
		private final String tradeIDPrefix;
		private final String negotiationIDPrefix;
		private final String rfqIDPrefix;
		private final String execIDPrefix;
		private final String transactionIDPrefix;
		private final String strategyIDPrefix;
		private final String conversationIDPrefix;

		/**
		 * Highest matching IDs seen, one per kind. They are shared by all reload threads, updated
		 * through greaterAndSet and read back by calculateIdentifiers.
		 */
		private final AtomicString maxOrderID;
		private final AtomicString maxTradeID;
		private final AtomicString maxNegotiationID;
		private final AtomicString maxRfqID;
		private final AtomicString maxTransactionID;
		private final AtomicString maxExecutionID;
		private final AtomicString maxStrategyID;
		private final AtomicString maxConversationID;

		/**
		 * Reads the node name, so the loader can only be built after setIBusRegistry.
		 */
		protected ContextLoader(){
			// Prefixes for identifiers for a given node
			orderIDPrefix = String.format(MINORDID_FORMAT, Calendar.getInstance(), nodeController.getName());
			tradeIDPrefix = String.format(MINTRDID_FORMAT, Calendar.getInstance(), nodeController.getName());
			negotiationIDPrefix = String.format(MINNEGID_FORMAT, Calendar.getInstance(), nodeController.getName());
			rfqIDPrefix = String.format(MINRFQID_FORMAT, Calendar.getInstance(), nodeController.getName());
			execIDPrefix = String.format(MINEXECUTIONID_FORMAT, Calendar.getInstance(), nodeController.getName());
			transactionIDPrefix = String.format(MINTRANSACTIONID_FORMAT, Calendar.getInstance(), nodeController.getName());
			strategyIDPrefix = String.format(MINSTRATEGYID_FORMAT, Calendar.getInstance(), nodeController.getName());
			conversationIDPrefix = String.format(MINCONVERSATIONID_FORMAT, Calendar.getInstance(), nodeController.getName());

			// initial values of identifiers
			this.maxOrderID = new AtomicString();
			this.maxTradeID = new AtomicString() ;
			this.maxNegotiationID =  new AtomicString();
			this.maxRfqID =  new AtomicString() ;
			this.maxTransactionID =  new AtomicString();
			this.maxExecutionID =  new AtomicString();
			this.maxStrategyID =  new AtomicString();
			this.maxConversationID =  new AtomicString();
		}

		/**
		 * Called concurrently from each session's reload thread. It collects candidate IDs of
		 * every kind and feeds the record's messages, with their file position, into the per-peer
		 * caches. It then passes the record to reloader, which must be non-null.
		 */
		@Override
		public void onTransactionData(TransactionData transactionData) {

			// Going through entities to find identifiers
			final Strategy strategy = transactionData.getStrategy();
			final Conversation conversation = transactionData.getConversation();

			if(calculateId){

				// Recognise transactionDataID
				String transactionID = transactionData.getTransactionID().toString();
				// Only transaction IDs with this loader's prefix count towards the maximum.
				if( transactionID.startsWith( transactionIDPrefix) ) {
					maxTransactionID.greaterAndSet(transactionID);
				}

				// Recognise strategyID
				if(strategy != null){
					String strategyID = strategy.getStrategyID().toString();
					if( strategyID.startsWith( strategyIDPrefix) ) {
						maxStrategyID.greaterAndSet(strategyID);
					}
				}

				// Recognise conversationID
				if(conversation != null){
					String conversationID = conversation.getConversationID().toString();
					if( conversationID.startsWith( conversationIDPrefix) ) {
						maxConversationID.greaterAndSet(conversationID);
					}
				}

				// Recognise tradeID
				List<Trade> trades = transactionData.getTrades();
				// Trades here and pending trades below feed the same maximum, so both continue one
				// trade generator sequence.
				for (Trade trade : trades) {
					String tradeID = trade.getTradeID().toString();
					if( tradeID.startsWith( tradeIDPrefix) ) {
						maxTradeID.greaterAndSet(tradeID);
					}
				}

				// Recognise negociationID
				List<Negotiation> negotiations = transactionData.getNegotiations();
				for (Negotiation negotiation : negotiations) {
					String negotiationID = negotiation.getNegotiationID().toString();
					if( negotiationID.startsWith( negotiationIDPrefix) ) {
						maxNegotiationID.greaterAndSet(negotiationID);
					}
				}
				
			}

			List<Order> transactionDataOrderList = transactionData.getOrders();
			
			// Remark ExecId in list of orders and remarkVersionID as well
			for (Order order : transactionDataOrderList) {
				if (calculateId) {
					FailoverData failoverData = order.getFailoverData();
					if (failoverData != null) {
						// Remark orderID
						String orderID = failoverData.getVersionID().getValue();
						// An order's failover version ID is what counts as its order ID.
						if (orderID.startsWith(orderIDPrefix)) {
							maxOrderID.greaterAndSet(orderID);
						}
					}

					// Remark ExecID
					if (order.getExecID() != null) {
						String execID = order.getExecID().getValue();
						if (execID.startsWith(execIDPrefix)) {
							maxExecutionID.greaterAndSet(execID);
						}
					}
				}
			}

			// Remark RequestForQuoteId
			List<RequestForQuote> transactionDataRequestForQuoteList = transactionData.getRFQs();
			for (RequestForQuote rfq : transactionDataRequestForQuoteList) {
				if (calculateId) {
					// Remark rfqID
					String rfqID = rfq.getFailoverData().getVersionID().toString();
					// An RFQ's failover version ID is what counts as its RFQ ID.
					if (rfqID.startsWith(rfqIDPrefix)) {
						maxRfqID.greaterAndSet(rfqID);
					}
				}
			}
			
			// Remark PendingTrade id as TradeID
			List<PendingTrade> pendingTrades = transactionData.getPendingTrades();
			for (PendingTrade pendingTrade : pendingTrades) {
				if (calculateId) {
					// Remark tradeID
					String tradeID = pendingTrade.getTradeID().toString();
					// Pending trades use the trade prefix and the trade maximum.
					if (tradeID.startsWith(tradeIDPrefix)) {
						maxTradeID.greaterAndSet(tradeID);
					}
				}
			}

			// process messages
			processMessages(transactionData.getMessages(), transactionData.getStorePosition());

			// Call also the process method of the given TransactionDataListener reloader
			reloader.onTransactionData(transactionData);			
		}


		/**
		 * Rebuilds all eight generators from the maxima. The number is the last eight characters
		 * of the max ID, and it continues from the larger of that and the database's current ID
		 * when a database store exists. Example: max order ID ending 00000042, database at 50 and
		 * increment 1 start the generator at 51; with the database at 30 it starts at 43.
		 */
		public void calculateIdentifiers(){
			// nodeName
			String nodeName = nodeController.getName();

			if(storeOrders){
				String currentMaxOrderID = maxOrderID.get();
				if(currentMaxOrderID.isEmpty()){// We have not encoutered any order in the replication store
					if(orderTransactionalStore == null){
						// no order in the replication store and no database: start from the increment
						orderIDGenerator = new IDGenerator('O', nodeName, startupIncrement);
					}
					else{// From the database, no encoutered order in the replication store
						// Order ID = Last orderID found in the database + increment
						long currentDBOrderID = orderTransactionalStore.getCurrentOrderID();

						orderIDGenerator = new IDGenerator('O', nodeName, currentDBOrderID + startupIncrement);
					}
				}else{	// We have encoutered orders in the replication store
					// The order is formatted as MINORDID_FORMAT so last 8 charaters are the ID
					long numOrder = Long.parseLong(currentMaxOrderID.substring(currentMaxOrderID.length()-8, currentMaxOrderID.length()));


					if(orderTransactionalStore == null){//Last ID = Last ReplicationStore max ID + increment
						orderIDGenerator = new IDGenerator('O', nodeName, numOrder + startupIncrement);
					}
					else{// When using db, in each case we take the bigger number and adding
						// IF Replication max ID > DB max ID : Last ID = Last ReplicationStore max ID + increment
						// IF Replication max ID < DB max ID : Last ID = DB max ID + increment
						long currentDBOrderID = orderTransactionalStore.getCurrentOrderID();
						// When the two are equal, both branches give the same start value.
						if(numOrder > currentDBOrderID){
							orderIDGenerator = new IDGenerator('O', nodeName, numOrder + startupIncrement);
						}else{
							orderIDGenerator = new IDGenerator('O', nodeName, currentDBOrderID + startupIncrement);
						}
					}
				}
			}
			else{
				// Orders are not stored, start from the increment
				orderIDGenerator = new IDGenerator('O', nodeName,startupIncrement);
			}


			if(storeTrades){
				String currentMaxTradeID = maxTradeID.get();
				if(currentMaxTradeID.isEmpty()){// We have not encoutered any trade in the replication store
					if(tradeTransactionalStore == null){
						// no trade in the replication store and no database: start from the increment
						tradeIDGenerator = new IDGenerator('T', nodeName, startupIncrement);
					}
					else{// From the database, no encoutered trade in the replication store
						// Trade ID = Last tradeID found in the database + increment
						long currentDBTradeID = tradeTransactionalStore.getCurrentTradeID();

						tradeIDGenerator = new IDGenerator('T', nodeName, currentDBTradeID + startupIncrement);
					}
				}else{	// We have encoutered trades in the replication store
					// The trade is formatted as MINTRDID_FORMAT so last 8 charaters are the ID
					long numOrder = Long.parseLong(currentMaxTradeID.substring(currentMaxTradeID.length()-8, currentMaxTradeID.length()));


					if(tradeTransactionalStore == null){//Last ID = Last ReplicationStore max ID + increment
						tradeIDGenerator = new IDGenerator('T', nodeName, numOrder + startupIncrement);
					}
					else{// When using db, in each case we take the bigger number and adding
						// IF Replication max ID > DB max ID : Last ID = Last ReplicationStore max ID + increment
						// IF Replication max ID < DB max ID : Last ID = DB max ID + increment
						long currentDBTradeID = tradeTransactionalStore.getCurrentTradeID();
						if(numOrder > currentDBTradeID){
							tradeIDGenerator = new IDGenerator('T', nodeName, numOrder + startupIncrement);
						}else{
							tradeIDGenerator = new IDGenerator('T', nodeName, currentDBTradeID + startupIncrement);
						}
					}
				}
			}
			else{
				// Trades are not stored, start from the increment
				tradeIDGenerator = new IDGenerator('T', nodeName,startupIncrement);
			}

			if(storeRequestForQuotes){
				String currentMaxRfqID = maxRfqID.get();
				if(currentMaxRfqID.isEmpty()){// We have not encoutered any rfq in the replication store
					if(requestForQuoteTransactionalStore == null){
						// no rfq in the replication store and no database: start from the increment
						rfqIDGenerator = new IDGenerator('R', nodeName, startupIncrement);
					}
					else{// From the database, no encoutered rfq in the replication store
						// RFQ ID = Last quoteID found in the database + increment
						long currentDBRfqID = requestForQuoteTransactionalStore.getCurrentQuoteID();

						rfqIDGenerator = new IDGenerator('R', nodeName, currentDBRfqID + startupIncrement);
					}
				}else{	// We have encoutered rfqs in the replication store
					// The rfq is formatted as MINRFQID_FORMAT so last 8 charaters are the ID
					long numOrder = Long.parseLong(currentMaxRfqID.substring(currentMaxRfqID.length()-8, currentMaxRfqID.length()));


					if(requestForQuoteTransactionalStore == null){//Last ID = Last ReplicationStore max ID + increment
						rfqIDGenerator = new IDGenerator('R', nodeName, numOrder + startupIncrement);
					}
					else{// When using db, in each case we take the bigger number and adding
						// IF Replication max ID > DB max ID : Last ID = Last ReplicationStore max ID + increment
						// IF Replication max ID < DB max ID : Last ID = DB max ID + increment
						long currentDBRfqID = requestForQuoteTransactionalStore.getCurrentQuoteID();
						if(numOrder > currentDBRfqID){
							rfqIDGenerator = new IDGenerator('R', nodeName, numOrder + startupIncrement);
						}else{
							rfqIDGenerator = new IDGenerator('R', nodeName, currentDBRfqID + startupIncrement);
						}
					}
				}
			}
			else{
				// RFQs are not stored, start from the increment
				rfqIDGenerator = new IDGenerator('R', nodeName,startupIncrement);
			}

			// Negotiations have no database fallback: only the replayed maximum or the increment.
			if(storeNegotiations){
				String currentMaxNegotiationID = maxNegotiationID.get();
				if(currentMaxNegotiationID.isEmpty()){// We have not encoutered any Negotiations in the replication store
					negotiationIDGenerator = new IDGenerator('N', nodeName, startupIncrement);
				}
				else{	// We have encoutered Negotiations in the replication store
					// The Negotiations is formatted as MINNEGID_FORMAT so last 8 charaters are the ID
					long numOrder = Long.parseLong(currentMaxNegotiationID.substring(currentMaxNegotiationID.length()-8, currentMaxNegotiationID.length()));


					negotiationIDGenerator = new IDGenerator('N', nodeName, numOrder + startupIncrement);

				}
			}
			else{
				// Negotiations are not stored, start from the increment
				negotiationIDGenerator = new IDGenerator('N', nodeName,startupIncrement);
			}

			// Transaction, execution, strategy and conversation generators are always rebuilt from
			// the replayed maximum or the increment alone, whatever the store flags are.
			String currentMaxTransactionID = maxTransactionID.get();
			if(currentMaxTransactionID.isEmpty()){// We have not encoutered any transacions in the replication store
				transactionIDGenerator = new IDGenerator('X', nodeName, startupIncrement);
			}
			else{	// We have encoutered TransactionID in the replication store
				// The TransactionID is formatted as MINTRANSACTIONID_FORMAT so last 8 charaters are the ID
				long numOrder = Long.parseLong(currentMaxTransactionID.substring(currentMaxTransactionID.length()-8, currentMaxTransactionID.length()));


				transactionIDGenerator = new IDGenerator('X', nodeName, numOrder + startupIncrement);

			}

			String currentMaxExecutionID = maxExecutionID.get();
			if(currentMaxExecutionID.isEmpty()){// We have not encoutered any executions in the replication store
				executionIDGenerator = new IDGenerator('E', nodeName, startupIncrement);
			}
			else{	// We have encoutered ExecutionID in the replication store
				// The ExecutionID is formatted as MINEXECUTIONID_FORMAT so last 8 charaters are the ID
				long numOrder = Long.parseLong(currentMaxExecutionID.substring(currentMaxExecutionID.length()-8, currentMaxExecutionID.length()));


				executionIDGenerator = new IDGenerator('E', nodeName, numOrder + startupIncrement);

			}

			String currentMaxStrategyID = maxStrategyID.get();
			if(currentMaxStrategyID.isEmpty()){// We have not encoutered any strategies in the replication store
				strategyIDGenerator = new IDGenerator('S', nodeName, startupIncrement);
			}
			else{	// We have encoutered StategyID in the replication store
				// The StategyID is formatted as MINSTRATEGYID_FORMAT so last 8 charaters are the ID
				long numOrder = Long.parseLong(currentMaxStrategyID.substring(currentMaxStrategyID.length()-8, currentMaxStrategyID.length()));


				strategyIDGenerator = new IDGenerator('S', nodeName, numOrder + startupIncrement);
			}

			String currentMaxConversationID = maxConversationID.get();
			if(currentMaxConversationID.isEmpty()){// We have not encoutered any conversations in the replication store
				conversationIDGenerator = new IDGenerator('C', nodeName, startupIncrement);
			}
			else{	// We have encoutered ConversationID in the replication store
				// The ConversationID is formatted as MINCONVERSATIONID_FORMAT so last 8 charaters are the ID
				long numOrder = Long.parseLong(currentMaxConversationID.substring(currentMaxConversationID.length()-8, currentMaxConversationID.length()));


				conversationIDGenerator = new IDGenerator('C', nodeName, numOrder + startupIncrement);
			}
		}
	}

	// =======================
	// Incoming/Outgoing message section
	// =======================


	public SessionMessageStoreCache getSessionMessageStoreCache(String sessionName) {
		// Reads on the fast path. On a miss, putIfAbsent makes concurrent callers all end up with
		// the same instance, and the losing one is discarded.
		SessionMessageStoreCache messageStore = sessionMessageStoreCacheBySessionName.get(sessionName);
		if(messageStore == null){
			messageStore = new SessionMessageStoreCache(sessionName);
			SessionMessageStoreCache existingStore = sessionMessageStoreCacheBySessionName.putIfAbsent(sessionName, messageStore);
			// try to insert if absent and use the object that has been used
			if(existingStore != null){
				messageStore = existingStore;
			}
		}
		return messageStore;
	}


	/**
	 * Holds the sequence state of one peer session, rebuilt from replayed messages and then read
	 * by session code. The state covers the next number to send, the next to process, the last
	 * received, out-of-order received numbers, the creation time and the session version. A
	 * message with a lower version is ignored; a higher version resets the receiving state.
	 */
	public class SessionMessageStoreCache {
		/**
		 * Next number to process on the sending side; replay, reset and restore move it together
		 * with nextSeqNum.
		 */
		final AtomicLong nextExpectedNumberToSend = new AtomicLong(1L);
		final AtomicLong nextSeqNum = new AtomicLong(1L);
		/**
		 * Highest received number with no gap below it.
		 */
		AtomicLong lastSequenceReceived = new AtomicLong(0L);
		/**
		 * Replaced by reset() and by replayed reset markers; getStoreCreationTime uses the
		 * initiator's value when this is 0.
		 */
		long sessionCreationTime = System.currentTimeMillis();
		AtomicInteger sessionVersion = new AtomicInteger(0);
		/**
		 * Received numbers above lastSequenceReceived that still have a gap below them, kept
		 * sorted so the contiguous run can be consumed from the low end.
		 */
		final NavigableSet<Long> outOfSequenceReceivedSequenceNumbers = new TreeSet<Long>();
		/**
		 * Null unless backupNextSeqNum has been called; restoreNextSeqNumFromBackup clears it
		 * again.
		 */
		AtomicLong nextSeqNumBackup = null;

		protected final String sessionName;

		public SessionMessageStoreCache(String sessionName) {
			this.sessionName = sessionName;
		}

		public boolean hasOutOfSequenceReceivedSequenceNumbers(long seqNum) {
			return outOfSequenceReceivedSequenceNumbers.contains(seqNum);
		}

		public void clearOutOfSequenceReceivedSequenceNumbers() {
			outOfSequenceReceivedSequenceNumbers.clear();
		}

		/**
		 * Only logs the rebuilt state.
		 */
		public void onAfterReload() {
			log.info(" +++ Reload complete: " + toString());
		}

		/**
		 * failover message incoming only
		 * @param message
		 * @param msgSeqNum
		 * @param msgSessionVersion
		 */
		public synchronized void onFailoverMessageIncoming(Message message,
				long msgSeqNum, 
				int msgSessionVersion) {
			if(log.isDebugEnabled())
				log.debug("onIncomingFailoverMessage[session="+sessionName+"] seq=" 
						+ msgSeqNum + "(sess.ver="+msgSessionVersion+") msg=" + message);

			// Only the version is checked: a newer version resets the received state, and the
			// message changes nothing else here.
			SessionVersionAction checkMsgSessionVersion = checkMsgSessionVersion(msgSessionVersion);
			
			if(checkMsgSessionVersion == SessionVersionAction.DEPRECATED) {
				return;
			}else if(checkMsgSessionVersion == SessionVersionAction.NEWER_AND_UPDATED){
				// The reset store has been correctly called
				setLastSequenceReceived(0L);
				clearOutOfSequenceReceivedSequenceNumbers();
			}
		}

		/**
		 * Can be outgoing or incoming message
		 * 
		 * @param message
		 * @param msgSeqNum
		 * @param msgSessionVersion
		 * @param way
		 * @param currentFileStorePosition
		 */
		public synchronized void onFailoverMessage(Message message,
				long msgSeqNum, 
				int msgSessionVersion, 
				final MessageWay way, final Pair<StampFileStoreID, Long> currentFileStorePosition){
			if(log.isDebugEnabled())
				log.debug("onFailoverMessage[session="+sessionName+"] way="+way+" seq=" 
						+ msgSeqNum + "(sess.ver="+msgSessionVersion+") msg=" + message);

			// A newer version also drops this session's entries from the guaranteed-delivery
			// cache, in addition to the received state.
			SessionVersionAction checkMsgSessionVersion = checkMsgSessionVersion(msgSessionVersion);
			
			if(checkMsgSessionVersion == SessionVersionAction.DEPRECATED) {
				return;
			} else if(checkMsgSessionVersion == SessionVersionAction.NEWER_AND_UPDATED){
				// The reset store has been correctly called
				setLastSequenceReceived(0L);
				clearOutOfSequenceReceivedSequenceNumbers();
				guaranteedDeliveryMessageStoreCache.cleanupCache(sessionName);
			}
			
			switch(way) {
			case INCOMING: // same as onFailoverMessageIncoming but no new call
				
				/* CONTROL MESSAGES NEVER EXPLICITLY DELIVER => FILL THE HOLES ON THEIR RECEPTION */
				final Long endingSeqNum = (Long) message.getCustomField(ENDING_SEQNUM);
				// Example: with lastSequenceReceived at 5, a control message at 8 ending at 10
				// adds 8, 9 and 10; once 6 and 7 arrive, the loop below advances to 10.
				if(endingSeqNum != null) {
					for(long i = msgSeqNum ; i <= endingSeqNum ; i++){
						if(i > this.getLastSequenceReceived()) {
							outOfSequenceReceivedSequenceNumbers.add(i);
						}
					}
				}
				else if(msgSeqNum > this.getLastSequenceReceived()) {// it is faulty and it will not be fixed thanks to the cache
					outOfSequenceReceivedSequenceNumbers.add(msgSeqNum);
				}

				// Consumes the contiguous run. With last 5 and the set {6, 7, 9}, it advances to
				// 7, removes 6 and 7, and stops at 9, leaving it for later.
				Iterator<Long> it = outOfSequenceReceivedSequenceNumbers.iterator();
				long lsr = this.getLastSequenceReceived();
				final long lsr_init = lsr;
				while(it.hasNext()){
					long next = it.next();
					if(next == lsr + 1){
						lsr = next;
						it.remove();
					}
					else{
						break;
					}
				}
				if(lsr != lsr_init) // avoid writing an identical field
					this.setLastSequenceReceived(lsr);
				break;
			case OUTGOING:
				// codec type 96 with the reset flag marks a stored session reset
				if (message.getCodecType() == 96 && 
				RESET_CF_FLAG.equals(message.getCustomField(MESSAGE_META_FLAG))) {
					// Replaying a reset marker restores its creation time and restarts the send
					// counters at 1 while keeping received state. The early return skips the
					// position caching.
					sessionCreationTime = (Long) message.getCustomField(RESET_TIME);
					resetCounters(false);
					return;
				}
				// same as onFailoverMessageOutgoing
				if(msgSeqNum >= nextSeqNum.get()){ 
					// If the "last" message outgoing is equal to this one, it sets the atomiclong to the next sequence number to use
					nextSeqNum.set(msgSeqNum +1);
					nextExpectedNumberToSend.set(nextSeqNum.get());
				}
				
				// In any case, store file position in retransmission cache
				if (currentFileStorePosition != null) {
					guaranteedDeliveryMessageStoreCache.cacheMessageStorageInformation(sessionName, msgSeqNum, currentFileStorePosition);
				}
				break;
			}
		}

		/**
		 * Compares the message's version with the current one and, when the message's is higher,
		 * installs it with a compare-and-set loop. The loop retries until it succeeds or another
		 * thread has set a version at least as high, and NEWER_AND_UPDATED is returned in both
		 * cases. Example: current 2 and message 3 give NEWER_AND_UPDATED and current 3.
		 */
		private SessionVersionAction checkMsgSessionVersion(int msgSessionVersion) {
			int currSessionVersion = this.sessionVersion.get();
			if (msgSessionVersion < currSessionVersion) {
				return SessionVersionAction.DEPRECATED;
			}
			else if (msgSessionVersion == currSessionVersion) {
				return SessionVersionAction.SAME;
			}
			else {
				while (!this.sessionVersion.compareAndSet(currSessionVersion, msgSessionVersion)
						&& msgSessionVersion > (currSessionVersion = this.sessionVersion.get())) {
				}
				return SessionVersionAction.NEWER_AND_UPDATED;
			}
		}



		/**
		 * Retrieve a message from the cache, or from the stores if it is not cached.
		 * @param sequenceNumber	Sequence number of the message to retrieve.
		 * @return Desired message or <code>null</code> if message does not exist.
		 * @throws MessageStoreException
		 */
		public Message getMessage(long sequenceNumber) throws MessageStoreException {
			// Get message from cache if present
			Message message = guaranteedDeliveryMessageStoreCache.getMessage(sessionName, sequenceNumber);

			if(message != null){
				return message;
			}
			// if null, go for full store search
			return getMessageFromStore(sessionName, sequenceNumber);
		}

		/**
		 * Retrieve set of messages from a given seq num to another.
		 * 
		 * @param lowSequenceNumber
		 * @param highSequenceNumber
		 * @return
		 */
		public Map<Long, Message> collectMessages(final long lowSequenceNumber, final long highSequenceNumber) {
			// The guaranteed-delivery cache returns what it holds plus the numbers still missing.
			// The seeker tasks then remove found numbers from that missing set and add their
			// messages to the returned map.
			final Pair<Map<Long,Message>, Set<Long>> collectedMessagesAndMissingSeqNum = guaranteedDeliveryMessageStoreCache.collectMessages(lowSequenceNumber, highSequenceNumber, sessionName);

			final Map<Long, Message> collectedMessages = collectedMessagesAndMissingSeqNum.first;
			final Set<Long> missingSeqNum = collectedMessagesAndMissingSeqNum.second;

			if(!missingSeqNum.isEmpty()){
				// The missing numbers themselves are listed only when there are fewer than 20.
				log.warn("Could not retrieve the following sequence numbers from cache, going for full store search : " 
						+ missingSeqNum.size() + " messages "
						+ (missingSeqNum.size() < 20 ? missingSeqNum : ""));
				// Runs one reverse-reading task per session, each on its own iterator, on a pool
				// made for this call and shut down afterwards. Waiting stops after 10 seconds, and
				// the map holds whatever was found by then.
				ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
				for(int i=0;i<sessionByStoreId.length;i++){
					final Session replicationSession = sessionByStoreId[i];
					ReplicationMessageStore messageStore = (ReplicationMessageStore) replicationSession.getMessageStore();
					final SafeIterator<Msg> reverseMsgIterator = messageStore.getReverseMessageIterator();
					Runnable readerTask = new BruteForceMessageSeekerTask(collectedMessages, missingSeqNum, 
							reverseMsgIterator, lowSequenceNumber, highSequenceNumber);
					executor.submit(readerTask);
				}

				executor.shutdown();
				try {
					executor.awaitTermination(10, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					log.error("Message collection did not finish properly", e);
				}
			}
			if(!missingSeqNum.isEmpty()){
				log.warn("Could not retrieve the following sequence number in store " + missingSeqNum );
			}
			return collectedMessages;
		}


		/* BASIC GETTER */
		/**
		 * update session state
		 */
		public void  setLastSequenceReceived(final long aLastSequenceReceived){
			this.lastSequenceReceived.set(aLastSequenceReceived);
		}

		public long getLastSequenceReceived(){ // used by sessions
			return lastSequenceReceived.get() ;
		}

		public long getNextSequenceNumber(){ // used by sessions
			return nextSeqNum.get() ;
		}

		/**
		 * Returns the number to use and advances the counter for the next caller.
		 */
		public long incrementNextSequenceNumber() {
			return nextSeqNum.getAndIncrement();
		}

		public long getNextSeqNumToProcess(){ // used by sessions
			return nextExpectedNumberToSend.get() ;
		}

		public void setNextSeqNumToProcess(long value){// used by sessions
			nextExpectedNumberToSend.set(value);
		}

		/**
		 * Sets both send counters to the same value.
		 */
		public void forceNextSequenceNumber(final long aNextSequenceNumber){
			this.nextExpectedNumberToSend.set(aNextSequenceNumber);
			this.nextSeqNum.set(aNextSequenceNumber);
		}

		public long getStoreCreationTime() {
			if (sessionCreationTime==0) {
				return initiator.getStoreCreationTime();
			}
			else {
				return sessionCreationTime;
			}
		}

		/**
		 * reset session meta-data, session version, store the reset message in failover cache storage
		 */
		public void reset() {
			ReplicationTransactionalStore.this.log.info("Resetting " + sessionName);
			sessionCreationTime = System.currentTimeMillis();

			resetCounters(true);

			// The version is incremented before the marker is stored, so store() stamps the marker
			// with the new version. setSessionVersion finds this cache through the marker's target
			// peer, which is this session's name.
			sessionVersion.incrementAndGet();

			storeResetMessage();

			ReplicationTransactionalStore.this.log.info("Reset done: " + this);
		}

		/**
		 * store the reset in failover storage
		 */
		private final void storeResetMessage() {
			CustomMessage customMessage = STMessageFactory.newCustomMessage(null);
			customMessage.setCustomField(MESSAGE_META_FLAG, RESET_CF_FLAG);
			customMessage.setCustomField(RESET_TIME, sessionCreationTime);
			customMessage.getMessageRouting().setTargetPeerID(PeerID.createPeerID(sessionName));

			TransactionData transactionData = new TransactionData(ReplicationTransactionalStore.this.getNextTransactionID());
			// A security ID built from the session name is needed because store() drops records
			// whose security ID is null.
			SecurityID falseSecID = SecurityID.createSecurityID(sessionName);
			transactionData.setSecurityID(falseSecID);
			transactionData.setIncomingMessage(customMessage);

			ReplicationTransactionalStore.this.store(transactionData);
		}

		/**
		 * 
		 * @param clearOutOfSequence
		 */
		void resetCounters(boolean clearOutOfSequence) {
			// Send counters always restart at 1. Received state is cleared only when asked, as
			// reset() does and replayed reset markers do not.
			nextSeqNum.set(1L);
			nextExpectedNumberToSend.set(1L);
			if(clearOutOfSequence){
				this.setLastSequenceReceived(0);
				outOfSequenceReceivedSequenceNumbers.clear();
			}
		}

		/**
		 * Stores a control marker for one sequence number so that replay can account for it; the
		 * ranged overload below covers a span.
		 */
		public void storeControlMessage(long seqNumber, MessageWay messageWay) {
			CustomMessage customMessage = createCustomMessageForStorage(seqNumber, messageWay);
			storeCustomMessageAsTransacData(customMessage, messageWay);
		}

		/**
		 * Store the given custom message as the incoming message of a new transaction.
		 * 
		 * @param customMessage
		 * @param messageWay 
		 */
		private void storeCustomMessageAsTransacData(CustomMessage customMessage, MessageWay messageWay) {
			// Each control message gets a fresh transaction ID and a source ID from the store-id
			// counter, so store() spreads them over the sessions without an execution-group lock
			// lookup. store() latency is measured around the call.
			TransactionData transactionData = new TransactionData(ReplicationTransactionalStore.this.getNextTransactionID());
			transactionData.setIncomingMessage(customMessage);
			SecurityID falseSecID = SecurityID.createSecurityID(sessionName);
			transactionData.setSecurityID(falseSecID);
			transactionData.setSourceID(sessionAssigner.getAndIncrement());
			storeLatencyMonitor.start();
			try{
				ReplicationTransactionalStore.this.store(transactionData);
			} finally {
				storeLatencyMonitor.stop();
			}
		}

		/**
		 * The ending number is read back on replay by the INCOMING branch of onFailoverMessage,
		 * which marks every number from seqNum to endingSeqNum as received.
		 */
		public void storeControlMessage(long endingSeqNum, long seqNum, MessageWay messageWay) {
			CustomMessage customMessage = createCustomMessageForStorage(seqNum, messageWay);
			customMessage.setCustomField(ENDING_SEQNUM, endingSeqNum);
			storeCustomMessageAsTransacData(customMessage, messageWay);
		}


		/**
		 * @param seqNumber the senderSassNum or targetSeqNUm
		 * @param messageWay this decide to set it on sender side or target side
		 * @return
		 */
		private CustomMessage createCustomMessageForStorage(
				long seqNumber, MessageWay messageWay) {
			// processMessages chooses the direction by which peer field is set: sender fields for
			// INCOMING and target fields for OUTGOING.
			CustomMessage customMessage = STMessageFactory.newCustomMessage(null);
			customMessage.setCustomField(MESSAGE_META_FLAG, CONTROL_MESSAGE_FLAG);
			customMessage.getMessageRouting().setCustomField(SESSION_VERSION, sessionVersion.get());
			switch(messageWay) {
			case INCOMING: 
				customMessage.getMessageRouting().setSenderSeqNum(seqNumber);
				customMessage.getMessageRouting().setSenderPeerID(PeerID.createPeerID(sessionName));
				break;
			case OUTGOING: 
				customMessage.getMessageRouting().setTargetSeqNum(seqNumber);
				customMessage.getMessageRouting().setTargetPeerID(PeerID.createPeerID(sessionName));
				break;
			}
			return customMessage;
		}

		/**
		 * Keep backup of sequence number value in a atomician long to be able to restore it after
		 */
		public void backupNextSeqNum() {
			// Takes a snapshot of nextSeqNum in a new AtomicLong; a second call replaces an
			// earlier backup that was never restored.
			nextSeqNumBackup = new AtomicLong(nextSeqNum.get());
		}

		public void restoreNextSeqNumFromBackup() {
			ReplicationTransactionalStore.this.log.info("restoreNextSeqNumFromBackup nextSeqNum="+nextSeqNum+"nextExpectedNumberToSend="+nextExpectedNumberToSend);
			// Without a backup, nextSeqNum stays as it is; in both cases nextExpectedNumberToSend
			// is realigned to it.
			if(nextSeqNumBackup!=null) {
				nextSeqNum.set(nextSeqNumBackup.get());
				nextSeqNumBackup = null;
			}
			nextExpectedNumberToSend.set(nextSeqNum.get());
			ReplicationTransactionalStore.this.log.info("DONE restoreNextSeqNumFromBackup nextSeqNum="+nextSeqNum+"nextExpectedNumberToSend="+nextExpectedNumberToSend);
		}


		@Override
		public String toString() {
			// debug
			StringBuilder sb = new StringBuilder();
			sb.append("SessionMessageStoreCache[");
			sb.append(sessionName);
			sb.append("]");
			sb.append(" lastSeqRec=");
			sb.append(lastSequenceReceived);
			sb.append(" nextSeqNum=");
			sb.append(nextSeqNum);
			sb.append(" nextExpectedNumberToSend=");
			sb.append(nextExpectedNumberToSend);
			sb.append(" sessionCreationTime=");
			sb.append(sessionCreationTime);
			sb.append(" sessionVersion=");
			sb.append(sessionVersion);
			sb.append(" outOfSequenceReceivedSequenceNumbers=");
			sb.append(outOfSequenceReceivedSequenceNumbers);
			return sb.toString();
		}

		/**
		 * Reads one session store newest first and fills in missing numbers for the enclosing
		 * cache's session. Only messages within the range and with a session version not below the
		 * current one count. It ends when nothing is missing or the store is exhausted, and always
		 * closes its iterator.
		 */
		private class BruteForceMessageSeekerTask implements Runnable {
			private final Map<Long, Message> collectedMessages; 
			private final Set<Long> missingSeqNum; 
			private final SafeIterator<Msg> reverseMsgIterator; 
			private final long lowSequenceNumber;
			private final long highSequenceNumber;

			public BruteForceMessageSeekerTask(
					final Map<Long, Message> collectedMessages, final Set<Long> missingSeqNum, 
					final SafeIterator<Msg> reverseMsgIterator, final long lowSequenceNumber, 
					final long highSequenceNumber) {
				this.collectedMessages = collectedMessages;
				this.missingSeqNum = missingSeqNum;
				this.reverseMsgIterator = reverseMsgIterator;
				this.lowSequenceNumber = lowSequenceNumber;
				this.highSequenceNumber = highSequenceNumber;
			}

			@Override
			public void run() {
				try{
					if(log.isDebugEnabled())
						log.debug("BruteForceMessageSeekerTask-" + Thread.currentThread().getName());
					while(!missingSeqNum.isEmpty() && reverseMsgIterator.hasNext()){
						final Msg msg = reverseMsgIterator.next();
						if(msg == null){
							continue;
						}
						final TransactionData td = ((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData();
						// loop through messages of transaction data
						for(Message message: td.getMessages()){
							if(log.isDebugEnabled())
								log.debug("BFMST: looping through " + message );
							// messages are stored both for targetpeerID and senderpeerID
							if(message.getMessageRouting().getTargetPeerID() != null && 
									sessionName.equals(message.getMessageRouting().getTargetPeerID().getValue())){
								final long targetSeqNum = message.getMessageRouting().getTargetSeqNum();
								
								final int msgSessionVersion = (Integer) message.getMessageRouting().getCustomField(SESSION_VERSION);
								// reset() restarts sequence numbers at 1 under a new version, so a
								// message from an older version may carry the same number and is
								// skipped.
								if(msgSessionVersion >= sessionVersion.get()) {
									if(targetSeqNum >= lowSequenceNumber && targetSeqNum <= highSequenceNumber){
										if(missingSeqNum.remove(Long.valueOf(targetSeqNum))) { // to avoid syncing the remove with the has with a lock
											// only add the message if we had not encountered it yet
											if(log.isDebugEnabled())
												log.debug("BFMST: !!! found " + message );
											collectedMessages.put(targetSeqNum, message);
										}
									}
								}
							}
						}
					}
				}finally{
					reverseMsgIterator.close();
				}
			}
		}
	}

	/**
	 * Update the session message store caches from the given stored messages.
	 * 
	 * @param messages
	 * @param currentFileStorePosition 
	 */
	public void processMessages(final List<Message> messages, final Pair<StampFileStoreID, Long> currentFileStorePosition) {
		// A message with a sender peer updates that peer's cache as INCOMING with the sender
		// sequence number. Otherwise a target peer updates its cache as OUTGOING with the target
		// number, and a message with neither is skipped.
		for(Message message: messages){
			final MessageRouting messageRouting = message.getMessageRouting();
			int sessionVersion;
			try{
				// A missing version makes the unboxing throw, which is caught and treated as
				// version 0.
				sessionVersion = (Integer) messageRouting.getCustomField(SESSION_VERSION);
			}catch(NullPointerException npe){
				log.error("No session version found in message. Defaulting to 0 - " + message);
				sessionVersion = 0;
			}
			final PeerID senderPeerID = messageRouting.getSenderPeerID();
			if(senderPeerID != null){
				final SessionMessageStoreCache messageStoreCache = getSessionMessageStoreCache(senderPeerID.getValue());
				final long senderSeqNum = messageRouting.getSenderSeqNum();
				messageStoreCache.onFailoverMessage(message, senderSeqNum, sessionVersion, MessageWay.INCOMING, currentFileStorePosition);
			}else{
				final PeerID targetPeerID = messageRouting.getTargetPeerID();
				if(targetPeerID != null){
					final String sessionName = targetPeerID.getValue();
					final SessionMessageStoreCache messageStoreCache = getSessionMessageStoreCache(sessionName);
					final long targetSeqNum = messageRouting.getTargetSeqNum();
					messageStoreCache.onFailoverMessage(message, targetSeqNum, sessionVersion, MessageWay.OUTGOING, currentFileStorePosition);
				}
			}
		}
	}

	/**
	 * Only the acceptor TCP configuration is mandatory. The content factory, check-alive
	 * configuration and session provider get defaults when none were injected, and start() relies
	 * on all four.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		if(tcpConfigurationAcceptor == null) {
			throw new IllegalArgumentException("TcpConfigurationAcceptor cannot be null");
		}
		if(businessContentFactory == null) {
			businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
		}
		if(checkAliveSessionConfiguration == null) {
			checkAliveSessionConfiguration = createCheckAliveSessionConfiguration();
		}
		if (this.replicationSessionProvider == null) {
			this.replicationSessionProvider = new DefaultReplicationSessionProvider();
		}
	}

	public void setStorageChecker(StorageChecker storageChecker) {
		this.storageChecker = storageChecker;
		
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationcontext) throws BeansException {
		// Gathers every PersistenceListener bean in the context; start() passes them on only when
		// guaranteed delivery is enabled.
		final Map<String, PersistenceListener> pListeners = applicationcontext.getBeansOfType(PersistenceListener.class);

		if(pListeners != null){
			persitenceListeners = pListeners.values();
		}
	}
	
	/**
	 * The initiator is started only on a node that is not active when the engine starts.
	 */
	private void startInitiator() {
		if(!nodeController.isActive()){
			initiator.start();
		}
	}

	@Override
	public void afterEngineStarted() {
		startInitiator();
	}

	@Override
	public String toString() {
		return getClass().getName()+ " [ackMessageStoreFactory=" + ackMessageStoreFactory
				+ ", acknowledgeTransaction=" + acknowledgeTransaction
				+ ", acknowledgeTransactionTimeoutMilis=" + acknowledgeTransactionTimeoutMilis
				+ ", activeNodeDetectionTimeout=" + activeNodeDetectionTimeout
				+ ", calculateId=" + calculateId 
				+ ", checkAliveHeartBeatPeriodSec=" + checkAliveHeartBeatPeriod
				+ ", checkAliveHost=" + this.initiator.getCheckAliveHost()
				+ ", heartBeatReconnectionTimeout=" + heartBeatReconnectionTimeout
				+ ", checkAliveSessionConfiguration="+ checkAliveSessionConfiguration
				+ ", maxCachedSize=" + maxCachedSize
				+ ", messageStoreFactory=" + messageStoreFactory
				+ ", partitionName=" + partitionName
				+ ", replicationHeartBeatPeriodSec=" + replicationHeartBeatPeriod
				+ ", replicationSessionName="+ replicationSessionName
				+ ", replicationSessions=" + replicationSessions
				+ ", sourceAddress=" + sourceAddress + ", destAddress="	+ destAddress
				+ ", startupIncrement=" + startupIncrement 
				+ ", storeMDR=" + storeMDR
				+ ", storeNegotiations=" + storeNegotiations
				+ ", storeOrders=" + storeOrders
				+ ", storeRFQs=" + storeRequestForQuotes 
				+ ", storeTrades=" + storeTrades
				+ ", tcpConfigurationAcceptor=" + tcpConfigurationAcceptor
				+ ", tcpConfigurationInitiator=" + this.initiator.getTcpConfigurationInitiator()
				+ "]";
	}

	@Override
	public void setTransactionDataListener(TransactionDataListener transactionDataListener) {
		this.reloader = transactionDataListener;		
	}

	@Override
	public boolean isReloadingDirectlyInMemory() {
		return true;
	}
}
