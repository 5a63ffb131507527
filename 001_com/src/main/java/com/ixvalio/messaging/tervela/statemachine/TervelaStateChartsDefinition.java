/*
 * Declares one ordered state list per event; only the started and failovered charts take the
 * backpack, so only they can vary by node role.
 */
package com.ixvalio.messaging.tervela.statemachine;

import java.util.List;

public interface TervelaStateChartsDefinition 
{
	public List<TervelaState> getApplicationStartedStateChart(TervelaBackPack backPack);
	public List<TervelaState> getApplicationFailoveredStateChart(TervelaBackPack backPack);
	public List<TervelaState> getTMXUpStateChart();
	public List<TervelaState> getTMXDownStateChart();
	public List<TervelaState> getGCStateChart();
	public List<TervelaState> getApplicationStopStateChart();
}
