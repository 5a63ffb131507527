package com.ixvalio.ibus.pegging;

import com.ixvalio.messages.fields.PeggingKey;

/**
 * This interface is invoked when a pegged order needs to be updated. This
 * might be because the initial pegging key is a match again, or because the
 * price of the marketdata has changed.
 * 
 */
public interface PeggingListener {
	
	/**
	 * Invoked when a pegged order must be updated.
	 * 
	 * @param key the peggingKey
	 */
	public void onNewKey(final PeggingKey key);

}
