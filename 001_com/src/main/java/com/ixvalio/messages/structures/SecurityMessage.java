package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;

/**
 * Single security wrapper, held as elements of SecurityMessageSet.
 */
public interface SecurityMessage extends Message
{
	/**
	 * Clones the object
	 */
	public SecurityMessage clone();

	/**
	 * if set or not
	 */
	public boolean isSetSecurityDefinition();

	/**
	 * Message containing the security information
	 */
	public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition();

	/**
	 * Message containing the security information
	 * @param securityDefinition
	 */
	public void setSecurityDefinition(final com.ixvalio.messages.structures.SecurityDefinition securityDefinition);
}
