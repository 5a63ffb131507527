/*
 * Serialises a DiscardQuoteRequest to a ByteBuffer as a stream of tagged fields and parses it
 * back. encode writes each set field as a header carrying its field id, then the value, then a
 * trailer, and ends with the closing id -32768 followed by custom fields handled by
 * ByteProtocolUtil. decode takes an empty object from the STObjectFactory and reads field ids
 * until the closing id, setting the matching properties and skipping unknown ids by their stored
 * length. It then reads the custom fields. Nested values are resolved through the CodecFactory, so
 * both factories must be set before either method runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryDiscardQuoteRequestCodec implements DiscardQuoteRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryDiscardQuoteRequestCodec.class);
	
	/**
	 * ByteProtocolUtil uses this to resolve codecs for the nested ClientRFQID, RFQID, UserID,
	 * SecurityDefinition and MessageRouting values and for custom fields.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty DiscardQuoteRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryDiscardQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory != null){
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory != null){
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
	}

	@Override
	public void encode(DiscardQuoteRequest discardQuoteRequest, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;
		
			// Fields are written only when their isSet check is true, and always in this fixed
			// order. Decode still accepts them in any order because it dispatches on each id.
			if( discardQuoteRequest.isSetClientRFQID()){
				final ClientRFQID clientRFQID = discardQuoteRequest.getClientRFQID();
				// The header call returns the buffer position before the field.
				// encodeBinaryFieldTrailer receives that position together with the position after
				// the value, and every field repeats this header, value, trailer sequence.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 485, buff);
				// The constant 80 and the field id passed here are passed identically to
				// decodeBinarySingleComplex in decode, so changing one side alone breaks round
				// trips.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 80, (short) 485, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetRFQID()){
				final RFQID rFQID = discardQuoteRequest.getRFQID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 486, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rFQID, (short) 80, (short) 486, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetClient()){
				final UserID client = discardQuoteRequest.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 754, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 80, (short) 754, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetSecurityDefinition()){
				final SecurityDefinition securityDefinition = discardQuoteRequest.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 80, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetMessageRouting()){
				final MessageRouting messageRouting = discardQuoteRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 80, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetReason()){
				final String reason = discardQuoteRequest.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 489, buff);
				// Plain strings and booleans bypass the codec factory and are written directly by
				// ByteProtocolUtil.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( discardQuoteRequest.isSetTriggerRFQDestroy()){
				final boolean triggerRFQDestroy = discardQuoteRequest.getTriggerRFQDestroy();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 727, buff);
				ByteProtocolUtil.encodeBool(triggerRFQDestroy, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			// Encode the closing field
			buff.putShort((short) -32768);
		
			// Encode custom fields
			encodeCustomFields(discardQuoteRequest, buff);
		}else{
			// A non-ByteBuffer target fails before anything is written, with
			// IllegalArgumentException rather than MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public DiscardQuoteRequest decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;

			// Build return object
			final DiscardQuoteRequest res = objectFactory.newDiscardQuoteRequest();
	
			boolean noMoreFields = false;
			// Reads one field per iteration until the -32768 id appears; apart from an exception,
			// the loop has no other exit.
			while(!noMoreFields){
				// Get the field identifier
				short fid = buff.getShort();
				
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;
					
					case 485:{
						// Skip field length
						buff.getInt();
						
						// Each known case reads past the length int without checking it. It then
						// decodes the value with the same constant and field id that encode used.
						res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 80, fid, buff));
						break;
					}

					case 486:{
						// Skip field length
						buff.getInt();
						
						res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 80, fid, buff));
						break;
					}

					case 754:{
						// Skip field length
						buff.getInt();
						
						res.setClient((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 80, fid, buff));
						break;
					}

					case 209:{
						// Skip field length
						buff.getInt();
						
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 80, fid, buff));
						break;
					}

					case 208:{
						// Skip field length
						buff.getInt();
						
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 80, fid, buff));
						break;
					}

					case 489:{
						// Skip field length
						buff.getInt();
						
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					}

					case 727:{
						// Skip field length
						buff.getInt();
						
						res.setTriggerRFQDestroy(ByteProtocolUtil.decodeBool(buff));
						break;
					}

					default:{
						if(log.isDebugEnabled()) { log.debug("Field " + fid + " does not exist, skipped"); }
						final int size = buff.getInt();
						// With a stored size of 12 the code skips 12 - 5 = 7 further bytes. Sizes
						// under 5 are rejected because they would produce a negative skip.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
					}
				}
			}
			
			// custom field
			decodeCustomFields(res, buff);
			
			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(DiscardQuoteRequest discardQuoteRequest, Object buffer) throws MarshallingException {
		// Custom fields come after the closing id in the stream, so encode calls this only after
		// writing -32768.
		ByteProtocolUtil.encodeCustomFields(discardQuoteRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(DiscardQuoteRequest discardQuoteRequest, Object buffer) throws MarshallingException {
		// Mirrors encodeCustomFields and fills the already-decoded request once the field loop has
		// consumed the closing id.
		ByteProtocolUtil.decodeCustomFields(discardQuoteRequest, buffer, codecFactory);
	}

	@Override
	public Class<DiscardQuoteRequest> getRelativeClass() {
		return DiscardQuoteRequest.class;
	}
}
