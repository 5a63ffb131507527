/*
 * Writes enabled monitor readings to a database in batches. On start, it gets a DataSource, either
 * injected or loaded from a Spring XML file, and derives the database name from its JDBC URL. It
 * then registers this node in the component table, caches monitor name-to-ID pairs and this
 * component's linked monitor IDs, and records a component_run row. For each reading the base class
 * hands over, writeMonitorData resolves or creates the monitor ID, links it to the component,
 * stamps a combined ID and adds the value to a per-thread set. When that set reaches batchSize,
 * flushCacheInDB writes it under a table write lock and clears it. The ID caches are synchronized
 * collections shared by all writer threads, while pending values belong to one thread.
 */
package com.ixvalio.monitoring;

import ch.qos.logback.core.db.DBHelper;

import com.ixvalio.monitoring.system.SystemStatus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.DynamicMBean;
import javax.sql.DataSource;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * This class general functionality for sending monitors periodically to
 * a database
 *
 */
@ManagedResource
public class DBMonitorOutputter extends AbstractMonitorOutputter implements InitializingBean {

    /**
     * Packs the component and monitor IDs into one long by multiplying componentId by 10^14 and
     * adding monitorId. For example, component 3 and monitor 42 give 300000000000042. Pairs map to
     * distinct values only while monitorId stays below 10^14, and the product no longer fits in a
     * long once componentId exceeds 92233.
     */
    public static final long formatDBMonitorValueId(long componentId, long monitorId) {
        return componentId * 100000000000000L + monitorId;
    }
    private static String MONITOR_DATABASE_SUFFIX = "_monitor_value";
    /**
     * Set by initDataSource to the database name from the URL plus the suffix, and used by
     * flushCacheInDB to qualify monitor_value. Because it is static, it is shared by all
     * instances, and the last initDataSource call decides its value.
     */
    private static String MONITOR_DATABASE;
    /**
     * Issued in flushCacheInDB's finally block to release the write lock taken before the batch
     * insert.
     */
    private static final String UNLOCK_MONITOR_VALUES = "UNLOCK TABLES";
    private String nodeName;
    private String nodeFullName = "";
    /**
     * CMP_ID of the component row for nodeName, assigned by initComponentTable. It stays 0 until
     * then, and it feeds the component_monitor links and every combined value ID.
     */
    private int componentId;
    /**
     * Filled from the monitor table at start and on demand when a monitor name is first seen; it
     * is a synchronized map, so writes from several writer threads are coordinated.
     */
    private final Map<String, Long> monitorIDByName = Collections.synchronizedMap(new HashMap<String, Long>());
    /**
     * Monitor IDs already linked to this component in component_monitor. A link row is inserted
     * only for IDs missing from this set, and an ID is added only after its insert commits.
     */
    private final Set<Long> monitorsIdForCurrentComponent = Collections.synchronizedSet(new HashSet<Long>());
    private static final String NO_HEADER_MSG =
            "No header implemented in " + DBMonitorOutputter.class.getName();
    private static final String NO_LASTEST_OUTPUT_MSG =
            "No lastest output implemented in " + DBMonitorOutputter.class.getName();
    protected DecimalFormat formatter;

    /** The datasource */
    private DataSource dataSource;
    /**
     * Number of pending values in one thread's set that triggers a flush; the setter is exposed
     * through JMX.
     */
    private int batchSize = 100;
    /**
     * Classpath Spring XML file read by initDataSource only when no DataSource was injected.
     */
    private String xmlConfigurationFile = "datasource.xml";
    /**
     * Set to true once loadCaches gets a connection and runs its four steps. Each step catches its
     * own errors, so a step can fail while this still becomes true. writeMonitorData calls
     * loadCaches again on every reading while this is false.
     */
    private boolean initialized = false;

