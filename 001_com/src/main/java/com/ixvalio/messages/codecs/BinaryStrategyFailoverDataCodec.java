/*
 * Serializes StrategyFailoverData, which carries one optional int sequence number, using the same
 * tagged-record layout as the Strategy codec. Field 1 is framed by a header and a trailer,
 * followed by the short -32768 end marker and then the custom fields. decode loops over field ids
 * until the marker, fills an object from the object factory, skips unknown ids by their declared
 * size, and then reads the custom fields. encode and decode must keep this order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryStrategyFailoverDataCodec implements StrategyFailoverDataCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryStrategyFailoverDataCodec.class);
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryStrategyFailoverDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	public void encode(StrategyFailoverData strategyFailoverData, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int posBefore;
			// An unset sequence number writes no field, so the record is just the end marker plus
			// custom fields, and decode leaves the value unset.
			if (strategyFailoverData.isSetSeqNum()) {
				int seqNum = strategyFailoverData.getSeqNum();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeInt(seqNum, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Written before the custom fields because decode stops at this marker and then reads
			// them.
			buff.putShort((short) -32768);
			encodeCustomFields(strategyFailoverData, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");

	}

	public StrategyFailoverData decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			StrategyFailoverData failoverData = objectFactory.newStrategyFailoverData();
			boolean endRecord = false;
			while (!endRecord) {
				short fid = buff.getShort();
				switch (fid) {
				case (short) -32768:
					endRecord = true;
					break;
				case 1:
					// The int size from the trailer is read and discarded, because decodeInt
					// consumes the value itself.
					buff.getInt();
					failoverData.setSeqNum(ByteProtocolUtil.decodeInt(buff));
					break;
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
					int size = buff.getInt();
					// A declared size below 5 raises MarshallingException; otherwise a size of 9,
					// for example, skips 4 bytes of the unknown field.
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
				}
			}
			decodeCustomFields(failoverData, buff);
			return failoverData;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public void encodeCustomFields(StrategyFailoverData strategyFailoverData, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(strategyFailoverData, buffer, codecFactory);
	}

	public void decodeCustomFields(StrategyFailoverData strategyFailoverData, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(strategyFailoverData, buffer, codecFactory);
	}

	public Class<StrategyFailoverData> getRelativeClass() {
		return StrategyFailoverData.class;
	}

}
