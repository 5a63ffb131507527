package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.CheckPointBean;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionBatchReportBean;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.IfDoneOperationBean;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.LoopOperationBean;
import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewIfDoneOperationBean;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOcoOperationBean;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.OcoOperationBean;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderActionBean;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderActionReportBean;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.OrderOperationBean;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderStateReportBean;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RFQStateReportBean;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RPCRequestBean;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RPCResponseBean;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.messages.structures.TransactionElementBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Marshalling tests: the test methods below encode a structure bean, decode it
 * again and compare the result with the original, then check the bytes against
 * the C++ codec.
 */
public class STMarshallingTest extends TestCase
{

    /**
     * Round-trips an RFQStateReport carrying four custom fields through the Java codec, then
     * checks the same bytes against the C++ codec. Every test below repeats this pattern for one
     * structure type. The field keys use the type name in upper case with a suffix from 1 to 4.
     */
    public void testRFQStateReport() {
        try {
            RFQStateReport var = new RFQStateReportBean();
            // Together the four custom fields cover a nested bean of the same type, an empty
            // string, a non-empty string and a null value. These are the cases where the Java and
            // C++ encodings are most likely to disagree.
            var.forceCustomField("RFQSTATEREPORT_1", new RFQStateReportBean());
            // An empty string must survive the round trip as distinct from the null field below.
            var.forceCustomField("RFQSTATEREPORT_2", new String());
            var.forceCustomField("RFQSTATEREPORT_3", new String("com.ixvalio.messages.structures.RFQStateReport"));
            // A null value is stored on purpose. It checks that null encodes and decodes back to
            // null rather than being dropped or turned into an empty string.
            var.forceCustomField("RFQSTATEREPORT_4", null);
            // The buffer is auto-allocated, so encoding does not need a size computed in advance.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the first position() bytes hold the encoding, because the buffer may have grown
            // larger than what was written. Copying exactly that many bytes keeps any spare
            // capacity out of the decode and the C++ comparison.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding from a fresh wrap of the copied bytes starts reading at offset zero. It
            // also leaves wBuff unchanged, so its position can be reused for the C++ check below.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast checks that the decoder rebuilt the same interface type that was encoded.
            // If it picked another type, the ClassCastException lands in the generic catch and
            // fails the test.
            RFQStateReport varCopy = (RFQStateReport)ByteProtocolUtil.decode(rBuff);
            // This relies on the bean's equals covering the custom fields, including the nested
            // bean, the empty string and the null value.
            assertEquals(var, varCopy);
          // The C++ check runs only after the Java round trip passes. A decode mismatch is
          // therefore reported before any cross-language difference.
          CPPCodecUtil util = new CPPCodecUtil();
          // The Java object is handed over so the C++ side has a reference object to compare with
          // the bytes passed next.
          util.setObjEncodedInJAVA( var );
          // The byte slice is taken again from wBuff with the same length as wBytes, so the C++
          // codec sees exactly the bytes that the Java decoder read.
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        // Any other exception, including a failed cast or an error from the C++ comparison, is
        // turned into a test failure here rather than escaping as a test error.
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderAction. The custom field keys must be unique within the object, so
   * each test prefixes them with its own type name.
   */
  public void testOrderAction() {
        try {
            OrderAction var = new OrderActionBean();
            var.forceCustomField("ORDERACTION_1", new OrderActionBean());
            var.forceCustomField("ORDERACTION_2", new String());
            var.forceCustomField("ORDERACTION_3", new String("com.ixvalio.messages.structures.OrderAction"));
            var.forceCustomField("ORDERACTION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderAction varCopy = (OrderAction)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderActionReport, with a nested OrderActionReportBean as the first custom
   * field.
   */
  public void testOrderActionReport() {
        try {
            OrderActionReport var = new OrderActionReportBean();
            var.forceCustomField("ORDERACTIONREPORT_1", new OrderActionReportBean());
            var.forceCustomField("ORDERACTIONREPORT_2", new String());
            var.forceCustomField("ORDERACTIONREPORT_3", new String("com.ixvalio.messages.structures.OrderActionReport"));
            var.forceCustomField("ORDERACTIONREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderActionReport varCopy = (OrderActionReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderStateReport. Equality after decode covers the nested bean and the
   * null field as well.
   */
  public void testOrderStateReport() {
        try {
            OrderStateReport var = new OrderStateReportBean();
            var.forceCustomField("ORDERSTATEREPORT_1", new OrderStateReportBean());
            var.forceCustomField("ORDERSTATEREPORT_2", new String());
            var.forceCustomField("ORDERSTATEREPORT_3", new String("com.ixvalio.messages.structures.OrderStateReport"));
            var.forceCustomField("ORDERSTATEREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderStateReport varCopy = (OrderStateReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for CheckPoint, followed by the byte comparison against the C++ codec.
   */
  public void testCheckPoint() {
        try {
            CheckPoint var = new CheckPointBean();
            var.forceCustomField("CHECKPOINT_1", new CheckPointBean());
            var.forceCustomField("CHECKPOINT_2", new String());
            var.forceCustomField("CHECKPOINT_3", new String("com.ixvalio.messages.structures.CheckPoint"));
            var.forceCustomField("CHECKPOINT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CheckPoint varCopy = (CheckPoint)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for ExecutionBatchReport.
   */
  public void testExecutionBatchReport() {
        try {
            ExecutionBatchReport var = new ExecutionBatchReportBean();
            var.forceCustomField("EXECUTIONBATCHREPORT_1", new ExecutionBatchReportBean());
            var.forceCustomField("EXECUTIONBATCHREPORT_2", new String());
            var.forceCustomField("EXECUTIONBATCHREPORT_3", new String("com.ixvalio.messages.structures.ExecutionBatchReport"));
            var.forceCustomField("EXECUTIONBATCHREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ExecutionBatchReport varCopy = (ExecutionBatchReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for TransactionElement.
   */
  public void testTransactionElement() {
        try {
            TransactionElement var = new TransactionElementBean();
            var.forceCustomField("TRANSACTIONELEMENT_1", new TransactionElementBean());
            var.forceCustomField("TRANSACTIONELEMENT_2", new String());
            var.forceCustomField("TRANSACTIONELEMENT_3", new String("com.ixvalio.messages.structures.TransactionElement"));
            var.forceCustomField("TRANSACTIONELEMENT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TransactionElement varCopy = (TransactionElement)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for RPCRequest. The third custom field holds the type's full class name only
   * as an ordinary non-empty string value.
   */
  public void testRPCRequest() {
        try {
            RPCRequest var = new RPCRequestBean();
            var.forceCustomField("RPCREQUEST_1", new RPCRequestBean());
            var.forceCustomField("RPCREQUEST_2", new String());
            var.forceCustomField("RPCREQUEST_3", new String("com.ixvalio.messages.structures.RPCRequest"));
            var.forceCustomField("RPCREQUEST_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RPCRequest varCopy = (RPCRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for RPCResponse.
   */
  public void testRPCResponse() {
        try {
            RPCResponse var = new RPCResponseBean();
            var.forceCustomField("RPCRESPONSE_1", new RPCResponseBean());
            var.forceCustomField("RPCRESPONSE_2", new String());
            var.forceCustomField("RPCRESPONSE_3", new String("com.ixvalio.messages.structures.RPCResponse"));
            var.forceCustomField("RPCRESPONSE_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RPCResponse varCopy = (RPCResponse)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OcoOperation.
   */
  public void testOcoOperation() {
        try {
            OcoOperation var = new OcoOperationBean();
            var.forceCustomField("OCOOPERATION_1", new OcoOperationBean());
            var.forceCustomField("OCOOPERATION_2", new String());
            var.forceCustomField("OCOOPERATION_3", new String("com.ixvalio.messages.structures.OcoOperation"));
            var.forceCustomField("OCOOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OcoOperation varCopy = (OcoOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for IfDoneOperation.
   */
  public void testIfDoneOperation() {
        try {
            IfDoneOperation var = new IfDoneOperationBean();
            var.forceCustomField("IFDONEOPERATION_1", new IfDoneOperationBean());
            var.forceCustomField("IFDONEOPERATION_2", new String());
            var.forceCustomField("IFDONEOPERATION_3", new String("com.ixvalio.messages.structures.IfDoneOperation"));
            var.forceCustomField("IFDONEOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            IfDoneOperation varCopy = (IfDoneOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderOperation.
   */
  public void testOrderOperation() {
        try {
            OrderOperation var = new OrderOperationBean();
            var.forceCustomField("ORDEROPERATION_1", new OrderOperationBean());
            var.forceCustomField("ORDEROPERATION_2", new String());
            var.forceCustomField("ORDEROPERATION_3", new String("com.ixvalio.messages.structures.OrderOperation"));
            var.forceCustomField("ORDEROPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderOperation varCopy = (OrderOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for LoopOperation.
   */
  public void testLoopOperation() {
        try {
            LoopOperation var = new LoopOperationBean();
            var.forceCustomField("LOOPOPERATION_1", new LoopOperationBean());
            var.forceCustomField("LOOPOPERATION_2", new String());
            var.forceCustomField("LOOPOPERATION_3", new String("com.ixvalio.messages.structures.LoopOperation"));
            var.forceCustomField("LOOPOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            LoopOperation varCopy = (LoopOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for NewOcoOperation. It is kept separate from OcoOperation because each bean
   * type is encoded on its own.
   */
  public void testNewOcoOperation() {
        try {
            NewOcoOperation var = new NewOcoOperationBean();
            var.forceCustomField("NEWOCOOPERATION_1", new NewOcoOperationBean());
            var.forceCustomField("NEWOCOOPERATION_2", new String());
            var.forceCustomField("NEWOCOOPERATION_3", new String("com.ixvalio.messages.structures.NewOcoOperation"));
            var.forceCustomField("NEWOCOOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewOcoOperation varCopy = (NewOcoOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for NewIfDoneOperation, kept separate from IfDoneOperation for the same
   * reason.
   */
  public void testNewIfDoneOperation() {
        try {
            NewIfDoneOperation var = new NewIfDoneOperationBean();
            var.forceCustomField("NEWIFDONEOPERATION_1", new NewIfDoneOperationBean());
            var.forceCustomField("NEWIFDONEOPERATION_2", new String());
            var.forceCustomField("NEWIFDONEOPERATION_3", new String("com.ixvalio.messages.structures.NewIfDoneOperation"));
            var.forceCustomField("NEWIFDONEOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewIfDoneOperation varCopy = (NewIfDoneOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

}
