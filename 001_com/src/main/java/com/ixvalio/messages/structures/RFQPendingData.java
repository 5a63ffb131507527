package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.TimeOut;

/**
 * Contract for the pending part of an RFQ's failover state. Each field has an isSet query, a
 * getter and a setter.
 */
public interface RFQPendingData extends StructureInterface {

    /**
     * Codec type constant for this structure.
     */
    public static final short RFQPendingData_CODEC_TYPE = 287;

    /**
     * Provides a clone of the structure.
     *
     * @return Cloned structure.
     */
    public RFQPendingData clone();

    /**
     * Indicates if field proposedBid is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetProposedBid();

    /**
     * Returns the current value of field proposedBid, might be {@code null}.
     *
     * @return Value of field proposedBid.
     */
    public MarketDataEntry getProposedBid();

    /**
     * Sets the proposed bid.
     *
     * @param proposedBid
     *            New value of field proposedBid.
     */
    public void setProposedBid(MarketDataEntry proposedBid);

    /**
     * Indicates if field proposedOffer is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetProposedOffer();

    /**
     * Returns the current value of field proposedOffer, might be {@code null}.
     *
     * @return Value of field proposedOffer.
     */
    public MarketDataEntry getProposedOffer();

    /**
     * Sets the proposed offer.
     *
     * @param proposedOffer
     *            New value of field proposedOffer.
     */
    public void setProposedOffer(MarketDataEntry proposedOffer);

    /**
     * Indicates if field comments is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetComments();

    /**
     * Returns the current value of field comments, might be {@code null}.
     *
     * @return Value of field comments.
     */
    public String getComments();

    /**
     * Sets the comments.
     *
     * @param comments
     *            New value of field comments.
     */
    public void setComments(String comments);

    /**
     * Indicates if field timeOut is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetTimeOut();

    /**
     * Returns the current value of field timeOut, might be {@code null}.
     *
     * @return Value of field timeOut.
     */
    public TimeOut getTimeOut();

    /**
     * Sets the time out.
     *
     * @param timeOut
     *            New value of field timeOut.
     */
    public void setTimeOut(TimeOut timeOut);

    /**
     * Indicates if field proposedPriceTimeOut is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetProposedPriceTimeOut();

    /**
     * Returns the current value of field proposedPriceTimeOut, might be {@code null}.
     *
     * @return Value of field proposedPriceTimeOut.
     */
    public TimeOut getProposedPriceTimeOut();

    /**
     * Sets the proposed price time out.
     *
     * @param proposedPriceTimeOut
     *            New value of field proposedPriceTimeOut.
     */
    public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut);

    /**
     * Indicates if field clientRFQID is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetClientRFQID();

    /**
     * Returns the current value of field clientRFQID, might be {@code null}.
     *
     * @return Value of field clientRFQID.
     */
    public ClientRFQID getClientRFQID();

    /**
     * Sets the client RFQ identifier.
     *
     * @param clientRFQID
     *            New value of field clientRFQID.
     */
    public void setClientRFQID(ClientRFQID clientRFQID);

    /**
     * Indicates if field origClientRFQID is set.
     *
     * @return {@code true} if set {@code false} otherwise.
     */
    public boolean isSetOrigClientRFQID();

    /**
     * Returns the current value of field origClientRFQID, might be {@code null}.
     *
     * @return Value of field origClientRFQID.
     */
    public ClientRFQID getOrigClientRFQID();

    /**
     * Sets the original client RFQ identifier.
     *
     * @param origClientRFQID
     *            New value of field origClientRFQID.
     */
    public void setOrigClientRFQID(ClientRFQID origClientRFQID);
}
