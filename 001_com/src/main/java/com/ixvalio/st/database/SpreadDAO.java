/*
 * Persists and queries spread entities through the session the factory binds to the current
 * context, and hands out numeric IDs. Each data method wraps one Hibernate call, logging and
 * rethrowing any runtime failure; none opens or ends a transaction, so callers bracket work with
 * beginTransaction and commit or rollback. IDs come from an in-memory counter that initIdGenerator
 * seeds from the highest stored spread id and getNextId advances by a fixed step.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpreadDAO {

    private static final Logger log = LoggerFactory
            .getLogger(SpreadDAO.class);

    private final SessionFactory sessionFactory;
    /**
     * -1 marks the generator as not yet seeded; getNextId refuses to issue IDs while it holds this
     * value.
     */
    private long lastmaxid = -1;
    /**
     * Step added on each getNextId call; set only by initIdGenerator.
     */
    private long increment  ;



    public SpreadDAO( SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }


    /**
     * Seeds the counter as the stored maximum plus initId, or initId alone for an empty table, and
     * keeps incr as the step. Example: max 100, initId 5 and incr 10 give a counter of 105, so
     * getNextId returns 115, then 125.
     */
    public void initIdGenerator(int initId, long incr) {
        // if there are already spreads, init at the previously highest
        // used value
        beginTransaction();

        increment=incr;
        // Determine the max already used from the database.
        Long max = (Long) sessionFactory
                .getCurrentSession()
                .createQuery("select max(spread.id) from DBSpread as spread")
                .uniqueResult();
        if (max != null) {
            lastmaxid = max + initId;
        } else {
            lastmaxid = initId;
        }

      commit();

    }

    /**
     * Synchronized so the add and the read happen under one lock and concurrent callers never
     * receive the same value; the first value returned is the seed plus one step, never the seed
     * itself.
     */
    public synchronized long getNextId() throws IDGeneratorNotInitializedException {

        if(lastmaxid==-1)
            throw new IDGeneratorNotInitializedException("RuleIdGenerator.getNextId() : ID generator has not been initialized global initialization failed");

        lastmaxid=lastmaxid+increment;
        return lastmaxid;
    }

    public void save(DBSpread transientInstance) {
        if (log.isDebugEnabled()) {
            log.debug("persisting DBSpread instance");
        }
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    public void saveOrUpdate(DBSpread instance) {
        if (log.isDebugEnabled()) {
            log.debug("attaching dirty DBSpread instance");
        }
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }

    }

    public void delete(DBSpread persistentInstance) {
        if (log.isDebugEnabled()) {
            log.debug("deleting DBSpread instance");
        }
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public DBSpread merge(DBSpread detachedInstance) {
        if (log.isDebugEnabled()) {
            log.debug("merging DBSpread instance");
        }
        try {
            DBSpread result = (DBSpread) this.sessionFactory
                    .getCurrentSession().merge(detachedInstance);
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Matches the instrument property exactly against the given string; an empty list means no
     * spread references it.
     */
    public List<DBSpread> findByIntrumentId(String dbInstrument) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBSpread instance with id: " + dbInstrument);
        }
        try {

            List<DBSpread> result = (List<DBSpread>)sessionFactory.getCurrentSession()
                    .createQuery("from DBSpread as spread where spread.instrument = :instrument")
            .setString("instrument", dbInstrument)
            .list();

            return result;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * The same string is bound to both parameters, so a spread is returned when either its user1
     * or its user2 equals it.
     */
    public List<DBSpread> findByUserId(String dbUser) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBSpread instance with id: " + dbUser);
        }
        try {
            List<DBSpread> results = (List<DBSpread>)sessionFactory.getCurrentSession()
                    .createQuery("from DBSpread as spread where spread.user1 = :user1 or spread.user2 = :user2")
                    .setString("user1", dbUser)
                    .setString("user2", dbUser)
            .list();
            return results;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }

    }

    /**
     * Boxes the id as a Long key for Session.get, which returns null when no row has that id.
     */
    public DBSpread findById( long id) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBSpread instance with id: " + id);
        }
        try {
            DBSpread instance = (DBSpread) sessionFactory
                    .getCurrentSession().get("com.ixvalio.st.database.DBSpread", new Long(id));

            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create compares only the non-null properties of the given instance and ignores its
     * identifier, so an instance whose properties are all null matches every spread.
     */
    public List<DBSpread> findByExample(DBSpread instance) {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSpread instances by example");
        }
        try {
            List<DBSpread> results = (List<DBSpread>) sessionFactory
                    .getCurrentSession()
                    .createCriteria("com.ixvalio.st.database.DBSpread")
                    .add(Example.create(instance)).list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Same match as findByExample, but uniqueResult returns null when nothing matches and throws
     * when more than one spread matches; that exception is logged and rethrown.
     */
    public DBSpread findInstanceByExample(DBSpread instance) {
        if (log.isDebugEnabled()) {
            log.debug("finding StUser instance by example");
        }
        try {

            DBSpread spreadFound = (DBSpread) sessionFactory
                    .getCurrentSession()
                    .createCriteria("com.ixvalio.st.database.DBSpread").add(Example.create(instance))
                    .uniqueResult();

            return spreadFound;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List<DBSpread> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding all Spread");
        }
        try {
            return sessionFactory.getCurrentSession().createQuery("from DBSpread").list();
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public void beginTransaction() {
        sessionFactory.getCurrentSession().beginTransaction();
    }

    public void commit() {
        sessionFactory.getCurrentSession().getTransaction().commit();
    }

    public void rollback() {
        sessionFactory.getCurrentSession().getTransaction().rollback();
    }

    /**
     * Closes the current session itself rather than only ending its transaction.
     */
    public void closeTransaction() {
        sessionFactory.getCurrentSession().close();
    }

}
