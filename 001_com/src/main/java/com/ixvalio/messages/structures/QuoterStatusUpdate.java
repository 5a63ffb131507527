package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientRFQID;

public interface QuoterStatusUpdate extends Message
{
    public QuoterStatusUpdate clone();

    /**
     * Codec type that QuoterStatusUpdateBean returns from getCodecType; it must stay unique among
     * message types.
     */
    public static final short QuoterStatusUpdate_CODEC_TYPE = (short)0x000a;

    boolean isSetClientRFQID();

    /**
     * Gets the clientRFQID field */
    ClientRFQID getClientRFQID();

    /**
     * Sets the clientRFQID field */
    void setClientRFQID(ClientRFQID clientRFQID);

    /**
     * Reports whether setDistrib has been called, which is not the same as distrib being non-null.
     */
    boolean isSetDistrib();

    Distrib getDistrib();

    /**
     * Sets the distrib field */
    void setDistrib(Distrib distrib);

}
