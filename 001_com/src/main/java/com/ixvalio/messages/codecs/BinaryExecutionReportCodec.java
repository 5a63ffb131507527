/*
 * Converts an ExecutionReport to and from a tagged binary layout in the project's ByteBuffer, and
 * hands trailing custom fields to ByteProtocolUtil. encode walks the report's optional members in
 * a fixed sequence. For each member whose isSet check is true, it writes a header through
 * encodeBinaryFieldHeader, then the value, then calls encodeBinaryFieldTrailer with the position
 * the header returned; the tagged part ends with the short -32768, followed by custom fields.
 * decode mirrors this with a loop that reads a short id and an int size per field, dispatches on
 * the id, and stops at -32768, so the order of fields in the buffer does not matter to it and ids
 * it has no case for are skipped by their size. Nested values go through codecFactory, new reports
 * come from objectFactory, and the setters replace both.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default codec to marshall ExecutionReport message in the binary format
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class BinaryExecutionReportCodec implements ExecutionReportCodec {

	// Used only by decode, to report at debug level the field ids it skips.
	private static final Logger log = LoggerFactory.getLogger(BinaryExecutionReportCodec.class);

	/** The codec factory */
	protected CodecFactory codecFactory;
	/** The object factory */
	protected STObjectFactory objectFactory;

	/**
	 * Constructor
	 * @param codecFactory the codec factory
	 * @param objectFactory the object factory
	 */
	public  BinaryExecutionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Unlike setCodecFactory and setObjectFactory, the constructor stores both arguments
		// without a null check; a null objectFactory fails at the first decode call, when
		// newExecutionReport is invoked on it.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
    @Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Rejecting null keeps a factory available for every nested value that encode and decode
		// handle; when this throws, the previously installed factory stays in place.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
    @Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// Same guard for the factory that decode asks for each new ExecutionReport; a rejected
		// call leaves the current factory untouched.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.encode(com.ixvalio.messages.structures.ExecutionReport, java.lang.Object)
	 */
    @Override
	public void encode(ExecutionReport executionReport, Object buffer) throws MarshallingException	{
		// The interface types the buffer as Object, so the concrete type is checked here. Any
		// other type, including null, fails with IllegalArgumentException before a single byte is
		// written.
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		// Each optional member follows the same three steps: encodeBinaryFieldHeader returns
		// posBefore, the payload is written, and encodeBinaryFieldTrailer gets posBefore plus the
		// position after the payload. decode expects a short id and then an int size before every
		// payload, so a member added here needs the same header and trailer calls and a matching
		// case in decode.
		if (executionReport.isSetSecurityDefinition()) {
			SecurityDefinition securityDefinition = executionReport.getSecurityDefinition();
	        // Id 209 is passed twice, to the header and as the last short argument of the nested
	        // encoder; decode's case 209 passes the id it read back to decodeBinarySingleComplex,
	        // so the two numbers must stay equal. The constant 62 before it is the same for every
	        // nested field in both directions.
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 62, (short) 209, buff);
	        // The trailer is called only once the payload is complete, because it needs both ends
	        // of the field; decode's default branch depends on the recorded extent to step over
	        // ids it does not know.
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// MessageRouting, id 208, is written after id 209, so ids are not emitted in ascending
		// order; decode looks each id up independently and accepts any order.
		if (executionReport.isSetMessageRouting()) {
			MessageRouting messageRouting = executionReport.getMessageRouting();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 62, (short) 208, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Ids 341 to 346 carry the order, client order, original client order, execution, trade
		// and negotiation identifiers, each as a nested value through the codec factory.
		if (executionReport.isSetOrderID()) {
			OrderID orderID = executionReport.getOrderID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 341, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 62, (short) 341, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// ClientOrderID is written under both 342 and 343, so only the id tells decode whether
		// setClOrdID or setOrigClOrdID receives the value; swapping the ids would swap the two
		// members after a round trip.
		if (executionReport.isSetClOrdID()) {
			ClientOrderID clOrdID = executionReport.getClOrdID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 342, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 62, (short) 342, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrigClOrdID()) {
			ClientOrderID origClOrdID = executionReport.getOrigClOrdID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 343, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClOrdID, (short) 62, (short) 343, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetExecID()) {
			ExecutionID execID = executionReport.getExecID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 344, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execID, (short) 62, (short) 344, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The trade id goes under 345; decode's case 345 casts the nested result back to TradeID,
		// so the id and the type written here must agree.
		if (executionReport.isSetTradeID()) {
			TradeID tradeID = executionReport.getTradeID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 345, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeID, (short) 62, (short) 345, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetNegotiationID()) {
			NegotiationID negotiationID = executionReport.getNegotiationID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 346, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationID, (short) 62, (short) 346, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// NegotiationState uses id 700 although it sits between 346 and 347 in this sequence.
		// Moving this block changes only where the field appears in the output, not how decode
		// reads it.
		if (executionReport.isSetNegotiationState()) {
			NegotiationState negotiationState = executionReport.getNegotiationState();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 700, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationState, (short) 62, (short) 700, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// ExecType (347) and OrdStatus (348) are both nested values; decode restores each through
		// its own case, regardless of which one comes first in the buffer.
		if (executionReport.isSetExecType()) {
			ExecType execType = executionReport.getExecType();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 347, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execType, (short) 62, (short) 347, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrdStatus()) {
			OrdStatus ordStatus = executionReport.getOrdStatus();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 348, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordStatus, (short) 62, (short) 348, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The reason text, id 349, is a plain String written with encodeString rather than through
		// the codec factory; decode's case 349 reads it with decodeString, and the two calls must
		// stay paired or every byte after this field would be misread.
		if (executionReport.isSetReason()) {
			String reason = executionReport.getReason();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 349, buff);
	        ByteProtocolUtil.encodeString(reason, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Side (350), OrdType (351) and TimeInForce (352) are consecutive nested fields, and each
		// decode case casts back to the matching type.
		if (executionReport.isSetSide()) {
			Side side = executionReport.getSide();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 350, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 62, (short) 350, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrdType()) {
			OrdType ordType = executionReport.getOrdType();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 351, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 62, (short) 351, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetTimeInForce()) {
			TimeInForce timeInForce = executionReport.getTimeInForce();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 352, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce, (short) 62, (short) 352, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// List fields (353, 357 and 381) write their header before inspecting the list. A
		// non-empty list gets marker byte 2, an int count and each element as a nested value; a
		// null or empty list gets the single byte 0. Example: two conditions produce header, 2,
		// count 2, element one, element two, trailer; an empty list produces header, 0, trailer.
		if (executionReport.isSetExecutionConditions()) {
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 353, buff);
			List<ExecutionCondition> executionConditions = executionReport.getExecutionConditions();
			// The null and size checks let a member that reports itself as set, but holds a null
			// or empty list, still produce a well-formed field carrying the 0 marker.
			if (executionConditions != null && executionConditions.size() > 0) {
				buff.put((byte) 2);
				// The count is taken once and written before the elements, so the list must not
				// change size during encoding or the count and the element bytes would disagree.
				int messageEltsNb = executionConditions.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i<messageEltsNb; i++) {
					// Every element is encoded under the list's own id 353, which decode passes
					// back for each element it reads.
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionConditions.get(i), (short) 62, (short) 353, buff);
				}
			}
			else {
				// An empty list is written the same way as a null one, and decode's 0 branch turns
				// it into setExecutionConditions(null), so a round trip does not keep empty and
				// null apart.
				buff.put((byte) 0);
			}
			// The trailer comes after either branch, so the field's extent covers the marker, any
			// count and all elements.
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// OrderQty is a Quantity under 354 and Price under 355; other Quantity and Price members
		// below use the same types under their own ids.
		if (executionReport.isSetOrderQty()) {
			Quantity orderQty = executionReport.getOrderQty();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 354, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderQty, (short) 62, (short) 354, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetPrice()) {
			Price price = executionReport.getPrice();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 355, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 62, (short) 355, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Same list layout as 353, with Price elements under id 357; decode's case 357 passes each
		// one to addSpread.
		if (executionReport.isSetSpreads()) {
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 357, buff);
			List<Price> spreads = executionReport.getSpreads();
			if (spreads != null && spreads.size() > 0) {
				buff.put((byte) 2);
				int messageEltsNb = spreads.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i<messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, spreads.get(i), (short) 62, (short) 357, buff);
				}
			}
			else {
				buff.put((byte) 0);
			}
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// StopPx (358) and CumQty (359) are nested values; decode casts them to Price and Quantity
		// respectively.
		if (executionReport.isSetStopPx()) {
			Price stopPx = executionReport.getStopPx();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 358, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, stopPx, (short) 62, (short) 358, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetCumQty()) {
			Quantity cumQty = executionReport.getCumQty();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 359, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cumQty, (short) 62, (short) 359, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetIcebergPeak()) {
			Quantity icebergPeak = executionReport.getIcebergPeak();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 360, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, icebergPeak, (short) 62, (short) 360, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Dark is a primitive boolean written with encodeBool and no codec-factory lookup; 364 and
		// 365 do the same. Example: a report with only Dark set to true yields header 361, the
		// boolean, trailer, then -32768 and custom fields, and decode reads 361, the size,
		// decodeBool, then setDark(true) before meeting the marker.
		if (executionReport.isSetDark()) {
			boolean dark = executionReport.getDark();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 361, buff);
	        ByteProtocolUtil.encodeBool(dark, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// MinQty (362) and AvgPx (363) follow the nested pattern, with decode casting to Quantity
		// and Price.
		if (executionReport.isSetMinQty()) {
			Quantity minQty = executionReport.getMinQty();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 362, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minQty, (short) 62, (short) 362, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetAvgPx()) {
			Price avgPx = executionReport.getAvgPx();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 363, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, avgPx, (short) 62, (short) 363, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetIndicative()) {
			boolean indicative = executionReport.getIndicative();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 364, buff);
	        ByteProtocolUtil.encodeBool(indicative, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetLocallyTradable()) {
			boolean locallyTradable = executionReport.getLocallyTradable();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 365, buff);
	        ByteProtocolUtil.encodeBool(locallyTradable, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The timeout is a primitive long written with encodeLong; decode's case 366 reads it with
		// decodeLong, and ids 646 and 647 use the same pair.
		if (executionReport.isSetAcknowledgeOnTradeTimeout()) {
			long acknowledgeOnTradeTimeout = executionReport.getAcknowledgeOnTradeTimeout();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 366, buff);
	        ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The DateField members are written in the sequence 368, 787, 369, 370, 371; decode has a
		// separate case for each id, so 787 is read correctly wherever it appears.
		if (executionReport.isSetTransactTimeStamp()) {
			DateField transactTimeStamp = executionReport.getTransactTimeStamp();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 368, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 62, (short) 368, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrderCreationDate()) {
			DateField orderCreationDate = executionReport.getOrderCreationDate();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 787, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderCreationDate, (short) 62, (short) 787, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetInitOrderDate()) {
			DateField initOrderDate = executionReport.getInitOrderDate();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 369, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, initOrderDate, (short) 62, (short) 369, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrderDate()) {
			DateField orderDate = executionReport.getOrderDate();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 370, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderDate, (short) 62, (short) 370, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOrderTimeStamp()) {
			DateField orderTimeStamp = executionReport.getOrderTimeStamp();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 371, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderTimeStamp, (short) 62, (short) 371, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Free text under 372 is another encodeString field; decode's case 372 passes the
		// decodeString result to setText.
		if (executionReport.isSetText()) {
			String text = executionReport.getText();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 372, buff);
	        ByteProtocolUtil.encodeString(text, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// LeavesQty (373), LastShares (374) and LastPx (375) are nested values; 376 is skipped in
		// this sequence, and ExpireTimeStamp follows under 377.
		if (executionReport.isSetLeavesQty()) {
			Quantity leavesQty = executionReport.getLeavesQty();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 373, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, leavesQty, (short) 62, (short) 373, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetLastShares()) {
			Quantity lastShares = executionReport.getLastShares();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 374, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastShares, (short) 62, (short) 374, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetLastPx()) {
			Price lastPx = executionReport.getLastPx();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 375, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPx, (short) 62, (short) 375, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetExpireTimeStamp()) {
			DateField expireTimeStamp = executionReport.getExpireTimeStamp();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 377, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 62, (short) 377, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The RFQ id (378) is followed by the client RFQ id (383) and only then the quote id
		// (380), another place where output order and id order differ.
		if (executionReport.isSetRFQID()) {
			RFQID rfqID = executionReport.getRFQID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 378, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 62, (short) 378, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetClientRFQID()) {
			ClientRFQID clientRFQID = executionReport.getClientRFQID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 383, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 62, (short) 383, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetQuoteID()) {
			QuoteID quoteID = executionReport.getQuoteID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 380, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 62, (short) 380, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// MDEntryID is written under 778 before the counterpart under 379; decode's case 778 sits
		// near the end of its switch, which has no effect on dispatch.
		if (executionReport.isSetMDEntryID()) {
			MDEntryID mdEntryID = executionReport.getMDEntryID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 778, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdEntryID, (short) 62, (short) 778, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Several members share the UserID type (379, 755, 748, 385, 681, 756); decode tells them
		// apart only by id, so each id here must match the setter in the corresponding decode
		// case.
		if (executionReport.isSetCounterpart()) {
			UserID counterpart = executionReport.getCounterpart();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 379, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, counterpart, (short) 62, (short) 379, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetCounterpartClient()) {
			UserID counterpartClient = executionReport.getCounterpartClient();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 755, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, counterpartClient, (short) 62, (short) 755, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Trading conditions use the list layout under id 381: marker 2 with count and elements,
		// or marker 0; decode's case 381 passes each element to addTradingCondition.
		if (executionReport.isSetTradingConditions()) {
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 381, buff);
			List<TradingCondition> tradingConditions = executionReport.getTradingConditions();
			if (tradingConditions != null && tradingConditions.size() > 0) {
				buff.put((byte) 2);
				int messageEltsNb = tradingConditions.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i<messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingConditions.get(i), (short) 62, (short) 381, buff);
				}
			}
			else {
				buff.put((byte) 0);
			}
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetClient()) {
			UserID client = executionReport.getClient();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 748, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 62, (short) 748, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Id 384 is the only complex field written with encodeSingleComplex, which takes neither
		// the constant nor the field id. decode's case 384 uses the matching decodeSingleComplex,
		// and changing only one side would break reading of this field.
		if (executionReport.isSetOrchestrationParentID()) {
			NegoID orchestrationParentID = executionReport.getOrchestrationParentID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 384, buff);
	        ByteProtocolUtil.encodeSingleComplex(codecFactory, orchestrationParentID , buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetExecAuthority()) {
			UserID execAuthority = executionReport.getExecAuthority();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 385, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 62, (short) 385, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Distrib (386), LastLiquidityInd (387) and PeggingKey (388) are nested values restored by
		// decode cases with the same ids.
		if (executionReport.isSetDistrib()) {
			Distrib distrib = executionReport.getDistrib();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 386, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 62, (short) 386, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetLastLiquidityInd()) {
			LastLiquidityInd lastLiquidityInd = executionReport.getLastLiquidityInd();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 387, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastLiquidityInd, (short) 62, (short) 387, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetPeggingKey()) {
			PeggingKey peggingKey = executionReport.getPeggingKey();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 388, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peggingKey, (short) 62, (short) 388, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// The counterpart message under 389 is a plain String; decode reads it with decodeString.
		if (executionReport.isSetCounterpartMsg()) {
			String counterpartMsg = executionReport.getCounterpartMsg();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 389, buff);
	        ByteProtocolUtil.encodeString(counterpartMsg, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetTrigger()) {
			Trigger trigger = executionReport.getTrigger();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 390, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trigger, (short) 62, (short) 390, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// RoundtripTime (646) and StorageTime (647) are primitive longs written with encodeLong
		// and read back with decodeLong.
		if (executionReport.isSetRoundtripTime()) {
			long roundtripTime = executionReport.getRoundtripTime();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 646, buff);
	        ByteProtocolUtil.encodeLong(roundtripTime, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetStorageTime()) {
			long storageTime = executionReport.getStorageTime();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 647, buff);
	        ByteProtocolUtil.encodeLong(storageTime, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// LastOperatorID (681) and CxlRejResponseTo (730) follow the nested pattern; decode casts
		// them to UserID and CxlRejResponseTo.
		if (executionReport.isSetLastOperatorID()) {
			UserID lastOperatorID = executionReport.getLastOperatorID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 681, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastOperatorID, (short) 62, (short) 681, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetCxlRejResponseTo()) {
			CxlRejResponseTo cxlRejResponseTo = executionReport.getCxlRejResponseTo();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 730, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cxlRejResponseTo, (short) 62, (short) 730, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetOwnerID()) {
			UserID ownerID = executionReport.getOwnerID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 756, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 62, (short) 756, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// From here on the ids rise: 812, 965, 1051, 1055, then 1109 to 1115, each a nested value.
		if (executionReport.isSetCurrency()) {
			STCurrency currency = executionReport.getCurrency();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 812, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 62, (short) 812, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetMultiLegSecurityReference()) {
			SecurityID multiLegSecurityReference = executionReport.getMultiLegSecurityReference();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 965, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, multiLegSecurityReference, (short) 62, (short) 965, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetBasketID()) {
			BasketID basketID = executionReport.getBasketID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1051, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, basketID, (short) 62, (short) 1051, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// PegPrice reuses the Price type under 1055, so decode's case 1055 sends it to setPegPrice
		// rather than to any other Price member.
		if (executionReport.isSetPegPrice()) {
			Price pegPrice = executionReport.getPegPrice();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1055, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pegPrice, (short) 62, (short) 1055, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetTriggerPriceType()) {
			TriggerPriceType triggerPriceType = executionReport.getTriggerPriceType();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1109, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggerPriceType, (short) 62, (short) 1109, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetStrategyID()) {
			StrategyID strategyID = executionReport.getStrategyID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1110, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyID, (short) 62, (short) 1110, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// goodAfterTime is an AbsoluteDate rather than the DateField used by the other time
		// members, but it goes through the same nested encoder; decode casts id 1111 back to
		// AbsoluteDate.
		if (executionReport.isSetGoodAfterTime()) {
			AbsoluteDate goodAfterTime = executionReport.getGoodAfterTime();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1111, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, goodAfterTime, (short) 62, (short) 1111, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetClientStrategyID()) {
			ClientStrategyID clientStrategyID = executionReport.getClientStrategyID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1112, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short) 62, (short) 1112, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (executionReport.isSetTradingSessionID()) {
			TradingSessionID tradingSessionID = executionReport.getTradingSessionID();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1114, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID, (short) 62, (short) 1114, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// DiscretionOffsetValue under 1115 is the last tagged field; the -32768 marker follows
		// immediately after it.
		if (executionReport.isSetDiscretionOffsetValue()) {
			DiscretionOffsetValue discretionOffsetValue = executionReport.getDiscretionOffsetValue();
	        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1115, buff);
	        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, discretionOffsetValue, (short) 62, (short) 1115, buff);
	        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		// End-of-fields marker
		buff.putShort((short) -32768);
		// Custom fields are written after the marker, outside the tagged section. decode reads
		// them only after its loop has consumed the marker, so both sides must handle custom
		// fields last.
		encodeCustomFields(executionReport, buff);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.decode(java.lang.Object, java.lang.Object)
	 */
    @Override
	public ExecutionReport decode(Object buffer, Object context) throws MarshallingException {
		// Same type check as in encode: a non-ByteBuffer or null fails before any report is
		// created.
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;

		// The concrete report and its initial values come from the installed objectFactory;
		// members absent from the buffer keep whatever values the factory gave them.
		ExecutionReport res = objectFactory.newExecutionReport();

		// Each pass of the loop consumes exactly one field, so the buffer must be positioned at
		// the first field id when decode is called.
		boolean noMoreFields = false;
		do {
			// Every field, known or not, starts with this short id followed by an int size.
			short fid = buff.getShort();
			switch(fid) {
				// -32768 is Short.MIN_VALUE, the value encode writes after its last field; after
				// it the loop ends and no further ids are read.
				case -32768:
					noMoreFields = true;
					break;
				case 209:
					// For recognised ids the size is read only to move past it. The nested decoder
					// consumes the payload itself, and the position afterwards depends on it
					// reading exactly what encode wrote.
					buff.getInt();// Size
					// decodeBinarySingleComplex gets the same constant 62 and the field id that
					// encode passed. If the object produced is of another type, the cast to
					// SecurityDefinition throws ClassCastException.
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 208:
					buff.getInt();// Size
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 341:
					buff.getInt();// Size
					res.setOrderID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 342:
					buff.getInt();// Size
					// Ids 342 and 343 both decode to ClientOrderID; only the case label decides
					// whether setClOrdID or setOrigClOrdID receives it.
					res.setClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 343:
					buff.getInt();// Size
					res.setOrigClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 344:
					buff.getInt();// Size
					res.setExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 345:
					buff.getInt();// Size
					res.setTradeID((TradeID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 346:
					buff.getInt();// Size
					res.setNegotiationID((NegotiationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 700:
					buff.getInt();// Size
					// Case 700 mirrors its position in encode; the order of case labels in a
					// switch has no effect on which one matches.
					res.setNegotiationState((NegotiationState) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 347:
					buff.getInt();// Size
					res.setExecType((ExecType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 348:
					buff.getInt();// Size
					res.setOrdStatus((OrdStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 349:
					buff.getInt();// Size
					// The reason text is read with decodeString, the counterpart of encodeString,
					// and does not use the codec factory.
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;
				case 350:
					buff.getInt();// Size
					res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 351:
					buff.getInt();// Size
					res.setOrdType((OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 352:
					buff.getInt();// Size
					res.setTimeInForce((TimeInForce) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				// The marker byte chooses the branch. Example: marker 2 and count 3 lead to three
				// nested decodes, each passed to addExecutionCondition; marker 0 sets the list to
				// null; any other marker value reads nothing more, leaves the list as it was, and
				// the loop continues with the next short.
				case 353: {
					buff.getInt();// Size
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						// eltNb comes straight from the buffer; a count of zero or less runs no
						// iterations.
						for (int i = 0; i < eltNb ; i++) {
							// Each element is handed to addExecutionCondition as soon as it is
							// decoded, in the order it appears in the buffer, under the same id
							// 353 that encode used.
							res.addExecutionCondition((ExecutionCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
						}
					}
					else {
						// Only marker 0 clears the list, which is how both an empty and a null
						// list from encode come back, as null.
						if (currentBuffer == 0) {
							res.setExecutionConditions(null);
						}
					}
					break;
				}
				case 354:
					buff.getInt();// Size
					res.setOrderQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 355:
					buff.getInt();// Size
					res.setPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 357: {
					buff.getInt();// Size
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb ; i++) {
							// Same marker handling as case 353, applied to spreads through
							// addSpread and setSpreads(null).
							res.addSpread((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
						}
					}
					else {
						if (currentBuffer == 0) {
							res.setSpreads(null);
						}
					}
					break;
				}
				case 358:
					buff.getInt();// Size
					res.setStopPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 359:
					buff.getInt();// Size
					res.setCumQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 360:
					buff.getInt();// Size
					res.setIcebergPeak((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 361:
					buff.getInt();// Size
					// Dark, Indicative and LocallyTradable are read with decodeBool, matching the
					// encodeBool calls in encode.
					res.setDark(ByteProtocolUtil.decodeBool(buff));
					break;
				case 362:
					buff.getInt();// Size
					res.setMinQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 363:
					buff.getInt();// Size
					res.setAvgPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 364:
					buff.getInt();// Size
					res.setIndicative(ByteProtocolUtil.decodeBool(buff));
					break;
				case 365:
					buff.getInt();// Size
					res.setLocallyTradable(ByteProtocolUtil.decodeBool(buff));
					break;
				case 366:
					buff.getInt();// Size
					// The timeout is read with decodeLong, matching encodeLong in encode.
					res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
					break;
				case 368:
					buff.getInt();// Size
					// Cases 368 to 371 and 787 all cast to DateField; the id alone decides which
					// date member is set.
					res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 369:
					buff.getInt();// Size
					res.setInitOrderDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 370:
					buff.getInt();// Size
					res.setOrderDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 371:
					buff.getInt();// Size
					res.setOrderTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 372:
					buff.getInt();// Size
					res.setText(ByteProtocolUtil.decodeString(buff));
					break;
				case 373:
					buff.getInt();// Size
					res.setLeavesQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 374:
					buff.getInt();// Size
					res.setLastShares((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 375:
					buff.getInt();// Size
					res.setLastPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 377:
					buff.getInt();// Size
					res.setExpireTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 378:
					buff.getInt();// Size
					res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 379:
					buff.getInt();// Size
					res.setCounterpart((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 380:
					buff.getInt();// Size
					res.setQuoteID((QuoteID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 381: {
					buff.getInt();// Size
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb ; i++) {
							// Trading conditions follow the same marker rule as 353 and 357, using
							// addTradingCondition and setTradingConditions(null).
							res.addTradingCondition((TradingCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
						}
					}
					else {
						if (currentBuffer == 0) {
							res.setTradingConditions(null);
						}
					}
					break;
				}
				case 383:
					buff.getInt();// Size
					res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 384:
					buff.getInt();// Size
					// decodeSingleComplex takes neither the constant nor fid, matching the
					// encodeSingleComplex call encode uses for 384; the result is cast to NegoID.
					res.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
					break;
				case 385:
					buff.getInt();// Size
					res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 386:
					buff.getInt();// Size
					res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 387:
					buff.getInt();// Size
					res.setLastLiquidityInd((LastLiquidityInd) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 388:
					buff.getInt();// Size
					res.setPeggingKey((PeggingKey) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 389:
					buff.getInt();// Size
					// The counterpart message is read with decodeString, like reason and text.
					res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
					break;
				case 390:
					buff.getInt();// Size
					res.setTrigger((Trigger) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 646:
					buff.getInt();// Size
					// RoundtripTime and StorageTime come back as primitive longs through
					// decodeLong.
					res.setRoundtripTime(ByteProtocolUtil.decodeLong(buff));
					break;
				case 647:
					buff.getInt();// Size
					res.setStorageTime(ByteProtocolUtil.decodeLong(buff));
					break;
				case 681:
					buff.getInt();// Size
					// The UserID cases (681, 756, 748, 755 and earlier 379, 385) differ only in
					// the setter they call.
					res.setLastOperatorID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 730:
					buff.getInt();// Size
					res.setCxlRejResponseTo((CxlRejResponseTo) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 756:
					buff.getInt();// Size
					res.setOwnerID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 748:
					buff.getInt();// Size
					res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 755:
					buff.getInt();// Size
					res.setCounterpartClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 778:
					buff.getInt();// Size
					res.setMDEntryID((MDEntryID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 787:
					buff.getInt();// Size
					res.setOrderCreationDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 812:
					buff.getInt();// Size
					res.setCurrency((STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 965:
					buff.getInt();// Size
					res.setMultiLegSecurityReference((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1051:
					buff.getInt();// Size
					res.setBasketID((BasketID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1055:
					buff.getInt();// Size
					res.setPegPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1109:
					buff.getInt();// Size
					res.setTriggerPriceType((TriggerPriceType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1110:
					buff.getInt();// Size
					res.setStrategyID((StrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1111:
					buff.getInt();// Size
					// Case 1111 casts to AbsoluteDate, the one time member not stored as
					// DateField.
					res.setGoodAfterTime((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1112:
					buff.getInt();// Size
					res.setClientStrategyID((ClientStrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1114:
					buff.getInt();// Size
					res.setTradingSessionID((TradingSessionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				case 1115:
					buff.getInt();// Size
					res.setDiscretionOffsetValue((DiscretionOffsetValue) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 62, fid, buff));
					break;
				default:
						// Unknown ids are logged only when debug is enabled, so the message string
						// is not built otherwise.
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						// The size decides how far to skip. Example: a size of 12 skips 7 bytes
						// and lands on the next field id; a size of 4 or less would give a
						// negative skip, so it is rejected with IllegalArgumentException and
						// decoding stops.
						int size = buff.getInt();
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						// skip(size-5) treats the stored size as 5 bytes larger than the payload
						// left after the int, so the value recorded by encodeBinaryFieldTrailer
						// must follow that rule for unknown fields to be stepped over exactly.
						buff.skip(size-5);
						break;
			}
		} while(!noMoreFields);
		// Custom fields start right after the marker, matching encode, which writes them after the
		// same marker.
		decodeCustomFields(res, buff);
		// Only members present in the buffer are set by this method; the rest are as objectFactory
		// created them.
		return res;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.encodeCustomFields(com.ixvalio.messages.structures.ExecutionReport, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(ExecutionReport executionReport, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil with this codec's factory; encode calls this last, after
		// the -32768 marker.
		ByteProtocolUtil.encodeCustomFields(executionReport, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.ExecutionReportCodec.decodeCustomFields(com.ixvalio.messages.structures.ExecutionReport, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(ExecutionReport executionReport, Object buffer) throws MarshallingException {
		// Counterpart of encodeCustomFields; decode calls it only after reading the marker, so it
		// starts at the first byte that encodeCustomFields wrote.
		ByteProtocolUtil.decodeCustomFields(executionReport, buffer, codecFactory);
	}

	// Reports the message type this codec handles, always ExecutionReport.class.
	@Override
	public Class<ExecutionReport> getRelativeClass() {
		return ExecutionReport.class;
	}
}
