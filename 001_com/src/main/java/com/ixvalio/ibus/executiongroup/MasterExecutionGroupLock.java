package com.ixvalio.ibus.executiongroup;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.util.ThreadDumper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of a master execution group gathering all the slave execution group to be processed
 * serially.
 * 
 *<p>Locking behavior is done by acquiring the write lock using {@link ReentrantReadWriteLock#writeLock()}</p> 
 */
public class MasterExecutionGroupLock implements ExecutionGroupLock {

    private static final Logger log = LoggerFactory.getLogger(MasterExecutionGroupLock.class);

    /**
     * Only the write side is taken by lock(); slaves take the read side, so slaves can run
     * together but never alongside the master.
     */
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final long timeout;
    private final TimeUnit timeUnit;
    private final SecurityID securityID;

    /**
     * Create a new MasterExecutionGroupLock
     * 
     * @param securityID
     * @param timeout
     * @param timeUnit
     */
    public MasterExecutionGroupLock(SecurityID securityID, long timeout, TimeUnit timeUnit) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.securityID = securityID;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.executiongroup.ExecutionGroupLock#lock()
     */
    @Override
    public void lock() {
        try {
            // The write lock is reentrant, but it waits for every read-lock holder to release
            // before it is granted.
            if (!readWriteLock.writeLock().tryLock(timeout, timeUnit)) {
                try {
                    log.info("All stack traces: \n" + ThreadDumper.dump());
                } catch (Throwable e) {
                    log.info("Failed to disply all stack traces");
                }
                // Unlike ExecutionGroup, the message does not name the owning thread.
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

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.executiongroup.ExecutionGroupLock#unlock()
     */
    @Override
    public void unlock() {
        // Throws IllegalMonitorStateException if the calling thread does not hold the write lock.
        readWriteLock.writeLock().unlock();
    }

    /**
     * Get the read lock associated with this master
     * @see java.util.concurrent.locks.ReentrantReadWriteLock#readLock()
     * 
     * @return the read lock
     */
    public ReentrantReadWriteLock.ReadLock getReadLock() {
        // The same ReadLock instance is returned on every call, bound to this master's write lock.
        return readWriteLock.readLock();
    }

    @Override
    public String toString() {
        return "MasterLock[" + securityID + "]";
    }


}
