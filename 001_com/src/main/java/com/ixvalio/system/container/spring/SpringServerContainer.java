package com.ixvalio.system.container.spring;

import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.container.AbstractServerContainer;
import com.ixvalio.system.container.LifeCycleManager;
import com.ixvalio.system.license.LicenseManager;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.Lifecycle;

/** Server container backed by a Spring application context.
 *  
 *  On start it starts the context, then calls initialize() and start() on the LifeCycleManagers;
 *  on shutdown it calls stop() on them and closes the context.
 */
public class SpringServerContainer extends AbstractServerContainer implements ApplicationContextAware
{
	private static final String CONTAINER_NAME_SYSPROP = "container.name";
	private String containerName;
	private String containerType = "IxvaLio"; //set here a default to always have a set-up..
	private ApplicationContext applicationContext;
	private Set<String> defaultLifeCycleManagerNames = Collections.emptySet();
	
	
	/**
	 * Creates a new Spring container and displays the banner.
	 * 
	 * @param confFileName
	 *            the primary configuration file name
	 * @throws IllegalArgumentException
	 *             if confFileName is <code>null</code>
	 */
	public SpringServerContainer(String confFileName)
	{
		super(confFileName);
		
		// Runs from the constructor, so subclass overrides of getContainerName() and hasLicense()
		// execute before the subclass's own fields are initialized.
		displayBanner();

	}

	protected void doStart() throws Exception
	{
		//Starting Spring Context
        if (this.applicationContext instanceof Lifecycle) 
        {
            ((Lifecycle) this.applicationContext).start();
        }

        // Every manager is initialized before any is started; getLifeCycleManagers() is evaluated
        // again for each loop.
        for (LifeCycleManager lifeCycleManager : getLifeCycleManagers()) 
        {
            lifeCycleManager.initialize();
        }

        for (LifeCycleManager lifeCycleManager : getLifeCycleManagers()) 
        {
            lifeCycleManager.start();
        }
		
	}
	
	/**
	 * @see AbstractServerContainer#shutdown()
	 */
	protected void doShutdown()  throws Exception
	{
		// Managers are stopped before the context closes, while their beans are still available.
		for (LifeCycleManager lifeCycleManager : this.getLifeCycleManagers()) 
        {
            lifeCycleManager.stop();
        }

        // close spring context
        if (this.applicationContext instanceof ConfigurableApplicationContext) 
        {
            ((ConfigurableApplicationContext) this.applicationContext).close();
        }
		
	}

	
	/** the user-defined LifeCycleManagers, or the default ones if there are none
	 */
	public Collection<LifeCycleManager> getLifeCycleManagers()
	{
	    Collection<LifeCycleManager> lifeCycleManagers = getUserDefinedLifeCycleManagers();
		
		// Default managers are used only when no other LifeCycleManager bean exists; defining one
		// user manager disables all the defaults.
		if (lifeCycleManagers.isEmpty()) 
		{
		    lifeCycleManagers = getDefaultLifeCycleManagers();
		}
		
		return lifeCycleManagers;
	}
	
	private Collection<LifeCycleManager> getDefaultLifeCycleManagers() 
	{
		// A HashSet gives no order, so default managers run in an unspecified sequence.
		HashSet<LifeCycleManager> lifeCycleManagers = new HashSet<LifeCycleManager>();
		
		for (String name : this.defaultLifeCycleManagerNames) 
		{
            // Throws if a configured name is missing or is not a LifeCycleManager.
            lifeCycleManagers.add(this.applicationContext.getBean(name, LifeCycleManager.class));
        }
        
		return lifeCycleManagers;
	}
	
	private Collection<LifeCycleManager> getUserDefinedLifeCycleManagers() {
		// Copied into a new map so that removing the defaults leaves the context's result
		// untouched.
		Map<String, LifeCycleManager> lifeCycleManagers = 
		    new HashMap<String, LifeCycleManager>(applicationContext.getBeansOfType(LifeCycleManager.class));

		for (Iterator<String> nameItr = this.defaultLifeCycleManagerNames.iterator(); nameItr.hasNext();) {
		    lifeCycleManagers.remove(nameItr.next());
		}
		
		return lifeCycleManagers.values();		
	}

	
	public void setDefaultLifeCycleManagerNames(Set<String> defaultLifeCycleManagerNames) {
		this.defaultLifeCycleManagerNames = defaultLifeCycleManagerNames;
	}

	protected void displayBanner() 
	{
		displayBanner(getContainerName(), hasLicense());
	}

	public static void displayBanner(String containerName, boolean hasLicence) {
		log.info("");
		log.info("==============================================================================================");
		if(containerName != null)
		{
			log.info("");
			log.info("  " + containerName);
		}

		String version = Main.class.getPackage().getSpecificationVersion();
		if(version != null)
		{
			log.info("");
			log.info("  Version: " + version);
		}

		if(hasLicence) {
			log.info("");
		    log.info("  Licence: " + LicenseManager.getInstance().licenceDescription());
		}

		log.info("");
		log.info("  (c) " + Calendar.getInstance().get(Calendar.YEAR) + " Example Technologies");
		log.info("");
		log.info("==============================================================================================");
		log.info("");
	}

	/** setting the given Spring-Container as Application Context
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;		
	}
	
	/** the container name: from the licence, else the system property, else a default.
	 */
	public String getContainerName() 
	{
		// Precedence: the licence, then the "container.name" property, then the fixed default; the
		// first non-null value is cached in the field.
		if(this.containerName == null && hasLicense())
		{
			this.containerName = LicenseManager.getInstance().containerName();
		}
		if(this.containerName == null)
		{
			this.containerName = System.getProperty(CONTAINER_NAME_SYSPROP);
		}

		// An empty property value also falls back to the default name.
		if(this.containerName == null || this.containerName.isEmpty()) 
		{
			this.containerName = "Example Liquidity Management System"; 
		}
		return this.containerName;
	}
	
	public void setContainerName(String containerName)
	{
		this.containerName = containerName;
	}

	public void setContainerType(String type)
	{
		this.containerType = type;
	}
	
	public String getContainerType()
	{
		return this.containerType;
	}

	/** whether the container uses a licence; subclasses may override.
	 */
	public boolean hasLicense()
	{
	    return true;
	}

	public ApplicationContext getApplicationContext() {
		return this.applicationContext;
	}
}
