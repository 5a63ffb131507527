/*
 * Runs each listener call on one background thread instead of the caller's. invokeListener wraps
 * the call in a Runnable and hands it to a single-thread executor. Calls to all listeners
 * therefore execute one after another in submission order, while the caller returns at once. The
 * thread comes from a factory that applies the configured name and priority and marks it daemon.
 */
package com.ixvalio.util;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadedListenerMulticaster<E> extends ListenerMulticaster<E>
{
    protected static final Logger log = LoggerFactory.getLogger(ThreadedListenerMulticaster.class);
    
    private final ExecutorService executorService;

    public ThreadedListenerMulticaster(EventSupport<E> support,
                                       List<E> listeners,
                                       boolean continueOnException,
                                       String threadName,
                                       int threadPriority,
                                       Class<E> listenerClass)
    {
        super(support, listeners, continueOnException, listenerClass);
        // Each multicaster creates its own executor, which works through its task queue one task
        // at a time.
        executorService = Executors.newSingleThreadExecutor (new PrioritizableThreadFactory (threadName, threadPriority));
    }

    @Override
    public void invokeListener(Object listener, Method method, Object[] args) throws Exception
    {
        // The listener's return value and any exception are not passed back to the caller.
        executorService.execute(new RunnableListenerInvoker(listener, method, args));
    }

    private class PrioritizableThreadFactory implements ThreadFactory {
    	
    	private String threadName = null;
    	private final int priority;
    	
    	public PrioritizableThreadFactory (String threadName, int priority) {
    		this.threadName = threadName;
    		this.priority = priority;
    	}
    	
		@Override
		public Thread newThread(Runnable r) {
			final Thread res = new Thread (r);
			res.setPriority (priority);
			// Every thread from this factory gets the same name, with no counter added.
			res.setName (threadName);
			// Daemon, so an idle dispatch thread does not keep the JVM from exiting.
			res.setDaemon (true);
			return res;
		}
    	
    }
        
    
    protected final class RunnableListenerInvoker implements Runnable
    {
        private final Method method;
        private final Object listener;
        private final Object[] args;

        public RunnableListenerInvoker(Object listener, Method method, Object[] args)
        {
            this.method = method;
            this.listener = listener;
            this.args = args;
        }

        public void run()
        {
            try
            {
                method.invoke(listener, args);
            }
            catch (Exception e)
            {
                // Catching here keeps the executor's thread alive and lets later queued calls run;
                // the continueOnException setting is not consulted on this path.
                log.error("Continuing multicast after listener exception", e);
            }
        }
    }

}
