/*
 * Holds an order action report as a mutable bean in which each optional field pairs a value with
 * an isSet flag. Only the setter raises that flag, so a field set explicitly to null still counts
 * as set. Routing has no flag and is created empty on first read. clone, equals, hashCode and
 * toString all cover the same six fields, and equals and toString reach the other object only
 * through the OrderActionReport interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.Status;

public class OrderActionReportBean
	extends AbstractStructure
	implements OrderActionReport
{
	
	private static final long serialVersionUID = 10275539472837495L;
	
	@Override
    public OrderActionReportBean clone()
    {
        // The cast relies on the superclass clone returning this runtime class. orderActionID,
        // type, status and reason pass to the copy as the same references, while security
        // definition and routing get their own clone() copies. Because the copy goes through the
        // setters, its isSet flag is raised for every non-null field.
        OrderActionReportBean cloned = (OrderActionReportBean)super.clone();
        if (orderActionID != null) cloned.setOrderActionID(orderActionID);
        if (type != null) cloned.setType(type);
        if (status != null) cloned.setStatus(status);
        if (reason != null) cloned.setReason(reason);
        if (securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
        if (messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
        return cloned;
    }
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Any OrderActionReport implementation can be equal to this bean. isSet flags and custom
		// fields are not compared, so an unset field equals one that was set to null.
		if (!(obj instanceof OrderActionReport))
			return false;

		OrderActionReport other = (OrderActionReport)obj;
		
		if (orderActionID == null)
		{
			if (other.getOrderActionID() != null)
				return false;
		}
		else if (!orderActionID.equals(other.getOrderActionID()))
			return false;
		if (type == null)
		{
			if (other.getType() != null)
				return false;
		}
		else if (!type.equals(other.getType()))
			return false;
		if (status == null)
		{
			if (other.getStatus() != null)
				return false;
		}
		else if (!status.equals(other.getStatus()))
			return false;
		if (reason == null)
		{
			if (other.getReason() != null)
				return false;
		}
		else if (!reason.equals(other.getReason()))
			return false;
		if (securityDefinition == null)
		{
			if (other.getSecurityDefinition() != null)
				return false;
		}
		else if (!securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		// Routing is read through getMessageRouting, so a null routing field is first replaced by
		// an empty MessageRoutingBean; calling equals can therefore assign that field.
		if (!getMessageRouting().equals(other.getMessageRouting()))
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Adds the superclass hash to the hash of each non-null field, so null fields add nothing
		// and int overflow simply wraps. Routing is read directly here, so a routing that was
		// never created adds nothing.
		int result = 0;

		result += super.hashCode();
		
		if (orderActionID != null) result += orderActionID.hashCode();
		if (type != null) result += type.hashCode();
		if (status != null) result += status.hashCode();
		if (reason != null) result += reason.hashCode();
		if (securityDefinition != null) result += securityDefinition.hashCode();
		if (messageRouting != null) result += messageRouting.hashCode();
		
		return result;
	}
	
	@Override
    public String toString()
    {
        return toString(this);
    }
	
	/**
	 * Yields text such as [OrderActionReportBean|securityDefinition: S, messageRouting: R, status:
	 * X] followed by the customFieldsToString text. Each optional field appears only when its
	 * isSet flag is true, and one that was set to null prints as null.
	 */
	public static String toString(OrderActionReport orderActionReport)
    {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );

        sb.append( orderActionReport.getClass().getSimpleName() );
        
        sb.append( '|' );
        
        boolean first = true;
        
        // Print the optional fields only if they are set
        
		if (orderActionReport.isSetSecurityDefinition())
		{
			if (!first)
				sb.append(", ");

			sb.append("securityDefinition");
			sb.append(": ");
			sb.append( orderActionReport.getSecurityDefinition() );
			
			first = false;
		}

		// Print all the required fields
		
		if (!first)
			sb.append(", ");

		sb.append("messageRouting");
		sb.append(": ");
		// Printing can create an empty routing on the object being printed, because the getter
		// creates one when none exists.
		sb.append( orderActionReport.getMessageRouting() );
		
		// From here on first is false, so each later field gets a ", " separator.
		first = false;

		// Print the optional fields only if they are set
		
		if (orderActionReport.isSetOrderActionID())
		{
			if (!first)
				sb.append(", ");

			sb.append("orderActionID");
			sb.append(": ");
			sb.append( orderActionReport.getOrderActionID() );
			
			first = false;
		}

		if (orderActionReport.isSetType())
		{
			if (!first)
				sb.append(", ");

			sb.append("type");
			sb.append(": ");
			sb.append( orderActionReport.getType() );
			
			first = false;
		}

		if (orderActionReport.isSetStatus())
		{
			if (!first)
				sb.append(", ");

			sb.append("status");
			sb.append(": ");
			sb.append( orderActionReport.getStatus() );
			
			first = false;
		}

		if (orderActionReport.isSetReason())
		{
			if (!first)
				sb.append(", ");

			sb.append("reason");
			sb.append(": ");
			sb.append( orderActionReport.getReason() );
			
			first = false;
		}

		sb.append(customFieldsToString(orderActionReport.getCustomFields()));

        sb.append( ']' );
        
        return sb.toString();
    }
    
	@Override
	public boolean isSetOrderActionID()
	{
		return isSetOrderActionID;
	}
	
	/**
	 * Nothing in this class lowers an isSet flag back to false once the setter has raised it; the
	 * same holds for the fields below.
	 */
	protected OrderActionID orderActionID = null;
	protected boolean isSetOrderActionID = false;

	@Override
	public OrderActionID getOrderActionID()
	{
		return orderActionID;
	}
	
	@Override
	public void setOrderActionID(OrderActionID orderActionID)
	{
		this.orderActionID = orderActionID;
		this.isSetOrderActionID = true;
	}
	
	@Override
	public boolean isSetType()
	{
		return isSetType;
	}
	
	protected String type = null;
	protected boolean isSetType = false;

	@Override
	public String getType()
	{
		return type;
	}
	
	@Override
	public void setType(String type)
	{
		this.type = type;
		this.isSetType = true;
	}
	
	@Override
	public boolean isSetStatus()
	{
		return isSetStatus;
	}
	
	protected Status status = null;
	protected boolean isSetStatus = false;

	@Override
	public Status getStatus()
	{
		return status;
	}
	
	@Override
	public void setStatus(Status status)
	{
		this.status = status;
		this.isSetStatus = true;
	}
	
	@Override
	public boolean isSetReason()
	{
		return isSetReason;
	}
	
	protected String reason = null;
	protected boolean isSetReason = false;

	@Override
	public String getReason()
	{
		return reason;
	}
	
	@Override
	public void setReason(String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}
	
	@Override
	public boolean isSetSecurityDefinition()
	{
		return isSetSecurityDefinition;
	}
	
	protected SecurityDefinition securityDefinition = null;
	protected boolean isSetSecurityDefinition = false;

	@Override
	public SecurityDefinition getSecurityDefinition()
	{
		return securityDefinition;
	}
	
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}
	
	@Override
	public boolean isSetMessageRouting()
	{
		// Always true, because getMessageRouting never returns null.
		return true;
	}
	
	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting()
	{
		// setMessageRouting(null) just makes the next read create a fresh empty
		// MessageRoutingBean.
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType()
	{
		// Every instance returns this same fixed codec type.
		return 309;
	}
	
	/**
	 * Only security definition and routing get defaults; every other field stays unset and null.
	 */
	public static OrderActionReportBean createDefault()
	{
		OrderActionReportBean value = new OrderActionReportBean();

		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());

		return value;
	}

}
