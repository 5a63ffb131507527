/*
 * Declares a message holding one MessageElement body with isSet, get and set access, tagged with
 * codec type 96.
 */
package com.ixvalio.messages.structures;

public interface CustomMessage extends com.ixvalio.messages.Message {

    public static final short CustomMessage_CODEC_TYPE = 96;

    public CustomMessage clone();

    public boolean isSetBody();

    public com.ixvalio.messages.MessageElement getBody();

    public void setBody( com.ixvalio.messages.MessageElement body );

}
