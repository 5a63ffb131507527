package com.ixvalio.system.container;

import com.ixvalio.system.bootstrap.ServerContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** this class provides:
 *  - getPrimaryConfigurationFileName with null check
 *  - log.info output of startup time consumed 
 *  - guards against starting twice or while a start is in progress
 *  - uses an Logger called "com.ixvalio" directly within this base class
 */
public abstract class AbstractServerContainer implements ServerContainer
{
 
	protected static Logger log = LoggerFactory.getLogger("com.ixvalio");
	
	/**
	 * Neither flag is volatile and nothing is synchronized, so the double-start guard only holds
	 * for calls from one thread.
	 */
	private boolean started = false;
	private boolean starting = false;
	private final String primaryConfigurationFileName;


    protected AbstractServerContainer(String confFileName)
    {
        primaryConfigurationFileName = confFileName;
        // The field is assigned before the null check, but the exception still aborts
        // construction, so no instance ever holds a null name.
        if (confFileName == null)
        {
            throw new IllegalArgumentException("confFileName is null");
        }
    }
    
    /** fails if already started or if a start is in progress.
     * 
     *  Flags "starting" while doStart() runs, then logs how long the startup took.
     *  
     *  Thereafter, it flags "started" true, and "starting" false
     */
    public void start() throws IllegalStateException, Exception
    {
        if (started)
        {
            throw new IllegalStateException("already started");
        }
        if (starting)
        {
        	throw new IllegalStateException("start in progress");
        }

        long startTime = System.currentTimeMillis();
        starting = true;
        
        // If doStart() throws, "starting" stays true and "started" stays false: every later
        // start() fails with "start in progress", while shutdown() still runs doShutdown().
        doStart();
        
        starting = false;
        
        
        // Elapsed time covers only doStart(); for example, a start at 1000 ms that ends at 1250 ms
        // logs "started in 250 ms".
        long watch = System.currentTimeMillis() - startTime;
        started = true;
        
        log.info("ServerContainer started in " + watch + " ms");
    }
    
    /** put all steps, which establish instances of classes here into this listed method
     */
    protected abstract void doStart() throws Exception;
    
    public void shutdown() throws IllegalStateException, Exception
    {
    	
        // Shutdown also proceeds when only "starting" is set, so it can clean up after a start
        // that threw part way.
        if (!started && !starting)
        {
            log.info("Shutdown already done or startup was not completed.");
            return;
        }

        log.info("Shutting down");
        doShutdown();
        log.info("Shutdown successfully");
        // The flags are cleared only after doShutdown() returns; if it throws, the container still
        // reports started and a second shutdown() retries.
        started = false;
        starting = false;
    }
    
    /** put all steps here, which should stop all instances listed in doStart()
     */
    protected abstract void doShutdown() throws Exception;


	@Override
	public boolean isStarted() {
		return started;
	}
	
	
	/** outgives the given primary configuration file name
	 */
	@Override
	public String getPrimaryConfigurationFileName() {
		return this.primaryConfigurationFileName;
	}



}
