package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * <p>SecurityListRequestBean</p>
 *
 */
public class SecurityListRequestBean extends AbstractStructure implements com.ixvalio.messages.structures.SecurityListRequest
{
	/**
	 * The class unique version identifier
	 */
	private static final long serialVersionUID = 10275539472837495L;

	// *** Clone
	/**
	 * Clones the object
	 */
	@Override
	public SecurityListRequestBean clone()
	{
		// Fields are copied through the setters, so a field holding null is reported as unset on
		// the clone. The sLReqID, requestType, securityID and query objects are shared with the
		// original, not copied.
		final SecurityListRequestBean cloned = (SecurityListRequestBean)super.clone();
		if (this.sLReqID != null)
		{
			cloned.setSLReqID(this.sLReqID);
		}
		if (this.requestType != null)
		{
			cloned.setRequestType(this.requestType);
		}
		if (this.securityID != null)
		{
			cloned.setSecurityID(this.securityID);
		}
		if (this.securityName != null)
		{
			cloned.setSecurityName(this.securityName);
		}
		if (this.query != null)
		{
			cloned.setQuery(this.query);
		}
		// isLookup is primitive, so its isSet flag decides whether it is copied.
		if (this.isSetIsLookup)
		{
			cloned.setIsLookup(this.isLookup);
		}
		if (this.messageRouting != null)
		{
			// Routing is cloned, so the clone can be changed without touching the original.
			cloned.setMessageRouting(this.messageRouting.clone());
		}
		return cloned;
	}

	// *** equals
	/**
	 * Indicate whether some other object is "equal to" this one.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// Any SecurityListRequest implementation can compare equal, through its getters.
		if (!(obj instanceof SecurityListRequest))
		{
			return false;
		}
		final SecurityListRequest other = (SecurityListRequest)obj;
		if (this.sLReqID == null)
		{
			if (other.getSLReqID() != null)
			{
				return false;
			}
		}
		else if (!this.sLReqID.equals(other.getSLReqID()))
		{
			return false;
		}
		if (this.requestType == null)
		{
			if (other.getRequestType() != null)
			{
				return false;
			}
		}
		else if (!this.requestType.equals(other.getRequestType()))
		{
			return false;
		}
		if (this.securityID == null)
		{
			if (other.getSecurityID() != null)
			{
				return false;
			}
		}
		else if (!this.securityID.equals(other.getSecurityID()))
		{
			return false;
		}
		if (this.securityName == null)
		{
			if (other.getSecurityName() != null)
			{
				return false;
			}
		}
		else if (!this.securityName.equals(other.getSecurityName()))
		{
			return false;
		}
		if (this.query == null)
		{
			if (other.getQuery() != null)
			{
				return false;
			}
		}
		else if (!this.query.equals(other.getQuery()))
		{
			return false;
		}
		// Only isLookup has its isSet flag compared; the other fields are compared by value alone.
		if (this.isSetIsLookup != other.isSetIsLookup())
		{
			return false;
		}
		if (this.isLookup != other.getIsLookup())
		{
			return false;
		}
		// Uses the getter, which creates a default routing when none is held, so equals can modify
		// this object.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
		{
			return false;
		}
		return true;
	}

	// *** hashCode
	/**
	 * Return a hash code value for this object.
	 */
	@Override
	public int hashCode()
	{
		// Summed hash, so field order is irrelevant. isSetIsLookup is left out, which still agrees
		// with equals because it only ignores information.
		int result = 0;
		result += super.hashCode();
		if (this.sLReqID != null)
		{
			result += this.sLReqID.hashCode();
		}
		if (this.requestType != null)
		{
			result += this.requestType.hashCode();
		}
		if (this.securityID != null)
		{
			result += this.securityID.hashCode();
		}
		if (this.securityName != null)
		{
			result += this.securityName.hashCode();
		}
		if (this.query != null)
		{
			result += this.query.hashCode();
		}
		result += (this.isLookup) ? 1 : 0;
		if (this.messageRouting != null)
		{
			result += this.messageRouting.hashCode();
		}
		return result;
	}

	// *** toString
	/**
	 * Returns a string represention of the object
	 */
	@Override
	public String toString()
	{
		return toString((SecurityListRequest)this);
	}

