/*
 * Holds an order suspend request batch, made of a query, a batch request id and routing, as a
 * reusable object reset by recycle. Setters store a value and raise its flag, recycle clears
 * values and flags, and toString prints routing first and every time, then the query and batch id
 * when flagged. Routing is built lazily, so reading it never returns null.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;

public class ReusableOrderSuspendRequestBatch extends ReusableCustomField implements OrderSuspendRequestBatch {

    @Override
    public void recycle() {
        // Inherited custom fields are reset first, then each field and flag, so the instance
        // reports nothing set afterwards.
        super.recycle();
        isSetQuery=false;
        this.query=null;
        isSetBatchReqID=false;
        this.batchReqID=null;
        isSetMessageRouting=false;
        this.messageRouting=null;
    }



    /**
     * Raised by setQuery even when the value is null and lowered only by recycle.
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
     * With this flag raised and a null value, toString prints "batchReqID: null".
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
        // Lazily builds an empty bean on first read, including after recycle, without raising
        // isSetMessageRouting.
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



    public ReusableOrderSuspendRequestBatch clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    public static String toString(ReusableOrderSuspendRequestBatch reusableOrderSuspendRequestBatch) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderSuspendRequestBatch.getClass().getSimpleName());
        sb.append('|');

        // Nothing is printed before routing, so the text always begins
        // [ReusableOrderSuspendRequestBatch|messageRouting: ... with no leading comma.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderSuspendRequestBatch.getMessageRouting());
        first=false;
        // The query and the batch id follow in that order, each preceded by ", " since routing has
        // already been printed.
        if(reusableOrderSuspendRequestBatch.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequestBatch.getQuery());
            first=false;
        }        
        if(reusableOrderSuspendRequestBatch.isSetBatchReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("batchReqID");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequestBatch.getBatchReqID());
            first=false;
        }        
        // Custom-field text is appended directly after the last entry, then the closing bracket.
        sb.append(customFieldsToString(reusableOrderSuspendRequestBatch.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Constant codec type for this class; the resume batch returns 70.
     */
    public short getCodecType() {
        return 69;
    }
}
