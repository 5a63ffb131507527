/*
 * Implements the position list request as a mutable bean holding a request ID and the message
 * routing. The setter stores the ID and raises a set-flag, and toString uses that flag to decide
 * whether to print the ID. Routing is created lazily by its getter. As a result, equals and
 * toString always see a routing object, while clone and hashCode read the field directly and skip
 * it when it is absent.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PositionListReqID;

public class PositionListRequestBean
	extends AbstractStructure
	implements PositionListRequest
{
	private static final long serialVersionUID = 10275539472837495L;

	public PositionListRequestBean()
	{
	}

	/**
	 * Raised by setPLReqID even when null is passed and never lowered in this class, so a null ID
	 * can still count as set.
	 */
	protected boolean isSetPLReqID;

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#clone()
	 */
	@Override
	public PositionListRequestBean clone()
	{
		// Starts from the superclass copy. The ID is then handed over by reference, so both beans
		// share one ID object, while routing is replaced by its own clone.
		PositionListRequestBean cloned = (PositionListRequestBean) super.clone();
		if (pLReqID != null)
		{
			cloned.setPLReqID(pLReqID);
		}
		if (messageRouting!=null)
		{
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof PositionListRequest))
		{
			return false;
		}

		final PositionListRequest other = (PositionListRequest) obj;

		if (pLReqID == null)
		{
			if (other.getPLReqID() != null)
			{
				return false;
			}
		} else if (!pLReqID.equals(other.getPLReqID()))
		{
			return false;
		}

		// Goes through the getter, so comparing a bean whose routing was never set creates an
		// empty MessageRoutingBean on it. Set-flags and custom fields take no part.
		if (!getMessageRouting().equals(other.getMessageRouting()))
		{
			return false;
		}

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int result = 0;
		// Sums the superclass hash with each non-null field's hash; int addition wraps on
		// overflow, and a never-created routing adds nothing.
		result += super.hashCode();
		if (pLReqID != null)
		{
			result += pLReqID.hashCode();
		}
		if (messageRouting != null)
		{
			result += messageRouting.hashCode();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(final PositionListRequest positionListRequest)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(positionListRequest.getClass().getSimpleName());
		sb.append('|');
		// Routing is always printed first, so this separator check never fires. The ID follows
		// only when flagged, e.g. [PositionListRequestBean|messageRouting: R, pLReqID: X, then the
		// custom fields and the closing bracket.
		boolean first = true;
		if (!first)
		{
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(positionListRequest.getMessageRouting());
		first = false;
		if (positionListRequest.isSetPLReqID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("pLReqID");
			sb.append(": ");
			sb.append(positionListRequest.getPLReqID());
			first = false;
		}
		sb.append(customFieldsToString(positionListRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#isSetPLReqID()
	 */
	@Override
	public boolean isSetPLReqID()
	{
		return isSetPLReqID;
	}

	protected PositionListReqID pLReqID = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#getPLReqID()
	 */
	@Override
	public PositionListReqID getPLReqID()
	{
		return pLReqID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#setPLReqID(com.ixvalio.messages.fields.PositionListReqID)
	 */
	@Override
	public void setPLReqID(final PositionListReqID pLReqID)
	{
		this.pLReqID = pLReqID;
		isSetPLReqID = true;
	}

	/**
	 * Always true because getMessageRouting supplies a routing object on demand.
	 */
	@Override
	public boolean isSetMessageRouting()
	{
		return true;
	}

	protected MessageRouting messageRouting = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#getMessageRouting()
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		if (messageRouting==null) messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionListRequest#setMessageRouting(com.ixvalio.messages.structures.MessageRouting)
	 */
	@Override
	public void setMessageRouting(final MessageRouting messageRouting)
	{
		// Accepts null; the next getter call then builds a fresh empty MessageRoutingBean.
		this.messageRouting = messageRouting;
	}

	@Override
	public short getCodecType()
	{
		// Same value as PositionListRequest_CODEC_TYPE; the two must be changed together.
		return 294;
	}

	public static PositionListRequestBean createDefault()
	{
		PositionListRequestBean value = new PositionListRequestBean();
		// Fills routing from MessageRoutingBean.createDefault() instead of leaving it to lazy
		// creation.
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}

}
