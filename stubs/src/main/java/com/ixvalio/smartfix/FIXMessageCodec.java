/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.smartfix.codec.FIXCodecException;
import com.ixvalio.smartfix.control.FIXBusinessRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXControlBusinessContent;
import com.ixvalio.smartfix.control.FIXHeartBeatBusinessContent;
import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.smartfix.control.FIXResendRequestBusinessContent;
import com.ixvalio.smartfix.control.FIXSequenceResetBusinessContent;
import com.ixvalio.smartfix.control.FIXSessionRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXTestRequestBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.MessageCodec;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * FIX tag=value codec of whole messages: BeginString (8), BodyLength (9), MsgType (35) and the other standard header
 * fields, the body, CheckSum (10). Session-level bodies (and Business Message Reject) are coded here; application
 * bodies by the business content codec the session's business content factory gives for the MsgType (fields between
 * beginPos and endPos inclusive). Decoding checks BodyLength and CheckSum (CodecException) and the required header
 * fields (FIXCodecException with REQUIRED_TAG_MISSING); the body codec's FIXCodecException goes through as is.
 */
public class FIXMessageCodec implements MessageCodec, MessageCodec.ControlCodec {

	private static final String[] REQUIRED_HEADER = { "35", "49", "56", "34", "52" };

	private final String beginString;
	private BusinessContentFactory businessContentFactory;
	private final Map<String, BusinessContentCodec> codecs = new ConcurrentHashMap<String, BusinessContentCodec>();

	public FIXMessageCodec(String beginString, BusinessContentFactory businessContentFactory) {
		this.beginString = beginString;
		this.businessContentFactory = businessContentFactory;
	}

	@Override
	public ControlCodec getControlCodec() {
		return this;
	}

	private BusinessContentCodec codecFor(String msgType) {
		BusinessContentCodec codec = codecs.get(msgType);
		if (codec == null) {
			if (businessContentFactory == null) {
				throw new FIXCodecException("35", SessionRejectReason.INVALID_MSGTYPE);
			}
			codec = businessContentFactory.newBusinessContentCodec(msgType);
			codecs.put(msgType, codec);
		}
		return codec;
	}

	// ---- encoding

	@Override
	public void encode(Msg msg, ByteBuffer dest) {
		ByteBuffer body = ByteBuffer.allocateAuto();
		encodeHeader(msg, body);
		BusinessContent bc = msg.getBusinessContent();
		if (bc instanceof FIXControlBusinessContent) {
			((FIXControlBusinessContent) bc).encode(body);
		} else if (bc != null) {
			codecFor(((FIXMsg) msg).getMsgType()).encode(bc, body);
		}
		int start = dest.position();
		FIXFieldCodecUtil.encodeField(FIXControlDictionary.H_BeginString.getIdentifier().toCharArray(), beginString, dest);
		FIXFieldCodecUtil.encodeField(FIXControlDictionary.H_BodyLength.getIdentifier().toCharArray(), Integer.toString(body.position()), dest);
		dest.put(body.asByteArray(), 0, body.position());
		int sum = 0;
		for (int i = start; i < dest.position(); i++) {
			sum += dest.get(i) & 0xff;
		}
		encodeTrailer(msg, dest);
		FIXFieldCodecUtil.encodeField(FIXControlDictionary.T_CheckSum.getIdentifier().toCharArray(), String.format("%03d", sum % 256), dest);
	}

	/** Writes the header fields, MsgType first (BeginString and BodyLength are written by encode). */
	@Override
	public void encodeHeader(Msg msg, ByteBuffer dest) {
		Field msgType = msg.getHeader().getField(FIXControlDictionary.H_MsgType.getIdentifier());
		FIXFieldCodecUtil.encodeField(msgType.getIdentifier().toCharArray(), msgType.getValue(), dest);
		for (Field field : msg.getHeader().getFields()) {
			if (field != msgType && field.getValue() != null) {
				FIXFieldCodecUtil.encodeField(field.getIdentifier().toCharArray(), field.getValue(), dest);
			}
		}
	}

	/** Nothing: the CheckSum is written by encode, as it covers the whole message. */
	@Override
	public void encodeTrailer(Msg msg, ByteBuffer dest) {
	}

	// ---- decoding

