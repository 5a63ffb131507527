/*
 * Converts strategies between the Strategy message and the DBStrategy row in both directions.
 * defaultConvertFromDBToST copies the ID, timestamp, optional fields and sequence number (into
 * StrategyFailoverData), then resolves the owner. defaultConvertFromSTToDB writes into a row
 * supplied by the caller. Custom fields are stored as the marshalled string of an otherwise empty
 * Strategy. setIBusRegistry supplies the directory provider and the orchestration controller used
 * for owner lookup.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.st.database.DBStrategy;

import java.util.Date;
import java.util.Map;

public abstract class AbstractJDBCStrategyConverter<R extends DBStrategy, I extends DBStrategy>
        extends Converter<Strategy, R, I> implements IBusRegistryAware {
    private OrderOrchestrationController orchestrationController;
    private DirectoryProvider directoryProvider;
    private static final String NA = "NA";
    private static final SecurityDefinition SECDEF_NA = STMessageFactory.newSecurityDefinition(
            SecurityID.createSecurityID(NA), NA);

    static {
        SECDEF_NA.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
        SECDEF_NA.setSecurityClassName(NA);
    }

    /**
     * Builds a new Strategy from the row; null optional columns leave the message fields unset.
     * The owner is resolved only when fetchUser is true.
     */
    public Strategy defaultConvertFromDBToST(R dbStrategy, boolean fetchUser, boolean fetchInstrument) {
        Strategy aTrade = STMessageFactory.newStrategy();
        aTrade.setStrategyID(dbStrategy.getStrategyID());
        if (dbStrategy.getTimestamp() != null) {
            aTrade.setTimeStamp(DateField.createDateField(dbStrategy.getTimestamp().getTime()));
        }

        if (dbStrategy.getClientStrategyID() != null) {
            aTrade.setClientStrategyID(dbStrategy.getClientStrategyID());
        }
        if (dbStrategy.getStrategyStatus() != null) {
            aTrade.setStrategyStatus(dbStrategy.getStrategyStatus());
        }
        if (dbStrategy.getOperation() != null) {
            aTrade.setOperation(dbStrategy.getOperation());
        }
        
        StrategyFailoverData failoverData = STMessageFactory.newStrategyFailoverData();
        aTrade.setFailoverData(failoverData);
        failoverData.setSeqNum(dbStrategy.getSeqNum());
        User user = null;
        UserID userID = dbStrategy.getOwnerID();
        if (fetchUser) {
            // the orchestrator user is built locally, any other owner is looked up in the directory
            if (this.orchestrationController != null && userID.equals(this.orchestrationController.getOrchestratorUserID())) {
                // Orchestrator ownership is recognised by ID and given the fixed name "SOR User"
                // without a directory call; a null controller skips this test.
                user = STMessageFactory.newUser(this.orchestrationController.getOrchestratorUserID(), "SOR User");
            } else {
                user = directoryProvider.getUser(userID);
                // The directory user is reduced to a light representation copied into a fresh User
                // before being set as owner.
                user = UserUtil.toLightRepresentation(STMessageFactory.newUser(null, null), user);
            }
        } else {
            // Without a lookup the owner comes from the stored owner ID and owner name.
            user = STMessageFactory.newUser(userID, dbStrategy.getOwnerName());
        }
        aTrade.setOwner(user);
        // add custom fields
        if (dbStrategy.getCustomfields() != null) {
            aTrade.copyCustomFieldsFrom(unmarshallCustomFields(dbStrategy.getCustomfields()));
        }

        return aTrade;
    }

    public static Strategy unmarshallCustomFields(String customFields) {
        return STMessageFactory.unmarshallStrategy(customFields);
    }

    /**
     * Copying into a fresh Strategy keeps standard fields out of the marshalled string, so it
     * holds only custom fields.
     */
    public static String marshallCustomFields(Strategy strategy) {
        Strategy dummy = STMessageFactory.newStrategy();
        dummy.copyCustomFieldsFrom(strategy);
        return STMessageFactory.marshallStrategy(dummy);
    }

    /**
     * Writes the strategy into the supplied row; failover data, timestamp and owner are
     * dereferenced without null checks. Without custom fields the row's existing customfields
     * value is left untouched.
     */
    public void defaultConvertFromSTToDB(Strategy strategy, DBStrategy dbStrategy) {
        if (strategy.hasCustomFields()) {
            dbStrategy.setCustomfields(marshallCustomFields(strategy));
        }
        dbStrategy.setStrategyID(strategy.getStrategyID());
        dbStrategy.setSeqNum(strategy.getFailoverData().getSeqNum());
        dbStrategy.setClientStrategyID(strategy.getClientStrategyID());
        dbStrategy.setStrategyStatus(strategy.getStrategyStatus());
        // The timestamp's long value is taken as milliseconds for java.util.Date.
        dbStrategy.setTimestamp(new Date(strategy.getTimeStamp().getValueAsLong()));
        dbStrategy.setOperation(strategy.getOperation());
        dbStrategy.setOwnerID(strategy.getOwner().getUserID());
        dbStrategy.setOwnerName(strategy.getOwner().getName());
    }

    /**
     * Returns a new converter on each call, with both type parameters bound to DBStrategy; each
     * conversion delegates to the default methods, and a fresh row is created per ST-to-DB call.
     */
    public static final AbstractJDBCStrategyConverter<DBStrategy, DBStrategy> getDefaultConverterInstance() {
        return new AbstractJDBCStrategyConverter<DBStrategy, DBStrategy>() {
            @Override
            public DBStrategy fromSTToDB(Strategy strategy) {
                DBStrategy dbStrategy = new DBStrategy();
                defaultConvertFromSTToDB(strategy, dbStrategy);
                return dbStrategy;
            }

            @Override
            public Strategy fromDBToST(DBStrategy dbStrategy, boolean fetchUser, boolean fetchInstrument) {
                return defaultConvertFromDBToST(dbStrategy, fetchUser, fetchInstrument);
            }

            @Override
            public Map<String, String> getFieldsMapping() {
                return null;
            }
        };
    }

    /**
     * Must run before converting with fetchUser true, since the directory provider is null until
     * then.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.directoryProvider = registry.getDirectoryProvider();
        this.orchestrationController = registry.getOrderOrchestrationController();
    }
}
