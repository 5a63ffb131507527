/*
 * Turns a TradingSessionList into a sequence of tagged fields in a ByteBuffer and parses that
 * sequence back. encode writes only the fields that are set, each framed by
 * encodeBinaryFieldHeader and encodeBinaryFieldTrailer. Nested values go through
 * encodeBinarySingleComplex with the shared CodecFactory, and the fields are followed by a -32768
 * end marker and then the custom fields. decode loops over short field ids to fill an object made
 * by the STObjectFactory, skips unknown ids by their size, and reads the custom fields after the
 * marker. Both factories must be in place before encode or decode runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingSessionListCodec implements TradingSessionListCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryTradingSessionListCodec.class);

    /**
     * Supplies the codecs for nested values. The constructor stores whatever it is given, null
     * included, while setCodecFactory rejects null.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty TradingSessionList that it fills.
     */
    protected STObjectFactory objectFactory;

    public BinaryTradingSessionListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory)  throws IllegalArgumentException{
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    public void encode(TradingSessionList tradingSessionList, Object buffer) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;

            // Each optional field is written only when its isSet flag is true. Absent fields take
            // no bytes, and decode leaves them unset.
            if (tradingSessionList.isSetMessageRouting()) {
                MessageRouting messageRouting = tradingSessionList.getMessageRouting();
                // The header call returns the position before the field, so the trailer receives
                // both the start and the end of what was written between the two calls.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // The constant 377 goes with every nested field of this codec, together with that
                // field's own id.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  messageRouting, (short) 377, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionList.isSetTSLReqID()) {
                TSLReqID tslReqID = tradingSessionList.getTSLReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  tslReqID, (short) 377, (short) 1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionList.isSetTradingSessions()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
                List<TradingSession> tradingSessions =  tradingSessionList.getTradingSessions();
                // A null list and an empty list both take the else branch and write marker 0.
                // decode cannot tell them apart and restores null.
                if (tradingSessions != null &&  tradingSessions.size() > 0) {
                    // list marker: 2 = elements follow, 0 = empty
                    buff.put((byte) 2);
                    int messageEltsNb = tradingSessions.size();
                    // The count comes ahead of the elements so decode knows how many to read. With
                    // three sessions this writes 2, then 3, then three encoded sessions.
                    buff.putInt(messageEltsNb);
                    for (int i=0; i<messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  tradingSessions.get(i), (short) 377, (short) 2, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionList.isSetStatus()) {
                QueryStatus status = tradingSessionList.getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  status, (short) 377, (short) 3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionList.isSetLastPacket()) {
                boolean lastPacket = tradingSessionList.getLastPacket();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);
                // Booleans and strings are written directly by ByteProtocolUtil rather than
                // through a codec from the factory.
                ByteProtocolUtil.encodeBool(lastPacket, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if (tradingSessionList.isSetReason()) {
                String reason = tradingSessionList.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if (tradingSessionList.isSetExecAuthority()) {
                UserID execAuthority = tradingSessionList.getExecAuthority();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  execAuthority, (short) 377, (short) 7, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }

            // -32768, the smallest short, ends the field sequence. decode stops on it, so it must
            // follow every field and precede the custom fields.
            buff.putShort((short) -32768);
            // Custom fields come after the end marker, matching decode, which reads them only once
            // its loop has ended.
            encodeCustomFields(tradingSessionList,buff);

        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    public TradingSessionList decode(Object buffer,Object context) throws MarshallingException  {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // The result starts as the factory creates it; fields missing from the stream are
            // never set on it.
            TradingSessionList res = this.objectFactory.newTradingSessionList();

            boolean noMoreFields = false;

            // Fields may arrive in any order. Each pass reads one field id and its body, and the
            // loop ends only when the end marker is read.
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch(fid) {
                    case 208:
                        //it's the message routing composite id
                        buff.getInt(); //size is not used
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 377, fid, buff));
                        break;
                    case 1:
                        // The stored size of a known field is ignored, because the matching
                        // decoder consumes the bytes its encoder wrote.
                        buff.getInt(); //size is not used
                        res.setTSLReqID((TSLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 377, fid, buff));
                        break;
                    case 2:
                        buff.getInt(); //size is not used
                        // This reads the list marker byte that encode wrote for field 2.
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i=0;i<eltNb;i++) {
                                // Elements are appended to the result in stream order.
                                res.addTradingSession((TradingSession)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 377, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            // An empty list on the wire comes back as null, not as an empty list.
                            res.setTradingSessions(null);
                        }
                        break;
                    case 3:
                        buff.getInt(); //size is not used
                        res.setStatus((QueryStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 377, fid, buff));
                        break;
                    case 4:
                        buff.getInt(); //size is not used
                        res.setLastPacket((boolean)ByteProtocolUtil.decodeBool(buff));
                        break;
                    case 5:
                        buff.getInt(); //size is not used
                        res.setReason(ByteProtocolUtil.decodeString(buff));
                        break;
                    case 7:
                        buff.getInt(); //size is not used
                        res.setExecAuthority((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 377, fid, buff));
                        break;

                    case -32768:
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids are logged at debug level and skipped, so extra fields do
                        // not stop decoding.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // The size counts the bytes already read, so only size-5 remain. A size of
                        // 12 skips 7 bytes. A size below 5 is rejected rather than producing a
                        // negative skip.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                        break;
                }
            }

            // Custom fields are read after the end marker, in the same order that encode wrote
            // them.
            decodeCustomFields(res,buff);

            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Delegates to ByteProtocolUtil with this codec's CodecFactory. It must stay symmetric with
     * decodeCustomFields.
     */
    public void encodeCustomFields(TradingSessionList tradingSessionList, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(tradingSessionList,buffer,codecFactory);
    }


    public void decodeCustomFields(TradingSessionList tradingSessionList,Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(tradingSessionList,buffer,codecFactory);
    }

    /**
     * Names TradingSessionList as the type this codec handles.
     */
    public Class<TradingSessionList> getRelativeClass() {
        return TradingSessionList.class;
    }
}
