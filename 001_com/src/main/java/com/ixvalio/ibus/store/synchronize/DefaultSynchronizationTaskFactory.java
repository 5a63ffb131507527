/*
 * Builds one SynchronizationTask per message-element file held by the cluster file store; each
 * task reads its file through a DefaultSynchronizerFileStore and writes to the shared output
 * store. Tasks are remembered by file name, so each call returns tasks only for files not seen in
 * earlier calls, which lets a periodic caller poll repeatedly. The output store, providers and
 * window and batch sizes are set through setters before the first call.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.store.JDBCTransactionalStore;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.store.file.AbstractFileStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSynchronizationTaskFactory implements SynchronizationTaskFactory
{
   protected static final Logger log = LoggerFactory.getLogger(DefaultSynchronizationTaskFactory.class);
   private InstrumentProvider instrumentProvider;
   private DirectoryProvider directoryProvider;
   private ClusterFileTransactionalStore clusterStore;
   private int windowSize;
   private int batchSize;
   /**
    * Keyed by file name and never cleared, so a task is created once per file for the lifetime of
    * this factory.
    */
   private final Map<String, SynchronizationTask> taskByFiles = new ConcurrentHashMap<String, SynchronizationTask>();
   private SynchronizerOutputStore synchronizerOutputStore;

   @Override
   public Collection<SynchronizationTask> getSynchronizationTasks()
   {
      List<SynchronizationTask> tasks = new ArrayList<SynchronizationTask>();

      try
      {
         // Each value is a list of files; these lists are sorted in place below.
         Map<String, List<FileStore<MessageElement>>> msgElmFiles = clusterStore.getFileByInstrument(null);

         // Sort the files by version in reverse order
         for (Map.Entry<String, List<FileStore<MessageElement>>> entryStoreBySecID : msgElmFiles.entrySet())
         {
            // Newest version first, so within each list the tasks are created in descending
            // version order.
            Collections.sort(entryStoreBySecID.getValue(), msgElementComparator);
         }

         int fileCount = 0;
         for (List<FileStore<MessageElement>> fileStoreByType : msgElmFiles.values())
         {
            fileCount += fileStoreByType.size();
         }

         if (log.isDebugEnabled())
         {
            log.debug(new StringBuilder("Files present for synchronization [").append(fileCount).append("]").toString());
         }

         // create tasks
         for (List<FileStore<MessageElement>> fileStores : msgElmFiles.values())
         {
            for (FileStore<MessageElement> fileStore : fileStores)
            {
               SynchronizationTask task = taskByFiles.get(fileStore.getFileName());
               // Files that already have a task are skipped, so a repeated call with no new files
               // returns an empty list.
               if (task == null)
               {
                  SynchronizerInputStore synchronizerFileStore = new DefaultSynchronizerFileStore(fileStore);
                  task = new SynchronizationTask(null, 
                        synchronizerOutputStore, 
                        synchronizerFileStore, 
                        directoryProvider, 
                        instrumentProvider, 
                        windowSize, batchSize);
                  // The task is recorded before it is returned, so the next poll will not offer it
                  // again.
                  taskByFiles.put(fileStore.getFileName(), task);
                  tasks.add(task);
               }
            }

         }

         if (log.isDebugEnabled())
         {
            log.debug(new StringBuilder("Submitting ").append(tasks.size()).append(" tasks with window size: ").append(windowSize).toString());
         }
      }
      catch (Exception e)
      {
         // Any failure is logged and the tasks built so far are still returned; files recorded
         // before the failure will not be offered again.
         log.error("", e);
      }
      return tasks;
   }

   /**
    * Negates the natural version order to sort descending: versions 3, 1, 2 come out as 3, 2, 1.
    */
   private static final Comparator<AbstractFileStore> msgElementComparator = new Comparator<AbstractFileStore>()
   {
      @Override
   public int compare(AbstractFileStore o1, AbstractFileStore o2)
      {
         return -o1.getVersion().compareTo(o2.getVersion());
      }
   };

    /**
     * Wraps the JDBC store in a DefaultSynchronizerDBStore; whichever of this setter and
     * setSynchronizerOutputStore runs last decides the output store.
     */
    public void setJDBCTransactionalStore(JDBCTransactionalStore jdbcTransactionalStore)
    {
        synchronizerOutputStore = new DefaultSynchronizerDBStore(jdbcTransactionalStore);
    }

    public void setSynchronizerOutputStore(SynchronizerOutputStore asynchronizerOutputStore)
    {
      synchronizerOutputStore = asynchronizerOutputStore;
    }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider)
    {
        this.instrumentProvider = instrumentProvider;
    }

    public void setDirectoryProvider(DirectoryProvider directoryProvider)
    {
        this.directoryProvider = directoryProvider;
    }

    public void setClusterStore(ClusterFileTransactionalStore clusterStore)
    {
        this.clusterStore = clusterStore;
    }

    public void setWindowSize(int windowSize)
    {
        this.windowSize = windowSize;
    }

    public void setBatchSize(int batchSize)
    {
      this.batchSize = batchSize;
    }

    @Override
    public String getActiveStoreName(String storeKey)
    {
      return null;
    }

}
