/*
 * Configures the generic script generator: six dialects each paired with its output folder, the
 * default table provider, and populate scripts turned on. The static block registers an instance
 * with GenerateDBCore, so launching this class makes the inherited main run with these settings.
 */
package com.ixvalio.st.database.autogeneration;

/**
 * Generate DB scripts (create and populate) from hbm.xml file for all supported DBMS.
 */
public class DefaultGenerateDB extends GenerateDBCore {

	private static final DialectProperty BD2_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.DB2Dialect(), "DB2/db2_create");

	private static final DialectProperty HSQL_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.HSQLDialect(), "HSQLDB/hsqldb_create");

	private static final DialectProperty MYSQL_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.MySQLDialect(), "mysql/mysql_create");

	private static final DialectProperty ORACLE_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.OracleDialect(), "oracle/oracle_create");

	private static final DialectProperty SQL_SERVER_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.SQLServerDialect(), "sqlserver/sqlserver_create");

	private static final DialectProperty SYBASE_SERVER_DIALECT_PROPERTY = new DialectProperty(SupportedDialects.SybaseServerDialect(), "sybase/sybase_create");

	/**
	 * Order here is the order in which start() writes each dialect's folder; a dialect whose
	 * folder cannot be made a directory stops the run for itself and every later entry.
	 */
	private static final DialectProperty[] supportedDialects = {
			BD2_DIALECT_PROPERTY,
			HSQL_DIALECT_PROPERTY,
			MYSQL_DIALECT_PROPERTY,
			ORACLE_DIALECT_PROPERTY,
			SQL_SERVER_DIALECT_PROPERTY,
			SYBASE_SERVER_DIALECT_PROPERTY
	};

	private static final TableByProvider tableByProvider = new DefaultTableByProvider();

    static {
        setGenerator(new DefaultGenerateDB());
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
        return true;
    }
}
