package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PositionRequestBatch;

/**
 * Batch variant with the same fields as ReusablePositionRequest but its own codec type.
 */
public class ReusablePositionRequestBatch extends ReusableCustomField implements PositionRequestBatch {
  /**
   * Recycle the message for reuse.
   */
  public void recycle() {
    // messageRouting and its flag are reset here as well.
    super.recycle();
    isSetPositionReqID = false;
    positionReqID = null;
    isSetMessageRouting = false;
    messageRouting = null;
  }


  private boolean isSetPositionReqID;

  /**
   * @return <em>true</em> if this message contains optional field 'positionReqID'.
   */
  public boolean isSetPositionReqID() {
    return this.isSetPositionReqID;
  }

  protected PositionReqID positionReqID = null;

  /**
   * @return the field value
   */
  public PositionReqID getPositionReqID() {
    return this.positionReqID;
  }

  /**
   * Set the field value
   *
   * @param positionReqID
   */
  public void setPositionReqID(PositionReqID positionReqID) {
    this.positionReqID = positionReqID;
    this.isSetPositionReqID = true;
  }

  private boolean isSetMessageRouting;

  /**
   * @return <em>true</em> if this message contains optional structure 'messageRouting'.
   */
  public boolean isSetMessageRouting() {
    return this.isSetMessageRouting;
  }

  protected MessageRouting messageRouting;

  /**
   * @return the value of the structure 'messageRouting'
   */
  public MessageRouting getMessageRouting() {
    // Lazily creates an empty bean; never returns null.
    if (messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  /**
   * Set the value of the structure 'messageRouting'.
   *
   * @param messageRouting
   */
  public void setMessageRouting(MessageRouting messageRouting) {
    this.messageRouting = messageRouting;
    this.isSetMessageRouting = true;
  }


  @Override
  public ReusablePositionRequestBatch clone() {
    return this;
  }

  public String toString() {
    return toString(this);
  }

  @SuppressWarnings({"unused", "UnnecessaryBoxing"})
  public static String toString(ReusablePositionRequestBatch reusablePositionRequestBatch) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusablePositionRequestBatch.getClass().getSimpleName());
    sb.append('|');
    // messageRouting is always printed first, even when never set, and reading it may create a
    // bean.
    boolean isFirstField = true;
    
    if (!isFirstField) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusablePositionRequestBatch.getMessageRouting());
    isFirstField = false;
    
    if (reusablePositionRequestBatch.isSetPositionReqID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("positionReqID");
      sb.append(": ");
      sb.append(reusablePositionRequestBatch.getPositionReqID());
      isFirstField = false;
    }
    sb.append(customFieldsToString(reusablePositionRequestBatch.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Type code for this message kind, distinct from the plain request's 372.
   */
  public short getCodecType() {
    return 394;
  }

}
