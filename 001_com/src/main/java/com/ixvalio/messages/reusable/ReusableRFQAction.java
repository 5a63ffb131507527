/*
 * Holds one RFQ action message as a mutable, reusable bean. Each optional field pairs its value
 * with a separate set flag. recycle clears every flag and value so the same instance can carry the
 * next message. The security definition is a final object owned by this instance and reset in
 * place, while message routing is created lazily on first read.
 */
package com.ixvalio.messages.reusable;

public class ReusableRFQAction extends ReusableCustomField implements com.ixvalio.messages.structures.RFQAction  {

  /**
   * Recorded separately from the value, so setRFQActionID(null) still counts as set and toString
   * prints "rFQActionID: null".
   */
  private boolean isSetRFQActionID;

  @Override
  public void recycle() {
    // super.recycle runs first so the inherited custom-field state is cleared too.
    super.recycle();
    isSetRFQActionID = false;
    rFQActionID = null;
    isSetType = false;
    type = null;
    isSetRequestForQuote = false;
    requestForQuote = null;
    isSetSecurityDefinition = false;
    // The owned definition is final, so it is recycled in place rather than replaced.
    securityDefinition.recycle();
    isSetMessageRouting = false;
    // Back to null so the next getMessageRouting builds a fresh bean instead of returning the old
    // message's routing.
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

  private boolean isSetRequestForQuote;

  public boolean isSetRequestForQuote() {return isSetRequestForQuote;}

  protected com.ixvalio.messages.structures.RequestForQuote requestForQuote;

  public  com.ixvalio.messages.structures.RequestForQuote getRequestForQuote() {return requestForQuote;}

  public void setRequestForQuote( com.ixvalio.messages.structures.RequestForQuote value) {
    requestForQuote = value;
    isSetRequestForQuote = true;
  }

  private boolean isSetSecurityDefinition;

  public boolean isSetSecurityDefinition() {return isSetSecurityDefinition;}

  /**
   * Callers get this same instance from getSecurityDefinition, so writing through the returned
   * object changes this message directly.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {return securityDefinition;}

  public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition value) {
    isSetSecurityDefinition = true;
  }

  private boolean isSetMessageRouting;

  public boolean isSetMessageRouting() {return isSetMessageRouting;}

  protected com.ixvalio.messages.structures.MessageRouting messageRouting;

  public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
    // The getter never returns null, but the default bean it creates does not set
    // isSetMessageRouting.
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
  public ReusableRFQAction clone() {
    return this;
  }

  @Override
  public java.lang.String toString() {
    return toString(this);
  }

  public static java.lang.String toString(com.ixvalio.messages.reusable.ReusableRFQAction aBean) {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append('[');
    sb.append(aBean.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;

    // Fields print in this fixed order, not declaration order; the first flag keeps a separator
    // from leading the first printed field.
    if (aBean.isSetSecurityDefinition()) {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(aBean.getSecurityDefinition());
      first = false;
    }
    // Routing is printed whatever its flag says, and since getMessageRouting fills a null field,
    // calling toString leaves a routing bean on this object.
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
    if (aBean.isSetRequestForQuote()) {
      if (!first) sb.append(", ");
      sb.append("requestForQuote");
      sb.append(": ");
      sb.append(aBean.getRequestForQuote());
      first = false;
    }
    // Inherited custom fields are appended after the last named field, inside the closing bracket.
    sb.append(customFieldsToString(aBean.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  public short getCodecType() {return 318;}
}
