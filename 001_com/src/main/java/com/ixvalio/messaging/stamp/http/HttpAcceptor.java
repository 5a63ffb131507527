package com.ixvalio.messaging.stamp.http;

import com.ixvalio.messaging.web.JettyServer;
import com.ixvalio.messaging.web.WebServer;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;

import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Http acceptor: serves the polls of the http initiators through a DispatchingServlet registered
 * on the web server under HttpConstants.SERVLET_CONTEXT + HTTP_SERVLET_PATH. A connection is the
 * cookie an initiator polls with: its first poll starts the connection, each poll hands over the
 * messages the initiator queued and takes back the ones queued for it since the last poll, framed
 * by StreamUtil. A closed connection gives its last messages on the next poll and fails the poll
 * after that, which tells the initiator that the connection is gone.
 */
public class HttpAcceptor extends HttpTransport {

	protected static final Logger log = LoggerFactory.getLogger(HttpAcceptor.class);

	/** closed connections not polled for this long are forgotten when a new connection starts */
	private static final long CLOSED_CONNECTION_KEPT_MS = 60000L;

	private final WebServer webServer;

	/**
	 * Maps each cookie to its connection. Polls run on servlet threads, so the map is a concurrent
	 * one.
	 */
	private final Map<String, Connection> connections = new ConcurrentHashMap<String, Connection>();

	private ServletContextHandler servletContext;
		
    public HttpAcceptor(WebServer webServer) {
		this.webServer = webServer;
	}

	/**
	 * One poll of the initiator whose connection is named by the cookie.
	 * @throws IOException when the connection has been closed, so that the poll fails
	 */
    public void readAndWriteMessages(String cookie, ServletInputStream inputStream, ServletOutputStream outputStream) throws IOException {
		// A poll without a cookie fails the same way as a poll on a closed connection: the servlet
		// answers it with 410.
		if (cookie == null) {
			throw new IOException("Poll without cookie");
		}
		Connection connection = connections.get(cookie);
		// An unknown cookie starts a connection. Listeners hear of the start before any message
		// from this poll is delivered.
		if (connection == null) {
			// Closed connections are pruned only at this point, so they stay in the map until some
			// new connection starts.
			forgetClosedConnections();
			connection = new Connection(cookie);
			connections.put(cookie, connection);
			fireOnStarted(connection);
		}
		// This is stamped on every poll, closed connections included. A closed connection that
		// keeps polling is therefore never pruned for age.
		connection.lastPoll = System.currentTimeMillis();

		ArrayList<byte[]> messagesRead = new ArrayList<byte[]>();
		// The request body is always read in full. On a closed connection it is then dropped
		// unread.
		StreamUtil.readMessages(inputStream, messagesRead);
		// A closed connection with queued messages hands them out on this poll. The next poll
		// finds the queue empty, removes the cookie and fails.
		if (connection.closed) {
			if (connection.outboundMessages.isEmpty()) {
				connections.remove(cookie);
				throw new IOException("Connection closed: " + connection);
			}
		} else {
			for (byte[] encodedMessage : messagesRead) {
				fireOnReceive(connection, ByteBuffer.wrap(encodedMessage));
			}
		}

		ArrayList<byte[]> messagesToWrite = new ArrayList<byte[]>();
		// Only messages already queued are taken. Anything added later waits for the next poll.
		connection.outboundMessages.drainTo(messagesToWrite);
		StreamUtil.writeMessages(outputStream, messagesToWrite);
	}

	private void forgetClosedConnections() {
		long now = System.currentTimeMillis();
		for (Iterator<Connection> i = connections.values().iterator(); i.hasNext();) {
			Connection connection = i.next();
			if (connection.closed && now - connection.lastPoll > CLOSED_CONNECTION_KEPT_MS) {
				i.remove();
			}
		}
	}

	@Override
	public void closeConnection(Object connectionCtx, Exception e) {
		Connection connection = (Connection) connectionCtx;
		// The check and the set happen under the lock, so fireOnStopped runs only once per
		// connection, even when doStop races another close.
		synchronized (connection) {
			if (connection.closed) {
				return;
			}
			connection.closed = true;
		}
		// A null cause stays null. Any other exception is wrapped unless it is already a
		// TransportException.
		fireOnStopped(connection, e == null ? null
				: e instanceof TransportException ? (TransportException) e : new TransportException(String.valueOf(e.getMessage()), e));
	}

	/**
	 * Queues the message for the next poll; a closed connection still takes messages (the answer to
	 * a logoff, for instance) until its initiator has fetched them.
	 */
	@Override
	public void doSend(Object ConnectionCtx, Msg msg,
			ByteBuffer encodedStampMessage) throws TransportException {		
		Connection connection = (Connection) ConnectionCtx;
		// Sending fails once the cookie has been removed or reused by another connection. A closed
		// connection still in the map keeps accepting messages.
		if (connections.get(connection.cookie) != connection) {
			throw new TransportException("Connection closed: " + connection);
		}
		// The message runs from 0 to the current position. A buffer at position 120 gives 120
		// bytes, and rewind moves back to 0 to copy them.
		int size = encodedStampMessage.position();
		byte[] res = new byte[size];
		encodedStampMessage.rewind().get(res, 0, size);
		connection.outboundMessages.add(res);
	}

	@Override
	public void doStop() throws TransportException {
		if (servletContext != null) {
			// Expects the web server to be a JettyServer holding a ContextHandlerCollection, the
			// same one doStart registered on.
			ContextHandlerCollection contexts = ((JettyServer) webServer).getWebServer()
					.getChildHandlerByClass(ContextHandlerCollection.class);
			contexts.removeHandler(servletContext);
			servletContext = null;
		}
		// Every connection is reported stopped before the map is emptied. closeConnection skips
		// the ones already closed.
		for (Connection connection : connections.values()) {
			closeConnection(connection, null);
		}
		connections.clear();
	}

	/**
	 * Registers the dispatching servlet on the web server, and starts the web server if it is not
	 * running yet.
	 */
	@Override
	public void doStart() throws TransportException {
		servletContext = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContext.setContextPath(HttpConstants.SERVLET_CONTEXT);
		servletContext.addServlet(new ServletHolder(HttpConstants.HTTP_SERVLET_NAME, new DispatchingServlet(this)), HttpConstants.HTTP_SERVLET_PATH);
		org.eclipse.jetty.server.Server server = ((JettyServer) webServer).getWebServer();
		ContextHandlerCollection contexts = server.getChildHandlerByClass(ContextHandlerCollection.class);
		contexts.addHandler(servletContext);
		try {
			// handlers added to a running server are not started by it
			if (server.isStarted()) {
				servletContext.start();
			}
		} catch (Exception e) {
			throw new TransportException("Fails to start " + HttpConstants.HTTP_SERVLET_NAME, e);
		}
		webServer.start();
		log.info("Http acceptor serving " + HttpConstants.SERVLET_CONTEXT + HttpConstants.HTTP_SERVLET_PATH);
	}

	/** The connection of one http initiator, named by the cookie it polls with. */
	private static class Connection {
		private final String cookie;
		/** Messages waiting for the next poll */
		private final LinkedBlockingQueue<byte[]> outboundMessages = new LinkedBlockingQueue<byte[]>();
		/**
		 * These fields are written by one thread and read by poll threads.
		 */
		private volatile boolean closed = false;
		private volatile long lastPoll;

		Connection(String cookie) {
			this.cookie = cookie;
		}

		@Override
		public String toString() {
			return "Http transport acceptor connection [cookie=" + cookie + "]";
		}
	}
}
