package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelMarketDataRequestBean;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportBean;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataReportBean;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataRequestBatchBean;
import com.ixvalio.messages.structures.MarketDataRequestBean;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MarketDataSnapshotBatchBean;
import com.ixvalio.messages.structures.MarketDataSnapshotBean;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewOrderSingleBean;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelReplaceRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBean;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBean;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.structures.RFQPendingDataBean;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementBean;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeAcknowledgementReportBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Test methods that round-trip message structures through binary encoding
 * and decoding, and compare the results against the C++ codec.
 */
public class STMarshallingTest extends TestCase {

	/**
	 * Every test method below follows one pattern: build a bean with four forced custom fields,
	 * encode it, decode it, compare the two objects, then pass the same bytes to the C++ codec
	 * check.
	 */
	public void testMarketDataRequest() {
		try {
			MarketDataRequest var = new MarketDataRequestBean();
			// The first custom field nests a fresh bean of the same type, so encoding has to
			// recurse into a message structure held inside another one.
			var.forceCustomField("MARKETDATAREQUEST_"+1, new MarketDataRequestBean());
			// An empty string is kept as its own case, so decoding has to give back an empty
			// string that still compares equal to the original.
			var.forceCustomField("MARKETDATAREQUEST_"+2, new String());
			// A string holding the fully qualified type name gives a non-empty value, so the check
			// covers strings with content as well as empty ones.
			var.forceCustomField("MARKETDATAREQUEST_"+3, new String("com.ixvalio.messages.structures.MarketDataRequest"));
			// A null value is forced on purpose so the codec has to carry an absent field through
			// the round trip; assertEquals below only passes if the null comes back as an equal
			// entry.
			var.forceCustomField("MARKETDATAREQUEST_"+4, null);
			// The buffer is allocated with allocateAuto rather than a fixed size, so the encoder
			// can write the nested structure without a size being worked out ahead of time.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			// Only the bytes up to the current write position are copied, so what gets decoded is
			// exactly what the encoder wrote and no unused buffer space follows it.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			// Decoding reads from a separate buffer that wraps the copied array, so the read never
			// shares a position with the write buffer.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast assumes decode returns the same structure type that was encoded; a
            // different type would fail here with a ClassCastException, which the generic handler
            // below reports.
            MarketDataRequest varCopy = (MarketDataRequest)ByteProtocolUtil.decode(rBuff);
            // This comparison depends on the equals method of the bean, which must take the forced
            // custom fields into account for the round trip to be checked at all.
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            // The C++ comparison is given the original Java object, not the decoded copy, so a
            // fault on the Java side shows up as a mismatch against the Java input itself.
            util.setObjEncodedInJAVA(var);
            // The bytes are copied again from the write buffer instead of reusing wBytes, so the
            // C++ side gets its own array cut at the same position.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			// A MarshallingException is caught apart from other exceptions so that encode and
			// decode failures can be told apart from setup or comparison failures in the report.
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			// Any other exception, such as a failed cast or an error in the C++ check, is turned
			// into a test failure here instead of ending up as a JUnit error.
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataRequestBatch() {
		try {
			MarketDataRequestBatch var = new MarketDataRequestBatchBean();
			// The field name prefix matches the structure type, which keeps the custom field names
			// of each test apart from those of the other tests.
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+1, new MarketDataRequestBatchBean());
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+2, new String());
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+3, new String("com.ixvalio.messages.structures.MarketDataRequestBatch"));
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataRequestBatch varCopy = (MarketDataRequestBatch)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testRFQPendingData() {
		try {
			RFQPendingData var = new RFQPendingDataBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("RFQPENDINGDATA_"+1, new RFQPendingDataBean());
			var.forceCustomField("RFQPENDINGDATA_"+2, new String());
			var.forceCustomField("RFQPENDINGDATA_"+3, new String("com.ixvalio.messages.structures.RFQPendingData"));
			var.forceCustomField("RFQPENDINGDATA_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RFQPendingData varCopy = (RFQPendingData)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testCancelMarketDataRequest() {
		try {
			CancelMarketDataRequest var = new CancelMarketDataRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+1, new CancelMarketDataRequestBean());
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+2, new String());
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+3, new String("com.ixvalio.messages.structures.CancelMarketDataRequest"));
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CancelMarketDataRequest varCopy = (CancelMarketDataRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataSnapshotBatch() {
		try {
			MarketDataSnapshotBatch var = new MarketDataSnapshotBatchBean();
			// A batch structure nested inside a batch of the same type checks that recursion also
			// works for the batch encoders.
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+1, new MarketDataSnapshotBatchBean());
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+2, new String());
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+3, new String("com.ixvalio.messages.structures.MarketDataSnapshotBatch"));
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataSnapshotBatch varCopy = (MarketDataSnapshotBatch)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataSnapshot() {
		try {
			MarketDataSnapshot var = new MarketDataSnapshotBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("MARKETDATASNAPSHOT_"+1, new MarketDataSnapshotBean());
			var.forceCustomField("MARKETDATASNAPSHOT_"+2, new String());
			var.forceCustomField("MARKETDATASNAPSHOT_"+3, new String("com.ixvalio.messages.structures.MarketDataSnapshot"));
			var.forceCustomField("MARKETDATASNAPSHOT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataSnapshot varCopy = (MarketDataSnapshot)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataReport() {
		try {
			MarketDataReport var = new MarketDataReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("MARKETDATAREPORT_"+1, new MarketDataReportBean());
			var.forceCustomField("MARKETDATAREPORT_"+2, new String());
			var.forceCustomField("MARKETDATAREPORT_"+3, new String("com.ixvalio.messages.structures.MarketDataReport"));
			var.forceCustomField("MARKETDATAREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataReport varCopy = (MarketDataReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testNewOrderSingle() {
		try {
			NewOrderSingle var = new NewOrderSingleBean();
			// Order messages follow the same four-field pattern, so the custom field handling is
			// checked the same way as for the market data types.
			var.forceCustomField("NEWORDERSINGLE_"+1, new NewOrderSingleBean());
			var.forceCustomField("NEWORDERSINGLE_"+2, new String());
			var.forceCustomField("NEWORDERSINGLE_"+3, new String("com.ixvalio.messages.structures.NewOrderSingle"));
			var.forceCustomField("NEWORDERSINGLE_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewOrderSingle varCopy = (NewOrderSingle)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testExecutionReport() {
		try {
			ExecutionReport var = new ExecutionReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("EXECUTIONREPORT_"+1, new ExecutionReportBean());
			var.forceCustomField("EXECUTIONREPORT_"+2, new String());
			var.forceCustomField("EXECUTIONREPORT_"+3, new String("com.ixvalio.messages.structures.ExecutionReport"));
			var.forceCustomField("EXECUTIONREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ExecutionReport varCopy = (ExecutionReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testTradeAcknowledgement() {
		try {
			TradeAcknowledgement var = new TradeAcknowledgementBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+1, new TradeAcknowledgementBean());
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+2, new String());
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+3, new String("com.ixvalio.messages.structures.TradeAcknowledgement"));
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeAcknowledgement varCopy = (TradeAcknowledgement)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testTradeAcknowledgementReport() {
		try {
			TradeAcknowledgementReport var = new TradeAcknowledgementReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+1, new TradeAcknowledgementReportBean());
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+2, new String());
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+3, new String("com.ixvalio.messages.structures.TradeAcknowledgementReport"));
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeAcknowledgementReport varCopy = (TradeAcknowledgementReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderCancelRequest() {
		try {
			OrderCancelRequest var = new OrderCancelRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERCANCELREQUEST_"+1, new OrderCancelRequestBean());
			var.forceCustomField("ORDERCANCELREQUEST_"+2, new String());
			var.forceCustomField("ORDERCANCELREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderCancelRequest"));
			var.forceCustomField("ORDERCANCELREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelRequest varCopy = (OrderCancelRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderCancelReplaceRequest() {
		try {
			OrderCancelReplaceRequest var = new OrderCancelReplaceRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+1, new OrderCancelReplaceRequestBean());
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+2, new String());
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderCancelReplaceRequest"));
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelReplaceRequest varCopy = (OrderCancelReplaceRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderSuspendRequest() {
		try {
			OrderSuspendRequest var = new OrderSuspendRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERSUSPENDREQUEST_"+1, new OrderSuspendRequestBean());
			var.forceCustomField("ORDERSUSPENDREQUEST_"+2, new String());
			var.forceCustomField("ORDERSUSPENDREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderSuspendRequest"));
			var.forceCustomField("ORDERSUSPENDREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderSuspendRequest varCopy = (OrderSuspendRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

}
