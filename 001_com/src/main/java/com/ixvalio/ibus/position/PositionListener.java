package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;

/**
 * Receives position reports and removal notifications for the positions a client subscribed to.
 */
public interface PositionListener {
	
	/**
	 * Invoked when a new position report to dispatch to the subscribed clients.
	 * 
	 * @param pr the new position report
	 */
	public void onPositionReport(final PositionReport pr);

	/**
	 * Invoked when a position record is removed
	 * 
	 * @param cpr the position notification
	 */
	public void onPositionNotification(final PositionNotification cpr);
	
}
