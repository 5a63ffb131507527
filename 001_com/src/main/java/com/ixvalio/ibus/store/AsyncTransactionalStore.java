/*
 * Buffers TransactionData handed to store() and writes it to a JDBCTransactionalStore from a
 * daemon timer thread. start() schedules one of two tasks depending on retryOnFailure. The retry
 * task stores items one by one and stops at the first unexpected error, leaving that item to be
 * tried again on the next tick. The no-retry task writes up to maxBatchSize items in one Hibernate
 * transaction and skips items that fail. stop() cancels the timer, and a cancelled java.util.Timer
 * rejects new schedules, so start() after stop() throws IllegalStateException.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.hibernate.PropertyValueException;
import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class AsyncTransactionalStore implements InitializingBean
{
    protected static final Logger log = LoggerFactory.getLogger(AsyncTransactionalStore.class);

    protected JDBCTransactionalStore dbStore;

    /**
     * Read only inside start(), so changing it afterwards does not switch the running task.
     */
    private boolean retryOnFailure = true;

    /**
     * Read only when start() schedules the task, so a later setPeriodMilis does not change the
     * running period.
     */
    private long periodMilis = 100;

    /**
     * Read on every run of the no-retry task, so a JMX change takes effect on its next tick; the
     * retry task ignores it.
     */
    protected int maxBatchSize = 100;

    /**
     * Daemon timer, so it does not keep the JVM alive; a Timer runs its tasks on a single thread,
     * so runs never overlap.
     */
    private final Timer asyncStorageTimer = new Timer("AsyncStorageTimer", true);
    /**
     * Shared between callers of store() and the timer thread, hence the concurrent queue.
     */
    protected final Queue<TransactionData> synchDataQueue = new ConcurrentLinkedQueue<TransactionData>();
    DataMonitor dataMonitor = Monitor.getDataMonitor("AsyncStoreTransactionNumber");

    public void store(TransactionData transactionData)
    {
        // The queue is unbounded, so items pile up here for as long as the database writes lag
        // behind.
        synchDataQueue.offer(transactionData);
    }

    public void start() throws Exception
    {
        log.info(new StringBuilder("Starting AsyncTransactionalStore: retryOnFailure=").append(retryOnFailure).append(" every ")
                .append(periodMilis).append("ms.").toString());
        if (retryOnFailure)
        {
            // The first run comes 5000 ms after start; because the rate is fixed, runs that start
            // late are followed by back-to-back runs to catch up.
            asyncStorageTimer.scheduleAtFixedRate(new AsyncStorageTask(), 5000, periodMilis);
        }
        else
        {
            asyncStorageTimer.scheduleAtFixedRate(new AsyncStorageWithOutRetryTask(), 5000, periodMilis);
        }
        log.info("AsyncTransactionalStore started.");
    }

    public void stop()
    {
        asyncStorageTimer.cancel();
    }

    protected class AsyncStorageTask extends TimerTask
    {
        private final long logThreshHold = 10 * 1000;
        /**
         * Holding queue owned by the single scheduled task instance, so items still in it after a
         * break are carried over to the next run.
         */
        private final ConcurrentLinkedQueue<TransactionData> synchDataQueueForDB = new ConcurrentLinkedQueue<TransactionData>();

        @Override
        public void run()
        {
            TransactionData newTransactionData = null;
            // Moves everything submitted so far into the holding queue before any writes start.
            while ((newTransactionData = synchDataQueue.poll()) != null)
            {
                synchDataQueueForDB.add(newTransactionData);
            }
            // The head is only peeked here. It is removed after the write succeeds or fails with
            // one of the three logged exceptions; any other Throwable breaks the loop, leaving the
            // item at the head to be retried before newer items.
            while ((newTransactionData = synchDataQueueForDB.peek()) != null)
            {
                try
                {
                    long start = System.currentTimeMillis();
                    try
                    {
                        dbStore.store(newTransactionData);
                        dataMonitor.increment(1);
                    }
                    catch (NullPointerException e)
                    {
                        log.error(new StringBuilder("Cannot flush transactionData (NullPointer) in DB : ").append(newTransactionData)
                                .append(", manual intervention required").toString(), e);
                    }
                    catch (ConstraintViolationException e)
                    {
                        log.error(new StringBuilder("Cannot flush transactionData (ConstraintViolation) in DB : ")
                                .append(newTransactionData).append(", manual intervention required").toString(), e);
                    }
                    catch (PropertyValueException e)
                    {
                        log.error(new StringBuilder("Cannot flush transactionData (PropertyValueException) in DB : ")
                                .append(newTransactionData).append(", manual intervention required").toString(), e);
                    }

                    // Removes the item after a success or a logged, known failure, so items
                    // hitting those three exceptions are dropped.
                    synchDataQueueForDB.poll();
                    // The warning reports whole seconds; for example, 12500 ms gives 12500 / 1000
                    // = 12 seconds.
                    long elapsedTime = System.currentTimeMillis() - start;
                    if (elapsedTime > logThreshHold)
                    {
                        log.warn(new StringBuilder("Flushing transactionData to DB took ").append(elapsedTime / 1000)
                                .append(" seconds, System check is recommanded").toString());
                    }
                    if (log.isDebugEnabled())
                    {
                        log.debug("DB store done");
                    }
                }
                catch (Throwable e)
                {
                    log.error(new StringBuilder("Error while storing asynchronous data:").append(newTransactionData).append("\nPending ")
                            .append(synchDataQueueForDB.size()).append(" transactionData queued for DB").toString(), e);
                    break;
                }
            }
        }
    }

    protected class AsyncStorageWithOutRetryTask extends TimerTask
    {

        @Override
        public void run()
        {
            if (synchDataQueue.isEmpty())
            {
                return; // no data to store, quit.
            }
            TransactionData newTransactionData = null;
            try
            {
                // One transaction per tick covers the whole batch.
                Session currentSession = dbStore.getSessionFactory().getCurrentSession();
                currentSession.beginTransaction();
                try
                {
                    int count = 0;

                    // Process maxBatchSize messages at most
                    while (count++ < maxBatchSize && (newTransactionData = synchDataQueue.poll()) != null)
                    {
                        try
                        {
                            // While the store is halted, polled items are still counted but are
                            // not written.
                            if(!dbStore.isHalted())
                            {
                                dbStore.storeOrders(newTransactionData.getOrders());
                                dbStore.storeTrades(newTransactionData.getTrades());
                                dbStore.storeRFQs(newTransactionData.getRFQs());
                            }
                            dataMonitor.increment(1);
                        }
                        catch (Throwable e)
                        {
                            log.error(new StringBuilder("Error while storing asynchronous data:").append(newTransactionData)
                                    .append(" skipped.").toString(), e);
                        }
                    }
                    if (log.isDebugEnabled())
                    {
                        log.debug("DB store done");
                    }
                    currentSession.getTransaction().commit();
                }
                catch (Throwable e)
                {
                    log.error(new StringBuilder("Error while storing asynchronous data:").append(newTransactionData).append("\nPending ")
                            .append(synchDataQueue.size()).append(" transactionData queued for DB").toString(), e);
                    // Items already polled in this batch are not put back, so a rollback discards
                    // them from the queue.
                    currentSession.getTransaction().rollback();
                }
            }
            catch (Throwable e)
            {
                log.error("Error while storing asynchronous data", e);
            }
        }
    }

    @ManagedAttribute()
    public long getPeriodMilis()
    {
        return periodMilis;
    }

    @ManagedAttribute()
    public void setPeriodMilis(long period)
    {
        this.periodMilis = period;
    }

    public JDBCTransactionalStore getDbStore()
    {
        return dbStore;
    }

    public void setDbStore(JDBCTransactionalStore dbStore)
    {
        this.dbStore = dbStore;
    }

    @ManagedAttribute()
    public int getSynchDataQueueSize()
    {
        return synchDataQueue.size();
    }

    @ManagedAttribute()
    public void setRetryOnFailure(boolean retryOnFailure)
    {
        this.retryOnFailure = retryOnFailure;
    }

    @ManagedAttribute()
    public boolean getRetryOnFailure()
    {
        return this.retryOnFailure;
    }

    @Override
    public void afterPropertiesSet() throws Exception
    {
        // Spring calls this after injection; failing here stops the bean from being created
        // without a store.
        if (dbStore == null)
            throw new IllegalStateException("dbStore cannot be null.");
    }

    @ManagedAttribute()
    public void setMaxBatchSize(int maxBatchSize)
    {
        this.maxBatchSize = maxBatchSize;
    }

    @ManagedAttribute
    public int getMaxBatchSize()
    {
        return maxBatchSize;
    }

}
