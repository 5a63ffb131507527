/*
 * Carries the previous and current operation identifiers shared by operation structures. Each is
 * stored with an is-set flag, so an explicitly stored null is told apart from a field that was
 * never set. recycle() resets both after delegating to the base class. The static toString prints
 * just the set fields, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.structures.Operation;

public abstract class ReusableOperation extends ReusableCustomField implements Operation
{

	@Override
	public void recycle()
	{
		// The base recycle runs first so custom fields are cleared along with the identifiers
		// below.
		super.recycle();
		isSetPreviousOperationID = false;
		previousOperationID = null;
		isSetOperationID = false;
		operationID = null;
	}

	private boolean isSetPreviousOperationID;

	@Override
	public boolean isSetPreviousOperationID()
	{
		return isSetPreviousOperationID;
	}

	protected OperationID previousOperationID = null;

	@Override
	public OperationID getPreviousOperationID()
	{
		return previousOperationID;
	}

	@Override
	public void setPreviousOperationID( OperationID value )
	{
		// Storing null still raises the flag, so isSet reports that a value was given, not that it
		// is non-null.
		previousOperationID = value;
		isSetPreviousOperationID = true;
	}

	private boolean isSetOperationID;

	@Override
	public boolean isSetOperationID()
	{
		return isSetOperationID;
	}

	protected OperationID operationID = null;

	@Override
	public OperationID getOperationID()
	{
		return operationID;
	}

	@Override
	public void setOperationID( OperationID value )
	{
		operationID = value;
		isSetOperationID = true;
	}

	@Override
	public ReusableOperation clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * The output names the runtime class through getClass().getSimpleName(), so a subclass
	 * instance prints its own name, e.g. "[Sub|operationID: X" followed by the custom fields and
	 * "]".
	 */
	static public String toString( ReusableOperation reusableOperation )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOperation.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( reusableOperation.isSetPreviousOperationID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "previousOperationID" );
			sb.append( ": " );
			sb.append( reusableOperation.getPreviousOperationID() );
			first = false;
		}
		if( reusableOperation.isSetOperationID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "operationID" );
			sb.append( ": " );
			sb.append( reusableOperation.getOperationID() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOperation.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}
}
