/*
 * Holds one chat action as a mutable structure. Each optional field pairs a value with an isSet
 * flag that only its setter raises. Message routing is always treated as present and is built
 * empty on first read if absent. clone, equals and hashCode work from the field values, while the
 * static toString reads the isSet flags and so lists only fields that were explicitly set. equals
 * accepts any ChatAction and compares through its getters. createDefault gives a starting instance
 * with distrib and routing filled in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;

public class ChatActionBean
    extends AbstractStructure
    implements ChatAction
{

  private static final long serialVersionUID=10275539472837495L;

  /**
   * Default constructor.
   */
  public ChatActionBean()
  {
    super();
  }

  /**
   * Creates a copy of this object; the distrib and message routing are cloned as well.
   * @return This object's clone.
   */
  @Override
  public ChatActionBean clone()
  {
    // Each non-null field is passed through its setter on the copy, which also raises that field's
    // isSet flag there; null fields keep whatever super.clone produced.
    ChatActionBean cloned=(ChatActionBean)super.clone();
    if(chatActionID!=null)
    {
      cloned.setChatActionID(chatActionID);
    }
    if(conversationID!=null)
    {
      cloned.setConversationID(conversationID);
    }
    if(clientConversationID!=null)
    {
      cloned.setClientConversationID(clientConversationID);
    }
    if(text!=null)
    {
      cloned.setText(text);
    }
    if(subject!=null)
    {
      cloned.setSubject(subject);
    }
    if(time!=null)
    {
      cloned.setTime(time);
    }
    if(type!=null)
    {
      cloned.setType(type);
    }
    if(distrib!=null)
    {
      // distrib and messageRouting are the only fields replaced by their own clone() results, so
      // the copy does not share those two objects; the ID, text, time and type values are shared
      // by reference.
      cloned.setDistrib(distrib.clone());
    }
    if(messageRouting!=null)
    {
      cloned.setMessageRouting(messageRouting.clone());
    }
    return cloned;
  }

  /**
   * Compare fields of object to check whether it contains same values as this one.
   * @param obj Object to compare.
   * @return <code>true</code> if all field values are equal, <code>false</code>
   * otherwise.
   */
  @Override
  public boolean equals(Object obj)
  {
    // Compares field by field in a fixed order and stops at the first mismatch; two nulls count as
    // equal. The isSet flags and custom fields are not compared, so a field set to null equals one
    // never set.
    if(this==obj)
    {
      return true;
    }
    // Testing against the interface rather than the class lets any ChatAction with equal values
    // match; a null argument fails here and returns false.
    if(!(obj instanceof ChatAction))
    {
      return false;
    }
    ChatAction other=(ChatAction)obj;
    if(chatActionID==null)
    {
      if(other.getChatActionID()!=null)
      {
        return false;
      }
    }
    else if(!chatActionID.equals(other.getChatActionID()))
    {
      return false;
    }
    if(conversationID==null)
    {
      if(other.getConversationID()!=null)
      {
        return false;
      }
    }
    else if(!conversationID.equals(other.getConversationID()))
    {
      return false;
    }
    if(clientConversationID==null)
    {
      if(other.getClientConversationID()!=null)
      {
        return false;
      }
    }
    else if(!clientConversationID.equals(other.getClientConversationID()))
    {
      return false;
    }
    if(text==null)
    {
      if(other.getText()!=null)
      {
        return false;
      }
    }
    else if(!text.equals(other.getText()))
    {
      return false;
    }
    if(subject==null)
    {
      if(other.getSubject()!=null)
      {
        return false;
      }
    }
    else if(!subject.equals(other.getSubject()))
    {
      return false;
    }
    if(time==null)
    {
      if(other.getTime()!=null)
      {
        return false;
      }
    }
    else if(!time.equals(other.getTime()))
    {
      return false;
    }
    if(type==null)
    {
      if(other.getType()!=null)
      {
        return false;
      }
    }
    else if(!type.equals(other.getType()))
    {
      return false;
    }
    if(distrib==null)
    {
      if(other.getDistrib()!=null)
      {
        return false;
      }
    }
    else if(!distrib.equals(other.getDistrib()))
    {
      return false;
    }
    // This side goes through getMessageRouting, so a missing routing reads as a fresh empty bean
    // rather than null; as a result, calling equals can give this object a routing.
    if(!getMessageRouting().equals(other.getMessageRouting()))
    {
      return false;
    }
    return true;
  }

  /**
   * Adds the hashes of the non-null fields to the inherited hash, so field order does not matter.
   * For example, with an inherited hash of 10, text hashing to 7 and every other field null, the
   * result is 17. Int addition wraps silently past Integer.MAX_VALUE.
   */
  @Override
  public int hashCode()
  {
    int result=0;
    result+=super.hashCode();
    if(chatActionID!=null)
    {
      result+=chatActionID.hashCode();
    }
    if(conversationID!=null)
    {
      result+=conversationID.hashCode();
    }
    if(clientConversationID!=null)
    {
      result+=clientConversationID.hashCode();
    }
    if(text!=null)
    {
      result+=text.hashCode();
    }
    if(subject!=null)
    {
      result+=subject.hashCode();
    }
    if(time!=null)
    {
      result+=time.hashCode();
    }
    if(type!=null)
    {
      result+=type.hashCode();
    }
    if(distrib!=null)
    {
      result+=distrib.hashCode();
    }
    // Reads the field directly rather than through the getter, so hashing never creates a routing,
    // and an absent one adds nothing.
    if(messageRouting!=null)
    {
      result+=messageRouting.hashCode();
    }
    return result;
  }

  @Override
  public String toString()
  {
    return ChatActionBean.toString(this);
  }

  /**
   * Static so it can render any ChatAction, not only this class. With only text set to hi, it
   * builds "[ChatActionBean|messageRouting: R, text: hi", where R is the routing's own text, then
   * appends the customFieldsToString output and a closing bracket.
   */
  public static String toString(ChatAction chatAction)
  {
    StringBuilder sb=new StringBuilder();
    sb.append('[');
    sb.append(chatAction.getClass().getSimpleName()).append('|');
    // first is cleared after routing, which is always written first, so the check just below never
    // adds a separator and every later field gets one.
    boolean first=true;
    if(!first)
    {
      sb.append(", ");
    }
    sb.append("messageRouting").append(": ").append(chatAction.getMessageRouting());
    first=false;
    // Fields are chosen by their isSet flag, not by null, so a field set to null prints as null
    // while an unset field is left out.
    if(chatAction.isSetChatActionID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("chatActionID").append(": ").append(chatAction.getChatActionID());
      first=false;
    }
    if(chatAction.isSetConversationID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("conversationID").append(": ").append(chatAction.getConversationID());
      first=false;
    }
    if(chatAction.isSetClientConversationID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("clientConversationID").append(": ").append(chatAction.getClientConversationID());
      first=false;
    }
    if(chatAction.isSetText())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("text").append(": ").append(chatAction.getText());
      first=false;
    }
    if(chatAction.isSetSubject())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("subject").append(": ").append(chatAction.getSubject());
      first=false;
    }
    if(chatAction.isSetTime())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("time").append(": ").append(chatAction.getTime());
      first=false;
    }
    if(chatAction.isSetType())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("type").append(": ").append(chatAction.getType());
      first=false;
    }
    if(chatAction.isSetDistrib())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("distrib").append(": ").append(chatAction.getDistrib());
      first=false;
    }
    sb.append(customFieldsToString(chatAction.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  public boolean isSetChatActionID()
  {
    return isSetChatActionID;
  }
  /**
   * Raised only by setChatActionID and never cleared in this class; the same flag-and-value
   * pattern repeats for every optional field below.
   */
  protected boolean isSetChatActionID=false;
  protected ChatActionID chatActionID=null;
  public ChatActionID getChatActionID()
  {
    return chatActionID;
  }
  public void setChatActionID(ChatActionID chatActionID)
  {
    // No validation: null is stored as given and still marks the field as set.
    this.chatActionID=chatActionID;
    isSetChatActionID=true;
  }
  public boolean isSetConversationID()
  {
    return isSetConversationID;
  }
  protected boolean isSetConversationID=false;
  protected ConversationID conversationID=null;
  public ConversationID getConversationID()
  {
    return conversationID;
  }
  public void setConversationID(ConversationID conversationID)
  {
    this.conversationID=conversationID;
    isSetConversationID=true;
  }
  public boolean isSetClientConversationID()
  {
    return isSetClientConversationID;
  }
  protected boolean isSetClientConversationID=false;
  protected ClientConversationID clientConversationID=null;
  public ClientConversationID getClientConversationID()
  {
    return clientConversationID;
  }
  public void setClientConversationID(ClientConversationID clientConversationID)
  {
    this.clientConversationID=clientConversationID;
    isSetClientConversationID=true;
  }
  public boolean isSetText()
  {
    return isSetText;
  }
  protected boolean isSetText=false;
  protected String text=null;
  public String getText()
  {
    return text;
  }
  public void setText(String text)
  {
    this.text=text;
    isSetText=true;
  }
  public boolean isSetSubject()
  {
    return isSetSubject;
  }
  protected boolean isSetSubject=false;
  protected String subject=null;
  public String getSubject()
  {
    return subject;
  }
  public void setSubject(String subject)
  {
    this.subject=subject;
    isSetSubject=true;
  }
  public boolean isSetTime()
  {
    return isSetTime;
  }
  protected boolean isSetTime=false;
  protected DateField time=null;
  public DateField getTime()
  {
    return time;
  }
  public void setTime(DateField time)
  {
    this.time=time;
    isSetTime=true;
  }
  public boolean isSetType()
  {
    return isSetType;
  }
  protected boolean isSetType=false;
  protected ChatActionType type=null;
  public ChatActionType getType()
  {
    return type;
  }
  public void setType(ChatActionType type)
  {
    this.type=type;
    isSetType=true;
  }
  public boolean isSetDistrib()
  {
    return isSetDistrib;
  }
  protected boolean isSetDistrib=false;
  protected Distrib distrib=null;
  public Distrib getDistrib()
  {
    return distrib;
  }
  public void setDistrib(Distrib distrib)
  {
    this.distrib=distrib;
    isSetDistrib=true;
  }
  public boolean isSetMessageRouting()
  {
    // Always true because getMessageRouting never returns null.
    return true;
  }
  protected MessageRouting messageRouting=null;
  public MessageRouting getMessageRouting()
  {
    // The new bean is stored, so later reads and changes all see the same object.
    if(this.messageRouting==null)
    {
      this.messageRouting=new MessageRoutingBean();
    }
    return messageRouting;
  }
  public void setMessageRouting(MessageRouting messageRouting)
  {
    // Null is accepted; the next getMessageRouting call then replaces it with a new empty bean.
    this.messageRouting=messageRouting;
  }


  /**
   * Return application-specific code that identifies this object's structure type.
   */
  public short getCodecType()
  {
    // A fixed literal; it differs from the 352 and 90 that ChatActionReport and ChatNotification
    // declare for their types.
    return 91;
  }

  /**
   * Creates a Chat Action with the Distrib field set and the Message Routing.
   */
  public static ChatActionBean createDefault()
  {
      // Only distrib and routing are set, each from its own bean's createDefault. All other isSet
      // flags stay false, so toString shows just routing, distrib and custom fields.
      ChatActionBean value=new ChatActionBean();
      value.setDistrib(DistribBean.createDefault());
      value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
