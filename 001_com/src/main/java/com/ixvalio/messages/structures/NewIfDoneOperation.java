/*
 * Describes an operation that is itself a NewOperation and holds two further NewOperation values,
 * a condition and a consequence, each with isSet, get and set methods.
 */
package com.ixvalio.messages.structures;

public interface NewIfDoneOperation extends com.ixvalio.messages.structures.NewOperation{
  public static short NewIfDoneOperation_CODEC_TYPE = 336;

  NewIfDoneOperation clone();

  boolean isSetCondition();
  NewOperation getCondition();
  void setCondition(final NewOperation condition);

  boolean isSetConsequence();
  NewOperation getConsequence();
  void setConsequence(final NewOperation consequence);
}
