package com.ixvalio.util;

import java.util.Date;

/**
 * Expirable is for everything that expires. Objects which can expire should
 * implement this interface. It provides basic methods to access the expiration
 * date and methods for key life cycle events such as being locked and
 * unlocked.
 */
public interface Expirable {

	/**
	 * Deadline date used by the lock and expire life cycle.
	 */
	public Date getExpiration();

	/**
	 * Locks the object before its expiration.
	 */
	public void lockBeforeExpiration();

	/**
	 * Unlocks the object after its expiration.
	 */
	public void unlockAfterExpiration();

	/**
	 * Makes the object expire.
	 */
	public void expire();

	/**
	 * @return true if the object has expired
	 */
	public boolean isExpired();

	/**
	 *  Change current expiration date
	 */
	void countdown(int addedDays);

}
