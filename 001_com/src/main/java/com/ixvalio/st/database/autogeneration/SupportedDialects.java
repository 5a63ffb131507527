/*
 * Holds one shared instance of each project dialect class, created when this class initializes and
 * exposed through static accessors typed as Hibernate's Dialect; the private constructor stops
 * instantiation. Both generator classes call these accessors, so they share the same dialect
 * objects.
 */
package com.ixvalio.st.database.autogeneration;

import com.ixvalio.st.database.dialect.DB2Dialect;
import com.ixvalio.st.database.dialect.HSQLDialect;
import com.ixvalio.st.database.dialect.MySQLDialect;
import com.ixvalio.st.database.dialect.OracleDialect;
import com.ixvalio.st.database.dialect.SQLServerDialect;
import com.ixvalio.st.database.dialect.SybaseServerDialect;

import org.hibernate.dialect.Dialect;

public class SupportedDialects {

    private SupportedDialects() {
    }

    /**
     * Repeated calls return this same object, so any state a dialect holds is shared by every
     * generator.
     */
    private static final Dialect DB2Dialect_INSTANCE = new DB2Dialect();
    public static final Dialect DB2Dialect() {
        return DB2Dialect_INSTANCE;
    }

    private static final Dialect HSQLDialect_INSTANCE = new HSQLDialect();
    public static final Dialect HSQLDialect() {
        return HSQLDialect_INSTANCE;
    }

    private static final Dialect MySQLDialect_INSTANCE = new MySQLDialect();
    public static final Dialect MySQLDialect() {
        return MySQLDialect_INSTANCE;
    }

    private static final Dialect OracleDialect_INSTANCE = new OracleDialect();
    public static final Dialect OracleDialect() {
        return OracleDialect_INSTANCE;
    }

    private static final Dialect SQLServerDialect_INSTANCE = new SQLServerDialect();
    public static final Dialect SQLServerDialect() {
        return SQLServerDialect_INSTANCE;
    }

    private static final Dialect SybaseServerDialect_INSTANCE = new SybaseServerDialect();
    public static final Dialect SybaseServerDialect() {
        return SybaseServerDialect_INSTANCE;
    }

}
