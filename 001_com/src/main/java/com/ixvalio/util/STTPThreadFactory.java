package com.ixvalio.util;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory for the pools for replacing the default factories: creates daemon threads named after a prefix
 * and a counter, and optionally sets the context classloader.
 */
public class STTPThreadFactory implements ThreadFactory
{
    private final String prefix;
    /**
     * Names count from 1, so the first thread is "prefix-1".
     */
    private int i = 0;
    private ClassLoader contextClassLoader;

    /**
     * This constructor creates a STTPThreadFactory that will use the Thread.currentThread().getContextClassLoader(),
     * Basically the same as a default thread Factory, but also setting the thread name.
     * Consider using constructor #STTPThreadFactory(String prefix, ClassLoader contextClassLoader) instead.
     */
    public STTPThreadFactory(String prefix)
    {
        this.prefix = prefix;
    }

    /**
     * Create a STTPThreadFactory with names that start with the prefix, but are otherwise incremented from 1,
     * with the provided context classloader.
     *
     * @param prefix
     *        the prefix for each thread created from this factory
     * @param contextClassLoader
     *        the classloader to use
     */
    public STTPThreadFactory(String prefix, ClassLoader contextClassLoader)
    {
        this(prefix);
        this.contextClassLoader = contextClassLoader;
    }

    public Thread newThread(Runnable runnable)
    {
        final Thread t = new Thread(runnable);
        // Daemon threads do not keep the JVM alive at exit.
        t.setDaemon(true);
        t.setName(prefix + "-" + ++i);
        // Without a class loader, the thread keeps the one it inherits from the creating thread.
        if (contextClassLoader != null)
        {
            t.setContextClassLoader(contextClassLoader);
        }

        return t;
    }
}
