/*
 * Callback contract for users connecting, disconnecting or receiving a gateway restate.
 */
package com.ixvalio.st.usermgt;

import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.User;

public interface UserConnectionListener {

	public void onUserConnection(User user);

	public void onUserDisconnection(User user);
	
	public void onUserRestate(User user, GatewayRestate restate);

}
