package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SuspendMatchingReqID;

/**
 * Request, as part of a batch, to suspend order matching.
 */
public interface SuspendMatchingRequestBatch
extends Message
{
    /**
     * This is the codec type used on the wire; it must remain unique among message types and
     * stable for already encoded data.
     */
    short SuspendMatchingRequestBatch_CODEC_TYPE = 277;
    
    /**
     * Create a deep copy of this instance.
     */
    SuspendMatchingRequestBatch clone();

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
    boolean isSetQuery();

    /**
     * Query identifying the orders
     *
     */
    Query getQuery();

    /**
     * Query identifying the orders
     *
     */   
    void setQuery(Query query);

    

    /** Is optional field set? */
    boolean isSetReason();

    /**
     * Reason to suspend order matching 
     *
     */
    java.lang.String getReason();

    /**
     * Reason to suspend order matching 
     *
     */   
    void setReason( java.lang.String reason);

    

    /** Is optional field set? */
    boolean isSetNotification();

    /**
     * Boolean. (true - subscribe to SuspendMatchingRequestAck and/or
 SuspendMatchingReport for a given SuspendMatchingReqID.
 False – Unsubscribe for specified ID.
 Required if NotificationType = Updates.)

     *
     */
    boolean getNotification();

    /**
     * Boolean. (true - subscribe to SuspendMatchingRequestAck and/or
 SuspendMatchingReport for a given SuspendMatchingReqID.
 False – Unsubscribe for specified ID.
 Required if NotificationType = Updates.)

     *
     */   
    void setNotification(boolean notification);

    

    /** Is optional field set? */
    boolean isSetBatchReqID();

    /**
     * The batch grouping for a batch of SuspendMatchingRequests
     *
     */
    BatchReqID getBatchReqID();

    /**
     * The batch grouping for a batch of SuspendMatchingRequests
     *
     */   
    void setBatchReqID(BatchReqID batchReqID);

    
}
