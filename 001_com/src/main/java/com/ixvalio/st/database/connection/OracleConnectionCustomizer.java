/*
 * A c3p0 connection customizer for Oracle. On each newly acquired physical connection it sets the
 * session territory and the date and timestamp formats in a single batch. When debug logging is
 * on, it also dumps the session NLS parameters, once at acquisition and again at every checkout.
 * Check-in and destroy do nothing.
 */
package com.ixvalio.st.database.connection;

import com.mchange.v2.c3p0.ConnectionCustomizer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets the Oracle NLS session parameters when a pooled connection is acquired.
 */
public class OracleConnectionCustomizer implements ConnectionCustomizer {

	private static final Logger log = LoggerFactory.getLogger(OracleConnectionCustomizer.class);
	
	@Override
	public void onAcquire(Connection connection, String identity) throws Exception {
		log.info("Acquiring session, setting NLS_TERRITORY, NLS_DATE_FORMAT, NLS_TIMESTAMP_FORMAT");
		Statement stmt = connection.createStatement();
		// The territory is set first, so the explicit date and timestamp formats set after it are
		// the ones left in force for the session.
		stmt.addBatch("ALTER SESSION SET NLS_TERRITORY=America");
		stmt.addBatch("ALTER SESSION SET NLS_DATE_FORMAT='YYYY-MM-DD'");
		stmt.addBatch("ALTER SESSION SET NLS_TIMESTAMP_FORMAT='YYYY-MM-DD HH24:MI:SSXFF'");
		// executeBatch returns one update count per batched statement. The counts are only logged.
		int[] updateCounts = stmt.executeBatch();
		
		if (log.isDebugEnabled()) {
			log.debug("Set session:" + Arrays.toString(updateCounts));
			Statement query = connection.createStatement();
			// Each row of NLS_SESSION_PARAMETERS holds the parameter name in column 1 and its
			// value in column 2.
			ResultSet rs = query.executeQuery("select * from NLS_SESSION_PARAMETERS"); 
			log.debug("NLS_SESSION_PARAMETERS onAcquire");
			while(rs.next()) {
				log.debug(rs.getString(1) + " = " + rs.getString(2));
			}
		}
	}

	@Override
	public void onCheckIn(Connection connection, String identity) throws Exception {
		
	}

	/**
	 * onAcquire runs once per physical connection, and this runs each time the pool hands a
	 * connection out. The dump here therefore shows whether the settings made at acquisition are
	 * still in effect.
	 */
	@Override
	public void onCheckOut(Connection connection, String identity) throws Exception {
		if (log.isDebugEnabled()) {
			// The try-with-resources closes the statement and the result set after the rows are
			// logged.
			try (Statement stmt = connection.createStatement();
					ResultSet rs = stmt.executeQuery("select * from NLS_SESSION_PARAMETERS")) {
				log.debug("NLS_SESSION_PARAMETERS onCheckout");
				while(rs.next()) {
					log.debug(rs.getString(1) + " = " + rs.getString(2));
				}
			}
		}
	}

	@Override
	public void onDestroy(Connection connection, String identity) throws Exception {
	}

}
