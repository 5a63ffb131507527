/*
 * Holds the fields of a cancel-quote-request message as a mutable bean, and gives it value
 * behaviour through clone, equals, hashCode and a text form. Each optional field pairs a value
 * with an isSet flag that its setter raises, and toString prints only the fields whose flag is up.
 * The message routing is handled differently: it is always reported present, and getMessageRouting
 * builds an empty MessageRoutingBean on first read. createDefault fills the security definition
 * and the routing from their own defaults, and getCodecType reports one fixed type code for every
 * instance.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

public class CancelQuoteRequestBean extends AbstractStructure implements CancelQuoteRequest
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
	public CancelQuoteRequestBean clone()
	{
		// super.clone() gives the copy. Each non-null field is then passed through its setter,
		// which also raises that field's isSet flag on the copy. Identifier, text, client and
		// timestamp values are shared by reference. The security definition and routing are
		// replaced by their own clone() results, so the copy can change them without touching this
		// object.
		final CancelQuoteRequestBean cloned = (CancelQuoteRequestBean) super.clone();
        if (origClientRFQID != null)
			cloned.setOrigClientRFQID(origClientRFQID);
        if (text != null)
			cloned.setText(text);
        // forceDestroy is a primitive, so it is copied according to its flag rather than a null
        // test. An explicitly set false is still carried over, together with its flag.
        if (isSetForceDestroy)
			cloned.setForceDestroy(forceDestroy);
        if (rFQID != null)
			cloned.setRFQID(rFQID);
        if (clientRFQID != null)
			cloned.setClientRFQID(clientRFQID);
        if (transactTimeStamp != null)
			cloned.setTransactTimeStamp(transactTimeStamp);
        if (client != null)
			cloned.setClient(client);
        if (securityDefinition != null)
			cloned.setSecurityDefinition(securityDefinition.clone());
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
		// Any CancelQuoteRequest implementation can be equal to this bean, because the other side
		// is read only through interface getters.
		if (!(obj instanceof CancelQuoteRequest))
			return false;
        final CancelQuoteRequest other = (CancelQuoteRequest) obj;
        if (origClientRFQID == null)
        {
            if (other.getOrigClientRFQID() != null)
				return false;
        }
        else if (!origClientRFQID.equals(other.getOrigClientRFQID()))
			return false;
        if (text == null)
        {
            if (other.getText() != null)
				return false;
        }
        else if (!text.equals(other.getText()))
			return false;
        // forceDestroy is the only field for which equality also needs the same presence flag. For
        // the object fields only the values count, and two nulls match whether or not a setter was
        // called.
        if (isSetForceDestroy != other.isSetForceDestroy())
			return false;
        if (forceDestroy != other.getForceDestroy())
			return false;
        if (rFQID == null)
        {
            if (other.getRFQID() != null)
				return false;
        }
        else if (!rFQID.equals(other.getRFQID()))
			return false;
        if (clientRFQID == null)
        {
            if (other.getClientRFQID() != null)
				return false;
        }
        else if (!clientRFQID.equals(other.getClientRFQID()))
			return false;
        if (transactTimeStamp == null)
        {
            if (other.getTransactTimeStamp() != null)
				return false;
        }
        else if (!transactTimeStamp.equals(other.getTransactTimeStamp()))
			return false;
        if (client == null)
        {
            if (other.getClient() != null)
				return false;
        }
        else if (!client.equals(other.getClient()))
			return false;
        if (securityDefinition == null)
        {
            if (other.getSecurityDefinition() != null)
				return false;
        }
        else if (!securityDefinition.equals(other.getSecurityDefinition()))
			return false;
        // getMessageRouting is used on both sides, so a routing that was never read becomes an
        // empty MessageRoutingBean before the comparison. Without it, a null routing field would
        // throw here.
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
		// The hash is a plain sum of super.hashCode() and the component hashes, so it does not
		// depend on field order. For example, two requests whose clientRFQID and origClientRFQID
		// values are swapped get the same hash. Null fields add 0, and forceDestroy adds 1 when
		// true.
		int result = 0;
        result += super.hashCode();
        if (origClientRFQID != null)
			result += origClientRFQID.hashCode();
        if (text != null)
			result += text.hashCode();
        result += (forceDestroy ? 1 : 0);
        if (rFQID != null)
			result += rFQID.hashCode();
        if (clientRFQID != null)
			result += clientRFQID.hashCode();
        if (transactTimeStamp != null)
			result += transactTimeStamp.hashCode();
        if (client != null)
			result += client.hashCode();
        if (securityDefinition != null)
			result += securityDefinition.hashCode();
        // The field is read directly here, so hashing does not trigger the lazy creation in
        // getMessageRouting. A routing that was never read adds 0.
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
	 * {@link com.ixvalio.messages.structures.CancelQuoteRequest}
	 * 
	 * @param cancelQuoteRequest
	 *            a {@link com.ixvalio.messages.structures.CancelQuoteRequest}
	 * @return a string representation of the object
	 */
	public static String toString(final CancelQuoteRequest cancelQuoteRequest)
	{
		// Builds a bracketed form that starts with the runtime class's simple name, followed by
		// "name: value" pairs joined by ", " for each field whose isSet flag is up, then the
		// custom fields. With only RFQID set to R and routing M, the result is
		// [CancelQuoteRequestBean|rFQID: R, messageRouting: M, then the custom-field text and the
		// closing ].
		final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(cancelQuoteRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (cancelQuoteRequest.isSetRFQID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("rFQID");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getRFQID());
			first = false;
		}
        if (cancelQuoteRequest.isSetClientRFQID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getClientRFQID());
			first = false;
		}
        if (cancelQuoteRequest.isSetTransactTimeStamp())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getTransactTimeStamp());
			first = false;
		}
        if (cancelQuoteRequest.isSetClient())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("client");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getClient());
			first = false;
		}
        if (cancelQuoteRequest.isSetSecurityDefinition())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getSecurityDefinition());
			first = false;
		}
        // The routing is printed unconditionally because isSetMessageRouting is always true, and
        // calling getMessageRouting here may create an empty routing on the passed object. Since
        // first is then always false, every later field is preceded by a separator.
        if (!first)
        {
			sb.append(", ");
		}
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(cancelQuoteRequest.getMessageRouting());
		first = false;
        if (cancelQuoteRequest.isSetOrigClientRFQID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("origClientRFQID");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getOrigClientRFQID());
			first = false;
		}
        if (cancelQuoteRequest.isSetText())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("text");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getText());
			first = false;
		}
        if (cancelQuoteRequest.isSetForceDestroy())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("forceDestroy");
            sb.append(": ");
            sb.append(cancelQuoteRequest.getForceDestroy());
			first = false;
		}
        sb.append(customFieldsToString(cancelQuoteRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

    /**
     * Presence flag for origClientRFQID. It is false until setOrigClientRFQID is called, and a
     * call with null still raises it. The other isSet fields below follow the same rule.
     */
    protected boolean isSetOrigClientRFQID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetOrigClientRFQID() {
        return isSetOrigClientRFQID;
	}

    protected ClientRFQID origClientRFQID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ClientRFQID getOrigClientRFQID()
	{
        return origClientRFQID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOrigClientRFQID(final ClientRFQID origClientRFQID)
	{
        this.origClientRFQID = origClientRFQID;
        this.isSetOrigClientRFQID = true;
	}

    protected boolean isSetText;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetText() {
        return isSetText;
	}

    protected String text = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getText()
	{
        return text;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(final String text)
	{
        this.text = text;
        this.isSetText = true;
	}

    protected boolean isSetForceDestroy;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetForceDestroy() {
        return isSetForceDestroy;
	}

    /**
     * Defaults to false, so getForceDestroy alone cannot tell an unset value from an explicit
     * false. isSetForceDestroy makes that distinction.
     */
    protected boolean forceDestroy = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getForceDestroy()
	{
        return forceDestroy;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setForceDestroy(final boolean forceDestroy)
	{
        this.forceDestroy = forceDestroy;
        this.isSetForceDestroy = true;
	}

    protected boolean isSetRFQID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetRFQID() {
        return isSetRFQID;
	}

    protected RFQID rFQID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RFQID getRFQID()
	{
        return rFQID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setRFQID(final RFQID rFQID)
	{
        this.rFQID = rFQID;
        this.isSetRFQID = true;
	}

    protected boolean isSetClientRFQID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetClientRFQID() {
        return isSetClientRFQID;
	}

    protected ClientRFQID clientRFQID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ClientRFQID getClientRFQID()
	{
        return clientRFQID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setClientRFQID(final ClientRFQID clientRFQID)
	{
        this.clientRFQID = clientRFQID;
        this.isSetClientRFQID = true;
	}

    protected boolean isSetTransactTimeStamp;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
	}

    protected DateField transactTimeStamp = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DateField getTransactTimeStamp()
	{
        return transactTimeStamp;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTransactTimeStamp(final DateField transactTimeStamp)
	{
        this.transactTimeStamp = transactTimeStamp;
        this.isSetTransactTimeStamp = true;
	}

    protected boolean isSetClient;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetClient() {
        return isSetClient;
	}

    protected UserID client = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UserID getClient()
	{
        return client;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setClient(final UserID client)
	{
        this.client = client;
        this.isSetClient = true;
	}

    protected boolean isSetSecurityDefinition;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
	}

    protected SecurityDefinition securityDefinition = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SecurityDefinition getSecurityDefinition()
	{
        return securityDefinition;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSecurityDefinition(final SecurityDefinition securityDefinition)
	{
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetMessageRouting()
	{
		// The routing always counts as present because getMessageRouting supplies one on demand,
		// so no separate flag exists for it.
		return true;
	}

    protected MessageRouting messageRouting = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		// On first read, creates an empty MessageRoutingBean and keeps it, so later reads and
		// equals see the same instance.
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
        // This setter has no flag to raise. Passing null lets the next getMessageRouting call
        // create a fresh empty routing.
        this.messageRouting = messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
        // Returns the same fixed type code for every instance.
        return 75;
	}

	/**
	 * Starts from an empty bean and fills the security definition and the routing from their
	 * createDefault factories. As a result, isSetSecurityDefinition is true on the returned bean
	 * and every other presence flag stays false.
	 */
	public static CancelQuoteRequestBean createDefault()
	{
		final CancelQuoteRequestBean value = new CancelQuoteRequestBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
