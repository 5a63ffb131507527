/*
 * Persists, finds and deletes subscription entities through the session the factory binds to the
 * current context. Each method wraps one Hibernate call, logging and rethrowing any runtime
 * failure, and none starts or ends a transaction; callers bracket work with beginTransaction and
 * commit or rollback. Lookups work by primary key, by example, by user, or by a list of
 * instruments that is split into bounded IN clauses. Deletes run as bulk statements, one of them
 * in native SQL.
 */
package com.ixvalio.st.database;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionDAO {
    private static final Logger log = LoggerFactory
            .getLogger(SubscriptionDAO.class);

    private final SessionFactory sessionFactory;


    public SubscriptionDAO( SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Session.save assigns the identifier and makes the instance persistent; the insert itself may
     * wait until flush or commit.
     */
    public void save(DBSubscription transientInstance) {
        if (log.isDebugEnabled()) {
            log.debug("persisting DBSubscription instance");
        }
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    /**
     * Session.saveOrUpdate inserts or updates depending on whether Hibernate sees the instance as
     * unsaved.
     */
    public void saveOrUpdate(DBSubscription instance) {
        if (log.isDebugEnabled()) {
            log.debug("attaching dirty DBSubscription instance");
        }
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }

    }

    public void delete(DBSubscription persistentInstance) {
        if (log.isDebugEnabled()) {
            log.debug("deleting DBSubscription instance");
        }
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public DBSubscription merge(DBSubscription detachedInstance) {
        if (log.isDebugEnabled()) {
            log.debug("merging DBSubscription instance");
        }
        try {
            DBSubscription result = (DBSubscription) this.sessionFactory
                    .getCurrentSession().merge(detachedInstance);
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }


    /**
     * The key is a string; Session.get returns null when no subscription has it.
     */
    public DBSubscription findById( String id) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBSubscription instance with id: " + id);
        }
        try {
            DBSubscription instance = (DBSubscription) sessionFactory
                    .getCurrentSession().get("com.ixvalio.st.database.DBSubscription", new String(id));

            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create compares only non-null properties and ignores the identifier, so the result
     * holds every subscription agreeing with the instance on its set fields.
     */
    public List<DBSubscription> findByExample(DBSubscription instance) {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSubscription instances by example");
        }
        try {
            List<DBSubscription> results = (List<DBSubscription>) sessionFactory
                    .getCurrentSession()
                    .createCriteria("com.ixvalio.st.database.DBSubscription")
                    .add(Example.create(instance)).list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * uniqueResult yields null for no match and throws when several subscriptions match; that
     * exception is logged and rethrown like any other.
     */
    public DBSubscription findInstanceByExample(DBSubscription instance) {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSubscription instance by example");
        }
        try {

            DBSubscription userFound = (DBSubscription) sessionFactory
                    .getCurrentSession()
                    .createCriteria("com.ixvalio.st.database.DBSubscription").add(Example.create(instance))
                    .uniqueResult();

            return userFound;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List<DBSubscription> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSubscription instance by example");
        }
        try {
            return sessionFactory.getCurrentSession().createQuery("from DBSubscription").list();
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public void deleteAll() {
        if (log.isDebugEnabled()) {
            log.debug("Executing query to delete all subscriptions");
        }
        try {
            // Native SQL on the SUBSCRIPTION table, bypassing the entity mapping; as a bulk
            // statement it does not update subscription objects already loaded in the session.
            sessionFactory.getCurrentSession().createSQLQuery("DELETE FROM SUBSCRIPTION").executeUpdate();
        } catch (RuntimeException re) {
            log.error("Query failed to delete all subscriptions", re);
            throw re;
        }
    }

    /**
     * Retrieve all subscriptions from the database for a list of instruments
     */
    @SuppressWarnings("unchecked")
    public List<DBSubscription> findSubscriptions(List<String> instruments) {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSubscriptions from a list of instruments");
        }
        try {
            // Matches subscriptions whose productID is in the given list; an empty list yields no
            // rows.
            Criteria dbNcCriteria =
                sessionFactory.getCurrentSession().createCriteria(DBSubscription.class,"sub")
                .add(getInstrumentsList(instruments));
            return dbNcCriteria.list();
        } catch (RuntimeException re) {
            log.error("finding DBSubscriptions from a list of instruments", re);
            throw re;
        }

    }

    // OR of "productID in (...)" restrictions, each over at most 990 instruments
    private Criterion getInstrumentsList(List<String>instruments) {
        // An empty list yields the always-false condition 1=0, so the query returns no rows.
        if (instruments.isEmpty()) {
            return Restrictions.sqlRestriction("1=0");
        }

        // Example: 2000 instruments give the ranges [0,990), [990,1980) and [1980,2000), three IN
        // restrictions joined by OR; the loop stops once the begin index reaches the list size.
        int maxElementsByList = 990;
        int currentBeginIndex = 0;
        int currentEndIndex = Math.min(currentBeginIndex + maxElementsByList, instruments.size());
        Disjunction instrumentsList = Restrictions.disjunction();

        while( currentBeginIndex < currentEndIndex ) {
            // subList returns views of the caller's list, so that list must not be structurally
            // modified while the criteria is built or run.
            instrumentsList.add(Restrictions.in("productID", instruments.subList(currentBeginIndex, currentEndIndex)));
            currentBeginIndex = currentEndIndex;
            currentEndIndex = Math.min(currentEndIndex + maxElementsByList, instruments.size());
        }

        return instrumentsList;
    }


    @SuppressWarnings("unchecked")
    public List<DBSubscription> findSubscriptionsForUser(String userID) {
        if (log.isDebugEnabled()) {
            log.debug("finding DBSubscriptions for userID=" + userID );
        }
        try {
            // Binds userID to the single positional parameter at index 0 for an exact match on the
            // userID property.
            List<DBSubscription> results = (List<DBSubscription>) sessionFactory
                    .getCurrentSession().createQuery("from DBSubscription as subscription where subscription.userID= ?")
                    .setString(0, userID)
                    .list();
            return results;
        } catch (RuntimeException re) {
            log.error("finding DBSubscriptions from a list of instruments", re);
            throw re;
        }
    }


    /**
     * Transaction control acts on the same current session as the data methods, so a unit of work
     * is beginTransaction, the calls, then commit or rollback.
     */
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
     * Closes the current session itself, not only its transaction.
     */
    public void closeTransaction() {
        sessionFactory.getCurrentSession().close();
    }

    /**
     * Deletes all subscriptions for one user
     */
    public void deleteAllSubscriptionsForUser(String userID) {
        if (log.isDebugEnabled()) {
            log.debug("Deleting all  DBSubscriptions for userID=" + userID );
        }
        try {
             // Bulk HQL delete matched on userID; it skips cascades and does not touch
             // subscription objects already loaded in the session.
             sessionFactory
                    .getCurrentSession().createQuery("delete from DBSubscription as subscription where subscription.userID= ?")
                    .setString(0, userID)
                    .executeUpdate();

        } catch (RuntimeException re) {
            log.error("Deleting all  DBSubscriptions for userID=" + userID, re);
            throw re;
        }
    }

    /**
     * Deletes a subscription based on its mdReqID
     */
    public void deleteSubscriptionByID(String mdReqID) {
        if (log.isDebugEnabled()) {
            log.debug("Deleting  DBSubscription with mdReqID=" + mdReqID );
        }
        try {
             // Bulk delete on the mdReqID property; every matching row is removed, and a value
             // that matches nothing deletes nothing without error.
             sessionFactory
                    .getCurrentSession().createQuery("delete from DBSubscription as subscription where subscription.mdReqID= ?")
                    .setString(0, mdReqID)
                    .executeUpdate();

        } catch (RuntimeException re) {
            log.error("Deleting all  DBSubscriptions with mdReqID=" + mdReqID, re);
            throw re;
        }
    }
}
