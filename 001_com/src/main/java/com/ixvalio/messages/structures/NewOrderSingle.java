/*
 * A NewOrder sent as a SecurityMessage, with its own codec type.
 */
package com.ixvalio.messages.structures;

public interface NewOrderSingle extends SecurityMessage, NewOrder
{
    short NewOrderSingle_CODEC_TYPE = 61;
    
    @Override
    NewOrderSingle clone();
}
