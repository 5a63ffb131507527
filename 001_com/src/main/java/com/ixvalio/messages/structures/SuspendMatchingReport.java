package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.SuspendMatchingStatus;

/**
 * Report on the status of a suspend matching request.
 */
public interface SuspendMatchingReport
extends Message
{
    /**
     * This is the codec type used on the wire; it must remain unique among message types and
     * stable for already encoded data.
     */
    short SuspendMatchingReport_CODEC_TYPE = 278;
    
    /**
     * Create a deep copy of this instance.
     */
    SuspendMatchingReport clone();

    /** Is optional field set? */
    boolean isSetSuspendMatchingReqID();

    /**
     * Unique ID for SuspendMatchingRequest.
     *
     */
    SuspendMatchingReqID getSuspendMatchingReqID();

    /**
     * Unique ID for SuspendMatchingRequest.
     *
     */   
    void setSuspendMatchingReqID(SuspendMatchingReqID suspendMatchingReqID);

    

    /** Is optional field set? */
    boolean isSetStatus();

    /**
     * Status of Suspend Matching Request
     *
     */
    SuspendMatchingStatus getStatus();

    /**
     * Status of Suspend Matching Request
     *
     */   
    void setStatus(SuspendMatchingStatus status);

    

    /** Is optional field set? */
    boolean isSetReason();

    /**
     * Reason for SuspendMatchingReport
     *
     */
    java.lang.String getReason();

    /**
     * Reason for SuspendMatchingReport
     *
     */   
    void setReason( java.lang.String reason);

    
}
