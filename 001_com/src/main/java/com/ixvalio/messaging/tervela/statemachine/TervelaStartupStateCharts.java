/*
 * Builds ordered TervelaState lists per event, in the variant where an inactive node still does
 * part of the startup. When the node controller is not active, the started chart signs on,
 * initialises GD, starts ack monitoring and creates the inbox, and stops before LKV, server,
 * heartbeat, publishing and swap curve. The failovered chart, for an active node, begins with
 * KILL_REMOTE_SESSION and lists only those remaining steps; an inactive node gets an empty list.
 */
package com.ixvalio.messaging.tervela.statemachine;

import com.ixvalio.ibus.replication.NodeController;

import java.util.ArrayList;
import java.util.List;

public class TervelaStartupStateCharts implements TervelaStateChartsDefinition 
{

	@Override
	public List<TervelaState> getApplicationStartedStateChart(TervelaBackPack backPack) 
	{
		NodeController nodeController = backPack.getNodeController();
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		
		
		if (nodeController.isActive()) 
		{
			// Unlike the failover charts, this uses SIGNING_ON, and GD and ack monitoring come
			// before inbox creation.
			stateList.add(TervelaState.SIGNING_ON);
			stateList.add(TervelaState.GD_INITIALIZED);
			stateList.add(TervelaState.ACK_MONITORING_STARTED);
			stateList.add(TervelaState.INBOX_PENDING_CREATION);
			stateList.add(TervelaState.LKV_INITIALIZED);
			stateList.add(TervelaState.SERVER_STARTED);
			stateList.add(TervelaState.HEARTBEAT_STARTED);
			stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
			stateList.add(TervelaState.SWAP_CURVE_LOADED);
			
		}
		else
		{
			stateList.add(TervelaState.SIGNING_ON);
			stateList.add(TervelaState.GD_INITIALIZED);
			stateList.add(TervelaState.ACK_MONITORING_STARTED);
			stateList.add(TervelaState.INBOX_PENDING_CREATION);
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
			// Omits the four steps the inactive started chart already lists, so the two lists
			// joined give SIGNING_ON, GD, ACK, INBOX, then KILL_REMOTE_SESSION, then LKV through
			// SWAP_CURVE_LOADED: the active started chart with KILL_REMOTE_SESSION between them.
			stateList.add(TervelaState.KILL_REMOTE_SESSION);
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
		// Same three steps as in the failover charts; here the heartbeat starts before market data
		// is published, whereas the GC chart lists them the other way round.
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
		// Identical to the GC sequence in TervelaFailoverStateCharts.
		stateList.add(TervelaState.TIMED_OUT);
		stateList.add(TervelaState.ORDERS_SUSPENDED);
		stateList.add(TervelaState.INBOX_CLOSED);
		stateList.add(TervelaState.INBOX_PENDING_CREATION);
		stateList.add(TervelaState.MARKET_DATA_PUBLISHED);
		stateList.add(TervelaState.HEARTBEAT_STARTED);
		return stateList;
	}

	@Override
	public List<TervelaState> getApplicationStopStateChart() 
	{
		List<TervelaState> stateList = new ArrayList<TervelaState>();
		stateList.add(TervelaState.SIGNING_OFF);
		return stateList;
	}

}
