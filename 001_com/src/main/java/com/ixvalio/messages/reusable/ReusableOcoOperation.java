/*
 * Holds an OCO operation as a mutable, recyclable value in which each field pairs a stored value
 * with an is-set flag. Setters write both the value and its flag, and recycle() clears both, so
 * one instance can be refilled for the next message. Operations collect in a single final list:
 * addOperation appends to it and marks it set, and getOperations hands out that same list.
 * toString reports only fields whose flag is true, then appends the custom-field text from the
 * base class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.Operation;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableOcoOperation extends ReusableCustomField implements OcoOperation
{

	@Override
	public void recycle()
	{
		// The operations flag and list, previousOperationID and operationID are all reset here.
		super.recycle();
		isSetOperations = false;
		operations.clear();
		isSetPreviousOperationID = false;
		previousOperationID = null;
		isSetOperationID = false;
		operationID = null;
	}

	/**
	 * Becomes true through addOperation or setOperations(null), so an empty list with this flag
	 * true still prints as "operations []".
	 */
	private boolean isSetOperations;

	@Override
	public boolean isSetOperations()
	{
		return isSetOperations;
	}

	/**
	 * Final and cleared in recycle rather than replaced, so a reference taken from getOperations
	 * stays the live list across reuse and sees it emptied.
	 */
	protected final List<Operation> operations = new ArrayList<Operation>();

	@Override
	public List<Operation> getOperations()
	{
		// Returns the live list itself; elements added through it do not raise isSetOperations, so
		// toString leaves them out unless the flag is set by another call.
		return operations;
	}

	@Override
	public void setOperations( List<Operation> values )
	{
		if( values == null )
		{
			isSetOperations = true;
			return;
		}
		throw new NotImplementedException();
	}

	@Override
	public int getOperationCount()
	{
		// Counts elements whatever the is-set flag says.
		return operations.size();
	}

	@Override
	public boolean hasOperation( Operation elt )
	{
		// Matching relies on the elements' equals, through List.contains.
		return operations.contains( elt );
	}

	@Override
	public void setOperation( Operation elt )
	{
		throw new NotImplementedException();
	}

	@Override
	public void appendOperations( List<Operation> values )
	{
		throw new NotImplementedException();
	}

	@Override
	public void addOperation( Operation elt )
	{
		// ArrayList accepts duplicates and null, so both are stored as given.
		operations.add( elt );
		isSetOperations = true;
	}

	@Override
	public void removeOperation( Operation elt )
	{
		throw new NotImplementedException();
	}

	private boolean isSetPreviousOperationID;

	@Override
	public boolean isSetPreviousOperationID()
	{
		return isSetPreviousOperationID;
	}

	/**
	 * A null stored through setPreviousOperationID still counts as set, and toString then prints
	 * "previousOperationID: null".
	 */
	protected OperationID previousOperationID = null;

	@Override
	public OperationID getPreviousOperationID()
	{
		return previousOperationID;
	}

	@Override
	public void setPreviousOperationID( OperationID value )
	{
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
	public ReusableOcoOperation clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * Fields print in a fixed order: previousOperationID, operationID, operations, then custom
	 * fields. Because first starts true, no separator comes before the first printed field.
	 * Example: with only operationID X and operations A and B, the output is
	 * "[ReusableOcoOperation|operationID: X, operations [A, B]", then the customFieldsToString
	 * text, then "]".
	 */
	static public String toString( ReusableOcoOperation reusableOcoOperation )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOcoOperation.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( reusableOcoOperation.isSetPreviousOperationID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "previousOperationID" );
			sb.append( ": " );
			sb.append( reusableOcoOperation.getPreviousOperationID() );
			first = false;
		}
		if( reusableOcoOperation.isSetOperationID() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "operationID" );
			sb.append( ": " );
			sb.append( reusableOcoOperation.getOperationID() );
			first = false;
		}
		if( reusableOcoOperation.isSetOperations() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "operations" );
			sb.append( " [" );
			// The size is read once before the loop, and each element is printed with its own
			// toString, comma-separated.
			int size = reusableOcoOperation.getOperations().size();
			for( int i = 0; i != size; i++ )
			{
				if( i != 0 )
					sb.append( ", " );
				sb.append( reusableOcoOperation.getOperations().get( i ) );
			}
			sb.append( ']' );
			first = false;
		}
		sb.append( customFieldsToString( reusableOcoOperation.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 385; }
}
