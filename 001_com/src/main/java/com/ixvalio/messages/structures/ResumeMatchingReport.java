/*
 * Declares a report message carrying a ResumeMatchingReqID, a ResumeMatchingStatus and a reason
 * string, each as an isSet, get and set triplet; 282 is its codec identifier.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.ResumeMatchingStatus;

public interface ResumeMatchingReport extends Message {

    /**
     * Codec identifier for ResumeMatchingReport messages.
     */
    short ResumeMatchingReport_CODEC_TYPE = 282;

    /**
     * The covariant return lets a copy be used without a cast.
     */
    public ResumeMatchingReport clone();


    public boolean isSetResumeMatchingReqID();

    public ResumeMatchingReqID getResumeMatchingReqID();

    public void setResumeMatchingReqID(ResumeMatchingReqID resumeMatchingReqID);


    public boolean isSetStatus();

    public ResumeMatchingStatus getStatus();

    public void setStatus(ResumeMatchingStatus status);


    public boolean isSetReason();

    public String getReason();

    public void setReason(String reason);



}
