/*
 * Plain bean for an entitlement row keyed by its code. It holds the profile and user ids as text
 * and the set of profile links, each with a getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Stored entitlement. profiles and users hold the profile and user ids as text;
 * entitlementProfiles links the entitlement to each profile.
 */
public class DBEntitlement implements Serializable {

    private String code;
    /**
     * All profile ids sit in one String; the class neither splits nor parses it.
     */
    private String profiles;
    private String users;
    /**
     * Starts as an empty HashSet that the getter returns as is, so adding to it changes this
     * entitlement's links. Nothing here keeps it in step with the profiles text.
     */
    private Set<DBEntitlementProfile> entitlementProfiles = new HashSet<DBEntitlementProfile>(0);

    public DBEntitlement() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProfiles() {
        return profiles;
    }

    public void setProfiles(String profiles) {
        this.profiles = profiles;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public Set<DBEntitlementProfile> getEntitlementProfiles() {
        return entitlementProfiles;
    }

    public void setEntitlementProfiles(Set<DBEntitlementProfile> entitlementProfiles) {
        this.entitlementProfiles = entitlementProfiles;
    }
}
