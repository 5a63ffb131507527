/*
 * Plain bean for one component run: component id, start timestamp and a data string, with getters
 * and setters. Equality and hashing use only the id and the timestamp.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * One start of a monitored component, table component_run; the component id and the start
 * time identify it.
 */
public class DBComponentRun implements Serializable {

    private int id;
    private long timestamp;
    private String data;

    public DBComponentRun() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp to 32 bits by XOR of its halves and adds 31 times the id. For
        // id 2 and timestamp 5 this gives 67.
        return 31 * id + (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBComponentRun)) {
            return false;
        }
        DBComponentRun other = (DBComponentRun) obj;
        // data is ignored, so two runs with the same id and timestamp are equal whatever data they
        // hold.
        return id == other.id && timestamp == other.timestamp;
    }
}
