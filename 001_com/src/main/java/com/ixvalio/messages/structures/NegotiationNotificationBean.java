/*
 * Holds a negotiation notification made of three kinds of data. The scalars are the negotiation
 * ID, security ID, state, notification type, start and end dates, client and owner; alongside them
 * sit a list of execution reports and a routing object. Each scalar and the report list carry an
 * isSet flag raised by their setters, while the routing has no flag and is created on first access
 * through getMessageRouting. clone deep-copies the reports and the routing but shares the scalar
 * values, and equals and hashCode treat a missing report list and an empty one as the same.
 * toString prints the routing first, then only the flagged fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

public class NegotiationNotificationBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.NegotiationNotification{
  private static final long serialVersionUID = 10275539472837495L;


  public NegotiationNotificationBean() {
    super();
  }

  /**
   * Scalars are re-applied by reference through their setters, which also raise their flags on the
   * copy. The report list is rebuilt as a new ArrayList with each report cloned, so changing the
   * copy's list leaves the original alone. Null elements are dropped, so a list [a, null, b]
   * clones to [a', b']. The routing is cloned only when it already exists; none is created here.
   */
  public NegotiationNotificationBean clone() {
    NegotiationNotificationBean cloned = (NegotiationNotificationBean)super.clone();
    if (negotiationID != null) {
      cloned.setNegotiationID(negotiationID);
    }
    if (securityID != null) {
      cloned.setSecurityID(securityID);
    }
    if (negotiationState != null) {
      cloned.setNegotiationState(negotiationState);
    }
    if (negotiationNotificationType != null) {
      cloned.setNegotiationNotificationType(negotiationNotificationType);
    }
    if (startDate != null) {
      cloned.setStartDate(startDate);
    }
    if (endDate != null) {
      cloned.setEndDate(endDate);
    }
    if (executionReports != null) {
      java.util.List<ExecutionReport> executionReportsCopy = new java.util.ArrayList<ExecutionReport>(executionReports.size());
      for (int i = 0; i < executionReports.size(); ++i) {
        ExecutionReport elt = executionReports.get(i);
        if (elt != null) {
          executionReportsCopy.add(elt.clone());
        }
      }
      cloned.setExecutionReports(executionReportsCopy);
    }
    if (client != null) {
      cloned.setClient(client);
    }
    if (ownerID != null) {
      cloned.setOwnerID(ownerID);
    }
    if (messageRouting != null) {
      cloned.setMessageRouting(messageRouting.clone());
    }
    return cloned;
  }

  /**
   * Compares against any NegotiationNotification through its getters, ignoring isSet flags. A null
   * report list matches when the other side's getter returns an empty list, and a non-null empty
   * list also equals an empty list from the other side, so missing and empty lists count as equal
   * either way. The routing is compared through getMessageRouting on both objects; for beans this
   * creates a default routing on either side that has none, so this check can change both objects.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NegotiationNotification )) {
      return false;
    }
    NegotiationNotification other = (NegotiationNotification )obj;
    if (negotiationID == null) {
      if(other.getNegotiationID() != null) {
        return false;
      }
    } else {
      if (!negotiationID.equals(other.getNegotiationID())) {
        return false;
      }
    }
    if (securityID == null) {
      if(other.getSecurityID() != null) {
        return false;
      }
    } else {
      if (!securityID.equals(other.getSecurityID())) {
        return false;
      }
    }
    if (negotiationState == null) {
      if(other.getNegotiationState() != null) {
        return false;
      }
    } else {
      if (!negotiationState.equals(other.getNegotiationState())) {
        return false;
      }
    }
    if (negotiationNotificationType == null) {
      if(other.getNegotiationNotificationType() != null) {
        return false;
      }
    } else {
      if (!negotiationNotificationType.equals(other.getNegotiationNotificationType())) {
        return false;
      }
    }
    if (startDate == null) {
      if(other.getStartDate() != null) {
        return false;
      }
    } else {
      if (!startDate.equals(other.getStartDate())) {
        return false;
      }
    }
    if (endDate == null) {
      if(other.getEndDate() != null) {
        return false;
      }
    } else {
      if (!endDate.equals(other.getEndDate())) {
        return false;
      }
    }
    if (executionReports == null) {
      if(!other.getExecutionReports().isEmpty()) {
        return false;
      }
    } else {
      if (!executionReports.equals(other.getExecutionReports())) {
        return false;
      }
    }
    if (client == null) {
      if(other.getClient() != null) {
        return false;
      }
    } else {
      if (!client.equals(other.getClient())) {
        return false;
      }
    }
    if (ownerID == null) {
      if(other.getOwnerID() != null) {
        return false;
      }
    } else {
      if (!ownerID.equals(other.getOwnerID())) {
        return false;
      }
    }
    if (!getMessageRouting().equals(other.getMessageRouting())) {
      return false;
    }
    return true;
  }

  /**
   * A plain sum of the superclass hash and each non-null part. An empty report list is skipped
   * because an empty list hashes to 1; counting it would make an empty list and a null one hash
   * differently, although equals treats them as equal. Unlike equals, this reads the routing field
   * directly and never creates one.
   */
  public int hashCode() {
    int result = 0;
    result += super.hashCode();
    if (negotiationID != null) {
      result += negotiationID.hashCode();
    }
    if (securityID != null) {
      result += securityID.hashCode();
    }
    if (negotiationState != null) {
      result += negotiationState.hashCode();
    }
    if (negotiationNotificationType != null) {
      result += negotiationNotificationType.hashCode();
    }
    if (startDate != null) {
      result += startDate.hashCode();
    }
    if (endDate != null) {
      result += endDate.hashCode();
    }
    if (executionReports != null && !executionReports.isEmpty()) {
      result += executionReports.hashCode();
    }
    if (client != null) {
      result += client.hashCode();
    }
    if (ownerID != null) {
      result += ownerID.hashCode();
    }
    if (messageRouting != null) {
      result += messageRouting.hashCode();
    }
    return result;
  }

  public String toString() {
    return NegotiationNotificationBean.toString(this);
  }

  /**
   * Static so it renders any NegotiationNotification. The routing is always printed first, through
   * the getter, so printing a bean that has no routing creates one. Later fields appear only when
   * their isSet flag is true, each after ", ".
   */
  public static String toString(final NegotiationNotification negotiationNotification) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(negotiationNotification.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if(!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(negotiationNotification.getMessageRouting());
    first = false;
    if (negotiationNotification.isSetNegotiationID()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("negotiationID");
      sb.append(": ");
      sb.append(negotiationNotification.getNegotiationID());
      first = false;
    }
    if (negotiationNotification.isSetSecurityID()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("securityID");
      sb.append(": ");
      sb.append(negotiationNotification.getSecurityID());
      first = false;
    }
    if (negotiationNotification.isSetNegotiationState()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("negotiationState");
      sb.append(": ");
      sb.append(negotiationNotification.getNegotiationState());
      first = false;
    }
    if (negotiationNotification.isSetNegotiationNotificationType()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("negotiationNotificationType");
      sb.append(": ");
      sb.append(negotiationNotification.getNegotiationNotificationType());
      first = false;
    }
    if (negotiationNotification.isSetStartDate()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("startDate");
      sb.append(": ");
      sb.append(negotiationNotification.getStartDate());
      first = false;
    }
    if (negotiationNotification.isSetEndDate()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("endDate");
      sb.append(": ");
      sb.append(negotiationNotification.getEndDate());
      first = false;
    }
    // Reports print as "executionReports [r1, r2]" with no colon, and an empty but flagged list
    // prints as "executionReports []".
    if (negotiationNotification.isSetExecutionReports()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("executionReports");
      sb.append(" [");

      int size = negotiationNotification.getExecutionReports().size();
      for (int i = 0; i != size; ++i) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(negotiationNotification.getExecutionReports().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (negotiationNotification.isSetClient()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("client");
      sb.append(": ");
      sb.append(negotiationNotification.getClient());
      first = false;
    }
    if (negotiationNotification.isSetOwnerID()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("ownerID");
      sb.append(": ");
      sb.append(negotiationNotification.getOwnerID());
      first = false;
    }
    sb.append(customFieldsToString(negotiationNotification.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  public boolean isSetNegotiationID() {
    return isSetNegotiationID;
  }
  protected boolean isSetNegotiationID = false;

  protected NegotiationID negotiationID = null;
  public NegotiationID getNegotiationID() {
    return negotiationID;
  }
  public void setNegotiationID(final NegotiationID negotiationID) {
    this.negotiationID = negotiationID;
    isSetNegotiationID = true;
  }
  public boolean isSetSecurityID() {
    return isSetSecurityID;
  }
  protected boolean isSetSecurityID = false;

  protected SecurityID securityID = null;
  public SecurityID getSecurityID() {
    return securityID;
  }
  public void setSecurityID(final SecurityID securityID) {
    this.securityID = securityID;
    isSetSecurityID = true;
  }
  public boolean isSetNegotiationState() {
    return isSetNegotiationState;
  }
  protected boolean isSetNegotiationState = false;

  protected NegotiationState negotiationState = null;
  public NegotiationState getNegotiationState() {
    return negotiationState;
  }
  public void setNegotiationState(final NegotiationState negotiationState) {
    this.negotiationState = negotiationState;
    isSetNegotiationState = true;
  }
  public boolean isSetNegotiationNotificationType() {
    return isSetNegotiationNotificationType;
  }
  protected boolean isSetNegotiationNotificationType = false;

  protected NegotiationNotificationType negotiationNotificationType = null;
  public NegotiationNotificationType getNegotiationNotificationType() {
    return negotiationNotificationType;
  }
  public void setNegotiationNotificationType(final NegotiationNotificationType negotiationNotificationType) {
    this.negotiationNotificationType = negotiationNotificationType;
    isSetNegotiationNotificationType = true;
  }
  public boolean isSetStartDate() {
    return isSetStartDate;
  }
  protected boolean isSetStartDate = false;

  protected DateField startDate = null;
  public DateField getStartDate() {
    return startDate;
  }
  public void setStartDate(final DateField startDate) {
    this.startDate = startDate;
    isSetStartDate = true;
  }
  public boolean isSetEndDate() {
    return isSetEndDate;
  }
  protected boolean isSetEndDate = false;

  protected DateField endDate = null;
  public DateField getEndDate() {
    return endDate;
  }
  public void setEndDate(final DateField endDate) {
    this.endDate = endDate;
    isSetEndDate = true;
  }
  public boolean isSetExecutionReports() {
    return isSetExecutionReports;
  }
  protected boolean isSetExecutionReports = false;

  protected java.util.List<ExecutionReport> executionReports = null;
  /**
   * Returns the live stored list, so caller edits change this bean. When nothing is stored it
   * returns an immutable empty list, on which add throws UnsupportedOperationException.
   */
  public java.util.List<ExecutionReport> getExecutionReports() {
    if (executionReports != null) {
      return executionReports;
    }
    return java.util.Collections.emptyList();
  }
  /**
   * Stores the caller's list itself, not a copy. Only the exact shared Collections.EMPTY_LIST
   * instance is turned into null; any other empty list is kept as is. The flag is raised either
   * way.
   */
  public void setExecutionReports(final java.util.List<ExecutionReport> values) {
    if (values == java.util.Collections.EMPTY_LIST) {
      executionReports = null;
    } else {
      executionReports = values;
    }
    isSetExecutionReports = true;
  }
  /**
   * Returns 0 when no list is stored, without creating one.
   */
  public int getExecutionReportCount() {
    if (executionReports != null) {
      return executionReports.size();
    }
    return 0;
  }
  /**
   * A null element is never reported as present, even when the stored list holds a null.
   */
  public boolean hasExecutionReport(ExecutionReport elt) {
    if (elt == null) {
      return false;
    }
    if (executionReports != null) {
      return executionReports.contains(elt);
    }
    return false;
  }
  /**
   * Replaces the whole content with this one report by clearing and reusing the stored list. When
   * that list came from setExecutionReports, the caller's list is cleared too. A null value leaves
   * the list untouched but still raises the flag.
   */
  public void setExecutionReport(ExecutionReport value) {
    if (value != null) {
      if (executionReports == null) {
        executionReports = new java.util.ArrayList<ExecutionReport>();
      } else {
        executionReports.clear();
      }
      executionReports.add(value);
    }
    isSetExecutionReports = true;
  }
  /**
   * Adds every element of values, including nulls that addExecutionReport would skip, creating an
   * ArrayList first if none is stored.
   */
  public void appendExecutionReports(java.util.List<ExecutionReport> values) {
    if (executionReports == null) {
      executionReports = new java.util.ArrayList<ExecutionReport>();
    }
    executionReports.addAll(values);
    isSetExecutionReports = true;
  }
  /**
   * A null report is ignored, but the flag is still raised, so the list can be flagged while
   * empty.
   */
  public void addExecutionReport(ExecutionReport elt) {
    if (elt != null) {
      if (executionReports == null) {
        executionReports = new java.util.ArrayList<ExecutionReport>();
      }
      executionReports.add(elt);
    }
    isSetExecutionReports = true;
  }
  /**
   * Removes only the first equal element and leaves the flag set, so removing the last report
   * yields a flagged empty list.
   */
  public void removeExecutionReport(ExecutionReport elt) {
    if (elt == null) {
      return;
    }
    if (executionReports != null) {
      executionReports.remove(elt);
    }
  }
  public boolean isSetClient() {
    return isSetClient;
  }
  protected boolean isSetClient = false;

  protected UserID client = null;
  public UserID getClient() {
    return client;
  }
  public void setClient(final UserID client) {
    this.client = client;
    isSetClient = true;
  }
  public boolean isSetOwnerID() {
    return isSetOwnerID;
  }
  protected boolean isSetOwnerID = false;

  protected UserID ownerID = null;
  public UserID getOwnerID() {
    return ownerID;
  }
  public void setOwnerID(final UserID ownerID) {
    this.ownerID = ownerID;
    isSetOwnerID = true;
  }
  /**
   * Always reports the routing as set, in line with toString, which prints it unconditionally.
   */
  public boolean isSetMessageRouting() {
    return true;
  }
  protected MessageRouting messageRouting = null;
  /**
   * Creates a default MessageRoutingBean on the first call and keeps it, so this getter writes the
   * field.
   */
  public MessageRouting getMessageRouting() {
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }
  /**
   * Accepts null, in which case the next getMessageRouting call creates a fresh default.
   */
  public void setMessageRouting(final MessageRouting messageRouting) {
    this.messageRouting = messageRouting;
  }
  public short getCodecType() {
    return 92;
  }
  /**
   * Unlike a plain new bean, the default holds one default execution report and a default routing,
   * so its report flag is already raised.
   */
  public static NegotiationNotificationBean createDefault() {
    NegotiationNotificationBean value = new NegotiationNotificationBean();
    ExecutionReport executionReports = ExecutionReportBean.createDefault();
    value.addExecutionReport(executionReports);
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
