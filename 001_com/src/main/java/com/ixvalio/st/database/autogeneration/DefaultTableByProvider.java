/*
 * Holds two fixed maps keyed by table provider type: the Hibernate mapping files whose schema
 * becomes that type's create script, and the table names whose sample data rows go into the
 * populate script. Both maps are filled once by init(), which the constructor calls;
 * GenerateDBCore then reads the key set, builds a configuration per key, and reads the table
 * lists, sample folder and version file. Field initializers run before the constructor body, so
 * the maps already exist when init() is called, including an overriding init() in a subclass.
 */
package com.ixvalio.st.database.autogeneration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultTableByProvider implements TableByProvider {

	protected static final String HBM_LOCATION = "com/ixvalio/st/database/";

	protected static final String VERSION_FILE_NAME = "db.version";

	protected static final String SAMPLE_LOCATION_DATA = "sample_data";

    /**
     * Its keys decide which create scripts exist: one file per key, in this HashMap's iteration
     * order.
     */
    protected Map<TableProviderType, List<String>> hbmFileByTableProviderType = new HashMap<TableProviderType, List<String>>();

    /**
     * Each table name is also a file name under sample_data; a type missing here gets no populate
     * rows.
     */
    protected Map<TableProviderType, List<String>> populateTableByTableProviderType = new HashMap<TableProviderType, List<String>>();

    public DefaultTableByProvider() {
        init();
    }

    @Override
    public void init() {

        List<String> hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Order.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "RFQ.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Trade.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Quote.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Strategy.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.TransactionalStore(), hbmFiles);


        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "InstrumentClass.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Instrument.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.Instrument(),hbmFiles);


        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "UserGroup.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "User.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.Directory(), hbmFiles);

        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Rules.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.UserCompatibility(), hbmFiles);


        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Market.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Subscription.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "NegotiationChannel.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.StudioAir(), hbmFiles);

        
        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Holiday.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.Holiday(), hbmFiles);
        
        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "TradingSession.hbm.xml");
        hbmFileByTableProviderType.put(TableProviderType.TradingSession(), hbmFiles);


        // Within a list, names are in the order their rows are written to the populate script, for
        // example every ORDERS row before any RFQ row.
        List<String> tableList = new ArrayList<String>();
        tableList.add("ORDERS");
        tableList.add("RFQ");
        tableList.add("TRADE");
        tableList.add("QUOTE");
        populateTableByTableProviderType.put(TableProviderType.TransactionalStore(), tableList);

        tableList = new ArrayList<String>();
        tableList.add("CLSINST");
        tableList.add("PRODUCT");
        populateTableByTableProviderType.put(TableProviderType.Instrument(), tableList);

        tableList = new ArrayList<String>();
        tableList.add("TRADEGROUP");
        tableList.add("ST_USER");
        populateTableByTableProviderType.put(TableProviderType.Directory(), tableList);

        tableList = new ArrayList<String>();
        tableList.add("RULES");
        populateTableByTableProviderType.put(TableProviderType.UserCompatibility(), tableList);

        tableList = new ArrayList<String>();
        tableList.add("MYMARKET");
        tableList.add("SUBSCRIPTION");
        tableList.add("NEGOTIATIONCHANNEL");
        populateTableByTableProviderType.put(TableProviderType.StudioAir(), tableList);

        tableList = new ArrayList<String>();
        tableList.add("PUBLIC_HOLIDAY");
        populateTableByTableProviderType.put(TableProviderType.Holiday(), tableList);
        
        tableList = new ArrayList<String>();
        tableList.add("TRADING_SESSION");
        populateTableByTableProviderType.put(TableProviderType.TradingSession(), tableList);
    }

    @Override
    public Set<TableProviderType> getTableProviderTypes() {
        // Returns the live key view of the mapping-file map, so later put calls on that map change
        // the set callers iterate.
        return hbmFileByTableProviderType.keySet();
    }

    @Override
    public ConfigForCreateScript getConfiguration(TableProviderType tableProviderType) {
        // A type with no mapping list yields null rather than an empty configuration.
        List<String> hbmList = hbmFileByTableProviderType.get(tableProviderType);
        if(hbmList != null) {
            ConfigForCreateScript cfg = new ConfigForCreateScript();
            for(String hbmName : hbmList) {
                // The resource paths are relative to the classpath, such as
                // "com/ixvalio/st/database/Order.hbm.xml".
                cfg.addResource(hbmName);

            }
            return cfg;
        }
        return null;
    }

    @Override
    public Map<TableProviderType, List<String>> getPopulateTables() {
       // Returns the mutable map field itself, not a copy.
       return populateTableByTableProviderType;
    }

    @Override
    public String getPopulatePathForTables() {
        // Relative path, resolved against the working directory, so sample files must sit in
        // sample_data under where the tool runs; GenerateDBCore reads sample_data/ORDERS for the
        // ORDERS table.
        return SAMPLE_LOCATION_DATA;
    }

    @Override
    public File getVersionFile() {
        // Always returns a non-null File, even if db.version does not exist, in which case opening
        // it in GenerateDBCore.versionName throws FileNotFoundException.
        return new File(VERSION_FILE_NAME);
    }

}
