/*
 * Checks that a keyed lock times out for a second thread while it is held. It also checks that
 * destroying a held key still lets the holder release it, and that the key then goes to a new
 * thread.
 */
package com.ixvalio.util.lock;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class QueuedLocksListTest
{
    @Test(timeout = 5000)
    public void timesOutWhileHeldAndServesTheWaiterAfterDestroy() throws Exception
    {
        final QueuedLocksList<String> locks = new QueuedLocksList<String>(100);
        locks.acquire("k");

        // A one-slot array, so the anonymous thread can hand back what it threw.
        final Throwable[] other = new Throwable[1];
        Thread t = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    locks.acquire("k");
                }
                catch (Throwable th)
                {
                    other[0] = th;
                }
            }
        };
        t.start();
        // join returns only once the thread has finished, which here means its acquire has given
        // up.
        t.join();
        assertTrue(String.valueOf(other[0]), other[0] instanceof TimeoutException);

        // destroyed while held: the holder still releases it, and the key gets a new lock
        locks.destroy("k");
        locks.release("k");
        final CountDownLatch acquired = new CountDownLatch(1);
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    locks.acquire("k");
                    acquired.countDown();
                }
                catch (Exception e)
                {
                    // counted as not acquired
                }
            }
        }.start();
        // The new thread gets the key within 2 seconds, so destroy did not leave the key blocked.
        assertTrue(acquired.await(2, TimeUnit.SECONDS));
        try
        {
            // The key is now held by a thread that never releases it, so the main thread's acquire
            // has to time out.
            locks.acquire("k");
            fail("held by the other thread");
        }
        catch (TimeoutException expected)
        {
        }
    }
}
