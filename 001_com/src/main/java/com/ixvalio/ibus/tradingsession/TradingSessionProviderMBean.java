/*
 * Declares the management operations on trading sessions: create returns a TradingSession, update
 * and delete act on an existing session, and invalidate takes a single ID or a list.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.services.ServiceException;

import java.util.List;

/**
 * Management operations for trading sessions.
 */
public interface TradingSessionProviderMBean {

  TradingSession createTradingSession(TradingSession tradingSession) throws ServiceException;

  void updateTradingSession(TradingSession tradingSession) throws ServiceException;

  void deleteTradingSession(TradingSessionID tradingSessionID) throws ServiceException;

  /**
   * Unlike create, update and delete, the two invalidate operations declare no ServiceException.
   */
  void invalidateTradingSession(TradingSessionID tradingSessionID);

  void invalidateTradingSessions(List<TradingSessionID> tradingSessionIDs);

}
