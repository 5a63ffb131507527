/*
 * Bridges the Stamp business-content codec interface to a set of SmartFixCodec instances, one per
 * message kind. setSmartFixCodecs registers each codec twice: by its ST codec type for encoding,
 * and wrapped in FIXBusinessContentCodecWrapper by its FIX message type for decoding. encode looks
 * the codec up from the Message held in an STTPBusinessContent. decode resolves the wrapper from
 * the content's business class and lets the inherited FIX parsing call back into the wrapper,
 * which forwards each field to the SmartFixCodec. Both directions tag the message with check
 * points under the name given by setCheckPointName.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messaging.checkpoint.CheckPointProvider;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.smartfix.FIXMsgType;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.smartfix.fields.ISmartFIXFields;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SmartFixBusinessContentCodec, a Stamp BusinessContentCodec wrapping a {@link SmartFixCodec}
 *
 */
@SuppressWarnings("unchecked")
public class SmartFixBusinessContentCodec implements BusinessContentCodec {
	/**
	 * Class wrapping a SmartFixCodec
	 *
	 */
	class FIXBusinessContentCodecWrapper extends
			com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec<ISmartFIXFields, Message> {

		/**
		 * The SmartFixCodec that supplies field ids, the empty message kind and the per-field
		 * decoding for this wrapper.
		 */
		private final SmartFixCodec<Message, ISmartFIXFields> deleguate;

		public FIXBusinessContentCodecWrapper(
				SmartFixCodec<Message, ISmartFIXFields> aCodec) {
			this.deleguate = aCodec;
		}

		public void encode(BusinessContent source, ByteBuffer dest) {
			// Not needed
		}

		@Override
		protected boolean skipField(ISmartFIXFields fieldId) {
			return false;
		}

		@Override
		protected boolean isFieldAlreadyDecoded(Message dest,
				ISmartFIXFields fieldId) {
			// Always false, so a repeated tag is decoded again rather than ignored.
			return false;
		}

		@Override
		protected ISmartFIXFields buildFieldId(String fieldId) {
			return deleguate.getField(fieldId);
		}

		/**
		 * Builds the empty Message to decode into, chosen only from the delegate's ST codec type
		 * and not from the incoming content; most kinds get a fresh security definition attached.
		 */
		@Override
		protected Message newMessage(BusinessContent bc) {
			// Cases are ST codec type ids
			switch (deleguate.getStCodecType()) {
			case 57:
				return STMessageFactory.newMarketDataRequest(STMessageFactory
						.newSecurityDefinition());
			case 60:
				return STMessageFactory.newMarketDataReport(STMessageFactory
						.newSecurityDefinition(), null);
			case 59:
				return STMessageFactory.newMarketDataSnapshot(STMessageFactory
						.newSecurityDefinition());
			case 61:
				return STMessageFactory.newNewOrderSingle(STMessageFactory
						.newSecurityDefinition());
			case 65:
				return STMessageFactory
						.newOrderCancelReplaceRequest(STMessageFactory
								.newSecurityDefinition());
			case 64:
				return STMessageFactory
						.newOrderCancelRequest(STMessageFactory
								.newSecurityDefinition());
			case 52:
				return STMessageFactory.newOrderListRequest(null, null);
			case 62:
				return STMessageFactory.newExecutionReport(STMessageFactory
						.newSecurityDefinition());
			case 58:
				return STMessageFactory
						.newCancelMarketDataRequest(STMessageFactory
								.newSecurityDefinition());
			case 83:
				return STMessageFactory.newLogon(null, null, null);
			// An ST codec type with no case here gets no message object.
			default:
				return null;
			}
		}

		/**
		 * Stores the decoded message back on the content; the cast means decoding only works for
		 * STTPBusinessContent instances.
		 */
		@Override
		protected void setMessage(BusinessContent bc, Message destMsg,
				Object messageContext) {
			((STTPBusinessContent) bc).setMessage(destMsg);
		}

		@Override
		protected void decodeField(ByteBuffer source, Message dest,
				ISmartFIXFields fieldId, String fieldValue, Object groupContext) {
			deleguate.decodeField(dest, fieldId, fieldValue);
		}

		/**
		 * The delegate takes the row index before the field id, so the arguments are reordered
		 * here; the Integer index is unboxed, so a null index would throw NullPointerException.
		 */
		@Override
		protected void decodeGroupField(Message destMsg,
				ISmartFIXFields groupFieldId, ISmartFIXFields fieldId,
				String fieldValue, Integer index, Object messageContext,
				Object parentGroupContext) {
			deleguate.decodeGroupField(destMsg, groupFieldId, index, fieldId,
					fieldValue);
		}
	}

