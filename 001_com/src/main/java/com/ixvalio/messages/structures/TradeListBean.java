package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TLReqID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of TradeList structure
 **/
public class TradeListBean extends AbstractStructure implements TradeList
{
  private static final long serialVersionUID = 10275539472837495L;
  protected boolean isSetTLReqID;

  @Override
  public TradeListBean clone()
  {
    // super.clone() copies fields shallowly, so the cloned bean starts out sharing tLReqID,
    // status, reason and the trades list with this one; the steps below replace or re-flag them.
    TradeListBean cloned = (TradeListBean) super.clone();
    // Do not clone fields which have default values
    if(tLReqID != null)
    {
      // Calling the setter also marks the field as set on the clone; tLReqID itself is shared, not
      // copied.
      cloned.setTLReqID(tLReqID);
    }
    if(trades != null)
    {
      // A fresh list keeps changes to the clone's trades from reaching this bean's list.
      List<Trade> tradesCopy = new ArrayList<>(trades.size());
      for (int i = 0; i < trades.size(); i++) {
        Trade elt = trades.get(i);
        // Null entries are dropped, so the clone can hold fewer trades than the original and need
        // not be equal to it.
        if(elt != null)
        {
          tradesCopy.add(elt.clone());
        }
      }
      cloned.setTrades(tradesCopy);
    }
    if(status != null)
    {
      cloned.setStatus(status);
    }
    // lastPacket is copied through the setter only when it was set, so its set flag carries over.
    if(isSetLastPacket)
    {
      cloned.setLastPacket(lastPacket);
    }
    if(reason != null)
    {
      cloned.setReason(reason);
    }
    if(messageRouting != null)
    {
      // messageRouting is deep-copied, unlike tLReqID, status and reason, which stay shared.
      cloned.setMessageRouting(messageRouting.clone());
    }
    return cloned;
  }

  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if(!(obj instanceof TradeList))
    {
      return false;
    }
    final TradeList other = (TradeList) obj;
    // It is possible that both tLReqID and other.getTLReqID() are null
    if (tLReqID == null)  // Here one of the values is null
    {
      if (other.getTLReqID() != null)
      {
        return false;
      }
    }
    else if (!tLReqID.equals(other.getTLReqID()))
    {
      return false;
    }
    if (trades == null)  // Here one of the values is null
    {
      // A null trades list is treated as equal to an empty one, because getTrades() on the other
      // side returns an empty list when its own list is null.
      if (!other.getTrades().isEmpty())
      {
        return false;
      }
    }
    else if (!trades.equals(other.getTrades()))
    {
      return false;
    }
    // It is possible that both status and other.getStatus() are null
    if (status == null)  // Here one of the values is null
    {
      if (other.getStatus() != null)
      {
        return false;
      }
    }
    else if (!status.equals(other.getStatus()))
    {
      return false;
    }
    // Two beans with the same lastPacket value still differ when only one of them had it set
    // explicitly.
    if (isSetLastPacket != other.isSetLastPacket())
    {
      return false;
    }
    if (lastPacket != other.getLastPacket())
    {
      return false;
    }
    // It is possible that both reason and other.getReason() are null
    if (reason == null)  // Here one of the values is null
    {
      if (other.getReason() != null)
      {
        return false;
      }
    }
    else if (!reason.equals(other.getReason()))
    {
      return false;
    }
    // getMessageRouting() creates a default routing when none is set, so an unset routing compares
    // equal to a default one, and calling equals can change this bean's state.
    if (!getMessageRouting().equals(other.getMessageRouting()))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    // hashCode sums the field hashes, so the order of fields does not matter; the result includes
    // the superclass hash.
    result += super.hashCode();
    // It is possible that tLReqID is null
    if (tLReqID != null)
    {
      result += tLReqID.hashCode();
    }
    // It is possible that trades is null
    if (trades != null && !trades.isEmpty())
    {
      result += trades.hashCode();
    }
    // It is possible that status is null
    if (status != null)
    {
      result += status.hashCode();
    }
    // Only the value of lastPacket is hashed, not its set flag, so objects that differ only in the
    // flag get the same hash.
    result += lastPacket ? 1 : 0;
    // It is possible that reason is null
    if (reason != null)
    {
      result += reason.hashCode();
    }
    // It is possible that messageRouting is null
    if (messageRouting != null)
    {
      // This uses the field directly rather than the lazy getter, so a null routing adds 0 here
      // even though equals compares it as a default routing.
      result += messageRouting.hashCode();
    }

