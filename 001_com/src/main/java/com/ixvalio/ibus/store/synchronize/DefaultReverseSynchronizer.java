/*
 * Runs synchronization tasks from a SynchronizationTaskFactory on a fixed-size thread pool whose
 * work queue groups tasks by store key. In one-shot mode start notifies listeners, queues every
 * task from one factory call, shuts the pool down and blocks until it drains, then notifies
 * listeners of the end. In scheduling mode start first stops any earlier run, builds a
 * rescheduling queue and pool, and polls the factory on a single-thread scheduler every
 * taskDetectionPeriod milliseconds; stop tears those executors down. Settings are injected through
 * setters and read back as JMX attributes.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CompletionService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class DefaultReverseSynchronizer implements Synchronizer, InitializingBean
{
   protected static final Logger log = LoggerFactory.getLogger(DefaultReverseSynchronizer.class);
   /**
    * Each listener callback is timed on its own, with one start and stop pair per listener.
    */
   private final static LatencyMonitor onBeginLatencyMonitor = Monitor.getLatencyMonitor("SynchronizerListener_onBeginProcessingLatency");
   private final static LatencyMonitor onEndLatencyMonitor = Monitor.getLatencyMonitor("SynchronizerListener_onEndProcessingLatency");

   //
   // Attributes exposed with JMX and injected by Spring
   //
   protected boolean enableScheduling = false;
   /**
    * Delay in milliseconds between the end of one factory poll and the start of the next in
    * scheduling mode.
    */
   private int taskDetectionPeriod = 1000;
   /**
    * Handed to the rescheduling queue, which defines how this period is used.
    */
   private int taskSchedulePeriod = 50;
   /**
    * Used as both core and maximum pool size, so the pool holds exactly this many threads; it
    * defaults to the processor count.
    */
   private int threadNumber = Runtime.getRuntime().availableProcessors();

   private final List<SynchronizerListener> listeners = new ArrayList<SynchronizerListener>();
   /**
    * Replaced on every start and used as the pool's work queue, so tasks put here with
    * queue.execute are taken by the pool threads.
    */
   protected MultiSessionsBlockingQueue<String, SynchronizationTask> queue;
   protected CompletionService<SynchronizationTask.SynchronizationTaskResult> tasksExecutor;
   protected ScheduledExecutorService tasksScheduler = Executors.newSingleThreadScheduledExecutor(new STTPThreadFactory("DBSynchronizer_TaskScheduler"));
   /**
    * Poller and pool of scheduling mode; both stay null in one-shot mode and are reset to null by
    * stop.
    */
   private ScheduledExecutorService tasksDetectionExecutor;
   private ThreadPoolExecutor schedulingPoolExecutor;

    // beans injected by Spring
    protected SynchronizationTaskFactory synchronizationTaskFactory;

    /**
     * Polling job for scheduling mode that queues each new task under its store key. Any throwable
     * is logged and swallowed, because an exception escaping a fixed-delay task would cancel all
     * later polls.
     */
    protected class SynchronizerTask extends TimerTask
    {
      @Override
   public void run()
      {
         Collection<SynchronizationTask> newTasks;
         try
         {
            newTasks = synchronizationTaskFactory.getSynchronizationTasks();
            for (SynchronizationTask synchronizationTask : newTasks)
            {
               queue.execute(synchronizationTask, synchronizationTask.getStoreKey());
            }
         }
         catch (Throwable e)
         {
            log.error("Unexpected exception occured while getting synchronization tasks", e);
         }
      }
    }

    public void start()
   {
      // One-shot mode: the calling thread blocks until every task from a single factory call has
      // finished.
      if (!enableScheduling)
      {
         fireOnBegin();
         // A pool created with mustReschedule false, so the queue does not put tasks back once
         // they have run.
         ThreadPoolExecutor poolExecutor = createQueueAndStartPoolExecutor(false);
         Collection<SynchronizationTask> newTasks = synchronizationTaskFactory.getSynchronizationTasks();

         for (SynchronizationTask synchronizationTask : newTasks)
         {
            queue.execute(synchronizationTask, synchronizationTask.getStoreKey());
         }
         // After shutdown the workers still run what is already queued but the pool takes no new
         // work, so termination means the queue has drained.
         poolExecutor.shutdown();
         try
         {
            // Waits in 10-second slices so progress can be logged at debug level; the loop has no
            // overall time limit.
            while (!poolExecutor.awaitTermination(10, TimeUnit.SECONDS))
            {
               if(log.isDebugEnabled())
               {
                  log.debug("Wait for the synchronization to be done ...");
               }
            }
         }
         catch (InterruptedException e)
         {
            // On interruption the wait ends here and fireOnEnd still runs next.
            log.error("Error while waiting the synchronization to be done", e);
         }
         fireOnEnd();
      }
      else
      {
         // Stopping first keeps a second start from leaving an earlier poller and pool running
         // alongside the new ones.
         stop();
         schedulingPoolExecutor = createQueueAndStartPoolExecutor(true);
         // This executor is kept in a field so that stop can shut it down.
         tasksDetectionExecutor = Executors.newSingleThreadScheduledExecutor();
         // Initial delay 0, so the first poll runs at once; with the default 1000 the next poll
         // starts one second after the previous one finishes.
         tasksDetectionExecutor.scheduleWithFixedDelay(new SynchronizerTask(), 0, taskDetectionPeriod, TimeUnit.MILLISECONDS);
      }
   }

    private ThreadPoolExecutor createQueueAndStartPoolExecutor(boolean mustReschedule)
   {
      // mustReschedule is true only in scheduling mode.
      queue = new SynchronizationTaskMultiSessionBlockingQueue(mustReschedule, taskSchedulePeriod, synchronizationTaskFactory);
      ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(threadNumber, threadNumber, 0L, TimeUnit.MILLISECONDS, queue, new STTPThreadFactory(DefaultReverseSynchronizer.class.getSimpleName()));
      // Tasks are put straight into the queue rather than passed to the pool's execute, so the
      // worker threads must already exist to take them.
      poolExecutor.prestartAllCoreThreads();
      return poolExecutor;
   }

    public void stop()
   {
      if (tasksDetectionExecutor != null)
      {
         tasksDetectionExecutor.shutdown();
         tasksDetectionExecutor = null;
      }
      if (schedulingPoolExecutor != null)
      {
         // shutdownNow interrupts running workers and does not wait for queued tasks.
         schedulingPoolExecutor.shutdownNow();
         // The rescheduling queue of the pool has its own scheduler thread.
         ((SynchronizationTaskMultiSessionBlockingQueue) schedulingPoolExecutor.getQueue()).tasksScheduler.shutdownNow();
         schedulingPoolExecutor = null;
      }
      
   }

    @Override
    public void startSynchronization()
    {
      start();
    }

    @Override
    public void addSynchronizerListener(SynchronizerListener listener)
    {
        // Listeners are not deduplicated, so one added twice is notified twice.
        listeners.add(listener);
    }

    private void fireOnBegin()
    {
        // A listener that throws is logged, and the remaining listeners are still notified.
        for (SynchronizerListener l : listeners)
        {
         onBeginLatencyMonitor.start();
         try
         {
            l.onBegin();
         }
         catch (Throwable e)
         {
            log.error("", e);
         }
         finally
         {
            onBeginLatencyMonitor.stop();
         }
        }
    }

    private void fireOnEnd()
    {
        // Same error handling as fireOnBegin: one failing listener does not stop the others.
        for (SynchronizerListener l : listeners)
        {
         onEndLatencyMonitor.start();
         try
         {
            l.onEnd();
         }
         catch (Throwable e)
         {
            log.error("", e);
         }
         finally
         {
            onEndLatencyMonitor.stop();
         }
      }
    }

    public void setEnableScheduling(boolean enableScheduling)
    {
      this.enableScheduling = enableScheduling;
   }

    public void setThreadNumber(int threadNumber)
    {
        this.threadNumber = threadNumber;
    }

    public void setSynchronizationTaskFactory(SynchronizationTaskFactory synchronizationTaskFactory)
    {
        this.synchronizationTaskFactory = synchronizationTaskFactory;
    }

    public void setTaskDetectionPeriod(int taskDetectionPeriod)
    {
      this.taskDetectionPeriod = taskDetectionPeriod;
   }

    public void setTaskSchedulePeriod(int taskSchedulePeriod)
    {
      this.taskSchedulePeriod = taskSchedulePeriod;
   }

    @Override
    public void afterPropertiesSet() throws Exception
   {
      // Both modes call the factory, so bean initialisation fails when none was injected.
      if (synchronizationTaskFactory == null)
      {
         throw new IllegalArgumentException("'synchronizationTaskFactory' is required");
      }
    }

    @ManagedAttribute
    public boolean isEnableScheduling()
    {
      return enableScheduling;
   }

    @ManagedAttribute
    public int getTaskDetectionPeriod()
    {
      return taskDetectionPeriod;
   }

    @ManagedAttribute
    public int getTaskSchedulePeriod()
    {
      return taskSchedulePeriod;
   }

    @ManagedAttribute
    public int getThreadNumber()
    {
      return threadNumber;
   }

    /**
     * Reads the queue built by the latest start, so it needs start to have run.
     */
    @ManagedAttribute
    public int getQueueSize()
    {
      return queue.size();
   }

    @ManagedAttribute
    public int getSessionCount()
    {
      return queue.getSessionCount();
   }

}
