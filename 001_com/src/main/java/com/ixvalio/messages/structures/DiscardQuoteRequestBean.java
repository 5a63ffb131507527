package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public class DiscardQuoteRequestBean extends AbstractStructure implements DiscardQuoteRequest
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public DiscardQuoteRequestBean clone()
	{
		DiscardQuoteRequestBean cloned = (DiscardQuoteRequestBean) super.clone();
		if(this.reason != null) { cloned.setReason(this.reason); }
		if(this.isSetTriggerRFQDestroy) { cloned.setTriggerRFQDestroy(this.triggerRFQDestroy); }
		if(this.clientRFQID != null) { cloned.setClientRFQID(this.clientRFQID); }
		if(this.rFQID != null) { cloned.setRFQID(this.rFQID); }
		if(this.client != null) { cloned.setClient(this.client); }
		if(this.securityDefinition != null) { cloned.setSecurityDefinition(this.securityDefinition.clone()); }
		if(this.messageRouting != null) { cloned.setMessageRouting(this.messageRouting.clone()); }
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (!(obj instanceof DiscardQuoteRequest))
			return false;
		
		DiscardQuoteRequest other = (DiscardQuoteRequest) obj;
		if (this.reason == null)
		{
			if (other.getReason() != null)
				return false;
		}
		else if(!reason.equals(other.getReason()))
			return false;
		if(this.isSetTriggerRFQDestroy != other.isSetTriggerRFQDestroy()) { return false; }
		if(this.triggerRFQDestroy != other.getTriggerRFQDestroy()) { return false; }
		if (this.clientRFQID == null)
		{
			if (other.getClientRFQID() != null)
				return false;
		}
		else if(!clientRFQID.equals(other.getClientRFQID()))
			return false;
		if (this.rFQID == null)
		{
			if (other.getRFQID() != null)
				return false;
		}
		else if(!rFQID.equals(other.getRFQID()))
			return false;
		if (this.client == null)
		{
			if (other.getClient() != null)
				return false;
		}
		else if(!client.equals(other.getClient()))
			return false;
		if (this.securityDefinition == null)
		{
			if (other.getSecurityDefinition() != null)
				return false;
		}
		else if(!securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		if (this.reason != null)
			result += this.reason.hashCode();
		result += triggerRFQDestroy ? 1 : 0;
		if (this.clientRFQID != null)
			result += this.clientRFQID.hashCode();
		if (this.rFQID != null)
			result += this.rFQID.hashCode();
		if (this.client != null)
			result += this.client.hashCode();
		if (this.securityDefinition != null)
			result += this.securityDefinition.hashCode();
		if (this.messageRouting != null)
			result += this.messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(DiscardQuoteRequest discardQuoteRequest)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');

		sb.append(discardQuoteRequest.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if(discardQuoteRequest.isSetClientRFQID())
		{
			if (!first) sb.append(", ");
			sb.append("clientRFQID"); sb.append(": "); sb.append(discardQuoteRequest.getClientRFQID());
			first = false;
		}
		if(discardQuoteRequest.isSetRFQID())
		{
			if (!first) sb.append(", ");
			sb.append("rFQID"); sb.append(": "); sb.append(discardQuoteRequest.getRFQID());
			first = false;
		}
		if(discardQuoteRequest.isSetClient())
		{
			if (!first) sb.append(", ");
			sb.append("client"); sb.append(": "); sb.append(discardQuoteRequest.getClient());
			first = false;
		}
		if(discardQuoteRequest.isSetSecurityDefinition())
		{
			if (!first) sb.append(", ");
			sb.append("securityDefinition"); sb.append(": "); sb.append(discardQuoteRequest.getSecurityDefinition());
			first = false;
		}
		{
			// mandatory field
			if (!first) sb.append(", ");
			sb.append("messageRouting"); sb.append(": "); sb.append(discardQuoteRequest.getMessageRouting());
			first = false;
		}
		if(discardQuoteRequest.isSetReason())
		{
			if (!first) sb.append(", ");
			sb.append("reason"); sb.append(": "); sb.append(discardQuoteRequest.getReason());
			first = false;
		}
		if(discardQuoteRequest.isSetTriggerRFQDestroy())
		{
			if (!first) sb.append(", ");
			sb.append("triggerRFQDestroy"); sb.append(": "); sb.append(discardQuoteRequest.getTriggerRFQDestroy());
			first = false;
		}
		// Custom fields
		sb.append(DiscardQuoteRequestBean.customFieldsToString(discardQuoteRequest.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Is reason set?
	 * {@link #setReason(String)}
	 * {@link #getReason()}
	 */
	protected boolean isSetReason;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetReason() { return this.isSetReason; }

	/**
	 * Any additional text to say why the {@link DiscardQuoteRequest} was made.
	 */
	protected String reason = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getReason()
	{
		return this.reason;
	}

	/**
	 * {@link #reason}
	 * {@link #getReason()}
	 * @param reason Any additional text to say why the {@link DiscardQuoteRequest} was made.
	 */
	@Override
	public void setReason(String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}

	/**
	 * Is triggerRFQDestroy set?
	 * {@link #setTriggerRFQDestroy(boolean)}
	 * {@link #getTriggerRFQDestroy()}
	 */
	protected boolean isSetTriggerRFQDestroy;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetTriggerRFQDestroy() { return this.isSetTriggerRFQDestroy; }

	/**
	 * Should the related {@link RFQ} be cancelled and therefore destroyed?
	 */
	protected boolean triggerRFQDestroy = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getTriggerRFQDestroy()
	{
		return this.triggerRFQDestroy;
	}

	/**
	 * {@link #triggerRFQDestroy}
	 * {@link #getTriggerRFQDestroy()}
	 * @param triggerRFQDestroy Should the related {@link RFQ} be cancelled and therefore destroyed?
	 */
	@Override
	public void setTriggerRFQDestroy(boolean triggerRFQDestroy)
	{
		this.triggerRFQDestroy = triggerRFQDestroy;
		this.isSetTriggerRFQDestroy = true;
	}

	/**
	 * Is clientRFQID set?
	 * {@link #setClientRFQID(ClientRFQID)}
	 * {@link #getClientRFQID()}
	 */
	protected boolean isSetClientRFQID;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetClientRFQID() { return this.isSetClientRFQID; }

	/**
	 * The client {@link RFQ} that the trader is responding to.
	 */
	protected ClientRFQID clientRFQID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ClientRFQID getClientRFQID()
	{
		return this.clientRFQID;
	}

	/**
	 * {@link #clientRFQID}
	 * {@link #getClientRFQID()}
	 * @param clientRFQID The client {@link RFQ} that the trader is responding to.
	 */
	@Override
	public void setClientRFQID(ClientRFQID clientRFQID)
	{
		this.clientRFQID = clientRFQID;
		this.isSetClientRFQID = true;
	}

	/**
	 * Is rFQID set?
	 * {@link #setRFQID(RFQID)}
	 * {@link #getRFQID()}
	 */
	protected boolean isSetRFQID;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetRFQID() { return this.isSetRFQID; }

	/**
	 * The original {@link RFQ} that the trader is responding to.
	 */
	protected RFQID rFQID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RFQID getRFQID()
	{
		return this.rFQID;
	}

	/**
	 * {@link #rFQID}
	 * {@link #getRFQID()}
	 * @param rFQID The original {@link RFQ} that the trader is responding to.
	 */
	@Override
	public void setRFQID(RFQID rFQID)
	{
		this.rFQID = rFQID;
		this.isSetRFQID = true;
	}

	/**
	 * Is client set?
	 * {@link #setClient(UserID)}
	 * {@link #getClient()}
	 */
	protected boolean isSetClient;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetClient() { return this.isSetClient; }

	/**
	 * The user who originated this {@link RFQ}.
	 */
	protected UserID client = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UserID getClient()
	{
		return this.client;
	}

	/**
	 * {@link #client}
	 * {@link #getClient()}
	 * @param client The user who originated this {@link RFQ}.
	 */
	@Override
	public void setClient(UserID client)
	{
		this.client = client;
		this.isSetClient = true;
	}

	/**
	 * Is securityDefinition set?
	 * {@link #setSecurityDefinition(SecurityDefinition)}
	 * {@link #getSecurityDefinition()}
	 */
	protected boolean isSetSecurityDefinition;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetSecurityDefinition() { return this.isSetSecurityDefinition; }

	/**
	 * what is traded
	 */
	protected SecurityDefinition securityDefinition = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SecurityDefinition getSecurityDefinition()
	{
		return this.securityDefinition;
	}

	/**
	 * {@link #securityDefinition}
	 * {@link #getSecurityDefinition()}
	 * @param securityDefinition what is traded
	 */
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetMessageRouting() { return true; }

	/**
	 * The consumer that should see this {@link Centralize}.
	 */
	protected MessageRouting messageRouting = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		if (this.messageRouting == null)
			this.messageRouting = new MessageRoutingBean();
		return this.messageRouting;
	}

	/**
	 * {@link #messageRouting}
	 * {@link #getMessageRouting()}
	 * @param messageRouting The consumer that should see this {@link Centralize}.
	 */
	@Override
	public void setMessageRouting(MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
		return DiscardQuoteRequest_CODEC_TYPE;
	}

	/**
	 * Add defaults values to all its fields
	 */
	public static DiscardQuoteRequestBean createDefault()
	{
		DiscardQuoteRequestBean value = new DiscardQuoteRequestBean();
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
