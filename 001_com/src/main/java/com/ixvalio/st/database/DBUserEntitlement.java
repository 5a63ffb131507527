/*
 * A serializable bean that links a user id to an entitlement profile id, with a getter and a
 * setter for each field.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Entitlement given to one user through one profile.
 */
public class DBUserEntitlement implements Serializable {

    /**
     * Primitive long, so it reads 0 until setId is called.
     */
    private long id;
    private String userID;
    /**
     * Holds only the profile's numeric id, not a profile object.
     */
    private long entitlementProfileId;

    public DBUserEntitlement() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getEntitlementProfileId() {
        return entitlementProfileId;
    }

    public void setEntitlementProfileId(long entitlementProfileId) {
        this.entitlementProfileId = entitlementProfileId;
    }
}
