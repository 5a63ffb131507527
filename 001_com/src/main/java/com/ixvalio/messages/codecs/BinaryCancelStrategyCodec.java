/*
 * Converts a CancelStrategy to and from a binary field stream in the project's ByteBuffer. encode
 * writes message routing, client strategy id, owner id and strategy id when set, each framed by
 * ByteProtocolUtil's header and trailer, then the -32768 end marker and custom fields. decode
 * loops over short ids and fills a fresh object from objectFactory. It skips unknown ids by length
 * and reads custom fields after the marker. Every value goes through ByteProtocolUtil with
 * codecFactory, so that factory must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryCancelStrategyCodec implements CancelStrategyCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryCancelStrategyCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both factories without checks; the setters below are the only place null is refused,
	 * with IllegalArgumentException.
	 */
	public BinaryCancelStrategyCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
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
	public void encode(final CancelStrategy cancelStrategy, final Object _buffer) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			// Routing is written first under id 208, but decode accepts it at any point, since it
			// matches ids in a switch.
			if(cancelStrategy.isSetMessageRouting()) {
				final MessageRouting messageRouting = cancelStrategy.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 339, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelStrategy.isSetClientStrategyID()) {
				final com.ixvalio.messages.fields.ClientStrategyID clientStrategyID = cancelStrategy.getClientStrategyID();
				// Ids 1 to 3 here carry ClientStrategyID, OwnerID and StrategyID. The same small
				// ids mean other fields in other codecs, so they are only meaningful within this
				// message type.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short) 339, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelStrategy.isSetOwnerID()) {
				final com.ixvalio.messages.fields.UserID ownerID = cancelStrategy.getOwnerID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 339, (short) 2, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelStrategy.isSetStrategyID()) {
				final StrategyID strategyID = cancelStrategy.getStrategyID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyID, (short) 339, (short) 3, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The end marker separates regular fields from custom fields; without it decode would
			// keep reading ids into the custom field data.
			buff.putShort((short) -32768);
			encodeCustomFields(cancelStrategy, buff);
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public CancelStrategy decode(final Object _buffer, final Object validationContext) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			final CancelStrategy res = objectFactory.newCancelStrategy();
			boolean noMoreFields = false;
			// Each pass reads one id, and a repeated id calls the setter again, so the later value
			// wins.
			while(!noMoreFields) {
				final short fid = buff.getShort();
				switch (fid) {
					case 1: {
						buff.getInt(); // Read length
						res.setClientStrategyID( (com.ixvalio.messages.fields.ClientStrategyID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 339, fid, buff));
						break;
						}
					case 2: {
						buff.getInt(); // Read length
						res.setOwnerID( (com.ixvalio.messages.fields.UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 339, fid, buff));
						break;
						}
					case 3: {
						// As in the other cases, the length is read and dropped, so the nested
						// decoder must consume exactly the bytes the encoder wrote for id 3.
						buff.getInt(); // Read length
						res.setStrategyID( (StrategyID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 339, fid, buff));
						break;
						}
					case 208: {
						buff.getInt(); // Read length
						res.setMessageRouting( (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 339, fid, buff));
						break;
						}

					case -32768:
						noMoreFields = true;
						break;
					// Unknown ids are skipped by length: a length of 9 skips 4 bytes after the
					// length int, and a length of 5 skips none. Anything below 5 is refused.
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid	+ " does not exist, skipped");
						int skippedlength = buff.getInt();
						if (skippedlength < 5)
							throw new IllegalArgumentException("Invalid length " + skippedlength + " for field " + fid);
						buff.skip(skippedlength - 5);
				}						
			}
			// Custom fields follow the marker, in the same order encode writes them.
			decodeCustomFields(res, buff);
			return res;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(final CancelStrategy cancelStrategy, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(cancelStrategy, buffer, codecFactory);		
	}

	@Override
	public void decodeCustomFields(final CancelStrategy cancelStrategy, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(cancelStrategy, buffer, codecFactory);					
	}


	/**
	 * Returns the class this codec is bound to, which is the type decode builds.
	 */
	@Override
	public Class<CancelStrategy> getRelativeClass() {
		return CancelStrategy.class;
	}

}
