/*
 * Holds the outcome of a user-settings change as a mutable bean: a request id, a status, a
 * free-text reason and message routing. Each optional field has an isSet flag that its setter
 * raises. toString reads those flags to decide what to print, while equals and hashCode look only
 * at the field values. The routing getter creates a routing when none is stored, so callers always
 * get an object back. clone gives the copy its own routing, and createDefault builds an instance
 * with a default routing already attached.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;

/** {@link ChangeUserSettingsReport} implementation. This generated class can be extended
  * to add methods helping to manipulate the data efficiently and in a user friendly way, for example
  * creating another constructor... */
public class ChangeUserSettingsReportBean extends AbstractStructure implements ChangeUserSettingsReport
{
  private static final long serialVersionUID = 10275539472837495L;

  /** Make a copy of <code>this</code>, the message routing being cloned too */
  @Override
  public ChangeUserSettingsReportBean clone()
  {
    // The copy starts from the superclass clone, and the setters below then give it the same field
    // objects as this instance, so field values are shared and only the routing is duplicated.
    ChangeUserSettingsReportBean cloned = (ChangeUserSettingsReportBean) super.clone();
    // Going through the setter also raises the copy's isSet flag for each non-null field; a field
    // that is null here is left as the superclass clone produced it.
    if(cUSReqID != null) { cloned.setCUSReqID(cUSReqID); }
    if(status != null) { cloned.setStatus(status); }
    if(reason != null) { cloned.setReason(reason); }
    // Routing is cloned rather than shared, so changing the copy's routing leaves the original's
    // untouched.
    if(messageRouting != null) { cloned.setMessageRouting(messageRouting.clone()); }
    return cloned;
  }

  /** Equality based on fields value */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
      return true;

    // Any ChangeUserSettingsReport implementation is accepted, not only this bean, and the other
    // side is read only through its getters.
    if( ! (obj instanceof ChangeUserSettingsReport))
      return false;

    ChangeUserSettingsReport other = (ChangeUserSettingsReport) obj;

    // Two null fields count as equal, and isSet flags take no part, so a field explicitly set to
    // null equals one that was never set.
    if(cUSReqID == null) {
      if(other.getCUSReqID() != null)
        return false;
    } else if( ! cUSReqID.equals(other.getCUSReqID()))
      return false;

    if(status == null) {
      if(other.getStatus() != null)
        return false;
    } else if( ! status.equals(other.getStatus()))
      return false;

    if(reason == null) {
      if(other.getReason() != null)
        return false;
    } else if( ! reason.equals(other.getReason()))
      return false;

    // The getter creates an empty routing here when none is stored, so comparing can change this
    // object.
    if( ! getMessageRouting().equals(other.getMessageRouting()))
      return false;

    return true;
  }

  /** Hash code based on fields value */
  @Override
  public int hashCode()
  {
    int result = 0;
    // The hash is the sum of the superclass hash and each non-null field's hash: null fields add
    // nothing, routing counts only once it exists, and int overflow simply wraps.
    result += super.hashCode();

    if(cUSReqID != null) { result += cUSReqID.hashCode(); }
    if(status != null) { result += status.hashCode(); }
    if(reason != null) { result += reason.hashCode(); }
    if(messageRouting != null) { result += messageRouting.hashCode(); }
    return result;
  }

  /** Return field values in String form */
  @Override
  public String toString()
  {
    return toString(this);
  }

  /** Return field values in String form */
  public static String toString(ChangeUserSettingsReport changeUserSettingsReport)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(changeUserSettingsReport.getClass().getSimpleName());
    sb.append('|');

    // first is still true at the routing step, so routing never gets a leading separator and each
    // later field is preceded by ", "; with only status set the text reads
    // [ChangeUserSettingsReportBean|messageRouting: ..., status: ...] followed by the custom-field
    // text.
    boolean first = true;

    if( ! first)
      sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    // Routing is printed unconditionally and through the getter, which may create an empty routing
    // as a side effect.
    sb.append(changeUserSettingsReport.getMessageRouting());
    first = false;

    // Optional fields are printed according to their isSet flags, so a field explicitly set to
    // null appears as null, while one never set is left out.
    if(changeUserSettingsReport.isSetCUSReqID()) {
      if( ! first)
        sb.append(", ");
      sb.append("cUSReqID");
      sb.append(": ");
      sb.append(changeUserSettingsReport.getCUSReqID());
      first = false;
    }
    if(changeUserSettingsReport.isSetStatus()) {
      if( ! first)
        sb.append(", ");
      sb.append("status");
      sb.append(": ");
      sb.append(changeUserSettingsReport.getStatus());
      first = false;
    }
    if(changeUserSettingsReport.isSetReason()) {
      if( ! first)
        sb.append(", ");
      sb.append("reason");
      sb.append(": ");
      sb.append(changeUserSettingsReport.getReason());
      first = false;
    }

    sb.append(customFieldsToString(changeUserSettingsReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * This flag becomes true on the first setCUSReqID call, even when null is passed, and nothing in
   * this class sets it back to false.
   */
  protected boolean isSetCUSReqID;
  
  public boolean isSetCUSReqID()
  {
    return isSetCUSReqID;
  }

  protected CUSReqID cUSReqID = null;
  
  public CUSReqID getCUSReqID()
  {
    return cUSReqID;
  }
  
  public void setCUSReqID(CUSReqID cUSReqID)
  {
    this.cUSReqID = cUSReqID;
    isSetCUSReqID = true;
  }

  protected boolean isSetStatus;
  
  public boolean isSetStatus()
  {
    return isSetStatus;
  }

  protected ChangeUserSettingsStatus status = null;
  
  public ChangeUserSettingsStatus getStatus()
  {
    return status;
  }
  
  public void setStatus(ChangeUserSettingsStatus status)
  {
    this.status = status;
    isSetStatus = true;
  }

  protected boolean isSetReason;
  
  public boolean isSetReason()
  {
    return isSetReason;
  }

  protected String reason = null;
  
  public String getReason()
  {
    return reason;
  }
  
  public void setReason(String reason)
  {
    this.reason = reason;
    isSetReason = true;
  }

  /** Message routing is always considered set */
  public boolean isSetMessageRouting() {
    return true;
  }

  protected MessageRouting messageRouting = null;
  
  public MessageRouting getMessageRouting() {
    // A null routing, whether never set or set to null, is replaced by a fresh MessageRoutingBean
    // on the next get.
    if(messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }
  
  public void setMessageRouting(MessageRouting messageRouting)
  {
    this.messageRouting = messageRouting;
  }
  
  @Override
  public short getCodecType() {
    return 112;
  }

  /** When class extends, the createDefault() method should create an object of the extending type */
  public static ChangeUserSettingsReportBean createDefault()
  {
    ChangeUserSettingsReportBean value = new ChangeUserSettingsReportBean();
    // Unlike the getter, which builds a plain MessageRoutingBean, this attaches the routing
    // returned by MessageRoutingBean.createDefault().
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
