/*
 * A reentrant lock for one execution group whose lock() waits only up to the timeout in
 * milliseconds. On timeout it logs a dump of all threads and throws an IxvaLioException naming the
 * owner, and an interrupt is wrapped the same way. Unlocking and reentrancy come from
 * ReentrantLock, and the key only labels the lock in its text.
 */
package com.ixvalio.ibus.executiongroup;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.util.ThreadDumper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecutionGroup extends ReentrantLock implements ExecutionGroupLock {

    private static final Logger log = LoggerFactory.getLogger(ExecutionGroup.class);

    private final long timeout;
    private final Object key;

    public ExecutionGroup(Object key, long timeout) {
        this.key = key;
        this.timeout = timeout;
    }

    @Override
    public void lock() {
        try {
            // A timeout of 1000 gives up after one second rather than blocking forever.
            if (!this.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                try {
                    log.info("All stack traces: \n" + ThreadDumper.dump());
                } catch (Throwable e) {
                    log.info("Failed to disply all stack traces");
                }
                // The owner can already be null if the lock was freed after the failed try, hence
                // the guard.
                Thread t = this.getOwner();
                throw new TimeoutException("Timeout (" + timeout + " ms) while acquiring lock #" + this + (t != null ? " owned by " + t.getName() : ""));
            }
        } catch (InterruptedException e) {
            log.error("Cannot acquire lock #" + this, e);
            throw new IxvaLioException(e);
        } catch (TimeoutException e) {
            log.error("Cannot acquire lock #" + this, e);
            throw new IxvaLioException(e);
        }
    }

    public String toString() {
        return "ExecutionGroup #" + key;
    }

}
