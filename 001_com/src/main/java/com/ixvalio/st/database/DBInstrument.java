/*
 * Plain bean for an instrument row keyed by a SecurityID, with a name, a descriptor, an instrument
 * class and a deleted flag, each with a getter and setter.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.SecurityID;

import java.io.Serializable;

/**
 * Stored instrument. Its id is the SecurityID (stored as text); deleted instruments stay in the
 * table with the deleted flag set.
 */
public class DBInstrument implements Serializable {

    /**
     * Typed as SecurityID rather than String, so the stored text has to be converted to and from
     * this type when the row is written or read.
     */
    private SecurityID id;
    private String name;
    private String descriptor;
    /**
     * Refers to the whole DBInstrumentClass, not just its numeric id.
     */
    private DBInstrumentClass instrumentClass;
    /**
     * Primitive boolean, so a new instrument starts as not deleted. The row stays when the flag is
     * set, so readers see deleted instruments unless they check isDeleted.
     */
    private boolean deleted;

    public DBInstrument() {
    }

    public SecurityID getId() {
        return id;
    }

    public void setId(SecurityID id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public DBInstrumentClass getInstrumentClass() {
        return instrumentClass;
    }

    public void setInstrumentClass(DBInstrumentClass instrumentClass) {
        this.instrumentClass = instrumentClass;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
