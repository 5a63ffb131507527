/*
 * Holds a cancel-strategy message as a mutable bean with three optional identifier fields and a
 * message routing that is always present. Each setter stores its value and raises a matching isSet
 * flag, which toString checks to decide what to print. clone, equals and hashCode all visit the
 * same three identifiers plus the routing, which getMessageRouting creates empty on first read.
 * createDefault seeds only the routing, and getCodecType returns the interface constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;

public class CancelStrategyBean extends AbstractStructure implements CancelStrategy
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
	public CancelStrategyBean clone()
	{
		// Non-null fields are re-applied through setters, which raises their isSet flags on the
		// copy. The identifiers are shared by reference, while the routing is replaced by its
		// clone().
		final CancelStrategyBean cloned = (CancelStrategyBean) super.clone();
        if (clientStrategyID != null)
			cloned.setClientStrategyID(clientStrategyID);
        if (ownerID != null)
			cloned.setOwnerID(ownerID);
        if (strategyID != null)
			cloned.setStrategyID(strategyID);
        if (messageRouting != null)
			cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		// Compares against any CancelStrategy implementation, reading it through getters. Presence
		// flags are not compared, only values, and two nulls count as equal.
		if (!(obj instanceof CancelStrategy))
			return false;
        final CancelStrategy other = (CancelStrategy) obj;
        if (clientStrategyID == null)
        {
            if (other.getClientStrategyID() != null)
				return false;
        }
        else if (!clientStrategyID.equals(other.getClientStrategyID()))
			return false;
        if (ownerID == null)
        {
            if (other.getOwnerID() != null)
				return false;
        }
        else if (!ownerID.equals(other.getOwnerID()))
			return false;
        if (strategyID == null)
        {
            if (other.getStrategyID() != null)
				return false;
        }
        else if (!strategyID.equals(other.getStrategyID()))
			return false;
        // Reading the routing through getMessageRouting on both sides turns an unset routing into
        // an empty MessageRoutingBean, so this line never calls equals on a null.
        if (!getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// Adds super.hashCode() and the hash of each non-null component, and null fields add 0.
		// The routing field is read directly, so hashing never creates it.
		int result = 0;
        result += super.hashCode();
        if (clientStrategyID != null)
			result += clientStrategyID.hashCode();
        if (ownerID != null)
			result += ownerID.hashCode();
        if (strategyID != null)
			result += strategyID.hashCode();
        if (messageRouting != null)
			result += messageRouting.hashCode();
        return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return toString(this);
	}

	/**
	 * Creates a string representation of a
	 * {@link com.ixvalio.messages.structures.CancelStrategy}
	 * 
	 * @param cancelStrategy
	 *            a {@link com.ixvalio.messages.structures.CancelStrategy}
	 * @return a string representation of the object
	 */
	public static String toString(final CancelStrategy cancelStrategy)
	{
		final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(cancelStrategy.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // The routing is always printed first, and first is still true at this point, so no
        // separator is written before it. Every later field that is set gets ", " in front of it.
        // With only strategyID S set, the output is [CancelStrategyBean|messageRouting: M,
        // strategyID: S, then the custom fields and ].
        if (!first)
        {
			sb.append(", ");
		}
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(cancelStrategy.getMessageRouting());
		first = false;
        if (cancelStrategy.isSetClientStrategyID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(cancelStrategy.getClientStrategyID());
			first = false;
		}
        if (cancelStrategy.isSetOwnerID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("ownerID");
            sb.append(": ");
            sb.append(cancelStrategy.getOwnerID());
			first = false;
		}
        if (cancelStrategy.isSetStrategyID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("strategyID");
            sb.append(": ");
            sb.append(cancelStrategy.getStrategyID());
			first = false;
		}
        sb.append(customFieldsToString(cancelStrategy.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

    /**
     * Raised by setClientStrategyID even when the argument is null. The ownerID and strategyID
     * flags below work the same way.
     */
    protected boolean isSetClientStrategyID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetClientStrategyID() {
        return isSetClientStrategyID;
	}

    protected ClientStrategyID clientStrategyID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ClientStrategyID getClientStrategyID()
	{
        return clientStrategyID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setClientStrategyID(final ClientStrategyID clientStrategyID)
	{
        this.clientStrategyID = clientStrategyID;
        this.isSetClientStrategyID = true;
	}

    protected boolean isSetOwnerID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetOwnerID() {
        return isSetOwnerID;
	}

    protected UserID ownerID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UserID getOwnerID()
	{
        return ownerID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOwnerID(final UserID ownerID)
	{
        this.ownerID = ownerID;
        this.isSetOwnerID = true;
	}

    protected boolean isSetStrategyID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetStrategyID() {
        return isSetStrategyID;
	}

    protected StrategyID strategyID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StrategyID getStrategyID()
	{
        return strategyID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStrategyID(final StrategyID strategyID)
	{
        this.strategyID = strategyID;
        this.isSetStrategyID = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetMessageRouting()
	{
		// Always reports the routing as present, which matches the lazy creation in
		// getMessageRouting.
		return true;
	}

    protected MessageRouting messageRouting = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		// Creates and keeps an empty routing on first read, so callers never receive null.
		if (messageRouting == null)
		{
			messageRouting = new MessageRoutingBean();
		}
        return messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMessageRouting(final MessageRouting messageRouting)
	{
        this.messageRouting = messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
        return CancelStrategy_CODEC_TYPE;
	}

	/**
	 * Only the routing is seeded from its defaults. All three identifier flags stay false, so
	 * toString of the result shows just the routing and the custom fields.
	 */
	public static CancelStrategyBean createDefault()
	{
		final CancelStrategyBean value = new CancelStrategyBean();
        value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
