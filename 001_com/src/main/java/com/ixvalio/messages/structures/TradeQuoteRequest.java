package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.Side;

/**
 * A quote request for a Trade.
 **/
public interface TradeQuoteRequest extends QuoterMessage
{
  /**
   * Codec type identifying this message kind; it has to stay distinct from the other structures'
   * codec types.
   */
  short TradeQuoteRequest_CODEC_TYPE = 81;

  @Override
  TradeQuoteRequest clone();

  /** Indicates whether field side has been set **/
  public boolean isSetSide();

  /**
   * Get field side.
   * @return side
   **/
  public Side getSide();

  /**
   * Set field side to a new value.
   * @param side side
   **/
  public void setSide(Side side);
}
