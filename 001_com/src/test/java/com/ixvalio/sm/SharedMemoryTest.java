/*
 * Checks the shared-memory factory on a segment named per process and moment. A segment created
 * with a size can be opened by name, and bytes the creator writes at an offset are read back there
 * through the other mapping. A write running past the end and an open that asks for more than the
 * segment holds are both refused. The @After hook deletes the backing file directly rather than
 * through the API.
 */
package com.ixvalio.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Test;

public class SharedMemoryTest {

    private final String key = "h8-sm-test-" + ProcessHandle.current().pid() + "-" + System.nanoTime();

    @After
    public void removeSegment() {
        // POSIX shared memory objects are files of /dev/shm on Linux
        new File("/dev/shm/" + key).delete();
    }

    @Test
    public void aSegmentOpenedByNameSeesWhatItsCreatorWrote() throws Exception {
        SharedMemory created = SharedMemoryFactory.create(key, 128);
        SharedMemory opened = SharedMemoryFactory.open(key, 128);
        try {
            ByteBuffer out = ByteBuffer.allocateDirect(8);
            // An absolute putLong leaves the position at 0, so all 8 bytes remain for write.
            out.putLong(0, 0x0102030405060708L);
            // Offset 100 plus 8 bytes ends at 108, inside the 128-byte segment.
            created.write(100, out);

            ByteBuffer in = ByteBuffer.allocateDirect(8);
            opened.read(100, in);
            assertEquals(0x0102030405060708L, in.getLong(0));
        } finally {
            opened.close();
            created.close();
        }
    }

    @Test
    public void accessBeyondTheSegmentIsRefused() throws Exception {
        SharedMemory sm = SharedMemoryFactory.create(key, 16);
        try {
            // Offset 12 plus 8 bytes would end at 20, past the 16-byte segment, so
            // IndexOutOfBoundsException is expected.
            sm.write(12, ByteBuffer.allocateDirect(8));
            fail("wrote past the end");
        } catch (IndexOutOfBoundsException expected) {
        } finally {
            sm.close();
        }
        // The segment made above is closed but its file stays until the @After hook, so this open
        // fails on size, not on absence.
        try {
            // mapping more than the segment holds would let a read past its end kill the process
            SharedMemoryFactory.open(key, 4096).close();
            fail("opened more than the segment holds");
        } catch (IllegalStateException expected) {
        }
    }
}
