/*
 * Post-trade operations on trades: lookups by status, trade ID or post-trade ID, acknowledgement
 * pairing a trade ID with a post-trade ID, and user-driven create, correct and cancel. The last
 * three may throw IxvaLioException, and correct and cancel return lists of trades.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Trade;

import java.util.List;

public interface StpController {
	List<Trade> getTradesByStatus(PostTradeStatus status);
	Trade getTrade(TradeID tradeId);
	Trade getTrade(PostTradeID clearingId);

    void acknowlegeTrade(TradeID tradeId,PostTradeID postTradeId);
     
	Trade createTrade(UserID user, Trade trade) throws IxvaLioException;
	List<Trade> correctTrade(UserID user, Trade trade) throws IxvaLioException;
	List<Trade> cancelTrade(UserID user, Trade trade) throws IxvaLioException;

	}
