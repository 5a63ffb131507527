package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.AbsoluteDateBean;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.DateCollectionBean;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderBean;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.NegotiationBean;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.PendingTradeBean;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RelativeDateBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeBean;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCancelRequestBean;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCorrectRequestBean;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeCreateRequestBean;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeInformationBean;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeReportBean;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradeRequestResponseBean;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserBean;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Each test builds one message bean of a different type, puts four custom fields on it, and checks
 * that the bytes round-trip through the Java codec and also through the codec driven by
 * CPPCodecUtil. All fourteen tests follow one pattern, so a change to the shared steps has to be
 * made in every method.
 */
public class STMarshallingTest extends TestCase {
	
	
	
	
	/**
	 * Trade
	 */
	public void testTrade(){
		try{
			
			Trade var = new TradeBean();
			// The four custom fields cover a nested bean of the same type, an empty string, a
			// non-empty string and a null value. Any of them that the encoder cannot write or read
			// back shows up here as an exception or as an inequality.
			var.forceCustomField("TRADE_1",new TradeBean());
			var.forceCustomField("TRADE_2",new String());
			var.forceCustomField("TRADE_3",new String("com.ixvalio.messages.structures.Trade"));
			// A null value is passed on purpose. The decoded copy must keep the key with a null
			// value for assertEquals to pass, so encode and decode have to carry nulls rather than
			// drop them.
			var.forceCustomField("TRADE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			// Only the bytes up to position() are copied. After encode, that is the exact length
			// written, so the trailing capacity of the auto-sized buffer is left out. For example,
			// if encode wrote 40 bytes into a buffer with room for more, wBytes has length 40.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            // Decoding reads from a new buffer wrapped around the copied bytes, not from wBuff.
            // Its position starts at zero, whereas wBuff's position is at the end of the written
            // data.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// The cast relies on decode giving back the same interface type that was encoded. If
			// it gives back another type, a ClassCastException is thrown, and the generic catch
			// turns it into a test failure.
			Trade varCopy = (Trade)ByteProtocolUtil.decode(rBuff);

			// This equality needs the bean's equals to compare the custom fields, including the
			// nested bean and the null entry. Otherwise a codec that drops fields would still
			// pass.
			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The byte array is taken a second time from wBuff.position(). Decoding read from
			// rBuff, so wBuff is unchanged and this gives the same bytes as wBytes.
			// codecAndCompare gets the Java encoding together with the original object set just
			// above.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            // A MarshallingException is caught before the generic Exception so that the failure
            // message tells a codec error apart from any other error. Both paths end the test with
            // fail, and the exception's text is appended to the message.
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            // This catch also reports ClassCastException and any runtime error from CPPCodecUtil
            // as an ordinary test failure. AssertionFailedError is not an Exception, so a failing
            // assertEquals still passes through unchanged.
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * PendingTrade
	 */
	public void testPendingTrade(){
		try{
			
			PendingTrade var = new PendingTradeBean();
			// As in testTrade, the first custom field is a fresh bean of the same type as the
			// outer message, so a nested message of this type is also encoded.
			var.forceCustomField("PENDINGTRADE_1",new PendingTradeBean());
			var.forceCustomField("PENDINGTRADE_2",new String());
			var.forceCustomField("PENDINGTRADE_3",new String("com.ixvalio.messages.structures.PendingTrade"));
			var.forceCustomField("PENDINGTRADE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PendingTrade varCopy = (PendingTrade)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeInformation
	 */
	public void testTradeInformation(){
		try{
			
			// Same four-field pattern as testTrade. The "_3" value is the fully qualified
			// interface name, stored as an ordinary string value.
			TradeInformation var = new TradeInformationBean();
			var.forceCustomField("TRADEINFORMATION_1",new TradeInformationBean());
			var.forceCustomField("TRADEINFORMATION_2",new String());
			var.forceCustomField("TRADEINFORMATION_3",new String("com.ixvalio.messages.structures.TradeInformation"));
			var.forceCustomField("TRADEINFORMATION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeInformation varCopy = (TradeInformation)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * Negotiation
	 */
	public void testNegotiation(){
		try{
			
			// Same pattern. The keys use the upper-cased type name as a prefix, so each test's
			// keys are distinct from the others'.
			Negotiation var = new NegotiationBean();
			var.forceCustomField("NEGOTIATION_1",new NegotiationBean());
			var.forceCustomField("NEGOTIATION_2",new String());
			var.forceCustomField("NEGOTIATION_3",new String("com.ixvalio.messages.structures.Negotiation"));
			var.forceCustomField("NEGOTIATION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Negotiation varCopy = (Negotiation)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCreateRequest
	 */
	public void testTradeCreateRequest(){
		try{
			
			// Same round-trip pattern, applied to the create request bean.
			TradeCreateRequest var = new TradeCreateRequestBean();
			var.forceCustomField("TRADECREATEREQUEST_1",new TradeCreateRequestBean());
			var.forceCustomField("TRADECREATEREQUEST_2",new String());
			var.forceCustomField("TRADECREATEREQUEST_3",new String("com.ixvalio.messages.structures.TradeCreateRequest"));
			var.forceCustomField("TRADECREATEREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCreateRequest varCopy = (TradeCreateRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCorrectRequest
	 */
	public void testTradeCorrectRequest(){
		try{
			
			// Same round-trip pattern, applied to the correct request bean.
			TradeCorrectRequest var = new TradeCorrectRequestBean();
			var.forceCustomField("TRADECORRECTREQUEST_1",new TradeCorrectRequestBean());
			var.forceCustomField("TRADECORRECTREQUEST_2",new String());
			var.forceCustomField("TRADECORRECTREQUEST_3",new String("com.ixvalio.messages.structures.TradeCorrectRequest"));
			var.forceCustomField("TRADECORRECTREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCorrectRequest varCopy = (TradeCorrectRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCancelRequest
	 */
	public void testTradeCancelRequest(){
		try{
			
			// Same round-trip pattern, applied to the cancel request bean.
			TradeCancelRequest var = new TradeCancelRequestBean();
			var.forceCustomField("TRADECANCELREQUEST_1",new TradeCancelRequestBean());
			var.forceCustomField("TRADECANCELREQUEST_2",new String());
			var.forceCustomField("TRADECANCELREQUEST_3",new String("com.ixvalio.messages.structures.TradeCancelRequest"));
			var.forceCustomField("TRADECANCELREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCancelRequest varCopy = (TradeCancelRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeReport
	 */
	public void testTradeReport(){
		try{
			
			// Same round-trip pattern, applied to the report bean.
			TradeReport var = new TradeReportBean();
			var.forceCustomField("TRADEREPORT_1",new TradeReportBean());
			var.forceCustomField("TRADEREPORT_2",new String());
			var.forceCustomField("TRADEREPORT_3",new String("com.ixvalio.messages.structures.TradeReport"));
			var.forceCustomField("TRADEREPORT_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeReport varCopy = (TradeReport)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeRequestResponse
	 */
	public void testTradeRequestResponse(){
		try{
			
			// Same round-trip pattern, applied to the request response bean.
			TradeRequestResponse var = new TradeRequestResponseBean();
			var.forceCustomField("TRADEREQUESTRESPONSE_1",new TradeRequestResponseBean());
			var.forceCustomField("TRADEREQUESTRESPONSE_2",new String());
			var.forceCustomField("TRADEREQUESTRESPONSE_3",new String("com.ixvalio.messages.structures.TradeRequestResponse"));
			var.forceCustomField("TRADEREQUESTRESPONSE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeRequestResponse varCopy = (TradeRequestResponse)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * RelativeDate
	 */
	public void testRelativeDate(){
		try{
			
			// Same round-trip pattern, applied to the relative date bean.
			RelativeDate var = new RelativeDateBean();
			var.forceCustomField("RELATIVEDATE_1",new RelativeDateBean());
			var.forceCustomField("RELATIVEDATE_2",new String());
			var.forceCustomField("RELATIVEDATE_3",new String("com.ixvalio.messages.structures.RelativeDate"));
			var.forceCustomField("RELATIVEDATE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RelativeDate varCopy = (RelativeDate)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * AbsoluteDate
	 */
	public void testAbsoluteDate(){
		try{
			
			// Same round-trip pattern, applied to the absolute date bean.
			AbsoluteDate var = new AbsoluteDateBean();
			var.forceCustomField("ABSOLUTEDATE_1",new AbsoluteDateBean());
			var.forceCustomField("ABSOLUTEDATE_2",new String());
			var.forceCustomField("ABSOLUTEDATE_3",new String("com.ixvalio.messages.structures.AbsoluteDate"));
			var.forceCustomField("ABSOLUTEDATE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AbsoluteDate varCopy = (AbsoluteDate)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * DateCollection
	 */
	public void testDateCollection(){
		try{
			
			// Same round-trip pattern, applied to the date collection bean.
			DateCollection var = new DateCollectionBean();
			var.forceCustomField("DATECOLLECTION_1",new DateCollectionBean());
			var.forceCustomField("DATECOLLECTION_2",new String());
			var.forceCustomField("DATECOLLECTION_3",new String("com.ixvalio.messages.structures.DateCollection"));
			var.forceCustomField("DATECOLLECTION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DateCollection varCopy = (DateCollection)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * UserGroup
	 */
	public void testUserGroup(){
		try{
			
			// Same round-trip pattern, applied to the user group bean.
			UserGroup var = new UserGroupBean();
			var.forceCustomField("USERGROUP_1",new UserGroupBean());
			var.forceCustomField("USERGROUP_2",new String());
			var.forceCustomField("USERGROUP_3",new String("com.ixvalio.messages.structures.UserGroup"));
			var.forceCustomField("USERGROUP_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserGroup varCopy = (UserGroup)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * User
	 */
	public void testUser(){
		try{
			
			// Same round-trip pattern, applied to the user bean.
			User var = new UserBean();
			var.forceCustomField("USER_1",new UserBean());
			var.forceCustomField("USER_2",new String());
			var.forceCustomField("USER_3",new String("com.ixvalio.messages.structures.User"));
			var.forceCustomField("USER_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			User varCopy = (User)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * LiquidityProvider
	 */
	public void testLiquidityProvider(){
		try{
			
			// Same round-trip pattern, applied to the liquidity provider bean.
			LiquidityProvider var = new LiquidityProviderBean();
			var.forceCustomField("LIQUIDITYPROVIDER_1",new LiquidityProviderBean());
			var.forceCustomField("LIQUIDITYPROVIDER_2",new String());
			var.forceCustomField("LIQUIDITYPROVIDER_3",new String("com.ixvalio.messages.structures.LiquidityProvider"));
			var.forceCustomField("LIQUIDITYPROVIDER_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LiquidityProvider varCopy = (LiquidityProvider)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	}
