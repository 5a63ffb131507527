/*
 * Decodes FIX 4.2 market data request fields into a MarketDataRequest through the hooks the base
 * codec class overrides, and encodes a MarketDataRequest by handing it to a
 * MarketDataRequestEncoder. Decoding writes each recognised tag onto one message built by
 * newMessage, and a NoPartyIDs tag reads its group fields straight from the source buffer.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.MarketDataRequestEncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

public class MarketDataRequestCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, MarketDataRequest> {

	/**
	 * One encoder instance is created per codec and reused by every encode call.
	 */
	private final MarketDataRequestEncoder encoder = new MarketDataRequestEncoder();

	public void encode(BusinessContent businessContent, ByteBuffer dest) {
		// The casts fail with ClassCastException if the content is not STTPBusinessContent or its
		// message is not a MarketDataRequest.
		STTPBusinessContent content = (STTPBusinessContent) businessContent;
		final Message message = content.getMessage();
		this.encoder.encode((MarketDataRequest) message, dest);
	}

	@Override
	protected boolean isFieldAlreadyDecoded(MarketDataRequest dest, SmartFixFields fieldId) {
		// Because no field counts as already decoded, a repeated tag overwrites the value set
		// earlier.
		return false;
	}

	@Override
	protected MarketDataRequest newMessage(BusinessContent bc) {
		// The security definition is created here, so decodeField can call getSecurityDefinition
		// without a null check.
		MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(null));
		mdr.setMarketChangeFeedbackEnabled(true);
		return mdr;
	}

	@Override
	protected void setMessage(BusinessContent bc, MarketDataRequest destMsg, Object messageContext) {
		((STTPBusinessContent) bc).setMessage(destMsg);
	}

	@Override
	protected boolean skipField(SmartFixFields fieldId) {
		return false;
	}

	@Override
	protected SmartFixFields buildFieldId(String fieldId) {
		// An unrecognised tag yields null, which decodeField then ignores.
		return SmartFixFields.fromValue(fieldId);
	}

	@Override
	protected void decodeField(ByteBuffer source, MarketDataRequest mdr, SmartFixFields fieldId, String fieldValue, Object messageContext) {
		// A null id stands for a tag the enum does not know, and the method drops it without
		// error.
		if (fieldId == null)
			return;
		switch (fieldId) {
		case SecurityID: {
			mdr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
		}
			break;
		case Symbol:
			// Symbol and SecurityID set the same field, so whichever of the two arrives later
			// wins.
			mdr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
			break;
		case MDReqID: {
			mdr.setMDReqID(MDReqID.createMDReqID(fieldValue));
		}
			break;
		case SubscriptionRequestType:

			// An unknown value throws CodecException rather than leaving the subscription type
			// unset.
			SubscriptionType type = SubscriptionType.getUniqueInstanceByValue(fieldValue);
			if (type == null) {
				throw new CodecException("Unknown SubscriptionRequestType field: " + fieldValue);
			}
			mdr.setSubscriptionType(type);
			break;
		case MarketDepth:
			// A non-numeric value makes Integer.valueOf throw NumberFormatException.
			mdr.setMarketDepth(MarketDepth.createMarketDepth(Integer.valueOf(fieldValue)));
			break;
		case NoPartyIDs:

			// The group's fields are read from source here, so the caller does not see them as
			// top-level fields.
			decodeNoPartyIDsField(source, mdr, fieldValue);
			break;
		case DepthType:

			DepthType depthType = DepthType.getUniqueInstanceByValue(fieldValue);

			if (depthType == null) {
				throw new CodecException("Unknown depthType field: " + fieldValue);
			}

			mdr.setDepthType(depthType);
			break;
		case OwnerID:
			mdr.getMessageRouting().setSenderSubID(UserID.createUserID(fieldValue));
			break;
		case Query:
			mdr.setQuery(Query.createQuery(fieldValue));
			break;
		default:
			break;
		}
	}

	/**
	 * The loop reads up to numParties single fields, not parties. For NoPartyIDs=2 followed by
	 * PartyID=A and PartyID=B, it adds two manual endpoints, A and B. Group tags other than
	 * PartyID are consumed and ignored.
	 */
	protected void decodeNoPartyIDsField(ByteBuffer source, MarketDataRequest mdr, String fieldValue) {
		final Integer numParties = Integer.valueOf(fieldValue);
		final StringBuilder groupFieldId = new StringBuilder();
		final StringBuilder groupFieldValue = new StringBuilder();
		// A fresh Distrib replaces any earlier one, so a second NoPartyIDs group drops the
		// endpoints of the first.
		mdr.setDistrib(STMessageFactory.newDistrib());
		for (int i = 0; i < numParties; i++) {
			FIXFieldCodecUtil.readNextField(source, groupFieldId, groupFieldValue);
			// An empty id means no further field could be read, so the group ends early.
			if (groupFieldId.length() == 0) {
				break;
			}
			SmartFixFields groupIdEnum = buildFieldId(groupFieldId.toString());
			if (groupIdEnum == null) {
				groupFieldId.setLength(0);
				groupFieldValue.setLength(0);
				continue;
			}
			switch (groupIdEnum) {
			case PartyID:
				DistribEndPoint entry = STMessageFactory.newDistribEndPoint(UserID.createUserID(groupFieldValue.toString()),
						EndPointType.MANUAL());
				mdr.getDistrib().addEndPoint(entry);
				break;
			default:
				break;
			}
			// Both builders are emptied so that the empty-length check on the next pass reflects
			// only the newly read field.
			groupFieldId.setLength(0);
			groupFieldValue.setLength(0);
		}
	}
	
}
