/*
 * Guards work on one security with two-stage locking: the caller first takes the shared master's
 * read lock, then this object's own reentrant lock, each attempt bounded by the same timeout, so a
 * full wait can last about twice that timeout. A failed stage leaves neither lock held and
 * surfaces as IxvaLioException, optionally after logging every thread's stack. unlock releases the
 * two locks in reverse order and must run on the thread that called lock.
 */
package com.ixvalio.ibus.executiongroup;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.util.ThreadDumper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlaveExecutionGroupLock implements ExecutionGroupLock {

    private static final Logger log = LoggerFactory.getLogger(SlaveExecutionGroupLock.class);

    /**
     * Per-security lock, taken only after the master read lock is held; being reentrant, the same
     * thread can nest lock calls, but each one needs its own matching unlock.
     */
    private final ReentrantLock lock = new ReentrantLock();

    private final MasterExecutionGroupLock masterExecutionGroupLock;

    private final long timeout;

    private final TimeUnit timeUnit;


    private final SecurityID securityID;
    private final boolean threadDump;

    public SlaveExecutionGroupLock(SecurityID securityID, MasterExecutionGroupLock masterExecutionGroupLock, long timeout, TimeUnit timeUnit, boolean threadDump) {
        this.masterExecutionGroupLock = masterExecutionGroupLock;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.securityID = securityID;
        this.threadDump = threadDump;
    }

    @Override
    public void lock() {
        try {
            if (masterExecutionGroupLock.getReadLock().tryLock(this.timeout, this.timeUnit)) {
                acquireSubLock();
            } else {
                if (this.threadDump){
                    createThreadDump();
                }
                // Thrown only to reach the catch below, which logs it and wraps it in
                // IxvaLioException; the caller never sees a TimeoutException directly.
                throw new TimeoutException("Timeout while acquiring lock #" + this);
            }
        } catch (InterruptedException e) {
            log.error("Cannot acquire lock #" + this, e);
            throw new IxvaLioException(e);
        } catch (TimeoutException e) {
            log.error("Cannot acquire lock #" + this, e);
            throw new IxvaLioException(e);
        }

    }

    /**
     * Called only while the master read lock is held; every failure path, including interruption
     * and any unexpected Throwable, releases that read lock before throwing, so the caller is
     * never left holding the master side alone.
     */
    private void acquireSubLock() {
        try {
            if (lock.tryLock(this.timeout, this.timeUnit)) {
                return;
            } else {
                if (this.threadDump){
                    createThreadDump();
                }
                throw new TimeoutException("Timeout while acquiring lock on subgroup #" + this);
            }

        } catch (TimeoutException e) {
            log.error("Cannot acquire lock on subgroup #" + this, e);
            masterExecutionGroupLock.getReadLock().unlock();
            throw new IxvaLioException("Cannot acquire lock on subgroup #" + this, e);
        } catch (InterruptedException e) {
            log.error("Cannot acquire lock on subgroup #" + this, e);
            masterExecutionGroupLock.getReadLock().unlock();
            throw new IxvaLioException("Cannot acquire lock on subgroup #" + this, e);
        } catch (Throwable e) {
            log.error("Cannot acquire lock on subgroup #" + this, e);
            masterExecutionGroupLock.getReadLock().unlock();
            throw new IxvaLioException("Cannot acquire lock on subgroup #" + this, e);
        }

    }


    @Override
    public void unlock() {
        // Inner lock is released first, the reverse of acquisition; ReentrantLock.unlock throws
        // IllegalMonitorStateException when this thread doesn't hold it, so unlock must follow a
        // successful lock on the same thread.
        lock.unlock();
        masterExecutionGroupLock.getReadLock().unlock();
    }



    @Override
    public String toString() {
        return "SubLock[" + securityID + "] linked to " + masterExecutionGroupLock.toString();
    }

    /**
     * Logs all thread stacks at info level; any Throwable from the dump is caught and logged, so
     * the caller's timeout handling still goes ahead.
     */
    private void createThreadDump() {
        try {
            log.info("All stack traces: \n" + ThreadDumper.dump());
        } catch (Throwable e) {
            log.info("Failed to disply all stack traces");
        }
    }
}
