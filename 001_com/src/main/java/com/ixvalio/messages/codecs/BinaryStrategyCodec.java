/*
 * Serializes a Strategy to and from the project's ByteBuffer as a tagged record. Each set field is
 * written as a numbered field (1 to 12) framed by a header and a trailer, the record closes with
 * the short -32768, and any custom fields follow. decode reads field ids in a loop until that
 * marker, filling a Strategy built by the object factory and skipping unknown ids by their
 * declared size, then reads the custom fields. Nested values go through codecFactory, so both
 * factories must be set before encode or decode is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryStrategyCodec implements StrategyCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryStrategyCodec.class);
	/**
	 * Supplies the codecs for nested values and custom fields; encode and decode both use it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty Strategy that decode fills.
	 */
	protected STObjectFactory objectFactory;

	public BinaryStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Replaces the factory; null raises IllegalArgumentException and the current factory is kept.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	/**
	 * Same null rule as setCodecFactory, for the factory decode uses to create Strategy objects.
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	/**
	 * Writes only fields whose isSet flag is true, in id order 1 to 12, so unset fields cost no
	 * bytes and decode leaves them unset. Any buffer that is not a ByteBuffer raises
	 * IllegalArgumentException before anything is written.
	 */
	public void encode(Strategy strategy, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int posBefore;
			if (strategy.isSetClientStrategyID()) {
				ClientStrategyID clientStrategyID = strategy.getClientStrategyID();
				// The header call writes the id and returns the position where framing began. The
				// trailer receives that position and the end position, so the size is recorded
				// after the value is written. Every field below repeats this header, body and
				// trailer pattern.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short) 341, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetStrategyID()) {
				StrategyID strategyID = strategy.getStrategyID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyID, (short) 341, (short) 2, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetStrategyStatus()) {
				StrategyStatus strategyStatus = strategy.getStrategyStatus();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyStatus, (short) 341, (short) 3, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetOperation()) {
				Operation operation = strategy.getOperation();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);
				// Operation here and NegoID at id 11 use the plain complex helper, without the 341
				// and field-id arguments. decode must call decodeSingleComplex for ids 4 and 11,
				// or those bytes would be misread.
				ByteProtocolUtil.encodeSingleComplex(codecFactory, operation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetOwner()) {
				User owner = strategy.getOwner();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, owner, (short) 341, (short) 5, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetLastOperatorID()) {
				UserID lastOperatorID = strategy.getLastOperatorID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastOperatorID, (short) 341, (short) 6, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetReason()) {
				String reason = strategy.getReason();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7, buff);
				// The reason goes through the shared string helper rather than a codec, paired
				// with decodeString in decode.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetTimeStamp()) {
				DateField timeStamp = strategy.getTimeStamp();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 8, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 341, (short) 8, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetFailoverData()) {
				StrategyFailoverData failoverData = strategy.getFailoverData();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 9, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, failoverData, (short) 341, (short) 9, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetPendingData()) {
				StrategyPendingData pendingData = strategy.getPendingData();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 10, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pendingData, (short) 341, (short) 10, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetOrchestrationParentID()) {
				NegoID orchestrationParentID = strategy.getOrchestrationParentID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 11, buff);
				ByteProtocolUtil.encodeSingleComplex(codecFactory, orchestrationParentID, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (strategy.isSetClient()) {
				UserID client = strategy.getClient();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 12, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 341, (short) 12, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// -32768 (Short.MIN_VALUE) ends the field list. It must come before the custom fields,
			// because decode stops its loop at this marker and only then reads them.
			buff.putShort((short) -32768);
			encodeCustomFields(strategy, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");

	}

	/**
	 * Reads one short id per field until the end marker, so fields may arrive in any order; a
	 * repeated id overwrites the earlier value through its setter. The context argument is not
	 * used.
	 */
	public Strategy decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			Strategy strategy = objectFactory.newStrategy();
			boolean endRecord = false;
			while (!endRecord) {
				short fid = buff.getShort();
				switch (fid) {
				case (short) -32768:
					endRecord = true;
					break;
				case 1:
					// Known fields read and discard the int size written by the trailer, because
					// the value decoder consumes exactly its own bytes.
					buff.getInt();
					strategy.setClientStrategyID(
							(ClientStrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 2:
					buff.getInt();
					strategy.setStrategyID((StrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 3:
					buff.getInt();
					strategy.setStrategyStatus(
							(StrategyStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 4:
					buff.getInt();
					strategy.setOperation((Operation) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
					break;
				case 5:
					buff.getInt();
					strategy.setOwner((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 6:
					buff.getInt();
					strategy.setLastOperatorID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 7:
					buff.getInt();
					strategy.setReason(ByteProtocolUtil.decodeString(buff));
					break;
				case 8:
					buff.getInt();
					strategy.setTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 9:
					buff.getInt();
					strategy.setFailoverData(
							(StrategyFailoverData) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 10:
					buff.getInt();
					strategy.setPendingData(
							(StrategyPendingData) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				case 11:
					buff.getInt();
					strategy.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
					break;
				case 12:
					buff.getInt();
					strategy.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 341, fid, buff));
					break;
				// An unknown id is not an error: its declared size is checked and its body
				// skipped, so the remaining fields still decode.
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
					int size = buff.getInt();
					// A declared size below 5 raises MarshallingException. Otherwise size minus 5
					// bytes are skipped, so a declared size of 12 skips 7 bytes.
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
				}
			}
			// Runs only after the loop has consumed the end marker, mirroring the order used in
			// encode.
			decodeCustomFields(strategy, buff);
			return strategy;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Delegates to the shared helper with this codec's factory; encode calls it right after
	 * writing the end marker.
	 */
	public void encodeCustomFields(Strategy strategy, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(strategy, buffer, codecFactory);
	}

	public void decodeCustomFields(Strategy strategy, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(strategy, buffer, codecFactory);
	}

	/**
	 * Returns Strategy.class, the type this codec handles.
	 */
	public Class<Strategy> getRelativeClass() {
		return Strategy.class;
	}

}
