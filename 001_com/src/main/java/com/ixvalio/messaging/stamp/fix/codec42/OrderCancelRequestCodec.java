/*
 * Converts order cancel requests between the messaging layer's OrderCancelRequest structure and
 * FIX 4.2 tag/value content. Encoding unwraps the message held by an STTPBusinessContent and hands
 * it to a dedicated encoder. Decoding fills in the base codec's hooks: it creates an empty
 * request, maps each tag string to a SmartFixFields id, copies the recognised fields into the
 * request and stores the result back on the business content.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.OrderCancelRequestEncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class OrderCancelRequestCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, OrderCancelRequest> {
	/**
	 * One encoder is created per codec instance and reused by every encode call.
	 */
	OrderCancelRequestEncoder encoder = new OrderCancelRequestEncoder();

	public void encode(BusinessContent businessContent, ByteBuffer dest) {
		// Retrieve message
		STTPBusinessContent content = (STTPBusinessContent) businessContent;
		// Both casts throw ClassCastException if the content is not an STTPBusinessContent or its
		// message is not an OrderCancelRequest.
		Message message = content.getMessage();
		// Encode message

		encoder.encode((OrderCancelRequest) message, dest);
	}

	// ============================================================
	// Decoding
	// ============================================================

	@Override
	protected boolean isFieldAlreadyDecoded(OrderCancelRequest dest, SmartFixFields fieldId) {
		// No field is tracked as already decoded
		return false;
	}

	@Override
	protected OrderCancelRequest newMessage(BusinessContent businessContent) {
		// The request starts with its own security definition so that decodeField can write the
		// security ID into it when Symbol or SecurityID arrives.
		return STMessageFactory.newOrderCancelRequest(STMessageFactory.newSecurityDefinition(null));
	}

	@Override
	protected void setMessage(BusinessContent businessContent, OrderCancelRequest destMsg, Object messageContext) {
		// Retrieve message
		STTPBusinessContent content = (STTPBusinessContent) businessContent;
		// The decoded request replaces whatever message the content held before.
		content.setMessage(destMsg);
	}

	
	@Override
	protected boolean skipField(SmartFixFields fieldId) {
		// No field is skipped, so every field is passed on to decodeField.
		return false;
	}

	@Override
	protected SmartFixFields buildFieldId(String fieldId) {
		return SmartFixFields.fromValue(fieldId);
	}

	@Override
	protected void decodeField(ByteBuffer source, OrderCancelRequest orderCancelRequest, SmartFixFields fieldId, String fieldValue,
			Object messageContext) {
		// Ids that come back null are ignored rather than failing the decode.
		if (fieldId == null) {
			return;
		}
		switch (fieldId) {
		case ClOrdID:
			orderCancelRequest.setClOrdID(ClientOrderID.createClientOrderID(fieldValue));
			break;
		case OrderID:
			orderCancelRequest.setOrderID(OrderID.createOrderID(fieldValue));
			break;
		case OrigClOrdID:
			orderCancelRequest.setOrigClOrdID(ClientOrderID.createClientOrderID(fieldValue));
			break;

		// Symbol and SecurityID both fill the security ID
		case Symbol:
			// Symbol and SecurityID overwrite the same value, so whichever of them is decoded last
			// wins.
			orderCancelRequest.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
			break;
		case SecurityID:
			orderCancelRequest.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
			break;
		case Text:
			orderCancelRequest.setText(fieldValue);
			break;
		case ForceDestroy:
			// Only the exact value "Y" sets true, so "y", "N" or null all give false.
			orderCancelRequest.setForceDestroy(("Y".equals(fieldValue)));
			break;
		case OwnerID:
			// OwnerID is stored in the message routing as the sender sub ID, not as a field of the
			// request itself.
			orderCancelRequest.getMessageRouting().setSenderSubID(UserID.createUserID(fieldValue));
			break;
		// Any other recognised tag is dropped without error.
		default:
			break;
		}
	}

}
