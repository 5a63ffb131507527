/*
 * Declares the contract for a market data snapshot message. MarketDataSnapshotBatch carries a list
 * of these, and MarketDataSnapshotBatchBean clones each element when it clones a batch. Each
 * scalar field has an isSet, get and set triple, so a reader can tell a field never written from
 * one that holds a default. Repeated fields (bid entries, offer entries, trade information and
 * instrument stats) also get whole-list set, append, single add, remove, count and membership
 * test. The interface fixes no call order.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface MarketDataSnapshot extends SecurityMessage
{
     /**
      * Type code for this message, distinct from the other codes declared alongside it (0x173,
      * 0x75, 0x74). The batch and report beans return their own codes like this from getCodecType.
      */
     short MarketDataSnapshot_CODEC_TYPE = 0x3b;
     
    /**
     * Narrows the return type so callers get a MarketDataSnapshot back without a cast.
     * MarketDataSnapshotBatchBean.clone relies on it for every non-null element.
     */
    MarketDataSnapshot clone();
    
    
    /**
     * The getter returns a primitive boolean, which cannot be null, so isSetLocallyTradableMDS is
     * the only way to tell an unset flag from an explicit false.
     */
    boolean isSetLocallyTradableMDS();
    
    boolean getLocallyTradableMDS();
    
    void setLocallyTradableMDS(boolean value);
    
    
    
    /**
     * The best aggregated bid and offer are single MarketDataEntry values, the same type as the
     * elements of the bid and offer lists.
     */
    boolean isSetBestAggregatedBid();
    
    MarketDataEntry getBestAggregatedBid();
    
    void setBestAggregatedBid(MarketDataEntry value);
    
    
    
    boolean isSetBestAggregatedOffer();
    
    MarketDataEntry getBestAggregatedOffer();
    
    void setBestAggregatedOffer(MarketDataEntry value);
    
    
    
    /**
     * Bid entries form a repeated group. setBidEntries replaces the whole list, appendBidEntries
     * adds a list, addBidEntry adds one entry, and getBidEntryCount and hasBidEntry query the
     * group.
     */
    boolean isSetBidEntries();
    
    void setBidEntries(List<MarketDataEntry> values);
    
    int getBidEntryCount();
    
    boolean hasBidEntry(MarketDataEntry value);
    
    List<MarketDataEntry> getBidEntries();
    
    /**
     * Takes one entry, not a list. In MarketDataSnapshotBatchBean, the matching
     * setMarketDataSnapshot clears the list and leaves just that element.
     */
    void setBidEntry(MarketDataEntry value);
    
    void appendBidEntries(List<MarketDataEntry> values);
    
    void addBidEntry(MarketDataEntry value);
    
    void removeBidEntry(MarketDataEntry value);
    
    
    /**
     * Offer entries mirror the bid members one for one, with the same element type.
     */
    boolean isSetOfferEntries();
    
    void setOfferEntries(List<MarketDataEntry> values);
    
    int getOfferEntryCount();
    
    boolean hasOfferEntry(MarketDataEntry value);
    
    List<MarketDataEntry> getOfferEntries();
    
    void setOfferEntry(MarketDataEntry value);
    
    void appendOfferEntries(List<MarketDataEntry> values);
    
    void addOfferEntry(MarketDataEntry value);
    
    void removeOfferEntry(MarketDataEntry value);
    
    
    boolean isSetClient();
    
    UserID getClient();
    
    void setClient(UserID value);
    
    
    
    boolean isSetMDReqID();
    
    MDReqID getMDReqID();
    
    void setMDReqID(MDReqID value);
    
    
    
    boolean isSetRFQID();
    
    RFQID getRFQID();
    
    void setRFQID(RFQID value);
    
    
    
    boolean isSetClientRFQID();
    
    ClientRFQID getClientRFQID();
    
    void setClientRFQID(ClientRFQID value);
    
    
    
    boolean isSetDistrib();
    
    Distrib getDistrib();
    
    void setDistrib(Distrib value);
    
    
    
    boolean isSetLocalTradingStatus();
    
    LocalTradingStatus getLocalTradingStatus();
    
    void setLocalTradingStatus(LocalTradingStatus value);
    
    
    
    boolean isSetText();
    
    String getText();
    
    void setText(String value);
    
    
    
    boolean isSetNegotiationID();
    
    NegotiationID getNegotiationID();
    
    void setNegotiationID(NegotiationID value);
    
    
    
    boolean isSetNegotiationState();
    
    NegotiationState getNegotiationState();
    
    void setNegotiationState(NegotiationState value);
    
    
    
    /**
     * High, low, open, close, not-null close and last prices all share the Price type. ClosePx and
     * NotNullClosePx are separate fields with separate isSet flags.
     */
    boolean isSetHighPx();
    
    Price getHighPx();
    
    void setHighPx(Price value);
    
    
    
    boolean isSetLowPx();
    
    Price getLowPx();
    
    void setLowPx(Price value);
    
    
    
    boolean isSetOpenPx();
    
    Price getOpenPx();
    
    void setOpenPx(Price value);
    
    
    
    boolean isSetClosePx();
    
    Price getClosePx();
    
    void setClosePx(Price value);
    
    
    
    boolean isSetNotNullClosePx();
    
    Price getNotNullClosePx();
    
    void setNotNullClosePx(Price value);
    
    
    
    boolean isSetLastPx();
    
    Price getLastPx();
    
    void setLastPx(Price value);
    
    
    
    boolean isSetLastTradeDate();
    
    DateField getLastTradeDate();
    
    void setLastTradeDate(DateField value);
    
    
    
    boolean isSetLastSize();
    
    Quantity getLastSize();
    
    void setLastSize(Quantity value);
    
    
    
    boolean isSetLastPxDirection();
    
    MovingDirection getLastPxDirection();
    
    void setLastPxDirection(MovingDirection value);
    
    
    
    /**
     * LastSize and LastNegoSize are separate Quantity fields, each paired with its own
     * MovingDirection field.
     */
    boolean isSetLastNegoSize();
    
    Quantity getLastNegoSize();
    
    void setLastNegoSize(Quantity value);
    
    
    
    boolean isSetLastNegoPxDirection();
    
    MovingDirection getLastNegoPxDirection();
    
    void setLastNegoPxDirection(MovingDirection value);
    
    
    
    boolean isSetVol();
    
    Quantity getVol();
    
    void setVol(Quantity value);
    
    
    
    /**
     * getConflationEnabled and getConflationPeriod return a primitive boolean and a primitive
     * long. Only their isSet methods separate an unset field from false or zero.
     */
    boolean isSetConflationEnabled();
    
    boolean getConflationEnabled();
    
    void setConflationEnabled(boolean value);
    
    
    
    boolean isSetConflationPeriod();
    
    long getConflationPeriod();
    
    void setConflationPeriod(long value);
    
    
    
    boolean isSetConflationType();
    
    ConflationType getConflationType();
    
    void setConflationType(ConflationType value);
    
    
    
    boolean isSetDepthType();
    
    DepthType getDepthType();
    
    void setDepthType(DepthType value);
    
    
    
    boolean isSetWithBestAggregated();
    
    boolean getWithBestAggregated();
    
    void setWithBestAggregated(boolean value);
    
    
    
    /**
     * Typed NegoID rather than the NegotiationID used by getNegotiationID, and kept apart from the
     * Trigger field further down.
     */
    boolean isSetTriggerID();
    
    NegoID getTriggerID();
    
    void setTriggerID(NegoID value);
    
    
    
    boolean isSetSubscriptionType();
    
    SubscriptionType getSubscriptionType();
    
    void setSubscriptionType(SubscriptionType value);
    
    
    
    boolean isSetLastContributor();
    
    UserID getLastContributor();
    
    void setLastContributor(UserID value);
    
    
    
    boolean isSetSpreadGroupID();
    
    SpreadGroupID getSpreadGroupID();
    
    void setSpreadGroupID(SpreadGroupID value);
    
    
    
    boolean isSetTrigger();
    
    Trigger getTrigger();
    
    void setTrigger(Trigger value);
    
    
    
    boolean isSetTimeStamp();
    
    DateField getTimeStamp();
    
    void setTimeStamp(DateField value);
    
    
    
    /**
     * Trade information and instrument stats follow the bid-entry pattern, though the instrument
     * stats names mix forms as they stand (getInstrumentStatsList, getInstrumentStatsCount).
     */
    boolean isSetTradeInformations();
    
    void setTradeInformations(List<TradeInformation> values);
    
    int getTradeInformationCount();
    
    boolean hasTradeInformation(TradeInformation value);
    
    List<TradeInformation> getTradeInformations();
    
    void setTradeInformation(TradeInformation value);
    
    void appendTradeInformations(List<TradeInformation> values);
    
    void addTradeInformation(TradeInformation value);
    
    void removeTradeInformation(TradeInformation value);
    
    
    boolean isSetInstrumentStatsList();
    
    void setInstrumentStatsList(List<InstrumentStats> values);
    
    int getInstrumentStatsCount();
    
    boolean hasInstrumentStats(InstrumentStats value);
    
    List<InstrumentStats> getInstrumentStatsList();
    
    void setInstrumentStats(InstrumentStats value);
    
    void appendInstrumentStatsList(List<InstrumentStats> values);
    
    void addInstrumentStats(InstrumentStats value);
    
    void removeInstrumentStats(InstrumentStats value);
    
    
    /**
     * A primitive boolean kept apart from the TradeInformation list. Use isSetWithTradeInformation
     * to detect absence.
     */
    boolean isSetWithTradeInformation();
    
    boolean getWithTradeInformation();
    
    void setWithTradeInformation(boolean value);
    
}
