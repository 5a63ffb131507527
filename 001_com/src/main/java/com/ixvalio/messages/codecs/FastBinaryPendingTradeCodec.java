/*
 * Serializes a PendingTrade to and from a tagged binary ByteBuffer layout. Each present field is
 * written as a short field id with a header/trailer pair around its content, and the whole
 * structure ends with the short -32768. Simple members go through ByteProtocolUtil with the codec
 * factory. The buyer and seller orders go through a private nested order codec that writes only
 * the order id and failover data, and that codec hands failover data to a further nested codec.
 * Decoding loops over field ids until the end flag and dispatches on each id, so encoder and
 * decoder must agree on every id and every nested layout.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides both encode and decode of the base pending-trade codec; the nested order codec is
 * built once in the constructor and reused for every call.
 */
public class FastBinaryPendingTradeCodec extends BinaryPendingTradeCodec {

	
	/** Logger for warnings about skipped fields. */
	protected static final Logger log = LoggerFactory.getLogger(FastBinaryTradeCodec.class);

	
	 /**
	  * Created in the constructor and shared by the buyer-order and seller-order fields in both
	  * encode and decode.
	  */
	 InternalFastBinaryOrderCodec BinaryOrderCodec;
	
	
	/**
	 * The superclass receives the factories first, then the order codec is built from the same two
	 * factories, so nested orders resolve their members through the same codec factory as the
	 * trade itself.
	 */
	public FastBinaryPendingTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		super(codecFactory, objectFactory);
		BinaryOrderCodec = new InternalFastBinaryOrderCodec(codecFactory, objectFactory);
	}

	
	 /**
	  * Writes an order as at most two fields, the order id (69) and the failover data (90),
	  * followed by the end flag; encode writes no other Order member, and decode skips any other
	  * id it meets.
	  */
	 private class InternalFastBinaryOrderCodec extends BinaryOrderCodec {



		/**
		 * Built in the constructor and used by both encode and decode below, so failover data
		 * inside an order uses this reduced layout rather than one looked up from the factory.
		 */
		private final InternalFastBinaryFailOverDataCodec failOverDataCodec;
		
		 /**
		  * Handles failover data as just the version id field (104) plus the end flag.
		  */
		 private class InternalFastBinaryFailOverDataCodec extends BinaryFailoverDataCodec {

			 public InternalFastBinaryFailOverDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
				super(codecFactory, objectFactory);
			}
			
			
			/**
			 * The version id is bracketed by the field header and trailer; when it is unset only
			 * the two-byte end flag is written, so an empty FailoverData still produces a
			 * structure the decoder can read.
			 */
			@Override
			public void encode(FailoverData failoverData, Object buffer) throws MarshallingException	{
				if (buffer == null || !(buffer instanceof ByteBuffer)) {
					throw new IllegalArgumentException("Bad buffer used");
				} else {
					ByteBuffer buff = (ByteBuffer) buffer;
					if (failoverData.isSetVersionID()) {
						OrderID versionID = failoverData.getVersionID();
						// The header call returns a position that is handed back to the trailer
						// together with the position after the content, so the field's extent is
						// delimited by that pair.
						int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 104, buff);
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, versionID, (short) 14, (short) 104, buff);
						ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
					}
					// End of structure flag
					buff.putShort((short) -32768);
				}
			}			
			
			/**
			 * Reads field ids until the end flag; the size after a known id is read only to move
			 * past it, and the content is then left to the complex decoder.
			 */
			@Override
			public FailoverData decode(Object buffer, Object context) throws MarshallingException	{
				ByteBuffer buff = (ByteBuffer)buffer;
				if (buffer == null || !(buffer instanceof ByteBuffer)) {
					throw new IllegalArgumentException("Bad buffer used");
				} else {
					FailoverData res = objectFactory.newFailoverData();
					boolean noMoreFields = false;
					while (!noMoreFields) {
						short fid = buff.getShort();
						switch (fid) {
							case 104 : // VERSION_ID
								buff.getInt(); // size
								res.setVersionID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 14, fid, buff));
								break;
							case -32768 :
								noMoreFields = true;
								break;
							default :
								FastBinaryPendingTradeCodec.log.warn("Field " + fid + " has been removed from Order");
								int size = buff.getInt();
								// The skip length is size minus 5, so a size below 5 would give a
								// negative skip and is rejected instead; for example a size of 12
								// skips 7 bytes.
								if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
								buff.skip(size - 5);
						}
					}
					return res;
				}
			}			
		}
		
		
		
		
		 /**
		  * The superclass is initialised before the failover codec is created, and that codec
		  * receives the same two factories.
		  */
		 public InternalFastBinaryOrderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
			super(codecFactory, objectFactory);
			 failOverDataCodec = new InternalFastBinaryFailOverDataCodec(codecFactory, objectFactory);
		}

		/**
		 * Left empty, and encode and decode in this class do not call these hooks, so orders carry
		 * no custom fields in this layout.
		 */
		@Override
		public void encodeCustomFields(Order elt, Object buff) throws MarshallingException {
		}

		@Override
		public void decodeCustomFields(Order elt, Object buff) throws MarshallingException {
		}

		/**
		 * Reports Order as the handled type so callers working with generic structures can match
		 * this codec to Order instances.
		 */
		@Override
		public Class<Order> getRelativeClass() {
			return Order.class;
		}
		 
		
		/**
		 * Unlike the trade encoder, no custom fields follow the end flag, so the nested order's
		 * bytes end exactly at its own flag.
		 */
		@Override
		public void encode(Order order, Object buffer) throws MarshallingException	{
			if (buffer == null || !(buffer instanceof ByteBuffer)) {
				throw new IllegalArgumentException("Bad buffer used");
			} else {
				ByteBuffer buff = (ByteBuffer) buffer;
				if (order.isSetOrderID()) {
					OrderID orderID = order.getOrderID();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 69, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 12, (short) 69, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if (order.isSetFailoverData()) {
					FailoverData failoverData = order.getFailoverData();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 90, buff);
					// The failover codec writes its own end flag inside this field, before the
					// trailer is applied, so the order decoder can tell where the failover data
					// stops.
					failOverDataCodec.encode(failoverData, buffer);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				// End of structure flag
				buff.putShort((short) -32768);
			}
		}
		

		/**
		 * The nested failover data and the order itself each end with -32768, and the failover
		 * decoder consumes its own flag, so this loop stops only at the order's flag; an order
		 * with both fields is read as 69, size, id, 90, size, 104, size, version id, flag, flag.
		 */
		@Override
		public Order decode(Object buffer, Object context) throws MarshallingException	{
			ByteBuffer buff = (ByteBuffer)buffer;
			if (buffer == null || !(buffer instanceof ByteBuffer)) {
				throw new IllegalArgumentException("Bad buffer used");
			} else {
				Order res = objectFactory.newOrder();
				boolean noMoreFields = false;
				while (!noMoreFields) {
					short fid = buff.getShort();
					switch (fid) {
						case 69 : // ORDER_ID
							buff.getInt(); // size
							res.setOrderID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 12, fid, buff));
							break;
						case 90 : // FAILOVER_DATA
							buff.getInt(); // size
							// Passes buff and context on; the failover decoder returns after its
							// end flag, leaving the buffer at the next order field id.
							res.setFailoverData(failOverDataCodec.decode(buff, context));
							break;
						case -32768 :
							noMoreFields = true;
							break;
						default :
							// Unknown ids are logged and skipped with the same size rule as in the
							// failover decoder.
							FastBinaryPendingTradeCodec.log.warn("Field " + fid + " has been removed from Order");
							int size = buff.getInt();
							if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
							buff.skip(size - 5);
					}
				}
				return res;
			}
		}
		 
		 
	}
	
	
	

	/**
	 * A null buffer fails the instanceof test and is rejected with the same
	 * IllegalArgumentException as a wrong buffer type. Fields are written in id order 919 to 930,
	 * each only when its isSet flag is true.
	 */
	@Override
	public void encode(PendingTrade pendingTrade, Object buffer) throws MarshallingException	{
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		} else {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (pendingTrade.isSetTradeID()) {
				TradeID tradeID = pendingTrade.getTradeID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 919, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeID, (short) 292, (short) 919, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetDate()) {
				DateField date = pendingTrade.getDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 920, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 292, (short) 920, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetQuantity()) {
				Quantity quantity = pendingTrade.getQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 921, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quantity, (short) 292, (short) 921, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetPrice()) {
				Price price = pendingTrade.getPrice();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 922, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 292, (short) 922, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetBuyerOrder()) {
				Order buyerOrder = pendingTrade.getBuyerOrder();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 923, buff);
				// The order codec writes its own end flag inside this field, so a decoder can find
				// where the buyer order stops without using the size value.
				BinaryOrderCodec.encode(buyerOrder, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetSellerOrder()) {
				Order sellerOrder = pendingTrade.getSellerOrder();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 924, buff);
				BinaryOrderCodec.encode(sellerOrder, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// A set list is written as marker byte 2, an int count and each element; a set but
			// null or empty list is written as marker 0 alone. Two snapshots, for instance, give
			// 2, then 2 as an int, then two encoded snapshots.
			if (pendingTrade.isSetInternalMarketSnapshots()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 925, buff);
				List<MarketDataSnapshot> internalMarketSnapshots = pendingTrade.getInternalMarketSnapshots();
				if (internalMarketSnapshots != null && internalMarketSnapshots.size() > 0) {
					buff.put((byte)2);
					int messageEltsNb = internalMarketSnapshots.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, internalMarketSnapshots.get(i), (short) 292, (short) 925, buff);
					}
				} else {
					buff.put((byte)0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Same layout as the internal snapshots, under id 926.
			if (pendingTrade.isSetExternalMarketSnapshots()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 926, buff);
				List<MarketDataSnapshot> externalMarketSnapshots = pendingTrade.getExternalMarketSnapshots();
				if (externalMarketSnapshots != null && externalMarketSnapshots.size() > 0) {
					buff.put((byte)2);
					int messageEltsNb = externalMarketSnapshots.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, externalMarketSnapshots.get(i), (short) 292, (short) 926, buff);
					}
				} else {
					buff.put((byte)0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetPendingTradeType()) {
				PendingTradeType pendingTradeType = pendingTrade.getPendingTradeType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 927, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pendingTradeType, (short) 292, (short) 927, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetTradeConfirmation()) {
				TradeConfirmationState tradeConfirmation = pendingTrade.getTradeConfirmation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 928, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeConfirmation, (short) 292, (short) 928, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetAggressorSide()) {
				Side aggressorSide = pendingTrade.getAggressorSide();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 929, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, aggressorSide, (short) 292, (short) 929, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingTrade.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = pendingTrade.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 930, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 292, (short) 930, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End of structure flag
			buff.putShort((short) -32768);
			// Custom fields follow the end flag rather than sitting among the tagged fields, so
			// decode may call decodeCustomFields only after its loop has consumed that flag, and
			// both hooks must handle the same bytes in the same order.
			encodeCustomFields(pendingTrade, buff);
		}
	}
	

	

	/**
	 * Fields may arrive in any order, and a repeated id calls the setter again. Reading stops at
	 * the first -32768 read here, which is the trade's own flag because the nested decoders
	 * consume theirs.
	 */
	@Override
	public PendingTrade decode(Object buffer, Object context) throws MarshallingException	{
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		} else {
			ByteBuffer buff = (ByteBuffer) buffer;
			PendingTrade res = objectFactory.newPendingTrade();
			boolean noMoreFields = false;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
					case 919 : // TRADE_ID
						buff.getInt(); // size
						res.setTradeID((TradeID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 920 : // DATE
						buff.getInt(); // size
						res.setDate((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 921 : // QUANTITY
						buff.getInt(); // size
						res.setQuantity((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 922 : // PRICE
						buff.getInt(); // size
						res.setPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 923 : // BUYER_ORDER
						buff.getInt(); // size
						// The order decoder reads up to and including the order's end flag, so the
						// loop resumes at the next trade field id.
						res.setBuyerOrder(BinaryOrderCodec.decode(buff, context));
						break;
					case 924 : // SELLER_ORDER
						buff.getInt(); // size
						res.setSellerOrder(BinaryOrderCodec.decode(buff, context));
						break;
					case 925 : // INTERNAL_MARKET_SNAPSHOTS
						buff.getInt(); // size
						// Any marker other than 2 yields a null list, so an empty list written as
						// marker 0 comes back as null rather than as an empty list.
						if (buff.get() == 2) {
							int eltNb = buff.getInt();
							List<MarketDataSnapshot> list = new ArrayList<MarketDataSnapshot>();
							for (int i = 0; i < eltNb; i++) {
								// Each element is decoded with the list's field id 925, matching
								// the id passed when the elements were written.
								list.add((MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
							}
							res.setInternalMarketSnapshots(list);
						} else {
							res.setInternalMarketSnapshots(null);
						}
						break;
					case 926 : // EXTERNAL_MARKET_SNAPSHOTS
						buff.getInt(); // size
						if (buff.get() == 2) {
							int eltNb = buff.getInt();
							List<MarketDataSnapshot> list = new ArrayList<MarketDataSnapshot>();
							for (int i = 0; i < eltNb; i++) {
								list.add((MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
							}
							res.setExternalMarketSnapshots(list);
						} else {
							res.setExternalMarketSnapshots(null);
						}
						break;
					case 927 : // PENDING_TRADE_TYPE
						buff.getInt(); // size
						res.setPendingTradeType((PendingTradeType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 928 : // TRADE_CONFIRMATION
						buff.getInt(); // size
						res.setTradeConfirmation((TradeConfirmationState)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 929 : // AGGRESSOR_SIDE
						buff.getInt(); // size
						res.setAggressorSide((Side)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case 930 : // SECURITY_DEFINITION
						buff.getInt(); // size
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 292, fid, buff));
						break;
					case -32768 :
						noMoreFields = true;
						break;
					default :
						// Skips unknown ids by their size value; a size below 5 is rejected before
						// it could produce a negative skip.
						log.warn("Field " + fid + " does not exist, skipped");
						int size = buff.getInt();
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			// Runs after the end flag has been consumed, matching encode, which writes custom
			// fields after that flag.
			decodeCustomFields(res, buff);
			return res;
		}
	}

}
