/*
 * Pairs a Hibernate dialect with the relative folder where GenerateDBCore.start writes that
 * dialect's scripts; both are fixed at construction.
 */
package com.ixvalio.st.database.autogeneration;

import org.hibernate.dialect.Dialect;

public class DialectProperty {

	private final Dialect dialect;
	
	private final String scriptPath;


	public DialectProperty(Dialect dialect, String scriptPath) {	
		this.dialect = dialect;
		this.scriptPath = scriptPath;
	}
	
	public Dialect getDialect() {
		return dialect;
	}
	
	public String getScriptPath() {
		return scriptPath;
	}
	
}
