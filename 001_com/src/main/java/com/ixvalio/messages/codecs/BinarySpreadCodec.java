/*
 * Converts a Spread to and from a tagged binary layout in a ByteBuffer. Field ids 186 to 189 carry
 * the security definition, spread id and two user ids, and each of these nests a single value
 * encoded through the codec factory. Field id 190 carries the list of SpreadInterval values behind
 * a one-byte marker. Each record is written only when its field is set, a -32768 marker closes the
 * fixed fields, and custom fields follow. Decode loops over field ids into a new Spread from the
 * object factory, skips ids it does not know by their size, and reads custom fields after the
 * marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadCodec implements SpreadCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySpreadCodec.class);

	/**
	 * The codec factory resolves nested codecs and custom fields, and the object factory only
	 * supplies the empty Spread that decode fills.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinarySpreadCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * The order of the records here has to match what decode accepts only by id, not by position,
	 * but the end marker must follow every record.
	 */
	public void encode(Spread spread, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (spread.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = spread.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186, buff);
				// The value 31 is passed for every field of Spread in both encode and decode, so
				// the two sides must change together.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 31, (short) 186, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spread.isSetSpreadID()) {
				SpreadID spreadID = spread.getSpreadID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 187, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, spreadID, (short) 31, (short) 187, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spread.isSetUserID1()) {
				UserID userID1 = spread.getUserID1();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 188, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID1, (short) 31, (short) 188, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spread.isSetUserID2()) {
				UserID userID2 = spread.getUserID2();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 189, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID2, (short) 31, (short) 189, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (spread.isSetIntervals()) {
				// The header is written whenever the field is set, even for a null or empty list,
				// so the record always appears with a size.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 190, buff);
				List<SpreadInterval> intervals =  spread.getIntervals();
				if (intervals != null && intervals.size() > 0)	{
					// Marker byte 2 means a count and elements follow. For example, three
					// intervals are written as 2, then the int 3, then three nested encodings. A
					// null or empty list writes only the byte 0, so an empty list comes back as
					// null after decoding.
					buff.put((byte) 2);
					int messageEltsNb = intervals.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, intervals.get(i), (short) 31, (short) 190, buff);
					}
				}
				else { // Array null
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end of fixed fields marker
			buff.putShort((short) -32768);
			encodeCustomFields(spread, buff);
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * A non-ByteBuffer raises IllegalArgumentException, and decode stops only at the marker, so
	 * the buffer must hold a complete encoding.
	 */
	public Spread decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			boolean noMoreFields = false;
			Spread res = objectFactory.newSpread();
			while (!noMoreFields) {
				short fid = buff.getShort();
				byte currentBuffer;
				switch (fid) {
					case 186:
						// The record size is discarded for known ids because each nested decoder
						// reads exactly its own bytes.
						buff.getInt();
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 31, fid, buff));
						break;
					case 187:
						buff.getInt();
						res.setSpreadID((SpreadID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 31, fid, buff));
						break;
					case 188:
						buff.getInt();
						res.setUserID1((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 31, fid, buff));
						break;
					case 189:
						buff.getInt();
						res.setUserID2((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 31, fid, buff));
						break;
					case 190:
						buff.getInt();
						// Only 2 and 0 are handled; any other marker byte reads nothing further
						// and the loop moves on to the next field id.
						currentBuffer = buff.get();
						if (currentBuffer == 2) {
							int eltNb = buff.getInt();
							// A negative count is refused before the loop, and a count of 0 adds
							// no intervals.
							if (eltNb < 0)
								throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
							for (int i = 0; i < eltNb; i++) {
								// Each decoded interval is appended through addInterval, so the
								// list grows in the order the elements were written.
								res.addInterval(
										(SpreadInterval) ByteProtocolUtil.decodeBinarySingleComplex(
												this.codecFactory, (short) 31, fid, buff));
							}
						} else if (currentBuffer == 0){
							// Empty Array
							res.setIntervals(null);
						}
						break;
					case -32768:
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid + " does not exist, skipped");
						// For example, a size of 12 skips 7 more bytes. A size below 5 is refused
						// because size minus 5 would be a negative skip.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						buff.skip(size - 5); // skip remaining
				}
			}
			// Custom fields are read only after the marker, matching where encode placed them.
			decodeCustomFields(res, buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public void encodeCustomFields(Spread spread, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(spread, buffer, codecFactory);
	}

	public void decodeCustomFields(Spread spread, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(spread, buffer, codecFactory);
	}

	public Class<Spread> getRelativeClass() {
		return Spread.class;
	}
}
