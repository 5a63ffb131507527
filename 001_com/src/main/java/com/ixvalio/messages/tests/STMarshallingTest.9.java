package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeOperatorRequestBean;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.ExecutionReportListBean;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.ExecutionReportListReportBean;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayBean;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.HolidayListBean;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.HolidayListRequestBean;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewChangeReportBean;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewChangeRequestBean;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MarketViewListBean;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MarketViewListRequestBean;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrchestratorRuleListBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.OrchestratorRuleListRequestBean;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteExpirationCountdownBean;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQExpirationCountdownBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

// Round-trip marshalling tests for message structures: each test encodes a bean, decodes it
// again, compares the two, and checks the encoded bytes against the C++ codec.
public class STMarshallingTest extends TestCase {

	public void testMarketViewChangeRequest() {
		try {
			// The first test spells out the pattern that every test below repeats with only the
			// message type changed. A fresh bean is filled with four custom fields, each of a
			// different kind, so a single round trip covers several encoder branches.
			MarketViewChangeRequest var = new MarketViewChangeRequestBean();
			// A nested bean of the same type checks that a structure can be written inside itself
			// as a field value. It has no custom fields of its own, so the nesting stops after one
			// level.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_1", new MarketViewChangeRequestBean());
			// An empty string is kept apart from null (field 4). If the encoder wrote both the
			// same way, the decoded copy would not equal the original.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_2", new String());
			// A non-empty string gives the codec real characters to write and read back.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_3", new String("com.ixvalio.messages.structures.MarketViewChangeRequest"));
			// A null value must still round-trip as a present key holding null. Dropping it during
			// encode would make assertEquals fail.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_4", null);
			// The buffer grows as needed, so its capacity can be larger than the encoded message.
			// Only the part up to position() is meaningful.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// Only bytes up to the write position are copied, so any unused capacity past the
			// message never reaches the decoder or the C++ comparison.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding works on a separate wrapped copy that starts reading at offset zero. The
			// write buffer's position is left untouched for the second copy below.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the general message type. A wrong concrete type would throw
			// ClassCastException here, which the generic catch reports as an unexpected exception.
			MarketViewChangeRequest varCopy = (MarketViewChangeRequest) ByteProtocolUtil.decode(rBuff);
			// This comparison depends on the bean's equals covering the custom fields, including
			// the nested bean and the null entry.
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			// The Java object is handed over together with the Java-encoded bytes below, so the
			// C++ side can be checked against both.
			util.setObjEncodedInJAVA(var);
			// wBuff's position did not move after line 52, because decoding read rBuff. This copy
			// therefore holds exactly the same bytes as wBytes.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			// This catch must stay ahead of the general Exception catch. The reverse order would
			// make it unreachable and fail to compile. The message and the exception text are
			// joined with no separator.
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			// Assertion failures are Errors, not Exceptions, so a failed assertEquals passes
			// through both catches and is still reported as a failure.
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewChangeReport() {
		try {
			// Same pattern as testMarketViewChangeRequest: a nested bean, an empty string, a
			// non-empty string and a null, then one encode, decode, compare and C++ check.
			MarketViewChangeReport var = new MarketViewChangeReportBean();
			var.forceCustomField("MARKETVIEWCHANGEREPORT_1", new MarketViewChangeReportBean());
			var.forceCustomField("MARKETVIEWCHANGEREPORT_2", new String());
			var.forceCustomField("MARKETVIEWCHANGEREPORT_3", new String("com.ixvalio.messages.structures.MarketViewChangeReport"));
			// The null field has to survive the round trip here as well, or the equality check
			// fails.
			var.forceCustomField("MARKETVIEWCHANGEREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeReport varCopy = (MarketViewChangeReport) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewListRequest() {
		try {
			// Same four field kinds. Each key carries the type's own prefix, so no two tests share
			// field names.
			MarketViewListRequest var = new MarketViewListRequestBean();
			var.forceCustomField("MARKETVIEWLISTREQUEST_1", new MarketViewListRequestBean());
			var.forceCustomField("MARKETVIEWLISTREQUEST_2", new String());
			var.forceCustomField("MARKETVIEWLISTREQUEST_3", new String("com.ixvalio.messages.structures.MarketViewListRequest"));
			var.forceCustomField("MARKETVIEWLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewListRequest varCopy = (MarketViewListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewList() {
		try {
			// Round trip for the list type, using the same four custom-field cases.
			MarketViewList var = new MarketViewListBean();
			var.forceCustomField("MARKETVIEWLIST_1", new MarketViewListBean());
			var.forceCustomField("MARKETVIEWLIST_2", new String());
			var.forceCustomField("MARKETVIEWLIST_3", new String("com.ixvalio.messages.structures.MarketViewList"));
			var.forceCustomField("MARKETVIEWLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewList varCopy = (MarketViewList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testExecutionReportList() {
		try {
			// Same four cases. The nested value at key _1 is an ExecutionReportListBean, the same
			// type as the outer bean.
			ExecutionReportList var = new ExecutionReportListBean();
			var.forceCustomField("EXECUTIONREPORTLIST_1", new ExecutionReportListBean());
			var.forceCustomField("EXECUTIONREPORTLIST_2", new String());
			var.forceCustomField("EXECUTIONREPORTLIST_3", new String("com.ixvalio.messages.structures.ExecutionReportList"));
			var.forceCustomField("EXECUTIONREPORTLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportList varCopy = (ExecutionReportList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testExecutionReportListReport() {
		try {
			// The report bean goes through the same encode, decode and C++ comparison steps.
			ExecutionReportListReport var = new ExecutionReportListReportBean();
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_1", new ExecutionReportListReportBean());
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_2", new String());
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_3", new String("com.ixvalio.messages.structures.ExecutionReportListReport"));
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportListReport varCopy = (ExecutionReportListReport) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testOrchestratorRuleListRequest() {
		try {
			// Same pattern. The decoded object must cast back to OrchestratorRuleListRequest.
			OrchestratorRuleListRequest var = new OrchestratorRuleListRequestBean();
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_1", new OrchestratorRuleListRequestBean());
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_2", new String());
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_3", new String("com.ixvalio.messages.structures.OrchestratorRuleListRequest"));
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorRuleListRequest varCopy = (OrchestratorRuleListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testOrchestratorRuleList() {
		try {
			// Same pattern for OrchestratorRuleList.
			OrchestratorRuleList var = new OrchestratorRuleListBean();
			var.forceCustomField("ORCHESTRATORRULELIST_1", new OrchestratorRuleListBean());
			var.forceCustomField("ORCHESTRATORRULELIST_2", new String());
			var.forceCustomField("ORCHESTRATORRULELIST_3", new String("com.ixvalio.messages.structures.OrchestratorRuleList"));
			var.forceCustomField("ORCHESTRATORRULELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorRuleList varCopy = (OrchestratorRuleList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHolidayListRequest() {
		try {
			// Same pattern for HolidayListRequest.
			HolidayListRequest var = new HolidayListRequestBean();
			var.forceCustomField("HOLIDAYLISTREQUEST_1", new HolidayListRequestBean());
			var.forceCustomField("HOLIDAYLISTREQUEST_2", new String());
			var.forceCustomField("HOLIDAYLISTREQUEST_3", new String("com.ixvalio.messages.structures.HolidayListRequest"));
			var.forceCustomField("HOLIDAYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			HolidayListRequest varCopy = (HolidayListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHolidayList() {
		try {
			// Same pattern for HolidayList.
			HolidayList var = new HolidayListBean();
			var.forceCustomField("HOLIDAYLIST_1", new HolidayListBean());
			var.forceCustomField("HOLIDAYLIST_2", new String());
			var.forceCustomField("HOLIDAYLIST_3", new String("com.ixvalio.messages.structures.HolidayList"));
			var.forceCustomField("HOLIDAYLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			HolidayList varCopy = (HolidayList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHoliday() {
		try {
			// Same pattern for Holiday: nested bean, empty string, type-name string and null.
			Holiday var = new HolidayBean();
			var.forceCustomField("HOLIDAY_1", new HolidayBean());
			var.forceCustomField("HOLIDAY_2", new String());
			var.forceCustomField("HOLIDAY_3", new String("com.ixvalio.messages.structures.Holiday"));
			var.forceCustomField("HOLIDAY_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Holiday varCopy = (Holiday) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testQuoteExpirationCountdown() {
		try {
			// Same pattern for QuoteExpirationCountdown.
			QuoteExpirationCountdown var = new QuoteExpirationCountdownBean();
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_1", new QuoteExpirationCountdownBean());
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_2", new String());
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_3", new String("com.ixvalio.messages.structures.QuoteExpirationCountdown"));
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QuoteExpirationCountdown varCopy = (QuoteExpirationCountdown) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testRFQExpirationCountdown() {
		try {
			// Same pattern for RFQExpirationCountdown.
			RFQExpirationCountdown var = new RFQExpirationCountdownBean();
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_1", new RFQExpirationCountdownBean());
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_2", new String());
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_3", new String("com.ixvalio.messages.structures.RFQExpirationCountdown"));
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExpirationCountdown varCopy = (RFQExpirationCountdown) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testChangeOperatorRequest() {
		try {
			// Same pattern for ChangeOperatorRequest.
			ChangeOperatorRequest var = new ChangeOperatorRequestBean();
			var.forceCustomField("CHANGEOPERATORREQUEST_1", new ChangeOperatorRequestBean());
			var.forceCustomField("CHANGEOPERATORREQUEST_2", new String());
			var.forceCustomField("CHANGEOPERATORREQUEST_3", new String("com.ixvalio.messages.structures.ChangeOperatorRequest"));
			var.forceCustomField("CHANGEOPERATORREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeOperatorRequest varCopy = (ChangeOperatorRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The bytes passed to the C++ comparison are taken from the write buffer after
			// decoding, which works because decoding used the separate read buffer.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
}
