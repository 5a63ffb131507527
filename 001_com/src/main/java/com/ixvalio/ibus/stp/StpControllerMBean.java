package com.ixvalio.ibus.stp;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Trade;

import java.util.List;

/**
 * Same operations as StpController, but without the checked IxvaLioException.
 */
public interface StpControllerMBean {
	    Trade createTrade(UserID user,Trade trade);
	    List<Trade> cancelTrade(UserID user,Trade trade);
	    List<Trade> correctTrade(UserID user,Trade trade);
	}