	/**
	 * Returns a string representation of a message
	 * @param securityListRequest: a <code>SecurityListRequest</code> object
	 */
	public static String toString(final SecurityListRequest securityListRequest)
	{
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(securityListRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;

		// The check never triggers, because messageRouting is always written first.
		if (!first)
		{
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// The getter creates a routing on demand, so printing can modify the bean.
		sb.append(securityListRequest.getMessageRouting());
		first = false;

		if (securityListRequest.isSetSLReqID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("sLReqID");
			sb.append(": ");
			sb.append(securityListRequest.getSLReqID());
			first = false;
		}
		if (securityListRequest.isSetRequestType())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("requestType");
			sb.append(": ");
			sb.append(securityListRequest.getRequestType());
			first = false;
		}
		if (securityListRequest.isSetSecurityID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("securityID");
			sb.append(": ");
			sb.append(securityListRequest.getSecurityID());
			first = false;
		}
		if (securityListRequest.isSetSecurityName())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("securityName");
			sb.append(": ");
			sb.append(securityListRequest.getSecurityName());
			first = false;
		}
		if (securityListRequest.isSetQuery())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("query");
			sb.append(": ");
			sb.append(securityListRequest.getQuery());
			first = false;
		}
		if (securityListRequest.isSetIsLookup())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("isLookup");
			sb.append(": ");
			sb.append(securityListRequest.getIsLookup());
			first = false;
		}
		sb.append(customFieldsToString(securityListRequest.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetSLReqID;

	/**
	 * Return true if field sLReqID is set, else false
	 */
	public boolean isSetSLReqID()
	{
		return this.isSetSLReqID;
	}

	/** ID to correlate the request and the subscription */
	protected com.ixvalio.messages.fields.SLReqID sLReqID = null;

	// *** get

	/**
	 * ID to correlate the request and the subscription. Can be an empty object.
	 */
	public com.ixvalio.messages.fields.SLReqID getSLReqID()
	{
		return this.sLReqID;
	}

	// *** set

	/**
	 * ID to correlate the request and the subscription. Can be an empty object.
	 * @param sLReqID
	 */
	public void setSLReqID(final com.ixvalio.messages.fields.SLReqID sLReqID)
	{
		this.sLReqID = sLReqID;
		this.isSetSLReqID = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetRequestType;

	/**
	 * Return true if field requestType is set, else false
	 */
	public boolean isSetRequestType()
	{
		return this.isSetRequestType;
	}

	/** Security list request type */
	protected com.ixvalio.messages.fields.SecurityListRequestType requestType = null;

	// *** get

	/**
	 * Security list request type
	 */
	public com.ixvalio.messages.fields.SecurityListRequestType getRequestType()
	{
		return this.requestType;
	}

	// *** set

	/**
	 * Security list request type
	 * @param requestType
	 */
	public void setRequestType(final com.ixvalio.messages.fields.SecurityListRequestType requestType)
	{
		this.requestType = requestType;
		this.isSetRequestType = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetSecurityID;

	/**
	 * Return true if field securityID is set, else false
	 */
	public boolean isSetSecurityID()
	{
		return this.isSetSecurityID;
	}

	/** Security ID of trough when request type is set to trough */
	protected com.ixvalio.messages.fields.SecurityID securityID = null;

	// *** get

	/**
	 * Security ID of trough when request type is set to trough
	 */
	public com.ixvalio.messages.fields.SecurityID getSecurityID()
	{
		return this.securityID;
	}

	// *** set

	/**
	 * Security ID of trough when request type is set to trough
	 * @param securityID
	 */
	public void setSecurityID(final com.ixvalio.messages.fields.SecurityID securityID)
	{
		this.securityID = securityID;
		this.isSetSecurityID = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetSecurityName;

	/**
	 * Return true if field securityName is set, else false
	 */
	public boolean isSetSecurityName()
	{
		return this.isSetSecurityName;
	}

	/** If request type is product. See ICE rules. */
	protected java.lang.String securityName = null;

	// *** get

	/**
	 * If request type is product. See ICE rules.
	 */
	public java.lang.String getSecurityName()
	{
		return this.securityName;
	}

	// *** set

	/**
	 * If request type is product. See ICE rules.
	 * @param securityName
	 */
	public void setSecurityName(final java.lang.String securityName)
	{
		this.securityName = securityName;
		this.isSetSecurityName = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetQuery;

	/**
	 * Return true if field query is set, else false
	 */
	public boolean isSetQuery()
	{
		return this.isSetQuery;
	}

	/** Structure containing information of a query request, including selecting rules and message windowing */
	protected com.ixvalio.messages.fields.Query query = null;

	// *** get

	/**
	 * Structure containing information of a query request, including selecting rules and message windowing
	 */
	public com.ixvalio.messages.fields.Query getQuery()
	{
		return this.query;
	}

	// *** set

	/**
	 * Structure containing information of a query request, including selecting rules and message windowing
	 * @param query
	 */
	public void setQuery(final com.ixvalio.messages.fields.Query query)
	{
		this.query = query;
		this.isSetQuery = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetIsLookup;

	/**
	 * Return true if field isLookup is set, else false
	 */
	public boolean isSetIsLookup()
	{
		return this.isSetIsLookup;
	}

	/** If request type is product. See ICE rules. */
	protected boolean isLookup = false;

	// *** get

	/**
	 * If request type is product. See ICE rules.
	 */
	public boolean getIsLookup()
	{
		return this.isLookup;
	}

	// *** set

	/**
	 * If request type is product. See ICE rules.
	 * @param isLookup
	 */
	public void setIsLookup(final boolean isLookup)
	{
		this.isLookup = isLookup;
		this.isSetIsLookup = true;
	}

	// *** isSet

	/**
	 * Return true if field messageRouting is set, else false
	 */
	public boolean isSetMessageRouting()
	{
		return true;
	}

	/** Protocol specific information */
	protected com.ixvalio.messages.structures.MessageRouting messageRouting = null;

	// *** get

	/**
	 * Protocol specific information
	 */
	public com.ixvalio.messages.structures.MessageRouting getMessageRouting()
	{
		// Lazily created, so this getter never returns null.
		if (this.messageRouting == null)
		{
			this.messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
		}
		return this.messageRouting;
	}

	// *** set

	/**
	 * Protocol specific information
	 * @param messageRouting
	 */
	public void setMessageRouting(final com.ixvalio.messages.structures.MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
	}

	// *** codec type
	/**
	 * Returns the codec type identifier associated to this message implementation.
	 */
	public short getCodecType()
	{
		// Uses the interface constant so the codec type and the interface stay in step.
		return SecurityListRequest.SecurityListRequest_CODEC_TYPE;
	}

	// *** Factory
	/**
	 * Creates and initializes an instance of this implementation.
	 */
	public static SecurityListRequestBean createDefault()
	{
		// Only routing is filled in; every other field stays unset.
		final SecurityListRequestBean value = new SecurityListRequestBean();

		// sub-structure MessageRouting
		value.setMessageRouting(MessageRoutingBean.createDefault());

		return value;
	}
}
