package com.ixvalio.messaging.fix;

/**
 * Object implementing this interface will provide the Fix tag used for the session qualifier.
 * 
 *
 */
public interface SessionQualifierProvider {

	/**
	 * @return Tag number to be used for session qualifier
	 */
	public Integer getSessionQualifierFixNumber();
}
