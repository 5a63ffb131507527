/*
 * Converts an RFQAction to and from tagged binary fields in a ByteBuffer. encode writes only the
 * members that are set, each as a field id, a header/trailer pair and the value, and delegates
 * nested values to encodeBinarySingleComplex with the shared codecFactory. It then writes a -32768
 * marker and the custom fields. decode builds an empty RFQAction from objectFactory and reads
 * field ids until that marker, filling known members and skipping unknown ones by their size. It
 * then reads the custom fields, so both sides must keep the same marker-then-custom order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* RFQActionCodec for encoding and decoding binary RFQAction objects
*
*/
public class BinaryRFQActionCodec implements RFQActionCodec  {

	/**
	 * Only decode uses this logger, to report unknown field ids at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRFQActionCodec.class);

	/**
	 * CodecFactory used by the codec.
	 */
	protected CodecFactory codecFactory;

	/**
	 * STObjectFactory used by the codec.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Neither factory is null-checked here, unlike in the setters; decode needs objectFactory, and
	 * every nested field needs codecFactory.
	 */
	public BinaryRFQActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) { 
        this.codecFactory = codecFactory;	
        this.objectFactory = objectFactory;	
    }
     
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// A null argument throws before assignment, so the codec keeps its previous factory.
		if (codecFactory ==null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// decode calls newRFQAction on this factory, so it is kept non-null once set through here.
		if (objectFactory ==null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes a RFQAction object.
	 * 
	 * @param rFQAction the object to encode.
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public void encode(RFQAction rFQAction, Object buffer) throws MarshallingException { 
		// Any buffer other than the project ByteBuffer is rejected with IllegalArgumentException
		// rather than MarshallingException.
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// rFQAction must be non-null because this call dereferences it. Unset members write no
			// bytes at all, and decode then leaves them as the factory created them.
			if (rFQAction.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition =rFQAction.getSecurityDefinition();
				// The position returned by the header call and the position after the value are
				// both handed to encodeBinaryFieldTrailer. Every member below repeats this header,
				// value, trailer sequence, and 318 is passed unchanged with each field id.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)318, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQAction.isSetMessageRouting()) {
				MessageRouting messageRouting =rFQAction.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)318, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQAction.isSetRFQActionID()) {
				RFQActionID rfqActionID =rFQAction.getRFQActionID();
				// The action id is field 1015 and goes through encodeBinarySingleComplex like the
				// structures, not through encodeString.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1015, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqActionID, (short)318, (short)1015, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQAction.isSetType()) {
				String type =rFQAction.getType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1016, buff);
				// Type is the only member here written directly as a string instead of through
				// codecFactory.
				ByteProtocolUtil.encodeString(type, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQAction.isSetRequestForQuote()) {
				RequestForQuote requestForQuote =rFQAction.getRequestForQuote();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1017, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestForQuote, (short)318, (short)1017, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short)-32768);
			// Custom fields follow the -32768 marker written just above, and decode reads that
			// marker before calling decodeCustomFields. Swapping this order on either side would
			// misalign the stream.
			encodeCustomFields(rFQAction, buff);
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes a RFQAction object.
	 *
	 * @param buffer the object to read from.
	 * @param context the object context.
	 * 
	 * @return the decoded RFQAction.
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public RFQAction decode(Object buffer, Object context) throws MarshallingException {
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Each call gets a new object. Members absent from the stream keep whatever
			// newRFQAction gave them.
			RFQAction res = objectFactory.newRFQAction();
			short fid;
			int size;
			boolean noMoreFields = false;
			// Fields are accepted in any order, and a repeated id calls its setter again. The loop
			// stops only at the -32768 marker, so the stream must contain it.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch(fid) { 
					case (short)209:
						// The size int must be consumed to reach the value. The value's extent
						// then comes from the nested decoder, which has to read exactly what the
						// matching encoder wrote.
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)318, fid, buff));
						break;
					case (short)208:
						size = buff.getInt();
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)318, fid, buff));
						break;
					case (short)1015:
						size = buff.getInt();
						res.setRFQActionID((RFQActionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)318, fid, buff));
						break;
					case (short)1016:
						size = buff.getInt();
						res.setType(ByteProtocolUtil.decodeString(buff));
						break;
					case (short)1017:
						size = buff.getInt();
						res.setRequestForQuote((RequestForQuote)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)318, fid, buff));
						break;
					// -32768 is Short.MIN_VALUE, an id none of the cases above uses.
					case (short)-32768 :
						noMoreFields = true;
						break;
					default:
					    // The isDebugEnabled check avoids building the message when debug logging
					    // is off.
					    if (log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						size = buff.getInt();
						// After the 4-byte size, skip moves size - 5 bytes. For example, a size of
						// 12 skips 7 bytes, while a size of 4 would give a negative skip and is
						// rejected.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			// The custom fields start right after the marker consumed by the loop.
			decodeCustomFields(res, buff);
			return res;
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Encodes the custom fields of a RFQAction object
	 * 
	 * @param rFQAction the RFQAction object containing custom fields
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encodeCustomFields(RFQAction rFQAction, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil, passing codecFactory so custom values use the same codec
		// lookup as the known fields.
		ByteProtocolUtil.encodeCustomFields(rFQAction, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields of a RFQAction object
	 * 
	 * @param rFQAction the RFQAction object which will contain custom fields
	 * @param buffer the object to read from.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void decodeCustomFields(RFQAction rFQAction, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rFQAction, buffer, codecFactory);
	}

	@Override
	public Class<RFQAction> getRelativeClass() {
		// Reports the message type this codec handles.
		return RFQAction.class;
	}
}
