package com.ixvalio.ibus.tradingsession;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBTradingSession;
import com.ixvalio.st.database.TradingSessionDAO;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Datasource which retrieves all existing trading sessions from database and
 * provides methods to create, update or delete trading sessions.
 */
public class DefaultTradingSessionSource implements DataSource<TradingSession, TradingSessionID>, MarshallingListener {
    private static final Logger log = LoggerFactory.getLogger(DefaultTradingSessionSource.class);

    /**
     * Used for accessing trading sessions in persistence
     */
    private TradingSessionDAO tradingSessionDAO;

    /**
     * Retrieves all trading sessions from datasource.
     *
     * @see com.ixvalio.ibus.data.DataSource#retrieveAllData()
     */
    @Override
    public Collection<TradingSession> retrieveAllData() {
        List<DBTradingSession> dbTradingSessions = retrieveAllTradingSessions();
        List<TradingSession> tradingSessions = new ArrayList<>();

        // A null result from the DAO is treated as an empty list, so callers always get a non-null
        // collection.
        if (dbTradingSessions != null) {
            for (DBTradingSession dbTradingSession : dbTradingSessions) {
                tradingSessions.add(unmarshalTradingSession(dbTradingSession));
            }
            return tradingSessions;
        }
        return tradingSessions;
    }

    /**
     * Creates a trading session in the data source.
     *
     * @param tradingSession - trading session to create.
     * @return {@link TradingSession} - the created trading session.
     */
    @Override
    public TradingSession createData(TradingSession tradingSession) {
        return saveOrUpdateTradingSessionInDb(tradingSession, "Cannot create TradingSession " + tradingSession);
    }

    /**
     * Updates the specified trading session in the data source.
     *
     * @param newTradingSession - trading session to update.
     * @return {@link TradingSession} - the updated trading session.
     */
    @Override
    public TradingSession updateData(TradingSession newTradingSession) {
        return saveOrUpdateTradingSessionInDb(newTradingSession, "Cannot modify TradingSession " + newTradingSession);
    }

    /**
     * Deletes the specified trading session from the data source.
     *
     * @param data trading session to delete
     * @return true if trading session has been successfully deleted, false
     * otherwise.
     */
    @Override
    public boolean deleteData(TradingSession data) {
        return deleteTradingSessionFromDb(data);
    }

    /**
     * Retrieves the trading session specified by tradingSessionID
     */
    @Override
    public TradingSession retrieveByID(TradingSessionID tradingSessionID) {
        return getTradingSessionByTradingSessionIDfromDb(tradingSessionID);
    }

    /**
     * Deletes the trading session from database.
     *
     * @param tradingSession - trading session to be deleted.
     * @return - true if successful, otherwise false
     */
    private boolean deleteTradingSessionFromDb(TradingSession tradingSession) {
        // Reads the ID before the transaction starts, so a null session fails with no transaction
        // opened.
        TradingSessionID tradingSessionID = tradingSession.getTradingSessionID();
        tradingSessionDAO.beginTransaction();
        try {
            DBTradingSession dbTradingSessionFound = tradingSessionDAO.findById(tradingSessionID);
            // A session already missing from the database still counts as a successful delete and
            // returns true.
            if (dbTradingSessionFound != null) {
                tradingSessionDAO.delete(dbTradingSessionFound);
            }
            tradingSessionDAO.commit();
            return true;
        } catch (Exception exc) {
            log.error("Cannot delete Instrument", exc);
            tradingSessionDAO.rollback();
        }
        return false;
    }

    /**
     * Gets trading session from db based on its trading session id.
     *
     * @param tradingSessionID - id of the trading session
     * @return - TradingSession if found, otherwise null.
     */
    private TradingSession getTradingSessionByTradingSessionIDfromDb(TradingSessionID tradingSessionID) {
        TradingSession tradingSessionFound = null;
        tradingSessionDAO.beginTransaction();
        DBTradingSession dbTradingSessionFound = null;
        try {
            dbTradingSessionFound = tradingSessionDAO.findById(tradingSessionID);
            tradingSessionDAO.commit();
        } catch (Exception exc) {
            log.error("Cannot get trading session with tradingSessionID:" + tradingSessionID, exc);
            tradingSessionDAO.rollback();
            // Only the message of the cause is kept here, so its stack trace is lost apart from
            // the logged copy.
            throw new PersistenceException(exc.getMessage());
        }
        // Converts outside the transaction; an unknown ID gives null, not an exception.
        if (dbTradingSessionFound != null) {
            tradingSessionFound = unmarshalTradingSession(dbTradingSessionFound);
        }
        return tradingSessionFound;
    }

    /**
     * Performs a database save or update operation.
     *
     * @param tradingSession - object of type TradingSession to save/update.
     * @param exceptionMessage - exception message to display.
     */
    private TradingSession saveOrUpdateTradingSessionInDb(TradingSession tradingSession, String exceptionMessage) {
        // The transaction opens before marshalling because marshalling may take a new ID from the
        // DAO when the session has none.
        tradingSessionDAO.beginTransaction();
        DBTradingSession dbTradingSession;
        try {
            dbTradingSession = marshallTradingSession(tradingSession);
            tradingSessionDAO.saveOrUpdate(dbTradingSession);
            tradingSessionDAO.commit();
        } catch (Exception exc) {
            log.error(exceptionMessage, exc);
            tradingSessionDAO.rollback();
            // Rolls back, then rethrows, so a failed create or update never returns a partly saved
            // session to the caller.
            throw new PersistenceException(exceptionMessage, exc);
        }
        // Copies the stored ID back so that a new session leaves with the ID generated during
        // marshalling.
        tradingSession.setTradingSessionID(dbTradingSession.getTradingSessionID());
        return tradingSession;
    }

