/*
 * Plain bean for a rule row: a long id, two user ids, two group ids, an instrument class pattern
 * and a compatible flag, each with a getter and setter. The class does not evaluate rules.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored compatibility rule between two users or groups for an instrument class pattern.
 */
public class DBRule implements Serializable {

    private long id;
    /**
     * The user pair and the group pair are separate Strings. The class does not require either
     * pair to be set and does not say which one wins.
     */
    private String user1;
    private String user2;
    private String group1;
    private String group2;
    /**
     * A String pattern, not a DBInstrumentClass reference; this class does no matching against it.
     */
    private String instrumentClass;
    /**
     * Primitive boolean, so a new rule reads as not compatible until set.
     */
    private boolean compatible;

    public DBRule() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser1() {
        return user1;
    }

    public void setUser1(String user1) {
        this.user1 = user1;
    }

    public String getUser2() {
        return user2;
    }

    public void setUser2(String user2) {
        this.user2 = user2;
    }

    public String getGroup1() {
        return group1;
    }

    public void setGroup1(String group1) {
        this.group1 = group1;
    }

    public String getGroup2() {
        return group2;
    }

    public void setGroup2(String group2) {
        this.group2 = group2;
    }

    public String getInstrumentClass() {
        return instrumentClass;
    }

    public void setInstrumentClass(String instrumentClass) {
        this.instrumentClass = instrumentClass;
    }

    public boolean isCompatible() {
        return compatible;
    }

    public void setCompatible(boolean compatible) {
        this.compatible = compatible;
    }
}
