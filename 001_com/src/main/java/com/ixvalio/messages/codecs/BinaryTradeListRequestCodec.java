/*
 * Turns a TradeListRequest into tagged binary fields in the project's ByteBuffer and rebuilds one
 * from the same layout. Its routing, request id, request type and query fields are nested values
 * written through codecs from codecFactory. Its three fetch flags are written as booleans by
 * ByteProtocolUtil. decode loops over short ids, each followed by an int size, until the end
 * marker, then reads the custom fields. The id set differs from the TradeList codec's: the request
 * id is field 244 here, not 249.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeListRequestCodec implements TradeListRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryTradeListRequestCodec.class);
	/**
	 * Source of the nested codecs; the constant 48 that this codec passes with every field id must
	 * be the same on both sides.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty TradeListRequest that the loop fills.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTradeListRequestCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }
    
    
    /**
     * Fields are written in the order routing, request id, request type, query, fetchUser,
     * fetchInstrument, fetchVersions; decode accepts them in any order.
     */
    public void encode(TradeListRequest tradeListRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
        	ByteBuffer buff = (ByteBuffer) buffer;
        	int posBefore;

            if (tradeListRequest.isSetMessageRouting())
            {
                MessageRouting messageRouting = tradeListRequest.getMessageRouting();
                // The header's start position is kept so the trailer, given both ends, can frame
                // the routing value written between them.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)48, (short)208, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetTLReqID())
            {
                TLReqID tlReqID = tradeListRequest.getTLReqID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)244, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tlReqID, (short)48, (short)244, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetRequestType())
            {
                TradeListRequestType requestType = tradeListRequest.getRequestType();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)245, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short)48, (short)245, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetQuery())
            {
                Query query = tradeListRequest.getQuery();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)246, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)48, (short)246, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetFetchUser())
            {
                boolean fetchUser = tradeListRequest.getFetchUser();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)247, buff);
            	// A flag that is not set writes nothing, which differs from writing false; after
            	// decode, its isSet state reflects only the ids actually present.
            	ByteProtocolUtil.encodeBool(fetchUser, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetFetchInstrument())
            {
                boolean fetchInstrument = tradeListRequest.getFetchInstrument();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)248, buff);
            	ByteProtocolUtil.encodeBool(fetchInstrument, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (tradeListRequest.isSetFetchVersions())
            {
                boolean fetchVersions = tradeListRequest.getFetchVersions();
                // fetchVersions uses id 1088, far from the 244 to 248 range of the other fields,
                // and decode has a matching case for it.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1088, buff);
            	ByteProtocolUtil.encodeBool(fetchVersions, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The end marker must come before the custom fields, because decode stops its field
            // loop there and then reads the custom fields.
            buff.putShort((short)-32768); // End of Complex object
            encodeCustomFields(tradeListRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * A new object from objectFactory is filled by calling its setters as ids arrive, so a
     * repeated id overwrites the earlier value.
     */
    public TradeListRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			TradeListRequest res = objectFactory.newTradeListRequest();
			short fid;
			boolean noMoreFields = false;

			while(!noMoreFields)
			{
				// Every field starts with a short id; only the end marker ends the loop.
				fid = buff.getShort();
				switch (fid) {
                case -32768:
                    noMoreFields = true;
                    break;
                case (short)208:
                    // The size is discarded for a known field, because the value decoder knows how
                    // many bytes it needs to read.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)48, fid, buff));
                    break;
                case (short)244:
                    buff.getInt();
                    res.setTLReqID((TLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)48, fid, buff));
                    break;
                case (short)245:
                    buff.getInt();
                    res.setRequestType((TradeListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)48, fid, buff));
                    break;
                case (short)246:
                    buff.getInt();
                    res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)48, fid, buff));
                    break;
                case (short)247:
                    buff.getInt();
                    res.setFetchUser(ByteProtocolUtil.decodeBool(buff));
                    break;
                case (short)248:
                    buff.getInt();
                    res.setFetchInstrument(ByteProtocolUtil.decodeBool(buff));
                    break;
                case (short)1088:
                    buff.getInt();
                    res.setFetchVersions(ByteProtocolUtil.decodeBool(buff));
                    break;
				default: {
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
                    // For an unknown field the size is the only way to find the next id; a value
                    // under 5 throws rather than passing a negative count to skip.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5); // skip the rest of the unknown field
                    break;
				}
				}
			}
			// Reads custom fields right after the end marker, matching where encodeCustomFields
			// wrote them.
			decodeCustomFields(res, buff);
			return res;

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
    }

	/**
	 * Delegates to ByteProtocolUtil with the current codecFactory, so a factory swapped in through
	 * the setter is used here as well.
	 */
	public void encodeCustomFields(TradeListRequest tradeListRequest,
			Object buffer) throws MarshallingException {
    	ByteProtocolUtil.encodeCustomFields(tradeListRequest, buffer, codecFactory);
	}

	public void decodeCustomFields(TradeListRequest tradeListRequest,
			Object buffer) throws MarshallingException {
    	ByteProtocolUtil.decodeCustomFields(tradeListRequest, buffer, codecFactory);
	}

    public Class<TradeListRequest> getRelativeClass() {
        return TradeListRequest.class;
    }

}
