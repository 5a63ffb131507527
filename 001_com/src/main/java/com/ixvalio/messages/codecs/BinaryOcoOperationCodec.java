/*
 * Serializes an OcoOperation to and from a ByteBuffer as tagged fields: two operation ids and a
 * list of nested operations. encode writes each set field between a header and a size trailer,
 * then a -0x8000 end marker, then custom fields. The list field holds a collection-type byte, then
 * a count and elements when the list is non-empty. decode builds a fresh object from
 * objectFactory, dispatches on each id until the marker, skips unknown ids by their stored size,
 * and finally reads custom fields. The factories are shared by both directions and replaceable
 * through the null-checking setters.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOcoOperationCodec implements OcoOperationCodec
{
    private static final Logger log = LoggerFactory.getLogger(BinaryOcoOperationCodec.class);

    /**
     * Passed to every nested encode and decode call, including each element of the operations
     * list.
     */
    protected CodecFactory codecFactory;
    /**
     * Provides the empty OcoOperation that decode populates.
     */
    protected STObjectFactory objectFactory;

    /**
     * Null factories are accepted here without a check, unlike in the setters.
     */
    public BinaryOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        if (codecFactory == null){
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null){
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * A null argument throws NullPointerException at the first isSet call. A non-ByteBuffer buffer
     * throws IllegalArgumentException.
     */
    public void encode(OcoOperation ocoOperation, Object buffer) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            
        	if (ocoOperation.isSetPreviousOperationID()) {
        	    OperationID previousOperationID = ocoOperation.getPreviousOperationID();
                // Ids 1 and 2 both carry an OperationID using the same type constant. Only the
                // field id tells previous from current, so these ids must match the decode cases.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, previousOperationID, (short) 385, (short) 1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}
        	if (ocoOperation.isSetOperationID()) {
        	    OperationID operationID = ocoOperation.getOperationID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, operationID, (short) 385, (short) 2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}
        	if (ocoOperation.isSetOperations()) {
                // The header is written even when the list is null or empty, so the field id is
                // always present once isSetOperations is true.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
                List<Operation> operations = ocoOperation.getOperations();
                if(operations!= null && operations.size() > 0){
                    // Type byte 2 announces a count and elements. For three operations the field
                    // body is byte 2, int 3, and then the three encoded operations.
                    buff.put((byte) 2);
                    int messageEltsNb = operations.size();
                    buff.putInt( messageEltsNb );
                    for(int i=0; i < messageEltsNb; i++){
                        // Elements go through encodeSingleComplex rather than the binary field
                        // variant, and decode reads them back with the matching
                        // decodeSingleComplex.
                        ByteProtocolUtil.encodeSingleComplex(codecFactory, operations.get(i), buff);
                    }
                }
                else{
                    // A null list and an empty list both encode as byte 0 with no count, so decode
                    // cannot tell them apart and adds no operations.
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}

            // End-of-fields marker; decode's loop stops here, and custom fields follow.
            buff.putShort((short) -0x8000);

            encodeCustomFields(ocoOperation, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public OcoOperation decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            OcoOperation res = objectFactory.newOcoOperation();

            boolean noMoreFields = false;
            while(!noMoreFields){
                // Fields are matched by id, not position, so their order on the wire is free, and
                // a repeated id re-applies its setter.
                short fid = buff.getShort();
                switch (fid) {
                    case -0x8000:// end of fields marker
                        noMoreFields = true;
                        break;
                    case 1: {
                        //Size of the field
                        buff.getInt();
                        res.setPreviousOperationID((OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 385, fid, buff));
                    }
                    break;
                    case 2: {
                        //Size of the field
                        buff.getInt();
                        res.setOperationID((OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 385, fid, buff));
                    }
                    break;
                    case 3: {
                        //Size of the field
                        buff.getInt();
                        // Only type 2 is followed by a count. Any other byte, including the 0
                        // written for an empty list, leaves the field with nothing more to read.
                        byte collectionType = buff.get();
                        if( collectionType == 2 ){
                            int eltNb = buff.getInt();
                            for(int i=0; i < eltNb; i++){
                                // Elements are appended one by one, so a repeated field 3 adds to
                                // the operations already decoded.
                                res.addOperation((Operation) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                            }
                        }
                    }
                    break;

                    default:
                        // Checking the level first avoids building the log text when debug output
                        // is disabled.
                        if(log.isDebugEnabled())log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        int size = buff.getInt();
                        // The stored size less 5 is skipped, which assumes the trailer's size
                        // counts 5 bytes more than what follows the int. A size of 30 skips 25
                        // bytes.
                        buff.skip( size - 5 );
                }
            }

            // Runs only after the end marker, matching encode's order.
            decodeCustomFields(res, buff);

            return res;
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(OcoOperation ocoOperation, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.encodeCustomFields(ocoOperation, buffer, codecFactory);
    }

    public void decodeCustomFields(OcoOperation ocoOperation, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.decodeCustomFields(ocoOperation, buffer, codecFactory);
    }

    public Class<OcoOperation> getRelativeClass()
    {
        return OcoOperation.class;
    }
}
