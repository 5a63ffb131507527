/*
 * Holds one chat notification as a value object: conversation and client-conversation ids, text,
 * subject, time, notification type, a distribution and message routing. Each data field has a
 * boolean flag that its setter turns on, so the isSet methods report whether a field was ever
 * assigned, even to null, and toString prints only assigned fields. Message routing has no flag:
 * getMessageRouting creates it on first read, and isSetMessageRouting always reports it as set.
 * clone, equals and hashCode walk the same fields in the same order, and createDefault returns an
 * instance with a default distribution and routing already filled in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;

/**
 * Class definition for Structure {@link ChatNotificationBean}
 * 
 * <PRE>
 *  protected conversationID;
 *  protected clientConversationID;
 *  protected text;
 *  protected subject;
 *  protected time;
 *  protected type;
 *  protected distrib;
 * </PRE>
 * 
 */
public class ChatNotificationBean extends AbstractStructure implements ChatNotification
   {

   private final static long serialVersionUID = 10275539472837495L;

   @Override
   public ChatNotificationBean clone()
      {
      // Starts from the superclass copy. Each non-null field below is then applied through its
      // setter, which also turns on that field's isSet flag in the clone.
      ChatNotificationBean cloned = (ChatNotificationBean) super.clone();
      if (conversationID != null)
         {
         // The ids, text, subject, time and type are passed as the same references. Only distrib
         // and messageRouting are replaced by the result of their own clone().
         cloned.setConversationID(conversationID);
         }
      if (clientConversationID != null)
         {
         cloned.setClientConversationID(clientConversationID);
         }
      if (text != null)
         {
         cloned.setText(text);
         }
      if (subject != null)
         {
         cloned.setSubject(subject);
         }
      if (time != null)
         {
         cloned.setTime(time);
         }
      if (type != null)
         {
         cloned.setType(type);
         }
      if (distrib != null)
         {
         cloned.setDistrib(distrib.clone());
         }
      // Reads the field rather than getMessageRouting, so cloning never creates a routing object.
      // A clone of an instance with no routing creates its own routing on first read.
      if (messageRouting != null)
         {
         cloned.setMessageRouting(messageRouting.clone());
         }
      return (cloned);
      }

   @Override
   public boolean equals(Object obj)
      {
      if (this == obj)
         return true;

      // Accepts any ChatNotification implementation, not only this class, and compares this
      // object's fields with the other's getters. A null argument fails instanceof and returns
      // false.
      if (!(obj instanceof ChatNotification))
         return (false);

      final ChatNotification other = (ChatNotification) obj;

      // Each field follows the same pattern: both null counts as equal, otherwise this side's
      // equals decides. The isSet flags are not compared, so a field that was never set equals one
      // that was set to null.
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

      if (this.text == null)
         {
         if (other.getText() != null)
            return (false);
         }
      else if (!this.text.equals(other.getText()))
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

      if (this.time == null)
         {
         if (other.getTime() != null)
            return (false);
         }
      else if (!this.time.equals(other.getTime()))
         {
         return (false);
         }

      if (this.type == null)
         {
         if (other.getType() != null)
            return (false);
         }
      else if (!this.type.equals(other.getType()))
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

      // Uses getMessageRouting, so if this instance had no routing one is created here, and the
      // comparison never sees a null on this side.
      if (!this.getMessageRouting().equals(other.getMessageRouting()))
         return (false);

      return (true);
      }

   @Override
   public int hashCode()
      {
      // Sums the superclass hash with the hash of each non-null field; null fields add nothing and
      // int overflow wraps. Addition ignores order, so two instances whose text and subject values
      // are swapped give the same sum.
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
      if (text != null)
         {
         result += text.hashCode();
         }
      if (subject != null)
         {
         result += subject.hashCode();
         }
      if (time != null)
         {
         result += time.hashCode();
         }
      if (type != null)
         {
         result += type.hashCode();
         }
      if (distrib != null)
         {
         result += distrib.hashCode();
         }
      // Reads the field directly, so an instance whose routing was never created adds nothing here
      // and no routing is created.
      if (messageRouting != null)
         {
         result += messageRouting.hashCode();
         }
      return (result);
      }

   @Override
   public String toString()
      {
      // Delegates to the static form, which produces the same layout for any ChatNotification.
      return (toString(this));
      }

   /**
    * Builds "[SimpleName|name: value, ...]" from the getters. Example: with only text "hi" set,
    * the output is "[ChatNotificationBean|messageRouting: " plus the routing's own text, then ",
    * text: hi", then the customFieldsToString output and "]".
    */
   public static String toString(ChatNotification chatNotification)
      {
      StringBuilder sb = new StringBuilder();

      sb.append('[')
            .append(chatNotification.getClass().getSimpleName())
            .append('|');

      // first records whether a separator is still unnecessary. It is cleared after every field
      // that is written, so each later field gets ", " in front.
      boolean first = true;

      if (!first)
         {
         sb.append(", ");
         }
      // messageRouting is written unconditionally. On a ChatNotificationBean the getter creates a
      // routing object if none existed, so printing can change the instance.
      sb.append("messageRouting").append(": ").append(chatNotification.getMessageRouting());
      first = false;

      // The remaining fields appear only if their isSet flag is on. A field that was set to null
      // prints as "null".
      if (chatNotification.isSetConversationID())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("conversationID").append(": ").append(chatNotification.getConversationID());
         first = false;
         }

      if (chatNotification.isSetClientConversationID())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("clientConversationID").append(": ").append(chatNotification.getClientConversationID());
         first = false;
         }

      if (chatNotification.isSetText())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("text").append(": ").append(chatNotification.getText());
         first = false;
         }

      if (chatNotification.isSetSubject())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("subject").append(": ").append(chatNotification.getSubject());
         first = false;
         }

      if (chatNotification.isSetTime())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("time").append(": ").append(chatNotification.getTime());
         first = false;
         }

      if (chatNotification.isSetType())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("type").append(": ").append(chatNotification.getType());
         first = false;
         }

      if (chatNotification.isSetDistrib())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("distrib").append(": ").append(chatNotification.getDistrib());
         first = false;
         }

      // Custom fields are appended after the named ones, just before the closing bracket.
      sb.append(customFieldsToString(chatNotification.getCustomFields()));
      sb.append(']');
      return sb.toString();
      }

   /**
    * the conversation id
    */
   protected ConversationID conversationID = null;

   /**
    * The setter turns this on and nothing in this class turns it off. It records that the field
    * was assigned, not that it holds a non-null value; the same holds for every other isSet flag
    * here.
    */
   protected boolean isSetConversationID;

   public boolean isSetConversationID()
      {
      return (this.isSetConversationID);
      }

   public ConversationID getConversationID()
      {
      return (this.conversationID);
      }

   public void setConversationID(ConversationID conversationID)
      {
      this.conversationID = conversationID;
      this.isSetConversationID = true;
      }

   /**
    * the client conversation id
    */
   protected ClientConversationID clientConversationID = null;

   protected boolean isSetClientConversationID;

   public boolean isSetClientConversationID()
      {
      return (this.isSetClientConversationID);
      }

   public ClientConversationID getClientConversationID()
      {
      return (this.clientConversationID);
      }

   public void setClientConversationID(ClientConversationID clientConversationID)
      {
      this.clientConversationID = clientConversationID;
      this.isSetClientConversationID = true;
      }

   /**
    * message text
    */
   protected String text = null;

   protected boolean isSetText;

   public boolean isSetText()
      {
      return (this.isSetText);
      }

   public String getText()
      {
      return (this.text);
      }

   public void setText(String text)
      {
      this.text = text;
      this.isSetText = true;
      }

   /**
    * message subject
    */
   protected String subject = null;

   protected boolean isSetSubject;

   public boolean isSetSubject()
      {
      return (this.isSetSubject);
      }

   public String getSubject()
      {
      return (this.subject);
      }

   public void setSubject(String subject)
      {
      this.subject = subject;
      this.isSetSubject = true;
      }

   /**
    * time sent
    */
   protected DateField time = null;

   protected boolean isSetTime;

   public boolean isSetTime()
      {
      return (this.isSetTime);
      }

   public DateField getTime()
      {
      return (this.time);
      }

   public void setTime(DateField time)
      {
      this.time = time;
      this.isSetTime = true;
      }

   /**
    * type is to distinguish the actual notification we send
    */
   protected ChatNotificationType type = null;

   protected boolean isSetType;

   public boolean isSetType()
      {
      return (this.isSetType);
      }

   public ChatNotificationType getType()
      {
      return (this.type);
      }

   public void setType(ChatNotificationType type)
      {
      this.type = type;
      this.isSetType = true;
      }

   /**
    * distribution
    */
   protected Distrib distrib = null;

   protected boolean isSetDistrib;

   public boolean isSetDistrib()
      {
      return (this.isSetDistrib);
      }

   public Distrib getDistrib()
      {
      return (this.distrib);
      }

   public void setDistrib(Distrib distrib)
      {
      this.distrib = distrib;
      this.isSetDistrib = true;
      }

