/*
 * Spring factory bean that turns one source address, a list of destination addresses, an optional
 * heartbeat period and a store path into one STAMPSessionConfiguration per destination. Spring
 * injects the setters, afterPropertiesSet then rejects missing or malformed values, and getObject
 * builds the list. Because isSingleton returns true, Spring keeps the list it gets rather than
 * calling getObject again.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.StampFileMessageStoreFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class SessionConfigurationListFactory implements FactoryBean< List<STAMPSessionConfiguration> >, InitializingBean
{
	private static final Logger      log = LoggerFactory.getLogger(SessionConfigurationListFactory.class);

	private String                 sourceAddress;
	private List<String>           destAddresses;
	/**
	 * Held as Integer so that null means not configured; getObject then leaves the configuration's
	 * own heartbeat default in place.
	 */
	private Integer                heartBeatPeriod;
	private String                 storePath;

	@Override
	public void afterPropertiesSet() throws Exception
	{
		if( sourceAddress == null )
		{
			throw new RuntimeException( "sourceAddress can not be null" );
		}

		if( destAddresses == null )
		{
			throw new RuntimeException( "destAddresses can not be null" );
		}

		if( destAddresses.size() == 0 )
		{
			throw new RuntimeException( "destAddresses can not be empty" );
		}

		if( storePath == null )
		{
			throw new RuntimeException( "storePath can not be null" );
		}

		// Example: "data/store" passes, while "data/store/" or "data\store\" is rejected, since
		// either separator at the end fails.
		if( storePath.endsWith( "/" ) || storePath.endsWith( "\\" ) )
		{
			throw new RuntimeException( "storePath can not finish by '/' or '\\'" );
		}

	}

	@Override
	public List<STAMPSessionConfiguration> getObject() throws Exception
	{
		List<STAMPSessionConfiguration> res = new ArrayList<>();

		for( String destAddress : destAddresses )
		{
			STAMPSessionConfiguration config = new STAMPSessionConfiguration();
			config.setSourceAddress( sourceAddress );
			config.setDestAddress( destAddress );
			if( heartBeatPeriod != null )
			{
				config.setHeartBeatPeriod( heartBeatPeriod );
			}

			// The session name joins source and destination with a dash, e.g. source S1 and
			// destination D1 give "S1-D1".
			config.setName( sourceAddress + "-" + destAddress );
			
			// This is a static setter, so it sets the value for the class as a whole before each
			// factory is built, not for this factory alone.
			STTPBusinessContentFactory.setReliabilityRequired(false);
			STTPBusinessContentFactory businessContentFactory = new STTPBusinessContentFactory();
			config.setBusinessContentFactory( businessContentFactory );

			// Every configuration gets its own store factory, but all of them point at the same
			// store path.
			StampFileMessageStoreFactory fileMessageStoreFactory = new StampFileMessageStoreFactory();
			fileMessageStoreFactory.setPath( storePath );
			config.setMessageStoreFactory( fileMessageStoreFactory  );

			res.add( config );
			log.info( "Created: " + config );
		}

		return res;
	}


	public void setSourceAddress(String sourceAddress)
	{
		this.sourceAddress = sourceAddress;
	}

	public void setDestAddresses(List<String> destAddresses)
	{
		this.destAddresses = destAddresses;
	}

	public void setHeartBeatPeriod(int heartBeatPeriod)
	{
		this.heartBeatPeriod = heartBeatPeriod;
	}

	public void setStorePath(String storePath)
	{
		this.storePath = storePath;
	}

	@Override
	public Class<?> getObjectType()
	{
		// A class literal cannot carry the List<STAMPSessionConfiguration> type argument, so the
		// raw List class is reported.
		return List.class;
	}

	@Override
	public boolean isSingleton()
	{
		return true;
	}

}
