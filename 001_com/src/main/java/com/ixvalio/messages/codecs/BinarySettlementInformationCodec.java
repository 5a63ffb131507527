/*
 * Converts a SettlementInformation to and from a tagged binary layout in a ByteBuffer. Encoding
 * writes each set optional field as a record: field id 1 holds the tenor and field id 2 holds the
 * broken date. The nested value in each record is encoded through the codec factory. A -32768
 * marker then closes the fixed fields, and custom fields follow it. Decoding reads field ids into
 * a fresh object from the object factory until it reaches the marker, skips unknown ids by their
 * recorded size, and then reads the custom fields, so both directions must keep this order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySettlementInformationCodec implements SettlementInformationCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySettlementInformationCodec.class);

	/**
	 * Used for every nested value and for the custom fields; the object factory is only used by
	 * decode, to create the empty result.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinarySettlementInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * Unset fields are left out entirely rather than written empty, and a buffer that is not a
	 * ByteBuffer raises IllegalArgumentException.
	 */
	public void encode(SettlementInformation settlementInformation, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (settlementInformation.isSetTenor()) {
				Tenor tenor = settlementInformation.getTenor();
				// The header returns a position that the trailer uses once the value is written,
				// so the record's size is filled in after its content is known.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				// Both fields pass 361 here and in decode, so any change must be made in both
				// places.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tenor, (short) 361, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (settlementInformation.isSetBrokenDate()) {
				DateField brokenDate = settlementInformation.getBrokenDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, brokenDate, (short) 361, (short) 2, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end of fixed fields marker
			buff.putShort((short) -32768);
			encodeCustomFields(settlementInformation, buff);
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public SettlementInformation decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			boolean noMoreFields = false;
			SettlementInformation res = objectFactory.newSettlementInformation();
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
					case 1:
						// The size is read and dropped because a known field's nested decoder
						// consumes exactly its own bytes.
						buff.getInt();
						res.setTenor((Tenor) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 361, fid, buff));
						break;
					case 2:
						buff.getInt();
						res.setBrokenDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 361, fid, buff));
						break;
					case -32768:
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid + " does not exist, skipped");
						// The size lets decode pass over an id it has no case for; for example, a
						// size of 12 skips 7 more bytes, and a size below 5 is rejected because
						// the skip would be negative.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						buff.skip(size - 5); // skip remaining
				}
			}
			// Custom fields are read after the marker, mirroring the order in which encode wrote
			// them.
			decodeCustomFields(res, buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public void encodeCustomFields(SettlementInformation settlementInformation, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(settlementInformation, buffer, codecFactory);
	}

	public void decodeCustomFields(SettlementInformation settlementInformation, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(settlementInformation, buffer, codecFactory);
	}

	public Class<SettlementInformation> getRelativeClass() {
		return SettlementInformation.class;
	}
}
