/*
 * Plain bean for a customer row: a text id and a name, each with a getter and setter, both null
 * until set or loaded.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Customer a customer access belongs to.
 */
public class DBCustomer implements Serializable {

    private String id;
    private String name;

    public DBCustomer() {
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
}
