/*
 * Callback that receives each pending trade needing acknowledgement.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.structures.PendingTrade;

public interface ExecutionListener {
	void onTradeToAcknowledge(PendingTrade message);
}
