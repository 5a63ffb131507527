/*
 * Builds one GDReplicationMessageStore per session from this factory's settings and registers the
 * store and its session name with the shared GDReplicationServer. The replication server must be
 * set before newMessageStore, which dereferences it. The codec, connector cache and cache size are
 * read at call time, so setter calls affect only stores created afterwards.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.cache.ConnectorCache;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GDReplicationMessageStoreFactory implements MessageStoreFactory {
	protected final Logger log = LoggerFactory.getLogger( getClass() );

	// Configuration options
	private GDReplicationServer replicationServer;
	/**
	 * This is public and mutable, but changing it alters the default only for factories built
	 * afterwards, because maxCacheSize copies it at construction.
	 */
	public static int DEFAULT_MAX_CACHE_SIZE = 1000;
	private int maxCacheSize = DEFAULT_MAX_CACHE_SIZE;
	private OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> onTheWireCodec;
	private ConnectorCache connectorCache;

	public MessageStore newMessageStore( final Session session ) {
		final String sessionName = session.getName();

		final GDReplicationMessageStore gdReplicationMessageStore = new GDReplicationMessageStore(
				session, sessionName, maxCacheSize,  replicationServer.getBusinessContentFactory(),
				replicationServer );

		// Setup the Codec
		gdReplicationMessageStore.setOnTheWireCodec(onTheWireCodec);
		replicationServer.addMessageStore(sessionName, gdReplicationMessageStore);
		replicationServer.addSession(sessionName);
		gdReplicationMessageStore.setConnectorCache( connectorCache );
		// initCache runs after the connector cache is attached. The log line below reads the
		// sequence numbers only after this step.
		gdReplicationMessageStore.initCache();

		log.info( "GDReplication message store initialized for " + sessionName //$NON-NLS-1$
				+ " - Last received sequence number : " //$NON-NLS-1$
				+ gdReplicationMessageStore.getLastSequenceReceived()
				+ " - Next sequence number : " //$NON-NLS-1$
				+ gdReplicationMessageStore.getNextSequenceNumber()
				+ " - maxCacheSize=" + maxCacheSize ); //$NON-NLS-1$
		return gdReplicationMessageStore;
	}

	public void setReplicationServer( GDReplicationServer replicationServer ) {
		this.replicationServer = replicationServer;
	}

	public void setMaxCacheSize( final int maxCacheSize ) {
		this.maxCacheSize = maxCacheSize;
	}

	@Override
	public String toString() {
		return getClass().getName() + " [maxCacheSize=" + maxCacheSize + "]";
	}

	public OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> getOnTheWireCodec() {
		return onTheWireCodec;
	}

	public void setOnTheWireCodec(
			OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> onTheWireCodec) {
		this.onTheWireCodec = onTheWireCodec;
	}

	public ConnectorCache getConnectorCache() {
		return connectorCache;
	}

	public void setConnectorCache(ConnectorCache connectorCache) {
		this.connectorCache = connectorCache;
	}
}
