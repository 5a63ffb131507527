/*
 * Encodes and decodes a MarketDataSnapshotBatch, which holds an optional message routing and a
 * list of snapshots, as a binary field stream on a ByteBuffer. Each set field is written as a
 * short id framed by a header and trailer. The 0x8000 end marker and then the custom fields
 * follow. Decoding loops over field ids until the marker, fills a result made by objectFactory,
 * skips ids it doesn't know by their size, and then reads the custom fields. Nested values are
 * handled by codecFactory with the constant 371 on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary MarketDataSnapshotBatch Codec
 */
public class BinaryMarketDataSnapshotBatchCodec implements MarketDataSnapshotBatchCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryMarketDataSnapshotBatchCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * The constructor accepts null factories. Only the setters check for null.
	 */
	public BinaryMarketDataSnapshotBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/** {@inheritDoc} */
    @Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/** {@inheritDoc} */
    @Override
	public void encode(MarketDataSnapshotBatch marketDataSnapshotBatch, Object buffer) throws MarshallingException {
		// Any buffer type other than ByteBuffer writes nothing and throws an
		// IllegalArgumentException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
					
			if (marketDataSnapshotBatch.isSetMessageRouting()) {
				MessageRouting messageRouting = marketDataSnapshotBatch.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				// Id 208 and the constant 371 must match case 208 in decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 371, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataSnapshotBatch.isSetMarketDataSnapshots()) {
				// The whole snapshot list is one field with id 1: a flag byte, then the count and
				// the elements, all inside a single header/trailer pair.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);
				
				List<MarketDataSnapshot> marketDataSnapshots = marketDataSnapshotBatch.getMarketDataSnapshots();
				// A null list and an empty list both write flag 0, and decode turns flag 0 into
				// null, so an empty batch comes back with a null list.
				if (marketDataSnapshots != null && marketDataSnapshots.size() > 0) {
					// 2 marks a filled list, 0 an empty one
					buff.put((byte) 2);
					int messageEltsNb = marketDataSnapshots.size();
					buff.putInt(messageEltsNb);

					// The snapshots are written back to back with no per-element framing, so the
					// count written above decides how many the decoder reads.
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, marketDataSnapshots.get(i), (short) 371, (short)1, buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			// The end marker must come before the custom fields, because decode reads custom
			// fields only after its loop sees this value.
			buff.putShort((short)0x8000);

			this.encodeCustomFields(marketDataSnapshotBatch, buff);
			
			return;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/** {@inheritDoc} */
    @Override
	public MarketDataSnapshotBatch decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// objectFactory must be set before decoding starts.
			MarketDataSnapshotBatch res = objectFactory.newMarketDataSnapshotBatch();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case(short)0x8000:
					noMoreFields = true;
					break;
				case 208:{
					// The size is discarded for known ids, so the routing decoder must consume
					// exactly its own bytes.
					buff.getInt();
					res.setMessageRouting(
						(MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 371, (short)208, buff)
					);	break;
				}
				case 1:{
					buff.getInt();
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						// A negative count is rejected. A count of 2 reads two snapshots in
						// sequence and adds each one.
						if (eltNb < 0) {
							throw new MarshallingException("Invalid element count " + eltNb + " for field 1");
						}
	
						for (int i = 0; i < eltNb; i++) {
							res.addMarketDataSnapshot(
								(MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 371, (short)1, buff)
							);
						}
					} else if (currentBuffer == 0) {
						res.setMarketDataSnapshots(null);
					}
					break;
				}
				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown fields are skipped by size. A size under 5 is rejected because the
					// skip count would be negative, and for example a size of 20 skips 15 bytes.
					int size = buff.getInt();
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
					break;
				}
			}
			
			// Runs only after the end marker, matching the encoder's order.
			this.decodeCustomFields(res, buff);
			
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	/** {@inheritDoc} */
    @Override
	public void encodeCustomFields(MarketDataSnapshotBatch marketDataSnapshotBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(marketDataSnapshotBatch, buffer, codecFactory);
	}
	
	/** {@inheritDoc} */
    @Override
	public void decodeCustomFields(MarketDataSnapshotBatch marketDataSnapshotBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(marketDataSnapshotBatch, buffer, codecFactory);
	}

	/** {@inheritDoc} */
    @Override
	public Class<MarketDataSnapshotBatch> getRelativeClass() {
		return MarketDataSnapshotBatch.class;
	}
}
