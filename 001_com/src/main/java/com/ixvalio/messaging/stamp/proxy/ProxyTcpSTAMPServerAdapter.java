/*
 * Installs a proxy-aware TCP transport on the inherited connector for a STAMP server adapter.
 * configureTransport builds a ProxyTcpTransportFactory and gives it the transport listeners, the
 * inherited session binder, the TCP configuration and a session ID codec that defaults to
 * STAMPSessionIDCodec. Both setters only take effect if called before configureTransport, because
 * the values are read there.
 */
package com.ixvalio.messaging.stamp.proxy;

import com.ixvalio.messaging.stamp.TcpSTAMPServerAdapter;
import com.ixvalio.stamp4j.STAMPSessionID;
import com.ixvalio.stamp4j.STAMPSessionIDCodec;
import com.ixvalio.stamp4j.SessionIDCodec;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tunneling.ProxyTcpTransportFactory;

import java.util.List;

/**
 * ProxyTcpSTAMPServerAdapter allows you to retrieve STAMPSessionID after receiving incoming connection along with the transport session binder.  
 */
public class ProxyTcpSTAMPServerAdapter extends TcpSTAMPServerAdapter {
    private List<TransportListener> transportListeners;
	private SessionIDCodec<STAMPSessionID> sessionIDCodec = (SessionIDCodec) new STAMPSessionIDCodec();
	
	@Override
	protected void configureTransport() {
        ProxyTcpTransportFactory transportFactory = new ProxyTcpTransportFactory();
        transportFactory.setTransportListeners(transportListeners);
        transportFactory.setTransportSessionBinder(transportSessionBinder);

        // A configuration that is already set is kept unchanged; it is filled only when none
        // exists, so a preset configuration is not overwritten here.
        if (configuration == null){
        	fillTcpConfiguration();
        }
        transportFactory.setTcpConfiguration(configuration);
        transportFactory.setSessionIDCodec(sessionIDCodec);
        connector.setTransportFactory(transportFactory);
	}
	
	public void setTransportListeners(List<TransportListener> transportListeners) {
		this.transportListeners = transportListeners;
	}
	
	public void setSessionIDCodec(SessionIDCodec<STAMPSessionID> sessionIDCodec) {
		this.sessionIDCodec = sessionIDCodec;
	}
}
