package com.ixvalio.st.database;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.functors.StringValueTransformer;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hibernate data access for company entities. Every lookup runs in the session bound to the
 * current context and asks for a READ lock on the alias "company".
 */
public class CompanyDAO extends DAO {

	private final Logger log = LoggerFactory.getLogger(CompanyDAO.class);

	public CompanyDAO(SessionFactory sessionFactory) {
		super(sessionFactory);
	}
	
	/**
	 * Returns the Company entity using the company name parameter
	 * @param name name of the company
	 * @return Company that has name parameter
	 */
	public DBCompany findByName(String name) {
		// The guard keeps the message string from being built when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("getting Company instance with name: " + name);
		}
		try {
			// uniqueResult returns null when no company has the name and throws when more than one
			// does.
			DBCompany instance = (DBCompany) sessionFactory
					.getCurrentSession()
					.createQuery(
							"from DBCompany as company where company.name = :name")
					.setString("name", name).setLockMode("company",LockMode.READ)
					.uniqueResult();

			return instance;
		} catch (RuntimeException re) {
			// The exception is logged and then rethrown unchanged, so callers still see the
			// failure.
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Returns the Company entity using the company acronym parameter
	 * @param acronym acronym of the company
	 * @return Company that has acronym parameter
	 */
	public DBCompany findByAcronym(String acronym) {
		if (log.isDebugEnabled()) {
			log.debug("getting Company instance with acronym: " + acronym);
		}
		try {
			// This returns null when no company has the acronym and throws when the acronym is
			// shared by several companies.
			DBCompany instance = (DBCompany) sessionFactory.getCurrentSession()
					.createQuery(
							"from DBCompany as company where company.acronym = :acronym")
					.setString("acronym", acronym).setLockMode("company",LockMode.READ)
					.uniqueResult();

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	/**
	 * Check if the passing branch name is already existing in the company
	 * @param branchName name of the branch
	 * @return true if the branch name is existing
	 */
	public boolean containsBranchName(String branchName) {
		if (log.isDebugEnabled()) {
			log.debug("contains branch name into this company: " + branchName);
		}
		try {
			// The query looks for a company owning a branch with this name, across all companies.
			// If two companies own such a branch, only the first match is fetched, so it returns true.
			DBCompany instance = (DBCompany) sessionFactory.getCurrentSession().createQuery(
							"from DBCompany as company where exists (from DBBranch as branch where branch in elements(company.branches) and branch.name = :branchName)")
					.setString("branchName", branchName).setLockMode("company",LockMode.READ).setMaxResults(1)
					.uniqueResult();
			
			// A non-null result is the only way this method returns true.
			if(instance!=null)
				return true;
			else
				return false;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Fetch all Companies that is existing in the database
	 * @return List<Company> of all companies from the database
	 */
	public List<DBCompany> findAll() {
		if (log.isDebugEnabled()) {
			log.debug("finding Company instance by example");
		}
		try {
			// This loads every company row in one list and applies no paging.
			List<DBCompany> results = sessionFactory
					.getCurrentSession()
					.createQuery("from DBCompany as company").setLockMode("company",LockMode.READ).list();
			
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Returns the companies whose name is in the given list
	 * @param companyIDs names of the companies
	 * @return List<Company> matching the given names, empty if the list is null or empty
	 */
	@SuppressWarnings("unchecked")
	public List<DBCompany> findByCompanyIDs(final List<String> companyIDs) {
		
		// The early return skips the query for a null or empty list. The returned empty list is
		// immutable, so callers must not add to it.
		if (companyIDs == null || companyIDs.isEmpty()){
			return Collections.EMPTY_LIST;
		}
		
		if (log.isDebugEnabled()) {
			log.debug("getting Company instance with sessionId: " + companyIDs);
		}
		try {
			// This converts each element to its string value in place, so the caller's list is
			// modified.
			CollectionUtils.transform(companyIDs,StringValueTransformer.getInstance());
			List<DBCompany> results = sessionFactory
					.getCurrentSession()
					.createQuery(
							"from DBCompany as company where company.name in (:companyIDs)")
					.setParameterList("companyIDs", companyIDs)
					.setLockMode("company",LockMode.READ).list();
			return results;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Check if query parameter returns results
	 * @param alias database alias
	 * @param query hql query
	 * @return true if the query return type is manage to execute and returns result
	 */
	public boolean containsResult(String alias, String query) {
		if (log.isDebugEnabled()) {
			log.debug("finding Company instance by example");
		}
		try {
			// The query must use the given alias, or setting the lock mode on it fails. Every
			// matching row is loaded just to test whether the list is empty.
			List<DBCompany> results = sessionFactory.getCurrentSession().createQuery(query).setLockMode(alias,LockMode.READ).list();
			if(results.size()>0)
				return true;
			else
				return false;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
		
	}

	/**
	 * Runs the given hql query, paged when both pageSize and pageNum (1-based) are set
	 */
	@SuppressWarnings("unchecked")
	public List<DBCompany> findAll(String alias, String query, Integer pageSize, Integer pageNum) {
		try {
			Query hbmQuery = sessionFactory.getCurrentSession().createQuery(query);
			
			hbmQuery.setLockMode(alias, LockMode.READ);
			
			if (pageSize != null && pageNum != null) {
				// Pages are 1-based. For example, pageSize 20 and pageNum 3 skip 40 rows and
				// return rows 41 to 60. If only one of the two values is given, no paging is
				// applied.
				hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1) * pageSize);
			}
			
			return hbmQuery.list();
			
		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}

	/**
	 * Counts the rows matched by the given hql query (starting at its from clause)
	 */
	public long count(String query) {
		try {
			// The query text must start at its from clause, because it is appended to "select
			// count(*) ". For example, "from DBCompany c" becomes "select count(*) from DBCompany
			// c".
			return (Long) sessionFactory.getCurrentSession().createQuery("select count(*) "+query).uniqueResult();
		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}

}
