/*
 * Declares a quoter message subtype that adds only a codec type and a typed clone.
 */
package com.ixvalio.messages.structures;

public interface AcceptQuoteRequest extends QuoterMessage {

    public short AcceptQuoteRequest_CODEC_TYPE = 78;

    public AcceptQuoteRequest clone();

}
