/*
 * Serializes a Logon into a ByteBuffer as a run of optional tagged fields and rebuilds it from
 * that run. encode visits the fields in a fixed order and writes only those the Logon reports as
 * set, each framed by a header and trailer from ByteProtocolUtil; nested values go through codecs
 * found via codecFactory, while booleans and the node name string are written inline. A
 * Short.MIN_VALUE marker ends the tagged block and custom fields follow it. decode reads field ids
 * until that marker, sets each known one on a Logon from objectFactory, skips unknown ids, then
 * reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryLogonCodec implements LogonCodec {

    /**
     * Used only by decode, to report skipped unknown field ids at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryLogonCodec.class);
    /**
     * Passed to every ByteProtocolUtil call that handles a complex field or the custom fields, so
     * it must be set before encode or decode runs.
     */
    protected CodecFactory codecFactory;
    /**
     * Only decode uses it, to create the empty Logon that decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories as given with no null check; the setters are the checked way to
     * replace them.
     */
    public BinaryLogonCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * A null argument throws and the factory already held is kept.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        } else {
            this.codecFactory = codecFactory;
        }
    }

    /**
     * Same rule as setCodecFactory: a null argument throws and the current factory stays.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        } else {
            this.objectFactory = objectFactory;
        }
    }

    /**
     * Only a ByteBuffer is accepted; any other buffer throws IllegalArgumentException before a
     * byte is written.
     */
    public void encode(Logon logon, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // MessageRouting
            if (logon.isSetMessageRouting()) {
                MessageRouting messageRouting = logon.getMessageRouting();
                // The position returned by the header call and the position after the value are
                // both handed to the trailer call, so the trailer spans exactly this field's
                // bytes; id 208 must match decode's case 208.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // The value 83 and the field id are passed on both the encode and decode side of
                // each complex field, so they must stay identical on both.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 83, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // LogonRequestID
            if (logon.isSetLogonRequestID()) {
                LogonRequestID logonRequestID = logon.getLogonRequestID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 494, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, logonRequestID, (short) 83, (short) 494, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Login
            if (logon.isSetLogin()) {
                Login login = logon.getLogin();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 495, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, login, (short) 83, (short) 495, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Password
            if (logon.isSetPwd()) {
                Password password = logon.getPwd();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 496, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, password, (short) 83, (short) 496, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // PeerID
            if (logon.isSetPeerID()) {
                PeerID peerID = logon.getPeerID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 497, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peerID, (short) 83, (short) 497, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // IsForceIfAlreadyConnected
            if (logon.isSetIsForceIfAlreadyConnected()) {
                boolean isForceIfAlreadyConnected = logon.getIsForceIfAlreadyConnected();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 498, buff);
                // Booleans bypass the codec factory and use encodeBool, matched by decodeBool in
                // decode's case 498.
                ByteProtocolUtil.encodeBool(isForceIfAlreadyConnected, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // PartitionNodeName
            if (logon.isSetPartitionNodeName()) {
                String partitionNodeName = logon.getPartitionNodeName();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 499, buff);
                // The node name is a plain string written by encodeString and read back by
                // decodeString in case 499.
                ByteProtocolUtil.encodeString(partitionNodeName, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // GenerateAliveOrders
            if (logon.isSetGenerateAliveOrders()) {
                boolean generateAliveOrders = logon.getGenerateAliveOrders();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 916, buff);
                ByteProtocolUtil.encodeBool(generateAliveOrders, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // decode matches this value as case -32768 and loops until it sees it, so it is
            // written even when no field is set.
            buff.putShort(Short.MIN_VALUE);
            // Custom fields go after the terminator, which is why decode reads them only after
            // leaving its loop.
            encodeCustomFields(logon, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Expects each field as a short id, then an int, then the value, and stops at the terminator
     * id; any buffer other than a ByteBuffer throws IllegalArgumentException.
     */
    public Logon decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields absent from the buffer are simply never set on this object.
            Logon res = objectFactory.newLogon();

            int size;
            short fid;

            componentloop:
            for (boolean noMoreFields = false; true; ) {
                if (noMoreFields) {
                    break componentloop;
                }

                // Every pass starts at a field id; if an id repeats, its setter is called again
                // with the later value.
                fid = buff.getShort();

                switch (fid) {

                    // MessageRouting
                    case 208:
                        {
                            // For known ids the int is read and dropped so the buffer sits at the
                            // value the decoder then consumes.
                            buff.getInt();
                            MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 83, fid, buff);
                            res.setMessageRouting(messageRouting);
                        }
                        break;

                    // LogonRequestID
                    case 494:
                        {
                            buff.getInt();
                            LogonRequestID logonRequestID = (LogonRequestID) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 83, fid, buff);
                            res.setLogonRequestID(logonRequestID);
                        }
                        break;

                    // Login
                    case 495:
                        {
                            buff.getInt();
                            Login login = (Login) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 83, fid, buff);
                            res.setLogin(login);
                        }
                        break;

                    // Password
                    case 496:
                        {
                            buff.getInt();
                            Password password = (Password) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 83, fid, buff);
                            res.setPwd(password);
                        }
                        break;

                    // PeerID
                    case 497:
                        {
                            buff.getInt();
                            PeerID peerID = (PeerID) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 83, fid, buff);
                            res.setPeerID(peerID);
                        }
                        break;

                    // IsForceIfAlreadyConnected
                    case 498:
                        {
                            buff.getInt();
                            // Booleans and the node name below are read inline, matching the
                            // inline encoders used for them in encode.
                            boolean isForceIfAlreadyConnected = ByteProtocolUtil.decodeBool(buff);
                            res.setIsForceIfAlreadyConnected(isForceIfAlreadyConnected);
                        }
                        break;

                    // PartitionNodeName
                    case 499:
                        {
                            buff.getInt();
                            String partitionNodeName = ByteProtocolUtil.decodeString(buff);
                            res.setPartitionNodeName(partitionNodeName);
                        }
                        break;

                    // GenerateAliveOrders
                    case 916:
                        {
                            buff.getInt();
                            boolean generateAliveOrders = ByteProtocolUtil.decodeBool(buff);
                            res.setGenerateAliveOrders(generateAliveOrders);
                        }
                        break;

                    // end of component
                    case -32768:
                        // Setting the flag instead of breaking here lets the switch end normally
                        // before the loop exits.
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so later fields in the
                        // same block still decode.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").
                                    toString());
                        }
                        // Here the int serves as the field size and size - 5 more bytes are
                        // skipped: a size of 12 skips 7, and sizes under 5 throw before a negative
                        // skip is requested.
                        size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }
            // Read only after the terminator has been consumed, in the same order encode wrote
            // them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(Logon logon, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil with the same codecFactory used for the tagged fields.
        ByteProtocolUtil.encodeCustomFields(logon, buffer, codecFactory);
    }

    public void decodeCustomFields(Logon logon, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(logon, buffer, codecFactory);
    }

    /**
     * Names Logon as the type this codec handles.
     */
    public Class<Logon> getRelativeClass() {
        return Logon.class;
    }
}
