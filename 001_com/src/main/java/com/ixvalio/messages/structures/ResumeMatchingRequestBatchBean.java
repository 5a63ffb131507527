/*
 * Mutable message bean holding four optional fields (a resume-matching request ID, a query, a
 * free-text reason and a batch request ID) plus a mandatory message routing part, with codec type
 * 281. Each optional field pairs a value with an isSet flag that only its setter raises. That
 * flag, not a null check, decides what toString prints. Routing is created lazily by its getter,
 * so any call to getMessageRouting, including those from equals and toString, leaves a non-null
 * routing behind. createDefault gives a bean with default routing and every optional flag still
 * false.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.ResumeMatchingReqID;

public class ResumeMatchingRequestBatchBean extends AbstractStructure implements ResumeMatchingRequestBatch
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public ResumeMatchingRequestBatchBean clone()
    {
        // The optional fields are passed back through the setters, which raises the copy's flag
        // for every non-null value. The identifier, query and reason are handed over as the same
        // references, while routing gets its own clone so the two objects do not share it. A field
        // that was explicitly set to null is skipped here, so its flag on the copy is whatever
        // super.clone left.
        ResumeMatchingRequestBatchBean cloned = (ResumeMatchingRequestBatchBean) super.clone();
        if (this.resumeMatchingReqID != null)
            cloned.setResumeMatchingReqID(this.resumeMatchingReqID);
        if (this.query != null)
            cloned.setQuery(this.query);
        if (this.reason != null)
            cloned.setReason(this.reason);
        if (this.batchReqID != null)
            cloned.setBatchReqID(this.batchReqID);
        if (this.messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Matches against the interface rather than this class, so another implementation carrying
        // equal values compares equal. The isSet flags are not compared, so an unset field and a
        // field set to null look the same.
        if (!(obj instanceof ResumeMatchingRequestBatch))
            return false;
        ResumeMatchingRequestBatch other = (ResumeMatchingRequestBatch) obj;
        // For each optional field, the two sides are equal when both are null, or when the field's
        // own equals accepts the other's value.
        if (this.resumeMatchingReqID == null)
        {
            if (other.getResumeMatchingReqID() != null)
                return false;
        }
        else if (!this.resumeMatchingReqID.equals(other.getResumeMatchingReqID()))
            return false;
        if (this.query == null)
        {
            if (other.getQuery() != null)
                return false;
        }
        else if (!this.query.equals(other.getQuery()))
            return false;
        if (this.reason == null)
        {
            if (other.getReason() != null)
                return false;
        }
        else if (!this.reason.equals(other.getReason()))
            return false;
        if (this.batchReqID == null)
        {
            if (other.getBatchReqID() != null)
                return false;
        }
        else if (!this.batchReqID.equals(other.getBatchReqID()))
            return false;
        // Both sides are read through getMessageRouting, which creates an empty routing on this
        // object if its routing is still null, so equals can change the object it is called on.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Adds the parent hash and the hash of each non-null field; the sum wraps around on int
        // overflow rather than failing.
        int result = 0;
        result += super.hashCode();
        if (this.resumeMatchingReqID != null)
            result += this.resumeMatchingReqID.hashCode();
        if (this.query != null)
            result += this.query.hashCode();
        if (this.reason != null)
            result += this.reason.hashCode();
        if (this.batchReqID != null)
            result += this.batchReqID.hashCode();
        // Reads the field directly instead of the getter, so a missing routing adds nothing and is
        // not created here.
        if (this.messageRouting != null)
            result += this.messageRouting.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }
    
    /** static helper to log structure */
    public static String toString(ResumeMatchingRequestBatch resumeMatchingRequestBatch)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(resumeMatchingRequestBatch.getClass().getSimpleName());
        sb.append('|');
        // Routing is written first and unconditionally because it is mandatory. The !first test
        // before it never fires, since first is still true; the flag only matters for the optional
        // entries after it. Example: with only query set, the text is
        // "[ResumeMatchingRequestBatchBean|messageRouting: ", then the routing text, ", query: ",
        // the query text, the custom-field text and "]".
        boolean first = true;
        if ( !first ) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(resumeMatchingRequestBatch.getMessageRouting());
        first = false;
        // Guarded by the flag rather than by null, so a field set to null prints as
        // "resumeMatchingReqID: null", while a field that was never set is left out.
        if(resumeMatchingRequestBatch.isSetResumeMatchingReqID()) {
        	if ( !first ) sb.append(", ");
        	sb.append("resumeMatchingReqID");
        	sb.append(": ");
        	sb.append(resumeMatchingRequestBatch.getResumeMatchingReqID());
        	first = false;
        }
        if(resumeMatchingRequestBatch.isSetQuery()) {
        	if ( !first ) sb.append(", ");
        	sb.append("query");
        	sb.append(": ");
        	sb.append(resumeMatchingRequestBatch.getQuery());
        	first = false;
        }
        if(resumeMatchingRequestBatch.isSetReason()) {
        	if ( !first ) sb.append(", ");
        	sb.append("reason");
        	sb.append(": ");
        	sb.append(resumeMatchingRequestBatch.getReason());
        	first = false;
        }
        if(resumeMatchingRequestBatch.isSetBatchReqID()) {
        	if ( !first ) sb.append(", ");
        	sb.append("batchReqID");
        	sb.append(": ");
        	sb.append(resumeMatchingRequestBatch.getBatchReqID());
        	first = false;
        }
        // Custom fields come after all named fields; their format is decided by the inherited
        // customFieldsToString helper.
        sb.append(customFieldsToString(resumeMatchingRequestBatch.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    /**
     * Raised only by setResumeMatchingReqID and never lowered by any code here.
     */
    protected boolean isSetResumeMatchingReqID;

        /**
     * ResumeMatchingReqID IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetResumeMatchingReqID()
    {
        return isSetResumeMatchingReqID;
    }

    protected ResumeMatchingReqID resumeMatchingReqID = null;
        protected boolean isSetQuery;

        /**
     * Query IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetQuery()
    {
        return isSetQuery;
    }

    protected Query query = null;
        protected boolean isSetReason;

        /**
     * Reason IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetReason()
    {
        return isSetReason;
    }

    protected String reason = null;
        protected boolean isSetBatchReqID;

        /**
     * BatchReqID IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetBatchReqID()
    {
        return isSetBatchReqID;
    }

    protected BatchReqID batchReqID = null;
    
    
        /**
     * MessageRouting IS a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetMessageRouting()
    {
        // Always true because routing is mandatory and getMessageRouting supplies one on demand.
        return true;
    }

    protected MessageRouting messageRouting = null;
    
    
    /**
     * @return the ResumeMatchingReqID
     */
    @Override
    public ResumeMatchingReqID getResumeMatchingReqID()
    {
    	return resumeMatchingReqID;
    }
    /**
     * @param resumeMatchingReqID the ResumeMatchingReqID to set
     */
    @Override
    public void setResumeMatchingReqID(final ResumeMatchingReqID resumeMatchingReqID)
    {
    	// The flag is raised even when the argument is null, so isSet means the setter was called,
    	// not that a value is present.
    	this.resumeMatchingReqID = resumeMatchingReqID;
    	this.isSetResumeMatchingReqID = true;
    }
    /**
     * @return the Query
     */
    @Override
    public Query getQuery()
    {
    	return query;
    }
    /**
     * @param query the Query to set
     */
    @Override
    public void setQuery(final Query query)
    {
    	this.query = query;
    	this.isSetQuery = true;
    }
    /**
     * @return the Reason
     */
    @Override
    public String getReason()
    {
    	return reason;
    }
    /**
     * @param reason the Reason to set
     */
    @Override
    public void setReason(final String reason)
    {
    	this.reason = reason;
    	this.isSetReason = true;
    }
    /**
     * @return the BatchReqID
     */
    @Override
    public BatchReqID getBatchReqID()
    {
    	return batchReqID;
    }
    /**
     * @param batchReqID the BatchReqID to set
     */
    @Override
    public void setBatchReqID(final BatchReqID batchReqID)
    {
    	this.batchReqID = batchReqID;
    	this.isSetBatchReqID = true;
    }
    
    
        /**
     * @return the MessageRouting
     */
    @Override
    public MessageRouting getMessageRouting()
    {
    	// Lazy creation uses a plain new MessageRoutingBean, not the
    	// MessageRoutingBean.createDefault that createDefault uses, so the two paths can start
    	// from different routing contents.
    	if(this.messageRouting == null)
    		this.messageRouting = new MessageRoutingBean();
    	return messageRouting;
    }
    
    /**
     * @param messageRouting the MessageRouting to set
     */
    @Override
    public void setMessageRouting(final MessageRouting messageRouting)
    {
    	// No flag is kept for routing; passing null here makes the next getMessageRouting call
    	// build a fresh empty routing.
    	this.messageRouting = messageRouting;
    }
    
    /**
     * @return short 16 bit int codec type of the message
     */
    @Override
    public short getCodecType()
    {
    	// Fixed for the type, so every instance reports 281 whatever its contents.
    	return 281;
    }
    
    public static ResumeMatchingRequestBatchBean createDefault()
    {
    	ResumeMatchingRequestBatchBean value = new ResumeMatchingRequestBatchBean();
    	
    	// Routing is filled in here so that a fresh message already carries default routing
    	// instead of waiting for lazy creation; the four optional flags stay false.
    	value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }
}
