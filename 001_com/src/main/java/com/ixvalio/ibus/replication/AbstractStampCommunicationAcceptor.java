/*
 * Runs the accepting side of a two-session STAMP replication link. It builds a TCP transport from
 * the host, port and thread count, registers both session configurations with one STAMPServer and
 * starts it. onActivation starts it only while it is not already started. Session life-cycle
 * callbacks track whether each of the two sessions is destroyed, and deactivate() is called when
 * both are at the same time; a session that starts again clears its flag. Every setter must be
 * applied before start(), which reads all of these fields.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.STAMPServer;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionLifeCycleListener;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class AbstractStampCommunicationAcceptor implements ActivationListener, SessionStateListener, SessionLifeCycleListener {
  protected final Logger log = LoggerFactory.getLogger(getClass());
  
  /**
   * One server hosts both sessions; start() configures it, and lookupSession then returns the
   * Session objects for the two configured names.
   */
  final STAMPServer stampServer = new STAMPServer();
  
  private int port;
  private String host;
  /**
   * Zero keeps the transport's own thread count; any other value is passed to the TCP
   * configuration in start().
   */
  private int threadCount = 0;
  private STAMPSessionConfiguration sessionConfig1;
  protected Session session1 = null;
  /**
   * Set by onSessionDestroyed and cleared by onSessionStarted; the node is deactivated only when
   * this flag and isSession2Destroyed are both true.
   */
  protected boolean isSession1Destroyed = false;
  private STAMPSessionConfiguration sessionConfig2;
  protected Session session2 = null;
  protected boolean isSession2Destroyed = false;
  protected boolean sameSessionSourceDest = true;
  protected BusinessContentFactory businessContentFactory;
  /**
   * Atomic so isStarted() sees the current value from JMX or activation threads. It is set only
   * after the server has started, so a start() that throws leaves it false and a later activation
   * tries again.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);

  
  
  protected BusinessContentReceptor businessContentReceptor;



  /** 
   * DO NOT use this method because it is a binder for Spring XML (never call directly Spring XML)
  **/
  public void setSameSessionSourceDest(boolean sameSessionSourceDest) {
    this.sameSessionSourceDest = sameSessionSourceDest;
  }
  
  public void start() {
    TcpSocketConfiguration tcpSocketConfiguration;
    // With no host, only the port is given to the socket configuration.
    if (host != null) {
      tcpSocketConfiguration = new TcpSocketConfigurationImpl(host, port);
    } else {
      tcpSocketConfiguration = new TcpSocketConfigurationImpl(port);
    }

    TcpConfiguration tcpConfiguration = new TcpConfigurationImpl(tcpSocketConfiguration);

    // Zero is the unset value here, so the TCP configuration's own setting is left alone.
    if (threadCount != 0) {
      tcpConfiguration.setThreadCount(threadCount);
    }

    STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
    transportFactory.setTcpConfiguration(tcpConfiguration);

    stampServer.setTransportFactory(transportFactory);
    stampServer.addSessionLifeCycleListener(this);

    List<STAMPSessionConfiguration> sessionConfigurations = new ArrayList<STAMPSessionConfiguration>();

    // Both configurations get the same content factory and have MD5 message and session
    // authentication turned off. Both must be set before start(), because they are used here.
    setAdditionalParameters(sessionConfig1);
    setAdditionalParameters(sessionConfig2);

    sessionConfigurations.add(sessionConfig1);
    sessionConfigurations.add(sessionConfig2);

    stampServer.setSessionConfigurations(sessionConfigurations);

    DefaultSTAMPSessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
    // The flag is inverted: sameSessionSourceDest true means source and destination are not
    // crossed when session IDs are built.
    sessionIDFactory.setCrossSourceDest(!sameSessionSourceDest);
    stampServer.setSessionIDFactory(sessionIDFactory);
    stampServer.init();

    // The lookups follow init(), and the state listeners are attached before stampServer.start(),
    // so state changes from the first connections reach onStateChange.
    session1 = stampServer.lookupSession(sessionConfig1.getName());
    session2 = stampServer.lookupSession(sessionConfig2.getName());

    // only session1 delivers business messages to the receptor
    session1.addSessionStateListener(this);
    session1.setBusinessMessageReceptor(businessContentReceptor);
    session2.addSessionStateListener(this);

    stampServer.start();

    started.set(true);
    log.info("STAMP replication acceptor started");
  }

  /**
   * Clearing started lets a later onActivation call start() again.
   */
  public void stop() {
    stampServer.stop();
    started.set(false);
    log.info("STAMP replication acceptor stopped");
  }

  private void setAdditionalParameters(STAMPSessionConfiguration sessionConfiguration) {
    sessionConfiguration.setBusinessContentFactory(businessContentFactory);
    sessionConfiguration.setMD5MessageAuth(false);
    sessionConfiguration.setMD5SessionAuth(false);
  }

  @Override
  public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason) {
    log.info("Session [" + session.getSessionID() + "], State changed from " + oldState + " to " + newState + " triggered by [" + triggeringReason + "]");
  }
  
  @Override
  public void onActivation() {
    // Prevents a second start when activation is signalled more than once.
    if (!isStarted()) {
      start();
    }
  }

  @Override
  public void onAfterActivation() {
  }

  public void setPort(int port) {
    this.port = port;
  }

  /**
   * @return the host
   */
  public String getHost() {
    return host;
  }

  /**
   * @param host
   *          the host to set
   */
  public void setHost(String host) {
    this.host = host;
  }

  public void setSessionConfig2(STAMPSessionConfiguration sessionConfig2) {
    this.sessionConfig2 = sessionConfig2;
  }

  public void setSessionConfig1(STAMPSessionConfiguration sessionConfig1) {
    this.sessionConfig1 = sessionConfig1;
  }

  @ManagedAttribute
  public List<String> getSessionConfiguration1() {
    return sessionConfig1.getConfiguration();
  }

  @ManagedAttribute
  public List<String> getSessionConfiguration2() {
    return sessionConfig2.getConfiguration();
  }

  @ManagedAttribute
  public boolean isStarted() {
    return started.get();
  }

  public void setBusinessContentReceptor(BusinessContentReceptor businessContentReceptor) {
    this.businessContentReceptor = businessContentReceptor;
  }

  public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
    this.businessContentFactory = businessContentFactory;
  }

  public void setThreadCount(int threadCount) {
    this.threadCount = threadCount;
  }

  @Override
  public void onSessionCreated(Connector stampConnector, Session session) {
  }

  @Override
  public void onSessionDisconnected(Connector stampConnector, Session session, TransportException cause) {
  }

  @Override
  public void onSessionDestroyed(Connector stampConnector, Session session, TransportException cause) {
    try {
      // Sessions are matched by ID, and a session matching neither leaves both flags unchanged.
      // Example: session1 destroyed, then session2 destroyed, sets both flags and calls
      // deactivate(). If session1 starts again in between, its flag is cleared and nothing is
      // deactivated.
      if (session.getSessionID().equals(session1.getSessionID()))
        isSession1Destroyed = true;
      else if (session.getSessionID().equals(session2.getSessionID()))
        isSession2Destroyed = true;

      // Any failure here, including one from deactivate(), is logged below and not passed back to
      // the server callback.
      if (isSession1Destroyed && isSession2Destroyed) {
        log.warn("Node is considered dead. Deactivating");
        deactivate();
      }
    } catch (Exception ex) {
      log.error("Error while deactivating", ex);
    }
  }

  @Override
  public void onSessionStarted(Connector connector, Session session) {
    // Clearing the matching flag means deactivation needs both sessions down at the same time.
    if (session.getSessionID().equals(session1.getSessionID()))
      isSession1Destroyed = false;
    else if (session.getSessionID().equals(session2.getSessionID()))
      isSession2Destroyed = false;
  }

  @ManagedOperation
  public void deactivate() {
    
  }

}
