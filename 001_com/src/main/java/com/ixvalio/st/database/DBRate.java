package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored rate row, identified by a numeric id.
 */
public class DBRate implements Serializable {

    /**
     * Only the id is mapped, and it is 0 until one is assigned.
     */
    private long id;

    public DBRate() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
