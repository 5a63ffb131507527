/*
 * Serializable snapshot of a market data entry's price, quantity and indicative flag. It is built
 * either with the no-arg constructor plus setters, or by copying from a MarketDataEntry.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.MarketDataEntry;

import java.io.Serializable;

public class DBMarketDataEntry implements Serializable {

    private Price price;
    
    private Quantity quantity;
    
    private boolean indicative;

    public DBMarketDataEntry() {}
    
    /**
     * Copies the three values from the given entry at construction time; a null entry fails here
     * with a NullPointerException.
     */
    public DBMarketDataEntry(MarketDataEntry entry) {
        this.price = entry.getPrice();
        this.quantity = entry.getQuantity();
        this.indicative = entry.getIsIndicative();
    }
    
    public Price getPrice() {
        return price;
    }

    public Quantity getQuantity() {
        return quantity;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setQuantity(Quantity quantity) {
        this.quantity = quantity;
    }

    public boolean isIndicative() {
        return indicative;
    }

    public void setIndicative(boolean indicative) {
        this.indicative = indicative;
    }
    
}
