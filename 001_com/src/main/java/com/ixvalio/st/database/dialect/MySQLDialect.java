package com.ixvalio.st.database.dialect;

/**
 * The project's MySQL (InnoDB tables, so foreign keys and transactions hold) dialect: the schema scripts and the session factory name it, and the
 * script writer tells the databases apart by this class.
 */
public class MySQLDialect extends org.hibernate.dialect.MySQL5InnoDBDialect {

    /**
     * Behaves exactly as MySQL5InnoDBDialect; only the class name differs.
     */
    public MySQLDialect() {
        super();
    }
}