	@Override
	public Msg decode(ByteBuffer src) {
		int start = src.position();
		StringBuilder tag = new StringBuilder();
		StringBuilder value = new StringBuilder();
		FIXFieldCodecUtil.readNextField(src, tag, value);
		if (!"8".equals(tag.toString())) {
			throw new CodecException("FIX message must begin with BeginString (8), not " + tag);
		}
		tag.setLength(0);
		value.setLength(0);
		FIXFieldCodecUtil.readNextField(src, tag, value);
		if (!"9".equals(tag.toString())) {
			throw new CodecException("BodyLength (9) expected after BeginString, not " + tag);
		}
		int bodyBegin = src.position();
		int bodyEnd;
		try {
			bodyEnd = bodyBegin + Integer.parseInt(value.toString());
		} catch (NumberFormatException e) {
			throw new CodecException("Invalid BodyLength " + value);
		}
		if (bodyEnd > src.limit()) {
			throw new CodecException("BodyLength " + value + " beyond the end of the message");
		}
		int sum = 0;
		for (int i = start; i < bodyEnd; i++) {
			sum += src.get(i) & 0xff;
		}
		src.position(bodyEnd);
		tag.setLength(0);
		value.setLength(0);
		FIXFieldCodecUtil.readNextField(src, tag, value);
		if (!"10".equals(tag.toString())) {
			throw new CodecException("CheckSum (10) expected at the end of the body, not " + tag);
		}
		if (!String.format("%03d", sum % 256).equals(value.toString())) {
			throw new CodecException("Invalid CheckSum " + value + ", computed " + String.format("%03d", sum % 256));
		}
		// header
		src.position(bodyBegin);
		FIXMsg msg = new FIXMsg(null);
		int bodyFields = bodyBegin;
		while (src.position() < bodyEnd) {
			int mark = src.position();
			tag.setLength(0);
			value.setLength(0);
			FIXFieldCodecUtil.readNextField(src, tag, value);
			// Only the ten tags of FIXControlDictionary count as header here. A tag that the FIX
			// standard also puts in the standard header, such as SenderSubID (50) or
			// OnBehalfOfCompID (115), therefore ends this loop. That tag, and every field after
			// it, is left to the body decoder.
			if (!FIXControlDictionary.isHeaderField(tag.toString())) {
				src.position(mark);
				break;
			}
			Field field = new Field(tag.toString());
			field.setValue(value.toString());
			msg.getHeader().addField(field);
			bodyFields = src.position();
		}
		for (String required : REQUIRED_HEADER) {
			if (msg.getHeader().getField(required) == null) {
				throw new FIXCodecException(required, SessionRejectReason.REQUIRED_TAG_MISSING);
			}
		}
		String msgType = msg.getMsgType();
		BusinessContent bc = newBusinessContent(msgType);
		msg.setBusinessContent(bc);
		if (bc instanceof FIXControlBusinessContent) {
			((FIXControlBusinessContent) bc).decode(src, bodyFields, bodyEnd - 1);
		} else {
			codecFor(msgType).decode(bc, src, bodyFields, bodyEnd - 1);
		}
		src.position(bodyEnd);
		tag.setLength(0);
		value.setLength(0);
		FIXFieldCodecUtil.readNextField(src, tag, value);
		return msg;
	}

	private BusinessContent newBusinessContent(String msgType) {
		FIXControlClassEnum controlClass = FIXControlClassEnum.codeOf(msgType);
		if (controlClass != null) {
			switch (controlClass) {
			case Heartbeat:
				return new FIXHeartBeatBusinessContent();
			case TestRequest:
				return new FIXTestRequestBusinessContent();
			case ResendRequest:
				return new FIXResendRequestBusinessContent();
			case Reject:
				return new FIXSessionRejectBusinessContent();
			case SequenceReset:
				return new FIXSequenceResetBusinessContent();
			case Logout:
				return new FIXLogoutBusinessContent();
			default:
				return new FIXLogonBusinessContent();
			}
		}
		if (FIXMsgType.BUSINESS_MESSAGE_REJECT.getValue().equals(msgType)) {
			return new FIXBusinessRejectBusinessContent();
		}
		if (businessContentFactory == null) {
			throw new FIXCodecException("35", SessionRejectReason.INVALID_MSGTYPE);
		}
		return businessContentFactory.newBusinessContent(msgType);
	}

	/** Reads the header fields of an encoded message into msg (the body is left alone). */
	@Override
	public void decodeHeader(Msg msg, ByteBuffer src) {
		Msg decoded = decode(src);
		for (Field field : decoded.getHeader().getFields()) {
			msg.getHeader().addField(field);
		}
	}

	/** The message as text, '|' for the field delimiter. */
	public String readableMessage(Msg msg) {
		try {
			ByteBuffer buffer = ByteBuffer.allocateAuto();
			encode(msg, buffer);
			return new String(buffer.asByteArray(), 0, buffer.position(), StandardCharsets.ISO_8859_1).replace((char) 1, '|');
		} catch (RuntimeException e) {
			return String.valueOf(msg);
		}
	}
}
