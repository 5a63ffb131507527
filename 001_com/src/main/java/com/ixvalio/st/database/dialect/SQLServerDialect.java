package com.ixvalio.st.database.dialect;

/**
 * The project's SQL Server dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class SQLServerDialect extends org.hibernate.dialect.SQLServerDialect {

    /**
     * Behaves exactly as the Hibernate SQLServerDialect; only the class name differs.
     */
    public SQLServerDialect() {
        super();
    }
}
