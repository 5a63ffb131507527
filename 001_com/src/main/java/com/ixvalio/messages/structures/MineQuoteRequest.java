package com.ixvalio.messages.structures;

public interface MineQuoteRequest
    extends QuoterMessage
{

    /** The codec type of the MineQuoteRequest structure. */
    short MineQuoteRequest_CODEC_TYPE = 79;


    /**
     * The narrowed return type lets callers clone without a cast.
     */
    MineQuoteRequest clone();

} // MineQuoteRequest
