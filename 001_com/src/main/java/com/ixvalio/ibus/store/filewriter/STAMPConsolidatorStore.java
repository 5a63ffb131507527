/*
 * Writes TransactionData records for one security into a StampFileStore, each wrapped in a
 * STAMPMsg with STMessageBusinessContent, and keeps the latest one in memory. When built with a
 * security, folder and size, it finds the existing file for that security that sorts last by name
 * and reads the first element it loads in reverse mode, so getLastTransactionData has a value
 * right after a restart. store updates that value only after the file store has taken the message.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;

public class STAMPConsolidatorStore implements ConsolidatorStore {

    private final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
    protected final STMessageBusinessContentFactory businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
    protected final STAMPMessageCodec codec = new STAMPMessageCodec();
    protected StampFileStore stampFileStore;
    private TransactionData lastTransactionData;

    /**
     * Only wires the codec; stampFileStore is left null, and store and close rely on it being set,
     * as the three-argument constructor does.
     */
    public STAMPConsolidatorStore() throws Exception {
        codec.setBusinessContentFactory(businessContentFactory);
    }

    public STAMPConsolidatorStore(String securityID, String folder, long maxFileSize) throws Exception {
        this();
        // The store path is the folder joined with the security ID, for example folder data and ID
        // ABC give data/ABC on Unix.
        stampFileStore = new StampFileStore(folder + File.separator + securityID, maxFileSize, codec);
        retrieveLastTransactionData(folder, securityID);
    }

    protected void retrieveLastTransactionData(final String folder, final String securityID) throws IOException {
        File file = new File(folder);
        // Keeps only regular files whose AbstractFileStore prefix equals the security ID;
        // listFiles returns null if the folder is not a readable directory, which the null check
        // covers.
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname.isDirectory()) {
                    return false;
                }

                String filePrefix = AbstractFileStore.getPrefix(pathname.getName());
                return securityID.equals(filePrefix);
            }
        });
        if ((files != null) && (files.length != 0)) {
            // Files are sorted by path name, and the last one in that order is the file that is
            // read.
            Arrays.sort(files);

            File lastGoldenCopy = files[files.length - 1];
            String childrenFilename = lastGoldenCopy.getName();
            String filePrefix = AbstractFileStore.getPrefix(childrenFilename);
            Long fileVersion = AbstractFileStore.getVersion(childrenFilename);

            // The chosen file is reopened by its prefix and version, in reverse load mode and
            // read-only, and only the first element it loads is kept. If there is no matching file
            // or no element, lastTransactionData stays null.
            StampFileStore inputFileStore = new StampFileStore(folder + File.separator + filePrefix, fileVersion, codec);
            inputFileStore.setReverseLoadMode(true);
            inputFileStore.openReadOnly();
            try {
                if (inputFileStore.hasNextElement()) {
                    Msg message = inputFileStore.loadNextElements();
                    if (message != null) {
                        STMessageBusinessContent businessContent = (STMessageBusinessContent) message.getBusinessContent();
                        lastTransactionData = businessContent.getTransactionData();
                    }
                }
            } finally {
                // Closing in finally releases the file even when loading or the cast throws.
                inputFileStore.close();
            }
        }
    }

    @Override
    public void store(TransactionData transactionData) throws IOException {
        STAMPMsg stampMsg = new STAMPMsg();
        STMessageBusinessContent businessContent = businessContentFactory.newBusinessContent(null);
        businessContent.setTransactionData(transactionData);
        stampMsg.setBusinessContent(businessContent);
        stampFileStore.store(stampMsg);
        // Set only after stampFileStore.store returns, so a failed write leaves the previous
        // value.
        lastTransactionData = transactionData;
    }

    @Override
    public TransactionData getLastTransactionData() {
        return lastTransactionData;
    }

    @Override
    public void close() throws IOException {
        stampFileStore.close();
    }

    @Override
    public void flush() throws IOException {
        // No buffer to flush.
    }
}
