/*
 * Delivers each listener call asynchronously. The constructor gives every listener in the
 * inherited list its own daemon thread with an unbounded queue, and invokeListener only wraps the
 * call and appends it to that listener's queue. Calls to one listener therefore run one at a time
 * in the order they were queued. Different listeners run in parallel, so a slow listener delays
 * only itself. Only listeners present when the constructor runs get a thread.
 */
package com.ixvalio.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NonBlockingListenerMulticaster<E> extends ListenerMulticaster<E>
{
    protected static final Logger log = LoggerFactory.getLogger(NonBlockingListenerMulticaster.class);

    /**
     * Keyed by listener, so lookup uses the listener's equals and hashCode; filled once in the
     * constructor and only read afterwards.
     */
    private final Map<E,CallbackDispatcher> dispatchers = new HashMap<E,CallbackDispatcher>();

    public NonBlockingListenerMulticaster(EventSupport<E> support, List<E> listeners, boolean continueOnException, Class<E> listenerClass)
    {
        super(support, listeners, continueOnException, listenerClass);
        // Must run after super so that eventListeners is populated; each dispatcher thread is
        // started here and then waits on its queue.
        createDispatchers();
    }

    @Override
    public void invokeListener(E listener, Method method, Object[] args) throws Exception
    {
        // The caller returns as soon as the call is queued, so the listener's return value and
        // exceptions never reach it.
        final QueuedInvokation invokation = new QueuedInvokation(listener, method, args);
        queueInvokation(invokation);
    }

    private void createDispatchers()
    {
        final Iterator<E> listenerIt = eventListeners.iterator();

        while (listenerIt.hasNext())
        {
            final E listener = listenerIt.next();
            final CallbackDispatcher dispatcher = new CallbackDispatcher(listener);
            dispatchers.put(listener, dispatcher);

            dispatcher.start();
        }
    }

    private void queueInvokation(QueuedInvokation invokation) throws InterruptedException
    {
        final CallbackDispatcher dispatcher = dispatchers.get(invokation.getListener());
        // The queue is unbounded, so put does not block in practice, although it declares
        // InterruptedException.
        dispatcher.queueInvokation(invokation);
    }

    private class QueuedInvokation
    {
        private final Method method;
        private final E listener;
        private final Object[] args;

        public QueuedInvokation(E listener, Method method, Object[] args)
        {
            this.method = method;
            this.listener = listener;
            this.args = args;
        }

        public void exec()
        {
            try
            {
                method.invoke(listener, args);
            }
            catch (Exception e)
            {
                // Exceptions from invoke, including those thrown by the listener itself, are
                // logged and swallowed here, which keeps the dispatcher loop running.
                log.error("Continuing multicast after listener exception", e);
            }
        }

        protected E getListener()
        {
            return listener;
        }
    }

    private class CallbackDispatcher extends Thread
    {
        private final LinkedBlockingQueue<QueuedInvokation> queue = new LinkedBlockingQueue<QueuedInvokation>();

        public CallbackDispatcher(Object listener)
        {
            super("CallbackDispatcher-" + listener.getClass().getName());
            // Daemon, so a dispatcher waiting on an empty queue does not keep the JVM alive.
            setDaemon(true);
        }

        @Override
        public void run()
        {
            boolean isInterrupted = false;
            // Runs until the thread is interrupted while waiting in take; listener exceptions
            // never end the loop because exec catches them.
            while (!isInterrupted)
            {
                try
                {
                    consume();
                }
                catch (InterruptedException e)
                {
                    isInterrupted = true;
                }
            }
        }

        public void queueInvokation(QueuedInvokation invokation) throws InterruptedException
        {
            queue.put(invokation);
        }

        public void consume() throws InterruptedException
        {
            // Blocks until a call is queued; calls are taken in FIFO order.
            final QueuedInvokation invokation = queue.take();
            invokation.exec();
        }
    }
}
