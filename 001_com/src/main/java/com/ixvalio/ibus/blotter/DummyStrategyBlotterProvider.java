/*
 * Implements StrategyBlotterProvider with no backing data: the query lookup and both ID lookups
 * return an empty list whatever arguments they get, including the fetchVersions flag.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Strategy;

import java.util.Collections;
import java.util.List;

public class DummyStrategyBlotterProvider implements StrategyBlotterProvider {

    @Override
    public List<Strategy> getStrategiesByQuery(Query query, boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public List<Strategy> getStrategyByID(StrategyID orderID, boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public List<Strategy> getStrategyByID(UserID userID, ClientStrategyID clientStrategyID, boolean fetchVersions) {
        // The result is the immutable empty list, so callers must not try to add to it.
        return Collections.emptyList();
    }

}
