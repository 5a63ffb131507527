/*
 * Supplies the synchronization tasks and, for a store key, the file name of the store that is
 * currently active.
 */
package com.ixvalio.ibus.store.synchronize;

import java.util.Collection;

public interface SynchronizationTaskFactory {

    public Collection<SynchronizationTask> getSynchronizationTasks();

    public String getActiveStoreName(final String containerId);
}
