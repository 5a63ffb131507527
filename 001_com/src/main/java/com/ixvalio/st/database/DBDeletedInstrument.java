/*
 * Marks an instrument as deleted by its type alone, adding no fields.
 */
package com.ixvalio.st.database;

public class DBDeletedInstrument extends DBInstrument{

	public DBDeletedInstrument() {
		
	}
	
}
