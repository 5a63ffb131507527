/*
 * Spring bean that gives each session a new MessagingFileMessageStore built from two injected
 * collaborators, the transactional store and the on-the-wire codec. afterPropertiesSet fails bean
 * creation if either one is unset, so once the container has initialised the factory,
 * newMessageStore can rely on both.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;

import org.springframework.beans.factory.InitializingBean;

public class MessagingFileMessageStoreFactory implements MessageStoreFactory, InitializingBean
{

	private ReplicationTransactionalStore transactionalStore;
	private OnTheWireCodec<Message, Msg, Msg, Session> onTheWireCodec;

	/**
	 * Builds a fresh store on each call, and each new store registers itself as a state listener
	 * on the given session.
	 */
	public MessageStore newMessageStore(Session session)
	{
		return new MessagingFileMessageStore(session, transactionalStore, onTheWireCodec);
	}

	public void setTransactionalStore(ReplicationTransactionalStore transactionalStore)
	{
		this.transactionalStore = transactionalStore;
	}

	public void setOnTheWireCodec(OnTheWireCodec<Message, Msg, Msg, Session> onTheWireCodec)
	{
		this.onTheWireCodec = onTheWireCodec;
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Spring calls this after the setters, and the IllegalArgumentException aborts the bean's
		// initialisation.
		if (transactionalStore == null)
		{
			throw new IllegalArgumentException("Missing ReplicationTransactionalStore for MessagingFileMessageStoreFactory.");
		}
		if (onTheWireCodec == null)
		{
			throw new IllegalArgumentException("Missing OnTheWireCodec for MessagingFileMessageStoreFactory.");
		}
	}

	@Override
	public String toString()
	{
		return getClass().getName() + "[transactionalStore=" + transactionalStore + ", onTheWireCodec=" + onTheWireCodec + "]";
	}

}
