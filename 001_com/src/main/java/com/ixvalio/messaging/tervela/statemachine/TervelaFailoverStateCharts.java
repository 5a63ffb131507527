/*
 * Builds ordered lists of TervelaState values, one per event declared by
 * TervelaStateChartsDefinition. The started and failovered charts depend on the backpack's node
 * controller: an inactive node gets an empty list, so no steps are listed for it. For an active
 * node the failovered chart is the started chart with KILL_REMOTE_SESSION inserted right after
 * SIGNING_ON_ACTIVE_NODE_ONLY. The TMX, GC and stop charts ignore node role and are fixed.
 */
package com.ixvalio.messaging.tervela.statemachine;

import com.ixvalio.ibus.replication.NodeController;

import java.util.ArrayList;
import java.util.List;

public class TervelaFailoverStateCharts implements TervelaStateChartsDefinition 
{
	@Override
	public List<TervelaState> getApplicationStartedStateChart(TervelaBackPack backPack) 
	{
		// The backpack must already carry a node controller, since isActive is called on it
		// directly and a null controller would throw a NullPointerException.
		NodeController nodeController = backPack.getNodeController();
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		
		
		if (nodeController.isActive()) 
		{
			stateList.add(TervelaState.SIGNING_ON_ACTIVE_NODE_ONLY);
			stateList.add(TervelaState.INBOX_PENDING_CREATION);
			stateList.add(TervelaState.GD_INITIALIZED);
			stateList.add(TervelaState.ACK_MONITORING_STARTED);
			stateList.add(TervelaState.LKV_INITIALIZED);
			stateList.add(TervelaState.SERVER_STARTED);
			stateList.add(TervelaState.HEARTBEAT_STARTED);
			stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
			stateList.add(TervelaState.SWAP_CURVE_LOADED);
			
		}
		return stateList;
	}

	@Override
	public List<TervelaState> getApplicationFailoveredStateChart(TervelaBackPack backPack)
	{

		NodeController nodeController = backPack.getNodeController();
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		
		
		if (nodeController.isActive()) 
		{
			stateList.add(TervelaState.SIGNING_ON_ACTIVE_NODE_ONLY);
			// Placed second, after sign-on; this chart then repeats every step of the started
			// chart, unlike TervelaStartupStateCharts, whose failovered list leaves out sign-on,
			// GD, ack monitoring and inbox creation.
			stateList.add(TervelaState.KILL_REMOTE_SESSION);
			stateList.add(TervelaState.INBOX_PENDING_CREATION);
			stateList.add(TervelaState.GD_INITIALIZED);
			stateList.add(TervelaState.ACK_MONITORING_STARTED);
			stateList.add(TervelaState.LKV_INITIALIZED);
			stateList.add(TervelaState.SERVER_STARTED);
			stateList.add(TervelaState.HEARTBEAT_STARTED);
			stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
			stateList.add(TervelaState.SWAP_CURVE_LOADED);
			
		}
		return stateList;		
	}

	@Override
	public List<TervelaState> getTMXUpStateChart() 
	{
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		stateList.add(TervelaState.INBOX_PENDING_CREATION);
		stateList.add(TervelaState.HEARTBEAT_STARTED);
		stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
		return stateList;
		
	}

	@Override
	public List<TervelaState> getTMXDownStateChart() 
	{
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		stateList.add(TervelaState.ORDERS_SUSPENDED);
		stateList.add(TervelaState.INBOX_CLOSED);
		stateList.add(TervelaState.HEARTBEAT_STOPPED);
		return stateList;
	}

	@Override
	public List<TervelaState> getGCStateChart() 
	{
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		// Starts with TIMED_OUT, which TervelaWaitState handles by sleeping for the configured
		// delay, then suspends orders and closes and recreates the inbox before publishing market
		// data and starting the heartbeat, in that order.
		stateList.add(TervelaState.TIMED_OUT);
		stateList.add(TervelaState.ORDERS_SUSPENDED);
		stateList.add(TervelaState.INBOX_CLOSED);
		stateList.add(TervelaState.INBOX_PENDING_CREATION);
		stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
		stateList.add(TervelaState.HEARTBEAT_STARTED);
		return stateList;
	}

	@Override
	public List<TervelaState> getApplicationStopStateChart() {
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		
		stateList.add(TervelaState.SIGNING_OFF);
		
		return stateList;
	}




}
