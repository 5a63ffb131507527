/*
 * Periodically rolls raw monitor_value rows up into histo_monitor_value and prunes old raw rows.
 * start() reads the database name from the data source's JDBC URL, rewrites the shared static SQL
 * templates with it, and schedules HistoMonitorTask on a daemon Timer. Each run lists the
 * components and finds where historisation left off, or else the first raw timestamp. It
 * aggregates each whole window of histoFrequency milliseconds into one insert batch, then deletes
 * raw rows older than keepMonitorDataInHours. The data source and frequency must be set before
 * start(), because the templates and the schedule are fixed there.
 */
package com.ixvalio.st.database;

import ch.qos.logback.core.db.DBHelper;

import com.ixvalio.util.appender.DBMonitorAppender;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBMonitorHistorizer {

    protected static final Logger log = LoggerFactory.getLogger(DBMonitorHistorizer.class);

    /**
     * Placeholder that start() replaces with the database name in the histo queries.
     */
    private static String DATABASE_NAME = "$DATABASE_NAME";

    /**
     * Holds a suffix until start() prefixes the database name. From then on it is the fully
     * qualified raw table name, and deleteMonitorsForComponent also uses it directly in its LOCK
     * TABLES statement.
     */
    static String TABLE_MONITOR_VALUE = "_monitor_value.monitor_value";

    /**
     * Placeholder that start() replaces with the qualified raw table name.
     */
    private static String TABLE_MONITOR_VALUE_NAME = "$TABLE_MONITOR_VALUE_NAME";
    
    /**
     * Gives the earliest raw timestamp in a component's id range, or no row. $MV_ID is replaced on
     * each call with the component's base id, and the range runs from that base up to, but not
     * including, base plus the constant shown.
     */
    protected static String QUERY_FIRST_MONITOR_VALUE_TIMESTAMP =
            "SELECT MV_TIMESTAMP FROM $TABLE_MONITOR_VALUE_NAME WHERE MV_ID >= $MV_ID AND MV_ID < ($MV_ID + 100000000000000)  ORDER BY MV_TIMESTAMP LIMIT 0,1";

    protected static String QUERY_LAST_MONITOR_VALUE_TIMESTAMP =
            "SELECT MV_TIMESTAMP FROM $TABLE_MONITOR_VALUE_NAME WHERE MV_ID >= $MV_ID AND MV_ID < ($MV_ID + 100000000000000)  ORDER BY MV_TIMESTAMP DESC LIMIT 0,1";

    /**
     * Gives the latest historised timestamp for a component. Inserts store the window end there,
     * so this value is where the next run resumes.
     */
    protected static String QUERY_LAST_HISTO_MONITOR_VALUE_TIMESTAMP =
            "SELECT HMV_TIMESTAMP FROM $DATABASE_NAME.histo_monitor_value WHERE HMV_ID >= $HMV_ID AND HMV_ID < ($HMV_ID + 100000000000000) ORDER BY HMV_TIMESTAMP DESC LIMIT 0,1";

    protected static String INSERT_HISTO_SQL = "INSERT INTO $DATABASE_NAME.histo_monitor_value (HMV_ID, HMV_TIMESTAMP, HMV_AVG,HMV_TOTAL,HMV_MAX) "
            + "values (?,?,?,?,?)";

    /**
     * Returns one row per MV_ID in the component's range for the half-open window from <=
     * MV_TIMESTAMP < to. Each row carries the mean of MV_AVG and the largest MV_TOTAL and MV_MAX.
     */
    protected static String SELECT_MONITOR_VALUE_SQL = " SELECT MV_ID,AVG(MV_AVG),MAX(MV_TOTAL),MAX(MV_MAX) FROM $TABLE_MONITOR_VALUE_NAME where MV_ID >= $MV_ID AND MV_ID < ($MV_ID + 100000000000000) AND "
            + "MV_TIMESTAMP >= $MV_TIMESTAMP_FROM AND MV_TIMESTAMP < $MV_TIMESTAMP_TO group by MV_ID";

    /**
     * Deletes only rows strictly older than the cutoff, so a row stamped exactly at the cutoff is
     * kept.
     */
    protected static String DELETE_FROM_MONITOR_VALUE = "DELETE FROM $TABLE_MONITOR_VALUE_NAME where MV_ID >= $MV_ID AND MV_ID < ($MV_ID + 100000000000000) AND MV_TIMESTAMP < $MV_TIMESTAMP_TO";
    
    private static String LOCK_MONITOR_VALUES = "LOCK TABLES $TABLE_MONITOR_VALUE_NAME WRITE";

    private static String UNLOCK_MONITOR_VALUES = "UNLOCK TABLES"; 
    
    /**
     * Uses a daemon thread, so the schedule does not keep the JVM alive. A Timer runs its tasks on
     * one thread, so two runs never overlap.
     */
    private final Timer timer = new Timer("DBMonitorHistorizer", true);

    protected DataSource dataSource;

    /**
     * Retention window for raw rows. Each run reads it again, so a change takes effect from the
     * next run.
     */
    protected int keepMonitorDataInHours;

    /**
     * Milliseconds, default 30 seconds. start() uses it both as the timer period and as the length
     * of each aggregation window.
     */
    protected long histoFrequency = 30000;

    /**
     * Requires dataSource to be set. It opens one connection only to read the URL and closes it
     * before any template is rewritten.
     */
    public void start() throws SQLException {
        String databaseName ="";
        Connection urlConnection = dataSource.getConnection();
        String url;
        try {
            url = urlConnection.getMetaData().getURL();
        } finally {
            DBHelper.closeConnection(urlConnection);
        }
        if (url.contains("?")){
         databaseName = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));   
        }else{
            databaseName = url.substring(url.lastIndexOf("/") + 1);
        }
        // With mydb this becomes mydb_monitor_value.monitor_value, which the following
        // replacements substitute for the raw table placeholder.
        TABLE_MONITOR_VALUE = databaseName + TABLE_MONITOR_VALUE;
        DELETE_FROM_MONITOR_VALUE = DELETE_FROM_MONITOR_VALUE.replace(TABLE_MONITOR_VALUE_NAME, TABLE_MONITOR_VALUE);
        QUERY_FIRST_MONITOR_VALUE_TIMESTAMP = QUERY_FIRST_MONITOR_VALUE_TIMESTAMP.replace(TABLE_MONITOR_VALUE_NAME, TABLE_MONITOR_VALUE);
        QUERY_LAST_MONITOR_VALUE_TIMESTAMP = QUERY_LAST_MONITOR_VALUE_TIMESTAMP.replace(TABLE_MONITOR_VALUE_NAME, TABLE_MONITOR_VALUE);
        SELECT_MONITOR_VALUE_SQL = SELECT_MONITOR_VALUE_SQL.replace(TABLE_MONITOR_VALUE_NAME, TABLE_MONITOR_VALUE);
        QUERY_LAST_HISTO_MONITOR_VALUE_TIMESTAMP = QUERY_LAST_HISTO_MONITOR_VALUE_TIMESTAMP.replace(DATABASE_NAME, databaseName);
        INSERT_HISTO_SQL = INSERT_HISTO_SQL.replace(DATABASE_NAME, databaseName);
        LOCK_MONITOR_VALUES = LOCK_MONITOR_VALUES.replace(DATABASE_NAME, TABLE_MONITOR_VALUE);
        // The first run starts immediately and later runs follow every histoFrequency ms. The same
        // value becomes the window length of the task.
        timer.schedule(new HistoMonitorTask(histoFrequency), 0, histoFrequency);
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setKeepMonitorDataInHours(int keepMonitorDataInHours) {
        this.keepMonitorDataInHours = keepMonitorDataInHours;
    }

    public void setHistoFrequency(long histoFrequency) {
        this.histoFrequency = histoFrequency;
    }

    /**
     * Catches up historisation for every component in fixed windows, then enforces raw-data
     * retention for that component before moving on to the next.
     */
    protected class HistoMonitorTask extends TimerTask {

        private final long period;

        public HistoMonitorTask(long period) {
            this.period = period;
        }

        @Override
        public void run() {
            try {
                List<Long> componentIds = retrieveComponentIds();
                // Captured once per run, so every component in the run uses the same upper bound
                // and the same retention cutoff.
                long now = new Date().getTime();
                for (Long compId : componentIds) {
                    Long lastHistoMonitorValueTimeStamp = retrieveLastHistoMonitorValueTimeStamp(compId);
                    Long from = null;
                    // With no histo row yet, processing starts from the oldest raw row. A
                    // component with no raw rows at all is skipped, including its deletion step.
                    if (lastHistoMonitorValueTimeStamp == null) {
                        // no histo monitor_value stored: get the first
                        // monitor.value timestamp
                        from = retrieveFirstMonitorValueTimeStamp(compId);
                        if (from == null) {
                            // no monitor.value stored in the table. nothing to
                            // do
                            continue;
                        }
                    } else {
                        from = lastHistoMonitorValueTimeStamp;
                    }
                    // Only windows that end before now are processed. For example, from=0,
                    // period=30000 and now=100000 give windows ending at 30000, 60000 and 90000.
                    // The window ending at 120000 waits for a later run.
                    long to = from + period;
                    while (to < now) {
                        // An exception thrown here ends the loop, so the remaining components are
                        // not processed until the next run.
                        histoMonitorsForComponent(compId, from, to);
                        from = to;
                        to = from + period;
                    }
                    // Cutoff is now minus the retention hours. For example, 24 hours and
                    // now=1000000000 ms give 1000000000 - 86400000 = 913600000.
                    Calendar calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("utc"));
                    calendarUtc.setTimeInMillis(now);
                    calendarUtc.add(Calendar.HOUR, -keepMonitorDataInHours);
                    deleteMonitorsForComponent(compId, calendarUtc.getTimeInMillis());
                }
            } catch (Throwable e) {
                String errorMessage = "Error during HistoMonitorTask";
                log.error(errorMessage, e);
            }

        }
        
    };

    /**
     * On any error it logs and returns the ids gathered so far, possibly none, so that run
     * processes fewer components or none.
     */
    protected List<Long> retrieveComponentIds() {
        Connection connection = null;
        List<Long> componentIds = new ArrayList<Long>();
        try {
            connection = dataSource.getConnection();

            Statement st = null;
            st = connection.createStatement();
            ResultSet resultSet = st.executeQuery("SELECT CMP_ID FROM component");
            while (resultSet.next()) {
                // The id returned by DBMonitorAppender.formatDBMonitorValueId(CMP_ID, 0) becomes
                // the lower bound of that component's id range in every query.
                Long firstMonitorId = DBMonitorAppender.formatDBMonitorValueId(resultSet.getInt(1), 0);
                componentIds.add(firstMonitorId);
            }
            return componentIds;

        } catch (Throwable sqle) {
            log.error("Error during componentIds retrieval", sqle);
        } finally {
            DBHelper.closeConnection(connection);
        }
        return componentIds;
    }

    /**
     * Aggregates one window for one component and writes each MV_ID's result as a histo row
     * stamped with the window end. It returns the number of rows batched, and wraps any failure in
     * an Exception that is rethrown to the caller.
     */
    protected int histoMonitorsForComponent(long componentId, long from, long to) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("Start histo monitor for component " + componentId + " from= " + new Date(from) + " to=" + new Date(to));
        }
        long startHisto = System.currentTimeMillis();
        Connection connection = null;
        Connection insertConnection = null;
        ResultSet resultSet = null;
        int nbInsert = 0;
        try {
            connection = dataSource.getConnection();
            // The select runs at READ UNCOMMITTED, so it may include rows from transactions that
            // have not yet committed.
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

            Statement selectStatement = null;
            selectStatement = connection.createStatement();

            String selectQuery = SELECT_MONITOR_VALUE_SQL.replace("$MV_ID", String.valueOf(componentId)).replace("$MV_TIMESTAMP_FROM", String.valueOf(from))
                    .replace("$MV_TIMESTAMP_TO", String.valueOf(to));

            resultSet = selectStatement.executeQuery(selectQuery);

            boolean hasNext = resultSet.next();

            // A second connection does the inserts while the result set on the first is still
            // open.
            insertConnection = dataSource.getConnection();
            // An empty window writes nothing and returns 0. The stored latest histo timestamp then
            // stays unchanged, so the next run starts again from it.
            if (hasNext) {

                PreparedStatement insertStatement = insertConnection.prepareStatement(INSERT_HISTO_SQL);

                while (hasNext) {
                    long id = resultSet.getLong(1);
                    Double avg = (Double) resultSet.getObject(2);
                    Double total = (Double) resultSet.getObject(3);
                    Double max = (Double) resultSet.getObject(4);

                    insertStatement.setLong(1, id);
                    // Storing the window end is what retrieveLastHistoMonitorValueTimeStamp later
                    // returns as the next from.
                    insertStatement.setLong(2, to);
                    setDoubleOrNull(insertStatement, 3, avg);
                    setDoubleOrNull(insertStatement, 4, total);
                    setDoubleOrNull(insertStatement, 5, max);
                    insertStatement.addBatch();
                    nbInsert++;
                    hasNext = resultSet.next();
                }
                // All rows of the window go to the database in a single executeBatch.
                insertStatement.executeBatch();
                insertStatement.close();

            }
            if (log.isDebugEnabled()) {
                log.debug("Found " + nbInsert + " entries for component = " + componentId);
            }
            resultSet.close();
            selectStatement.close();
        } catch (Throwable sqle) {
            String errorMessage = "Error during dbmonitors historisation " +
                    "from " + from + " to " + to + " for component " + componentId;
            log.error(errorMessage, sqle);
            throw new Exception(errorMessage, sqle);
        } finally {
            DBHelper.closeConnection(connection);
            DBHelper.closeConnection(insertConnection);
        }
        long endHisto = System.currentTimeMillis();
        if (log.isDebugEnabled()) {
            log.debug("End histo monitor for component " + componentId + " in " + (endHisto - startHisto) + " ms ");
        }
        return nbInsert;
    }
    
    /**
     * Binds SQL NULL when the aggregate is null, for example an AVG over a column whose values are
     * all NULL, instead of unboxing the Double.
     */
    private void setDoubleOrNull(PreparedStatement insertStatement, int index, Double value) throws SQLException {
        if(value!=null) {
            insertStatement.setDouble(index, value);
        } else {
            insertStatement.setNull(index, Types.NULL);
        }
    }

    protected Long retrieveLastMonitorValueTimeStamp(Long compId) throws Exception {
        String query = QUERY_LAST_MONITOR_VALUE_TIMESTAMP.replace("$MV_ID", String.valueOf(compId));
        Connection connection = null;
        Long timestamp = null;
        try {
            connection = dataSource.getConnection();
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

            Statement st = null;
            st = connection.createStatement();
            ResultSet resultSet = st.executeQuery(query);
            // An empty result leaves timestamp null, which callers read as no data.
            if (resultSet.first()) {
                timestamp = resultSet.getLong("MV_TIMESTAMP");
            }
            st.close();
        } catch (Throwable sqle) {
            String errorMessage = "Error during retrieveLastMonitorValueTimeStamp historisation " + " for component "
                    + compId;
            log.error(errorMessage, sqle);
            throw new Exception(errorMessage, sqle);

        } finally {
            DBHelper.closeConnection(connection);
        }
        return timestamp;

    }

    /**
     * Returns the oldest raw MV_TIMESTAMP in the component's range, or null if none exists.
     * Failures are logged and rethrown as Exception.
     */
    protected Long retrieveFirstMonitorValueTimeStamp(Long compId) throws Exception {
        String query = QUERY_FIRST_MONITOR_VALUE_TIMESTAMP.replace("$MV_ID", String.valueOf(compId));
        Connection connection = null;
        Long timestamp = null;
        try {
            connection = dataSource.getConnection();
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            connection.setAutoCommit(false);
            Statement st = null;
            st = connection.createStatement();
            ResultSet resultSet = st.executeQuery(query);
            if (resultSet.first()) {
                timestamp = resultSet.getLong("MV_TIMESTAMP");
            }
            st.close();
        } catch (Throwable sqle) {
            String errorMessage = "Error during retrieveFirstMonitorValueTimeStamp historisation " + " for component "
                    + compId;
            log.error(errorMessage, sqle);
            throw new Exception(errorMessage, sqle);

        } finally {
            DBHelper.closeConnection(connection);
        }
        return timestamp;
    }

    /**
     * Returns the newest HMV_TIMESTAMP for the component, or null if nothing has been historised
     * yet. The task treats that null as a cue to start from the first raw row.
     */
    protected Long retrieveLastHistoMonitorValueTimeStamp(Long compId) throws Exception {
        String query = QUERY_LAST_HISTO_MONITOR_VALUE_TIMESTAMP.replace("$HMV_ID", String.valueOf(compId));
        Connection connection = null;
        Long timestamp = null;
        try {
            connection = dataSource.getConnection();

            Statement st = null;
            st = connection.createStatement();
            ResultSet resultSet = st.executeQuery(query);
            if (resultSet.first()) {
                timestamp = resultSet.getLong("HMV_TIMESTAMP");
            }
            st.close();
        } catch (Throwable sqle) {
            String errorMessage = "Error during retrieveLastHistoMonitorValueTimeStamp historisation " + " for component "
                    + compId;
            log.error(errorMessage, sqle);
            throw new Exception(errorMessage, sqle);

        } finally {
            DBHelper.closeConnection(connection);
        }
        return timestamp;
    }

    /**
     * Deletes the component's raw rows older than deleteToTimestamp under a table write lock, then
     * commits. On failure it rolls back and rethrows. It returns the number of rows deleted.
     */
    public int deleteMonitorsForComponent(Long componentId, long deleteToTimestamp) throws Exception {
        long startDelete = System.currentTimeMillis();
        if (log.isDebugEnabled()) {
            log.debug("Start delete monitor for component " + componentId + " to keep only " + keepMonitorDataInHours + " hours in table monitor_value");
        }
        Connection connection = null;
        int nbDelete = 0;
        try {
            connection = dataSource.getConnection();
            // With autocommit off, the delete becomes visible only at the commit below and can be
            // rolled back on error.
            connection.setAutoCommit(false);
            Statement lockStatement = connection.createStatement();
            // The lock is built from the qualified table name set by start(), which must have run
            // already.
            lockStatement.execute("LOCK TABLES " + TABLE_MONITOR_VALUE + " WRITE");
            lockStatement.close(); 
            Statement st = connection.createStatement();
            
            String deleteFromMonitorValue = DELETE_FROM_MONITOR_VALUE.replace("$MV_ID", String.valueOf(componentId.longValue()))
                    .replace("$MV_TIMESTAMP_TO", String.valueOf(deleteToTimestamp));
            nbDelete = st.executeUpdate(deleteFromMonitorValue);
            st.close();
            connection.commit();
        } catch (Throwable sqle) {
            String errorMessage = "Error during deleteMonitorsForComponent " + " for component "
                    + componentId + " and toTimeStamp=" + deleteToTimestamp;
            log.error(errorMessage, sqle);
            if (connection != null) {
                connection.rollback();
            }
            throw new Exception(errorMessage, sqle);
        } finally {
            // Releasing the lock in finally frees the table on both success and failure before the
            // connection is closed.
            if (connection != null) {
                Statement unlockStatement = connection.createStatement();
                unlockStatement.execute(UNLOCK_MONITOR_VALUES);
                unlockStatement.close();
            }
            DBHelper.closeConnection(connection);
        }
        long endDelete = System.currentTimeMillis();
        if (log.isDebugEnabled()) {
            log.debug("End delete monitor_value for component " + componentId + " before date=" + deleteToTimestamp +
                    " in " + (((endDelete - startDelete)) / 1000) + " sec " + nbDelete + " row deleted");

        }
        return nbDelete;

    }

}
