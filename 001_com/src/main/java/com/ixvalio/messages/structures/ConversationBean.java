/*
 * Implements Conversation as a mutable value object with ten properties, each paired with a
 * boolean flag that its setter turns on. toString reads those flags to print only assigned
 * properties, while clone, equals and hashCode work from the stored values. clone applies each
 * non-null value, and seqNum when flagged, to the superclass copy, cloning distrib and owner;
 * equals and hashCode cover the same ten properties. createDefault fills in a default distribution
 * and owner.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;

/**
 * Class definition for Structure {@link ConversationBean}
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
public class ConversationBean extends AbstractStructure implements Conversation
   {

   private final static long serialVersionUID = 10275539472837495L;

   @Override
   public ConversationBean clone()
      {
      // The setter calls below also turn on the matching isSet flags in the clone for every value
      // they copy.
      ConversationBean cloned = (ConversationBean) super.clone();
      if (conversationID != null)
         {
         cloned.setConversationID(conversationID);
         }
      if (clientConversationID != null)
         {
         cloned.setClientConversationID(clientConversationID);
         }
      // distrib and owner are replaced with the results of their own clone(). The ids, subject,
      // status, time stamp, message and sender are passed as the same references.
      if (distrib != null)
         {
         cloned.setDistrib(distrib.clone());
         }
      if (subject != null)
         {
         cloned.setSubject(subject);
         }
      if (owner != null)
         {
         cloned.setOwner(owner.clone());
         }
      if (conversationStatus != null)
         {
         cloned.setConversationStatus(conversationStatus);
         }
      if (timeStamp != null)
         {
         cloned.setTimeStamp(timeStamp);
         }
      // seqNum is a primitive, so its flag decides whether it is copied. Every other property is
      // copied when non-null, whatever its flag says.
      if (isSetSeqNum)
         {
         cloned.setSeqNum(seqNum);
         }
      if (message != null)
         {
         cloned.setMessage(message);
         }
      if (sender != null)
         {
         cloned.setSender(sender);
         }
      return (cloned);
      }

   @Override
   public boolean equals(Object obj)
      {
      if (this == obj)
         return true;

      // Any Conversation implementation qualifies, and a null argument fails instanceof and yields
      // false. This object's fields are compared with the other's getters in declaration order,
      // stopping at the first difference.
      if (!(obj instanceof Conversation))
         return (false);

      final Conversation other = (Conversation) obj;

      // Null on both sides counts as equal. The isSet flags are not consulted, so an unset
      // property equals one explicitly set to null.
      if (this.conversationID == null)
         {
         if (other.getConversationID() != null)
            return (false);
         }
      else if (!this.conversationID.equals(other.getConversationID()))
         {
         return (false);
         }

      if (this.clientConversationID == null)
         {
         if (other.getClientConversationID() != null)
            return (false);
         }
      else if (!this.clientConversationID.equals(other.getClientConversationID()))
         {
         return (false);
         }

      if (this.distrib == null)
         {
         if (other.getDistrib() != null)
            return (false);
         }
      else if (!this.distrib.equals(other.getDistrib()))
         {
         return (false);
         }

      if (this.subject == null)
         {
         if (other.getSubject() != null)
            return (false);
         }
      else if (!this.subject.equals(other.getSubject()))
         {
         return (false);
         }

      if (this.owner == null)
         {
         if (other.getOwner() != null)
            return (false);
         }
      else if (!this.owner.equals(other.getOwner()))
         {
         return (false);
         }

      if (this.conversationStatus == null)
         {
         if (other.getConversationStatus() != null)
            return (false);
         }
      else if (!this.conversationStatus.equals(other.getConversationStatus()))
         {
         return (false);
         }

      if (this.timeStamp == null)
         {
         if (other.getTimeStamp() != null)
            return (false);
         }
      else if (!this.timeStamp.equals(other.getTimeStamp()))
         {
         return (false);
         }

      // Compares primitives, so an unset seqNum (0) equals a seqNum set to 0.
      if (this.seqNum != other.getSeqNum())
         return (false);

      if (this.message == null)
         {
         if (other.getMessage() != null)
            return (false);
         }
      else if (!this.message.equals(other.getMessage()))
         {
         return (false);
         }

      if (this.sender == null)
         {
         if (other.getSender() != null)
            return (false);
         }
      else if (!this.sender.equals(other.getSender()))
         {
         return (false);
         }

      return (true);
      }

   @Override
   public int hashCode()
      {
      // Computes an order-independent sum: the superclass hash, plus each non-null property's
      // hash, plus seqNum, wrapping on int overflow. Example: seqNum 3 with every object property
      // null gives super.hashCode() + 3.
      int result = 0;

      result += super.hashCode();

      if (conversationID != null)
         {
         result += conversationID.hashCode();
         }
      if (clientConversationID != null)
         {
         result += clientConversationID.hashCode();
         }
      if (distrib != null)
         {
         result += distrib.hashCode();
         }
      if (subject != null)
         {
         result += subject.hashCode();
         }
      if (owner != null)
         {
         result += owner.hashCode();
         }
      if (conversationStatus != null)
         {
         result += conversationStatus.hashCode();
         }
      if (timeStamp != null)
         {
         result += timeStamp.hashCode();
         }
      // seqNum is added as is, so 3 adds 3 and a negative value lowers the sum.
      result += seqNum;
      if (message != null)
         {
         result += message.hashCode();
         }
      if (sender != null)
         {
         result += sender.hashCode();
         }
      return (result);
      }

   @Override
   public String toString()
      {
      return (toString(this));
      }

   /**
    * Produces "[SimpleName|name: value, ...]", listing only properties whose isSet flag is on,
    * then the customFieldsToString output and "]". Example: with only seqNum 7 and message "hi"
    * set on a ConversationBean, the output is "[ConversationBean|seqNum: 7, message: hi", then the
    * custom fields and "]".
    */
   public static String toString(Conversation conversation)
      {
      StringBuilder sb = new StringBuilder();

      sb.append('[')
            .append(conversation.getClass().getSimpleName())
            .append('|');

      // Stays true until the first property is printed, so no leading comma is written; each later
      // property gets ", " in front.
      boolean first = true;

      if (conversation.isSetConversationID())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("conversationID").append(": ").append(conversation.getConversationID());
         first = false;
         }

      if (conversation.isSetClientConversationID())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("clientConversationID").append(": ").append(conversation.getClientConversationID());
         first = false;
         }

      if (conversation.isSetDistrib())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("distrib").append(": ").append(conversation.getDistrib());
         first = false;
         }

      if (conversation.isSetSubject())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("subject").append(": ").append(conversation.getSubject());
         first = false;
         }

      // owner is appended through its own toString, so a User structure prints nested inside these
      // brackets.
      if (conversation.isSetOwner())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("owner").append(": ").append(conversation.getOwner());
         first = false;
         }

      if (conversation.isSetConversationStatus())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("conversationStatus").append(": ").append(conversation.getConversationStatus());
         first = false;
         }

      if (conversation.isSetTimeStamp())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("timeStamp").append(": ").append(conversation.getTimeStamp());
         first = false;
         }

      if (conversation.isSetSeqNum())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("seqNum").append(": ").append(conversation.getSeqNum());
         first = false;
         }

      if (conversation.isSetMessage())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("message").append(": ").append(conversation.getMessage());
         first = false;
         }

      if (conversation.isSetSender())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("sender").append(": ").append(conversation.getSender());
         first = false;
         }

      sb.append(customFieldsToString(conversation.getCustomFields()));
      sb.append(']');
      return sb.toString();
      }
   
   /**
    * setConversationID sets this and nothing in this class clears it. It records assignment, even
    * of null, not that a value is present; the same holds for every other flag here.
    */
   protected boolean isSetConversationID;

   protected ConversationID conversationID = null;

   /**
    * Declared apart from clientConversationID further down. From here on, each flag sits ahead of
    * the accessors of the previous property, so pair flags with fields by name, not position.
    */
   protected boolean isSetClientConversationID;
   
   @Override
   public boolean isSetConversationID()
      {
      return (this.isSetConversationID);
      }

   @Override
   public ConversationID getConversationID()
      {
      return (this.conversationID);
      }

   @Override
   public void setConversationID(ConversationID conversationID)
      {
      this.conversationID = conversationID;
      this.isSetConversationID = true;
      }

   protected ClientConversationID clientConversationID = null;

   protected boolean isSetDistrib;

   @Override
   public boolean isSetClientConversationID()
      {
      return (this.isSetClientConversationID);
      }

   @Override
   public ClientConversationID getClientConversationID()
      {
      return (this.clientConversationID);
      }

   @Override
   public void setClientConversationID(ClientConversationID clientConversationID)
      {
      this.clientConversationID = clientConversationID;
      this.isSetClientConversationID = true;
      }

   /**
    * Stored as passed; clone gives the copy distrib.clone() instead.
    */
   protected Distrib distrib = null;

   protected boolean isSetSubject;

   @Override
   public boolean isSetDistrib()
      {
      return (this.isSetDistrib);
      }

   @Override
   public Distrib getDistrib()
      {
      return (this.distrib);
      }

   @Override
   public void setDistrib(Distrib distrib)
      {
      this.distrib = distrib;
      this.isSetDistrib = true;
      }

   protected String subject = null;

   protected boolean isSetOwner;

   @Override
   public boolean isSetSubject()
      {
      return (this.isSetSubject);
      }

   @Override
   public String getSubject()
      {
      return (this.subject);
      }

   @Override
   public void setSubject(String subject)
      {
      this.subject = subject;
      this.isSetSubject = true;
      }

   /**
    * A nested User structure. equals, hashCode and toString all delegate to it, and clone copies
    * it through owner.clone().
    */
   protected User owner = null;

   protected boolean isSetConversationStatus;

   @Override
   public boolean isSetOwner()
      {
      return (this.isSetOwner);
      }

   @Override
   public User getOwner()
      {
      return (this.owner);
      }

   @Override
   public void setOwner(User owner)
      {
      this.owner = owner;
      this.isSetOwner = true;
      }

   protected ConversationStatus conversationStatus = null;

   protected boolean isSetTimeStamp;

   @Override
   public boolean isSetConversationStatus()
      {
      return (this.isSetConversationStatus);
      }

   @Override
   public ConversationStatus getConversationStatus()
      {
      return (this.conversationStatus);
      }

   @Override
   public void setConversationStatus(ConversationStatus conversationStatus)
      {
      this.conversationStatus = conversationStatus;
      this.isSetConversationStatus = true;
      }

   protected DateField timeStamp = null;

   /**
    * Needed because seqNum defaults to 0 and cannot be null. toString and clone rely on this flag;
    * equals and hashCode do not.
    */
   protected boolean isSetSeqNum;

   @Override
   public boolean isSetTimeStamp()
      {
      return (this.isSetTimeStamp);
      }

   @Override
   public DateField getTimeStamp()
      {
      return (this.timeStamp);
      }

   @Override
   public void setTimeStamp(DateField timeStamp)
      {
      this.timeStamp = timeStamp;
      this.isSetTimeStamp = true;
      }

   protected int seqNum = 0;

   protected boolean isSetMessage;

   @Override
   public boolean isSetSeqNum()
      {
      return (this.isSetSeqNum);
      }

   @Override
   public int getSeqNum()
      {
      return (this.seqNum);
      }

   @Override
   public void setSeqNum(int seqNum)
      {
      this.seqNum = seqNum;
      this.isSetSeqNum = true;
      }

   protected String message = null;

   protected boolean isSetSender;

   @Override
   public boolean isSetMessage()
      {
      return (this.isSetMessage);
      }

   @Override
   public String getMessage()
      {
      return (this.message);
      }

   @Override
   public void setMessage(String message)
      {
      this.message = message;
      this.isSetMessage = true;
      }

   protected UserID sender = null;
   
   @Override
   public boolean isSetSender()
      {
      return (this.isSetSender);
      }

   @Override
   public UserID getSender()
      {
      return (this.sender);
      }

   @Override
   public void setSender(UserID sender)
      {
      this.sender = sender;
      this.isSetSender = true;
      }

   public short getCodecType()
      {
      return (Conversation_CODEC_TYPE);
      }

   /**
    * Creates a new instance of <code>ConversationBean</code> class.
    * This method is equivalent to
    * <PRE>
    * ConversationBean value = new ConversationBean();
    * value.setDistrib(DistribBean.createDefault());
    * value.setOwner(UserBean.createDefault());
    * </PRE>
    *
    * @return an instance of <code>ConversationBean</code> with default values
    */
   public static ConversationBean createDefault()
      {
      // Starts from an empty bean and sets distrib and owner through their setters. isSetDistrib
      // and isSetOwner are therefore on while all other flags stay off, and toString prints only
      // those two plus any custom fields.
      ConversationBean value = new ConversationBean();

      value.setDistrib(DistribBean.createDefault());
      value.setOwner(UserBean.createDefault());

      return (value);
      }

   } // ConversationBean
