/*
 * Writes and reads a LimitSync as optional binary fields: security definition (186), two user ids
 * (203 and 204), quantity (205), side (206) and action (207), then the end-of-fields marker and
 * custom fields. encode checks each isSet flag and frames each set field with ByteProtocolUtil
 * header and trailer calls around a body produced through the codec factory, passing the constant
 * 37 each time. decode reads field ids in any order into a LimitSync from the object factory and
 * skips unknown ids by size. It stops at the marker, after which custom fields are read.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryLimitSyncCodec implements LimitSyncCodec {
	
	private static final Logger log = LoggerFactory
			.getLogger(BinaryLimitSyncCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given; only the setters below reject null.
	 */
	public BinaryLimitSyncCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(LimitSync limitSync, Object buffer)
			throws MarshallingException {
		
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			
			if (limitSync.isSetSecurityDefinition()) {

				SecurityDefinition securityDefinition = limitSync
						.getSecurityDefinition();

				// The header returns the start position and the trailer receives it with the end
				// position, so each field body must be written between the two calls.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 186,
						buff);
				// The constant 37 is passed for every field of this codec, on encode and decode
				// alike, and both sides must use the same value.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						securityDefinition,
						(short) 37,
						(short) 186,
						buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// Both user ids have the same type and are told apart only by field ids 203 and 204,
			// so exchanging the ids would exchange the users on decode.
			if (limitSync.isSetUserID1()) {

				UserID userID1 = limitSync.getUserID1();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 203, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						userID1, (short) 37,
						(short) 203, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			if (limitSync.isSetUserID2()) {

				UserID userID2 = limitSync.getUserID2();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 204, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						userID2, (short) 37,
						(short) 204, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			if (limitSync.isSetQuantity()) {

				Quantity quantity = limitSync.getQuantity();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 205, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						quantity, (short) 37,
						(short) 205, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			if (limitSync.isSetSide()) {

				Side side = limitSync.getSide();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 206, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side,
						(short) 37,
						(short) 206, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// Fields are written in a fixed order, but decode does not depend on it because it
			// switches on each id as it arrives.
			if (limitSync.isSetAction()) {

				LimitSyncAction action = limitSync.getAction();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 207, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						action, (short) 37,
						(short) 207, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// end-of-fields marker
			buff.putShort((short) -32768);
			this.encodeCustomFields(limitSync, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public LimitSync decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Fields missing from the stream are left as the factory created them, and a repeated
			// id overwrites the earlier value.
			LimitSync res = this.objectFactory.newLimitSync();
			
			boolean noMoreFields = false;
			while(!noMoreFields){
				int size;
				short fid = buff.getShort();
		
				switch(fid){
					case 186:
						// The size is read only to step past the field header;
						// decodeBinarySingleComplex consumes the body that follows.
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case 203:
						size = buff.getInt();
						res.setUserID1((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case 204:
						size = buff.getInt();
						res.setUserID2((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case 205:
						size = buff.getInt();
						res.setQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case 206:
						size = buff.getInt();
						res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case 207:
						size = buff.getInt();
						res.setAction((LimitSyncAction) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 37, fid, buff));			
						break;
				
					case -32768:
						noMoreFields = true;
						break;

					default:
						if(log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						// we have to skip the field
						size = buff.getInt();
						// Unknown fields are skipped by size minus 5: a size of 7 skips 2 bytes,
						// and any size below 5 throws MarshallingException because it would mean a
						// negative skip.
						if(size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
						break;
				}	
			}

			// Custom fields are read only after the marker, mirroring encode, which writes them
			// immediately after it.
			this.decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(LimitSync limitSync, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(limitSync, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(LimitSync limitSync, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(limitSync, buffer, this.codecFactory);
	}

	@Override
	public Class<LimitSync> getRelativeClass() {
		return LimitSync.class;
	}

	

}
