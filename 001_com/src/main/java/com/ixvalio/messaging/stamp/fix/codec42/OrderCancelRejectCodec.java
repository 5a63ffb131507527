/*
 * Decodes an order-cancel-reject message into an ExecutionReport. newMessage creates an empty
 * report, decodeField copies ClOrdID, OrderID, OrdStatus, OrigClOrdID and Reason into it, and
 * setMessage marks the report rejected and attaches it to the business content. Encoding writes
 * nothing.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class OrderCancelRejectCodec extends AbstractFIXBusinessContentCodec
		<SmartFixFields, ExecutionReport> {

	@Override
	protected boolean skipField(SmartFixFields fieldId) {
		// process all
		return false;
	}

	/**
	 * Returning false means a repeated tag is decoded again, so its later value overwrites the
	 * earlier one.
	 */
	@Override
	protected boolean isFieldAlreadyDecoded(ExecutionReport dest,
			SmartFixFields fieldId) {
		return false;
	}

	@Override
	protected SmartFixFields buildFieldId(String fieldId) {
		return SmartFixFields.fromValue(fieldId);
	}

	@Override
	protected ExecutionReport newMessage(BusinessContent bc) {
		return STMessageFactory.newExecutionReport(STMessageFactory
				.newSecurityDefinition(null));
	}

	@Override
	protected void setMessage(BusinessContent bc, ExecutionReport destMsg,
			Object messageContext) {
		// ExecType is set here because none of the decoded tags sets it.
		destMsg.setExecType(ExecType.REJECTED());
		((STTPBusinessContent) bc).setMessage(destMsg);
	}

	@Override
	protected void decodeField(ByteBuffer source, ExecutionReport er,
			SmartFixFields fieldId, String fieldValue, Object messageContext) {

		// A null id returns early, because a switch on a null enum would throw
		// NullPointerException.
		if (fieldId == null) {
			return;
		}
		switch (fieldId) {
		case ClOrdID:
			er.setClOrdID(ClientOrderID.createClientOrderID(fieldValue));
			break;
		case OrderID:
			er.setOrderID(OrderID.createOrderID(fieldValue));
			break;
		case OrdStatus:
			er.setOrdStatus(OrdStatus.getUniqueInstanceByValue(fieldValue));
			break;
		case OrigClOrdID:
			er.setOrigClOrdID(ClientOrderID.createClientOrderID(fieldValue));
			break;
		case Reason:
			er.setReason(fieldValue);
			break;
		// Tags outside the five handled cases are ignored and leave the report unchanged.
		default:
			break;
		}

	}

	public void encode(BusinessContent bc, ByteBuffer dest) {
		// decode only, nothing is encoded
	}

}
