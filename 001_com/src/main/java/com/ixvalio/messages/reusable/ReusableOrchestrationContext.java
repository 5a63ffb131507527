/*
 * Wraps one market data snapshot that this object owns. The snapshot is created once, held in a
 * final field and recycled together with its owner, so getMarketDataSnapshot returns the same
 * object for the life of the context. The is-set flag alone decides whether toString includes the
 * snapshot.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.OrchestrationContext;

public class ReusableOrchestrationContext extends ReusableCustomField implements OrchestrationContext
{

	@Override
	public void recycle()
	{
		super.recycle();
		isSetMarketDataSnapshot = false;
		// Recycles the owned snapshot in place instead of dropping it, so anyone holding the
		// reference sees it emptied.
		marketDataSnapshot.recycle();
	}

	private boolean isSetMarketDataSnapshot;

	@Override
	public boolean isSetMarketDataSnapshot()
	{
		return isSetMarketDataSnapshot;
	}

	protected final ReusableMarketDataSnapshot marketDataSnapshot = new ReusableMarketDataSnapshot();

	@Override
	public MarketDataSnapshot getMarketDataSnapshot()
	{
		// Returns the owned snapshot even while the flag is false; filling it through this
		// reference does not raise the flag.
		return marketDataSnapshot;
	}

	@Override
	public void setMarketDataSnapshot( MarketDataSnapshot value )
	{
		isSetMarketDataSnapshot = true;
	}

	@Override
	public ReusableOrchestrationContext clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	static public String toString( ReusableOrchestrationContext reusableOrchestrationContext )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOrchestrationContext.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( reusableOrchestrationContext.isSetMarketDataSnapshot() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "marketDataSnapshot" );
			sb.append( ": " );
			sb.append( reusableOrchestrationContext.getMarketDataSnapshot() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOrchestrationContext.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 109; }
}
