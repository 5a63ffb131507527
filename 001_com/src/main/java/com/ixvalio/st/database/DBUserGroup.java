package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored user group. Groups form a tree through their parent; deleted groups are kept and
 * flagged ('T'/'F' in the database).
 */
public class DBUserGroup implements Serializable {

    private String id;
    private String name;
    /**
     * Held as the parent object, not its id; null for a root group.
     */
    private DBUserGroup parent;
    private boolean deleted;

    public DBUserGroup() {
    }

    /**
     * Only the id is set; name and parent stay null and deleted stays false.
     */
    public DBUserGroup(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DBUserGroup getParent() {
        return parent;
    }

    public void setParent(DBUserGroup parent) {
        this.parent = parent;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
