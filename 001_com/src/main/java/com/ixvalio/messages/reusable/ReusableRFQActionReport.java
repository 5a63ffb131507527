/*
 * Holds one RFQ action report as a mutable, reusable bean carrying an action id, type, status,
 * reason, security definition and routing. Each optional field keeps its own set flag, and recycle
 * clears them all so one instance can be refilled for the next message. The security definition is
 * a final object owned by this instance: setSecurityDefinition copies another definition into it,
 * and recycle resets it in place. Message routing is created lazily on first read, and toString
 * prints the flagged fields plus routing and custom fields.
 */
package com.ixvalio.messages.reusable;

public class ReusableRFQActionReport extends ReusableCustomField implements com.ixvalio.messages.structures.RFQActionReport  {

  /**
   * Kept apart from the value, so an explicit null still marks the field as set and toString will
   * print it as null.
   */
  private boolean isSetRFQActionID;

  @Override
  public void recycle() {
    // Parent state, including custom fields, is cleared before this class's own fields.
    super.recycle();
    isSetRFQActionID = false;
    rFQActionID = null;
    isSetType = false;
    type = null;
    isSetStatus = false;
    status = null;
    isSetReason = false;
    reason = null;
    isSetSecurityDefinition = false;
    // Recycled rather than replaced because the field is final and owned by this report.
    securityDefinition.recycle();
    isSetMessageRouting = false;
    // Nulling it means the next getMessageRouting allocates a fresh default bean.
    messageRouting = null;
  }

  public boolean isSetRFQActionID() {return isSetRFQActionID;}

  protected com.ixvalio.messages.fields.RFQActionID rFQActionID = null;

  public com.ixvalio.messages.fields.RFQActionID getRFQActionID() {return rFQActionID;}

  public void setRFQActionID(com.ixvalio.messages.fields.RFQActionID value) {
    rFQActionID = value;
    isSetRFQActionID = true;
  }

  private boolean isSetType;

  public boolean isSetType() {return isSetType;}

  protected java.lang.String type = null;

  public java.lang.String getType() {return type;}

  public void setType(java.lang.String value) {
    type = value;
    isSetType = true;
  }

  private boolean isSetStatus;

  public boolean isSetStatus() {return isSetStatus;}

  protected com.ixvalio.messages.fields.Status status = null;

  public com.ixvalio.messages.fields.Status getStatus() {return status;}

  public void setStatus(com.ixvalio.messages.fields.Status value) {
    status = value;
    isSetStatus = true;
  }

  private boolean isSetReason;

  public boolean isSetReason() {return isSetReason;}

  protected java.lang.String reason = null;

  public java.lang.String getReason() {return reason;}

  public void setReason(java.lang.String value) {
    reason = value;
    isSetReason = true;
  }

  private boolean isSetSecurityDefinition;

  public boolean isSetSecurityDefinition() {return isSetSecurityDefinition;}

  /**
   * Never replaced, so references from getSecurityDefinition stay valid across recycle and later
   * setSecurityDefinition calls and always see the current contents.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {return securityDefinition;}

  public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition value) {
    // Another definition is copied into the owned one; the owned one itself is only flagged.
    if (value != null && value != securityDefinition) {
      // Clearing first means the copy starts from an empty definition, so the earlier contents
      // carry over only where copyFields writes them.
      securityDefinition.recycle();
      com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
    }
    // The flag is set even for a null argument, which leaves the owned definition untouched but
    // makes toString print it.
    isSetSecurityDefinition = true;
  }

  private boolean isSetMessageRouting;

  public boolean isSetMessageRouting() {return isSetMessageRouting;}

  protected com.ixvalio.messages.structures.MessageRouting messageRouting;

  public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
    // A default MessageRoutingBean is made on first read; this does not set isSetMessageRouting.
    if (messageRouting == null) {
      messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
    }
    return messageRouting;
  }

  public void setMessageRouting(com.ixvalio.messages.structures.MessageRouting value) {
    messageRouting = value;
    isSetMessageRouting = true;
  }

  @Override
  public ReusableRFQActionReport clone() {
    return this;
  }

  @Override
  public java.lang.String toString() {
    return toString(this);
  }

  public static java.lang.String toString(com.ixvalio.messages.reusable.ReusableRFQActionReport aBean) {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append('[');
    sb.append(aBean.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;

    // Output order is security definition, routing, id, type, status, reason, then custom fields,
    // e.g. "[ReusableRFQActionReport|messageRouting: …, status: …]" when only status was set.
    if (aBean.isSetSecurityDefinition()) {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(aBean.getSecurityDefinition());
      first = false;
    }
    // Routing is printed regardless of its flag, and the lazy getter can allocate a bean during
    // toString.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(aBean.getMessageRouting());
    first = false;
    if (aBean.isSetRFQActionID()) {
      if (!first) sb.append(", ");
      sb.append("rFQActionID");
      sb.append(": ");
      sb.append(aBean.getRFQActionID());
      first = false;
    }
    if (aBean.isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type");
      sb.append(": ");
      sb.append(aBean.getType());
      first = false;
    }
    if (aBean.isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status");
      sb.append(": ");
      sb.append(aBean.getStatus());
      first = false;
    }
    if (aBean.isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason");
      sb.append(": ");
      sb.append(aBean.getReason());
      first = false;
    }
    // Custom fields from the base class go last, before the closing bracket.
    sb.append(customFieldsToString(aBean.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  public short getCodecType() {return 306;}
}
