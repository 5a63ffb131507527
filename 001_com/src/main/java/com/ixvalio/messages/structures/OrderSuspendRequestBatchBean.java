/*
 * Mutable bean that holds a query, a batch request ID and message routing. Each value field has an
 * isSet flag, and its setter raises that flag. The flags only decide what toString prints, while
 * equals and hashCode work from the field values. Routing is treated as always present:
 * getMessageRouting creates an empty MessageRoutingBean on first access, and isSetMessageRouting
 * returns true. clone starts from AbstractStructure's copy and then re-applies each non-null field
 * through its setter, cloning only the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

public class OrderSuspendRequestBatchBean extends AbstractStructure implements OrderSuspendRequestBatch
{
    private static final long
    serialVersionUID = 10275539472837495L;
    
    @Override
    public OrderSuspendRequestBatchBean
    clone()
    {
        OrderSuspendRequestBatchBean
        cloned = (OrderSuspendRequestBatchBean) super.clone();
        
        if (query != null)
        {
            // The query object itself is handed to the clone, not copied, so original and clone
            // refer to the same instance; batchReqID below is treated the same way. Going through
            // the setter also raises the clone's isSet flag.
            cloned.setQuery(query);
        }
        if (batchReqID != null)
        {
            cloned.setBatchReqID(batchReqID);
        }
        if (messageRouting != null)
        {
            // Routing, by contrast, is given its own object from MessageRouting.clone().
            cloned.setMessageRouting(messageRouting.clone());
        }

        return cloned;
    }

    @Override
    public boolean
    equals(final Object obj)
    {
        if (this == obj)
        {
            return (true);
        }
        // Any OrderSuspendRequestBatch implementation can compare equal, because the other side is
        // read only through interface getters.
        if (!(obj instanceof OrderSuspendRequestBatch))
        {
            return (false);
        }
        
        final OrderSuspendRequestBatch
        other = (OrderSuspendRequestBatch) obj;
        
        if (query == null)
        {
            if (other.getQuery() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!query.equals(other.getQuery()))
            {
                return (false);
            }
        }
        if (batchReqID == null)
        {
            if (other.getBatchReqID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!batchReqID.equals(other.getBatchReqID()))
            {
                return (false);
            }
        }
        // getMessageRouting() creates a routing bean when this object holds none, so a routing
        // that was never set is compared as an empty MessageRoutingBean rather than as null.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return (false);
        }
        
        return (true);
    }

    @Override
    public int
    hashCode()
    {
        int
        result = 0;
        
        // Sum of the parent hash and each non-null field's hash, wrapping on int overflow. For
        // example, parent 5, query 10, no batchReqID and routing 7 give 22.
        result += super.hashCode();
        if (query != null)
        {
            result += query.hashCode();
        }
        if (batchReqID != null)
        {
            result += batchReqID.hashCode();
        }
        // Reads the field directly, so a routing that was never created adds nothing and is not
        // created here.
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }
        
        return (result);
    }

    @Override
    public String
    toString()
    {
        return (toString(this));
    }

    public static String
    toString(
        final OrderSuspendRequestBatch orderSuspendRequestBatch)
    {
        final StringBuilder 
        sb = new StringBuilder();

        sb.append('[');
        sb.append(orderSuspendRequestBatch.getClass().getSimpleName());
        sb.append('|');

        boolean
        first = true;

        {
            // Routing is always printed first, through the getter, so first is still true here and
            // no separator is written.
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("messageRouting");
            sb.append(": ");
            sb.append(orderSuspendRequestBatch.getMessageRouting());

            first = false;
        }
        // Printed only when the isSet flag is raised. A query explicitly set to null shows as
        // "query: null", while one never set is left out.
        if (orderSuspendRequestBatch.isSetQuery())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("query");
            sb.append(": ");
            sb.append(orderSuspendRequestBatch.getQuery());

            first = false;
        }
        if (orderSuspendRequestBatch.isSetBatchReqID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("batchReqID");
            sb.append(": ");
            sb.append(orderSuspendRequestBatch.getBatchReqID());

            first = false;
        }
        
        // Custom fields go last, just before the closing bracket.
        sb.append(customFieldsToString(orderSuspendRequestBatch.getCustomFields()));

        sb.append(']');

        return (sb.toString());
    }

    @Override
    public boolean isSetQuery() {
        return (isSetQuery);
	}

	protected Query	query = null;

	@Override
	public Query getQuery() {
        return (query);
	}
	@Override
	public void setQuery(Query query) {
        this.query = query;

        // No method lowers this flag again, so once set it stays true even if null was stored.
        isSetQuery = true;
	}

	protected boolean isSetQuery;

	@Override
	public boolean isSetBatchReqID() {
        return (isSetBatchReqID);
	}

	protected BatchReqID	batchReqID = null;

	@Override
	public BatchReqID getBatchReqID() {
        return (batchReqID);
	}
	@Override
	public void setBatchReqID(BatchReqID batchReqID) {
        this.batchReqID = batchReqID;

        isSetBatchReqID = true;
	}

	protected boolean isSetBatchReqID;

    @Override
    public boolean
    isSetMessageRouting()
    {
        // Always true, because the getter below supplies a routing bean whenever none is held.
        return (true);
    }
    
    protected MessageRouting    messageRouting = null;
    
    @Override
    public MessageRouting
    getMessageRouting()
    {
        if (messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        
        return (messageRouting);
    }
    @Override
    public void
    setMessageRouting(final MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    @Override
    public short
    getCodecType()
    {
        // Fixed codec type, returned for every instance of this bean.
        return (69);
    }

    public static OrderSuspendRequestBatchBean
    createDefault()
    {
        final OrderSuspendRequestBatchBean 
        value = new OrderSuspendRequestBatchBean();

                // Only routing is filled in; query and batchReqID stay null with their flags down.
                value.setMessageRouting(MessageRoutingBean.createDefault());

        return (value);
    }
    
}
