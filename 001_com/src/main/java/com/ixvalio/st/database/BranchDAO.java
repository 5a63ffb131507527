/*
 * Reads branches with HQL through the session factory's current session. The two finders return a
 * single DBBranch or null, and count wraps caller text in a count query. Every method logs a
 * runtime failure and then rethrows it.
 */
package com.ixvalio.st.database;

import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BranchDAO extends DAO {

	public BranchDAO(SessionFactory factory)
	{
		super(factory);
	}
	
	private static final Logger log = LoggerFactory.getLogger(BranchDAO.class);


	public DBBranch findLightBranchByID(long ID){
		if (log.isDebugEnabled()) {
			log.debug("getting Branch instance with ID: " + ID);
		}
		try {
			// uniqueResult returns null when no row matches and throws when more than one row
			// matches. The READ lock is applied to the alias "branch" declared in the query.
			DBBranch branch = (DBBranch)sessionFactory.getCurrentSession().createQuery(
					"from DBBranch as branch where branch.id = :id")
				.setLong("id", ID)
				.setLockMode("branch",LockMode.READ)
				.uniqueResult();
			return branch;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Find Branch by name.
	 *
	 * @param name
	 * @return branch
	 */
	public DBBranch findByName(String name) {
		if (log.isDebugEnabled()) {
			log.debug("getting DBBranch instance with name: " + name);
		}
		try {
			DBBranch branch = (DBBranch)sessionFactory.getCurrentSession().createQuery(
					"from DBBranch as branch where branch.name = :name")
				.setString("name", name)
				.setLockMode("branch",LockMode.READ)
				.uniqueResult();
			return branch;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Do a count(*) query
	 *
	 * @param query
	 * @return long value of the count
	 */
	public long count(String query) {
		try {

			// The caller passes text starting at "from". For example, "from DBBranch" becomes
			// "select count(*) from DBBranch", and the count comes back as a Long.
			return (Long)sessionFactory.getCurrentSession()
					.createQuery("select count(*) " + query)
					.uniqueResult();

		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}


}
