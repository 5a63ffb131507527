/*
 * Hibernate DAO for audit log records that also generates their string IDs. Once nodeName is set,
 * afterPropertiesSet runs init. init finds the highest existing ID for today and this node and
 * seeds an in-memory counter from its last eight digits. getNextID combines today's date, the node
 * name and the incremented counter into a new ID. The query methods use the session factory's
 * current session, take HQL text from the caller and bind the begin and end timestamps by name
 * when they are given.
 */
package com.ixvalio.st.database;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * DAO of DBAuditLog.</br>
 * <p>
 */
public class AuditLogDAO extends DAO implements InitializingBean {
	private final static Logger log = LoggerFactory.getLogger(AuditLogDAO.class);

	private static final String ENDTIME_STAMP = "endtimeStamp";
	private static final String BEGINTIME_STAMP = "begintimeStamp";

	// "A" + date + node name + sequence number (8 digits)
	private final static String AUDIT_LOG_ID_FORMAT = "A%1$tY%1$tm%1$td%2$2s%3$08d";
	/**
	 * Uses the same prefix as the ID format, and "%%" becomes a literal "%", so the LIKE pattern
	 * matches every ID of the current day and node. The node name is right-aligned in at least two
	 * characters, so a one-letter name "N" appears as " N".
	 */
	private final static String MINID_FORMAT = "A%1$tY%1$tm%1$td%2$2s%%";

	/**
	 * Equals the 8-digit, zero-padded width of the sequence field in AUDIT_LOG_ID_FORMAT. init
	 * parses exactly this many trailing characters.
	 */
	private final static int SIZE_OF_ID = 8;

	/** date and number to add to the id */
	protected AtomicLong auditLogSeqNumSeqNum;

	private String nodeName;

	public AuditLogDAO(SessionFactory sessionFactory)
	{
		super(sessionFactory);
	}
	/**
	 * Initializes the audit log ID sequence from the database.
	 */
	private void init() {
		long start = System.nanoTime();
		beginTransaction();
		try {
			String idPattern = String.format(MINID_FORMAT,
					Calendar.getInstance(), nodeName);
			// max(id) compares strings. It picks the highest sequence only because every ID
			// sharing this prefix pads the sequence to the same width. Example: a last ID ending
			// in "00000041" seeds 41, so the next ID ends in "00000042".
			String lastId = (String) sessionFactory
					.getCurrentSession()
					.createQuery(
							"select max(id) from DBAuditLog where id like :id")
					.setString("id", idPattern).uniqueResult();
			commit();
			if (lastId != null) {
				String id = lastId;
				auditLogSeqNumSeqNum = new AtomicLong(Long.parseLong(id
						.substring(id.length() - SIZE_OF_ID, id.length())));
			} else {
				// Covers the case where this node has no ID yet today: the counter starts at 0, so
				// the first ID ends in "00000001".
				auditLogSeqNumSeqNum = new AtomicLong();
			}
			log.info("Max usage log ID sequence number#"
					+ auditLogSeqNumSeqNum);
		} catch (Exception e) {
			log.error("Error while initializing id generator", e);
			rollback();
		}
		// The nanosecond difference multiplied by 0.000001 gives milliseconds.
		double diff = (System.nanoTime() - start) * 0.000001d;
		log.info("UsageLogDAO : " + diff + "ms");
	}

	/**
	 * Find all Usage log.
	 *
	 * @param alias
	 * @param query
	 * @param begin
	 * @param end
	 * @param pageSize
	 * @param pageNum
	 * @return DBAuditLogReadOnly records
	 */
	@SuppressWarnings("unchecked")
	public List<DBAuditLogReadOnly> findAll(String alias, String query,
			Date begin, Date end, Integer pageSize, Integer pageNum) {
		try {
			Query hbmQuery = sessionFactory.getCurrentSession().createQuery(
					query);
			if (begin != null) {
				hbmQuery.setParameter(BEGINTIME_STAMP, begin);
			}

			if (end != null) {
				hbmQuery.setParameter(ENDTIME_STAMP, end);
			}

			if (pageSize != null && pageNum != null) {
				// Pages are numbered from 1. With pageSize 20 and pageNum 3, the first 40 rows are
				// skipped and up to 20 are returned. If either value is null, every row is
				// returned.
				hbmQuery.setMaxResults(pageSize).setFirstResult(
						(pageNum - 1) * pageSize);
			}

			// The alias must be one declared in the caller's query, since the READ lock is applied
			// to it by name.
			hbmQuery.setLockMode(alias, LockMode.READ);

			return hbmQuery.list();
		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}

	public long count(String query, Date begin, Date end) {
		try {

			// The caller passes text starting at "from ...". It is prefixed with count(*) and
			// binds the same parameter names as findAll, so one query text serves both the page
			// and the total.
			query = "select count(*) " + query;
			Query hbmQuery = sessionFactory.getCurrentSession().createQuery(
					query);
			if (begin != null) {
				hbmQuery.setParameter(BEGINTIME_STAMP, begin);
			}

			if (end != null) {
				hbmQuery.setParameter(ENDTIME_STAMP, end);
			}

			return (Long) hbmQuery.uniqueResult();
		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}

	/**
	 * Find list of DBAuditLogReadOnly by list of auditIDs
	 *
	 * @param auditIDs
	 *            - the list of auditIDs
	 * @return list of DBAuditLogReadOnly
	 */
	@SuppressWarnings("unchecked")
	public List<DBAuditLogReadOnly> findByIDs(List<Long> auditIDs) {
		// Returns early for a null or empty list, so no query is built with an empty disjunction.
		if (auditIDs == null || auditIDs.isEmpty()) {
			return Collections.emptyList();
		}
		if (log.isDebugEnabled()) {
			log.debug("getting DBAuditLogReadOnly instance with sessionId: "
					+ auditIDs);
		}
		try {

			Criteria criteria = sessionFactory.getCurrentSession()
					.createCriteria(DBAuditLogReadOnly.class);

			// build criteria
			Disjunction disjunction = Restrictions.disjunction();

			// Adds one equality per ID, OR-ed together, so a list of three IDs becomes id = a or
			// id = b or id = c.
			for (Long id : auditIDs) {
				disjunction.add(Restrictions.eq("id", id));
			}
			criteria.add(disjunction);

			return criteria.list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public String getNextID() {
		// incrementAndGet gives concurrent callers distinct numbers. The date is read on each call
		// but the counter is never reseeded, so after the day changes numbering continues instead
		// of restarting.
		String nextUsageLogID = String.format(AUDIT_LOG_ID_FORMAT,
				Calendar.getInstance(), nodeName,
				auditLogSeqNumSeqNum.incrementAndGet());
		return nextUsageLogID;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// nodeName must be set before init runs, because it is part of both the LIKE pattern and
		// every generated ID.
		if (nodeName == null) {
			throw new IllegalArgumentException("'nodeName' is required");
		}
		init();
	}
}
