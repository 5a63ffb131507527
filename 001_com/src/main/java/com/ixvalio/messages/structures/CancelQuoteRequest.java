package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;

/**
 * Cancels an earlier quote request, referenced by its ClientRFQID. Text and force-destroy are
 * optional.
 */
public interface CancelQuoteRequest extends RequesterMessage{
  CancelQuoteRequest clone();
  /**
   * Codec type of this message.
   */
  public static final short CancelQuoteRequest_CODEC_TYPE = 75;

  boolean isSetOrigClientRFQID();

  /**
    * <p><i>Original comments: </i><p> ClientRFQID of the original quote request that we want to cancel.</p>
    */
  ClientRFQID getOrigClientRFQID();

  /**
    * <p><i>Original comments: </i><p> ClientRFQID of the original quote request that we want to cancel.</p>
    */
  void setOrigClientRFQID(ClientRFQID origClientRFQID);

  boolean isSetText();

  String getText();

  void setText(String text);

  /**
   * Presence flag for forceDestroy, because a boolean getter cannot tell false apart from never
   * set.
   */
  boolean isSetForceDestroy();

  boolean getForceDestroy();

  void setForceDestroy(boolean forceDestroy);
}
