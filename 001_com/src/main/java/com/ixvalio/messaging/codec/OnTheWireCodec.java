package com.ixvalio.messaging.codec;

import com.ixvalio.messages.Message;

/**
 * OnTheWire codec interface. It can be used for both encode and decode message
 * for arbitrary protocols.
 */
public interface OnTheWireCodec<A extends Message, B, C, D> {

  /**
   * Method used to encode message
   */
  public B encode(A message, D context);

  /**
   * Method used to decode message
   */
  public A decode(C message, D context);

  /**
   * Whether this codec can handle the message in the given context.
   */
  public boolean isSupported(A message, D context);

  /**
   * Whether the encoded message must go through a reliable channel.
   */
  public boolean isReliabilityRequired(A message, D context);
}
