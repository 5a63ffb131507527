/*
 * Exercises the native message-queue bindings end to end, with each test working on a queue name
 * unique to its process and moment. A message goes as a direct ByteBuffer from the handle returned
 * by create to the handle returned by open for the same name. Other tests check a depth above the
 * usual system limit and the refusals for heap buffers and absent queues. The @After hook removes
 * the name whether or not a test made a queue.
 */
package com.ixvalio.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

public class MessageQueueJNITest {

    /**
     * Process id plus nanoTime keeps names apart between concurrent test JVMs and between tests of
     * one run, so no test can pick up a queue another left behind.
     */
    private final String name = "h8-mq-test-" + ProcessHandle.current().pid() + "-" + System.nanoTime();

    @After
    public void removeQueue() {
        MessageQueueJNI.remove(name);
    }

    /**
     * Copies the ASCII bytes into a direct buffer and flips it so position 0 and limit mark
     * exactly the message; for "ping" that is 4 bytes with limit 4.
     */
    private static ByteBuffer direct(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer bb = ByteBuffer.allocateDirect(bytes.length);
        bb.put(bytes).flip();
        return bb;
    }

    @Test
    public void aQueueOpenedByNameReceivesWhatItsCreatorSent() throws Exception {
        int created = MessageQueueJNI.create(name, 4, 64);
        int opened = MessageQueueJNI.open(name);
        try {
            MessageQueueJNI.send(created, direct("ping"));
            // The receive buffer is direct and as large as the 64-byte message size given to
            // create.
            ByteBuffer in = ByteBuffer.allocateDirect(64);
            // The test expects receive to return the byte count and to leave the buffer readable
            // from its start, since the bytes are read below with no flip.
            int size = MessageQueueJNI.receive(opened, in);
            assertEquals(4, size);
            byte[] bytes = new byte[size];
            in.get(bytes);
            assertEquals("ping", new String(bytes, StandardCharsets.US_ASCII));
            // nothing left: receive gives up after its short wait
            assertEquals(-1, MessageQueueJNI.receive(opened, in));
        } finally {
            // Both handles are closed, opened before created; the name itself goes only in the
            // @After hook.
            MessageQueueJNI.close(opened);
            MessageQueueJNI.close(created);
        }
    }

    @Test
    public void aDeeperQueueThanTheSystemAllowsIsStillCreated() throws Exception {
        // the IPC server adapter's default depth is 100; fs.mqueue.msg_max is often 10
        int id = MessageQueueJNI.create(name, 100, 4096);
        MessageQueueJNI.close(id);
    }

    @Test
    public void heapBuffersAndMissingQueuesAreRefused() throws Exception {
        try {
            // Handle 0 was never created here; the test expects the heap-buffer refusal with its
            // exact message, not a handle error.
            MessageQueueJNI.send(0, ByteBuffer.allocate(4));
            fail("heap buffer sent");
        } catch (Exception expected) {
            assertEquals("send: Buffer not supported", expected.getMessage());
        }
        try {
            // No create ran in this test, so its unique name has no queue and open must throw
            // IllegalStateException.
            MessageQueueJNI.open(name);
            fail("opened a queue that does not exist");
        } catch (IllegalStateException expected) {
        }
    }
}
