package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored position row, identified by a numeric id.
 */
public class DBPosition implements Serializable {

    /**
     * Only the id is mapped, and it is 0 until one is assigned.
     */
    private long id;

    public DBPosition() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
