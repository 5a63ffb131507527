/*
 * Converts a QuoteExpirationCountdown to and from the same tagged binary layout used for other
 * structures. Encoding writes each set field as a header, its value through the codec from
 * codecFactory, and a trailer, then a -32768 marker and the custom fields. Decoding fills an
 * object from objectFactory by matching field ids until that marker. It skips unknown ids using
 * their declared size and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryQuoteExpirationCountdownCodec implements QuoteExpirationCountdownCodec {
	/**
	 * Used only by decode, to log the ids of skipped fields at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryQuoteExpirationCountdownCodec.class);
	/**
	 * Shared by encode, decode and the custom-field helpers; the constructor does not null-check
	 * it, unlike the setter.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty QuoteExpirationCountdown that decode fills.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryQuoteExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(QuoteExpirationCountdown quoteExpirationCountdown, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (quoteExpirationCountdown.isSetSecurityDefinition()) {
					SecurityDefinition securityDefinition = quoteExpirationCountdown.getSecurityDefinition();
					// The header position is kept for the trailer call. The ids here (209, 208,
					// 726, 701, 703) and the constant 253 must match the decode cases one for one.
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 253, (short) 209, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quoteExpirationCountdown.isSetMessageRouting()) {
					MessageRouting messageRouting = quoteExpirationCountdown.getMessageRouting();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 253, (short) 208, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quoteExpirationCountdown.isSetCountdown()) {
					TimeOut countdown = quoteExpirationCountdown.getCountdown();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 726, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, countdown, (short) 253, (short) 726, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// This structure gives its quote id the field id 701, while the quote structure uses
			// 491 for its own quote id.
			if (quoteExpirationCountdown.isSetQuoteID()) {
					QuoteID quoteID = quoteExpirationCountdown.getQuoteID();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 701, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 253, (short) 701, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quoteExpirationCountdown.isSetRFQID()) {
					RFQID rfqID = quoteExpirationCountdown.getRFQID();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 703, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 253, (short) 703, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end of standard fields marker
			buff.putShort((short) -32768);
			// Written after the marker, so decode hands the rest of the buffer to
			// decodeCustomFields only after its loop ends.
			encodeCustomFields(quoteExpirationCountdown, buff);
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public QuoteExpirationCountdown decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			short fid;
			int size;
			QuoteExpirationCountdown res = objectFactory.newQuoteExpirationCountdown();
			// Only the marker case sets this flag, because break inside the switch does not leave
			// the while loop.
			boolean noMoreFields = false;
			while(true) {
				if (noMoreFields)
					break;
				fid = buff.getShort();
				switch(fid) {
					case 209 : // SECURITYDEFINITION
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 253, fid, buff));
						break;
					case 208 : // MESSAGEROUTING
						size = buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 253, fid, buff));
						break;
					case 726 : // COUNTDOWN as TIMEOUT
						size = buff.getInt();
						// The cast to TimeOut relies on the helper returning the type that encode
						// wrote under id 726.
						res.setCountdown((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 253, fid, buff));
						break;
					case 701 : // QUOTEID
						size = buff.getInt();
						res.setQuoteID((QuoteID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 253, fid, buff));
						break;
					case 703 : // RFQID
						size = buff.getInt();
						res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 253, fid, buff));
						break;
					case -32768 : // end of standard fields
						noMoreFields = true;
						break;
					// An unknown id is skipped using its size: a size of 9 skips 4 bytes past the
					// size int. Sizes below 5 raise MarshallingException, since size-5 would be
					// negative.
					default:
						if (log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						size = buff.getInt();
						if (size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
				}
			}
			// Reads from just after the marker, where encode placed the custom fields.
			decodeCustomFields(res, buff);
			return res;
		} else throw new IllegalArgumentException("Bad buffer used");	
	}

	// Custom code for encoding extra custom business fields 
	@Override
	public void encodeCustomFields(QuoteExpirationCountdown quoteExpirationCountdown, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(quoteExpirationCountdown, buffer, codecFactory);
	}

	// Custom code for decoding extra custom business fields 
	@Override
	public void decodeCustomFields(QuoteExpirationCountdown quoteExpirationCountdown, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(quoteExpirationCountdown, buffer, codecFactory);
	}

	@Override
	public Class<QuoteExpirationCountdown> getRelativeClass() {
		return QuoteExpirationCountdown.class;
	}

}
