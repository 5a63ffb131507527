/*
 * Adds to the trading session provider a handler for a TradingSessionList message and a readiness
 * check.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.structures.TradingSessionList;

public interface TradingSessionMaster extends TradingSessionProvider {

  void onTradingSessionList(TradingSessionList tradingSessionList);

  boolean isReady();
}
