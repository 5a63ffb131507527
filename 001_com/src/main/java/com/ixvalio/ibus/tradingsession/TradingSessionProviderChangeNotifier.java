/*
 * Adds and removes listeners that receive trading session change callbacks.
 */
package com.ixvalio.ibus.tradingsession;

public interface TradingSessionProviderChangeNotifier {

  void addTradingSessionProviderChangeListener(TradingSessionProviderChangeListener listener);

  void removeTradingSessionProviderChangeListener(TradingSessionProviderChangeListener listener);
}
