/*
 * Serializes a NegotiationNotification into the project's ByteBuffer and rebuilds one from it.
 * encode wraps each set field in header and trailer calls around a nested value written through
 * the codec factory, in ascending id order. It then writes a Short.MIN_VALUE end marker, followed
 * by the custom fields. decode reads a short id and an int size for each field until it meets that
 * marker. It hands known ids to the matching setter and skips unknown ones by their size, so both
 * sides must agree on ids, on the marker and on custom fields coming after it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NegotiationNotification codec
 */
public class BinaryNegotiationNotificationCodec implements NegotiationNotificationCodec {

	/**
	 * Used only to report skipped unknown field ids at debug level; the isDebugEnabled guard
	 * avoids building the message string otherwise.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryNegotiationNotificationCodec.class);

	/**
	 * Codec factory
	 */
	protected CodecFactory codecFactory;

	/**
	 * Object factory
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Main Constructor
	 * 
	 * @param codecFactory
	 * @param objectFactory
	 */
	public BinaryNegotiationNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Arguments are stored as given; unlike the setters below, no null check is made here, so
		// a null factory only shows up on the first encode or decode.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Set the codec factory
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Null is refused and the previously set factory stays in place when this throws, since
		// every nested field is encoded and decoded through it.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set the object factory
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// Same rule as for the codec factory: null leaves the current object factory, which decode
		// uses to create its result, unchanged.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode NegotiationNotification to buffer
	 * 
	 * @param negotiationNotification NegotiationNotification object that needs to be serialized
	 * @param buffer to serialize NegotiationNotification to
	 * @exception MarshallingException if the encoding fails
	 */
	@Override
	public void encode(NegotiationNotification negotiationNotification, Object buffer) throws MarshallingException {
		// Only the project's ByteBuffer is accepted; any other buffer type is rejected with
		// IllegalArgumentException rather than MarshallingException.
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (negotiationNotification.isSetMessageRouting()) {
				MessageRouting messageRouting;
				messageRouting = negotiationNotification.getMessageRouting();
				// Every optional field follows this pattern: the header call writes the id and
				// returns a position, the value goes through the codec factory, and the trailer
				// receives that position and the current one so the field's span is known; fields
				// whose isSet check is false are left out entirely.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 92, (short) 208,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetNegotiationID()) {
				NegotiationID negotiationID;
				negotiationID = negotiationNotification.getNegotiationID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 530, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationID, (short) 92, (short) 530,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetSecurityID()) {
				SecurityID securityID;
				securityID = negotiationNotification.getSecurityID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 531, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityID, (short) 92, (short) 531,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetNegotiationState()) {
				NegotiationState negotiationState;
				negotiationState = negotiationNotification.getNegotiationState();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 532, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationState, (short) 92, (short) 532,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetNegotiationNotificationType()) {
				NegotiationNotificationType negotiationNotificationType;
				negotiationNotificationType = negotiationNotification.getNegotiationNotificationType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 533, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationNotificationType, (short) 92,
						(short) 533, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetStartDate()) {
				DateField startDate;
				startDate = negotiationNotification.getStartDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 534, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, startDate, (short) 92, (short) 534, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetEndDate()) {
				DateField endDate;
				endDate = negotiationNotification.getEndDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 535, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, endDate, (short) 92, (short) 535, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetExecutionReports()) {
				// The list field always writes a one-byte flag after its header: 2 followed by an
				// int count and that many reports, or 0 when the list is null or empty. With three
				// reports the body is byte 2, int 3, then three nested values.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 536, buff);
				List<ExecutionReport> executionReports = negotiationNotification.getExecutionReports();
				if (executionReports != null && executionReports.size() > 0) {
					buff.put((byte) 2); // not null
					int messageEltsNb = executionReports.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {

						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionReports.get(i),
								(short) 92, (short) 536, buff);
					}
				} else {
					// Because empty and null share flag 0, an empty list written here is decoded
					// back as null.
					buff.put((byte) 0); // null
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetClient()) {
				UserID client;
				client = negotiationNotification.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 757, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 92, (short) 757, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (negotiationNotification.isSetOwnerID()) {
				UserID ownerID;
				ownerID = negotiationNotification.getOwnerID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 758, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 92, (short) 758, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Short.MIN_VALUE (-32768) marks the end of the standard fields; decode stops its loop
			// on it, and custom fields must follow it to be read by decodeCustomFields.
			buff.putShort((short) -32768);
			this.encodeCustomFields(negotiationNotification, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Deserialize NegotiationNotification from buffer
	 * 
	 * @param buffer to deserialize NegotiationNotification from
	 * @return negotiationNotification the object deserialized
	 * @exception MarshallingException if the decoding fails
	 */

	@Override
	public NegotiationNotification decode(Object buffer, Object context) throws MarshallingException {
		// Decoding mirrors encode, but the switch accepts ids in any order, not just the ascending
		// order encode produces.
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			// The factory supplies the fresh instance; fields absent from the buffer keep whatever
			// value it was created with.
			final NegotiationNotification res = objectFactory.newNegotiationNotification();
			short fid;
			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Every field starts with a short id; the loop has no exit other than the end
				// marker or an exception.
				fid = buff.getShort();
				switch (fid) {
					case -32768:
						noMoreFields = true;
						continue;
					case 208: {
						// The size is read only to move past it; the nested decode must consume
						// exactly the bytes encode wrote, since nothing compares them with this
						// value.
						buff.getInt(); // read the field size
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
								codecFactory, (short) 92, fid, buff));
						continue;
					}
					case 530: {
						buff.getInt(); // read the field size
						res.setNegotiationID((NegotiationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 92, fid, buff));
						continue;
					}
					case 531: {
						buff.getInt(); // read the field size
						res.setSecurityID((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 92, fid, buff));
						continue;
					}
					case 532: {
						buff.getInt(); // read the field size
						res.setNegotiationState((NegotiationState) ByteProtocolUtil.decodeBinarySingleComplex(
								codecFactory, (short) 92, fid, buff));
						continue;
					}
					case 533: {
						buff.getInt(); // read the field size
						res.setNegotiationNotificationType((NegotiationNotificationType) ByteProtocolUtil
								.decodeBinarySingleComplex(codecFactory, (short) 92, fid, buff));
						continue;
					}
					case 534: {
						buff.getInt(); // read the field size
						res.setStartDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 92, fid, buff));
						continue;
					}
					case 535: {
						buff.getInt(); // read the field size
						res.setEndDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 92,
								fid, buff));
						continue;
					}
					case 536: {
						buff.getInt(); // read the field size
						// Flag 2 means a count and reports follow, 0 means null; any other flag
						// value is accepted without reading further and the loop moves on to the
						// next id.
						byte currentBuffer = buff.get(); // read whether the list is null or not
						if (currentBuffer == 2) {
							int eltNb = buff.getInt();
							for (int i = 0; i < eltNb; i++) {
								// Each report is decoded with the same arguments encode used for
								// the list elements and passed to addExecutionReport in buffer
								// order.
								res.addExecutionReport((ExecutionReport) ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 92, fid, buff));
							}
						} else if (currentBuffer == 0) {
							res.setExecutionReports(null);
						}
						continue;
					}
					case 757: {
						buff.getInt(); // read the field size
						res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 92,
								fid, buff));
						continue;
					}
					case 758: {
						buff.getInt(); // read the field size
						res.setOwnerID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 92,
								fid, buff));
						continue;
					}
					// Unknown ids are skipped rather than rejected, so a buffer carrying ids not
					// listed here still decodes.
					default:
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						final int size = buff.getInt();
						// A size below 5 would give a negative skip, so it is refused; for a size
						// of 12 the skip is 7 bytes, and a size of 5 skips nothing.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			}
			// Custom fields sit right after the end marker, so this runs only once the loop has
			// consumed that marker.
			this.decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encode custom fields for NegotiationNotification
	 * 
	 * @param negotiationNotification object that needs to be serialized
	 * @param buffer to serialize NegotiationNotification to
	 * @exception MarshallingException if the encoding fails
	 */

	@Override
	public void encodeCustomFields(NegotiationNotification negotiationNotification, Object buffer)
			throws MarshallingException {
		// Delegates to ByteProtocolUtil with this codec's factory; encode calls it after writing
		// the end marker.
		ByteProtocolUtil.encodeCustomFields(negotiationNotification, buffer, codecFactory);
	}

	/**
	 * Decode custom fields for NegotiationNotification
	 * 
	 * @param negotiationNotification NegotiationNotification object that needs to be to set the decoding
	 * @param buffer to deserialize NegotiationNotification from
	 * @exception MarshallingException if the decoding fails
	 */
	@Override
	public void decodeCustomFields(NegotiationNotification negotiationNotification, Object buffer)
			throws MarshallingException {
		// Counterpart of encodeCustomFields, reading from the position where decode's field loop
		// stopped.
		ByteProtocolUtil.decodeCustomFields(negotiationNotification, buffer, codecFactory);
	}

	/**
	 * Get the relative Class of the object
	 * 
	 * @return class Relative Class
	 */
	@Override
	public Class<NegotiationNotification> getRelativeClass() {
		// Returns NegotiationNotification, the type handled by encode and decode.
		return NegotiationNotification.class;
	}
}
