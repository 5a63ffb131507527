/*
 * Creates a ConsolidatorStore for each security, a plain STAMPConsolidatorStore or a buffered one
 * depending on thresholdWriteByteSize. The folder must be set, and maxFileSize is passed to either
 * store type.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.file.FileStoreManager;
import com.ixvalio.messages.fields.SecurityID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;

public class STAMPConsolidatorStoreFactory implements ConsolidatorStoreFactory, InitializingBean {

    protected static final Logger log = LoggerFactory.getLogger(STAMPConsolidatorStoreFactory.class);

    private String folder;
    private int thresholdWriteByteSize = 0; //disable buffered messageStore
    /**
     * Default size passed to each new store when no value is configured.
     */
    private long maxFileSize = 1000;

    @Override
    public ConsolidatorStore newConsolidatorStore(SecurityID securityID) throws Exception {
        // the stores' files are named as the node's own store files name them (a slash encoded)
        String fileName = FileStoreManager.convertToSafeString(securityID.getValue());
        // Zero, the default, selects the unbuffered store; any other value, negative values
        // included, selects the buffered store with that threshold.
        if (thresholdWriteByteSize == 0) {
            log.debug("Using STAMPConsolidatorStore");
            return new STAMPConsolidatorStore(fileName, folder, maxFileSize);
        } else {
            log.debug("Using BufferedSTAMPConsolidatorStore with thresholdWriteByteSize:" + thresholdWriteByteSize);
            return new BufferedSTAMPConsolidatorStore(fileName, folder, thresholdWriteByteSize, maxFileSize);
        }
    }

    @Required
    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setThresholdWriteByteSize(int thresholdByteSize) {
        this.thresholdWriteByteSize = thresholdByteSize;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Only logs the settings; no value is checked here.
        log.info("folder=" + folder + ",thresholdWriteByteSize=" + thresholdWriteByteSize + ",maxFileSize=" + maxFileSize);
    }
}
