package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.ChannelBean;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribBean;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.DistribEndPointBean;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.FailoverDataBean;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.messages.structures.LegBean;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketBean;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataEntryBean;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderBean;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.PendingDataBean;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.QuoterStatusUpdateBean;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQFailoverDataBean;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.RemoteInformationBean;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityDefinitionBean;
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.messages.structures.SettlementInformationBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests for message structures, each encoded, decoded
 * and compared against the CPP codec output.
 */
public class STMarshallingTest extends TestCase
{
	/**
	 * Round-trips a SettlementInformation carrying custom fields through the Java codec, then
	 * checks the same bytes against the C++ codec.
	 */
	public void testSettlementInformation()
	{
		try
		{
			SettlementInformation obj = new SettlementInformationBean();
			// Four custom fields cover the value kinds the codec must carry: a nested bean of the
			// same type, an empty string, a non-empty string and a null. The same pattern is
			// repeated in every test below, so a change to the codec's handling of any kind shows
			// up for every structure.
			obj.forceCustomField( "SETTLEMENTINFORMATION_1", new SettlementInformationBean() );
			// The empty string is kept apart from the null case so the two cannot collapse into
			// the same encoding.
			obj.forceCustomField( "SETTLEMENTINFORMATION_2", new String() );
			obj.forceCustomField( "SETTLEMENTINFORMATION_3", new String( "com.ixvalio.messages.structures.SettlementInformation" ) );
			// The null entry checks that an absent value is encoded and decoded back as null, not
			// dropped from the custom fields or turned into an empty string.
			obj.forceCustomField( "SETTLEMENTINFORMATION_4", null );

			// The buffer grows as needed, so the encoded size does not have to be known in
			// advance. Its position after encoding marks the end of the message.
			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			// Only the first position() bytes were written by the encoder, so the copy stops
			// there. Copying the whole backing store would hand the decoder trailing bytes past
			// the message.
			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			// Decoding runs on a separate wrapped copy, so reading it does not move buffer2write's
			// position. The C++ comparison below depends on that position being unchanged.
			ByteBuffer b = ByteBuffer.wrap( data );
			// The cast fails with ClassCastException if the decoder builds a different structure
			// type. That is reported as an unexpected exception.
			SettlementInformation deData = (SettlementInformation) ByteProtocolUtil.decode( b );
			// The equality check relies on the bean's equals covering the custom fields, so all
			// four forced values, including the nested bean and the null, must survive the round
			// trip. assertEquals throws an Error, not an Exception, so a mismatch is not caught
			// below and is reported as a plain assertion failure.
			assertEquals( obj, deData );

			// A new helper is built per test, so no state carries over between structures.
			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			// A second copy is taken from the same buffer, up to the same position, so the C++
			// codec gets exactly the bytes that were just decoded in Java. setObjEncodedInJAVA
			// must come first so the comparison has the Java object to check against.
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Leg. Custom field names use the upper-case structure
	 * name plus a numeric suffix.
	 */
	public void testLeg()
	{
		try
		{
			Leg obj = new LegBean();
			obj.forceCustomField( "LEG_1", new LegBean() );
			obj.forceCustomField( "LEG_2", new String() );
			obj.forceCustomField( "LEG_3", new String( "com.ixvalio.messages.structures.Leg" ) );
			obj.forceCustomField( "LEG_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Leg deData = (Leg) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Market.
	 */
	public void testMarket()
	{
		try
		{
			Market obj = new MarketBean();
			obj.forceCustomField( "MARKET_1", new MarketBean() );
			obj.forceCustomField( "MARKET_2", new String() );
			obj.forceCustomField( "MARKET_3", new String( "com.ixvalio.messages.structures.Market" ) );
			obj.forceCustomField( "MARKET_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Market deData = (Market) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for DistribEndPoint.
	 */
	public void testDistribEndPoint()
	{
		try
		{
			DistribEndPoint obj = new DistribEndPointBean();
			obj.forceCustomField( "DISTRIBENDPOINT_1", new DistribEndPointBean() );
			obj.forceCustomField( "DISTRIBENDPOINT_2", new String() );
			obj.forceCustomField( "DISTRIBENDPOINT_3", new String( "com.ixvalio.messages.structures.DistribEndPoint" ) );
			obj.forceCustomField( "DISTRIBENDPOINT_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			DistribEndPoint deData = (DistribEndPoint) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for SecurityDefinition.
	 */
	public void testSecurityDefinition()
	{
		try
		{
			SecurityDefinition obj = new SecurityDefinitionBean();
			obj.forceCustomField( "SECURITYDEFINITION_1", new SecurityDefinitionBean() );
			obj.forceCustomField( "SECURITYDEFINITION_2", new String() );
			obj.forceCustomField( "SECURITYDEFINITION_3", new String( "com.ixvalio.messages.structures.SecurityDefinition" ) );
			obj.forceCustomField( "SECURITYDEFINITION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			SecurityDefinition deData = (SecurityDefinition) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for SecurityClassDefinition.
	 */
	public void testSecurityClassDefinition()
	{
		try
		{
			SecurityClassDefinition obj = new SecurityClassDefinitionBean();
			obj.forceCustomField( "SECURITYCLASSDEFINITION_1", new SecurityClassDefinitionBean() );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_2", new String() );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_3", new String( "com.ixvalio.messages.structures.SecurityClassDefinition" ) );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			SecurityClassDefinition deData = (SecurityClassDefinition) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for MessageRouting.
	 */
	public void testMessageRouting()
	{
		try
		{
			MessageRouting obj = new MessageRoutingBean();
			obj.forceCustomField( "MESSAGEROUTING_1", new MessageRoutingBean() );
			obj.forceCustomField( "MESSAGEROUTING_2", new String() );
			obj.forceCustomField( "MESSAGEROUTING_3", new String( "com.ixvalio.messages.structures.MessageRouting" ) );
			obj.forceCustomField( "MESSAGEROUTING_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			MessageRouting deData = (MessageRouting) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for MarketDataEntry.
	 */
	public void testMarketDataEntry()
	{
		try
		{
			MarketDataEntry obj = new MarketDataEntryBean();
			obj.forceCustomField( "MARKETDATAENTRY_1", new MarketDataEntryBean() );
			obj.forceCustomField( "MARKETDATAENTRY_2", new String() );
			obj.forceCustomField( "MARKETDATAENTRY_3", new String( "com.ixvalio.messages.structures.MarketDataEntry" ) );
			obj.forceCustomField( "MARKETDATAENTRY_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			MarketDataEntry deData = (MarketDataEntry) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for RemoteInformation.
	 */
	public void testRemoteInformation()
	{
		try
		{
			RemoteInformation obj = new RemoteInformationBean();
			obj.forceCustomField( "REMOTEINFORMATION_1", new RemoteInformationBean() );
			obj.forceCustomField( "REMOTEINFORMATION_2", new String() );
			obj.forceCustomField( "REMOTEINFORMATION_3", new String( "com.ixvalio.messages.structures.RemoteInformation" ) );
			obj.forceCustomField( "REMOTEINFORMATION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			RemoteInformation deData = (RemoteInformation) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Distrib.
	 */
	public void testDistrib()
	{
		try
		{
			Distrib obj = new DistribBean();
			obj.forceCustomField( "DISTRIB_1", new DistribBean() );
			obj.forceCustomField( "DISTRIB_2", new String() );
			obj.forceCustomField( "DISTRIB_3", new String( "com.ixvalio.messages.structures.Distrib" ) );
			obj.forceCustomField( "DISTRIB_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Distrib deData = (Distrib) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for QuoterStatusUpdate.
	 */
	public void testQuoterStatusUpdate()
	{
		try
		{
			QuoterStatusUpdate obj = new QuoterStatusUpdateBean();
			obj.forceCustomField( "QUOTERSTATUSUPDATE_1", new QuoterStatusUpdateBean() );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_2", new String() );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_3", new String( "com.ixvalio.messages.structures.QuoterStatusUpdate" ) );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			QuoterStatusUpdate deData = (QuoterStatusUpdate) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Channel.
	 */
	public void testChannel()
	{
		try
		{
			Channel obj = new ChannelBean();
			obj.forceCustomField( "CHANNEL_1", new ChannelBean() );
			obj.forceCustomField( "CHANNEL_2", new String() );
			obj.forceCustomField( "CHANNEL_3", new String( "com.ixvalio.messages.structures.Channel" ) );
			obj.forceCustomField( "CHANNEL_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Channel deData = (Channel) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Order.
	 */
	public void testOrder()
	{
		try
		{
			Order obj = new OrderBean();
			obj.forceCustomField( "ORDER_1", new OrderBean() );
			obj.forceCustomField( "ORDER_2", new String() );
			obj.forceCustomField( "ORDER_3", new String( "com.ixvalio.messages.structures.Order" ) );
			obj.forceCustomField( "ORDER_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Order deData = (Order) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for PendingData.
	 */
	public void testPendingData()
	{
		try
		{
			PendingData obj = new PendingDataBean();
			obj.forceCustomField( "PENDINGDATA_1", new PendingDataBean() );
			obj.forceCustomField( "PENDINGDATA_2", new String() );
			obj.forceCustomField( "PENDINGDATA_3", new String( "com.ixvalio.messages.structures.PendingData" ) );
			obj.forceCustomField( "PENDINGDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			PendingData deData = (PendingData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for FailoverData.
	 */
	public void testFailoverData()
	{
		try
		{
			FailoverData obj = new FailoverDataBean();
			obj.forceCustomField( "FAILOVERDATA_1", new FailoverDataBean() );
			obj.forceCustomField( "FAILOVERDATA_2", new String() );
			obj.forceCustomField( "FAILOVERDATA_3", new String( "com.ixvalio.messages.structures.FailoverData" ) );
			obj.forceCustomField( "FAILOVERDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			FailoverData deData = (FailoverData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for RFQFailoverData.
	 */
	public void testRFQFailoverData()
	{
		try
		{
			RFQFailoverData obj = new RFQFailoverDataBean();
			// The nested value is a fresh bean with no custom fields of its own. This exercises
			// one level of nesting only.
			obj.forceCustomField( "RFQFAILOVERDATA_1", new RFQFailoverDataBean() );
			obj.forceCustomField( "RFQFAILOVERDATA_2", new String() );
			obj.forceCustomField( "RFQFAILOVERDATA_3", new String( "com.ixvalio.messages.structures.RFQFailoverData" ) );
			obj.forceCustomField( "RFQFAILOVERDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			RFQFailoverData deData = (RFQFailoverData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}
}
