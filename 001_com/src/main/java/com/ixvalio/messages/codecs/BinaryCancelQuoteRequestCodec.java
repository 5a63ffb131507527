/*
 * Converts a CancelQuoteRequest to and from a binary field stream in the project's ByteBuffer.
 * encode writes each set field in a fixed order as a framed entry, then the -32768 end marker,
 * then custom fields. decode loops over short ids, reading and discarding each int length for
 * known ids, and fills a fresh object through its setters. It skips unknown ids by length and
 * reads custom fields after the marker. Most values go through ByteProtocolUtil's complex codec
 * using codecFactory, while the text and force-destroy values use its string and boolean helpers.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryCancelQuoteRequestCodec implements CancelQuoteRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryCancelQuoteRequestCodec.class);

	protected CodecFactory codecFactory;

	protected STObjectFactory objectFactory;

	/**
	 * Both factories are stored as given; null is rejected only by the setters. codecFactory is
	 * needed by every encode and decode call.
	 */
	public BinaryCancelQuoteRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Replacing the factory affects every later call on this instance, since encode and decode
	 * read the field each time.
	 */
	@Override
	public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException {
		if(factory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = factory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException {
		if(factory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = factory;
	}
				
	@SuppressWarnings("unchecked")	
	@Override
	public void encode(final CancelQuoteRequest cancelQuoteRequest, final Object _buffer) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			// Each block writes nothing when its field is unset, so an object with no fields set
			// encodes as just the end marker followed by custom fields.
			if(cancelQuoteRequest.isSetRFQID()) {
				final com.ixvalio.messages.fields.RFQID rFQID = cancelQuoteRequest.getRFQID();
				// The header's returned start position and the position after the value are both
				// passed to the trailer, which needs them to close off this field's entry.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 442, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rFQID, (short) 75, (short) 442, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetClientRFQID()) {
				final com.ixvalio.messages.fields.ClientRFQID clientRFQID = cancelQuoteRequest.getClientRFQID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 443, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 75, (short) 443, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetTransactTimeStamp()) {
				final com.ixvalio.messages.fields.DateField transactTimeStamp = cancelQuoteRequest.getTransactTimeStamp();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 444, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 75, (short) 444, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetClient()) {
				final com.ixvalio.messages.fields.UserID client = cancelQuoteRequest.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 751, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 75, (short) 751, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetSecurityDefinition()) {
				final SecurityDefinition securityDefinition = cancelQuoteRequest.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 75, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetMessageRouting()) {
				final MessageRouting messageRouting = cancelQuoteRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 75, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetOrigClientRFQID()) {
				// OrigClientRFQID uses the same ClientRFQID type as id 443 but its own id 847, so
				// decode can tell the two apart.
				final com.ixvalio.messages.fields.ClientRFQID origClientRFQID = cancelQuoteRequest.getOrigClientRFQID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 847, buff);	
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClientRFQID, (short) 75, (short) 847, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetText()) {
				final String text = cancelQuoteRequest.getText();
				// Text is written with encodeString instead of the complex codec, but it keeps the
				// same header and trailer framing. A reader that does not know id 469 can
				// therefore still skip it by length.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 469, buff);	
				ByteProtocolUtil.encodeString(text, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelQuoteRequest.isSetForceDestroy()) {
				final boolean forceDestroy = cancelQuoteRequest.getForceDestroy();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 471, buff);	
				// The boolean uses encodeBool inside the same framing; decode reads it back with
				// decodeBool after discarding the length.
				ByteProtocolUtil.encodeBool(forceDestroy, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Short.MIN_VALUE ends the regular fields, and decode stops its loop only on this id.
			// Custom fields must follow it because decodeCustomFields runs after that loop.
			buff.putShort((short) -32768);
			encodeCustomFields(cancelQuoteRequest, buff);
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public CancelQuoteRequest decode(final Object _buffer, final Object validationContext) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			// The result object comes from objectFactory, so setObjectFactory changes where
			// decode's result is created.
			final CancelQuoteRequest res = objectFactory.newCancelQuoteRequest();
			boolean noMoreFields = false;
			while(!noMoreFields) {
				final short fid = buff.getShort();
				// Ids are matched in any order, so decode does not depend on encode's fixed order.
				// A repeated id overwrites the earlier value through the setter.
				switch (fid) {
					case 442: {
						// The length is discarded here, so the nested decoder must consume exactly
						// the value's bytes or the next getShort will read from the wrong
						// position.
						buff.getInt(); // Read length
						res.setRFQID( (com.ixvalio.messages.fields.RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 443: {
						buff.getInt(); // Read length
						res.setClientRFQID( (com.ixvalio.messages.fields.ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 444: {
						buff.getInt(); // Read length
						res.setTransactTimeStamp( (com.ixvalio.messages.fields.DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 751: {
						buff.getInt(); // Read length
						res.setClient( (com.ixvalio.messages.fields.UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 209: {
						buff.getInt(); // Read length
						res.setSecurityDefinition( (SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 208: {
						buff.getInt(); // Read length
						res.setMessageRouting( (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 847: {
						buff.getInt(); // Read length
						res.setOrigClientRFQID( (com.ixvalio.messages.fields.ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 75, fid, buff));
						break;
						}
					case 469: {
						buff.getInt(); // Read length
						res.setText(ByteProtocolUtil.decodeString(buff));
						break;
					}
					case 471: {
						buff.getInt(); // Read length
						res.setForceDestroy(ByteProtocolUtil.decodeBool(buff));
						break;
					}

					case -32768:
						noMoreFields = true;
						break;
					// For an unknown id the length is read and the rest of the entry skipped: with
					// a length of 20 the buffer moves 15 bytes past the length int. A length under
					// 5 would give a negative skip and is rejected with IllegalArgumentException.
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid	+ " does not exist, skipped");
						int skippedlength = buff.getInt();
						if (skippedlength < 5)
							throw new IllegalArgumentException("Invalid length " + skippedlength + " for field " + fid);
						buff.skip(skippedlength - 5);
				}						
			}
			// Custom fields are read only after the end marker, matching encode, which writes them
			// after it.
			decodeCustomFields(res, buff);
			return res;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(final CancelQuoteRequest cancelQuoteRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(cancelQuoteRequest, buffer, codecFactory);		
	}

	@Override
	public void decodeCustomFields(final CancelQuoteRequest cancelQuoteRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(cancelQuoteRequest, buffer, codecFactory);					
	}


	/**
	 * Reports the structure class this codec produces and consumes.
	 */
	@Override
	public Class<CancelQuoteRequest> getRelativeClass() {
		return CancelQuoteRequest.class;
	}

}
