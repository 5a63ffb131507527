package com.ixvalio.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @param <E> Refered object type
 */
public class TimeoutManager<E> {

    private static final int DEFAULT_EXECUTOR_THREADPOOL_SIZE = 1;
    protected final Logger log = LoggerFactory.getLogger(TimeoutManager.class);
    protected final List<TimeoutManagerListener<E>> listeners = new ArrayList<TimeoutManagerListener<E>>();
    protected final ConcurrentHashMap<E, TimeoutTask> timeoutTaskByObject = new ConcurrentHashMap<E, TimeoutManager<E>.TimeoutTask>();
    protected final ConcurrentHashMap<E, CountdownTask> countdownTaskByObject = new ConcurrentHashMap<E, TimeoutManager<E>.CountdownTask>();
    private final ScheduledExecutorService scheduler;

    public TimeoutManager() {
    	this(DEFAULT_EXECUTOR_THREADPOOL_SIZE);
    }
    
    public TimeoutManager(int threadPoolSize) {
        scheduler = Executors.newScheduledThreadPool(threadPoolSize, new STTPThreadFactory("TimeoutManager"));
    }

    /**
     * Registering of a listener
     *
     * @param listener
     */
    public void addListener(TimeoutManagerListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        listeners.add(listener);
    }

    public void removeListener(TimeoutManagerListener<E> listener) {
        listeners.remove(listener);
    }

    /**
     * Schedule an action triggered by a time out for an object at a given date
     * @param o
     * @param aDate
     */
    public void scheduleTimeout(E o, Date aDate) {
        long timeout = aDate.getTime() - System.currentTimeMillis();
        scheduleTimeout(o, timeout);
    }
    
    /**
	 * Schedule an action triggered by a time out for an object at a given date
	 * with a countdown to update each step until timeout
	 * 
	 * @param o
	 * @param aDate
	 * @param period
	 * @param unit
	 */
    public void scheduleTimeoutAndCountdown(E o, Date aDate, long period, TimeUnit unit) {
        long timeout = aDate.getTime() - System.currentTimeMillis();
        scheduleTimeoutAndCountdown(o, timeout, period, unit);
    }
    
	public void scheduleTimeoutAndCountdown(E o, long timeout, long countdownPeriod, TimeUnit countdownPeriodUnit) {
		long convertedCountdownPeriod = TimeUnit.MILLISECONDS.equals(countdownPeriodUnit) ? countdownPeriod
				: TimeUnit.MILLISECONDS.convert(countdownPeriod, countdownPeriodUnit);
		// A countdown is set up only when the period is positive and shorter than the timeout;
		// otherwise only the plain timeout is scheduled.
		if (convertedCountdownPeriod > 0 && convertedCountdownPeriod < timeout) {
			/*
			 * The first countdown tick is delayed by the remainder so that every
			 * reported value is a whole number of periods before the timeout.
			 */
			long r = timeout % convertedCountdownPeriod;
			// Example: timeout 2500 ms, period 1000 ms gives r = 500, first tick at 500 ms, and
			// countdownStart = 2500 - 500 + 1000 = 3000. The ticks then report 2000 and 1000, and
			// the tick at 2500 ms finds the value equal to step and stays silent.
			long initialDelay = r != 0 ? r : convertedCountdownPeriod;
			long countdownStart = (timeout - initialDelay + convertedCountdownPeriod);
			// Values are narrowed to int, so timeouts past Integer.MAX_VALUE milliseconds wrap.
			CountdownTask countdowntask = new CountdownTask(o, (int) countdownStart, (int) convertedCountdownPeriod);
			ScheduledFuture<?> countdownHandle = scheduler.scheduleAtFixedRate(countdowntask, initialDelay,
					convertedCountdownPeriod, TimeUnit.MILLISECONDS);
			// The countdown handle is attached to the timeout task so that cancelling or firing
			// the timeout also stops the countdown.
			scheduleTimeout(o, timeout).setCountdownHandle(countdownHandle);
			countdownTaskByObject.put(o, countdowntask);
		} else {
			scheduleTimeout(o, timeout);
		}
	}

    /**
     * Scheduling again for the same object replaces the map entry, but the earlier task is not
     * cancelled and still fires. A negative timeout runs the task at once.
     */
    public TimeoutTask scheduleTimeout(E o, long timeout) {
        TimeoutTask timeoutTask = new TimeoutTask(o);
        timeoutTaskByObject.put(o, timeoutTask);
        ScheduledFuture<?> timeoutHandle = scheduler.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
        timeoutTask.setHandle(timeoutHandle);
        return timeoutTask;
    }

    /**
     * Remove any scheduled action for a object.
     *
     * @param o
     */
    public void unschedule(E o) {
        if (o == null) {
            return;
        }
        // Cancelling goes through the timeout task because it is the only place that holds the
        // countdown handle.
        cancel(timeoutTaskByObject.remove(o));
        countdownTaskByObject.remove(o);
    }

    /**
     * Indicates whether an object is scheduled
     * @param o
     * @return
     */
    public boolean isScheduled(E o) {
        if (o == null) {
            return false;
        }
        return timeoutTaskByObject.containsKey(o);
    }

