package com.ixvalio.st.database.dialect;

/**
 * The project's Oracle dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class OracleDialect extends org.hibernate.dialect.Oracle10gDialect {

    /**
     * Behaves exactly as Oracle10gDialect; only the class name differs.
     */
    public OracleDialect() {
        super();
    }
}
