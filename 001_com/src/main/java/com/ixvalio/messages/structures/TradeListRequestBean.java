package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeListRequestType;

/**
 * Implementation of TradeListRequest structure
 **/
public class TradeListRequestBean extends AbstractStructure implements TradeListRequest
{
  private static final long serialVersionUID = 10275539472837495L;
  protected boolean isSetTLReqID;

  @Override
  public TradeListRequestBean clone()
  {
    // The clone is shallow apart from messageRouting; tLReqID, requestType and query end up shared
    // with the original.
    TradeListRequestBean cloned = (TradeListRequestBean) super.clone();
    // Do not clone fields which have default values
    if(tLReqID != null)
    {
      // Each setter raises the field's set flag on the clone, so a field that was set to null is
      // reported as unset on the copy.
      cloned.setTLReqID(tLReqID);
    }
    if(requestType != null)
    {
      cloned.setRequestType(requestType);
    }
    if(query != null)
    {
      cloned.setQuery(query);
    }
    // Boolean fields are copied only when they were set, so their set flags carry over unchanged.
    if(isSetFetchUser)
    {
      cloned.setFetchUser(fetchUser);
    }
    if(isSetFetchInstrument)
    {
      cloned.setFetchInstrument(fetchInstrument);
    }
    if(isSetFetchVersions)
    {
      cloned.setFetchVersions(fetchVersions);
    }
    if(messageRouting != null)
    {
      // messageRouting is the only field that gets deep-copied.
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
    if(!(obj instanceof TradeListRequest))
    {
      return false;
    }
    final TradeListRequest other = (TradeListRequest) obj;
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
    // It is possible that both requestType and other.getRequestType() are null
    if (requestType == null)  // Here one of the values is null
    {
      if (other.getRequestType() != null)
      {
        return false;
      }
    }
    else if (!requestType.equals(other.getRequestType()))
    {
      return false;
    }
    // It is possible that both query and other.getQuery() are null
    if (query == null)  // Here one of the values is null
    {
      if (other.getQuery() != null)
      {
        return false;
      }
    }
    else if (!query.equals(other.getQuery()))
    {
      return false;
    }
    // Both the set flag and the value must match: an unset false differs from an explicit false.
    if (isSetFetchUser != other.isSetFetchUser())
    {
      return false;
    }
    if (fetchUser != other.getFetchUser())
    {
      return false;
    }
    if (isSetFetchInstrument != other.isSetFetchInstrument())
    {
      return false;
    }
    if (fetchInstrument != other.getFetchInstrument())
    {
      return false;
    }
    if (isSetFetchVersions != other.isSetFetchVersions())
    {
      return false;
    }
    if (fetchVersions != other.getFetchVersions())
    {
      return false;
    }
    // The lazy getter makes an absent routing equal to a default one, and it may create that
    // default on this bean.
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
    // Adding the hashes makes the result independent of field order; the set flags are not
    // included.
    result += super.hashCode();
    // It is possible that tLReqID is null
    if (tLReqID != null)
    {
      result += tLReqID.hashCode();
    }
    // It is possible that requestType is null
    if (requestType != null)
    {
      result += requestType.hashCode();
    }
    // It is possible that query is null
    if (query != null)
    {
      result += query.hashCode();
    }
    // Each true boolean adds 1, so, for example, fetchUser=true alone hashes the same as
    // fetchVersions=true alone.
    result += fetchUser ? 1 : 0;
    result += fetchInstrument ? 1 : 0;
    result += fetchVersions ? 1 : 0;
    // It is possible that messageRouting is null
    if (messageRouting != null)
    {
      // The raw field is read here, so an unset routing contributes 0 even though equals treats it
      // as a default routing.
      result += messageRouting.hashCode();
    }

    return result;
  }

  @Override
  public String toString()
  {
    return TradeListRequestBean.toString(this);
  }

  /**
   * This method produces a String representation of a TradeListRequest.
   * @param value
   * @return formated TradeListRequest representation
   */
  public static String toString(final TradeListRequest value)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(value.getClass().getSimpleName());
    sb.append('|');

    // The flag comes before messageRouting, which is always printed, so every later field gets a
    // leading ", ".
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
    // Reading the routing through the getter may create a default routing on the value being
    // printed.
    sb.append(value.getMessageRouting());

    // Only fields whose set flag is raised are printed, whatever their values.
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
    if(value.isSetRequestType())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("requestType");
      sb.append(": ");
      sb.append(value.getRequestType());
    }
    if(value.isSetQuery())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("query");
      sb.append(": ");
      sb.append(value.getQuery());
    }
    if(value.isSetFetchUser())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("fetchUser");
      sb.append(": ");
      sb.append(value.getFetchUser());
    }
    if(value.isSetFetchInstrument())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("fetchInstrument");
      sb.append(": ");
      sb.append(value.getFetchInstrument());
    }
    if(value.isSetFetchVersions())
    {
      if(!first)
      {
        sb.append(", ");
      }
      else
      {
        first = false;
      }
      sb.append("fetchVersions");
      sb.append(": ");
      sb.append(value.getFetchVersions());
    }
    // Custom fields go after the named fields, just before the closing bracket.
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
  protected boolean isSetRequestType;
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

  /** Indicates whether field requestType has been set **/
  @Override
  public boolean isSetRequestType()
  {
    return isSetRequestType;
  }

  /** Field requestType **/
  protected TradeListRequestType requestType = null;
  protected boolean isSetQuery;
  /**
   * Get field requestType.
   * @return trade request query type
   **/
  @Override
  public TradeListRequestType getRequestType()
  {
    return requestType;
  }

  /**
   * Set field requestType to a new value.
   * @param requestType trade request query type
   **/
  @Override
  public void setRequestType(final TradeListRequestType requestType)
  {
    this.requestType = requestType;
    this.isSetRequestType = true;
  }

  /** Indicates whether field query has been set **/
  @Override
  public boolean isSetQuery()
  {
    return isSetQuery;
  }

  /** Field query **/
  protected Query query = null;
  protected boolean isSetFetchUser;
  /**
   * Get field query.
   * @return trade request query
   **/
  @Override
  public Query getQuery()
  {
    return query;
  }

  /**
   * Set field query to a new value.
   * @param query trade request query
   **/
  @Override
  public void setQuery(final Query query)
  {
    this.query = query;
    this.isSetQuery = true;
  }

  /** Indicates whether field fetchUser has been set **/
  @Override
  public boolean isSetFetchUser()
  {
    return isSetFetchUser;
  }

  /** Field fetchUser **/
  protected boolean fetchUser = false;
  protected boolean isSetFetchInstrument;
  /**
   * Get field fetchUser.
   * @return fetch user return switch
   **/
  @Override
  public boolean getFetchUser()
  {
    return fetchUser;
  }

  /**
   * Set field fetchUser to a new value.
   * @param fetchUser fetch user return switch
   **/
  @Override
  public void setFetchUser(final boolean fetchUser)
  {
    this.fetchUser = fetchUser;
    this.isSetFetchUser = true;
  }

  /** Indicates whether field fetchInstrument has been set **/
  @Override
  public boolean isSetFetchInstrument()
  {
    return isSetFetchInstrument;
  }

  /** Field fetchInstrument **/
  protected boolean fetchInstrument = false;
  protected boolean isSetFetchVersions;
  /**
   * Get field fetchInstrument.
   * @return fetch instrument return switch
   **/
  @Override
  public boolean getFetchInstrument()
  {
    return fetchInstrument;
  }

  /**
   * Set field fetchInstrument to a new value.
   * @param fetchInstrument fetch instrument return switch
   **/
  @Override
  public void setFetchInstrument(final boolean fetchInstrument)
  {
    this.fetchInstrument = fetchInstrument;
    this.isSetFetchInstrument = true;
  }

  /** Indicates whether field fetchVersions has been set **/
  @Override
  public boolean isSetFetchVersions()
  {
    return isSetFetchVersions;
  }

  /** Field fetchVersions **/
  protected boolean fetchVersions = false;
  /**
   * Get field fetchVersions.
   * @return fetch trade versions return switch
   **/
  @Override
  public boolean getFetchVersions()
  {
    return fetchVersions;
  }

  /**
   * Set field fetchVersions to a new value.
   * @param fetchVersions fetch trade versions return switch
   **/
  @Override
  public void setFetchVersions(final boolean fetchVersions)
  {
    this.fetchVersions = fetchVersions;
    this.isSetFetchVersions = true;
  }

  /** Indicates whether field messageRouting has been set **/
  @Override
  public boolean isSetMessageRouting()
  {
    // Always true, since getMessageRouting() never returns null.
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
    return TradeListRequest.TradeListRequest_CODEC_TYPE;
  }

  /**
   * Create a TradeListRequest with default parameters.
   **/
  public static TradeListRequestBean createDefault()
  {
    TradeListRequestBean value = new TradeListRequestBean();
    // Only messageRouting is filled in; every other field stays unset.
    value.setMessageRouting(MessageRoutingBean.createDefault());

    return value;
  }
}
