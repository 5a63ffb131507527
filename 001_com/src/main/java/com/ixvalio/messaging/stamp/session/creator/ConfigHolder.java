/*
 * Per-user parameters for one static STAMP session, read by ConfigHolderStaticSessionCreator: a
 * user ID that fills the name and address patterns, a required primary URI, an optional secondary
 * URI, a heartbeat period defaulting to 60 and a force-resync flag defaulting to false.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.messages.fields.UserID;

/** Holds parameters for static STAMPSessionConfiguration */
class ConfigHolder {
    UserID userID;

    /**
     * uri1 must be set before the creator runs, or it throws; uri2 may stay null.
     */
    private String uri1;
    private String uri2;

	private int heartBeatPeriod = 60;
    private boolean forceResync = false;

	public ConfigHolder() {
	}
	
    public UserID getUserID() {
        return userID;
    }

    public void setUserID(UserID userID) {
        this.userID = userID;
    }
	
	public String getUri1() {
		return uri1;
	}

	public void setUri1(String uri1) {
		this.uri1 = uri1;
	}

	public String getUri2() {
		return uri2;
	}

	public void setUri2(String uri2) {
		this.uri2 = uri2;
	}

	public void setHeartBeatPeriod(int heartBeatPeriod) {
		this.heartBeatPeriod = heartBeatPeriod;
	}

	public int getHeartBeatPeriod() {
		return heartBeatPeriod;
	}

	public void setForceResync(boolean forceResync) {
        this.forceResync = forceResync;
    }

    public boolean isForceResync() {
        return forceResync;
    }
}
