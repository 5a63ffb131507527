/*
 * Pool contract: hand out JDBC connections, take them back with their result set and statement,
 * start and stop.
 */
package com.ixvalio.persistence;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public interface ConnectionPool {
    public Connection getConnection();
    public void freeConnection(Connection con, ResultSet result, Statement stmt);
    public void start() throws Exception;
    public void stop() throws Exception;
}
