/*
 * Converts an order list request to and from a tagged binary layout in the library's ByteBuffer.
 * encode writes each set field as a block that starts with a short id, then writes a -32768
 * marker, then any custom fields. decode reads blocks in any order until it meets that marker,
 * dispatches on each id and then reads the custom fields. Nested values go through
 * ByteProtocolUtil with the codec factory, while booleans and the partition name use the plain
 * encode and decode helpers.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class
		BinaryOrderListRequestCodec
		implements
			OrderListRequestCodec
{
	private static final Logger 	log = LoggerFactory.getLogger(BinaryOrderListRequestCodec.class);
	/**
	 * Used for every nested value and for the custom fields, so it must be set before encode or
	 * decode runs; the constructor stores whatever it is given.
	 */
	protected CodecFactory 				codecFactory;
	/**
	 * Supplies the empty request that decode fills; encode does not use it.
	 */
	protected STObjectFactory				objectFactory;



	public BinaryOrderListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(OrderListRequest orderListRequest, Object buffer) throws MarshallingException {
		int posBefore;
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(orderListRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = orderListRequest.getMessageRouting();
				// posBefore keeps the start of the block so the trailer receives both ends once
				// the value is written. decode expects a short id followed by an int before every
				// value, so header and trailer together must produce that layout.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// The 52 and the field id passed here must match what decode passes for the same
				// field, or the nested value cannot be read back.
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short) 52, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetOLReqID()) {
				OLReqID olReqID = orderListRequest.getOLReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 258, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, olReqID, (short) 52, (short) 258, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetQuery()) {
				Query query = orderListRequest.getQuery();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 259, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, query, (short) 52, (short) 259, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetUserID()) {
				UserID userID = orderListRequest.getUserID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 260, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, userID, (short) 52, (short) 260, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetOrderID()) {
				OrderID orderID = orderListRequest.getOrderID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 261, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orderID, (short) 52, (short) 261, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetClientOrderID()) {
				ClientOrderID clientOrderID = orderListRequest.getClientOrderID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 262, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientOrderID, (short) 52, (short) 262, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetFetchSubOrders()) {
				boolean fetchSubOrders = orderListRequest.getFetchSubOrders();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 263, buff);
				// Booleans skip the codec factory, and decode reads them back with decodeBool
				// under the same id.
				ByteProtocolUtil.encodeBool(fetchSubOrders, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetFetchVersions()) {
				boolean fetchVersions = orderListRequest.getFetchVersions();
				// Id 829 is written between 263 and 264, although decode lists it later. decode
				// switches on each id as it arrives, so the order has no effect.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 829, buff);
				ByteProtocolUtil.encodeBool(fetchVersions, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetRequestType()) {
				OrderListRequestType requestType = orderListRequest.getRequestType();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 264, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, requestType, (short) 52, (short) 264, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetPartitionName()) {
				String partitionName = orderListRequest.getPartitionName();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 265, buff);
				ByteProtocolUtil.encodeString(partitionName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetFetchUser()) {
				boolean fetchUser = orderListRequest.getFetchUser();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 266, buff);
				ByteProtocolUtil.encodeBool(fetchUser, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetFetchInstrument()) {
				boolean fetchInstrument = orderListRequest.getFetchInstrument();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 267, buff);
				ByteProtocolUtil.encodeBool(fetchInstrument, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderListRequest.isSetIncludeContributedOrders()) {
				boolean includeContributedOrders = orderListRequest.getIncludeContributedOrders();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1087, buff);
				ByteProtocolUtil.encodeBool(includeContributedOrders, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields follow the marker, so decode reads them only after its loop stops at
			// -32768. Written before the marker, their bytes would be read as field ids.
			encodeCustomFields(orderListRequest, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public OrderListRequest decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			OrderListRequest res = objectFactory.newOrderListRequest();
			short fid;
			boolean noMoreFields = false;
			int size;
			// Only the -32768 case clears the flag. Known ids continue straight to the next id,
			// and default breaks out of the switch and loops again.
			while (noMoreFields != true) {
				fid = buff.getShort();
				switch (fid) {
					case (short) 208: {
						// The int after the id is read and dropped because the value is decoded
						// straight after it; only unknown ids use it, to skip ahead.
						buff.getInt();
						{
							// The cast depends on the codec factory returning a MessageRouting for
							// id 208 under 52; any other type raises ClassCastException.
							MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setMessageRouting(messageRouting);
						}
						continue;
					}
					case (short) 258: {
						buff.getInt();
						{
							OLReqID olReqID = (OLReqID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setOLReqID(olReqID);
						}
						continue;
					}
					case (short) 259: {
						buff.getInt();
						{
							Query query = (Query) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setQuery(query);
						}
						continue;
					}
					case (short) 260: {
						buff.getInt();
						{
							UserID userID = (UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setUserID(userID);
						}
						continue;
					}
					case (short) 261: {
						buff.getInt();
						{
							OrderID orderID = (OrderID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setOrderID(orderID);
						}
						continue;
					}
					case (short) 262: {
						buff.getInt();
						{
							ClientOrderID clientOrderID = (ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setClientOrderID(clientOrderID);
						}
						continue;
					}
					case (short) 263: {
						buff.getInt();
						{
							boolean fetchSubOrders = ByteProtocolUtil.decodeBool(buff);
							res.setFetchSubOrders(fetchSubOrders);
						}
						continue;
					}
					case (short) 264: {
						buff.getInt();
						{
							OrderListRequestType requestType = (OrderListRequestType) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 52, fid, buff);
							res.setRequestType(requestType);
						}
						continue;
					}
					case (short) 265: {
						buff.getInt();
						{
							String partitionName = ByteProtocolUtil.decodeString(buff);
							res.setPartitionName(partitionName);
						}
						continue;
					}
					case (short) 266: {
						buff.getInt();
						{
							boolean fetchUser = ByteProtocolUtil.decodeBool(buff);
							res.setFetchUser(fetchUser);
						}
						continue;
					}
					case (short) 267: {
						buff.getInt();
						{
							boolean fetchInstrument = ByteProtocolUtil.decodeBool(buff);
							res.setFetchInstrument(fetchInstrument);
						}
						continue;
					}
					case (short) 829: {
						buff.getInt();
						{
							boolean fetchVersions = ByteProtocolUtil.decodeBool(buff);
							res.setFetchVersions(fetchVersions);
						}
						continue;
					}
					case (short) 1087: {
						buff.getInt();
						{
							boolean includeContributedOrders = ByteProtocolUtil.decodeBool(buff);
							res.setIncludeContributedOrders(includeContributedOrders);
						}
						continue;
					}
					case (short) -32768:
						// break only leaves the switch; the cleared flag is what ends the while
						// loop.
						noMoreFields = true;
						break;
					default:
						if(log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						// Unknown ids are skipped using their size so that newer senders stay
						// readable. The skip is size - 5 because the size is taken to include the
						// 2-byte id and the 4-byte size field minus one. For example, a size of 15
						// skips 10 bytes. A size below 5 is rejected.
						size = buff.getInt();
						if(size < 5) {
							throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						}
						buff.skip(size - 5);
						break;
				}
			}
			// Reads from the position just after the marker, which is where encode wrote the
			// custom fields.
			decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(OrderListRequest orderListRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(orderListRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderListRequest orderListRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(orderListRequest, buffer, codecFactory);
	}

	@Override
	public Class<OrderListRequest> getRelativeClass() {
		return OrderListRequest.class;
	}
}
