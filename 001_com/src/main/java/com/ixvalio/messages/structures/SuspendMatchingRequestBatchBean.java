/*
 * Holds a batch request to suspend matching as a mutable structure with a matching request ID, a
 * query, a reason text, a notification flag, a batch request ID and message routing. Each setter
 * stores its value and raises that field's isSet flag, and toString prints only fields whose flag
 * is raised, so a field set to null still prints as null. Routing is the exception: it is created
 * on first read, reported as always set, and printed every time. clone, equals and hashCode read
 * this bean's fields directly, but equals reads the other side only through the
 * SuspendMatchingRequestBatch interface, so any implementation can be compared.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SuspendMatchingReqID;

public class SuspendMatchingRequestBatchBean extends AbstractStructure implements SuspendMatchingRequestBatch
{
	private static final long serialVersionUID = 10275539472837495L;
	@Override
	public SuspendMatchingRequestBatchBean clone( )
	{
		// super.clone makes the copy, and the steps below reassign each non-null field through its
		// setter, which also raises the copy's isSet flag for it. Every field object except
		// routing is shared by reference between the original and the copy.
		SuspendMatchingRequestBatchBean cloned = (SuspendMatchingRequestBatchBean)super.clone( );

		if ( suspendMatchingReqID != null )
		{
			cloned.setSuspendMatchingReqID( suspendMatchingReqID );
		}

		if ( query != null )
		{
			cloned.setQuery( query );
		}

		if ( reason != null )
		{
			cloned.setReason( reason );
		}

		// notification is a primitive, so it is copied when its flag is raised rather than when it
		// is non-null.
		if ( isSetNotification )
		{
			cloned.setNotification( notification );
		}

		if ( batchReqID != null )
		{
			cloned.setBatchReqID( batchReqID );
		}

		if ( messageRouting != null )
		{
			// Only routing is cloned, so changing the copy's routing leaves the original's routing
			// untouched.
			cloned.setMessageRouting(messageRouting.clone( ));
		}
		
		return cloned;
	}


	//
	//	equals()
	//
	@Override
	public boolean equals( Object obj )
	{
		if ( this == obj )
		{
			return true;
		}

		if ( ! ( obj instanceof SuspendMatchingRequestBatch ) )
		{
			return false;
		}

		SuspendMatchingRequestBatch other = (SuspendMatchingRequestBatch)obj;

		if ( suspendMatchingReqID == null )
		{
			if ( other.getSuspendMatchingReqID( ) != null )
			{
				return false;
			}
		}
		else if ( ! suspendMatchingReqID.equals( other.getSuspendMatchingReqID( ) ) )
		{
			return false;
		}

		if ( query == null )
		{
			if ( other.getQuery( ) != null )
			{
				return false;
			}
		}
		else if ( ! query.equals( other.getQuery( ) ) )
		{
			return false;
		}

		if ( reason == null )
		{
			if ( other.getReason( ) != null )
			{
				return false;
			}
		}
		else if ( ! reason.equals( other.getReason( ) ) )
		{
			return false;
		}

		// Unlike the object fields, notification is compared by flag as well as by value: a bean
		// never given a notification and one given setNotification(false) both hold false but are
		// not equal.
		if ( isSetNotification != other.isSetNotification( ) )
		{
			return false;
		}

		if ( notification != other.getNotification( ) )
		{
			return false;
		}

		if ( batchReqID == null )
		{
			if ( other.getBatchReqID( ) != null )
			{
				return false;
			}
		}
		else if ( ! batchReqID.equals( other.getBatchReqID( ) ) )
		{
			return false;
		}

		// getMessageRouting creates routing on demand, so this comparison can allocate routing on
		// this bean.
		if ( !(getMessageRouting().equals(other.getMessageRouting())))
		{
			return false;
		}
		return true;
	}


	//
	//	hashCode()
	//
	@Override
	public int hashCode( )
	{
		int result = 0;
		result += super.hashCode( );

		if ( suspendMatchingReqID != null )
		{
			result += suspendMatchingReqID.hashCode( );
		}

		if ( query != null )
		{
			result += query.hashCode( );
		}

		if ( reason != null )
		{
			result += reason.hashCode( );
		}

		// Only the value is added, not the flag, so a never-set notification and one set to false
		// both add 0; null fields add nothing.
		result += notification?1:0;

		if ( batchReqID != null )
		{
			result += batchReqID.hashCode( );
		}

		// Reads the field rather than the getter, so hashing never creates routing.
		if ( messageRouting != null )
		{
			result += messageRouting.hashCode( );
		}

		return result;
	}


	//
	//	toString()
	//
	@Override
	public String toString( )
	{
		return toString( this );
	}


	/**
	 * Static so that any SuspendMatchingRequestBatch can be rendered through its interface
	 * getters. The output looks like [SuspendMatchingRequestBatchBean|messageRouting: ..., reason:
	 * ...], with any custom fields appended before the closing bracket.
	 */
	public static String toString( SuspendMatchingRequestBatch suspendMatchingRequestBatch )
	{
		StringBuilder	sb = new StringBuilder( );
		sb.append('[');
		sb.append(suspendMatchingRequestBatch.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;

		if ( !first )
		{
			sb.append( ", " );
		}

		// Message routing is always present, so it is always printed
		sb.append( "messageRouting" );
		sb.append( ": " );
		sb.append( suspendMatchingRequestBatch.getMessageRouting());
		first = false;		
		
		// Each block checks the isSet flag rather than null, and the first flag puts a comma
		// before every field that follows routing.
		if ( suspendMatchingRequestBatch.isSetSuspendMatchingReqID( ) )
		{
			if ( !first )
			{
				sb.append( ", " );
			}

			sb.append( "suspendMatchingReqID" );
			sb.append( ": " );
			sb.append( suspendMatchingRequestBatch.getSuspendMatchingReqID( ) );
			first = false;
		}

		if ( suspendMatchingRequestBatch.isSetQuery( ) )
		{
			if ( !first )
			{
				sb.append( ", " );
			}

			sb.append( "query" );
			sb.append( ": " );
			sb.append( suspendMatchingRequestBatch.getQuery( ) );
			first = false;
		}

		if ( suspendMatchingRequestBatch.isSetReason( ) )
		{
			if ( !first )
			{
				sb.append( ", " );
			}

			sb.append( "reason" );
			sb.append( ": " );
			sb.append( suspendMatchingRequestBatch.getReason( ) );
			first = false;
		}

		if ( suspendMatchingRequestBatch.isSetNotification( ) )
		{
			if ( !first )
			{
				sb.append( ", " );
			}

			sb.append( "notification" );
			sb.append( ": " );
			sb.append( suspendMatchingRequestBatch.getNotification( ) );
			first = false;
		}

		if ( suspendMatchingRequestBatch.isSetBatchReqID( ) )
		{
			if ( !first )
			{
				sb.append( ", " );
			}

			sb.append( "batchReqID" );
			sb.append( ": " );
			sb.append( suspendMatchingRequestBatch.getBatchReqID( ) );
			first = false;
		}

		sb.append(customFieldsToString(suspendMatchingRequestBatch.getCustomFields()));
		sb.append( ']' );
		return sb.toString( );
	}
	
	@Override
	public boolean isSetSuspendMatchingReqID( )
	{
		return isSetSuspendMatchingReqID;
	}
	/**
	 * Raised by the setter even for a null argument and never lowered here, so it records that a
	 * setter ran, not that a value is present; the other isSet flags work the same way.
	 */
	protected boolean isSetSuspendMatchingReqID;


	protected SuspendMatchingReqID suspendMatchingReqID = null;

	@Override
	public SuspendMatchingReqID getSuspendMatchingReqID( )
	{
		return suspendMatchingReqID;
	}

	@Override
	public void setSuspendMatchingReqID( SuspendMatchingReqID suspendMatchingReqID )
	{
		this.suspendMatchingReqID = suspendMatchingReqID;
		isSetSuspendMatchingReqID = true;
	}

	
	@Override
	public boolean isSetQuery( )
	{
		return isSetQuery;
	}
	protected boolean isSetQuery;


	protected Query query = null;

	@Override
	public Query getQuery( )
	{
		return query;
	}

	@Override
	public void setQuery( Query query )
	{
		this.query = query;
		isSetQuery = true;
	}

	
	@Override
	public boolean isSetReason( )
	{
		return isSetReason;
	}
	protected boolean isSetReason;


	protected String reason = null;

	@Override
	public String getReason( )
	{
		return reason;
	}

	@Override
	public void setReason( String reason )
	{
		this.reason = reason;
		isSetReason = true;
	}

	
	@Override
	public boolean isSetNotification( )
	{
		return isSetNotification;
	}
	protected boolean isSetNotification;


	protected boolean notification = false;

	@Override
	public boolean getNotification( )
	{
		return notification;
	}

	@Override
	public void setNotification( boolean notification )
	{
		this.notification = notification;
		isSetNotification = true;
	}

	
	@Override
	public boolean isSetBatchReqID( )
	{
		return isSetBatchReqID;
	}
	protected boolean isSetBatchReqID;


	protected BatchReqID batchReqID = null;

	@Override
	public BatchReqID getBatchReqID( )
	{
		return batchReqID;
	}

	@Override
	public void setBatchReqID( BatchReqID batchReqID )
	{
		this.batchReqID = batchReqID;
		isSetBatchReqID = true;
	}
	
	
	// Routing is created lazily on first access, so it always counts as set
	@Override
	public boolean isSetMessageRouting()
	{
		return	true;
	}
	
	protected MessageRouting	messageRouting = null;
	
	@Override
	public MessageRouting getMessageRouting()
	{
		// Creates an empty MessageRoutingBean on first read and keeps it, so later calls return
		// the same object and callers can change routing in place.
		if (messageRouting == null)
		{
			messageRouting = new MessageRoutingBean( );
		}
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting routing)
	{
		// Accepts null, which makes the next getMessageRouting call create a fresh empty routing.
		this.messageRouting = routing;
	}


	@Override
	public short getCodecType( )
	{
		return	277;
	}

	/**
	 * Unlike the constructor, which leaves routing null until it is first read, this factory
	 * installs routing from MessageRoutingBean.createDefault at once.
	 */
	public static SuspendMatchingRequestBatchBean createDefault( )
	{
		SuspendMatchingRequestBatchBean value = new SuspendMatchingRequestBatchBean( );
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
