package com.ixvalio.st.database.customtypes;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Users and groups a negotiation channel is distributed to, in the order they were added. Two
 * distributions are equal when they hold the same users and groups.
 */
public class DBNegotiationChannelDistribution implements Serializable {

    /**
     * Insertion-ordered sets: adding a user or group twice keeps it once, at its first position.
     */
    private final Set<String> users = new LinkedHashSet<String>();

    private final Set<String> groups = new LinkedHashSet<String>();

    public DBNegotiationChannelDistribution() {
    }

    public void addUser(String user) {
        users.add(user);
    }

    public void addGroup(String group) {
        groups.add(group);
    }

    /**
     * The live set, not a copy: changes made through it alter this distribution and its hash code.
     */
    public Set<String> getUsers() {
        return users;
    }

    public Set<String> getGroups() {
        return groups;
    }

    @Override
    public int hashCode() {
        // Set hash codes and Set.equals ignore order, so the same members added in a different
        // order give equal distributions.
        return 31 * users.hashCode() + groups.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBNegotiationChannelDistribution)) {
            return false;
        }
        DBNegotiationChannelDistribution other = (DBNegotiationChannelDistribution) obj;
        return users.equals(other.users) && groups.equals(other.groups);
    }
}
