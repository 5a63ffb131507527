/*
 * Converts a SecurityDefinition to and from a tagged binary layout in the project's ByteBuffer.
 * encode writes each set property as a field keyed by a short FID (9 to 13, 774, 775 and 963),
 * framed by encodeBinaryFieldHeader and encodeBinaryFieldTrailer. It then writes the 0x8000 end
 * marker and passes the buffer to the custom-field encoder. decode reads FIDs in a loop until that
 * marker, sends each one to its setter and skips unknown FIDs by their recorded size, then reads
 * the custom fields from the same position. Nested values go through the shared CodecFactory, new
 * instances come from the STObjectFactory, and the setters can replace either one.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityDefinitionCodec implements SecurityDefinitionCodec {

	/**
	 * Used only by decode, to report skipped FIDs at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinarySecurityDefinitionCodec.class); 
	/**
	 * Resolves the codecs for nested complex values, and is also passed on for custom-field
	 * encoding and decoding.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories without the null check that the setters apply.
	 */
	public BinarySecurityDefinitionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Only com.ixvalio.util.ByteBuffer is accepted, and any other buffer type throws
	 * IllegalArgumentException. Unset properties are left out entirely, so the output holds only
	 * set fields, in ascending FID order.
	 */
	@Override
	public void encode(SecurityDefinition securityDefinition, Object buffer) throws MarshallingException {
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			
			if (securityDefinition.isSetSecurityID()) {
				SecurityID securityId = securityDefinition.getSecurityID();
				// The header call returns a position that the trailer pairs with the position
				// after the value to complete the field frame. Every field below repeats this
				// header, value, trailer pattern, and decode expects a short FID followed by an
				// int for each one.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 9, buff);
				// The (short) 4 and the FID are also passed by decode in case 9, so the two calls
				// must change together.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityId, (short) 4, (short) 9, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetSymbol()) {
				String symbol = securityDefinition.getSymbol();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 10, buff);
				ByteProtocolUtil.encodeString(symbol, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetSecurityClassName()) {
				String securityClassName = securityDefinition.getSecurityClassName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 11, buff);
				ByteProtocolUtil.encodeString(securityClassName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetSecurityClassID()) {
				SecurityClassID securityClassId = securityDefinition.getSecurityClassID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 12, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityClassId, (short) 4, (short) 12, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetMatchingCriterion()) {
				MatchingCriterion matchingCriterion = securityDefinition.getMatchingCriterion();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 13, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, matchingCriterion, (short) 4, (short) 13, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetPartitionName()) {
				String partitionName = securityDefinition.getPartitionName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 774, buff);
				ByteProtocolUtil.encodeString(partitionName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetMatchingAlgo()) {
				MatchingAlgo matchingAlgo = securityDefinition.getMatchingAlgo();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 775, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, matchingAlgo, (short) 4, (short) 775, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityDefinition.isSetIsMultiLeg()) {
				boolean isMultiLeg = securityDefinition.getIsMultiLeg();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 963, buff);
				ByteProtocolUtil.encodeBool(isMultiLeg, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Ends the fixed fields: decode stops its FID loop here. Custom fields come after it,
			// so this must be written before encodeCustomFields.
			buff.putShort((short) 0x8000); // NEXT_BLOCK_FID
			encodeCustomFields(securityDefinition, buff);
		} else {
			throw new java.lang.IllegalArgumentException("Bad buffer used");
		}
	}

		/**
		 * Fills a fresh SecurityDefinition from objectFactory with consecutive fields until the
		 * 0x8000 marker. Fields may arrive in any order, and a repeated FID calls its setter
		 * again.
		 */
		@Override
	public SecurityDefinition decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			SecurityDefinition res = objectFactory.newSecurityDefinition();
		
			boolean noMoreFields =  false;
			while (!noMoreFields) {
				
				short fid = buff.getShort(); // FID
				switch (fid) {
					// (short)0x8000 is -32768. continue goes back to the loop test, which is now
					// false, so the loop ends here.
					case (short)0x8000:
						noMoreFields = true;
						continue;
					case 9:
						// The value reader below consumes the value itself, so the size int is
						// read only to move past it.
						buff.getInt();
						res.setSecurityID((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 4, fid, buff));
						break;
					case 10:
						buff.getInt();
						res.setSymbol(ByteProtocolUtil.decodeString(buff));
						break;
					case 11:
						buff.getInt();
						res.setSecurityClassName(ByteProtocolUtil.decodeString(buff));
						break;
					case 12:
						buff.getInt();
						res.setSecurityClassID((SecurityClassID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 4, fid, buff));
						break;
					case 13:
						buff.getInt();
						res.setMatchingCriterion((MatchingCriterion) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 4, fid, buff));
						break;
					case 774:
						buff.getInt();
						res.setPartitionName(ByteProtocolUtil.decodeString(buff));
						break;
					case 775:
						buff.getInt();
						res.setMatchingAlgo((MatchingAlgo) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 4, fid, buff));
						break;
					case 963:
						buff.getInt();
						res.setIsMultiLeg(ByteProtocolUtil.decodeBool(buff));
						break;
					// Unknown FIDs are skipped, not rejected, so data holding FIDs that this codec
					// lacks still decodes.
					default:
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// The recorded size minus 5 is skipped. For example, size 12 skips 7
						// bytes; a size below 5 would give a negative skip, so it is rejected.
						if (size < 5) {
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						}
						buff.skip(size - 5);
				}
			}
			// Custom fields follow the end marker, so they can be read only after the loop has
			// consumed it.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new java.lang.IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(SecurityDefinition securityDefinition, Object buffer)
			throws MarshallingException {
		// Delegates with this codec's factory; decodeCustomFields must read back the same layout.
		ByteProtocolUtil.encodeCustomFields(securityDefinition, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SecurityDefinition securityDefinition, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(securityDefinition, buffer, codecFactory);		
	}

	@Override
	public Class<SecurityDefinition> getRelativeClass() {
		return SecurityDefinition.class;
	}
	
}