    return result;
  }

  @Override
  public String toString()
  {
    return TradeListBean.toString(this);
  }

  /**
   * This method produces a String representation of a TradeList.
   * @param value
   * @return formated TradeList representation
   */
  public static String toString(final TradeList value)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(value.getClass().getSimpleName());
    sb.append('|');

    // messageRouting is always written first, so every later field is preceded by ", ".
    boolean first = true;
    if(!first)
    {
      sb.append(", ");
    }
    else
    {
      first = false;
    }
    sb.append("messageRouting");
    sb.append(": ");
    // This call goes through the getter and can create a default routing on the value being
    // printed.
    sb.append(value.getMessageRouting());

    if(value.isSetTLReqID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("tLReqID");
      sb.append(": ");
      sb.append(value.getTLReqID());
    }
    if(value.isSetTrades())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("trades");
      sb.append(" [");
      // Trades are printed as a bracketed list; if the flag is set but the list is null,
      // getTrades() returns an empty list and prints "[]".
      int size = value.getTrades().size();
      for(int i = 0; i != size; i++)
      {
        if(i != 0)
        {
          sb.append(", ");
        }
        sb.append(value.getTrades().get(i));
      }
      sb.append(']');
    }
    if(value.isSetStatus())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("status");
      sb.append(": ");
      sb.append(value.getStatus());
    }
    if(value.isSetLastPacket())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("lastPacket");
      sb.append(": ");
      sb.append(value.getLastPacket());
    }
    if(value.isSetReason())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("reason");
      sb.append(": ");
      sb.append(value.getReason());
    }
    // Custom fields are appended after the named fields and before the closing bracket.
    sb.append(customFieldsToString(value.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }


  /** Indicates whether field tLReqID has been set **/
  @Override
  public boolean isSetTLReqID()
  {
    return isSetTLReqID;
  }

  /** Field tLReqID **/
  protected TLReqID tLReqID = null;
  protected boolean isSetTrades;
  /**
   * Get field tLReqID.
   * @return TL request ID
   **/
  @Override
  public TLReqID getTLReqID()
  {
    return tLReqID;
  }

  /**
   * Set field tLReqID to a new value.
   * @param tLReqID TL request ID
   **/
  @Override
  public void setTLReqID(final TLReqID tLReqID)
  {
    this.tLReqID = tLReqID;
    this.isSetTLReqID = true;
  }

  /** Indicates whether field trades has been set **/
  @Override
  public boolean isSetTrades()
  {
    return isSetTrades;
  }

  /** Field trades **/
  protected List<Trade> trades = null;
  protected boolean isSetStatus;
  /**
   * Get field trades.
   * @return set of trades
   **/
  @Override
  public List<Trade> getTrades()
  {
    if (trades != null)
    {
      return trades;
    }
    // An empty list stands in for a null list, so callers never get null back; adding to the
    // returned list would fail.
    return Collections.<Trade>emptyList();
  }

  /**
   * Set field trades to a new value.
   * @param values set of trades
   **/
  @Override
  public void setTrades(final List<Trade> values)
  {
    // The shared empty-list instance is compared by reference and stored as null, so that
    // getTrades() can hand it back without mutation reaching it; other empty lists are stored as
    // given.
    if(values == Collections.EMPTY_LIST)
    {
      trades = null;
    }
    else
    {
      // The caller's list is kept as-is, so later changes made through this bean change that list
      // too.
      trades = values;
    }
    // The set flag is raised even when the stored list is null.
    isSetTrades = true;
  }

  /**
   * Get the number of trades in list.
   * returns number of trades in list (0 if null)
   **/
  @Override
  public int getTradeCount()
  {
    if (trades != null)
    {
      return trades.size();
    }

    return 0;
  }

  /**
   * Test whether trades list has a given value.
   * @param elt trade
   * @return true if value found in list (false if not found or value null)
   **/
  @Override
  public boolean hasTrade(final Trade elt)
  {
    if ((elt != null) && (trades != null))
    {
      return trades.contains(elt);
    }
    return false;
  }

  /**
   * Clears the trades list and sets a new value to the list.
   * @param elt trade
   **/
  @Override
  public void setTrade(final Trade elt)
  {
    if(elt != null)
    {
      // When elt is null the existing trades are kept unchanged but the flag is still raised.
      if(trades == null)
      {
        trades = new ArrayList<Trade>();
      }
      else
      {
        // A list that came from setTrades is cleared in place, so the caller's list is affected.
        trades.clear();
      }
      trades.add(elt);
    }
    isSetTrades = true;
  }

  /**
   * Append list to trades list.
   * @param values set of trades
   **/
  @Override
  public void appendTrades(final List<Trade> values)
  {
    if(trades == null)
    {
      trades = new ArrayList<Trade>();
    }
    // A null values argument throws NullPointerException, and null elements are appended as they
    // are, unlike in addTrade.
    trades.addAll(values);
    isSetTrades = true;
  }

  /**
   * Append value to the trades list.
   * @param elt trade
   **/
  @Override
  public void addTrade(final Trade elt)
  {
    if(elt != null)
    {
      if (trades == null)
      {
        trades = new ArrayList<Trade>();
      }
      trades.add(elt);
    }
    isSetTrades = true;
  }

  /**
   * Removes the specified value from the list.
   * @param elt trade
   **/
  @Override
  public void removeTrade(final Trade elt)
  {
    // The set flag is left unchanged, even when the list becomes empty.
    if ((elt != null) && (trades != null))
    {
      trades.remove(elt);
    }
  }


  /** Indicates whether field status has been set **/
  @Override
  public boolean isSetStatus()
  {
    return isSetStatus;
  }

  /** Field status **/
  protected QueryStatus status = null;
  protected boolean isSetLastPacket;
  /**
   * Get field status.
   * @return report status
   **/
  @Override
  public QueryStatus getStatus()
  {
    return status;
  }

  /**
   * Set field status to a new value.
   * @param status report status
   **/
  @Override
  public void setStatus(final QueryStatus status)
  {
    this.status = status;
    this.isSetStatus = true;
  }

  /** Indicates whether field lastPacket has been set **/
  @Override
  public boolean isSetLastPacket()
  {
    return isSetLastPacket;
  }

  /** Field lastPacket **/
  protected boolean lastPacket = false;
  protected boolean isSetReason;
  /**
   * Get field lastPacket.
   * @return last packet of query
   **/
  @Override
  public boolean getLastPacket()
  {
    return lastPacket;
  }

  /**
   * Set field lastPacket to a new value.
   * @param lastPacket last packet of query
   **/
  @Override
  public void setLastPacket(final boolean lastPacket)
  {
    this.lastPacket = lastPacket;
    this.isSetLastPacket = true;
  }

  /** Indicates whether field reason has been set **/
  @Override
  public boolean isSetReason()
  {
    return isSetReason;
  }

  /** Field reason **/
  protected String reason = null;
  /**
   * Get field reason.
   * @return trade list request reason
   **/
  @Override
  public String getReason()
  {
    return reason;
  }

  /**
   * Set field reason to a new value.
   * @param reason trade list request reason
   **/
  @Override
  public void setReason(final String reason)
  {
    this.reason = reason;
    this.isSetReason = true;
  }

  /** Indicates whether field messageRouting has been set **/
  @Override
  public boolean isSetMessageRouting()
  {
    // Always true, because getMessageRouting() supplies a default whenever none has been set.
    return true;
  }

  /** Field messageRouting **/
  protected MessageRouting messageRouting = null;
  /**
   * Get field messageRouting.
   **/
  @Override
  public MessageRouting getMessageRouting()
  {
    if(messageRouting == null)
    {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  /**
   * Set field messageRouting to a new value.
   **/
  @Override
  public void setMessageRouting(final MessageRouting messageRouting)
  {
    this.messageRouting = messageRouting;
  }

  @Override
  public short getCodecType()
  {
    // This codec type is a hard-coded literal, whereas the request bean reads its codec type from
    // an interface constant.
    return 49;
  }

  /**
   * Create a TradeList with default parameters.
   **/
  public static TradeListBean createDefault()
  {
    TradeListBean value = new TradeListBean();
    // The default list holds exactly one default trade, and its trades flag is set.
    Trade trades = TradeBean.createDefault();
    value.addTrade(trades);

    value.setMessageRouting(MessageRoutingBean.createDefault());

    return value;
  }
}
