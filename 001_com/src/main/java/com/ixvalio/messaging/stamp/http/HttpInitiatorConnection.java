package com.ixvalio.messaging.stamp.http;

import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Polling connection used by the HttpInitiator.
 *
 */
public class HttpInitiatorConnection  {
	
	protected static final Logger log = LoggerFactory.getLogger(HttpInitiatorConnection.class);

	protected final HttpInitiator httpInitiator;
	protected final HttpInitiatorConfiguration initiatorConfiguration;
	
	/** Poll cookie **/
	protected String cookie = null;
	
	/** Messages waiting to be pushed on the next poll **/
	protected final LinkedBlockingQueue<byte[]> outboundMessages;

	protected String getProtocol(){
		if(!initiatorConfiguration.isSecurityEnabled())
			return HttpConstants.HTTP_PROTOCOL;
		
		return HttpConstants.HTTPS_PROTOCOL;
	}
	
	/** Where we read/write on poll/push **/
	protected URL acceptorURL;
	
	/**
	 * constructor which takes in a parent HttpInitiator
	 * @param httpInitiator
	 */
	public HttpInitiatorConnection(HttpInitiator httpInitiator) {
		this.httpInitiator = httpInitiator;
		this.initiatorConfiguration = this.httpInitiator.getInitiatorConfiguration();
		this.outboundMessages = new LinkedBlockingQueue<byte[]>();
		// This repeats the JVM-wide proxy setup of HttpInitiator each time a connection is built.
		onInitTunneling();
	}

	protected void onInitTunneling() {
		System.getProperties().put("proxySet", "true");
		if (initiatorConfiguration.getProxyUser() != null && initiatorConfiguration.getProxyPwd() != null) {
			System.getProperties().put("http.proxyUser", initiatorConfiguration.getProxyUser());
			System.getProperties().put("http.proxyPassword", initiatorConfiguration.getProxyPwd());
			System.getProperties().put("http.proxyPort", initiatorConfiguration.getProxyPort());
			Authenticator.setDefault(new ProxyAuthenticator());
			log.info("Using http proxy server : proxyHost=" + System.getProperty("http.proxyHost") + ", proxyPort=" + 
			initiatorConfiguration.getProxyPort() + ", proxyUser=" + initiatorConfiguration.getProxyUser() + ", proxyPwd=****");
		}
	}


	private class ProxyAuthenticator extends Authenticator {
		@Override
		protected PasswordAuthentication getPasswordAuthentication() {
			return new PasswordAuthentication(HttpInitiatorConnection.this.initiatorConfiguration.getProxyUser(), initiatorConfiguration.getProxyPwd().toCharArray());
		}
	}	

	protected void configureAcceptorURL() {
		try {
			this.acceptorURL =
				new URL(getProtocol(), 
						initiatorConfiguration.getHost(),
						initiatorConfiguration.getPort(), 
						HttpConstants.SERVLET_CONTEXT + HttpConstants.HTTP_SERVLET_PATH +
							(cookie != null ? "?cookie=" + cookie : "")
				);
		} catch (MalformedURLException e) {
			TransportException te = new TransportException("Invalid initiator configuration");
			te.fillInStackTrace();
			throw te;
		}
	}

	
	protected boolean isConnected = false;
	
	
	public void stop() {
		readWritePoller.kill();
	}

	
	protected String getPollingThreadName() {
		return "Http Poller " + System.identityHashCode(this);
	}

	/**
	 * Write all messages to an output stream
	 * @param requestConnection URL connection from which an outputstream can be acquired
	 * @return the output stream that messages were written to
	 */
	protected OutputStream writeOutgoingMessages(URLConnection requestConnection) throws IOException {
		// Prepare as an output connection
		requestConnection.setDoInput(true);
		// For HTTP, enabling output turns the request into a POST.
		requestConnection.setDoOutput(true);
		requestConnection.setDefaultUseCaches(false);
		requestConnection.setUseCaches(false);
		// Turning off caching and if-modified-since means every poll reaches the acceptor.
		requestConnection.setIfModifiedSince(0L);
		
		requestConnection.setRequestProperty("Content-Type", "application/octet-stream");
		
		// Push to the server ... 
		OutputStream outputStream = requestConnection.getOutputStream();

		ArrayList<byte[]> messagesToWrite = new ArrayList<byte[]>();
		// Messages drained here are not queued again if the poll fails afterwards. An empty list
		// writes an empty body.
		outboundMessages.drainTo(messagesToWrite);
		StreamUtil.writeMessages(outputStream, messagesToWrite);
		return outputStream;
	}
	
