/*
 * Holds an RFQ expiration countdown message as a mutable, reusable bean: a timeout, the RFQ id, an
 * expiration type, a security definition and routing. Each optional field pairs its value with a
 * set flag, and recycle resets every flag and value so one instance can be reused across messages.
 * The security definition is a final, owned object: other definitions are copied into it and it is
 * recycled in place. Routing is created on first read, and toString lists flagged fields plus
 * routing and custom fields.
 */
package com.ixvalio.messages.reusable;

public class ReusableRFQExpirationCountdown extends ReusableCustomField implements com.ixvalio.messages.structures.RFQExpirationCountdown  {

  /**
   * Separate from the value, so setCountdown(null) still marks the countdown as set.
   */
  private boolean isSetCountdown;

  @Override
  public void recycle() {
    // The inherited state is cleared first, then each field of this class.
    super.recycle();
    isSetCountdown = false;
    countdown = null;
    isSetRFQID = false;
    rFQID = null;
    isSetExpirationType = false;
    expirationType = null;
    isSetSecurityDefinition = false;
    // Reset in place because the field is final; the same object is kept for the next message.
    securityDefinition.recycle();
    isSetMessageRouting = false;
    // Set back to null so a later getMessageRouting builds a new default bean.
    messageRouting = null;
  }

  public boolean isSetCountdown() {return isSetCountdown;}

  protected com.ixvalio.messages.fields.TimeOut countdown = null;

  public com.ixvalio.messages.fields.TimeOut getCountdown() {return countdown;}

  public void setCountdown(com.ixvalio.messages.fields.TimeOut value) {
    countdown = value;
    isSetCountdown = true;
  }

  private boolean isSetRFQID;

  public boolean isSetRFQID() {return isSetRFQID;}

  protected com.ixvalio.messages.fields.RFQID rFQID = null;

  public com.ixvalio.messages.fields.RFQID getRFQID() {return rFQID;}

  public void setRFQID(com.ixvalio.messages.fields.RFQID value) {
    rFQID = value;
    isSetRFQID = true;
  }

  private boolean isSetExpirationType;

  public boolean isSetExpirationType() {return isSetExpirationType;}

  protected com.ixvalio.messages.fields.RFQExpirationType expirationType = null;

  public com.ixvalio.messages.fields.RFQExpirationType getExpirationType() {return expirationType;}

  public void setExpirationType(com.ixvalio.messages.fields.RFQExpirationType value) {
    expirationType = value;
    isSetExpirationType = true;
  }

  private boolean isSetSecurityDefinition;

  public boolean isSetSecurityDefinition() {return isSetSecurityDefinition;}

  /**
   * Owned for the object's lifetime; getSecurityDefinition hands out this instance, so edits
   * through it change this message.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {return securityDefinition;}

  public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition value) {
    // Another definition is copied into the owned one; the owned one itself is only flagged.
    if (value != null && value != securityDefinition) {
      // Emptying the owned definition before copying keeps the old contents from surviving except
      // where copyFields writes them.
      securityDefinition.recycle();
      com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
    }
    // Set even when value is null, in which case the owned definition keeps its current contents.
    isSetSecurityDefinition = true;
  }

  private boolean isSetMessageRouting;

  public boolean isSetMessageRouting() {return isSetMessageRouting;}

  protected com.ixvalio.messages.structures.MessageRouting messageRouting;

  public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
    // Lazy creation keeps this getter from returning null, without marking routing as set.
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
  public ReusableRFQExpirationCountdown clone() {
    return this;
  }

  @Override
  public java.lang.String toString() {
    return toString(this);
  }

  public static java.lang.String toString(com.ixvalio.messages.reusable.ReusableRFQExpirationCountdown aBean) {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append('[');
    sb.append(aBean.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;

    // Fields print in a fixed order: security definition, routing, countdown, RFQ id, expiration
    // type.
    if (aBean.isSetSecurityDefinition()) {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(aBean.getSecurityDefinition());
      first = false;
    }
    // Routing is printed even when unset, and reading it here can allocate the default bean on
    // this object.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(aBean.getMessageRouting());
    first = false;
    if (aBean.isSetCountdown()) {
      if (!first) sb.append(", ");
      sb.append("countdown");
      sb.append(": ");
      sb.append(aBean.getCountdown());
      first = false;
    }
    if (aBean.isSetRFQID()) {
      if (!first) sb.append(", ");
      sb.append("rFQID");
      sb.append(": ");
      sb.append(aBean.getRFQID());
      first = false;
    }
    if (aBean.isSetExpirationType()) {
      if (!first) sb.append(", ");
      sb.append("expirationType");
      sb.append(": ");
      sb.append(aBean.getExpirationType());
      first = false;
    }
    // Base-class custom fields are appended last, inside the closing bracket.
    sb.append(customFieldsToString(aBean.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  public short getCodecType() {return 254;}
}
