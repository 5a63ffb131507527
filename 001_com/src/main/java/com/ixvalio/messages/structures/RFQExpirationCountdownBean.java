/*
 * Holds an RFQ expiration countdown message: a TimeOut countdown, the RFQ ID, an expiration type,
 * a security definition and message routing. Every field except routing keeps an isSet flag that
 * its setter raises. clone, equals, hashCode and toString each traverse the same five fields.
 * Routing is never null to callers: its getter creates an empty MessageRoutingBean on first read
 * and it always reports as set. createDefault fills only the security definition and routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;

public class RFQExpirationCountdownBean extends AbstractStructure implements RFQExpirationCountdown {

  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Clones via super.clone() and then re-applies each non-null field through its setter, raising
   * the flag on the copy. Countdown, RFQ ID and expiration type stay shared references; the
   * security definition and routing are cloned, so nested edits stay local to one copy.
   */
  @Override
  public RFQExpirationCountdownBean clone() {
    RFQExpirationCountdownBean cloned = (RFQExpirationCountdownBean) super.clone();

    if (countdown != null) {
      cloned.setCountdown(countdown);
    }
    if (rFQID != null) {
      cloned.setRFQID(rFQID);
    }
    if (expirationType != null) {
      cloned.setExpirationType(expirationType);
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
   * Matches any RFQExpirationCountdown implementation by comparing each field null-safely through
   * its getters. isSet flags and custom fields do not affect the outcome.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RFQExpirationCountdown)) {
      return false;
    }
    RFQExpirationCountdown other = (RFQExpirationCountdown) obj;
    if (countdown == null) {
      if (other.getCountdown() != null) {
        return false;
      }
    } else if (!countdown.equals(other.getCountdown())) {
      return false;
    }
    if (rFQID == null) {
      if (other.getRFQID() != null) {
        return false;
      }
    } else if (!rFQID.equals(other.getRFQID())) {
      return false;
    }
    if (expirationType == null) {
      if (other.getExpirationType() != null) {
        return false;
      }
    } else if (!expirationType.equals(other.getExpirationType())) {
      return false;
    }
    if (securityDefinition == null) {
      if (other.getSecurityDefinition() != null) {
        return false;
      }
    } else if (!securityDefinition.equals(other.getSecurityDefinition())) {
      return false;
    }
    // Going through getMessageRouting on both sides means a null routing is first replaced by an
    // empty bean, so comparing can mutate either object.
    if (!getMessageRouting().equals(other.getMessageRouting())) {
      return false;
    }
    return true;
  }

  /**
   * Sums super.hashCode() and each non-null field's hash, with nulls adding 0 and int overflow
   * wrapping. messageRouting is read as stored, so hashing does not create a routing.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result += super.hashCode();
    if (countdown != null) {
    result += countdown.hashCode();
    }
    if (rFQID != null) {
    result += rFQID.hashCode();
    }
    if (expirationType != null) {
    result += expirationType.hashCode();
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
   * Renders [SimpleName|securityDefinition: ..., messageRouting: ..., countdown: ..., rFQID: ...,
   * expirationType: ...] followed by the custom-field text and "]". Only flagged fields appear,
   * apart from routing, which always does. A field explicitly set to null shows as "name: null".
   * With only the RFQ ID R set, the routing is followed by ", rFQID: R".
   */
  public static String toString(RFQExpirationCountdown rFQExpirationCountdown) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(rFQExpirationCountdown.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (rFQExpirationCountdown.isSetSecurityDefinition()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(rFQExpirationCountdown.getSecurityDefinition());
      first = false;
    }

    // Routing prints in every case, so this comma depends only on whether a security definition
    // preceded it; all later fields get a comma.
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(rFQExpirationCountdown.getMessageRouting());
    first = false;

    if (rFQExpirationCountdown.isSetCountdown()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("countdown");
      sb.append(": ");
      sb.append(rFQExpirationCountdown.getCountdown());
      first = false;
    }

    if (rFQExpirationCountdown.isSetRFQID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rFQID");
      sb.append(": ");
      sb.append(rFQExpirationCountdown.getRFQID());
      first = false;
    }

    if (rFQExpirationCountdown.isSetExpirationType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("expirationType");
      sb.append(": ");
      sb.append(rFQExpirationCountdown.getExpirationType());
      first = false;
    }

    sb.append(customFieldsToString(rFQExpirationCountdown.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  @Override
  public boolean isSetCountdown() {
    return isSetCountdown;
  }

  /**
   * Raised by setCountdown even for a null argument and never cleared by this class.
   */
  protected boolean isSetCountdown;

  
  protected TimeOut countdown = null;

  @Override
  public TimeOut getCountdown(){
    return this.countdown;
  }

  @Override
  public void setCountdown(TimeOut countdown){
    this.countdown = countdown;
    this.isSetCountdown = true;
  }
  @Override
  public boolean isSetRFQID() {
    return isSetRFQID;
  }

  protected boolean isSetRFQID;

  
  protected RFQID rFQID = null;

  @Override
  public RFQID getRFQID(){
    return this.rFQID;
  }

  @Override
  public void setRFQID(RFQID rFQID){
    this.rFQID = rFQID;
    this.isSetRFQID = true;
  }
  @Override
  public boolean isSetExpirationType() {
    return isSetExpirationType;
  }

  protected boolean isSetExpirationType;

  
  protected RFQExpirationType expirationType = null;

  @Override
  public RFQExpirationType getExpirationType(){
    return this.expirationType;
  }

  @Override
  public void setExpirationType(RFQExpirationType expirationType){
    this.expirationType = expirationType;
    this.isSetExpirationType = true;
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
   * Reported as always set because the getter below never hands back null.
   */
  @Override
  public boolean isSetMessageRouting() {
    return true;
  }

  
  
  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting(){
    // Creates an empty routing on demand; after setMessageRouting(null) the next read creates a
    // new one.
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
   * Returns the constant declared on RFQExpirationCountdown rather than repeating the number here.
   */
  @Override
  public short getCodecType() {
    return RFQExpirationCountdown_CODEC_TYPE;
  }

  /**
   * Only the security definition and routing receive defaults; countdown, RFQ ID and expiration
   * type stay null and unflagged.
   */
  public static RFQExpirationCountdownBean createDefault() {
    RFQExpirationCountdownBean value = new RFQExpirationCountdownBean();
    value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());

    value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());

    return value;
  }
}
