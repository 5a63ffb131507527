package com.ixvalio.ibus.tick.out;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.WriteResult;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.mongo.MongoUtil;
import com.ixvalio.mongo.STMongoClient;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueue;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;

/**
 * Tick data outputter that persists market data to a MongoDB collection
 */
public class MongoTickDataOutputter implements TickDataOutputter, InitializingBean {
	
	/**
	 * One queued write: the snapshot, the collection it goes to, and the source used to filter
	 * owners.
	 */
	private class TickData {
		MarketDataSnapshot mds;
		String collectionName;
		String source;
		
		public TickData(MarketDataSnapshot mds, String collectionName, String source) {
			super();
			this.mds = mds;
			this.collectionName = collectionName;
			this.source = source;
		}
	}
	
	/**
	 * Queue that persists the queued tick data into mongo asynchronously
	 */
	protected final class ThrottlingTickDataQueue extends ThrottlingMultiSessionsBlockingQueue<String, TickData> {
		@Override
		protected void process(TickData data, String collection) {
			// The TTL setting is applied to the collection on every write, before the
			// empty-snapshot check.
			DBCollection monitorData = mongo.getDB().getCollection(data.collectionName);
			if (expireAfterSeconds != null) {
				MongoUtil.setExpireAfterSeconds(monitorData, expireAfterSeconds);
			}
			MarketDataSnapshot mds = data.mds;
			// A snapshot with no bids and no offers is dropped, so the reader never sees a
			// document without levels.
			if ((mds.getBidEntryCount() == 0) && (mds.getOfferEntryCount() == 0))
				return;
				
    	BasicDBObject newData = new BasicDBObject("ts", new Date(mds.getTimeStamp().getValueAsLong()));
    	
			List<MarketDataEntry> bidEntries = mds.getBidEntries();
			// Writes at most depthSize levels, numbered from 1 as the reader expects. Example:
			// depthSize 2 and 5 bids store 1-bid and 2-bid.
			for(int i = 1; ((i <= depthSize) && (i <= mds.getBidEntryCount())); i++) {
        MarketDataEntry mde = bidEntries.get(i-1);
        newData.append(i + "-bid", mde.getPrice().getValue());
        
        if (saveQty) {
        	// getQuantity() is expected to be non-null whenever saveQty is on.
        	newData.append(i + "-bidQty", mde.getQuantity().getValue());
        }
        
        newData.append(i + "-bidts", new Date(mde.getTimeStamp().getValueAsLong()));
        
        // do not save owner if source is same as owner
        if (((mde.getOwner() != null ) && (!data.source.equals(mde.getOwner().getValue()))) && saveOwner) {
        	newData.append(i + "-bidown", mde.getOwner().getValue());
        }
      }
			
			List<MarketDataEntry> offerEntries = mds.getOfferEntries();
			for (int i = 1; ((i <= depthSize) && (i <= mds.getOfferEntryCount())); i++) {
				MarketDataEntry mde = offerEntries.get(i-1);
				newData.append(i + "-ask", mde.getPrice().getValue());
				
				if (saveQty) {
	      	newData.append(i + "-askQty", mde.getQuantity().getValue());
	      }
				
				newData.append(i + "-askts", new Date(mde.getTimeStamp().getValueAsLong()));
				
				// do not save owner if source is same as owner
				if (((mde.getOwner() != null ) && (!data.source.equals(mde.getOwner().getValue()))) && saveOwner) {
					newData.append(i + "-askown", mde.getOwner().getValue()); 
				}
			}
				
			WriteResult res = monitorData.insert(newData);
			if (log.isDebugEnabled())
				log.debug("Inserted" + res.toString() + " - " + data.mds.toString());
		}

		@Override
		public void mergeElements(String sessionKey, TickData dest, TickData src) {
			// elements are never merged
		}
		
	}
	
	protected final Logger log = LoggerFactory.getLogger(getClass());
	protected final ThrottlingTickDataQueue tickDataQueue = new ThrottlingTickDataQueue();
	private int threadPoolSize = Runtime.getRuntime().availableProcessors();	
	private String host;
	private int port = 27017;
	private String user;
	private String password;
	private String dbName;
	protected Integer expireAfterSeconds;
	protected STMongoClient mongo;
	protected boolean saveOwner;
	protected boolean saveQty;
	protected int depthSize = 1;
	
	/**
	 * Creates thread pool executor
	 */
	public MongoTickDataOutputter() {
		// Uses threadPoolSize as it stands while the object is built, so setThreadPoolSize
		// afterwards does not change the pool. The tick queue is the work queue for these threads.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.SECONDS, 
				tickDataQueue, new STTPThreadFactory("MongoTickData"));
		executor.prestartAllCoreThreads();
	}	
	
	@Override
	public void onMarketDataSnapshot(MarketDataSnapshot mds, String collectionName, String src) {
		// Snapshots are dropped, not queued, until init() has started the client.
		if ((mongo == null) || (!mongo.isStarted())) {
			return;
		}
		TickData data = new TickData(mds, collectionName, src);
		// The collection name is the session key, so the throttling applies per collection.
		tickDataQueue.execute(data, collectionName, null);
	}

	/**
	 * Starts the mongo client for the given source
	 */
	@Override
	public void init(String src) {
		try {
			mongo = new STMongoClient(host, port, user, password, dbName, src);
			mongo.start();
		} catch (Throwable t) {
			log.error("Error while starting mongo client, outputter is disabled", t);
			// On failure the client is stopped, so isStarted() stays false and
			// onMarketDataSnapshot ignores all data.
			if (mongo != null) {
				mongo.stop();
			}
		}
	}
	
	/**
	 * Mandatory setter
	 */
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(Integer port) {
		if (port != null) {
			this.port = port;
		}
	}

	/**
	 * Optional setter, enables authenticated connection
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Mandatory setter if user is set
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void afterPropertiesSet() throws Exception {
		if (dbName == null) {
			throw new IllegalArgumentException("dbName property must be set");
		}
	}	

	/**
	 * Activate mongo auto deletion - this means each record has a creation timestamp, and mongo will take care of purging the collection
	 * @param expireAfterSeconds
	 */
	public void setExpireAfterSeconds(Integer expireAfterSeconds) {
		this.expireAfterSeconds = expireAfterSeconds;
	}
	
	/**
	 * If true bid and ask entries will have an "owner" attribute added to the mongo document.
	 * 
	 * Default is false
	 * 
	 * @param saveOwner
	 */
	public void setSaveOwner(boolean saveOwner) {
		this.saveOwner = saveOwner;
	}

	/**
	 * If true bid and ask entries will have an "qty" attribute added to the mongo document.
	 * 
	 * Default is false
	 * 
	 * @param saveQty
	 */
	public void setSaveQty(boolean saveQty) {
		this.saveQty = saveQty;
	}	
	
	/**
	 * Depth size for bid and offer entries
	 * 
	 * Default is 1
	 */
	@Override
	public void setDepthSize(int depthSize) {
		this.depthSize = depthSize;
	}
	
	/**
	 * Set thread pool size used to receive market data request
	 * @param threadPoolSize
	 */
	public void setThreadPoolSize(int threadPoolSize) {
		this.threadPoolSize = threadPoolSize;
	}
	
	@ManagedAttribute
	public int getThreadPoolSize() {
		return threadPoolSize;
	}

}
