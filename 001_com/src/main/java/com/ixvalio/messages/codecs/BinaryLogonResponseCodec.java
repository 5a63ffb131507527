/*
 * Serializes a LogonResponse into a ByteBuffer as optional tagged fields and restores it from
 * them, in the same layout as the Logon codec. encode checks each field's isSet flag in a fixed
 * order and frames each present value with a ByteProtocolUtil header and trailer; complex values
 * use codecs reached through codecFactory, and the two booleans are written inline. After the
 * fields comes a Short.MIN_VALUE terminator and then the custom fields. decode builds a
 * LogonResponse with objectFactory, dispatches on each field id until the terminator, skips ids it
 * does not know, and finally reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryLogonResponseCodec implements LogonResponseCodec {

    /**
     * Only the default branch of decode logs, and only when debug is enabled.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryLogonResponseCodec.class);
    /**
     * Shared by all complex field calls and by the custom field helpers; it must be non-null
     * before either encode or decode touches such a field.
     */
    protected CodecFactory codecFactory;
    /**
     * Used solely by decode to obtain the LogonResponse that the decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * Accepts both factories without checking them; replacing them later goes through the
     * null-rejecting setters.
     */
    public BinaryLogonResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Throws on null and keeps the existing factory.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        } else {
            this.codecFactory = codecFactory;
        }
    }

    /**
     * Like setCodecFactory, a null argument throws and the current factory is kept.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        } else {
            this.objectFactory = objectFactory;
        }
    }

    /**
     * A non-ByteBuffer argument throws IllegalArgumentException before anything is written.
     */
    public void encode(LogonResponse logonResponse, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // MessageRouting
            if (logonResponse.isSetMessageRouting()) {
                MessageRouting messageRouting = logonResponse.getMessageRouting();
                // MessageRouting uses id 208 here as in the Logon codec; the header position and
                // the position after the value go to the trailer so it spans only this field.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // The value 84 and the field id are repeated in decode's matching call and must
                // stay the same on both sides.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 84, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // LogonRequestID
            if (logonResponse.isSetLogonRequestID()) {
                LogonRequestID logonRequestID = logonResponse.getLogonRequestID();
                // LogonRequestID is tagged 500 in this message, not the 494 the Logon codec uses,
                // so ids belong to the message type and must match case 500 below.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 500, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, logonRequestID, (short) 84, (short) 500, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // User
            if (logonResponse.isSetUser()) {
                User user = logonResponse.getUser();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 501, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, user, (short) 84, (short) 501, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // LogonStatus
            if (logonResponse.isSetLogonStatus()) {
                LogonStatus logonStatus = logonResponse.getLogonStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 502, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, logonStatus, (short) 84, (short) 502, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // AuthenticationResponse
            if (logonResponse.isSetAuthenticationResponse()) {
                AuthenticationResponse authenticationResponse = logonResponse.getAuthenticationResponse();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 503, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, authenticationResponse, (short) 84, (short) 503, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // PeerID
            if (logonResponse.isSetPeerID()) {
                PeerID peerID = logonResponse.getPeerID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 504, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peerID, (short) 84, (short) 504, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // WasAlreadyLoggedIn
            if (logonResponse.isSetWasAlreadyLoggedIn()) {
                boolean wasAlreadyLoggedIn = logonResponse.getWasAlreadyLoggedIn();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 505, buff);
                // WasAlreadyLoggedIn is a boolean written inline with encodeBool and read back
                // with decodeBool in case 505.
                ByteProtocolUtil.encodeBool(wasAlreadyLoggedIn, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // NodeStatus
            if (logonResponse.isSetNodeStatus()) {
                NodeStatus nodeStatus = logonResponse.getNodeStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 675, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, nodeStatus, (short) 84, (short) 675, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // GenerateAliveOrders
            if (logonResponse.isSetGenerateAliveOrders()) {
                boolean generateAliveOrders = logonResponse.getGenerateAliveOrders();
                // GenerateAliveOrders is tagged 918 here, not 916 as in Logon; decode's case 918
                // must match.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 918, buff);
                ByteProtocolUtil.encodeBool(generateAliveOrders, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // The terminator is written even for an empty response, because decode keeps reading
            // ids until it finds -32768.
            buff.putShort(Short.MIN_VALUE);
            // Custom fields follow the terminator, so decode reads them only after its field loop
            // ends.
            encodeCustomFields(logonResponse, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads a short id, then an int, then the value for each field until the terminator id; any
     * buffer other than a ByteBuffer throws IllegalArgumentException.
     */
    public LogonResponse decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields missing from the buffer stay unset on this object.
            LogonResponse res = objectFactory.newLogonResponse();

            int size;
            short fid;

            componentloop:
            for (boolean noMoreFields = false; true; ) {
                if (noMoreFields) {
                    break componentloop;
                }

                // Each pass begins on a field id; a repeated id calls its setter again with the
                // later value.
                fid = buff.getShort();

                switch (fid) {

                    // MessageRouting
                    case 208:
                        {
                            // For known ids the int is consumed and ignored so the buffer is
                            // positioned on the value the decoder reads.
                            buff.getInt();
                            MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setMessageRouting(messageRouting);
                        }
                        break;

                    // LogonRequestID
                    case 500:
                        {
                            buff.getInt();
                            LogonRequestID logonRequestID = (LogonRequestID) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setLogonRequestID(logonRequestID);
                        }
                        break;

                    // User
                    case 501:
                        {
                            buff.getInt();
                            User user = (User) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setUser(user);
                        }
                        break;

                    // LogonStatus
                    case 502:
                        {
                            buff.getInt();
                            LogonStatus logonStatus = (LogonStatus) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setLogonStatus(logonStatus);
                        }
                        break;

                    // AuthenticationResponse
                    case 503:
                        {
                            buff.getInt();
                            AuthenticationResponse authenticationResponse = (AuthenticationResponse) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setAuthenticationResponse(authenticationResponse);
                        }
                        break;

                    // PeerID
                    case 504:
                        {
                            buff.getInt();
                            PeerID peerID = (PeerID) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setPeerID(peerID);
                        }
                        break;

                    // WasAlreadyLoggedIn
                    case 505:
                        {
                            buff.getInt();
                            // Read inline with decodeBool, matching the encodeBool used for this
                            // field in encode.
                            boolean wasAlreadyLoggedIn = ByteProtocolUtil.decodeBool(buff);
                            res.setWasAlreadyLoggedIn(wasAlreadyLoggedIn);
                        }
                        break;

                    // NodeStatus
                    case 675:
                        {
                            buff.getInt();
                            NodeStatus nodeStatus = (NodeStatus) ByteProtocolUtil.
                                    decodeBinarySingleComplex(codecFactory, (short) 84, fid, buff);
                            res.setNodeStatus(nodeStatus);
                        }
                        break;

                    // GenerateAliveOrders
                    case 918:
                        {
                            buff.getInt();
                            boolean generateAliveOrders = ByteProtocolUtil.decodeBool(buff);
                            res.setGenerateAliveOrders(generateAliveOrders);
                        }
                        break;

                    // end of component
                    case -32768:
                        // The switch finishes normally and the loop ends on its next check.
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids do not abort decoding; they are logged at debug level and
                        // skipped.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").
                                    toString());
                        }
                        // The int is the field size, and size - 5 more bytes are skipped: a size
                        // of 20 skips 15, and a size below 5 throws IllegalArgumentException.
                        size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }
            // Reads the custom fields encode wrote after the terminator, in the same order.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(LogonResponse logonResponse, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil with the codecFactory used for the tagged fields.
        ByteProtocolUtil.encodeCustomFields(logonResponse, buffer, codecFactory);
    }

    public void decodeCustomFields(LogonResponse logonResponse, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(logonResponse, buffer, codecFactory);
    }

    /**
     * Names LogonResponse as the type this codec handles.
     */
    public Class<LogonResponse> getRelativeClass() {
        return LogonResponse.class;
    }
}
