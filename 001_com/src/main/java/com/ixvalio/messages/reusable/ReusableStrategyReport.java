package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.StrategyReport;

/**
 * Poolable strategy report; each field has a separate isSet flag, so a null value can still count
 * as set.
 */
public class ReusableStrategyReport extends ReusableCustomField implements StrategyReport
{
    @Override
    public void recycle()
    {
        super.recycle();
        isSetClientStrategyID = false;
        clientStrategyID = null;
        isSetStrategyID = false;
        strategyID = null;
        isSetStrategyStatus = false;
        strategyStatus = null;
        isSetStrategyExecType = false;
        strategyExecType = null;
        isSetReason = false;
        reason = null;
        isSetLastOperatorID = false;
        lastOperatorID = null;
        isSetTimeStamp = false;
        // timeStamp is never set to null; a null is expressed through isTimeStampNull, and a
        // fresh holder with value -1 is installed.
        isTimeStampNull = true;timeStamp = DateField.createDateField(-1L);
        isSetOwnerID = false;
        ownerID = null;
        isSetOrchestrationParentID = false;
        orchestrationParentID = null;
        isSetClient = false;
        client = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }
	// ClientStrategyID
	private boolean isSetClientStrategyID;
	/*
	 * Whether the clientStrategyID field is set or not.
	 */
    @Override
	public boolean isSetClientStrategyID() { return isSetClientStrategyID; }
	protected ClientStrategyID clientStrategyID = null;
	/*
	 * Get the clientStrategyID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.ClientStrategyID getClientStrategyID() { return clientStrategyID; };
	/*
	 * Set the clientStrategyID field.
	 */
    @Override
	public void setClientStrategyID(com.ixvalio.messages.fields.ClientStrategyID value)
	{ 
        this.clientStrategyID = value;
        isSetClientStrategyID = true;
	}
    // StrategyID
	private boolean isSetStrategyID;
	/*
	 * Whether the strategyID field is set or not.
	 */
    @Override
	public boolean isSetStrategyID() { return isSetStrategyID; }
	protected StrategyID strategyID = null;
	/*
	 * Get the strategyID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrategyID getStrategyID() { return strategyID; };
	/*
	 * Set the strategyID field.
	 */
    @Override
	public void setStrategyID(com.ixvalio.messages.fields.StrategyID value)
	{ 
        this.strategyID = value;
        isSetStrategyID = true;
	}
    // StrategyStatus
	private boolean isSetStrategyStatus;
	/*
	 * Whether the strategyStatus field is set or not.
	 */
    @Override
	public boolean isSetStrategyStatus() { return isSetStrategyStatus; }
	protected StrategyStatus strategyStatus = null;
	/*
	 * Get the strategyStatus field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrategyStatus getStrategyStatus() { return strategyStatus; };
	/*
	 * Set the strategyStatus field.
	 */
    @Override
	public void setStrategyStatus(com.ixvalio.messages.fields.StrategyStatus value)
	{ 
        this.strategyStatus = value;
        isSetStrategyStatus = true;
	}
    // StrategyExecType
	private boolean isSetStrategyExecType;
	/*
	 * Whether the strategyExecType field is set or not.
	 */
    @Override
	public boolean isSetStrategyExecType() { return isSetStrategyExecType; }
	protected StrategyExecType strategyExecType = null;
	/*
	 * Get the strategyExecType field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrategyExecType getStrategyExecType() { return strategyExecType; };
	/*
	 * Set the strategyExecType field.
	 */
    @Override
	public void setStrategyExecType(com.ixvalio.messages.fields.StrategyExecType value)
	{ 
        this.strategyExecType = value;
        isSetStrategyExecType = true;
	}
    // Reason
	private boolean isSetReason;
	/*
	 * Whether the reason field is set or not.
	 */
    @Override
	public boolean isSetReason() { return isSetReason; }
	protected String reason = null;
	/*
	 * Get the reason field. Returns null if the field is not set.
	 */
    @Override
	public String getReason() { return reason; };
	/*
	 * Set the reason field.
	 */
    @Override
	public void setReason(String value)
	{ 
        this.reason = value;
        isSetReason = true;
	}
    // LastOperatorID
	private boolean isSetLastOperatorID;
	/*
	 * Whether the lastOperatorID field is set or not.
	 */
    @Override
	public boolean isSetLastOperatorID() { return isSetLastOperatorID; }
	protected UserID lastOperatorID = null;
	/*
	 * Get the lastOperatorID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.UserID getLastOperatorID() { return lastOperatorID; };
	/*
	 * Set the lastOperatorID field.
	 */
    @Override
	public void setLastOperatorID(com.ixvalio.messages.fields.UserID value)
	{ 
        this.lastOperatorID = value;
        isSetLastOperatorID = true;
	}
    // TimeStamp
	private boolean isSetTimeStamp;
	/*
	 * Whether the timeStamp field is set or not.
	 */
    @Override
	public boolean isSetTimeStamp() { return isSetTimeStamp; }
	/**
	 * true while no timestamp is present, so getTimeStamp returns null even though the holder
	 * exists.
	 */
	private boolean isTimeStampNull = true;
	/**
	 * Preallocated so the field is never null.
	 */
	protected DateField timeStamp = DateField.createDateField(-1L);
	/*
	 * Get the timeStamp field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.DateField getTimeStamp() { return isTimeStampNull ? null : timeStamp; };
	/*
	 * Set the timeStamp field.
	 */
    @Override
	public void setTimeStamp(com.ixvalio.messages.fields.DateField value)
	{ 
        // A null argument keeps the old holder object and only hides it behind isTimeStampNull.
        if (value == null)
        {
            isTimeStampNull = true;
        }
        else
        {
            // The caller's object replaces the preallocated holder; a later recycle installs a
            // new holder rather than altering the object the caller passed in.
            this.timeStamp = value; 
            isTimeStampNull = false;
        }
        // Set even for null, so an explicit null timestamp still shows as present.
        isSetTimeStamp = true;
	}
    // OwnerID
	private boolean isSetOwnerID;
	/*
	 * Whether the ownerID field is set or not.
	 */
    @Override
	public boolean isSetOwnerID() { return isSetOwnerID; }
	protected UserID ownerID = null;
	/*
	 * Get the ownerID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.UserID getOwnerID() { return ownerID; };
	/*
	 * Set the ownerID field.
	 */
    @Override
	public void setOwnerID(com.ixvalio.messages.fields.UserID value)
	{ 
        this.ownerID = value;
        isSetOwnerID = true;
	}
    // OrchestrationParentID
	private boolean isSetOrchestrationParentID;
	/*
	 * Whether the orchestrationParentID field is set or not.
	 */
    @Override
	public boolean isSetOrchestrationParentID() { return isSetOrchestrationParentID; }
	protected NegoID orchestrationParentID = null;
	/*
	 * Get the orchestrationParentID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.NegoID getOrchestrationParentID() { return orchestrationParentID; };
	/*
	 * Set the orchestrationParentID field.
	 */
    @Override
	public void setOrchestrationParentID(com.ixvalio.messages.fields.NegoID value)
	{ 
        this.orchestrationParentID = value;
        isSetOrchestrationParentID = true;
	}
    // Client
	private boolean isSetClient;
	/*
	 * Whether the client field is set or not.
	 */
    @Override
	public boolean isSetClient() { return isSetClient; }
	protected UserID client = null;
	/*
	 * Get the client field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.UserID getClient() { return client; };
	/*
	 * Set the client field.
	 */
    @Override
	public void setClient(com.ixvalio.messages.fields.UserID value)
	{ 
        this.client = value;
        isSetClient = true;
	}

