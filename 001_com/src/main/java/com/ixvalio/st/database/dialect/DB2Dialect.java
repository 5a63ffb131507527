package com.ixvalio.st.database.dialect;

/**
 * The project's DB2 dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class DB2Dialect extends org.hibernate.dialect.DB2Dialect {

    /**
     * Behaves exactly as the Hibernate DB2Dialect; only the class name differs.
     */
    public DB2Dialect() {
        super();
    }
}
