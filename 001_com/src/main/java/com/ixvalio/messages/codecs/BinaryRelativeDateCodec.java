/*
 * Converts a RelativeDate to and from a tagged binary form in a ByteBuffer. Each set field is
 * written as a short field id (147 to 151), a header/trailer pair around the value, and the value
 * itself. A 0x8000 end marker follows, and then the custom fields. Decoding builds an empty
 * RelativeDate from the object factory, reads fields until the marker and skips unknown ids by
 * their size. It then reads the custom fields, so both sides keep the order: fields, marker,
 * custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRelativeDateCodec implements RelativeDateCodec {
	
	/**
	 * Used only to log, at debug level, field ids that decoding skips.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRelativeDateCodec.class);
	
	// Factory for codecs
	protected CodecFactory codecFactory;
	//Objects factory
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both factories as given; only the setters below reject null.
	 */
	public BinaryRelativeDateCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Sets CodecFactory used by the Codec.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Sets Objects Factory used by the Codec.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes object to ByteBuffer.
	 * Marshalling library should pass only instances of ByteBuffer as buffer argument.
	 */
	@Override
	public void encode(RelativeDate relativeDate, Object buffer)
			throws MarshallingException {
		
		// Holds the position that the header call returns, which is handed with the current
		// position to the trailer call that closes the same field.
		int posBefore;
		
		// A null buffer also fails this test and ends in the IllegalArgumentException below.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Only set fields are written, always in the order 147, 148, 149, 150, 151. For
			// example, a date with just adjustmentDays = 3 becomes: header 150, int 3, trailer,
			// then the marker.
			if(relativeDate.isSetBusinessDayConvention()) {
				BusinessDayConvention businessDayConvention = relativeDate.getBusinessDayConvention();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)147, buff);
				
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, businessDayConvention, (short)20, (short)147, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if(relativeDate.isSetAdjustmentYears()) {
				int adjustmentYears = relativeDate.getAdjustmentYears();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)148, buff);
				
				ByteProtocolUtil.encodeInt(adjustmentYears, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if(relativeDate.isSetAdjustmentMonths()) {
				int adjustmentMonths = relativeDate.getAdjustmentMonths();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)149, buff);
				
				ByteProtocolUtil.encodeInt(adjustmentMonths, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if(relativeDate.isSetAdjustmentDays()) {
				int adjustmentDays = relativeDate.getAdjustmentDays();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)150, buff);
				
				ByteProtocolUtil.encodeInt(adjustmentDays, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if(relativeDate.isSetAdjustmentMilliSeconds()) {
				int adjustmentMilliSeconds = relativeDate.getAdjustmentMilliSeconds();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)151, buff);
				
				ByteProtocolUtil.encodeInt(adjustmentMilliSeconds, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// End of fields marker
			buff.putShort((short)0x8000);
			
			// Must come after the marker, because decode reads custom fields only once the field
			// loop has stopped on that marker.
			encodeCustomFields(relativeDate, buff);
			
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes object from ByteBuffer. 
	 * Marshalling library should pass only instances of ByteBuffer as buffer argument.
	 */
	@Override
	public RelativeDate decode(Object buffer, Object context)
			throws MarshallingException {
		
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			
			RelativeDate res = objectFactory.newRelativeDate();
			
			// Loops until the 0x8000 id is read; a buffer that runs out first fails in getShort or
			// getInt.
			boolean noMoreFields = false;
			short fid = 0;
			int size = 0;
			
			while (!noMoreFields) {
				// Get field identifier
				fid = buff.getShort();
				
				// Ids are matched in whatever order they arrive, so encoder order is not required
				// here; a repeated id just overwrites the earlier value.
				switch (fid) {
				
					case 147: {
						// The size is read only to move past it; the value decoder consumes the
						// value bytes itself and the size is not checked against them.
						size = buff.getInt();
						res.setBusinessDayConvention((BusinessDayConvention)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)20, fid, buff));
						break;
					}
					
					case 148: {
						size = buff.getInt();
						res.setAdjustmentYears(ByteProtocolUtil.decodeInt(buff));
						break;
					}
					
					case 149: {
						size = buff.getInt();
						res.setAdjustmentMonths(ByteProtocolUtil.decodeInt(buff));
						break;
					}
					
					case 150: {
						size = buff.getInt();
						res.setAdjustmentDays(ByteProtocolUtil.decodeInt(buff));
						break;
					}
					
					case 151: {
						size = buff.getInt();
						res.setAdjustmentMilliSeconds(ByteProtocolUtil.decodeInt(buff));
						break;
					}
					
					// The cast is needed because the int literal 0x8000 (32768) does not fit a
					// short; as a short it is -32768.
					case (short)0x8000: {
						noMoreFields = true;
						break;
					}
					
					default: {
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						size = buff.getInt(); // get field size
						// Sizes below 5 are rejected so that size - 5 cannot be negative; size 9,
						// for example, skips 4 bytes.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5); // skip the remainder of the field
					}
				}
			}
			
			// Applied to the same result object after the marker, matching the order used by
			// encode.
			decodeCustomFields(res, buff);
			
			return res;
			
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	@Override
	public void encodeCustomFields(RelativeDate relativeDate, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(relativeDate, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(RelativeDate relativeDate, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(relativeDate, buffer, codecFactory);
	}
	
	@Override
	public Class<RelativeDate> getRelativeClass() {
		return RelativeDate.class;
	}
}
