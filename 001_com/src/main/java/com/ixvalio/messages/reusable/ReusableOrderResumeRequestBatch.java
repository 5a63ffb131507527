/*
 * Holds an order resume request batch, made of a query, a batch request id and routing, as a
 * resettable object using the same isSet-flag scheme as the single resume request. Setters store a
 * value and raise its flag, recycle clears both, and toString prints routing every time and the
 * other two fields only when flagged. Routing is built lazily by its getter, so it is never null
 * when read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;

public class ReusableOrderResumeRequestBatch extends ReusableCustomField implements OrderResumeRequestBatch {

    @Override
    public void recycle() {
        // Inherited custom fields are cleared first, then each field with its flag, so every isSet
        // method reports false on a recycled instance.
        super.recycle();
        isSetQuery=false;
        this.query=null;
        isSetBatchReqID=false;
        this.batchReqID=null;
        isSetMessageRouting=false;
        this.messageRouting=null;
    }



    /**
     * Raised by setQuery even for a null argument and cleared only by recycle, so it records that
     * a set happened, not that a value exists.
     */
    private boolean isSetQuery;
    @Override
    public boolean isSetQuery() {
        return isSetQuery;
    }
    protected Query query = null;
    @Override
    public Query getQuery() {
        return query;
    }
    @Override
    public void setQuery(Query value)  {
        this.query = value;
        isSetQuery = true;
    }

    /**
     * Same flag scheme as the query; with the flag raised and a null value, toString prints
     * "batchReqID: null".
     */
    private boolean isSetBatchReqID;
    @Override
    public boolean isSetBatchReqID() {
        return isSetBatchReqID;
    }
    protected BatchReqID batchReqID = null;
    @Override
    public BatchReqID getBatchReqID() {
        return batchReqID;
    }
    @Override
    public void setBatchReqID(BatchReqID value)  {
        this.batchReqID = value;
        isSetBatchReqID = true;
    }

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting()   {
        // Builds an empty bean on first read, including the first read after recycle, and leaves
        // isSetMessageRouting untouched.
        if(null==messageRouting) {
            this.messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting value)  {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }



    public ReusableOrderResumeRequestBatch clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    public static String toString(ReusableOrderResumeRequestBatch reusableOrderResumeRequestBatch) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderResumeRequestBatch.getClass().getSimpleName());
        sb.append('|');

        // No entry comes before routing, so the text always opens as
        // [ReusableOrderResumeRequestBatch|messageRouting: ... and routing needs no leading comma.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderResumeRequestBatch.getMessageRouting());
        first=false;
        // The query and the batch id follow routing in that order, each preceded by ", " because
        // routing has already been printed.
        if(reusableOrderResumeRequestBatch.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(reusableOrderResumeRequestBatch.getQuery());
            first=false;
        }        
        if(reusableOrderResumeRequestBatch.isSetBatchReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("batchReqID");
            sb.append(": ");
            sb.append(reusableOrderResumeRequestBatch.getBatchReqID());
            first=false;
        }        
        // Custom-field text goes straight after the last entry, then the closing bracket.
        sb.append(customFieldsToString(reusableOrderResumeRequestBatch.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Constant codec type for this class; it differs from the 67 returned by the single resume
     * request.
     */
    public short getCodecType() {
        return 70;
    }
}
