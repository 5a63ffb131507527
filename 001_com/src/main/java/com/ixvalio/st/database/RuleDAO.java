/*
 * Stores and finds DBRule rows, and issues ids from an in-memory counter seeded from the highest
 * stored rule id. It relies on the inherited sessionFactory, beginTransaction and commit.
 * initIdGenerator calls those two itself, while the other methods use the current session as the
 * caller left it. initIdGenerator must run before getNextId. Every data method logs and rethrows a
 * RuntimeException so the caller can roll back.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for handling the object relationnal mapping. Manage Rules.
 */
public class RuleDAO extends DAO {

    private static final Logger log = LoggerFactory.getLogger(RuleDAO.class);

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
    public RuleDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * Init id generator.
     * 
     * @param initId
     * @param incr
     */
    public void initIdGenerator(long initId, long incr) {
        // Opens the transaction the max query runs in, and commit below ends it.
        beginTransaction();
        this.increment = incr;
        Long max = (Long) sessionFactory.getCurrentSession()
            .createQuery("select max(rule.id) from DBRule as rule").uniqueResult();
        // Stored max 20, initId 1 and incr 2 give lastmaxid 21, so ids 23, 25 and onward follow.
        // An empty table starts from initId itself.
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
        // Before initIdGenerator the counter still holds -1, so the call fails instead of issuing
        // an id.
        if (this.lastmaxid == -1) {
            throw new IDGeneratorNotInitializedException(
                "RuleIdGenerator.getNextId() : ID generator has not been initialized global initialization failed");
        }
        // synchronized keeps the increment and the read together, so concurrent callers get
        // distinct ids.
        this.lastmaxid += increment;
        return lastmaxid;
    }

    /**
     * Persist Rules.
     * 
     * @param transientInstance
     */
    public void save(DBRule transientInstance) {
        if (log.isDebugEnabled())
            log.debug("persisting Rules instance");
        try {
            // Hibernate assigns the identifier now. The INSERT may be deferred to flush or commit,
            // where any constraint error would then appear.
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * Attach Rules.
     * 
     * @param instance
     */
    public void saveOrUpdate(DBRule instance) {
        if (log.isDebugEnabled())
            log.debug("attaching dirty Rules instance");
        try {
            // Inserts a new instance, or reattaches one carrying an identifier and schedules an
            // update.
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Delete Rules.
     * 
     * @param persistentInstance
     */
    public void delete(DBRule persistentInstance) {
        if (log.isDebugEnabled())
            log.debug("deleting Rules instance");
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Merge Rules.
     * 
     * @param detachedInstance
     * @return merged instance.
     */
    public DBRule merge(DBRule detachedInstance) {
        if (log.isDebugEnabled())
            log.debug("merging Rules instance");
        try {
            // Callers must keep using the returned persistent copy, since the argument stays
            // detached.
            return (DBRule) sessionFactory.getCurrentSession().merge(detachedInstance);
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Find Rules by id.
     * 
     * @param id
     * @return DBRule found.
     */
    public DBRule findById(long id) {
        if (log.isDebugEnabled())
            log.debug("getting Rules instance with id: " + id);
        try {
            // Returns null when no rule has this id, and the session cache may answer without a
            // query.
            DBRule instance = (DBRule) sessionFactory.getCurrentSession().get(
                "com.ixvalio.st.database.DBRule", new Long(id));
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Find Rules by example.
     * 
     * @param instance
     * @return rules found.
     */
    public List<DBRule> findByExample(DBRule instance) {
        if (log.isDebugEnabled())
            log.debug("finding Rules instances by example");
        try {

            // Only the example's non-null properties take part in the match, and its identifier is
            // ignored.
            List<DBRule> results = sessionFactory.getCurrentSession()
                .createCriteria("com.ixvalio.st.database.DBRule").add(Example.create(instance)).list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find single Rules by example.
     * 
     * @param instance
     * @return dbrule found.
     */
    public DBRule findInstanceByExample(DBRule instance) {
        if (log.isDebugEnabled())
            log.debug("finding Rules instance by example");
        try {

            // Returns null if nothing matches and throws if more than one rule matches.
            DBRule userFound = (DBRule) sessionFactory.getCurrentSession()
                .createCriteria("com.ixvalio.st.database.DBRule").add(Example.create(instance)).uniqueResult();

            return userFound;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Find all the rules.
     * 
     * @return List<DBRule>
     */
    public List<DBRule> findAll() {
        if (log.isDebugEnabled())
            log.debug("finding Rules instance by example");
        try {

            // Returns every rule, in no defined order.
            List<DBRule> results = sessionFactory.getCurrentSession().createQuery("from DBRule").list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

}
