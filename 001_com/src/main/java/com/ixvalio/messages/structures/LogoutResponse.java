/*
 * Contract for a logout reply carrying an optional request ID, user ID and logout status, each
 * with an isSet query so callers can tell set fields from unset ones.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.UserID;

public interface LogoutResponse extends Message {

	static final short LogoutResponse_CODEC_TYPE = 86;

    LogoutResponse clone();

    boolean isSetLogoutRequestID();
    LogoutRequestID getLogoutRequestID();
    void setLogoutRequestID(LogoutRequestID value);

    boolean isSetUserID();
    UserID getUserID();
    void setUserID(UserID value);

    boolean isSetLogoutStatus();
    LogoutStatus getLogoutStatus();
    void setLogoutStatus(LogoutStatus value);

}
