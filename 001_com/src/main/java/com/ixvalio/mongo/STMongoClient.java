/*
 * Manages one MongoDB client through start and stop, which Spring annotations expose as JMX
 * operations. The mongo field is the only mutable state, and null means not started. start
 * connects with URI credentials when a user is given, otherwise by host and port, then records a
 * run of timestamp and VM summary.
 */
package com.ixvalio.mongo;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.WriteResult;
import com.ixvalio.monitoring.system.SystemStatus;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * MongoClient.
 *
 */
@ManagedResource
public class STMongoClient {
	private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Mongo client - the object representing the connection to Mongo DB.
	 */
	private MongoClient mongo = null;

	/** Do not allow default constructor. */
	private STMongoClient() {
		// Always throws, so instances come only from the six-argument constructor.
		throw new RuntimeException();
	}

	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private final String dbName;
	private final String srcName;
	
	
	
	/**
	 * Constructor.
	 */
	public STMongoClient(final String host, final int port, final String user, final String password, final String dbName,
			final String srcName) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		this.dbName = dbName;
		this.srcName = srcName;
	}



	/**
	 * Get {@link DB} for connection.
	 *
	 * @return DB object for the configured dbName.
	 */
	public DB getDB() {
		// Fails with NullPointerException before start succeeds or after stop, because mongo is
		// then null.
		return mongo.getDB(dbName);
	}

	/**
	 * Includes the password in clear text, so it is not exposed through JMX.
	 */
	public String getURI() {
		return new StringBuilder("mongodb://").append(encode(user)).append(":").append(encode(password)).append("@").append(host)
				.append(":").append(port).append("/").append(dbName).toString();
	}

	/** URL-encodes a URI component; null stays null. */
	public static String encode(final String s) {
		return s == null ? null : URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	/** The connection URI with the password hidden, for messages. */
	private String getMaskedURI() {
		return new StringBuilder("mongodb://").append(user).append(":****@").append(host)
				.append(":").append(port).append("/").append(dbName).toString();
	}

	@ManagedOperation
	public boolean isStarted() {
		if (this.mongo != null)
			return true;
		else
			return false;
	}

	@ManagedOperation
	public void stop() {
		log.info("Stopping ...");
		if (mongo == null) {
			log.info("Not started");
			return;
		}
		// Close failures are swallowed so the client reference is still cleared below.
		try {// in case something happens
			mongo.close();
		} catch (Throwable t) {/* ignore */}

		mongo = null;
		log.info("Stopped");
	}

	@ManagedOperation
	public void start() {
		if (mongo != null) {
			log.warn(this.getClass() + " already started");
			return;
		}
		// With no host it returns without connecting or throwing, so isStarted stays false.
		if (host == null || host.isEmpty()) {
			log.warn("Cannot init " + getClass() + " - no host provided.");
			return;
		}
		final String mongouri = getURI();
		final String maskedUri = getMaskedURI();
		log.info("Starting connection to " + maskedUri);
		try {
			if (user != null && !user.isEmpty()) {
				// A user without a password throws here, and the catch below wraps it like any
				// other failure.
				if (password == null || password.isEmpty())
					throw new RuntimeException("No password provided for Mongo user " + user);

				// connect with credentials given in the URI
				final MongoClientURI mongoclienturi = new MongoClientURI(mongouri);
				mongo = new MongoClient(mongoclienturi);
			} else // no credentials
			{
				// Without a user, connects by host and port alone, with no credentials.
				mongo = new MongoClient(host, port);
			}
			// Runs inside the try, so a failed run insert also resets mongo and makes start throw.
			dumpJVMInfo();
		} catch (Throwable t) {
			mongo = null;
			// The masked URI keeps the password out of the exception message.
			throw new RuntimeException("Failed to create MongoClient [uri=" + maskedUri + "]", t);
		}
	}

	private void dumpJVMInfo() {
		// With srcName "app" this is the collection "app__runs"; no suffix is added.
		final DBCollection runs =  getDB().getCollection(MongoUtil.getMongoCollectionName(MongoUtil.COLLECTION_RUNS,
				this.srcName, null));

		SystemStatus systemStatus = new SystemStatus();

		String data = systemStatus.getVMSummary().toString();

		// Each start stores the current date under ts and the VM summary string under data.
		final BasicDBObject newRun = new BasicDBObject(MongoUtil.KEY_TS, new Date()).append(MongoUtil.KEY_DATA, data);
		final WriteResult res = runs.insert(newRun);
		log.info("Inserted new run: " + newRun);
		if (log.isDebugEnabled())
			log.debug("Add new run to runs collection:" + res);
	}
}
