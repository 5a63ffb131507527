/*
 * Looks up DBHoliday rows by id or by name, and counts rows matched by a caller-supplied HQL
 * fragment, all through the current Hibernate session. None of these methods begin or end a
 * transaction; they run in whatever transaction the caller holds. Errors are logged and rethrown.
 */
package com.ixvalio.st.database;

import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HolidayDAO extends DAO {

    public HolidayDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    private static final Logger log = LoggerFactory
            .getLogger(HolidayDAO.class);

     /**
      * uniqueResult gives null when no holiday has this id and throws if several match; the alias
      * is queried with LockMode.READ.
      */
     public DBHoliday findHolidayByID(long ID) {
     if (log.isDebugEnabled()) {
     log.debug("getting DBHoliday instance with ID: " + ID);
     }
     try {
     DBHoliday holiday =
         (DBHoliday)sessionFactory
                 .getCurrentSession()
                 .createQuery(
                		 "from DBHoliday as holiday where holiday.id = :id")
                 .setLong("id", ID).setLockMode("holiday",
                                                LockMode.READ).uniqueResult();
     return holiday;
     } catch (RuntimeException re) {
     log.error("get failed", re);
     throw re;
     }
     }
    
    /**
     * The match on name is exact, so two holidays sharing a name make uniqueResult throw instead
     * of returning one of them.
     */
    public DBHoliday findByName(String name) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBHoliday instance with name: " + name);
        }
        try {
            DBHoliday branch = (DBHoliday)sessionFactory.getCurrentSession()
                    .createQuery(
                            "from DBHoliday as holiday where holiday.name = :name").setString("name", name)
                    .setLockMode("holiday", LockMode.READ).uniqueResult();
            return branch;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * The argument must be the HQL from its "from" clause onward, e.g. "from DBHoliday h where
     * h.name like 'X%'" runs as "select count(*) from DBHoliday h ...".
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
