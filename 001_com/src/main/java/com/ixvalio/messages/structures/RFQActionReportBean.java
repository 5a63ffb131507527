/*
 * Holds an RFQ action report: an action ID, a type string, a status and a reason text, alongside a
 * security definition and message routing. Each field except routing has an isSet flag that its
 * setter turns on. clone, equals, hashCode and toString all traverse these same six fields, so a
 * new field must be added to each. Routing has no flag, always counts as set and is created empty
 * on first read. createDefault supplies default security definition and routing only.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.Status;

public class RFQActionReportBean extends AbstractStructure implements RFQActionReport {

  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Copies via super.clone() and then re-applies every non-null field through its setter, which
   * also raises its flag on the copy. ID, type, status and reason are shared references with the
   * original. The security definition and routing are cloned, so changing them on one object does
   * not affect the other.
   */
  @Override
  public RFQActionReportBean clone() {
    RFQActionReportBean cloned = (RFQActionReportBean) super.clone();

    if (rFQActionID != null) {
      cloned.setRFQActionID(rFQActionID);
    }
    if (type != null) {
      cloned.setType(type);
    }
    if (status != null) {
      cloned.setStatus(status);
    }
    if (reason != null) {
      cloned.setReason(reason);
    }
    if (securityDefinition != null) {
      cloned.setSecurityDefinition(securityDefinition.clone());
    }

    if (messageRouting != null) {
      cloned.setMessageRouting(messageRouting.clone());
    }

    return cloned;
  }

  /**
   * Accepts any RFQActionReport implementation and compares each field null-safely through the
   * other side's getters. isSet flags and custom fields are not compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RFQActionReport)) {
      return false;
    }
    RFQActionReport other = (RFQActionReport) obj;
    if (rFQActionID == null) {
      if (other.getRFQActionID() != null) {
        return false;
      }
    } else if (!rFQActionID.equals(other.getRFQActionID())) {
      return false;
    }
    if (type == null) {
      if (other.getType() != null) {
        return false;
      }
    } else if (!type.equals(other.getType())) {
      return false;
    }
    if (status == null) {
      if (other.getStatus() != null) {
        return false;
      }
    } else if (!status.equals(other.getStatus())) {
      return false;
    }
    if (reason == null) {
      if (other.getReason() != null) {
        return false;
      }
    } else if (!reason.equals(other.getReason())) {
      return false;
    }
    if (securityDefinition == null) {
      if (other.getSecurityDefinition() != null) {
        return false;
      }
    } else if (!securityDefinition.equals(other.getSecurityDefinition())) {
      return false;
    }
    // Both getters create an empty MessageRoutingBean when routing is null, so equals can change
    // the stored routing of either object.
    if (!getMessageRouting().equals(other.getMessageRouting())) {
      return false;
    }
    return true;
  }

  /**
   * Adds super.hashCode() and each non-null field's hash; nulls contribute 0, and overflow wraps
   * as int arithmetic does. messageRouting is read directly here, so hashing never creates a
   * routing.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result += super.hashCode();
    if (rFQActionID != null) {
    result += rFQActionID.hashCode();
    }
    if (type != null) {
    result += type.hashCode();
    }
    if (status != null) {
    result += status.hashCode();
    }
    if (reason != null) {
    result += reason.hashCode();
    }
    if (securityDefinition != null) {
    result += securityDefinition.hashCode();
    }
    if (messageRouting != null) {
    result += messageRouting.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /**
   * Produces [SimpleName|field: value, ...] for any RFQActionReport: security definition if
   * flagged, then routing always, then ID, type, status and reason when flagged, then the
   * custom-field text and "]". A field set to null still prints, as "name: null". With status S
   * and reason "late" set, the body after the routing reads ", status: S, reason: late".
   */
  public static String toString(RFQActionReport rFQActionReport) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(rFQActionReport.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (rFQActionReport.isSetSecurityDefinition()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(rFQActionReport.getSecurityDefinition());
      first = false;
    }

    // Routing always prints, so after this point first is always false and each later field is
    // preceded by ", ".
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(rFQActionReport.getMessageRouting());
    first = false;

    if (rFQActionReport.isSetRFQActionID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rFQActionID");
      sb.append(": ");
      sb.append(rFQActionReport.getRFQActionID());
      first = false;
    }

    if (rFQActionReport.isSetType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("type");
      sb.append(": ");
      sb.append(rFQActionReport.getType());
      first = false;
    }

    if (rFQActionReport.isSetStatus()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("status");
      sb.append(": ");
      sb.append(rFQActionReport.getStatus());
      first = false;
    }

    if (rFQActionReport.isSetReason()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("reason");
      sb.append(": ");
      sb.append(rFQActionReport.getReason());
      first = false;
    }

    sb.append(customFieldsToString(rFQActionReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  @Override
  public boolean isSetRFQActionID() {
    return isSetRFQActionID;
  }

  protected boolean isSetRFQActionID;

  
  protected RFQActionID rFQActionID = null;

  @Override
  public RFQActionID getRFQActionID(){
    return this.rFQActionID;
  }

  @Override
  public void setRFQActionID(RFQActionID rFQActionID){
    this.rFQActionID = rFQActionID;
    this.isSetRFQActionID = true;
  }
  @Override
  public boolean isSetType() {
    return isSetType;
  }

  protected boolean isSetType;

  
  protected String type = null;

  @Override
  public String getType(){
    return this.type;
  }

  @Override
  public void setType(String type){
    this.type = type;
    this.isSetType = true;
  }
  @Override
  public boolean isSetStatus() {
    return isSetStatus;
  }

  /**
   * Raised by setStatus, including for null, and never lowered in this class.
   */
  protected boolean isSetStatus;

  
  protected Status status = null;

  @Override
  public Status getStatus(){
    return this.status;
  }

  @Override
  public void setStatus(Status status){
    this.status = status;
    this.isSetStatus = true;
  }
  @Override
  public boolean isSetReason() {
    return isSetReason;
  }

  protected boolean isSetReason;

  
  protected String reason = null;

  @Override
  public String getReason(){
    return this.reason;
  }

  @Override
  public void setReason(String reason){
    this.reason = reason;
    this.isSetReason = true;
  }
  @Override
  public boolean isSetSecurityDefinition() {
    return isSetSecurityDefinition;
  }

  protected boolean isSetSecurityDefinition;

  
  protected SecurityDefinition securityDefinition = null;

  @Override
  public SecurityDefinition getSecurityDefinition(){
    return this.securityDefinition;
  }

  @Override
  public void setSecurityDefinition(SecurityDefinition securityDefinition){
    this.securityDefinition = securityDefinition;
    this.isSetSecurityDefinition = true;
  }
  /**
   * Always true, because getMessageRouting never returns null.
   */
  @Override
  public boolean isSetMessageRouting() {
    return true;
  }

  
  
  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting(){
    // Lazily supplies an empty routing; assigning null through the setter only postpones this to
    // the next read.
    if (messageRouting == null) {
        messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting messageRouting){
    this.messageRouting = messageRouting;
  }

  /**
   * Returns the constant declared on RFQActionReport, so the codec type is defined in one place.
   */
  @Override
  public short getCodecType() {
    return RFQActionReport_CODEC_TYPE;
  }

  /**
   * Sets only the security definition and routing from their defaults. Action ID, type, status and
   * reason stay null with their flags off.
   */
  public static RFQActionReportBean createDefault() {
    RFQActionReportBean value = new RFQActionReportBean();
    value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());

    value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());

    return value;
  }
}
