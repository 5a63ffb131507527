/*
 * Holds a broadcast message made of a subject, free text, a DateField and a MessageRouting, and
 * gives it value semantics through clone, equals, hashCode and toString. Each of subject, text and
 * date has an isSet flag that its setter raises, and only toString reads those flags; equals and
 * hashCode look only at the values. The routing is never reported as unset, because its getter
 * creates an empty MessageRoutingBean on first read. createDefault instead fills the routing from
 * MessageRoutingBean.createDefault.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;

public class BroadcastMessageBean extends AbstractStructure implements BroadcastMessage{
  @Override
  public BroadcastMessageBean clone() {
    // Subject, text and date are handed to the copy by reference through their setters, which also
    // raises the copy's isSet flags. Only the routing gets its own clone, so changing routing on
    // the copy leaves this message untouched.
    BroadcastMessageBean cloned = (BroadcastMessageBean)super.clone();
    if (this.subject != null) {
      cloned.setSubject(this.subject);
    }
    if (this.text != null) {
      cloned.setText(this.text);
    }
    if (this.date != null) {
      cloned.setDate(this.date);
    }
    if (this.messageRouting != null) {
      cloned.setMessageRouting(this.messageRouting.clone());
    }
    return cloned;
  }
  
  @Override
  public boolean equals(Object obj){
    if (this == obj) {
      return true;
    }
    // Any BroadcastMessage implementation can match, not only this class, and its fields are read
    // through its getters; isSet flags and custom fields are not compared.
    if(!(obj instanceof BroadcastMessage)){
      return false;
    }
    BroadcastMessage other = (BroadcastMessage) obj;

    if (this.subject == null) {
      if (other.getSubject() != null) {
        return false;
      }
    } else if(!this.subject.equals(other.getSubject())){
      return false;
    }
    if (this.text == null) {
      if (other.getText() != null) {
        return false;
      }
    } else if(!this.text.equals(other.getText())){
      return false;
    }
    if (this.date == null) {
      if (other.getDate() != null) {
        return false;
      }
    } else if(!this.date.equals(other.getDate())){
      return false;
    }
    // Goes through getMessageRouting, so comparing a message whose routing is still null first
    // stores an empty MessageRoutingBean in it.
    if (this.getMessageRouting().equals(other.getMessageRouting())) {
    } else {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Sums super.hashCode with the hash of each non-null field. The sum wraps on int overflow and
    // ignores order, so swapping the subject and text strings gives the same hash. Reads the
    // routing field directly, so a null routing adds nothing and, unlike equals, creates none.
    int result = 0;
    result += super.hashCode();
    if (this.subject != null) {
      result += this.subject.hashCode();
    }
    if (this.text != null) {
      result += this.text.hashCode();
    }
    if (this.date != null) {
      result += this.date.hashCode();
    }
    if (this.messageRouting != null) {
      result += this.messageRouting.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /**
   * Static so any BroadcastMessage can be printed the same way. Routing is always printed first,
   * then subject, text and date only when their flags are up, then custom fields. A message with
   * only text "hi" set prints as [BroadcastMessageBean|messageRouting: R, text: hi], with whatever
   * customFieldsToString returns inserted before the closing bracket, where R is the routing's own
   * string.
   */
  public static String toString(BroadcastMessage broadcastMessage) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(broadcastMessage.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(broadcastMessage.getMessageRouting());
    first = false;
    if (broadcastMessage.isSetSubject()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("subject");
      sb.append(": ");
      sb.append(broadcastMessage.getSubject());
      first = false;
    }
    if (broadcastMessage.isSetText()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("text");
      sb.append(": ");
      sb.append(broadcastMessage.getText());
      first = false;
    }
    if (broadcastMessage.isSetDate()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("date");
      sb.append(": ");
      sb.append(broadcastMessage.getDate());
      first = false;
    }
    sb.append(customFieldsToString(broadcastMessage.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

	private static final long serialVersionUID = 10275539472837495L;

  @Override
  public boolean isSetSubject() {
   return isSetSubject;
  }

  protected String subject = null;
  protected boolean isSetSubject;

  @Override
  public String getSubject() {
    return subject;
  }

  /**
   * Raises the flag even for null, so setSubject(null) makes toString print "subject: null"; no
   * shown code lowers the flag again.
   */
  @Override
  public void setSubject(String subject) {
    this.subject = subject;
    isSetSubject = true;
  }

  @Override
  public boolean isSetText() {
   return isSetText;
  }

  protected String text = null;
  protected boolean isSetText;

  @Override
  public String getText() {
    return text;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    isSetText = true;
  }

  @Override
  public boolean isSetDate() {
   return isSetDate;
  }

  protected DateField date = null;
  protected boolean isSetDate;

  @Override
  public DateField getDate() {
    return date;
  }

  @Override
  public void setDate(DateField date) {
    this.date = date;
    isSetDate = true;
  }

  @Override
  public boolean isSetMessageRouting() {
   return true;
  }

  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting() {
    // Lazy creation means this getter never returns null and may change the object, which is why
    // isSetMessageRouting can always answer true.
    if(messageRouting == null)
      messageRouting = new MessageRoutingBean();
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting messageRouting) {
    this.messageRouting = messageRouting;
  }

  @Override
  public short getCodecType() {
    return 102;
  }

  public static BroadcastMessageBean createDefault(){
    BroadcastMessageBean value = new BroadcastMessageBean();
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
