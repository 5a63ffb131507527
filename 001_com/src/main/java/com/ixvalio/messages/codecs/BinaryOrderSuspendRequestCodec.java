/*
 * Serializes an OrderSuspendRequest to and from a ByteBuffer as a tagged binary record. encode
 * writes each set field in a fixed order: a numeric id, a size slot, and then the value produced
 * by the nested codec found through codecFactory. After the fields it writes the -32768 end marker
 * and then the custom fields. decode reverses this with a loop that dispatches on each id in
 * whatever order it arrives, skips unknown ids by their declared size, stops at the marker and
 * only then reads the custom fields. Both directions must agree on the ids and on custom fields
 * coming after the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see OrderSuspendRequestCodec
 */
public class BinaryOrderSuspendRequestCodec implements OrderSuspendRequestCodec {
	/**
	 * Used only by decode, to report skipped field ids at debug level.
	 */
	private final static Logger log = LoggerFactory.getLogger(BinaryOrderSuspendRequestCodec.class);	
	
	/**
	 * Resolves the codec for every nested value and for the custom fields, in both directions. It
	 * can be replaced through setCodecFactory, which rejects null.
	 */
	protected CodecFactory			codecFactory;
	
	/**
	 * Only decode uses it, to create the empty OrderSuspendRequest that the field loop fills in.
	 */
	protected STObjectFactory		objectFactory;	

	public BinaryOrderSuspendRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#encode(com.ixvalio.messages.structures.OrderSuspendRequest,
	 *      java.lang.Object)
	 */
	@Override
	public void encode(OrderSuspendRequest orderSuspendRequest, Object buffer) throws MarshallingException {		
		// A buffer that is not a ByteBuffer is rejected before anything is written, so a wrong
		// type leaves it untouched.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (orderSuspendRequest.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = orderSuspendRequest.getSecurityDefinition();
				// Each field follows the same three steps. The header writes id 209 and returns a
				// position; the trailer pairs that position with the position after the value to
				// finish the size that decode reads back as an int. Unset fields are left out
				// entirely, so decode never sees their ids.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// The constant 66 is passed for every field of this structure, next to the field's
				// own id, and decode passes the same pair.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 66, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = orderSuspendRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 66, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetOrderID()) {
				OrderID orderID = orderSuspendRequest.getOrderID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 430, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 66, (short) 430, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetOrigClOrdID()) {
				ClientOrderID origClOrdID = orderSuspendRequest.getOrigClOrdID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 431, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClOrdID, (short) 66, (short) 431, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetClOrdID()) {
				ClientOrderID clOrdID = orderSuspendRequest.getClOrdID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 432, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 66, (short) 432, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetOrdType()) {
				OrdType ordType = orderSuspendRequest.getOrdType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 433, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 66, (short) 433, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (orderSuspendRequest.isSetOwnerID()) {
				UserID ownerID = orderSuspendRequest.getOwnerID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 683, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 66, (short) 683, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// end-of-object marker
			buff.putShort((short) -32768);			
			// Custom fields are written after the end marker, which is why decode reads them only
			// once its loop has consumed that marker.
			encodeCustomFields(orderSuspendRequest, buff);			
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public OrderSuspendRequest decode(Object buffer, Object context) throws MarshallingException {		
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A field whose id never appears is not set on this object. If an id appears twice,
			// the later value overwrites the earlier one, because each case just calls the setter.
			OrderSuspendRequest res = objectFactory.newOrderSuspendRequest();

			boolean noMoreFields = false;

			while (!noMoreFields) {
				// Ids and the marker share one 16-bit space: -32768 is Short.MIN_VALUE, the value
				// encode writes as the terminator.
				short fid = buff.getShort();
				switch (fid) {
				case -32768: {
					noMoreFields = true;
					break;
				}
				case 209: {
					// For known ids the size is read and discarded, so the nested decoder must
					// consume exactly the bytes encode wrote for the value, or the next id is read
					// from the wrong place.
					buff.getInt(); // field size
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 208: {
					buff.getInt(); // field size
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 430: {
					buff.getInt(); // field size
					res.setOrderID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 431: {
					buff.getInt(); // field size
					res.setOrigClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 432: {
					buff.getInt(); // field size
					res.setClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 433: {
					buff.getInt(); // field size
					res.setOrdType((OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				case 683: {
					buff.getInt(); // field size
					res.setOwnerID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 66, fid, buff));
					break;
				}
				default: {
					if (log.isDebugEnabled()){
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown ids are skipped by size. The int is read, a value below 5 is
					// rejected, and size - 5 further bytes are skipped. For example, a declared
					// size of 12 skips 7 bytes, and then the loop reads the next id.
					int size = buff.getInt();
					if (size < 5)
						throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
					buff.skip(size - 5);
				}
				}
			}

			// Runs only after the marker is consumed, matching encode's order of fixed fields,
			// marker, then custom fields.
			decodeCustomFields(res, buff);
			return res;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#encodeCustomFields(com.ixvalio.messages.structures.OrderSuspendRequest,
	 *      java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(OrderSuspendRequest orderSuspendRequest, Object buffer) throws MarshallingException {
		// Delegates to the shared helper and passes codecFactory, so the custom values can find
		// their own codecs.
		ByteProtocolUtil.encodeCustomFields(orderSuspendRequest, buffer, codecFactory);
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrderSuspendRequestCodec#decodeCustomFields(com.ixvalio.messages.structures.OrderSuspendRequest,
	 *      java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(OrderSuspendRequest orderSuspendRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(orderSuspendRequest, buffer, codecFactory);
	}

	@Override
	public Class<OrderSuspendRequest> getRelativeClass() {
		return OrderSuspendRequest.class;
	}
}
