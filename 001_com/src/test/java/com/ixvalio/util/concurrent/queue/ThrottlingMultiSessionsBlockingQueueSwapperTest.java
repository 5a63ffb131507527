/*
 * Drives the throttling queue on one thread, through poll().run(). Repeated elements for one
 * session and sub-session are merged into one pending copy and processed on the consumer side,
 * while two swapped holders take turns between producer and consumer. The subclass merges by
 * appending, clears the producer holder for reuse, and records what process received both as text
 * and as instances, so that identity can be compared.
 */
package com.ixvalio.util.concurrent.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ixvalio.util.Swapper;

public class ThrottlingMultiSessionsBlockingQueueSwapperTest
{
    /** merges by appending, the way a market data snapshot keeps the old trades and takes the new values */
    static class AppendingQueue extends ThrottlingMultiSessionsBlockingQueueSwapper<String, StringBuilder>
    {
        final List<String> processed = new ArrayList<String>();
        /**
         * Keeps the very objects handed to process, for the assertNotSame and assertSame identity
         * checks.
         */
        final List<StringBuilder> processedInstances = new ArrayList<StringBuilder>();

        @Override
        public void mergeElements(String sessionKey, StringBuilder oldElement, StringBuilder newElement)
        {
            // Merging appends, so a and b pending together are processed as ab.
            oldElement.append(newElement);
        }

        @Override
        protected Swapper<StringBuilder> createSwapper()
        {
            // Two holders: one is filled by producers and the other is read by the consumer, and
            // they are exchanged on each swap.
            return new Swapper<StringBuilder>(new StringBuilder(), new StringBuilder());
        }

        @Override
        protected void cleanForProducer(StringBuilder forProducer)
        {
            // Cleared before producers use it again, so text from an earlier round does not leak
            // into the next merge.
            forProducer.setLength(0);
        }

        @Override
        protected void process(StringBuilder element, String sessionKey)
        {
            processed.add(sessionKey + ":" + element);
            processedInstances.add(element);
        }
    }

    @Test
    public void keepsCopiesMergesAndSwaps()
    {
        AppendingQueue queue = new AppendingQueue();
        StringBuilder producerElement = new StringBuilder("a");
        queue.execute(producerElement, "s1", "EURUSD");
        // Reusing the caller's builder shows that the queue keeps its own copy, since the
        // processed text still starts with a.
        producerElement.setLength(0);
        producerElement.append("b");
        queue.execute(producerElement, "s1", "EURUSD");
        // The second execute for the same key is merged, and it is counted as one throttled
        // element.
        assertEquals(1, queue.getThrottledCount());

        queue.poll().run();
        assertEquals("s1:ab", queue.processed.get(0));
        // process receives the queue's holder, not the caller's builder.
        assertNotSame(producerElement, queue.processedInstances.get(0));

        // the next element goes to the other slot, the consumer's one comes back afterwards
        queue.execute(new StringBuilder("c"), "s1", "EURUSD");
        queue.poll().run();
        assertEquals("s1:c", queue.processed.get(1));
        assertNotSame(queue.processedInstances.get(0), queue.processedInstances.get(1));
        queue.execute(new StringBuilder("d"), "s1", "EURUSD");
        queue.poll().run();
        assertEquals("s1:d", queue.processed.get(2));
        // After two swaps the first holder is back on the consumer side, as the same instance that
        // round one used.
        assertSame(queue.processedInstances.get(0), queue.processedInstances.get(2));
        // Nothing is pending, so poll returns null.
        assertNull(queue.poll());
    }

    @Test
    public void removedSubSessionQueuesSessionOnceAndKeepsItRunning()
    {
        AppendingQueue queue = new AppendingQueue();
        queue.execute(new StringBuilder("a"), "s1", "EURUSD");
        // Removing the sub-session while a is pending drops a, so only b is processed later.
        queue.removeSubSession("s1", "EURUSD");
        queue.execute(new StringBuilder("b"), "s1", "EURUSD");
        Runnable session = queue.poll();
        // Only one runnable is queued for the session, although it got elements both before and
        // after the removal.
        assertNull(queue.poll());
        session.run();
        assertEquals("s1:b", queue.processed.get(0));
        // The session is polled and run once more. This adds nothing to processed, as c later
        // lands at index 1.
        queue.poll().run();

        queue.execute(new StringBuilder("c"), "s1", "EURUSD");
        queue.poll().run();
        assertEquals("s1:c", queue.processed.get(1));
    }
}
