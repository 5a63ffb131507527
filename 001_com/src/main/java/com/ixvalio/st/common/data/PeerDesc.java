/*
 * Read-only view of a peer: application name, ID, static flag, originating IP.
 */
package com.ixvalio.st.common.data;

import com.ixvalio.messages.fields.PeerID;

public interface PeerDesc {

	String getApplicationName();
	PeerID getPeerID();
	boolean isStatic();
	String getOriginatorIP();

}
