package com.ixvalio.ibus.auth;

import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.Logon;

/**
 *
 * The basic interface to implement in order to authenticate.
 *
 */
public interface AuthenticationProvider {

    /**
     * Tell if the user is valid according to his logon/password.
     *
     * @param logon the Logon message to validate
     * @return a logon response containing the status
     */
    public AuthenticationResponse authenticate(Logon logon);

    /**
     * Specifies whether a disconnection message must be sent prior to disconnection.
     * @return the behavior
     */
    public boolean sendDisconnectionMessage();

	/**
	 * Decides how to treat a logon from a user who already has a session. samePeer tells whether
	 * the logon comes from the same peer as that session.
	 */
	AlreadyConnectedContext getContextIfAlreadyConnected(boolean samePeer, Logon logon);
}
