/*
 * Merges transaction data for each security, read from the files of several source folders, into
 * one ConsolidatorStore per security. afterPropertiesSet must run before start: it requires
 * workingDirs, prepares a set of security IDs per working dir, and creates the task pool. When
 * scheduling is disabled, start runs each task once on the caller's thread. Otherwise a watchdog
 * periodically calls getTasks and puts each newly created task on the pool at a fixed delay.
 * getTasks claims each unseen file once and routes it to its security's task. Each task stores
 * only transactions whose parent ID chains to the last persisted one. stop halts both executors,
 * then closes every store.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.replication.DistributedMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.FileStoreManager;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.util.STTPThreadFactory;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class Consolidator implements InitializingBean
{
	protected static final Logger log = LoggerFactory.getLogger(Consolidator.class);
	protected final DataMonitor dataMonitorOrder =  Monitor.getDataMonitor("ConsolidatorOrderNumber");
	protected final DataMonitor dataMonitorTrade =  Monitor.getDataMonitor("ConsolidatorTradeNumber");
	/**
	 * Passed to each new FileReader and used by chainIsValid to order transactions that have no
	 * parent.
	 */
	protected Comparator<TransactionData> transactionDataComparator = new TransactionDataComparator();
	/**
	 * A single thread, so getTasks scans never overlap.
	 */
	private final ScheduledExecutorService watchDogExecutor = Executors.newSingleThreadScheduledExecutor(new STTPThreadFactory("ConsolidatorWatchDog"));
	protected ScheduledExecutorService tasksExecutor;
	/**
	 * Milliseconds between watchdog scans for new files.
	 */
	private long watchDogSchedulePeriod = 5000;
	private boolean enableScheduling = true;
	/**
	 * Fixed delay in milliseconds between runs of each task.
	 */
	protected long tasksSchedulePeriod = 500;
	/**
	 * Minimum milliseconds since the last store or flush before flush writes anything.
	 */
	protected long flushStorePeriod = 5000;
	/**
	 * Shared by every StampFileStore a task opens; the constructor gives it its business content
	 * factory.
	 */
	protected STAMPMessageCodec stampMessageCodec = new STAMPMessageCodec();

	/**
	 * Every store created by getTasks, kept so stop can close each one.
	 */
	final List<ConsolidatorStore> consolidatorStores = new ArrayList<ConsolidatorStore>();
	/**
	 * Keyed by working-dir unit ID; afterPropertiesSet creates every set, so getTasks finds a set
	 * for each working dir.
	 */
	private final Map<String,Set<SecurityID>> scheduledSecurityIDsByWorkingDir = new HashMap<String, Set<SecurityID>>();
	/**
	 * Files already handed to a task; the FileFilter adds to this set, so each file is claimed by
	 * only one scan.
	 */
	protected final Set<File> scheduledFiles = new HashSet<File>();	

	/**
	 * Routes files found in later scans to the task already created for their security ID.
	 */
	private final Map<SecurityID, ConsolidationTask> tasksBySecurityID = new ConcurrentHashMap<SecurityID, ConsolidationTask>();
	
	private List<ConsolidatorWorkingDir> workingDirs;
	private int threadCount;
	
	public Consolidator() 
	{
		CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
		stampMessageCodec.setBusinessContentFactory(new DistributedMessageBusinessContentFactory(codecFactory));
	}

	public void start() throws Throwable
	{
		log.info("Starting consolidator");

		// Without scheduling, one scan runs and each task runs once, synchronously.
		if(!enableScheduling)
		{
			for(ConsolidationTask consolidationTask : getTasks())
				consolidationTask.run();
			return;
		}
		
		// Each scan schedules only the tasks it just created. For example, a first scan finding
		// A_1, A_2 and B_1 schedules two tasks; a later scan finding A_3 creates none and adds A_3
		// to A's task.
		watchDogExecutor.scheduleWithFixedDelay(new Runnable() 
		{
			@Override
			public void run() 
			{
				try
				{
					List<ConsolidationTask> tasks = getTasks();
					for (ConsolidationTask consolidationTask : tasks)
						tasksExecutor.scheduleWithFixedDelay(consolidationTask, 0, tasksSchedulePeriod, TimeUnit.MILLISECONDS); 
				}
				catch(Throwable e)
				{
					// Throwable is caught here because a periodic task that throws gets no further
					// runs from the executor.
					log.error("", e);
				}
			}
		}, 0, watchDogSchedulePeriod, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Builds tasks only for security IDs new to their working dir. Files for known IDs are only
	 * added to the existing task.
	 */
	protected List<ConsolidationTask> getTasks()
	{
		List<ConsolidationTask> consolidationTasks = new ArrayList<ConsolidationTask>();
		for(ConsolidatorWorkingDir workingDir : workingDirs)
		{
			List<String> sourceFolders = workingDir.getSourceFolders();
			ConsolidatorStoreFactory storeFactory = workingDir.getStoreFactory();
			Set<SecurityID> scheduledSecurityIDs = scheduledSecurityIDsByWorkingDir.get(workingDir.getUnitID());
			for(String f : sourceFolders)
			{
				File folder = new File(f);
				if (!folder.exists()) 
				{
					// A missing folder is skipped and checked again on the next scan.
					log.info("the folder : " + folder.getAbsolutePath() + " doesn't exist");
					continue;
				}	

				File[] files = folder.listFiles(new FileFilter() 
				{

					@Override
					public boolean accept(File file) 
					{
						if (file.isDirectory())
							return false;

						// add returns false for a file that is already claimed, which keeps it out
						// of this scan.
						if(!scheduledFiles.add(file))
							return false;

						return true;
					}
				});
				// listFiles returns null when the folder cannot be read.
				if(files == null)
				{
					continue;
				}
				// Sorts by path name, so the files of one security are added in name order.
				Arrays.sort(files);
	
				for(File file : files)
				{	
					// The security ID is the file-name prefix, converted back with
					// convertFromSafeString.
					SecurityID securityID = SecurityID.createSecurityID(FileStoreManager.convertFromSafeString(AbstractFileStore.getPrefix(file.getName())));
					if (scheduledSecurityIDs.add(securityID))
					{
						ConsolidatorStore store = null;
						ConsolidationTask consolidationTask = null;
						try
						{
							store = storeFactory.newConsolidatorStore(securityID);
							consolidationTask = new ConsolidationTask(securityID, store);
							consolidatorStores.add(store);
							tasksBySecurityID.put(securityID, consolidationTask);
							consolidationTasks.add(consolidationTask);
						}
						catch(Exception e)
						{
							// Both the ID and the file are released, so the next scan retries
							// them; continue skips addFile.
							log.error("Cannot instanciate a consolidation task for the security #" + securityID, e);
							scheduledSecurityIDs.remove(securityID);
							scheduledFiles.remove(file);
							continue;
						}
					}

					// Runs for every claimed file, including the one that created the task.
					tasksBySecurityID.get(securityID).addFile(file);
				}
			}
		}
		
		return consolidationTasks;
	}
	
	public void stop()
	{
		// The watchdog stops first so no new task reaches the pool after the pool shuts down.
		watchDogExecutor.shutdown();
		try
		{
			watchDogExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
			tasksExecutor.shutdown();
			tasksExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
		}
		catch(InterruptedException e)
		{
			// On interrupt, running tasks are cancelled and the thread's interrupt flag is set
			// again.
			tasksExecutor.shutdownNow();
			Thread.currentThread().interrupt();
		}

		// Stores are closed only after both executors have stopped or been cancelled.
		for(ConsolidatorStore store : consolidatorStores)
		{
			try
			{
				log.info("Closing consolidator file stores");
				store.close();
			}
			catch(IOException e)
			{
				log.error("", e);
			}
			
		}
	}

	/**
	 * Consolidates one security: it holds one FileReader per source folder and appends chained
	 * transactions to its store.
	 */
	protected class ConsolidationTask implements Runnable
	{
		private final SecurityID securityID;
		protected ConsolidatorStore consolidatorStore;
		/**
		 * A ConcurrentHashMap because addFile runs on the watchdog thread while run iterates the
		 * readers on a pool thread.
		 */
		protected final Map<String, FileReader> readersByFolder = new ConcurrentHashMap<String, FileReader>();
		/**
		 * Starts at 0, so the first flush check passes right away.
		 */
		protected long lastStoreTime;
		/**
		 * Seeded from the store, so after a restart chaining continues from what the store already
		 * holds.
		 */
		private TransactionData lastPersistedTransactionData;
		
		protected int currentAttempt = 0;
		
		public ConsolidationTask(SecurityID securityID, ConsolidatorStore consolidatorStore)
		{
			this.securityID = securityID;
			this.consolidatorStore = consolidatorStore;
			lastPersistedTransactionData = consolidatorStore.getLastTransactionData();
		}
		
		/**
		 * Catches every Throwable so one failed run does not cancel the fixed-delay schedule.
		 */
		@Override
		public void run()
		{
			if (log.isDebugEnabled())
			{
				log.debug("SecID[" + securityID + "] Scheduling a transaction data consolidation");
			}
			
			try
			{
				doConsolidation();
			}
			catch (Throwable e)
			{
				log.error("Cannot consolidate", e);
			}
		}

		/**
		 * If no reader reports new data, it only flushes when idle; otherwise it drains every
		 * chained transaction.
		 */
		private void doConsolidation() throws Throwable
		{
			boolean hasUnreadData = restateReaders();

			if (!hasUnreadData)
			{
				flush();
			}
			else
			{
				startProcessing();
			}
		}

		/**
		 * Creates the folder's reader on first use, then adds a StampFileStore built from folder,
		 * prefix and version.
		 */
		protected void addFile(File file)
		{
			String folder = file.getParent();
			FileReader fileReader = readersByFolder.get(folder);

			if (fileReader == null)
			{
				fileReader = new FileReader(transactionDataComparator);
				readersByFolder.put(folder, fileReader);
			}

			String childrenFilename = file.getName();
			String filePrefix = AbstractFileStore.getPrefix(childrenFilename);
			Long fileVersion = AbstractFileStore.getVersion(childrenFilename);

			fileReader.addFileStore(new StampFileStore(folder + File.separator + filePrefix, fileVersion, stampMessageCodec));
		}

		/**
		 * restate is called on every reader with no early exit, so all readers refresh even after
		 * one reports a change.
		 */
		private boolean restateReaders()
		{
			boolean hasChanged = false;

			for (FileReader reader : readersByFolder.values())
			{
				boolean readerChanged = reader.restate();

				if (readerChanged)
				{
					hasChanged = true;
				}
			}

			return hasChanged;
		}

		/**
		 * Loops seek, calculateNext and store until no reader has a chained transaction; then it
		 * flushes and closes the readers.
		 */
		protected void startProcessing() throws Throwable
		{
			TransactionData transactionData = null;

			do {
				seek();
				transactionData = calculateNext();

				if (transactionData != null)
				{
					store(transactionData);
				}
				else {
					flush();
					close();
				}
			} while (transactionData != null);
		}

		/**
		 * The debug guard here logs at info level.
		 */
		private void store(TransactionData transactionData) throws Throwable
		{
			if (log.isDebugEnabled())
			{
				log.info("SecID[" + securityID + "] Storing TransactionID=" + transactionData.getTransactionID());
			}

			consolidatorStore.store(transactionData);
			// Updating lastStoreTime postpones the next idle flush by a full flushStorePeriod.
			lastStoreTime = System.currentTimeMillis();
			lastPersistedTransactionData = transactionData;
			
			if(transactionData.getOrders()!=null)
				dataMonitorOrder.increment(transactionData.getOrders().size());
			if(transactionData.getTrades()!= null)
				dataMonitorTrade.increment(transactionData.getTrades().size());
		}
		
		/**
		 * With a period of 5000: last store at 1000 and now 7000 gives 6000, so it flushes; now
		 * 6000 gives 5000, so it does not.
		 */
		private void flush() throws Throwable
		{
			long currentPeriod = System.currentTimeMillis() - lastStoreTime;
			if (currentPeriod > flushStorePeriod)
			{
				if (log.isDebugEnabled())
				{
					log.debug("Flushing the consolidatorStore");
				}

				consolidatorStore.flush();
				lastStoreTime = System.currentTimeMillis();
			}
		}

		/**
		 * Returns the current transaction of the first reader, in map iteration order, whose
		 * transaction chains to the last persisted one; otherwise null.
		 */
		private TransactionData calculateNext()
		{
			TransactionData transactionData = null;
			DistributedTransactionData nextTransactionData = null;
			DistributedTransactionData fileReaderTransactionData = null;
			FileReader fileReader = null;

			for (Iterator<FileReader> iterator = readersByFolder.values().iterator(); iterator.hasNext();)
			{
				fileReader = iterator.next();
				fileReaderTransactionData = (DistributedTransactionData) fileReader.getLastTransactionData();

				if (fileReaderTransactionData == null)
				{
					continue;
				}

				nextTransactionData = chainIsValid(fileReaderTransactionData);
				if(nextTransactionData == null)
				{
					continue;
				}

				transactionData = fileReader.getLastTransactionData();
				return transactionData;
			}

			return null;
		}

		/**
		 * With no parent ID, it accepts a transaction if nothing has been persisted or the
		 * comparator puts the last persisted one first. With a parent ID, it needs a persisted
		 * transaction with that ID. For example, last persisted T5 accepts a parent of T5 and
		 * rejects T4.
		 */
		private DistributedTransactionData chainIsValid(DistributedTransactionData nextTransactionData)
		{
			TransactionID currentAckTransactionID = nextTransactionData.getParentTransactionID();

			if (currentAckTransactionID == null)
			{
				// means : it is the first transaction data
				if (lastPersistedTransactionData == null)
				{
					return  nextTransactionData;
				}

				if (transactionDataComparator.compare(lastPersistedTransactionData, nextTransactionData) < 0)
				{
					return  nextTransactionData;
				}

				return null;
			}

			if (lastPersistedTransactionData == null)
			{
				return null;
			}

			if (currentAckTransactionID.equals(lastPersistedTransactionData.getTransactionID()))
			{
				return  nextTransactionData;
			}

			return null;
		}

		/**
		 * Readers with no next element are left where they are; the others are passed the last
		 * persisted transaction.
		 */
		private void seek()
		{
			for (FileReader fileReader : readersByFolder.values())
			{
				if (!fileReader.hasNext())
				{
					continue;
				}
				fileReader.next(lastPersistedTransactionData);
			}
		}

		private void close()
		{
			for (FileReader fileReader : readersByFolder.values())
			{
				fileReader.close();
			}
		}
	}

	public void setEnableScheduling(boolean enableScheduling)
	{
		this.enableScheduling = enableScheduling;
	}

	public void setFlushStorePeriod(long flushStorePeriod)
	{
		this.flushStorePeriod = flushStorePeriod;
	}

	/**
	 * Readers already created keep the comparator they were given; chainIsValid reads this field
	 * on every call.
	 */
	public void setTransactionDataComparator(Comparator<TransactionData> transactionDataComparator)
	{
		this.transactionDataComparator = transactionDataComparator;
	}

	public void setTasksSchedulePeriod(long tasksSchedulePeriod)
	{
		this.tasksSchedulePeriod = tasksSchedulePeriod;
	}

	public void setWatchDogSchedulePeriod(long watchDogSchedulePeriod)
	{
		this.watchDogSchedulePeriod = watchDogSchedulePeriod;
	}

	@ManagedAttribute
	public long getFlushStorePeriod()
	{
		return flushStorePeriod;
	}
	@ManagedAttribute
	public boolean isEnableScheduling()
	{
		return enableScheduling;
	}

	public void setWorkingDirs(List<ConsolidatorWorkingDir> workingDirs)
	{
		this.workingDirs = workingDirs;
	}

	@ManagedAttribute
	public int getThreadCount()
	{
		return threadCount;
	}

	public void setThreadCount(int threadCount)
	{
		this.threadCount = threadCount;
	}

	/**
	 * Called by Spring after the setters; start relies on the sets and pool it creates.
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		if(workingDirs==null)
		{
			throw new IllegalArgumentException("'workingDirs' is required");
		}

		for(ConsolidatorWorkingDir workingDir : workingDirs)
		{
			scheduledSecurityIDsByWorkingDir.put(workingDir.getUnitID(), new HashSet<SecurityID>());
		}
		
		// Zero means one thread per available processor, for example 8 on an 8-core host.
		if (threadCount == 0)
			threadCount = Runtime.getRuntime().availableProcessors();

		log.info("Initializing consolidator tasks [available threads : " + threadCount + "]");

		tasksExecutor = Executors.newScheduledThreadPool(threadCount, new STTPThreadFactory("Consolidator"));
	}
}
