package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PeerInfo;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic codec for PeerInfo.
 */
public class BinaryPeerInfoCodec implements PeerInfoCodec {

    /**
     * Used only when decode meets a field id it does not know.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryPeerInfoCodec.class);

    protected CodecFactory codecFactory;

    protected STObjectFactory objectFactory;


    /**
     * Creates codec with given CodecFactory.
     * @param codecFactory codec factory required to find appropriate codecs for subtypes.
     * @param objectFactory object factory required to create objects during decoding.
     */
    public BinaryPeerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Factories are stored as given; a null here surfaces only when encode or decode use them.
        this.codecFactory = codecFactory;
    
            this.objectFactory = objectFactory;
    
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
    }

    /**
     * Encodes PeerInfo.
     *
     * @param peerInfo object to encode.
     * @param buffer buffer to put encoded object to.
     * @throws MarshallingException if impossible to encode given object.
    **/
    @Override
    public void encode(PeerInfo peerInfo, Object buffer) throws MarshallingException {
    
        // A wrong buffer type raises IllegalArgumentException, not MarshallingException.
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;

    
        // Each set field becomes header, value and trailer; the trailer fills in the size from the
        // header position and the current position.
        if (peerInfo.isSetPeerID()) {
            PeerID peerId = peerInfo.getPeerID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 180, buff);
            // The short passed before the field id is the same constant decode uses for this
            // field.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peerId, (short) 28, (short) 180, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (peerInfo.isSetOriginatorIP()) {
            String originatorIp = peerInfo.getOriginatorIP();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 181, buff);
            // Strings are written inline by ByteProtocolUtil, so no codec factory lookup is
            // involved.
            ByteProtocolUtil.encodeString(originatorIp, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (peerInfo.isSetApplicationName()) {
            String applicationName = peerInfo.getApplicationName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 182, buff);
            ByteProtocolUtil.encodeString(applicationName, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        // end-of-body marker
        buff.putShort((short) -32768);
        // Custom fields come after the end-of-body marker and are read only once decode has hit
        // the marker.
        encodeCustomFields(peerInfo, buff);
    
    }

    /**
     * Decodes PeerInfo.
     *
     * @param buffer buffer which contains encoded data.
     * @param context context for codecs, could be DecodingContext or null.
     * @return decoded data
     * @throws MarshallingException if wrong combination of bytes encountered during decoding.
    **/
    @Override
    public PeerInfo decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        
        // Unsent fields stay unset; a repeated field id keeps the last value read.
        PeerInfo res = objectFactory.newPeerInfo();
        
        boolean noMoreFields = false;
        // Stops only at the end-of-body marker; there is no other exit from the loop.
        while(!(noMoreFields)) {
            short fid = buff.getShort();
            switch(fid) {
            
                // end-of-body marker
                case -32768: {
                    noMoreFields = true;
                    break;
                }
            
            
                case 180: {
                //decode int of some size
                buff.getInt();
                // The size int just read is discarded because the value codec consumes its own
                // bytes.
                res.setPeerID((PeerID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 28, fid, buff));
                break;
        
                }
                
                case 181: {
                //decode int of some size
                buff.getInt();
                res.setOriginatorIP(ByteProtocolUtil.decodeString(buff));
                break;
        
                }
                
                case 182: {
                //decode int of some size
                buff.getInt();
                res.setApplicationName(ByteProtocolUtil.decodeString(buff));
                break;
        
                }
                
                default: {

                    // Unknown ids are tolerated so senders with extra fields can still be decoded.
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid + " does not exist, skipped");
                    }
                    // jump to the end of field

                    int size = buff.getInt();
                    // The size includes the 4-byte size int plus one byte more; a stored size of
                    // 12 skips 7 value bytes.
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5);
                }
            }
        }
        // Reads the trailing custom fields in the order encode wrote them.
        decodeCustomFields(res, buff);
        return res;
    }

    /**
     * Encodes Custom Fields for PeerInfo.
     * @param peerInfo object to get custom fields from. Should contain Dynamic Provider.
     * @param buffer buffer to encode dynamic fields to.
     * @throws MarshallingException if exception occurs.
     */
    @Override
    public void encodeCustomFields(PeerInfo peerInfo, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(peerInfo, buffer, codecFactory);
    }

    /**
     * Decodes Custom Fields for PeerInfo.
     * @param peerInfo object which will contain dynamic fields.
     * @param buffer buffer which contain encoded dynamic fields.
     * @throws MarshallingException if exception occurs.
     */
    @Override
    public void decodeCustomFields(PeerInfo peerInfo, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(peerInfo, buffer, codecFactory);
    }

    @Override
    public Class<PeerInfo> getRelativeClass() {
        return PeerInfo.class;
    }

    
}
