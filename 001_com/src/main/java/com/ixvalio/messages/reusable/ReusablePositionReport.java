package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PositionReport;

/**
 * Reusable report message; recycle() clears every field declared here.
 */
public class ReusablePositionReport extends ReusableCustomField implements PositionReport {
  /**
   * Recycle the message for reuse.
   */
  public void recycle() {
    // Clears all four plain fields, messageRouting and their flags.
    super.recycle();
    isSetPositionReqID = false;
    positionReqID = null;
    isSetStatus = false;
    status = null;
    isSetRequestType = false;
    requestType = null;
    isSetReason = false;
    reason = null;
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

  private boolean isSetStatus;

  /**
   * @return <em>true</em> if this message contains optional field 'status'.
   */
  public boolean isSetStatus() {
    return this.isSetStatus;
  }

  protected Status status = null;

  /**
   * @return the field value
   */
  public Status getStatus() {
    return this.status;
  }

  /**
   * Set the field value
   *
   * @param status
   */
  public void setStatus(Status status) {
    this.status = status;
    this.isSetStatus = true;
  }

  private boolean isSetRequestType;

  /**
   * @return <em>true</em> if this message contains optional field 'requestType'.
   */
  public boolean isSetRequestType() {
    return this.isSetRequestType;
  }

  protected PositionRequestType requestType = null;

  /**
   * @return the field value
   */
  public PositionRequestType getRequestType() {
    return this.requestType;
  }

  /**
   * Set the field value
   *
   * @param requestType
   */
  public void setRequestType(PositionRequestType requestType) {
    this.requestType = requestType;
    this.isSetRequestType = true;
  }

  private boolean isSetReason;

  /**
   * @return <em>true</em> if this message contains optional field 'reason'.
   */
  public boolean isSetReason() {
    return this.isSetReason;
  }

  protected String reason = null;

  /**
   * @return the field value
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * Set the field value
   *
   * @param reason
   */
  public void setReason(String reason) {
    this.reason = reason;
    this.isSetReason = true;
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
    // Lazily creates an empty bean, so reads never see null; the isSet flag stays unchanged.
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
  public ReusablePositionReport clone() {
    ReusablePositionReport copy = new ReusablePositionReport();
    copy.isSetPositionReqID = this.isSetPositionReqID;
    copy.positionReqID = this.positionReqID;
    copy.isSetStatus = this.isSetStatus;
    copy.status = this.status;
    copy.isSetRequestType = this.isSetRequestType;
    copy.requestType = this.requestType;
    copy.isSetReason = this.isSetReason;
    copy.reason = this.reason;
    copy.isSetMessageRouting = this.isSetMessageRouting;
    copy.messageRouting = this.messageRouting;
    copy.copyCustomFieldsFrom(this);
    return copy;
  }

  public String toString() {
    return toString(this);
  }

  @SuppressWarnings({"unused", "UnnecessaryBoxing"})
  public static String toString(ReusablePositionReport reusablePositionReport) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusablePositionReport.getClass().getSimpleName());
    sb.append('|');
    // Always printed first, so the separator check just below never fires; the getter may create a
    // bean as a side effect.
    boolean isFirstField = true;
    
    if (!isFirstField) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusablePositionReport.getMessageRouting());
    isFirstField = false;
    
    if (reusablePositionReport.isSetPositionReqID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("positionReqID");
      sb.append(": ");
      sb.append(reusablePositionReport.getPositionReqID());
      isFirstField = false;
    }
    
    if (reusablePositionReport.isSetStatus()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("status");
      sb.append(": ");
      sb.append(reusablePositionReport.getStatus());
      isFirstField = false;
    }
    
    if (reusablePositionReport.isSetRequestType()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("requestType");
      sb.append(": ");
      sb.append(reusablePositionReport.getRequestType());
      isFirstField = false;
    }
    
    if (reusablePositionReport.isSetReason()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("reason");
      sb.append(": ");
      sb.append(reusablePositionReport.getReason());
      isFirstField = false;
    }
    sb.append(customFieldsToString(reusablePositionReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Type code for this message kind.
   */
  public short getCodecType() {
    return 375;
  }

}
