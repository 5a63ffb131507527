package com.ixvalio.system.bootstrap;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Starts one node: {@code Main <node configuration>}. The container factory comes from the
 *  system property containerFactory (default GenericServerContainerFactory); the node runs until
 *  the JVM is told to stop, when a shutdown hook shuts the container down.
 */
public final class Main
{
    private static final Logger log = LoggerFactory.getLogger(Main.class);

    private Main()
    {
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("usage: Main <node configuration>");
            System.exit(1);
        }
        // With no factory name and no class path, the system property or the default picks the
        // factory, loaded through Main's own class loader.
        final ServerContainer container = new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), args[0]);
        // Registered before start, so a stop that arrives while the node is starting still shuts
        // the container down.
        Runtime.getRuntime().addShutdownHook(new Thread("shutdown") {
            @Override
            public void run()
            {
                try
                {
                    container.shutdown();
                }
                catch (Exception e)
                {
                    log.error("Shutdown failed", e);
                }
            }
        });
        container.start();
        // The latch is never counted down, so the main thread waits for ever. The JVM ends by a
        // signal or System.exit, and either one runs the hook.
        new CountDownLatch(1).await();
    }
}
