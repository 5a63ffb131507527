/*
 * Plain bean for a public holiday row: a long id, the currency as text and the date, each with a
 * getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.Date;

/**
 * Stored public holiday of one currency.
 */
public class DBPublicHoliday implements Serializable {

    private long id;
    private String currency;
    /**
     * The getter returns the stored mutable Date itself, so changing the returned object changes
     * this holiday.
     */
    private Date date;

    public DBPublicHoliday() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
