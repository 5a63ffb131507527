/*
 * Persists DBPosition rows through the current Hibernate session and hands out numeric ids from an
 * in-memory counter. initIdGenerator must run first: it reads the highest stored id and adds an
 * offset. getNextId then adds a fixed increment on each call. Apart from initIdGenerator, the
 * methods open no transaction, so callers wrap them with beginTransaction and commit or rollback.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PositionDAO {
	private static final Logger log = LoggerFactory.getLogger(PositionDAO.class);
	private final SessionFactory sessionFactory;

	public PositionDAO(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * -1 marks the generator as not initialized, and getNextId refuses to run while it holds.
	 */
	private long lastmaxid = -1;

	/**
	 * Step added on each getNextId call, set by initIdGenerator.
	 */
	private long increment;

	public void initIdGenerator(long initId, long incr) {
		beginTransaction();
		increment = incr;
		Long max = (Long) sessionFactory.getCurrentSession().createQuery("select max(rule.id) from DBPosition as rule").uniqueResult();
		// With stored max 500, initId 1000 and incr 10 this gives 1500, so getNextId returns 1510
		// and then 1520; an empty table starts from initId alone.
		lastmaxid = (max != null) ? max.longValue() + initId : initId;
		commit();
	}

	/**
	 * Synchronized so concurrent callers each get a distinct value from the read-add-write on
	 * lastmaxid.
	 */
	public synchronized long getNextId() throws IDGeneratorNotInitializedException {
		if (lastmaxid == -1) {
			throw new IDGeneratorNotInitializedException("RuleIdGenerator.getNextId() : ID generator has not been initialized global initialization failed");
		}
		lastmaxid += increment;
		return lastmaxid;
	}

	public void save(DBPosition transientInstance) {
		if (log.isDebugEnabled()) {
			log.debug("persisting Positions instance");
		}
		try {
			sessionFactory.getCurrentSession().save(transientInstance);

		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	public void saveOrUpdate(DBPosition instance) {
		if (log.isDebugEnabled()) {
			log.debug("attaching dirty Positions instance");
		}
		try {
			sessionFactory.getCurrentSession().saveOrUpdate(instance);
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(DBPosition persistentInstance) {
		if (log.isDebugEnabled()) {
			log.debug("deleting Positions instance");
		}
		try {
			sessionFactory.getCurrentSession().delete(persistentInstance);
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public DBPosition merge(DBPosition detachedInstance) {
		if (log.isDebugEnabled()) {
			log.debug("merging Positions instance");
		}
		try {
			return (DBPosition) sessionFactory.getCurrentSession().merge(detachedInstance);
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public DBPosition findById(long id) {
		if (log.isDebugEnabled()) {
			log.debug("getting Positions instance with id: " + id);
		}
		try {
			// Session.get returns null when no row has this id.
			return (DBPosition) sessionFactory.getCurrentSession().get("com.ixvalio.st.database.DBPosition", new Long(id));
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBPosition> findByExample(DBPosition instance) {
		if (log.isDebugEnabled()) {
			log.debug("finding Positions instances by example");
		}
		try {
			// Example.create matches on the instance's non-null simple properties and ignores its
			// identifier.
			return (List<DBPosition>) sessionFactory.getCurrentSession().createCriteria("com.ixvalio.st.database.DBPosition").add(Example.create(instance)).list();
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public DBPosition findInstanceByExample(DBPosition instance) {
		if (log.isDebugEnabled()) {
			log.debug("finding Positions instance by example");
		}
		try {
			// uniqueResult gives null when nothing matches and throws if several rows match the
			// example.
			return (DBPosition) sessionFactory.getCurrentSession().createCriteria("com.ixvalio.st.database.DBPosition").add(Example.create(instance)).uniqueResult();
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBPosition> findAll() {
		if (log.isDebugEnabled()) {
			log.debug("finding Positions instance by example");
		}
		try {
			return sessionFactory.getCurrentSession().createQuery("from DBPosition").list();
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public void deleteAll() {
		if (log.isDebugEnabled()) {
			log.debug("deleting all positions");
		}
		try {
			// Bulk delete of every position in the database, without opening a transaction itself.
			sessionFactory.getCurrentSession().createQuery("delete from DBPosition").executeUpdate();
		} catch (RuntimeException re) {
			log.error("Deletion failed", re);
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

	public void closeTransaction() {
		// Closes the current session itself, not only its transaction.
		sessionFactory.getCurrentSession().close();
	}
}
