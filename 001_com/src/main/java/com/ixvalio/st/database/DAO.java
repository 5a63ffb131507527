/*
 * Forwards persistence and transaction calls to whatever session the SessionFactory binds as
 * current. A caller runs beginTransaction, then save, saveOrUpdate, delete or criteria queries,
 * then commit or rollback, and closeTransaction last. Each method looks up the current session
 * again, so all these steps must run on one thread to act on one session and one transaction.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;

/**
 * Base of the Hibernate DAOs. Every method works on the factory's current session, so the session
 * factory must bind one session per thread (current_session_context_class thread).
 */
public class DAO {

    protected SessionFactory sessionFactory;

    public DAO(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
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
        sessionFactory.getCurrentSession().close();
    }

    /**
     * Returns the identifier Hibernate assigned to the newly saved entity.
     */
    public Serializable save(Object entity) {
        return sessionFactory.getCurrentSession().save(entity);
    }

    public void saveOrUpdate(Object entity) {
        sessionFactory.getCurrentSession().saveOrUpdate(entity);
    }

    public void delete(Object entity) {
        sessionFactory.getCurrentSession().delete(entity);
    }

    public Criteria createCriteria(Class<?> entityClass) {
        return sessionFactory.getCurrentSession().createCriteria(entityClass);
    }

    /**
     * Lists every row of the entity class through a Criteria with no restrictions; the list is
     * cast unchecked to the requested type.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Class<T> entityClass) {
        return createCriteria(entityClass).list();
    }
}
