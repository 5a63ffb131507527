/*
 * Gives a test its own newly created database, together with JDBC helpers to fill it, count rows
 * and drop it. The constructor drops and recreates the database under a time-derived name.
 * openContext points the Spring test configuration at that database through a system property.
 * drop removes the database together with its companion monitor-value database. mysqlSchema
 * gathers creation DDL from a provider and from extra mappings, for callers to pass to execute.
 */
package com.ixvalio.st.database;

import com.ixvalio.st.database.autogeneration.ConfigForCreateScript;
import com.ixvalio.st.database.autogeneration.SupportedDialects;
import com.ixvalio.st.database.autogeneration.TableByProvider;
import com.ixvalio.st.database.autogeneration.TableProviderType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A database of its own for a test, in the MariaDB server given by db.host, db.port, db.user and
 * db.password (default 127.0.0.1:3306, root, no password). It is created empty and dropped at the
 * end.
 */
public class ScratchDatabase {

    public static final String HOST = System.getProperty("db.host", "127.0.0.1");
    public static final String PORT = System.getProperty("db.port", "3306");
    public static final String USER = System.getProperty("db.user", "root");
    public static final String PASSWORD = System.getProperty("db.password", "");

    public final String name;

    public ScratchDatabase(String prefix) throws SQLException {
        // The suffix is the current millisecond time modulo 10^8, written in base 36, so it is at
        // most six characters long. For example, 12345678 ms becomes 7clzi.
        name = prefix + "_" + Long.toString(System.currentTimeMillis() % 100000000L, 36);
        // Dropping first clears any leftover database of the same name, so the CREATE does not
        // fail on it.
        executeOnServer("DROP DATABASE IF EXISTS " + name, "CREATE DATABASE " + name);
    }

    /**
     * An empty database name gives a URL for the server itself, which executeOnServer uses for
     * CREATE and DROP.
     */
    public static String url(String database) {
        return "jdbc:mariadb://" + HOST + ":" + PORT + "/" + database;
    }

    public Connection connect() throws SQLException {
        return DriverManager.getConnection(url(name), USER, PASSWORD);
    }

    public static void executeOnServer(String... statements) throws SQLException {
        // Each call opens and closes a connection of its own.
        try (Connection connection = DriverManager.getConnection(url(""), USER, PASSWORD)) {
            execute(connection, Arrays.asList(statements));
        }
    }

    public void execute(List<String> statements) throws SQLException {
        try (Connection connection = connect()) {
            execute(connection, statements);
        }
    }

    /**
     * Runs the statements in order on one Statement. The first statement that fails throws, and
     * the statements after it are not run.
     */
    public static void execute(Connection connection, List<String> statements) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    public long count(String table) throws SQLException {
        try (Connection connection = connect(); Statement statement = connection.createStatement()) {
            // The table name is pasted into the SQL as given. COUNT(*) always returns one row, so
            // the result of next() is not checked.
            java.sql.ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM " + table);
            rs.next();
            return rs.getLong(1);
        }
    }

    /** The node's database configuration (database.inc.xml) on this database. */
    public ClassPathXmlApplicationContext openContext() {
        // The name reaches the context as the db.name system property. The property is JVM-wide,
        // so any context created later also sees the most recently opened name.
        System.setProperty("db.name", name);
        return new ClassPathXmlApplicationContext("com/ixvalio/st/database/database-test.xml");
    }

    public void drop() throws SQLException {
        // Also drops <name>_monitor_value, which the monitor schema creates next to the main
        // database. IF EXISTS keeps this working when that database was never made.
        executeOnServer("DROP DATABASE IF EXISTS " + name, "DROP DATABASE IF EXISTS " + name + "_monitor_value");
    }

    /** The MySQL creation script of every type of the provider, then of the extra mappings. */
    public static List<String> mysqlSchema(TableByProvider provider, String... extraMappings) {
        // The statements of each provider type come first, in the provider's order, followed by
        // one script for all the extra mappings together. With no extra mappings, no second script
        // is generated.
        List<String> statements = new ArrayList<String>();
        for (TableProviderType type : provider.getTableProviderTypes()) {
            statements.addAll(Arrays.asList(provider.getConfiguration(type).generateSchemaCreationScript(SupportedDialects.MySQLDialect())));
        }
        if (extraMappings.length > 0) {
            ConfigForCreateScript config = new ConfigForCreateScript();
            for (String mapping : extraMappings) {
                config.addResource(mapping);
            }
            statements.addAll(Arrays.asList(config.generateSchemaCreationScript(SupportedDialects.MySQLDialect())));
        }
        return statements;
    }
}
