/*
 * Replicates transaction data from an active node by running two STAMP clients over TCP: a data
 * client with one session per instrument, and a heartbeat client with one configured session.
 * start() loads the instruments, builds a static session for each security ID, attaches a shared
 * receptor that hands each decoded TransactionData to the ReplicationController, starts both
 * clients, and launches a watcher thread. Each SessionTransportListener updates its running flag
 * and signals a shared condition under a shared lock. When the watcher sees both flags down, it
 * stops both clients and, if enabled, fires activation of this node. afterPropertiesSet fills in
 * default factories and needs the heartbeat session configuration already set.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.ReplicationController;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * ReplicationInitiator.java
 *
 * Replication module acts as a stamp client, collects replicated transaction data from master-node and
 * calls {@link com.ixvalio.ibus.replication.ReplicationController} in order to replicate
 * <code>TransactionData</code> in local transactional store.
 *
 */
public class ReplicationInitiator implements IBusRegistryAware, InternalIBusRegistryAware, InitializingBean {
  /**
   * Shared by the inner classes and the watcher thread.
   */
  protected static final Logger log = LoggerFactory.getLogger(ReplicationInitiator.class);

  /**
   * Query used when no partition name is set. It selects all instruments.
   */
  private static final Query ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i;");
  /**
   * Built by setPartitionName for this instance. Used only when partitionName is non-null.
   */
  private Query ALL_INSTRUMENTS_BY_PARTITION_QUERY;

  /**
   * The data client carries one session per instrument and the heartbeat client carries only the
   * injected heartbeatSessionConfiguration; their listeners are what the watcher compares.
   */
  private final STAMPClient dataStampClient = new STAMPClient();
  private final STAMPClient heartBeatStampClient = new STAMPClient();

  private BusinessContentFactory businessContentFactory;

  /**
   * One instance is shared by every data session, so onReception must work out the instrument from
   * the session it is given.
   */
  private final BusinessContentReceptor businessContentReceptor;
  private MessageStoreFactory messageStoreFactory;

  private TcpConfiguration dataTcpConfiguration;
  private TcpConfiguration heartbeatTcpConfiguration;

  private SessionTransportListener dataTransportListener;
  private SessionTransportListener heartbeatTransportListener;

  private STAMPSessionConfiguration heartbeatSessionConfiguration;

  protected ReplicationController replicationController;
  private InstrumentProvider instrumentProvider;

  private CodecFactory codecFactory;
  private String partitionName;

  /**
   * Applied to every data session through createSessionConfiguration; the heartbeat session keeps
   * whatever period its injected configuration already has.
   */
  private int heartbeatPeriod = 10;

  /**
   * If this property is true, then in case when connection to STAMP server is lost, the node will be activated automatically
   */
  private boolean activateOnConnectionFailure = true;

  /**
   * Guards both listeners' running flags and the condition; the watcher holds it while reading the
   * flags and while triggering activation.
   */
  protected final Lock lock = new ReentrantLock();
  protected final Condition checkStateCondition = lock.newCondition();

  public ReplicationInitiator() {
    businessContentReceptor = new ReplicationBusinessContentReceptor();
  }

