/*
 * Runs the initiating side of replication with two STAMPClients, one per configured host on the
 * same port, each holding one session configuration. A listener on each client's transport records
 * whether its connection is up and signals a shared condition on every change. start() wires and
 * starts both clients, then launches a thread that waits on that condition. When both connections
 * are down, the thread stops the clients and calls the subclass's activate(), unless automatic
 * activation is off and no manual activation was forced. The running flags, nodeStopped and the
 * condition are guarded by one lock.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public abstract class AbstractStampCommunicationInitiator {
  protected Logger log = LoggerFactory.getLogger(getClass());

  /**
   * Each host gets its own client and transport; the single port field applies to both.
   */
  private final STAMPClient stampClient1 = new STAMPClient();
  private final STAMPClient stampClient2 = new STAMPClient();

  private SessionTransportListener session1TransportListener;
  private SessionTransportListener session2TransportListener;

  private STAMPSessionConfiguration sessionConfig1;
  private STAMPSessionConfiguration sessionConfig2;

  protected BusinessContentReceptor businessContentReceptor;
  protected BusinessContentFactory businessContentFactory;
  private boolean activateOnConnectionFailure = true;
  protected boolean manualBackupNodeActivation = false;
  protected boolean sameSessionSourceDest = true;
  protected Session session1 = null;
  private String host1;
  private String host2;
  private int port;
  /**
   * Passed unchanged to both TCP configurations as their reconnect interval; 30 when not set.
   */
  private int reconnectInterval = 30;

  /**
   * Guards nodeStopped and both listeners' running flags. checkStateCondition is signalled on each
   * connection change so the checking thread looks again.
   */
  protected final Lock lock = new ReentrantLock();
  protected final Condition checkStateCondition = lock.newCondition();
  /**
   * True until start() has wired the clients, and set again once activation is chosen, which ends
   * the checking loop.
   */
  protected boolean nodeStopped = true;

  /**
   * DO NOT use this method because it is a binder for Spring XML (never call directly Spring XML)
   */
  public void setSameSessionSourceDest(boolean sameSessionSourceDest) {
    this.sameSessionSourceDest = sameSessionSourceDest;
  }

  public void start() {
    TcpConfiguration tcpConfiguration1 = new TcpConfigurationImpl(new TcpSocketConfigurationImpl(host1, port));
    tcpConfiguration1.setReconnectInterval(reconnectInterval);
    STAMPTcpTransportFactory transportFactory1 = new STAMPTcpTransportFactory();
    transportFactory1.setTcpConfiguration(tcpConfiguration1);

    // One ID factory serves both clients; its cross flag is the inverse of sameSessionSourceDest.
    DefaultSTAMPSessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
    sessionIDFactory.setCrossSourceDest(!sameSessionSourceDest);
    stampClient1.setSessionIDFactory(sessionIDFactory);
    stampClient1.setTransportFactory(transportFactory1);

    TcpConfiguration tcpConfiguration2 = new TcpConfigurationImpl(new TcpSocketConfigurationImpl(host2, port));
    tcpConfiguration2.setReconnectInterval(reconnectInterval);
    STAMPTcpTransportFactory transportFactory2 = new STAMPTcpTransportFactory();
    transportFactory2.setTcpConfiguration(tcpConfiguration2);
    stampClient2.setSessionIDFactory(sessionIDFactory);
    stampClient2.setTransportFactory(transportFactory2);

    setAdditionalParameters(sessionConfig1);
    setAdditionalParameters(sessionConfig2);

    List<STAMPSessionConfiguration> sessionConfigurations1 = new ArrayList<STAMPSessionConfiguration>();
    sessionConfigurations1.add(sessionConfig1);

    List<STAMPSessionConfiguration> sessionConfigurations2 = new ArrayList<STAMPSessionConfiguration>();
    sessionConfigurations2.add(sessionConfig2);

    stampClient1.setSessionConfigurations(sessionConfigurations1);
    stampClient2.setSessionConfigurations(sessionConfigurations2);

    session1TransportListener = new SessionTransportListener();
    session2TransportListener = new SessionTransportListener();

    stampClient1.init();
    stampClient2.init();

    // Listeners are added after init() and before start(), so the first connection attempts
    // already report to them.
    stampClient1.addTransportListener(session1TransportListener);
    stampClient2.addTransportListener(session2TransportListener);

    // Only the first client's session is looked up and given the business receptor. The second
    // client is used only through its transport listener.
    session1 = stampClient1.lookupSession(sessionConfig1.getName());
    session1.setBusinessMessageReceptor(businessContentReceptor);
    stampClient1.start();
    stampClient2.start();

    nodeStopped = false;

    // The thread ends when checkCommunicationState returns after activation, or when it is
    // interrupted, which is only logged.
    Thread checkCommunicationStateThread = new Thread() {
      @Override
      public void run() {
        try {
          checkCommunicationState();
        } catch (InterruptedException e) {
          log.error("", e);
        }
      }
    };
    checkCommunicationStateThread.setName("StampReplicationInitiator-checkCommunicationState");
    checkCommunicationStateThread.start();

    log.info("STAMP replication initiator started");
  }

  private void setAdditionalParameters(STAMPSessionConfiguration sessionConfiguration) {
    sessionConfiguration.setBusinessContentFactory(businessContentFactory);
    sessionConfiguration.setMD5MessageAuth(false);
    sessionConfiguration.setMD5SessionAuth(false);
  }

  /**
   * When the passive node is working and both sessions are down activates the passive node
   */
  protected void checkCommunicationState() throws InterruptedException {
    // The lock is held throughout except while await() releases it, so listener updates land only
    // between checks.
    lock.lock();
    try {
      while (!nodeStopped) {
        // Waits before the first check, so nothing is evaluated until some listener signals a
        // change.
        checkStateCondition.await();
        log.info("Checking communication state");

        // Example: client1 disconnects while client2 is still running, which gives the
        // suspected-dead warning. When client2 then disconnects too, both are false and activation
        // is considered.
        if (!session1TransportListener.isRunning() && !session2TransportListener.isRunning()) {
          log.warn("Active node is considered as a DEAD node");

          // manualBackupNodeActivation, set by forceActivation(), overrides disabled automatic
          // activation.
          if (activateOnConnectionFailure || manualBackupNodeActivation) {
            stop();

            // Setting nodeStopped before activate() makes this the last pass of the loop, so
            // activate() runs at most once per checking thread.
            nodeStopped = true;
            activate();
          } else {
            log.info("Auto activation on connection failure is off. The activation will be done manually");
          }
        } else if (session1TransportListener.isRunning() && session2TransportListener.isRunning()) {
          log.info("Both Stamp connections are valid");
        } else {
          log.warn("Communication with ACTIVE node is suspected to be dead");
        }
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Failures are logged rather than thrown, so checkCommunicationState still goes on to
   * activate().
   */
  protected void stop() {
    try {
      stampClient1.stop();
      stampClient2.stop();
      log.warn("Replication initiator is stopped");
    } catch (Exception exception) {
      log.error("Error while stopping Stamp replication initiator", exception);
    }
  }

  @ManagedOperation
  public void forceActivation() {
    // Marks the second connection as down without touching its transport. Activation follows only
    // if the first listener is also not running.
    manualBackupNodeActivation = true;
    session2TransportListener.fireBackupNodeActivation();
  }

  /**
   * Called from the checking thread while the lock is held.
   */
  @ManagedOperation
  public abstract void activate();

  /**
   * One instance per client. running starts false and follows the transport's start and stop
   * callbacks.
   */
  protected class SessionTransportListener implements TransportListener {
    private boolean running = false;

    @Override
    public void onConnectionStarted(Transport transport, Object transportCtx) {
      // The flag is changed and the condition signalled under the shared lock, so the checker sees
      // the new state when it wakes.
      lock.lock();
      running = true;
      checkStateCondition.signal();
      lock.unlock();
    }

    @Override
    public void onConnectionStopped(Transport transport, Object transportCtx, TransportException cause) {
      // A dropped connection takes the same path as a forced activation and marks this side down.
      fireBackupNodeActivation();
    }

    protected void fireBackupNodeActivation() {
      lock.lock();
      running = false;
      checkStateCondition.signal();
      lock.unlock();
    }

    @Override
    public void onReception(Transport transport, Object transportCtx, ByteBuffer buffer) {
    }

    @Override
    public void onEmission(Transport transport, Object transportCtx, ByteBuffer buffer) {
    }

    public boolean isRunning() {
      return running;
    }
  }

  public void setHost1(String host1) {
    this.host1 = host1;
  }

  public void setHost2(String host2) {
    this.host2 = host2;
  }

  public void setPort(int port) {
    this.port = port;
  }

  public void setSessionConfig2(STAMPSessionConfiguration sessionConfig2) {
    this.sessionConfig2 = sessionConfig2;
  }

  public void setSessionConfig1(STAMPSessionConfiguration sessionConfig1) {
    this.sessionConfig1 = sessionConfig1;
  }

  public void setReconnectInterval(int reconnectInterval) {
    this.reconnectInterval = reconnectInterval;
  }

  @ManagedAttribute
  public String getHost1() {
    return host1;
  }

  @ManagedAttribute
  public String getHost2() {
    return host2;
  }

  @ManagedAttribute
  public int getPort() {
    return port;
  }

  @ManagedAttribute
  public List<String> getSessionConfiguration1() {
    return sessionConfig1.getConfiguration();
  }

  @ManagedAttribute
  public List<String> getSessionConfiguration2() {
    return sessionConfig2.getConfiguration();
  }

  public void setActivateOnConnectionFailure(boolean activateConnectionFailure) {
    this.activateOnConnectionFailure = activateConnectionFailure;
  }

  public void setBusinessContentReceptor(BusinessContentReceptor businessContentReceptor) {
    this.businessContentReceptor = businessContentReceptor;
  }

  public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
    this.businessContentFactory = businessContentFactory;
  }

}
