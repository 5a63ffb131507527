/*
 * Has FileWriters leave EURUSD transactions in two folders, with one transaction in both, then
 * runs a Consolidator over the two folders. The test reads the golden folder back in file-name
 * order. Folder one holds T1 with no parent and T2 with parent T1; folder two holds T2 again and
 * T3 with parent T2. The expected result is T1, T2, T3, each once. Writing uses
 * FileWriterMessageBusinessContentFactory and reading uses STMessageBusinessContentFactory, both
 * over the same codec factory.
 */
package com.ixvalio.ibus.store.filewriter;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The consolidator merges the per-security files that file writers left in several folders into one chain of
 * transactions per security, each transaction once, following the parent transaction IDs.
 */
public class ConsolidatorTest {

    private static final SecurityID EURUSD = SecurityID.createSecurityID("EURUSD");

    /**
     * One codec factory is shared by the writing and the reading side.
     */
    private final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mergesTheFoldersIntoOneChain() throws Throwable {
        File first = folder.newFolder("first");
        File second = folder.newFolder("second");
        File golden = folder.newFolder("golden");
        // Arguments come in pairs of transaction ID and parent ID. T2 appears in both folders, and
        // the consolidator must keep it once.
        write(first, "T1", null, "T2", "T1");
        write(second, "T2", "T1", "T3", "T2");

        STAMPConsolidatorStoreFactory storeFactory = new STAMPConsolidatorStoreFactory();
        // The merged output goes to the golden folder, which the test reads at the end.
        storeFactory.setFolder(golden.getPath());
        ConsolidatorWorkingDir workingDir = new ConsolidatorWorkingDir();
        workingDir.setUnitID("U1");
        workingDir.setStoreFactory(storeFactory);
        workingDir.setSourceFolders(Arrays.asList(first.getPath(), second.getPath()));
        // The working directory is set up before it is handed to the consolidator.
        workingDir.afterPropertiesSet();
        Consolidator consolidator = new Consolidator();
        consolidator.setWorkingDirs(Arrays.asList(workingDir));
        // With scheduling off, the test relies on start and stop alone to leave the merged chain
        // in the golden folder.
        consolidator.setEnableScheduling(false);
        consolidator.setThreadCount(1);
        consolidator.afterPropertiesSet();
        consolidator.start();
        consolidator.stop();

        assertEquals(Arrays.asList("T1", "T2", "T3"), read(golden));
    }

    /** Through a FileWriter on the folder, transaction ID then parent ID, in pairs. */
    private void write(File dir, String... ids) throws Exception {
        FileWriter writer = new FileWriter();
        writer.setFolder(dir.getPath());
        writer.setMaxFileSize(1000);
        writer.setBusinessContentFactory(new FileWriterMessageBusinessContentFactory(codecFactory));
        writer.afterPropertiesSet();
        for (int i = 0; i < ids.length; i += 2) {
            DistributedTransactionData data = new DistributedTransactionData(TransactionID.createTransactionID(ids[i]));
            // A null parent marks the start of the chain. An odd number of arguments would overrun
            // the array at i + 1.
            data.setParentTransactionID(ids[i + 1] == null ? null : TransactionID.createTransactionID(ids[i + 1]));
            data.setSecurityID(EURUSD);
            data.setOrders(Arrays.asList(STMessageFactory.newOrder(OrderID.createOrderID("O-" + ids[i]))));
            // The content carries the security, the transaction ID and the transaction data that
            // the reader pulls the ID from.
            FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent content = new FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent();
            content.setSecurityID(EURUSD);
            content.setTransactionID(data.getTransactionID());
            content.setTransactionData(data);
            Msg msg = new STAMPMsg();
            msg.setBusinessContent(content);
            // the writer's worker step for the security, on this thread
            writer.getFileStore(EURUSD).store(msg);
        }
        // The writer is stopped after the last message is stored, before the consolidator runs.
        writer.stop();
    }

    private List<String> read(File dir) throws Exception {
        STAMPMessageCodec codec = new STAMPMessageCodec();
        codec.setBusinessContentFactory(new STMessageBusinessContentFactory(codecFactory));
        List<String> ids = new ArrayList<String>();
        String[] names = dir.list();
        // File.list gives no defined order, so sorting by name fixes the order the IDs are
        // collected in.
        Arrays.sort(names);
        for (String name : names) {
            StampFileStore store = new StampFileStore(dir + File.separator + AbstractFileStore.getPrefix(name), AbstractFileStore.getVersion(name), codec);
            store.openReadOnly();
            // Messages are read one at a time until the store reports none left, and each adds its
            // transaction ID.
            while (store.hasNextElement()) {
                Msg msg = store.loadNextElements();
                ids.add(((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData().getTransactionID().getValue());
            }
            store.close();
        }
        return ids;
    }
}
