package com.ixvalio.messaging.fix;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import quickfix.ConfigError;
import quickfix.Connector;
import quickfix.FileStore;
import quickfix.Message;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.field.MsgType;

public class QFJUtil {

	/**
	 * Collects file stores before stopping, because sessions may no longer be found afterwards;
	 * close errors are ignored.
	 */
	public static void stopFixConnector(Connector quickfixConnector)
	{
		if (quickfixConnector != null)
		{
			// collect file stores so their files can be closed after stopping
			final List<FileStore> stores = new ArrayList<FileStore>();
			for (final Session sess: getSessions(quickfixConnector))
			{
				if (sess.getStore() instanceof FileStore)
					stores.add(((FileStore) sess.getStore()));
			}
			quickfixConnector.stop(true);
			for (final FileStore store: stores) 
			{
				// files should be closed
				try { store.close(); } catch (Exception e) { /* ignore this */ }
			}
		}
	}

	/**
	 * Never returns null; sessions no longer registered are skipped.
	 */
	public static List<Session> getSessions(Connector quickfixConnector)
	{
		final ArrayList<Session> ret = new ArrayList<Session>();
		if (quickfixConnector == null) return ret;
		for (final SessionID id: quickfixConnector.getSessions())
		{
			final Session sess = Session.lookupSession(id);
			if (sess != null)
				ret.add(sess);
		}
		return ret;
	}

	public static String getMessageType(Message msg)
	{
		if(msg==null) return null;
		try{
			return msg.getHeader().getString(MsgType.FIELD);
		}
		catch(Exception x){
		}
		return null;
	}
	
	/**
	 * Converts the settings text with the platform default charset.
	 */
	public static quickfix.SessionSettings buildQFSessionSettings(SessionSettings sessionSettings) throws ConfigError{
		return new quickfix.SessionSettings(new ByteArrayInputStream(sessionSettings.getSessionSettingsString().getBytes()));
	}
	
	/**
	 * 
	 * @param sess Session instance
	 * @return true if session is really in session-time; note that can also deliver inconsistent results...
	 * If sess.isSessionTime() is true, it will wait half a second and ask again about the session time
	 */
	public static boolean isReallyInSessionTime(Session sess) {
		// Waits half a second and checks again, to filter out a transient in-session result near a
		// schedule boundary.
		if (! sess.isSessionTime()) return false;
		// we're apparently inside a session time slot, but to make sure
		// we wait a little bit and ask again
		try { Thread.sleep(500); } catch (InterruptedException ie) { /* ignored */ }
		return sess.isSessionTime();
	}
}
