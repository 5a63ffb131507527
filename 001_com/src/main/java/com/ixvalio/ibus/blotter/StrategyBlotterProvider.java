/*
 * Declares strategy blotter lookups: by STQL query, optionally with version history, and by
 * strategy ID or by user and client strategy ID, optionally with sub-strategies.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Strategy;

import java.util.List;

public interface StrategyBlotterProvider {

    List<Strategy> getStrategiesByQuery(Query query, boolean fetchVersions);

    List<Strategy> getStrategyByID(StrategyID strategyID, boolean fetchSubStrategies);
    List<Strategy> getStrategyByID(UserID userID, ClientStrategyID clientStrategyID, boolean fetchSubStrategies);
}
