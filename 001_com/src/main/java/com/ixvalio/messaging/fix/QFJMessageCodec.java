package com.ixvalio.messaging.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.STRoeFix42BusinessContentCodec;
import com.ixvalio.smartfix.FIXMsgType;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.ConfigError;
import quickfix.DataDictionary;
import quickfix.InvalidMessage;
import quickfix.Session;

/**
 * QuickFIX/J codec of the bus messages that the FIX 4.2 codecs (messaging.stamp.fix.codec42) map: the body fields come
 * from those codecs, the header (BeginString, comp IDs, sequence number, sending time) is left to the QuickFIX/J
 * session. Messages are parsed against the FIX 4.2 data dictionary so that standard repeating groups keep their
 * entries. A NewOrderSingle gets the HandlInst (21) that FIX 4.2 requires and the FIX 4.2 encoder does not write.
 */
public class QFJMessageCodec implements OnTheWireCodec<Message, quickfix.Message, quickfix.Message, Session> {

	private static final Logger log = LoggerFactory.getLogger(QFJMessageCodec.class);
	private static final char SOH = '\001';

	private BusinessContentCodec businessContentCodec = new STRoeFix42BusinessContentCodec();
	private DataDictionary dataDictionary;
	private String dataDictionaryLocation = "FIX42.xml";

	public void setBusinessContentCodec(BusinessContentCodec businessContentCodec) {
		this.businessContentCodec = businessContentCodec;
	}

	/** Data dictionary resource (class path or file) used to parse messages; FIX42.xml by default. */
	public void setDataDictionaryLocation(String dataDictionaryLocation) {
		this.dataDictionaryLocation = dataDictionaryLocation;
		// Dropping the loaded dictionary makes the next encode or decode load it from the new
		// location.
		this.dataDictionary = null;
	}

	/**
	 * Loaded once, on first use; a bad location fails there with IllegalStateException, not in the
	 * setter.
	 */
	private synchronized DataDictionary getDataDictionary() {
		if (dataDictionary == null) {
			try {
				dataDictionary = new DataDictionary(dataDictionaryLocation);
			} catch (ConfigError e) {
				throw new IllegalStateException("Cannot load FIX data dictionary " + dataDictionaryLocation, e);
			}
		}
		return dataDictionary;
	}

	/**
	 * The FIX MsgType a bus message goes out as (the choice of SmartFixOTWMessageCodec), or null when it has no
	 * FIX 4.2 form here.
	 */
	protected String getMsgType(Message message) {
		switch (message.getCodecType()) {
		case 61:
			return FIXMsgType.ORDER_SINGLE.getValue();
		case 64:
			return FIXMsgType.ORDER_CANCEL_REQUEST.getValue();
		case 65:
			return FIXMsgType.ORDER_CANCEL_REPLACE_REQUEST.getValue();
		case 62:
			// the FIX 4.2 codecs write cancel rejections as execution reports too
			return FIXMsgType.EXECUTION_REPORT.getValue();
		case 57:
		case 58:
			return FIXMsgType.MARKET_DATA_REQUEST.getValue();
		case 59:
			MarketDataSnapshot mds = (MarketDataSnapshot) message;
			// Any other subscription type, null included, goes out as a full snapshot.
			if ((mds.getSubscriptionType() == SubscriptionType.DELTA()) || (mds.getSubscriptionType() == SubscriptionType.INCREMENTAL())) {
				return FIXMsgType.MARKET_DATA_INCREMENTAL_REFRESH.getValue();
			}
			return FIXMsgType.MARKET_DATA_SNAPSHOT.getValue();
		case 60:
			// only a KO report has a FIX form, the market data request reject
			return Status.KO() == ((MarketDataReport) message).getStatus() ? FIXMsgType.MARKET_DATA_REQUEST_REJECT.getValue() : null;
		default:
			return null;
		}
	}

