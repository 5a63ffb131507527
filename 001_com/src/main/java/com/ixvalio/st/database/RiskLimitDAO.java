/*
 * Stores, finds and deletes DBRiskLimit rows through the current Hibernate session, and issues ids
 * from an in-memory counter seeded from the highest stored id. initIdGenerator must run before
 * getNextId; it opens and commits its own transaction. The other data methods run inside whatever
 * transaction the caller opened with beginTransaction. Each data method logs a failing
 * RuntimeException at error level and rethrows it, leaving rollback to the caller. Rows can be
 * looked up by id, by an example object, or all at once.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for handling the object relationnal mapping. Manage RiskLimits.
 */
public class RiskLimitDAO {

    private static final Logger log = LoggerFactory.getLogger(RiskLimitDAO.class);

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

    /**
     * Create the DAO.
     * 
     * @param sessionFactory
     */
    public RiskLimitDAO(SessionFactory sessionFactory) {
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
                "select max(rule.id) from DBRiskLimit as rule").uniqueResult();
        // An empty table starts the counter at initId. Otherwise highest id 500, initId 10 and
        // incr 1 give lastmaxid 510, so getNextId returns 511, then 512.
        this.lastmaxid = (max != null) ? (max.longValue() + initId) : initId;
        commit();
    }

    /**
     * Get first id available in sequence.
     * 
     * @return id found.
     * @throws IDGeneratorNotInitializedException
     *             in case the id generator is not initialised.
     */
    public synchronized long getNextId() throws IDGeneratorNotInitializedException {
        // -1 marks an unseeded generator: the field starts there and only initIdGenerator replaces
        // it.
        if (this.lastmaxid == -1) {
            throw new IDGeneratorNotInitializedException(
                    "RuleIdGenerator.getNextId() : ID generator has not been initialized global initialization failed"); // $NON-NLS-1$
        }
        // synchronized keeps the add and the read together, so two threads never get the same id.
        // Issued ids are not stored anywhere, so after a restart only the table max guards against
        // reuse.
        this.lastmaxid += increment;
        return lastmaxid;
    }

    /**
     * Persist RiskLimits.
     * 
     * @param transientInstance
     */
    public void save(DBRiskLimit transientInstance) {
        if (log.isDebugEnabled())
            log.debug("persisting RiskLimit instance");
        try {
            // Hibernate assigns the identifier here, but the INSERT itself may wait until flush or
            // commit.
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * Attach RiskLimits.
     * 
     * @param instance
     */
    public void saveOrUpdate(DBRiskLimit instance) {
        if (log.isDebugEnabled())
            log.debug("attaching dirty RiskLimit instance");
        try {
            // Inserts an instance Hibernate treats as new, or reattaches one carrying an
            // identifier and schedules an update.
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Delete RiskLimits.
     * 
     * @param persistentInstance
     */
    public void delete(DBRiskLimit persistentInstance) {
        if (log.isDebugEnabled())
            log.debug("deleting RiskLimit instance");
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Merge RiskLimits.
     * 
     * @param detachedInstance
     * @return merged instance.
     */
    public DBRiskLimit merge(DBRiskLimit detachedInstance) {
        if (log.isDebugEnabled())
            log.debug("merging RiskLimit instance");
        try {
            // Returns the persistent copy, and the detached argument stays detached.
            return (DBRiskLimit) sessionFactory.getCurrentSession().merge(detachedInstance);
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Find RiskLimits by id.
     * 
     * @param id
     * @return DBRiskLimit found.
     */
    public DBRiskLimit findById(long id) {
        if (log.isDebugEnabled())
            log.debug("getting RiskLimit instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, and may answer from the session
            // cache without a query.
            DBRiskLimit instance = (DBRiskLimit) sessionFactory.getCurrentSession().get(
                    "com.ixvalio.st.database.DBRiskLimit", new Long(id));
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Find RiskLimits by example.
     * 
     * @param instance
     * @return risklimits found.
     */
    public List<DBRiskLimit> findByExample(DBRiskLimit instance) {
        if (log.isDebugEnabled())
            log.debug("finding RiskLimit instances by example");
        try {

            // Example.create matches only on the example's non-null properties and ignores its
            // identifier, so an id set on the argument does not narrow the result.
            List<DBRiskLimit> results = sessionFactory.getCurrentSession().createCriteria(
                    "com.ixvalio.st.database.DBRiskLimit").add(Example.create(instance)).list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find single RiskLimits by example.
     * 
     * @param instance
     * @return dbriskLimit found.
     */
    public DBRiskLimit findInstanceByExample(DBRiskLimit instance) {
        if (log.isDebugEnabled())
            log.debug("finding RiskLimit instance by example");
        try {

            // uniqueResult returns null when nothing matches and throws if several rows match the
            // example.
            DBRiskLimit userFound = (DBRiskLimit) sessionFactory.getCurrentSession().createCriteria(
                    "com.ixvalio.st.database.DBRiskLimit").add(Example.create(instance)).uniqueResult();

            return userFound;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find all the RiskLimits.
     * 
     * @return List<DBRiskLimit>
     */
    public List<DBRiskLimit> findAll() {
        if (log.isDebugEnabled())
            log.debug("finding RiskLimit instance by example");
        try {

            // Returns every row, in no defined order.
            List<DBRiskLimit> results = sessionFactory.getCurrentSession().createQuery("from DBRiskLimit").list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Delete all risklimits.
     */
    public void deleteAll() {
        if (log.isDebugEnabled())
            log.debug("deleting all risklimits");
        try {

            // One bulk statement removes every row without loading them, so instances already in
            // the session are not changed.
            sessionFactory.getCurrentSession().createQuery("delete from DBRiskLimit").executeUpdate();

        } catch (RuntimeException re) {
            log.error("Deletion failed", re);
            throw re;
        }
    }

    /**
     * Start a new database transaction.
     */
    public void beginTransaction() {
        // These transaction methods act on getCurrentSession, so they control the same session the
        // data methods use.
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
