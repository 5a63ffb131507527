package com.ixvalio.ibus.stp;

import com.ixvalio.messages.structures.StpNotification;

/**
 * Interface that needs to be implemented by listeners
 * to the StpNotifier
 */
public interface StpNotificationListener {
	/**
	 * The name under which the listener is reported.
	 */
	public String getName();
	void onStpNotification(StpNotification stpNotification);
    /**
     * The comment may be null or empty.
     */
    void onDuplicateStpNotification(StpNotification stpNotification, String comment);	
	}
