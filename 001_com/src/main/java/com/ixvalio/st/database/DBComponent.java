/*
 * Plain bean for a component row: an int id, which is 0 until set or loaded, a short name and a
 * full name, each with a getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * A monitored component (node), table component.
 */
public class DBComponent implements Serializable {

    private int id;
    private String name;
    /**
     * Kept apart from name; nothing in this class links or derives one from the other.
     */
    private String fullName;

    public DBComponent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
