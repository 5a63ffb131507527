/*
 * Holds a node controller and a list of session IDs that the state charts can read; the list keeps
 * duplicates, and removeSessionID drops only the first matching entry.
 */
package com.ixvalio.messaging.tervela.statemachine;

import com.ixvalio.ibus.replication.NodeController;

import java.util.ArrayList;
import java.util.List;

public class TervelaBackPack 
{
	
	private NodeController nodeController;
	private final List<Long> sessionIDsList = new ArrayList<Long>();
	
	public boolean getInboxConnectionStatus(Long sessionID)
	{
		return sessionIDsList.contains(sessionID);
	}
	
	public void addSessionID(Long sessionID)
	{
		sessionIDsList.add(sessionID);
	}
	
	public void removeSessionID(Long sessionID)
	{
		sessionIDsList.remove(sessionID);
	}
	
	/**
	 * Returns a snapshot, so changes a caller makes to it never reach the stored list.
	 */
	public List<Long> getSessionIDsList()
	{
		List<Long> localCopy = new ArrayList<Long>();
		localCopy.addAll(sessionIDsList);
		return localCopy;		
	}

	public NodeController getNodeController() 
	{
		return nodeController;
	}

	public void setNodeController(NodeController nodeController) 
	{
		this.nodeController = nodeController;
	}
	
	

}
