/*
 * Converts a ServerInfo to and from binary. encode writes each set field, the routing (id 208), a
 * message string (id 537) and a ServerStatus (id 538), as a header, value and trailer. It then
 * writes the end marker (short 0x8000) and the custom fields. decode reads ids in a loop until the
 * marker, sets known fields on an object from the object factory, skips unknown ids by their size,
 * then reads custom fields. Complex values go through the codec factory, with the constant 93
 * passed on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryServerInfoCodec implements ServerInfoCodec {
    private static final Logger log = LoggerFactory.getLogger(BinaryServerInfoCodec.class);
    /**
     * Resolves codecs for the routing, the status and custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty ServerInfo that decode fills.
     */
    protected STObjectFactory objectFactory;

    public BinaryServerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null with IllegalArgumentException; the constructor does not check.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    // binary object to encode
    public void encode(ServerInfo serverInfo, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // encoding MessageRouting
        if(serverInfo.isSetMessageRouting()) {
            MessageRouting messageRouting = /* singleComplex */ serverInfo.getMessageRouting();
            // The header's start position is passed to the trailer along with the position after
            // the value, so the size decode reads after the id can cover the value.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)93, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding Message
        if(serverInfo.isSetMessage()) {
            String message = /* string */ serverInfo.getMessage();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)537, buff);
            // The string is written directly, without the codec factory; case 537 reads it back
            // with decodeString.
            ByteProtocolUtil.encodeString(message, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding ServerStatus
        if(serverInfo.isSetServerStatus()) {
            ServerStatus serverStatus = /* singleComplex */ serverInfo.getServerStatus();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)538, buff);
            // The constant 93 accompanies every complex field of this codec and must match the
            // value decode passes for the same id.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, serverStatus, (short)93, (short) 538, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // decode ends its field loop on this marker and only then reads custom fields, so the
        // marker must follow all fields.
        buff.putShort((short) 0x8000);
        encodeCustomFields(serverInfo, buff);
    }

    // binary object to decode
    public ServerInfo decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        ServerInfo res = this.objectFactory.newServerInfo();
        int size;
        short fid;
        boolean noMoreFields = false;
        while (!noMoreFields) {

            fid = buff.getShort();
            switch(fid) {

                // end of fields marker
                case (short) 0x8000:
                    noMoreFields = true;
                    continue;

                // decoding MessageRouting
                case 208:
                    // The size is read only to move past it; the next id is read wherever the
                    // value decoder stops.
                    buff.getInt(); // skipping size
                    MessageRouting messageRouting = /* singleComplex */ (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 93, fid, buff);
                    res.setMessageRouting(messageRouting);
                    continue;

                // decoding Message
                case 537:
                    buff.getInt(); // skipping size
                    String message = /* string */ ByteProtocolUtil.decodeString(buff);
                    res.setMessage(message);
                    continue;

                // decoding ServerStatus
                case 538:
                    buff.getInt(); // skipping size
                    ServerStatus serverStatus = /* singleComplex */ (ServerStatus) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 93, fid, buff);
                    res.setServerStatus(serverStatus);
                    continue;
                // Unknown ids are skipped so that streams with extra fields still decode; the log
                // string is built only when debug logging is on.
                default:
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid + " does not exist, skipped");
                    }
                    size = buff.getInt();
                    // A size below 5 would make the skip negative and is rejected. For example,
                    // size 20 skips 15 bytes.
                    if (size < 5) {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    buff.skip(size - 5);
            }
        }

        // Custom fields follow the marker, in the same order encode writes them.
        decodeCustomFields(res, buff);

        return res;
    }


    public void encodeCustomFields(ServerInfo serverInfo, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(serverInfo, buffer, codecFactory);
    }

    public void decodeCustomFields(ServerInfo serverInfo, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(serverInfo, buffer, codecFactory);
    }

    public Class<ServerInfo> getRelativeClass() {
        return ServerInfo.class;
    }
}
