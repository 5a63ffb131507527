/*
 * Reads and writes DBPublicHoliday rows through the current Hibernate session of the given
 * SessionFactory, and hands out numeric ids from an in-memory counter seeded from the table's
 * highest id. Callers run initIdGenerator once before any getNextId. None of the data methods
 * opens or ends a transaction, so callers wrap them in beginTransaction followed by commit or
 * rollback. Every data method logs a RuntimeException at error level and rethrows it unchanged,
 * leaving the rollback decision to the caller.
 */
package com.ixvalio.st.database;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for handling the object relationnal mapping.
 */

public class PublicHolidayDAO {

    private static final Logger log = LoggerFactory.getLogger(PublicHolidayDAO.class);

    /**
     * Hibernate connection to the database.
     */
    private final SessionFactory sessionFactory;

    /**
     * Last highest id issued.
     */
    private long lastmaxid = -1;
    /**
     * Id increment.
     */
    private long increment;

    public PublicHolidayDAO(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Init id generator.
     * 
     * @param initId
     * @param incr
     */
    public void initIdGenerator(long initId, long incr) {
        // The max query runs inside a transaction opened here and committed below.
        beginTransaction();
        this.increment = incr;
        Long max = (Long) sessionFactory.getCurrentSession().createQuery(
                "select max(pub.id) from DBPublicHoliday as pub").uniqueResult();
        // An empty table gives a null max, so the counter starts at initId itself. Otherwise it
        // starts initId above the highest stored id: max 100, initId 1 and incr 1 give lastmaxid
        // 101, so the first getNextId returns 102.
        this.lastmaxid = (max != null) ? (max.longValue() + initId) : initId;
        commit();
    }

    /**
     * Get first id available in sequence.
     */
    public synchronized long getNextId() throws IDGeneratorNotInitializedException {
        // -1 is the field's value until initIdGenerator replaces it, so any call before
        // initialisation throws instead of issuing an id.
        if (this.lastmaxid == -1) {
            throw new IDGeneratorNotInitializedException(
                    "PublicHolidayIdGenerator.getNextId() : ID generator has not been initialized global initialization failed"); // $NON-NLS-1$
        }
        // synchronized makes the add and the read one step, so concurrent callers never receive
        // the same id. The counter lives only in memory and is reseeded from the table max on each
        // initIdGenerator.
        this.lastmaxid += increment;
        return lastmaxid;
    }

    public void save(DBPublicHoliday transientInstance) {
        if (log.isDebugEnabled())
            log.debug("persisting PublicHoliday instance");
        try {
            // save assigns the identifier and makes the instance persistent. The INSERT may wait
            // until flush or commit, so constraint errors can surface there rather than here.
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    public void saveOrUpdate(DBPublicHoliday instance) {
        if (log.isDebugEnabled())
            log.debug("attaching dirty PublicHoliday instance");
        try {
            // Inserts an instance Hibernate treats as new, or reattaches one that already has an
            // identifier and schedules an update.
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void delete(DBPublicHoliday persistentInstance) {
        if (log.isDebugEnabled())
            log.debug("deleting PublicHoliday instance");
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public DBPublicHoliday merge(DBPublicHoliday detachedInstance) {
        if (log.isDebugEnabled())
            log.debug("merging PublicHoliday instance");
        try {
            // The detached argument stays detached, so later changes must go to the returned
            // persistent copy.
            DBPublicHoliday result = (DBPublicHoliday) sessionFactory.getCurrentSession()
                    .merge(detachedInstance);

            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public DBPublicHoliday findById(long id) {
        if (log.isDebugEnabled())
            log.debug("getting PublicHoliday instance with id: " + id);
        try {
            // uniqueResult returns null when no row has this id and throws if more than one does.
            DBPublicHoliday instance = (DBPublicHoliday) sessionFactory.getCurrentSession().createQuery(
                    "from DBPublicHoliday as pub where pub.id = :id").setParameter("id", new Long(id)).uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Finds PublicHoliday by given currency.
     * 
     * @param currency
     * @return List<DBPublicHoliday>
     */
    public List<DBPublicHoliday> findByCurrency(String currency) {
        if (log.isDebugEnabled())
            log.debug("getting PublicHoliday instance with currency: " + currency);
        try {
            // The list is empty, not null, when no holiday has this currency.
            List<DBPublicHoliday> instance = sessionFactory.getCurrentSession()
                    .createQuery("from DBPublicHoliday as pub where pub.currency = :currency")
                    .setString("currency", currency).list();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public void deleteByCurrency(String currency) {
        if (log.isDebugEnabled())
            log.debug("Deleting PublicHoliday instance with currency: " + currency);
        try {
            // One bulk HQL delete removes the matching rows without loading them, so instances
            // already held in the session are not changed by it.
            sessionFactory.getCurrentSession()
                    .createQuery("delete from DBPublicHoliday as pub where pub.currency = :currency")
                    .setString("currency", currency).executeUpdate();
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Finds PublicHoliday by given date.
     * 
     * @param date
     * @return List<DBPublicHoliday>
     */
    public List<DBPublicHoliday> findByDate(Date date) {
        if (log.isDebugEnabled())
            log.debug("getting PublicHoliday instance with date: " + date);
        try {
            // setTimestamp binds the full date and time, so a row matches only if its stored value
            // equals the argument including any time of day.
            List<DBPublicHoliday> instance = sessionFactory.getCurrentSession()
                    .createQuery("from DBPublicHoliday as pub where pub.date = :date").setTimestamp("date", date)
                    .list();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List<DBPublicHoliday> findAll() {
        if (log.isDebugEnabled())
            log.debug("finding all PublicHoliday");
        try {
            List<DBPublicHoliday> results = sessionFactory.getCurrentSession().createQuery("from DBPublicHoliday")
                    .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Start a new database transaction.
     */
    public void beginTransaction() {
        // These transaction methods all act on getCurrentSession, so they control the same session
        // the data methods use.
        sessionFactory.getCurrentSession().beginTransaction();
    }

    /**
     * Commit the database transaction.
     */
    public void commit() {
        sessionFactory.getCurrentSession().getTransaction().commit();
    }

    /**
     * Rollback the database transaction.
     */
    public void rollback() {
        sessionFactory.getCurrentSession().getTransaction().rollback();
    }

    /**
     * Close the current session.
     */
    public void closeTransaction() {
        sessionFactory.getCurrentSession().close();
    }

}
