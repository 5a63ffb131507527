/*
 * A NewOrder usable as a NewOperation, carrying security-related structure fields.
 */
package com.ixvalio.messages.structures;

public interface NewOrderOperation extends SecurityRelatedStructure, NewOperation, NewOrder
{
    short NewOrderOperation_CODEC_TYPE = 337;
    
    @Override
    NewOrderOperation clone();
}
