/*
 * Serializable value holder for one trade record: trade and execution identifiers, buyer and
 * seller with their names and orders, quantity, price, settlement date, instrument data, trade and
 * post-trade status, tags and two market snapshot strings. Every property has a plain getter and
 * setter that store and return the reference as given, with no checks and no copying. No equals or
 * hashCode is defined, so two instances are equal only when they are the same object. toString
 * shows only trdNum, seqNum and tradeID.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;

import java.io.Serializable;
import java.util.Date;

public class DBTradeReadOnly implements Serializable {

    public static final String ID_PROPERTY = "id";
    
    /**
     * Printed first by toString, right after the literal ID; a primitive, so an instance never
     * given a value reports 0.
     */
    private long trdNum;
    /**
     * Also printed by toString; a primitive int that stays 0 until setSeqNum is called.
     */
    private int seqNum;

    /**
     * Primitive flag, false until setLastVersion(true); read through isLastVersion rather than a
     * get-prefixed getter.
     */
    private boolean lastVersion;
    private TradeID tradeID;
    private String instrumentClass;
    /**
     * Stored by reference, so a caller that later mutates the Date passed to setStlmtDate, or the
     * one returned by getStlmtDate, changes this record too.
     */
    private Date stlmtDate;
    private UserID buyerID;
    private String buyerName;
    private UserID sellerID;
    private String sellerName;
    /**
     * Despite the ID suffix this holds a whole DBOrder object, not an identifier; sellerOrderID
     * below is the same.
     */
    private DBOrder buyerOrderID; // TODO: can we have several orders matched
    // into one trade?
    private DBOrder sellerOrderID;
    private Quantity quantity;
    private Price price;
    private PostTradeID postTradeID;
    
    private PostTradeStatus postTradeStatus;
    /**
     * Snapshot text is kept as an opaque String that this class neither parses nor checks, so any
     * format rules belong to whoever writes it.
     */
    private String internalMarketSnapshots;
    private String externalMarketSnapshots;
    private String tags;
    private SecurityID instrumentID;
    private String instrumentName;
    private TradeStatus tradeStatus;
    /**
     * Buyer and seller each carry their own ExecutionID, separate from the single tradeID shared
     * by both sides.
     */
    private ExecutionID buyerExecID;
    private ExecutionID sellerExecID;

    /**
     * Leaves every reference field null and the primitives at 0 or false; all state comes in
     * through the setters.
     */
    public DBTradeReadOnly() {
    }

    public String getInternalMarketSnapshots() {
        return internalMarketSnapshots;
    }

    public void setInternalMarketSnapshots(String internalMarketSnapshots) {
        this.internalMarketSnapshots = internalMarketSnapshots;
    }

    public String getExternalMarketSnapshots() {
        return externalMarketSnapshots;
    }

    public void setExternalMarketSnapshots(String externalMarketSnapshots) {
        this.externalMarketSnapshots = externalMarketSnapshots;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getInstrumentClass() {
        return instrumentClass;
    }

    public void setInstrumentClass(String instrumentClass) {
        this.instrumentClass = instrumentClass;
    }

    public Date getStlmtDate() {
        return stlmtDate;
    }

    public void setStlmtDate(Date stlmtDate) {
        this.stlmtDate = stlmtDate;
    }

    public DBOrder getBuyerOrderID() {
        return buyerOrderID;
    }

    public void setBuyerOrderID(DBOrder buyerOrderID) {
        this.buyerOrderID = buyerOrderID;
    }

    public DBOrder getSellerOrderID() {
        return sellerOrderID;
    }

    public void setSellerOrderID(DBOrder sellerOrderID) {
        this.sellerOrderID = sellerOrderID;
    }

    public PostTradeStatus getPostTradeStatus() {
        return postTradeStatus;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setPostTradeStatus(PostTradeStatus dbPostTradeStatus) {
        this.postTradeStatus = dbPostTradeStatus;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Quantity getQuantity() {
        return quantity;
    }

    public void setQuantity(Quantity quantity) {
        this.quantity = quantity;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public TradeID getTradeID() {
        return tradeID;
    }

    public void setTradeID(TradeID tradeID) {
        this.tradeID = tradeID;
    }

    public UserID getBuyerID() {
        return buyerID;
    }

    public void setBuyerID(UserID buyerID) {
        this.buyerID = buyerID;
    }

    public UserID getSellerID() {
        return sellerID;
    }

    public void setSellerID(UserID sellerID) {
        this.sellerID = sellerID;
    }

    public PostTradeID getPostTradeID() {
        return postTradeID;
    }

    public void setPostTradeID(PostTradeID postTradeID) {
        this.postTradeID = postTradeID;
    }

    public SecurityID getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(SecurityID instrumentID) {
        this.instrumentID = instrumentID;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(TradeStatus tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public ExecutionID getBuyerExecID() {
        return buyerExecID;
    }

    public void setBuyerExecID(ExecutionID buyerExecID) {
        this.buyerExecID = buyerExecID;
    }

    public ExecutionID getSellerExecID() {
        return sellerExecID;
    }

    public void setSellerExecID(ExecutionID sellerExecID) {
        this.sellerExecID = sellerExecID;
    }
    
    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public int getSeqNum() {
        return seqNum;
    }

    @Override
    public String toString() {
        // There is no equals sign after ID, so a trdNum of 42 prints as ID42; an unset tradeID
        // prints as tradeID=null.
        return "DBTradeReadOnly [ID" + trdNum + " seqNum=" + seqNum + ", tradeID=" + tradeID + "]";
    }

    public void setTrdNum(long trdNum) {
        this.trdNum = trdNum;
    }
    
    public long getTrdNum() {
        return trdNum;
    }
    
    public void setLastVersion(boolean lastVersion) {
        this.lastVersion = lastVersion;
    }
    
    public boolean isLastVersion() {
        return lastVersion;
    }
}
