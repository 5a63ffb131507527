package com.ixvalio.ibus.pegging;

import com.ixvalio.messages.fields.PeggingKey;

/**
 * Notified when the set of price sources behind a pegging key changes, so pegged orders on that
 * key can be re-priced.
 */
public interface PeggingController {

	/**
	 * This method is designed to be invoked when pegging key has changed. It is
	 * designed to be invoked from the {@link PeggingProvider}, when a
	 * price-source is damaged (a source<->client connexion has dropped). And
	 * then again when a price source is there again.
	 * 
	 * @param key
	 *            the key impacted
	 */
	public void notifyPeggingKeyChange(final PeggingKey key);
	
}
