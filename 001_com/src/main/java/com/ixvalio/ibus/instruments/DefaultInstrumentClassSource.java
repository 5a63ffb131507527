/*
 * Adapts instrument class rows reached through an InstrumentClassDAO to SecurityClassDefinition
 * messages for a generic data source. Each operation opens a DAO transaction, makes one DAO call
 * and commits; on any exception it rolls back, then reads and saves rethrow as
 * PersistenceException while delete returns false. A row holds a numeric id, a name and a text
 * descriptor. Saving copies id and name and serializes the whole definition into the descriptor;
 * reading parses the descriptor, then overwrites id and name from the columns. The DAO must be
 * injected through its setter before any call.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBInstrumentClass;
import com.ixvalio.st.database.InstrumentClassDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultInstrumentClassSource implements DataSource<SecurityClassDefinition, SecurityClassID>, MarshallingListener {

    private static final Logger log = LoggerFactory.getLogger(DefaultInstrumentClassSource.class);

    protected InstrumentClassDAO instrumentClassDAO;

    @Override
    public Collection<SecurityClassDefinition> retrieveAllData() {
        // retrieveAllInstrumentClasses turns a failure into PersistenceException, so null here can
        // only come from findAll itself; either way the caller gets a list, empty when there are
        // no rows.
        List<DBInstrumentClass> dbInstrumentClasses = retrieveAllInstrumentClasses();
        List<SecurityClassDefinition> secClass = new ArrayList<SecurityClassDefinition>();
        if (dbInstrumentClasses != null) {
            for (DBInstrumentClass instrClass : dbInstrumentClasses) {
                // Results keep the order of the list that findAll returned.
                secClass.add(unmarshalSecurityClassDefinition(instrClass));
            }
            return secClass;
        } else {
            return secClass;
        }
    }

    @Override
    public SecurityClassDefinition createData(SecurityClassDefinition secClassDef) {
        // Create and update share one save path; whether a row is inserted or replaced is left to
        // the DAO's saveOrUpdate, which gets an id only when the definition already carries one.
        return saveOrUpdateInstrumentClassInDb(secClassDef, "Cannot create InstrumentClass " + secClassDef);
    }

    @Override
    public SecurityClassDefinition updateData(SecurityClassDefinition newSecClassDef) {
        return saveOrUpdateInstrumentClassInDb(newSecClassDef, "Cannot modify Instrument class" + newSecClassDef);
    }

    @Override
    public boolean deleteData(SecurityClassDefinition data) {
        return deleteInstrumentClassFromDb(data);
    }

    @Override
    public SecurityClassDefinition retrieveByID(SecurityClassID securityClassID) {
        return getInstrumentClassBySecurityIDfromDb(securityClassID);
    }

    private boolean deleteInstrumentClassFromDb(SecurityClassDefinition scDefinition) {

        // The ID's text is parsed with Long.valueOf inside the try below, so a non-numeric ID such
        // as "abc" rolls back and yields false rather than throwing.
        SecurityClassID scDefintionID = scDefinition.getSecurityClassID();
        // beginTransaction sits outside the try, so a failure to start a transaction propagates
        // instead of returning false.
        instrumentClassDAO.beginTransaction();

        try {
            DBInstrumentClass dbInstrumentClassFound = instrumentClassDAO.findById(Long.valueOf(scDefintionID.getValue()));
            // A missing row is not an error: the transaction still commits and true is returned,
            // so true means only that no exception occurred.
            if (dbInstrumentClassFound != null) {
                instrumentClassDAO.delete(dbInstrumentClassFound);
            }
            instrumentClassDAO.commit();
        } catch (Exception exc) {
            log.error("Cannot delete Instrument class", exc);
            instrumentClassDAO.rollback();
            return false;
        }

        return true;
    }

    private SecurityClassDefinition getInstrumentClassBySecurityIDfromDb(SecurityClassID securityClassID) {

        DBInstrumentClass dbInstrumentClassFound = null;
        SecurityClassDefinition instrumentClassFound = null;

        instrumentClassDAO.beginTransaction();

        try {
            dbInstrumentClassFound = instrumentClassDAO.findById(Long.valueOf(securityClassID.getValue()));
            instrumentClassDAO.commit();

        } catch (Exception exc) {

            // Only the message of the original exception reaches the PersistenceException; the
            // exception itself appears only in this log entry.
            log.error("Cannot get instrumentClass with securityID:" + securityClassID, exc);
            instrumentClassDAO.rollback();
            throw new PersistenceException(exc.getMessage());
        }

        // Conversion runs after the commit, outside the transaction; null is returned when no row
        // has that id.
        if (dbInstrumentClassFound != null) {
            instrumentClassFound = unmarshalSecurityClassDefinition(dbInstrumentClassFound);
        }

        return instrumentClassFound;
    }

    private SecurityClassDefinition saveOrUpdateInstrumentClassInDb(SecurityClassDefinition scDefinition, String exceptionMessage) {

        instrumentClassDAO.beginTransaction();
        DBInstrumentClass dbInstrumentClass;
        try {
            // Marshalling runs inside the try, so a non-numeric class ID also rolls back and
            // surfaces as PersistenceException with the given message.
            dbInstrumentClass = marshallSecurityClassDefinition(scDefinition);
            instrumentClassDAO.saveOrUpdate(dbInstrumentClass);
            instrumentClassDAO.commit();
        } catch (Exception exc) {
            log.error(exceptionMessage, exc);
            instrumentClassDAO.rollback();
            throw new PersistenceException(exceptionMessage, exc);
        }

        // The id the row holds after saveOrUpdate is written back into the caller's definition,
        // which is then returned; for example, row id 42 becomes SecurityClassID "42".
        scDefinition.setSecurityClassID(SecurityClassID.createSecurityClassID(String.valueOf(dbInstrumentClass.getId())));
        return scDefinition;
    }

    protected List<DBInstrumentClass> retrieveAllInstrumentClasses() {

        instrumentClassDAO.beginTransaction();
        try {
            List<DBInstrumentClass> instrumentClasses = instrumentClassDAO.findAll();
            instrumentClassDAO.commit();
            return instrumentClasses;
        } catch (Exception exc) {
            log.error("Cannot load cache", exc);
            instrumentClassDAO.rollback();
            throw new PersistenceException("Cannot load cache", exc);
        }

    }

    /**
     * A null or empty descriptor gives a bare definition built from id and name; otherwise the
     * parsed definition's id and name are replaced, so the columns always win over the descriptor.
     */
    protected SecurityClassDefinition unmarshalSecurityClassDefinition(DBInstrumentClass dbInstrumentClass) {

        SecurityClassDefinition scDefinition = null;

        if (dbInstrumentClass.getDescriptor() != null && !dbInstrumentClass.getDescriptor().isEmpty()) {
            scDefinition = unmarshallSecurityClassDescriptor(dbInstrumentClass.getDescriptor());
        }

        SecurityClassID securityClassID = SecurityClassID.createSecurityClassID(String.valueOf(dbInstrumentClass.getId()));
        String securityClassName = dbInstrumentClass.getName();
        if (scDefinition == null) {
            scDefinition = STMessageFactory.newSecurityClassDefinition(securityClassID, securityClassName);
        } else {
            scDefinition.setSecurityClassID(securityClassID);
            scDefinition.setSecurityClassName(securityClassName);
        }
        return scDefinition;
    }

    private DBInstrumentClass marshallSecurityClassDefinition(SecurityClassDefinition scDefinition) {

        DBInstrumentClass dbInstrumentClass = new DBInstrumentClass();

        // A null ID or name leaves that column unset on the new row object instead of writing
        // null.
        if (scDefinition.getSecurityClassID() != null) {
            dbInstrumentClass.setId(Long.valueOf(scDefinition.getSecurityClassID().getValue()));
        }
        if (scDefinition.getSecurityClassName() != null) {
            dbInstrumentClass.setName(scDefinition.getSecurityClassName());
        }

        // The descriptor repeats id and name, but on reading the columns take precedence.
        String descriptor = marshallSecurityClassDescriptor(scDefinition);
        dbInstrumentClass.setDescriptor(descriptor);

        return dbInstrumentClass;
    }

    protected String marshallSecurityClassDescriptor(SecurityClassDefinition scDefinition) {
        return STMessageFactory.marshallSecurityClassDefinition(scDefinition);
    }

    protected SecurityClassDefinition unmarshallSecurityClassDescriptor(String descriptor) {
        // Passing this as the listener routes unrecognised fields to onUnknownField, which keeps
        // them as custom fields.
        MessageElement messageElement = STMessageFactory.unmarshallElement(descriptor, this);

        SecurityClassDefinition scDefinition;

        // A descriptor may hold a SecurityDefinition; convert it into a SecurityClassDefinition with its custom fields
        if (messageElement instanceof SecurityDefinition) {
            SecurityDefinition sDefinition = (SecurityDefinition) messageElement;

            // Only the class ID, class name and custom fields are carried over; any other
            // SecurityDefinition content is dropped.
            scDefinition = STMessageFactory.newSecurityClassDefinition(sDefinition.getSecurityClassID(), sDefinition.getSecurityClassName());

            Iterator<Map.Entry<String, Object>> enumeration = sDefinition.getCustomFields().iterator();
            while (enumeration.hasNext()) {
                Map.Entry<String, Object> entry = enumeration.next();
                scDefinition.forceCustomField(entry.getKey(), entry.getValue());
            }

        } else {
            // Any element that is neither kind fails here with a ClassCastException.
            scDefinition = (SecurityClassDefinition) messageElement;
        }

        return scDefinition;
    }

    @Required
    public void setInstrumentClassDAO(InstrumentClassDAO instrumentClassDAO) {
        this.instrumentClassDAO = instrumentClassDAO;
    }

    @Override
    public void onUnknownField(StructureInterface structure, String name, Object value) {
        // Unknown fields are kept under their original name so they survive a later marshall.
        structure.forceCustomField(name, value);

    }

    @Override
    public String toString() {
        return "DefaultSecClassDefSource [instrumentClassDAO=" + instrumentClassDAO + "]";
    }

}
