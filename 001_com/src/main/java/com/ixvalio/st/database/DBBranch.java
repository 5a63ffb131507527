/*
 * Plain bean for a branch row: a primitive long id, which reads 0 until set or loaded, and a name,
 * each with a getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored branch of a company.
 */
public class DBBranch implements Serializable {

    private long id;
    private String name;

    public DBBranch() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
