/*
 * Encodes and decodes an UpdateQuoteRequest to and from a ByteBuffer as a sequence of tagged
 * fields ended by a marker. encode writes each field whose isSet check is true as a short id, a
 * size, and a value. Most values go through ByteProtocolUtil and the codec factory; Comments is
 * written as a plain string. decode reads ids until the marker and dispatches each id to the
 * matching setter. It skips unknown ids by their size, and custom fields are handled after the
 * marker in both directions. The codec factory and the object factory must both be set before
 * either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUpdateQuoteRequestCodec implements UpdateQuoteRequestCodec{

	private static final Logger log = LoggerFactory.getLogger(BinaryUpdateQuoteRequestCodec.class);
	
	/**
	 * Shared by every encodeBinarySingleComplex and decodeBinarySingleComplex call and by the
	 * custom-field step.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the request that is filled.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both arguments without the null check the setters perform.
	 */
	public BinaryUpdateQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * updateQuoteRequest must not be null, because the first isSet call would throw
	 * NullPointerException.
	 */
	public void encode(UpdateQuoteRequest updateQuoteRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if (updateQuoteRequest.isSetRFQID()){
				RFQID rfqID = updateQuoteRequest.getRFQID();
				// The id written here is the one decode switches on, so each id must keep the same
				// value in both methods.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 442, buff);
				// The constant 74 is passed identically to the matching decode call and must stay
				// in step with it.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 74, (short) 442, buff);
				// The trailer gets the position returned by the header and the position after the
				// value. decode relies on this pair to produce the int size it reads after each
				// id.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetClientRFQID()){
				ClientRFQID clientRFQID = updateQuoteRequest.getClientRFQID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 443, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 74, (short) 443, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetTransactTimeStamp()){
				DateField transactTimeStamp = updateQuoteRequest.getTransactTimeStamp();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 444, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 74, (short) 444, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetClient()){
				UserID client = updateQuoteRequest.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 751, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 74, (short) 751, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetSecurityDefinition()){
				SecurityDefinition securityDefinition = updateQuoteRequest.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 74, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetMessageRouting()){
				MessageRouting messageRouting = updateQuoteRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 74, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetOrigClientRFQID()){
				ClientRFQID origClientRFQID = updateQuoteRequest.getOrigClientRFQID();
				// OrigClientRFQID has the same type as ClientRFQID, so only its id, 846 rather
				// than 443, tells decode which setter to call.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 846, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClientRFQID, (short) 74, (short) 846, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetProposedBid()){
				MarketDataEntry proposedBid = updateQuoteRequest.getProposedBid();
				// ProposedBid and ProposedOffer are both MarketDataEntry values and are told apart
				// only by ids 463 and 464.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 463, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, proposedBid, (short) 74, (short) 463, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetProposedOffer()){
				MarketDataEntry proposedOffer = updateQuoteRequest.getProposedOffer();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 464, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, proposedOffer, (short) 74, (short) 464, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetComments()){
				String comments = updateQuoteRequest.getComments();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 465, buff);
				// Comments is a plain String, so it goes through encodeString instead of a codec.
				// decode mirrors this with decodeString.
				ByteProtocolUtil.encodeString(comments, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetTimeOut()){
				TimeOut timeOut = updateQuoteRequest.getTimeOut();
				// TimeOut and ProposedPriceTimeOut share a type, so ids 466 and 467 are what keep
				// them apart.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 466, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeOut, (short) 74, (short) 466, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetProposedPriceTimeOut()){
				TimeOut proposedPriceTimeOut = updateQuoteRequest.getProposedPriceTimeOut();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 467, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, proposedPriceTimeOut, (short) 74, (short) 467, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (updateQuoteRequest.isSetEndPointType()){
				EndPointType endPointType = updateQuoteRequest.getEndPointType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 468, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, endPointType, (short) 74, (short) 468, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields come after the marker, so the decode loop stops before reading them.
			encodeCustomFields(updateQuoteRequest, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public UpdateQuoteRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Fields absent from the input are never set on the new object.
			UpdateQuoteRequest res = objectFactory.newUpdateQuoteRequest();
			boolean noMoreFields = false;
			while (!noMoreFields){
				// Field order is free, because each id is dispatched on its own; an id that
				// appears twice makes the setter run again with the later value.
				short fid = buff.getShort();
				switch (fid){

				// Matches the marker written by encode and ends the loop.
				case -32768 :
					noMoreFields = true;
					break;
				case 442 :
					// The size is read and discarded because the value's own decoder knows its
					// length. It is needed only for skipping unknown ids.
					buff.getInt(); //consume size
					res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 443 :
					buff.getInt(); //consume size
					res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 444 :
					buff.getInt(); //consume size
					res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 751 :
					buff.getInt(); //consume size
					res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 209 :
					buff.getInt(); //consume size
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 208 :
					buff.getInt(); //consume size
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 846 :
					buff.getInt(); //consume size
					res.setOrigClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 463 :
					buff.getInt(); //consume size
					res.setProposedBid((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 464 :
					buff.getInt(); //consume size
					res.setProposedOffer((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 465 :
					buff.getInt(); //consume size
					// No codec is involved here; the string is read back directly, mirroring
					// encodeString.
					res.setComments(ByteProtocolUtil.decodeString(buff));
					break;
				case 466 :
					buff.getInt(); //consume size
					res.setTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 467 :
					buff.getInt(); //consume size
					res.setProposedPriceTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				case 468 :
					buff.getInt(); //consume size
					res.setEndPointType((EndPointType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 74, fid, buff));
					break;
				// An id not listed above is skipped by its size, so a field this decoder does not
				// know does not stop the decode.
				default :
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// skipping field
					int size = buff.getInt();
					// Sizes below 5 are rejected so that size - 5 is never negative. For example,
					// a size of 9 skips 4 bytes.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
				}
			}
			// Runs only after the marker, which mirrors the order in encode.
			decodeCustomFields(res, buff);
			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(UpdateQuoteRequest updateQuoteRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(updateQuoteRequest, buffer, codecFactory);
	}

	public void decodeCustomFields(UpdateQuoteRequest updateQuoteRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(updateQuoteRequest, buffer, codecFactory);

	}

	public Class<UpdateQuoteRequest> getRelativeClass() {
		return UpdateQuoteRequest.class;
	}
}
