/*
 * Declares the contract for a conversation record: ids, distribution, subject, owner, status, time
 * stamp, sequence number, message text and sender. Each property comes as an isSet, get and set
 * triple, so callers can tell assigned values from untouched defaults. The codec constant
 * identifies this structure type, and clone is narrowed to return Conversation.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;

/**
 * Interface definition for Structure {@link Conversation}
 * 
 * <PRE>
 *  protected conversationID;
 *  protected clientConversationID;
 *  protected distrib;
 *  protected subject;
 *  protected owner;
 *  protected conversationStatus;
 *  protected timeStamp;
 *  protected seqNum;
 *  protected message;
 *  protected sender;
 * </PRE>
 * 
 */
public interface Conversation extends StructureInterface
   {

   /**
    * Runtime codec type
    */
   public static final short Conversation_CODEC_TYPE = 353;

   /**
    * The covariant return lets callers copy a Conversation without a cast.
    */
   public Conversation clone();

   boolean isSetConversationID();

   ConversationID getConversationID();

   void setConversationID(ConversationID conversationID);

   boolean isSetClientConversationID();

   ClientConversationID getClientConversationID();

   void setClientConversationID(ClientConversationID clientConversationID);

   boolean isSetDistrib();

   Distrib getDistrib();

   void setDistrib(Distrib distrib);

   boolean isSetSubject();

   String getSubject();

   void setSubject(String subject);

   boolean isSetOwner();

   User getOwner();

   void setOwner(User owner);

   boolean isSetConversationStatus();

   ConversationStatus getConversationStatus();

   void setConversationStatus(ConversationStatus conversationStatus);

   boolean isSetTimeStamp();

   DateField getTimeStamp();

   void setTimeStamp(DateField timeStamp);

   /**
    * seqNum is a primitive int, so getSeqNum cannot signal absence. isSetSeqNum is the only way to
    * tell an unassigned 0 from an assigned one.
    */
   boolean isSetSeqNum();

   int getSeqNum();

   void setSeqNum(int seqNum);

   boolean isSetMessage();

   String getMessage();

   void setMessage(String message);

   boolean isSetSender();

   UserID getSender();

   void setSender(UserID sender);

   } // Conversation
