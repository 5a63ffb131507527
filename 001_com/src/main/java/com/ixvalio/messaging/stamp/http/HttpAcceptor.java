package com.ixvalio.messaging.stamp.http;

import com.ixvalio.messaging.web.WebServer;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;

/**
 * Http acceptor; all operations are currently no-ops
 */
public class HttpAcceptor extends HttpTransport {
		
    public HttpAcceptor(WebServer webServer) {
	}

    public void readAndWriteMessages(String cookie, ServletInputStream inputStream, ServletOutputStream outputStream) {

	}

	@Override
	public void closeConnection(Object connectionCtx, Exception e) {
	}

	@Override
	public void doSend(Object ConnectionCtx, Msg msg,
			ByteBuffer encodedStampMessage) throws TransportException {		
	}

	@Override
	public void doStop() throws TransportException {
	}

	@Override
	public void doStart() throws TransportException {
	}
}
