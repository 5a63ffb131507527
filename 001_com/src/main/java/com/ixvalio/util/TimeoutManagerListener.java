package com.ixvalio.util;

/**
 *
 * Listener interface that defines the behaviour of the TimeoutManager object.<br>
 *
 * @param <E> Refered object type
 *
 */
public interface TimeoutManagerListener<E> {

	/**
	 * Abstract method to be implemented to handle E timeout.
	 * @param o
	 */
	public void onTimeout(E o);

	/**
	 * Abstract method to be implemented to handle E countdown.
	 * 
	 * @param o
	 * @param countdownValue
	 */
	public void onCountdown(E o, int countdownValue);

}
