/*
 * Converts a ChangeOperatorRequest to and from a tagged binary layout in a ByteBuffer. encode
 * writes each set field as a field id, a size and a value built by ByteProtocolUtil with the
 * shared CodecFactory. It then writes a 0x8000 end marker, followed by custom fields. decode fills
 * an object from the STObjectFactory by reading ids until that marker, skipping ids it does not
 * know, and reads custom fields last. Both directions must use the same ids, the same structure
 * number and the same order of marker and custom fields, or decode misreads the stream.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeOperatorRequestCodec implements ChangeOperatorRequestCodec {

	/**
	 * Used only to note, at debug level, field ids that decode skips.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryChangeOperatorRequestCodec.class);

	/**
	 * Handed to every nested encode and decode call and to the custom-field helpers;
	 * setCodecFactory replaces it but refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty ChangeOperatorRequest that decode fills field by field.
	 */
	protected STObjectFactory objectFactory;

	public BinaryChangeOperatorRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {

		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

		if (codecFactory != null) {
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {

		if (objectFactory != null) {
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
	}

	@Override
	public void encode(ChangeOperatorRequest changeOperatorRequest, Object buffer) throws MarshallingException {

		// Only the project ByteBuffer is accepted; any other object, null included, throws
		// IllegalArgumentException before anything is written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			/* field=MessageRouting, value=MessageRouting */
			if (changeOperatorRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = changeOperatorRequest.getMessageRouting();
				// The start position returned by the header and the position after the value both
				// go to the trailer, which closes the field; decode reads the int after each id as
				// that field's size.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// 263 is passed with every field of this codec and again in decode; changing it on
				// one side only breaks round trips.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 263,
						(short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			/* field=ChangeOperatorReqID, value=ChangeOperatorReqID */
			if (changeOperatorRequest.isSetChangeOperatorReqID()) {
				ChangeOperatorReqID changeOperatorReqID = changeOperatorRequest.getChangeOperatorReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 766, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, changeOperatorReqID,
						(short) 263, (short) 766, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			/* field=Query, value=Query */
			if (changeOperatorRequest.isSetQuery()) {
				Query query = changeOperatorRequest.getQuery();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 767, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short) 263, (short) 767, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			/* field=OperatorID, value=UserID */
			if (changeOperatorRequest.isSetOperatorID()) {
				UserID operatorID = changeOperatorRequest.getOperatorID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 768, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, operatorID, (short) 263, (short) 768, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			/* end of structure */
			buff.putShort((short) 0x8000);

			// Custom fields come after the marker, matching decode, which reads them only once its
			// loop has stopped.
			encodeCustomFields(changeOperatorRequest, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public ChangeOperatorRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			ChangeOperatorRequest res = objectFactory.newChangeOperatorRequest();
			short fid;
			// Reading the end marker is the only exit besides an exception.
			for (boolean noMoreFields = false; !noMoreFields;) {
				fid = buff.getShort();
				// Ids may arrive in any order; a repeated id calls the setter again and the later
				// value replaces the earlier one.
				switch (fid) {
					case (short) 0x8000: { // end of structure
						noMoreFields = true;
						break;
					}
					case 208: {
						/* element size */ buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 263, fid, buff));
						break;
					}
					case 766: {
						/* element size */ buff.getInt();
						res.setChangeOperatorReqID((ChangeOperatorReqID) ByteProtocolUtil.decodeBinarySingleComplex(
								codecFactory, (short) 263, fid, buff));
						break;
					}
					case 767: {
						/* element size */ buff.getInt();
						res.setQuery((Query) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 263, fid, buff));
						break;
					}
					case 768: {
						/* element size */ buff.getInt();
						res.setOperatorID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 263, fid,
								buff));
						break;
					}
					// An unknown id is not an error: its body is stepped over using the size that
					// follows it.
					default: {
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped")
									.toString());
						}
						/* skipping... */
						int size = buff.getInt();
						// A size below 5 is rejected so that size - 5 is never negative; for
						// example, size 12 skips 12 - 5 = 7 bytes after the size int.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
					}
				}
			}
			// Custom fields are read from wherever the end marker left the buffer.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ChangeOperatorRequest changeOperatorRequest, Object buffer) throws MarshallingException {
		// Both custom-field hooks delegate to ByteProtocolUtil with the current CodecFactory.
		ByteProtocolUtil.encodeCustomFields(changeOperatorRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ChangeOperatorRequest changeOperatorRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(changeOperatorRequest, buffer, codecFactory);
	}

	@Override
	public Class<ChangeOperatorRequest> getRelativeClass() {
		return ChangeOperatorRequest.class;
	}

}
