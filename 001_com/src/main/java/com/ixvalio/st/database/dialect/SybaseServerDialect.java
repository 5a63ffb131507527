package com.ixvalio.st.database.dialect;

/**
 * The project's Sybase ASE dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class SybaseServerDialect extends org.hibernate.dialect.SybaseASE15Dialect {

    /**
     * Behaves exactly as SybaseASE15Dialect; only the class name differs.
     */
    public SybaseServerDialect() {
        super();
    }
}
