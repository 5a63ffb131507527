package com.ixvalio.messages.structures;

/**
 * Message interface for requesting a strategy list, keyed by codec type 347.
 */
public interface StrategyListRequest
    extends com.ixvalio.messages.Message
{

    /** Internal codec type. */
    public static final short StrategyListRequest_CODEC_TYPE = 347;

    /**
     * Narrows the return type so callers get a StrategyListRequest without casting.
     */
    public StrategyListRequest clone();




    /**
     * Check if a value was assigned to field <code>strLReqID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strLReqID</code>
     */
    public boolean isSetStrLReqID();

    /**
     * Return value for field <code>strLReqID</code>.
     *
     * @return value for field <code>strLReqID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.StrLReqID getStrLReqID();

    /**
     * Set the value for field <code>strLReqID</code>.
     *
     * @param strLReqID value for the field
     */
    public void setStrLReqID(com.ixvalio.messages.fields.StrLReqID strLReqID);



    /**
     * Check if a value was assigned to field <code>requestType</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>requestType</code>
     */
    public boolean isSetRequestType();

    /**
     * Return value for field <code>requestType</code>.
     *
     * @return value for field <code>requestType</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.StrategyListRequestType getRequestType();

    /**
     * Set the value for field <code>requestType</code>.
     *
     * @param requestType value for the field
     */
    public void setRequestType(com.ixvalio.messages.fields.StrategyListRequestType requestType);



    /**
     * Check if a value was assigned to field <code>query</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>query</code>
     */
    public boolean isSetQuery();

    /**
     * Return value for field <code>query</code>.
     *
     * @return value for field <code>query</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.Query getQuery();

    /**
     * Set the value for field <code>query</code>.
     *
     * @param query value for the field
     */
    public void setQuery(com.ixvalio.messages.fields.Query query);



    /**
     * Check if a value was assigned to field <code>userID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>userID</code>
     */
    public boolean isSetUserID();

    /**
     * Return value for field <code>userID</code>.
     *
     * @return value for field <code>userID</code> or <code>null</code> if no value is assigned.
     */
    public com.ixvalio.messages.fields.UserID getUserID();

    /**
     * Set the value for field <code>userID</code>.
     *
     * @param userID value for the field
     */
    public void setUserID(com.ixvalio.messages.fields.UserID userID);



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
     * Check if a value was assigned to field <code>partitionName</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>partitionName</code>
     */
    public boolean isSetPartitionName();

    /**
     * Return value for field <code>partitionName</code>.
     *
     * @return value for field <code>partitionName</code> or <code>null</code> if no value is assigned.
     */
    public java.lang.String getPartitionName();

    /**
     * Set the value for field <code>partitionName</code>.
     *
     * @param partitionName value for the field
     */
    public void setPartitionName(java.lang.String partitionName);



    /**
     * Check if a value was assigned to field <code>fetchVersions</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>fetchVersions</code>
     */
    public boolean isSetFetchVersions();

    /**
     * Return value for field <code>fetchVersions</code>.
     *
     * @return value for field <code>fetchVersions</code>
     */
    public boolean getFetchVersions();

    /**
     * Set the value for field <code>fetchVersions</code>.
     *
     * @param fetchVersions value for the field
     */
    public void setFetchVersions(boolean fetchVersions);

}
