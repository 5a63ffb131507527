/*
 * Turns a TradingSessionStatus into tagged fields in a ByteBuffer and parses them back. encode
 * frames each set field with a header and a trailer and hands nested values to codecs from the
 * CodecFactory. It then writes a -32768 end marker and the custom fields. decode creates an empty
 * status through the STObjectFactory and dispatches on short field ids 208, 1 and 2 until the end
 * marker. Unknown ids are skipped by their size, and the custom fields are read last. The ids and
 * the order of marker and custom fields must match on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingSessionStatusCodec implements TradingSessionStatusCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryTradingSessionStatusCodec.class);

    /**
     * Supplies the codecs for the routing, the session id and the local status. The constructor
     * accepts null, while setCodecFactory rejects it.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only in decode, to obtain the TradingSessionStatus that gets filled.
     */
    protected STObjectFactory objectFactory;

    public BinaryTradingSessionStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

    public void encode(TradingSessionStatus tradingSessionStatus, Object buffer) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;

            // Unset fields are left out of the stream, and decode then leaves them unset on the
            // result.
            if (tradingSessionStatus.isSetMessageRouting()) {
                MessageRouting messageRouting = tradingSessionStatus.getMessageRouting();
                // The header's returned position lets the trailer record the span from the start
                // of the field to the current position.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // 381 is passed with every nested field of this codec, next to the field's own id.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  messageRouting, (short) 381, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionStatus.isSetTradingSessionID()) {
                TradingSessionID tradingSessionID = tradingSessionStatus.getTradingSessionID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  tradingSessionID, (short) 381, (short) 1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionStatus.isSetLocalTradingStatus()) {
                LocalTradingStatus localTradingStatus = tradingSessionStatus.getLocalTradingStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  localTradingStatus, (short) 381, (short) 2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }

            // -32768 ends the field list. decode loops until it reads this value, so it must
            // follow the last field.
            buff.putShort((short) -32768);
            // Custom fields come after the marker, matching the order in which decode reads them.
            encodeCustomFields(tradingSessionStatus,buff);

        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    public TradingSessionStatus decode(Object buffer,Object context) throws MarshallingException  {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // The result starts as the factory creates it; only fields present in the stream are
            // set on it.
            TradingSessionStatus res = this.objectFactory.newTradingSessionStatus();

            boolean noMoreFields = false;

            // Each pass consumes one field id and its body. Field order on the wire does not
            // matter.
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch(fid) {
                    case 208:
                        //it's the message routing composite id
                        buff.getInt(); //size is not used
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 381, fid, buff));
                        break;
                    case 1:
                        // The size written by the trailer is ignored for known fields; the nested
                        // decoder consumes its own bytes.
                        buff.getInt(); //size is not used
                        res.setTradingSessionID((TradingSessionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 381, fid, buff));
                        break;
                    case 2:
                        buff.getInt(); //size is not used
                        res.setLocalTradingStatus((LocalTradingStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 381, fid, buff));
                        break;

                    case -32768:
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids are logged at debug level and skipped, so decoding continues
                        // past fields this codec does not know.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // A size under 5 would make the skip count size-5 negative and is
                        // rejected. A size of 10 skips 5 bytes.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                        break;
                }
            }

            // Custom fields are read only after the end marker has been consumed.
            decodeCustomFields(res,buff);

            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Delegates to ByteProtocolUtil with this codec's CodecFactory, paired with decodeCustomFields
     * below.
     */
    public void encodeCustomFields(TradingSessionStatus tradingSessionStatus, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(tradingSessionStatus,buffer,codecFactory);
    }


    public void decodeCustomFields(TradingSessionStatus tradingSessionStatus,Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(tradingSessionStatus,buffer,codecFactory);
    }

    public Class<TradingSessionStatus> getRelativeClass() {
        return TradingSessionStatus.class;
    }
}
