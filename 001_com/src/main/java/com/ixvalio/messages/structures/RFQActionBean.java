/*
 * Holds an RFQ action message: an action ID, a type string, a nested request for quote, a security
 * definition and message routing. Each field except routing has an isSet flag that its setter
 * turns on. clone, equals, hashCode and toString all walk the same fields, so adding a field means
 * updating each of them. Routing is the exception: it has no flag, always reports itself as set,
 * and is created empty the first time its getter reads it. createDefault builds an instance whose
 * nested structures come from their own createDefault factories.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.RFQActionID;

public class RFQActionBean extends AbstractStructure implements RFQAction {

  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Starts from super.clone() and then re-applies each non-null field. The ID and type string are
   * the same references as in the original. The request for quote, security definition and routing
   * are replaced by their own clones, so edits to one copy's nested objects do not reach the
   * other. Going through the setters also marks each re-applied field as set on the copy; null
   * fields are left as super.clone() produced them.
   */
  @Override
  public RFQActionBean clone() {
    RFQActionBean cloned = (RFQActionBean) super.clone();

    if (rFQActionID != null) {
      cloned.setRFQActionID(rFQActionID);
    }
    if (type != null) {
      cloned.setType(type);
    }
    if (requestForQuote != null) {
      cloned.setRequestForQuote(requestForQuote.clone());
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
   * Compares field by field against any RFQAction implementation through its getters, treating two
   * nulls as equal. isSet flags and custom fields take no part in the result.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RFQAction)) {
      return false;
    }
    RFQAction other = (RFQAction) obj;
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
    if (requestForQuote == null) {
      if (other.getRequestForQuote() != null) {
        return false;
      }
    } else if (!requestForQuote.equals(other.getRequestForQuote())) {
      return false;
    }
    if (securityDefinition == null) {
      if (other.getSecurityDefinition() != null) {
        return false;
      }
    } else if (!securityDefinition.equals(other.getSecurityDefinition())) {
      return false;
    }
    // Reads routing through getMessageRouting on both sides. A null routing is therefore first
    // replaced by an empty MessageRoutingBean, so a comparison can store a new routing object in
    // this instance.
    if (!getMessageRouting().equals(other.getMessageRouting())) {
      return false;
    }
    return true;
  }

  /**
   * Adds super.hashCode() and the hash of each non-null field, so a null field contributes 0 and
   * the int sum wraps silently on overflow. Unlike equals, it reads messageRouting directly and
   * never creates one.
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
    if (requestForQuote != null) {
    result += requestForQuote.hashCode();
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
   * Builds text of the form [SimpleName|name: value, ...] from any RFQAction. Security definition
   * comes first, then routing, then the remaining flagged fields, then the custom-field text and
   * the closing bracket. A field is shown only when its isSet flag is true, and a setter turns the
   * flag on even for null, so "type: null" can appear. With only type "A" set, the text begins
   * "[RFQActionBean|messageRouting: ", then the routing, then ", type: A".
   */
  public static String toString(RFQAction rFQAction) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(rFQAction.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (rFQAction.isSetSecurityDefinition()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(rFQAction.getSecurityDefinition());
      first = false;
    }

    // Routing is printed unconditionally, so a separator is needed here only when a security
    // definition came before it, and every later field gets a leading comma.
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(rFQAction.getMessageRouting());
    first = false;

    if (rFQAction.isSetRFQActionID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rFQActionID");
      sb.append(": ");
      sb.append(rFQAction.getRFQActionID());
      first = false;
    }

    if (rFQAction.isSetType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("type");
      sb.append(": ");
      sb.append(rFQAction.getType());
      first = false;
    }

    if (rFQAction.isSetRequestForQuote()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("requestForQuote");
      sb.append(": ");
      sb.append(rFQAction.getRequestForQuote());
      first = false;
    }

    sb.append(customFieldsToString(rFQAction.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  @Override
  public boolean isSetRFQActionID() {
    return isSetRFQActionID;
  }

  /**
   * Turned on by setRFQActionID even when the value is null; nothing in this class turns it off
   * again.
   */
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
  public boolean isSetRequestForQuote() {
    return isSetRequestForQuote;
  }

  protected boolean isSetRequestForQuote;

  
  protected RequestForQuote requestForQuote = null;

  @Override
  public RequestForQuote getRequestForQuote(){
    return this.requestForQuote;
  }

  @Override
  public void setRequestForQuote(RequestForQuote requestForQuote){
    this.requestForQuote = requestForQuote;
    this.isSetRequestForQuote = true;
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
   * Routing keeps no flag and always counts as set, which matches a getter that never returns
   * null.
   */
  @Override
  public boolean isSetMessageRouting() {
    return true;
  }

  
  
  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting(){
    // Lazily creates an empty routing so callers never see null; setMessageRouting(null) only
    // defers this until the next read.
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
   * Fixed codec type for this structure, written here as the literal 318 rather than a named
   * constant.
   */
  @Override
  public short getCodecType() {
    return 318;
  }

  /**
   * Fills the request for quote, security definition and routing from their defaults, which also
   * marks the first two as set. The action ID and type stay null with their flags off.
   */
  public static RFQActionBean createDefault() {
    RFQActionBean value = new RFQActionBean();
    value.setRequestForQuote(RequestForQuoteBean.createDefault());

    value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());

    value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());

    return value;
  }
}
