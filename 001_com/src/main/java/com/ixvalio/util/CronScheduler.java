/*
 * Runs Runnables on cron patterns through a single cron4j Scheduler that is created and started on
 * the first schedule call. Each scheduled Runnable is stored against the task id the scheduler
 * returns. Reschedule and deschedule look that id up, so they work only for a Runnable passed to
 * schedule earlier. Public methods are synchronized, which serializes the lazy start and the map
 * updates.
 */
package com.ixvalio.util;

import it.sauronsoftware.cron4j.InvalidPatternException;
import it.sauronsoftware.cron4j.Predictor;
import it.sauronsoftware.cron4j.Scheduler;
import it.sauronsoftware.cron4j.SchedulingPattern;

import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CronScheduler {
	private static final Logger log = LoggerFactory.getLogger(CronScheduler.class);

	/**
	 * Keyed by the Runnable's equals and hashCode, with the cron4j task id as the value.
	 * Scheduling the same Runnable again replaces the stored id.
	 */
	private final Map<Runnable, String> tasks = new ConcurrentHashMap<Runnable, String>();
	private Scheduler scheduler;

	private boolean started = false;

	/**
	 * Runs its body once, so only the time zone given on the first call is applied and later calls
	 * ignore their argument. Null keeps the scheduler's default zone.
	 */
	private void startIfNeeded(TimeZone timeZone) {
		if (!started) {
			started = true;
			scheduler = new Scheduler();
			if (timeZone != null) {
				scheduler.setTimeZone(timeZone);
			}
			scheduler.start();
		}
	}

	// methods

	public synchronized void schedule(Runnable runnable, String schedulingPattern, TimeZone timeZone)
			throws Exception {
		startIfNeeded(timeZone);
		// Checked before scheduling so a bad pattern raises IllegalArgumentException. The catch
		// below turns a cron4j rejection into a checked Exception.
		if (!validateSchedulingPattern(schedulingPattern)) {
			throw new IllegalArgumentException("Invalid scheduling pattern: " + schedulingPattern);
		}
		try {
			String id = scheduler.schedule(schedulingPattern, runnable);
			tasks.put(runnable, id);
		} catch (InvalidPatternException e) {
			throw new Exception("Invalid scheduling pattern: " + schedulingPattern);
		}
		// The next-run prediction is built only when info logging is on, since nothing else uses
		// it.
		if (log.isInfoEnabled()) {
			Predictor predictor = new Predictor(schedulingPattern);
			log.info("Scheduling next task " + runnable + " at " + predictor.nextMatchingDate());
		}
	}

	public synchronized void schedule(Runnable runnable, String schedulingPattern) throws Exception {
		startIfNeeded(null);
		if (!validateSchedulingPattern(schedulingPattern)) {
			throw new IllegalArgumentException("Invalid scheduling pattern: " + schedulingPattern);
		}
		try {
			String id = scheduler.schedule(schedulingPattern, runnable);
			tasks.put(runnable, id);
		} catch (InvalidPatternException e) {
			throw new Exception("Invalid scheduling pattern: " + schedulingPattern);
		}
		if (log.isInfoEnabled()) {
			Predictor predictor = new Predictor(schedulingPattern);
			log.info("Scheduling next task " + runnable + " at " + predictor.nextMatchingDate());
		}
	}

	/**
	 * The Runnable must have been scheduled before; otherwise its id lookup gives null and
	 * IllegalArgumentException is thrown.
	 */
	public synchronized void reschedule(Runnable runnable, String schedulingPattern) throws Exception {
		if (!validateSchedulingPattern(schedulingPattern)) {
			throw new IllegalArgumentException("Invalid scheduling pattern: " + schedulingPattern);
		}
		try {
			String id = tasks.get(runnable);
			if (id == null) {
				throw new IllegalArgumentException("Can't reschedule " + runnable + ": it was not scheduled");
			}
			scheduler.reschedule(id, schedulingPattern);
		} catch (InvalidPatternException e) {
			throw new Exception("Invalid scheduling pattern: " + schedulingPattern);
		}
		if (log.isInfoEnabled()) {
			Predictor predictor = new Predictor(schedulingPattern);
			log.info("Rescheduling next task " + runnable + " at " + predictor.nextMatchingDate());
		}
	}

	public synchronized void deschedule(Runnable runnable) throws Exception {
		String id = tasks.get(runnable);
		if (id == null) {
			throw new IllegalArgumentException("Can't reschedule " + runnable + ": it was not scheduled");
		}
		scheduler.deschedule(id);
	}

	// static public methods

	public static boolean validateSchedulingPattern(String schedulingPattern) {
		return SchedulingPattern.validate(schedulingPattern);
	}

}
