/*
 * Models a rule list request carrying a request identifier, an orchestrator type and message
 * routing, each with an is-set flag. Setters store the value and raise the flag, and recycle()
 * nulls all three after the base class clears its custom fields. getMessageRouting creates a
 * MessageRoutingBean when none is held, without raising the flag. toString always prints message
 * routing, then the flagged identifier and type.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;

public class ReusableOrchestratorRuleListRequest extends ReusableCustomField implements OrchestratorRuleListRequest
{

	@Override
	public void recycle()
	{
		super.recycle();
		isSetORLReqID = false;
		oRLReqID = null;
		isSetOrchestratorType = false;
		orchestratorType = null;
		isSetMessageRouting = false;
		// Nulled rather than recycled, so the next getMessageRouting call builds a new bean.
		messageRouting = null;
	}

	private boolean isSetORLReqID;

	@Override
	public boolean isSetORLReqID()
	{
		return isSetORLReqID;
	}

	protected ORLReqID oRLReqID = null;

	@Override
	public ORLReqID getORLReqID()
	{
		return oRLReqID;
	}

	@Override
	public void setORLReqID( ORLReqID value )
	{
		oRLReqID = value;
		isSetORLReqID = true;
	}

	private boolean isSetOrchestratorType;

	@Override
	public boolean isSetOrchestratorType()
	{
		return isSetOrchestratorType;
	}

	protected OrchestratorType orchestratorType = null;

	@Override
	public OrchestratorType getOrchestratorType()
	{
		return orchestratorType;
	}

	@Override
	public void setOrchestratorType( OrchestratorType value )
	{
		orchestratorType = value;
		isSetOrchestratorType = true;
	}

	private boolean isSetMessageRouting;

	@Override
	public boolean isSetMessageRouting()
	{
		return isSetMessageRouting;
	}

	/**
	 * No initializer; stays null until set or first read through the getter.
	 */
	protected MessageRouting messageRouting;

	@Override
	public MessageRouting getMessageRouting()
	{
		// Creation here leaves isSetMessageRouting false, so a non-null result does not mean the
		// routing was set.
		if( messageRouting == null )
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	@Override
	public void setMessageRouting( MessageRouting value )
	{
		messageRouting = value;
		// A null stored here is flagged as set, but the getter swaps it for a new bean on the next
		// read.
		isSetMessageRouting = true;
	}

	@Override
	public ReusableOrchestratorRuleListRequest clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * Message routing is printed unconditionally and read through the getter, so toString creates
	 * the bean when none exists. Example: with the identifier R and nothing else set, the output
	 * is "[ReusableOrchestratorRuleListRequest|messageRouting: " plus the bean's text, then ",
	 * oRLReqID: R", the custom-field text and "]".
	 */
	static public String toString( ReusableOrchestratorRuleListRequest reusableOrchestratorRuleListRequest )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOrchestratorRuleListRequest.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( !first )
			sb.append( ", " );
		sb.append( "messageRouting" );
		sb.append( ": " );
		sb.append( reusableOrchestratorRuleListRequest.getMessageRouting() );
		first = false;
		if( reusableOrchestratorRuleListRequest.isSetORLReqID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "oRLReqID" );
			sb.append( ": " );
			sb.append( reusableOrchestratorRuleListRequest.getORLReqID() );
			first = false;
		}
		if( reusableOrchestratorRuleListRequest.isSetOrchestratorType() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "orchestratorType" );
			sb.append( ": " );
			sb.append( reusableOrchestratorRuleListRequest.getOrchestratorType() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOrchestratorRuleListRequest.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 236; }
}
