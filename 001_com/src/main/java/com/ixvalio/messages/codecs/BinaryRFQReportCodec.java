/*
 * Converts an RFQReport to and from a tagged binary layout in a ByteBuffer. encode walks the
 * report's optional properties in a fixed order and writes each one that is set as an id, a
 * payload, and framing from header and trailer calls. It then writes a -32768 end marker and the
 * custom fields. decode loops over ids until that marker, dispatches known ids to setters, skips
 * unknown ones by size, and finally reads the custom fields. Nested values go through
 * codecFactory; decode gets its empty result from objectFactory. Most complex fields pass the
 * extra constant 76 and their id to the helper, but field 483 uses a different helper pair.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRFQReportCodec implements RFQReportCodec {

	/**
	 * Logs skipped unknown ids at debug level only, so the string is built only when debug output
	 * is enabled.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRFQReportCodec.class);
	
	/**
	 * Used for every nested complex payload and for custom fields in both directions.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty RFQReport that the setters then fill.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stores the factories without checking them; the null checks live in the two setters below.
	 */
	public BinaryRFQReportCodec(CodecFactory cf, STObjectFactory of) {
		codecFactory = cf;
		objectFactory = of;
	}
	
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

	@Override
	public void encode(RFQReport element, Object buffer) throws MarshallingException {
		// A null buffer or any type other than ByteBuffer fails this test and ends in
		// IllegalArgumentException. A null element fails with NullPointerException at the first
		// isSet call.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			int posBefore;
			
			// Field 209 is written before 208. Decode accepts the ids in any order, so the write
			// order is not part of the format decode depends on.
			if (element.isSetSecurityDefinition()) {
				SecurityDefinition o = element.getSecurityDefinition();
				// The start position returned by the header is passed to the trailer together with
				// the position after the payload, so the trailer knows exactly which bytes belong
				// to this field.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				// Each complex field passes its own id both to the header and to the nested
				// helper, and decode passes the id it read, so changing an id on one side only
				// would break the round trip.
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetMessageRouting()) {
				MessageRouting o = element.getMessageRouting();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetClientRFQID()) {
				ClientRFQID o = element.getClientRFQID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)472, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)472, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetRFQID()) {
				RFQID o = element.getRFQID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)473, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)473, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetRFQStatus()) {
				RFQStatus o = element.getRFQStatus();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)474, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)474, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetRFQExecType()) {
				RFQExecType o = element.getRFQExecType();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)475, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)475, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetReason()) {
				String o = element.getReason();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)476, buff);
				// Reason is a plain string written with encodeString, not through the codec
				// factory.
				ByteProtocolUtil.encodeString(o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetTimeStamp()) {
				DateField o = element.getTimeStamp();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)477, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)477, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetHasActiveQuoters()) {
				// The flag is written only when isSetPersisted or isSetHasActiveQuoters is true,
				// so a false value that is set still appears on the wire, while an unset flag does
				// not.
				boolean o = element.getHasActiveQuoters();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)478, buff);
				ByteProtocolUtil.encodeBool(o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetEndPointType()) {
				EndPointType o = element.getEndPointType();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)479, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)479, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetPersisted()) {
				boolean o = element.getPersisted();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)480, buff);
				ByteProtocolUtil.encodeBool(o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Client, id 753, is written between 480 and 483, out of numeric order, which decode
			// tolerates because it dispatches by id.
			if(element.isSetClient()) {
				UserID o = element.getClient();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)753, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)753, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetOrchestrationParentID()) {
				NegoID o = element.getOrchestrationParentID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)483, buff);
				// Unlike the other complex fields, this one uses encodeSingleComplex without the
				// 76 constant or its field id. Decode must use the matching decodeSingleComplex
				// for id 483, or the payload will be misread.
				ByteProtocolUtil.encodeSingleComplex(this.codecFactory, o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetExecAuthority()) {
				UserID o = element.getExecAuthority();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)484, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)484, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetProposedBid()) {
				MarketDataEntry o = element.getProposedBid();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)740, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)740, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetProposedOffer()) {
				MarketDataEntry o = element.getProposedOffer();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)741, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)741, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetTimeOut()) {
				TimeOut o = element.getTimeOut();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)742, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)742, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(element.isSetProposedPriceTimeOut()) {
				TimeOut o = element.getProposedPriceTimeOut();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)743, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, o, (short)76, (short)743, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Comments, id 785, is the last regular field and uses encodeString like Reason.
			if(element.isSetComments()) {
				String o = element.getComments();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)785, buff);
				ByteProtocolUtil.encodeString(o, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// The end marker equals Short.MIN_VALUE. It ends the field list for decode and must
			// come before the custom fields, which are read after the loop.
			buff.putShort((short)-32768);

			encodeCustomFields(element, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public RFQReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Properties whose ids are absent from the stream keep the state that objectFactory
			// gave them.
			RFQReport res = this.objectFactory.newRFQReport();
			boolean noMoreFields = false;
			// Each pass reads one id. Known ids consume a size and a payload, unknown ids consume
			// a size and skip, and the marker consumes nothing more and ends the loop.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch(fid) {
					case 208: {
						// The size is read to move past it and then ignored, so every case relies
						// on its payload decoder reading exactly what the encoder wrote for that
						// field.
						int size = buff.getInt();;
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 209: {
						int size = buff.getInt();;
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 472: {
						int size = buff.getInt();;
						res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 473: {
						int size = buff.getInt();;
						res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 474: {
						int size = buff.getInt();;
						res.setRFQStatus((RFQStatus)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 475: {
						int size = buff.getInt();;
						res.setRFQExecType((RFQExecType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 476: {
						int size = buff.getInt();;
						res.setReason(ByteProtocolUtil.decodeString(buff));
					}
					break;
					case 477: {
						int size = buff.getInt();;
						res.setTimeStamp((DateField)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 478: {
						int size = buff.getInt();;
						// Booleans are read back with decodeBool to mirror encodeBool, and the
						// same holds for field 480 below.
						res.setHasActiveQuoters(ByteProtocolUtil.decodeBool(buff));
					}
					break;
					case 479: {
						int size = buff.getInt();;
						res.setEndPointType((EndPointType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 480: {
						int size = buff.getInt();;
						res.setPersisted(ByteProtocolUtil.decodeBool(buff));
					}
					break;
					case 483: {
						int size = buff.getInt();;
						// This id pairs with decodeSingleComplex, which takes neither the 76
						// constant nor the id, mirroring how encode writes field 483. Swapping it
						// for the binary variant would break the round trip.
						res.setOrchestrationParentID((NegoID)ByteProtocolUtil.decodeSingleComplex(this.codecFactory, buff));
					}
					break;
					case 484: {
						int size = buff.getInt();;
						res.setExecAuthority((UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 740: {
						int size = buff.getInt();;
						res.setProposedBid((MarketDataEntry)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 741: {
						int size = buff.getInt();;
						res.setProposedOffer((MarketDataEntry)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 742: {
						int size = buff.getInt();;
						res.setTimeOut((TimeOut)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 743: {
						int size = buff.getInt();;
						res.setProposedPriceTimeOut((TimeOut)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 753: {
						int size = buff.getInt();;
						res.setClient((UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)76, fid, buff));
					}
					break;
					case 785: {
						int size = buff.getInt();;
						res.setComments(ByteProtocolUtil.decodeString(buff));
					}
					break;
					// Reaching the marker ends the loop without a size read, matching the bare
					// short that encode writes.
					case -32768:
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						// An unknown id still carries a size, which allows its payload to be
						// skipped and the next id to be found.
						int size = buff.getInt();
						// Since the skip length is size minus 5, sizes 0 to 4 are rejected to
						// avoid a negative skip. For example, a size of 9 skips 4 bytes, and a
						// size of 5 skips none.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);

				}

			}

			// Custom fields are read only after the marker, matching encode, which writes them
			// after the marker.
			decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public void encodeCustomFields(RFQReport element, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(element, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(RFQReport element, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(element, buffer, codecFactory);
	}

	@Override
	public Class<RFQReport> getRelativeClass() {
		return RFQReport.class;
	}

}
