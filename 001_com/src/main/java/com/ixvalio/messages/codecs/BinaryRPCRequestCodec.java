package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for RPCRequest, using the same id, size and end-marker layout as the other
 * structure codecs.
 */
public class BinaryRPCRequestCodec implements RPCRequestCodec 
{	
    private static final Logger log = LoggerFactory.getLogger(BinaryRPCRequestCodec.class);
    
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryRPCRequestCodec(CodecFactory codecFactory,STObjectFactory objectFactory)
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
	 * Encode an instance of RPCRequest to a generic buffer
	 * using binary protocol.
	 * @param rPCRequest object to encode
	 * @param buffer generic buffer
	 * @throws MarshallingException	 
	 */
	@Override
	public void encode(RPCRequest rPCRequest, Object buffer) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Encode the marshalled fields
	 		if (rPCRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = rPCRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, messageRouting, (short) 331, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCRequest.isSetRPCRequestID()) {
				RPCRequestID rpcRequestID = rPCRequest.getRPCRequestID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1093, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, rpcRequestID, (short) 331, (short) 1093, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCRequest.isSetBeanName()) {
				String beanName = rPCRequest.getBeanName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1094, buff);
				ByteProtocolUtil.encodeString (beanName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCRequest.isSetMethod()) {
				String method = rPCRequest.getMethod();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1095, buff);
				ByteProtocolUtil.encodeString (method, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCRequest.isSetArguments()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1096, buff);
				List<Object> _arguments = rPCRequest.getArguments();
				// A null list and an empty list are both written as marker 0, so decoding cannot
				// tell them apart and adds no arguments.
				if (_arguments == null || _arguments.size() <= 0)
				{					
					// Empty collection marker
					buff.put((byte) 0);
				}
				else
				{
					// Object collection marker, followed by the element count
					buff.put((byte) 103);
					// The count is written as an int so it stays in step with the getInt on
					// decode.
					int messageEltsNb = _arguments.size();
					buff.putInt(messageEltsNb);
					for(int i = 0 ; i < messageEltsNb ; i++)
					{
						// Each element goes through the custom-field encoder under its own name,
						// e.g. "RPCRequest.Arguments.0", which decode rebuilds with the same
						// index.
						ByteProtocolUtil.encodeCustomField (_arguments.get(i), buff, "RPCRequest.Arguments."+i, codecFactory);
					}
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End-of-fields marker
			buff.putShort((short) -32768);
			
			// Encode the custom fields (not marshalled)
			encodeCustomFields(rPCRequest, buff);		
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
	public RPCRequest decode(Object buffer,Object context) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff=(ByteBuffer)buffer;
			
			// Create empty object
			RPCRequest res = objectFactory.newRPCRequest();
			
			// Decode the marshalled fields
			boolean noMoreFields = false; 
			// Reads field ids until -32768; fields can arrive in any order, and a repeated id sets
			// it again or, for arguments, appends.
			while (! noMoreFields)
			{	
				short fid=buff.getShort();
				switch(fid)
				{	
					case 208 :	{
						buff.getInt();
						res.setMessageRouting ((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 331,fid,buff));
						 break;}
						
					case 1093 :	{
						buff.getInt();
						res.setRPCRequestID ((RPCRequestID)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 331,fid,buff));
						 break;}
						
					case 1094 :	{
						buff.getInt();
						res.setBeanName (ByteProtocolUtil.decodeString (buff));
						 break;}
						
					case 1095 :	{
						buff.getInt();
						res.setMethod (ByteProtocolUtil.decodeString (buff));
						 break;}
						
					case 1096 :	{
						// The marker byte is consumed whatever its value; after marker 0 nothing
						// else belongs to this field.
						buff.getInt();
						// Only an object collection carries elements
						if (buff.get() == 103)
						{
							int eltNb = buff.getInt() ;
							for (int i = 0 ;  i < eltNb ; i++)
							{
								// Arguments are appended, so the object from the factory is
								// expected to start with none.
								res.addArgument(ByteProtocolUtil.decodeCustomField(buff, "RPCRequest.Arguments."+i, codecFactory));
							}
						}
						break;}
										
					// End-of-fields marker
					case -32768 :
						noMoreFields = true;
						break;
					default:
					{
						if (log.isDebugEnabled()) log.debug("Field "+fid+" does not exist, skipped");
						int size=buff.getInt();
						// The size includes the id and size bytes themselves, so a smaller value
						// cannot be skipped.
						if (size < 5)
						{
							throw new MarshallingException("Invalid size "+size+" for field "+fid);
						}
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
	 * Encode custom fields of the specified RPCRequest.
	 * @param rPCRequest object whose custom fields are encoded
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void encodeCustomFields(RPCRequest rPCRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(rPCRequest, buffer, codecFactory);
	}
	
	/**
	 * Decode custom fields of the specified RPCRequest.
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void decodeCustomFields(RPCRequest rPCRequest,Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rPCRequest, buffer, codecFactory);
	}
	
	/**
	 * Get the class relative to this codec.
	 */
	@Override
	public Class<RPCRequest> getRelativeClass() {
		return RPCRequest.class;
	}
}
