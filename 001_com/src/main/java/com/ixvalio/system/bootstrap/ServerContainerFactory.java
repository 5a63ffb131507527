package com.ixvalio.system.bootstrap;

/** Creates the server container described by a configuration file. Implementations need a public
 *  no-argument constructor: ServerContainerLoader and ScenarioContext create them by class name.
 */
public interface ServerContainerFactory
{
    /**
     * Runs with the loader's class loader as the thread's context class loader.
     */
    ServerContainer createServerContainer(String confFileName);
}
