/*
 * Holds a single orchestration state identifier with an is-set flag. The setter stores the value
 * and raises the flag, recycle() resets both after the base class clears its custom fields, and
 * toString includes the identifier only when it has been set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.structures.OrchestrationState;

public class ReusableOrchestrationState extends ReusableCustomField implements OrchestrationState
{

	@Override
	public void recycle()
	{
		super.recycle();
		isSetOrchestrationStateID = false;
		orchestrationStateID = null;
	}

	private boolean isSetOrchestrationStateID;

	@Override
	public boolean isSetOrchestrationStateID()
	{
		return isSetOrchestrationStateID;
	}

	protected OrchestrationStateID orchestrationStateID = null;

	@Override
	public OrchestrationStateID getOrchestrationStateID()
	{
		return orchestrationStateID;
	}

	@Override
	public void setOrchestrationStateID( OrchestrationStateID value )
	{
		orchestrationStateID = value;
		// The flag is raised even for a null value, so toString would then print
		// "orchestrationStateID: null".
		isSetOrchestrationStateID = true;
	}

	@Override
	public ReusableOrchestrationState clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * With no identifier set, the output is just "[ReusableOrchestrationState|" followed by the
	 * custom-field text and "]".
	 */
	static public String toString( ReusableOrchestrationState reusableOrchestrationState )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOrchestrationState.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( reusableOrchestrationState.isSetOrchestrationStateID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "orchestrationStateID" );
			sb.append( ": " );
			sb.append( reusableOrchestrationState.getOrchestrationStateID() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOrchestrationState.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 297; }
}
