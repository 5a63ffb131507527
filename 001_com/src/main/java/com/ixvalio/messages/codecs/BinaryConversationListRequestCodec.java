/*
 * Serializes a ConversationListRequest into a ByteBuffer as a run of tagged fields, and rebuilds
 * it from one. encode writes each set field as a field header, then the value, then a size that
 * encodeBinaryFieldTrailer works out from the start and end positions. After the fields it writes
 * the Short.MIN_VALUE end tag and then the custom fields. decode reads field ids in a loop until
 * that tag, hands known ids to the matching setter, skips unknown ones by their size, and then
 * reads the custom fields. Both sides must therefore agree on ids, value encodings and this final
 * order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryConversationListRequestCodec implements ConversationListRequestCodec {
  private static final Logger log = LoggerFactory.getLogger(BinaryConversationListRequestCodec.class);

  /**
   * Handed to every ByteProtocolUtil call for nested values and custom fields; setCodecFactory can
   * replace it but refuses null.
   */
  protected CodecFactory      codecFactory;
  /**
   * Only decode uses this, to get the empty ConversationListRequest it fills.
   */
  protected STObjectFactory  objectFactory;

  /**
   * Stores both factories without the null checks the setters apply, so a null passed here only
   * fails later, when encode or decode uses it.
   */
  public BinaryConversationListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory   = codecFactory;
    this.objectFactory = objectFactory;
  }

  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  @Override
  public void encode(ConversationListRequest conversationListRequest, Object buffer)
      throws MarshallingException {
    // Any other buffer type is rejected with IllegalArgumentException below; a null request fails
    // on its first isSet call.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (conversationListRequest.isSetMessageRouting() == true) { // messageRouting
        MessageRouting messageRouting = conversationListRequest.getMessageRouting();
        // Each field takes three steps: the header call returns the start position, the value is
        // written, and the trailer stores the size from that start to the current position. A
        // reader that does not know the id relies on that size to skip the field.
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff); // header data
        // The constant 357 is passed with the field id for every nested field here, and decode
        // passes the same pair for the same field, so the two must change together.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)357, (short)208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetConvLReqID() == true) { // convLReqID
        ConvLReqID convLReqID = conversationListRequest.getConvLReqID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, convLReqID, (short)357, (short)1, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetRequestType() == true) { // requestType
        ConversationListRequestType requestType = conversationListRequest.getRequestType();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short)357, (short)2, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetQuery() == true) { // query
        Query query = conversationListRequest.getQuery();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)357, (short)3, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetUserID() == true) { // userID
        UserID userID = conversationListRequest.getUserID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short)357, (short)4, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetConversationID() == true) { // conversationID
        ConversationID conversationID = conversationListRequest.getConversationID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, conversationID, (short)357, (short)5, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetClientConversationID() == true) { // clientConversationID
        ClientConversationID clientConversationID = conversationListRequest.getClientConversationID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)6, buff); // header data
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientConversationID, (short)357, (short)6, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetPartitionName() == true) { // partitionName
        String partitionName = conversationListRequest.getPartitionName();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)7, buff); // header data
        // partitionName and fetchVersions are written directly with encodeString and encodeBool
        // instead of through a nested codec, and decode mirrors this with decodeString and
        // decodeBool.
        ByteProtocolUtil.encodeString(partitionName, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (conversationListRequest.isSetFetchVersions() == true) { // fetchVersions
        boolean fetchVersions = conversationListRequest.getFetchVersions();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)8, buff); // header data
        ByteProtocolUtil.encodeBool(fetchVersions, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      // Short.MIN_VALUE ends the tagged fields and is written even when no field is set; without
      // it decode would keep reading the following bytes as field ids.
      buff.putShort((short)-32768); // message end
      // Custom fields go after the end tag, which is the point where decode reads them.
      encodeCustomFields(conversationListRequest, buff);           // add custom fields
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }
  @Override
  public ConversationListRequest decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Any field absent from the buffer keeps whatever state the factory gave the new object.
      ConversationListRequest res = objectFactory.newConversationListRequest();
      boolean noMoreFields = false;
      // Fields may arrive in any order; a repeated id calls its setter again, so the last
      // occurrence wins.
      while (!noMoreFields) {
        short fid = buff.getShort();
        switch(fid) {
          case -32768: // message end tag
            noMoreFields = true;
            // continue re-tests the loop condition, which is now false, so the loop ends before
            // the custom fields are read.
            continue;
          
          case 208: 
          {
            // For known ids the size is read and thrown away, so each field decoder must consume
            // exactly the bytes encode wrote, or the next short would not be a field id.
            buff.getInt();
            MessageRouting messageRouting = (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setMessageRouting(messageRouting);
            continue;
          } 
          
          case 1: 
          {
            buff.getInt();
            ConvLReqID convLReqID = (ConvLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setConvLReqID(convLReqID);
            continue;
          } 
          
          case 2: 
          {
            buff.getInt();
            ConversationListRequestType requestType = (ConversationListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setRequestType(requestType);
            continue;
          } 
          
          case 3: 
          {
            buff.getInt();
            Query query = (Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setQuery(query);
            continue;
          } 
          
          case 4: 
          {
            buff.getInt();
            UserID userID = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setUserID(userID);
            continue;
          } 
          
          case 5: 
          {
            buff.getInt();
            ConversationID conversationID = (ConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setConversationID(conversationID);
            continue;
          } 
          
          case 6: 
          {
            buff.getInt();
            ClientConversationID clientConversationID = (ClientConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)357, fid, buff);
            res.setClientConversationID(clientConversationID);
            continue;
          } 
          
          case 7: 
          {
            buff.getInt();
            String partitionName = ByteProtocolUtil.decodeString(buff);
            res.setPartitionName(partitionName);
            continue;
          } 
          
          case 8: 
          {
            buff.getInt();
            boolean fetchVersions = ByteProtocolUtil.decodeBool(buff);
            res.setFetchVersions(fetchVersions);
            continue;
          } 
          
          
          // An unrecognised id is not an error: its size is used to step over its bytes so the
          // fields after it still decode.
          default:
          {
            // The guard avoids building the message string when debug logging is off.
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            int size = buff.getInt();
            // The skip is size - 5, so a size below 5 would give a negative count and is rejected;
            // for example a size of 12 skips 7 bytes and a size of 5 skips none.
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            continue;
          }
        }
      }
      // Reads the custom fields that follow the end tag, matching the layout encode produced.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(ConversationListRequest conversationListRequest, Object buffer) throws MarshallingException {
    // Delegates with this codec's codecFactory; encode calls it only after the end tag is written.
    ByteProtocolUtil.encodeCustomFields(conversationListRequest, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(ConversationListRequest conversationListRequest, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(conversationListRequest, buffer, codecFactory);
  }

  @Override
  public Class<ConversationListRequest> getRelativeClass() {
    return ConversationListRequest.class;
  }
}
