package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * <p>SecurityListBean</p>
 *
 */
public class SecurityListBean extends AbstractStructure implements com.ixvalio.messages.structures.SecurityList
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
	public SecurityListBean clone()
	{
		// Fields are copied through the setters, so the clone's isSet flag is true only for fields
		// that are non-null here; a field set to null on the original is reported as unset on the
		// clone.
		final SecurityListBean cloned = (SecurityListBean)super.clone();
		if (this.sLReqID != null)
		{
			cloned.setSLReqID(this.sLReqID);
		}
		if (this.sourceName != null)
		{
			cloned.setSourceName(this.sourceName);
		}
		if (this.securities != null)
		{
			// Securities are copied element by element so the clone owns its own list, but null
			// elements are dropped, so the clone's count can be smaller than the original's.
			final java.util.List<SecurityDefinition> securitiesCopy = new java.util.ArrayList<SecurityDefinition>(this.securities.size());
			for (int i = 0;i < this.securities.size();i++)
			{
				final SecurityDefinition elt = this.securities.get(i);
				if (elt != null)
				{
					securitiesCopy.add(elt.clone());
				}
			}
			cloned.setSecurities(securitiesCopy);
		}
		if (this.status != null)
		{
			cloned.setStatus(this.status);
		}
		// lastPacket is primitive, so its isSet flag, not a null check, decides whether it is
		// copied.
		if (this.isSetLastPacket)
		{
			cloned.setLastPacket(this.lastPacket);
		}
		if (this.reason != null)
		{
			cloned.setReason(this.reason);
		}
		// Message routing is cloned rather than shared, so changing it on the clone leaves the
		// original untouched.
		if (this.messageRouting != null)
		{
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
		// Compares against any SecurityList implementation through its getters, not only against
		// this bean.
		if (!(obj instanceof SecurityList))
		{
			return false;
		}
		final SecurityList other = (SecurityList)obj;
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
		if (this.sourceName == null)
		{
			if (other.getSourceName() != null)
			{
				return false;
			}
		}
		else if (!this.sourceName.equals(other.getSourceName()))
		{
			return false;
		}
		// A null list here is equal to an empty list on the other side, matching getSecurities
		// returning an empty list for null.
		if (this.securities == null)
		{
			if (!other.getSecurities().isEmpty())
			{
				return false;
			}
		}
		else if (!this.securities.equals(other.getSecurities()))
		{
			return false;
		}
		if (this.status == null)
		{
			if (other.getStatus() != null)
			{
				return false;
			}
		}
		else if (!this.status.equals(other.getStatus()))
		{
			return false;
		}
		// The isSet flag is compared only for lastPacket; the other fields are compared by value
		// alone.
		if (this.isSetLastPacket != other.isSetLastPacket())
		{
			return false;
		}
		if (this.lastPacket != other.getLastPacket())
		{
			return false;
		}
		if (this.reason == null)
		{
			if (other.getReason() != null)
			{
				return false;
			}
		}
		else if (!this.reason.equals(other.getReason()))
		{
			return false;
		}
		// Uses the getter, which creates an empty MessageRoutingBean when none is held, so equals
		// can modify this object.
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
		// The hash is built as a sum, so the order of fields does not matter. A null list and an
		// empty list both add 0, so they get the same hash, as equals treats them alike.
		int result = 0;
		result += super.hashCode();
		if (this.sLReqID != null)
		{
			result += this.sLReqID.hashCode();
		}
		if (this.sourceName != null)
		{
			result += this.sourceName.hashCode();
		}
		if (this.securities != null && !this.securities.isEmpty())
		{
			result += this.securities.hashCode();
		}
		if (this.status != null)
		{
			result += this.status.hashCode();
		}
		// lastPacket adds 1 when true and 0 when false; its isSet flag does not enter the hash
		// even though equals compares it.
		result += (this.lastPacket) ? 1 : 0;
		if (this.reason != null)
		{
			result += this.reason.hashCode();
		}
		// Reads the field directly, so a missing routing adds 0 here, while equals compares
		// against a freshly created default.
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
		return toString((SecurityList)this);
	}

	/**
	 * Returns a string representation of a message
	 * @param securityList: a <code>SecurityList</code> object
	 */
	public static String toString(final SecurityList securityList)
	{
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(securityList.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;

		// first is always true at this point, so no separator is written before messageRouting,
		// which always comes first.
		if (!first)
		{
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// Calls the getter, so printing a bean with no routing creates one.
		sb.append(securityList.getMessageRouting());
		first = false;

		if (securityList.isSetSLReqID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("sLReqID");
			sb.append(": ");
			sb.append(securityList.getSLReqID());
			first = false;
		}
		if (securityList.isSetSourceName())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("sourceName");
			sb.append(": ");
			sb.append(securityList.getSourceName());
			first = false;
		}
		if (securityList.isSetSecurities())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("securities");
			sb.append(" [");
			// Elements are printed through their own toString; a null element prints as "null".
			final int size = securityList.getSecurities().size();
			for (int i = 0;i != size;i++)
			{
				if (i != 0)
				{
					sb.append(", ");
				}
				sb.append(securityList.getSecurities().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (securityList.isSetStatus())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("status");
			sb.append(": ");
			sb.append(securityList.getStatus());
			first = false;
		}
		if (securityList.isSetLastPacket())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("lastPacket");
			sb.append(": ");
			sb.append(securityList.getLastPacket());
			first = false;
		}
		if (securityList.isSetReason())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("reason");
			sb.append(": ");
			sb.append(securityList.getReason());
			first = false;
		}
		sb.append(customFieldsToString(securityList.getCustomFields()));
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
	protected boolean isSetSourceName;

	/**
	 * Return true if field sourceName is set, else false
	 */
	public boolean isSetSourceName()
	{
		return this.isSetSourceName;
	}

	/** Name of the security data source */
	protected java.lang.String sourceName = null;

	// *** get

	/**
	 * Name of the security data source
	 */
	public java.lang.String getSourceName()
	{
		return this.sourceName;
	}

	// *** set

	/**
	 * Name of the security data source
	 * @param sourceName
	 */
	public void setSourceName(final java.lang.String sourceName)
	{
		this.sourceName = sourceName;
		this.isSetSourceName = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetSecurities;

	/**
	 * Return true if field securities is set, else false
	 */
	public boolean isSetSecurities()
	{
		return this.isSetSecurities;
	}

	/** Security definition list collection */
	protected java.util.List<com.ixvalio.messages.structures.SecurityDefinition> securities = null;

	// *** get

	/**
	 * Security definition list collection. Returns an empty list if no elements were set. Can contain null elements.
	 */
	public java.util.List<com.ixvalio.messages.structures.SecurityDefinition> getSecurities()
	{
		if (this.securities != null)
		{
			return this.securities;
		}
		else
		{
			return java.util.Collections.emptyList();
		}
	}

	// *** set

	/**
	 * Security definition list collection. Null/empty list is allowed. Can contain null elements.
	 * @param values
	 */
	public void setSecurities(final java.util.List<com.ixvalio.messages.structures.SecurityDefinition> values)
	{
		// This is a reference check: only the shared Collections.EMPTY_LIST instance is stored as
		// null, and any other empty list is kept as given. The field is marked set in both cases.
		if (values == java.util.Collections.EMPTY_LIST)
		{
			this.securities = null;
		}
		else
		{
			// The caller's list is stored without copying, so later changes made through either
			// reference are seen by both.
			this.securities = values;
		}
		this.isSetSecurities = true;
	}

	// Helper for list element
	/**
	 * Return the value of Security definition list collection list size
	 */
	public int getSecurityDefinitionCount()
	{
		if (this.securities != null)
		{
			return this.securities.size();
		}
		return 0;
	}

	/**
	 * Return true if the list contains the specified element
	 * @param elt: some <code>SecurityDefinition</code> object
	 */
	public boolean hasSecurityDefinition(final com.ixvalio.messages.structures.SecurityDefinition elt)
	{
		if (elt != null && this.securities != null)
		{
			return this.securities.contains(elt);
		}
		return false;
	}

	// Helper for list element
	/**
	 * Set Security definition list collection element. Clears the current list content before adding the element.
	 * @param elt: a not null <code>SecurityDefinition</code> object
	 */
	public void setSecurityDefinition(final com.ixvalio.messages.structures.SecurityDefinition elt)
	{
		// A null element leaves the list untouched but still marks the field as set.
		if (elt != null)
		{
			if (this.securities == null)
			{
				this.securities = new java.util.ArrayList<SecurityDefinition>();
			}
			else
			{
				this.securities.clear();
			}

			this.securities.add(elt);
		}
		this.isSetSecurities = true;
	}

	/**
	 * Append a <code>SecurityDefinition</code> list to the security definition list collection
	 * @param values: a not null <code>SecurityDefinition</code> list
	 */
	public void appendSecurities(final java.util.List<com.ixvalio.messages.structures.SecurityDefinition> values)
	{
		if (this.securities == null)
		{
			this.securities = new java.util.ArrayList<SecurityDefinition>();
		}

		// addAll on a null argument throws, and the field is then left unmarked.
		this.securities.addAll(values);
		this.isSetSecurities = true;
	}

	/**
	 * Append a <code>SecurityDefinition</code> to the security definition list collection, init if modifies an empty object
	 * @param elt
	 */
	public void addSecurityDefinition(final com.ixvalio.messages.structures.SecurityDefinition elt)
	{
		// A null element is ignored, but the field is still marked as set.
		if (elt != null)
		{
			if (this.securities == null)
			{
				this.securities = new java.util.ArrayList<SecurityDefinition>();
			}
			this.securities.add(elt);
		}
		this.isSetSecurities = true;
	}

	/**
	 * Remove the specified element
	 * @param elt: a not null <code>SecurityDefinition</code> object
	 */
	public void removeSecurityDefinition(final com.ixvalio.messages.structures.SecurityDefinition elt)
	{
		// Does not change the isSet flag, even when the list becomes empty.
		if (elt != null && this.securities != null)
		{
			this.securities.remove(elt);
		}
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetStatus;

	/**
	 * Return true if field status is set, else false
	 */
	public boolean isSetStatus()
	{
		return this.isSetStatus;
	}

	/** Status of the server response */
	protected com.ixvalio.messages.fields.QueryStatus status = null;

	// *** get

	/**
	 * Status of the server response
	 */
	public com.ixvalio.messages.fields.QueryStatus getStatus()
	{
		return this.status;
	}

	// *** set

	/**
	 * Status of the server response
	 * @param status
	 */
	public void setStatus(final com.ixvalio.messages.fields.QueryStatus status)
	{
		this.status = status;
		this.isSetStatus = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetLastPacket;

	/**
	 * Return true if field lastPacket is set, else false
	 */
	public boolean isSetLastPacket()
	{
		return this.isSetLastPacket;
	}

	/** True will indicate it’s the last packet of a query response */
	protected boolean lastPacket = false;

	// *** get

	/**
	 * True will indicate it’s the last packet of a query response
	 */
	public boolean getLastPacket()
	{
		return this.lastPacket;
	}

	// *** set

	/**
	 * True will indicate it’s the last packet of a query response
	 * @param lastPacket
	 */
	public void setLastPacket(final boolean lastPacket)
	{
		this.lastPacket = lastPacket;
		this.isSetLastPacket = true;
	}

	// *** isSet

	/** if set or not */
	protected boolean isSetReason;

	/**
	 * Return true if field reason is set, else false
	 */
	public boolean isSetReason()
	{
		return this.isSetReason;
	}

	/** Optionally contains more information in some cases */
	protected java.lang.String reason = null;

	// *** get

	/**
	 * Optionally contains more information in some cases
	 */
	public java.lang.String getReason()
	{
		return this.reason;
	}

	// *** set

	/**
	 * Optionally contains more information in some cases
	 * @param reason
	 */
	public void setReason(final java.lang.String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}

	// *** isSet

	/**
	 * Return true if field messageRouting is set, else false
	 */
	public boolean isSetMessageRouting()
	{
		// Routing counts as always present, because getMessageRouting creates one on demand.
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
		// Created lazily, so this getter never returns null.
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
		// Passing null here is allowed; the next call to get replaces it with a fresh default.
		this.messageRouting = messageRouting;
	}

	// *** codec type
	/**
	 * Returns the codec type identifier associated to this message implementation.
	 */
	public short getCodecType()
	{
		// This literal has the same value as SecurityMessageSet_CODEC_TYPE plus one, and is one
		// below SecurityListRequest_CODEC_TYPE.
		return 42;
	}

	// *** Factory
	/**
	 * Creates and initializes an instance of this implementation.
	 */
	public static SecurityListBean createDefault()
	{
		// The default holds one default SecurityDefinition, so getSecurityDefinitionCount returns
		// 1 and isSetSecurities is true.
		final SecurityListBean value = new SecurityListBean();

		// sub-structure SecurityDefinition
		final SecurityDefinition securities = SecurityDefinitionBean.createDefault();
		value.addSecurityDefinition(securities);

		// sub-structure MessageRouting
		value.setMessageRouting(MessageRoutingBean.createDefault());

		return value;
	}
}
