package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.AdministrativeMessageID;

/**
 * AdministrativeMessage structure.
 */
public interface AdministrativeMessage extends Message {

    /**
     * Wire type code returned by AdministrativeMessageBean.getCodecType.
     */
    public short AdministrativeMessage_CODEC_TYPE = 240;

    public AdministrativeMessage clone();

    /**
     * Reports whether setAdministrativeMessageID was called, independent of the value.
     */
    public boolean isSetAdministrativeMessageID();

    /**
     * Unique identifier for AdministrativeMessage as assigned by the client.
     */
    public AdministrativeMessageID getAdministrativeMessageID();

    /**
     * Unique identifier for AdministrativeMessage as assigned by the client.
     */
    public void setAdministrativeMessageID(AdministrativeMessageID value);

    /**
     * Reports whether setAction was called. The action text itself is free-form and its meaning is
     * up to the server.
     */
    public boolean isSetAction();

    /**
     * Action to be performed by the server. The content of this field is specific to the server implementation.
     * For example COM server supports these actions:<br/>
     * GetStrategies<br/>
     * GetStrategy<br/>
     * CreateStrategy<br/>
     * DeleteStrategy<br/>
     * StartStrategy<br/>
     * StopStrategy<br/>
     */
    public String getAction();

    /**
     * Action to be performed by the server. The content of this field is specific to the server implementation.
     * For example COM server supports these actions:<br/>
     * GetStrategies<br/>
     * GetStrategy<br/>
     * CreateStrategy<br/>
     * DeleteStrategy<br/>
     * StartStrategy<br/>
     * StopStrategy<br/>
     */
    public void setAction(String value);

}
