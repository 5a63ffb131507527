/*
 * Routes business content between message objects and a byte buffer by handing each message to one
 * per-type codec held in fields. Encoding reads the codec type id of the message inside an
 * STTPBusinessContent and passes the whole content and the destination buffer to the matching
 * codec. Decoding maps the content's business class string to a FIXMsgType and passes the source
 * range to the matching codec. The same codec instances serve both directions, and three of them
 * can be replaced through setters.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.smartfix.FIXMsgType;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

public class STRoeFix42BusinessContentCodec
		implements BusinessContentCodec
{
	/**
	 * Non-final, like marketDataRequestCodec and marketDataSnapshotCodec, so the setters at the
	 * end can swap it; the other codecs stay fixed from construction.
	 */
	private NewOrderSingleCodec newOrderSingleCodec = new NewOrderSingleCodec();

	private final OrderCancelReplaceRequestCodec orderCancelReplaceRequestCodec = new OrderCancelReplaceRequestCodec();

	private final OrderCancelRequestCodec orderCancelRequestCodec = new OrderCancelRequestCodec();

	private final ExecutionReportCodec executionReportCodec = new ExecutionReportCodec();

	/**
	 * Only encode reaches this codec, through id 58; decode has no FIXMsgType branch that routes
	 * to it.
	 */
	private final CancelMarketDataRequestCodec cancelMarketDataRequestCodec = new CancelMarketDataRequestCodec();

	private MarketDataRequestCodec marketDataRequestCodec = new MarketDataRequestCodec();

	private MarketDataSnapshotCodec marketDataSnapshotCodec = new MarketDataSnapshotCodec();

	private final MarketDataReportCodec marketDataReportCodec = new MarketDataReportCodec();

	@Override
	public void encode( BusinessContent businessContent, ByteBuffer dest )
	{
		// Content of any other BusinessContent type, or an STTPBusinessContent whose message is
		// null, leaves dest untouched.
		if( businessContent instanceof STTPBusinessContent )
		{
			STTPBusinessContent content = (STTPBusinessContent) businessContent;
			Message msg = content.getMessage();
			if( msg == null )
			{
				return;
			}
			// dispatch on the message's codec type id
			switch( msg.getCodecType() )
			{
			// An id with no case falls out of the switch without writing anything; each delegate
			// receives the original businessContent, not the extracted msg.
			case 61:
				newOrderSingleCodec.encode( businessContent, dest );
				break;
			case 64:
				orderCancelRequestCodec.encode( businessContent, dest );
				break;
			case 65:
				orderCancelReplaceRequestCodec.encode( businessContent, dest );
				break;
			case 62:
				executionReportCodec.encode( businessContent, dest );
				break;
			case 58:
				cancelMarketDataRequestCodec.encode( businessContent, dest );
				break;
			case 57:
				marketDataRequestCodec.encode( businessContent, dest );
				break;
			case 59:
				marketDataSnapshotCodec.encode( businessContent, dest );
				break;
			case 60:
				// Id 60 is cast to MarketDataReport, so any other message class with that id
				// throws ClassCastException. Only a report with request type MDR and status KO is
				// encoded; any other combination writes nothing and prints the report to standard
				// error.
				MarketDataReport mdReport = (MarketDataReport) msg;
				if( MDRequestType.MDR() == mdReport.getRequestType() && Status.KO() == mdReport.getStatus() )
				{
					marketDataReportCodec.encode( businessContent, dest );
				}
				else
				{
					System.err.println( "[STTPFix42BusinessContentCodec] Should never happen :" + mdReport );
				}
				break;
			}
		}
	}

	@Override
	public void decode( BusinessContent businessContent, ByteBuffer source, int beginPos, int endPos )
	{
		// beginPos and endPos are passed through unchanged, so each delegate reads only that span
		// of source.
		String businessClass = businessContent.getBusinessClass();
		FIXMsgType msgType = FIXMsgType.fromValue( businessClass );
		switch( msgType )
		{
		case ORDER_SINGLE:
			newOrderSingleCodec.decode( businessContent, source, beginPos, endPos );
			break;
		case ORDER_CANCEL_REQUEST:
			orderCancelRequestCodec.decode( businessContent, source, beginPos, endPos );
			break;
		case ORDER_CANCEL_REPLACE_REQUEST:
			orderCancelReplaceRequestCodec.decode( businessContent, source, beginPos, endPos );
			break;
		case EXECUTION_REPORT:
			executionReportCodec.decode( businessContent, source, beginPos, endPos );
			break;
		case MARKET_DATA_REQUEST:
			marketDataRequestCodec.decode( businessContent, source, beginPos, endPos );
			break;
		// Snapshot and incremental refresh both decode through the one snapshot codec, while
		// encode reaches that codec only through id 59.
		case MARKET_DATA_SNAPSHOT:
		case MARKET_DATA_INCREMENTAL_REFRESH:
			marketDataSnapshotCodec.decode( businessContent, source, beginPos, endPos );
			break;
		case MARKET_DATA_REQUEST_REJECT:
			marketDataReportCodec.decode( businessContent, source, beginPos, endPos );
			break;
		// Unlike encode, which skips an unmatched id, decode rejects any unlisted type with a
		// CodecException.
		default:
			throw new CodecException( "Unknown message type " + msgType );
		}
	}

	/**
	 * Takes effect for both encode and decode from the next call on; a null here is not checked
	 * and throws NullPointerException at the next dispatch to this codec.
	 */
	public void setNewOrderSingleCodec( NewOrderSingleCodec newOrderSingleCodec )
	{
		this.newOrderSingleCodec = newOrderSingleCodec;
	}

	public void setMarketDataRequestCodec( MarketDataRequestCodec marketDataRequestCodec )
	{
		this.marketDataRequestCodec = marketDataRequestCodec;
	}

	public void setMarketDataSnapshotCodec( MarketDataSnapshotCodec marketDataSnapshotCodec )
	{
		this.marketDataSnapshotCodec = marketDataSnapshotCodec;
	}
}
