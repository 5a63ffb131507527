/*
 * Converts Trade objects to and from a tagged binary layout in a ByteBuffer. Each present field is
 * written as a header carrying its short field id, then the encoded value, then a trailer that
 * records the field length from the position the header returned. A short -32768 END marker closes
 * each field sequence. Buyer and seller orders go through a nested order codec that keeps only six
 * Order fields, and that codec's FailoverData goes through a further nested codec that keeps only
 * VersionID. Decoding loops over field id and length pairs, dispatching by id and skipping unknown
 * ids by their recorded length, so every nested decode must stop exactly after its own END marker
 * for the outer loop to resume on the next field id.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inherits codecFactory, objectFactory and the custom field hooks from BinaryTradeCodec, and
 * overrides encode and decode so that order fields use the reduced order layout below.
 */
public class FastBinaryTradeCodec extends BinaryTradeCodec {
	/**
	 * Shared by this class and both nested codecs for the warnings logged when an unknown field id
	 * is skipped.
	 */
	protected static final Logger log = LoggerFactory.getLogger(FastBinaryTradeCodec.class);

	/**
	 * Reduced order codec used for fields 130 and 131. It is built once in the constructor and
	 * reused by every encode and decode call on this instance.
	 */
	InternalFastBinaryOrderCodec BinaryOrderCodec;

