/*
 * Checked exception that carries, besides its message, the SQL text and SQLException passed to its
 * constructor, returned unchanged by the getters.
 */
package com.ixvalio.st.database;

import java.sql.SQLException;

public class UncompatibleDatabaseModelException extends Exception {
  protected String sqltext = null;
  protected SQLException sqlexception = null;

  public UncompatibleDatabaseModelException(String ex, String sql, SQLException sqlex) {
    super(ex);
    sqltext = sql;
    sqlexception = sqlex;
  }

  public String getSQLText() {
    return sqltext;
  }

  public SQLException getSQLException() {
    return sqlexception;
  }
}
