/*
 * Turns the routing part of a message into a tagged binary record in a ByteBuffer and back, using
 * a field id, a size and a payload for each field. encode writes only fields whose isSet flag is
 * true, in a fixed id order, then the -32768 end marker and the custom fields; decode loops over
 * ids in any order until that marker. User ids, peer ids, the auth token and each check point go
 * through nested codecs from codecFactory, while strings, longs and booleans use ByteProtocolUtil
 * helpers directly. The check point list is the one field written as a marker followed by a
 * count-prefixed sequence.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryMessageRoutingCodec implements MessageRoutingCodec {

	private final static Logger log = LoggerFactory.getLogger(BinaryMessageRoutingCodec.class);
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty MessageRouting that decode fills; like codecFactory it is stored by the
	 * constructor without a null check, and only the setters refuse null.
	 */
	protected STObjectFactory objectFactory;


	public BinaryMessageRoutingCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}




	public void setCodecFactory(CodecFactory codecFactory)
		throws IllegalArgumentException {
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory)
		throws IllegalArgumentException {
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	public void encode(MessageRouting messageRouting, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			int posSave = 0;
			
			if (messageRouting.isSetSenderSubID()) {
				com.ixvalio.messages.fields.UserID senderSubID = messageRouting.getSenderSubID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)16, buff);
				// Every nested value in this codec passes the constant 6 and its own field id, and
				// decode passes the same pair, so the two sides must stay in step.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, senderSubID, (short)6, (short)16, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetTargetSubID()) {
				com.ixvalio.messages.fields.UserID targetSubID = messageRouting.getTargetSubID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)17, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, targetSubID, (short)6, (short)17, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetSupervisedSubID()) {
				com.ixvalio.messages.fields.UserID supervisedSubID = messageRouting.getSupervisedSubID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)776, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisedSubID, (short)6, (short)776, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetPartitionNodeName()) {
				String partitionNodeName = messageRouting.getPartitionNodeName();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)733, buff);
				// The node name is written as a plain string with no nested codec, and decode
				// reads it back with decodeString.
				ByteProtocolUtil.encodeString(partitionNodeName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetSenderPeerID()) {
				com.ixvalio.messages.fields.PeerID senderPeerID = messageRouting.getSenderPeerID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)853, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, senderPeerID, (short)6, (short)853, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetTargetPeerID()) {
				com.ixvalio.messages.fields.PeerID targetPeerID = messageRouting.getTargetPeerID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)854, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, targetPeerID, (short)6, (short)854, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetSenderSeqNum()) {
				long senderSeqNum = messageRouting.getSenderSeqNum();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)855, buff);
				// Sequence numbers are written as longs and read back with decodeLong, so the type
				// on both sides must match.
				ByteProtocolUtil.encodeLong(senderSeqNum, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetTargetSeqNum()) {
				long targetSeqNum = messageRouting.getTargetSeqNum();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)856, buff);
				ByteProtocolUtil.encodeLong(targetSeqNum, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetCheckPoints()) {
				// The header is written before the list is even fetched, so a null or empty list
				// still produces a complete field with a recorded size.
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)1040, buff);
				
				List<CheckPoint> checkPoints = messageRouting.getCheckPoints();
				// A null or empty collection is written as a single 0 marker
				if (checkPoints != null && checkPoints.size() > 0) {
					// Marker 2 is followed by the element count and then each check point; for
					// example, two points give the byte 2, the int 2, then two nested payloads.
					buff.put((byte)2);
					int messageEltsNb = checkPoints.size();
					buff.putInt(messageEltsNb);
					for(int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, checkPoints.get(i), (short)6, (short)1040, buff);
					}
				}else {
					buff.put((byte)0);							
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetPossDup()) {
				boolean possDup = messageRouting.getPossDup();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)1041, buff);
				ByteProtocolUtil.encodeBool(possDup, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetRetransmitted()) {
				boolean retransmitted = messageRouting.getRetransmitted();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)1056, buff);
				ByteProtocolUtil.encodeBool(retransmitted, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (messageRouting.isSetAuthToken()) {
				com.ixvalio.messages.fields.AuthToken authToken = messageRouting.getAuthToken();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)1057, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, authToken, (short)6, (short)1057, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			// Casting 0xFFFF8000 to short gives -32768, the id decode treats as the end of fields;
			// custom fields follow it, matching the order decode reads them.
			buff.putShort((short)0xFFFF8000);
			encodeCustomFields(messageRouting,buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}		
	}

	public MessageRouting decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// The result comes from objectFactory and is filled field by field, so fields absent
			// from the buffer keep whatever the factory set.
			MessageRouting res = objectFactory.newMessageRouting();
			boolean noMoreFields = false;
			do{
				short fid = buff.getShort();
				switch(fid){
					case (short)0xFFFF8000:
						noMoreFields = true;
						break;
					case (short)16:
						buff.getInt();
						res.setSenderSubID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					case (short)17:
						buff.getInt();
						res.setTargetSubID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					case (short)776:
						buff.getInt();
						res.setSupervisedSubID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					case (short)733:
						buff.getInt();
						res.setPartitionNodeName(ByteProtocolUtil.decodeString(buff));	
						break;
					case (short)853:
						buff.getInt();
						res.setSenderPeerID((PeerID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					case (short)854:
						buff.getInt();
						res.setTargetPeerID((PeerID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					case (short)855:
						buff.getInt();
						res.setSenderSeqNum(ByteProtocolUtil.decodeLong(buff));	
						break;
					case (short)856:
						buff.getInt();
						res.setTargetSeqNum(ByteProtocolUtil.decodeLong(buff));	
						break;
					case (short)1040:
						// The size is read only to move past it, because the list is bounded by
						// its own marker and count; this variable is also reused by the default
						// case.
						int size = buff.getInt();
						byte currentBuffer = buff.get();
						// Marker 2 appends each decoded point with addCheckPoint, while marker 0
						// sets the list to null, so an empty list written by encode comes back as
						// null rather than as an empty list.
						if (currentBuffer == 2) {
							int eltNb = buff.getInt();
							for(int i = 0;i < eltNb; i++) {
								res.addCheckPoint((CheckPoint) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff)); 
							}
						}else
							if(currentBuffer == 0)
								res.setCheckPoints(null);
						break;
					case (short)1041:
						buff.getInt();
						// Booleans for ids 1041 and 1056 are read with decodeBool, the counterpart
						// of the encodeBool calls in encode.
						res.setPossDup(ByteProtocolUtil.decodeBool(buff));	
						break;
					case (short)1056:
						buff.getInt();
						res.setRetransmitted(ByteProtocolUtil.decodeBool(buff));	
						break;
					case (short)1057:
						buff.getInt();
						res.setAuthToken((AuthToken)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)6, fid, buff));	
						break;
					default:
						// field does not exist: we skip it using its encoded size
						if(log.isDebugEnabled()) 
							log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
						 // This assigns the size variable declared in the 1040 case, because all
						 // cases of a switch share one scope; declaring it again here would not
						 // compile, and moving that declaration would break this line.
						 size = buff.getInt();
						// The reader skips size minus 5 bytes, so 5 is the smallest valid size and
						// anything below it would be a negative skip; for example, a size of 12
						// skips 7 bytes.
						if (size < 5)
							throw new MarshallingException(new StringBuilder().append("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
						break;
				}
			}while(!noMoreFields);
			// Custom fields are read only after the end marker, matching encode, which writes them
			// after it.
			decodeCustomFields(res,buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	// Codec of the unknown fields within the current Message.
	public void encodeCustomFields(MessageRouting  messageRouting, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(messageRouting, buffer, this.codecFactory);
	}

	public void decodeCustomFields(MessageRouting messageRouting, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(messageRouting, buffer, this.codecFactory);
	}

	public Class<MessageRouting> getRelativeClass(){
		return MessageRouting.class;
	}

}
