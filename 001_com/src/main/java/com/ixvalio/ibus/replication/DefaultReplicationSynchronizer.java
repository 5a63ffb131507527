/*
 * Replays the cluster store's non-active files through ReplicationSynchronizationTask, one pass at
 * a time, until a pass settles. start repeats processSynchronization every 200 ms while
 * needsResync is set. Each pass fetches the files per security and sorts them by version. It
 * starts a fixed pool of daemon threads that drain the session queue, and queues one task per file
 * unless filterFile finds its size unchanged. It then waits on a latch sized to the file count.
 * sizeByFiles is shared by the passes, the tasks and DefaultSynchronizerFileStore.open, and the
 * registry setters must run before start.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.ibus.store.synchronize.SynchronizerInputStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultReplicationSynchronizer implements InternalIBusRegistryAware, IBusRegistryAware {

	protected final static Logger log = LoggerFactory.getLogger(DefaultReplicationSynchronizer.class);
	
	private OrderOrchestrationController orderOrchestrationController;
	private ReplicationController replicationController;
	private ClusterFileTransactionalStore clusterStore;
	private int windowSize;
	private int lotSize;
	private int threadCount;
	private ThreadPoolExecutor executor;
	private CountDownLatch countDownLatch;
	private Map<String, List<FileStore<MessageElement>>> msgElmFiles;
	/**
	 * Starts true so start runs at least one pass. Only a pass where every file is skipped or
	 * every submitted task completes clears it; an exception in a pass leaves it set, so the loop
	 * retries.
	 */
	private boolean needsResync = true;
	/**
	 * Tasks are put on this queue with the security id as session key, and the executor's workers
	 * take them from it; process simply runs the task on the worker thread.
	 */
	private final MultiSessionsBlockingQueue<String, ReplicationSynchronizationTask> queue = new MultiSessionsBlockingQueue<String, ReplicationSynchronizationTask>() {		
		@Override
		protected void process(ReplicationSynchronizationTask task, String sessionKey) {
			task.run();
		}
	};
	
	/**
	 * Last known size per file name. A file whose present size matches its entry is skipped and
	 * closed on the next pass.
	 */
	protected final Map<String, Long> sizeByFiles = new ConcurrentHashMap<String, Long>();
	
	/**
	 * Blocks the caller until a pass succeeds; an interrupt during the pause is logged and the
	 * loop keeps going.
	 */
	public void start() {		
		while(needsResync) {
			processSynchronization();
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				log.error("Cannot wait for the next synchronization", e);
			}
		}
	}
		
	/**
	 * Ascending version, so each security's files are queued oldest version first.
	 */
	private static final Comparator<FileStore<MessageElement>> fileStoreComparator = new Comparator<FileStore<MessageElement>>() {

		public int compare(FileStore<MessageElement> o1,
				FileStore<MessageElement> o2) {
			return o1.getVersion().compareTo(o2.getVersion());
		}
		
	};
		
	private void processSynchronization() {
		try {
			log.info("Starting replication synchronization");

			final AtomicInteger completedTask = new AtomicInteger(0);
			// Rebuilt on every pass; its lists are sorted in place below.
			msgElmFiles = clusterStore
					.getFilesByInstrumentWithoutActiveOne(null);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder("Retrieved file stores for ")
						.append(msgElmFiles.size()).append(" securities")
						.toString());
			}
			
			for (Map.Entry<String, List<FileStore<MessageElement>>> entryStoreBySecID : msgElmFiles.entrySet()) {
				Collections.sort(entryStoreBySecID.getValue(), fileStoreComparator);
			}
			// Zero means one thread per available processor; the value then sticks for later
			// passes.
			if (threadCount == 0) {
				threadCount = Runtime.getRuntime().availableProcessors();
			}
			log.info(new StringBuilder(
					"Initializing synchronizer tasks [available threads : ")
					.append(threadCount).append("]").toString());

			// Equal core and maximum sizes with zero keep-alive give a fixed pool whose work queue
			// is the session queue.
			executor = new ThreadPoolExecutor(threadCount, threadCount, 0,
					TimeUnit.MILLISECONDS, queue, new ThreadFactory() {
						private int count = 0;
						
						public Thread newThread(Runnable r) {
							final Thread t = new Thread(r);
							t
									.setName(new StringBuilder(
											"Replication synchronizer-").append(
											++count).toString());
							t.setDaemon(true);
							t.setPriority(Thread.MIN_PRIORITY);
							return t;
						}
					});
			// Tasks bypass executor.execute and go straight to the queue. A ThreadPoolExecutor
			// only creates workers on execute, so without starting the core threads here no worker
			// would take any task.
			executor.prestartAllCoreThreads();
			int fileCount = 0;
			for (Map.Entry<String, List<FileStore<MessageElement>>> entry : msgElmFiles.entrySet()) {
				fileCount += entry.getValue().size();
			}			
			// Covers every file, submitted or skipped; skipped files count it down at once so the
			// await below can return.
			countDownLatch = new CountDownLatch(fileCount);
			log.info(new StringBuilder(
					"Total files present for synchronization = ").append(
					fileCount).append(", on ").append(msgElmFiles.size())
					.append(" securities").toString());
			int executedTasks = 0;
			// A fresh wrapper per pass exposes only order lookup, so setIBusRegistry must have run
			// before start.
			ReplicationSyncOrderOrchestrationController wrapOrchestrationOrderController = new DefaultWrapOrderOrchestrationController(orderOrchestrationController);
			int skippedTasks = 0;
			for (Map.Entry<String, List<FileStore<MessageElement>>> entry : msgElmFiles.entrySet()) {
				String secID = entry.getKey();
				for (FileStore<MessageElement> fileStore : entry.getValue()) {
					// Wrapping switches the store to reverse load mode, even if the file is then
					// skipped.
					SynchronizerInputStore synchronizerFileStore = new DefaultSynchronizerFileStore(fileStore);
					if (filterFile(synchronizerFileStore)) {
						countDownLatch.countDown();
						skippedTasks++;
						continue;
					}
					executedTasks++;
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder(
								"Submitting task for: ").append(entry.getKey())
								.append(" with window size: ").append(windowSize)
								.toString());
					}
					queue
							.execute(new ReplicationSynchronizationTask(countDownLatch,entry.getKey(),wrapOrchestrationOrderController,synchronizerFileStore,windowSize,lotSize, replicationController, sizeByFiles, completedTask), secID);

				}
			}
			// With 3 files and 1 skipped, this waits for the 2 remaining countdowns, which are
			// left to the submitted tasks.
			countDownLatch.await();
			log.info(new StringBuilder("Tasks completed[").append(completedTask.get()).append("] over ").append(fileCount - skippedTasks).toString());
			executor.shutdown();
			// Example: 4 files, 1 skipped, 3 submitted stops the loop only when completedTask
			// reaches 3. With no files, both counts are 0 and the loop ends.
			if (skippedTasks == fileCount || completedTask.get() == executedTasks) {
				needsResync = false;
			}
			
		} catch (Exception e) {
			log.error("Cannot process synchronization", e);
		}
		
	}
	
	/**
	 * Returns true when the file size equals the last recorded size, in which case the file is closed
	 */
	private boolean filterFile(SynchronizerInputStore synchronizerFileStore) {
		// Drives the close in finally, so it only becomes true once both sizes were read and
		// matched.
		boolean hasNotChanged = false;
		try {					
			// lastSize holds the file's present size, and currentSize the size recorded earlier.
			long lastSize = synchronizerFileStore.getSize();				
			Long currentSize = sizeByFiles.get(synchronizerFileStore.getFileName());
			// No record yet, as on the first pass, means the file is processed.
			if (currentSize == null) {
				return false;
			}
			hasNotChanged = lastSize == currentSize;						
			return hasNotChanged;
		} catch (Exception e) {		
			log.error(new StringBuilder("Cannot filter the file #").append(synchronizerFileStore.getFileName()).toString(),e);
			return false;
		} finally {
			if (hasNotChanged) {
				synchronizerFileStore.close();
			}
		}
	}
	
	public void setIBusRegistry(IBusRegistry registry) {
		this.orderOrchestrationController = registry
				.getOrderOrchestrationController();
	}

	public void setClusterFileTransactionalStore(
			ClusterFileTransactionalStore clusterStore) {
		this.clusterStore = clusterStore;
	}

	public void setWindowSize(int windowSize) {
		this.windowSize = windowSize;
	}

	/**
	 * Delegates its single lookup to the orchestration controller it was built with.
	 */
	public class DefaultWrapOrderOrchestrationController  implements ReplicationSyncOrderOrchestrationController {

		private final OrderOrchestrationController defaultOrderOrchestrationController;

		public DefaultWrapOrderOrchestrationController(
				OrderOrchestrationController orderOrchestrationController) {
			defaultOrderOrchestrationController = orderOrchestrationController;
		}

		public Order getOrderbyId(OrderID orderId) {
			return defaultOrderOrchestrationController.getOrderbyId(orderId);
		}
		
		
	}
	
	/**
	 * Non-static so open can read the outer sizeByFiles; every method delegates to the wrapped
	 * FileStore.
	 */
	public class DefaultSynchronizerFileStore implements SynchronizerInputStore {

		private final FileStore<MessageElement> fileStore;

		public DefaultSynchronizerFileStore(FileStore<MessageElement> fileStore) {
			this.fileStore = fileStore;
			this.fileStore.setReverseLoadMode(true);
		}

		public long getPosition() throws IOException {
			return fileStore.getPosition();
		}

		public boolean hasNext() {
			return fileStore.hasNextElement();
		}

		/**
		 * Each call wraps the next loaded batch in a new TransactionData, and every batch carries
		 * transaction id "-1".
		 */
		public TransactionData next() {
			TransactionData transactionData = new TransactionData(
					TransactionID.createTransactionID("-1"));
			transactionData.setAllElements(fileStore.loadNextElements());
			return transactionData;
		}

		/**
		 * With no recorded size the file is opened read-only and true returned; otherwise
		 * openReadOnlyIfChanged decides, given the recorded size.
		 */
		public boolean open() throws IOException {
			Long size = sizeByFiles.get(getFileName());
			if (size == null)
			{
				fileStore.openReadOnly();
				return true;
			}
			else
			{
				return fileStore.openReadOnlyIfChanged(size);
			}
		}

		public void setPosition(long position) throws IOException {
			fileStore.setPosition(position);
		}

		public void setReverseLoadMode(boolean reverse) {
			fileStore.setReverseLoadMode(reverse);

		}

		public String getFileName() {
			return fileStore.getFileName();
		}

		public boolean close() {
			return fileStore.close();
		}

		public long getSize() throws IOException {
			return fileStore.getSize();
		}

		public void goToEnd() throws IOException {
			fileStore.goToEOF();

		}

	}

	/**
	 * Supplies the replication controller handed to each task; must be set before start.
	 */
	public void setInternalIBusRegistry(
			InternalIBusRegistry internalIBusRegistry) {
		this.replicationController = internalIBusRegistry.getReplicationController();
	}
	
	public int getLotSize()
	{
		return lotSize;
	}
	
}
