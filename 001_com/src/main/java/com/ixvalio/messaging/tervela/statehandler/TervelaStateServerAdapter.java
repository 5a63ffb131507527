/*
 * Bridges internal messages and Tervela publish/subscribe in both directions. Outgoing messages
 * pass through sendMessage: an optional filter, the optional listeners, then sendMessageToTervela,
 * which encodes with the codec and publishes unless halted. Incoming messages reach processMessage
 * as the subscription callback. It decodes them, notifies the listeners, resolves the sender's
 * peer from the map filled by start, and forwards them to the invoker given in setIn.
 * Subscriptions are opened when the state manager enters SERVER_STARTED, and execute also stores
 * the manager that encoding and decoding need. setIn must be called before start, because start
 * binds users through the peer manager.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.messaging.tervela.TervelaMessageBySessionListener;
import com.ixvalio.messaging.tervela.filter.TervelaMessageFilter;
import com.ixvalio.messaging.tervela.publisher.AbstractTervelaPublication;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;
import com.tervela.api.pubsub.Subscription;
import com.tervela.api.pubsub.SubscriptionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class TervelaStateServerAdapter implements TervelaStateHandler, ServerAdapter,InitializingBean,SubscriptionCallback {
  private static Logger log = LoggerFactory.getLogger(TervelaStateServerAdapter.class);
  
  /**
   * The first four monitors time the listener callbacks; the three Tervela monitors count
   * publications and time the send itself.
   */
  private static final DataMonitor outMsgMonitor = Monitor.getDataMonitor( "OutgoingMsgNumber" );
  private static final DataMonitor inMsgMonitor = Monitor.getDataMonitor( "IncomingMsgNumber" );
  private static final LatencyMonitor inLatencyMonitor = Monitor.getLatencyMonitor( "RemotingMessageListener_onIncomingMessageProcessingLatency" );
  private static final LatencyMonitor outLatencyMonitor = Monitor.getLatencyMonitor( "RemotingMessageListener_onOutGoingMessageProcessingLatency" );
  
  private static final DataMonitor tervelaOutgoingMsgNumber = Monitor.getDataMonitor( "TervelaOutgoingMsgNumber" );
  private static final DataMonitor tervelaIncomingMsgNumber = Monitor.getDataMonitor( "TervelaIncomingMsgNumber" );
  private static final LatencyMonitor tervelaSendMessageLatency = Monitor.getLatencyMonitor( "TervelaSendMessageLatency" );
  
  private TervelaStateManager stateManager;
  private TervelaMessageFilter tervelaMessageFilter;
  private AbstractTervelaPublication tervelaMessagePublication;
  private RemotingMessageListener remotingMessageListener;
  private TervelaMessageBySessionListener tervelaMessageBySessionListener;
  private OnTheWireCodec<Message,List<PublishMessageData>,com.tervela.api.pubsub.Message,TervelaStateManager> codec;
  private List<String> subscriptions=new ArrayList<String>();
  private BaseInvokationService sttpInvoker;  
  private AbstractPeerManager peerManager;  
  private Map<String, List<UserID>> sessionAssignment;
  private PeerOutputFactory peerOutputFactory;
  /**
   * The creating halt stops a message before encoding; the publishing halt stops it after
   * encoding, so the codec still runs.
   */
  private boolean isCreatingHalted = false;
  private boolean isPublishingHalted = false;
  /**
   * Pause in milliseconds between retries of a failed subscription.
   */
  private long subscribeWaitTime = 1000;
  /**
   * Fallback peer for incoming messages whose sender is not in peerIDsByUserID.
   */
  private PeerID peerID;
  private final Map<UserID, PeerID> peerIDsByUserID = new HashMap<UserID, PeerID>();
  
 
  /**
   * Records each assigned user's session peer for processMessage. peerID is overwritten on every
   * entry, so after the loop it holds the key of the last entry iterated; processMessage uses it
   * for senders not assigned here.
   */
  public void start() {   
    String na="NA";
    // sessionAssignment must be set before start; if it is null, iterating it throws
    // NullPointerException.
    for(Map.Entry<String,List<UserID>> entry : sessionAssignment.entrySet()) {
      peerID = PeerID.createPeerID(entry.getKey());          
      for(UserID staticUserID : entry.getValue()){
      log.info("Assigning "+staticUserID+" to session "+peerID);          
      peerIDsByUserID.put(staticUserID, peerID);
      peerManager.staticBindUserToPeer(peerID, staticUserID, na, na,this);  
      }                
    }
  }

  /**
   * Stores the manager on every call; only SERVER_STARTED triggers subscribing, and other states
   * are ignored.
   */
  public void execute(TervelaStateManager contextManager, TervelaState state){
    stateManager = contextManager;
    switch(state){             
    case SERVER_STARTED:
      suscribe();
      break;      
    }       
  }

  public Set<TervelaState> getStates(){
    Set<TervelaState> states = new HashSet<TervelaState>();
    states.add(TervelaState.SERVER_STARTED);    
    return states;
  } 
  /**
   * Topics are handled in list order, and each is retried until it succeeds. One failing topic
   * therefore blocks the calling thread and delays every later topic; only an interrupt breaks
   * out.
   */
  protected void suscribe(){
    for(String topicName : subscriptions){
      boolean ok = false;
      do{
        try{
          log.info("Subscribing on topic #"+topicName);
          // The Subscription is not kept; passing this as the callback is what routes received
          // messages to processMessage.
          @SuppressWarnings("unused")
		  Subscription sub = new Subscription(stateManager.getSession(), this,
                  0,
                  true,
                  6000,
                  topicName);
          log.info("Subscription succeed on topic: "+topicName);
          ok = true;
        } catch (APIException e) {
          log.error("Unable to subscribe on topic #"+topicName,e);
          try {
            Thread.sleep(subscribeWaitTime);
          } catch (InterruptedException e1) {
            log.error("Unable to schedule another subscribtion retry process");
            Thread.currentThread().interrupt();
            throw new IxvaLioException(e1);
          }
        }
      }while(!ok);
    }
  }

  @Override
  public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
    this.sttpInvoker = in;
    this.peerManager = peerManager;
  }

  @Override
  public void sendMessage(Peer peer, Message message) {
	// A filter result of true drops the message before any listener is notified or anything is
	// published.
	if( tervelaMessageFilter != null )
		if( tervelaMessageFilter.filterOutgoingMessage(peer, message) )
			return;
	  
    if (remotingMessageListener != null) {
      // only if not null  
      fireOutgoingMessage(message);
    }
    if (tervelaMessageBySessionListener != null) {
      // only if not null
      fireOutgoingMessageBySession(peer, message);
    }
    // Publishing happens even if a listener threw, because the fire methods catch and log every
    // Throwable.
    sendMessageToTervela(message);
  }

  @Override
  public void stop() {    
  }

  public void sendMessageToTervela(Message message){
      try{
    	// Both halt flags are plain fields read on every send; the codec may also return null to
    	// skip publishing.
    	if(isCreatingHalted)return;
        List<PublishMessageData> tervelaMessages = codec.encode(message, stateManager);
        if(tervelaMessages==null)return; //Codec has decided NOT to publish message on Tervela
        if(isPublishingHalted)return;
        tervelaOutgoingMsgNumber.increment(1L);
        // The timer is stopped in finally, so failed sends are timed as well.
        tervelaSendMessageLatency.start();
        try{
        	tervelaMessagePublication.sendMessage(stateManager, message, tervelaMessages);
        }
        finally{
        	tervelaSendMessageLatency.stop();
        }
      }catch(Throwable e){
	    	if (message instanceof ExecutionReport)
   	    		log.error("Failed to send tervela message: " + message, e);
	    	else 
	    		log.error("Failed to send tervela message: " + message.getCodecType(), e);
		  }
  }

  @Override
  public long getAndIncrementSequenceNumber(Peer peer, Message message) {
    // Returns 0 for every peer and message; this adapter keeps no sequence numbers.
    return 0;
  }

  @Override
  public void init() {    
  }
  
  public void processMessage(com.tervela.api.pubsub.Message tervelaMessage){
    // Counted before decoding, so messages that fail to decode or that the codec drops are still
    // counted.
    tervelaIncomingMsgNumber.increment(1L);
    Message message;
    try {
      message = codec.decode(tervelaMessage,stateManager);
      if(message==null)return; //Codec has decided NOT to publish message on STTP
      if (remotingMessageListener != null) {
        // only if not null
        fireIncomingMessage(message);
      }
      if (tervelaMessageBySessionListener != null) {
        // only if not null
        fireIncomingMessageBySession(tervelaMessage.getTopic(), message);
      }
      
      // Example: a sender sub ID assigned to session "A" in start resolves to peer A, and an
      // unassigned one falls back to peerID, the key last iterated by start.
      PeerID senderPeerID = peerIDsByUserID.get(message.getMessageRouting().getSenderSubID());
      if(senderPeerID==null)senderPeerID=peerID;
      // market data snapshots are not published on STTP
      if (peerManager.checkUserBinding(senderPeerID, message) && !(message instanceof MarketDataSnapshot)) {
        if(message instanceof Logon){
          // The Logon is stamped with its sender's session peer before it is forwarded.
          Logon logon = (Logon)message;
          logon.setPeerID(senderPeerID);      
        }      
    	  // If setIn was never called the invoker is null and the message is silently dropped.
    	  sendMessageToSTTP(message);
      }      
    } catch (Throwable t) {      
      // Catches Throwable so that one bad message does not stop the callback; only the topic is
      // logged.
      log.error("Decoding message failed on topic: "+tervelaMessage.getTopic(),t);      
    }
  }
  
  public void sendMessageToSTTP(Message message){
    if(sttpInvoker!=null)sttpInvoker.sendMessage(message);    
  }
  
  private void fireOutgoingMessage(Message message) {
    outMsgMonitor.increment(1L);
    outLatencyMonitor.start();
    try {
      remotingMessageListener.onOutGoingMessage(message);
    } catch (Throwable e) {
      log.error("", e);
    } finally {
      outLatencyMonitor.stop();
    }
  }

  private void fireIncomingMessage(Message message) {
    inMsgMonitor.increment(1L);
    inLatencyMonitor.start();
    try {
      remotingMessageListener.onIncomingMessage(message);
    } catch (Throwable e) {
      log.error("", e);
    } finally {
      inLatencyMonitor.stop();
    }
  }
  
  @Override
  public PeerOutputFactory getPeerOutputFactory() {    
    return this.peerOutputFactory;
  }

  @Override
  public void setRemotingMessageInterceptor(RemotingMessageListener remotingMessageListener) {
   this.remotingMessageListener = remotingMessageListener;    
  }

  public void setSubscriptions(List<String> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setCodec(OnTheWireCodec<Message, List<PublishMessageData>,com.tervela.api.pubsub.Message,TervelaStateManager> codec) {
    this.codec = codec;
  }
  /**
   * Shares outMsgMonitor and outLatencyMonitor with fireOutgoingMessage. With both listeners set,
   * one sent message increments the outgoing count by 2.
   */
  private void fireOutgoingMessageBySession(Peer peer, Message message) {
    outMsgMonitor.increment(1L);
    outLatencyMonitor.start();
    try {
      tervelaMessageBySessionListener.onOutGoingMessage(peer, message);
    } catch (Throwable e) {
      log.error("", e);
    } finally {
      outLatencyMonitor.stop();
    }
  }

  /**
   * Passes the Tervela topic as the session name. With both listeners set, one received message
   * increments the incoming count by 2.
   */
  private void fireIncomingMessageBySession(String aSession, Message message) {
    inMsgMonitor.increment(1L);
    inLatencyMonitor.start();
    try {
      tervelaMessageBySessionListener.onIncomingMessage(aSession, message);
    } catch (Throwable e) {
      log.error("", e);
    } finally {
      inLatencyMonitor.stop();
    }
  }

  public void setSessionAssignment(Map<String, List<UserID>> sessionAssignment) {
    this.sessionAssignment = sessionAssignment;
  }
  
  public void setPeerOutputFactory(PeerOutputFactory peerOutputFactory) {
    this.peerOutputFactory = peerOutputFactory;
  }
  
  public void setTervelaMessageBySessionListerner(TervelaMessageBySessionListener aTervelaMessageBySessionListener){
	  this.tervelaMessageBySessionListener = aTervelaMessageBySessionListener;
  }

  /**
   * Only the codec is checked here; every other collaborator may still be null at startup.
   */
  @Override
  public void afterPropertiesSet() throws Exception {
    if (codec == null)
      throw new IllegalArgumentException(
          "'codec' is required");  
  }
  
  public void setTervelaMessageFilter(TervelaMessageFilter tervelaMessageFilter) {
    this.tervelaMessageFilter = tervelaMessageFilter;
  }

  public void setSubscribeWaitTime(long subscribeWaitTime) {
    this.subscribeWaitTime = subscribeWaitTime;
  }
  
  /**
   * Logged at warn level because it silently stops all outgoing Tervela traffic.
   */
  public void setCreatingHalted(boolean isCreatingHalted){
    this.isCreatingHalted = isCreatingHalted;
    log.warn("isCreatingHalted set to "+this.isCreatingHalted);
  }
  
  public void setPublishingHalted(boolean isPublishingHalted){
    this.isPublishingHalted = isPublishingHalted;
    log.warn("isPublishingHalted set to "+this.isPublishingHalted);
  }
  
  public void setTervelaMessagePublication(AbstractTervelaPublication tervelaMessagePublication) {
	this.tervelaMessagePublication = tervelaMessagePublication;
  }
  
}
