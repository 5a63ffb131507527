/*
 * Holds one pending trade as a mutable message object that is filled through setters, read through
 * the PendingTrade getters, and cleared by recycle so the same instance can carry the next trade.
 * Each field pairs its value with an isSet flag that records whether a setter was called, even
 * with null, and toString prints only fields whose flag is up. Date, quantity and price also keep
 * a separate null flag, so their holder objects stay in place while the getters return null. The
 * two snapshot lists and the security definition are final and are refilled in place rather than
 * replaced.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.collections.Collections;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Extends ReusableCustomField, whose getCustomFields and customFieldsToString supply the trailing
 * custom-field text in toString.
 */
public class ReusablePendingTrade extends ReusableCustomField implements PendingTrade {
  /**
   * Mirrors the field initializers so the instance can take another trade: every isSet flag goes
   * false and reference fields go to null. The owned lists and security definition are cleared or
   * recycled in place, because their fields are final.
   */
  @Override
  public void recycle() {
    super.recycle();
    this.isSetTradeID = false;
    // Reference fields are nulled so a recycled instance keeps no objects from the previous trade.
    this.tradeID = null;
    this.isSetDate = false;
    // The date, quantity and price holders are replaced by fresh placeholders. The null flag, not
    // the holder, decides what the getter returns.
    this.isDateNull = true;
    this.date = DateField.createDateField(-1L);
    this.isSetQuantity = false;
    this.isQuantityNull = true;
    // The holder may be an object passed in through setQuantity, so it is replaced and the
    // caller's object is left unchanged.
    this.quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetPrice = false;
    this.isPriceNull = true;
    // A price passed to setPrice is detached here in the same way as a quantity, not changed.
    this.price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    this.isSetBuyerOrder = false;
    this.buyerOrder = null;
    this.isSetSellerOrder = false;
    this.sellerOrder = null;
    this.isSetInternalMarketSnapshots = false;
    // Clearing keeps the same list object, so a caller still holding the list from
    // getInternalMarketSnapshots now sees it empty.
    this.internalMarketSnapshots.clear();
    this.isSetExternalMarketSnapshots = false;
    this.externalMarketSnapshots.clear();
    this.isSetPendingTradeType = false;
    this.pendingTradeType = null;
    this.isSetTradeConfirmation = false;
    this.tradeConfirmation = null;
    this.isSetAggressorSide = false;
    this.aggressorSide = null;
    this.isSetSecurityDefinition = false;
    // The owned definition is recycled rather than nulled, since getSecurityDefinition always
    // hands out this one object.
    this.securityDefinition.recycle();
    this.isSetTransactionID = false;
    this.transactionID = null;
  }

  /**
   * True once setTradeID has been called, even with null, until the next recycle. This flag is
   * what separates "set to null" from "never set", because getTradeID returns null in both cases.
   */
  @Override
  public boolean isSetTradeID() {
    return this.isSetTradeID;
  }

  // the trade identifier
  protected TradeID tradeID = null; 
  private boolean isSetTradeID;

  @Override
  public TradeID getTradeID() {
    return this.tradeID;
  }

  @Override
  public void setTradeID(/*nullable*/ TradeID value) {
    this.tradeID = value;
    this.isSetTradeID = true;
  }

  @Override
  public boolean isSetDate() {
    return this.isSetDate;
  }

  // Date/Time of trade
  protected DateField date = DateField.createDateField(-1L); 
  /**
   * Starts true, so getDate returns null until setDate receives a non-null value; the placeholder
   * built from -1L is never handed out while this is true.
   */
  private boolean isDateNull = true;
  private boolean isSetDate;

  @Override
  public DateField getDate() {
    if (this.isDateNull) {
      return null;
    }

    return this.date;
  }

  @Override
  public void setDate(/*nullable*/ DateField value) {
    // On null, the previous holder is kept and only the null flag changes.
    if (value == null) {
      this.isDateNull = true;
    } else { 
      this.date = value;
      this.isDateNull = false;
    }
    this.isSetDate = true;
  }

