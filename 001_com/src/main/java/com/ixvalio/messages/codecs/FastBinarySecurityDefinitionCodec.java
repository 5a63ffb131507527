package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for SecurityDefinition that writes only the security ID (field 9), followed by the -32768
 * end marker. Both factories are held in fields and can be replaced through the setters.
 */
public class FastBinarySecurityDefinitionCodec implements
		SecurityDefinitionCodec {
	
	/**
	 * Logger for warnings about skipped fields.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(FastBinarySecurityDefinitionCodec.class);
	

	/** The instance of the factory, used to access nested objects' factories */
	protected CodecFactory codecFactory = null;
	/** The instance of the factory, used to access nested objects' factories */
	protected STObjectFactory objectFactory = null;
	/**
	 * The default constructor.
	 * 
	 * @param codecFactory
	 *            the factory to be used for setting up nested codecs for
	 *            STComplex member data serialization
	 * @param objectFactory
	 *            the factory to be used for setting up nested objects for
	 *            STComplex instance creation
	 * 
	 */
	public FastBinarySecurityDefinitionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// The constructor accepts null factories without checking. Only the setters reject null.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// A null factory is refused here, so a codec changed through this setter never loses its
		// factory.
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// Same rule as setCodecFactory: null is rejected and the current factory is kept.
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	
	/**
	 * Implementation of the custom encoding for the 
	 * structural class 'SecurityDefinition'.
	 * 
	 * @param elt the element to be encoded
	 * @param buff the target of the encoding process, i.e. the communication buffer
	 * @throws MarshallingException if an error occurred during encoding or if elt is of
	 * incorrect type, or if buff is of unknown type
	 */
	@Override
	public void encodeCustomFields(SecurityDefinition elt, Object buff) throws MarshallingException {}
	
	/**
	 * Implementation of the custom decoding for the 
	 * structural class 'SecurityDefinition'.
	 * 
	 * @param elt the element to be decoded
	 * @param buff the source of the decoding process, i.e. the communication buffer
	 * @throws MarshallingException if an error occurred during decoding or if elt is of
	 * incorrect type, or if buff is of unknown type, or is exhausted
	 */
	@Override
	public void decodeCustomFields(SecurityDefinition elt, Object buff) throws MarshallingException {}
					
	/**
	 * Gets the class object related to the class <code>SecurityDefinition</code> this codec
	 * is suited for encoding and decoding; useful when manipulating 
	 * objects as STComplex from which specific properties are to be retrieved
	 * 
	 * @return the related class to which belongs the class serialized / deserialized
	 * by this codec
	 */
	@Override
	public Class<SecurityDefinition> getRelativeClass() {
		return SecurityDefinition.class;
	}

				
	/**
	 * Implementation of the encoding of fields of 
	 * structural class 'SecurityDefinition'.
	 * 
	 * @param securityDefinition the element to be encoded
	 * @param buffer the target of the encoding process, i.e. the communication buffer
	 * @throws MarshallingException if an error occurred during encoding or if securityDefinition is of
	 * incorrect type, or if buffer is of unknown type
	 */
	@Override
	public void encode(SecurityDefinition securityDefinition, Object buffer) throws MarshallingException	{
		// The end marker is written even when no field is set. An empty SecurityDefinition
		// therefore costs only two bytes and still decodes to an object with nothing set.
		if (buffer == null || !(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		} else {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (securityDefinition.isSetSecurityID()) {
				SecurityID securityID = securityDefinition.getSecurityID();
				// Field id 9 goes into both the header and the nested complex encoding, and decode
				// passes the same id back to the complex decoder.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 9, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityID, (short) 4, (short) 9, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End of structure flag
			buff.putShort((short) -32768);
		}
	}
	
	
	/**
	 * Implementation of the decoding of fields of 
	 * structural class 'SecurityDefinition'.
	 * 
	 * @param buffer the source of the decoding process, i.e. the communication buffer
	 * @return the element just decoded
	 * @throws MarshallingException if an error occurred during decoding or if buffer is of
	 * unknown type, or is exhausted
	 */
	@Override
	public  SecurityDefinition decode(Object buffer, Object context) throws MarshallingException	{
		ByteBuffer buff = (ByteBuffer)buffer;
		if (buffer == null || !(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		} else {
			SecurityDefinition res = this.objectFactory.newSecurityDefinition();
			boolean noMoreFields = false;
			// Reads until the end marker. When this structure is nested in another codec's field,
			// this loop consumes the marker and the outer decoder goes on at its next field id.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
					case 9 : 
						buff.getInt(); // size
						res.setSecurityID((SecurityID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 4, fid, buff));
						break;
					case -32768 :
						noMoreFields = true;
						break;
					default :
						log.warn("Field " + fid + " has been removed from Order");
						// An unknown field is skipped by the size stored after its id, so newer
						// writers can add fields without breaking this reader.
						int size = buff.getInt();
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			return res;
		}
	}

}
