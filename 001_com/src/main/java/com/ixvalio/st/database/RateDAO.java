package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for handling the object relationnal mapping. Manage Rates.
 */
public class RateDAO {

    private static final Logger log = LoggerFactory.getLogger(RateDAO.class);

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
    public RateDAO(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Init id generator.
     * 
     * @param initId
     * @param incr
     */
    public void initIdGenerator(long initId, long incr) {
        beginTransaction();
        this.increment = incr;
        Long max = (Long) sessionFactory.getCurrentSession()
            .createQuery("select max(rate.id) from DBRate as rate").uniqueResult();
        // If initId is -1 and the table is empty, the generator still counts as uninitialised.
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
        if (this.lastmaxid == -1) {
            throw new IDGeneratorNotInitializedException(
                "RuleIdGenerator.getNextId() : ID generator has not been initialized global initialization failed");
        }
        this.lastmaxid += increment;
        return lastmaxid;
    }

    /**
     * Persist Rates.
     * 
     * @param transientInstance
     */
    public void save(DBRate transientInstance) {
        if (log.isDebugEnabled())
            log.debug("persisting Rates instance");
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * Attach Rates.
     * 
     * @param instance
     */
    public void saveOrUpdate(DBRate instance) {
        if (log.isDebugEnabled())
            log.debug("attaching dirty Rates instance");
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Delete Rates.
     * 
     * @param persistentInstance
     */
    public void delete(DBRate persistentInstance) {
        if (log.isDebugEnabled())
            log.debug("deleting Rates instance");
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Merge Rates.
     * 
     * @param detachedInstance
     * @return merged instance.
     */
    public DBRate merge(DBRate detachedInstance) {
        if (log.isDebugEnabled())
            log.debug("merging Rates instance");
        try {

            DBRate result = (DBRate) sessionFactory.getCurrentSession().merge(detachedInstance);

            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Find Rates by id.
     * 
     * @param id
     * @return DBRate found.
     */
    public DBRate findById(long id) {
        if (log.isDebugEnabled())
            log.debug("getting Rates instance with id: " + id);
        try {
            DBRate instance = (DBRate) sessionFactory.getCurrentSession().get(
                "com.ixvalio.st.database.DBRate", new Long(id));
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Find Rates by example.
     * 
     * @param instance
     * @return rates found.
     */
    public List<DBRate> findByExample(DBRate instance) {
        if (log.isDebugEnabled())
            log.debug("finding Rates instances by example");
        try {

            List<DBRate> results = sessionFactory.getCurrentSession()
                .createCriteria("com.ixvalio.st.database.DBRate").add(Example.create(instance)).list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find single Rates by example.
     * 
     * @param instance
     * @return dbrate found.
     */
    public DBRate findInstanceByExample(DBRate instance) {
        if (log.isDebugEnabled())
            log.debug("finding Rates instance by example");
        try {

            DBRate userFound = (DBRate) sessionFactory.getCurrentSession()
                .createCriteria("com.ixvalio.st.database.DBRate").add(Example.create(instance)).uniqueResult();

            return userFound;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find all the rates.
     * 
     * @return List<DBRate>
     */
    public List<DBRate> findAll() {
        if (log.isDebugEnabled())
            log.debug("finding Rates instance by example");
        try {

            List<DBRate> results = sessionFactory.getCurrentSession().createQuery("from DBRate").list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Delete all rates.
     */
    public void deleteAll() {
        if (log.isDebugEnabled())
            log.debug("deleting all rates");
        try {

            sessionFactory.getCurrentSession().createQuery("delete from DBRate").executeUpdate();

        } catch (RuntimeException re) {
            log.error("Deletion failed", re);
            throw re;
        }
    }

    /**
     * Start a new database transaction.
     */
    public void beginTransaction() {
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
        // Closes the session itself; later getCurrentSession calls depend on the factory's context
        // to provide a new one.
        sessionFactory.getCurrentSession().close();
    }

}
