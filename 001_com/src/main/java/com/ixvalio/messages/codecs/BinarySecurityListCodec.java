/*
 * Converts a SecurityList to and from the same tagged binary layout that the SecurityDefinition
 * codec uses. Each set property becomes a field keyed by a short FID (208, 211 to 214, 693 and
 * 696), and the fields are followed by the 0x8000 end marker and then the custom fields. The
 * securities field holds a vector whose elements go one by one through the CodecFactory. decode
 * loops over FIDs until the marker, fills a list obtained from the STObjectFactory, skips unknown
 * FIDs by their size, and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityListCodec implements SecurityListCodec{

	/**
	 * Used only in decode, to log skipped FIDs.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinarySecurityListCodec.class); 
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both factories without the null checks that the setters apply.
	 */
	public BinarySecurityListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * Only com.ixvalio.util.ByteBuffer is accepted. Unset properties are left out, and the rest
	 * are written in ascending FID order, which decode does not require.
	 */
	@Override
	public void encode(SecurityList securityList, Object buffer) throws MarshallingException {
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			
			if (securityList.isSetMessageRouting()) {
				MessageRouting messageRouting = securityList.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// The (short) 42 and the FID are passed here and in the matching decode case, so
				// both sides must pass the same pair.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 42, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetSLReqID()) {
				SLReqID slReqId = securityList.getSLReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 211, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, slReqId, (short) 42, (short) 211, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetSourceName()) {
				String sourceName = securityList.getSourceName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 212, buff);
				ByteProtocolUtil.encodeString(sourceName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetSecurities()) {
				// The header is written before the list is checked, so a list that is set but null
				// or empty still produces a frame holding just the NULL marker byte.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 213, buff);
				List<SecurityDefinition> securities = securityList.getSecurities();
				if ((securities!= null)&&(securities.size()>0)) {
					// Layout: a marker byte 2, an int element count, then each element. For
					// example, three securities give 2, then 3, then three nested encodings.
					buff.put((byte) 2); // VECTOR
					int messageEltsNb = securities.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securities.get(i), (short) 42, (short) 213, buff);
					}
				} else {
					// An empty list is written the same way as null, so it decodes back as null
					// and not as an empty list.
					buff.put((byte) 0); // NULL
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetStatus()) {
				QueryStatus status = securityList.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 214, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 42, (short) 214, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetLastPacket()) {
				boolean lastPacket = securityList.getLastPacket();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 693, buff);
				ByteProtocolUtil.encodeBool(lastPacket, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityList.isSetReason()) {
				String reason = securityList.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 696, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Ends the fixed fields, and decode stops its loop here, so this must be written
			// before the custom fields.
			buff.putShort((short) 0x8000); // NEXT_BLOCK_FID
			encodeCustomFields(securityList, buff);
		} else {
			throw new java.lang.IllegalArgumentException("Bad buffer used");
		}
	}
	

	/**
	 * Fields may arrive in any order. For each known FID the size int is read and dropped, since
	 * the value reader consumes the value itself.
	 */
	@Override
	public SecurityList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof com.ixvalio.util.ByteBuffer) {
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
			SecurityList res = objectFactory.newSecurityList();
		
			boolean noMoreFields =  false;
			while (!noMoreFields) {
				
				short fid = buff.getShort(); // FID
				switch (fid) {
					// (short)0x8000 is -32768. continue goes back to the loop test, which is now
					// false, so the loop ends.
					case (short)0x8000:
						noMoreFields = true;
						continue;
					case 208:
						buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 42, fid, buff));
						break;
					case 211:
						buff.getInt();
						res.setSLReqID((SLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 42, fid, buff));
						break;
					case 212:
						buff.getInt();
						res.setSourceName(ByteProtocolUtil.decodeString(buff));
						break;
					case 213:
						buff.getInt();
						// The marker byte picks the layout. 2 reads a count and then that many
						// elements, and 0 sets securities to null. Any other byte leaves
						// securities unchanged and reads nothing more for this field.
						byte currentBuffer = buff.get();
						if (currentBuffer == (byte) 2) {
							int eltNb = buff.getInt();
							// A negative count is rejected, and a count of zero adds nothing.
							if (eltNb < 0) {
								throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
							}
							for(int i=0; i<eltNb;i++) {
								// Elements are appended one at a time through
								// addSecurityDefinition, in the order they were written.
								res.addSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 42, fid, buff));
							}
						} else if (currentBuffer == (byte) 0) {
							res.setSecurities(null);
						}
						break;
					case 214:
						buff.getInt();
						res.setStatus((QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 42, fid, buff));
						break;
					case 693:
						buff.getInt();
						res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
						break;
					case 696:
						buff.getInt();
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					// Unknown FIDs are skipped, so data holding FIDs that this codec lacks still
					// decodes.
					default:
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// The recorded size minus 5 is skipped. For example, size 9 skips 4 bytes;
						// a size below 5 would give a negative skip, so it is rejected.
						if (size < 5) {
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						}
						buff.skip(size - 5);
				}
			}
			// Custom fields follow the end marker, so they are read only after the loop has
			// consumed it.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new java.lang.IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(SecurityList securityList, Object buffer)
			throws MarshallingException {
		// Delegates with this codec's factory; decodeCustomFields must read back the same layout.
		ByteProtocolUtil.encodeCustomFields(securityList, buffer, codecFactory);		
	}

	@Override
	public void decodeCustomFields(SecurityList securityList, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(securityList, buffer, codecFactory);		
	}

	@Override
	public Class<SecurityList> getRelativeClass() {
		return SecurityList.class;
	}
	
}
