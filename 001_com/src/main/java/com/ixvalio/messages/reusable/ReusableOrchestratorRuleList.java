/*
 * Models a rule list reply: a request identifier, a list of orchestration information entries, a
 * reason, a status and message routing, each paired with an is-set flag. recycle() clears the list
 * in place and nulls the other fields. getMessageRouting builds a MessageRoutingBean on demand
 * without raising its flag. getNextOrchestrationInformation creates and appends an entry without
 * touching the list flag. toString always prints message routing first and then only the flagged
 * fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestratorRuleList;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableOrchestratorRuleList extends ReusableCustomField implements OrchestratorRuleList
{

	@Override
	public void recycle()
	{
		super.recycle();
		isSetORLReqID = false;
		oRLReqID = null;
		isSetOrchestrationInformations = false;
		// Clearing keeps the same list instance, so references from getOrchestrationInformations
		// remain the live list.
		orchestrationInformations.clear();
		isSetReason = false;
		reason = null;
		isSetStatus = false;
		status = null;
		isSetMessageRouting = false;
		// Dropped rather than recycled; the next getMessageRouting call builds a fresh bean.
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

	private boolean isSetOrchestrationInformations;

	@Override
	public boolean isSetOrchestrationInformations()
	{
		return isSetOrchestrationInformations;
	}

	protected List<OrchestrationInformation> orchestrationInformations = new ArrayList<OrchestrationInformation>();

	@Override
	public List<OrchestrationInformation> getOrchestrationInformations()
	{
		// Returns the live list; elements added through it do not raise
		// isSetOrchestrationInformations.
		return orchestrationInformations;
	}

	@Override
	public void setOrchestrationInformations( List<OrchestrationInformation> values )
	{
		if( values == null )
		{
			isSetOrchestrationInformations = true;
			return;
		}
		throw new NotImplementedException();
	}

	@Override
	public int getOrchestrationInformationCount()
	{
		return orchestrationInformations.size();
	}

	@Override
	public boolean hasOrchestrationInformation( OrchestrationInformation elt )
	{
		return orchestrationInformations.contains( elt );
	}

	@Override
	public void setOrchestrationInformation( OrchestrationInformation elt )
	{
		throw new NotImplementedException();
	}

	@Override
	public void appendOrchestrationInformations( List<OrchestrationInformation> values )
	{
		throw new NotImplementedException();
	}

	@Override
	public void addOrchestrationInformation( OrchestrationInformation elt )
	{
		// Duplicates and null are stored as given, since ArrayList accepts both.
		orchestrationInformations.add( elt );
		isSetOrchestrationInformations = true;
	}

	@Override
	public void removeOrchestrationInformation( OrchestrationInformation elt )
	{
		throw new NotImplementedException();
	}

	/**
	 * Does not raise isSetOrchestrationInformations, so the new entry stays out of toString until
	 * addOrchestrationInformation or setOrchestrationInformations(null) sets the flag.
	 */
	public OrchestrationInformation getNextOrchestrationInformation()
	{
		// The list is cleared on recycle, so there is no spare element past its end to reuse;
		// a new element is created and appended.
		OrchestrationInformation orchestrationInformation = new ReusableOrchestrationInformation();
		orchestrationInformations.add( orchestrationInformation );

		return orchestrationInformation;
	}

	private boolean isSetReason;

	@Override
	public boolean isSetReason()
	{
		return isSetReason;
	}

	protected String reason = null;

	@Override
	public String getReason()
	{
		return reason;
	}

	@Override
	public void setReason( String value )
	{
		reason = value;
		isSetReason = true;
	}

	private boolean isSetStatus;

	@Override
	public boolean isSetStatus()
	{
		return isSetStatus;
	}

	protected QueryStatus status = null;

	@Override
	public QueryStatus getStatus()
	{
		return status;
	}

	@Override
	public void setStatus( QueryStatus value )
	{
		status = value;
		isSetStatus = true;
	}

	private boolean isSetMessageRouting;

	@Override
	public boolean isSetMessageRouting()
	{
		return isSetMessageRouting;
	}

	/**
	 * No initializer, so it stays null until set or first read through the getter.
	 */
	protected MessageRouting messageRouting;

	@Override
	public MessageRouting getMessageRouting()
	{
		// Lazy creation leaves isSetMessageRouting false, so the getter can return a non-null bean
		// while the flag says unset.
		if( messageRouting == null )
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	@Override
	public void setMessageRouting( MessageRouting value )
	{
		// A null passed here is kept and flagged as set, but the next getter call replaces it with
		// a new bean.
		messageRouting = value;
		isSetMessageRouting = true;
	}

	@Override
	public ReusableOrchestratorRuleList clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * Message routing is printed unconditionally, through the getter, so calling toString on a
	 * fresh or recycled instance creates the routing bean. Example: with nothing set, the output
	 * is "[ReusableOrchestratorRuleList|messageRouting: " plus the bean's text, then the
	 * custom-field text and "]".
	 */
	static public String toString( ReusableOrchestratorRuleList reusableOrchestratorRuleList )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOrchestratorRuleList.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( !first )
			sb.append( ", " );
		sb.append( "messageRouting" );
		sb.append( ": " );
		sb.append( reusableOrchestratorRuleList.getMessageRouting() );
		// Since first is now false, every later field is preceded by ", ".
		first = false;
		if( reusableOrchestratorRuleList.isSetORLReqID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "oRLReqID" );
			sb.append( ": " );
			sb.append( reusableOrchestratorRuleList.getORLReqID() );
			first = false;
		}
		if( reusableOrchestratorRuleList.isSetOrchestrationInformations() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "orchestrationInformations" );
			sb.append( " [" );
			// Entries print inside " [" and "]", separated by ", "; an empty list that is flagged
			// prints as "orchestrationInformations []".
			int size = reusableOrchestratorRuleList.getOrchestrationInformations().size();
			for( int i = 0; i != size; i++ )
			{
				if( i != 0 )
					sb.append( ", " );
				sb.append( reusableOrchestratorRuleList.getOrchestrationInformations().get( i ) );
			}
			sb.append( ']' );
			first = false;
		}
		if( reusableOrchestratorRuleList.isSetReason() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "reason" );
			sb.append( ": " );
			sb.append( reusableOrchestratorRuleList.getReason() );
			first = false;
		}
		if( reusableOrchestratorRuleList.isSetStatus() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "status" );
			sb.append( ": " );
			sb.append( reusableOrchestratorRuleList.getStatus() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOrchestratorRuleList.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 237; }
}