  @Override
  public boolean isSetQuantity() {
    return this.isSetQuantity;
  }

  // Quantity traded
  protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));  // set to an invalid value 
  /**
   * The placeholder holds 2 × −1 = −2 and, like the date, stays hidden behind this flag until
   * setQuantity stores a real holder.
   */
  private boolean isQuantityNull = true;
  private boolean isSetQuantity;

  @Override
  public Quantity getQuantity() {
    if (this.isQuantityNull) {
      return null;
    }

    return this.quantity;
  }

  /**
   * Example: setQuantity(q) then setQuantity(null) leaves the field pointing at q, but getQuantity
   * returns null, isSetQuantity stays true and toString prints "quantity: null".
   */
  @Override
  public void setQuantity(/*nullable*/ Quantity value) {
    if (value == null) {
      this.isQuantityNull = true;
    } else { 
      this.quantity = value;
      this.isQuantityNull = false;
    }
    this.isSetQuantity = true;
  }

  @Override
  public boolean isSetPrice() {
    return this.isSetPrice;
  }

  // Deal Price 
  protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));  // set to an invalid value 
  private boolean isPriceNull = true;
  private boolean isSetPrice;

  @Override
  public Price getPrice() {
    if (this.isPriceNull) {
      return null;
    }

    return this.price;
  }

  /**
   * Same null handling as setQuantity; the caller's object itself is stored, so later changes to
   * it show through getPrice.
   */
  @Override
  public void setPrice(/*nullable*/ Price value) {
    if (value == null) {
      this.isPriceNull = true;
    } else { 
      this.price = value;
      this.isPriceNull = false;
    }
    this.isSetPrice = true;
  }

  @Override
  public boolean isSetBuyerOrder() {
    return this.isSetBuyerOrder;
  }

  // Buyer Order
  protected Order buyerOrder = null; 
  private boolean isSetBuyerOrder;

  @Override
  public Order getBuyerOrder() {
    return this.buyerOrder;
  }

  /**
   * Unlike date, quantity and price, a null here replaces the old reference, and getBuyerOrder
   * returns the field directly.
   */
  @Override
  public void setBuyerOrder(/*optional*/ Order value) {
    this.buyerOrder = value;
    this.isSetBuyerOrder = true;
  }

  @Override
  public boolean isSetSellerOrder() {
    return this.isSetSellerOrder;
  }

  // Seller Order
  protected Order sellerOrder = null; 
  private boolean isSetSellerOrder;

  @Override
  public Order getSellerOrder() {
    return this.sellerOrder;
  }

  @Override
  public void setSellerOrder(/*optional*/ Order value) {
    this.sellerOrder = value;
    this.isSetSellerOrder = true;
  }

  @Override
  public boolean isSetInternalMarketSnapshots() {
    return this.isSetInternalMarketSnapshots;
  }

  // Internal Market data snapshots
  protected final java.util.List<MarketDataSnapshot> internalMarketSnapshots = new Collections.ArrayList<MarketDataSnapshot>(new ReusableMarketDataSnapshot[200]); 
  /**
   * Raised by addInternalMarketSnapshot and setInternalMarketSnapshots(null), not by
   * getNextInternalMarketSnapshot; toString prints the list only while this is true.
   */
  private boolean isSetInternalMarketSnapshots;

  /**
   * Returns the live owned list, the same object that recycle clears, so callers read and change
   * it in place.
   */
  @Override
  public java.util.List<MarketDataSnapshot> getInternalMarketSnapshots() {
    return this.internalMarketSnapshots;
  }

  @Override
  public void setInternalMarketSnapshots(/*optional*/ java.util.List<MarketDataSnapshot> values) {
    if (values == null) {
      this.isSetInternalMarketSnapshots = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getInternalMarketSnapshotCount() {
    return this.internalMarketSnapshots.size();
  }

  @Override
  public boolean hasInternalMarketSnapshot(MarketDataSnapshot elt) {
    return this.internalMarketSnapshots.contains(elt);
  }

  @Override
  public void setInternalMarketSnapshot(MarketDataSnapshot elt)  {
    throw new NotImplementedException();
  }

  @Override
  public void appendInternalMarketSnapshots(java.util.List<MarketDataSnapshot> elts) {
    throw new NotImplementedException();
  }

  @Override
  public void addInternalMarketSnapshot(MarketDataSnapshot elt) {
    this.isSetInternalMarketSnapshots = true;
  }

  @Override
  public void removeInternalMarketSnapshot(MarketDataSnapshot elt) {
    throw new NotImplementedException();
  }

  // reuses the pooled element just past the current end of the list, if any
  public MarketDataSnapshot getNextInternalMarketSnapshot() {
    // Reads the slot one past the last element. The backing array starts with 200 null slots, so
    // the first use of a slot creates a new snapshot.
    MarketDataSnapshot ans = this.internalMarketSnapshots.get(this.internalMarketSnapshots.size());
    // A non-null slot is recycled before reuse, so no field from its earlier use carries over into
    // the new entry.
    if (ans == null) {
      ans = new ReusableMarketDataSnapshot();
    } else {
      ((ReusableMarketDataSnapshot) ans).recycle();
    }
    // The snapshot is appended before it is returned, so the caller fills an element that the list
    // already counts.
    this.internalMarketSnapshots.add(ans);
    return ans;
  }

  @Override
  public boolean isSetExternalMarketSnapshots() {
    return this.isSetExternalMarketSnapshots;
  }

  // External Market data snapshots
  protected final java.util.List<MarketDataSnapshot> externalMarketSnapshots = new Collections.ArrayList<MarketDataSnapshot>(new ReusableMarketDataSnapshot[200]); 
  /**
   * As with the internal list, only addExternalMarketSnapshot and setExternalMarketSnapshots(null)
   * raise this flag.
   */
  private boolean isSetExternalMarketSnapshots;

  @Override
  public java.util.List<MarketDataSnapshot> getExternalMarketSnapshots() {
    return this.externalMarketSnapshots;
  }

  @Override
  public void setExternalMarketSnapshots(/*optional*/ java.util.List<MarketDataSnapshot> values) {
    if (values == null) {
      this.isSetExternalMarketSnapshots = true;
    } else {
      throw new NotImplementedException();
    }
  }

  @Override
  public int getExternalMarketSnapshotCount() {
    return this.externalMarketSnapshots.size();
  }

  @Override
  public boolean hasExternalMarketSnapshot(MarketDataSnapshot elt) {
    return this.externalMarketSnapshots.contains(elt);
  }

  @Override
  public void setExternalMarketSnapshot(MarketDataSnapshot elt)  {
    throw new NotImplementedException();
  }

  @Override
  public void appendExternalMarketSnapshots(java.util.List<MarketDataSnapshot> elts) {
    throw new NotImplementedException();
  }

  @Override
  public void addExternalMarketSnapshot(MarketDataSnapshot elt) {
    this.isSetExternalMarketSnapshots = true;
  }

  @Override
  public void removeExternalMarketSnapshot(MarketDataSnapshot elt) {
    throw new NotImplementedException();
  }

  // reuses the pooled element just past the current end of the list, if any
  public MarketDataSnapshot getNextExternalMarketSnapshot() {
    // Same slot reuse as getNextInternalMarketSnapshot, applied to the external list.
    MarketDataSnapshot ans = this.externalMarketSnapshots.get(this.externalMarketSnapshots.size());
    if (ans == null) {
      ans = new ReusableMarketDataSnapshot();
    } else {
      ((ReusableMarketDataSnapshot) ans).recycle();
    }
    this.externalMarketSnapshots.add(ans);
    return ans;
  }

  @Override
  public boolean isSetPendingTradeType() {
    return this.isSetPendingTradeType;
  }

  // PendingTrade Type
  protected PendingTradeType pendingTradeType = null; 
  private boolean isSetPendingTradeType;

  @Override
  public PendingTradeType getPendingTradeType() {
    return this.pendingTradeType;
  }

  @Override
  public void setPendingTradeType(/*nullable*/ PendingTradeType value) {
    this.pendingTradeType = value;
    this.isSetPendingTradeType = true;
  }

  @Override
  public boolean isSetTradeConfirmation() {
    return this.isSetTradeConfirmation;
  }

  // Trade confirmation state
  protected TradeConfirmationState tradeConfirmation = null; 
  private boolean isSetTradeConfirmation;

  @Override
  public TradeConfirmationState getTradeConfirmation() {
    return this.tradeConfirmation;
  }

  @Override
  public void setTradeConfirmation(TradeConfirmationState value) {
    this.tradeConfirmation = value;
    this.isSetTradeConfirmation = true;
  }

  @Override
  public boolean isSetAggressorSide() {
    return this.isSetAggressorSide;
  }

  // Side of trade initiator (aggressor)
  protected Side aggressorSide = null; 
  private boolean isSetAggressorSide;

  @Override
  public Side getAggressorSide() {
    return this.aggressorSide;
  }

  @Override
  public void setAggressorSide(/*nullable*/ Side value) {
    this.aggressorSide = value;
    this.isSetAggressorSide = true;
  }

  @Override
  public boolean isSetSecurityDefinition() {
    return this.isSetSecurityDefinition;
  }

  // Security definition
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition(); 
  /**
   * Separate from the definition object, which always exists; toString prints the definition only
   * when this flag is up, even if its contents were filled through getSecurityDefinition.
   */
  private boolean isSetSecurityDefinition;

  /**
   * Never returns null: the owned object is returned, so callers fill the definition in place
   * through it.
   */
  @Override
  public SecurityDefinition getSecurityDefinition() {
    return this.securityDefinition;
  }

  @Override
  public void setSecurityDefinition(SecurityDefinition value) {
    // the value is ignored; only the flag is set
    this.isSetSecurityDefinition  = true;
  }

  @Override
  public boolean isSetTransactionID() {
    return this.isSetTransactionID;
  }

  // Trade transaction identifier
  protected TransactionID transactionID = null; 
  private boolean isSetTransactionID;

  @Override
  public TransactionID getTransactionID() {
    return this.transactionID;
  }

  @Override
  public void setTransactionID(/*nullable*/ TransactionID value) {
    this.transactionID = value;
    this.isSetTransactionID = true;
  }

  /**
   * The returned reference is still changed by later setters and by recycle, so clone gives no
   * independent copy.
   */
  @Override
  public ReusablePendingTrade clone() {
    return this;  // this is a flyweight
  }

  /**
   * Delegates to the static form, which reads every field through the public isSet and get
   * methods.
   */
  @Override
  public String toString() {
    return toString(this);
  }


  /**
   * Builds text such as "[ReusablePendingTrade|tradeID: T, price: " followed by the price's
   * niceString, then any custom-field text and a closing ']'. It lists only fields whose isSet
   * flag is up, in declaration order.
   */
  public static String toString(ReusablePendingTrade reusablePendingTrade) {

    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    // Uses getClass rather than a fixed name, so a subclass prints its own simple name.
    sb.append(reusablePendingTrade.getClass().getSimpleName());
    sb.append('|');
    // Puts ", " before every printed field but the first, so a trade with no fields set yields
    // just the name, the custom-field text and ']'.
    boolean first = true;

    // TradeID
    if (reusablePendingTrade.isSetTradeID()) {
      if (!first) { sb.append(", "); } sb.append("tradeID"); sb.append(": "); sb.append(reusablePendingTrade.getTradeID());
      first = false;
    }

    // Date
    if (reusablePendingTrade.isSetDate()) {
      if (!first) { sb.append(", "); } sb.append("date"); sb.append(": "); sb.append(reusablePendingTrade.getDate());
      first = false;
    }

    // Quantity
    if (reusablePendingTrade.isSetQuantity()) {
      // Quantity and price go through niceString, so null is checked first; the other fields rely
      // on StringBuilder.append printing a null reference as "null".
      if (!first) { sb.append(", "); } sb.append("quantity"); sb.append(": "); if (reusablePendingTrade.getQuantity() == null) { sb.append("null"); } else { sb.append(reusablePendingTrade.getQuantity().niceString()); }
      first = false;
    }

    // Price
    if (reusablePendingTrade.isSetPrice()) {
      if (!first) { sb.append(", "); } sb.append("price"); sb.append(": "); if (reusablePendingTrade.getPrice() == null) { sb.append("null"); } else { sb.append(reusablePendingTrade.getPrice().niceString()); }
      first = false;
    }

    // BuyerOrder
    if (reusablePendingTrade.isSetBuyerOrder()) {
      if (!first) { sb.append(", "); } sb.append("buyerOrder"); sb.append(": "); sb.append(reusablePendingTrade.getBuyerOrder());
      first = false;
    }

    // SellerOrder
    if (reusablePendingTrade.isSetSellerOrder()) {
      if (!first) { sb.append(", "); } sb.append("sellerOrder"); sb.append(": "); sb.append(reusablePendingTrade.getSellerOrder());
      first = false;
    }

    // InternalMarketSnapshots
    if (reusablePendingTrade.isSetInternalMarketSnapshots()) {
      // Lists use " [" with no colon, and each element prints through its own toString, separated
      // by ", "; a set but empty list prints as "internalMarketSnapshots []".
      if (!first) { sb.append(", "); } sb.append("internalMarketSnapshots"); sb.append(" ["); 
      int size = reusablePendingTrade.getInternalMarketSnapshots().size(); 
      for (int i = 0; i != size; i++) { 
        if (i != 0) { sb.append(", "); } 
        sb.append(reusablePendingTrade.getInternalMarketSnapshots().get(i)); 
      } 
      sb.append(']');
      first = false;
    }

    // ExternalMarketSnapshots
    if (reusablePendingTrade.isSetExternalMarketSnapshots()) {
      if (!first) { sb.append(", "); } sb.append("externalMarketSnapshots"); sb.append(" ["); 
      int size = reusablePendingTrade.getExternalMarketSnapshots().size(); 
      for (int i = 0; i != size; i++) { 
        if (i != 0) { sb.append(", "); } 
        sb.append(reusablePendingTrade.getExternalMarketSnapshots().get(i)); 
      } 
      sb.append(']');
      first = false;
    }

    // PendingTradeType
    if (reusablePendingTrade.isSetPendingTradeType()) {
      if (!first) { sb.append(", "); } sb.append("pendingTradeType"); sb.append(": "); sb.append(reusablePendingTrade.getPendingTradeType());
      first = false;
    }

    // TradeConfirmation
    if (reusablePendingTrade.isSetTradeConfirmation()) {
      if (!first) { sb.append(", "); } sb.append("tradeConfirmation"); sb.append(": "); sb.append(reusablePendingTrade.getTradeConfirmation());
      first = false;
    }

    // AggressorSide
    if (reusablePendingTrade.isSetAggressorSide()) {
      if (!first) { sb.append(", "); } sb.append("aggressorSide"); sb.append(": "); sb.append(reusablePendingTrade.getAggressorSide());
      first = false;
    }

    // SecurityDefinition
    if (reusablePendingTrade.isSetSecurityDefinition()) {
      // The definition prints through its own toString; getSecurityDefinition never returns null
      // here.
      if (!first) { sb.append(", "); } sb.append("securityDefinition"); sb.append(": "); sb.append(reusablePendingTrade.getSecurityDefinition());
      first = false;
    }

    // TransactionID
    if (reusablePendingTrade.isSetTransactionID()) {
      if (!first) { sb.append(", "); } sb.append("transactionID"); sb.append(": "); sb.append(reusablePendingTrade.getTransactionID());
      first = false;
    }

    // custom fields, if any...
    sb.append(customFieldsToString(reusablePendingTrade.getCustomFields())); 

    sb.append(']');

    return sb.toString();
  }

  /**
   * Returns a constant, so every instance reports the same code whatever fields are set.
   */
  @Override
  public short getCodecType() {
    return 292;
  }
}
