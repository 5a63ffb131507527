/*
 * Tests two cleaners that do their work in afterPropertiesSet. One empties a fixed set of core
 * tables on a MariaDB scratch database with DELETE and leaves other tables alone. The other copies
 * an HSQLDB file database under a qualified name and exposes a JDBC URL to the copy. Each test
 * first builds its own database, then sets the cleaner up through setters and calls
 * afterPropertiesSet directly, as a Spring container would, before inspecting the result. The
 * finally blocks drop the scratch database or empty and remove the temp folder, so a failing test
 * still cleans up.
 */
package com.ixvalio.st.config.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;
import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.Test;

public class DatabaseCleanerTest {

    /** On a MariaDB data source the core tables are emptied with DELETE when the bean starts. */
    @Test
    public void coreTablesAreEmptiedAtStart() throws Exception {
        ScratchDatabase db = new ScratchDatabase("h11_clean");
        ComboPooledDataSource dataSource = new ComboPooledDataSource();
        try {
            // Builds the MySQL schema derived from DefaultTableByProvider, so every table the
            // inserts below name exists.
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            // One row goes into each of four core tables and into RULES, which serves as the
            // control table the cleaner must leave alone.
            db.execute(Arrays.asList("INSERT INTO TRADE (TRD_ID, SEQ_NUM, LAST_VERSION) VALUES ('T1', 1, 1)",
                    "INSERT INTO ORDERS (ORD_VERSION_ID, ORD_ID) VALUES ('O1', 'O1')",
                    "INSERT INTO NEGOTIATIONCHANNEL (NC_ID, CHANNEL_ID) VALUES ('N1', 'C1')",
                    "INSERT INTO MYMARKET (MYM_ID, MARKET_ID) VALUES ('M1', 'M1')",
                    "INSERT INTO RULES (ID, COMPATIBLE) VALUES (1, 1)"));
            // The pooled data source points at the scratch database with its fixed credentials; it
            // is closed in finally before the drop so no pooled connection still holds the
            // database.
            dataSource.setDriverClass("org.mariadb.jdbc.Driver");
            dataSource.setJdbcUrl(ScratchDatabase.url(db.name));
            dataSource.setUser(ScratchDatabase.USER);
            dataSource.setPassword(ScratchDatabase.PASSWORD);
            CoreTableDatabaseCleaner cleaner = new CoreTableDatabaseCleaner();
            cleaner.setDataSource(dataSource);
            // The cleaning happens here; nothing else is called on the cleaner.
            cleaner.afterPropertiesSet();
            // Passing the table name as the assertion message shows which table kept rows.
            for (String table : Arrays.asList("TRADE", "ORDERS", "NEGOTIATIONCHANNEL", "MYMARKET")) {
                assertEquals(table, 0, db.count(table));
            }
            // other tables are left as they are
            assertEquals(1, db.count("RULES"));
        } finally {
            dataSource.close();
            db.drop();
        }
    }

    /** The HSQLDB file database is copied under a qualified name, which the bean's URL opens. */
    @Test
    public void hsqlDatabaseIsCopiedAndOpenedUnderItsQualifier() throws Exception {
        Path folder = Files.createTempDirectory("h11-hsql");
        try {
            // Builds a one-row HSQLDB file database named base in the temp folder; SHUTDOWN writes
            // it out and releases its files so the cleaner can copy them.
            try (Connection connection = DriverManager.getConnection("jdbc:hsqldb:file:" + folder + "/base", "SA", "");
                    Statement statement = connection.createStatement()) {
                statement.execute("CREATE TABLE ORDERS (ID VARCHAR(16))");
                statement.execute("INSERT INTO ORDERS VALUES ('O1')");
                statement.execute("SHUTDOWN");
            }
            HsqlCopyDbDatabaseCleaner cleaner = new HsqlCopyDbDatabaseCleaner();
            cleaner.setDatabasePath(folder.toString());
            cleaner.setDatabaseName("base");
            // With name "base" and qualifier "run1" the copy is named base-run1, as the URL and
            // the .script file checked below show.
            cleaner.setDatabaseQualifier("run1");
            cleaner.afterPropertiesSet();
            // ifexists=true stops HSQLDB from creating a new empty database, so the connection
            // below succeeds only on the copy.
            assertEquals("jdbc:hsqldb:file:" + folder + "/base-run1;ifexists=true", cleaner.getJdbcUrl());
            assertTrue(new File(folder.toFile(), "base-run1.script").exists());
            try (Connection connection = DriverManager.getConnection(cleaner.getJdbcUrl(), "SA", "");
                    Statement statement = connection.createStatement()) {
                // The row written to base is read back through the copy's URL.
                ResultSet rs = statement.executeQuery("SELECT ID FROM ORDERS");
                assertTrue(rs.next());
                assertEquals("O1", rs.getString(1));
                // Shutting down again releases the copy's files so the finally block can delete
                // them.
                statement.execute("SHUTDOWN");
            }
        } finally {
            // Files go first because File.delete removes only empty directories.
            for (File file : folder.toFile().listFiles()) {
                file.delete();
            }
            folder.toFile().delete();
        }
    }
}
