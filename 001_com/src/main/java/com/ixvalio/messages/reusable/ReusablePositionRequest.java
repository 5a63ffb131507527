package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PositionRequest;

/**
 * Reusable request message carrying only a positionReqID plus routing and custom fields.
 */
public class ReusablePositionRequest extends ReusableCustomField implements PositionRequest {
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
  public ReusablePositionRequest clone() {
    return this;
  }

  public String toString() {
    return toString(this);
  }

  @SuppressWarnings({"unused", "UnnecessaryBoxing"})
  public static String toString(ReusablePositionRequest reusablePositionRequest) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusablePositionRequest.getClass().getSimpleName());
    sb.append('|');
    // messageRouting always comes first, so isFirstField is still true and no separator is written
    // before it.
    boolean isFirstField = true;
    
    if (!isFirstField) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusablePositionRequest.getMessageRouting());
    isFirstField = false;
    
    if (reusablePositionRequest.isSetPositionReqID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("positionReqID");
      sb.append(": ");
      sb.append(reusablePositionRequest.getPositionReqID());
      isFirstField = false;
    }
    sb.append(customFieldsToString(reusablePositionRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Type code for this message kind.
   */
  public short getCodecType() {
    return 372;
  }

}
