/*
 * Walks the messages stored in a stamp file store's files, front to back or back to front as
 * chosen at construction. Each message passes through the replication store's unwrapMessage before
 * it is returned, and close releases the underlying file iterator.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStoreIterator;
import com.ixvalio.util.concurrent.SafeIterator;

import java.util.Iterator;

public class GDReplicationMessageStoreIterator implements SafeIterator<Msg>
{

	private final StampFileStoreIterator underlyingIterator;
	private final GDReplicationMessageStore store;

	public GDReplicationMessageStoreIterator(GDReplicationMessageStore store, StampFileMessageStore underlyingStore, boolean reverse)
	{
		this.store = store;
		this.underlyingIterator = new StampFileStoreIterator(underlyingStore.getStoreFiles(), reverse);
	}

	public boolean hasNext()
	{
		return underlyingIterator.hasNext();
	}

	public Msg next()
	{
		Msg next = underlyingIterator.next();
		return store.unwrapMessage(next);
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns itself, so a for-each loop works, but only once per instance.
	 */
	public Iterator<Msg> iterator()
	{
		return this;
	}

	public void close()
	{
		underlyingIterator.close();
	}

}
