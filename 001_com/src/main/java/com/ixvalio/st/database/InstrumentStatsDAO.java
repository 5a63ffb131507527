/*
 * Reads DBInstrumentStats rows through the current Hibernate session: all rows, rows for a set of
 * security ids, one row by id, a page of a caller-written HQL query, lists sorted through
 * Criteria, and a count for an HQL fragment. The HQL lookups request LockMode.READ on their alias.
 * No method here writes data or opens a transaction, so each runs in the caller's. Only some of
 * them log errors before rethrowing.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.SecurityID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstrumentStatsDAO extends DAO {
    private final Logger log = LoggerFactory
            .getLogger(InstrumentStatsDAO.class);

    public InstrumentStatsDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public List<DBInstrumentStats> findAll() {
        return sessionFactory.getCurrentSession()
                .createQuery("from DBInstrumentStats as is")
                .setLockMode("is", LockMode.READ).list();
    }

    /**
     * The SecurityID objects are bound as a parameter list, so a row comes back for each id that
     * has statistics and missing ids are simply absent.
     */
    public List<DBInstrumentStats> findAll(List<SecurityID> secIDs) {
        return sessionFactory
                .getCurrentSession()
                .createQuery("from DBInstrumentStats i where i.securityID in (:ids)")
                .setParameterList("ids", secIDs).setLockMode("i",
                                                             LockMode.READ)
                .list();
    }

    /**
     * Binds the string value of the id rather than the SecurityID object, so a null securityID
     * throws NullPointerException before any query runs.
     */
    public DBInstrumentStats findBySecurityID(SecurityID securityID) {
        return (DBInstrumentStats)sessionFactory
                .getCurrentSession()
                .createQuery(
                        "from DBInstrumentStats as instrumentStats where instrumentStats.securityID = :id")
                .setString("id", securityID.getValue()).setLockMode("instrumentStats",
                                                                    LockMode.READ)
                .uniqueResult();
    }

    /**
     * alias must be an alias declared in query, because the READ lock mode is set on it by name.
     */
    public List<DBInstrumentStats> findAll(String alias, String query,
            Integer pageSize, Integer pageNum) {
        try {
            Query hbmQuery =
                sessionFactory.getCurrentSession().createQuery(query);

            if (pageSize != null) {
                // pageNum counts from 1: pageSize 20 with pageNum 3 skips 40 rows and returns up
                // to 20; when pageSize is given, pageNum must be non-null or unboxing throws.
                hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1)
                                                                        * pageSize);
            }
            hbmQuery.setLockMode(alias, LockMode.READ);

            return hbmQuery.list();
        } catch (RuntimeException re) {
            log.error("", re);
            throw re;
        }
    }

    /**
     * propertyToSort must name a DBInstrumentStats property; ignoreCase sorts on the lowercased
     * values, so "abc" and "ABC" rank together.
     */
    public List<DBInstrumentStats> findAll(String propertyToSort,
            boolean isAscending) {
        Criteria criteria =
            sessionFactory.getCurrentSession().createCriteria(DBInstrumentStats.class);
        if (isAscending) {
            criteria.addOrder(Order.asc(propertyToSort).ignoreCase());
        }
        else {
            criteria.addOrder(Order.desc(propertyToSort).ignoreCase());
        }
        try {
            return criteria.list();
        } catch (RuntimeException re) {
            log.error("find instrument stats failed", re);
            throw re;
        }
    }

    public List<DBInstrumentStats> findByStringIDs(List<String> statIDs,
            String propertyToSort, boolean isAscending) {
        // Null or empty input returns an immutable empty list without querying, so no IN clause
        // with zero values is ever built.
        if (statIDs == null || statIDs.isEmpty()) {
            return Collections.emptyList();
        }
        Criteria criteria =
            sessionFactory.getCurrentSession().createCriteria(DBInstrumentStats.class);
        List<SecurityID> securityIDs = new ArrayList<SecurityID>(statIDs.size());

        // Each string becomes a SecurityID so the restriction compares against the property's
        // mapped type.
        for (String ID : statIDs) {
            securityIDs.add(SecurityID.createSecurityID(ID));
        }
        criteria.add(Restrictions.in("securityID", securityIDs));

        if (isAscending) {
            criteria.addOrder(Order.asc(propertyToSort).ignoreCase());
        }
        else {
            criteria.addOrder(Order.desc(propertyToSort).ignoreCase());
        }
        try {
            return criteria.list();
        } catch (RuntimeException re) {
            log.error("find instrument stats failed", re);
            throw re;
        }
    }

    /**
     * Same contract as the other count helpers: the fragment starts at "from", and "select
     * count(*) " is put before it.
     */
    public long count(String query) {
        try {
            return (Long)sessionFactory.getCurrentSession()
                    .createQuery("select count(*) " + query).uniqueResult();
        } catch (RuntimeException re) {
            log.error("", re);
            throw re;
        }
    }

}
