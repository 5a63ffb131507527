package com.ixvalio.system.bootstrap;

/** A server node: started once from its primary configuration file, then shut down.
 */
public interface ServerContainer
{
    void start() throws Exception;

    /**
     * Main calls this from a shutdown hook, possibly while start is still running on another
     * thread.
     */
    void shutdown() throws Exception;

    boolean isStarted();

    String getPrimaryConfigurationFileName();
}
