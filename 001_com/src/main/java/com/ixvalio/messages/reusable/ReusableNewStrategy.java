/*
 * Carries a reusable new-strategy message: a client strategy id, an operation, an owner id, a
 * client id and a message routing, each paired with a private flag that its setter raises. Setters
 * store the value and raise the flag even for null, so a field set to null is distinguishable from
 * an unset one. recycle drops every value and flag so a pooled instance can be refilled. toString
 * prints only the fields whose flag is set, except routing, which it always prints.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.NewOperation;
import com.ixvalio.messages.structures.NewStrategy;

public class ReusableNewStrategy extends ReusableCustomField implements
    NewStrategy {

  @Override
  public void recycle() {
    // The parent's reset runs first, then each value is nulled together with its flag; a flag left
    // true would make toString print that field as null.
    super.recycle();
    isSetClientStrategyID = false;
    clientStrategyID = null;
    isSetOperation = false;
    operation = null;
    isSetOwnerID = false;
    ownerID = null;
    // messageRouting is reset here as well, so routing and its isSet flag do not carry over to the
    // next reuse.
    isSetMessageRouting = false;
    messageRouting = null;
    isSetClient = false;
    client = null;
  }

  @Override
  public boolean isSetClientStrategyID() {
    return isSetClientStrategyID;
  }

  private boolean isSetClientStrategyID;

  protected ClientStrategyID clientStrategyID = null;

  @Override
  public ClientStrategyID getClientStrategyID() {
    return clientStrategyID;
  }

  @Override
  public void setClientStrategyID(final ClientStrategyID value) {
    clientStrategyID = value;
    isSetClientStrategyID = true;
  }

  @Override
  public boolean isSetOperation() {
    return isSetOperation;
  }

  private boolean isSetOperation;

  protected NewOperation operation = null;

  @Override
  public NewOperation getOperation() {
    return operation;
  }

  @Override
  public void setOperation(final NewOperation value) {
    operation = value;
    isSetOperation = true;
  }

  @Override
  public boolean isSetOwnerID() {
    return isSetOwnerID;
  }

  private boolean isSetOwnerID;

  protected UserID ownerID = null;

  @Override
  public UserID getOwnerID() {
    return ownerID;
  }

  @Override
  public void setOwnerID(final UserID value) {
    ownerID = value;
    isSetOwnerID = true;
  }

  @Override
  public boolean isSetClient() {
    return isSetClient;
  }

  private boolean isSetClient;

  protected UserID client = null;

  @Override
  public UserID getClient() {
    return client;
  }

  @Override
  public void setClient(final UserID value) {
    client = value;
    isSetClient = true;
  }

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  private boolean isSetMessageRouting;

  protected MessageRouting messageRouting;

  @Override
  public MessageRouting getMessageRouting() {
    // Never returns null: a missing routing is created on first read as an empty
    // MessageRoutingBean. isSetMessageRouting still stays false, because only setMessageRouting
    // raises it.
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(final MessageRouting value) {
    messageRouting = value;
    isSetMessageRouting = true;
  }

  @Override
  public ReusableNewStrategy clone() {
    return this;
  }

  @Override
public String toString() {
    return toString(this);
  }

  public static String toString(final ReusableNewStrategy reusableNewStrategy) {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableNewStrategy.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (!first) {
        sb.append(", ");
    }
    // Routing is written unconditionally and first. Reading it through the getter creates the
    // empty bean when none was present, so after printing an unrouted instance, messageRouting is
    // no longer null.
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableNewStrategy.getMessageRouting());
    first = false;
    // Each remaining field is appended only if its flag is set, preceded by ", " because routing
    // always comes first. For example, with only ownerID set to U and routing R, the text is
    // [ReusableNewStrategy|messageRouting: R, ownerID: U, then the custom field text and "]".
    if (reusableNewStrategy.isSetClientStrategyID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("clientStrategyID");
      sb.append(": ");
      sb.append(reusableNewStrategy.getClientStrategyID());
      first = false;
    }
    if (reusableNewStrategy.isSetOperation()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("operation");
      sb.append(": ");
      sb.append(reusableNewStrategy.getOperation());
      first = false;
    }
    if (reusableNewStrategy.isSetOwnerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("ownerID");
      sb.append(": ");
      sb.append(reusableNewStrategy.getOwnerID());
      first = false;
    }
    if (reusableNewStrategy.isSetClient()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("client");
      sb.append(": ");
      sb.append(reusableNewStrategy.getClient());
      first = false;
    }
    sb.append(customFieldsToString(reusableNewStrategy.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() { return 338; }
}
