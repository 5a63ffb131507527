/*
 * Persists transaction data into per-instrument file stores held by a FileStoreManager, and
 * rebuilds context data and active orders from those files. During setup, afterPropertiesSet
 * builds a SingleFileStoreManager from the inherited settings only when none was injected.
 * setIBusRegistry then supplies the instrument provider and node controller that start and store
 * rely on. start gathers every file store grouped by instrument, seeds identifiers from them,
 * queries the instruments (all of them, or one partition after setPartitionName) and may create
 * their files. store writes only when the node is active or backup storage is on, and never for
 * warmup instruments.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.stamp4j.MessageStoreException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClusterFileTransactionalStore extends AbstractFileTransactionalStore implements IBusRegistryAware {

	protected final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Matches every instrument; start uses it when no partition name has been set.
	 */
	private static final Query ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i where true ;");
	/**
	 * Built by setPartitionName for this instance; start uses it whenever partitionName is
	 * non-null.
	 */
	private Query ALL_INSTRUMENTS_BY_PARTITION_QUERY;

	//~ Instance fields ------------------------------------------------------------------------------------------------------------------------------------------------------
	protected final Map<String, String> safeStrings = new ConcurrentHashMap<String, String>();

	/**
	 * Null selects the unfiltered instrument query in start; set it through setPartitionName so
	 * the matching partition query is built at the same time.
	 */
	protected String partitionName;

	protected FileStoreManager fileStoreManager;

	protected InstrumentProvider instrumentProvider;

	/**
	 * When false, start still seeds identifiers and queries instruments but skips
	 * initStoreProvider.
	 */
	private boolean createFilesAtStartup = true;

	/**
	 * Supplied by setIBusRegistry; store asks it whether this node is active before writing
	 * anything.
	 */
	private NodeController nodeController;

	// When this is passed to true, we store all replication messages even if node is not primary
	private boolean backupStorageEnabled = false;

	protected TransactionDataListener reloader;

	/**
	 * Static, so one monitor times the instrument queries of every instance through
	 * getInstrumentsByQueryMonitored.
	 */
	private final static LatencyMonitor instrusByQueryLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentsByQueryProcessingLatency");

	//~ Methods --------------------------------------------------------------------------------------------------------------------------------------------------------------

	public void start() throws Exception {
		log.info("Starting ClusterFileTransactionalStore");

		try {
			// initIdentifiersFromFileAndDB takes one flat list, so the per-instrument lists are
			// merged into it first.
			final Map<String, List<FileStore<MessageElement>>> fileStoresBySecID = fileStoreManager.getFileByInstrument();
			final List<FileStore<MessageElement>> fileStores = new ArrayList<>();
			for (List<FileStore<MessageElement>> files : fileStoresBySecID.values()) {
				fileStores.addAll(files);
			}

			// Runs before the instrument query, so identifiers are seeded even if that query later
			// fails.
			initIdentifiersFromFileAndDB(fileStores);

			List<SecurityDefinition> secDefs;
			if (partitionName == null) {
				secDefs = getInstrumentsByQueryMonitored(ALL_INSTRUMENTS_QUERY, true);
			} else {
				secDefs = getInstrumentsByQueryMonitored(ALL_INSTRUMENTS_BY_PARTITION_QUERY, true);
			}
			// A null result aborts startup, while an empty list still goes on to
			// initStoreProvider.
			if (secDefs == null) {
				throw new RuntimeException("Failed to get instruments");
			}
			if (createFilesAtStartup) {
				fileStoreManager.initStoreProvider(secDefs);
			}

		} catch (Exception e) {
			log.error("Error while looking for identifiers", e);
			// The failure is logged and then rethrown unchanged, so the caller of start still sees
			// startup fail.
			throw e;
		}

		log.info("ClusterFileTransactionalStore started.");

	}

	public String convertFromSafeString(String in) {
		return fileStoreManager.convertFromSafeString(in);
	}

	@Override
	public void store(final TransactionData transactionData) throws MessageStoreException {
		//We don't persist warmup messages
		if (instrumentProvider.isWarmupInstrument(transactionData.getSecurityID())) {
			return;
		}

		// A node that is not active writes only with backup storage enabled; otherwise the data is
		// dropped with no exception.
		if (!nodeController.isActive() && !backupStorageEnabled) {
			return;
		}

		try {
			// resolveSecurityID picks the instrument key; subclasses can override it to file the
			// data under a different instrument.
			fileStoreManager.store(resolveSecurityID(transactionData), transactionData);
		} catch (IOException e) {
			// IO failures are wrapped so that callers only have to handle MessageStoreException.
			throw new MessageStoreException(e);
		}
	}

	protected SecurityID resolveSecurityID(TransactionData transactionData) {
		return transactionData.getSecurityID();
	}

	public Map<String, List<FileStore<MessageElement>>> getFilesByInstrument() throws IOException {
		return fileStoreManager.getFileByInstrument();
	}

	public Map<String, List<FileStore<MessageElement>>> getFilesByInstrument(List<SecurityID> secIDs) throws IOException {
		return fileStoreManager.getFileByInstrument(secIDs);
	}

	public Map<String, List<FileStore<MessageElement>>> getFilesByInstrumentWithoutActiveOne(List<SecurityID> secIDs) throws IOException {
		return fileStoreManager.getFilesByInstrumentWithoutActiveOne(secIDs);
	}

	/**
	 * Same manager lookup as getFilesByInstrument(List), but without declaring IOException.
	 */
	public Map<String, List<FileStore<MessageElement>>> getFileByInstrument(List<SecurityID> secIDs) {
		return fileStoreManager.getFileByInstrument(secIDs);
	}

	public Map<String, Map<String, List<FileStore<MessageElement>>>> getFilesByInstrumentByTypeWithoutActiveOne(List<SecurityID> secDefs) throws IOException {
		return fileStoreManager.getFilesByInstrumentByTypeWithoutActiveOne(secDefs);
	}

	@Override
	public ContextData getActiveContext() {
		final ContextData contextData = new ContextData();

		try {
			final Map<String, List<FileStore<MessageElement>>> fileStoresByInstrument = getFilesByInstrument();
			final Collection<List<FileStore<MessageElement>>> fileStores = fileStoresByInstrument.values();

			// Every instrument's files feed the same ContextData, so the maxima span the whole
			// store; getActiveContextByInstrument keeps them apart.
			for (List<FileStore<MessageElement>> fileStore : fileStores) {
				//Fill identifier maxima with data of all active files.
				fillContextData(contextData, fileStore);
			}
			return contextData;

		} catch (IOException exc) {
			// On failure the error is only logged, and the context filled so far is returned,
			// possibly still empty.
			log.error("Exception occurs while retrieving active context", exc);
		}

		return contextData;
	}

	public Map<String, ContextData> getActiveContextByInstrument() {
		Map<String, ContextData> res = new HashMap<String, ContextData>();
		try {
			final Map<String, List<FileStore<MessageElement>>> fileStoresByInstrument = getFilesByInstrument();

			for (String instrument : fileStoresByInstrument.keySet()) {
				// A fresh ContextData for each instrument keeps each instrument's maxima separate.
				final ContextData contextData = new ContextData();
				//Fill identifier maxima with data of all active files.
				fillContextData(contextData, fileStoresByInstrument.get(instrument));
				res.put(instrument, contextData);
			}

			return res;

		} catch (IOException exc) {
			// Instruments handled before the failure stay in the returned map; the rest are
			// missing.
			log.error("Exception occurs while retrieving active context", exc);
		}

		return res;
	}

	@Override
	public List<Order> getLastOrdersVersionForUser(UserID userID) {
		// With order storage off, an immutable empty list is returned before any file is touched.
		if (!fileStoreManager.isStoreOrders()) {
			return Collections.emptyList();
		}
		log.info(new StringBuilder("Clustered Flat File Transactional store: reloading active orders for user #").append(userID).append("... ").toString());

		final Map<String, List<FileStore<MessageElement>>> orderFileStores = fileStoreManager.getOrderFileStores();
		final List<Order> activeOrders = new ArrayList<>();
		final Set<Map.Entry<String, List<FileStore<MessageElement>>>> entries = orderFileStores.entrySet();
		// Orders from each group of order files are appended in map iteration order; no
		// de-duplication across groups happens here.
		for (Map.Entry<String, List<FileStore<MessageElement>>> entry : entries) {
			activeOrders.addAll(reloadActiveOrdersFromFile(entry.getValue(), userID));
		}

		return activeOrders;
	}

	@Override
	public void setIBusRegistry(IBusRegistry ibusRegistry) {
		this.instrumentProvider = ibusRegistry.getInstrumentProvider();
		this.nodeController = ibusRegistry.getNodeController();
	}

	public void setPartitionName(String partition) {
		partitionName = partition;
		// Rebuilt on every call, so the most recent partition name decides the query used by
		// start.
		ALL_INSTRUMENTS_BY_PARTITION_QUERY = Query.createQuery("find instrument i where i.partitionName == '" + partition + "';");
	}

	public void setBackupStorageEnabled(boolean backupStorageEnabled) {
		this.backupStorageEnabled = backupStorageEnabled;
	}

	public void closeActiveFileStores() {
		fileStoreManager.closeAllFileStores();
	}

	public FileStoreManager getFileStoreManager() {
		return fileStoreManager;
	}

	public void setFileStoreManager(FileStoreManager fileStoreManager) {
		this.fileStoreManager = fileStoreManager;
	}

	@Override
	public void cleanup(boolean cleanupPreviousRun) {
		fileStoreManager.cleanup(cleanupPreviousRun);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// An injected manager is used as it is; the inherited settings are copied only into a
		// default SingleFileStoreManager.
		if (fileStoreManager == null) {
			final SingleFileStoreManager storeManager = new SingleFileStoreManager();
			storeManager.setLazyCreation(lazyCreation);
			storeManager.setStoreNegotiations(storeNegotiations);
			storeManager.setStoreOrders(storeOrders);
			storeManager.setStoreRFQs(storeRFQs);
			storeManager.setStoreTrades(storeTrades);
			storeManager.setSyncWrites(syncWrites);
			storeManager.setWorkingDir(workingDir);
			storeManager.setMaxFileSize(maxFileSize);
			storeManager.setCodecFactory(codecFactory);
			storeManager.setVersionned(versionned);
			fileStoreManager = storeManager;
			// Called here because this manager was built inside this method rather than injected.
			fileStoreManager.afterPropertiesSet();
		}
	}

	@Override
	protected boolean isStoreOrders() {
		// These store-type flags come from the manager, not the inherited fields, so an injected
		// manager decides them.
		return fileStoreManager.isStoreOrders();
	}

	@Override
	protected boolean isStoreRequestForQuotes() {
		return fileStoreManager.isStoreRFQs();
	}

	@Override
	protected boolean isStoreTrades() {
		return fileStoreManager.isStoreTrades();
	}

	@Override
	protected boolean isStoreMarketDataRequest() {
		return fileStoreManager.isStoreMarketDataRequests();
	}

	private List<SecurityDefinition> getInstrumentsByQueryMonitored(final Query query, final boolean condi) {
		// Stays null only if the provider returns null; if the provider throws, the exception
		// propagates.
		List<SecurityDefinition> secDefs = null;
		instrusByQueryLatencyMonitor.start();
		try {
			secDefs = instrumentProvider.getInstrumentsByQuery(query, condi);
		} finally {
			// Stopping in finally ends every started timing, even when the query throws.
			instrusByQueryLatencyMonitor.stop();
		}
		return secDefs;
	}

	public void setCreateFilesAtStartup(boolean b) {
		createFilesAtStartup = b;
	}

	@Override
	public StrategyID getNextStrategyID() {
		return null;
	}

	@Override
	public ConversationID getNextConversationID() {
		return null;
	}

	@Override
	public void setTransactionDataListener(TransactionDataListener transactionDataListener) {
		this.reloader = transactionDataListener;
	}

	@Override
	public boolean isReloadingDirectlyInMemory() {
		return false;
	}
}
