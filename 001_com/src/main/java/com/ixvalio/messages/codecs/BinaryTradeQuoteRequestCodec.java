/*
 * Turns a TradeQuoteRequest into tagged binary fields in the project's ByteBuffer and rebuilds one
 * from the same layout. All six fields (client request id, request id, client, security
 * definition, routing and side) are nested values. Each is written through codecFactory with the
 * constant 81 and its field id, and decode passes the same pair back. decode reads short ids, each
 * followed by an int size, until the end marker, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeQuoteRequestCodec implements TradeQuoteRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryTradeQuoteRequestCodec.class);
	/**
	 * Source of every nested codec used by encode, decode and the custom-field calls.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty TradeQuoteRequest that the field loop fills.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTradeQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Writes set fields in the order 485, 486, 754, 209, 208, 490; decode switches on each id and
	 * does not depend on this order.
	 */
	public void encode(TradeQuoteRequest tradeQuoteRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int posBefore;

			if (tradeQuoteRequest.isSetClientRFQID()) {
				ClientRFQID clientRFQID = tradeQuoteRequest.getClientRFQID();
				// The header position is kept so the trailer, given it and the position after the
				// value, can frame the client request id.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 485, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 81, (short) 485, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (tradeQuoteRequest.isSetRFQID()) {
				RFQID rfqID = tradeQuoteRequest.getRFQID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 486, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 81, (short) 486, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (tradeQuoteRequest.isSetClient()) {
				UserID client = tradeQuoteRequest.getClient();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 754, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 81, (short) 754, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (tradeQuoteRequest.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = tradeQuoteRequest.getSecurityDefinition();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// The whole security definition is written as one nested value under id 209, so
				// its own codec decides its internal layout.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 81, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (tradeQuoteRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = tradeQuoteRequest.getMessageRouting();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 81, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (tradeQuoteRequest.isSetSide()) {
				Side side = tradeQuoteRequest.getSide();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 490, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 81, (short) 490, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The end marker separates the tagged fields from the custom fields, which
			// encodeCustomFields appends right after it.
			buff.putShort((short) -32768); // End of Complex object
			encodeCustomFields(tradeQuoteRequest, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	/**
	 * Builds the result from objectFactory, sets each known field as its id arrives, and skips
	 * unknown ids by their size; a repeated id overwrites the earlier value.
	 */
	public TradeQuoteRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			TradeQuoteRequest res = objectFactory.newTradeQuoteRequest();
			short fid;
			boolean noMoreFields = false;

			while (!noMoreFields) {
				// The loop ends only when it reads the end marker.
				fid = buff.getShort();
				switch (fid) {
				case -32768:
					noMoreFields = true;
					break;
				case (short)208:
					// The size is discarded for known fields, so the nested decoder must consume
					// exactly the value's bytes for the next id to be read correctly.
					buff.getInt();
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				case (short)209:
					buff.getInt();
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				case (short)485:
					buff.getInt();
					res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				case (short)486:
					buff.getInt();
					res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				case (short)490:
					buff.getInt();
					res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				case (short)754:
					buff.getInt();
					res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 81, fid, buff));
					break;
				default:{
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
                    int size = buff.getInt();
                    // The size is the only way to reach the next id, and a value under 5 is
                    // rejected rather than passed to skip as a negative count.
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5); // skip the rest of the unknown field
                    break;
				}
				}
			}
			// Custom fields sit right after the end marker, where encode placed them.
			decodeCustomFields(res, buff);
			return res;

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Uses the codecFactory in force at call time, so a factory set through the setter applies
	 * here too.
	 */
	public void encodeCustomFields(TradeQuoteRequest tradeQuoteRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(tradeQuoteRequest, buffer, codecFactory);
	}

	public void decodeCustomFields(TradeQuoteRequest tradeQuoteRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeQuoteRequest, buffer, codecFactory);
	}

	public Class<TradeQuoteRequest> getRelativeClass() {
        return TradeQuoteRequest.class;
	}

}
