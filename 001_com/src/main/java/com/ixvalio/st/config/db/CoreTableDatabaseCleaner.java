/*
 * On startup, once a data source has been injected, opens one connection from the pool and empties
 * the TRADE, ORDERS, NEGOTIATIONCHANNEL and MYMARKET tables. When the driver class name contains
 * "Oracle", the first two tables are cleared with TRUNCATE; otherwise all four are cleared with
 * DELETE. Both paths run their four statements in the same order through execSQLCommand. A failing
 * statement stops the ones after it and is only logged, so bean startup still succeeds.
 */
package com.ixvalio.st.config.db;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class CoreTableDatabaseCleaner implements InitializingBean {

	private static final Logger log = LoggerFactory
			.getLogger(CoreTableDatabaseCleaner.class);

	private Connection connection;
	private ComboPooledDataSource dataSource;

	public void clean() throws Exception {

		try {
			log.info("Database cleaner ......");
			
			execSQLCommand(connection, "TRUNCATE TABLE TRADE");
			execSQLCommand(connection, "TRUNCATE TABLE ORDERS");
			execSQLCommand(connection, "DELETE FROM NEGOTIATIONCHANNEL");
			execSQLCommand(connection, "DELETE FROM MYMARKET");

		} catch (Exception sqle) {
			log.error("Cannot Clean database", sqle);
		}

	}

	public void cleanWithDelete() throws Exception {

		try {
			log.info("Database cleaner ......");
			
			execSQLCommand(connection, "DELETE FROM TRADE");
			execSQLCommand(connection, "DELETE FROM ORDERS");
			execSQLCommand(connection, "DELETE FROM NEGOTIATIONCHANNEL");
			execSQLCommand(connection, "DELETE FROM MYMARKET");

		} catch (Exception sqle) {
			log.error("Cannot Clean database", sqle);
		}

	}

	/**
	 * Prepares and runs one statement, closing it in finally even when execution throws. The
	 * returned flag is true only when the statement produced a result set.
	 */
	protected boolean execSQLCommand(Connection conn, String command)
			throws SQLException {
		PreparedStatement stmnt = conn.prepareStatement(command);
		try {
			return stmnt.execute();
		} finally {
			stmnt.close();
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Both clean methods use the connection stored here. setDataSource must run first; without
		// it this line throws NullPointerException.
		connection = dataSource.getConnection();

		String driverClass = dataSource.getDriverClass();

		// Only Oracle drivers use TRUNCATE; other databases are cleaned with DELETE
		if (driverClass.contains("Oracle")) {
			clean();
		} else {
			cleanWithDelete();
		}

	}

	/**
	 * @param dataSource
	 *            the dataSource to set
	 */
	public void setDataSource(ComboPooledDataSource dataSource) {
		this.dataSource = dataSource;
	}

}
