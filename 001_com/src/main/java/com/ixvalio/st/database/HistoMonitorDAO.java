/*
 * Reads the stored history samples of one monitor on one component within a timestamp window and
 * returns them as DBMonitorValue entities. The query runs in its own transaction, opened through
 * the DAO base class. That transaction is committed on success; on any exception it is rolled back
 * and the exception is rethrown.
 */
package com.ixvalio.st.database;

import com.ixvalio.util.appender.DBMonitorAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoMonitorDAO extends DAO {
    private static final Logger log = LoggerFactory
            .getLogger(HistoMonitorDAO.class);

    public HistoMonitorDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * Both bounds are inclusive against HMV_TIMESTAMP, so a sample stamped exactly at from or to
     * is returned, and from greater than to yields an empty list.
     */
    public List<DBMonitorValue> findMonitorValues(DBComponent component, String monitorName, long monitorId, long from, long to) throws Exception {
        beginTransaction();
        try {
            List<DBMonitorValue> results = new ArrayList<DBMonitorValue>();
            // Rows are matched on one key that DBMonitorAppender derives from the component id and
            // the monitor id, not on the two ids separately.
            Long calculatedId = DBMonitorAppender.formatDBMonitorValueId(component.getId(), monitorId);
            // names are embedded as SQL literals, so single quotes are doubled
            // the columns take the monitor_value names, which the DBMonitorValue mapping reads
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(new StringBuilder(
                    "select HMV_ID as MV_ID, '")
                    .append(String.valueOf(monitorName).replace("'", "''"))
                    .append("' as MV_MNT_NAME, '")
                    .append(String.valueOf(component.getName()).replace("'", "''"))
                    .append("' as MV_CMP_NAME, ")
                    .append("HMV_TIMESTAMP as MV_TIMESTAMP, HMV_NB_SEC as MV_NB_SEC, HMV_AVG as MV_AVG, HMV_TOTAL as MV_TOTAL, HMV_LAST as MV_LAST, HMV_MAX as MV_MAX from histo_monitor_value WHERE HMV_ID = ")
                    .append(calculatedId)
                    .append(" and HMV_TIMESTAMP>=")
                    .append(from)
                    .append(" and HMV_TIMESTAMP<=")
                    .append(to).toString())
                    .addEntity(DBMonitorValue.class);
            
            // A null monitorName or component name reaches the query through String.valueOf, so
            // its column shows the text "null".
            results = query.list();
            commit();
            return results;
        } catch (Exception re) {
            log.error("Error while searching monitors for the component:"+component, re);
            // Rolling back keeps the current session's transaction from being left open before the
            // exception is passed on unchanged.
            rollback();
            throw re;
        }
    }
}
