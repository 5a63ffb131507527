package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SynchronizationTaskMultiSessionBlockingQueue
extends MultiSessionsBlockingQueue<String, SynchronizationTask> {

    private static final Logger log = LoggerFactory
            .getLogger(SynchronizationTaskMultiSessionBlockingQueue.class);

    protected ScheduledExecutorService tasksScheduler;

    private final int taskSchedulePeriod;

    private final SynchronizationTaskFactory synchronizationTaskFactory;

    /**
     * Used only from process; HashSet is not thread-safe if process runs on more than one thread
     * at once.
     */
    private final Set<String> alreadyOpenFileStore = new HashSet<>();

    /**
     * 
     * @param mustReschedule
     * @param taskSchedulePeriod
     * @param synchronizationTaskFactory
     */
    public SynchronizationTaskMultiSessionBlockingQueue(final boolean mustReschedule,
            final int taskSchedulePeriod,
            final SynchronizationTaskFactory synchronizationTaskFactory) {
        super();
        this.taskSchedulePeriod = taskSchedulePeriod;
        this.synchronizationTaskFactory = synchronizationTaskFactory;

        if (mustReschedule) {
            this.tasksScheduler = Executors
                    .newSingleThreadScheduledExecutor(new STTPThreadFactory("Synchronizer_TaskScheduler"));
        }
    }

    @Override
    protected void process(final SynchronizationTask task, final String storeKey) {

        // A task that is skipped still reschedules itself while its file is the active store, so
        // it can pick up data added later.
        if (task.mustBeExecuted()) {

            // if the filestore is not already open (folder & file header loaded)
            try {
                if (!alreadyOpenFileStore.contains(task.getStoreFileName())) {
                    task.openFileStore();
                }
                // Added only after a successful open, because an IOException jumps to the catch
                // block first.
                alreadyOpenFileStore.add(task.getStoreFileName());
            }
            catch (final IOException e) {
                log.warn("Cannot synchronize store because of IO failure");
                if (log.isDebugEnabled()) {
                    log.debug("Exception", e);
                }
                if (isActiveStore(storeKey, task.getStoreFileName())) {
                    reScheduleTask(storeKey, task);
                }
                return;
            }

            try {
                SynchronizationTask.SynchronizationTaskResult result = task.call();
                // we re-schedule a new sync task on this file
                if (result.isSuccess()) {
                    log.debug("Synchronization task executed with success on file #" + result.getFileName());

                    // Persistence successful, we re-schedule a new persistence task for the current store
                    if (isActiveStore(storeKey, result.getFileName())) {
                        reScheduleTask(storeKey, task);
                    }
                    // Persistence successful, the current store is not the active one anymore
                    // We don't need to re-schedule a new persistence for this store
                    else {
                        task.closeFileStore();
                        alreadyOpenFileStore.remove(task.getStoreFileName());
                    }
                }
                else {
                    log.error("Synchronization task executed with failure on file #" + result.getFileName());

                    // Persistence in error, we re-schedule a new persistence task for the current store
                    reScheduleTask(storeKey, task);
                }
            }
            catch (final Exception e) {
                log.error("Cannot read the task result", e);
                reScheduleTask(storeKey, task);
            }
        }
        else {
            // we re-schedule a new sync task on this file
            if (isActiveStore(storeKey, task.getStoreFileName())) {
                reScheduleTask(storeKey, task);
            }
            else {
                log.info("Filestore going to be closed [" + task.getStoreFileName() + "]");
                task.closeFileStore();
                alreadyOpenFileStore.remove(task.getStoreFileName());
            }
        }
    }

    /**
     * Test if the file store is the active one.
     * 
     * @param storeKey
     * @param fileName
     * @return true if the file is the active store of the given key
     */
    private boolean isActiveStore(final String storeKey, final String fileName) {
        final String activeStoreFileName = synchronizationTaskFactory.getActiveStoreName(storeKey);
        // A null name from the factory counts as not active, so the file is closed.
        if (activeStoreFileName != null && activeStoreFileName.equals(fileName)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Schedule a new SynchronizationTask for the same file
     */
    protected void reScheduleTask(final String storeKey, final SynchronizationTask syncTask) {
        // Without a scheduler (mustReschedule false), each task runs only once per submission.
        if (tasksScheduler != null) {
            tasksScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    execute(syncTask, storeKey);
                }
            }, taskSchedulePeriod, TimeUnit.MILLISECONDS);
        }
    }

}
