package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * A monitor name known to the monitor tables, table monitor.
 */
public class DBMonitor implements Serializable {

    /**
     * The id is 0 until one is assigned.
     */
    private long id;
    private String name;

    public DBMonitor() {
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
