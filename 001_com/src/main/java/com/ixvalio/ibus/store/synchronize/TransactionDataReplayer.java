/*
 * Replays stored message-element files as TransactionData records, one instrument's files at a
 * time, with each instrument's files in ascending version order. Each file is wrapped in a
 * DefaultSynchronizerFileStore and read record by record. The orders, trades and RFQs in each
 * record are filled through SynchronizationHelper with the directory and instrument providers
 * before the record is passed to the listener. The setters must supply the listener, cluster store
 * and both providers before replay() runs, and replay() is exposed as a JMX managed operation.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Used to replay the message elements contained in the backup files and send
 * the messages objects to a listener
 *
 */
@ManagedResource
public class TransactionDataReplayer  {
	private static final Logger log = LoggerFactory.getLogger(TransactionDataReplayer.class);
	
	private TransactionDataReplayerListener listener; 
	private ClusterFileTransactionalStore clusterStore;
	private InstrumentProvider instrumentProvider;
	private DirectoryProvider directoryProvider;
	
	/**
	 * Recreate TransactionData from message elements backup files and send
	 * them to a TransactionDataReplayerListener if it was set
	 * @throws IOException 
	 */
	@ManagedOperation
	public void replay() throws IOException{
		// Without a listener, replay returns at once and never touches the cluster store.
		if (listener == null){
			log.error("No TransactionDataReplayerListener set, the replay will not be done");
			return;
			}
		
		log.info("Start replay");
		// Order the files by version

		Map<String, List<FileStore<MessageElement>>> msgElmFiles = clusterStore.getFileByInstrument(null); 
		
		// Sorts each instrument's file list in place with msgElementComparator, so the loop below
		// visits lower versions of that instrument first.
		Iterator <Entry <String, List<FileStore<MessageElement>>>> entryStoreBySecID = msgElmFiles.entrySet().iterator(); 
		while (entryStoreBySecID.hasNext()) 
		{Collections.sort(entryStoreBySecID.next().getValue(),msgElementComparator);
		}

		// Synchronize all files
		for (List<FileStore<MessageElement>> fileStores : msgElmFiles.values()) {
			for (FileStore<MessageElement> fileStore : fileStores) {
				log.info("Replaying " + fileStore.getFileName());
				
				// The wrapper turns the raw file store into a sequence of TransactionData records
				// read through hasNext() and next().
				SynchronizerInputStore synchronizerFileStore = new DefaultSynchronizerFileStore(fileStore);
				
				// Set before open() so the store is opened with reverse load mode switched off.
				fileStore.setReverseLoadMode(false);
				synchronizerFileStore.open();
				// The finally block closes the wrapper even if filling or the listener throws. The
				// exception still leaves replay(), so the remaining records and files are not
				// replayed.
				try {
					while (synchronizerFileStore.hasNext()){
						TransactionData transactionData = synchronizerFileStore.next();
						
						// All three kinds of element are filled before the listener sees the
						// record, and only trades also receive the enclosing transactionData.
						for (Order order : transactionData.getOrders()) {
							SynchronizationHelper.fillOrder(order,directoryProvider, instrumentProvider); 
							} 
						for (Trade trade : transactionData.getTrades()) { 
							SynchronizationHelper.fillTrade(trade,transactionData,directoryProvider, instrumentProvider); 
							} 
						for (RequestForQuote rfq : transactionData.getRFQs()) { 
							SynchronizationHelper.fillRfq(rfq,directoryProvider, instrumentProvider); 
							}
						if (log.isDebugEnabled())
							log.debug("Replaying " + transactionData);
					
						listener.onTransactionDataReplayed(transactionData);
					}
				} finally  {
				
					synchronizerFileStore.close();
					}		
				}							
			}	
		log.info("End of replay");
		}

    public void setTransactionDataReplayerListener(TransactionDataReplayerListener TransactionDataReplayerListener) {
        this.listener = TransactionDataReplayerListener;
        }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider) {
		this.instrumentProvider = instrumentProvider;
		}
    
    public void setDirectoryProvider(DirectoryProvider directoryProvider) {
		this.directoryProvider = directoryProvider;
		}
    
    public void setClusterStore(ClusterFileTransactionalStore clusterStore) {
    	this.clusterStore = clusterStore;
    	}
    
    /**
     * Sorting FileStore lists with this AbstractFileStore comparator compiles because FileStore is
     * a subtype of AbstractFileStore.
     */
    private static final Comparator<AbstractFileStore> msgElementComparator = new Comparator<AbstractFileStore>() {
    	public int compare(AbstractFileStore o1, AbstractFileStore o2) {
    		return o1.getVersion().compareTo(o2.getVersion());
    	}
    };
}
