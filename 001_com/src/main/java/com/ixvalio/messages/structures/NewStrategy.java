package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.UserID;

/**
 * Represents a new user defined strategy request
 */
public interface NewStrategy extends Message 
{
    /**
     * Codec type for this message. NewStrategyBean.getCodecType returns it.
     */
    short NewStrategy_CODEC_TYPE = 338;

    /**
     * Narrows the return type so callers get a NewStrategy without a cast.
     */
    @Override
    NewStrategy clone();

    /**
     * Returns true if the clientStrategyID field has been set, false otherwise.
     * @return A boolean indicating that clientStrategyID field has been set.
     */
    boolean isSetClientStrategyID();

    /**
     * Returns an instance of the clientStrategyID field.
     * @return An instance of field clientStrategyID.
     */
    ClientStrategyID getClientStrategyID();

    /**
     * Specifies the clientStrategyID field in the message.
     * @param clientStrategyID A value for clientStrategyID field.
     */
    void setClientStrategyID(ClientStrategyID clientStrategyID);

    /**
     * Returns true if the operation field has been set, false otherwise.
     * @return A boolean indicating that operation field has been set.
     */
    boolean isSetOperation();

    /**
     * Returns an instance of the operation field.
     * @return An instance of field operation.
     */
    NewOperation getOperation();

    /**
     * Specifies the operation field in the message.
     * @param operation A value for operation field.
     */
    void setOperation(NewOperation operation);

    /**
     * Returns true if the ownerID field has been set, false otherwise.
     * @return A boolean indicating that ownerID field has been set.
     */
    boolean isSetOwnerID();

    /**
     * Returns an instance of the ownerID field.
     * @return An instance of field ownerID.
     */
    UserID getOwnerID();

    /**
     * Specifies the ownerID field in the message.
     * @param ownerID A value for ownerID field.
     */
    void setOwnerID(UserID ownerID);

    /**
     * Returns true if the client field has been set, false otherwise.
     * @return A boolean indicating that client field has been set.
     */
    boolean isSetClient();

    /**
     * Returns an instance of the client field.
     * @return An instance of field client.
     */
    UserID getClient();

    /**
     * Specifies the client field in the message.
     * @param client A value for client field.
     */
    void setClient(UserID client);
}
