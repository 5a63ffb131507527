/*
 * Loads every document of a named MongoDB collection, in ascending "ts" order, and turns each one
 * into a MarketDataSnapshot tagged with the caller's security ID. The connection is set up in
 * init, which afterPropertiesSet calls once dbName is known. Without a host the client stays null
 * and readData returns an empty list. Each document holds numbered depth levels with keys such as
 * 1-bid, 1-bidQty, 1-bidts and 1-bidown, plus the matching -ask keys, and these become bid and
 * offer entries in level order.
 */
package com.ixvalio.ibus.tick.in;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.MongoException;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.mongo.STMongoClient;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Reads tick-data stored in a MongoDB collection into {@link com.ixvalio.messages.structures.MarketDataSnapshot} objects
 */
public class MongoTickDataReader implements TickDataReader, InitializingBean {
	protected Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Null until init connects; readData treats it as the sign that a connection exists, and db is
	 * set alongside it.
	 */
	private MongoClient mongo;
	private String host;
	private int port = 27017;
	private String user;
	private String password;
	private String dbName;
	private DB db;

	/**
	 * Reads data from a mongo collection and stores them in MarketDataSnapshots
	 */
	@Override
	public Collection<MarketDataSnapshot> readData(String securityID,
			String collectionName) {
		// No host was configured, or init never ran, so there is nothing to read.
		if (mongo == null) {
			return Collections.emptyList();
		}
		Collection<MarketDataSnapshot> mds = new ArrayList<>();

		try {
			DBCollection monitorData = db.getCollection(collectionName);
			DBCursor cursor = null;

			BasicDBObject sorting = new BasicDBObject();
			sorting.append("ts", 1);
			// There is no filter, so the whole collection comes back with the oldest "ts" first
			// and the snapshots are in time order.
			cursor = monitorData.find().sort(sorting);
			MarketDataEntry bidMDE = null;
    	MarketDataEntry offerMDE = null;
    	
    	if ((cursor == null) || (!cursor.hasNext())) {
  			if (log.isDebugEnabled())
  				log.debug("No data found for collection " + collectionName);
      } else {
      	while(cursor.hasNext()) {
        	DBObject object1 = cursor.next();
        	
        	MarketDataSnapshot newMDS = null;
        	
        	// Every snapshot gets the securityID argument; the documents themselves are not
        	// checked for a security key.
        	SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(securityID));
        	newMDS = STMessageFactory.newMarketDataSnapshot(secDef);
        	
        	// Read the whole mongoDB collection and build the MarketDataSnapshot object
        	Date timeStamp = (Date)object1.get("ts");
        	// "ts" must be stored as a Date. Prices and quantities below must be doubles and the
        	// per-level timestamps Dates, to match the casts.
        	newMDS.setTimeStamp(DateField.createDateField(timeStamp.getTime()));
            
          int i = 1;
          // Level 1 is always checked, and the loop goes on only while level i has a bid or an
          // ask. Example: keys 1-bid and 2-ask give i=1 (bid added), then i=2 (offer added), then
          // i=3 has neither and the loop ends. Levels 1 and 3 with no level 2 stop after level 1.
          do {
        		if (object1.containsField(i+"-bid")) {
      				bidMDE = STMessageFactory.newMarketDataEntry();
    					
      				double bidPrice = (Double)object1.get(i+"-bid");
      				bidMDE.setPrice(Price.createPrice(String.valueOf(bidPrice)));
    					
      				if (object1.containsField(i+"-bidQty")) {
      					double bidQty = (Double)object1.get(i+"-bidQty");
      					bidMDE.setQuantity(Quantity.createQuantity(String.valueOf(bidQty)));
      				}
    					
      				// A level with a bid must also carry its i-bidts date; quantity and owner are
      				// optional.
      				Date bidTimestamp = (Date)object1.get(i+"-bidts");
      				bidMDE.setTimeStamp(DateField.createDateField(bidTimestamp.getTime()));
    					
      				if (object1.containsField(i+"-bidown")) {
      					String bidOwner = (String)object1.get(i+"-bidown");
      					bidMDE.setOwner(UserID.createUserID(bidOwner));
    					}
    					
      				// Entries are added in level order, so bid entry index 0 is level 1; the ask
      				// block below follows the same rules.
      				newMDS.addBidEntry(bidMDE);	
    				}
        		
      			if (object1.containsField(i+"-ask")) {
      				offerMDE = STMessageFactory.newMarketDataEntry();
    					
      				double offerPrice = (Double)object1.get(i+"-ask");
      				offerMDE.setPrice(Price.createPrice(String.valueOf(offerPrice)));
    					
      				if (object1.containsField(i+"-askQty")) {
      					double offerQty = (Double)object1.get(i+"-askQty");
      					offerMDE.setQuantity(Quantity.createQuantity(String.valueOf(offerQty)));
      				}
    					
      				Date offerTimestamp = (Date)object1.get(i+"-askts");
      				offerMDE.setTimeStamp(DateField.createDateField(offerTimestamp.getTime()));
    					
      				if (object1.containsField(i+"-askown")) {
      					String offerOwner = (String)object1.get(i+"-askown");
      					offerMDE.setOwner(UserID.createUserID(offerOwner));
    					}
    					
      				newMDS.addOfferEntry(offerMDE);	
    				}
      			
      			i++;
          	
      		} while(object1.containsField(i+"-bid") || object1.containsField(i+"-ask"));

      		mds.add(newMDS);
  				if (log.isDebugEnabled())
  					log.debug("MDS found: " + newMDS.toString());
    		 } 
    	}	
		} catch (MongoException e) {
			// Only MongoException is caught, and the snapshots built before the failure are still
			// returned.
			log.error("Failed to read data from mongoDB", e);
		}
		return mds;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// dbName is required because init puts it into the connection URI and the getDB call.
		if (dbName == null) {
			throw new IllegalArgumentException("dbName property must be set");
		}
		init();
	}
	
	public void init() {
		// An empty host is tolerated: the reader stays unconnected and readData returns no data.
		if ((host == null) || (host.isEmpty())) {
			log.warn("Cannot init " + this.getClass() + " - no host provided.");
			return;
		}
		// User and password are encoded before they go into the URI, and the separate loggedUri
		// hides the password.
		String mongouri = "mongodb://" + STMongoClient.encode(user) + ":" + STMongoClient.encode(password) + "@" + host + ":"
				+ port + "/" + dbName;
		// password masked for logging
		String loggedUri = "mongodb://" + user + ":***@" + host + ":"
				+ port + "/" + dbName;
		log.info("Starting connection to " + loggedUri);
		try {
			// Without a user the client connects unauthenticated by host and port; a user needs a
			// non-empty password.
			if (user == null || user.isEmpty()) {
				mongo = new MongoClient(host, port);
			} else {
				if (password == null || password.isEmpty()) {
					throw new RuntimeException(
							"No password provided for Mongo user " + user);
				}
				// credentials are passed through the URI
				MongoClientURI mongoclienturi = new MongoClientURI(mongouri);
				mongo = new MongoClient(mongoclienturi);

			}
			db = mongo.getDB(dbName);
		} catch (UnknownHostException exc) {
			// Only an unresolvable host is wrapped here, and the masked URI keeps the password out
			// of the message.
			throw new RuntimeException(
					"Cannot instantiate MongoClient [uri=" + loggedUri
							+ "]", exc);
		}
	}

	/**
	 * Mandatory setter
	 * @param dbName
	 */
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * A null port keeps the default 27017.
	 */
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
}
