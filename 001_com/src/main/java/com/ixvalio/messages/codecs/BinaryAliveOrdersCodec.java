/*
 * Encodes AliveOrders into a ByteBuffer as tagged fields (routing, node name, a list of orders, a
 * request id and a trigger), closed by the short -32768 and followed by custom fields. Decode
 * reads them back with the same framing. The orders field carries its own marker byte: 2
 * introduces an int count and that many orders, and 0 stands for a null or empty list. Each nested
 * value, including every Order, passes through the shared CodecFactory with the constant 89.
 * Decode is driven by a loop over short field ids that ends at the terminator.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryAliveOrdersCodec	implements AliveOrdersCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryAliveOrdersCodec.class);

	/**
	 * Resolves the codec for each nested value and for custom fields; the setter rejects null,
	 * while the constructor stores whatever it is given.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Provides the fresh AliveOrders that decode populates.
	 */
	protected STObjectFactory objectFactory;

	public BinaryAliveOrdersCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(AliveOrders aliveOrders, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;

			if(aliveOrders.isSetMessageRouting()) {
				MessageRouting messageRouting = aliveOrders.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 89, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(aliveOrders.isSetNodeName()) {
				String nodeName = aliveOrders.getNodeName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 514, buff);
				ByteProtocolUtil.encodeString(nodeName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// When isSetOrders is true the field is written even for a null or empty list, so the
			// reader sees the field with marker 0 rather than no field at all.
			if(aliveOrders.isSetOrders()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 515, buff);

				List<Order> orders = aliveOrders.getOrders();
				if(orders != null && orders.size() > 0){
					// collection marker, then element count and elements
					buff.put((byte) 2);
					int messageEltsNb = orders.size();
					// The count goes before the elements so decode knows how many Order values to
					// read; for example, three orders give marker 2, count 3, then three encoded
					// orders.
					buff.putInt(messageEltsNb);
					for(int i = 0; i < messageEltsNb; i++){

						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orders.get(i), (short) 89, (short) 515, buff);
					}
				}else{
					// null/empty collection marker
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(aliveOrders.isSetGRReqID()) {
				GRReqID grReqID = aliveOrders.getGRReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 736, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, grReqID, (short) 89, (short) 736, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(aliveOrders.isSetTrigger()) {
				AliveOrdersTrigger trigger = aliveOrders.getTrigger();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 917, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trigger, (short) 89, (short) 917, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}


			// The terminator must come after all regular fields and before custom fields, the
			// order in which decode reads them.
			buff.putShort((short) -32768);
			encodeCustomFields(aliveOrders, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public AliveOrders decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer){
				ByteBuffer buff = (ByteBuffer) buffer;
				AliveOrders res = null;

				res = objectFactory.newAliveOrders();
				boolean noMoreFields = false;


				while(!noMoreFields){
					short fid = buff.getShort();
					// Holds the orders marker byte; only the 515 case uses it.
					byte currentBuffer;

					switch(fid){

						case 208: {
							buff.getInt();
							res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 89, fid, buff));
							break;
						} 
						case 514: {
							buff.getInt();
							res.setNodeName(ByteProtocolUtil.decodeString(buff));
							break;
						}
						case 515: {
							buff.getInt();
							// A marker other than 2 or 0 consumes only this byte and leaves the
							// orders untouched, so the next short read is taken as a field id.
							currentBuffer = buff.get();
							if(currentBuffer == 2) {
								 int eltNb = buff.getInt();
								 for(int i = 0 ; i < eltNb ; i++) {
									 // addOrder appends to whatever list the result already holds;
									 // with a count of 0 nothing is added.
									 res.addOrder((Order)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 89, fid, buff));
								 }
							}else if(currentBuffer == 0) {
								 // An empty list on encode therefore comes back as null, not as an
								 // empty list.
								 res.setOrders(null);
							}
							break;
						}
						case 736: {
							buff.getInt();
							res.setGRReqID((GRReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 89, fid, buff));
							break;
						}
						case 917: {
							buff.getInt();
							res.setTrigger((AliveOrdersTrigger)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 89, fid, buff));
							break;
						}
						case -32768:{
							noMoreFields = true;
							break;
						}
						default: { 
								 if(log.isDebugEnabled()) {
									 log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
								 }
								 // Example: a size of 20 skips 15 bytes; a size under 5 throws
								 // rather than asking for a negative skip.
								 int size = buff.getInt();
								 if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
								 buff.skip(size - 5);
								 break;
						}
					}
				}
				// Custom fields are read only after the terminator ends the loop, mirroring
				// encode.
				decodeCustomFields(res, buff);
				return res;
			}else
				throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(AliveOrders aliveOrders, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AliveOrders>encodeCustomFields(aliveOrders, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(AliveOrders aliveOrders, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AliveOrders>decodeCustomFields(aliveOrders, buffer, codecFactory);
	}
	
	@Override
	public Class<AliveOrders> getRelativeClass() {
		return AliveOrders.class;
	}
}
