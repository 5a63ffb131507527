/*
 * Encodes an RFQExpirationCountdown into a ByteBuffer and decodes it back. Every member, including
 * the countdown, the RFQ id and the expiration type, is written through encodeBinarySingleComplex
 * with codecFactory; no member here is a plain string. Each set member becomes a field id, its
 * value, and a header/trailer pair around that value. After the members, a -32768 marker separates
 * the known fields from the custom fields. decode starts from an object made by objectFactory,
 * switches on each field id until it reads the marker, skips ids it does not know by their
 * declared size, and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* RFQExpirationCountdownCodec for encoding and decoding binary RFQExpirationCountdown objects
*
*/
public class BinaryRFQExpirationCountdownCodec implements RFQExpirationCountdownCodec  {

	/**
	 * Logs, at debug level, each field id that decode skips.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRFQExpirationCountdownCodec.class);

	/**
	 * CodecFactory used by the codec.
	 */
	protected CodecFactory codecFactory;

	/**
	 * STObjectFactory used by the codec.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * The factories are taken as given, with no null check, and are replaced later only through
	 * the checked setters.
	 */
	public BinaryRFQExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory) { 
        this.codecFactory = codecFactory;	
        this.objectFactory = objectFactory;	
    }
     
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// A null factory throws here and the old codecFactory is kept.
		if (codecFactory ==null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// newRFQExpirationCountdown is called on this factory in decode, so a null here throws
		// instead of being stored.
		if (objectFactory ==null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes a RFQExpirationCountdown object.
	 * 
	 * @param rFQExpirationCountdown the object to encode.
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public void encode(RFQExpirationCountdown rFQExpirationCountdown, Object buffer) throws MarshallingException { 
		// Only the project ByteBuffer is accepted; anything else throws IllegalArgumentException.
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The argument must be non-null, since this is its first use. Members whose isSet flag
			// is false are left out of the stream entirely.
			if (rFQExpirationCountdown.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition =rFQExpirationCountdown.getSecurityDefinition();
				// The value sits between the header and trailer calls: encodeBinaryFieldTrailer
				// gets the returned start position and the position after the value. The constant
				// 254 is passed with each field id in this codec.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)254, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQExpirationCountdown.isSetMessageRouting()) {
				MessageRouting messageRouting =rFQExpirationCountdown.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)254, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQExpirationCountdown.isSetCountdown()) {
				TimeOut countdown =rFQExpirationCountdown.getCountdown();
				// The countdown is a TimeOut and is stored as field 704.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)704, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, countdown, (short)254, (short)704, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQExpirationCountdown.isSetRFQID()) {
				RFQID rfqID =rFQExpirationCountdown.getRFQID();
				// The RFQ id is field 705 and goes through codecFactory like the other members.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)705, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short)254, (short)705, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQExpirationCountdown.isSetExpirationType()) {
				RFQExpirationType expirationType =rFQExpirationCountdown.getExpirationType();
				// The expiration type is field 706 and is the last known field written.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)706, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expirationType, (short)254, (short)706, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short)-32768);
			// The custom fields come after the -32768 marker written just above. decode expects
			// the same order and reads the custom fields only once the loop has consumed that
			// marker.
			encodeCustomFields(rFQExpirationCountdown, buff);
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes a RFQExpirationCountdown object.
	 *
	 * @param buffer the object to read from.
	 * @param context the object context.
	 * 
	 * @return the decoded RFQExpirationCountdown.
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public RFQExpirationCountdown decode(Object buffer, Object context) throws MarshallingException {
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Each decode returns a new object. Any member not present in the stream keeps the
			// state the factory gave it.
			RFQExpirationCountdown res = objectFactory.newRFQExpirationCountdown();
			short fid;
			int size;
			boolean noMoreFields = false;
			// Fields can be in any order, and a repeated id sets its member again. Only the -32768
			// marker ends the loop.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch(fid) { 
					case (short)209:
						// The size int must be read before the value. How far the value extends is
						// left to the nested decoder, which has to read exactly what its encoder
						// wrote.
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)254, fid, buff));
						break;
					case (short)208:
						size = buff.getInt();
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)254, fid, buff));
						break;
					case (short)704:
						size = buff.getInt();
						// Field 704 is decoded into a TimeOut and stored as the countdown.
						res.setCountdown((TimeOut)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)254, fid, buff));
						break;
					case (short)705:
						size = buff.getInt();
						res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)254, fid, buff));
						break;
					case (short)706:
						size = buff.getInt();
						res.setExpirationType((RFQExpirationType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)254, fid, buff));
						break;
					// -32768 is Short.MIN_VALUE, which no known case shares.
					case (short)-32768 :
						noMoreFields = true;
						break;
					default:
					    // The isDebugEnabled check skips building the message when debug output is
					    // off.
					    if (log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						size = buff.getInt();
						// skip moves size - 5 bytes past the 4-byte size just read. For example, a
						// size of 20 skips 15 bytes, while a size of 3 would ask for a negative
						// skip and throws.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			// The custom fields are read from where the end marker left the buffer.
			decodeCustomFields(res, buff);
			return res;
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Encodes the custom fields of a RFQExpirationCountdown object
	 * 
	 * @param rFQExpirationCountdown the RFQExpirationCountdown object containing custom fields
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encodeCustomFields(RFQExpirationCountdown rFQExpirationCountdown, Object buffer) throws MarshallingException {
		// Custom field encoding is delegated to ByteProtocolUtil, which is given codecFactory for
		// any values it needs to encode.
		ByteProtocolUtil.encodeCustomFields(rFQExpirationCountdown, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields of a RFQExpirationCountdown object
	 * 
	 * @param rFQExpirationCountdown the RFQExpirationCountdown object which will contain custom fields
	 * @param buffer the object to read from.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void decodeCustomFields(RFQExpirationCountdown rFQExpirationCountdown, Object buffer) throws MarshallingException {
		// Custom field decoding is delegated the same way, filling the given object.
		ByteProtocolUtil.decodeCustomFields(rFQExpirationCountdown, buffer, codecFactory);
	}

	@Override
	public Class<RFQExpirationCountdown> getRelativeClass() {
		// Identifies RFQExpirationCountdown as the class this codec handles.
		return RFQExpirationCountdown.class;
	}
}
