/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** Connector that connects out (initiator transport) and logs its FIX sessions on. */
public class FIXClient extends FIXConnector {
	public FIXClient(boolean useFixLogger) {
		super(useFixLogger);
		acceptor = false;
	}
}
