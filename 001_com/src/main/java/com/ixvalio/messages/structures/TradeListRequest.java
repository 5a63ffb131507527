package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeListRequestType;

/**
 * A request for list of trades.
 **/
public interface TradeListRequest extends Message
{
  /**
   * Codec type returned by TradeListRequestBean.getCodecType(); it has to differ from the other
   * message codec types, such as 49 for trade lists and 81 for quote requests.
   */
  short TradeListRequest_CODEC_TYPE = 48;

  @Override
  TradeListRequest clone();
  
  
  /** Indicates whether field tLReqID has been set **/
  public boolean isSetTLReqID();

  /**
   * Get field tLReqID.
   * @return TL request ID
   **/
  public TLReqID getTLReqID();

  /** Indicates whether field requestType has been set **/
  public boolean isSetRequestType();

  /**
   * Get field requestType.
   * @return trade request query type
   **/
  public TradeListRequestType getRequestType();

  /** Indicates whether field query has been set **/
  public boolean isSetQuery();

  /**
   * Get field query.
   * @return trade request query
   **/
  public Query getQuery();

  /** Indicates whether field fetchUser has been set **/
  public boolean isSetFetchUser();

  /**
   * Get field fetchUser.
   * @return fetch user return switch
   **/
  public boolean getFetchUser();

  /** Indicates whether field fetchInstrument has been set **/
  public boolean isSetFetchInstrument();
  
  /**
   * Get field fetchInstrument.
   * @return fetch instrument return switch
   **/
  public boolean getFetchInstrument();

  /** Indicates whether field fetchVersions has been set **/
  public boolean isSetFetchVersions();
  
  /**
   * Get field fetchVersions.
   * @return fetch trade versions return switch
   **/
  public boolean getFetchVersions();

  /**
   * Set field tLReqID to a new value.
   * @param tLReqID TL request ID
   **/
  public void setTLReqID(TLReqID tLReqID);

  /**
   * Set field requestType to a new value.
   * @param requestType trade request query type
   **/
  public void setRequestType(TradeListRequestType requestType);

  /**
   * Set field query to a new value.
   * @param query trade request query
   **/
  public void setQuery(Query query);

  /**
   * Set field fetchUser to a new value.
   * @param fetchUser fetch user return switch
   **/
  public void setFetchUser(boolean fetchUser);

  /**
   * Set field fetchInstrument to a new value.
   * @param fetchInstrument fetch instrument return switch
   **/
  public void setFetchInstrument(boolean fetchInstrument);

  /**
   * Set field fetchVersions to a new value.
   * @param fetchVersions fetch trade versions return switch
   **/
  public void setFetchVersions(boolean fetchVersions);
}