    /**
     * Change the scheduling for a given object to a new date and time
     * @param o
     * @param aDate
     */
    public synchronized void reschedule(E o, Date aDate) {
    	// The countdown step must be read before unschedule removes the entry; otherwise the new
    	// schedule would lose its countdown.
    	CountdownTask coutdownTask = countdownTaskByObject.get(o);
        unschedule(o);
        if (coutdownTask == null) {
        	scheduleTimeout(o, aDate);
        } else {
        	scheduleTimeoutAndCountdown(o, aDate, coutdownTask.getStep(), TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void reschedule(E o, long timeout) {
    	CountdownTask coutdownTask = countdownTaskByObject.get(o);
        unschedule(o);
        if (coutdownTask == null) {
        	scheduleTimeout(o, timeout);
        } else {
        	scheduleTimeoutAndCountdown(o, timeout, coutdownTask.getStep(), TimeUnit.MILLISECONDS);
        }
    }

	public synchronized void rescheduleWithCountdown(E o, Date aDate, long period, TimeUnit unit) {
		unschedule(o);
		scheduleTimeoutAndCountdown(o, aDate, period, unit);
	}
	
	public synchronized void rescheduleWithCountdown(E o, long timeout, long period, TimeUnit unit) {
		unschedule(o);
		scheduleTimeoutAndCountdown(o, timeout, period, unit);
	}

    /**
     * Stop any time scheduled action
     */
    public void stop() {
        // Tasks are cancelled but left in the map and the scheduler is not shut down, so
        // isScheduled stays true afterwards.
        for (TimeoutTask task : timeoutTaskByObject.values()) {
            cancel(task);
        }
    }

	/**
	 * Cancel the task and its countdown task if necessary
	 * 
	 * @param timeoutTask
	 */
	private void cancel(TimeoutTask timeoutTask) {
		if (timeoutTask != null) {
			ScheduledFuture<?> countdownHandle = timeoutTask.getCountdownHandle();
			if (countdownHandle != null) {
				countdownHandle.cancel(false);
			}
			ScheduledFuture<?> handle = timeoutTask.getHandle();
			if (handle != null) {
				handle.cancel(false);
			}
		}
	}

    /**
     * Iterate on listener to notify the timeout event
     * @param o
     */
    protected void onTimeout(E o) {
        for (TimeoutManagerListener<E> listener : listeners) {
            listener.onTimeout(o);
        }
    }

    /**
     * Iterate on listener to notify the countdown event
     * 
     * @param o
     * @param countdownValue
     */
    protected void onCountdown(E o, int countdownValue) {
        for (TimeoutManagerListener<E> listener : listeners) {
            listener.onCountdown(o, countdownValue);
        }
    }

	private class TimeoutTask implements Runnable {
		final protected E object;
		protected ScheduledFuture<?> countdownHandle = null;
		protected ScheduledFuture<?> thisHandle = null;

		public void setHandle(ScheduledFuture<?> handle) {
			this.thisHandle = handle;
		}

		public void setCountdownHandle(ScheduledFuture<?> handle) {
			this.countdownHandle = handle;
		}

		/**
		 * @return the handle related to the countdown task or null if the
		 *         timeout has no countdown
		 */
		public ScheduledFuture<?> getCountdownHandle() {
			return countdownHandle;
		}

		/**
		 * @return the handle related to the timeout task or null
		 */
		public ScheduledFuture<?> getHandle() {
			return thisHandle;
		}

		public TimeoutTask(E anObject) {
			this.object = anObject;
		}

		@Override
		public void run() {
			// The countdown is stopped first so that no countdown notification arrives after the
			// timeout notification.
			if (countdownHandle != null) {
				countdownHandle.cancel(false);
			}
			timeoutTriggeredBy(this);
		}
	}
	
	private class CountdownTask implements Runnable {
		final protected E object;
		protected int countdownValue;
		final protected int step;

		public CountdownTask(E anObject, int initValue, int step) {
			this.object = anObject;
			countdownValue = initValue;
			this.step = step;
		}

		@Override
		public void run() {
			// the last step coincides with the timeout, so it is not notified
			if (countdownValue > step) {
				countdownValue = countdownValue - step;
				countdownTriggeredBy(this, countdownValue);
			}
			else if (countdownValue != step) {
				log.warn("Countdown state issue, task running - countdownValue=" + countdownValue + ", step=" + step);
			}
		}
		
		public int getStep() {
			return step;
		}
	}

	protected void timeoutTriggeredBy(TimeoutTask task) {
		// The finally block removes the object even if a listener throws, so entries never outlive
		// their timeout.
		try {
			onTimeout(task.object);
		} finally {
			// unschedule object (-> countdown) unless it has been scheduled again meanwhile
			if (timeoutTaskByObject.remove(task.object, task)) {
				countdownTaskByObject.remove(task.object);
			}
		}
	}
	
	protected void countdownTriggeredBy(CountdownTask task, int countdownValue) {
		onCountdown(task.object, countdownValue);
	}
}
