/*
 * Turns a TradingSessionListRequest into tagged fields in a ByteBuffer and parses them back. It
 * uses the same framing as the list codec: set fields between a header and a trailer, a -32768 end
 * marker, then custom fields. The routing, request id, query and request type are each handed to a
 * codec taken from the CodecFactory. The STObjectFactory supplies the empty request that decode
 * fills. Field ids 208, 1, 2 and 3 must stay identical in encode and decode, or values land in the
 * wrong setters or are skipped as unknown.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingSessionListRequestCodec implements TradingSessionListRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryTradingSessionListRequestCodec.class);

    /**
     * Looked up for every nested field. The constructor accepts null, while setCodecFactory
     * rejects it.
     */
    protected CodecFactory codecFactory;
    /**
     * Read only by decode, which creates its result through newTradingSessionListRequest.
     */
    protected STObjectFactory objectFactory;

    public BinaryTradingSessionListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

    public void encode(TradingSessionListRequest tradingSessionListRequest, Object buffer) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;

            // A field whose isSet flag is false is left out entirely, and decode then never sets
            // it.
            if (tradingSessionListRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = tradingSessionListRequest.getMessageRouting();
                // The position returned by the header is handed to the trailer, along with the
                // position after the value, so the field is framed by its real length.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // 378 is passed with every nested field of this codec, next to the field id.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  messageRouting, (short) 378, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionListRequest.isSetTSLReqID()) {
                TSLReqID tslReqID = tradingSessionListRequest.getTSLReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  tslReqID, (short) 378, (short) 1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionListRequest.isSetQuery()) {
                Query query = tradingSessionListRequest.getQuery();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  query, (short) 378, (short) 2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }
            if (tradingSessionListRequest.isSetRequestType()) {
                TradingSessionListRequestType requestType = tradingSessionListRequest.getRequestType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,  requestType, (short) 378, (short) 3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
            }

            // The end marker must come after the last field. Without it, decode would keep reading
            // field ids.
            buff.putShort((short) -32768);
            // Custom fields follow the marker, which is where decodeCustomFields expects them.
            encodeCustomFields(tradingSessionListRequest,buff);

        } else {
            // Only a ByteBuffer is accepted; any other type is refused before anything is written.
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    public TradingSessionListRequest decode(Object buffer,Object context) throws MarshallingException  {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            TradingSessionListRequest res = this.objectFactory.newTradingSessionListRequest();

            boolean noMoreFields = false;

            // Each pass reads a short field id and then its body. Ids may come in any order, and a
            // repeated id simply overwrites the earlier value.
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch(fid) {
                    case 208:
                        //it's the message routing composite id
                        buff.getInt(); //size is not used
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 378, fid, buff));
                        break;
                    case 1:
                        // The size written by the trailer is read and dropped, since the nested
                        // codec knows how much to consume.
                        buff.getInt(); //size is not used
                        res.setTSLReqID((TSLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 378, fid, buff));
                        break;
                    case 2:
                        buff.getInt(); //size is not used
                        res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 378, fid, buff));
                        break;
                    case 3:
                        buff.getInt(); //size is not used
                        res.setRequestType((TradingSessionListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 378, fid, buff));
                        break;

                    case -32768:
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids are skipped instead of failing, so the stream may carry
                        // fields this codec does not know.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // Below 5 the skip count size-5 would be negative, so such sizes are
                        // rejected. A size of 9 skips the next 4 bytes.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                        break;
                }
            }

            // Custom fields are read only after the end marker, mirroring encode.
            decodeCustomFields(res,buff);

            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Shares the custom field logic with the other codecs through ByteProtocolUtil and this
     * codec's CodecFactory.
     */
    public void encodeCustomFields(TradingSessionListRequest tradingSessionListRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(tradingSessionListRequest,buffer,codecFactory);
    }


    public void decodeCustomFields(TradingSessionListRequest tradingSessionListRequest,Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(tradingSessionListRequest,buffer,codecFactory);
    }

    public Class<TradingSessionListRequest> getRelativeClass() {
        return TradingSessionListRequest.class;
    }
}