  /**
   * Requires the TCP and heartbeat configurations, the registries and the factories to be set
   * first; a null instrument list throws RuntimeException, while an empty one leaves the data
   * client with no sessions.
   */
  public void start() {
    // configure two stamp clients, one for data and another one for heart beat sessions
    STAMPTcpTransportFactory dataTransportFactory = new STAMPTcpTransportFactory();
    dataTransportFactory.setTcpConfiguration(dataTcpConfiguration);
    dataStampClient.setTransportFactory(dataTransportFactory);
    dataStampClient.setBeanName("DataReplicationSession");

    STAMPTcpTransportFactory heartbeatTransportFactory = new STAMPTcpTransportFactory();
    heartbeatTransportFactory.setTcpConfiguration(heartbeatTcpConfiguration);
    heartBeatStampClient.setTransportFactory(heartbeatTransportFactory);

    // configure STAMP session
    List<SecurityDefinition> secDefs;

    // A null partitionName selects every instrument; otherwise the query built in setPartitionName
    // is used.
    if (partitionName == null) {
      secDefs = instrumentProvider.getInstrumentsByQuery(ALL_INSTRUMENTS_QUERY, true);
    } else {
      secDefs = instrumentProvider.getInstrumentsByQuery(ALL_INSTRUMENTS_BY_PARTITION_QUERY, true);
    }

    if (secDefs == null) {
      throw new RuntimeException("Failed to get instruments");
    }

    List<STAMPSessionConfiguration> sessionConfigurations = new ArrayList<STAMPSessionConfiguration>(secDefs.size() + 1);

    for (SecurityDefinition secDef : secDefs) {
      String secID = secDef.getSecurityID().getValue();
      // The security ID serves as session name, source and destination, for example ID X1 gives
      // session X1 with addresses X1; the receptor later recovers the instrument from this name.
      sessionConfigurations.add(createSessionConfiguration(secID, secID, secID));
    }

    dataStampClient.setSessionConfigurations(sessionConfigurations);
    heartBeatStampClient.setSessionConfigurations(Arrays.asList(heartbeatSessionConfiguration));
    heartBeatStampClient.setBeanName("HeartBeatReplicationSession");

    // init data stamp client
    dataStampClient.init();
    // Listeners are registered after init but before start, so the connection events produced by
    // start reach them.
    dataTransportListener = new SessionTransportListener();
    dataStampClient.addTransportListener(dataTransportListener);

    // init heartbeat sesion
    heartBeatStampClient.init();
    heartbeatTransportListener = new SessionTransportListener();
    heartBeatStampClient.addTransportListener(heartbeatTransportListener);

    for (SecurityDefinition secDef : secDefs) {
      SecurityID secID = secDef.getSecurityID();
      // The lookup by security ID finds the session because init built sessions named by that
      // value.
      Session session = dataStampClient.lookupSession(secID.getValue());
      session.setBusinessMessageReceptor(businessContentReceptor);
    }

    // start data stamp session
    dataStampClient.start();
    // start heart beat stamp session
    heartBeatStampClient.start();
    // Async
    Thread checkCommunicationStateThread = new Thread() {

      @Override
      public void run() {
        // Throwable is caught so the watcher's failure, including an InterruptedException from
        // await, is logged instead of escaping the thread.
        try {
          checkCommunicationState();
        }
        catch (Throwable e) {
          log.error("", e);
        }
      }
    };

    checkCommunicationStateThread.setName("ReplicationInitiator-checkCommunicationState");
    checkCommunicationStateThread.start();
    log.info("STAMP replication initiator started");
  }

  /**
   * In this class every caller passes the same security ID for all three names; MD5 authentication
   * is off and sessions are static.
   */
  private STAMPSessionConfiguration createSessionConfiguration(String name, String srcAddress, String dstAddress) {
    STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
    sessionConfiguration.setBusinessContentFactory(businessContentFactory);
    sessionConfiguration.setMessageStoreFactory(messageStoreFactory);
    sessionConfiguration.setMD5MessageAuth(false);
    sessionConfiguration.setMD5SessionAuth(false);
    sessionConfiguration.setDynamic(false);
    sessionConfiguration.setName(name);
    sessionConfiguration.setDestAddress(dstAddress);
    sessionConfiguration.setSourceAddress(srcAddress);
    sessionConfiguration.setHeartBeatPeriod(heartbeatPeriod);

    return sessionConfiguration;
  }

  /**
   * Each listener signal wakes one await and the flags are re-read. If both are down, activation
   * runs and the loop ends. If both are up, it logs info. If only one is down, it warns and waits
   * again. Example: data drops while heartbeat stays up, giving a warning; heartbeat then drops,
   * and the second signal finds both down and activates.
   */
  protected void checkCommunicationState() throws InterruptedException {
    lock.lock();
    // Becomes true only after triggerNodeActivation, so activation fires at most once per watcher
    // thread.
    boolean nodeStopped = false;

    try {
      while (!nodeStopped) {
        // await releases the lock so listeners can update their flags, and reacquires it before
        // returning; a spurious wakeup just repeats the check.
        checkStateCondition.await();
        log.info("Checking communication state");

        // both connections are dead
        if (!dataTransportListener.isRunning() && !heartbeatTransportListener.isRunning()) {
          triggerNodeActivation();
          nodeStopped = true;
        }
        else if (dataTransportListener.isRunning() && heartbeatTransportListener.isRunning()) {
          log.info("Both Stamp connections are valid");
        }
        else {
          log.warn("Communication with ACTIVE node is suspected to be dead");
        }
      }
    }
    finally {
      lock.unlock();
    }
  }

  /**
   * Both stops share one try block, so if the data client's stop throws, the heartbeat client's
   * stop is not reached; the exception is logged and the activation decision still runs.
   */
  private void triggerNodeActivation() {
    log.warn("Active node is considered as a DEAD node");

    try {
      dataStampClient.stop();
      heartBeatStampClient.stop();
    }
    catch (Exception exception) {
      log.error("Error while stopping Stamp replication initiator", exception);
    }

    log.warn("Replication initiator is stopped");

    if (activateOnConnectionFailure) {
      activate();
    }
    else {
      log.info("Auto activation on connection failure is off. The activation will be done manually");
    }
  }

  /**
   * Runs on the watcher thread while it still holds the lock.
   */
  protected void activate() {
    log.info("Triggering activation");
    replicationController.fireActivation();
  }

