/*
 * Static holder for one Hibernate SessionFactory, shared process-wide; init must store a factory
 * before getCurrentSession is called, since that call dereferences it.
 */
package com.ixvalio.st.database;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class SessionFactoryManager {
    
    private static SessionFactory theSessionFactory;
    
    public static  void init(SessionFactory theSessionFactory ) {
        SessionFactoryManager.theSessionFactory = theSessionFactory;
    }

    public static SessionFactory getSessionFactory() {
        return theSessionFactory;
    }
    
    public static Session getCurrentSession() {
        return theSessionFactory.getCurrentSession();
        
    }

}