    /**
     * Also responsible for closing the datasource
     */
    @Override
    public void stop() {
        // The base class is stopped first, then a connection is taken from the datasource and
        // closed; any SQLException is only logged.
        super.stop();
        if (dataSource != null) {
            try {
                dataSource.getConnection().close();
            } catch (SQLException e) {
                log.error("Error while closing the datasource", e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String outputHeader(MonitorDisplayer monitorDisplayer) {
        if (log.isDebugEnabled()) {
            log.debug("Output Header (Timestamp: " + System.currentTimeMillis() + ")");
        }
        // Returns a fixed message, because this output goes to the database and has no header
        // text.
        return NO_HEADER_MSG;
    }

    @ManagedAttribute
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setNodeFullName(String nodeFullName) {
        this.nodeFullName = nodeFullName;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void beginOutput(long currentTimeMillis) {
        if (log.isDebugEnabled()) {
            log.debug("Begin Output (Timestamp: " + System.currentTimeMillis() + ")");
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void commitOutput() {
        if (log.isDebugEnabled()) {
            log.debug("Commit Output (Timestamp: " + System.currentTimeMillis() + ")");
        }
    }

    public void setXmlConfigurationFile(String xmlConfigurationFile) {
        this.xmlConfigurationFile = xmlConfigurationFile;
    }

    @Override
    @ManagedOperation
    public void start() {
        // If initDataSource fails, the error is logged and super.start still runs.
        // writeMonitorData then retries initialization on the first reading if dataSource is still
        // null.
        log.info("Starting DBMonitorOutputter (batchSize: " + batchSize + ", maxCacheSize: " + maxCacheSize + ")");

        try {
            initDataSource();
        } catch (Exception ex) {
            log.error("Failed initializing Data Source", ex);
        }

        super.start();
    }

    /**
     * Attempts to initialize the monitor cache against the db schema;
     * <br>If the monitor table is not available to the execution user
     * this call will fail
     * @param connection
     */
    private void loadMonitorsCache(Connection connection) {

        try {

            // Reads every monitor row into monitorIDByName; if two rows share a name, the later
            // row's ID wins. The commit ends the read transaction, because callers turn autocommit
            // off.
            Statement statement = connection.createStatement();
            try {
                ResultSet resultSet = statement.executeQuery("SELECT MNT_ID, MNT_NAME FROM monitor;");
                try {

                    while (resultSet.next()) {
                        Long monitorId = resultSet.getLong("MNT_ID");
                        String monitorname = resultSet.getString("MNT_NAME");
                        monitorIDByName.put(monitorname, monitorId);
                    }
                } finally {
                    if (resultSet != null)
                        resultSet.close();
                }
            } finally {
                if (statement != null)
                    statement.close();
            }
            connection.commit();
        } catch (Exception e) {
            log.error("Error when init monitor cache ", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        }


    }

    private void loadComponentMonitorCache(Connection connection) {
        try {
            Statement statement = connection.createStatement();
            try {
                // Loads the monitors already linked to componentId, so writeMonitorData does not
                // insert duplicate link rows for them. It relies on initComponentTable having set
                // componentId first.
                ResultSet resultSet = statement.executeQuery(
                        "SELECT CMNT_MNT_ID FROM component_monitor where CMNT_CMP_ID = '" + componentId + "'");
                try {

                    while (resultSet.next()) {
                        long monitorId = resultSet.getLong("CMNT_MNT_ID");
                        monitorsIdForCurrentComponent.add(monitorId);
                    }
                } finally {
                    if (resultSet != null)
                        resultSet.close();
                }
            } finally {
                if (statement != null)
                    statement.close();
            }
            connection.commit();
        } catch (Exception e) {
            log.error("Error when init monitor cache ", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        }
    }

    private void initComponentRunTable(Connection connection) {

        try {
            // Stores a text snapshot of the VM summary with the current time as one component_run
            // row for each run of loadCaches.
            SystemStatus systemStatus = new SystemStatus();
            String data = systemStatus.getVMSummary().toString();
            PreparedStatement pst = connection.prepareStatement(INSERT_COMPONENT_RUN);
            try {
                pst.setInt(1, componentId);
                pst.setLong(2, System.currentTimeMillis());
                pst.setString(3, data);
                pst.execute();
            } finally {
                if (pst != null)
                    pst.close();
            }
            connection.commit();
        } catch (Exception e) {
            log.error("Error when init component run table ", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        }
    }

    private void initComponentTable(Connection connection) {
        try {
            // Looks up the component by nodeName. If none exists, a row is inserted and the
            // database-generated key becomes componentId; otherwise the existing CMP_ID is reused.
            PreparedStatement statement = connection.prepareStatement(
                    "SELECT CMP_ID FROM component WHERE CMP_NAME = ?");
            try {
                statement.setString(1, nodeName);
                ResultSet resultSet = statement.executeQuery();
                try {

                    // cmp_id is auto-increment so i cannot force the id
                    if (!resultSet.first()) {
                        // RETURN_GENERATED_KEYS is needed to read back the auto-increment CMP_ID
                        // assigned to the new row.
                        PreparedStatement pst = connection.prepareStatement(INSERT_COMPONENT, Statement.RETURN_GENERATED_KEYS);
                        try {
                            pst.setString(1, nodeName);
                            pst.setString(2, nodeFullName);
                            pst.executeUpdate();
                            ResultSet rs = pst.getGeneratedKeys();
                            try {
                                rs.next();
                                componentId = rs.getInt(1);
                            } finally {
                                if (rs != null)
                                    rs.close();
                            }

                        } finally {
                            pst.close();
                        }
                    } else {
                        // An existing row means this node ran before, so its stored ID is reused
                        // and earlier component_monitor links stay valid.
                        componentId = resultSet.getInt("CMP_ID");
                    }
                } finally {
                    if (resultSet != null)
                        resultSet.close();
                }
            } finally {
                if (statement != null)
                    statement.close();
            }

            connection.commit();
            log.info("Inserted into table component: componentId=" + componentId + ",nodeName=" + nodeName + ",nodeFullName=" + nodeFullName);
        } catch (Exception e) {
            log.error("Error when init component table", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        }

    }

    /**
     * Step order matters: initComponentTable must set componentId before the component-monitor
     * cache and the run row use it. All steps share one connection with autocommit off, and each
     * commits or rolls back its own work, so a later failure leaves earlier steps committed.
     */
    private void loadCaches() {
        Connection connection = null;

        try {
            connection = dataSource.getConnection();
            connection.setAutoCommit(false);
            initComponentTable(connection);
            loadMonitorsCache(connection);
            loadComponentMonitorCache(connection);
            initComponentRunTable(connection);
            initialized = true;
        } catch (SQLException e) {
            log.error("Error when loading caches ", e);
        } finally {
            // The connection is closed whether the steps succeeded or getConnection and
            // setAutoCommit threw.
            DBHelper.closeConnection(connection);
        }

    }

    public void initDataSource() {
        if (dataSource == null) {
            // A Spring context is built from xmlConfigurationFile, and its single DataSource bean
            // becomes the datasource.
            ClassPathXmlApplicationContext ioc = new ClassPathXmlApplicationContext(xmlConfigurationFile);
            dataSource = ioc.getBean(DataSource.class);
        }

        String databaseName = "";
        try {
            // A connection is opened only to read the JDBC URL and is closed right after, even if
            // reading the metadata fails.
            Connection urlConnection = dataSource.getConnection();
            String url;
            try {
                url = urlConnection.getMetaData().getURL();
            } finally {
                DBHelper.closeConnection(urlConnection);
            }
            if (url.contains("?")) {
                databaseName = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
            } else {
                databaseName = url.substring(url.lastIndexOf("/") + 1);
            }
        } catch (SQLException e) {
            log.error("Error when init dataSource ", e);
        }

        // If the URL lookup threw an SQLException, databaseName is still empty here, so the name
        // is only the suffix.
        MONITOR_DATABASE = databaseName + MONITOR_DATABASE_SUFFIX;
        // The caches load even when the URL lookup failed, on a fresh connection from the same
        // datasource.
        loadCaches();
    }

    /**
     * Links a monitor to this component in its own transaction. The ID joins the in-memory set
     * only after the commit, so a failed insert is tried again on the monitor's next reading.
     */
    private void addMonitorToComponent(String monitorName, Long monitorID) {
        if (log.isDebugEnabled()) {
            log.debug("Monitor " + monitorName + " with monitorID " + monitorID + "not found in table component_monitor");
        }
        Connection connection = null;
        try {
            connection = dataSource.getConnection();
            connection.setAutoCommit(false);
            PreparedStatement pst = connection.prepareStatement(INSERT_COMPONENT_MONITOR);
            try {
                pst.setLong(1, componentId);
                pst.setLong(2, monitorID);
                pst.execute();
            } finally {
                if (pst != null)
                    pst.close();
            }
            connection.commit();
            monitorsIdForCurrentComponent.add(monitorID);
            if (log.isDebugEnabled()) {
                log.debug("Monitor " + monitorName + " with monitorID " + monitorID + "inserted in table component_monitor");
            }
        } catch (SQLException e) {
            log.error("Error during append with message = " + monitorName + ", SQLState = " + e.getSQLState() + ", Error code  = " + e.getErrorCode() + ", exception = ", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        } finally {
            DBHelper.closeConnection(connection);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ixvalio.monitoring.AbstractMonitorOutputter#writeMonitorData(com.ixvalio.monitoring.AbstractMonitorOutputter.DataHolder)
     */
    @Override
    protected void writeMonitorData(
            AbstractMonitorOutputter.DataHolder dataHolder) {

        // Double-checked lazy initialization, locked on this, so only one thread builds the
        // datasource when start did not. If initDataSource throws, the reading is dropped.
        if (dataSource == null) {
            synchronized (this) {
                if (dataSource == null) {

                    try {
                        initDataSource();
                    } catch (Exception ex) {
                        log.error("Failed initializing Data Source", ex);
                        return;
                    }
                }
            }
        }
        // This runs on every reading until a loadCaches call gets through, which covers a database
        // that was unreachable at start.
        if (!initialized) {
            loadCaches();
        }
        // Only DynamicMBean monitors are written, because the enabled flag is read as an MBean
        // attribute; others return without output.
        if (!(dataHolder.imonitor instanceof DynamicMBean))
            return;

        DynamicMBean monitor = (DynamicMBean) dataHolder.imonitor;
        String monitorName = dataHolder.monitorName;
        long timestamp = dataHolder.timestamp;
        if (log.isDebugEnabled())
            log.debug("Timestamp: " + timestamp + ", Monitor: " + monitorName);

        Boolean monitorEnabled;
        try {
            // The Enabled attribute decides whether the reading is stored; if reading it fails,
            // the reading is logged and dropped.
            monitorEnabled = (Boolean) monitor.getAttribute("Enabled");
        } catch (Exception e) {
            log.error("Failed retrieving timestamp from TimeMilis monitor", e);
            return;
        }

        if (monitorEnabled) {

            // The base class turns the reading into a MonitorValue; a null result ends processing
            // of this reading.
            AbstractMonitorOutputter.MonitorValue monitorValue = updateLastValueCache(monitorName, dataHolder.attributes, monitor, timestamp);
            if (monitorValue == null)
                return;

            // The shared cache is checked first. On a miss, getMonitorIDFromDB inserts or looks up
            // the name, and if both fail a RuntimeException reaches the caller.
            Long monitorID = monitorIDByName.get(monitorName);
            if (monitorID == null) {
                monitorID = getMonitorIDFromDB(monitorName);
                if (monitorID == null) {
                    throw new RuntimeException("Monitor Id for monitor [" + monitorName + "] cannot be null at this stage !");
                }
            }

            if (!monitorsIdForCurrentComponent.contains(monitorID)) {
                addMonitorToComponent(monitorName, monitorID);
            }

            try {
                // The combined ID ties the row to both this component and the monitor; see
                // formatDBMonitorValueId.
                monitorValue.setId(formatDBMonitorValueId(componentId, monitorID));

                Set<AbstractMonitorOutputter.MonitorValue> currentMonitorValues = getMonitorValues();
                // The per-thread set rejects a value equal to one already pending, so the
                // duplicate is logged rather than written twice.
                if (!currentMonitorValues.add(monitorValue))
                    log.error("This monitor value already exists " + monitorValue + " | message = " + monitorName);

                // With the default batchSize of 100, adding the 100th pending value in this thread
                // writes all 100 in one batch. Smaller sets stay pending until this thread adds
                // more values.
                if (currentMonitorValues.size() >= batchSize)
                    flushCacheInDB();

            } catch (Exception e) {
                log.error("Failed displaying monitors", e);
            }
        }
    }

    /**
     * Resolves an ID in two phases. INSERT IGNORE yields a generated key only when it creates a
     * row. If the name already exists, nothing is generated and a SELECT by name fetches the ID.
     * Both phases store the result in monitorIDByName.
     */
    private Long getMonitorIDFromDB(String monitorName) {
        Connection connection = null;
        Long monitorId = null;
        try {
            if (log.isDebugEnabled())
                log.debug("Monitor " + monitorName + " not found in table monitor");

            connection = dataSource.getConnection();
            connection.setAutoCommit(false);
            PreparedStatement pst = connection.prepareStatement(INSERT_MONITOR, Statement.RETURN_GENERATED_KEYS);
            try {
                pst.setString(1, monitorName);
                pst.execute();
                ResultSet rs = pst.getGeneratedKeys();
                try {
                    if (rs.next()) {
                        if (log.isDebugEnabled())
                            log.debug("Insert for monitor " + monitorName + " has not generated a new key");

                        monitorId = rs.getLong(1);

                        monitorIDByName.put(monitorName, monitorId);
                        // The commit happens only when a key came back; otherwise the connection
                        // is closed without committing.
                        connection.commit();
                    }
                } finally {
                    if (rs != null)
                        rs.close();
                }

            } finally {
                if (pst != null)
                    pst.close();
            }
        } catch (Exception e) {
            log.error("", e);
            try {
                if (connection != null)
                    connection.rollback();
            } catch (SQLException se) {
                log.error("Error when trying to rollback connection", se);
            }
        } finally {
            DBHelper.closeConnection(connection);
        }

        // Reached when the insert was ignored because the name exists, or when the insert phase
        // threw.
        if (monitorId == null) {
            try {
                connection = dataSource.getConnection();
                connection.setAutoCommit(false);
                PreparedStatement statement = connection.prepareStatement("SELECT MNT_ID FROM monitor where MNT_NAME = ?");
                try {
                    statement.setString(1, monitorName);
                    ResultSet resultSet = statement.executeQuery();
                    try {

                        // If several rows carry the name, the last one read is kept.
                        while (resultSet.next()) {
                            monitorId = resultSet.getLong("MNT_ID");
                            monitorIDByName.put(monitorName, monitorId);
                        }
                    } finally {
                        if (resultSet != null)
                            resultSet.close();
                    }
                } finally {
                    if (statement != null)
                        statement.close();
                }
                connection.commit();
            } catch (Exception e) {
                log.error("", e);
                try {
                    if (connection != null)
                        connection.rollback();
                } catch (SQLException se) {
                    log.error("Error when trying to rollback connection", se);
                }
            } finally {
                DBHelper.closeConnection(connection);
            }
        }
        // Returns null only if neither phase produced an ID; writeMonitorData treats that as fatal
        // for the reading.
        return monitorId;
    }

    /**
     * Each writer thread gets its own pending set, so adding values and flushing them needs no
     * locking between threads. A thread's values are flushed only when that same thread reaches
     * batchSize.
     */
    private final ThreadLocal<Set<AbstractMonitorOutputter.MonitorValue>> monitorValues = new ThreadLocal<Set<AbstractMonitorOutputter.MonitorValue>>() {
        @Override
        protected Set<AbstractMonitorOutputter.MonitorValue> initialValue() {
            return new HashSet<AbstractMonitorOutputter.MonitorValue>();
        }
    };

    private Set<AbstractMonitorOutputter.MonitorValue> getMonitorValues() {
        return monitorValues.get();
    }
    /**
     * This function flush the monitors in the database and is not synchronized
     * @throws SQLException
     */
    protected void flushCacheInDB() throws SQLException {

        // Reads the calling thread's set, so only values added by this thread are written.
        Set<AbstractMonitorOutputter.MonitorValue> currentMonitorValues = getMonitorValues();
        // An empty set returns before any connection is opened, so no lock or unlock is issued.
        if (currentMonitorValues.isEmpty()) {
            return;
        }

        Connection connection = null;
        try {

            connection = dataSource.getConnection();
            connection.setAutoCommit(false);
            Statement lockStatement = connection.createStatement();
            try{
                // The write lock on monitor_value in the derived database is held from here until
                // the UNLOCK TABLES in the finally block.
                lockStatement.execute("LOCK TABLES " + MONITOR_DATABASE + ".monitor_value WRITE");
            }finally{
                if(lockStatement != null)
                    lockStatement.close();
            }
            // Seven parameters per value; the five Double measures below are written as SQL NULL
            // when absent, so partial values still insert.
            PreparedStatement pst = connection.prepareStatement("INSERT INTO " + MONITOR_DATABASE + ".monitor_value (MV_ID,MV_TIMESTAMP,MV_NB_SEC,MV_AVG,MV_TOTAL,MV_LAST,MV_MAX) VALUES(?,?,?,?,?,?,?)");
            try {
                for (AbstractMonitorOutputter.MonitorValue monitorValue : currentMonitorValues) {
                    pst.setLong(1, monitorValue.getId());
                    pst.setLong(2, monitorValue.getTimestamp());

                    Double nbSec = monitorValue.getNbSec();
                    if (nbSec != null)
                        pst.setDouble(3, nbSec);
                    else
                        pst.setNull(3, Types.DOUBLE);

                    Double avg = monitorValue.getAvg();
                    if (avg != null)
                        pst.setDouble(4, avg);
                    else
                        pst.setNull(4, Types.DOUBLE);

                    Double total = monitorValue.getTotal();
                    if (total != null)
                        pst.setDouble(5, total);
                    else
                        pst.setNull(5, Types.DOUBLE);

                    Double last = monitorValue.getLast();
                    if (last != null)
                        pst.setDouble(6, last);
                    else
                        pst.setNull(6, Types.DOUBLE);

                    Double max = monitorValue.getMax();
                    if (max != null)
                        pst.setDouble(7, max);
                    else
                        pst.setNull(7, Types.DOUBLE);

                    pst.addBatch();
                }
                // All values go to the database in one batch round trip inside the single
                // transaction committed below.
                pst.executeBatch();
            } finally {
                if (pst != null)
                    pst.close();
            }
            connection.commit();
        } catch (Throwable sqle) {
            if (connection != null)
                connection.rollback();
            log.error("Error when flushing  monitors values in Database", sqle);
        } finally {
            // The set is cleared after both success and failure, so values from a failed batch are
            // discarded, not retried.
            currentMonitorValues.clear();

            // The lock is released on the same connection before it is closed, whether the batch
            // committed or rolled back.
            if (connection != null) {
                Statement unlockStatement = connection.createStatement();
                unlockStatement.execute(UNLOCK_MONITOR_VALUES);
                unlockStatement.close();
            }
            DBHelper.closeConnection(connection);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.ixvalio.monitoring.AbstractMonitorOutputter#setNodeName(java.lang.String)
     */
    @Override
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setFormatter(DecimalFormat formatter) {
        this.formatter = formatter;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getLastestOutput() {
        return NO_LASTEST_OUTPUT_MSG;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after injecting properties. nodeName is required because
        // initComponentTable finds or creates the component row by that name.
        if (nodeName == null) {
            throw new RuntimeException("nodeName property must be set");
        } else {
            start();
        }
    }

    @ManagedAttribute
    public int getBatchSize() {
        return batchSize;
    }

    @ManagedAttribute
    public int getMonitorQueueSize() {
        // Reports the size of the inherited monitorQueue over JMX.
        return monitorQueue.size();
    }

    @ManagedOperation
    public void reloadMonitorsCache(Connection connection) {
        monitorIDByName.clear();
        loadMonitorsCache(connection);
    }

    @ManagedOperation
    public void clearMonitorQueueSize() {
        // Empties the inherited monitorQueue through JMX.
        monitorQueue.clear();
    }

    /**
     * CMP_ID is not supplied because the table generates it; initComponentTable reads it back as a
     * generated key.
     */
    private static final String INSERT_COMPONENT = "INSERT INTO component (CMP_NAME,CMP_FULLNAME) VALUES (?,?)";
    private static final String INSERT_COMPONENT_RUN = "INSERT INTO component_run (CMPR_CMP_ID, CMPR_TIMESTAMP, CMPR_DATA) VALUES (?,?,?)";
    private static final String INSERT_COMPONENT_MONITOR = "INSERT INTO component_monitor (CMNT_CMP_ID, CMNT_MNT_ID) VALUES (?,?)";
    /**
     * IGNORE leaves an existing monitor row unchanged and returns no generated key, which sends
     * getMonitorIDFromDB to its SELECT fallback.
     */
    private static final String INSERT_MONITOR = "INSERT IGNORE INTO monitor (MNT_NAME) VALUES(?)";

}
