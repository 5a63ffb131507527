package com.ixvalio.messaging;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.peer2peer.DirectPeerOutputFactory;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;

/**
 * Interface for sttp server
 * When someone implements this interface, the implementation of PeerOutputFactory, 
 * has to be 
 * 		- AdaptedServerPeerFactory
 * 		- or make sure it calls this.sendMessage to enforce the AdaptersStack
 */
public interface ServerAdapter extends STTPInAware{
	
	
	/**
	 * The default PeerOutputFactory that should be overriden
	 */
	public static PeerOutputFactory defaultPeerOutputFactory = new DirectPeerOutputFactory();
	
	/**
	 * start, init and stop are lifecycle hooks whose call order is left to the implementation.
	 */
	public void start();
	
	public void init();

	public void stop();
	
	/**
	 * Sends a message to a peer
	 * @param m
	 */
	public void sendMessage(Peer peer, Message m);	
	
	/**
	 * Provides a factory for metod to use to create output storage for sending messages to peers
	 * @return PeerOutputFactory
	 */
	public PeerOutputFactory getPeerOutputFactory();

	/**
	 * @param interceptor the interceptor to set
	 */
	public void setRemotingMessageInterceptor(RemotingMessageListener interceptor);
	
	/**
	 * 
	 * @param peer
	 * @param m 
	 * @return the sequence number within the sessionId
	 */
	public long getAndIncrementSequenceNumber(Peer peer, Message m);

	
	
}
