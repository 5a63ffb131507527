package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.structures.SecurityMessage;

public interface OrderCommandListener {

	/**
	 * Notifies about the command that triggered notification
	 * 
	 * @param command command identifier
	 * @param commandMessage command message that triggered notification
	 * 
	 * @return true if this commandListener was interested in this command
	 * 			regardless if the order was found in the book
	 */
	boolean onOrderNotFound(String command, SecurityMessage commandMessage);

}
