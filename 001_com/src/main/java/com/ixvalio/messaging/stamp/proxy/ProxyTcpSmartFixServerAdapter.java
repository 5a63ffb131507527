/*
 * Installs a proxy-aware TCP transport on the inherited connector for a FIX server adapter,
 * identifying sessions with a codec that defaults to FIXSessionIDCodec. Unlike the STAMP proxy
 * adapter it registers no transport listeners, and it refills the TCP configuration on every
 * configureTransport call.
 */
package com.ixvalio.messaging.stamp.proxy;

import com.ixvalio.messaging.stamp.fix.SmartFixServerAdapter;
import com.ixvalio.smartfix.FIXSessionID;
import com.ixvalio.smartfix.FIXSessionIDCodec;
import com.ixvalio.stamp4j.SessionIDCodec;
import com.ixvalio.stamp4j.tunneling.ProxyTcpTransportFactory;

public class ProxyTcpSmartFixServerAdapter extends SmartFixServerAdapter {
	private SessionIDCodec<FIXSessionID> sessionIDCodec = (SessionIDCodec) new FIXSessionIDCodec();
	
	@Override
	protected void configureTransport() {
        ProxyTcpTransportFactory transportFactory = new ProxyTcpTransportFactory();
        transportFactory.setTransportSessionBinder(transportSessionBinder);

        fillTcpConfiguration();
        transportFactory.setTcpConfiguration(configuration);
        transportFactory.setSessionIDCodec(sessionIDCodec);
        connector.setTransportFactory(transportFactory);
	}
	
	/**
	 * The codec is only read in configureTransport, so it must be set before that runs.
	 */
	public void setSessionIDCodec(SessionIDCodec<FIXSessionID> sessionIDCodec) {
		this.sessionIDCodec = sessionIDCodec;
	}
}
