/*
 * Drives script generation for every dialect a subclass supplies: for each one it creates the
 * output folder, writes one create script per table provider type from the provider's mapping
 * configuration, and optionally a _populate script built from a version row plus sample data
 * files. Subclasses register an instance through setGenerator from a static initializer, and main
 * runs that instance, so a generator must be registered before main is called.
 */
package com.ixvalio.st.database.autogeneration;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.dialect.Dialect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GenerateDBCore {

    /**
     * Single registered generator used by main; a later setGenerator call replaces an earlier one.
     */
    private static GenerateDBCore generator;

	protected static String dbDAOSourceFile;

	protected static String outputDbSourcefolder;

	protected static final Logger log = LoggerFactory.getLogger(GenerateDBCore.class);

	protected String fileExtension = ".sql";

    protected static void setGenerator(GenerateDBCore generator) {
        GenerateDBCore.generator = generator;
    }

    public static void main(String[] args) throws Exception {
		if (args.length == 2) {
			dbDAOSourceFile = args[0];
			outputDbSourcefolder = args[1];
		}

        if(generator == null)
            throw new Exception("Please define a generator !");

        generator.start();
	}

    protected abstract DialectProperty[] getSupportedDialects();

    protected abstract TableByProvider getTableByProvider();

    protected abstract boolean needGeneratePopulateScript();

    protected void start() throws IOException {
        for (DialectProperty dialectProperty : getSupportedDialects()) {
            File scriptFolder = new File(dialectProperty.getScriptPath());
            if (!scriptFolder.exists()) {
                scriptFolder.mkdirs();
            }

            if (!scriptFolder.isDirectory()) {
                log.error("You must specify a valid script folder for each Dialect:" + scriptFolder.getCanonicalPath());
                // Returning here skips this dialect and every dialect after it, not just this one.
                return;
            }

            // LinkedHashMap keeps the provider's key order, so scripts are generated in the order
            // getTableProviderTypes yields the types.
            Map<TableProviderType, File> createFileMap = new LinkedHashMap<TableProviderType, File>();

            for(TableProviderType tableProviderType : getTableByProvider().getTableProviderTypes()) {
                // File name is the folder, a separator, the type's toString() and the extension,
                // e.g. sqlserver/sqlserver_create, then the type name, then .sql.
                File createFile = new File(scriptFolder.getPath() + File.separator + tableProviderType.toString() + fileExtension);
                createFileMap.put(tableProviderType, createFile);
            }

            try {
                //Generate all SQL file
                generateAllSQLCreate(dialectProperty.getDialect(), createFileMap);

                if(needGeneratePopulateScript()) {
                    File scriptPopulateFile = new File(scriptFolder.getPath() + File.separator + "_populate" + fileExtension);
                    generateAllSQLPopulate(dialectProperty.getDialect(), scriptPopulateFile);
                }

            } catch (IOException e) {
                // An I/O failure only abandons the current dialect; the loop goes on with the next
                // one.
                log.error(e.getMessage());
            }
        }

    }

	protected void generateAllSQLCreate(Dialect dialect, Map<TableProviderType, File> scriptCreateFileMap) throws IOException {
        for(Map.Entry<TableProviderType, File> entry : scriptCreateFileMap.entrySet()) {
            ConfigForCreateScript config = getTableByProvider().getConfiguration(entry.getKey());
            generateSQLCreate(dialect, config, entry.getValue());
        }
	}

	protected void generateSQLCreate(Dialect dialect, ConfigForCreateScript config, File scriptFile) throws IOException {
		String[] scriptLines = config.generateSchemaCreationScript(dialect);
		
		//Output the creation script
		BufferedWriter bw = new BufferedWriter(new FileWriter(scriptFile, false));
		for (String line : scriptLines) {
			bw.write(line);
			ToolsForDBScripts.createRequestEnd(dialect, bw);
		}
		// Flushing leaves every line in the file when this method returns; the writer opens with
		// append false, so a rerun replaces the old script.
		bw.flush();
	}



	/*
	 * GenerateSQLPopulate
	 */
	private void generateAllSQLPopulate(Dialect dialect, File scriptPopulateFile) throws IOException {
		BufferedWriter bw = initGenerateSQLPopulate(dialect, scriptPopulateFile);


        generateSQLPopulate(dialect, bw);
	}

	private BufferedWriter initGenerateSQLPopulate(Dialect dialect, File scriptPopulateFile) throws IOException {
		
		if (scriptPopulateFile.exists()) {
			// Deleting first matters because the writer below opens in append mode; without it a
			// rerun would add rows after the old ones.
			scriptPopulateFile.delete();
		}

        //Version is the first line of the populate file
        BufferedWriter bw = new BufferedWriter(new FileWriter(scriptPopulateFile, true));
        // Called after the writer has created the file, so an IOException from reading the version
        // leaves an empty populate file behind.
        String version = versionName();
        if (version != null) {
            // Wraps the version in single quotes as a SQL string literal, e.g. a second line abc
            // becomes 'abc'; a missing second line gives '?'.
            ToolsForDBScripts.writeInsertLine(dialect, "VERSION", "NAME", "'" + version +"'", bw);
        } else {
            ToolsForDBScripts.writeInsertLine(dialect, "VERSION", "NAME", "'?'", bw);
        }
		bw.flush();
		
		return bw;
	}
	
	private void generateSQLPopulate(Dialect dialect, BufferedWriter bw) throws IOException {
        //Populate data are stored in files (tableName)
        Map<TableProviderType,  List<String>> populateTables = getTableByProvider().getPopulateTables();
        // Only an empty map stops here; a map whose lists are all empty still writes just the
        // version row.
        if (populateTables.isEmpty()) {
            log.error("populate tables is empty");
            return;
        }
        for (List<String> tableNames : populateTables.values()) {
            if(tableNames.isEmpty()) {
                log.error("There is no sample data available to populate the database");
                continue;
            }
            String populateDataPath = getTableByProvider().getPopulatePathForTables();
            for(String tableName : tableNames) {
                String filename = populateDataPath + File.separator + tableName;
                File populateDataFile = new File(filename);
                if (populateDataFile.exists()) {
                    BufferedReader br = new BufferedReader(new FileReader(populateDataFile));
                    String line;
                    //Get table with name of columns
                    String tableFields = br.readLine();
                    // First line holds the column list, each later line one row of values; an
                    // empty file adds nothing.
                    if (tableFields != null) {
                        while ((line = br.readLine()) != null) {
                            ToolsForDBScripts.writeInsertLine(dialect, tableName, tableFields, line, bw);
                            bw.flush();
                        }
                    }
                } else {
                    log.error("File " + filename + " does not exists.");
                }
            }
        }
	}

    protected String versionName() throws IOException {
        String version = null;
        File versionFile = getTableByProvider().getVersionFile();
        if (versionFile != null) {
            BufferedReader br = new BufferedReader(new FileReader(versionFile));
            //First line is skipped, the version is read from the 2nd line.
            br.readLine();
            // A file with fewer than two lines gives null here, which the caller writes as '?'.
            version = br.readLine();
        }
        return version;
    }

	/**
	 * Set a file extension to the created DB scripts.
	 * @param fileExtension  Full file extension with the dot included.
	 */
	public void setFileExtension(String fileExtension) {
		// Affects create scripts and the _populate file alike on the next start(); it must include
		// the dot, e.g. .ddl.
		this.fileExtension = fileExtension;
	}

}
