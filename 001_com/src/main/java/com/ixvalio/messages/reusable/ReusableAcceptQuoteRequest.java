/*
 * Reusable accept-quote request holding client RFQ ID, RFQ ID, client, a security definition and
 * message routing, each with an isSet flag. The security definition is one embedded object that is
 * never replaced: setting copies another definition into it, and recycle() clears it in place.
 * Routing is created lazily on first read, so its getter never returns null. toString() prints set
 * fields, but always prints routing.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * recycle() calls the parent and clears the set flags and field values here before the next use.
 */
public class ReusableAcceptQuoteRequest extends ReusableCustomField implements AcceptQuoteRequest {
  public ReusableAcceptQuoteRequest() {
    super();
  }

  @Override
  public void recycle() {
    super.recycle();
    isSetClientRFQID = false;
    clientRFQID = null;
    isSetRFQID = false;
    rFQID = null;
    isSetClient = false;
    client = null;
    isSetSecurityDefinition = false;
    // Recycled in place rather than nulled, since the field is final and callers may hold what the
    // getter returned.
    securityDefinition.recycle();
    isSetMessageRouting = false;
    messageRouting = null;
  }

  private boolean isSetClientRFQID;

  @Override
  public boolean isSetClientRFQID() {
    return isSetClientRFQID;
  }

  protected ClientRFQID clientRFQID = null;

  @Override
  public ClientRFQID getClientRFQID() {
    return clientRFQID;
  }

  @Override
  public void setClientRFQID(ClientRFQID value) {
    this.clientRFQID = value;
    isSetClientRFQID = true;
  }

  private boolean isSetRFQID;

  @Override
  public boolean isSetRFQID() {
    return isSetRFQID;
  }

  protected RFQID rFQID = null;

  @Override
  public RFQID getRFQID() {
    return rFQID;
  }

  @Override
  public void setRFQID(RFQID value) {
    this.rFQID = value;
    isSetRFQID = true;
  }

  private boolean isSetClient;

  @Override
  public boolean isSetClient() {
    return isSetClient;
  }

  protected UserID client = null;

  @Override
  public UserID getClient() {
    return client;
  }

  @Override
  public void setClient(UserID value) {
    this.client = value;
    isSetClient = true;
  }

  private boolean isSetSecurityDefinition;

  @Override
  public boolean isSetSecurityDefinition() {
    return isSetSecurityDefinition;
  }

  /**
   * Final and never null, so getSecurityDefinition() returns this same object whether or not it
   * was set.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  @Override
  public SecurityDefinition getSecurityDefinition() {
    return securityDefinition;
  }

  // the embedded reusable definition is kept; another given definition is copied into it
  @Override
  public void setSecurityDefinition(SecurityDefinition value) {
    // The copy is skipped when the embedded object itself is passed back, for example after
    // editing what the getter returned; recycling it first would wipe the very values to be
    // copied.
    if (value != null && value != securityDefinition) {
      securityDefinition.recycle();
      // The target is recycled just before this copy, so fields absent from value do not keep
      // earlier contents.
      ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
    }
    // The flag rises even for null, which leaves the embedded definition unchanged.
    isSetSecurityDefinition = true;
  }

  private boolean isSetMessageRouting;

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  /**
   * Null until first read or set; recycle() also returns it to null.
   */
  protected MessageRouting messageRouting;

  @Override
  public MessageRouting getMessageRouting() {
    // Lazily created, so the getter never returns null; after recycle() the next read builds a
    // fresh MessageRoutingBean.
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting value) {
    // Passing null stores null and raises the flag; the next getter call then creates a new bean.
    this.messageRouting = value;
    isSetMessageRouting = true;
  }

  @Override
  public ReusableAcceptQuoteRequest clone() {
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(ReusableAcceptQuoteRequest reusableAcceptQuoteRequest) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;

    sb.append('['); // we start our message here
    sb.append(reusableAcceptQuoteRequest.getClass().getSimpleName());
    sb.append('|');

    if (reusableAcceptQuoteRequest.isSetClientRFQID()) {
      if (!first) sb.append(", ");
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(reusableAcceptQuoteRequest.getClientRFQID());
      first = false;
    }
    if (reusableAcceptQuoteRequest.isSetRFQID()) {
      if (!first) sb.append(", ");
      sb.append("rFQID");
      sb.append(": ");
      sb.append(reusableAcceptQuoteRequest.getRFQID());
      first = false;
    }
    if (reusableAcceptQuoteRequest.isSetClient()) {
      if (!first) sb.append(", ");
      sb.append("client");
      sb.append(": ");
      sb.append(reusableAcceptQuoteRequest.getClient());
      first = false;
    }
    if (reusableAcceptQuoteRequest.isSetSecurityDefinition()) {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(reusableAcceptQuoteRequest.getSecurityDefinition());
      first = false;
    }
    // Unlike the other fields, routing is printed whether or not its flag is set, and reading it
    // here creates a MessageRoutingBean if none is held.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableAcceptQuoteRequest.getMessageRouting());
    first = false;
    sb.append(customFieldsToString(reusableAcceptQuoteRequest.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }

  @Override
  public short getCodecType() {
    return 78;
  }

}
