/*
 * Plain bean for a holiday row: a long id, 0 until set or loaded, and a name, each with a getter
 * and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored holiday calendar entry.
 */
public class DBHoliday implements Serializable {

    private long id;
    private String name;

    public DBHoliday() {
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