	/**
	 * fires all messages received in the response
	 * @param requestConnection URL connection from which response stream can be acquired
	 * @return The input stream from which messages were read
	 * @throws IOException which can be thrown by connection
	 */
	private InputStream readIncomingMessages(URLConnection requestConnection) throws IOException {
		// Fetching the input stream sends the request. An error status, such as 410 from a closed
		// acceptor connection, throws IOException here.
		InputStream responseStream = requestConnection.getInputStream();
		ArrayList<byte[]> messagesToRead = new ArrayList<byte[]>();
		StreamUtil.readMessages(responseStream, messagesToRead);
		for (byte[] encodedMessage: messagesToRead){
			// Messages are delivered on the thread that polls: the caller of connect for the first
			// poll, the poller thread after that.
			httpInitiator.onReceive(this, ByteBuffer.wrap(encodedMessage));
		}
		return responseStream;
	}
	
	/**
	 * reads and writes messages
	 * @throws TransportException if io error occurs reading/writing messages
	 */
	protected void readWrite() throws TransportException {
		OutputStream out = null;
		InputStream in = null;
		try {
			try {
				URLConnection requestConnection = acceptorURL.openConnection();

				// Push to the server ... 
				out = writeOutgoingMessages(requestConnection);

				// Get the read handle
				in = readIncomingMessages(requestConnection);

				// Consume the entire stream.
				while(in.read() != -1) {}
			} finally {
				if(out != null)
					out.close();
				if(in != null)
					in.close();
			}
		} catch (IOException e) {
			TransportException te = new TransportException("Failed to read/write messages");
			te.fillInStackTrace();
			throw te;
		}
	}
	
	/** Used for polling the server **/
	private class ReadWritePoller extends Thread {
		
		public volatile boolean _run = true;
		public HttpInitiatorConnection connection = null;
		
		public ReadWritePoller(HttpInitiatorConnection con){
			// The cookie is already set here, because connect creates the poller after
			// generateCookie.
			super("HttpInitiatorConnection-" + cookie);
			this.connection = con;
			// The poller is not a daemon thread, so it keeps the JVM alive while it polls.
			setDaemon(false);
		}
		
		private void sleepForAWhile(int howMuchTimeMs){
			try {
				Thread.sleep(howMuchTimeMs);
			} catch (InterruptedException e) {
			}
		}

		@Override
		public void run() {
			while(_run){
				try {
					// The poller sleeps before each poll, so its first poll comes one interval
					// after the poll done in connect.
					sleepForAWhile(initiatorConfiguration.getPollingIntervalMs());
					readWrite();
					if(!isConnected){
						isConnected = true;
						httpInitiator.onStarted(connection);
					}
				} catch (Exception e) {
					// A lost connection is reported once. Pending messages are dropped, the
					// initiator is told, which lets the guardian reconnect with a new cookie, and
					// the loop ends.
					if (isConnected) {
						isConnected = false;
						TransportException te = new TransportException("Connection to server lost");
						log.error("Connection to server lost");
						outboundMessages.clear();
						httpInitiator.onStopped(connection, te);
						this.kill();
					}
				} 
			}
		}
		
		public void kill(){
			// This only clears the flag. The poller finishes its current sleep and poll before it
			// exits.
			_run = false;
		}
	}
	
	
	private ReadWritePoller readWritePoller = null;
	
	/**
	 * queues a message to be sent to the server on the next poll
	 * @param encodedStampMessage byte array representation of the stamp message
	 * @throws TransportException if undelying connection fails
	 */
	public void write(byte[] encodedStampMessage) throws TransportException {
		// The message goes out on the next poll.
		outboundMessages.add(encodedStampMessage);
	}
	
	private void generateCookie(){
		// Each connect uses a new random UUID, and the acceptor keys the connection by it.
		this.cookie = UUID.randomUUID().toString();
	}
	
	/**
	 * perform the initial read/write out of all available messages to open channel with server
	 * @throws TransportException if cannot connect
	 */
	public void connect() throws TransportException {
		// If the first poll fails, the TransportException reaches the caller and no poller is
		// started.
		generateCookie();
		configureAcceptorURL();
		readWrite();
		// started here, so the poller does not report the start a second time
		isConnected = true;
		httpInitiator.onStarted(this);
		readWritePoller = new ReadWritePoller(this);
		readWritePoller.start();
	}
	
	/**
	 * disconnects and notifies the parent http initiator
	 * @throws TransportException exception occurs
	 */
	public void disconnect() throws TransportException {
		// Polling stops after the current cycle, and the stop is reported with no cause.
		readWritePoller.kill();
		httpInitiator.onStopped(this, null);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Http transport initiator [ ");
		builder.append("acceptorURL=" + acceptorURL);
		builder.append(", cookie=" +cookie + "]");
		return builder.toString();
	}
}
