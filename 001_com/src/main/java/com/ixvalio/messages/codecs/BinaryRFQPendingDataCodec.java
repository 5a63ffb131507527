/*
 * Converts an RFQPendingData to and from a tagged binary layout in a ByteBuffer. encode writes
 * each property that is set as a field: a numeric id, then a payload framed by header and trailer
 * calls. After the fields it writes a short end marker of -32768 and then any custom fields.
 * decode reads ids in a loop until it meets that marker, routes each known id to its setter, skips
 * unknown ids by their declared size, and then reads the custom fields. Nested values are handled
 * through the shared codecFactory, and decode builds its result from objectFactory, so both must
 * be set before either method runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRFQPendingDataCodec implements RFQPendingDataCodec {

	/**
	 * Used only when decode meets an id it has no case for, and only when debug logging is on.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRFQPendingDataCodec.class);
	
	/**
	 * Drives every nested complex payload in both directions and the custom-field pass, so
	 * replacing it changes how those values are marshalled.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories exactly as given; only the setters reject null.
	 */
	public BinaryRFQPendingDataCodec(CodecFactory cf, STObjectFactory of) {
		codecFactory = cf;
		objectFactory = of;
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

	@Override
	public void encode(RFQPendingData element, Object buffer) throws MarshallingException {
		// Any other buffer type, null included, fails the instanceof test and is rejected. A null
		// element throws NullPointerException at the first isSet call.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			int posBefore;
			
			// Each property is written only when it is set, so an element with nothing set
			// produces just the end marker followed by its custom fields.
			if (element.isSetProposedBid()) {
				MarketDataEntry o = element.getProposedBid();
				// The header call returns the start position of the field, and the trailer gets
				// that position plus the position after the payload, so the field is bounded by
				// those two points.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)891, buff);
				// The same id, 891, goes to both the header and the nested call, and decode passes
				// the id it read from the stream, so the ids on both sides must match.
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)891, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetProposedOffer()) {
				MarketDataEntry o = element.getProposedOffer();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)892, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)892, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetComments()) {
				String o = element.getComments();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)893, buff);
				// Strings are written directly by encodeString rather than through the codec
				// factory.
				ByteProtocolUtil.encodeString(o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetTimeOut()) {
				TimeOut o = element.getTimeOut();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)894, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)894, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetProposedPriceTimeOut()) {
				TimeOut o = element.getProposedPriceTimeOut();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)895, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)895, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetClientRFQID()) {
				ClientRFQID o = element.getClientRFQID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)896, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)896, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetOrigClientRFQID()) {
				ClientRFQID o = element.getOrigClientRFQID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)897, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)287, (short)897, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// The marker equals Short.MIN_VALUE. It must follow the last field and come before the
			// custom fields, because decode stops its field loop at this value and reads custom
			// fields next.
			buff.putShort((short)-32768);

			encodeCustomFields(element, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public RFQPendingData decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Any property whose id never appears in the stream keeps whatever value objectFactory
			// gave the new object.
			RFQPendingData res = this.objectFactory.newRFQPendingData();
			boolean noMoreFields = false;
			// Field order does not matter here, because the switch takes the ids in any order. A
			// repeated id calls its setter again.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch(fid) {
					case 891: {
						// The size is read only to move past it and is otherwise unused, so the
						// payload decoder must consume exactly the bytes the encoder wrote, or the
						// next getShort will read from the wrong place.
						int size = buff.getInt();;
						res.setProposedBid((MarketDataEntry)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					case 892: {
						int size = buff.getInt();;
						res.setProposedOffer((MarketDataEntry)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					case 893: {
						int size = buff.getInt();;
						res.setComments(ByteProtocolUtil.decodeString(buff));
					}
					break;
					case 894: {
						int size = buff.getInt();;
						res.setTimeOut((TimeOut)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					case 895: {
						int size = buff.getInt();;
						res.setProposedPriceTimeOut((TimeOut)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					case 896: {
						int size = buff.getInt();;
						res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					case 897: {
						int size = buff.getInt();;
						res.setOrigClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)287, fid, buff));
					}
					break;
					// The end marker leaves the loop without reading a size, matching encode,
					// which writes it as a bare short.
					case -32768:
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						int size = buff.getInt();
						// Skipping subtracts 5 from the size, so any size below 5 is rejected
						// before it can become a negative skip. For example, a size of 12 skips 7
						// bytes.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);

				}

			}

			// Custom fields come after the end marker, in the same position where
			// encodeCustomFields wrote them.
			decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public void encodeCustomFields(RFQPendingData element, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(element, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(RFQPendingData element, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(element, buffer, codecFactory);
	}

	@Override
	public Class<RFQPendingData> getRelativeClass() {
		return RFQPendingData.class;
	}

}
