/*
 * Holds a peer's user, node name, node type and connection state. Only CONNECTED and LOGGED count
 * as connected, and a new instance starts DOWN.
 */
package com.ixvalio.st.common.clustering;

import com.ixvalio.messages.structures.User;

import java.util.EnumSet;

public class ConnectionState {
	
	public static enum State {
		DOWN, CONNECTING, CONNECTED, LOGGED
	}
	
	private static final EnumSet<State> connectedStates = EnumSet.of(State.CONNECTED, State.LOGGED);
	

	public User user;
	public String nodeName;
	public NodeType nodeType;
	public State state = State.DOWN;
	
	public boolean isConnected(){
		return connectedStates.contains(state);
	}
}
