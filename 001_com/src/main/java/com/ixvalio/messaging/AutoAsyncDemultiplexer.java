/*
 * Dispatches queued messages to listeners on one daemon thread, which start creates and stop ends.
 * The thread loops on notifyMessage, which blocks on the inherited queue, fires each message to
 * the listeners and signals newMessageArrived. blockingEventDispatch lets other threads wait for
 * that signal.
 */
package com.ixvalio.messaging;

import com.ixvalio.messages.Message;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Will start its own thread that will poll for received messages and send them on to the listeners.
 *
 */
public class AutoAsyncDemultiplexer extends AsyncDemultiplexer {
    protected volatile boolean stop;
    private Thread dispatcherThread;
    private final Lock lock = new ReentrantLock();
    private final Condition newMessageArrived = lock.newCondition();

    private void startDispatchingThread() {

        stop = false;
        dispatcherThread = new Thread(new Runnable() {
            public void run() {
                while (!stop) {
                    notifyMessage();
                }
            }
        }, "AutoAsyncDemultiplexer");
        dispatcherThread.setDaemon(true);
        dispatcherThread.start();
    }

    /**
     * Requires a prior start, since dispatcherThread is assigned only there; the interrupt breaks
     * a blocked take so the loop can see stop.
     */
    @Override
    public void stop() {
        stop = true;
        dispatcherThread.interrupt();
    }

    @Override
    public void start() {
        startDispatchingThread();
    }

    @Override
    public void blockingEventDispatch() {
        if (Thread.currentThread() == dispatcherThread) {
            notifyMessage();
        } else {
            // Waits at most 1 ms, so a caller polling in a loop returns even when no message
            // arrives.
            lock.lock();
            try {
                newMessageArrived.await(1, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // Have nothing to do
            } finally {
                lock.unlock();
            }
        }
    }

    protected void notifyMessage() {
        // Any Throwable, including the interrupt from stop, ends this pass silently and skips the
        // signal.
        try {
            Message msg = messageQueue.take();
            if (msg != null) {
                fireSendMessage(msg);
            }
            lock.lock();
            newMessageArrived.signalAll();
            lock.unlock();
        } catch (Throwable e) {
        }
    }

}