    /**
     * Loads all trading sessions from the database.
     *
     * @return the trading session as list.
     */
    private List<DBTradingSession> retrieveAllTradingSessions() {
        tradingSessionDAO.beginTransaction();
        try {
            List<DBTradingSession> tradingSessions = tradingSessionDAO.findAll();
            tradingSessionDAO.commit();
            return tradingSessions;
        } catch (Exception exc) {
            log.error("Cannot load cache", exc);
            tradingSessionDAO.rollback();
            throw new PersistenceException("Cannot load cache", exc);
        }
    }

    /**
     * Creates a DBTradingSession out of TradingSession
     *
     * @param tradingSession - tradingsession be persisted.
     * @return DBTradingSession object.
     */
    private DBTradingSession marshallTradingSession(TradingSession tradingSession) {
        DBTradingSession dbTradingSession = new DBTradingSession();
        TradingSessionID tradingSessionID = tradingSession.getTradingSessionID();
        // A session without an ID is treated as new: the DAO generates one, and it is also set on
        // the caller's object.
        if (tradingSessionID == null) {
            TradingSessionID generatedId = tradingSessionDAO.getNextTradingSessionID();
            dbTradingSession.setTradingSessionID(generatedId);
            tradingSession.setTradingSessionID(generatedId);
        } else {
            dbTradingSession.setTradingSessionID(tradingSessionID);
        }
        dbTradingSession.setTradingSessionDesc(tradingSession.getTradingSessionDesc());
        dbTradingSession.setExecAuthority(tradingSession.getExecAuthority());
        SecurityDefinition securityDefinition = tradingSession.getSecurityDefinition();
        // Sessions with no security definition store no instrument ID; on reading back, the
        // definition is rebuilt from that ID alone.
        if (securityDefinition != null) {
            dbTradingSession.setInstrumentID(securityDefinition.getSecurityID());
        }
        dbTradingSession.setInstrumentClassID(tradingSession.getSecurityClassID());

        // Opening and closing times are optional, and a null time is left unset instead of being
        // converted.
        if (tradingSession.getOpeningTime() != null) {
            dbTradingSession.setOpeningTime(DateUtil.toJavaDate(tradingSession.getOpeningTime().getValue()));
        }

        if (tradingSession.getClosingTime() != null) {
            dbTradingSession.setClosingTime(DateUtil.toJavaDate(tradingSession.getClosingTime().getValue()));
        }
        dbTradingSession.setLocalTradingStatus(tradingSession.getLocalTradingStatus());
        return dbTradingSession;
    }

    /**
     * Creates a TradingSession from DBTradingSession
     *
     * @param dbTradingSession - tradingsession from persistence
     * @return - TradingSession
     */
    private TradingSession unmarshalTradingSession(DBTradingSession dbTradingSession) {
        TradingSession tradingSession = null;
        TradingSessionID tradingSessionID = dbTradingSession.getTradingSessionID();
        tradingSession = STMessageFactory.newTradingSession();
        tradingSession.setTradingSessionID(tradingSessionID);
        tradingSession.setTradingSessionDesc(dbTradingSession.getTradingSessionDesc());
        tradingSession.setExecAuthority(dbTradingSession.getExecAuthority());
        SecurityID instrumentID = dbTradingSession.getInstrumentID();
        if (instrumentID != null) {
            tradingSession.setSecurityDefinition(STMessageFactory.newSecurityDefinition(instrumentID));
        }
        tradingSession.setSecurityClassID(dbTradingSession.getInstrumentClassID());

        if (dbTradingSession.getOpeningTime() != null) {
            // The database date becomes a DateField through its millisecond value, the reverse of
            // the conversion in marshallTradingSession.
            DateField openingTime = DateField.createDateField(dbTradingSession.getOpeningTime().getTime());
            tradingSession.setOpeningTime(openingTime);
        }

        if (dbTradingSession.getClosingTime() != null) {
            DateField closingTime = DateField.createDateField(dbTradingSession.getClosingTime().getTime());
            tradingSession.setClosingTime(closingTime);
        }

        tradingSession.setLocalTradingStatus(dbTradingSession.getLocalTradingStatus());
        return tradingSession;
    }

    @Required
    public void setTradingSessionDAO(TradingSessionDAO tradingSessionDAO) {
        this.tradingSessionDAO = tradingSessionDAO;
    }

    @Override
    public void onUnknownField(StructureInterface structure, String name, Object value) {
        // Fields that cannot be mapped during unmarshalling are kept as custom fields instead of
        // being dropped.
        structure.forceCustomField(name, value);
    }

    @Override
    public String toString() {
        return "DefaultTradingSessionSource [TradingSessionDAO=" + tradingSessionDAO + "]";
    }
}
