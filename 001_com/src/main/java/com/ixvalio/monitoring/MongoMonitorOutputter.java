/*
 * Stores monitor samples in MongoDB, one document per sample, instead of producing text output.
 * Spring sets the connection and naming properties, and afterPropertiesSet rejects a missing node
 * or database name. start builds and starts the STMongoClient, then starts the base output.
 * outputMonitor drops samples until the client reports started and otherwise passes them to the
 * base class. writeMonitorData reads each enabled DynamicMBean's statistics through
 * updateLastValueCache and inserts them into a collection named after the monitor, the node and
 * the monitor type.
 */
package com.ixvalio.monitoring;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.MongoException;
import com.mongodb.WriteResult;
import com.ixvalio.mongo.MongoUtil;
import com.ixvalio.mongo.STMongoClient;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.DynamicMBean;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class MongoMonitorOutputter extends AbstractMonitorOutputter implements InitializingBean {

	/**
	 * Null until start runs, and stop and outputMonitor both dereference it, so start must come
	 * first.
	 */
	private STMongoClient mongo = null;

	/**
	 * Defaults used when Spring sets no host or port; user and password stay null unless set and
	 * are passed as-is to the client.
	 */
	private String host = "localhost";
	private int port = 27017;
	private String user = null;
	private String password = null;

	/**
	 * Field names of the statistics in each inserted document; the timestamp goes under "ts".
	 */
	private static final String MAX = "max";
	private static final String LAST = "last";
	private static final String TOTAL = "total";
	private static final String AVG = "avg";
	private static final String NB_SEC = "nb/sec";

	final Map<String, Double> lastMaxPerMonitorName = new ConcurrentHashMap<String, Double>();
	final Map<String, Double> lastLastPerMonitorName = new ConcurrentHashMap<String, Double>();
	final Map<String, Double> lastTotalPerMonitorName = new ConcurrentHashMap<String, Double>();
	final Map<String, Double> lastAvgPerMonitorName = new ConcurrentHashMap<String, Double>();
	final Map<String, Double> lastNbSecPerMonitorName = new ConcurrentHashMap<String, Double>();

	private String nodeName;
	private String dbName;
	private Integer expireAfterSeconds;

	public MongoMonitorOutputter() {
		super();
	}

	@Override
	public String outputHeader(final MonitorDisplayer monitorDisplayer) {
		return null;
	}

	@Override
	public void beginOutput(long currentMillis) {

	}

	@Override
	public void commitOutput() {

	}

	@Override
	public void start() {
		log.info(new StringBuilder().append("Starting (maxCacheSize: ")
				.append(maxCacheSize).append(")").toString());
		mongo = new STMongoClient(host, port, user, password, dbName, nodeName);
		mongo.start();
		super.start();
	}

	@Override
	public void stop() {
		// Output is stopped before the client is closed, so no write is attempted on a stopped
		// client. After a failed start (MonitorDisplayer then calls stop) no worker was started.
		if (worker != null)
			super.stop();
		mongo.stop();
	}

	@Override
	public void outputMonitor(long currentMillis, List<String> attributes,
			String monitorName, IMonitor imonitor) {
		// Samples arriving before the client is started are discarded, not queued for later.
		if (!mongo.isStarted()) {
			return;
		}
		super.outputMonitor(currentMillis, attributes, monitorName, imonitor);	
	}

	@SuppressWarnings("unused")
	@Override
	protected void writeMonitorData(DataHolder dataHolder) {
		// Only DynamicMBean monitors expose the attributes read below, so other monitors are
		// skipped without logging.
		if (!(dataHolder.imonitor instanceof DynamicMBean))
			return;

		DynamicMBean monitor = (DynamicMBean) dataHolder.imonitor;
		String monitorName = dataHolder.monitorName;
		long timestamp = dataHolder.timestamp;
		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder()
			.append("Timestamp: ").append(timestamp).append(", ")
			.append("Monitor: ").append(monitorName)
			.toString());
		}
		
		Boolean monitorEnabled = false;
		// A failure reading the Enabled attribute drops this sample only; later samples are tried
		// again.
		try {
			monitorEnabled = (Boolean) monitor.getAttribute("Enabled");
		} catch (Exception e) {
			log.error("Failed retrieving timestamp from TimeMilis monitor", e);
			return;
		}

		// A disabled monitor writes nothing but still uses one queue slot per sample.
		if (monitorEnabled) {
			final MonitorValue monitorValue = updateLastValueCache(monitorName, dataHolder.attributes, monitor, timestamp);
			// A null result means there is nothing to record for this sample, so no empty document
			// is inserted.
			if (monitorValue == null) return;
			try {
				// Each combination of monitor name, node name and monitor type gets its own
				// collection, and the type is turned into text with StringBuilder.append.
				String collectionName = MongoUtil
						.getMongoCollectionName(monitorName, nodeName,
								new StringBuilder().append(dataHolder.monitorType).toString());
				final DBCollection monitorData = mongo.getDB().getCollection(
						collectionName);
				// The expiry setting is applied to the collection on every write when configured,
				// and a null value leaves collections without expiry.
				if (expireAfterSeconds != null)
					MongoUtil.setExpireAfterSeconds(monitorData, expireAfterSeconds);
				BasicDBObject newData = new BasicDBObject("ts", new Date(timestamp));

				// Only non-null statistics become fields, so documents can differ in shape; a
				// monitor giving only last=5 and max=9 produces {ts, last: 5, max: 9}.
				if (monitorValue.getNbSec() != null) {
					newData.append(NB_SEC, monitorValue.getNbSec());
				}
				if (monitorValue.getAvg() != null) {
					newData.append(AVG, monitorValue.getAvg());
				}
				if (monitorValue.getTotal() != null) {
					newData.append(TOTAL, monitorValue.getTotal());
				}
				if (monitorValue.getLast() != null) {
					newData.append(LAST, monitorValue.getLast());
				}
				if (monitorValue.getMax() != null) {
					newData.append(MAX, monitorValue.getMax());
				}
				WriteResult res = monitorData.insert(newData);
				if (log.isDebugEnabled()) {
					log.debug(new StringBuilder()
					.append("New monitor data for ").append(monitorName)
					.append(": ").append(newData).toString());
					log.debug(new StringBuilder()
					.append("Add new monitor data for ").append(monitorName)
					.append(": ").append(res).toString());
				}
			} catch (MongoException e) {
				log.error("Failed to output monitor to mongoDB", e);
			}
		}
	}

	/**
	 * Values are stored as numbers, so a display format has no effect here.
	 */
	@Override
	public void setFormatter(final DecimalFormat formatter) {
	}

	@Override
	public String getLastestOutput() {
		return null;
	}

	@Override
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public void setMaxCacheSize(int maxCacheSize) {
		this.maxCacheSize = maxCacheSize;
	}

	/**
	 * Spring calls this after all setters, so bean creation fails when nodeName or dbName was not
	 * configured; the dbName message refers to it as envName.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		if (nodeName == null)
			throw new RuntimeException("nodeName property must be set");
		if (dbName == null)
			throw new RuntimeException("envName property must be set");

	}

	public void setExpireAfterSeconds(Integer expireAfterSeconds) {
		this.expireAfterSeconds = expireAfterSeconds;
	}

	@ManagedAttribute
	public String getHost() {
		return host;
	}

	@ManagedAttribute
	public int getPort() {
		return port;
	}

	@ManagedAttribute
	public Integer getExpireAfterSeconds() {
		return expireAfterSeconds;
	}

	@Override
	@ManagedAttribute
	public int getMaxCacheSize() {
		return maxCacheSize;
	}

	@ManagedAttribute
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Number of samples waiting in the base class queue to be written, exposed over JMX.
	 */
	@ManagedAttribute
	public int getMonitorQueueSize() {
		return monitorQueue.size();
	}

}
