package com.ixvalio.tests;

/**
 * A waiting mechanism for slow tests.
 * 
 */
public class Waiter {

    /**
     * Condition to meet.
     */
    private final WaiterCondition condition;
    /**
     * time to wait, default is 15 min, but please don't use it abuseivly.
     */
    private long timeout = 900000L;

    /**
     * Create a waiter with informations
     * 
     * @param condition
     */
    public Waiter(WaiterCondition condition) {
        this.condition = condition;
    }

    /**
     * Create a waiter with a custom timeout in milliseconds.
     * 
     * @see Waiter#Waiter(WaiterCondition)
     */
    public Waiter(WaiterCondition condition, long timeout) {
        this.condition = condition;
        this.timeout = timeout;
    }

    /**
     * Wait for the given condition, or the timeout.
     * 
     * @return true if the condition was reached, false otherwise (probably a timeout)
     */
    public boolean waitCondition() {
        // Polls roughly every 111 ms, so a timeout can overrun by up to one sleep plus one
        // condition check.
        long start = System.currentTimeMillis();
        for (;;) {
            if (condition.isConditionReached()) {
                return true;
            }
            try {
                // An interrupt ends the wait with false and the interrupted status is not
                // restored.
                Thread.sleep(111);
            } catch (InterruptedException e) {
                return false;
            }
            // The condition is checked before the timeout, so a timeout of zero still checks it
            // once.
            if (System.currentTimeMillis() - start > timeout) {
                return false;
            }

        }
    }

    public interface WaiterCondition {
        public boolean isConditionReached();
    }

}
