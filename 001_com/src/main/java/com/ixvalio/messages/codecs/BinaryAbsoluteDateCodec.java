/*
 * Converts an AbsoluteDate to and from a ByteBuffer as a run of tagged fields ended by a 0x8000
 * marker, with custom fields written after that marker. encode writes each set field as header,
 * nested body and trailer. decode reads field ids in a loop until the marker, fills an object made
 * by the object factory and skips unknown ids by their stored size. Nested values go through
 * ByteProtocolUtil with the codec factory, so both factories must be non-null before either
 * direction runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  BinaryAbsoluteDateCodec implements AbsoluteDateCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryAbsoluteDateCodec.class);
	
	/**
	 * The constructor stores both factories without a null check, so a null passed there only
	 * fails when encode or decode uses it; the setters below reject null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	public BinaryAbsoluteDateCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
		
	/**
	 * encode();.
	 *
	 * @param absoluteDate - the relative STObject.
	 * @param buffer - the buffer in which to write.
	 * @throws MarshallingException 
	 */
	@Override
	public void encode(AbsoluteDate absoluteDate, Object buffer) throws MarshallingException {
		// A buffer of any other type throws IllegalArgumentException, not MarshallingException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// An unset field writes nothing at all, so after a round trip it stays unset on the
			// decoded object.
			if (absoluteDate.isSetValue()) {
				com.ixvalio.messages.fields.DateField dateValue = absoluteDate.getValue();
				// The header call returns the position before the header, and the trailer gets
				// both that position and the end position, so together they cover the whole field;
				// the 21 and 152 must match the numbers decode passes.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)152, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, dateValue, (short)21, (short)152, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			if (absoluteDate.isSetMaturity()) {
				com.ixvalio.messages.structures.RelativeDate maturity = absoluteDate.getMaturity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)153, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, maturity, (short)21, (short)153, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			// This marker closes the regular fields and is read back as short -32768. The custom
			// fields come after it, matching the order in decode.
			buff.putShort((short)(0x8000));
			encodeCustomFields(absoluteDate, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * decode();.
	 *
	 * @param buffer - the buffer in which to read.
	 * @return the relative STObject
	 * @throws MarshallingException 
	 */
	@Override
	public AbsoluteDate decode(Object buffer, Object key) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			AbsoluteDate res = objectFactory.newAbsoluteDate();
			int size;
			boolean noMoreFields = false;
			// Fields may arrive in any order, and a repeated id calls its setter again.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case -32768: // End of traversal
					noMoreFields = true;
					break;
				case 152: // value
					// The stored size is read and dropped because the nested decoder consumes the
					// body by itself.
					buff.getInt();
					res.setValue((com.ixvalio.messages.fields.DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)21, fid, buff));
					break;
				case 153: // maturity
					buff.getInt();
					res.setMaturity((com.ixvalio.messages.structures.RelativeDate)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)21, fid, buff));
					break;
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field "+fid+" does not exist, skipped");
					}
					// An unknown id is skipped by its size: size 12 skips 7 bytes, size 5 skips
					// none, and a size under 5 throws, which also prevents a negative skip.
					size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size-5);
					continue;
				}
			}
			// Runs only after the end marker, in the same place where encode wrote the custom
			// fields.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#encodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(AbsoluteDate absoluteDate, Object buffer) throws MarshallingException {
		com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(absoluteDate, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#decodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(AbsoluteDate absoluteDate, Object buffer) throws MarshallingException {
		com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(absoluteDate, buffer, codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.StructureCodec#getRelativeClass()
	 */
	@Override
	public Class<AbsoluteDate> getRelativeClass() {
		return AbsoluteDate.class;
	}

}
