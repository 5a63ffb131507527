/*
 * Reads DBUserGroup rows through the current Hibernate session, logging and rethrowing any runtime
 * failure.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserGroupDAO extends DAO {

  private static final Logger log = LoggerFactory.getLogger(UserGroupDAO.class);

  public UserGroupDAO(SessionFactory sessionFactory) {
    super(sessionFactory);
  }

  public DBUserGroup findById(String id) {
    if (log.isDebugEnabled()) {
      log.debug("getting Tradegroup instance with id: " + id);
    }
    try {
      // Loads by primary key using the entity name, so unlike findAll it does not check the
      // deleted flag; Session.get returns null when no row exists.
      DBUserGroup instance =
          (DBUserGroup) sessionFactory.getCurrentSession().get(
              "com.ixvalio.st.database.DBUserGroup", id);
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  @SuppressWarnings("unchecked")
  public List<DBUserGroup> findAll() {
    if (log.isDebugEnabled()) {
      log.debug("finding StUser instance by example");
    }
    try {
      List<DBUserGroup> results =
          sessionFactory.getCurrentSession().createQuery(
              "from DBUserGroup as group where group.deleted='F'").list();
      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }
}
