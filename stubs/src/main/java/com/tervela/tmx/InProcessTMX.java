/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.tmx;

import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Message;
import com.tervela.api.pubsub.SubscriptionCallback;
import com.tervela.api.session.FTTMXConnectNotification;
import com.tervela.api.session.SecondaryTMXConnectionFailedNotification;
import com.tervela.api.session.SecondaryTMXReconnectNotification;
import com.tervela.api.session.SessionNotification;
import com.tervela.api.session.SingleTMXConnectNotification;
import com.tervela.api.session.TMXConnectionFailedNotification;
import com.tervela.api.session.TMXFailoverNotification;
import com.tervela.api.session.TMXReconnectNotification;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-process message switch behind the stand-in client API: it stands for the TMXs (message switches, named
 * by address) and routes the messages of all sessions of this JVM. Every TMX address is up until an operator takes
 * it down with {@link #down(String)}; the sessions on it then fail over to the other TMX of their pair (156) or lose
 * their connection (151), and {@link #up(String)} brings them back (153). Losing or regaining the standby TMX of a
 * connected pair gives 255 / 256.
 */
public final class InProcessTMX
{
	static final Object LOCK = new Object();

	private static final Set<String> downAddresses = new HashSet<String>();
	private static final Map<Long, TMXSession> sessions = new LinkedHashMap<Long, TMXSession>();
	private static final Map<String, List<Subscriber>> subscribersByTopic = new HashMap<String, List<Subscriber>>();
	private static final Map<String, TMXSession> inboxHolders = new HashMap<String, TMXSession>();
	private static final Map<String, TMXSession> gdClientHolders = new HashMap<String, TMXSession>();
	private static final Map<String, Integer> schemaIds = new HashMap<String, Integer>();
	private static final List<String> schemaNames = new ArrayList<String>();

	private InProcessTMX()
	{
	}

	/**
	 * Operator action: the TMX at this address (a host name or an IP address) goes down.
	 */
	public static void down(String address)
	{
		String tmx = normalize(address);
		synchronized (LOCK)
		{
			if (!downAddresses.add(tmx))
			{
				return;
			}
			for (TMXSession session : sessions.values())
			{
				if (tmx.equals(session.activeAddress))
				{
					String other = session.otherAddress(tmx);
					if (other != null && !downAddresses.contains(other))
					{
						session.activeAddress = other;
						session.notify(new TMXFailoverNotification(other));
					}
					else
					{
						session.activeAddress = null;
						session.notify(new TMXConnectionFailedNotification(tmx));
					}
				}
				else if (session.activeAddress != null && tmx.equals(session.otherAddress(session.activeAddress)))
				{
					session.notify(new SecondaryTMXConnectionFailedNotification(tmx));
				}
			}
		}
	}

	/**
	 * Operator action: the TMX at this address is back; disconnected sessions of it reconnect at once.
	 */
	public static void up(String address)
	{
		String tmx = normalize(address);
		synchronized (LOCK)
		{
			if (!downAddresses.remove(tmx))
			{
				return;
			}
			LOCK.notifyAll();
			for (TMXSession session : sessions.values())
			{
				if (session.activeAddress == null && (tmx.equals(session.primary) || tmx.equals(session.secondary)))
				{
					session.activeAddress = tmx;
					session.notify(new TMXReconnectNotification(tmx));
				}
				else if (session.activeAddress != null && tmx.equals(session.otherAddress(session.activeAddress)))
				{
					session.notify(new SecondaryTMXReconnectNotification(tmx));
				}
			}
		}
	}

	static String normalize(String address)
	{
		if (address == null)
		{
			return null;
		}
		try
		{
			return InetAddress.getByName(address).getHostAddress();
		}
		catch (UnknownHostException e)
		{
			return address;
		}
	}

	/**
	 * Connects a new session on its first TMX that is up, waiting up to timeoutMillis for one.
	 */
	static void connect(TMXSession session, int timeoutMillis) throws APIException
	{
		synchronized (LOCK)
		{
			String address = waitForTMX(session, timeoutMillis);
			if (address == null)
			{
				throw new APIException("No TMX reachable at " + session.primary + (session.secondary == null ? "" : " or " + session.secondary));
			}
			session.activeAddress = address;
			sessions.put(session.id, session);
			session.notify(session.secondary == null ? new SingleTMXConnectNotification(address) : new FTTMXConnectNotification(session.primary,
					session.secondary));
		}
	}

	private static String waitForTMX(TMXSession session, int timeoutMillis) throws APIException
	{
		long deadline = System.currentTimeMillis() + Math.max(0, timeoutMillis);
		while (true)
		{
			if (!downAddresses.contains(session.primary))
			{
				return session.primary;
			}
			if (session.secondary != null && !downAddresses.contains(session.secondary))
			{
				return session.secondary;
			}
			awaitUntil(deadline);
			if (System.currentTimeMillis() >= deadline)
			{
				return null;
			}
		}
	}

	private static void awaitUntil(long deadline) throws APIException
	{
		long left = deadline - System.currentTimeMillis();
		if (left > 0)
		{
			try
			{
				LOCK.wait(left);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				throw new APIException("Interrupted while waiting for a TMX");
			}
		}
	}

	private static void checkConnected(TMXSession session) throws APIException
	{
		if (session.terminated)
		{
			throw new APIException("Session " + session.id + " is terminated");
		}
		if (session.activeAddress == null)
		{
			throw new APIException("Session " + session.id + " is not connected to a TMX");
		}
	}

	static void subscribe(TMXSession session, String topic, SubscriptionCallback callback, int timeoutMillis) throws APIException
	{
		synchronized (LOCK)
		{
			long deadline = System.currentTimeMillis() + Math.max(0, timeoutMillis);
			while (!session.terminated && session.activeAddress == null && System.currentTimeMillis() < deadline)
			{
				awaitUntil(deadline);
			}
			checkConnected(session);
			List<Subscriber> subscribers = subscribersByTopic.get(topic);
			if (subscribers == null)
			{
				subscribers = new ArrayList<Subscriber>();
				subscribersByTopic.put(topic, subscribers);
			}
			subscribers.add(new Subscriber(session, callback));
		}
	}

	/**
	 * Hands the message to every subscriber of the topic whose session is connected.
	 */
	static void publish(TMXSession source, String topic, Map<String, byte[]> fields) throws APIException
	{
		synchronized (LOCK)
		{
			checkConnected(source);
			List<Subscriber> subscribers = subscribersByTopic.get(topic);
			if (subscribers == null)
			{
				return;
			}
			Message message = new ReceivedMessage(topic, source.id, fields);
			for (Subscriber subscriber : subscribers)
			{
				if (subscriber.session.activeAddress != null)
				{
					subscriber.session.deliver(message, subscriber.callback);
				}
			}
		}
	}

	static void takeInbox(TMXSession session, String inboxName) throws APIException
	{
		synchronized (LOCK)
		{
			checkConnected(session);
			TMXSession holder = inboxHolders.get(inboxName);
			if (holder != null && holder != session)
			{
				throw new APIException("Inbox " + inboxName + " is held by session " + holder.id);
			}
			inboxHolders.put(inboxName, session);
		}
	}

	static void releaseInbox(TMXSession session, String inboxName) throws APIException
	{
		synchronized (LOCK)
		{
			if (inboxHolders.get(inboxName) != session)
			{
				throw new APIException("Inbox " + inboxName + " is closed already");
			}
			inboxHolders.remove(inboxName);
		}
	}

	static void registerGDClient(TMXSession session, String clientName, boolean takeover) throws APIException
	{
		synchronized (LOCK)
		{
			checkConnected(session);
			TMXSession holder = gdClientHolders.get(clientName);
			if (holder != null && holder != session && !takeover)
			{
				throw new APIException("GD client " + clientName + " is held by session " + holder.id);
			}
			gdClientHolders.put(clientName, session);
		}
	}

	static int schemaId(String schemaName) throws APIException
	{
		if (schemaName == null || schemaName.isEmpty())
		{
			throw new APIException("No schema name");
		}
		synchronized (LOCK)
		{
			Integer id = schemaIds.get(schemaName);
			if (id == null)
			{
				id = schemaNames.size();
				schemaNames.add(schemaName);
				schemaIds.put(schemaName, id);
			}
			return id;
		}
	}

	static void checkSchema(int schemaId) throws APIException
	{
		synchronized (LOCK)
		{
			if (schemaId < 0 || schemaId >= schemaNames.size())
			{
				throw new APIException("Unknown schema id " + schemaId);
			}
		}
	}

	/**
	 * Terminates the sessions of the application, which must allow the login of the session asking.
	 */
	static void terminateApplication(TMXSession by, String applicationName) throws APIException
	{
		synchronized (LOCK)
		{
			checkConnected(by);
			List<TMXSession> targets = new ArrayList<TMXSession>();
			for (TMXSession session : sessions.values())
			{
				if (session != by && applicationName != null && applicationName.equals(session.applicationName))
				{
					checkAllowed(by, session);
					targets.add(session);
				}
			}
			if (targets.isEmpty())
			{
				throw new APIException("No session of application " + applicationName);
			}
			for (TMXSession target : targets)
			{
				kill(by, target);
			}
		}
	}

	static void terminateSession(TMXSession by, long sessionID) throws APIException
	{
		synchronized (LOCK)
		{
			checkConnected(by);
			TMXSession target = sessions.get(sessionID);
			if (target == null || target == by)
			{
				throw new APIException("No other session " + sessionID);
			}
			checkAllowed(by, target);
			kill(by, target);
		}
	}

	private static void checkAllowed(TMXSession by, TMXSession target) throws APIException
	{
		if (!by.login.equals(target.allowedTerminationName))
		{
			throw new APIException(by.login + " may not terminate session " + target.id + " of " + target.applicationName);
		}
	}

	private static void kill(TMXSession by, TMXSession target)
	{
		target.notify(new SessionNotification(158, "Session terminated by session " + by.id + " (" + by.login + ")"));
		remove(target);
	}

	/**
	 * Ends a session: its subscriptions, inbox and GD client names go.
	 */
	static void remove(TMXSession session)
	{
		synchronized (LOCK)
		{
			if (session.terminated)
			{
				return;
			}
			session.terminated = true;
			session.activeAddress = null;
			sessions.remove(session.id);
			for (List<Subscriber> subscribers : subscribersByTopic.values())
			{
				for (Iterator<Subscriber> it = subscribers.iterator(); it.hasNext();)
				{
					if (it.next().session == session)
					{
						it.remove();
					}
				}
			}
			inboxHolders.values().removeIf(holder -> holder == session);
			gdClientHolders.values().removeIf(holder -> holder == session);
			session.close();
			LOCK.notifyAll();
		}
	}

	private static final class Subscriber
	{
		final TMXSession session;
		final SubscriptionCallback callback;

		Subscriber(TMXSession session, SubscriptionCallback callback)
		{
			this.session = session;
			this.callback = callback;
		}
	}

	private static final class ReceivedMessage implements Message
	{
		private final String topic;
		private final long srcSessionId;
		private final Map<String, byte[]> fields;

		ReceivedMessage(String topic, long srcSessionId, Map<String, byte[]> fields)
		{
			this.topic = topic;
			this.srcSessionId = srcSessionId;
			this.fields = fields;
		}

		@Override
		public String getTopic()
		{
			return topic;
		}

		@Override
		public long getSrcSessionId()
		{
			return srcSessionId;
		}

		@Override
		public byte[] getBytes(String fieldName) throws APIException
		{
			byte[] value = fields.get(fieldName);
			if (value == null)
			{
				throw new APIException("No field " + fieldName + " in the message on " + topic);
			}
			return value.clone();
		}
	}
}
