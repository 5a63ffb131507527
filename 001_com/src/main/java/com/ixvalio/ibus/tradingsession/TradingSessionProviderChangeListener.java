/*
 * Callbacks for trading session changes: a session created, updated or deleted, and a session
 * opened or closed.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.structures.TradingSession;

public interface TradingSessionProviderChangeListener {

  void onTradingSessionCreated(TradingSession tradingSession);

  void onTradingSessionUpdated(TradingSession tradingSession);

  void onTradingSessionDeleted(TradingSession tradingSession);
  
  void onTradingSessionOpened(TradingSession tradingSession);
  
  void onTradingSessionClosed(TradingSession tradingSession);
}
