/*
 * Persists and queries DBInstrumentClass rows through the current Hibernate session and hands out
 * numeric ids for new rows. init reads the highest stored id inside its own transaction and seeds
 * an in-memory counter. getNextId then only increments that counter without touching the database,
 * so init has to run first. The other data methods open no transaction of their own; they run in
 * the caller's, and log failures before rethrowing them.
 */
package com.ixvalio.st.database;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstrumentClassDAO extends DAO {
    private static final Logger log = LoggerFactory
            .getLogger(InstrumentClassDAO.class);

    /**
     * Null until init runs, so getNextId before init throws NullPointerException; being atomic,
     * concurrent callers each get a distinct value.
     */
    private AtomicLong lastmaxid;

    public InstrumentClassDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public void init() {
        beginTransaction();
        Long max = (Long)sessionFactory
                .getCurrentSession()
                .createQuery(
                        "select max(intrcls.id) from DBInstrumentClass as intrcls")
                .uniqueResult();
        // max() is null on an empty table, so the counter starts at 0 and the first id handed out
        // is 1; with a stored max of 41 the next id is 42.
        if (max != null) {
            lastmaxid = new AtomicLong(max);
        }
        else {
            lastmaxid = new AtomicLong();
        }
        commit();
    }

    public long getNextId() {
        return lastmaxid.incrementAndGet();
    }

    /**
     * Hibernate's save assigns the identifier; the row is written when the caller's transaction
     * flushes or commits.
     */
    public void save(DBInstrumentClass transientInstance) {
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * Inserts the instance if Hibernate sees it as new, otherwise schedules an update of the
     * existing row.
     */
    public void saveOrUpdate(DBInstrumentClass instance) {
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void delete(DBInstrumentClass persistentInstance) {
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Returns the session-managed copy; the argument itself stays detached, so later changes must
     * go to the returned object.
     */
    public DBInstrumentClass merge(DBInstrumentClass detachedInstance) {
        try {
            DBInstrumentClass result =
                (DBInstrumentClass)sessionFactory.getCurrentSession()
                        .merge(detachedInstance);
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * get returns null when no row has this id; the entity is named by its full class name string.
     */
    public DBInstrumentClass findById(long id) {
        try {
            DBInstrumentClass instance =
                (DBInstrumentClass)sessionFactory.getCurrentSession()
                        .get("com.ixvalio.st.database.DBInstrumentClass",
                             id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Positional parameter 0 binds the name; uniqueResult is null when none match and throws if
     * several classes share the name.
     */
    public DBInstrumentClass findByName(String name) {
        try {
            DBInstrumentClass instance =
                (DBInstrumentClass)sessionFactory.getCurrentSession()
                        .createQuery(
                                "from DBInstrumentClass as instr where instr.name = ?")
                        .setString(0, name).uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the instance's non-null properties and ignores its identifier, so
     * a blank example returns every row.
     */
    public List<DBInstrumentClass> findByExample(DBInstrumentClass instance) {
        try {
            List<DBInstrumentClass> results =
                sessionFactory
                        .getCurrentSession()
                        .createCriteria("com.ixvalio.st.database.DBInstrumentClass")
                        .add(Example.create(instance)).list();
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Sorted by name ascending; an empty table gives an empty list.
     */
    public List<DBInstrumentClass> findAll() {
        try {
            List<DBInstrumentClass> results =
                sessionFactory
                        .getCurrentSession()
                        .createQuery(
                                "from DBInstrumentClass as clsinst order by clsinst.name asc")
                        .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Reports only the class's simple name.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
