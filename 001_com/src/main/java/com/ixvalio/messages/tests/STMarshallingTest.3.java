package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.LimitResponseBean;
import com.ixvalio.messages.structures.LimitSyncBean;
import com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean;
import com.ixvalio.messages.structures.PeerInfoBean;
import com.ixvalio.messages.structures.RuleBean;
import com.ixvalio.messages.structures.SecurityMessageSetBean;
import com.ixvalio.messages.structures.SpreadBean;
import com.ixvalio.messages.structures.SpreadIntervalBean;
import com.ixvalio.messages.structures.SpreadRequestBean;
import com.ixvalio.messages.structures.SpreadRequestForMarketDataBean;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.messages.structures.SpreadResponseBean;
import com.ixvalio.messages.structures.SpreadResponseForMarketDataBean;
import com.ixvalio.messages.structures.SpreadResponseForMatchingBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Marshalling tests that round-trip structure beans through the byte protocol encoder
 * and decoder, compare the copies, and check the encoding with the C++ codec helper.
 */
public class STMarshallingTest extends TestCase {

    
    /**
     * Round-trips a LiquidityProviderCapabilities bean with four custom fields through the Java
     * codec, then hands the same bytes to the C++ codec helper for a second comparison.
     */
    public void testLiquidityProviderCapabilities(){
        try{
			com.ixvalio.messages.structures.LiquidityProviderCapabilities var = new LiquidityProviderCapabilitiesBean();
			// The first custom field holds a fresh bean of the same type, so the encoder has to
			// handle a structure nested inside a custom field.
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_1", new com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean());
			// An empty string is kept apart from the null in the fourth field, so the round trip
			// must keep "empty" and "absent" as different values.
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_2", new String());
			
			//force string
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_3", new String("com.ixvalio.messages.structures.LiquidityProviderCapabilities"));
			
			//force null
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_4", null);
			
            // The buffer starts at position zero, so after encoding its position equals the number
            // of bytes written.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            // Encoding must come before the position is read on the next line; read earlier, the
            // position would still be zero and no bytes would be passed on.
            ByteProtocolUtil.encode(var, wBuff);
    		// The write position is passed as the length, so only the encoded bytes are copied and
    		// any unused capacity is left out.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		// Reading goes through a separate buffer over the copied bytes, so decoding starts at
    		// offset zero and does not depend on where the write buffer's position was left.
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// The cast fails with ClassCastException if the decoder builds a different type; the
    		// generic catch below turns that into a test failure.
    		com.ixvalio.messages.structures.LiquidityProviderCapabilities varCopy = (com.ixvalio.messages.structures.LiquidityProviderCapabilities) ByteProtocolUtil.decode(rBuff);
            
    		// This passes only if the bean's equals treats the decoded copy, including the nested
    		// bean, the empty string and the null field, as equal to the original.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            // The encode and decode calls are checked inside the try, so a MarshallingException is
            // reported as a failure with its message instead of an error.
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            // Any other exception, including a failed cast or an exception from the C++ helper, is
            // also reported through fail, with the exception text added.
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip as the capabilities test, for Rule.
     */
    public void testRule(){
        try{
			com.ixvalio.messages.structures.Rule var = new RuleBean();
			// The nested RuleBean covers a structure that holds its own type.
			var.forceCustomField("RULE_1", new com.ixvalio.messages.structures.RuleBean());
			var.forceCustomField("RULE_2", new String());
			
			//force string
			var.forceCustomField("RULE_3", new String("com.ixvalio.messages.structures.Rule"));
			
			//force null
			var.forceCustomField("RULE_4", null);
			
            // The position on this fresh buffer marks the end of the encoded data once encoding
            // has run.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.Rule varCopy = (com.ixvalio.messages.structures.Rule) ByteProtocolUtil.decode(rBuff);
            
    		// Equality covers all four custom fields, so a codec that turns null into an empty
    		// string, or the reverse, fails here.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for PeerInfo.
     */
    public void testPeerInfo(){
        try{
			com.ixvalio.messages.structures.PeerInfo var = new PeerInfoBean();
			// Fields 1 to 4 cover a nested bean, an empty string, a non-empty string and null.
			var.forceCustomField("PEERINFO_1", new com.ixvalio.messages.structures.PeerInfoBean());
			var.forceCustomField("PEERINFO_2", new String());
			
			//force string
			var.forceCustomField("PEERINFO_3", new String("com.ixvalio.messages.structures.PeerInfo"));
			
			//force null
			var.forceCustomField("PEERINFO_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		// The copy stops at the write position, so the C++ step later gets the same length.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.PeerInfo varCopy = (com.ixvalio.messages.structures.PeerInfo) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadInterval.
     */
    public void testSpreadInterval(){
        try{
			com.ixvalio.messages.structures.SpreadInterval var = new SpreadIntervalBean();
			var.forceCustomField("SPREADINTERVAL_1", new com.ixvalio.messages.structures.SpreadIntervalBean());
			var.forceCustomField("SPREADINTERVAL_2", new String());
			
			//force string
			var.forceCustomField("SPREADINTERVAL_3", new String("com.ixvalio.messages.structures.SpreadInterval"));
			
			//force null
			var.forceCustomField("SPREADINTERVAL_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// Decode reads the type from the bytes; the cast only checks that it came back as
    		// SpreadInterval.
    		com.ixvalio.messages.structures.SpreadInterval varCopy = (com.ixvalio.messages.structures.SpreadInterval) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for Spread.
     */
    public void testSpread(){
        try{
			com.ixvalio.messages.structures.Spread var = new SpreadBean();
			var.forceCustomField("SPREAD_1", new com.ixvalio.messages.structures.SpreadBean());
			var.forceCustomField("SPREAD_2", new String());
			
			//force string
			var.forceCustomField("SPREAD_3", new String("com.ixvalio.messages.structures.Spread"));
			
			//force null
			var.forceCustomField("SPREAD_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		// Only bytes up to the write position are copied.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.Spread varCopy = (com.ixvalio.messages.structures.Spread) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponse.
     */
    public void testSpreadResponse(){
        try{
			com.ixvalio.messages.structures.SpreadResponse var = new SpreadResponseBean();
			var.forceCustomField("SPREADRESPONSE_1", new com.ixvalio.messages.structures.SpreadResponseBean());
			var.forceCustomField("SPREADRESPONSE_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSE_3", new String("com.ixvalio.messages.structures.SpreadResponse"));
			
			//force null
			var.forceCustomField("SPREADRESPONSE_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadResponse varCopy = (com.ixvalio.messages.structures.SpreadResponse) ByteProtocolUtil.decode(rBuff);
            
    		// The copy must equal the original, custom fields included.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponseForMarketData.
     */
    public void testSpreadResponseForMarketData(){
        try{
			com.ixvalio.messages.structures.SpreadResponseForMarketData var = new SpreadResponseForMarketDataBean();
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_1", new com.ixvalio.messages.structures.SpreadResponseForMarketDataBean());
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_3", new String("com.ixvalio.messages.structures.SpreadResponseForMarketData"));
			
			//force null
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// A mismatch between encoded and decoded type shows up here as a failed cast.
    		com.ixvalio.messages.structures.SpreadResponseForMarketData varCopy = (com.ixvalio.messages.structures.SpreadResponseForMarketData) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponseForMatching.
     */
    public void testSpreadResponseForMatching(){
        try{
			com.ixvalio.messages.structures.SpreadResponseForMatching var = new SpreadResponseForMatchingBean();
			var.forceCustomField("SPREADRESPONSEFORMATCHING_1", new com.ixvalio.messages.structures.SpreadResponseForMatchingBean());
			var.forceCustomField("SPREADRESPONSEFORMATCHING_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSEFORMATCHING_3", new String("com.ixvalio.messages.structures.SpreadResponseForMatching"));
			
			//force null
			var.forceCustomField("SPREADRESPONSEFORMATCHING_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadResponseForMatching varCopy = (com.ixvalio.messages.structures.SpreadResponseForMatching) ByteProtocolUtil.decode(rBuff);
            
    		// The nested bean in field 1 has to compare equal after decoding too.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequest.
     */
    public void testSpreadRequest(){
        try{
			com.ixvalio.messages.structures.SpreadRequest var = new SpreadRequestBean();
			var.forceCustomField("SPREADREQUEST_1", new com.ixvalio.messages.structures.SpreadRequestBean());
			var.forceCustomField("SPREADREQUEST_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUEST_3", new String("com.ixvalio.messages.structures.SpreadRequest"));
			
			//force null
			var.forceCustomField("SPREADREQUEST_4", null);
			
            // A fresh buffer per test keeps bytes from one test out of the next.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequest varCopy = (com.ixvalio.messages.structures.SpreadRequest) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequestForMarketData.
     */
    public void testSpreadRequestForMarketData(){
        try{
			com.ixvalio.messages.structures.SpreadRequestForMarketData var = new SpreadRequestForMarketDataBean();
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_1", new com.ixvalio.messages.structures.SpreadRequestForMarketDataBean());
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_3", new String("com.ixvalio.messages.structures.SpreadRequestForMarketData"));
			
			//force null
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequestForMarketData varCopy = (com.ixvalio.messages.structures.SpreadRequestForMarketData) ByteProtocolUtil.decode(rBuff);
            
    		// Null in field 4 must decode back to null for this to pass.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequestForMatching.
     */
    public void testSpreadRequestForMatching(){
        try{
			com.ixvalio.messages.structures.SpreadRequestForMatching var = new SpreadRequestForMatchingBean();
			var.forceCustomField("SPREADREQUESTFORMATCHING_1", new com.ixvalio.messages.structures.SpreadRequestForMatchingBean());
			var.forceCustomField("SPREADREQUESTFORMATCHING_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUESTFORMATCHING_3", new String("com.ixvalio.messages.structures.SpreadRequestForMatching"));
			
			//force null
			var.forceCustomField("SPREADREQUESTFORMATCHING_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequestForMatching varCopy = (com.ixvalio.messages.structures.SpreadRequestForMatching) ByteProtocolUtil.decode(rBuff);
            
    		// Empty string in field 2 must decode back to an empty string, not null.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitRequest.
     */
    public void testLimitRequest(){
        try{
			com.ixvalio.messages.structures.LimitRequest var = new LimitRequestBean();
			var.forceCustomField("LIMITREQUEST_1", new com.ixvalio.messages.structures.LimitRequestBean());
			var.forceCustomField("LIMITREQUEST_2", new String());
			
			//force string
			var.forceCustomField("LIMITREQUEST_3", new String("com.ixvalio.messages.structures.LimitRequest"));
			
			//force null
			var.forceCustomField("LIMITREQUEST_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            // Encoding moves the buffer position forward by the encoded length, and the next line
            // relies on that.
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.LimitRequest varCopy = (com.ixvalio.messages.structures.LimitRequest) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitResponse.
     */
    public void testLimitResponse(){
        try{
			com.ixvalio.messages.structures.LimitResponse var = new LimitResponseBean();
			var.forceCustomField("LIMITRESPONSE_1", new com.ixvalio.messages.structures.LimitResponseBean());
			var.forceCustomField("LIMITRESPONSE_2", new String());
			
			//force string
			var.forceCustomField("LIMITRESPONSE_3", new String("com.ixvalio.messages.structures.LimitResponse"));
			
			//force null
			var.forceCustomField("LIMITRESPONSE_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.LimitResponse varCopy = (com.ixvalio.messages.structures.LimitResponse) ByteProtocolUtil.decode(rBuff);
            
    		// Equality covers the nested bean and all three other custom fields.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitSync.
     */
    public void testLimitSync(){
        try{
			com.ixvalio.messages.structures.LimitSync var = new LimitSyncBean();
			var.forceCustomField("LIMITSYNC_1", new com.ixvalio.messages.structures.LimitSyncBean());
			var.forceCustomField("LIMITSYNC_2", new String());
			
			//force string
			var.forceCustomField("LIMITSYNC_3", new String("com.ixvalio.messages.structures.LimitSync"));
			
			//force null
			var.forceCustomField("LIMITSYNC_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// The read buffer wraps the copied bytes, so decoding starts at offset zero.
    		com.ixvalio.messages.structures.LimitSync varCopy = (com.ixvalio.messages.structures.LimitSync) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SecurityMessageSet.
     */
    public void testSecurityMessageSet(){
        try{
			com.ixvalio.messages.structures.SecurityMessageSet var = new SecurityMessageSetBean();
			var.forceCustomField("SECURITYMESSAGESET_1", new com.ixvalio.messages.structures.SecurityMessageSetBean());
			var.forceCustomField("SECURITYMESSAGESET_2", new String());
			
			//force string
			var.forceCustomField("SECURITYMESSAGESET_3", new String("com.ixvalio.messages.structures.SecurityMessageSet"));
			
			//force null
			var.forceCustomField("SECURITYMESSAGESET_4", null);
			
            // The buffer's position after encode gives the byte count used for both the copy and
            // the C++ step.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SecurityMessageSet varCopy = (com.ixvalio.messages.structures.SecurityMessageSet) ByteProtocolUtil.decode(rBuff);
            
    		// The decoded copy must match the original on every custom field.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            // All non-marshalling exceptions, from the C++ step as well, end up here as a failure.
            fail("Unexpected Exception raised"+e);
        }
    }

}
