/*
 * Declares a SpreadResponse subtype with its own codec type and a covariant clone.
 */
package com.ixvalio.messages.structures;

public interface SpreadResponseForMatching extends SpreadResponse
{

  public static final short SpreadResponseForMatching_CODEC_TYPE  = (short)328; // Codec unique identifier for SpreadResponseForMatching.

  SpreadResponseForMatching clone();
}
