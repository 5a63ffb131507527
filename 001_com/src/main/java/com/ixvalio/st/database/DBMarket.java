/*
 * Serializable in-memory holder for one market: its name, user id, market id, a custom-fields
 * string and the list of its negotiation channels. The class holds only plain getters and setters,
 * with no checks or derived values.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * In memory market with all information needed for him
 */
public class DBMarket implements Serializable {

    private String name;
    
    private UserID userID;

    private MarketID marketID;
    
    /**
     * Starts as an empty list rather than null. Each getter call returns this same list object, so
     * a caller that adds channels to it changes the market directly.
     */
    private List<DBNegotiationChannel> negotiationchannels = new ArrayList<DBNegotiationChannel>(0);
    
    /**
     * Kept as a single string; this class does not parse or check its format.
     */
    private String customFields;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DBNegotiationChannel> getNegotiationchannels() {
        return negotiationchannels;
    }

    public void setNegotiationchannels(List<DBNegotiationChannel> negotiationchannels) {
        this.negotiationchannels = negotiationchannels;
    }
    
    public UserID getUserID() {
        return userID;
    }
    
    public void setUserID(UserID userID) {
        this.userID = userID;
    }
    
    public MarketID getMarketID() {
        return marketID;
    }
    
    public void setMarketID(MarketID marketID) {
        this.marketID = marketID;
    }
    
    public String getCustomFields() {
        return customFields;
    }
    
    public void setCustomFields(String customFields) {
        this.customFields = customFields;
    }

}
