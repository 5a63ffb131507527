/*
 * Keeps security class definitions in memory as "id;name" strings inside a caller-supplied
 * collection and serves them through DataSource. Create and update both call saveSecurityClass,
 * which drops an existing entry with the same id before appending, so saving an id again replaces
 * its entry. retrieveAllData re-parses every string on each call.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.structures.SecurityClassDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MemorySecClassDataSource implements DataSource<SecurityClassDefinition, SecurityClassID> {
    
    /**
     * Collections.emptyList rejects add, so setSecClassData must supply a modifiable collection
     * before any save.
     */
    private Collection<String> secClassData = Collections.emptyList();
    private static final String SEP = ";";
    
    public void setSecClassData(Collection<String> secClassData) {
        this.secClassData = secClassData;
    }
    
    public void saveSecurityClass(SecurityClassDefinition classDefinition) {
        deleteSecClass(classDefinition.getSecurityClassID());
        secClassData.add(classDefinition.getSecurityClassID() + SEP + classDefinition.getSecurityClassName());
    }
    
    private boolean deleteSecClass(SecurityClassID id) {
        Iterator<String> ite = secClassData.iterator();
        while (ite.hasNext()) {
            String dt = ite.next();
            // Matching the id plus the separator keeps id "A" from matching an entry such as
            // "AB;Bonds".
            if (dt.startsWith(id + SEP)) {
                ite.remove();
                // Stops at the first match, so only one entry per call is removed.
                return true;
            }
        }
        return false;
    }

    @Override
    public Collection<SecurityClassDefinition> retrieveAllData() {
        Collection<SecurityClassDefinition> ret = new ArrayList<SecurityClassDefinition>();

        for (String dt : secClassData) {
            // split drops trailing empty strings, so "X1;Gold;" gives two parts and is accepted,
            // while "X1" or "X1;Gold;Extra" throws.
            String[] parsed = dt.split(SEP);
            if (parsed.length != 2) {
                throw new RuntimeException("Expected format is 'CL_ID" + SEP + "CL_NAME" + SEP + "': " + dt);
            }
            
            int col = 0;
            String clID = parsed[col++].trim();
            String name = parsed[col++].trim();
            SecurityClassDefinition securityClass = 
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID(clID), name);
            ret.add(securityClass);
        }
        return ret;
    }

    @Override
    public SecurityClassDefinition createData(SecurityClassDefinition data) {
        saveSecurityClass(data);
        return data;
    }

    @Override
    public SecurityClassDefinition updateData(SecurityClassDefinition data) {
        saveSecurityClass(data);
        return data;
    }

    @Override
    public boolean deleteData(SecurityClassDefinition data) {
        return deleteSecClass(data.getSecurityClassID());
    }

    @Override
    public SecurityClassDefinition retrieveByID(SecurityClassID securityClassID) {
        return null;
    }
    
    @Override
    public String toString() {
        return getClass().getSimpleName() + " [secClassData=" + secClassData.size() + "]";
    }

}
