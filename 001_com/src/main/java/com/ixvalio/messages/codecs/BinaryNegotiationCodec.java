/*
 * Converts a Negotiation to and from a com.ixvalio.util.ByteBuffer as id-tagged fields. The three
 * id-like fields are delegated to CodecFactory codecs, and the failover data is written as a plain
 * string. encode writes only the set fields, then the -32768 end marker, then custom fields.
 * decode loops over field ids until it hits that marker, fills an object from the STObjectFactory,
 * and then reads the custom fields that follow.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the CodecFactory used for nested field values and the STObjectFactory that creates the
 * empty Negotiation filled by decode.
 */
public class BinaryNegotiationCodec implements NegotiationCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryNegotiationCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Unlike the setters, the constructor stores its arguments without checking them for null.
	 */
	public BinaryNegotiationCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory){
		this.codecFactory  = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory==null){
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory==null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}


	@Override
	public void encode(final Negotiation negotiation, final Object buffer) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		if(negotiation.isSetNegotiationID()){
			final NegotiationID negotiationID = negotiation.getNegotiationID();
			final short fid = 677;

			// The position returned here is passed to the trailer together with the position after
			// the value, so the trailer can complete the field frame.
			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			// The constant 251 is passed for each codec-encoded field of this message, together
			// with the field id.
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, negotiationID, (short)251, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(negotiation.isSetNegotiationState()){
			final NegotiationState negotiationState = negotiation.getNegotiationState();
			final short fid = 676;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, negotiationState, (short)251, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(negotiation.isSetSecurityID()){
			final SecurityID securityID = negotiation.getSecurityID();
			final short fid = 678;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityID, (short)251, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(negotiation.isSetFailoverData()){
			final String failoverData = negotiation.getFailoverData();
			final short fid = 815;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			// Failover data is a String, so ByteProtocolUtil.encodeString writes it instead of a
			// CodecFactory codec, and decode reads it back with decodeString.
			ByteProtocolUtil.encodeString(failoverData, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		// end-of-fields marker
		buff.putShort((short)-32768);

		// Custom fields must follow the marker so that decode reads them only after its field loop
		// has ended.
		encodeCustomFields(negotiation, buffer);
	}

	@Override
	public Negotiation decode(final Object buffer, final Object context) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		final Negotiation res = this.objectFactory.newNegotiation();

		boolean noMoreFields=false;
		while(!noMoreFields){
			final short fid = buff.getShort();
			switch(fid){
				case 676:
				{
					buff.getInt();
					res.setNegotiationState((com.ixvalio.messages.fields.NegotiationState) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)251, fid, buff));
					break;
				}
				case 677:
				{
					buff.getInt();
					res.setNegotiationID((com.ixvalio.messages.fields.NegotiationID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)251, fid, buff));
					break;
				}
				case 678:
				{
					buff.getInt();
					res.setSecurityID((com.ixvalio.messages.fields.SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)251, fid, buff));
					break;
				}
				case 815:
				{
					// As with the other known fields, the size is discarded, because decodeString
					// determines how much it reads.
					buff.getInt();
					res.setFailoverData(ByteProtocolUtil.decodeString(buff));
					break;
				}
				case -32768:
				{
					noMoreFields = true;
				}
				break;
				default:
				{
					if(log.isDebugEnabled()){
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					final int size = buff.getInt();
					// Example: an unknown id followed by size 12 skips 7 more bytes, and the next
					// short is then read as the following field id.
					if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size-5);
					break;
				}
			}
		}

		// Custom fields begin right after the marker that ended the loop, which matches where
		// encode placed them.
		decodeCustomFields(res, buffer);

		return res;
	}

	@Override
	public void encodeCustomFields(final Negotiation negotiation, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(negotiation, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(final Negotiation negotiation, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(negotiation, buffer, this.codecFactory);
	}

	@Override
	public Class<Negotiation> getRelativeClass(){
		return Negotiation.class;
	}
}
