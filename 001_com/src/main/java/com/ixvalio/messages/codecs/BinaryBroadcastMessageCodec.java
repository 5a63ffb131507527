package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * A <code>BroadcastMessageCodec</code> that encode/decode <code>BroadcastMessage</code> structure
 * into/from a <code>ByteBuffer</code>.
 * </p>
 * 
 */
public class BinaryBroadcastMessageCodec implements BroadcastMessageCodec {
    
	private static final Logger log = LoggerFactory.getLogger(BinaryBroadcastMessageCodec.class);
    
    /**
     * <code>CodecFactory</code> used to encode/decode <code>BroadcastMessage</code>'s fields.
     */
    protected CodecFactory codecFactory;
    
    
    /**
     * <code>STObjectFactory</code> used to instantiate new empty <code>BroadcastMessage</code> object when decoding.
     */
    protected STObjectFactory objectFactory;
    
    
    /**
     * Constructor
     */
    public BinaryBroadcastMessageCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
	
		// Unlike the setters, the constructor does not reject null. A null factory only fails when
		// encode or decode first uses it.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
    }
     
    /**
     * Set the <code>CodecFactory</code> used to encode/decode <code>BroadcastMessage</code>'s fields.
     * <code>codecFactory</code> is not nullable.
     * 
     * @param codecFactory new <code>CodecFactory</code>
     * 
     * @throws IllegalArgumentException if <code>codecFactory</code> is null.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        // Both setters refuse null, so a factory set through them is always present at encode or
        // decode time.
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    /**
     * Set the <code>STObjectFactory</code> used to instantiate new empty <code>BroadcastMessage</code> object when decoding.
     * <code>objectFactory</code> is not nullable.
     * 
     * @param objectFactory new <code>STObjectFactory</code>
     * 
     * @throws IllegalArgumentException if <code>objectFactory</code> is null.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }
    
    
    /**
     * Encode the given <code>BroadCastMessage</code> <code>broadcastMessage</code> by using
     * the given <code>Object</code> <code>buffer</code>.
     * 
     * <p>
     * This method encode the given <code>BroadcastMessage</code> object by encoding relative fields
     * in the following order:
     * </p>
     * <ol>
     *     <li>field <code>MessageRouting messageRouting</code> (optional, only if set)</li>
     *     <li>field <code>String subject</code> (optional, only if set)</li>
     *     <li>field <code>String text</code> (optional, only if set)</li>
     *     <li>field <code>DateField date</code> (optional, only if set)</li>
     * </ol>
     * followed by the end-of-fields marker and the custom fields.
     * 
     * @param broadcastMessage <code>BroadcastMessage</code> to encode
     * @param buffer <code>ByteBuffer</code> where are encoded value of <code>BroadcastMessage</code> 
     * 
     * @throws MarshallingException if an encoding error occurs
     * IllegalArgumentException is thrown if <code>buffer</code> is not a <code>ByteBuffer</code>
     * 
     */
    @Override
    public void encode(BroadcastMessage broadcastMessage, Object buffer)
            throws MarshallingException
    {                
        // A null broadcastMessage fails with NullPointerException at the first isSet call, not
        // with MarshallingException. If the buffer is not a ByteBuffer, nothing is written and
        // IllegalArgumentException is thrown.
        if (buffer instanceof ByteBuffer)
        {
    		ByteBuffer buff = (ByteBuffer) buffer;
                
        	// 1st field : messageRouting
            if (broadcastMessage.isSetMessageRouting())
            {
                MessageRouting messageRouting = broadcastMessage.getMessageRouting();
            	
    			// Each optional field is framed as header (field id), body, then trailer. The
    			// header's start position and the position after the body are handed to the
    			// trailer. Decode reads an int size after every id and uses it to skip fields it
    			// does not know.
    			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
    			// The values 102 and 208 must match the arguments that decode passes to
    			// decodeBinarySingleComplex for this field.
    			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 102, (short) 208, buff);
    			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            
            // 2nd field : subject
            if (broadcastMessage.isSetSubject())
            {
                String subject = broadcastMessage.getSubject();
            	
    			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 557, buff);
    			// subject and text are written directly as strings by ByteProtocolUtil, without a
    			// field codec from the factory.
    			ByteProtocolUtil.encodeString(subject, buff);
    			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            
            // 3rd field : text
            if (broadcastMessage.isSetText())
            {
                String text = broadcastMessage.getText();
            	
    			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 558, buff);

    			ByteProtocolUtil.encodeString(text, buff);
    			
    			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            
            // 4th field : date
            if (broadcastMessage.isSetDate())
            {
                DateField date = broadcastMessage.getDate();
            	
    			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 559, buff);
    			// Same nested path as messageRouting. The id 559 here must equal the case label in
    			// decode.
    			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 102, (short) 559, buff);
    			// After the last optional field, Short.MIN_VALUE (-32768) is written as the end
    			// marker, and the custom fields follow it. Decode reads custom fields only after
    			// seeing the marker, so this order must not change.
    			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            			
            
            // Encode the end of fields
            buff.putShort((short) -32768);
                        
            // Encode CustomFields & UserDefinedFields
            encodeCustomFields(broadcastMessage, buff);
            
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }    
    }
    
    /**
     * Decode a <code>BroadcastMessage</code>
     * 
     * <p>
     * This method decodes a given <code>ByteBuffer</code> object into a <code>BroadcastMessage</code>
     * object by decoding all binary fields in whatever order they were encoded.
     * Unknown fields are skipped.
     * </p>
     * 
     * @param buffer <code>ByteBuffer</code> where are encoded values
     * @param context unusable object
     * 
     * @return a new <code>BroadcastMessage</code> object
     * 
     * @throws MarshallingException if a decoding error occurs while decoding the given <code>ByteBuffer</code>
     * IllegalArgumentException is thrown if <code>buffer</code> is not a <code>ByteBuffer</code>
     */
    @Override
    public BroadcastMessage decode(Object buffer, Object context)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            short fid;
            int size;
            
            // A new object is created for each call. Fields absent from the stream stay unset.
            BroadcastMessage res = objectFactory.newBroadcastMessage();
            
            boolean noMoreFields = false;
            // Read fields until the end-of-fields marker
            while(!noMoreFields) {
                // Fields may arrive in any order. If an id repeats, its setter runs again, so the
                // last occurrence wins.
                fid = buff.getShort();
                switch(fid) {
                    case 208 :
                        // For known ids the size is read only to step over it. Their decoders must
                        // consume exactly their own content.
                        buff.getInt(); // field size, unused
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 102, fid, buff));
                        break;
                    case 557 :
                    	buff.getInt(); // field size, unused
                    	res.setSubject(ByteProtocolUtil.decodeString(buff));   
                    	break;
                    case 558 :
                    	buff.getInt(); // field size, unused
                    	res.setText(ByteProtocolUtil.decodeString(buff)); 
                    	break;
                    case 559 :
                    	buff.getInt(); // field size, unused
                    	res.setDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 102, fid, buff)); 
                    	break;
                        
                    // End of fields
                    case -32768 :
                        // This is the only way out of the loop. Whatever follows the marker is
                        // read as custom fields.
                        noMoreFields = true;
                        break;
                    default :
                        if(log.isDebugEnabled()) {
                            log.debug("Field "+fid+" does not exist, skipped");
                        }
                        // The recorded size is checked against 5 so that size - 5 can never be
                        // negative. For example, a size of 12 skips 7 bytes.
                        size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5); // -5 because getInt() & getShort() new position
                        break;
                }
            }
            
            // Decode CustomFields & UserDefinedFields
            decodeCustomFields(res, buff);
                
            return res;
            
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * Encode custom fields and UserDefinedFields
     * 
     * @param broadcastMessage BroadcastMessage which contains custom fields and UserDefinedFields
     * @param buffer <code>ByteBuffer</code> where will be encoded custom fields
     * 
     * @throws MarshallingException
     * if a encoding error occurs
     */
    @Override
    public void encodeCustomFields(BroadcastMessage broadcastMessage, Object buffer)
            throws MarshallingException
    {
    	// Uses this codec's factory, so replacing it through setCodecFactory also changes how
    	// custom fields are written.
    	ByteProtocolUtil.encodeCustomFields(broadcastMessage, buffer, codecFactory);
    }
    
    
    /**
     * Decode custom fields
     * 
     * @param broadcastMessage BroadcastMessage used to add custom fields
     * @param buffer <code>ByteBuffer</code> where custom fields are encoded
     * 
     * @throws MarshallingException
     * if a decoding error occurs
     */
    @Override
    public void decodeCustomFields(BroadcastMessage broadcastMessage, Object buffer)
            throws MarshallingException
    {
    	// Must mirror encodeCustomFields and run only after the end marker has been consumed.
    	ByteProtocolUtil.decodeCustomFields(broadcastMessage, buffer, codecFactory);
    }

    /**
     * Return BroadcastMessage class
     * 
     * @return <code>BroadcastMessage.class</code>
     * 
     */
	@Override
	public Class<BroadcastMessage> getRelativeClass() {
		return BroadcastMessage.class;
	}
    
}
