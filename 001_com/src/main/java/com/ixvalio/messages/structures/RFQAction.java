package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.RFQActionID;

/**
 * Action on a request for quote, carrying an action id, a free-text type and the RFQ structure it
 * applies to.
 */
public interface RFQAction extends SecurityMessage
{
    public RFQAction clone();

    /**
     * Codec type used to tell this message apart on the wire; it must not be shared with any other
     * message type.
     */
    public static final short RFQAction_CODEC_TYPE = (short)0x013e;

    boolean isSetRFQActionID();

    /**
     * Gets the rFQActionID field */
    RFQActionID getRFQActionID();

    /**
     * Sets the rFQActionID field */
    void setRFQActionID(RFQActionID rFQActionID);

    /**
     * Reports whether setType has been called; type is a plain String, so the interface places no
     * limit on its values.
     */
    boolean isSetType();

    String getType();

    /**
     * Sets the type field */
    void setType(String type);

    boolean isSetRequestForQuote();

    /**
     * [Request For Quote Structure]<br>
     */
    RequestForQuote getRequestForQuote();

    /**
     * Sets the requestForQuote field 
     * [Request For Quote Structure]<br>
     */
    void setRequestForQuote(RequestForQuote requestForQuote);

}
