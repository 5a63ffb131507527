/*
 * Read-only access to trading sessions: list them all, filter them by query text (optionally only
 * active ones), look one up by ID, and check whether a message may use a session.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.util.OutRef;

import java.util.Collection;

public interface TradingSessionProvider {

  Collection<TradingSession> getAllTradingSessions();

  Collection<TradingSession> getTradingSessionsByQuery(Query query, boolean onlyActive);

  TradingSession getTradingSessionByTradingSessionID(TradingSessionID tradingSessionID);

  /**
   * Returns REJECT or ACCEPT; the caller's OutRef receives a reason text when one is given.
   */
  TradingSessionCheckResult checkTradingSessionID(TradingSessionID tradingSessionID, StructureInterface msg,
      OutRef<String> outRef);
}
