/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/**
 * Guaranteed-delivery context of the current thread: while a session hands an incoming business message to its
 * receptor, the session name and the message's sequence number are set here.
 */
public class GDContextUtil {

	private static final ThreadLocal<String> session = new ThreadLocal<String>();
	private static final ThreadLocal<Long> sequenceNumber = new ThreadLocal<Long>();

	public static boolean isSet() {
		return session.get() != null;
	}

	public static String getSession() {
		return session.get();
	}

	public static long getSequenceNumber() {
		Long seq = sequenceNumber.get();
		return seq == null ? -1 : seq;
	}

	static void set(String sessionName, long seq) {
		session.set(sessionName);
		sequenceNumber.set(seq);
	}

	static void clear() {
		session.remove();
		sequenceNumber.remove();
	}
}
