/*
 * Same generation flow as DefaultGenerateDB but for the SmartCC table provider, with all six
 * dialect folders under smartcc and no populate script. The static block registers this instance,
 * so launching this class makes the inherited main use these settings; if both generator classes
 * were initialized in one JVM, the one initialized last would be registered.
 */
package com.ixvalio.st.database.autogeneration;

public class SmartCCGenerateDB extends GenerateDBCore {

	private static final DialectProperty BD2_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.DB2Dialect(), "smartcc/DB2");

	private static final DialectProperty HSQL_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.HSQLDialect(), "smartcc/HSQLDB");

	private static final DialectProperty MYSQL_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.MySQLDialect(), "smartcc/mysql");

	private static final DialectProperty ORACLE_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.OracleDialect(), "smartcc/oracle");

	private static final DialectProperty SQL_SERVER_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.SQLServerDialect(), "smartcc/sqlserver");

	private static final DialectProperty SYBASE_SERVER_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.SybaseServerDialect(), "smartcc/sybase");

    private static final DialectProperty[] supportedDialects = {
            BD2_DIALECT_PROPERTY,
            HSQL_DIALECT_PROPERTY,
            MYSQL_DIALECT_PROPERTY,
            ORACLE_DIALECT_PROPERTY,
            SQL_SERVER_DIALECT_PROPERTY,
            SYBASE_SERVER_DIALECT_PROPERTY
    };

    private static final TableByProvider tableByProvider = new SmartCCTableByProvider();

    static {
        setGenerator(new SmartCCGenerateDB());
    }

    @Override
    protected DialectProperty[] getSupportedDialects() {
        return supportedDialects;
    }

    @Override
    protected TableByProvider getTableByProvider() {
        return tableByProvider;
    }

    @Override
    protected boolean needGeneratePopulateScript() {
        // Turns off the _populate file; SmartCCTableByProvider fills no populate tables anyway.
        return false;
    }
}
