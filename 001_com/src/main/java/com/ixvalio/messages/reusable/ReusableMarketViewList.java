/*
 * Holds a reusable market-view-list structure: a request ID, a list of markets, a reason text, a
 * query status and routing data, each paired with a flag that records whether a setter has touched
 * it. Callers fill fields through setters or by pulling pooled entries from getNextMarket, then
 * read them back through getters and isSet checks. Calling recycle returns the object to its unset
 * state before the next use. toString prints routing every time and each other field only when its
 * flag is on.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableMarketViewList extends ReusableCustomField implements MarketViewList {
  @Override
  public void recycle() {
    super.recycle();
    isSetMVLReqID = false;
    this.mVLReqID = null;
    isSetMarkets = false;
    markets.clear();
    isSetReason = false;
    this.reason = null;
    isSetStatus = false;
    this.status = null;
    isSetMessageRouting = false;
    this.messageRouting = null;
  }

  @Override
  public boolean isSetMVLReqID() {
    return isSetMVLReqID;
  }

  protected MVLReqID mVLReqID = null;
  private boolean isSetMVLReqID;

  @Override
  public MVLReqID getMVLReqID() {
    return mVLReqID;
  }

  @Override
  public void setMVLReqID(MVLReqID value) {
    // The flag is raised even when value is null, so isSetMVLReqID can be true while getMVLReqID
    // returns null; only recycle lowers it again.
    this.mVLReqID = value;
    this.isSetMVLReqID = true;
  }

  @Override
  public boolean isSetMarkets() {
    return isSetMarkets;
  }

  @Override
  public List<Market> getMarkets() {
    // Returns the internal list itself, so a caller's changes show up in getMarketCount, hasMarket
    // and toString.
    return markets;
  }

  @Override
  public void setMarkets(List<Market> values) {
    if (values == null) {
      isSetMarkets = true;
      return;
    }
    // only a null list is accepted; it just marks the field as set
    throw new NotImplementedException();
  }

  @Override
  public int getMarketCount() {
    return markets.size();
  }

  @Override
  public boolean hasMarket(Market elt) {
    return markets.contains(elt);
  }

  @Override
  public void setMarket(Market elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendMarkets(List<Market> values) {
    throw new NotImplementedException();
  }

  @Override
  public void addMarket(Market elt) {
    // only marks the field as set; the element is not stored
    isSetMarkets = true;
  }

  @Override
  public void removeMarket(Market elt) {
    throw new NotImplementedException();
  }

  public Market getNextMarket() {
    // Looks at the slot just past the current size. A null there means no pooled entry exists yet,
    // so a new ReusableMarket is made; otherwise the leftover entry is recycled before reuse.
    // Either way the entry is appended and returned for the caller to fill, and this call does not
    // raise isSetMarkets.
    Market elt = markets.get(markets.size());
    if (elt == null) {
      elt = new ReusableMarket();
    } else {
      ((ReusableMarket) elt).recycle();
    }
    markets.add(elt);
    return elt;
  }

  protected final List<Market> markets = new Collections.ArrayList<Market>(new ReusableMarket[200]);
  private boolean isSetMarkets;

  @Override
  public boolean isSetReason() {
    return isSetReason;
  }

  @Override
  public String getReason() {
    return reason;
  }

  @Override
  public void setReason(String value) {
    this.reason = value;
    this.isSetReason = true;
  }

  protected String reason = null;
  private boolean isSetReason;

  @Override
  public boolean isSetStatus() {
    return isSetStatus;
  }

  @Override
  public QueryStatus getStatus() {
    return status;
  }

  @Override
  public void setStatus(QueryStatus value) {
    this.status = value;
    isSetStatus = true;
  }

  protected QueryStatus status = null;
  private boolean isSetStatus;

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  @Override
  public MessageRouting getMessageRouting() {
    // Creates a MessageRoutingBean lazily on first read but leaves isSetMessageRouting false, so
    // the flag tells whether a setter ran, not whether routing exists.
    if (this.messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return this.messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting value) {
    this.messageRouting = value;
    isSetMessageRouting = true;
  }

  protected MessageRouting messageRouting;
  private boolean isSetMessageRouting;

  @Override
  public ReusableMarketViewList clone() {
    // returns this instance itself, no copy is made
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /** Returns a description of the structure reusableMarketViewList. */
  public static String toString(ReusableMarketViewList reusableMarketViewList) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableMarketViewList.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    {
      if (!first) {
        sb.append(", ");
      }
      sb.append("messageRouting");
      sb.append(": ");
      sb.append(reusableMarketViewList.getMessageRouting());
      first = false;
    }
    if (reusableMarketViewList.isSetMVLReqID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("mVLReqID");
      sb.append(": ");
      sb.append(reusableMarketViewList.getMVLReqID());
      first = false;
    }
    if (reusableMarketViewList.isSetMarkets()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("markets");
      // Markets print as a bracketed list with no colon: two entries A and B give "markets [A,
      // B]", and a flagged but empty list gives "markets []".
      sb.append(" [");
      int ii = reusableMarketViewList.getMarkets().size();
      for (int i = 0; i != ii; ++i) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(reusableMarketViewList.getMarkets().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (reusableMarketViewList.isSetReason()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("reason");
      sb.append(": ");
      sb.append(reusableMarketViewList.getReason());
      first = false;
    }
    if (reusableMarketViewList.isSetStatus()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("status");
      sb.append(": ");
      sb.append(reusableMarketViewList.getStatus());
      first = false;
    }
    sb.append(ReusableMarketViewList.customFieldsToString(reusableMarketViewList.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() {
    // Fixed per class; the request class returns 118 and the routing class returns 6.
    return 119;
  }
}
