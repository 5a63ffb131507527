/*
 * Turns a TradeList into tagged binary fields in the project's ByteBuffer and rebuilds one from
 * the same layout. encode writes each set field between encodeBinaryFieldHeader and
 * encodeBinaryFieldTrailer. decode reads that framing back as a short field id followed by an int
 * size. Complex values go through codecs that codecFactory supplies to ByteProtocolUtil. Both
 * directions finish with an end marker and then the custom fields, so encode and decode must agree
 * on the ids and on that order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeListCodec implements TradeListCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryTradeListCodec.class);
	/**
	 * Supplies the nested codecs for complex values and custom fields in both directions; the
	 * constructor stores it without the null check the setter applies.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	public BinaryTradeListCodec(CodecFactory codecFactory,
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
     * Writes only the fields whose isSet flag is true, in a fixed order (routing, request id,
     * trades, status, last-packet flag, reason); an unset field leaves no bytes at all.
     */
    public void encode(TradeList tradeList, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
        	ByteBuffer buff = (ByteBuffer) buffer;
        	int posBefore;

        	if (tradeList.isSetMessageRouting())
            {
                MessageRouting messageRouting = tradeList.getMessageRouting();
                // posBefore marks where this field's header starts; the trailer call receives it
                // together with the position after the value, so it can frame the bytes in
                // between.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            	// The constant 49 and the field id passed here are passed again, unchanged, to
            	// decodeBinarySingleComplex in decode.
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)49, (short)208, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeList.isSetTLReqID())
            {
                TLReqID tlReqID = tradeList.getTLReqID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)249, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tlReqID, (short)49, (short)249, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeList.isSetTrades())
            {
            	// The header is written even for a null or empty list, so a set trades field
            	// always appears on the wire.
            	posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)250, buff);
            	List<Trade> trades = tradeList.getTrades();
            	// A non-empty list is written as marker byte 2, an int count, then each trade in
            	// list order; for three trades that is 2, 3 and three encoded values.
            	if (trades != null && trades.size() > 0)
            	{
            		buff.put((byte)2);
            		int messageEltsNb = trades.size();
            		buff.putInt(messageEltsNb);
            		for (int i = 0; i < messageEltsNb; i++)
            		{
            			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trades.get(i), (short)49, (short)250, buff);
            		}
            	}
            	else
            	{
            		// A null or empty list is written as marker byte 0, which decode turns into
            		// setTrades(null), so an empty list comes back as null.
            		buff.put((byte)0);
            	}
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeList.isSetStatus())
            {
            	QueryStatus status = tradeList.getStatus();
            	posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)251, buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short)49, (short)251, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeList.isSetLastPacket())
            {
            	boolean lastPacket = tradeList.getLastPacket();
            	posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)252, buff);
            	ByteProtocolUtil.encodeBool(lastPacket, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeList.isSetReason())
            {
            	String reason = tradeList.getReason();
            	posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)253, buff);
            	ByteProtocolUtil.encodeString(reason, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            buff.putShort((short)-32768); // End of Complex object
            // Custom fields come after the end marker; decode reads them only once its loop has
            // consumed that marker.
            encodeCustomFields(tradeList, buff);
        } 
        else {
        	throw new IllegalArgumentException("Bad buffer used");
        }

    }
    
    /**
     * Creates the result through objectFactory and fills it in whatever order the ids arrive; a
     * repeated single-valued field calls its setter again, so the last copy wins.
     */
    public TradeList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			TradeList res = objectFactory.newTradeList();
			short fid;
			byte currentBuffer;
			boolean noMoreFields = false;

			while(!noMoreFields)
			{
				fid = buff.getShort();
				switch (fid) {
                case -32768:
                    noMoreFields = true;
                    break;
                case (short)208:
                    // The size after a known id is read and thrown away, so the value decoder must
                    // consume exactly the value's bytes for the next id to line up.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)49, fid, buff));
                    break;
                case (short)249:
                    buff.getInt();
                    res.setTLReqID((TLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)49, fid, buff));
                    break;
                case (short)250:
                    buff.getInt();
                    // Marker 2 means a count and that many trades follow, and marker 0 means no
                    // list; any other byte sets nothing and reads no further bytes.
                    currentBuffer = buff.get();
                    if (currentBuffer == 2)
                    {
                        int eltNb = buff.getInt();
                        for (int i=0; i<eltNb; i++)
                        {
                            res.addTrade((Trade)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)49, fid, buff));
                        }
                    }
                    else if (currentBuffer == 0)
                    {
                        res.setTrades(null);
                    }
                    break;
                case (short)251:
                    buff.getInt();
                    res.setStatus((QueryStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)49, fid, buff));
                    break;
                case (short)252:
                    buff.getInt();
                    res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
                    break;
                case (short)253:
                    buff.getInt();
                    res.setReason(ByteProtocolUtil.decodeString(buff));
                    break;
				default: {
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
                    int size = buff.getInt();
                    // The size read here counts from before it, so subtracting 5 leaves only the
                    // value bytes; a size below 5 is rejected.
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5); // skip the rest of the unknown field
                    break;
				}
				}
			}
			decodeCustomFields(res, buff);
			return res;

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
    
    public void encodeCustomFields(TradeList tradeList, Object buffer) throws MarshallingException {
    	ByteProtocolUtil.encodeCustomFields(tradeList, buffer, codecFactory);
    }
	
    public void decodeCustomFields(TradeList tradeList, Object buffer) throws MarshallingException {
    	ByteProtocolUtil.decodeCustomFields(tradeList, buffer, codecFactory);
    }
    
    public Class<TradeList> getRelativeClass() {
        return TradeList.class;
    }

}
