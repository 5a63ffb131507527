package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyReport;

/**
 * Defines a interface that handles events for an orchestrator.
 */
public interface StrategyOrchestrationListener {

    /**
     * Manages an origin new strategy
     *
     * @param strategy the origin new strategy
     */
    public void onOriginStrategy(Strategy strategy);

    /**
     * Manages an origin cancel strategy
     *
     * @param strategy the origin strategy
     */
    public void onOriginStrategyCancel(Strategy strategy);

    /**
     * Manages a routed strategy report
     *
     * @param er strategy report
     */
    public void onRoutedStrategyReport(StrategyReport er);
}