	public FastBinaryTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory ) {
		super(codecFactory, objectFactory);
		// Built with the same factories as the trade codec, so nested orders are created and their
		// values encoded the same way as trade values.
		this.BinaryOrderCodec = new InternalFastBinaryOrderCodec(codecFactory, objectFactory);
	}

	/**
	 * Order codec limited to the fields OrderID, Owner, SecurityDefinition, Side, Client and FailoverData,
	 * with its own FailoverData codec handling only VersionID.
	 */
	private class InternalFastBinaryOrderCodec extends
			com.ixvalio.messages.codecs.BinaryOrderCodec {
		/**
		 * Used only for Order field 90 and created in the constructor, so it is never null when
		 * encode or decode runs.
		 */
		private final InternalFastBinaryFailOverDataCodec failOverDataCodec;

		/**
		 * FailoverData codec handling only the VersionID field
		 */
		private class InternalFastBinaryFailOverDataCodec extends BinaryFailoverDataCodec
			{

			public InternalFastBinaryFailOverDataCodec(CodecFactory codecFactory,
					STObjectFactory objectFactory) {
				super(codecFactory, objectFactory);
			}

			/**
			 * Writes VersionID as field 104 only when it is set, then always writes the END
			 * marker, so a FailoverData without a VersionID still yields the two marker bytes.
			 */
			@Override
			public void encode(FailoverData failoverData, Object buffer) throws MarshallingException {
				// The buffer is checked before anything is written, so a bad argument leaves no
				// partial output.
				if (buffer == null || !(buffer instanceof ByteBuffer)) {
					throw new IllegalArgumentException("Bad buffer used");
				}
				ByteBuffer buff = (ByteBuffer) buffer;
				// field id = 104 - VersionID
				if (failoverData.isSetVersionID()) {
					OrderID versionID = failoverData.getVersionID();
					// The header returns its start position, and the trailer uses it with the
					// current position to fill in the length, so the trailer must come after the
					// value is fully written.
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 104, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, versionID, (short) 14, (short) 104, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				/*
				 * END marker (0x8000): end of the field sequence
				 */
				buff.putShort((short) -32768);
			}

			/**
			 * Reads field ids until the END marker. Only 104 is recognised, and any other id is
			 * skipped by its length, so newer writers can add FailoverData fields without breaking
			 * this reader.
			 */
			@Override
			public FailoverData decode(Object buffer, Object context) throws MarshallingException {
				ByteBuffer buff = (ByteBuffer) buffer;
				if (buffer != null && buffer instanceof ByteBuffer) {
					// Fields absent from the buffer stay unset on the new object, just as the
					// encoder skips unset fields.
					FailoverData res = objectFactory.newFailoverData();
					boolean noMoreFields = false;
					while (!noMoreFields) {
						short fid = buff.getShort();
						switch (fid) {
						/*
						 * END marker (0x8000): end of the field sequence
						 */
						case (short) -32768:
							noMoreFields = true;
							break;
						// field id = 104 - VersionID
						case (short) 104:
							// The length is read and discarded. Nothing realigns the position from
							// it, so the value decoder must consume exactly the bytes the encoder
							// wrote.
							buff.getInt(); // read field length
							res.setVersionID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
									(short) 14, fid, buff));
							break;
						default:
							// Unknown field: its length is read, lengths below 5 are rejected, and
							// size - 5 further bytes are skipped. For example, a recorded length
							// of 9 skips 4 bytes after the length int.
							log.warn("Field " + fid + " has been removed from Order");
							int size = buff.getInt();
							if (size < 5) {
								throw new IllegalArgumentException("Bad field length: " + size);
							}
							buff.skip(size - 5);
						}
					}
					return res;
				} else {
					throw new IllegalArgumentException("Bad buffer used");
				}			
			}
		}

		/**
		 * Both codecs share the outer factories; the FailoverData codec is created here rather
		 * than on each encode or decode.
		 */
		public InternalFastBinaryOrderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
			super(codecFactory, objectFactory);
			this.failOverDataCodec = new InternalFastBinaryFailOverDataCodec(codecFactory, objectFactory);
		}

		/**
		 * Writes fields 69, 72, 73, 74, 747 and 90 in that order, each only when set, then the END
		 * marker. No custom fields are written, so any other Order field is lost on a round trip
		 * through this codec.
		 */
		@Override
		public void encode(Order order, Object buffer) throws MarshallingException {
			if (buffer == null || !(buffer instanceof ByteBuffer)) {
				throw new IllegalArgumentException("Bad buffer used");
			}
			ByteBuffer buff = (ByteBuffer) buffer;
			// field id = 69
			if (order.isSetOrderID()) {
				OrderID orderID = order.getOrderID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 69, buff);
				// Every complex order value is passed to the factory-based encoder with 12 and its
				// own field id; the decoder must use the same pair to read it back.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 12, (short) 69, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// field id = 72 - Owner
			if (order.isSetOwner()) {
				User owner = order.getOwner();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 72, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, owner, (short) 12, (short) 72, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// field id = 73
			if (order.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = order.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 73, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 12, (short) 73, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// field id = 74
			if (order.isSetSide()) {
				Side side = order.getSide();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 74, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 12, (short) 74, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// field id = 747 - Client
			if (order.isSetClient()) {
				UserID client = order.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 747, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 12, (short) 747, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// field id = 90
			if (order.isSetFailoverData()) {
				FailoverData failoverData = order.getFailoverData();
				// The header is written before the nested codec runs, so the trailer's length
				// covers the whole nested block, including the nested END marker.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 90, buff);
				failOverDataCodec.encode(failoverData, buffer);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			/*
			 * END marker (0x8000): end of the field sequence
			 */
			buff.putShort((short) -32768);
		}

		/**
		 * Dispatches by id, so the order of fields in the buffer does not matter. A repeated id
		 * calls the setter again, and the last value wins.
		 */
		@Override
		public Order decode(Object buffer, Object context) throws MarshallingException {		
			ByteBuffer buff = (ByteBuffer) buffer;
			if (buffer != null && buffer instanceof ByteBuffer) {
				Order res = objectFactory.newOrder();
				boolean noMoreFields = false;
				while (!noMoreFields) {
					short fid = buff.getShort();
					switch (fid) {
					/*
					 * END marker (0x8000): end of the field sequence
					 */
					case (short) -32768:
						// Ends this order only; the buffer is left just past the marker, where the
						// enclosing trade loop reads its next field id.
						noMoreFields = true;
						break;
					// field id = 69
					case (short) 69:
						buff.getInt(); // read field length
						res.setOrderID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 12, fid, buff));
						break;
					// field id = 72 - Owner
					case (short) 72:
						buff.getInt(); // read field length
						res.setOwner((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 12, fid, buff));
						break;
					// field id = 73
					case (short) 73:
						buff.getInt(); // read field length
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil
								.decodeBinarySingleComplex(codecFactory, (short) 12, fid, buff));
						break;
					// field id = 74
					case (short) 74:
						buff.getInt(); // read field length
						res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 12, fid, buff));
						break;
					// field id = 90
					case (short) 90:
						buff.getInt(); // read field length
						// The nested decode runs until its own END marker, which sits inside field
						// 90's recorded length.
						res.setFailoverData(failOverDataCodec.decode(buff, context));
						break;
					// field id = 747 - Client
					case (short) 747:
						buff.getInt(); // read field length
						res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
								(short) 12, fid, buff));
						break;
					default:
						// An unknown order field is logged and skipped by its length, with the
						// same minimum of 5 as the other decoders.
						log.warn("Field " + fid + " has been removed from Order");
						int size = buff.getInt();
						if (size < 5) {
							throw new IllegalArgumentException("Bad field length: " + size);
						}
						buff.skip(size - 5);
					}
				}
				return res;
			} else {
				throw new IllegalArgumentException("Bad buffer used");
			}
		}

		/**
		 * Left empty; the encode and decode overrides in this class never call the custom field
		 * hooks anyway.
		 */
		@Override
		public void encodeCustomFields(Order elt, Object buff) throws MarshallingException {
			// nothing to do
		}
		@Override
		public void decodeCustomFields(Order elt, Object buff) throws MarshallingException {
			// nothing to do
		}
		/**
		 * Reports Order as the type this codec handles.
		 */
		@Override
		public Class<Order> getRelativeClass() {
			return Order.class;
		}
	}

	/**
	 * We reuse the fast Order binary codec
	 */
	@Override
	public void encode(Trade trade, Object buffer) throws MarshallingException {
		// Writes each set Trade field in ascending id order from 125 to 137, then 806, 807 and
		// 912, then the END marker, and only after that the custom fields. The decoder relies on
		// custom fields following the marker.
		if (buffer == null || !(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		// field id = 125
		if (trade.isSetTradeID()) {
			TradeID tradeID = trade.getTradeID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 125, buff);
			// Complex trade values are passed to the factory-based encoder with 16 and their own
			// field id, and decode passes the same pair.
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeID, (short) 16, (short) 125, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 126
		if (trade.isSetNegotiationID()) {
			NegotiationID negotiationID = trade.getNegotiationID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 126, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationID, (short) 16, (short) 126, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 127
		if (trade.isSetDate()) {
			DateField date = trade.getDate();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 127, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 16, (short) 127, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 128
		if (trade.isSetQuantity()) {
			Quantity quantity = trade.getQuantity();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 128, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quantity, (short) 16, (short) 128, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 129
		if (trade.isSetPrice()) {
			Price price = trade.getPrice();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 129, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 16, (short) 129, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 130
		if (trade.isSetBuyerOrder()) {
			Order buyerOrder = trade.getBuyerOrder();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 130, buff);
			// The Order goes through the reduced codec, so only its six supported fields and its
			// VersionID reach the buffer.
			BinaryOrderCodec.encode(buyerOrder, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 131
		if (trade.isSetSellerOrder()) {
			Order sellerOrder = trade.getSellerOrder();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 131, buff);
			BinaryOrderCodec.encode(sellerOrder, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 132
		if (trade.isSetPostTradeID()) {
			PostTradeID postTradeID = trade.getPostTradeID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 132, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, postTradeID, (short) 16, (short) 132, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 133
		if (trade.isSetPostTradeStatus()) {
			PostTradeStatus postTradeStatus = trade.getPostTradeStatus();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 133, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, postTradeStatus, (short) 16, (short) 133, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 134
		if (trade.isSetInternalMarketSnapshots()) {
			// The header is written before the list is inspected, so a set but null or empty list
			// still produces field 134 with a single 0 marker byte.
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 134, buff);
			List<MarketDataSnapshot> internalMarketSnapshots = trade.getInternalMarketSnapshots();
			if (internalMarketSnapshots != null
					&& internalMarketSnapshots.size() > 0) {
				// Marker byte 2, then the element count, then each snapshot in index order. For
				// example, three snapshots give byte 2, int 3 and three encoded values, all inside
				// one field length.
				buff.put((byte) 2);
				int messageEltsNb = internalMarketSnapshots.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, internalMarketSnapshots.get(i), (short) 16,
							(short) 134, buff);
				}
			} else {
				// Null and empty lists share this marker, so the decoder cannot tell them apart
				// and yields null for both.
				buff.put((byte) 0);
			}
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 135
		if (trade.isSetExternalMarketSnapshots()) {
			// Same layout as field 134: marker 2 with a count and elements, or marker 0 alone.
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 135, buff);
			List<MarketDataSnapshot> externalMarketSnapshots = trade.getExternalMarketSnapshots();
			if (externalMarketSnapshots != null
					&& externalMarketSnapshots.size() > 0) {
				buff.put((byte) 2);
				int messageEltsNb = externalMarketSnapshots.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, externalMarketSnapshots.get(i), (short) 16,
							(short) 135, buff);
				}
			} else {
				buff.put((byte) 0);
			}
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 136
		if (trade.isSetAggressorSide()) {
			Side aggressorSide = trade.getAggressorSide();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 136, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, aggressorSide, (short) 16, (short) 136, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 137
		if (trade.isSetTradeStatus()) {
			TradeStatus tradeStatus = trade.getTradeStatus();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 137, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeStatus, (short) 16, (short) 137, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// field id = 806 - Buyer Exec ID
		if (trade.isSetBuyerExecID()) {
			ExecutionID buyerExecID = trade.getBuyerExecID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 806, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
					buyerExecID, (short) 16, (short) 806, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
					buff.position());
		}
		// field id = 807 - Seller Exec ID
		if (trade.isSetSellerExecID()) {
			ExecutionID sellerExecID = trade.getSellerExecID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 807, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
					sellerExecID, (short) 16, (short) 807, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
					buff.position());
		}
		// field id = 912 - seq number
		if (trade.isSetSeqNum()) {
			int seqNum = trade.getSeqNum();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 912, buff);
			// The sequence number is a primitive int, so it is written with encodeInt instead of
			// the complex encoder and has no unset state beyond isSetSeqNum.
			ByteProtocolUtil.encodeInt(seqNum, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
					buff.position());
		}
		/*
		 * END marker (0x8000): end of the field sequence
		 */
		buff.putShort((short) -32768);
		// encodeCustomFields(Trade)
		this.encodeCustomFields(trade, buff);	
	}

	/**
	 * We reuse the fast Order binary codec
	 */
	@Override
	public Trade decode(Object buffer, Object context) throws MarshallingException {			
		ByteBuffer buff = (ByteBuffer) buffer;
		// Any non-ByteBuffer argument is rejected before the new Trade is created.
		if (buffer == null || !(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		Trade res = objectFactory.newTrade();
		boolean noMoreFields = false;
		// Each pass reads a 2-byte field id and, for every id except the END marker, a 4-byte
		// length before the value.
		while (!noMoreFields) {
			short fid = buff.getShort();
			switch (fid) {
			/*
			 * END marker (0x8000): end of the field sequence
			 */
			case (short) -32768:
				noMoreFields = true;
				break;
			// field id = 125 - Trade ID
			case (short) 125:
				buff.getInt(); // read field length
				res.setTradeID((TradeID) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 126 - NegotiationID
			case (short) 126:
				buff.getInt(); // read field length
				res.setNegotiationID((NegotiationID) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 127 - Date
			case (short) 127:
				buff.getInt(); // read field length
				res.setDate((DateField) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 128 - Quantity
			case (short) 128:
				buff.getInt(); // read field length
				res.setQuantity((Quantity) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 129 - Price
			case (short) 129:
				buff.getInt(); // read field length
				res.setPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short) 16, fid, buff));
				break;
			// field id = 130 - Buyer order
			case (short) 130:
				buff.getInt(); // read field length
				// The reduced order decode consumes through the order's END marker, leaving the
				// buffer on the next trade field id.
				res.setBuyerOrder(BinaryOrderCodec.decode(buff, context));
				break;
			// field id = 131 - Seller order
			case (short) 131:
				buff.getInt(); // read field length
				res.setSellerOrder(BinaryOrderCodec.decode(buff, context));
				break;
			// field id = 132 - PostTradeId
			case (short) 132:
				buff.getInt(); // read field length
				res.setPostTradeID((PostTradeID) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 133 - PostTradeStatus
			case (short) 133:
				buff.getInt(); // read field length
				res.setPostTradeStatus((PostTradeStatus) ByteProtocolUtil
						.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
				break;
			// field id = 134 - Internal market snapshots
			case (short) 134:
				buff.getInt(); // read field length
				// Only marker 2 introduces a count. Any other byte leaves the list null and reads
				// nothing more, which matches the single marker byte the encoder writes for a null
				// or empty list.
				if (buff.get() == 2) {
					int eltNb = buff.getInt();
					// A negative count is rejected before the list is allocated. A count of 0
					// gives an empty list, though the encoder never writes that form.
					if (eltNb < 0) {
						throw new IllegalArgumentException("Bad element count: " + eltNb);
					}
					List<MarketDataSnapshot> list = new ArrayList<MarketDataSnapshot>();
					// Each snapshot is decoded in order with 16 and the field id, rebuilding the
					// list in the order it was encoded.
					for (int i = 0; i < eltNb; i++) {
						list.add((MarketDataSnapshot) ByteProtocolUtil
								.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
					}
					res.setInternalMarketSnapshots(list);
				} else {
					res.setInternalMarketSnapshots(null);
				}
				break;
			// field id = 135 - External market snapshots
			case (short) 135:
				buff.getInt(); // read field length
				// Decoded the same way as field 134, including null for any marker other than 2.
				if (buff.get() == 2) {
					int eltNb = buff.getInt();
					if (eltNb < 0) {
						throw new IllegalArgumentException("Bad element count: " + eltNb);
					}
					List<MarketDataSnapshot> list = new ArrayList<MarketDataSnapshot>();
					for (int i = 0; i < eltNb; i++) {
						list.add((MarketDataSnapshot) ByteProtocolUtil
								.decodeBinarySingleComplex(codecFactory, (short) 16, fid, buff));
					}
					res.setExternalMarketSnapshots(list);
				} else {
					res.setExternalMarketSnapshots(null);
				}
				break;
			// field id = 136
			case (short) 136:
				buff.getInt(); // read field length
				res.setAggressorSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short) 16, fid, buff));
				break;
			// field id = 137
			case (short) 137:
				buff.getInt(); // read field length
				res.setTradeStatus((TradeStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short) 16, fid, buff));
				break;
			// field id = 806 - Buyer Exec ID
			case (short) 806:
				buff.getInt(); // read field length
				res.setBuyerExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short) 16, fid, buff));
				break;
			// field id = 807 - Seller Exec ID
			case (short) 807:
				buff.getInt(); // read field length
				res.setSellerExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short) 16, fid, buff));
				break;
			// field id = 912 - seq number
			case (short) 912:
				buff.getInt(); // read field length
				// decodeInt reads what encodeInt wrote for field 912.
				res.setSeqNum(ByteProtocolUtil
						.decodeInt(buff));
				break;
			default:
				// An unknown trade field is logged and skipped by its recorded length. Lengths
				// under 5 throw, which stops the decode instead of moving the position backwards.
				FastBinaryTradeCodec.log.warn("Field " + fid + " has been removed from Order");					
				int size = buff.getInt();
				if (size < 5) {
					throw new IllegalArgumentException("Bad field length: " + size);
				}
				buff.skip(size - 5);
			}
		}
		// Custom fields are read after the END marker, mirroring encode, so subclasses overriding
		// one hook must override the other in the same way.
		decodeCustomFields(res, buff);
		return res;
	}
}
