/*
 * Holds the same seven properties as DBAuditLog, with the same names and types. It has setters as
 * well, so this class does not itself stop writes; any read-only behaviour comes from how it is
 * mapped or used.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only view of the audit log, for queries.
 */
public class DBAuditLogReadOnly implements Serializable {

    private String id;
    private String changeMade;
    private String objectType;
    /**
     * The getter hands out the stored mutable Date, so changing the returned object changes this
     * view's value.
     */
    private Date timeStamp;
    private String modifierID;
    /**
     * A single DBImpactedObjects reference, not a collection; it is null until set.
     */
    private DBImpactedObjects impactedObjects;
    private String description;

    public DBAuditLogReadOnly() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeMade() {
        return changeMade;
    }

    public void setChangeMade(String changeMade) {
        this.changeMade = changeMade;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getModifierID() {
        return modifierID;
    }

    public void setModifierID(String modifierID) {
        this.modifierID = modifierID;
    }

    public DBImpactedObjects getImpactedObjects() {
        return impactedObjects;
    }

    public void setImpactedObjects(DBImpactedObjects impactedObjects) {
        this.impactedObjects = impactedObjects;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
