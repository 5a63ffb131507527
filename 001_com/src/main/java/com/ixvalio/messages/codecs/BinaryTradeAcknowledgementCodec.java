/*
 * Serializes a TradeAcknowledgement into a ByteBuffer as a list of tagged fields and rebuilds one
 * from it. encode writes each set field between a header from encodeBinaryFieldHeader and a
 * trailer from encodeBinaryFieldTrailer, then a 0x8000 end marker, then the custom fields. decode
 * expects each field to start with a short id and an int size, reads until that marker, and only
 * then reads custom fields, so both sides depend on the marker sitting before the custom section.
 * Nested values go through the shared CodecFactory, and new instances come from the
 * STObjectFactory; setters can replace either.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link TradeAcknowledgement} codec for binary format.
 */
public class BinaryTradeAcknowledgementCodec implements TradeAcknowledgementCodec {
	/**
	 * Shared by all instances and used only to report skipped unknown field ids at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryTradeAcknowledgementCodec.class);

	/**
	 * Picks the codec for each nested value and is read on every encode and decode, so replacing
	 * it changes how later messages are handled.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty TradeAcknowledgement that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both factories as given; unlike the setters it does not reject null, so a null
	 * factory only shows up as a NullPointerException on the first encode or decode that uses it.
	 */
	public BinaryTradeAcknowledgementCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Rejecting null here means later encode and decode calls always have a factory to delegate
	 * nested values to.
	 */
	@Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    	if (codecFactory == null) {
    		throw new IllegalArgumentException("CodecFactory is null");
    	}
        this.codecFactory = codecFactory;
    }

	@Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    	if (objectFactory == null) {
    		throw new IllegalArgumentException("STObjectFactory is null");
    	}
        this.objectFactory = objectFactory;
    }

	/**
	 * Writes only fields whose isSet flag is true, so an unset field costs no bytes. Any buffer
	 * other than a ByteBuffer is rejected before anything is written, and a null acknowledgement
	 * fails with NullPointerException at the first isSet call.
	 */
	@Override
	public void encode(TradeAcknowledgement tradeAcknowledgement, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (tradeAcknowledgement.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = tradeAcknowledgement.getSecurityDefinition();
				// The header call returns a position that the trailer later pairs with the
				// position after the value to complete this field's framing.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// The factory chooses the codec that writes the value; the constant 63 goes with
				// every complex field of this message, next to the field id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 63, (short) 209, buff);
				// Must run only after the value is fully written, because it is handed the current
				// position as the field's end.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetMessageRouting()) {
				MessageRouting messageRouting = tradeAcknowledgement.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 63, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetTradeAckID()) {
				TradeAckID tradeAckID = tradeAcknowledgement.getTradeAckID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeAckID, (short) 63, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetOrderID()) {
				OrderID orderID = tradeAcknowledgement.getOrderID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 391, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 63, (short) 391, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetClOrdID()) {
				ClientOrderID clOrdID = tradeAcknowledgement.getClOrdID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 392, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 63, (short) 392, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetOrigClOrdID()) {
				ClientOrderID origClOrdID = tradeAcknowledgement.getOrigClOrdID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 393, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClOrdID, (short) 63, (short) 393, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetTradeID()) {
				TradeID tradeID = tradeAcknowledgement.getTradeID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 394, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeID, (short) 63, (short) 394, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetTradeConfirmationStatus()) {
				TradeConfirmationStatus tradeConfirmationStatus = tradeAcknowledgement.getTradeConfirmationStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 395, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeConfirmationStatus, (short) 63, (short) 395, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgement.isSetQuantity()) {
				Quantity quantity = tradeAcknowledgement.getQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 728, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quantity, (short) 63, (short) 728, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Reason is a plain string, so it is written directly with encodeString instead of
			// through a nested codec, and decode reads it back with decodeString.
			if (tradeAcknowledgement.isSetReason()) {
				String reason = tradeAcknowledgement.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 913, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Ends the field list; decode leaves its loop on this value, so no field may use
			// 0x8000 as its id.
			buff.putShort((short) 0x8000); // END FIELD
			// Custom fields come after the end marker, which is why decode reads them only once
			// its field loop has finished.
			encodeCustomFields(tradeAcknowledgement, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Reads fields in whatever order they arrive and dispatches on the id, so the write order in
	 * encode (209, 208, 1, 391, …) need not match the case order. A field missing from the buffer
	 * stays unset, and a field that appears twice has its setter called twice.
	 */
	@Override
	public TradeAcknowledgement decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// A fresh object, so the only fields set are those found in the buffer.
			TradeAcknowledgement res = objectFactory.newTradeAcknowledgement();
			
			boolean noMoreFields = false;
			int size;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch(fid) {
					case (short) 0x8000: // END FIELDS
						noMoreFields = true;
						break; 

					case (short) 1: // field TradeAckID
						// The size is read only to step past it and is not checked for known
						// fields, so the nested decoder alone decides how many bytes the value
						// takes.
						size = buff.getInt();
						res.setTradeAckID((TradeAckID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 208: // field MessageRouting
						size = buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 209: // field SecurityDefinition
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 391: // field OrderID
						size = buff.getInt();
						res.setOrderID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 392: // field ClOrdID
						size = buff.getInt();
						res.setClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 393: // field OrigClOrdID
						size = buff.getInt();
						res.setOrigClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 394: // field TradeID
						size = buff.getInt();
						res.setTradeID((TradeID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 395: // field TradeConfirmationStatus
						size = buff.getInt();
						res.setTradeConfirmationStatus((TradeConfirmationStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 728: // field Quantity
						size = buff.getInt();
						res.setQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 63, fid, buff));
						break;
					case (short) 913: // field Reason
						size = buff.getInt();
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					
					// Unknown ids are skipped rather than rejected, so messages that carry extra
					// fields still decode.
					default: // unknown field
						if (log.isDebugEnabled()) {
				            			log.debug("Field " + fid + " does not exist, skipped");
						}

						size = buff.getInt();
						// A size below 5 would give a negative skip count, so it is rejected as
						// corrupt input.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						// Skips size minus 5 bytes after the size int: a size of 12 skips 7 bytes,
						// and the next getShort then reads the following field id.
						buff.skip(size - 5); // skip the rest of the unknown field
				}
			}
			// Reached only after the end marker, matching encode, which writes custom fields after
			// it.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to ByteProtocolUtil with this codec's factory; encode calls it straight after
	 * writing the end marker.
	 */
	@Override
	public void encodeCustomFields(TradeAcknowledgement tradeAcknowledgement, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(tradeAcknowledgement, buffer, codecFactory);
	}

	/**
	 * Expects the buffer to be positioned just past the end marker, which is where decode leaves
	 * it.
	 */
	@Override
	public void decodeCustomFields(TradeAcknowledgement tradeAcknowledgement, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeAcknowledgement, buffer, codecFactory);
	}

	@Override
	public Class<TradeAcknowledgement> getRelativeClass() {
		return TradeAcknowledgement.class;
	}
}
