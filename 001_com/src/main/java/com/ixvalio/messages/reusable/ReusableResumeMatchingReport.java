/*
 * Holds a resume-matching report as a mutable object that recycle can clear and that can then be
 * filled again. The report carries a request ID, a status, a reason and message routing. Each
 * field is paired with a private flag that its setter turns on, so a field set to null still
 * counts as set; recycle resets both the value and the flag. Routing is built on demand by its
 * getter. toString always prints routing, prints the other fields only when their flags are set,
 * and ends with the custom-field text from the base class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.ResumeMatchingReport;

/**
 * Reusable implementation of {@link ResumeMatchingReport}.
 *
 * @see ResumeMatchingReport
 */
public class ReusableResumeMatchingReport extends ReusableCustomField implements ResumeMatchingReport{
    /**
     * The value and its flag are kept apart: after setResumeMatchingReqID(null) the value is null
     * but the flag is true, so readers must ask isSetResumeMatchingReqID rather than test the
     * value for null.
     */
    private boolean isSetResumeMatchingReqID = false;
    protected ResumeMatchingReqID resumeMatchingReqID = null;
    private boolean isSetStatus = false;
    protected ResumeMatchingStatus status = null;
    private boolean isSetReason = false;
    protected String reason = null;
    private boolean isSetMessageRouting = false;
    /**
     * This field has no initializer, so it stays null until setMessageRouting is called or
     * getMessageRouting creates a bean.
     */
    protected MessageRouting messageRouting;

    /**
     * Clears every field and flag, messageRouting included.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetResumeMatchingReqID = false;
        resumeMatchingReqID = null;
        isSetStatus = false;
        status = null;
        isSetReason = false;
        reason = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetResumeMatchingReqID(){
        return isSetResumeMatchingReqID;
    }
    
    @Override
    public ResumeMatchingReqID getResumeMatchingReqID() {
        return resumeMatchingReqID;
    }

    @Override
    public void setResumeMatchingReqID(ResumeMatchingReqID value) {
        this.resumeMatchingReqID = value;
        this.isSetResumeMatchingReqID = true;
    }
    @Override
    public boolean isSetStatus(){
        return isSetStatus;
    }
    
    @Override
    public ResumeMatchingStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(ResumeMatchingStatus value) {
        this.status = value;
        this.isSetStatus = true;
    }
    @Override
    public boolean isSetReason(){
        return isSetReason;
    }
    
    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String value) {
        this.reason = value;
        this.isSetReason = true;
    }

    @Override
    public boolean isSetMessageRouting(){
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // On the first read this creates an empty MessageRoutingBean without setting
        // isSetMessageRouting, so routing can exist while its flag stays false.
        if(messageRouting == null){
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting){
        this.messageRouting = messageRouting;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableResumeMatchingReport clone(){
        // Returns this same instance rather than a copy, so any change made through the result
        // also changes the original.
        return this;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableResumeMatchingReport reusableResumeMatchingReport)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableResumeMatchingReport.getClass().getSimpleName())
          .append('|');
        boolean first = true;
        if((!first)) sb.append(", ");
        // Routing is printed whatever its flag says. Because it is read through getMessageRouting,
        // printing a report that has no routing leaves a new empty bean stored in the field.
        sb.append("messageRouting").append(": ").append(reusableResumeMatchingReport.getMessageRouting());
        first = false;
        // The remaining fields appear only when flagged. For example, with only status set, the
        // text is [ReusableResumeMatchingReport|messageRouting: …, status: …] followed by the
        // custom-field text and the closing bracket.
        if(reusableResumeMatchingReport.isSetResumeMatchingReqID()){
            if((!first)) sb.append(", ");
            sb.append("resumeMatchingReqID").append(": ").append(reusableResumeMatchingReport.getResumeMatchingReqID());
            first = false;
        }
        if(reusableResumeMatchingReport.isSetStatus()){
            if((!first)) sb.append(", ");
            sb.append("status").append(": ").append(reusableResumeMatchingReport.getStatus());
            first = false;
        }
        if(reusableResumeMatchingReport.isSetReason()){
            if((!first)) sb.append(", ");
            sb.append("reason").append(": ").append(reusableResumeMatchingReport.getReason());
            first = false;
        }
        // The custom-field text goes straight after the last field and before the closing bracket;
        // its layout comes from customFieldsToString in the base class.
        sb.append(customFieldsToString(reusableResumeMatchingReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, which differs from the value returned by
        // each of the other classes here.
        return 282;
    }
}