	/*********************
	 * Aggregates 
	 *********************/
	// MessageRouting
	private boolean isSetMessageRouting;
	/*
	 * Whether the component is set or not.
	 */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	protected MessageRouting messageRouting;
	/*
	 * Get the component, creating an empty one on first access.
	 */
	@Override
	public MessageRouting getMessageRouting() 
	{
		// Lazy creation does not raise isSetMessageRouting; recycle clears the routing.
		if(messageRouting == null) { messageRouting = new MessageRoutingBean(); }
		return messageRouting;
	};
	/*
	 * Set the component.
	 */
	@Override
	public void setMessageRouting(MessageRouting value)
	{ 
		this.messageRouting = value;
		isSetMessageRouting = true;
	}
	
    /**
     * Returns this instance rather than a copy.
     */
    @Override
    public ReusableStrategyReport clone() { return this; }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(final ReusableStrategyReport reusableStrategyReport)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        
        sb.append(reusableStrategyReport.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableStrategyReport.getMessageRouting());
	    first = false;
        
        if (reusableStrategyReport.isSetClientStrategyID())
        {
            if (!first) sb.append(", ");
            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(reusableStrategyReport.getClientStrategyID());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetStrategyID())
        {
            if (!first) sb.append(", ");
            sb.append("strategyID");
            sb.append(": ");
            sb.append(reusableStrategyReport.getStrategyID());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetStrategyStatus())
        {
            if (!first) sb.append(", ");
            sb.append("strategyStatus");
            sb.append(": ");
            sb.append(reusableStrategyReport.getStrategyStatus());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetStrategyExecType())
        {
            if (!first) sb.append(", ");
            sb.append("strategyExecType");
            sb.append(": ");
            sb.append(reusableStrategyReport.getStrategyExecType());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetReason())
        {
            if (!first) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableStrategyReport.getReason());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetLastOperatorID())
        {
            if (!first) sb.append(", ");
            sb.append("lastOperatorID");
            sb.append(": ");
            sb.append(reusableStrategyReport.getLastOperatorID());
	        first = false;
        }
        
        // A timestamp that was set to null prints as "timeStamp: null".
        if (reusableStrategyReport.isSetTimeStamp())
        {
            if (!first) sb.append(", ");
            sb.append("timeStamp");
            sb.append(": ");
            sb.append(reusableStrategyReport.getTimeStamp());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetOwnerID())
        {
            if (!first) sb.append(", ");
            sb.append("ownerID");
            sb.append(": ");
            sb.append(reusableStrategyReport.getOwnerID());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetOrchestrationParentID())
        {
            if (!first) sb.append(", ");
            sb.append("orchestrationParentID");
            sb.append(": ");
            sb.append(reusableStrategyReport.getOrchestrationParentID());
	        first = false;
        }
        
        if (reusableStrategyReport.isSetClient())
        {
            if (!first) sb.append(", ");
            sb.append("client");
            sb.append(": ");
            sb.append(reusableStrategyReport.getClient());
	        first = false;
        }
        

		sb.append(customFieldsToString(reusableStrategyReport.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType()
    {
        // Fixed codec identifier for this message type.
        return 340;
    }
}
