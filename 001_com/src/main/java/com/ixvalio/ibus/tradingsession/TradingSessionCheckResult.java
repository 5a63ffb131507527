/*
 * Result of checking a trading session ID against a message: reject or accept.
 */
package com.ixvalio.ibus.tradingsession;

public enum TradingSessionCheckResult {
  REJECT, ACCEPT
}
