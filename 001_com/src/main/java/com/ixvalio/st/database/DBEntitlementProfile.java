/*
 * Plain bean for one link row between an entitlement and a profile: a numeric id, the entitlement
 * code, the profile as text and the entitled users.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Link between an entitlement and a profile, with the users entitled through it.
 */
public class DBEntitlementProfile implements Serializable {

    private long id;
    /**
     * Holds the code as text rather than a DBEntitlement reference; nothing here checks that it
     * matches an entitlement.
     */
    private String entitlementCode;
    private String profile;
    /**
     * Starts as an empty HashSet. getUsers returns it as is, and setUsers replaces it whole.
     */
    private Set<DBUserEntitlement> users = new HashSet<DBUserEntitlement>(0);

    public DBEntitlementProfile() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEntitlementCode() {
        return entitlementCode;
    }

    public void setEntitlementCode(String entitlementCode) {
        this.entitlementCode = entitlementCode;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public Set<DBUserEntitlement> getUsers() {
        return users;
    }

    public void setUsers(Set<DBUserEntitlement> users) {
        this.users = users;
    }
}
