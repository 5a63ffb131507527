/*
 * Copies the generator inputs into a temporary folder and runs both generators once per class,
 * each as a separate JVM started in that folder. The tests then check the files the generators
 * wrote and apply the MySQL scripts to scratch databases. Each generator's console output goes to
 * a log named after its main class, and the failure message points to that log. The folder is
 * removed after all tests, and each database test drops its scratch database in a finally block so
 * that a failed assertion leaves none behind.
 */
package com.ixvalio.st.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.st.database.autogeneration.DefaultGenerateDB;
import com.ixvalio.st.database.autogeneration.SmartCCGenerateDB;
import com.ixvalio.st.database.autogeneration.ToolsForDBScripts;
import com.ixvalio.st.database.dialect.MySQLDialect;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * DefaultGenerateDB and SmartCCGenerateDB run as commands in a folder holding the generator's inputs
 * (src/main/dbgen: db.version and sample_data); their MySQL scripts are applied to empty databases.
 */
public class GenerateDBTest {

    /**
     * Set once in runGenerators and read by every test. It stays null if the temporary directory
     * could not be created, and removeFolder checks for that.
     */
    private static Path folder;

    @BeforeClass
    public static void runGenerators() throws Exception {
        folder = Files.createTempDirectory("h11-dbgen");
        Path inputs = new File("src/main/dbgen").toPath();
        // Files.walk visits a directory before its contents, so each target directory exists
        // before files are copied into it. The first path is inputs itself, which relativizes to
        // an empty path and resolves to folder.
        try (Stream<Path> files = Files.walk(inputs)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = folder.resolve(inputs.relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Both generators share the folder, so the Smart CC output lands under smartcc/ beside the
        // default dialect folders. Each run must end with exit code 0.
        run(DefaultGenerateDB.class.getName());
        run(SmartCCGenerateDB.class.getName());
    }

    private static void run(String mainClass) throws Exception {
        // The child uses the test JVM's own java executable and classpath, so it finds the same
        // generator classes. Its working directory is the folder, so it reads the copied inputs.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(folder.toFile()).redirectErrorStream(true)
                .redirectOutput(folder.resolve(mainClass + ".log").toFile()).start();
        // waitFor returns false if the process is still alive after 120 seconds, and the assertion
        // then fails instead of blocking. exitValue is read only after that, since it throws on a
        // live process.
        assertTrue(mainClass + " did not end", process.waitFor(120, TimeUnit.SECONDS));
        assertEquals(mainClass + " failed, see " + folder.resolve(mainClass + ".log"), 0, process.exitValue());
    }

    @AfterClass
    public static void removeFolder() throws IOException {
        if (folder != null) {
            try (Stream<Path> files = Files.walk(folder)) {
                // Reverse ordering puts every child path before its parent, so each directory is
                // already empty when it is deleted. Failed deletes are ignored.
                files.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
            }
        }
    }

    /** The statements of a script: each ends with ';' at the end of a line. */
    private static List<String> statements(Path script) throws IOException {
        List<String> result = new ArrayList<String>();
        // Splitting on ';' followed by optional whitespace and a newline keeps a ';' inside a line
        // within its statement. Example: "A;\n\nB;\n" gives "A" and "B".
        for (String statement : new String(Files.readAllBytes(script), StandardCharsets.UTF_8).split(";\\s*\n")) {
            if (!statement.trim().isEmpty()) {
                result.add(statement.trim());
            }
        }
        return result;
    }

    private static void applyCreateScripts(ScratchDatabase db, Path scripts) throws Exception {
        try (Stream<Path> files = Files.list(scripts)) {
            // Scripts run in file-name order. Names starting with '_', such as _populate.sql, are
            // skipped here and applied separately after the tables exist.
            for (Path script : (Iterable<Path>) files.sorted()::iterator) {
                if (!script.getFileName().toString().startsWith("_")) {
                    db.execute(statements(script));
                }
            }
        }
    }

    private static TreeSet<String> tables(ScratchDatabase db) throws Exception {
        TreeSet<String> tables = new TreeSet<String>();
        try (Connection connection = db.connect()) {
            // Passing db.name as the catalog limits the listing to the scratch database. Names are
            // upper-cased so the comparisons do not depend on the case the server reports.
            ResultSet rs = connection.getMetaData().getTables(db.name, null, "%", new String[] { "TABLE" });
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME").toUpperCase());
            }
        }
        return tables;
    }

    @Test
    public void everyDialectGetsItsScripts() {
        for (String dialectFolder : Arrays.asList("DB2/db2_create", "HSQLDB/hsqldb_create", "mysql/mysql_create", "oracle/oracle_create",
                "sqlserver/sqlserver_create", "sybase/sybase_create")) {
            for (String script : Arrays.asList("TransactionalStore", "Instrument", "Directory", "UserCompatibility", "StudioAir", "Holiday",
                    "TradingSession", "_populate")) {
                // File.length returns 0 for a missing file, so this one check rejects both a
                // missing script and an empty one, for all eight names in all six dialect folders.
                assertTrue(dialectFolder + "/" + script, new File(folder.toFile(), dialectFolder + "/" + script + ".sql").length() > 0);
            }
        }
        // For the Smart CC output, only the Oracle script and the absence of a MySQL populate
        // script are checked.
        assertTrue(new File(folder.toFile(), "smartcc/oracle/SmartCC.sql").length() > 0);
        // Smart CC writes no populate script
        assertTrue(!new File(folder.toFile(), "smartcc/mysql/_populate.sql").exists());
    }

    @Test
    public void grantScriptSetsTheGivenPassword() throws Exception {
        StringWriter script = new StringWriter();
        try (BufferedWriter bw = new BufferedWriter(script)) {
            ToolsForDBScripts.writeGrantOnDBSchema(new MySQLDialect(), "ibus", "ibus", "s3cret", bw);
        }
        // The grant must name the user both at any host '%' and at localhost, each with the given
        // password.
        assertTrue(script.toString().contains("TO ibus@'%' IDENTIFIED BY 's3cret';"));
        assertTrue(script.toString().contains("TO ibus@localhost IDENTIFIED BY 's3cret';"));
    }

    /**
     * The MySQL create and populate scripts build the schema that the node's mappings read: the
     * sample user and instrument load through the DAOs.
     */
    @Test
    public void mysqlScriptsCreateTheMappedSchema() throws Exception {
        ScratchDatabase db = new ScratchDatabase("h11_gen");
        ClassPathXmlApplicationContext context = null;
        try {
            // The create scripts run first and the populate script after, since its inserts need
            // the tables. The table set must then equal these 22 names exactly, so one extra or
            // one missing table fails the test.
            applyCreateScripts(db, folder.resolve("mysql/mysql_create"));
            db.execute(statements(folder.resolve("mysql/mysql_create/_populate.sql")));
            assertEquals(new TreeSet<String>(Arrays.asList("CLSINST", "CONVERSATION", "HOLIDAY", "MYMARKET", "NEGOTIATIONCHANNEL", "ORDERS",
                    "PRODUCT", "PUBLIC_HOLIDAY", "QUOTE", "RESYNC_ORDERS", "RESYNC_RFQ", "RESYNC_TRADE", "RFQ", "RULES", "SPREAD", "STRATEGY",
                    "ST_USER", "SUBSCRIPTION", "TRADE", "TRADEGROUP", "TRADING_SESSION", "VERSION")), tables(db));
            try (Connection connection = db.connect()) {
                ResultSet rs = connection.createStatement().executeQuery("SELECT NAME FROM VERSION");
                assertTrue(rs.next());
                assertEquals("1.0", rs.getString(1));
            }

            // The three lookups run between users.beginTransaction and users.commit. They read the
            // sample rows that _populate.sql loaded, through the node's Hibernate mappings.
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);
            UserDAO users = new UserDAO(sessionFactory);
            InstrumentDAO instruments = new InstrumentDAO(sessionFactory, "N1");
            users.beginTransaction();
            assertEquals("ROOT", users.findByLogin("trader1").getGroup().getId());
            assertEquals("Bonds", instruments.findById(SecurityID.createSecurityID("FR0000000001")).getInstrumentClass().getName());
            assertEquals(1, new PublicHolidayDAO(sessionFactory).findByCurrency("EUR").size());
            users.commit();
        } finally {
            // The context is closed before the database is dropped, and both happen even when an
            // assertion fails.
            if (context != null) {
                context.close();
            }
            db.drop();
        }
    }

    @Test
    public void smartCCMysqlScriptsApplyToAnEmptyDatabase() throws Exception {
        ScratchDatabase db = new ScratchDatabase("h11_scc");
        try {
            applyCreateScripts(db, folder.resolve("smartcc/mysql"));
            TreeSet<String> tables = tables(db);
            // containsAll is used instead of equality, so the Smart CC scripts may create further
            // tables. The found set is the failure message.
            assertTrue(tables.toString(), tables.containsAll(Arrays.asList("ST_USER", "SMARTCC_USER", "ENTITLEMENT", "ENTITLEMENT_PROFILE",
                    "USER_ENTITLEMENT", "AUDIT_LOG", "USAGE_LOG", "BRANCH", "COMPANY", "INSTRUMENT_STATS", "ST_SESSION",
                    "FIX_SESSION_CONFIGURATION", "SERVER", "ORDERS")));
        } finally {
            db.drop();
        }
    }
}
