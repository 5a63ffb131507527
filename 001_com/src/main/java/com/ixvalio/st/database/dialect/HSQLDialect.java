package com.ixvalio.st.database.dialect;

/**
 * The project's HSQLDB dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class HSQLDialect extends org.hibernate.dialect.HSQLDialect {

    /**
     * Behaves exactly as the Hibernate HSQLDialect; only the class name differs.
     */
    public HSQLDialect() {
        super();
    }
}