// MessageRouting

   public boolean isSetMessageRouting()
      {
      // Always true because getMessageRouting never returns null; it creates a routing object on
      // demand.
      return (true);
      }

   /**
    * Stays null until it is set or first read through getMessageRouting. clone and hashCode read
    * this field directly and do not go through the getter.
    */
   protected MessageRouting messageRouting = null;

   /**
    * add all the machine level MessageRouting stuff
    */
   @Override
   public MessageRouting getMessageRouting()
      {
      // sanity check along the lines of a lazy constructor...
      if (messageRouting == null)
         {
         // Creates a plain new MessageRoutingBean, not the MessageRoutingBean.createDefault() that
         // createDefault below installs.
         messageRouting = new MessageRoutingBean();
         }
      return (messageRouting);
      }

   @Override
   public void setMessageRouting(MessageRouting messageRouting)
      {
      // Accepts null; the next getMessageRouting call then replaces it with a new
      // MessageRoutingBean.
      this.messageRouting = messageRouting;
      }

   public short getCodecType()
      {
      return (90);
      }

   /**
    * Creates a new instance of <code>ChatNotificationBean</code> class.
    * This method is equivalent to
    * <PRE>
    * ChatNotificationBean value = new ChatNotificationBean();
    * value.setDistrib(DistribBean.createDefault());
    * value.setMessageRouting(MessageRoutingBean.createDefault());
    * </PRE>
    *
    * @return an instance of <code>ChatNotificationBean</code> with default values
    */
   public static ChatNotificationBean createDefault()
      {
      // Starts empty, then sets distrib through its setter so isSetDistrib is on. Routing is
      // installed explicitly, so getMessageRouting will not later create a plain bean.
      ChatNotificationBean value = new ChatNotificationBean();

      value.setDistrib(DistribBean.createDefault());
      value.setMessageRouting(MessageRoutingBean.createDefault());

      return (value);
      }

   } // ChatNotificationBean
