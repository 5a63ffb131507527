/*
 * Holds one chat action report as a mutable structure. Every optional field keeps a value plus an
 * isSet flag that only its setter raises, and message routing is always present because its getter
 * builds an empty bean when needed. clone, equals and hashCode use the stored values, while the
 * static toString decides what to print from the isSet flags. equals matches any ChatActionReport
 * through its getters. createDefault yields an instance with distrib and routing already filled.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Status;

public class ChatActionReportBean
    extends AbstractStructure
    implements ChatActionReport
{

  private static final long serialVersionUID=10275539472837495L;

  /**
   * Default constructor.
   */
  public ChatActionReportBean()
  {
    super();
  }

  /**
   * Creates a copy of this object; the distrib and message routing are cloned as well.
   * @return This object's clone.
   */
  @Override
  public ChatActionReportBean clone()
  {
    // Every non-null field is reassigned through its setter on the copy, raising the matching
    // isSet flag there; fields that are null are left as super.clone made them.
    ChatActionReportBean cloned=(ChatActionReportBean)super.clone();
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
    // distrib gets its own clone() copy, so editing the copy's distrib does not alter this
    // report's.
    if(distrib!=null)
    {
      cloned.setDistrib(distrib.clone());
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
    // Status and reason are copied by reference like the other plain values; only distrib and
    // routing are duplicated.
    if(status!=null)
    {
      cloned.setStatus(status);
    }
    if(reason!=null)
    {
      cloned.setReason(reason);
    }
    // Routing is cloned only when already present; an absent one stays absent on the copy until
    // its getter builds one.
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
    // Walks the fields in the same order as clone and returns false at the first difference; two
    // nulls match. The isSet flags and custom fields play no part, so a field explicitly set to
    // null equals one that was never set.
    if(this==obj)
    {
      return true;
    }
    // Checking the interface lets any ChatActionReport implementation with equal values compare
    // equal; a null argument is rejected here.
    if(!(obj instanceof ChatActionReport))
    {
      return false;
    }
    ChatActionReport other=(ChatActionReport)obj;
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
    if(status==null)
    {
      if(other.getStatus()!=null)
      {
        return false;
      }
    }
    else if(!status.equals(other.getStatus()))
    {
      return false;
    }
    if(reason==null)
    {
      if(other.getReason()!=null)
      {
        return false;
      }
    }
    else if(!reason.equals(other.getReason()))
    {
      return false;
    }
    // Uses getMessageRouting on this side, so a missing routing is compared as a new empty bean
    // and gets stored on this object as a side effect.
    if(!getMessageRouting().equals(other.getMessageRouting()))
    {
      return false;
    }
    return true;
  }

  /**
   * Starts from the inherited hash and adds each non-null field's hash, so the order of the
   * additions has no effect. For example, an inherited hash of 4, a reason hashing to 9 and a
   * status hashing to 2, with all else null, give 15. Overflow wraps around as normal int addition
   * does.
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
    if(distrib!=null)
    {
      result+=distrib.hashCode();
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
    if(status!=null)
    {
      result+=status.hashCode();
    }
    if(reason!=null)
    {
      result+=reason.hashCode();
    }
    // Uses the field, not the getter, so an unset routing contributes nothing and hashing never
    // creates one.
    if(messageRouting!=null)
    {
      result+=messageRouting.hashCode();
    }
    return result;
  }

  @Override
  public String toString()
  {
    return ChatActionReportBean.toString(this);
  }

  /**
   * Static so any ChatActionReport can be printed the same way. With only status S and reason r
   * set, it builds "[ChatActionReportBean|messageRouting: R, status: S, reason: r", where R is the
   * routing's text, then appends the customFieldsToString output and a closing bracket.
   */
  public static String toString(ChatActionReport chatActionReport)
  {
    StringBuilder sb=new StringBuilder();
    sb.append('[');
    sb.append(chatActionReport.getClass().getSimpleName()).append('|');
    // Routing is written before any optional field, so clearing first right after it means every
    // optional field that follows is preceded by a comma and space.
    boolean first=true;
    if(!first)
    {
      sb.append(", ");
    }
    sb.append("messageRouting").append(": ").append(chatActionReport.getMessageRouting());
    first=false;
    if(chatActionReport.isSetChatActionID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("chatActionID").append(": ").append(chatActionReport.getChatActionID());
      first=false;
    }
    if(chatActionReport.isSetConversationID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("conversationID").append(": ").append(chatActionReport.getConversationID());
      first=false;
    }
    if(chatActionReport.isSetClientConversationID())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("clientConversationID").append(": ").append(chatActionReport.getClientConversationID());
      first=false;
    }
    // In this class distrib is printed after clientConversationID, matching the order used by
    // clone, equals and hashCode here.
    if(chatActionReport.isSetDistrib())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("distrib").append(": ").append(chatActionReport.getDistrib());
      first=false;
    }
    if(chatActionReport.isSetText())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("text").append(": ").append(chatActionReport.getText());
      first=false;
    }
    if(chatActionReport.isSetSubject())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("subject").append(": ").append(chatActionReport.getSubject());
      first=false;
    }
    if(chatActionReport.isSetTime())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("time").append(": ").append(chatActionReport.getTime());
      first=false;
    }
    if(chatActionReport.isSetType())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("type").append(": ").append(chatActionReport.getType());
      first=false;
    }
    // Inclusion depends on the isSet flag, not on null, so a status set to null prints as "status:
    // null".
    if(chatActionReport.isSetStatus())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("status").append(": ").append(chatActionReport.getStatus());
      first=false;
    }
    if(chatActionReport.isSetReason())
    {
      if(!first)
      {
        sb.append(", ");
      }
      sb.append("reason").append(": ").append(chatActionReport.getReason());
      first=false;
    }
    // Custom fields come from the inherited helper and are placed just before the closing bracket.
    sb.append(customFieldsToString(chatActionReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  public boolean isSetChatActionID()
  {
    return isSetChatActionID;
  }
  /**
   * Raised by setChatActionID and not cleared anywhere in this class; each optional field below
   * repeats the same flag-and-value pattern.
   */
  protected boolean isSetChatActionID=false;
  protected ChatActionID chatActionID=null;
  public ChatActionID getChatActionID()
  {
    return chatActionID;
  }
  public void setChatActionID(ChatActionID chatActionID)
  {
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
  public boolean isSetStatus()
  {
    return isSetStatus;
  }
  /**
   * Status has the same optional pattern as the fields above; nothing here clears it once set.
   */
  protected boolean isSetStatus=false;
  protected Status status=null;
  public Status getStatus()
  {
    return status;
  }
  public void setStatus(Status status)
  {
    this.status=status;
    isSetStatus=true;
  }
  public boolean isSetReason()
  {
    return isSetReason;
  }
  protected boolean isSetReason=false;
  protected String reason=null;
  public String getReason()
  {
    return reason;
  }
  public void setReason(String reason)
  {
    // Any string, null included, is stored as given and marks reason as set.
    this.reason=reason;
    isSetReason=true;
  }
  public boolean isSetMessageRouting()
  {
    // True in every case because getMessageRouting always returns a routing.
    return true;
  }
  protected MessageRouting messageRouting=null;
  public MessageRouting getMessageRouting()
  {
    // Builds and keeps an empty routing on first read, so callers never see null and later calls
    // share that object.
    if(this.messageRouting==null)
    {
      this.messageRouting=new MessageRoutingBean();
    }
    return messageRouting;
  }
  public void setMessageRouting(MessageRouting messageRouting)
  {
    // Null is allowed here; the getter swaps it for a fresh empty bean on the next read.
    this.messageRouting=messageRouting;
  }


  /**
   * Return application-specific code that identifies this object's structure type.
   */
  public short getCodecType()
  {
    // Returns the interface constant, so the interface and this bean always report the same code.
    return ChatActionReport_CODEC_TYPE;
  }

  /**
   * Creates a Chat Action Report with the Distrib field set and the Message Routing.
   */
  public static ChatActionReportBean createDefault()
  {
      // Fills only distrib and routing, each via its bean's createDefault; every other isSet flag
      // stays false until its setter runs.
      ChatActionReportBean value=new ChatActionReportBean();
      value.setDistrib(DistribBean.createDefault());
      value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
