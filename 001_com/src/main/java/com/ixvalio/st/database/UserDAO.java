/*
 * Reads DBUser rows through the current Hibernate session, and every query keeps only users whose
 * deleted flag is 'F', so soft-deleted users are never returned. Failures are logged and rethrown
 * unchanged.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserDAO extends DAO {

  private static final Logger log = LoggerFactory.getLogger(UserDAO.class);

  public UserDAO(SessionFactory sessionFactory) {
    super(sessionFactory);
  }

  /**
   * Returns null when the ID is unknown or the user is marked deleted; uniqueResult throws if
   * several live rows share the ID.
   */
  public DBUser findById(String id) {
    if (log.isDebugEnabled()) {
      log.debug("getting StUser instance with id: " + id);
    }
    try {
      DBUser instance =
          (DBUser) sessionFactory
              .getCurrentSession()
              .createQuery(
                  "from DBUser as user where user.deleted='F' and user.id = :id")
              .setParameter("id", id).uniqueResult();
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  /**
   * Matches the login exactly as stored; null when no live user has it, and an error if more than
   * one does.
   */
  public DBUser findByLogin(String login) {
    if (log.isDebugEnabled()) {
      log.debug("getting StUser instance with login: " + login);
    }
    try {
      DBUser instance =
          (DBUser) sessionFactory
              .getCurrentSession()
              .createQuery(
                  "from DBUser as user where user.deleted='F' and user.login = :login")
              .setString("login", login)
              .uniqueResult();
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  @SuppressWarnings("unchecked")
  public List<DBUser> findAll() {
    if (log.isDebugEnabled()) {
      log.debug("finding StUser instance by example");
    }
    try {
      // Runs in the caller's transaction and returns an empty list when no live users exist.
      List<DBUser> results =
          sessionFactory.getCurrentSession().createQuery(
              "from DBUser as user where user.deleted='F'").list();
      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

}
