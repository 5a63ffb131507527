/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.tmx;

import com.tervela.api.errors.APIException;
import com.tervela.api.errors.ErrorNotificationCallback;
import com.tervela.api.pubsub.Inbox;
import com.tervela.api.pubsub.Message;
import com.tervela.api.pubsub.SubscriptionCallback;
import com.tervela.api.pubsub.gd.GDContext;
import com.tervela.api.pubsub.gd.GDStatusNotification;
import com.tervela.api.session.SessionInformation;
import com.tervela.api.session.SessionNotification;
import com.tervela.api.session.SessionNotificationCallback;
import com.tervela.api2.App;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A session on the in-process switch. Its notifications and the messages of its subscriptions are delivered in
 * order on one thread of its own; a callback that throws is reported to the error callback (or logged).
 */
public final class TMXSession implements SessionInformation
{
	private static final Logger log = LoggerFactory.getLogger(TMXSession.class);
	private static final AtomicLong lastSessionID = new AtomicLong();

	final long id = lastSessionID.incrementAndGet();
	final String login;
	final String applicationName = App.getApplicationName();
	final String allowedTerminationName = App.getConfiguration().getAllowedTerminationName();
	private final String localLogFilename = App.getConfiguration().getLocalLogFilename();
	final String primary;
	final String secondary;
	private final SessionNotificationCallback notificationCallback;
	private final ErrorNotificationCallback errorCallback;
	private final ExecutorService events;
	/** The TMX the session is connected on, null while disconnected; guarded by InProcessTMX.LOCK. */
	String activeAddress;
	boolean terminated;

	private TMXSession(String login, String primary, String secondary, SessionNotificationCallback notificationCallback,
			ErrorNotificationCallback errorCallback)
	{
		this.login = login;
		this.primary = InProcessTMX.normalize(primary);
		this.secondary = InProcessTMX.normalize(secondary);
		this.notificationCallback = notificationCallback;
		this.errorCallback = errorCallback;
		this.events = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "TVA session " + id);
			t.setDaemon(true);
			return t;
		});
	}

	public static TMXSession login(String login, String primary, String secondary, int timeoutMillis,
			SessionNotificationCallback notificationCallback, ErrorNotificationCallback errorCallback) throws APIException
	{
		TMXSession session = new TMXSession(login, primary, secondary, notificationCallback, errorCallback);
		try
		{
			InProcessTMX.connect(session, timeoutMillis);
		}
		catch (APIException e)
		{
			session.close();
			throw e;
		}
		return session;
	}

	public static TMXSession of(SessionInformation session) throws APIException
	{
		if (!(session instanceof TMXSession))
		{
			throw new APIException("Not a session of this API: " + session);
		}
		return (TMXSession) session;
	}

	public static int schemaId(String schemaName) throws APIException
	{
		return InProcessTMX.schemaId(schemaName);
	}

	public static void checkSchema(int schemaId) throws APIException
	{
		InProcessTMX.checkSchema(schemaId);
	}

	String otherAddress(String address)
	{
		if (address.equals(primary))
		{
			return secondary;
		}
		return address.equals(secondary) ? primary : null;
	}

	public void checkNotTerminated() throws APIException
	{
		synchronized (InProcessTMX.LOCK)
		{
			if (terminated)
			{
				throw new APIException("Session " + id + " is terminated");
			}
		}
	}

	public void publish(String topic, Map<String, byte[]> fields) throws APIException
	{
		InProcessTMX.publish(this, topic, fields);
	}

	public void subscribe(String topic, SubscriptionCallback callback, int timeoutMillis) throws APIException
	{
		InProcessTMX.subscribe(this, topic, callback, timeoutMillis);
	}

	void notify(final SessionNotification notification)
	{
		log(notification.getNotificationCode() + " " + notification.getDescription());
		if (notificationCallback != null)
		{
			events.execute(() -> {
				try
				{
					notificationCallback.processSessionNotification(notification);
				}
				catch (Throwable t)
				{
					error(1, "Session notification " + notification.getNotificationCode() + " failed: " + t);
				}
			});
		}
	}

	void deliver(final Message message, final SubscriptionCallback callback)
	{
		events.execute(() -> {
			try
			{
				callback.processMessage(message);
			}
			catch (Throwable t)
			{
				error(2, "Subscription callback failed on topic " + message.getTopic() + ": " + t);
			}
		});
	}

	private void error(int code, String text)
	{
		log("error " + code + " " + text);
		if (errorCallback != null)
		{
			errorCallback.processErrorNotification(code, text);
		}
	}

	/**
	 * Writes a line to the API log, and to the application's local log file when one is set.
	 */
	private void log(String line)
	{
		String text = "session " + id + " (" + login + "): " + line;
		log.info(text);
		if (localLogFilename != null && !localLogFilename.isEmpty())
		{
			try
			{
				Files.write(Paths.get(localLogFilename), (new Date() + " " + text + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
						StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}
			catch (IOException e)
			{
				log.warn("Cannot write the local log " + localLogFilename + ": " + e);
			}
		}
	}

	/** Stops the delivery thread once the events already queued are delivered. */
	void close()
	{
		events.shutdown();
	}

	@Override
	public long getSessionID()
	{
		return id;
	}

	@Override
	public GDContext createGDContext(String clientName, GDStatusNotification notification) throws APIException
	{
		checkNotTerminated();
		if (clientName == null || clientName.isEmpty())
		{
			throw new APIException("A GD context needs a client name");
		}
		return new GD(clientName);
	}

	@Override
	public Inbox createInbox(final String inboxName, int capacity) throws APIException
	{
		if (inboxName == null || inboxName.isEmpty())
		{
			throw new APIException("An inbox needs a name");
		}
		InProcessTMX.takeInbox(this, inboxName);
		log("inbox " + inboxName + " taken");
		return new Inbox()
		{
			@Override
			public void close() throws APIException
			{
				InProcessTMX.releaseInbox(TMXSession.this, inboxName);
				log("inbox " + inboxName + " closed");
			}
		};
	}

	@Override
	public void terminateRemoteApplication(String applicationName) throws APIException
	{
		InProcessTMX.terminateApplication(this, applicationName);
	}

	@Override
	public void terminateRemoteSession(long sessionID) throws APIException
	{
		InProcessTMX.terminateSession(this, sessionID);
	}

	@Override
	public void terminateSession() throws APIException
	{
		log("terminated");
		InProcessTMX.remove(this);
	}

	/**
	 * A GD context: it holds its client name for the session once initialized. The switch delivers every message
	 * at once, so there are no outstanding messages and no GD events to report.
	 */
	private final class GD implements GDContext, GDContext.Config
	{
		private final String clientName;
		private volatile boolean contextTakeover;

		GD(String clientName)
		{
			this.clientName = clientName;
		}

		@Override
		public Config getConfiguration()
		{
			return this;
		}

		@Override
		public void setContextTakeover(boolean contextTakeover)
		{
			this.contextTakeover = contextTakeover;
		}

		@Override
		public void setPubMaxOutstandingMessages(int pubMaxOutstandingMessages)
		{
		}

		@Override
		public void initialize() throws APIException
		{
			InProcessTMX.registerGDClient(TMXSession.this, clientName, contextTakeover);
			log("GD client " + clientName + " registered");
		}
	}
}