	/**
	 * The QuickFIX/J message of a bus message, or null when the message has no FIX form (see isSupported).
	 */
	@Override
	public quickfix.Message encode(Message message, Session session) {
		String msgType = getMsgType(message);
		if (msgType == null) {
			// The message is not sent, and no exception is raised; isSupported gives the same
			// answer beforehand.
			log.warn("No FIX form for message type " + message.getCodecType() + " msg=" + message);
			return null;
		}
		STTPBusinessContent content = new STTPBusinessContent(true);
		content.setMessage(message);
		ByteBuffer body = ByteBuffer.allocateAuto();
		businessContentCodec.encode(content, body);
		// Only the body bytes up to position are used, one char per byte in ISO-8859-1. The body
		// must end in SOH, since the trailer is appended directly. "9=0" and "10=000" are
		// placeholders: parsing is not validated, so the length and checksum are not checked.
		String text = "8=FIX.4.2" + SOH + "9=0" + SOH + "35=" + msgType + SOH + new String(body.asByteArray(), 0, body.position(), StandardCharsets.ISO_8859_1)
				+ "10=000" + SOH;
		quickfix.Message fixMsg = new quickfix.Message();
		try {
			fixMsg.fromString(text, getDataDictionary(), false);
		} catch (InvalidMessage e) {
			throw new IllegalArgumentException("Cannot build a FIX message from " + message + ": " + e.getMessage(), e);
		}
		// A HandlInst that the encoder did write is kept.
		if (FIXMsgType.ORDER_SINGLE.getValue().equals(msgType) && !fixMsg.isSetField(quickfix.field.HandlInst.FIELD)) {
			// required in FIX 4.2 and not written by the FIX 4.2 encoder: automated execution, no broker intervention
			fixMsg.setChar(quickfix.field.HandlInst.FIELD, quickfix.field.HandlInst.AUTOMATED_EXECUTION_ORDER_PRIVATE);
		}
		// The placeholder header and trailer fields are removed so that they never go out, and the
		// session sets its own.
		fixMsg.getHeader().removeField(quickfix.field.BeginString.FIELD);
		fixMsg.getHeader().removeField(quickfix.field.BodyLength.FIELD);
		fixMsg.getTrailer().removeField(quickfix.field.CheckSum.FIELD);
		return fixMsg;
	}

	/**
	 * The bus message of a QuickFIX/J message; the body fields (header and trailer left out) go through the FIX 4.2
	 * codec of its MsgType, whose CodecException tells what it refuses.
	 */
	@Override
	public Message decode(quickfix.Message fixMsg, Session session) {
		String msgType = QFJUtil.getMessageType(fixMsg);
		StringBuilder body = new StringBuilder();
		DataDictionary dd = getDataDictionary();
		// Fields with no tag before '=' are skipped, and a tag that is not a number throws
		// NumberFormatException.
		for (String field : fixMsg.toString().split(String.valueOf(SOH))) {
			int eq = field.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			int tag = Integer.parseInt(field.substring(0, eq));
			// Header and trailer fields, MsgType and CheckSum among them, are dropped because the
			// FIX 4.2 codec maps body fields only.
			if (dd.isHeaderField(tag) || dd.isTrailerField(tag)) {
				continue;
			}
			body.append(field).append(SOH);
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.ISO_8859_1);
		STTPBusinessContent content = new STTPBusinessContent(true);
		content.setBusinessClass(msgType);
		businessContentCodec.decode(content, ByteBuffer.wrap(bytes), 0, bytes.length - 1);
		Message message = content.getMessage();
		if (message != null) {
			// The mere presence of PossDupFlag marks the message as retransmitted, whatever its
			// value.
			message.getMessageRouting().setRetransmitted(fixMsg.getHeader().isSetField(quickfix.field.PossDupFlag.FIELD));
			message.getMessageRouting().setSenderPeerID(PeerID.createPeerID(session.getSessionID().toString()));
		}
		return message;
	}

	@Override
	public boolean isSupported(Message message, Session session) {
		return getMsgType(message) != null;
	}

	@Override
	public boolean isReliabilityRequired(Message message, Session session) {
		// Every FIX message is treated as needing reliable delivery.
		return true;
	}

}
