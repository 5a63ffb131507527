/*
 * Converts a SpreadInterval to and from a tagged binary layout in a ByteBuffer. Field id 183 holds
 * the upper quantity, 184 the bid spread and 185 the offer spread. Each is written only when set,
 * as a sized record whose nested value goes through the codec factory. A -32768 marker then ends
 * the fixed fields before custom fields are appended. Decode reads ids until that marker into a
 * new object from the object factory, skips unknown ids by their size, and then reads the custom
 * fields, so the marker and the custom fields must keep this order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadIntervalCodec implements SpreadIntervalCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySpreadIntervalCodec.class);

	/**
	 * Needed for nested Quantity and Price values and for custom fields, while the object factory
	 * only creates the empty result during decode.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinarySpreadIntervalCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		super();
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
	 * A field that is not set produces no bytes at all, and decode leaves it unset, because no
	 * record with its id appears.
	 */
	public void encode(SpreadInterval spreadInterval, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (spreadInterval.isSetUpperQuantity()) {
				Quantity upperQuantity = spreadInterval.getUpperQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 183, buff);
				// Each of the three records passes 29, and decode passes the same value, so both
				// must change together.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, upperQuantity, (short) 29, (short) 183, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spreadInterval.isSetBidSpread()) {
				Price bidSpread = spreadInterval.getBidSpread();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 184, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidSpread, (short) 29, (short) 184, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spreadInterval.isSetOfferSpread()) {
				Price offerSpread = spreadInterval.getOfferSpread();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 185, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerSpread, (short) 29, (short) 185, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end of fixed fields marker
			buff.putShort((short) -32768);
			encodeCustomFields(spreadInterval, buff);
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Fields may arrive in any order, since each is matched by its id, but the loop runs until the
	 * marker, so a truncated buffer never ends it cleanly.
	 */
	public SpreadInterval decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			boolean noMoreFields = false;
			SpreadInterval res = objectFactory.newSpreadInterval();
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
					case 183:
						// The size is discarded for known ids, since the nested decoder consumes
						// exactly the bytes of its value.
						buff.getInt();
						res.setUpperQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 29, fid, buff));
						break;
					case 184:
						buff.getInt();
						res.setBidSpread((Price) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 29, fid, buff));
						break;
					case 185:
						buff.getInt();
						res.setOfferSpread((Price) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 29, fid, buff));
						break;
					case -32768:
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid + " does not exist, skipped");
						// A record with an id not listed above is passed over using its size, for
						// example a size of 9 skips 4 more bytes. A size below 5 raises
						// MarshallingException rather than attempting a negative skip.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						buff.skip(size - 5); // skip remaining
				}
			}
			// Custom fields sit after the marker, the same place encode wrote them.
			decodeCustomFields(res, buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public void encodeCustomFields(SpreadInterval spreadInterval, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(spreadInterval, buffer, codecFactory);
	}

	public void decodeCustomFields(SpreadInterval spreadInterval, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(spreadInterval, buffer, codecFactory);
	}

	public Class<SpreadInterval> getRelativeClass() {
		return SpreadInterval.class;
	}
}
