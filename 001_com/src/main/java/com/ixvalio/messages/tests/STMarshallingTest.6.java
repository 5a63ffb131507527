package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AcceptQuoteRequestBean;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelQuoteRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderCancelRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderResumeRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequestBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequestBatchBean;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteBean;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteCancelBean;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteMessageBean;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteRequestBean;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoteStatusReportBean;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQReportBean;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteBean;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.StpNotificationBean;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequestBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/*
 * Test methods that check that each order, quote and RFQ message type can be
 * encoded to bytes, decoded back to an equal object, and matched against the
 * C++ codec output.
 */
public class STMarshallingTest extends TestCase {
    
	/**
	 * Round trip for an empty OrderResumeRequest that carries only custom fields: Java encode,
	 * Java decode, equality, then a comparison with the C++ codec.
	 */
	public void testOrderResumeRequest() {
	    try {
	        //Create structure
	        OrderResumeRequest var = new OrderResumeRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERRESUMEREQUEST_1", new com.ixvalio.messages.structures.OrderResumeRequestBean());
            // The empty string must still decode as an empty string and not as null, or the
            // assertEquals below would fail against the original.
            var.forceCustomField("ORDERRESUMEREQUEST_2", new String());
			var.forceCustomField("ORDERRESUMEREQUEST_3", new String("com.ixvalio.messages.structures.OrderResumeRequest"));
            // The null value must survive encoding as null, so the decoded object carries the key
            // with no value and still compares equal.
            var.forceCustomField("ORDERRESUMEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            // The four custom fields cover a nested bean of the same type, an empty string, a
            // non-empty string and a null value, so a successful round trip shows the codec
            // handles each of these forms inside a custom field.
            ByteProtocolUtil.encode(var, wBuff);

            // Only the first position() bytes are copied: the buffer may have grown beyond what
            // was written, and decoding trailing capacity would read bytes that are not part of
            // the message.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // The read buffer wraps a fresh copy, so decoding starts at position zero and never
            // sees the write buffer's position or state.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast depends on the byte stream alone, with no type passed in, to say which
            // structure to rebuild; a wrong type header would show up here as a
            // ClassCastException, caught by the general handler below.
            OrderResumeRequest varCopy = (OrderResumeRequest) ByteProtocolUtil.decode(rBuff);

            // Equality rests on the bean's equals covering the custom fields, so this line checks
            // the extra fields as well as the default field values.
            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            // The C++ check is handed the Java object as well as its bytes, so the two sides can
            // be compared both on the object and on the encoding.
            util.setObjEncodedInJAVA(var);
            // The bytes are copied again from the write buffer here because the earlier copy was
            // wrapped and may have been consumed by decode, and this copy gives the C++ codec the
            // same encoding from a fresh start.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            // MarshallingException is caught first so that codec failures give a message of their
            // own; the order of the catches matters, because if the general Exception came first,
            // this clause would be unreachable and the class would not compile.
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            // Any other exception, including a ClassCastException from a wrong decoded type, also
            // fails the test instead of erroring it, and the message includes the exception's
            // toString.
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison as the test above, this time for OrderCancelRequestBatch.
     */
    public void testOrderCancelRequestBatch() {
	    try {
	        //Create structure
	        OrderCancelRequestBatch var = new OrderCancelRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERCANCELREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderCancelRequestBatchBean());
            var.forceCustomField("ORDERCANCELREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERCANCELREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderCancelRequestBatch"));
            var.forceCustomField("ORDERCANCELREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelRequestBatch varCopy = (OrderCancelRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for OrderSuspendRequestBatch.
     */
    public void testOrderSuspendRequestBatch() {
	    try {
	        //Create structure
	        OrderSuspendRequestBatch var = new OrderSuspendRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderSuspendRequestBatchBean());
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERSUSPENDREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderSuspendRequestBatch"));
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderSuspendRequestBatch varCopy = (OrderSuspendRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for OrderResumeRequestBatch.
     */
    public void testOrderResumeRequestBatch() {
	    try {
	        //Create structure
	        OrderResumeRequestBatch var = new OrderResumeRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderResumeRequestBatchBean());
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERRESUMEREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderResumeRequestBatch"));
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderResumeRequestBatch varCopy = (OrderResumeRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for StpNotification.
     */
    public void testStpNotification() {
	    try {
	        //Create structure
	        StpNotification var = new StpNotificationBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("STPNOTIFICATION_1", new com.ixvalio.messages.structures.StpNotificationBean());
            var.forceCustomField("STPNOTIFICATION_2", new String());
			var.forceCustomField("STPNOTIFICATION_3", new String("com.ixvalio.messages.structures.StpNotification"));
            var.forceCustomField("STPNOTIFICATION_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StpNotification varCopy = (StpNotification) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteRequest.
     */
    public void testQuoteRequest() {
	    try {
	        //Create structure
	        QuoteRequest var = new QuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTEREQUEST_1", new com.ixvalio.messages.structures.QuoteRequestBean());
            var.forceCustomField("QUOTEREQUEST_2", new String());
			var.forceCustomField("QUOTEREQUEST_3", new String("com.ixvalio.messages.structures.QuoteRequest"));
            var.forceCustomField("QUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteRequest varCopy = (QuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for RequestForQuote.
     */
    public void testRequestForQuote() {
	    try {
	        //Create structure
	        RequestForQuote var = new RequestForQuoteBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("REQUESTFORQUOTE_1", new com.ixvalio.messages.structures.RequestForQuoteBean());
            var.forceCustomField("REQUESTFORQUOTE_2", new String());
			var.forceCustomField("REQUESTFORQUOTE_3", new String("com.ixvalio.messages.structures.RequestForQuote"));
            var.forceCustomField("REQUESTFORQUOTE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RequestForQuote varCopy = (RequestForQuote) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for UpdateQuoteRequest.
     */
    public void testUpdateQuoteRequest() {
	    try {
	        //Create structure
	        UpdateQuoteRequest var = new UpdateQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("UPDATEQUOTEREQUEST_1", new com.ixvalio.messages.structures.UpdateQuoteRequestBean());
            var.forceCustomField("UPDATEQUOTEREQUEST_2", new String());
			var.forceCustomField("UPDATEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.UpdateQuoteRequest"));
            var.forceCustomField("UPDATEQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UpdateQuoteRequest varCopy = (UpdateQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for CancelQuoteRequest.
     */
    public void testCancelQuoteRequest() {
	    try {
	        //Create structure
	        CancelQuoteRequest var = new CancelQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("CANCELQUOTEREQUEST_1", new com.ixvalio.messages.structures.CancelQuoteRequestBean());
            var.forceCustomField("CANCELQUOTEREQUEST_2", new String());
			var.forceCustomField("CANCELQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.CancelQuoteRequest"));
            var.forceCustomField("CANCELQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CancelQuoteRequest varCopy = (CancelQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for RFQReport.
     */
    public void testRFQReport() {
	    try {
	        //Create structure
	        RFQReport var = new RFQReportBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("RFQREPORT_1", new com.ixvalio.messages.structures.RFQReportBean());
            var.forceCustomField("RFQREPORT_2", new String());
			var.forceCustomField("RFQREPORT_3", new String("com.ixvalio.messages.structures.RFQReport"));
            var.forceCustomField("RFQREPORT_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RFQReport varCopy = (RFQReport) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteMessage.
     */
    public void testQuoteMessage() {
	    try {
	        //Create structure
	        QuoteMessage var = new QuoteMessageBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTEMESSAGE_1", new com.ixvalio.messages.structures.QuoteMessageBean());
            var.forceCustomField("QUOTEMESSAGE_2", new String());
			var.forceCustomField("QUOTEMESSAGE_3", new String("com.ixvalio.messages.structures.QuoteMessage"));
            var.forceCustomField("QUOTEMESSAGE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteMessage varCopy = (QuoteMessage) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteCancel.
     */
    public void testQuoteCancel() {
	    try {
	        //Create structure
	        QuoteCancel var = new QuoteCancelBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTECANCEL_1", new com.ixvalio.messages.structures.QuoteCancelBean());
            var.forceCustomField("QUOTECANCEL_2", new String());
			var.forceCustomField("QUOTECANCEL_3", new String("com.ixvalio.messages.structures.QuoteCancel"));
            var.forceCustomField("QUOTECANCEL_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteCancel varCopy = (QuoteCancel) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteStatusReport.
     */
    public void testQuoteStatusReport() {
	    try {
	        //Create structure
	        QuoteStatusReport var = new QuoteStatusReportBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTESTATUSREPORT_1", new com.ixvalio.messages.structures.QuoteStatusReportBean());
            var.forceCustomField("QUOTESTATUSREPORT_2", new String());
			var.forceCustomField("QUOTESTATUSREPORT_3", new String("com.ixvalio.messages.structures.QuoteStatusReport"));
            var.forceCustomField("QUOTESTATUSREPORT_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteStatusReport varCopy = (QuoteStatusReport) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for Quote.
     */
    public void testQuote() {
	    try {
	        //Create structure
	        Quote var = new QuoteBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTE_1", new com.ixvalio.messages.structures.QuoteBean());
            var.forceCustomField("QUOTE_2", new String());
			var.forceCustomField("QUOTE_3", new String("com.ixvalio.messages.structures.Quote"));
            var.forceCustomField("QUOTE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Quote varCopy = (Quote) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for AcceptQuoteRequest; the custom field keys carry the
     * type's name so that each test writes keys of its own.
     */
    public void testAcceptQuoteRequest() {
	    try {
	        //Create structure
	        AcceptQuoteRequest var = new AcceptQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ACCEPTQUOTEREQUEST_1", new com.ixvalio.messages.structures.AcceptQuoteRequestBean());
            var.forceCustomField("ACCEPTQUOTEREQUEST_2", new String());
			var.forceCustomField("ACCEPTQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.AcceptQuoteRequest"));
            var.forceCustomField("ACCEPTQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            AcceptQuoteRequest varCopy = (AcceptQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
}
