/*
 * Holds a batch request for resume matching as a mutable, recyclable object. The batch carries a
 * matching request ID, a query, a reason, a batch request ID and message routing. Every field has
 * its own set flag, which only that field's setter turns on, so one set call never changes another
 * field. Routing is created lazily on read. toString lists routing first, then only the flagged
 * fields in declaration order, then the base class's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;

/**
 * Reusable implementation of {@link ResumeMatchingRequestBatch}.
 *
 * @see ResumeMatchingRequestBatch
 */
public class ReusableResumeMatchingRequestBatch extends ReusableCustomField implements ResumeMatchingRequestBatch{
    /**
     * The flag, not the value, records whether a field was given: a field explicitly set to null
     * reads as set.
     */
    private boolean isSetResumeMatchingReqID = false;
    protected ResumeMatchingReqID resumeMatchingReqID = null;
    private boolean isSetQuery = false;
    protected Query query = null;
    private boolean isSetReason = false;
    protected String reason = null;
    private boolean isSetBatchReqID = false;
    protected BatchReqID batchReqID = null;
    private boolean isSetMessageRouting = false;
    protected MessageRouting messageRouting;

    /**
     * Clears the four request fields, messageRouting and their flags.
     */
    @Override
    public void recycle() {
        // The base class is cleared first, then each value and flag pair. A reused batch therefore
        // starts with no field flagged and routing null, and routing is rebuilt empty on its next
        // read.
        super.recycle();
        isSetResumeMatchingReqID = false;
        resumeMatchingReqID = null;
        isSetQuery = false;
        query = null;
        isSetReason = false;
        reason = null;
        isSetBatchReqID = false;
        batchReqID = null;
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
    public boolean isSetQuery(){
        return isSetQuery;
    }
    
    @Override
    public Query getQuery() {
        return query;
    }

    @Override
    public void setQuery(Query value) {
        this.query = value;
        this.isSetQuery = true;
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
    public boolean isSetBatchReqID(){
        return isSetBatchReqID;
    }
    
    @Override
    public BatchReqID getBatchReqID() {
        return batchReqID;
    }

    @Override
    public void setBatchReqID(BatchReqID value) {
        // This updates only batchReqID and its flag; the matching request ID set on the same
        // object is left as it was.
        this.batchReqID = value;
        this.isSetBatchReqID = true;
    }

    @Override
    public boolean isSetMessageRouting(){
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // Lazily creates an empty MessageRoutingBean without touching isSetMessageRouting, so the
        // flag still reports whether routing was explicitly set.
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
    public ReusableResumeMatchingRequestBatch clone(){
        // Returns the same object rather than a copy; the caller and the original share all state.
        return this;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableResumeMatchingRequestBatch reusableResumeMatchingRequestBatch)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableResumeMatchingRequestBatch.getClass().getSimpleName())
          .append('|');
        boolean first = true;
        if((!first)) sb.append(", ");
        // Routing is always printed. Reading it through the getter creates an empty bean if none
        // exists, so calling toString can change the object's state.
        sb.append("messageRouting").append(": ").append(reusableResumeMatchingRequestBatch.getMessageRouting());
        first = false;
        if(reusableResumeMatchingRequestBatch.isSetResumeMatchingReqID()){
            if((!first)) sb.append(", ");
            sb.append("resumeMatchingReqID").append(": ").append(reusableResumeMatchingRequestBatch.getResumeMatchingReqID());
            first = false;
        }
        // The query appears only when flagged. A query explicitly set to null prints as "query:
        // null", because StringBuilder writes null references that way.
        if(reusableResumeMatchingRequestBatch.isSetQuery()){
            if((!first)) sb.append(", ");
            sb.append("query").append(": ").append(reusableResumeMatchingRequestBatch.getQuery());
            first = false;
        }
        if(reusableResumeMatchingRequestBatch.isSetReason()){
            if((!first)) sb.append(", ");
            sb.append("reason").append(": ").append(reusableResumeMatchingRequestBatch.getReason());
            first = false;
        }
        // The batch request ID is the last field printed before the custom fields; the order of
        // these blocks fixes the order of the text.
        if(reusableResumeMatchingRequestBatch.isSetBatchReqID()){
            if((!first)) sb.append(", ");
            sb.append("batchReqID").append(": ").append(reusableResumeMatchingRequestBatch.getBatchReqID());
            first = false;
        }
        sb.append(customFieldsToString(reusableResumeMatchingRequestBatch.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, distinct from the values used by the
        // other classes in this package.
        return 281;
    }
}
