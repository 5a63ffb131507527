package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

/**
 * QuoteRequest message sent by a requester
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface QuoteRequest extends RequesterMessage {
    /**
     * Magic number for quoteRequest getCodecType() method
     */
    short QuoteRequest_CODEC_TYPE = 73;

    /**
     * Narrows the return type so callers get a QuoteRequest back without a cast. Each optional
     * field below comes as an isSet/get/set triple. The isSet flag is tracked apart from the
     * value, so "set to null" and "never set" can be told apart. In QuoteRequestBean any setter
     * call marks the field as set, even when the argument is null, and nothing shown clears the
     * flag again. The getters return null for a field that was never set. Code that reads a field
     * should check isSet first when that difference matters, for example when building toString
     * output.
     */
    @Override
    QuoteRequest clone();

    /**
     * Checks 'proposedBid' optional field
     *
     * @return true if 'proposedBid' is set, otherwise false
     */
    boolean isSetProposedBid();

    /**
     * Getter for field
     * @return Getter for 'proposedBid' optional field
     */
    MarketDataEntry getProposedBid();

    /**
     * Setter for 'proposedBid' optional field
     *
     * @param proposedBid MarketDataEntry structure of the proposed bid
     */
    void setProposedBid(MarketDataEntry proposedBid);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'proposedOffer' optional field
     *
     * @return true if 'proposedOffer' is set, otherwise false
     */
    boolean isSetProposedOffer();

    /**
     * Getter for field
     * @return Getter for 'proposedOffer' optional field
     */
    MarketDataEntry getProposedOffer();

    /**
     * Setter for 'proposedOffer' optional field
     *
     * @param proposedOffer MarketDataEntry structure of the proposed offer
     */
    void setProposedOffer(MarketDataEntry proposedOffer);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'comments' optional field
     *
     * @return true if 'comments' is set, otherwise false
     */
    boolean isSetComments();

    /**
     * Getter for field
     * @return Getter for 'comments' optional field
     */
    String getComments();

    /**
     * Setter for 'comments' optional field
     *
     * @param comments string containing the free text.
     */
    void setComments(String comments);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'timeOut' optional field
     *
     * @return true if 'timeOut' is set, otherwise false
     */
    boolean isSetTimeOut();

    /**
     * Getter for field
     * @return Getter for 'timeOut' optional field
     */
    TimeOut getTimeOut();

    /**
     * Setter for 'timeOut' optional field
     *
     * @param timeOut TimeOut
     */
    void setTimeOut(TimeOut timeOut);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'proposedPriceTimeOut' optional field
     *
     * @return true if 'proposedPriceTimeOut' is set, otherwise false
     */
    boolean isSetProposedPriceTimeOut();

    /**
     * Getter for field
     * @return Getter for 'proposedPriceTimeOut' optional field
     */
    TimeOut getProposedPriceTimeOut();

    /**
     * Setter for 'proposedPriceTimeOut' optional field
     *
     * @param proposedPriceTimeOut TimeOut
     */
    void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'marketDepth' optional field
     *
     * @return true if 'marketDepth' is set, otherwise false
     */
    boolean isSetMarketDepth();

    /**
     * Getter for field
     * @return Getter for 'marketDepth' optional field
     */
    MarketDepth getMarketDepth();

    /**
     * Setter for 'marketDepth' optional field
     *
     * @param marketDepth MarketDepth structure
     */
    void setMarketDepth(MarketDepth marketDepth);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'channelName' optional field
     *
     * @return true if 'channelName' is set, otherwise false
     */
    boolean isSetChannelName();

    /**
     * Getter for field
     * @return Getter for 'channelName' optional field
     */
    String getChannelName();

    /**
     * Setter for 'channelName' optional field
     *
     * @param channelName ChannelName
     */
    void setChannelName(String channelName);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'endPointType' optional field
     *
     * @return true if 'endPointType' is set, otherwise false
     */
    boolean isSetEndPointType();

    /**
     * Getter for field
     * @return Getter for 'endPointType' optional field
     */
    EndPointType getEndPointType();

    /**
     * Setter for 'endPointType' optional field
     *
     * @param endPointType EndPointType
     */
    void setEndPointType(EndPointType endPointType);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'execAuthority' optional field
     *
     * @return true if 'execAuthority' is set, otherwise false
     */
    boolean isSetExecAuthority();

    /**
     * Getter for field
     * @return Getter for 'execAuthority' optional field
     */
    UserID getExecAuthority();

    /**
     * Setter for 'execAuthority' optional field
     *
     * @param execAuthority UserID
     */
    void setExecAuthority(UserID execAuthority);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'distrib' optional field
     *
     * @return true if 'distrib' is set, otherwise false
     */
    boolean isSetDistrib();

    /**
     * Getter for field
     * @return Getter for 'distrib' optional field
     */
    Distrib getDistrib();

    /**
     * Setter for 'distrib' optional field
     *
     * @param distrib Distrib
     */
    void setDistrib(Distrib distrib);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'orchestrationParentID' optional field
     *
     * @return true if 'orchestrationParentID' is set, otherwise false
     */
    boolean isSetOrchestrationParentID();

    /**
     * Getter for field
     * @return Getter for 'orchestrationParentID' optional field
     */
     NegoID getOrchestrationParentID();

    /**
     * Setter for 'orchestrationParentID' optional field
     *
     * @param orchestrationParentID NegoID
     */
    void setOrchestrationParentID(NegoID orchestrationParentID);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'orchestrationInformation' optional field
     *
     * @return true if 'orchestrationInformation' is set, otherwise false
     */
    boolean isSetOrchestrationInformation();

    /**
     * Getter for field
     * @return Getter for 'orchestrationInformation' optional field
     */
    OrchestrationInformation getOrchestrationInformation();

    /**
     * Setter for 'orchestrationInformation' optional field
     *
     * @param orchestrationInformation OrchestrationInformation structure
     */
    void setOrchestrationInformation(OrchestrationInformation orchestrationInformation);

}
