/*
 * Plain bean for an instrument class row with an id, a name and a descriptor, each with a getter
 * and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored instrument class (security class); its id is the numeric security class id.
 */
public class DBInstrumentClass implements Serializable {

    /**
     * A boxed Long, so unlike the primitive ids of other rows it stays null until set or loaded
     * instead of reading 0.
     */
    private Long id;
    private String name;
    private String descriptor;

    public DBInstrumentClass() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }
}
