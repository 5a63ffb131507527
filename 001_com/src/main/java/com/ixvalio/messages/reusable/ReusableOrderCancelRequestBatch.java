/*
 * Holds one batch order-cancel request message as a mutable object that can be reused. Each field
 * is stored beside a flag that its setter raises, and recycle clears both so the same instance can
 * be filled again. toString prints the routing, then only the flagged fields, then the inherited
 * custom fields. Routing is created on demand by its getter.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;

public class ReusableOrderCancelRequestBatch extends
        ReusableCustomField implements OrderCancelRequestBatch
{
    @Override
    public void recycle()
    {
        // The inherited reset runs before this class's fields and flags are cleared; afterwards
        // every isSet method here returns false.
        super.recycle();

        this.isSetQuery = false;
        this.query = null;
        this.isSetBatchReqID = false;
        this.batchReqID = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }

    private boolean isSetQuery;
    @Override
    public boolean isSetQuery(){return this.isSetQuery;}

    protected Query query = null;
    @Override
    public Query getQuery(){return this.query;}
    /**
     * Setting null still marks the field as set, so isSetQuery then returns true and toString
     * prints 'query: null'.
     */
    @Override
    public void setQuery(Query value){this.query = value; this.isSetQuery = true;}

    private boolean isSetBatchReqID;
    @Override
    public boolean isSetBatchReqID(){return this.isSetBatchReqID;}

    protected BatchReqID batchReqID = null;
    @Override
    public BatchReqID getBatchReqID(){return this.batchReqID;}
    @Override
    public void setBatchReqID(BatchReqID value){this.batchReqID = value; this.isSetBatchReqID = true;}


    public ReusableOrderCancelRequestBatch()
    {
    }


    private boolean isSetMessageRouting;

    @Override public boolean isSetMessageRouting()
    {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override public MessageRouting getMessageRouting()
    {
        // The first read builds an empty MessageRoutingBean but leaves isSetMessageRouting false.
        // toString reads routing through this getter, so printing an instance with no routing
        // fills the field.
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    @Override
    public ReusableOrderCancelRequestBatch clone()
    {
        return this;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(ReusableOrderCancelRequestBatch reusableOrderCancelRequestBatch)
    {
        StringBuilder sb = new StringBuilder();

        sb.append('['); sb.append(reusableOrderCancelRequestBatch.getClass().getSimpleName()); sb.append('|');

        boolean first = true;

        if(!first)
        {
            sb.append(", ");
        }
        // Routing is printed whatever its flag, and it comes first; clearing first afterwards puts
        // ', ' before each later field.
        sb.append("messageRouting"); sb.append(": "); sb.append(reusableOrderCancelRequestBatch.getMessageRouting());

        first = false;

        // Example: with query Q set and batchReqID never set, the text reads
        // '[ReusableOrderCancelRequestBatch|messageRouting: R, query: Q', then the custom-field
        // text, then ']'.
        if(reusableOrderCancelRequestBatch.isSetQuery())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("query"); sb.append(": "); sb.append(reusableOrderCancelRequestBatch.getQuery());

            first = false;
        }
        if(reusableOrderCancelRequestBatch.isSetBatchReqID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("batchReqID"); sb.append(": "); sb.append(reusableOrderCancelRequestBatch.getBatchReqID());

            first = false;
        }

        sb.append(customFieldsToString(reusableOrderCancelRequestBatch.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * The code is fixed per class and does not depend on the instance's field values.
     */
    @Override public short getCodecType()
    {
        return 68;
    }
}
