/*
 * Writes and reads a LimitRequest as a sequence of optional binary fields: security definition (id
 * 186), observer (200) and a list of orders (201), then the end-of-fields marker and custom
 * fields. encode writes only fields whose isSet flag is true, each framed by ByteProtocolUtil
 * header and trailer calls around a body produced through the codec factory. decode loops over
 * field ids in any order and fills a LimitRequest from the object factory. It skips unknown ids by
 * their size and stops at the marker before reading custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary implementation of the {@link LimitRequestCodec} interface
 * 
 * Used to encode / decode a {@link LimitRequest}
 * 
 */
public class BinaryLimitRequestCodec implements LimitRequestCodec {

	private static final Logger log = LoggerFactory
			.getLogger(BinaryLimitRequestCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given; only the setters reject null.
	 */
	public BinaryLimitRequestCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(LimitRequest limitRequest, Object buffer)
			throws MarshallingException {

		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (limitRequest.isSetSecurityDefinition()) {

				SecurityDefinition securityDefinition = limitRequest
						.getSecurityDefinition();

				// The header call returns the start position, and the trailer receives it together
				// with the end position once the body is written, so nothing else may be put into
				// the buffer between the two calls.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 186,
						buff);
				// The constant 35 is passed for every complex field of this codec on both encode
				// and decode, and the two sides must agree on it.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						securityDefinition,
						(short) 35,
						(short) 186,
						buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			if (limitRequest.isSetObserver()) {

				User observer = limitRequest.getObserver();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 200, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						observer, (short) 35,
						(short) 200, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			if (limitRequest.isSetOrders()) {

				// encode field header
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 201, buff);

				List<Order> orders = limitRequest.getOrders();
				// A null or empty list is written as marker byte 0 with no count, so it decodes
				// back as null rather than as an empty list.
				if (orders != null && orders.size() > 0) {
					// Not null
					buff.put((byte) 2);

					// encode nb of elements
					int messageEltsNb = orders.size();
					buff.putInt(messageEltsNb);

					// Orders carry no framing of their own, so decode relies on the element count
					// and on each order's codec consuming exactly its own bytes.
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil
								.encodeBinarySingleComplex(
										codecFactory,
										orders.get(i),
										(short) 35,
										(short) 201,
										buff);
					}
				} else {
					// Null
					buff.put((byte) 0);
				}
				// encode field trailer
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// end-of-fields marker
			buff.putShort((short) -32768);
			this.encodeCustomFields(limitRequest, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public LimitRequest decode(Object buffer, Object context)
			throws MarshallingException {

		if (buffer instanceof ByteBuffer) {

			ByteBuffer buff = (ByteBuffer) buffer;

			LimitRequest res = this.objectFactory.newLimitRequest();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				int size;
				short fid = buff.getShort();

				switch (fid) {
				case 186:
					// The size of a known field is read only to move past it; the body itself is
					// consumed by decodeBinarySingleComplex.
					size = buff.getInt();
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 35, fid, buff));
					break;

				case 200:
					size = buff.getInt();
					res.setObserver((User) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 35, fid, buff));
					break;

				case 201:
					size = buff.getInt();

					// Retrieve the collection marker : null or not null
					byte currentBuffer = buff.get();

					// Marker 2 means a count follows. Orders are appended with addOrder, so a
					// second field 201 in the same stream adds to the first list instead of
					// replacing it.
					if (currentBuffer == 2) {

						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
							res.addOrder((Order) ByteProtocolUtil
									.decodeBinarySingleComplex(codecFactory,
											(short) 35,
											fid, buff));
						}
					} else if (currentBuffer == 0) {
						res.setOrders(null);
					}
					break;

				case -32768:
					noMoreFields = true;
					break;

				default:
					if (log.isDebugEnabled())
						log.debug(new StringBuilder("Field ").append(fid)
								.append(" does not exist, skipped").toString());
					// we have to skip the field
					size = buff.getInt();
					// Unknown fields are skipped by size minus 5: a size of 9 skips 4 bytes, and
					// any size below 5 throws MarshallingException instead of skipping backwards.
					if (size < 5)
						throw new MarshallingException(new StringBuilder("Invalid size ").append(size)
								.append(" for field ").append(fid).toString());
					buff.skip(size - 5);
					break;
				}
			}

			// Custom fields are read only after the marker, matching encode, which writes them
			// after it.
			this.decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(LimitRequest limitRequest, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(limitRequest, buffer,
				this.codecFactory);
	}

	@Override
	public void decodeCustomFields(LimitRequest limitRequest, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(limitRequest, buffer,
				this.codecFactory);
	}

	@Override
	public Class<LimitRequest> getRelativeClass() {
		return LimitRequest.class;
	}

}
