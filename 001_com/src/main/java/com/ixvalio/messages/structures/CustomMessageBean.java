package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.MessageElement;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public class CustomMessageBean extends AbstractStructure implements CustomMessage
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public CustomMessageBean clone()
	{
		CustomMessageBean cloned = (CustomMessageBean) super.clone();
		if(this.body != null) { cloned.setBody(this.body); }
		if(this.messageRouting != null) { cloned.setMessageRouting(this.messageRouting.clone()); }
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (!(obj instanceof CustomMessage))
			return false;
		
		CustomMessage other = (CustomMessage) obj;
		if (this.body == null)
		{
			if (other.getBody() != null)
				return false;
		}
		else if(!body.equals(other.getBody()))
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
		if (this.body != null)
			result += this.body.hashCode();
		if (this.messageRouting != null)
			result += this.messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(CustomMessage customMessage)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');

		sb.append(customMessage.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		{
			// mandatory field
			if (!first) sb.append(", ");
			sb.append("messageRouting"); sb.append(": "); sb.append(customMessage.getMessageRouting());
			first = false;
		}
		if(customMessage.isSetBody())
		{
			if (!first) sb.append(", ");
			sb.append("body"); sb.append(": "); sb.append(customMessage.getBody());
			first = false;
		}
		// Custom fields
		sb.append(CustomMessageBean.customFieldsToString(customMessage.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Is body set?
	 * {@link #setBody(MessageElement)}
	 * {@link #getBody()}
	 */
	protected boolean isSetBody;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetBody() { return this.isSetBody; }

	/**
	 * Any message that we need with this.
	 */
	protected MessageElement body = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageElement getBody()
	{
		return this.body;
	}

	/**
	 * {@link #body}
	 * {@link #getBody()}
	 * @param body Any message that we need with this.
	 */
	@Override
	public void setBody(MessageElement body)
	{
		this.body = body;
		this.isSetBody = true;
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
		return 96;
	}

	/**
	 * Add defaults values to all its fields
	 */
	public static CustomMessageBean createDefault()
	{
		CustomMessageBean value = new CustomMessageBean();
		value.setBody(NewOrderSingleBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
