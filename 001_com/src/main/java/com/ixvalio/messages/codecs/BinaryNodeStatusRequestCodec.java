/*
 * Serializes a NodeStatusRequest to and from a ByteBuffer as a sequence of tagged fields. encode
 * writes each set field as a header carrying its id, the value written through the codec factory,
 * and a trailer that records the size. It then writes a -0x8000 end marker, followed by custom
 * fields. decode fills a fresh object from objectFactory, reading ids until that marker and
 * skipping ids it does not know by their stored size, and then reads the custom fields. Both
 * directions share the two factories, which can be replaced through the setters.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryNodeStatusRequestCodec implements NodeStatusRequestCodec
{
    private static final Logger log = LoggerFactory.getLogger(BinaryNodeStatusRequestCodec.class);

    /**
     * Resolves codecs for nested values; encode, decode and the custom-field helpers all pass it
     * on to ByteProtocolUtil.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty NodeStatusRequest that decode fills in.
     */
    protected STObjectFactory objectFactory;

    /**
     * The setters below reject null with IllegalArgumentException, but the constructor stores
     * whatever it is given.
     */
    public BinaryNodeStatusRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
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
     * A null request throws NullPointerException at the first isSet check. A buffer that is not a
     * ByteBuffer throws IllegalArgumentException before anything is written.
     */
    public void encode(NodeStatusRequest nodeStatusRequest, Object buffer) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            
        	if (nodeStatusRequest.isSetMessageRouting()) {
        	    MessageRouting messageRouting = nodeStatusRequest.getMessageRouting();
                // The header call returns the position it recorded, so the trailer, given the
                // position after the value, can store the field's size. Header, value and trailer
                // must stay in this order.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // Field id 208 must match the case label in decode, and the short constant before
                // it must match the one decode passes for the same field.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 94, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}
        	if (nodeStatusRequest.isSetPeerID()) {
        	    PeerID peerID = nodeStatusRequest.getPeerID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 539, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peerID, (short) 94, (short) 539, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}

            // Short.MIN_VALUE ends the tagged fields. decode leaves its loop on it, so the custom
            // fields written next are read only after it.
            buff.putShort((short) -0x8000);

            encodeCustomFields(nodeStatusRequest, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields may arrive in any order because each id is dispatched by the switch. A repeated id
     * simply calls its setter again.
     */
    public NodeStatusRequest decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            NodeStatusRequest res = objectFactory.newNodeStatusRequest();

            boolean noMoreFields = false;
            while(!noMoreFields){
                short fid = buff.getShort();
                switch (fid) {
                    case -0x8000:// end of fields marker
                        noMoreFields = true;
                        break;
                    case 208: {
                        //Size of the field
                        buff.getInt();
                        // The stored size is read only to move past it; the nested decode consumes
                        // the value itself.
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 94, fid, buff));
                    }
                    break;
                    case 539: {
                        //Size of the field
                        buff.getInt();
                        res.setPeerID((PeerID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 94, fid, buff));
                    }
                    break;

                    default:
                        // The guard avoids building the message string when debug logging is off.
                        if(log.isDebugEnabled())log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        int size = buff.getInt();
                        // The skip length is the stored size minus 5, so it relies on the
                        // trailer's size counting 5 bytes beyond the payload that follows this
                        // int. For example, a stored size of 12 skips 7 bytes.
                        buff.skip( size - 5 );
                }
            }

            // Custom fields follow the end marker on the wire, matching the order encode writes
            // them in.
            decodeCustomFields(res, buff);

            return res;
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(NodeStatusRequest nodeStatusRequest, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.encodeCustomFields(nodeStatusRequest, buffer, codecFactory);
    }

    public void decodeCustomFields(NodeStatusRequest nodeStatusRequest, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.decodeCustomFields(nodeStatusRequest, buffer, codecFactory);
    }

    /**
     * Tells the codec factory which message type this codec serves.
     */
    public Class<NodeStatusRequest> getRelativeClass()
    {
        return NodeStatusRequest.class;
    }
}
