/*
 * Checks the file store's record framing and its file rollover in a temporary folder, each test
 * using an empty anonymous subclass of the store.
 */
package com.ixvalio.store.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Records of the file store: BEGIN, size, payload, size, END.
 */
public class AbstractFileStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ByteBuffer record(byte[] payload) {
        // The 10 extra bytes are one delimiter at each end and two 4-byte sizes, so a 1-byte
        // payload makes an 11-byte record. flip readies the buffer for the store to read out.
        ByteBuffer buff = ByteBuffer.allocate(payload.length + 10);
        buff.put(AbstractFileStore.BEGIN_DELIMITER).putInt(payload.length).put(payload).putInt(payload.length)
                .put(AbstractFileStore.END_DELIMITER);
        buff.flip();
        return buff;
    }

    @Test
    public void skipsAStrayBeginWithAHugeSize() throws Exception {
        AbstractFileStore store = new AbstractFileStore(new File(folder.getRoot(), "store").getPath(), false, 0, null) {};
        store.write(record(new byte[] { 1 }));
        // A BEGIN delimiter followed by a size far beyond the bytes that remain. The reader has to
        // skip it rather than trust the size, or the record after it would be lost.
        store.write(ByteBuffer.wrap(new byte[] { AbstractFileStore.BEGIN_DELIMITER, 0x7F, (byte) 0xFF, (byte) 0xFF, (byte) 0xFB }));
        store.write(record(new byte[] { 2 }));
        store.openReadOnly();
        List<Byte> read = new ArrayList<>();
        while (store.hasNextElement()) {
            com.ixvalio.util.ByteBuffer buff = store.readInternalLoadNextElements();
            // readInternalLoadNextElements can return null while hasNextElement is still true, so
            // null results are skipped and not counted.
            if (buff != null) {
                read.add(buff.get());
            }
        }
        store.close();
        assertEquals(Arrays.asList((byte) 1, (byte) 2), read);
    }

    @Test
    public void rollsOverToANewFileWithinTheSameSecond() throws Exception {
        // names have second precision: start early in a second so both writes fall in it
        while (System.currentTimeMillis() % 1000 > 500) {
            Thread.sleep(10);
        }
        // Rollover is on with a limit of 1. Two records of 614400 + 10 bytes each make 1228820
        // bytes, which is more than 1048576.
        AbstractFileStore store = new AbstractFileStore(new File(folder.getRoot(), "store").getPath(), true, 1, null) {};
        byte[] payload = new byte[600 * 1024];
        store.write(record(payload));
        // the second record reaches the 1MB limit and goes to a new file
        store.write(record(payload));
        store.close();
        // Two files in the folder show that the second file got a different name, even though both
        // writes fell within the same second.
        assertEquals(2, folder.getRoot().list().length);
    }
}
