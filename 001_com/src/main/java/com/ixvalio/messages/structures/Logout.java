package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.LogoutRequestID;

/**
 * Logout request message. Its only field is the request ID, which follows the same isSet/get/set
 * pattern as the other messages.
 */
public interface Logout 
    extends Message
{

    /**
     * Codec identifier for Logout. It must stay distinct from Logon's 83 and LogonResponse's 84.
     */
    public static final short Logout_CODEC_TYPE = 85;

    public abstract Logout clone();

    /**
     * <p>Whether logoutRequestID is set</p>
     * 
     * @return <code>true</code> if logoutRequestID is set, <code>false</code> otherwise
     * @see #getLogoutRequestID()
     */
    public boolean isSetLogoutRequestID();

    /**
     * <p>Get logoutRequestID from logoutRequestID</p>
     * 
     * @return logoutRequestID
     * @see #isSetLogoutRequestID()
     */
    public LogoutRequestID getLogoutRequestID();

    /**
     * <p>Set logoutRequestID for logoutRequestID</p>
     * 
     * @param logoutRequestID the logoutRequestID to set
     * @see #getLogoutRequestID()
     */
    public void setLogoutRequestID(LogoutRequestID logoutRequestID);

}
