/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binary STAMP message codec. Layout (big-endian): header = short field count, then per field its identifier and
 * value as strings (short byte length, -1 for null, then UTF-8 bytes); business part = one byte 0 (none) or 1, then
 * the business class string, an int body length and the body written by the business content codec of that class;
 * trailer = one end mark byte.
 */
public class STAMPMessageCodec implements MessageCodec, MessageCodec.ControlCodec {

	private static final byte END_MARK = (byte) 0x7E;

	private BusinessContentFactory businessContentFactory;
	private final Map<String, BusinessContentCodec> codecs = new ConcurrentHashMap<String, BusinessContentCodec>();

	public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
		this.businessContentFactory = businessContentFactory;
		codecs.clear();
	}

	public BusinessContentFactory getBusinessContentFactory() {
		return businessContentFactory;
	}

	@Override
	public ControlCodec getControlCodec() {
		return this;
	}

	private BusinessContentCodec codecFor(String businessClass) {
		String key = businessClass == null ? "" : businessClass;
		BusinessContentCodec codec = codecs.get(key);
		if (codec == null) {
			if (businessContentFactory == null) {
				throw new CodecException("No business content factory to code " + businessClass);
			}
			codec = businessContentFactory.newBusinessContentCodec(businessClass);
			codecs.put(key, codec);
		}
		return codec;
	}

	@Override
	public void encode(Msg msg, ByteBuffer dest) {
		encodeHeader(msg, dest);
		BusinessContent bc = msg.getBusinessContent();
		if (bc == null) {
			dest.put((byte) 0);
		} else {
			dest.put((byte) 1);
			putString(dest, bc.getBusinessClass());
			int lengthPos = dest.position();
			dest.putInt(0);
			codecFor(bc.getBusinessClass()).encode(bc, dest);
			dest.putInt(lengthPos, dest.position() - lengthPos - 4);
		}
		encodeTrailer(msg, dest);
	}

	@Override
	public Msg decode(ByteBuffer src) {
		STAMPMsg msg = new STAMPMsg();
		decodeHeader(msg, src);
		byte hasBusiness = src.get();
		if (hasBusiness == 1) {
			String businessClass = getString(src);
			int length = src.getInt();
			int begin = src.position();
			int end = begin + length;
			BusinessContent bc = businessContentFactory.newBusinessContent(businessClass);
			codecFor(businessClass).decode(bc, src, begin, end);
			src.position(end);
			msg.setBusinessContent(bc);
		} else if (hasBusiness != 0) {
			throw new CodecException("Invalid business content flag " + hasBusiness);
		}
		if (src.get() != END_MARK) {
			throw new CodecException("Invalid message trailer");
		}
		return msg;
	}

	@Override
	public void encodeHeader(Msg msg, ByteBuffer dest) {
		dest.putShort((short) msg.getHeader().getFields().size());
		for (Field field : msg.getHeader().getFields()) {
			putString(dest, field.getIdentifier());
			putString(dest, field.getValue());
		}
	}

	@Override
	public void encodeTrailer(Msg msg, ByteBuffer dest) {
		dest.put(END_MARK);
	}

	@Override
	public void decodeHeader(Msg msg, ByteBuffer src) {
		int count = src.getShort();
		for (int i = 0; i < count; i++) {
			Field field = new Field(getString(src));
			field.setValue(getString(src));
			msg.getHeader().addField(field);
		}
	}

	private static void putString(ByteBuffer dest, String value) {
		if (value == null) {
			dest.putShort((short) -1);
		} else {
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			dest.putShort((short) bytes.length);
			dest.put(bytes);
		}
	}

	private static String getString(ByteBuffer src) {
		int length = src.getShort();
		if (length < 0) {
			return null;
		}
		byte[] bytes = new byte[length];
		src.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Readable form of a message, the business content through the factory's printer. */
	public String readableMessage(Msg msg) {
		StringBuilder sb = new StringBuilder();
		sb.append(msg.getHeader());
		if (msg.getBusinessContent() != null) {
			sb.append(' ');
			if (businessContentFactory != null && businessContentFactory.newBusinessContentPrinter() != null) {
				businessContentFactory.newBusinessContentPrinter().print(msg.getBusinessContent(), sb);
			} else {
				sb.append(msg.getBusinessContent());
			}
		}
		return sb.toString();
	}
}
