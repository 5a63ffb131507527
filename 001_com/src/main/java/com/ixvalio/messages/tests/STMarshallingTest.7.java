package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.AliveOrdersBean;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.AuthenticationResponseBean;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatActionBean;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.ChatNotificationBean;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.DiscardQuoteRequestBean;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.GatewayRestateBean;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonBean;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutBean;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.MineQuoteRequestBean;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NegotiationNotificationBean;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.NodeStatusRequestBean;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.ServerInfoBean;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradeQuoteRequestBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests, one per message type. Each builds a bean with four forced custom
 * fields, encodes it with ByteProtocolUtil, decodes the bytes back, and requires the copy to equal
 * the original. The same bytes are then handed to CPPCodecUtil for a cross-codec comparison. Every
 * test follows the same shape, so a change to one step should be made in all of them.
 */
public class STMarshallingTest
extends TestCase {

	public void testMineQuoteRequest(){		
		try {
			MineQuoteRequest message = new MineQuoteRequestBean();
			
			// The four custom fields cover the value kinds the codec must carry through a round
			// trip: a nested bean of the same type, an empty string, a non-empty string, and null.
			// The nested bean shows that a message can hold another message as a field value.
			message.forceCustomField("MINEQUOTEREQUEST_1", new MineQuoteRequestBean());
			message.forceCustomField("MINEQUOTEREQUEST_2", new String());
			message.forceCustomField("MINEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.MineQuoteRequest"));
			// A null value is forced on purpose. The decoded copy must still report this key with
			// a null value, or assertEquals fails. So the codec has to encode a null field rather
			// than drop it.
			message.forceCustomField("MINEQUOTEREQUEST_4", null);

			// The buffer is auto-allocated, so encode can write a message of any size without a
			// preset capacity.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			// Only the bytes up to the write position are taken. That is exactly the encoded
			// message, without unused trailing capacity that decode would otherwise try to read.
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			// Decoding reads from a fresh buffer over the copied bytes, not from wBuff. Its
			// position already sits at the end of the written data, and its bytes must stay unread
			// for the second extraction below.
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			// The cast relies on decode choosing the concrete type from the bytes alone. A
			// ClassCastException here lands in the generic Exception branch below.
			MineQuoteRequest messageCopy = (MineQuoteRequest)ByteProtocolUtil.decode(rBuff);
			// Equality depends on the bean's equals covering the forced custom fields, including
			// the nested bean and the null entry.
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// The bytes are extracted again from wBuff rather than reusing wBytes. This works only
			// because decoding read from rBuff and left wBuff's position where encode put it.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testDiscardQuoteRequest(){		
		try {
			DiscardQuoteRequest message = new DiscardQuoteRequestBean();
			
			// Same four-field shape as the other tests; the nested value here is a
			// DiscardQuoteRequestBean.
			message.forceCustomField("DISCARDQUOTEREQUEST_1", new DiscardQuoteRequestBean());
			message.forceCustomField("DISCARDQUOTEREQUEST_2", new String());
			message.forceCustomField("DISCARDQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.DiscardQuoteRequest"));
			message.forceCustomField("DISCARDQUOTEREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			DiscardQuoteRequest messageCopy = (DiscardQuoteRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeQuoteRequest(){		
		try {
			TradeQuoteRequest message = new TradeQuoteRequestBean();
			
			// Same four-field shape; the nested value is a TradeQuoteRequestBean.
			message.forceCustomField("TRADEQUOTEREQUEST_1", new TradeQuoteRequestBean());
			message.forceCustomField("TRADEQUOTEREQUEST_2", new String());
			message.forceCustomField("TRADEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.TradeQuoteRequest"));
			message.forceCustomField("TRADEQUOTEREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			TradeQuoteRequest messageCopy = (TradeQuoteRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogon(){		
		try {
			Logon message = new LogonBean();
			
			// Same four-field shape; the nested value is a LogonBean.
			message.forceCustomField("LOGON_1", new LogonBean());
			message.forceCustomField("LOGON_2", new String());
			message.forceCustomField("LOGON_3", new String("com.ixvalio.messages.structures.Logon"));
			message.forceCustomField("LOGON_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			Logon messageCopy = (Logon)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogonResponse(){		
		try {
			LogonResponse message = new LogonResponseBean();
			
			// Same four-field shape; the nested value is a LogonResponseBean.
			message.forceCustomField("LOGONRESPONSE_1", new LogonResponseBean());
			message.forceCustomField("LOGONRESPONSE_2", new String());
			message.forceCustomField("LOGONRESPONSE_3", new String("com.ixvalio.messages.structures.LogonResponse"));
			message.forceCustomField("LOGONRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			LogonResponse messageCopy = (LogonResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogout(){		
		try {
			Logout message = new LogoutBean();
			
			// Same four-field shape; the nested value is a LogoutBean.
			message.forceCustomField("LOGOUT_1", new LogoutBean());
			message.forceCustomField("LOGOUT_2", new String());
			message.forceCustomField("LOGOUT_3", new String("com.ixvalio.messages.structures.Logout"));
			message.forceCustomField("LOGOUT_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			Logout messageCopy = (Logout)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutResponse(){		
		try {
			LogoutResponse message = new LogoutResponseBean();
			
			// Same four-field shape; the nested value is a LogoutResponseBean.
			message.forceCustomField("LOGOUTRESPONSE_1", new LogoutResponseBean());
			message.forceCustomField("LOGOUTRESPONSE_2", new String());
			message.forceCustomField("LOGOUTRESPONSE_3", new String("com.ixvalio.messages.structures.LogoutResponse"));
			message.forceCustomField("LOGOUTRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			LogoutResponse messageCopy = (LogoutResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testAuthenticationResponse(){		
		try {
			AuthenticationResponse message = new AuthenticationResponseBean();
			
			// Same four-field shape; the nested value is an AuthenticationResponseBean.
			message.forceCustomField("AUTHENTICATIONRESPONSE_1", new AuthenticationResponseBean());
			message.forceCustomField("AUTHENTICATIONRESPONSE_2", new String());
			message.forceCustomField("AUTHENTICATIONRESPONSE_3", new String("com.ixvalio.messages.structures.AuthenticationResponse"));
			message.forceCustomField("AUTHENTICATIONRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			AuthenticationResponse messageCopy = (AuthenticationResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testGatewayRestate(){		
		try {
			GatewayRestate message = new GatewayRestateBean();
			
			// Same four-field shape; the nested value is a GatewayRestateBean.
			message.forceCustomField("GATEWAYRESTATE_1", new GatewayRestateBean());
			message.forceCustomField("GATEWAYRESTATE_2", new String());
			message.forceCustomField("GATEWAYRESTATE_3", new String("com.ixvalio.messages.structures.GatewayRestate"));
			message.forceCustomField("GATEWAYRESTATE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			GatewayRestate messageCopy = (GatewayRestate)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testAliveOrders(){		
		try {
			AliveOrders message = new AliveOrdersBean();
			
			// Same four-field shape; the nested value is an AliveOrdersBean.
			message.forceCustomField("ALIVEORDERS_1", new AliveOrdersBean());
			message.forceCustomField("ALIVEORDERS_2", new String());
			message.forceCustomField("ALIVEORDERS_3", new String("com.ixvalio.messages.structures.AliveOrders"));
			message.forceCustomField("ALIVEORDERS_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			AliveOrders messageCopy = (AliveOrders)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChatNotification(){		
		try {
			ChatNotification message = new ChatNotificationBean();
			
			// Same four-field shape; the nested value is a ChatNotificationBean.
			message.forceCustomField("CHATNOTIFICATION_1", new ChatNotificationBean());
			message.forceCustomField("CHATNOTIFICATION_2", new String());
			message.forceCustomField("CHATNOTIFICATION_3", new String("com.ixvalio.messages.structures.ChatNotification"));
			message.forceCustomField("CHATNOTIFICATION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ChatNotification messageCopy = (ChatNotification)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChatAction(){		
		try {
			ChatAction message = new ChatActionBean();
			
			// Same four-field shape; the nested value is a ChatActionBean.
			message.forceCustomField("CHATACTION_1", new ChatActionBean());
			message.forceCustomField("CHATACTION_2", new String());
			message.forceCustomField("CHATACTION_3", new String("com.ixvalio.messages.structures.ChatAction"));
			message.forceCustomField("CHATACTION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ChatAction messageCopy = (ChatAction)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNegotiationNotification(){		
		try {
			NegotiationNotification message = new NegotiationNotificationBean();
			
			// Same four-field shape; the nested value is a NegotiationNotificationBean.
			message.forceCustomField("NEGOTIATIONNOTIFICATION_1", new NegotiationNotificationBean());
			message.forceCustomField("NEGOTIATIONNOTIFICATION_2", new String());
			message.forceCustomField("NEGOTIATIONNOTIFICATION_3", new String("com.ixvalio.messages.structures.NegotiationNotification"));
			message.forceCustomField("NEGOTIATIONNOTIFICATION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			NegotiationNotification messageCopy = (NegotiationNotification)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testServerInfo(){		
		try {
			ServerInfo message = new ServerInfoBean();
			
			// Same four-field shape; the nested value is a ServerInfoBean.
			message.forceCustomField("SERVERINFO_1", new ServerInfoBean());
			message.forceCustomField("SERVERINFO_2", new String());
			message.forceCustomField("SERVERINFO_3", new String("com.ixvalio.messages.structures.ServerInfo"));
			message.forceCustomField("SERVERINFO_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ServerInfo messageCopy = (ServerInfo)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNodeStatusRequest(){		
		try {
			NodeStatusRequest message = new NodeStatusRequestBean();
			
			// Same four-field shape; the nested value is a NodeStatusRequestBean.
			message.forceCustomField("NODESTATUSREQUEST_1", new NodeStatusRequestBean());
			message.forceCustomField("NODESTATUSREQUEST_2", new String());
			message.forceCustomField("NODESTATUSREQUEST_3", new String("com.ixvalio.messages.structures.NodeStatusRequest"));
			message.forceCustomField("NODESTATUSREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			NodeStatusRequest messageCopy = (NodeStatusRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

}
