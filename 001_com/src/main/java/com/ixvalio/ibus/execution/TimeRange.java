package com.ixvalio.ibus.execution;

import java.io.Serializable;
import java.util.Date;

/**
 * Class to be used to handle market or order open and close times per day.
 * A Collection of TimeRange objects can make a calendar for e.g.:
 * - European Market schedule: open: 8.00am, close 5.15pm every week day
 * - Monday's order queue open: 5.15pm, close 8.00am the following Tuesday  
 * 
 */
public class TimeRange implements Serializable {

    /**
     * The field carries no check that the times are set or that close comes after open, and it
     * never rejects null Dates.
     */
    public Date openTime;
    public Date closeTime;
    public int day;

    public TimeRange(int day, Date open, Date close) {
        this.openTime = open;
        this.closeTime = close;
        this.day = day;
    }
}
