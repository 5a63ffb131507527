/*
 * Converts a LiquidityProviderCapabilities structure to and from a ByteBuffer as a run of tagged
 * fields. encode writes only the fields whose isSet check passes. Each field sits between
 * encodeBinaryFieldHeader and encodeBinaryFieldTrailer, and after the last field encode writes the
 * 0x8000 terminator and then the custom fields. decode reads short field ids and dispatches on
 * them until it meets that terminator, then reads the custom fields. Nested values go through
 * encodeBinarySingleComplex and decodeBinarySingleComplex with the shared codecFactory, and decode
 * builds its result from objectFactory.
 */
package com.ixvalio.messages.codecs;

import static com.ixvalio.messages.codecs.ByteProtocolUtil.*;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec LiquidityProviderCapabilities
 */
public class BinaryLiquidityProviderCapabilitiesCodec implements LiquidityProviderCapabilitiesCodec {

	/**
	 * Used only by decode, to report field ids it does not recognise and skips.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryLiquidityProviderCapabilitiesCodec.class);

	/**
	 * Passed to every nested-value helper and to both custom-field helpers, in encode and in
	 * decode alike.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty LiquidityProviderCapabilities that the decoded
	 * fields are set on.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Instantiates a new BinaryLiquidityProviderCapabilitiesCodec.
	 *
	 * @param codecFactory
	 *            (CodecFactory) a codec factory
	 * @param objectFactory
	 *            (STObjectFactory) an object factory
	 */
	public BinaryLiquidityProviderCapabilitiesCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Unlike the setters, the constructor accepts null for either factory without checking.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Rejects null so that this path cannot replace a working factory with a missing one; the
	 * previous factory stays in place when the exception is thrown.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		else
			this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		else
			this.objectFactory = objectFactory;
	}

	/**
	 * Appends the set fields to the buffer in a fixed order, ends them with 0x8000 and then
	 * appends the custom fields. Fields that are not set take no bytes at all. The structure
	 * itself is dereferenced without a null check.
	 */
	@Override
    public void encode(LiquidityProviderCapabilities liquidityProviderCapabilities, Object buffer) throws MarshallingException {
        // Any other buffer type ends in IllegalArgumentException, not MarshallingException.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

	        // List fields use a marker byte inside the header/trailer pair: 2 followed by an int
	        // count and each element, or 0 alone. For example, two time-in-force values give byte
	        // 2, int 2 and then two nested encodings.
	        if (liquidityProviderCapabilities.isSetSupportedTimeInForces()) {
            	// The position returned here is handed back to encodeBinaryFieldTrailer together
            	// with the position after the payload, so the two calls must bracket exactly the
            	// bytes of this one field.
            	int posBefore = encodeBinaryFieldHeader((short) 1026, buff);

            	List<TimeInForce> timeInForces = liquidityProviderCapabilities.getSupportedTimeInForces();
            	// A null list and an empty list both produce marker 0, so decode cannot tell them
            	// apart.
            	if (timeInForces != null && timeInForces.size() > 0) {
		            buff.put((byte)2);
		            int messageEltsNb = timeInForces.size();
		            buff.putInt(messageEltsNb);

		            for (int i = 0; i < messageEltsNb; i++) {
			            // Each element is passed the list's own field id 1026 as well as 305, and
			            // decode passes the same pair back, so both constants must stay in step
			            // between the two methods.
			            encodeBinarySingleComplex(codecFactory, timeInForces.get(i), (short) 305, (short) 1026, buff);
		            }
	            }
	            else
		            buff.put((byte)0);

            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());

            }
	
            // Same list layout as 1026, under field id 1025.
            if (liquidityProviderCapabilities.isSetSupportedOrdTypes()) {
            	int posBefore = encodeBinaryFieldHeader((short) 1025, buff);

            	List<OrdType> ordTypes = liquidityProviderCapabilities.getSupportedOrdTypes();
            	if (ordTypes != null && ordTypes.size() > 0) {
		            buff.put((byte)2);
		            int messageEltsNb = ordTypes.size();
		            buff.putInt(messageEltsNb);

		            for (int i = 0; i < messageEltsNb; i++) {
			            encodeBinarySingleComplex(codecFactory, ordTypes.get(i), (short) 305, (short) 1025, buff);
		            }
	            }
	            else
		            buff.put((byte)0);

            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());

            }
	
            // Boolean fields carry the value written by encodeBool inside their own header/trailer
            // pair, and decodeBool reads it back.
            if (liquidityProviderCapabilities.isSetSupportIceberg()) {
            	boolean supportIceberg = liquidityProviderCapabilities.getSupportIceberg();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1028, buff);
            	encodeBool(supportIceberg, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetMinQty()) {
            	Quantity minQty = liquidityProviderCapabilities.getMinQty();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1029, buff);
            	encodeBinarySingleComplex(codecFactory, minQty, (short) 305, (short) 1029, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetQuantityIncrement()) {
            	Quantity quantityIncrement = liquidityProviderCapabilities.getQuantityIncrement();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1030, buff);
            	encodeBinarySingleComplex(codecFactory, quantityIncrement, (short) 305, (short) 1030, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetSupportMinQty()) {
            	boolean supportMinQty = liquidityProviderCapabilities.getSupportMinQty();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1031, buff);
            	encodeBool(supportMinQty, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetMDEntryIDMandatory()) {
            	boolean mdEntryIdMandatory = liquidityProviderCapabilities.getMDEntryIDMandatory();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1032, buff);
            	encodeBool(mdEntryIdMandatory, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetSupportRHD()) {
            	boolean supportRHD = liquidityProviderCapabilities.getSupportRHD();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1033, buff);
            	encodeBool(supportRHD, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Same list layout as 1026, under field id 1034, although the getter and setter use
            // the OrdList name while the element adder uses OrderList.
            if (liquidityProviderCapabilities.isSetOrdListRequestTypes()) {
            	int posBefore = encodeBinaryFieldHeader((short) 1034, buff);

            	List<OrderListRequestType> ordListRequestTypes = liquidityProviderCapabilities.getOrdListRequestTypes();
            	if (ordListRequestTypes != null && ordListRequestTypes.size() > 0) {
		            buff.put((byte)2);
		            int messageEltsNb = ordListRequestTypes.size();
		            buff.putInt(messageEltsNb);

		            for (int i = 0; i < messageEltsNb; i++) {
			            encodeBinarySingleComplex(codecFactory, ordListRequestTypes.get(i), (short) 305, (short) 1034, buff);
		            }
	            }
	            else
		            buff.put((byte)0);

            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());

            }
            if (liquidityProviderCapabilities.isSetTiered()) {
            	boolean tiered = liquidityProviderCapabilities.getTiered();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1027, buff);
            	encodeBool(tiered, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetAgressiveOrderTimeOut()) {
            	// Written with encodeLong and read with decodeLong; the unit of the value is not
            	// fixed by this codec.
            	long agressiveOrderTimeOut = liquidityProviderCapabilities.getAgressiveOrderTimeOut();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1035, buff);
            	encodeLong(agressiveOrderTimeOut, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetPriceIncrement()) {
            	Price priceIncrement = liquidityProviderCapabilities.getPriceIncrement();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1036, buff);
            	encodeBinarySingleComplex(codecFactory, priceIncrement, (short) 305, (short) 1036, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetEndOfDay()) {
            	DateField endOfDay = liquidityProviderCapabilities.getEndOfDay();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1037, buff);
            	encodeBinarySingleComplex(codecFactory, endOfDay, (short) 305, (short) 1037, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetVenueType()) {
            	VenueType venueType = liquidityProviderCapabilities.getVenueType();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1038, buff);
            	encodeBinarySingleComplex(codecFactory, venueType, (short) 305, (short) 1038, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Field 1024 is written late even though it has the lowest id. decode dispatches on
            // each id as it meets it, so the write order does not affect reading.
            if (liquidityProviderCapabilities.isSetMaxQty()) {
            	Quantity maxQty = liquidityProviderCapabilities.getMaxQty();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1024, buff);
            	encodeBinarySingleComplex(codecFactory, maxQty, (short) 305, (short) 1024, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetRejectOCRR()) {
            	boolean rejectOCRR = liquidityProviderCapabilities.getRejectOCRR();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1043, buff);
            	encodeBool(rejectOCRR, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProviderCapabilities.isSetSupportRFQ()) {
            	boolean supportRFQ = liquidityProviderCapabilities.getSupportRFQ();
            
            	int posBefore = encodeBinaryFieldHeader((short) 1117, buff);
            	encodeBool(supportRFQ, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The terminator must follow the last field and precede the custom fields, because
            // decode leaves its field loop on this value and reads the custom fields from the
            // position where it stopped.
            buff.putShort((short) 0x8000);
            encodeCustomFields(liquidityProviderCapabilities, buff);
        }
        else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Rebuilds a LiquidityProviderCapabilities by reading field ids until 0x8000, then reads the
     * custom fields. Fields absent from the buffer are left as objectFactory created them. Unknown
     * ids are skipped by their declared size.
     */
    @Override
    public LiquidityProviderCapabilities decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            LiquidityProviderCapabilities res = objectFactory.newLiquidityProviderCapabilities();

            boolean noMoreFields = false;
            while (!noMoreFields) {
                // getShort returns a signed value, which is why the terminator case below needs a
                // short cast.
                short fid = buff.getShort();
                switch (fid) {
                    case 1026: {
                    	// The size of a known field is read and ignored, and the payload is parsed
                    	// directly. A payload that does not match what this decoder expects
                    	// therefore shifts every later read.
                    	buff.getInt(); // skip message size
                    	byte currentBuffer = buff.get();
		                // Marker 2 reads an int count and then that many elements. Marker 0 sets
		                // the list to null. Any other marker reads nothing more for this field.
		                if (currentBuffer == 2) {
			                int eltNb = buff.getInt();
			                for (int i = 0; i < eltNb; i++) {
				                // Each element is handed to addSupportedTimeInForce one at a time
				                // instead of being set as a whole list.
				                res.addSupportedTimeInForce((TimeInForce) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
			                }
		                }
		                else if (currentBuffer == 0) {
			                res.setSupportedTimeInForces(null);
		                }
                    	break;
                    }
                    case 1025: {
                    	buff.getInt(); // skip message size
                    	byte currentBuffer = buff.get();
		                if (currentBuffer == 2) {
			                int eltNb = buff.getInt();
			                for (int i = 0; i < eltNb; i++) {
				                res.addSupportedOrdType((OrdType) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
			                }
		                }
		                else if (currentBuffer == 0) {
			                res.setSupportedOrdTypes(null);
		                }
                    	break;
                    }
                    case 1028:
                    	buff.getInt(); // skip message size
                    	res.setSupportIceberg(decodeBool(buff));
                    	break;
                    case 1029:
                    	buff.getInt(); // skip message size
                    	res.setMinQty((Quantity) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1030:
                    	buff.getInt(); // skip message size
                    	res.setQuantityIncrement((Quantity) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1031:
                    	buff.getInt(); // skip message size
                    	res.setSupportMinQty(decodeBool(buff));
                    	break;
                    case 1032:
                    	buff.getInt(); // skip message size
                    	res.setMDEntryIDMandatory(decodeBool(buff));
                    	break;
                    case 1033:
                    	buff.getInt(); // skip message size
                    	res.setSupportRHD(decodeBool(buff));
                    	break;
                    // Same list handling as 1026, for the order list request types.
                    case 1034: {
                    	buff.getInt(); // skip message size
                    	byte currentBuffer = buff.get();
		                if (currentBuffer == 2) {
			                int eltNb = buff.getInt();
			                for (int i = 0; i < eltNb; i++) {
				                res.addOrderListRequestType((OrderListRequestType) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
			                }
		                }
		                else if (currentBuffer == 0) {
			                res.setOrdListRequestTypes(null);
		                }
                    	break;
                    }
                    case 1027:
                    	buff.getInt(); // skip message size
                    	res.setTiered(decodeBool(buff));
                    	break;
                    case 1035:
                    	buff.getInt(); // skip message size
                    	res.setAgressiveOrderTimeOut(decodeLong(buff));
                    	break;
                    case 1036:
                    	buff.getInt(); // skip message size
                    	res.setPriceIncrement((Price) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1037:
                    	buff.getInt(); // skip message size
                    	res.setEndOfDay((DateField) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1038:
                    	buff.getInt(); // skip message size
                    	res.setVenueType((VenueType) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1024:
                    	buff.getInt(); // skip message size
                    	res.setMaxQty((Quantity) decodeBinarySingleComplex(codecFactory, (short)305, fid, buff));
                    	break;
                    case 1043:
                    	buff.getInt(); // skip message size
                    	res.setRejectOCRR(decodeBool(buff));
                    	break;
                    case 1117:
                    	buff.getInt(); // skip message size
                    	res.setSupportRFQ(decodeBool(buff));
                    	break;
		            // The cast is needed because 0x8000 is the int 32768, which is outside the
		            // short range. As a short it is -32768, the value getShort yields for the
		            // bytes 0x80 0x00.
		            case (short) 0x8000:
			            noMoreFields = true;
			            break;

		            // An unknown id is not an error. Its declared size is read and the rest of the
		            // field is skipped, so fields added by a newer encoder pass through.
		            default:
                        if (log.isDebugEnabled())
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());

                        int size = buff.getInt();
                        // Five is subtracted before skipping, so a size of 12 skips 7 bytes. A
                        // size below 5 would give a negative skip and is rejected instead.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }
	        // Mirrors encode, which writes the custom fields right after the terminator.
	        decodeCustomFields(res, buff);
            return res;
        }
        else
            throw new IllegalArgumentException("Bad buffer used");
    }


    /**
     * Delegates to ByteProtocolUtil with this codec's current factory, so a factory set through
     * setCodecFactory is used here too.
     */
    @Override
    public void encodeCustomFields(LiquidityProviderCapabilities liquidityProviderCapabilities, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(liquidityProviderCapabilities, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(LiquidityProviderCapabilities liquidityProviderCapabilities, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(liquidityProviderCapabilities, buffer, codecFactory);
    }

    /**
     * Reports LiquidityProviderCapabilities as the type this codec handles.
     */
    @Override
    public Class<LiquidityProviderCapabilities> getRelativeClass() {
        return LiquidityProviderCapabilities.class;
    }
}
