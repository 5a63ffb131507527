/*
 * Plain bean for a spread row: a long id, two user ids, the instrument as text and the bid and
 * offer spreads, each with a getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored spread that applies between two users on one instrument.
 */
public class DBSpread implements Serializable {

    private long id;
    /**
     * user1 and user2 are separate fields; nothing here says whether their order matters.
     */
    private String user1;
    private String user2;
    private String instrument;
    /**
     * bid and offer are Strings, not numbers. The class does not parse them, so their format and
     * any conversion are left to the code that reads them.
     */
    private String bid;
    private String offer;

    public DBSpread() {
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

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }
}
