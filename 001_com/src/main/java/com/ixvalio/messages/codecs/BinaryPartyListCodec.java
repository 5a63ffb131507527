/*
 * Serializes a PartyList to and from a ByteBuffer using the same tagged-field layout as
 * BinaryOrderSuspendRequestCodec. Each set field is written as an id, a size and a value, followed
 * by the -32768 end marker and then the custom fields. Single values go through nested codecs from
 * codecFactory, the flag and the reason through the boolean and string helpers, and the parties
 * through a list encoding made of a marker byte and a count. decode loops over ids in any order,
 * skips unknown ones by size, and reads the custom fields after the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see PartyListCodec
 */
public class BinaryPartyListCodec implements PartyListCodec {
	private final static Logger log = LoggerFactory.getLogger(BinaryPartyListCodec.class);	
	
	/**
	 * Supplies the nested codecs for routing, request id, status, each party and the custom
	 * fields.
	 */
	protected CodecFactory		  	codecFactory;
	
	/**
	 * Only decode uses it, to create the PartyList that the field loop fills in.
	 */
	protected STObjectFactory			objectFactory;

	public BinaryPartyListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}


	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#encode(com.ixvalio.messages.structures.PartyList,
	 *      java.lang.Object)
	 */
	@Override
	public void encode(PartyList partyList, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (partyList.isSetMessageRouting()) {
				MessageRouting messageRouting = partyList.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// The constant 46 goes with every nested single value in this structure, both here
				// and in decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 46, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (partyList.isSetPLReqID()) {
				PLReqID pLReqID = partyList.getPLReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 231, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pLReqID, (short) 46, (short) 231, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (partyList.isSetParties()) {
				// The header is written even when the list is null or empty, so the field id still
				// appears and decode reads a one-byte marker for it.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 232, buff);
				List<Party> parties = partyList.getParties();
				if (parties != null && parties.size() > 0) {
					// list marker, element count, then the elements
					buff.put((byte) 2);
					// For example, three parties produce marker 2, the int 3 and then the three
					// encoded parties, all inside one field size.
					int messageEltsNb = parties.size();
					buff.putInt(messageEltsNb);
					// Elements go through encodeSingleComplex with no per-element id; decode reads
					// back exactly the stored count of them with decodeSingleComplex.
					for (int i = 0; i < messageEltsNb; i++)
						ByteProtocolUtil.encodeSingleComplex(codecFactory, parties.get(i), buff);
				} else {
					// empty list marker
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (partyList.isSetStatus()) {
				QueryStatus status = partyList.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 233, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 46, (short) 233, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (partyList.isSetLastPacket()) {
				boolean lastPacket = partyList.getLastPacket();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 694, buff);
				// The flag and the reason are written directly by ByteProtocolUtil helpers, not
				// through codecFactory, so decode must use the matching decodeBool and
				// decodeString.
				ByteProtocolUtil.encodeBool(lastPacket, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (partyList.isSetReason()) {
				String reason = partyList.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 698, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// end-of-object marker
			buff.putShort((short) -32768);
			// Custom fields follow the marker, so decode reads them only after its loop ends.
			encodeCustomFields(partyList, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public PartyList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Parties are appended to this object one at a time with addParty; other fields are
			// set only if their id appears in the stream.
			PartyList res = objectFactory.newPartyList();

			boolean noMoreFields = false;

			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case -32768: {
					noMoreFields = true;
					break;
				}
				case 208: {
					buff.getInt(); // field size
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 46, fid, buff));
					break;
				}
				case 231: {
					buff.getInt(); // field size
					res.setPLReqID((PLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 46, fid, buff));
					break;
				}
				case 232: {
					buff.getInt(); // field size
					// Marker 2 is followed by a count and that many parties. Marker 0, which is
					// written for a null or empty list, and any other value add no parties, and
					// nothing more is read for this field.
					byte listType = buff.get();
					if (listType == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++)
							res.addParty((Party) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
					}
					break;
				}
				case 233: {
					buff.getInt(); // field size
					res.setStatus((QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 46, fid, buff));
					break;
				}
				case 694: {
					buff.getInt(); // field size
					res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
					break;
				}
				case 698: {
					buff.getInt(); // field size
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;
				}
				default: {
					if (log.isDebugEnabled()){
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown ids are skipped by size: a size below 5 raises MarshallingException,
					// and otherwise size - 5 bytes are skipped. A size of 9, for example, skips 4
					// bytes before the next id is read.
					int size = buff.getInt();
					if (size < 5)
						throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
					buff.skip(size - 5);
				}
				}
			}

			// Reads the custom fields that encode placed after the end marker.
			decodeCustomFields(res, buff);
			return res;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#encodeCustomFields(com.ixvalio.messages.structures.PartyList,
	 *      java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(PartyList partyList, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(partyList, buffer, codecFactory);
	}

	/**
	 * @see com.ixvalio.messages.codecs.PartyListCodec#decodeCustomFields(com.ixvalio.messages.structures.PartyList,
	 *      java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(PartyList partyList, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(partyList, buffer, codecFactory);
	}

	@Override
	public Class<PartyList> getRelativeClass() {
		return PartyList.class;
	}
}
