/*
 * Receives transaction records from the peer engine over STAMP and applies them through the
 * ReplicationController on a fixed pool of worker threads. start fills in default codec and
 * content factories, sizes the pool and builds the executor over the keyed queue. It then installs
 * a receptor that unwraps each message's TransactionData and enqueues it under its SecurityID, and
 * starts the inherited communication. Pool threads run process, which hands each record to the
 * controller. activate stops reception, drains the queue, runs the optional synchronizer and then
 * fires activation.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * The {@link ReplicationInitiator} based on STAMP messaging. This initiator
 * receives transaction data from its peer engine, via STAMP
 * 
 */
@ManagedResource
public class StampReplicationInitiator extends AbstractStampCommunicationInitiator implements ReplicationInitiator, InternalIBusRegistryAware
{
    protected ReplicationController replicationController;
    protected DefaultReplicationSynchronizer replicationSynchronizer;
    private CodecFactory codecFactory;

    private ThreadPoolExecutor instrumentBasedReplicationExecutor;
    private int threadPoolSize = -1;

    @Override
    public void start()
    {
        if (codecFactory == null)
        {
            codecFactory = new FastBinaryCodecFactory(STMessageFactory.getObjectFactory());
        }
        if (businessContentFactory == null)
        {
            businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
        }

        // -1 is the unset marker. Any other value goes straight to ThreadPoolExecutor, whose
        // constructor throws IllegalArgumentException for 0 or a negative size.
        if (threadPoolSize == -1)
        {
            // One thread per available processor
            threadPoolSize = Runtime.getRuntime().availableProcessors();
        }

        // Core and maximum sizes are equal, so the pool never grows or shrinks. The keyed queue
        // doubles as the executor's work queue, and prestarting the threads makes them wait on it
        // before any message arrives.
        instrumentBasedReplicationExecutor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, instrumentBasedmultiSessionWorker,
                new STTPThreadFactory("Replication-Consumer"));
        instrumentBasedReplicationExecutor.prestartAllCoreThreads();
        log.info("Starting replication consumer with a thread pool size=" + threadPoolSize);

        setBusinessContentReceptor(new BusinessContentReceptor()
        {
            @Override
            public void onReception(Session session, Msg stampMessage)
            {
                TransactionData transactionData = ((STMessageBusinessContent)stampMessage.getBusinessContent()).getTransactionData();

                if (log.isDebugEnabled())
                {
                    log.debug(new StringBuilder("Replicated: ").append(transactionData).toString());
                }

                // The record goes to the keyed queue with its SecurityID as the key, and process
                // runs later on a pool thread.
                instrumentBasedmultiSessionWorker.execute(transactionData, transactionData.getSecurityID());
            }
        });

        super.start();
    }

    /**
     * The queue is created at construction, so it already exists when start passes it to the
     * executor. replicationController must be set through setInternalIBusRegistry before any
     * record reaches process.
     */
    protected final MultiSessionsBlockingQueue<SecurityID, TransactionData> instrumentBasedmultiSessionWorker = new MultiSessionsBlockingQueue<SecurityID, TransactionData>()
    {
        @Override
        protected void process(TransactionData transactionData, SecurityID sessionKey)
        {
            // Every Throwable is caught and logged together with the record, so a failing record
            // does not propagate out of process.
            try
            {
                replicationController.replicateTransactionData(transactionData);
            }
            catch (Throwable th)
            {
                log.error(new StringBuilder("Failed to process Transaction Data ").append(transactionData).toString(), th);
            }
        }
    };

    @Override
    public void setInternalIBusRegistry(InternalIBusRegistry registry)
    {
        replicationController = registry.getReplicationController();
    }

    @ManagedOperation
    @Override
    public void activate()
    {
        // nodeStopped guards stop, so a second activate does not stop the node again.
        if (!nodeStopped)
        {
            stop();
            nodeStopped = true;
        }

        // Queued work still finishes but nothing new is accepted; wait until it has all been
        // applied.
        instrumentBasedReplicationExecutor.shutdown();
        try
        {
            // Long.MAX_VALUE nanoseconds is about 292 years, so this has no practical time limit.
            // start must have run first, since it creates the executor.
            instrumentBasedReplicationExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        }
        catch (InterruptedException e)
        {
            // An interrupt restores the flag and falls through, so resynchronization and
            // activation still run even if draining was cut short.
            Thread.currentThread().interrupt();
        }

        // Apply the last transactions from the log files
        if (replicationSynchronizer != null)
        {
            log.info("Starting resynchronization from transaction logs");
            replicationSynchronizer.start();
        }
        log.info("Triggering activation");
        replicationController.fireActivation();
    }

    public void setCodecFactory(CodecFactory codecFactory)
    {
        this.codecFactory = codecFactory;
    }

    @ManagedAttribute
    public int getThreadPoolSize()
    {
        return threadPoolSize;
    }

    public void setThreadPoolSize(int threadPoolSize)
    {
        this.threadPoolSize = threadPoolSize;
    }

    public void setReplicationSynchronizer(DefaultReplicationSynchronizer replicationSynchronizer)
    {
        this.replicationSynchronizer = replicationSynchronizer;
    }

}
