/*
 * Groups on-disk message store files by instrument ID: it lists files in a working directory,
 * splits each name into an optional prefix, an ID and a trailing part, and builds one FileStore
 * per file. getFileByInstrumentAndWorkingDir lists files through getFilesList and passes each name
 * to fillMap, which rebuilds the path without its version and opens a store at the version parsed
 * from the name. createFileStore uses the same naming rule together with the codecFactory,
 * versionned and maxFileSize values, so those setters must run before any store is created.
 * Subclasses supply the store layout, the lifecycle and the store method, and the boolean flags
 * are exposed for them to read.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public abstract class FileStoreManager implements InitializingBean {
    private static final String[] EMPTY_FILE_LIST = new String[0];
    private static final Logger log = LoggerFactory.getLogger(FileStoreManager.class);
    /**
     * Caches convertToSafeString results in a static map, so every instance and thread shares it;
     * entries are never removed, and a later change of SEP does not alter values already cached.
     */
    protected static final Map<String, String> safeStrings = new ConcurrentHashMap<String, String>();
    private boolean storeTrades = true;
    private boolean storeOrders = true;
    private boolean storeRFQs = true;
    private boolean storeNegotiations = true;
    private boolean storeMarketDataRequests = true;
    private boolean storeInstrumentStats = true;
    private boolean storePendingTrades = true;

    private boolean storeOrchestrationStates = true;
    private boolean storeMessages = false;


    private boolean storeTransactionElements = true;

    protected boolean lazyCreation = true;
    /**
     * Splits file names into prefix, ID and trailing part; the text after the last dot is never
     * part of the ID.
     */
    public static char DOT = '.';
    /**
     * Static, so setSlashReplacementSeparator changes it for every instance.
     */
    private static char SEP = '¶';
    /**
     * When true, names are read as prefix.ID.rest; otherwise as ID.rest.
     */
    protected boolean withPrefix;
    protected CodecFactory codecFactory;
    protected boolean versionned;
    protected long maxFileSize;

    public abstract Map<String, List<FileStore<MessageElement>>> getOrderFileStores();

    public abstract Map<String, List<FileStore<MessageElement>>> getMarketDataRequestFileStores();

    public abstract void closeAllFileStores();

    public abstract void initStoreProvider(List<SecurityDefinition> securities) throws IOException;

    public abstract FileStore<MessageElement> buildOrderFileStore(String date) throws IOException;

    public abstract void cleanup(boolean force);

    public abstract Map<String, List<FileStore<MessageElement>>> getFileByInstrument();

    public abstract Map<String, List<FileStore<MessageElement>>> getFileByInstrument(List<SecurityID> secIDs);

    public abstract void store(SecurityID id, TransactionData ts) throws IOException;

    public abstract Map<String, List<FileStore<MessageElement>>> getFilesByInstrumentWithoutActiveOne(List<SecurityID> secIDs) throws IOException;

    protected abstract void makeDirs() throws Exception;

    protected abstract List<String> getAllFiles(final List<String> filters, boolean allowEmptyFile);

    /**
     * Returns bare file names, not paths, of non-directory entries whose ID part is in filters,
     * sorted ascending; a null or empty filter list accepts every name containing a dot, empty
     * files are kept only when allowEmptyfile is set, and the result is never null.
     */
    protected String[] getFilesList(final File currentWorkingDir, final List<String> filters, final boolean allowEmptyfile) {
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("Listing files from directory=").append(currentWorkingDir.getAbsolutePath()).append(", filters=")
                    .append(filters).toString());
        }
        String[] filesList = currentWorkingDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // FilenameFilter passes the directory and the name separately, so the full path is
                // rebuilt to check existence, type and length.
                File file = new File(new StringBuilder().append(dir).append(File.separator).append(name).toString());
                if (file.exists() && !file.isDirectory()) {
                    if (allowEmptyfile || file.length() != 0) {
                        // Names without a dot are dropped here, before getSecIDFromFileName would
                        // call substring with an end index of -1.
                        if (name.lastIndexOf(DOT) < 0) {
                            return false;
                        }
                        String prefix = getSecIDFromFileName(name);
                        if (filters == null || filters.size() == 0) {
                            return true;
                        } else {
                            return filters.contains(prefix);
                        }
                    }
                }
                return false;
            }

        });
        // File.list returns null when the directory is missing or cannot be read; the shared empty
        // array lets callers loop without a null check.
        if (filesList != null) {
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("Found ").append(filesList.length).append(" file(s), ").append(Arrays.toString(filesList))
                        .toString());
            }
            // Ordering is by character code, so "X.10" sorts before "X.9"; the per-ID lists built
            // by fillMap follow this order.
            Arrays.sort(filesList, stringComparator);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("No files found");
            }
            filesList = EMPTY_FILE_LIST;
        }

        return filesList;
    }

    private final static Comparator<String> stringComparator = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

    };


    /**
     * Takes every file, including empty ones, with no ID filter, and keys the result by the ID
     * part of each name.
     */
    protected Map<String, List<FileStore<MessageElement>>> getFileByInstrumentAndWorkingDir(String workingDir) {
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId = new HashMap<String, List<FileStore<MessageElement>>>();
        for (String file : getFilesList(new File(workingDir), null, true)) {
            fillMap(file, workingDir, fileStoresBySecId);

        }
        return fileStoresBySecId;
    }


    /**
     * With a prefix, "ORD.ABC.3" gives indexOf 3 and lastIndexOf 7, so substring(4, 7) is "ABC";
     * without one, "ABC.3" gives "ABC", and "A.B.3" gives "A.B".
     */
    protected String getSecIDFromFileName(String filename) {
        if (withPrefix) {
            return filename.substring(filename.indexOf(DOT) + 1, filename.lastIndexOf(DOT));
        } else {
            return filename.substring(0, filename.lastIndexOf(DOT));
        }
    }

    /**
     * The text before the first dot, e.g. "ORD" from "ORD.ABC.3"; without a prefix this is empty.
     */
    protected String getFilePrefixFromFileName(String filename) {
        if (withPrefix) {
            return filename.substring(0, filename.indexOf(DOT));
        } else {
            return "";
        }
    }

    /**
     * Creates the ID's list on first sight, then appends each new store in call order, so repeated
     * IDs share one list.
     */
    protected void fillMap(String file, String workingDirectory, Map<String, List<FileStore<MessageElement>>> fileStoresBySecId) {
        String secIDName = getSecIDFromFileName(file);
        String filePrefix = getFilePrefixFromFileName(file);
        String fileNameWithoutVersion = getFileNameWithoutVersion(workingDirectory, secIDName, filePrefix);
        Long fileVersion = AbstractFileStore.getVersion(file);
        FileStore<MessageElement> fileStore = new FileStore<MessageElement>(fileNameWithoutVersion, fileVersion, codecFactory);
        List<FileStore<MessageElement>> msgElmtFileStores = fileStoresBySecId.get(secIDName);
        if (msgElmtFileStores == null) {
            msgElmtFileStores = new ArrayList<FileStore<MessageElement>>();
            fileStoresBySecId.put(secIDName, msgElmtFileStores);
        }
        msgElmtFileStores.add(fileStore);
    }

    /**
     * With a prefix, directory "/data", prefix "ORD" and ID "ABC" give "/data" + separator +
     * "ORD.ABC"; String.valueOf turns a null directory into the text "null".
     */
    protected String getFileNameWithoutVersion(String workingDirectory, String secIDName, String filePrefix) {
        if (withPrefix) {
            return new StringBuilder(String.valueOf(workingDirectory)).append(File.separator).append(filePrefix).append(DOT).append(secIDName).toString();
        } else {
            return new StringBuilder(String.valueOf(workingDirectory)).append(File.separator).append(secIDName).toString();
        }

    }

    /**
     * Replaces each '/' with SEP, "47", SEP so the ID can serve as a file name, e.g. "A/B" becomes
     * "A¶47¶B" with the default separator; a null input throws NullPointerException from the
     * ConcurrentHashMap lookup.
     */
    public static String convertToSafeString(String in) {
        String res = safeStrings.get(in);
        if (res == null) {
            res =in.replaceAll ("/", SEP + "47" + SEP);
            safeStrings.put(in, res);
        }
        return res;
    }

    /**
     * Reverses convertToSafeString using the current SEP, e.g. "A¶47¶B" back to "A/B".
     */
    public static String convertFromSafeString(String in) {
        //replace back
        return in.replaceAll(SEP + "47" + SEP, "/");
    }

    /**
     * The path follows getFileNameWithoutVersion, so stores created here match the names that
     * fillMap later reads back.
     */
    protected FileStore<MessageElement> createFileStore(String workingDirectory, String securityIDValue, String filePrefix, boolean syncWriteValue) {
        String filename = getFileNameWithoutVersion(workingDirectory, securityIDValue, filePrefix);
        FileStore<MessageElement> fileMsgElmtStore = new FileStore<MessageElement>(filename, versionned, maxFileSize, null, codecFactory);
        fileMsgElmtStore.setSyncWrites(syncWriteValue);
        return fileMsgElmtStore;
    }


    /**
     * Empties the tree depth first; the results of the inner deletes are ignored, so the return
     * value reports only the deletion of path itself, or true when deleteSelf is false.
     */
    protected boolean deleteDirectory(File path, boolean deleteSelf) {
        if (path.exists()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i], true);
                } else {
                    files[i].delete();
                }
            }
        }
        return deleteSelf ? path.delete() : true;
    }

    public boolean isStoreTrades() {
        return storeTrades;
    }

    public boolean isStoreOrders() {
        return storeOrders;
    }

    public boolean isStoreRFQs() {
        return storeRFQs;
    }

    public boolean isStoreNegotiations() {
        return storeNegotiations;
    }

    public boolean isLazyCreation() {
        return lazyCreation;
    }

    public boolean isStorePendingTrades() {
        return storePendingTrades;
    }

    public boolean isStoreOrchestrationStates() {
        return storeOrchestrationStates;
    }

    public void setStorePendingTrades(boolean storePendingTrades) {
        this.storePendingTrades = storePendingTrades;
    }

    /**
     * The property name is singular while the getter is isStoreOrchestrationStates, so bean
     * configuration must use storeOrchestrationState.
     */
    public void setStoreOrchestrationState(boolean storeOrchestrationState) {
        this.storeOrchestrationStates = storeOrchestrationState;
    }

    public void setStoreTrades(boolean storeTrades) {
        this.storeTrades = storeTrades;
    }

    public void setStoreOrders(boolean storeOrders) {
        this.storeOrders = storeOrders;
    }

    public void setStoreRFQs(boolean storeRFQs) {
        this.storeRFQs = storeRFQs;
    }

    public void setStoreNegotiations(boolean storeNegotiations) {
        this.storeNegotiations = storeNegotiations;
    }

    public void setLazyCreation(boolean lazyCreation) {
        this.lazyCreation = lazyCreation;
    }

    public boolean isStoreMarketDataRequests() {
        return storeMarketDataRequests;
    }

    public void setStoreMarketDataRequests(boolean storeMarketDataRequests) {
        this.storeMarketDataRequests = storeMarketDataRequests;
    }

    public abstract Map<String, Map<String, List<FileStore<MessageElement>>>> getFilesByInstrumentByTypeWithoutActiveOne(List<SecurityID> stockIDs)
            throws IOException;


    public void setCodecFactory(CodecFactory codecFactory) {
        this.codecFactory = codecFactory;
    }


    public void setVersionned(boolean versionned) {
        this.versionned = versionned;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public boolean isStoreMessages() {
        return storeMessages;
    }

    public void setStoreMessages(boolean storeMessages) {
        this.storeMessages = storeMessages;
    }

    public boolean isStoreInstrumentStats() {
        return storeInstrumentStats;
    }

    public void setStoreInstrumentStats(boolean storeInstrumentStats) {
        this.storeInstrumentStats = storeInstrumentStats;
    }

    /**
     * A null secIDs gives an empty list, which getFilesList treats as "no filter", so every file
     * is accepted.
     */
    protected List<String> buildFilters(List<SecurityID> secIDs) {
        List<String> filters = new ArrayList<String>();
        for (int i = 0; (secIDs != null && i < secIDs.size()); i++) {
            filters.add(secIDs.get(i).getValue());
        }
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("Retrieving files, filter=").append(filters).toString());
        }
        return filters;
    }

    /**
     * Instance setter writing the static SEP, which changes conversion for all instances; strings
     * already cached keep the old separator.
     */
    public void setSlashReplacementSeparator(char slashReplacementSeparator) {
        SEP = slashReplacementSeparator;
    }

    public boolean isStoreTransactionElements() {
        return storeTransactionElements;
    }

    public void setStoreTransactionElements(boolean storeTransactionElements) {
        this.storeTransactionElements = storeTransactionElements;
    }
}
