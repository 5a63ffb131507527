package com.ixvalio.messages.structures;

/**
 * Message interface for strategy reports, keyed by codec type 340.
 */
public interface StrategyReport
    extends com.ixvalio.messages.Message
{

    /** Internal codec type. */
    public static final short StrategyReport_CODEC_TYPE = 340;

    /**
     * Narrows the return type so callers get a StrategyReport without casting.
     */
    public StrategyReport clone();




    /**
     * Check if a value was assigned to field <code>clientStrategyID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>clientStrategyID</code>
     */
    public boolean isSetClientStrategyID();

    /**
     * Return value for field <code>clientStrategyID</code>.
     *
     * @return value for field <code>clientStrategyID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.ClientStrategyID getClientStrategyID();

    /**
     * Set the value for field <code>clientStrategyID</code>.
     *
     * @param clientStrategyID value for the field
     */
    public void setClientStrategyID(com.ixvalio.messages.fields.ClientStrategyID clientStrategyID);



    /**
     * Check if a value was assigned to field <code>strategyID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strategyID</code>
     */
    public boolean isSetStrategyID();

    /**
     * Return value for field <code>strategyID</code>.
     *
     * @return value for field <code>strategyID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.StrategyID getStrategyID();

    /**
     * Set the value for field <code>strategyID</code>.
     *
     * @param strategyID value for the field
     */
    public void setStrategyID(com.ixvalio.messages.fields.StrategyID strategyID);



    /**
     * Check if a value was assigned to field <code>strategyStatus</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strategyStatus</code>
     */
    public boolean isSetStrategyStatus();

    /**
     * Return value for field <code>strategyStatus</code>.
     *
     * @return value for field <code>strategyStatus</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.StrategyStatus getStrategyStatus();

    /**
     * Set the value for field <code>strategyStatus</code>.
     *
     * @param strategyStatus value for the field
     */
    public void setStrategyStatus(com.ixvalio.messages.fields.StrategyStatus strategyStatus);



    /**
     * Check if a value was assigned to field <code>strategyExecType</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strategyExecType</code>
     */
    public boolean isSetStrategyExecType();

    /**
     * Return value for field <code>strategyExecType</code>.
     *
     * @return value for field <code>strategyExecType</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.StrategyExecType getStrategyExecType();

    /**
     * Set the value for field <code>strategyExecType</code>.
     *
     * @param strategyExecType value for the field
     */
    public void setStrategyExecType(com.ixvalio.messages.fields.StrategyExecType strategyExecType);



    /**
     * Check if a value was assigned to field <code>reason</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>reason</code>
     */
    public boolean isSetReason();

    /**
     * Return value for field <code>reason</code>.
     *
     * @return value for field <code>reason</code> or <code>null</code> if no value is assigned.
     */
    public java.lang.String getReason();

    /**
     * Set the value for field <code>reason</code>.
     *
     * @param reason value for the field
     */
    public void setReason(java.lang.String reason);



    /**
     * Check if a value was assigned to field <code>lastOperatorID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>lastOperatorID</code>
     */
    public boolean isSetLastOperatorID();

    /**
     * Return value for field <code>lastOperatorID</code>.
     *
     * @return value for field <code>lastOperatorID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.UserID getLastOperatorID();

    /**
     * Set the value for field <code>lastOperatorID</code>.
     *
     * @param lastOperatorID value for the field
     */
    public void setLastOperatorID(com.ixvalio.messages.fields.UserID lastOperatorID);



    /**
     * Check if a value was assigned to field <code>timeStamp</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>timeStamp</code>
     */
    public boolean isSetTimeStamp();

    /**
     * Return value for field <code>timeStamp</code>.
     *
     * @return value for field <code>timeStamp</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.DateField getTimeStamp();

    /**
     * Set the value for field <code>timeStamp</code>.
     *
     * @param timeStamp value for the field
     */
    public void setTimeStamp(com.ixvalio.messages.fields.DateField timeStamp);



    /**
     * Check if a value was assigned to field <code>ownerID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>ownerID</code>
     */
    public boolean isSetOwnerID();

    /**
     * Return value for field <code>ownerID</code>.
     *
     * @return value for field <code>ownerID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.UserID getOwnerID();

    /**
     * Set the value for field <code>ownerID</code>.
     *
     * @param ownerID value for the field
     */
    public void setOwnerID(com.ixvalio.messages.fields.UserID ownerID);



    /**
     * Check if a value was assigned to field <code>orchestrationParentID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>orchestrationParentID</code>
     */
    public boolean isSetOrchestrationParentID();

    /**
     * Return value for field <code>orchestrationParentID</code>.
     *
     * @return value for field <code>orchestrationParentID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.NegoID getOrchestrationParentID();

    /**
     * Set the value for field <code>orchestrationParentID</code>.
     *
     * @param orchestrationParentID value for the field
     */
    public void setOrchestrationParentID(com.ixvalio.messages.fields.NegoID orchestrationParentID);



    /**
     * Check if a value was assigned to field <code>client</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>client</code>
     */
    public boolean isSetClient();

    /**
     * Return value for field <code>client</code>.
     *
     * @return value for field <code>client</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.UserID getClient();

    /**
     * Set the value for field <code>client</code>.
     *
     * @param client value for the field
     */
    public void setClient(com.ixvalio.messages.fields.UserID client);

}
