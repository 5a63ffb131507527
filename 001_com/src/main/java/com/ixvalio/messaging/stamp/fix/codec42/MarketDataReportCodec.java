/*
 * Converts a market data report between its message object and FIX tag-value form. Encoding writes
 * the request id and, when one is set, the reason as a Text field. Decoding starts from a fresh
 * report made by newMessage and sets the request id and reason one field at a time through
 * decodeField.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class MarketDataReportCodec  extends AbstractFIXBusinessContentCodec<SmartFixFields, MarketDataReport>
{			
	public void encode(BusinessContent businessContent, ByteBuffer dest)
	{
		STTPBusinessContent content = (STTPBusinessContent)businessContent;
		MarketDataReport mdr = (MarketDataReport)content.getMessage();
    	// The request id is written without a null check, so the report must have one before
    	// encoding.
    	FIXFieldCodecUtil.encodeField(SmartFixFields.MDReqID	.getArray(), mdr.getMDReqID().getValue(), dest);
		if(mdr.isSetReason())
		{
	    	FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), mdr.getReason(), dest);
		}
	}

	@Override
	protected boolean isFieldAlreadyDecoded(MarketDataReport dest, SmartFixFields fieldId)
	{
		return false;
	}

	@Override
	protected MarketDataReport newMessage(BusinessContent bc)
	{
		// The report starts with a security definition built from null and a null second argument;
		// decoding fills only the request id and reason.
		return STMessageFactory.newMarketDataReport(STMessageFactory.newSecurityDefinition(null), null);
	}
	
	@Override
	protected void setMessage(BusinessContent bc, MarketDataReport destMsg, Object messageContext)
	{
		((STTPBusinessContent)bc).setMessage(destMsg);
	}

	@Override
	protected boolean skipField(SmartFixFields fieldId)
	{
		return false;
	}

	@Override
	protected SmartFixFields buildFieldId(String fieldId) 
	{
		return SmartFixFields.fromValue(fieldId);
	}

	@Override
	protected void decodeField(ByteBuffer source, MarketDataReport mdr,
			SmartFixFields fieldId, String fieldValue, Object messageContext)
	{
		switch(fieldId)
		{
			case MDReqRejReason:
			case Text:
			{
				// Both fields feed the reason; later values are appended to earlier ones
				String reason = mdr.getReason();
				if(reason != null)
				{
					// For example, MDReqRejReason "0" followed by Text "Unknown symbol" gives the
					// reason "0 - Unknown symbol", in the order the fields arrive.
					reason = reason + " - " + fieldValue;
				}
				else
				{
					reason = fieldValue;
				}
				mdr.setReason(reason);
				break;
			}
			case MDReqID:
			{
				mdr.setMDReqID(MDReqID.createMDReqID(fieldValue));
				break;
			}
			// Tags other than these three are ignored.
			default:
				break;
		}		
	}


}
