package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for RFQStateReport: each set field is written as a short field id, an int size and
 * the nested value, ended by the short -32768, then custom fields follow.
 */
public class BinaryRFQStateReportCodec implements RFQStateReportCodec 
{	
    private static final Logger log = LoggerFactory.getLogger(BinaryRFQStateReportCodec.class);
    
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryRFQStateReportCodec(CodecFactory codecFactory,STObjectFactory objectFactory)
	{
		this.codecFactory=codecFactory;
		this.objectFactory=objectFactory;
	}

	// -----------------------------------------------------
	// Overriding of the codec interface
	// -----------------------------------------------------

	/**
	 * Set the codec factory.
	 * @param cf codec factory 
	 */
	@Override
    public void setCodecFactory (CodecFactory cf) throws IllegalArgumentException
	{
		if (cf == null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		else
		{
			this.codecFactory = cf;
		}
	}

	/**
	 * Set the object factory.
	 * @param of object factory 
	 */
	@Override
    public void setObjectFactory(STObjectFactory of) throws IllegalArgumentException
	{
		if (of == null)
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		else
		{
			this.objectFactory = of;
		}
	}

	/**
	 * Encode an instance of RFQStateReport to a generic buffer
	 * using binary protocol.
	 * @param rFQStateReport object to encode
	 * @param buffer generic buffer
	 * @throws MarshallingException	 
	 */
	@Override
	public void encode(RFQStateReport rFQStateReport, Object buffer) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Encode the marshalled fields
	 		if (rFQStateReport.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = rFQStateReport.getSecurityDefinition();
				// The header returns the position before the field so the trailer can fill in its
				// size once the body length is known.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 209, buff);
				// 307 is passed as the owning type and 209 as the field id to the nested codec;
				// decode must pass the same pair.
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, securityDefinition, (short) 307, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQStateReport.isSetMessageRouting()) {
				MessageRouting messageRouting = rFQStateReport.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, messageRouting, (short) 307, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQStateReport.isSetRequestForQuote()) {
				RequestForQuote requestForQuote = rFQStateReport.getRequestForQuote();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 969, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, requestForQuote, (short) 307, (short) 969, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End-of-fields marker
			buff.putShort((short) -32768);
			
			// Encode the custom fields (not marshalled)
			encodeCustomFields(rFQStateReport, buff);		
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Decode a specific object from a generic binary buffer
	 * using binary protocol.
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public RFQStateReport decode(Object buffer,Object context) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff=(ByteBuffer)buffer;
			
			// Create empty object
			RFQStateReport res = objectFactory.newRFQStateReport();
			
			// Decode the marshalled fields
			boolean noMoreFields = false; 
			// Loops until the end marker; a buffer that lacks it runs off the end, so every
			// encoder must always write it.
			while (! noMoreFields)
			{	
				short fid=buff.getShort();
				switch(fid)
				{	
					case 209 :	{
						// The size is read and dropped because known fields are decoded by their
						// own length.
						buff.getInt();
						res.setSecurityDefinition ((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 307,fid,buff));
						 break;}
						
					case 208 :	{
						buff.getInt();
						res.setMessageRouting ((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 307,fid,buff));
						 break;}
						
					case 969 :	{
						buff.getInt();
						res.setRequestForQuote ((RequestForQuote)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 307,fid,buff));
						 break;}
										
					// End-of-fields marker
					case -32768 :
						noMoreFields = true;
						break;
					// Unknown ids are skipped by their size, so newer senders with extra fields
					// can still be read.
					default:
					{
						if (log.isDebugEnabled()) log.debug("Field "+fid+" does not exist, skipped");
						int size=buff.getInt();
						// The size counts its own id and size bytes (2 + 4 would give 6, yet 5 is
						// subtracted), so anything below 5 would make the skip go backwards.
						if (size < 5)
						{
							throw new MarshallingException("Invalid size "+size+" for field "+fid);
						}
						// A size of 12 skips 7 bytes.
						buff.skip(size-5);
					}
				}
			}
			
			// Decode the custom fields (not marshalled)
			decodeCustomFields (res, buff);
			
			return res;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Encode custom fields of the specified RFQStateReport.
	 * @param rFQStateReport object whose custom fields are encoded
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void encodeCustomFields(RFQStateReport rFQStateReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(rFQStateReport, buffer, codecFactory);
	}
	
	/**
	 * Decode custom fields of the specified RFQStateReport.
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void decodeCustomFields(RFQStateReport rFQStateReport,Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rFQStateReport, buffer, codecFactory);
	}
	
	/**
	 * Get the class relative to this codec.
	 */
	@Override
	public Class<RFQStateReport> getRelativeClass() {
		return RFQStateReport.class;
	}
}
