package com.ixvalio.st.database;

import org.hibernate.SessionFactory;

/**
 * Contract for components that need a Hibernate session factory before they can run queries.
 */
public interface HibernateConfigurationAware {

    /** 
     * Will set the session factory to be used in the queries.
     * 
     * @param factory The session factory that will be used 
     * in future transactions.
     */
    public abstract void setSessionFactory(SessionFactory factory);
    
    /** 
     * Will init the Ids
     */
    public abstract void initIdGenerators();

    /**
     * Starts the Hibernate setup for the implementing component.
     */
    public abstract void startHibernate();

}
