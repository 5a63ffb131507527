/*
 * Loads rule handlers from jar files in a directory and keeps them by name for lookup. After
 * start, a daemon timer runs the WatchDog at once and then every scan period. Each run finds jars
 * that are new or changed, gives each jar its own class loader, and instantiates every class in it
 * that is assignable to the filter type. A new handler receives the registry and replaces any
 * handler stored under the same name. The name map is guarded by lock, so readers see the state
 * from before or after a whole jar.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrchestratorLoader<T extends RuleHandler> {

	private static final File[] EMPTY_FILE = {};
	
	private static final String JAR = ".jar";
	
	protected static final Logger log = LoggerFactory.getLogger(OrchestratorLoader.class);
	
	/**
	 * Daemon timer, so the scan thread does not keep the JVM alive.
	 */
	private final Timer timer = new Timer("OrchestratorLoader-Timer", true);
	
	/**
	 * Milliseconds between scans; read only in start, so it must be set before then.
	 */
	private int scanPeriod = 15000;
	
	private OrchestratorLoader<T>.WatchDog watchDog;
	
	protected String dirPath = "../rules";
	
	/**
	 * A null filter accepts every class in the jar.
	 */
	private final Class<T> classFilter;
	
	/**
	 * Keyed by file path. It is written when a jar is accepted, before loading, so a jar is picked
	 * up again only once its modification time grows.
	 */
	protected final Map<String, Long> lastModifiedTimeByJarFileName = new HashMap<String, Long>();
	
	protected final Map<String, T> orchestratorListenersByName = new HashMap<String, T>();
	
	protected final Object lock = new Object();
	
	/**
	 * Passed to each handler when it is created, so it should be set before start; handlers
	 * already loaded keep the value they got.
	 */
	private IBusRegistry registry;
    
    public OrchestratorLoader(Class<T> classFilter)  {
        this.classFilter = classFilter;
	}
    
	public void start() {
		// The WatchDog is created here, so its parent loader is the context loader of the thread
		// that calls start.
		watchDog = new WatchDog(); 
		timer.schedule(watchDog, 0, scanPeriod);
	}
    
	public void setScanPeriod(int scanPeriod) {
		this.scanPeriod = scanPeriod;
	}
	
	public void setDirPath(String dirPath) {
		this.dirPath = dirPath;
	}

	public void setIBusRegistry(IBusRegistry registry){
		this.registry = registry;
	}
	
	/**
	 * Returns a copy of the names, taken under the lock, so callers can iterate without holding
	 * it.
	 */
	public List<String> getOrchestratorRulesList() {
		ArrayList<String> names;
        synchronized (lock) {
        	names = new ArrayList<String>(orchestratorListenersByName.keySet());
		}
        return names;
	}

	public T getRuleHandler(String name) {
		T ruleHandler = null;
		synchronized (lock) {
			ruleHandler = orchestratorListenersByName.get(name);
		}
		return ruleHandler;
	}

    /**
     * Returns an empty array when the path is not a directory.
     */
    protected File[] findAllJArs(String fileDir) {
        File dir = new File(fileDir);
        
        if (dir.isDirectory()) {
            // only jars that are new or modified since the last scan are returned
            return dir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                	if(pathname.isDirectory()) {
                		return false;
                	}
                	
                	if(pathname.getName().endsWith(JAR)){
                		Long lastModified = lastModifiedTimeByJarFileName.get(pathname.getPath());
                		if (lastModified == null || lastModified < pathname.lastModified()) {
                			lastModifiedTimeByJarFileName.put(pathname.getPath(), pathname.lastModified());
                			return true;
                		} else {
							if (log.isDebugEnabled()) log.debug("Unchange jar file: " + pathname.getName());
                		}
                	}
                	
                    return false;
                    		
                }
            });
            
        } 

        return EMPTY_FILE;
    }
    
    protected void loadJars(DynamicURLClassLoader urlLoader, File file) throws IOException {
        JarInputStream jis = null;
        
        try {
        	
            jis = new JarInputStream(new FileInputStream(file));
            JarEntry entry = jis.getNextJarEntry();
            
            int loadedCount = 0;
            int totalCount = 0;
            
            synchronized(lock) {
            	// Handlers from other jars are kept; only names loaded from this jar are replaced.
            	while(entry != null){
            		String name = entry.getName();
            		String msg = "";
            		if(name.endsWith(".class")){
            			totalCount++;
            			// Strips .class and turns path separators into dots, so com/x/Rule.class
            			// becomes com.x.Rule.
            			name = name.substring(0, name.length() - 6);
            			name = name.replace('/', '.');
            			msg = msg  + "> " + name;
            			try{
            				Class<?> clazz = urlLoader.loadClass(name);
            				if((classFilter == null) || classFilter.isAssignableFrom(clazz)){
                    			if (log.isDebugEnabled()) log.debug(msg  + "\t- loaded");
            					loadedCount++;
            					
            					// Needs a public no-argument constructor; a failure here falls
            					// into the catch below like any other load error.
            					@SuppressWarnings("unchecked")
								T ruleHandler = (T) clazz.newInstance();
            					ruleHandler.setIBusRegistry(registry);
            					orchestratorListenersByName.put(ruleHandler.getName(), ruleHandler);
            				} else {
            					if (log.isDebugEnabled()) log.debug(msg  + "\t- not loaded [not an " + classFilter.getName() + " class type]");
            				}
            			}catch(Throwable  e){
                			log.error(msg  + "\t- not loaded");
                			log.error("\t " + e.getClass().getName() + ": " + e.getMessage());
                			log.error("", e);
            			}
            		}
            		entry = jis.getNextJarEntry();
            	}
            }
            if (log.isDebugEnabled())
            {
            	log.debug("\n---------------------");
            	log.debug("Summary:");
            	log.debug("\tLoaded:\t" + loadedCount);
            	log.debug("\tFailed:\t" + (totalCount - loadedCount));
            	log.debug("\tTotal:\t" + totalCount);
            }
        }
        finally  {
            if(jis != null){
                jis.close();
            }
        }
    }
    
    protected class WatchDog extends TimerTask {

    	private final ClassLoader parentLoader;
    	
    	protected WatchDog() {
    		// Each new or changed jar is loaded through a fresh loader under this parent, so its
    		// classes are defined again.
    		this.parentLoader = Thread.currentThread().getContextClassLoader();
    	}
    	
		@Override
		public void run() {
			// Errors are logged rather than thrown, since an exception escaping a TimerTask
			// cancels the Timer and stops later scans.
			try {
				File[] files = findAllJArs(dirPath);
				
				for (int i = 0; i < files.length; i++) {
					// Starts with no URLs; the jar is added next through the public addURL
					// override.
					DynamicURLClassLoader jarLoader = new DynamicURLClassLoader(new URL[] {}, parentLoader);
					jarLoader.addURL(files[i].toURI().toURL());
					loadJars(jarLoader, files[i]);
				}
				
			} catch (Throwable e) {
				log.error("", e);
			}
		}
	}

    /**
     * Widens URLClassLoader's protected addURL to public so WatchDog can add the jar after
     * construction; getPackages only delegates.
     */
    private class DynamicURLClassLoader extends URLClassLoader {

	    public DynamicURLClassLoader(URL[] urls, ClassLoader classLoader) {
	        super(urls, classLoader);
	    }

	    @Override public void addURL(URL url) {
	        super.addURL(url);
	    }

	    @Override protected Package[] getPackages() {
	        return super.getPackages();
	    }
	}
}
