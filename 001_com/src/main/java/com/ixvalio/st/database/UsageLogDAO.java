package com.ixvalio.st.database;

import java.io.Serializable;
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
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * A data access object (DAO) defines simple interfaces for accessing
 * application data.
 */
public class UsageLogDAO extends DAO implements InitializingBean {

  private static final Logger log = LoggerFactory.getLogger(UsageLogDAO.class);
  private String nodeName;
  /**
   * "U" + yyyyMMdd + node name padded to width 2 + an 8-digit sequence.
   */
  private static final String USAGE_LOG_ID_FORMAT = "U%1$tY%1$tm%1$td%2$2s%3$08d";
  /**
   * The trailing "%%" yields a literal '%', turning the prefix into a LIKE pattern for today's IDs
   * on this node.
   */
  private static final String MINID_FORMAT = "U%1$tY%1$tm%1$td%2$2s%%";
  private static final int SIZE_OF_ID = 8;
  protected AtomicLong usageLogSeqNumSeqNum;

  public UsageLogDAO(SessionFactory sessionFactory) {
    super(sessionFactory);
  }

  /**
   * Called only from afterPropertiesSet, after nodeName has been checked to be non-null. It logs
   * how long the startup lookup took, in milliseconds.
   */
  private void init() {
    long start = System.nanoTime();
    beginTransaction();
    // acquire sequence numbers for usage log connection
    try {
      String idPrefix = String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);
      String lastId =
          (String) sessionFactory
              .getCurrentSession()
              .createQuery("select max(id) from DBUsageLog where id like :id")
              .setString("id", idPrefix).uniqueResult();
      commit();
      // With no log rows for today on this node, the sequence starts at 0.
      if (lastId != null) {
        String id = lastId;
        usageLogSeqNumSeqNum = new AtomicLong(Long.parseLong(id.substring(id.length()
            - SIZE_OF_ID, id.length())));

      } else {
        usageLogSeqNumSeqNum = new AtomicLong();
      }
      log.info("Max usage log ID sequence number#" + usageLogSeqNumSeqNum);
    } catch (Exception e) {
      log.error("Error while initializing id generator", e);
      rollback();
    }
    double diff = ((System.nanoTime() - start)) * 1.0e-6;
    log.info("UsageLogDAO : " + diff + "ms");
  }

  /**
   * get usage log items from db
   * 
   * @param alias
   *          alias name for <code>DBUsageLog</code>
   * @param query
   *          HQL to be executed
   * @param begin
   *          begin time for the query interval
   * @param end
   *          end time for the query interval
   * @param pageSize
   *          pageSize for the query result
   * @param pageNum
   *          pageNum for the query result
   * @return the list of UsageLog items
   */
  @SuppressWarnings("unchecked")
  public List<DBUsageLog> findAll(String alias, String query, Date begin, Date end,
      Integer pageSize, Integer pageNum) {
    try {
      Query hbmQuery = sessionFactory.getCurrentSession().createQuery(query);
      if (begin != null) hbmQuery.setParameter("begintime", begin);
      if (end != null) hbmQuery.setParameter("endtime", end);

      // pageNum is 1-based. For example, pageSize 20 with pageNum 3 skips 40 rows and returns up
      // to 20. Paging applies only when both values are given.
      if (pageSize != null && pageNum != null) {
        hbmQuery.setMaxResults(pageSize.intValue()).setFirstResult(
            (pageNum.intValue() - 1) * pageSize.intValue());
      }

      hbmQuery.setLockMode(alias, LockMode.READ);
      return hbmQuery.list();
    } catch (RuntimeException re) {
      log.error("", re);
      throw re;
    }
  }

  /**
   * get total count of UsageLog items filtered by specific criteria
   * 
   * @param query
   *          HQL which is to be executed
   * @param begin
   *          begin time for the query interval
   * @param end
   *          end time for the query interval
   * @return total count of usage log items
   */
  public long count(String query, Date begin, Date end) {
    try {
      // The query passed in must start at "from ..." with no select clause, because "select
      // count(*)" is prepended to it.
      query = "select count(*) " + query; // We should
                                          // omit
                                          // "select <alias>" mayby do we
                                          // have a better solution?
      Query hbmQuery = sessionFactory.getCurrentSession().createQuery(query);

      if (begin != null) hbmQuery.setParameter("begintime", begin);
      if (end != null) hbmQuery.setParameter("endtime", end);
      // count(*) comes back as a Long.
      return ((Long) hbmQuery.uniqueResult()).longValue();
    } catch (RuntimeException re) {
      log.error("", re);
      throw re;
    }
  }

  /**
   * Get a collection of UsageLog items from the db
   * 
   * @param usageLogIDs
   *          usageLogItems which are to be loaded
   * @return a collection of UsageLogItems which have been loaded
   */
  @SuppressWarnings("unchecked")
  public List<DBUsageLog> findByIDs(List<String> usageLogIDs) {
    // A null or empty list returns an empty list without touching the database.
    if (usageLogIDs == null || usageLogIDs.isEmpty()) {
      return Collections.emptyList();
    }
    if (log.isDebugEnabled()) {
      log.debug("getting DBUsageLog instance with sessionId: " + usageLogIDs);
    }
    try {
      Criteria criteria = sessionFactory.getCurrentSession().createCriteria(DBUsageLog.class);
      // Matches any listed id through an OR of equalities, so duplicate ids do not duplicate rows.
      Disjunction disjunction = Restrictions.disjunction();
      for (String id : usageLogIDs)
        disjunction.add(Restrictions.eq("id", id));

      criteria.add(disjunction);
      return criteria.list();
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  /**
   * Returns the most recent entry for this node whose logonStatus is 0. A null user gives null.
   */
  public DBUsageLog findLastUsageLogByUserIdForTheCurrentNode(String userID) {
    if (userID == null) {
      return null;
    }
    Criteria mainCriteria = sessionFactory.getCurrentSession().createCriteria(DBUsageLog.class);
    mainCriteria.add(Restrictions.eq("nodeName", nodeName));
    mainCriteria.add(Restrictions.eq("userId", userID));
    mainCriteria.add(Restrictions.eq("logonStatus", 0));
    mainCriteria.addOrder(Order.desc("time"));
    return (DBUsageLog) mainCriteria.setMaxResults(1).uniqueResult();
  }

  /**
   * Persists the passed usage log item
   * 
   * @param object
   *          usage log item
   */
  @Override
  public Serializable save(Object object) {
    return super.save(object);
  }

  public DBUsageLog findLastUsageLogByUserIdForAdminNode(String userID) {
    if (userID == null) {
      return null;
    }
    Criteria mainCriteria = sessionFactory.getCurrentSession().createCriteria(DBUsageLog.class);
    mainCriteria.add(Restrictions.eq("userId", userID));
    mainCriteria.add(Restrictions.eq("onAdminNode", true));
    mainCriteria.addOrder(Order.desc("time"));
    return (DBUsageLog) mainCriteria.setMaxResults(1).uniqueResult();
  }

  public DBUsageLog findLastUsageLogByUserIdAndLastConnectedStatusForAdminNode(
      String userID) {
    if (userID == null) {
      return null;
    }
    Criteria mainCriteria = sessionFactory.getCurrentSession().createCriteria(DBUsageLog.class);
    mainCriteria.add(Restrictions.eq("userId", userID));
    mainCriteria.add(Restrictions.eq("logonStatus", 0));
    mainCriteria.add(Restrictions.eq("onAdminNode", true));
    mainCriteria.addOrder(Order.desc("time"));
    return (DBUsageLog) mainCriteria.setMaxResults(1).uniqueResult();
  }

  public DBUsageLog findLastUsageLogByUserIdAndLastDisConnectedStatusForAdminNode(
      String userID) {
    if (userID == null) {
      return null;
    }
    Criteria mainCriteria = sessionFactory.getCurrentSession().createCriteria(DBUsageLog.class);
    mainCriteria.add(Restrictions.eq("userId", userID));
    // Here a disconnection is recognised by a null logonStatus, while connected searches use 0.
    mainCriteria.add(Restrictions.isNull("logonStatus"));
    mainCriteria.add(Restrictions.eq("onAdminNode", true));
    mainCriteria.addOrder(Order.desc("time"));
    return (DBUsageLog) mainCriteria.setMaxResults(1).uniqueResult();
  }

  /**
   * Thread-safe increment. The date part is taken from the current clock.
   */
  public String getNextID() {
    final String nextUsageLogID =
        String.format(USAGE_LOG_ID_FORMAT, Calendar.getInstance(), nodeName,
            usageLogSeqNumSeqNum.incrementAndGet());
    return nextUsageLogID;
  }

  /**
   * @param nodeName
   *          the nodeName to set
   */
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  /**
   * @return the nodeName
   */
  public String getNodeName() {
    return nodeName;
  }

  @Override
  public void afterPropertiesSet() throws Exception {
    if (nodeName == null) throw new IllegalArgumentException("'nodeName' is required");
    init();
  }
}
