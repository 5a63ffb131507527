/*
 * Data access for entitlements through Hibernate. It saves, merges and deletes DBEntitlement
 * objects and finds them by code, profile, user or a caller-supplied HQL query, plus per-profile
 * and per-user entitlement rows. Every operation uses sessionFactory.getCurrentSession(), so all
 * calls share the session bound to the current context and the transaction opened by
 * beginTransaction. Commit or rollback, then closeTransaction, end that work. Each data method
 * logs on entry at debug level; on a RuntimeException it logs the error and rethrows the same
 * exception.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntitlementDAO extends DAO {
    private static final Logger log = LoggerFactory.getLogger(EntitlementDAO.class);


    /**
     * Creates a new object with objects needed to access the database.
     * 
     * @param _sessionFactory the Factory to be used.
     */
    public EntitlementDAO(final SessionFactory _sessionFactory) {
        super(_sessionFactory);
    }

    /**
     * Session.save schedules an insert for a new instance; the row is written at flush or commit,
     * not necessarily before this method returns.
     */
    public void save(DBEntitlement entitlement) {
        if (log.isDebugEnabled()) {
            log.debug("persisting Entitlement instance");
        }
        try {
            this.sessionFactory.getCurrentSession().save(entitlement);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate chooses insert or update by whether Hibernate sees the instance as new, and
     * attaches it to the current session, which is why failures are logged as attach.
     */
    public void saveOrUpdate(DBEntitlement entitlement) {
        if (log.isDebugEnabled()) {
            log.debug("updating Entitlement instance");
        }
        try {
            this.sessionFactory.getCurrentSession().saveOrUpdate(entitlement);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Deletes the user entitlement rows under each of the entitlement's profiles before the
     * entitlement itself. A null profile collection goes straight to deleting the entitlement, but
     * each profile's getUsers result is iterated without a check and must not be null.
     */
    public void delete(DBEntitlement entitlement) {
        if (log.isDebugEnabled()) {
            log.debug("deleting Entitlement instance");
        }
        try {
            if (entitlement.getEntitlementProfiles() != null) {
                for (DBEntitlementProfile entitlementForProfile : entitlement.getEntitlementProfiles()) {
                    for (DBUserEntitlement userEntitlement : entitlementForProfile.getUsers()) {
                        this.sessionFactory.getCurrentSession().delete(userEntitlement);
                    }
                }
            }
            this.sessionFactory.getCurrentSession().delete(entitlement);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }

    }

    /**
     * merge copies the argument's state onto the instance the session manages and returns that
     * managed instance; the argument stays detached, so callers work with the returned object.
     */
    public DBEntitlement merge(DBEntitlement entitlement) {
        if (log.isDebugEnabled()) {
            log.debug("merging Entitlement instance");
        }
        try {
            return (DBEntitlement) this.sessionFactory.getCurrentSession().merge(entitlement);
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * uniqueResult returns null when no entitlement has the code and throws when more than one
     * does; the READ lock mode is tied to the alias named in the query.
     */
    public DBEntitlement findByCode(final String code) {
        if (log.isDebugEnabled()) {
            log.debug("getting Entitlement instance with code: " + code);
        }
        try {
            final DBEntitlement entitlement = (DBEntitlement) this.sessionFactory.getCurrentSession()
                    .createQuery("from DBEntitlement as entitlement where entitlement.code = :code").setString("code", code)
                    .setLockMode("entitlement", LockMode.READ).uniqueResult();
            return entitlement;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Matches on both entitlement code and profile name, though the debug message logs only the
     * code; uniqueResult again gives null when nothing matches and an exception when several rows
     * do.
     */
    public DBEntitlementProfile findEntitlementForProfileByCode(final String code, final String profileName) {
        if (log.isDebugEnabled()) {
            log.debug("getting Entitlement instance with code: " + code);
        }
        try {
            final DBEntitlementProfile entitlement = (DBEntitlementProfile) this.sessionFactory.getCurrentSession()
                    .createQuery("from DBEntitlementProfile as entitlement where entitlement.entitlementCode=:code and entitlement.profile= :profileName").setString("code", code).setString("profileName", profileName)
                    .setLockMode("entitlement", LockMode.READ).uniqueResult();
            return entitlement;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Criteria query with one equality restriction on userID; a user with no rows gets an empty
     * list, not null.
     */
    public List<DBUserEntitlement> findUserEntitlement(final String userID) {
        if (log.isDebugEnabled()) {
            log.debug("getting Entitlements for user: " + userID);
        }
        try {
            Criteria criteria = createCriteria(DBUserEntitlement.class);
            criteria.add(Restrictions.eq("userID", userID));
            return criteria.list();
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Method that finds the entitlements whose profiles contain the provided
     * profile ID.
     * 
     * @param profileID the profile ID to look for.
     * 
     * @return The matching entitlements.
     */
    public List<DBEntitlement> findByProfile(final String profileID) {
        if (log.isDebugEnabled()) {
            log.debug("getting Entitlement instance with profileID: " + profileID);
        }
        // The stored profiles text is a comma-separated list; it is wrapped in commas so that only
        // a whole profile ID matches; "P1" does not match "P10".
        try {
            // Example: stored profiles P1,P10 become ,P1,P10, and the pattern for P10 is %,P10,%,
            // which matches; the pattern for P1 is %,P1,%, which matches only because P1 is also a
            // whole item.
            final List<DBEntitlement> entitlements = this.sessionFactory
                    .getCurrentSession().createQuery("from DBEntitlement as entitlement where concat(',', entitlement.profiles, ',') like :profileID")
                    .setString("profileID", "%," + profileID + ",%").setLockMode("entitlement",
                            LockMode.READ).list();

            return entitlements;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List<DBEntitlement> findByCodes(final List<String> codes) {
        if (log.isDebugEnabled()) {
            log.debug("getting Entitlement");
        }
        try {
            // setParameterList binds one value per code in the IN clause; a code repeated in the
            // list does not repeat entitlements in the result.
            final List<DBEntitlement> entitlements = this.sessionFactory
                    .getCurrentSession().createQuery("from DBEntitlement as entitlement where entitlement.code in (:code)").setParameterList("code", codes).setLockMode("entitlement",
                            LockMode.READ).list();

            return entitlements;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    public List<DBEntitlement> findByUserID(final String userID) {
        if (log.isDebugEnabled()) {
            log.debug("finding Entitlements by userID");
        }
        try {
            // Compares the users property directly with the given string, so only entitlements
            // whose users value equals userID exactly are returned.
            final List<DBEntitlement> entitlements = this.sessionFactory
                    .getCurrentSession().createQuery("from DBEntitlement as entitlement where entitlement.users = :userID").setString("userID", userID).setLockMode("entitlement",
                            LockMode.READ).list();
            return entitlements;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List<DBEntitlement> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding Entitlements");
        }
        try {

            final List<DBEntitlement> entitlements = 
                    this.sessionFactory.getCurrentSession().createQuery(
                            "from DBEntitlement as ent").setLockMode("ent", LockMode.READ).list();

            return entitlements;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Method that finds all entitlements by the provided alias. Both the
     * paramaters pageSize and pageNum have to be valid so that a paged result
     * can be returned. If not valid, all result will be returned.
     * 
     * @param alias the alias of entitlement.
     * @param query the Hibernate query String.
     * @param pageSize the maximum result per page.
     * @param pageNum pageNum the page number of the result.
     * 
     * @return <b>List<DBEntitlement></b>, a List of entitlements returned by
     *         the query for the page size and number.
     */
    public List<DBEntitlement> findAll(final String alias, final String query, final Integer pageSize, final Integer pageNum) {
        if (log.isDebugEnabled()) {
            log.debug("finding Entitlement instance by example");
        }
        try {

            final Query hbnQuery = this.sessionFactory.getCurrentSession().createQuery(query);

            // Paging applies only when both values are non-null, and pageNum counts from zero.
            // Example: pageSize 20 and pageNum 2 give setFirstResult(40) and at most 20 rows,
            // items 40 to 59; if either value is null, every matching row is returned.
            if (pageSize != null && pageNum != null) {
                hbnQuery.setMaxResults(pageSize).setFirstResult(pageNum * pageSize);
            }
            // The lock mode is keyed by alias name, so alias must be the alias used in the query
            // string.
            hbnQuery.setLockMode(alias, LockMode.READ);

            // The list is cast without checks, so the query must select DBEntitlement rows for the
            // declared element type to hold.
            final List<DBEntitlement> entitlements = hbnQuery.list();

            return entitlements;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    @Override
    public void beginTransaction() {
        this.sessionFactory.getCurrentSession().beginTransaction();
    }

    @Override
    public void commit() {
        this.sessionFactory.getCurrentSession().getTransaction().commit();
    }

    @Override
    public void rollback() {
        this.sessionFactory.getCurrentSession().getTransaction().rollback();
    }

    @Override
    public void closeTransaction() {
        // Closes the current session itself, not only its transaction, so it comes after commit or
        // rollback.
        this.sessionFactory.getCurrentSession().close();
    }

    @Override
    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }
}
