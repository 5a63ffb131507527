/*
 * Adapts instrument rows reached through an InstrumentDAO to SecurityDefinition messages, using
 * the same pattern of one DAO call per transaction, rollback on failure, PersistenceException for
 * reads and saves and false for delete. Saving takes an id from the DAO when the definition has
 * none, links the row to its class by numeric class id, stores the symbol as the name and
 * serializes the definition into the descriptor. Reading parses the descriptor and overwrites id,
 * symbol and class id from the row. computeDates runs before each save and after each read, adding
 * formatted value date and maturity as custom fields.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.ibus.instruments.dates.DefaultInstrumentDatesProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBInstrument;
import com.ixvalio.st.database.DBInstrumentClass;
import com.ixvalio.st.database.InstrumentDAO;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultInstrumentSource implements DataSource<SecurityDefinition, SecurityID>, MarshallingListener {

    private static final Logger log = LoggerFactory.getLogger(DefaultInstrumentSource.class);

    private InstrumentDAO instrumentDAO;

    @Override
    public Collection<SecurityDefinition> retrieveAllData() {

        List<DBInstrument> dbInstruments = retrieveAllInstruments();
        List<SecurityDefinition> secDefs = new ArrayList<SecurityDefinition>();
        if (dbInstruments != null) {
            for (DBInstrument dbInstr : dbInstruments) {
                // With false, each row's descriptor is parsed in full, not reduced to id and
                // symbol.
                secDefs.add(unmarshalSecurityDefinition(dbInstr, false));
            }
            return secDefs;
        } else {
            return secDefs;
        }
    }

    @Override
    public SecurityDefinition createData(SecurityDefinition secDef) {
        return saveOrUpdateInstrumentInDb(secDef, "Cannot create Instrument " + secDef);
    }

    @Override
    public SecurityDefinition updateData(SecurityDefinition newSecDef) {
        return saveOrUpdateInstrumentInDb(newSecDef, "Cannot modify Instrument " + newSecDef);
    }

    @Override
    public boolean deleteData(SecurityDefinition data) {
        return deleteInstrumentFromDb(data);
    }

    @Override
    public SecurityDefinition retrieveByID(SecurityID securityID) {
        return getInstrumentBySecurityIDfromDb(securityID);
    }

    private boolean deleteInstrumentFromDb(SecurityDefinition sDefinition) {

        SecurityID sDefintionID = sDefinition.getSecurityID();
        instrumentDAO.beginTransaction();

        try {
            // Unlike the class source, the SecurityID is passed to the DAO as is, with no numeric
            // parsing.
            DBInstrument dbInstrumentFound = instrumentDAO.findById(sDefintionID);
            // A missing row still commits and returns true, so true means only that no exception
            // occurred.
            if (dbInstrumentFound != null) {
                instrumentDAO.delete(dbInstrumentFound);
            }
            instrumentDAO.commit();
        } catch (Exception exc) {
            log.error("Cannot delete Instrument", exc);
            instrumentDAO.rollback();
            return false;
        }

        return true;
    }

    private SecurityDefinition getInstrumentBySecurityIDfromDb(SecurityID securityID) {

        DBInstrument dbInstrumentFound = null;
        SecurityDefinition instrumentFound = null;

        instrumentDAO.beginTransaction();

        try {
            dbInstrumentFound = instrumentDAO.findById(securityID);
            instrumentDAO.commit();

        } catch (Exception exc) {

            log.error("Cannot get instrument with securityID:" + securityID, exc);
            instrumentDAO.rollback();
            throw new PersistenceException(exc.getMessage());
        }

        if (dbInstrumentFound != null) {
            // Conversion runs after the commit; null is returned when no row has that ID.
            instrumentFound = unmarshalSecurityDefinition(dbInstrumentFound, false);
        }

        return instrumentFound;
    }

    private SecurityDefinition saveOrUpdateInstrumentInDb(SecurityDefinition securityDefinition, String exceptionMessage) {

        instrumentDAO.beginTransaction();
        DBInstrument dbInstrument;
        try {
            // Marshalling, including id generation and date computation, runs inside the try, so
            // any failure there rolls back and surfaces as PersistenceException.
            dbInstrument = marshallSecurityDefinition(securityDefinition);
            instrumentDAO.saveOrUpdate(dbInstrument);
            instrumentDAO.commit();
        } catch (Exception exc) {
            log.error(exceptionMessage, exc);
            instrumentDAO.rollback();
            throw new PersistenceException(exceptionMessage, exc);
        }

        // Writes the row's id back into the caller's definition; for a new definition marshalling
        // has already set this same generated id.
        securityDefinition.setSecurityID(dbInstrument.getId());
        return securityDefinition;
    }

    private List<DBInstrument> retrieveAllInstruments() {

        instrumentDAO.beginTransaction();
        try {
            List<DBInstrument> instruments = instrumentDAO.findAll();
            instrumentDAO.commit();
            return instruments;
        } catch (Exception exc) {
            log.error("Cannot load cache", exc);
            instrumentDAO.rollback();
            throw new PersistenceException("Cannot load cache", exc);
        }
    }

    private DBInstrument marshallSecurityDefinition(SecurityDefinition sDefinition) {

        // Dates are computed first so ValueDateStr and MaturityStr are serialized into the
        // descriptor below.
        computeDates(sDefinition);

        DBInstrument dbInstrument = new DBInstrument();


        SecurityID securityDefinitionID = sDefinition.getSecurityID();
        if (securityDefinitionID == null) {
            // The generated id is written into the caller's definition at once, so it stays there
            // even if the later save fails and rolls back.
            SecurityID generatedId = instrumentDAO.getNextSecurityID();
            dbInstrument.setId(generatedId);
            sDefinition.setSecurityID(generatedId);
        } else {
            dbInstrument.setId(securityDefinitionID);
        }

        // The class row is only a reference by id; getSecurityClassID must be present and numeric,
        // or the save fails inside the transaction.
        DBInstrumentClass dbInstrumentClass = new DBInstrumentClass();
        dbInstrumentClass.setId(Long.valueOf(sDefinition.getSecurityClassID().getValue()));
        dbInstrument.setInstrumentClass(dbInstrumentClass);
        dbInstrument.setName(sDefinition.getSymbol());

        String descriptor = marshallSecurityDefinitionDescriptor(sDefinition);
        dbInstrument.setDescriptor(descriptor);

        return dbInstrument;
    }

    private SecurityDefinition unmarshalSecurityDefinition(DBInstrument dbInstrument, boolean isLookUp) {

        SecurityDefinition instrument = null;
        
        SecurityID securityID = dbInstrument.getId();
        String symbol = dbInstrument.getName();
        // A lookup builds a definition from id and symbol alone, without parsing the descriptor.
        if (isLookUp) {
            instrument = STMessageFactory.newSecurityDefinition(securityID, symbol, null);
        } else {
            // Id and symbol from the descriptor are replaced by the row's columns.
            instrument = unmarshallSecurityDefinitionDescriptor(dbInstrument.getDescriptor());
            instrument.setSecurityID(securityID);
            instrument.setSymbol(symbol);
        }
        // The class ID comes from the linked class row, so every instrument row must have one.
        instrument.setSecurityClassID(SecurityClassID.createSecurityClassID(String.valueOf(dbInstrument.getInstrumentClass().getId())));
        
        // Dates are recomputed against the current time on each read, replacing any formatted
        // dates stored in the descriptor.
        computeDates(instrument);
        
        return instrument;
    }

    protected String marshallSecurityDefinitionDescriptor(SecurityDefinition sDefinition) {

        return STMessageFactory.marshallSecurityDefinition(sDefinition);
    }

    protected SecurityDefinition unmarshallSecurityDefinitionDescriptor(String descriptor) {

        // Passing this as the listener keeps unrecognised fields as custom fields through
        // onUnknownField.
        return STMessageFactory.unmarshallSecurityDefinition(descriptor, this);

    }
    
    /**
     * Both helpers are per-instance and shared by every call; dates are rendered in the
     * medium-length UK style.
     */
    DefaultInstrumentDatesProvider datesProvider = new DefaultInstrumentDatesProvider();
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK);

    // Stores the formatted value date and maturity as custom fields
    protected void computeDates(SecurityDefinition sd) {
        
         // Dates are computed relative to the moment of the call.
         HashMap<String, Date> calcDates = datesProvider.computeInstrumentDates(sd, new Date()); 
   
        // When the provider names no field for the value date, nothing is stored, and maturity is
        // then skipped even if it was computed.
        if(DefaultInstrumentDatesProvider.getFieldAssimilatedToValueDate(sd)!=null){
            // The value date is read from the computed map under the field name the provider
            // returns for this definition.
            sd.forceCustomField("ValueDateStr", dateFormat.format(calcDates.get(DefaultInstrumentDatesProvider.getFieldAssimilatedToValueDate(sd))));
            if(calcDates.get("Maturity")!=null){
                sd.forceCustomField("MaturityStr", dateFormat.format(calcDates.get("Maturity")));
            }
        }
    }

    @Required
    public void setInstrumentDAO(InstrumentDAO instrumentDAO) {
        this.instrumentDAO = instrumentDAO;
    }

    @Override
    public void onUnknownField(StructureInterface structure, String name, Object value) {
        // Unknown fields keep their original name so they survive a later marshall.
        structure.forceCustomField(name, value);

    }

    @Override
    public String toString() {
        return "DefaultSecDefSource [instrumentDAO=" + instrumentDAO + "]";
    }

}
