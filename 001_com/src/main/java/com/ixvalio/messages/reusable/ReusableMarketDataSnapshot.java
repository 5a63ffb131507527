/*
 * Holds one market data snapshot message as a mutable object that can be filled, read and reset
 * many times. Each optional field pairs a value with an is-set flag that its setter raises and
 * recycle lowers, and Price, Quantity and DateField fields also keep a null flag so a placeholder
 * object can stay in place while getters report null. Bid and offer entries share one pooled entry
 * list: callers append with getNextMarketDataEntry and then call addBidEntry or addOfferEntry,
 * which move index ranges over that list. Trade information and instrument stats grow only through
 * their own getNext methods, and the embedded security definition is filled in place. toString
 * prints the flagged fields in a fixed order, and clone copies through a separate duplicator.
 */
package com.ixvalio.messages.reusable;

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
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataSnapshotDuplicator;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.collections.Collections;

import java.util.AbstractList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * The superclass reset runs first inside recycle, and the superclass custom fields are the last
 * thing toString appends before the closing bracket.
 */
public class ReusableMarketDataSnapshot
    extends ReusableCustomField
    implements MarketDataSnapshot {

  /**
   * Single backing store for both the bid and the offer side: entries are appended only by
   * getNextMarketDataEntry, and bidEntries and offerEntries are index windows over this list
   * rather than lists of their own. The backing array starts with 200 empty slots of the reusable
   * entry type.
   */
  private final AbstractList<MarketDataEntry> mdEntries = new Collections.ArrayList<>(
      new ReusableMarketDataEntry[200]);

  /**
   * Returns the same constant for every instance, whatever fields are set.
   */
  @Override
  public short getCodecType() {
    return 59;
  }

  /**
   * Recycles this object and its children.
   */
  @Override
  public void recycle() {
    // After recycle every is-set flag below is false, so toString on a recycled snapshot prints
    // only messageRouting, freshly built on access, plus whatever the superclass custom fields
    // hold.
    super.recycle();
    // Emptying the shared list makes getNextMarketDataEntry hand out entries from index 0 again
    // for the next fill.
    this.mdEntries.clear();
    // Primitive values are reset to their Java defaults as well as unflagged, so a getter called
    // after recycle reports false or 0 rather than a value left from the previous message.
    this.isSetLocallyTradableMDS = false;
    this.locallyTradableMDS = false;
    this.isSetBestAggregatedBid = false;
    // Reference fields are set to null, which drops this snapshot's hold on objects that callers
    // passed to setters; those objects themselves are not recycled here.
    this.bestAggregatedBid = null;
    this.isSetBestAggregatedOffer = false;
    this.bestAggregatedOffer = null;
    this.isSetBidEntries = false;
    // bidEntries and offerEntries are views over mdEntries, which was already emptied a few lines
    // above.
    this.bidEntries.clear();
    this.isSetOfferEntries = false;
    this.offerEntries.clear();
    this.isSetClient = false;
    this.client = null;
    this.isSetMDReqID = false;
    this.mDReqID = null;
    this.isSetRFQID = false;
    this.rFQID = null;
    this.isSetClientRFQID = false;
    this.clientRFQID = null;
    this.isSetDistrib = false;
    this.distrib = null;
    this.isSetLocalTradingStatus = false;
    this.localTradingStatus = null;
    this.isSetText = false;
    this.text = null;
    this.isSetNegotiationID = false;
    this.negotiationID = null;
    this.isSetNegotiationState = false;
    this.negotiationState = null;
    this.isSetHighPx = false;
    // The Price, Quantity and DateField holders are replaced by fresh placeholders and flagged
    // null, so getters return null until a setter runs again.
    this.isHighPxNull = true;
    this.highPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetLowPx = false;
    this.isLowPxNull = true;
    this.lowPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetOpenPx = false;
    this.isOpenPxNull = true;
    this.openPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetClosePx = false;
    this.isClosePxNull = true;
    this.closePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetNotNullClosePx = false;
    this.isNotNullClosePxNull = true;
    this.notNullClosePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetLastPx = false;
    this.isLastPxNull = true;
    this.lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetLastTradeDate = false;
    this.isLastTradeDateNull = true;
    this.lastTradeDate = DateField.createDateField(-1L);
    this.isSetLastSize = false;
    this.isLastSizeNull = true;
    this.lastSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetLastPxDirection = false;
    this.lastPxDirection = null;
    this.isSetLastNegoSize = false;
    this.isLastNegoSizeNull = true;
    this.lastNegoSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetLastNegoPxDirection = false;
    this.lastNegoPxDirection = null;
    this.isSetVol = false;
    this.isVolNull = true;
    this.vol = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetConflationEnabled = false;
    this.conflationEnabled = false;
    this.isSetConflationPeriod = false;
    this.conflationPeriod = 0L;
    this.isSetConflationType = false;
    this.conflationType = null;
    this.isSetDepthType = false;
    this.depthType = null;
    this.isSetWithBestAggregated = false;
    this.withBestAggregated = false;
    this.isSetTriggerID = false;
    this.triggerID = null;
    this.isSetSubscriptionType = false;
    this.subscriptionType = null;
    this.isSetLastContributor = false;
    this.lastContributor = null;
    this.isSetSpreadGroupID = false;
    this.spreadGroupID = null;
    this.isSetTrigger = false;
    this.trigger = null;
    this.isSetTimeStamp = false;
    this.isTimeStampNull = true;
    this.timeStamp = DateField.createDateField(-1L);
    this.isSetTradeInformations = false;
    this.tradeInformations.clear();
    this.isSetInstrumentStatsList = false;
    this.instrumentStatsList.clear();
    this.isSetWithTradeInformation = false;
    this.withTradeInformation = false;
    this.isSetSecurityDefinition = false;
    // The embedded security definition is final and always returned by getSecurityDefinition, so
    // it is reset in place rather than replaced or nulled.
    this.securityDefinition.recycle();
    this.isSetMessageRouting = false;
    // With the reference gone, the next getMessageRouting call, including the one toString makes,
    // builds a new MessageRoutingBean.
    this.messageRouting = null;
  }

  //Policy:Optional
  private boolean isSetLocallyTradableMDS;

  /**
   * Optional fields follow one pattern: the setter stores the value and raises the flag, toString
   * reads the flag to decide whether to print the field, and only recycle lowers it again.
   */
  @Override
  public boolean isSetLocallyTradableMDS() {
    return this.isSetLocallyTradableMDS;
  }

  /**
   * An unset snapshot also reports false here, so callers need isSetLocallyTradableMDS to tell
   * "not sent" from an explicit false.
   */
  protected boolean locallyTradableMDS;

  @Override
  public boolean getLocallyTradableMDS() {
    return this.locallyTradableMDS;
  }

  @Override
  public void setLocallyTradableMDS(final boolean value) {
    // Storing false still marks the field as set, so toString will print "locallyTradableMDS:
    // false".
    this.locallyTradableMDS = value;
    this.isSetLocallyTradableMDS = true;
  }

  //Policy:Optional
  private boolean isSetBestAggregatedBid;

  @Override
  public boolean isSetBestAggregatedBid() {
    return this.isSetBestAggregatedBid;
  }

  /**
   * Held by reference exactly as given; recycle only drops the reference and never recycles the
   * entry object.
   */
  protected MarketDataEntry bestAggregatedBid = null;

  @Override
  public MarketDataEntry getBestAggregatedBid() {
    return this.bestAggregatedBid;
  }

  @Override
  public void setBestAggregatedBid(final MarketDataEntry value) {
    // A null argument is accepted and still marks the field set; toString then prints
    // "bestAggregatedBid: null".
    this.bestAggregatedBid = value;
    this.isSetBestAggregatedBid = true;
  }

  //Policy:Optional
  private boolean isSetBestAggregatedOffer;

  @Override
  public boolean isSetBestAggregatedOffer() {
    return this.isSetBestAggregatedOffer;
  }

  /**
   * Same handling as bestAggregatedBid: stored by reference, dropped by recycle.
   */
  protected MarketDataEntry bestAggregatedOffer = null;

  @Override
  public MarketDataEntry getBestAggregatedOffer() {
    return this.bestAggregatedOffer;
  }

  @Override
  public void setBestAggregatedOffer(final MarketDataEntry value) {
    this.bestAggregatedOffer = value;
    this.isSetBestAggregatedOffer = true;
  }

  //Policy:Optional
  private boolean isSetBidEntries;

  @Override
  public boolean isSetBidEntries() {
    return this.isSetBidEntries;
  }

  /**
   * Starts with start and end indices of -1, which addBidEntry reads as "no bid appended yet" and
   * replaces with the index of the first bid entry.
   */
  protected List<MarketDataEntry> bidEntries = new Collections.DynamicSubList<>(this.mdEntries, -1, -1);

  @Override
  public List<MarketDataEntry> getBidEntries() {
    return this.bidEntries;
  }

  /**
   * Only a null argument is accepted, and it just marks the group as set without changing the
   * view; any real list throws, so bid entries can only be built with getNextMarketDataEntry
   * followed by addBidEntry.
   */
  @Override
  public void setBidEntries(final List<MarketDataEntry> values) {
    if (values == null) {
      this.isSetBidEntries = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getBidEntryCount() {
    // The count comes from the view, so it follows the start and end indices that addBidEntry has
    // stored rather than any list of its own.
    return this.bidEntries.size();
  }

  @Override
  public boolean hasBidEntry(final MarketDataEntry elt) {
    // Membership is checked against the entries inside the view's index window over mdEntries.
    return this.bidEntries.contains(elt);
  }

  /**
   * Single-element replacement, bulk append and removal all throw for the bid side; addBidEntry is
   * the only way to extend it.
   */
  @Override
  public void setBidEntry(final MarketDataEntry elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendBidEntries(final List<MarketDataEntry> values) {
    throw new NotImplementedException();
  }

  /**
   * The argument is not stored or compared; the method tags the entry most recently appended to
   * mdEntries as a bid. Example: on an empty snapshot, getNextMarketDataEntry makes the size 1 and
   * addBidEntry sets start 0 and end 0; a second getNext and addBidEntry leave start at 0 and move
   * end to 1.
   */
  @Override
  public void addBidEntry(final MarketDataEntry elt) {
    // Uses the last index of the shared list; an empty list also yields 0, so calling addBidEntry
    // before any getNextMarketDataEntry gives the same indices as after one entry.
    final int index = (this.mdEntries.size() == 0) ? 0 : (this.mdEntries.size() - 1);
    // The start index is fixed by the first bid only, and later calls just move the end, so all
    // bid entries must be appended as one unbroken run for the window to cover exactly the bids.
    if (((Collections.DynamicSubList<MarketDataEntry>) this.bidEntries).getStartIndex() == -1) {
      ((Collections.DynamicSubList<MarketDataEntry>) this.bidEntries).setStartIndex(index);
    }
    ((Collections.DynamicSubList<MarketDataEntry>) this.bidEntries).setEndIndex(index);
    // The group is flagged here, so toString prints bidEntries even when its window is empty.
    this.isSetBidEntries = true;
  }

  @Override
  public void removeBidEntry(final MarketDataEntry elt) {
    throw new NotImplementedException();
  }

  //Policy:Optional
  private boolean isSetOfferEntries;

  @Override
  public boolean isSetOfferEntries() {
    return this.isSetOfferEntries;
  }

  /**
   * A second window over the same mdEntries list, starting unassigned at -1 and -1 like
   * bidEntries.
   */
  protected List<MarketDataEntry> offerEntries = new Collections.DynamicSubList<>(this.mdEntries, -1, -1);

  @Override
  public List<MarketDataEntry> getOfferEntries() {
    return this.offerEntries;
  }

  /**
   * As with bids, null only marks the group set and a real list throws; offers are built through
   * getNextMarketDataEntry and addOfferEntry.
   */
  @Override
  public void setOfferEntries(final List<MarketDataEntry> values) {
    if (values == null) {
      this.isSetOfferEntries = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getOfferEntryCount() {
    // Size follows the window indices that addOfferEntry has stored.
    return this.offerEntries.size();
  }

  @Override
  public boolean hasOfferEntry(final MarketDataEntry elt) {
    return this.offerEntries.contains(elt);
  }

  /**
   * Replacement, bulk append and removal throw on the offer side as well.
   */
  @Override
  public void setOfferEntry(final MarketDataEntry elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendOfferEntries(final List<MarketDataEntry> values) {
    throw new NotImplementedException();
  }

  /**
   * Tags the last appended entry as an offer and ignores the argument. Example: after two bids at
   * indices 0 and 1, a third getNextMarketDataEntry makes the size 3, and addOfferEntry sets the
   * offer start and end to 2 while the bid window stays at 0 to 1.
   */
  @Override
  public void addOfferEntry(final MarketDataEntry elt) {
    final int index = (this.mdEntries.size() == 0) ? 0 : (this.mdEntries.size() - 1);
    // Only the first offer fixes the start index, so offers must also form one contiguous run, and
    // they must not be interleaved with bids in mdEntries.
    if (((Collections.DynamicSubList<MarketDataEntry>) this.offerEntries).getStartIndex() == -1) {
      ((Collections.DynamicSubList<MarketDataEntry>) this.offerEntries).setStartIndex(index);
    }
    ((Collections.DynamicSubList<MarketDataEntry>) this.offerEntries).setEndIndex(index);
    this.isSetOfferEntries = true;
  }

  @Override
  public void removeOfferEntry(final MarketDataEntry elt) {
    throw new NotImplementedException();
  }

  /**
   * Appends one more entry to the shared list and returns it for the caller to fill; the caller
   * then calls addBidEntry or addOfferEntry so that the right window takes in this last index.
   */
  public MarketDataEntry getNextMarketDataEntry() {

    // Reads the slot just past the current size; the code treats a null there as a slot that has
    // never held an entry, and anything else as an earlier entry that can be reused.
    MarketDataEntry md = mdEntries.get(mdEntries.size());
    if (md == null) {
      // A new object is allocated only when no earlier entry is found in that slot; otherwise the
      // old one is recycled before being handed out again.
      md = new ReusableMarketDataEntry();
    } else {
      ((ReusableMarketDataEntry) md).recycle();
    }
    // Appending makes this entry the last element, which is exactly the index the next addBidEntry
    // or addOfferEntry call picks up.
    mdEntries.add(md);

    return md;
  }

  //Policy:Optional
  private boolean isSetClient;

  @Override
  public boolean isSetClient() {
    return this.isSetClient;
  }

  /**
   * Stored by reference; a null argument still marks the field set.
   */
  protected UserID client = null;

  @Override
  public UserID getClient() {
    return this.client;
  }

  @Override
  public void setClient(final UserID value) {
    this.client = value;
    this.isSetClient = true;
  }

  //Policy:Optional
  private boolean isSetMDReqID;

  @Override
  public boolean isSetMDReqID() {
    return this.isSetMDReqID;
  }

  /**
   * Plain nullable reference, set to null and unflagged by recycle.
   */
  protected MDReqID mDReqID = null;

  @Override
  public MDReqID getMDReqID() {
    return this.mDReqID;
  }

  @Override
  public void setMDReqID(final MDReqID value) {
    this.mDReqID = value;
    this.isSetMDReqID = true;
  }

  //Policy:Optional
  private boolean isSetRFQID;

  @Override
  public boolean isSetRFQID() {
    return this.isSetRFQID;
  }

  /**
   * Kept separate from clientRFQID; each has its own flag and is printed on its own.
   */
  protected RFQID rFQID = null;

  @Override
  public RFQID getRFQID() {
    return this.rFQID;
  }

  @Override
  public void setRFQID(final RFQID value) {
    this.rFQID = value;
    this.isSetRFQID = true;
  }

  //Policy:Optional
  private boolean isSetClientRFQID;

  @Override
  public boolean isSetClientRFQID() {
    return this.isSetClientRFQID;
  }

  protected ClientRFQID clientRFQID = null;

  @Override
  public ClientRFQID getClientRFQID() {
    return this.clientRFQID;
  }

  @Override
  public void setClientRFQID(final ClientRFQID value) {
    this.clientRFQID = value;
    this.isSetClientRFQID = true;
  }

  //Policy:Optional
  private boolean isSetDistrib;
  /**
   * Declared without an initializer, so it is null until setDistrib runs.
   */
  protected Distrib distrib;

  @Override
  public boolean isSetDistrib() {
    return this.isSetDistrib;
  }

  @Override
  public Distrib getDistrib() {
    return distrib;
  }

  @Override
  public void setDistrib(final Distrib value) {
    this.distrib = value;
    this.isSetDistrib = true;
  }

  //Policy:Optional
  private boolean isSetLocalTradingStatus;

  @Override
  public boolean isSetLocalTradingStatus() {
    return this.isSetLocalTradingStatus;
  }

  /**
   * Nullable reference; setting null still counts as set.
   */
  protected LocalTradingStatus localTradingStatus = null;

  @Override
  public LocalTradingStatus getLocalTradingStatus() {
    return this.localTradingStatus;
  }

  @Override
  public void setLocalTradingStatus(final LocalTradingStatus value) {
    this.localTradingStatus = value;
    this.isSetLocalTradingStatus = true;
  }

  //Policy:Optional
  private boolean isSetText;

  @Override
  public boolean isSetText() {
    return this.isSetText;
  }

  /**
   * setText(null) marks the field set, and StringBuilder then writes the four letters null in
   * toString.
   */
  protected String text = null;

  @Override
  public String getText() {
    return this.text;
  }

  @Override
  public void setText(final String value) {
    this.text = value;
    this.isSetText = true;
  }

  //Policy:Optional
  private boolean isSetNegotiationID;

  @Override
  public boolean isSetNegotiationID() {
    return this.isSetNegotiationID;
  }

  /**
   * Reference field with the usual flag handling; recycle nulls it.
   */
  protected NegotiationID negotiationID = null;

  @Override
  public NegotiationID getNegotiationID() {
    return this.negotiationID;
  }

  @Override
  public void setNegotiationID(final NegotiationID value) {
    this.negotiationID = value;
    this.isSetNegotiationID = true;
  }

  //Policy:Optional
  private boolean isSetNegotiationState;

  @Override
  public boolean isSetNegotiationState() {
    return this.isSetNegotiationState;
  }

  /**
   * Reference field with the usual flag handling; recycle nulls it.
   */
  protected NegotiationState negotiationState = null;

  @Override
  public NegotiationState getNegotiationState() {
    return this.negotiationState;
  }

  @Override
  public void setNegotiationState(final NegotiationState value) {
    this.negotiationState = value;
    this.isSetNegotiationState = true;
  }

  //Policy:Optional
  private boolean isSetHighPx;

  @Override
  public boolean isSetHighPx() {
    return this.isSetHighPx;
  }

  /**
   * Needed because highPx itself is never null: it holds a placeholder until set, and this flag is
   * what tells the getter to hide it.
   */
  private boolean isHighPxNull = true;
  /**
   * Placeholder holder created at construction and again by recycle; getHighPx never returns it
   * while isHighPxNull is true.
   */
  protected Price highPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getHighPx() {
    // The null flag, not the field, decides what the getter returns.
    if (isHighPxNull) {
      return null;
    }
    return highPx;
  }

  /**
   * Gives three states: never set (isSetHighPx false, getter null), set to null (isSetHighPx true,
   * getter null) and set to a value. Example: setHighPx(p) then setHighPx(null) leaves highPx
   * still pointing at p while getHighPx returns null.
   */
  @Override
  public void setHighPx(final Price value) {
    if (value == null) {
      // The previous holder is kept in place; only the flag hides it.
      isHighPxNull = true;
    } else {
      // The caller's object is stored by reference; recycle() later drops it.
      highPx = value;
      isHighPxNull = false;
    }
    // The set flag is raised for null and non-null arguments alike, which is why toString can
    // print "highPx: null".
    this.isSetHighPx = true;
  }

  //Policy:Optional
  private boolean isSetLowPx;

  @Override
  public boolean isSetLowPx() {
    return this.isSetLowPx;
  }

  /**
   * Same scheme as the high price: a null flag hides a placeholder holder until setLowPx stores a
   * real value.
   */
  private boolean isLowPxNull = true;
  protected Price lowPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getLowPx() {
    if (isLowPxNull) {
      return null;
    }
    return lowPx;
  }

  @Override
  public void setLowPx(final Price value) {
    // A null argument hides the current holder without replacing it and still marks the field set.
    if (value == null) {
      isLowPxNull = true;
    } else {
      lowPx = value;
      isLowPxNull = false;
    }
    this.isSetLowPx = true;
  }

  //Policy:Optional
  private boolean isSetOpenPx;

  @Override
  public boolean isSetOpenPx() {
    return this.isSetOpenPx;
  }

  /**
   * Open price uses the same null flag and placeholder scheme.
   */
  private boolean isOpenPxNull = true;
  protected Price openPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getOpenPx() {
    if (isOpenPxNull) {
      return null;
    }
    return openPx;
  }

  @Override
  public void setOpenPx(final Price value) {
    // Null keeps the old holder but hides it; a value replaces the holder by reference.
    if (value == null) {
      isOpenPxNull = true;
    } else {
      openPx = value;
      isOpenPxNull = false;
    }
    this.isSetOpenPx = true;
  }

  //Policy:Optional
  private boolean isSetClosePx;

  @Override
  public boolean isSetClosePx() {
    return this.isSetClosePx;
  }

  /**
   * Close price uses the same null flag and placeholder scheme.
   */
  private boolean isClosePxNull = true;
  protected Price closePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getClosePx() {
    if (isClosePxNull) {
      return null;
    }
    return closePx;
  }

  @Override
  public void setClosePx(final Price value) {
    // Null hides the holder; the set flag is raised in both branches.
    if (value == null) {
      isClosePxNull = true;
    } else {
      closePx = value;
      isClosePxNull = false;
    }
    this.isSetClosePx = true;
  }

  //Policy:Optional
  private boolean isSetNotNullClosePx;

  @Override
  public boolean isSetNotNullClosePx() {
    return this.isSetNotNullClosePx;
  }

  /**
   * Kept apart from closePx with its own set and null flags; the two are never copied into each
   * other here.
   */
  private boolean isNotNullClosePxNull = true;
  protected Price notNullClosePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getNotNullClosePx() {
    if (isNotNullClosePxNull) {
      return null;
    }
    return notNullClosePx;
  }

  @Override
  public void setNotNullClosePx(final Price value) {
    // Null hides the holder and still marks the field set.
    if (value == null) {
      isNotNullClosePxNull = true;
    } else {
      notNullClosePx = value;
      isNotNullClosePxNull = false;
    }
    this.isSetNotNullClosePx = true;
  }

  //Policy:Optional
  private boolean isSetLastPx;

  @Override
  public boolean isSetLastPx() {
    return this.isSetLastPx;
  }

  /**
   * Last price uses the null flag and placeholder scheme.
   */
  private boolean isLastPxNull = true;
  protected Price lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getLastPx() {
    if (isLastPxNull) {
      return null;
    }
    return lastPx;
  }

  @Override
  public void setLastPx(final Price value) {
    // Null hides the holder; a value is stored by reference and shown by getLastPx.
    if (value == null) {
      isLastPxNull = true;
    } else {
      lastPx = value;
      isLastPxNull = false;
    }
    this.isSetLastPx = true;
  }

  //Policy:Optional
  private boolean isSetLastTradeDate;

  @Override
  public boolean isSetLastTradeDate() {
    return this.isSetLastTradeDate;
  }

  /**
   * DateField fields use the same scheme as prices, with a placeholder built by
   * createDateField(-1L).
   */
  private boolean isLastTradeDateNull = true;
  protected DateField lastTradeDate = DateField.createDateField(-1L);

  @Override
  public DateField getLastTradeDate() {
    if (isLastTradeDateNull) {
      return null;
    }
    return lastTradeDate;
  }

  @Override
  public void setLastTradeDate(final DateField value) {
    // Null hides the stored date while marking the field set.
    if (value == null) {
      isLastTradeDateNull = true;
    } else {
      lastTradeDate = value;
      isLastTradeDateNull = false;
    }
    this.isSetLastTradeDate = true;
  }

  //Policy:Optional
  private boolean isSetLastSize;

  @Override
  public boolean isSetLastSize() {
    return this.isSetLastSize;
  }

  /**
   * Quantity fields use the same null flag and placeholder scheme as prices.
   */
  private boolean isLastSizeNull = true;
  protected Quantity lastSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getLastSize() {
    if (isLastSizeNull) {
      return null;
    }
    return lastSize;
  }

  @Override
  public void setLastSize(final Quantity value) {
    // Null hides the holder; a value is stored by reference.
    if (value == null) {
      isLastSizeNull = true;
    } else {
      lastSize = value;
      isLastSizeNull = false;
    }
    this.isSetLastSize = true;
  }

  //Policy:Optional
  private boolean isSetLastPxDirection;

  @Override
  public boolean isSetLastPxDirection() {
    return this.isSetLastPxDirection;
  }

  /**
   * Plain nullable reference with no separate null flag, unlike the Price and Quantity fields.
   */
  protected MovingDirection lastPxDirection = null;

  @Override
  public MovingDirection getLastPxDirection() {
    return this.lastPxDirection;
  }

  @Override
  public void setLastPxDirection(final MovingDirection value) {
    this.lastPxDirection = value;
    this.isSetLastPxDirection = true;
  }

  //Policy:Optional
  private boolean isSetLastNegoSize;

  @Override
  public boolean isSetLastNegoSize() {
    return this.isSetLastNegoSize;
  }

  /**
   * Another Quantity with its own null flag and placeholder.
   */
  private boolean isLastNegoSizeNull = true;
  protected Quantity lastNegoSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getLastNegoSize() {
    if (isLastNegoSizeNull) {
      return null;
    }
    return lastNegoSize;
  }

  @Override
  public void setLastNegoSize(final Quantity value) {
    // Null hides the holder and still marks the field set.
    if (value == null) {
      isLastNegoSizeNull = true;
    } else {
      lastNegoSize = value;
      isLastNegoSizeNull = false;
    }
    this.isSetLastNegoSize = true;
  }

  //Policy:Optional
  private boolean isSetLastNegoPxDirection;

  @Override
  public boolean isSetLastNegoPxDirection() {
    return this.isSetLastNegoPxDirection;
  }

  /**
   * Plain nullable reference like lastPxDirection.
   */
  protected MovingDirection lastNegoPxDirection = null;

  @Override
  public MovingDirection getLastNegoPxDirection() {
    return this.lastNegoPxDirection;
  }

  @Override
  public void setLastNegoPxDirection(final MovingDirection value) {
    this.lastNegoPxDirection = value;
    this.isSetLastNegoPxDirection = true;
  }

  //Policy:Optional
  private boolean isSetVol;

  @Override
  public boolean isSetVol() {
    return this.isSetVol;
  }

  /**
   * Volume quantity uses the null flag and placeholder scheme.
   */
  private boolean isVolNull = true;
  protected Quantity vol = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getVol() {
    if (isVolNull) {
      return null;
    }
    return vol;
  }

  @Override
  public void setVol(final Quantity value) {
    // Null hides the holder; a value is stored by reference.
    if (value == null) {
      isVolNull = true;
    } else {
      vol = value;
      isVolNull = false;
    }
    this.isSetVol = true;
  }

  //Policy:Optional
  private boolean isSetConflationEnabled;

  @Override
  public boolean isSetConflationEnabled() {
    return this.isSetConflationEnabled;
  }

  /**
   * An unset snapshot also reports false, so the flag is the only way to tell an explicit false
   * from an absent field.
   */
  protected boolean conflationEnabled;

  @Override
  public boolean getConflationEnabled() {
    return this.conflationEnabled;
  }

  @Override
  public void setConflationEnabled(final boolean value) {
    this.conflationEnabled = value;
    this.isSetConflationEnabled = true;
  }

  //Policy:Optional
  private boolean isSetConflationPeriod;

  @Override
  public boolean isSetConflationPeriod() {
    return this.isSetConflationPeriod;
  }

  /**
   * Defaults to 0 and is reset to 0 by recycle; 0 is reported whether or not the field was sent,
   * so check isSetConflationPeriod.
   */
  protected long conflationPeriod;

  @Override
  public long getConflationPeriod() {
    return this.conflationPeriod;
  }

  @Override
  public void setConflationPeriod(final long value) {
    this.conflationPeriod = value;
    this.isSetConflationPeriod = true;
  }

  //Policy:Optional
  private boolean isSetConflationType;

  @Override
  public boolean isSetConflationType() {
    return this.isSetConflationType;
  }

  /**
   * Nullable reference; setting null still marks it set.
   */
  protected ConflationType conflationType = null;

  @Override
  public ConflationType getConflationType() {
    return this.conflationType;
  }

  @Override
  public void setConflationType(final ConflationType value) {
    this.conflationType = value;
    this.isSetConflationType = true;
  }

  //Policy:Optional
  private boolean isSetDepthType;

  @Override
  public boolean isSetDepthType() {
    return this.isSetDepthType;
  }

  /**
   * Nullable reference; setting null still marks it set.
   */
  protected DepthType depthType = null;

  @Override
  public DepthType getDepthType() {
    return this.depthType;
  }

  @Override
  public void setDepthType(final DepthType value) {
    this.depthType = value;
    this.isSetDepthType = true;
  }

  //Policy:Optional
  private boolean isSetWithBestAggregated;

  @Override
  public boolean isSetWithBestAggregated() {
    return this.isSetWithBestAggregated;
  }

  /**
   * Reads false when unset, same as an explicit false; the flag tells them apart.
   */
  protected boolean withBestAggregated;

  @Override
  public boolean getWithBestAggregated() {
    return this.withBestAggregated;
  }

  @Override
  public void setWithBestAggregated(final boolean value) {
    this.withBestAggregated = value;
    this.isSetWithBestAggregated = true;
  }

  //Policy:Optional
  private boolean isSetTriggerID;

  @Override
  public boolean isSetTriggerID() {
    return this.isSetTriggerID;
  }

  /**
   * Typed as NegoID and kept separate from the trigger field, with its own flag.
   */
  protected NegoID triggerID = null;

  @Override
  public NegoID getTriggerID() {
    return this.triggerID;
  }

  @Override
  public void setTriggerID(final NegoID value) {
    this.triggerID = value;
    this.isSetTriggerID = true;
  }

  //Policy:Optional
  private boolean isSetSubscriptionType;

  @Override
  public boolean isSetSubscriptionType() {
    return this.isSetSubscriptionType;
  }

  /**
   * Nullable reference with the usual flag handling.
   */
  protected SubscriptionType subscriptionType = null;

  @Override
  public SubscriptionType getSubscriptionType() {
    return this.subscriptionType;
  }

  @Override
  public void setSubscriptionType(final SubscriptionType value) {
    this.subscriptionType = value;
    this.isSetSubscriptionType = true;
  }

  //Policy:Optional
  private boolean isSetLastContributor;

  @Override
  public boolean isSetLastContributor() {
    return this.isSetLastContributor;
  }

  /**
   * Stored by reference, like client.
   */
  protected UserID lastContributor = null;

  @Override
  public UserID getLastContributor() {
    return this.lastContributor;
  }

  @Override
  public void setLastContributor(final UserID value) {
    this.lastContributor = value;
    this.isSetLastContributor = true;
  }

  //Policy:Optional
  private boolean isSetSpreadGroupID;

  @Override
  public boolean isSetSpreadGroupID() {
    return this.isSetSpreadGroupID;
  }

  /**
   * Nullable reference with the usual flag handling.
   */
  protected SpreadGroupID spreadGroupID = null;

  @Override
  public SpreadGroupID getSpreadGroupID() {
    return this.spreadGroupID;
  }

  @Override
  public void setSpreadGroupID(final SpreadGroupID value) {
    this.spreadGroupID = value;
    this.isSetSpreadGroupID = true;
  }

  //Policy:Optional
  private boolean isSetTrigger;

  @Override
  public boolean isSetTrigger() {
    return this.isSetTrigger;
  }

  /**
   * Independent of triggerID; each is printed on its own when flagged.
   */
  protected Trigger trigger = null;

  @Override
  public Trigger getTrigger() {
    return this.trigger;
  }

  @Override
  public void setTrigger(final Trigger value) {
    this.trigger = value;
    this.isSetTrigger = true;
  }

  //Policy:Optional
  private boolean isSetTimeStamp;

  @Override
  public boolean isSetTimeStamp() {
    return this.isSetTimeStamp;
  }

  /**
   * Timestamp uses the same null flag and placeholder scheme as lastTradeDate.
   */
  private boolean isTimeStampNull = true;
  protected DateField timeStamp = DateField.createDateField(-1L);

  @Override
  public DateField getTimeStamp() {
    if (isTimeStampNull) {
      return null;
    }
    return timeStamp;
  }

  @Override
  public void setTimeStamp(final DateField value) {
    // Null hides the stored timestamp but still marks the field set.
    if (value == null) {
      isTimeStampNull = true;
    } else {
      timeStamp = value;
      isTimeStampNull = false;
    }
    this.isSetTimeStamp = true;
  }

  //Policy:Optional
  private boolean isSetTradeInformations;

  @Override
  public boolean isSetTradeInformations() {
    return this.isSetTradeInformations;
  }

  /**
   * A separate pooled list with 200 empty slots of the reusable trade information type, not shared
   * with mdEntries; it is filled only through getNextTradeInformation.
   */
  protected final List<TradeInformation> tradeInformations = new Collections.ArrayList<>(
      new ReusableTradeInformation[200]);

  @Override
  public List<TradeInformation> getTradeInformations() {
    return this.tradeInformations;
  }

  /**
   * Null only marks the group set; any non-null list throws.
   */
  @Override
  public void setTradeInformations(final List<TradeInformation> values) {
    if (values == null) {
      this.isSetTradeInformations = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getTradeInformationCount() {
    return this.tradeInformations.size();
  }

  @Override
  public boolean hasTradeInformation(final TradeInformation elt) {
    return this.tradeInformations.contains(elt);
  }

  /**
   * Replacement, bulk append and removal all throw; elements enter only through
   * getNextTradeInformation.
   */
  @Override
  public void setTradeInformation(final TradeInformation elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendTradeInformations(final List<TradeInformation> values) {
    throw new NotImplementedException();
  }

  /**
   * The argument is ignored and nothing is added: the element must already be in the list through
   * getNextTradeInformation, and this call only flags the group so toString prints it.
   */
  @Override
  public void addTradeInformation(final TradeInformation elt) {
    this.isSetTradeInformations = true;
  }

  @Override
  public void removeTradeInformation(final TradeInformation elt) {
    throw new NotImplementedException();
  }

  /**
   * Appends one more pooled trade information and returns it for filling, following the same
   * pattern as getNextMarketDataEntry.
   */
  public TradeInformation getNextTradeInformation() {

    // Reads the slot just past the current size; null means no earlier object to reuse there.
    TradeInformation tradeInformation = tradeInformations.get(tradeInformations.size());
    if (tradeInformation == null) {
      tradeInformation = new ReusableTradeInformation();
    } else {
      ((ReusableTradeInformation) tradeInformation).recycle();
    }
    // Appending is what makes the element count; addTradeInformation is still needed to flag the
    // group for toString.
    tradeInformations.add(tradeInformation);

    return tradeInformation;
  }

  //Policy:Optional
  private boolean isSetInstrumentStatsList;

  @Override
  public boolean isSetInstrumentStatsList() {
    return this.isSetInstrumentStatsList;
  }

  /**
   * Its own pooled list with 200 empty slots of the reusable instrument stats type, grown only
   * through getNextInstrumentStats.
   */
  protected final List<InstrumentStats> instrumentStatsList = new Collections.ArrayList<>(
      new ReusableInstrumentStats[200]);

  @Override
  public List<InstrumentStats> getInstrumentStatsList() {
    return this.instrumentStatsList;
  }

  /**
   * Null only marks the group set; any non-null list throws.
   */
  @Override
  public void setInstrumentStatsList(final List<InstrumentStats> values) {
    if (values == null) {
      this.isSetInstrumentStatsList = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getInstrumentStatsCount() {
    return this.instrumentStatsList.size();
  }

  @Override
  public boolean hasInstrumentStats(final InstrumentStats elt) {
    return this.instrumentStatsList.contains(elt);
  }

  /**
   * Replacement, bulk append and removal throw; only getNextInstrumentStats adds elements.
   */
  @Override
  public void setInstrumentStats(final InstrumentStats elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendInstrumentStatsList(final List<InstrumentStats> values) {
    throw new NotImplementedException();
  }

  /**
   * Only raises the flag; the argument is not stored, so the element must come from
   * getNextInstrumentStats.
   */
  @Override
  public void addInstrumentStats(final InstrumentStats elt) {
    this.isSetInstrumentStatsList = true;
  }

  @Override
  public void removeInstrumentStats(final InstrumentStats elt) {
    throw new NotImplementedException();
  }

  /**
   * Same pooled append as getNextTradeInformation: reuse the object found past the current size if
   * there is one, otherwise create it, then append and return it.
   */
  public InstrumentStats getNextInstrumentStats() {

    InstrumentStats instrumentStats = instrumentStatsList.get(instrumentStatsList.size());
    if (instrumentStats == null) {
      instrumentStats = new ReusableInstrumentStats();
    } else {
      ((ReusableInstrumentStats) instrumentStats).recycle();
    }
    // After this append the new object is counted by getInstrumentStatsCount and printed when the
    // group is flagged.
    instrumentStatsList.add(instrumentStats);

    return instrumentStats;
  }

  //Policy:Optional
  private boolean isSetWithTradeInformation;

  @Override
  public boolean isSetWithTradeInformation() {
    return this.isSetWithTradeInformation;
  }

  /**
   * Reads false when unset; the flag separates absent from an explicit false.
   */
  protected boolean withTradeInformation;

  @Override
  public boolean getWithTradeInformation() {
    return this.withTradeInformation;
  }

  @Override
  public void setWithTradeInformation(final boolean value) {
    this.withTradeInformation = value;
    this.isSetWithTradeInformation = true;
  }

  //Policy:Optional
  private boolean isSetSecurityDefinition;
  /**
   * Created once with the snapshot and never replaced; recycle resets it in place, and callers
   * fill it through getSecurityDefinition.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  @Override
  public boolean isSetSecurityDefinition() {
    return this.isSetSecurityDefinition;
  }

  @Override
  public SecurityDefinition getSecurityDefinition() {
    // Returns the embedded object even when the field is not flagged, so callers can fill it
    // before or after calling setSecurityDefinition.
    return this.securityDefinition;
  }

  /**
   * The argument is ignored and its content is not copied; the call only flags the embedded
   * definition so toString prints it.
   */
  @Override
  public void setSecurityDefinition(final SecurityDefinition value) {
    this.isSetSecurityDefinition = true;
  }

  // Created on first access; always written by toString.
  private boolean isSetMessageRouting;
  protected MessageRouting messageRouting;

  @Override
  public boolean isSetMessageRouting() {
    return this.isSetMessageRouting;
  }

  /**
   * Creating the bean on demand leaves isSetMessageRouting false, so the flag reports only
   * explicit calls to setMessageRouting.
   */
  @Override
  public MessageRouting getMessageRouting() {
    if (this.messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return this.messageRouting;
  }

  @Override
  public void setMessageRouting(final MessageRouting value) {
    // A null argument is accepted; the next getMessageRouting then builds a new bean in its place.
    this.messageRouting = value;
    this.isSetMessageRouting = true;
  }

  /**
   * Create a copy of this instance through its duplicator.
   */
  @Override
  public ReusableMarketDataSnapshot clone() {
    // The copy is a new snapshot with its own entry pools and its own embedded security
    // definition; the duplicator then carries this instance's fields across to it.
    ReusableMarketDataSnapshot copy;
    copy = new ReusableMarketDataSnapshot();
    ReusableMarketDataSnapshotDuplicator.instance
        .copyFields(this, copy, true);
    return copy;
  }

  /**
   * Convert this instance to a String.
   */
  @Override
  public String toString() {
    // Delegates to the static form so the same formatting is available for any snapshot reference.
    return toString(this);
  }

  /**
   * Convert the argument instance to a String.
   */
  public static String toString(final ReusableMarketDataSnapshot reusableMarketDataSnapshot) {

    // Output has the form [ReusableMarketDataSnapshot|name: value, ...] followed by the custom
    // fields. Example: a fresh snapshot after setText("abc") and setHighPx(null) gives
    // "[ReusableMarketDataSnapshot|messageRouting: " followed by the bean's string, then ", text:
    // abc, highPx: null", the custom fields and "]".
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableMarketDataSnapshot.getClass().getSimpleName());
    sb.append('|');
    // Tracks whether a separator is needed before the next field name.
    boolean first = true;

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetSecurityDefinition()) {
      // securityDefinition is the only field printed before messageRouting, so this check is
      // always false on the first field.
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      // Appends the embedded object's own string form.
      sb.append(reusableMarketDataSnapshot.getSecurityDefinition());

      first = false;
    }

    // Unconditional field output.
    if (!first) {
      // A comma is written here only when securityDefinition was printed just before.
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    // Going through getMessageRouting means toString stores a new MessageRoutingBean on the
    // snapshot when none is present, though the is-set flag stays false.
    sb.append(reusableMarketDataSnapshot.getMessageRouting());
    // messageRouting is always printed, so from here on first is false and every later field is
    // preceded by ", ".
    first = false;

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLocallyTradableMDS()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("locallyTradableMDS");
      sb.append(": ");
      // Booleans are appended as true or false.
      sb.append(reusableMarketDataSnapshot.getLocallyTradableMDS());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetBestAggregatedBid()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("bestAggregatedBid");
      sb.append(": ");
      // A null entry reference is written as null by StringBuilder.
      sb.append(reusableMarketDataSnapshot.getBestAggregatedBid());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetBestAggregatedOffer()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("bestAggregatedOffer");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getBestAggregatedOffer());

      first = false;
    }

    // Repeating group output.
    if (reusableMarketDataSnapshot.isSetBidEntries()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("bidEntries");
      sb.append(" [");
      // The size is read once from the view before the loop; it reflects the window that
      // addBidEntry has stored.
      final int size = reusableMarketDataSnapshot.getBidEntries().size();
      for (int i = 0; i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        // Each element is fetched through the view, which maps index i onto mdEntries.
        sb.append(reusableMarketDataSnapshot.getBidEntries().get(i));
      }
      sb.append(']');

      first = false;
    }

    // Repeating group output.
    if (reusableMarketDataSnapshot.isSetOfferEntries()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("offerEntries");
      sb.append(" [");
      // Offer size is taken from its own window over the shared list.
      final int size = reusableMarketDataSnapshot.getOfferEntries().size();
      for (int i = 0; i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        // Elements come from the offer window of mdEntries.
        sb.append(reusableMarketDataSnapshot.getOfferEntries().get(i));
      }
      sb.append(']');

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetClient()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("client");
      sb.append(": ");
      // Reference fields are appended through their own string form; null prints as null.
      sb.append(reusableMarketDataSnapshot.getClient());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetMDReqID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("mDReqID");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getMDReqID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetRFQID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rFQID");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getRFQID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetClientRFQID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getClientRFQID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetDistrib()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("distrib");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getDistrib());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLocalTradingStatus()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("localTradingStatus");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getLocalTradingStatus());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetText()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("text");
      sb.append(": ");
      // A text set to null prints as null.
      sb.append(reusableMarketDataSnapshot.getText());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetNegotiationID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("negotiationID");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getNegotiationID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetNegotiationState()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("negotiationState");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getNegotiationState());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetHighPx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("highPx");
      sb.append(": ");
      // The getter is called twice; a set-to-null price prints the word null, and a real price
      // prints through niceString rather than toString.
      if (reusableMarketDataSnapshot.getHighPx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getHighPx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLowPx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lowPx");
      sb.append(": ");
      // Same handling as highPx: null printed as a word, otherwise niceString.
      if (reusableMarketDataSnapshot.getLowPx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getLowPx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetOpenPx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("openPx");
      sb.append(": ");
      // Null check first, because niceString cannot be called on a hidden value.
      if (reusableMarketDataSnapshot.getOpenPx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getOpenPx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetClosePx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("closePx");
      sb.append(": ");
      // Null check first, then niceString.
      if (reusableMarketDataSnapshot.getClosePx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getClosePx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetNotNullClosePx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("notNullClosePx");
      sb.append(": ");
      // Null check first, then niceString.
      if (reusableMarketDataSnapshot.getNotNullClosePx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getNotNullClosePx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastPx()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastPx");
      sb.append(": ");
      // Null check first, then niceString.
      if (reusableMarketDataSnapshot.getLastPx() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getLastPx().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastTradeDate()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastTradeDate");
      sb.append(": ");
      // DateField values go through StringBuilder.append(Object), so they print with toString and
      // a hidden date prints as null, unlike the niceString used for prices.
      sb.append(reusableMarketDataSnapshot.getLastTradeDate());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastSize()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastSize");
      sb.append(": ");
      // Quantities also print through niceString after the null check.
      if (reusableMarketDataSnapshot.getLastSize() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getLastSize().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastPxDirection()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastPxDirection");
      sb.append(": ");
      // Direction is appended through its own string form.
      sb.append(reusableMarketDataSnapshot.getLastPxDirection());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastNegoSize()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastNegoSize");
      sb.append(": ");
      // Null check first, then niceString.
      if (reusableMarketDataSnapshot.getLastNegoSize() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getLastNegoSize().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastNegoPxDirection()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastNegoPxDirection");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getLastNegoPxDirection());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetVol()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("vol");
      sb.append(": ");
      // Null check first, then niceString.
      if (reusableMarketDataSnapshot.getVol() == null) {
        sb.append("null");
      } else {
        sb.append(reusableMarketDataSnapshot.getVol().niceString());
      }

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetConflationEnabled()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationEnabled");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getConflationEnabled());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetConflationPeriod()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationPeriod");
      sb.append(": ");
      // The long is written in decimal, so an unset-but-recycled value would show as 0 if the flag
      // were raised.
      sb.append(reusableMarketDataSnapshot.getConflationPeriod());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetConflationType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationType");
      sb.append(": ");
      // Nullable enum-like reference; null prints as null.
      sb.append(reusableMarketDataSnapshot.getConflationType());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetDepthType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("depthType");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getDepthType());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetWithBestAggregated()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("withBestAggregated");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getWithBestAggregated());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetTriggerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("triggerID");
      sb.append(": ");
      // triggerID and trigger are printed separately, in that order, each only when flagged.
      sb.append(reusableMarketDataSnapshot.getTriggerID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetSubscriptionType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("subscriptionType");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getSubscriptionType());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetLastContributor()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("lastContributor");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getLastContributor());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetSpreadGroupID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("spreadGroupID");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getSpreadGroupID());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetTrigger()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("trigger");
      sb.append(": ");
      sb.append(reusableMarketDataSnapshot.getTrigger());

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetTimeStamp()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("timeStamp");
      sb.append(": ");
      // Printed through toString like lastTradeDate.
      sb.append(reusableMarketDataSnapshot.getTimeStamp());

      first = false;
    }

    // Repeating group output.
    if (reusableMarketDataSnapshot.isSetTradeInformations()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("tradeInformations");
      sb.append(" [");
      // Only elements appended by getNextTradeInformation are counted; the flag comes from
      // addTradeInformation or setTradeInformations(null).
      final int size = reusableMarketDataSnapshot.getTradeInformations().size();
      for (int i = 0; i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        // Each pooled element prints through its own toString.
        sb.append(reusableMarketDataSnapshot.getTradeInformations().get(i));
      }
      sb.append(']');

      first = false;
    }

    // Repeating group output.
    if (reusableMarketDataSnapshot.isSetInstrumentStatsList()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("instrumentStatsList");
      sb.append(" [");
      // Counts only elements appended by getNextInstrumentStats.
      final int size = reusableMarketDataSnapshot.getInstrumentStatsList().size();
      for (int i = 0; i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(reusableMarketDataSnapshot.getInstrumentStatsList().get(i));
      }
      sb.append(']');

      first = false;
    }

    // Optional field output.
    if (reusableMarketDataSnapshot.isSetWithTradeInformation()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("withTradeInformation");
      sb.append(": ");
      // Last of this class's own fields in the output order.
      sb.append(reusableMarketDataSnapshot.getWithTradeInformation());

      first = false;
    }

    // Custom Field output.
    sb.append(customFieldsToString(reusableMarketDataSnapshot.getCustomFields()));

    // The custom fields were appended just above, and this method writes no ", " before them.
    sb.append(']');
    return sb.toString();
  }
}
