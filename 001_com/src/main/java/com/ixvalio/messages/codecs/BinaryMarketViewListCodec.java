/*
 * Turns a MarketViewList into a tagged binary layout in a ByteBuffer and back again. encode frames
 * each set field with a header and trailer pair, ends the fields with a 0x8000 terminator and then
 * appends custom fields. decode reads short field ids, with an int after each, until that
 * terminator, then reads the custom fields. The markets field differs from the others: inside its
 * frame it carries a flag byte, and when the flag is 2 an element count and that many nested
 * Market values follow. Objects come from the STObjectFactory, and nested values go through the
 * CodecFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryMarketViewListCodec implements MarketViewListCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryMarketViewListCodec.class);

    /**
     * Supplies the codecs for each nested value, each market entry and the custom fields. Only
     * setCodecFactory checks it for null.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryMarketViewListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
	this.codecFactory = codecFactory;
	this.objectFactory = objectFactory;
    }

    /**
     * A null factory raises IllegalArgumentException, and the one already held stays in use.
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
     * Writes fields in the order routing, request id, markets, reason, status, skipping any that
     * are not set. A buffer that is not a ByteBuffer raises IllegalArgumentException before
     * anything is written.
     */
    @Override
    public void encode(MarketViewList marketViewList, Object buffer) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    if (marketViewList.isSetMessageRouting()) {
		MessageRouting messageRouting = marketViewList.getMessageRouting();
		// The header position is kept so the trailer, given the end position, can close the frame
		// after a value of unknown length.
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
		// The constant 119 is used for every field of this message on both the encode and decode
		// sides.
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 119, (short) 208, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewList.isSetMVLReqID()) {
		MVLReqID mvlReqID = marketViewList.getMVLReqID();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 639, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mvlReqID, (short) 119, (short) 639, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewList.isSetMarkets()) {
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 640, buff);
		List<Market> markets = marketViewList.getMarkets();
		// A null list and an empty list both write the flag byte 0 and no count, so decode turns
		// either one into a null markets property.
		if (markets != null && markets.size() > 0) {
		    // Flag 2 tells decode that an int element count follows; for example, three markets
		    // write 2, then 3, then three nested values.
		    buff.put((byte) 2);
		    int messageEltsNb = markets.size();
		    buff.putInt(messageEltsNb);
		    for (int i = 0; i < messageEltsNb; i++) {
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, markets.get(i), (short) 119, (short) 640, buff);
		    }
		} else
		    buff.put((byte) 0);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewList.isSetReason()) {
		String reason = marketViewList.getReason();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 641, buff);
		ByteProtocolUtil.encodeString(reason, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewList.isSetStatus()) {
		QueryStatus status = marketViewList.getStatus();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 642, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 119, (short) 642, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // As a short, 0x8000 is -32768, distinct from every positive field id here. It ends the
	    // decode loop before the custom fields are read.
	    buff.putShort((short) 0x8000);
	    encodeCustomFields(marketViewList, buff);
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    /**
     * Fields may arrive in any order. A repeated scalar id overwrites the earlier value, while a
     * repeated markets id appends its elements through addMarket.
     */
    @Override
    public MarketViewList decode(Object buffer, Object context) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    MarketViewList res = objectFactory.newMarketViewList();
	    boolean noMoreFields = false;
	    // Holds the markets flag byte. Only the values 2 and 0 lead to any action.
	    short currentBuffer = 0;
	    short fid = 0;
	    while (!noMoreFields) {
		fid = buff.getShort();
		switch (fid) {
		    case (short) 0x8000:
			noMoreFields = true;
			break;
		    case 208:
			// The int after a known id is read and discarded; the value's decoder decides how much
			// is consumed.
			buff.getInt();
			res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
				(short) 119, fid, buff));
			break;
		    case 639:
			buff.getInt();
			res.setMVLReqID((MVLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 119,
				fid, buff));
			break;
		    case 640:
			buff.getInt();
			currentBuffer = buff.get();
			if (currentBuffer == 2) {
			    int eltNb = buff.getInt(); // get number of array
							// elements
			    if (eltNb < 0)
				throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
			    for (int i = 0; i < eltNb; i++) {
				res.addMarket((Market) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 119,
					fid, buff));
			    }
			} else if (currentBuffer == 0)
			    res.setMarkets(null);
			break;
		    case 641:
			buff.getInt();
			res.setReason(ByteProtocolUtil.decodeString(buff));
			break;
		    case 642:
			buff.getInt();
			res.setStatus((QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 119,
				fid, buff));
			break;
		    // An unknown id is skipped by its size; for example, a size of 20 advances 15 bytes.
		    default:
			if (log.isDebugEnabled())
			    log.debug("Field " + fid + " does not exist, skipped");
			int size = buff.getInt();
			// Sizes below 5 would make the skip negative, so they raise a MarshallingException
			// that names the size and the field id.
			if (size < 5)
			    throw new MarshallingException("Invalid size " + size + " for field " + fid);
			buff.skip(size - 5);
			break;
		}
	    }
	    // Custom fields come after the terminator, so they are read only once the loop has
	    // stopped.
	    decodeCustomFields(res, buff);
	    return res;
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    @Override
    public void encodeCustomFields(MarketViewList marketViewList, Object buffer) throws MarshallingException {
	ByteProtocolUtil.encodeCustomFields(marketViewList, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(MarketViewList marketViewList, Object buffer) throws MarshallingException {
	ByteProtocolUtil.decodeCustomFields(marketViewList, buffer, codecFactory);
    }

    @Override
    public Class<MarketViewList> getRelativeClass() {
	return MarketViewList.class;
    }
}
