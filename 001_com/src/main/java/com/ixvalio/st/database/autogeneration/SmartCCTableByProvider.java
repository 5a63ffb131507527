/*
 * Replaces the default mapping-file lists with a larger set: the Directory type gains user,
 * entitlement and log mappings, and four SmartCC-specific types are added, each producing its own
 * create script. It adds no populate tables and, unlike the default provider, has no
 * TradingSession entry.
 */
package com.ixvalio.st.database.autogeneration;

import java.util.ArrayList;
import java.util.List;

public class SmartCCTableByProvider extends DefaultTableByProvider {

    /**
     * The superclass constructor already runs this class's init() through dynamic dispatch, so
     * init runs twice; the second pass puts equal lists under the same keys, leaving the maps'
     * content unchanged.
     */
    protected SmartCCTableByProvider() {
        init();
    }

    /**
     * Does not call super.init(), so populate tables stay empty and only the types put here become
     * create scripts.
     */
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
        hbmFiles.add(HBM_LOCATION + "SmartccUser.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "EntitlementProfile.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Entitlement.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "UserEntitlement.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "AuditLog.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "UsageLog.hbm.xml");
        // Eight mappings, all written into the single Directory create script.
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
        hbmFiles.add(HBM_LOCATION + "Branch.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "Company.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "CompanyClearingID.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "CompanyAffirmationType.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "InstrumentStats.hbm.xml");
        // Keys from SmartCCTableProviderType share the map with base types; each new key adds one
        // more create script file.
        hbmFileByTableProviderType.put(SmartCCTableProviderType.SmartCC(), hbmFiles);

        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Session.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "FIXSession.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "STAMPSession.hbm.xml");
        hbmFileByTableProviderType.put(SmartCCTableProviderType.Session(), hbmFiles);


        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "FIXSessionConfiguration.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "STAMPSessionConfiguration.hbm.xml");
        hbmFiles.add(HBM_LOCATION + "SessionConfiguration.hbm.xml");
        hbmFileByTableProviderType.put(SmartCCTableProviderType.SessionConfig(), hbmFiles);


        hbmFiles = new ArrayList<String>();
        hbmFiles.add(HBM_LOCATION + "Server.hbm.xml");
        // Server alone gets a script of its own holding one mapping.
        hbmFileByTableProviderType.put(SmartCCTableProviderType.Server(), hbmFiles);

    }

}
