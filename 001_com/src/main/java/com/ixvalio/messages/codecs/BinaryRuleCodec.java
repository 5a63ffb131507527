/*
 * Serializes a trading rule into a ByteBuffer as tagged fields and rebuilds it from one. encode
 * writes each set field (rule id, security class id, two party ids and the can-trade flag) as an
 * id header, a payload and a trailer. It then writes an end-marker short, then custom fields.
 * decode reads field ids until that marker, sets the matching property or skips unknown ids by
 * size, then reads custom fields. The two party ids use the plain single-complex helpers instead
 * of the binary ones with ids, and decode mirrors that choice for cases 177 and 178.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRuleCodec implements RuleCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryRuleCodec.class);

	/**
	 * Supplies the nested codecs for both directions. It is not checked in the constructor, though
	 * setCodecFactory throws on null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryRuleCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

	public void encode(Rule rule, Object buffer) throws MarshallingException {
		// Non-ByteBuffer buffers cause IllegalArgumentException before anything is written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (rule.isSetRuleID()) {
				RuleID ruleID = rule.getRuleID();

				// A field that is not set gets no header at all. Its id, 175 here, must match the
				// decode case or the field will be skipped.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 175, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ruleID, (short) 27, (short) 175, buff);

				// The trailer needs the header's position and the position just after the payload,
				// so it runs right after the payload.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (rule.isSetSecurityClassID()) {
				SecurityClassID securityClassID = rule.getSecurityClassID();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 176, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityClassID, (short) 27, (short) 176, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (rule.isSetPartyID1()) {
				PartyID partyID1 = rule.getPartyID1();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 177, buff);

				// encodeSingleComplex takes no ids, unlike the rule id and security class id.
				// Switching one side to the binary variant would need the same change in decode
				// case 177.
				ByteProtocolUtil.encodeSingleComplex(codecFactory, partyID1, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (rule.isSetPartyID2()) {
				PartyID partyID2 = rule.getPartyID2();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 178, buff);

				ByteProtocolUtil.encodeSingleComplex(codecFactory, partyID2, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if (rule.isSetCanTrade()) {
				boolean canTrade = rule.getCanTrade();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 179, buff);

				// The flag is written with encodeBool and read back with decodeBool under id 179.
				ByteProtocolUtil.encodeBool(canTrade, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// decode stops its loop on this exact short value.
			buff.putShort((short) 32768);//end delimiter

			// Custom fields go after the marker, since decode reads them only after the loop.
			encodeCustomFields(rule, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Rule decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The rule is created empty, so fields absent from the buffer stay unset.
			Rule res = objectFactory.newRule();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Ids may appear in any order, and a repeated id sets its field again.
				short fid = buff.getShort();
				switch (fid) {
					case (short) 0b1000_0000_0000_0000:
						noMoreFields = true;
						break;
						
					case 175:
						// The stored size is discarded for known ids, so staying aligned depends
						// on each decoder consuming its payload.
						buff.getInt(); // size
						res.setRuleID((RuleID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 27, fid, buff));
						break;

					case 176:
						buff.getInt(); // size
						res.setSecurityClassID((SecurityClassID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 27, fid, buff));
						break;

					case 177:
						buff.getInt(); // size
						// Must stay decodeSingleComplex to match encodeSingleComplex used for id
						// 177.
						res.setPartyID1((PartyID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;

					case 178:
						buff.getInt(); // size
						res.setPartyID2((PartyID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;

					case 179:
						buff.getInt(); // size
						res.setCanTrade(ByteProtocolUtil.decodeBool(buff));
						break;
						
					default:
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// Sizes under 5 are refused so the skip stays non-negative. A size of 5
						// skips nothing, and a size of 20 skips 15 bytes.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			}

			// Runs after the end marker, in the same order as encode.
			decodeCustomFields(res, buff);

			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(Rule rule, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(rule, buffer, codecFactory);
	}

	public void decodeCustomFields(Rule rule, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rule, buffer, codecFactory);
	}

	public Class<Rule> getRelativeClass() {
		return Rule.class;
	}
}
