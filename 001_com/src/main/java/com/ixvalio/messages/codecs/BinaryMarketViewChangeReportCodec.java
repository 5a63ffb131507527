/*
 * Turns a MarketViewChangeReport into a tagged binary layout in a ByteBuffer and back again.
 * encode frames each field that is set with encodeBinaryFieldHeader and encodeBinaryFieldTrailer
 * around the value. It then writes a 0x8000 terminator and appends the custom fields. decode reads
 * a short id followed by an int for each field until it reaches that terminator, hands known ids
 * to the matching setter, skips unknown ones, and finally reads the custom fields. Nested values
 * go through the CodecFactory, and each new report comes from the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryMarketViewChangeReportCodec implements MarketViewChangeReportCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryMarketViewChangeReportCodec.class);

    /**
     * Used for every nested value and for the custom fields. The constructor stores it without a
     * check, while setCodecFactory refuses null.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryMarketViewChangeReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
	this.codecFactory = codecFactory;
	this.objectFactory = objectFactory;
    }

    /**
     * Replaces the factory used by later encode and decode calls. A null argument is refused with
     * IllegalArgumentException before the field changes.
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
     * Writes fields in a fixed order: routing, request id, reason, status. A field that is not set
     * is left out entirely rather than written empty. A buffer that is not a ByteBuffer is
     * rejected with IllegalArgumentException before anything is written.
     */
    @Override
    public void encode(MarketViewChangeReport marketViewChangeReport, Object buffer) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    if (marketViewChangeReport.isSetMessageRouting()) {
		MessageRouting messageRouting = marketViewChangeReport.getMessageRouting();
		// The position returned by the header is kept so the trailer, given the position after the
		// value, can finish the frame once the value's encoded length is known.
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
		// The constant 117 is passed with every field of this message, together with the field id,
		// on both the encode and decode paths.
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 117, (short) 208, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeReport.isSetMVCReqID()) {
		MVCReqID mvcReqID = marketViewChangeReport.getMVCReqID();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 634, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mvcReqID, (short) 117, (short) 634, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeReport.isSetReason()) {
		String reason = marketViewChangeReport.getReason();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 635, buff);
		ByteProtocolUtil.encodeString(reason, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (marketViewChangeReport.isSetStatus()) {
		MarketViewChangeStatus status = marketViewChangeReport.getStatus();
		int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 636, buff);
		ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 117, (short) 636, buff);
		ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // As a short, 0x8000 is -32768, so it cannot match any of the positive field ids above. It
	    // must come before the custom fields, because decode reads those only after seeing it.
	    buff.putShort((short) 0x8000);
	    encodeCustomFields(marketViewChangeReport, buff);
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    /**
     * Accepts known fields in any order. A repeated id calls the setter again, so the last value
     * wins. A field that never appears leaves its property unset.
     */
    @Override
    public MarketViewChangeReport decode(Object buffer, Object context) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    MarketViewChangeReport res = objectFactory.newMarketViewChangeReport();
	    boolean noMoreFields = false;
	    short fid = 0;
	    while (!noMoreFields) {
		fid = buff.getShort();
		switch (fid) {
		    case (short) 0x8000:
			noMoreFields = true;
			break;
		    case 208:
			// The int after a known id is read and discarded; the value's own decoder decides how
			// many bytes it consumes.
			buff.getInt();
			res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
				(short) 117, fid, buff));
			break;
		    case 634:
			buff.getInt();
			res.setMVCReqID((MVCReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 117,
				fid, buff));
			break;
		    case 635:
			buff.getInt();
			res.setReason(ByteProtocolUtil.decodeString(buff));
			break;
		    case 636:
			buff.getInt();
			res
				.setStatus((MarketViewChangeStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
					(short) 117, fid, buff));
			break;
		    // An unknown id is skipped rather than rejected, using the int after it as the frame
		    // size; for example, a size of 12 skips 7 bytes.
		    default:
			if (log.isDebugEnabled())
			    log.debug("Field " + fid + " does not exist, skipped");
			int size = buff.getInt();
			// A size below 5 would give a negative skip count, so it is reported as a
			// MarshallingException naming the size and the field id.
			if (size < 5)
			    throw new MarshallingException("Invalid size " + size + " for field " + fid);
			buff.skip(size - 5);
			break;
		}
	    }
	    // Custom fields follow the terminator, so they are read only after the loop ends.
	    decodeCustomFields(res, buff);
	    return res;
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    @Override
    public void encodeCustomFields(MarketViewChangeReport marketViewChangeReport, Object buffer) throws MarshallingException {
	ByteProtocolUtil.encodeCustomFields(marketViewChangeReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(MarketViewChangeReport marketViewChangeReport, Object buffer) throws MarshallingException {
	ByteProtocolUtil.decodeCustomFields(marketViewChangeReport, buffer, codecFactory);
    }

    @Override
    public Class<MarketViewChangeReport> getRelativeClass() {
	return MarketViewChangeReport.class;
    }
}
