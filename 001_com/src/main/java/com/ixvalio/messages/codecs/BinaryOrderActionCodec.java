/*
 * Converts an OrderAction to and from a tagged binary layout in a ByteBuffer. encode writes each
 * set field as a field id, a header and the value, then the end-of-fields marker, then any custom
 * fields. decode reads the same stream in the same order: it loops on short field ids until the
 * marker, reading an int after each id as the field size, and then hands the rest of the buffer to
 * the custom-field decoder. Nested values go through ByteProtocolUtil with the shared
 * codecFactory, and decode builds its result from objectFactory, so both must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrderActionCodec implements OrderActionCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryOrderActionCodec.class);


	/**
	 * Used by every nested encode and decode call and by the custom-field helpers; the constructor
	 * stores it without a null check, while the setter rejects null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryOrderActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;

	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Fields are written only when their isSet flag is true, so unset fields take no bytes. decode
	 * matches ids in any order, so this order is not required by it. A buffer that is not a
	 * ByteBuffer is rejected with IllegalArgumentException before anything is written.
	 */
	@Override
	public void encode(OrderAction orderAction, Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;

		if (orderAction.isSetSecurityDefinition()) {
			final SecurityDefinition securityDefinition = orderAction.getSecurityDefinition();
			// posBefore marks where the field starts, and the trailer receives it together with
			// the position after the value, so it works from the exact byte span this field took
			// up.
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)308, (short)209, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderAction.isSetMessageRouting()) {
			final MessageRouting messageRouting = orderAction.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)308, (short)208, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderAction.isSetOrderActionID()) {
			final OrderActionID orderActionID = orderAction.getOrderActionID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)970, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderActionID, (short)308, (short)970, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderAction.isSetType()) {
			final String type = orderAction.getType();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)971, buff);
			// type is a plain string, so it is written directly rather than through a nested
			// codec.
			ByteProtocolUtil.encodeString(type, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderAction.isSetOrder()) {
			final Order order = orderAction.getOrder();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)972, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, order, (short)308, (short)972, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// end-of-fields marker
		buff.putShort((short)-32768);
		// Custom fields follow the marker, so decode must finish its field loop before
		// decodeCustomFields reads them.
		encodeCustomFields(orderAction, buff);
	}

	@Override
	public OrderAction decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;
		OrderAction res = objectFactory.newOrderAction();
		boolean noMoreFields = false;
		while(!noMoreFields) {
			short fid = buff.getShort();
			switch (fid) {
				case -32768:
					noMoreFields = true; break;
				case 209:
					// The size int is read and discarded here; the nested decoder must consume
					// exactly the value bytes for the next field id to line up.
					buff.getInt();
					res.setSecurityDefinition(
						(SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)308, fid, buff)
					);
					break;
				case 208:
					buff.getInt();
					res.setMessageRouting(
						(MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)308, fid, buff)
					);
					break;
				case 970:
					buff.getInt();
					res.setOrderActionID(
						(OrderActionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)308, fid, buff)
					);
					break;
				case 971:
					buff.getInt();
					res.setType(
						ByteProtocolUtil.decodeString(buff)
					);
					break;
				case 972:
					buff.getInt();
					res.setOrder(
						(Order) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)308, fid, buff)
					);
					break;
				// Unknown ids are skipped rather than failing, using the size int: for example, a
				// size of 12 skips 7 more bytes. A size below 5 throws IllegalArgumentException
				// instead of moving the position backwards.
				default:
					if (log.isDebugEnabled()) log.debug("Field " + fid + " does not exist, skipped");
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
			}
		}

		decodeCustomFields(res, buff);

		return res;
	}

	@Override
	public void encodeCustomFields(OrderAction orderAction, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(orderAction, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderAction orderAction, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(orderAction, buffer, codecFactory);
	}

	@Override
	public Class<OrderAction> getRelativeClass() {
		return OrderAction.class;
	}
}
