package com.ixvalio.st.database.autogeneration;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface contains methods to get the database configuration of a tableproviderType
 */
public interface TableByProvider {
	
	/**
	 * Initialize members implementations of the interface
	 */
	void init();

	/**
	 * 
	 * @return set of table provider type
	 */
	Set<TableProviderType> getTableProviderTypes();
	
	/**
	 * 
	 * @param typeofprovider table provider type
	 * @return configuration of the table provider type
	 */	
	ConfigForCreateScript getConfiguration(TableProviderType typeofprovider);
	
	/**
	 * 
	 * @return map table provider type with a list of full class name populate
	 */
	Map<TableProviderType, List<String>> getPopulateTables();
	
	/**
	 * 
	 * @return path of the files with insert script
	 */
	String getPopulatePathForTables();
	
	/**
	 * Returns the file used for the version; the interface puts no rule on whether it must exist.
	 */
	File getVersionFile();
}
