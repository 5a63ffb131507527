/*
 * Writes SQL statements as text through a BufferedWriter, fitting terminators and some syntax to
 * the Hibernate dialect in use. Each public write method builds one or more statement strings and
 * ends every one with the dialect's terminator and a newline. Callers therefore pass only the
 * dialect, names and values, and manage the writer's opening and closing themselves.
 */
package com.ixvalio.st.database.autogeneration;

import com.ixvalio.st.database.dialect.DB2Dialect;
import com.ixvalio.st.database.dialect.HSQLDialect;
import com.ixvalio.st.database.dialect.MySQLDialect;
import com.ixvalio.st.database.dialect.OracleDialect;
import com.ixvalio.st.database.dialect.SQLServerDialect;
import com.ixvalio.st.database.dialect.SybaseServerDialect;

import java.io.BufferedWriter;
import java.io.IOException;

import org.hibernate.dialect.Dialect;

/**
 * This class contains utilities to create and populate table
 *
 */
public class ToolsForDBScripts {
	/**
	 * The terminator is a semicolon for Oracle, MySQL, DB2 and HSQL. SQL Server gets a newline and
	 * "go", and Sybase a newline and "GO". Any other dialect gets only the closing newline. The
	 * checks are separate ifs, not else-ifs.
	 */
	public static void createRequestEnd(Dialect di, BufferedWriter bw) throws IOException {
		if (di instanceof OracleDialect || di instanceof MySQLDialect || di instanceof DB2Dialect
				|| di instanceof HSQLDialect)
			bw.write(";");
		if (di instanceof SQLServerDialect) {
			bw.newLine();
			bw.write("go");
		}
		if (di instanceof SybaseServerDialect) {
			bw.newLine();
			bw.write("GO");
		}

		bw.newLine();
	}

	private static void insertRequestEnd(Dialect di, BufferedWriter bw) throws IOException {
		if (di instanceof OracleDialect || di instanceof MySQLDialect || di instanceof DB2Dialect
				|| di instanceof HSQLDialect)
			bw.write(";");
		if (di instanceof SQLServerDialect) {
			bw.newLine();
			bw.write("go");
		}
		if (di instanceof SybaseServerDialect) {
			bw.newLine();
			bw.write("GO");
		}

		bw.newLine();
	}

	/**
	 * For HSQL the column list is left out, so the values must come in the table's column order.
	 * Other dialects name the columns explicitly.
	 */
	private static String insertInstruction(Dialect d, String tableName, String tableFields, String values) {
		if (d instanceof HSQLDialect) {
			return new StringBuilder().append("INSERT INTO ").append(tableName).append(" VALUES(").append(values)
					.append(")").toString();
		} else if (d instanceof OracleDialect) {
			// For Oracle, a quoted value shaped as four digits, dash, two digits, dash, two digits
			// is wrapped as to_date with the same text and the 'YYYY-MM-DD' mask. Other quoted
			// strings pass through unchanged.
			String vals = values.replaceAll("'([0-9]{4})-([0-9]{2})-([0-9]{2})'",
					"to_date('$1-$2-$3','YYYY-MM-DD')");
			return new StringBuilder().append("INSERT INTO ").append(tableName).append("(").append(tableFields)
					.append(") VALUES(").append(vals).append(")").toString();
		} else {
			return new StringBuilder().append("INSERT INTO ").append(tableName).append("(").append(tableFields)
					.append(") VALUES(").append(values).append(")").toString();
		}
	}

	private static String dropInstruction(Dialect d, String tableName) {

		// The same DROP TABLE IF EXISTS text is produced whatever the dialect.
		return new StringBuilder().append("DROP TABLE IF EXISTS ").append(tableName).toString();

	}

	/**
	 * tableFields and values are copied into the statement as given, so they must already be
	 * comma-separated SQL text with any quoting applied.
	 */
	public static void writeInsertLine(Dialect d, String tableName, String tableFields, String values, BufferedWriter bw)
			throws IOException {

		bw.write(insertInstruction(d, tableName, tableFields, values));
		insertRequestEnd(d, bw);
	}

	public static void writeDropLine(Dialect d, String tableName, BufferedWriter bw) throws IOException {

		bw.write(dropInstruction(d, tableName));
		insertRequestEnd(d, bw);
	}

	/**
	 * The schema name is wrapped in backticks and dropped before it is created, so running the
	 * script again starts from an empty schema.
	 */
	public static void writeDropCreateDBSchema(Dialect d, String schema, BufferedWriter bw) throws IOException {
		bw.write(new StringBuilder().append("DROP DATABASE IF EXISTS `").append(schema).append("`").toString());
		insertRequestEnd(d, bw);
		bw.write(new StringBuilder().append("CREATE DATABASE IF NOT EXISTS `").append(schema).append("`").toString());
		insertRequestEnd(d, bw);
	}

	/**
	 * Grants the user access from any host ('%') and from localhost, each with the given password,
	 * then reloads the privilege tables.
	 */
	public static void writeGrantOnDBSchema(Dialect d, String schema, String user, String password, BufferedWriter bw)
			throws IOException {
		// The user name is written unquoted, while the host part and the password are written
		// inside single quotes.
		bw.write(new StringBuilder()
				.append("GRANT ALL PRIVILEGES ON ")
				.append(schema)
				.append(".* TO ")
				.append(user)
				.append("@'%' IDENTIFIED BY '")
				.append(password)
				.append("'")
				.toString());
		insertRequestEnd(d, bw);
		bw.write(new StringBuilder()
				.append("GRANT ALL PRIVILEGES ON ")
				.append(schema)
				.append(".* TO ")
				.append(user)
				.append("@localhost IDENTIFIED BY '")
				.append(password)
				.append("'")
				.toString());
		insertRequestEnd(d, bw);
		bw.write("FLUSH PRIVILEGES");
		insertRequestEnd(d, bw);
	}

}
