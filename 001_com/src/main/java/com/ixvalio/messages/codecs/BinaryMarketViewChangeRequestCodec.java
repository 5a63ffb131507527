/*
 * Turns a MarketViewChangeRequest into a tagged binary layout in a ByteBuffer and back again.
 * encode writes each set field inside a header and trailer pair, closes the list with a 0x8000
 * terminator and then appends custom fields. decode loops over short field ids, with an int after
 * each, until that terminator, fills a request object made by the STObjectFactory, and then reads
 * the custom fields. Routing, request id, market, change type and channel are all nested values
 * whose encoding is left to codecs reached through the CodecFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryMarketViewChangeRequestCodec implements MarketViewChangeRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryMarketViewChangeRequestCodec.class);

    /**
     * Supplies the codecs for nested values and custom fields. The constructor accepts it as
     * given, while setCodecFactory refuses null.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryMarketViewChangeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
	this.codecFactory = codecFactory;
	this.objectFactory = objectFactory;
    }

    /**
     * A null factory raises IllegalArgumentException and leaves the current one in place.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
	if (codecFactory == null)
	    throw new IllegalArgumentException("CodecFactory is null");
	this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
	if (objectFactory == null)
	    throw new IllegalArgumentException("STObjectFactory is null");
	this.objectFactory = objectFactory;
    }

    /**
     * Writes fields in the order routing, request id, market, change type, channel, and only those
     * whose isSet check is true. A non-ByteBuffer argument raises IllegalArgumentException before
     * any bytes are written.
     */
    @Override
    public void encode(MarketViewChangeRequest marketViewChangeRequest, Object buffer) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    if (marketViewChangeRequest.isSetMessageRouting()) {
		MessageRouting messageRouting = marketViewChangeRequest.getMessageRouting();
		// The header's returned position is paired with the position after the value so the
		// trailer can complete the frame once the value's length is known.
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
		// The constant 116 goes with every field of this message and is matched on the decode side
		// together with the field id.
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 116, (short) 208, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeRequest.isSetMVCReqID()) {
		MVCReqID mvcReqID = marketViewChangeRequest.getMVCReqID();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 630, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mvcReqID, (short) 116, (short) 630, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeRequest.isSetMarket()) {
		Market market = marketViewChangeRequest.getMarket();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 631, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, market, (short) 116, (short) 631, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeRequest.isSetMarketViewChangeType()) {
		MarketViewChangeType marketViewChangeType = marketViewChangeRequest.getMarketViewChangeType();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 632, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, marketViewChangeType, (short) 116, (short) 632, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeRequest.isSetChannel()) {
		Channel channel = marketViewChangeRequest.getChannel();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 633, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, channel, (short) 116, (short) 633, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // This terminator, -32768 as a short, ends the field loop in decode; the custom fields
	    // written next are read only after it.
	    buff.putShort((short) 0x8000);
	    encodeCustomFields(marketViewChangeRequest, buff);
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    /**
     * Known ids may arrive in any order. If an id repeats, its setter runs again and the last
     * value is kept. The context argument is not read here.
     */
    @Override
    public MarketViewChangeRequest decode(Object buffer, Object context) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    MarketViewChangeRequest res = objectFactory.newMarketViewChangeRequest();
	    boolean noMoreFields = false;
	    short fid = 0;
	    while (!noMoreFields) {
		fid = buff.getShort();
		switch (fid) {
		    case (short) 0x8000:
			noMoreFields = true;
			break;
		    case 208:
			// The int after a known id is consumed and ignored; the nested decoder determines how
			// far the buffer advances.
			buff.getInt();
			res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
				(short) 116, fid, buff));
			break;
		    case 630:
			buff.getInt();
			res.setMVCReqID((MVCReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 116,
				fid, buff));
			break;
		    case 631:
			buff.getInt();
			res.setMarket((Market) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 116, fid,
				buff));
			break;
		    case 632:
			buff.getInt();
			res.setMarketViewChangeType((MarketViewChangeType) ByteProtocolUtil.decodeBinarySingleComplex(
				codecFactory, (short) 116, fid, buff));
			break;
		    case 633:
			buff.getInt();
			res.setChannel((Channel) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 116,
				fid, buff));
			break;
		    // An unknown id is skipped by its size instead of failing; for example, a size of 9
		    // skips 4 bytes. This lets the loop continue to the next id.
		    default:
			if (log.isDebugEnabled())
			    log.debug("Field " + fid + " does not exist, skipped");
			int size = buff.getInt();
			// Rejecting sizes under 5 keeps the skip count from going negative; such a size
			// becomes a MarshallingException that names the size and the field id.
			if (size < 5)
			    throw new MarshallingException("Invalid size " + size + " for field " + fid);
			buff.skip(size - 5);
			break;
		}
	    }
	    // Runs only after the terminator has been seen, matching the order in which encode
	    // appended the custom fields.
	    decodeCustomFields(res, buff);
	    return res;
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    @Override
    public void encodeCustomFields(MarketViewChangeRequest marketViewChangeRequest, Object buffer) throws MarshallingException {
	ByteProtocolUtil.encodeCustomFields(marketViewChangeRequest, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(MarketViewChangeRequest marketViewChangeRequest, Object buffer) throws MarshallingException {
	ByteProtocolUtil.decodeCustomFields(marketViewChangeRequest, buffer, codecFactory);
    }

    @Override
    public Class<MarketViewChangeRequest> getRelativeClass() {
	return MarketViewChangeRequest.class;
    }
}
