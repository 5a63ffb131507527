package com.ixvalio.messaging.stamp.http;

import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * FIXME - this class only supports one connection at a time
 */
public class HttpInitiator extends HttpTransport {
	
	protected static final Logger log = LoggerFactory.getLogger(HttpInitiator.class);

	protected HttpInitiatorConfiguration initiatorConfiguration = null;
	
	public HttpInitiatorConfiguration getInitiatorConfiguration() {
		return initiatorConfiguration;
	}

	protected HttpInitiatorConnection httpInitiatorConnection = null;
	
	private Timer guardianTimer = null;
	private Guardian guardian = null;
		
	private int guardianCheckPeriod = 0;
	
	/**
	 * constructor which initiates any security as required
	 * @param initiatorConfiguration
	 */
	public HttpInitiator(HttpInitiatorConfiguration initiatorConfiguration) {
		this.initiatorConfiguration = initiatorConfiguration;
		// Both calls change JVM-wide state: system properties, the default Authenticator and the
		// default HTTPS socket factory. Every connection in the process is affected.
		onInitTunneling();
		initSecurityIfNeeded();
	}

	private void initSecurityIfNeeded() {
		if (initiatorConfiguration.isSecurityEnabled()) {

			log.info("Initialize secured connection");

			// Use the platform trust managers to validate
			// certificate chains
			SSLContext ctx;
			try {
				ctx = SSLContext.getInstance("TLS");
				// Null key managers, trust managers and random source select the platform
				// defaults.
				ctx.init(null, null, null);
				HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
			} catch (NoSuchAlgorithmException e) {
				log.error(e.getMessage(), e);
				throw new TransportException(e.getMessage());
			} catch (KeyManagementException ex) {
				log.error(ex.getMessage(), ex);
				throw new TransportException(ex.getMessage());
			}

			log.info("Secured connection initialized");
		}
	}

	protected void onInitTunneling() {
		// The proxy port is set only when both a user and a password are configured.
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
			// The credentials are read from the configuration each time a proxy challenge comes
			// in.
			return new PasswordAuthentication(HttpInitiator.this.initiatorConfiguration.getProxyUser(), initiatorConfiguration.getProxyPwd().toCharArray());
		}
	}

	public class SimpleHostnameVerifier implements HostnameVerifier {
		private final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

		@Override
		public boolean verify(String hostname, SSLSession session) {
			// Delegate to the platform host name verification
			return platformVerifier.verify(hostname, session);
		}
	}
	
	/**
	 * Does nothing: the connection ends through its own poller or through doStop.
	 */
	@Override
	public void closeConnection(Object connectionCtx, Exception e) {
	}

	@Override
	public void doSend(Object ConnectionCtx, Msg stampMessage, ByteBuffer encodedStampMessage) throws TransportException {
		// Copies bytes 0 to position, the same way the acceptor does.
		int size = encodedStampMessage.position();
		byte[] res = new byte[size];
		encodedStampMessage.rewind().get(res, 0, size);
		((HttpInitiatorConnection)ConnectionCtx).write(res);
	}

	@Override
	public void doStart() throws TransportException {
		// The interval is in seconds and the timer takes milliseconds, so 30 becomes 30000.
		// Timer.schedule rejects a period that is not positive.
		guardianCheckPeriod = this.initiatorConfiguration.getReconnectInterval();
		log.info("Connection guardian action is scheduled each " + guardianCheckPeriod + " second(s)");
		guardian = new Guardian();
		// The daemon thread does not keep the JVM alive. A delay of 0 makes the first connection
		// attempt happen right away.
		guardianTimer = new Timer("HTTPInitiatorGuardian", true);
		guardianTimer.schedule(guardian, 0, guardianCheckPeriod * 1000);
	}

	@Override
	public void doStop() throws TransportException {
		// the guardian stops too when no connection is up, or it would connect again
		if (guardianTimer != null) {
			guardianTimer.cancel();
		}
		if (httpInitiatorConnection != null) {
			httpInitiatorConnection.disconnect();
			httpInitiatorConnection = null;
		}
	}
	
	/**
	 * listener which handles any messages received from an http acceptor
	 * @param connection http initiator connection from which message was received
	 * @param encodedMessage http encoded message
	 */
	public void onReceive(HttpInitiatorConnection connection, ByteBuffer encodedMessage) {
		this.fireOnReceive(connection, encodedMessage);
	}
	
	/**
	 * called by an inner http initiator connection to signal that the initiator connection has been successful
	 * @param connection
	 */
	public void onStarted(HttpInitiatorConnection connection) {
		// The connection is stored only after its first successful poll, so until then the
		// guardian still sees null.
		this.httpInitiatorConnection = connection;
		this.fireOnStarted(connection);
	}
	
	/**
	 * called by an inner http initiator connection indicating that the initiator connection has been stopped
	 * @param connection
	 * @param te
	 */
	public void onStopped(HttpInitiatorConnection connection, TransportException te) {
		// Only the current connection is cleared, so the stop of an old connection cannot erase a
		// newer one. Listeners are notified in either case.
		if (connection == this.httpInitiatorConnection) {
			log.info("Connection has been dropped, setting ioSession to NULL");
			this.httpInitiatorConnection = null;
		}
		this.fireOnStopped(connection, te);
	}
	
	protected class Guardian extends TimerTask {		
		public void run() {
			// Exceptions are swallowed here because an exception escaping a TimerTask cancels the
			// Timer, which would end all further reconnect attempts.
			if (HttpInitiator.this.httpInitiatorConnection == null) {
				log.info("Guardian tries to etablish connection");
				try {
					connect();
				} catch (Exception e) {
				}
			}
		}
		
	}
	
	protected void connect() {
		// Every attempt builds a new connection with a new cookie, so the acceptor sees it as a
		// new connection.
		HttpInitiatorConnection connection = new HttpInitiatorConnection(this);
		connection.connect();
	}
}
