/*
 * Makes a working copy of an HSQLDB file database beside the original and builds a JDBC URL that
 * points at the copy. In afterPropertiesSet the qualifier is taken from the current time when a
 * timestamp format is set. Each matching file is then copied to a name with "-" plus the qualifier
 * inserted before its extension. The URL is built from the same path, name and qualifier. Failures
 * are only logged, so jdbcUrl stays unset if one happens before the URL is built.
 */
package com.ixvalio.st.config.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class HsqlCopyDbDatabaseCleaner implements InitializingBean {

	private static final Logger log = LoggerFactory
			.getLogger(HsqlCopyDbDatabaseCleaner.class);

	private String databasePath;

	private String databaseName;

	private String timestampFormat;

	private SimpleDateFormat dateFormat;

	private String jdbcUrl;

	private String databaseQualifier;

	private boolean override = false;

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databasename) {
		this.databaseName = databasename;
	}

	public String getTimestampFormat() {
		return timestampFormat;
	}

	public void setTimestampFormat(String timestampFormat) {
		this.timestampFormat = timestampFormat;
	}

	void copy(File src, File dst) throws IOException {

		// When override is false an existing copy is kept, so a copy made earlier under the same
		// qualifier is reused instead of overwritten.
		if (!override && dst.exists()) {
			return;
		}

		InputStream in = new FileInputStream(src);
		OutputStream out = new FileOutputStream(dst);

		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
		in.close();
		out.close();

	}

	public void findDatabaseFiles() throws IOException {
		File dir = new File(databasePath);
		String[] children = dir.list();
		if (children == null) {
			// Either dir does not exist or is not a directory
		} else {
			for (String filename : children) {
			    // Example: with databaseName "db" and qualifier "q", "db.script" is copied to
			    // "db-q.script". Only the text before the first dot and the text between the first
			    // and second dots go into the new name.
			    if(filename.indexOf(databaseName + ".") != -1) {
					String[] names = filename.split("\\.");
					copy(new File(databasePath + "/" + filename), new File(databasePath + "/"
		                    + names[0] + "-" + databaseQualifier + "." + names[1]));
			    }
			}
		}

	}

	@Override
	public void afterPropertiesSet() throws Exception {

		try {

			// Qualify the database copy with a timestamp when a format is set
			if (timestampFormat != null) {
				// A timestamp format takes precedence over a qualifier set through
				// setDatabaseQualifier. Without a format, the injected qualifier is used as it is.
				dateFormat = new SimpleDateFormat(timestampFormat);
				databaseQualifier = dateFormat.format(new Date());
			}

			findDatabaseFiles();

			// The HSQLDB property ifexists=true stops a new empty database from being created, so
			// this URL opens only the copy made above.
			jdbcUrl = new StringBuilder("jdbc:hsqldb:file:").append(
					databasePath).append("/").append(databaseName).append("-")
					.append(databaseQualifier).append(";ifexists=true")
					.toString();

		} catch (Exception e) {
			log.error("Cannot Clean database", e);
		}

	}

	public String getDatabaseQualifier() {
		return databaseQualifier;
	}

	public void setDatabaseQualifier(String databaseQualifier) {
		this.databaseQualifier = databaseQualifier;
	}

	public void setOverride(boolean override) {
		this.override = override;
	}

	public String getJdbcUrl() {
		return jdbcUrl;
	}

	public String getDatabasePath() {
		return databasePath;
	}

	public void setDatabasePath(String databasePath) {
		this.databasePath = databasePath;
	}

}