	/**
	 * Map indexed by msg type id (see
	 * {@link SmartFixCodec#getStCodecType()}).
	 *
	 */
	private final Map<Short, SmartFixCodec<Message, ISmartFIXFields>> codecsByStCodecType = new ConcurrentHashMap<Short, SmartFixCodec<Message, ISmartFIXFields>>();
	/**
	 * Map indexed by FIX msg type.
	 *
	 */
	private final Map<FIXMsgType, FIXBusinessContentCodecWrapper> codecsByFIXMsgType = new ConcurrentHashMap<FIXMsgType, FIXBusinessContentCodecWrapper>();

	private static final Logger log = LoggerFactory
			.getLogger(SmartFixBusinessContentCodec.class);

	public static final String CODEC_TYPE = "_CODEC_TYPE";

	/**
	 * Passed unchanged to the check point provider, and stays null until setCheckPointName is
	 * called.
	 */
	private String checkPointName = null;

	public void encode(BusinessContent bc, ByteBuffer dest) {

		// Other content types are only logged, and nothing is written to dest.
		if (bc instanceof STTPBusinessContent) {
			STTPBusinessContent stBC = (STTPBusinessContent) bc;
			Message message = stBC.getMessage();
			// A content without a message is skipped before any check point is touched.
			if (message == null) {
				return;
			}
			// Sets CheckPoints
			CheckPointProvider.getInstance().markMessage(message,
					checkPointName);
			// Analyse message and populate check points
			CheckPointProvider.getInstance().analyzeMessage(message);

			// Check points are marked and analysed before this lookup, so a message with no
			// registered codec is still marked even though nothing gets encoded.
			SmartFixCodec<Message, ISmartFIXFields> smartFixCodec = codecsByStCodecType
					.get(message.getCodecType());

			if (smartFixCodec == null) {
				log.error("No codec found for message: " + message);
			} else {
				smartFixCodec.encode(message, dest);
			}
		} else {
			log.error("Cannot encode: " + bc);
		}
	}

	public void decode(BusinessContent bc, ByteBuffer source, int beginPos,
			int endPos) {

		// Created before the lookup and parsing and attached to the decoded message afterwards;
		// when no wrapper is found it is created but never attached.
		CheckPoint cp = CheckPointProvider.getInstance().createCheckPoint(
				checkPointName);

		String er = bc.getBusinessClass();

		// The business class string is mapped to a FIX message type, the same key
		// setSmartFixCodecs used for the wrapper map.
		FIXMsgType val = FIXMsgType.fromValue(er);

		FIXBusinessContentCodecWrapper fixBusinessContentCodecWrapper = codecsByFIXMsgType.get(val);

		if (fixBusinessContentCodecWrapper != null){
			fixBusinessContentCodecWrapper.decode(bc, source, beginPos,
					endPos);
			// Sets CheckPoints
			if (bc instanceof STTPBusinessContent) {
				Message message = ((STTPBusinessContent) bc).getMessage();
				// Only a decoded, non-null message receives the check point.
				if (message != null){
					CheckPointProvider.getInstance().markMessage(message, cp);
				}
			}
			
		} else {
			log.error("Cannot find codec for " + bc);
		}
	}

	public void setSmartFixCodecs(
			List< SmartFixCodec<Message, ISmartFIXFields>> aList) {
		// A later codec with the same ST codec type or FIX message type replaces the earlier one
		// in that map, and a null list throws NullPointerException.
		for (SmartFixCodec<Message, ISmartFIXFields> smartFixCodec : aList) {
			codecsByStCodecType.put(smartFixCodec.getStCodecType(),
					smartFixCodec);
			codecsByFIXMsgType.put(smartFixCodec.getFIXMsgType(),
					new FIXBusinessContentCodecWrapper(smartFixCodec));
		}
	}

	public void setCheckPointName(String checkPointName) {
		this.checkPointName = checkPointName;
	}
}
