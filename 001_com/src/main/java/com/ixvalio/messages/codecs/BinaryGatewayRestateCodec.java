/*
 * Encodes and decodes a GatewayRestate record in a ByteBuffer using the same tagged-field layout
 * as the FailoverData codec: for each field that is set, a header, the value, and a trailer that
 * back-fills the size. Nested MessageRouting and GRReqID values go through codecs from the codec
 * factory, with the constant 88 and their field id passed on both sides. A short -32768 closes the
 * tagged fields, and custom fields follow it. decode loops until that marker, skips unknown ids by
 * their size, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryGatewayRestateCodec implements GatewayRestateCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryGatewayRestateCodec.class);
	/**
	 * Supplies the codecs for the nested MessageRouting and GRReqID values; it may be null if the
	 * constructor was given null, since only the setter checks.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty GatewayRestate that decode fills.
	 */
	protected STObjectFactory objectFactory;

	public BinaryGatewayRestateCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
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
	public void encode(final GatewayRestate gatewayRestate, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (gatewayRestate.isSetMessageRouting()) {
				final MessageRouting messageRouting = gatewayRestate.getMessageRouting();
				// The returned position lets the trailer compute and write this field's size after
				// the nested value has been written.
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 88, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (gatewayRestate.isSetGRReqID()) {
				final GRReqID grReqID = gatewayRestate.getGRReqID();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 734, buff);
				// The constant 88 and id 734 match the decodeBinarySingleComplex call in case 734,
				// which the nested value needs in order to decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, grReqID, (short) 88, (short) 734, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (gatewayRestate.isSetSendAliveorders()) {
				final boolean sendAliveorders = gatewayRestate.getSendAliveorders();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 513, buff);
				ByteProtocolUtil.encodeBool(sendAliveorders, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (gatewayRestate.isSetPartitionName()) {
				final String partitionName = gatewayRestate.getPartitionName();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 735, buff);
				ByteProtocolUtil.encodeString(partitionName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields follow the end marker, so decode reads them only after its field loop
			// has finished.
			encodeCustomFields(gatewayRestate, buffer);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public GatewayRestate decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			GatewayRestate res = objectFactory.newGatewayRestate();
			boolean endMessageReach = false;
			// Reading continues until the -32768 marker appears; an id that occurs twice simply
			// calls its setter twice, and the later value stands.
			while (!endMessageReach) {
				final short fid = buff.getShort();
				switch (fid) {
				case -32768:
					endMessageReach = true;
					break;
				case 208:
					// The size int is read and discarded, because each known value decoder
					// consumes exactly its own bytes.
					buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 88, fid, buff));break;
				case 734:
					buff.getInt();
                    res.setGRReqID((GRReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 88, fid, buff));break;
				case 513:
					buff.getInt();
                    res.setSendAliveorders(ByteProtocolUtil.decodeBool(buff));break;
				case 735:
					buff.getInt();
                    res.setPartitionName(ByteProtocolUtil.decodeString(buff));break;

				default:
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid + " does not exist, skipped");
					}
					// unknown field: skip its payload using the stored size
					final int size = buff.getInt();
					// Skips the size minus 5: a stored size of 9 skips 4 bytes, while a size below
					// 5 would mean a negative skip and is rejected.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
				}
			}
			// Custom fields are read last, matching where encode placed them after the end marker.
			decodeCustomFields(res, buffer);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(final GatewayRestate gatewayRestate, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(gatewayRestate, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(final GatewayRestate gatewayRestate, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(gatewayRestate, buffer, codecFactory);
	}

	@Override
	public Class<GatewayRestate> getRelativeClass() {
		// Identifies GatewayRestate as the type this codec encodes and decodes.
		return GatewayRestate.class;
	}

}
