/*
 * Reads monitoring data through Hibernate: the components, the monitors linked to a component, a
 * component's runs in a time window, and its monitor values. Every query method opens a
 * transaction with the inherited helpers and commits before returning. On any exception it logs,
 * rolls back and rethrows the same exception. findMonitorValues also needs the JDBC URL of the
 * session's connection, which the inner Work class captures, to build the name of the schema
 * holding the values.
 */
package com.ixvalio.st.database;

import com.ixvalio.util.appender.DBMonitorAppender;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.jdbc.Work;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MonitorDAO extends DAO {
	private static final Logger log = LoggerFactory.getLogger(MonitorDAO.class);

	public MonitorDAO(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@SuppressWarnings("unchecked")
	public List<DBComponent> findAllComponents() throws Exception {
		beginTransaction();
		try {
			List<DBComponent> results = new ArrayList<DBComponent>();
			// The criteria carries no restrictions, so every DBComponent row is returned.
			Criteria criteria = sessionFactory.getCurrentSession().createCriteria(DBComponent.class);
			results = criteria.list();
			commit();
			return results;
		} catch (Exception re) {
			log.error("Error while searching components :");
			rollback();
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBMonitor> findAllMonitorsByComponentName(DBComponent dbComponent) throws Exception {
		beginTransaction();
		try {
			List<DBMonitor> results = new ArrayList<DBMonitor>();
			// Native SQL joins monitor to component_monitor on the monitor id and keeps links
			// whose component id equals the given component's; addEntity maps the MNT_ID and
			// MNT_NAME columns onto DBMonitor.
			SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery("SELECT MNT_ID, MNT_NAME " + "FROM monitor, component_monitor " + "WHERE CMNT_CMP_ID = " + dbComponent.getId() + " and MNT_ID = CMNT_MNT_ID")
					.addEntity(DBMonitor.class);
			results = query.list();
			commit();
			return results;
		} catch (Exception re) {
			log.error("Error while searching monitors for the component:" + dbComponent, re);
			rollback();
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBComponentRun> findAllRuns(DBComponent dbComponent, long from, long to) throws Exception {
		beginTransaction();
		try {
			List<DBComponentRun> results = new ArrayList<DBComponentRun>();
			// Both bounds are inclusive, so a run whose timestamp equals from or to is returned.
			Query query = sessionFactory.getCurrentSession().createQuery("FROM DBComponentRun WHERE id = :id and timestamp >= :from and timestamp <= :to");
			query.setParameter("id", dbComponent.getId());
			query.setParameter("from", from);
			query.setParameter("to", to);
			results = query.list();

			// no run in the period: fall back to the most recent one
			if (results.isEmpty()) {
				Query last = sessionFactory.getCurrentSession().createQuery("FROM DBComponentRun WHERE id = :id order by timestamp desc");
				last.setParameter("id", dbComponent.getId());
				// The fallback run may lie outside [from, to]; this branch yields at most one
				// element, or an empty list if the component has no run at all.
				last.setMaxResults(1);
				results = last.list();

			}

			commit();
			return results;
		} catch (Exception re) {
			log.error("Error while searching runs for the component:" + dbComponent.getName(), re);
			rollback();
			throw re;
		}
	}

	/**
	 * Work callback that only records the JDBC URL of the connection Hibernate hands it; doWork
	 * runs it before returning, so url is set when read.
	 */
	class MyWork implements Work {
		String url;

		@Override
		public void execute(Connection connection) throws SQLException {
			url = connection.getMetaData().getURL();
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBMonitorValue> findMonitorValues(DBComponent component, String monitorName, long monitorId, long from, long to) throws Exception {
		beginTransaction();
		try {
			List<DBMonitorValue> results = new ArrayList<DBMonitorValue>();

			// Monitor values are keyed by one id that the appender's formatter builds from the
			// component and monitor ids, so the query matches that combined id.
			Long calculatedId = DBMonitorAppender.formatDBMonitorValueId(component.getId(), monitorId);

			// the monitor values live in a separate schema named after the current database
			MyWork work = new MyWork();
			sessionFactory.getCurrentSession().doWork(work);
			final String url = work.url;
			String databaseName;
			// The database name is the URL text after the last slash, cut at the first question
			// mark if present; ".../trade?opt=1" gives "trade", and the schema queried becomes
			// trade_monitor_value.
			if (url.contains("?")) {
				databaseName = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
			} else {
				databaseName = url.substring(url.lastIndexOf("/") + 1);
			}

			// Monitor and component names are selected as bound constants so the MV_MNT_NAME and
			// MV_CMP_NAME columns the DBMonitorValue mapping expects are filled; the timestamp
			// bounds are inclusive.
			SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery("select MV_ID, :monitorName as MV_MNT_NAME, " + ":componentName as MV_CMP_NAME, " + "MV_TIMESTAMP, MV_NB_SEC, MV_AVG, MV_TOTAL, MV_LAST, MV_MAX " + "from " + databaseName + "_monitor_value.monitor_value " + "WHERE MV_ID = " + calculatedId + " and MV_TIMESTAMP>=" + from + " and MV_TIMESTAMP<=" + to)

			.addEntity(DBMonitorValue.class);
			query.setString("monitorName", monitorName);
			query.setString("componentName", component.getName());

			results = query.list();
			commit();
			return results;
		} catch (Exception re) {
			log.error("Error while searching monitors for the component:" + component, re);
			rollback();
			throw re;
		}
	}

}
