/*
 * Declares a batch message that pairs a ResumeMatchingReqID and a BatchReqID with a Query and a
 * reason string, each exposed as an isSet, get and set triplet. Its codec identifier is 281, next
 * to the 282 used by ResumeMatchingReport.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.ResumeMatchingReqID;

public interface ResumeMatchingRequestBatch extends Message {

    /**
     * Codec identifier for ResumeMatchingRequestBatch messages.
     */
    short ResumeMatchingRequestBatch_CODEC_TYPE = 281;

    /**
     * The covariant return gives callers a ResumeMatchingRequestBatch copy without a cast.
     */
    public ResumeMatchingRequestBatch clone();


    public boolean isSetResumeMatchingReqID();

    public ResumeMatchingReqID getResumeMatchingReqID();

    public void setResumeMatchingReqID(ResumeMatchingReqID resumeMatchingReqID);


    public boolean isSetQuery();

    public Query getQuery();

    public void setQuery(Query query);


    public boolean isSetReason();

    public String getReason();

    public void setReason(String reason);


    public boolean isSetBatchReqID();

    public BatchReqID getBatchReqID();

    public void setBatchReqID(BatchReqID batchReqID);



}
