/*
 * Loads the session configurations flagged for loading for one partition and server adapter from a
 * Hibernate-mapped table, and marks each result as loaded from the database. The SessionFactory
 * must be injected before use; afterPropertiesSet rejects a null factory when the Spring container
 * initialises the bean.
 */
package com.ixvalio.messaging.stamp.session.creator;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCSessionProvider implements SessionProvider, InitializingBean {
    private SessionFactory sessionFactory;
    private static Logger log = LoggerFactory.getLogger(JDBCSessionProvider.class);
    private static String DATABASE = "DB";

    /**
     * Find session configurations for serverAdapterName
     *
     * @param partitionName
     * @param serverAdapterName
     * @return All session configuration which match the args.
     */
    public List<SessionConfigurationDTO> findSessionForServerAdapter(String partitionName, String serverAdapterName) {
        List<SessionConfigurationDTO> sessionConfigurations = null;

        // Uses the factory's current session and opens a transaction on it, so the factory needs a
        // current-session context configured.
        Session currentSession = sessionFactory.getCurrentSession();
        currentSession.beginTransaction();
        try {
            // build the criteria
            Criteria criteria = currentSession.createCriteria(SessionConfigurationDTO.class);
            criteria.add(Restrictions.eq("partitionName", partitionName));
            criteria.add(Restrictions.eq("serverAdapterName", serverAdapterName));
            // All three restrictions must hold: the same partition, the same adapter name, and
            // mustLoad set to true. Rows with mustLoad false are never returned.
            criteria.add(Restrictions.eq("mustLoad", true));

            // execute the criteria
            sessionConfigurations = criteria.list();
            currentSession.getTransaction().commit();
        } catch (Exception e) {
            String message = "Cannot find session configurations";
            log.error("Cannot find session configurations", e);
            // Any failure, including one during commit, rolls the transaction back and is rethrown
            // wrapped in a RuntimeException, so the caller gets no partial list.
            currentSession.getTransaction().rollback();
            throw new RuntimeException(message, e);
        }
        for (SessionConfigurationDTO sessionConfigurationDTO : sessionConfigurations) {
            // Each returned configuration is tagged with DB as its source; a query with no matches
            // returns an empty list.
            sessionConfigurationDTO.setLoadedFrom(DATABASE);
        }
        return sessionConfigurations;
    }


    /**
     * @param sessionFactory the sessionFactory to set
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void afterPropertiesSet() throws Exception {
        if (sessionFactory == null) {
            throw new IllegalArgumentException("sessionFactory cannot be null");
        }
    }
}