  @Override
  public void setIBusRegistry(final IBusRegistry registry) {
    // Supplies the instrumentProvider that start queries.
    instrumentProvider = registry.getInstrumentProvider();
  }

  @Override
  public void setInternalIBusRegistry(final InternalIBusRegistry internalIBusRegistry) {
    // Supplies the controller used both for replicating data and for activation.
    replicationController = internalIBusRegistry.getReplicationController();
  }

  public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
    this.messageStoreFactory = messageStoreFactory;
  }

  public void setCodecFactory(CodecFactory codecFactory) {
    this.codecFactory = codecFactory;
  }

  /**
   * Also rebuilds this instance's partition query by inserting the name directly into the query
   * text.
   */
  public void setPartitionName(String partitionName) {
    // Passing null makes start fall back to the all-instruments query, since start tests
    // partitionName and not the built query.
    this.partitionName = partitionName;
    ALL_INSTRUMENTS_BY_PARTITION_QUERY = Query.createQuery("find instrument i where i.PARTITION == '" + partitionName + "';");
  }

  @Override
  public void afterPropertiesSet() throws Exception {
    if (codecFactory == null) {
      this.codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
    }

    if (messageStoreFactory == null) {
      messageStoreFactory = new MemoryMessageStoreFactory();
    }

    if (businessContentFactory == null) {
      businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
    }

    // Gives the heartbeat session the same content factory as the data sessions;
    // heartbeatSessionConfiguration must be set before this runs.
    heartbeatSessionConfiguration.setBusinessContentFactory(businessContentFactory);
  }

  public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
    this.businessContentFactory = businessContentFactory;
  }

  public void setHeartbeatPeriod(int heartbeatPeriod) {
    this.heartbeatPeriod = heartbeatPeriod;
  }

  protected class ReplicationBusinessContentReceptor implements BusinessContentReceptor {

    @Override
    public void onReception(Session session, Msg stampMessage) {
      // The cast requires the business content factory to produce STMessageBusinessContent; the
      // session name, which is a security ID, is then stamped onto the data.
      final TransactionData transactionData = ((STMessageBusinessContent) stampMessage.getBusinessContent()).getTransactionData();

      // we need to store the security id with transaction data
      transactionData.setSecurityID(SecurityID.createSecurityID(session.getName()));

      // Skips building the summary string when debug logging is off.
      if (log.isDebugEnabled()) {
        log.debug(new StringBuilder().append("Replicated:[order(s):").append(transactionData.getOrders().size())
          .append(", trade(s):").append(transactionData.getTrades().size())
          .append(", rfq(s):").append(transactionData.getRFQs().size())
          .append("]").toString());
      }

      // Failures are logged with the data and not rethrown, so the STAMP session keeps delivering;
      // the failed message is not retried here.
      try {
        replicationController.replicateTransactionData(transactionData);
      }
      catch (Throwable th) {
        log.error(new StringBuilder().append("Failed to process Transaction Data ").append(transactionData).toString(), th);
      }
    }
  }

  /**
   * One instance per client; the flag starts false and is written only under the shared lock.
   */
  protected class SessionTransportListener implements TransportListener {
    private boolean running = false;

    @Override
    public void onConnectionStarted(Transport transport, Object connectionCtx) {
      lock.lock();

      try {
        running = true;
        // Wakes the watcher so it re-evaluates both connections.
        checkStateCondition.signal();
      }
      finally {
        lock.unlock();
      }
    }

    @Override
    public void onConnectionStopped(Transport transport, Object connectionCtx, TransportException exception) {
      lock.lock();

      try {
        running = false;
        checkStateCondition.signal();
      }
      finally {
        lock.unlock();
      }
    }

    /**
     * Raw transport traffic is ignored; business messages reach the receptor instead.
     */
    @Override
    public void onReception(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
      //optional
    }

    @Override
    public void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
      //optional
    }

    /**
     * Read by the watcher while it holds the lock that also guards the writes.
     */
    public boolean isRunning() {
      return running;
    }
  }

  /**
   * Read in triggerNodeActivation; false stops both clients but leaves activation to be done
   * manually.
   */
  public void setActivateOnConnectionFailure(boolean activateOnConnectionFailure) {
    this.activateOnConnectionFailure = activateOnConnectionFailure;
  }

  public void setDataTcpConfiguration(TcpConfiguration dataTcpConfiguration) {
    this.dataTcpConfiguration = dataTcpConfiguration;
  }

  public void setHeartbeatTcpConfiguration(TcpConfiguration heartbeatTcpConfiguration) {
    this.heartbeatTcpConfiguration = heartbeatTcpConfiguration;
  }

  public void setHeartbeatSessionConfiguration(STAMPSessionConfiguration heartbeatSessionConfiguration) {
    this.heartbeatSessionConfiguration = heartbeatSessionConfiguration;
  }
}
