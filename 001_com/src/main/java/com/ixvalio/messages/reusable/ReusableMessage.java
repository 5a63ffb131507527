/*
 * Base for reusable messages that adds only a routing field and its set flag on top of the
 * custom-field support it extends. Subclasses inherit recycle, the lazy routing getter, and
 * toString, which prints routing before the custom-field text.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public abstract class ReusableMessage extends ReusableCustomField implements Message {
  @Override
  public void recycle() {
    super.recycle();
    isSetMessageRouting = false;
    this.messageRouting = null;
  }

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  @Override
  public MessageRouting getMessageRouting() {
    // Creating the bean here keeps getMessageRouting from returning null, yet leaves
    // isSetMessageRouting false until setMessageRouting is called.
    if (this.messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return this.messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting value) {
    this.messageRouting = value;
    isSetMessageRouting = true;
  }

  protected MessageRouting messageRouting;
  private boolean isSetMessageRouting;

  @Override
  public ReusableMessage clone() {
    // returns this instance itself, no copy is made
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /** Returns a description of the structure reusableMessage. */
  public static String toString(ReusableMessage reusableMessage) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    // Uses the runtime class name, so a subclass instance is labelled with its own name.
    sb.append(reusableMessage.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    {
      if (!first) {
        sb.append(", ");
      }
      sb.append("messageRouting");
      sb.append(": ");
      sb.append(reusableMessage.getMessageRouting());
      first = false;
    }
    sb.append(ReusableMessage.customFieldsToString(reusableMessage.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
}
