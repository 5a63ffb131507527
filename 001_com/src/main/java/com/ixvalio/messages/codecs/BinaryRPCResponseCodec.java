package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for RPCResponse, with the same field id, size and end-marker layout as RPCRequest
 * but passing 332 as the owning type.
 */
public class BinaryRPCResponseCodec implements RPCResponseCodec 
{	
    private static final Logger log = LoggerFactory.getLogger(BinaryRPCResponseCodec.class);
    
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryRPCResponseCodec(CodecFactory codecFactory,STObjectFactory objectFactory)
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
	 * Encode an instance of RPCResponse to a generic buffer
	 * using binary protocol.
	 * @param rPCResponse object to encode
	 * @param buffer generic buffer
	 * @throws MarshallingException	 
	 */
	@Override
	public void encode(RPCResponse rPCResponse, Object buffer) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Encode the marshalled fields
	 		if (rPCResponse.isSetMessageRouting()) {
				MessageRouting messageRouting = rPCResponse.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, messageRouting, (short) 332, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCResponse.isSetRPCRequestID()) {
				RPCRequestID rpcRequestID = rPCResponse.getRPCRequestID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1097, buff);
				// The request id here uses field id 1097, not 1093 as in RPCRequest, so each
				// message type keeps its own ids.
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, rpcRequestID, (short) 332, (short) 1097, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCResponse.isSetStatus()) {
				Status status = rPCResponse.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1098, buff);
				ByteProtocolUtil.encodeBinarySingleComplex (codecFactory, status, (short) 332, (short) 1098, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCResponse.isSetReason()) {
				String reason = rPCResponse.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1099, buff);
				ByteProtocolUtil.encodeString (reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rPCResponse.isSetReturnValue()) {
				Object returnValue = rPCResponse.getReturnValue();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader ((short) 1100, buff);
				// The return value can be any object, so it goes through the custom-field encoder
				// named "RPCResponse.ReturnValue", which decode must match.
				ByteProtocolUtil.encodeCustomField (returnValue, buff, "RPCResponse.ReturnValue", codecFactory);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End-of-fields marker
			buff.putShort((short) -32768);
			
			// Encode the custom fields (not marshalled)
			encodeCustomFields(rPCResponse, buff);		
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
	public RPCResponse decode(Object buffer,Object context) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff=(ByteBuffer)buffer;
			
			// Create empty object
			RPCResponse res = objectFactory.newRPCResponse();
			
			// Decode the marshalled fields
			boolean noMoreFields = false; 
			// Fields are read until -32768; unset fields simply never appear and stay unset.
			while (! noMoreFields)
			{	
				short fid=buff.getShort();
				switch(fid)
				{	
					case 208 :	{
						buff.getInt();
						res.setMessageRouting ((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 332,fid,buff));
						 break;}
						
					case 1097 :	{
						buff.getInt();
						res.setRPCRequestID ((RPCRequestID)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 332,fid,buff));
						 break;}
						
					case 1098 :	{
						buff.getInt();
						res.setStatus ((Status)ByteProtocolUtil.decodeBinarySingleComplex (codecFactory,(short) 332,fid,buff));
						 break;}
						
					case 1099 :	{
						buff.getInt();
						res.setReason (ByteProtocolUtil.decodeString (buff));
						 break;}
						
					case 1100 :	{
						buff.getInt();
						res.setReturnValue (ByteProtocolUtil.decodeCustomField (buff, "RPCResponse.ReturnValue", codecFactory));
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
	 * Encode custom fields of the specified RPCResponse.
	 * @param rPCResponse object whose custom fields are encoded
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void encodeCustomFields(RPCResponse rPCResponse, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(rPCResponse, buffer, codecFactory);
	}
	
	/**
	 * Decode custom fields of the specified RPCResponse.
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public void decodeCustomFields(RPCResponse rPCResponse,Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rPCResponse, buffer, codecFactory);
	}
	
	/**
	 * Get the class relative to this codec.
	 */
	@Override
	public Class<RPCResponse> getRelativeClass() {
		return RPCResponse.class;
	}
}
