/*
 * Serializes a FailoverData record into a ByteBuffer as a sequence of tagged fields, and reads it
 * back. For each field that is set, encode writes a header (a short field id, then an int size, as
 * the decoder reads them), the value, and a trailer that back-fills the size. Nested values go
 * through codecs obtained from the codec factory. A short -32768 closes the tagged fields, and
 * custom fields handled by ByteProtocolUtil follow it. decode reads ids until that marker, hands
 * each known id to a setter, skips unknown ids by their stored size, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the two factories; each buffer and record is passed per call, so nothing is kept
 * between one encode or decode and the next.
 */
public class BinaryFailoverDataCodec implements FailoverDataCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryFailoverDataCodec.class);
	/**
	 * Supplies the codecs for nested values such as OrderID, Quantity, PendingData and
	 * SecurityMessage; the constructor stores it without a null check, and only the setter rejects
	 * null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty FailoverData that decode fills field by field.
	 */
	protected STObjectFactory objectFactory;

	public BinaryFailoverDataCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(final FailoverData failoverData, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (failoverData.isSetDBStatus()) {
				final String dbStatus = failoverData.getDBStatus();
				// The header helper returns the position before the field, and the trailer uses it
				// with the current position to write the field's size once the value's length is
				// known.
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 103, buff);
				ByteProtocolUtil.encodeString(dbStatus, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetVersionID()) {
				final OrderID versionID = failoverData.getVersionID();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 104, buff);
				// The nested value is written by its own codec from codecFactory; the constant 14
				// and the field id passed here are the same ones decode passes for id 104, which
				// keeps the two sides in step.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, versionID, (short) 14, (short) 104, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPreviousVersionID()) {
				final OrderID previousVersionID = failoverData.getPreviousVersionID();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 105, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, previousVersionID, (short) 14, (short) 105, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetStatusData()) {
				final String statusData = failoverData.getStatusData();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 106, buff);
				ByteProtocolUtil.encodeString(statusData, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetCumulatedQty()) {
				final Quantity cumulatedQty = failoverData.getCumulatedQty();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 107, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cumulatedQty, (short) 14, (short) 107, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetReservedQty()) {
				final Quantity reservedQty = failoverData.getReservedQty();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 108, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, reservedQty, (short) 14, (short) 108, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetExternalOrderID()) {
				final ClientOrderID externalOrderID = failoverData.getExternalOrderID();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 110, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, externalOrderID, (short) 14, (short) 110, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPendingData()) {
				final PendingData pendingData = failoverData.getPendingData();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 112, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pendingData, (short) 14, (short) 112, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPendingCommandOrderIDCounter()) {
				final long pendingCommandOrderIDCounter = failoverData.getPendingCommandOrderIDCounter();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 113, buff);
				// Counters are written as longs and read back with decodeLong in case 113 and case
				// 114.
				ByteProtocolUtil.encodeLong(pendingCommandOrderIDCounter, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetLastAckedComandOrderIDCounter()) {
				final long lastAckedComandOrderIDCounter = failoverData.getLastAckedComandOrderIDCounter();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 114, buff);
				ByteProtocolUtil.encodeLong(lastAckedComandOrderIDCounter, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPreTrades()) {
				// The header is written before the null check, so a list that is set but null or
				// empty still produces a complete field that holds only the 0 marker byte.
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 115, buff);
				final List<String> preTrades = failoverData.getPreTrades();
				if (preTrades != null && preTrades.size() > 0) {
					// list marker: 2 = elements follow, 0 = empty
					buff.put((byte) 2);
					final int messageEltsNb = preTrades.size();
					// The element count is an int, so the decoder reads exactly this many strings
					// before it expects the next field id.
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeString(preTrades.get(i), buff);
					}
				} else {
					// Null and empty lists share the 0 marker, so after decoding both show up as a
					// list to which nothing was added.
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetInternalType()) {
				final int internalType = failoverData.getInternalType();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 116, buff);
				ByteProtocolUtil.encodeInt(internalType, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPortions()) {
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 117, buff);
				final List<String> portions = failoverData.getPortions();
				if (portions != null && portions.size() > 0) {
					buff.put((byte) 2);
					final int messageEltsNb = portions.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeString(portions.get(i), buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPreviousOrchestrationInformation()) {
				final OrchestrationInformation previousOrchestrationInformation = failoverData.getPreviousOrchestrationInformation();
				// Ids are written in ascending order here, from 103 up to 1112, though decode
				// accepts them in any order.
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 800, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, previousOrchestrationInformation, (short) 14,
						(short) 800, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetPendingMessages()) {
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 805, buff);
				final List<SecurityMessage> pendingMessages = failoverData.getPendingMessages();
				if (pendingMessages != null && pendingMessages.size() > 0) {
					buff.put((byte) 2);
					final int messageEltsNb = pendingMessages.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						// Each SecurityMessage uses encodeSingleComplex, which takes neither the
						// constant 14 nor a field id, and decode matches this with
						// decodeSingleComplex.
						ByteProtocolUtil.encodeSingleComplex(codecFactory, pendingMessages.get(i), buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetLastAckedOrdStatus()) {
				final OrdStatus lastAckedOrdStatus = failoverData.getLastAckedOrdStatus();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 844, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastAckedOrdStatus, (short) 14, (short) 844, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetDeleted()) {
				final boolean deleted = failoverData.getDeleted();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1092, buff);
				// Booleans go through encodeBool and are read back with decodeBool in case 1092.
				ByteProtocolUtil.encodeBool(deleted, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (failoverData.isSetResumeOrdStatus()) {
				final OrdStatus resumeOrdStatus = failoverData.getResumeOrdStatus();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1112, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, resumeOrdStatus, (short) 14, (short) 1112, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields come after the end marker, so they sit outside the tagged-field stream
			// and decode reads them only once its loop has stopped.
			encodeCustomFields(failoverData, buffer);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public FailoverData decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Fields absent from the stream keep whatever the factory's fresh object holds.
			FailoverData res = objectFactory.newFailoverData();
			boolean endMessageReach = false;
			// The loop stops only when it reads the -32768 marker; each id is handled on its own,
			// so the order of fields in the stream does not matter.
			while (!endMessageReach) {
				final short fid = buff.getShort();
				switch (fid) {
				case -32768:
					endMessageReach = true;
					break;
				case 103:
					// The int after the id is the field size; known fields discard it and let the
					// value decoder consume exactly its own bytes.
					buff.getInt();
                    res.setDBStatus(ByteProtocolUtil.decodeString(buff));break;
				case 104:
					buff.getInt();
                    res.setVersionID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 105:
					buff.getInt();
                    res.setPreviousVersionID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 106:
					buff.getInt();
                    res.setStatusData(ByteProtocolUtil.decodeString(buff));break;
				case 107:
					buff.getInt();
                    res.setCumulatedQty((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 108:
					buff.getInt();
                    res.setReservedQty((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 110:
					buff.getInt();
                    res.setExternalOrderID((ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 112:
					buff.getInt();
                    res.setPendingData((PendingData)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 113:
					buff.getInt();
                    res.setPendingCommandOrderIDCounter(ByteProtocolUtil.decodeLong(buff));break;
				case 114:
					buff.getInt();
                    res.setLastAckedComandOrderIDCounter(ByteProtocolUtil.decodeLong(buff));break;
				case 115:
					buff.getInt();
                    
                        final byte currentBuffer10 = buff.get();
                        // Any marker other than 2 (the encoder writes 0) leaves the list
                        // untouched; with 2, an int count and that many strings follow, e.g.
                        // marker 2, count 3 and three strings add three pre-trades.
                        if (currentBuffer10 == 2) {
                                final int eltNb10 = buff.getInt();
                                for (int i = 0; i < eltNb10; i++) {
                                        // addPreTrade appends to the record's list, and res here
                                        // is always a fresh object from the factory.
                                        res.addPreTrade(ByteProtocolUtil.decodeString(buff));
                                }
                        }break;
				case 116:
					buff.getInt();
                    res.setInternalType(ByteProtocolUtil.decodeInt(buff));break;
				case 117:
					buff.getInt();
                    
                        final byte currentBuffer12 = buff.get();
                        // Same marker, count and element layout as pre-trades, feeding addPortion.
                        if (currentBuffer12 == 2) {
                                final int eltNb12 = buff.getInt();
                                for (int i = 0; i < eltNb12; i++) {
                                        res.addPortion(ByteProtocolUtil.decodeString(buff));
                                }
                        }break;
				case 800:
					buff.getInt();
                    res.setPreviousOrchestrationInformation((OrchestrationInformation)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 805:
					buff.getInt();
                    
                        final byte currentBuffer14 = buff.get();
                        if (currentBuffer14 == 2) {
                                final int eltNb14 = buff.getInt();
                                for (int i = 0; i < eltNb14; i++) {
                                        // Each pending message is decoded without a type constant
                                        // or field id, which mirrors encodeSingleComplex on the
                                        // encode side.
                                        res.addPendingMessage((SecurityMessage) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                                }
                        }break;
				case 844:
					buff.getInt();
                    res.setLastAckedOrdStatus((OrdStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;
				case 1092:
					buff.getInt();
                    res.setDeleted(ByteProtocolUtil.decodeBool(buff));break;
				case 1112:
					buff.getInt();
                    res.setResumeOrdStatus((OrdStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));break;

				// Ids that no case handles land here; skipping by the stored size keeps the fields
				// after them readable.
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
					// unknown field: skip its payload using the stored size
					final int size = buff.getInt();
					// The skip is the size minus 5: a stored size of 12 skips 7 bytes, and a size
					// below 5 would mean a negative skip, so it is rejected with
					// IllegalArgumentException.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
				}
			}
			// Custom fields are read only after the end marker, mirroring encode, which appends
			// them after writing that marker.
			decodeCustomFields(res, buffer);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(final FailoverData failoverData, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil with this codec's factory, so any factory swapped in
		// through the setter is used here as well.
		ByteProtocolUtil.encodeCustomFields(failoverData, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(final FailoverData failoverData, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(failoverData, buffer, codecFactory);
	}

	@Override
	public Class<FailoverData> getRelativeClass() {
		// Identifies FailoverData as the type this codec encodes and decodes.
		return FailoverData.class;
	}

}
