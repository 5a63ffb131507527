/*
 * Holds a quote request as a mutable, poolable object in which each field sits beside its own
 * isSet flag, so a field set to null still counts as present and one never set does not. Setters
 * store the value and raise the flag, and recycle lowers every flag and clears the values so the
 * same instance can be filled again for the next message. The proposed bid, proposed offer and
 * security definition are owned final objects that are filled by copying and recycled in place
 * rather than replaced. clone builds an independent request with those three deep-copied, while
 * toString lists the flagged fields plus the routing and custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataEntryDuplicator;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Custom fields live in the superclass; recycle calls up to it and clone copies them with
 * copyCustomFieldsFrom, so both stay in step with the fields declared here.
 */
public class ReusableQuoteRequest extends ReusableCustomField implements QuoteRequest {

  /**
   * Must reset every field declared below; a field left out here would carry its flag and value
   * into the next message that reuses this instance.
   */
  @Override
  public void recycle() {
    // Clears the inherited custom fields before the fields of this class.
    super.recycle();

    // proposedBid
    this.isSetProposedBid = false;
    // The owned entry is final, so it is emptied in place; getProposedBid keeps returning this
    // same object after a recycle.
    this.proposedBid.recycle();

    // proposedOffer
    this.isSetProposedOffer = false;
    this.proposedOffer.recycle();

    // comments
    this.isSetComments = false;
    this.comments = null;

    // timeOut
    this.isSetTimeOut = false;
    // Caller-supplied references are dropped rather than reset, since these objects are handed in
    // through setters and not owned here.
    this.timeOut = null;

    // proposedPriceTimeOut
    this.isSetProposedPriceTimeOut = false;
    this.proposedPriceTimeOut = null;

    // marketDepth
    this.isSetMarketDepth = false;
    this.marketDepth = null;

    // channelName
    this.isSetChannelName = false;
    this.channelName = null;

    // endPointType
    this.isSetEndPointType = false;
    this.endPointType = null;

    // execAuthority
    this.isSetExecAuthority = false;
    this.execAuthority = null;

    // distrib
    this.isSetDistrib = false;
    this.distrib = null;

    // orchestrationParentID
    this.isSetOrchestrationParentID = false;
    this.orchestrationParentID = null;

    // orchestrationInformation
    this.isSetOrchestrationInformation = false;
    this.orchestrationInformation = null;

    // rFQID
    this.isSetRFQID = false;
    this.rFQID = null;

    // clientRFQID
    this.isSetClientRFQID = false;
    this.clientRFQID = null;

    // transactTimeStamp
    this.isSetTransactTimeStamp = false;
    // The DateField object stays; only the null marker is raised, so getTransactTimeStamp returns
    // null until a new value is set.
    this.isTransactTimeStampNull = true;

    // client
    this.isSetClient = false;
    this.client = null;

    // securityDefinition
    this.isSetSecurityDefinition = false;
    // Owned like the proposed entries, so it is recycled in place instead of nulled.
    this.securityDefinition.recycle();

    // messageRouting
    this.isSetMessageRouting = false;
    // Nulled rather than recycled; the next getMessageRouting call then builds a fresh
    // MessageRoutingBean.
    this.messageRouting = null;

  }

  // ********************************************************************************************

  // proposedBid

  private boolean isSetProposedBid;

  @Override
  public boolean isSetProposedBid() {
    return isSetProposedBid;
  }

  /**
   * Created once with the request and never replaced; getProposedBid hands out this object itself,
   * so a caller that keeps it sees later changes, including the reset done by recycle.
   */
  @SuppressWarnings("all")
  protected final ReusableMarketDataEntry proposedBid = new ReusableMarketDataEntry();

  @Override
  public MarketDataEntry getProposedBid() {
    return proposedBid;
  }

  /**
   * Another given entry is copied into the owned one returned by getProposedBid; the owned one
   * itself is only flagged, so callers may also fill it and then call this to mark it present.
   */
  @Override
  public void setProposedBid(MarketDataEntry value) {
    // When value is the owned entry, recycling it first would erase the data about to be copied,
    // so that case only raises the flag. A null value also only raises the flag, leaving whatever
    // the entry already held.
    if (value != null && value != proposedBid) {
      // Emptying first means fields absent from value do not survive from an earlier message.
      proposedBid.recycle();
      ReusableMarketDataEntryDuplicator.instance.copyFields(value, proposedBid, true);
    }
    // Raised in every case, including a null value.
    this.isSetProposedBid = true;
  }

  // ********************************************************************************************

  // proposedOffer

  private boolean isSetProposedOffer;

  @Override
  public boolean isSetProposedOffer() {
    return isSetProposedOffer;
  }

  /**
   * Owned like proposedBid, with the same lifetime and reset in place by recycle.
   */
  @SuppressWarnings("all")
  protected final ReusableMarketDataEntry proposedOffer = new ReusableMarketDataEntry();

  @Override
  public MarketDataEntry getProposedOffer() {
    return proposedOffer;
  }

  /**
   * As with setProposedBid, another given entry is copied into the owned one from
   * getProposedOffer, which holds the data.
   */
  @Override
  public void setProposedOffer(MarketDataEntry value) {
    // Same identity and null handling as setProposedBid.
    if (value != null && value != proposedOffer) {
      proposedOffer.recycle();
      ReusableMarketDataEntryDuplicator.instance.copyFields(value, proposedOffer, true);
    }
    this.isSetProposedOffer = true;
  }

  // ********************************************************************************************

  // comments

  private boolean isSetComments;

  @Override
  public boolean isSetComments() {
    return isSetComments;
  }

  /**
   * isSetComments, not a null test, tells whether the field was given, since setComments(null)
   * raises the flag too.
   */
  protected String comments = null;

  @Override
  public String getComments() {
    return comments;
  }

  @Override
  public void setComments(String value) {
    // Stores the reference as given, without copying it.
    this.comments = value;
    this.isSetComments = true;
  }

  // ********************************************************************************************

  // timeOut

  private boolean isSetTimeOut;

  @Override
  public boolean isSetTimeOut() {
    return isSetTimeOut;
  }

  /**
   * Stored by reference; setTimeOut(null) leaves the flag raised with a null value.
   */
  protected TimeOut timeOut = null;

  @Override
  public TimeOut getTimeOut() {
    return timeOut;
  }

  @Override
  public void setTimeOut(TimeOut value) {
    this.timeOut = value;
    this.isSetTimeOut = true;
  }

  // ********************************************************************************************

  // proposedPriceTimeOut

  private boolean isSetProposedPriceTimeOut;

  @Override
  public boolean isSetProposedPriceTimeOut() {
    return isSetProposedPriceTimeOut;
  }

  /**
   * Kept apart from timeOut, with its own flag and setter, so either can be present without the
   * other.
   */
  protected TimeOut proposedPriceTimeOut = null;

  @Override
  public TimeOut getProposedPriceTimeOut() {
    return proposedPriceTimeOut;
  }

  @Override
  public void setProposedPriceTimeOut(TimeOut value) {
    this.proposedPriceTimeOut = value;
    this.isSetProposedPriceTimeOut = true;
  }

  // ********************************************************************************************

  // marketDepth

  private boolean isSetMarketDepth;

  @Override
  public boolean isSetMarketDepth() {
    return isSetMarketDepth;
  }

  protected MarketDepth marketDepth = null;

  @Override
  public MarketDepth getMarketDepth() {
    return marketDepth;
  }

  @Override
  public void setMarketDepth(MarketDepth value) {
    // Like the other plain setters, the flag is raised even when value is null.
    this.marketDepth = value;
    this.isSetMarketDepth = true;
  }

  // ********************************************************************************************

  // channelName

  private boolean isSetChannelName;

  @Override
  public boolean isSetChannelName() {
    return isSetChannelName;
  }

  protected String channelName = null;

  @Override
  public String getChannelName() {
    return channelName;
  }

  @Override
  public void setChannelName(String value) {
    this.channelName = value;
    this.isSetChannelName = true;
  }

  // ********************************************************************************************

  // endPointType

  private boolean isSetEndPointType;

  @Override
  public boolean isSetEndPointType() {
    return isSetEndPointType;
  }

  protected EndPointType endPointType = null;

  @Override
  public EndPointType getEndPointType() {
    return endPointType;
  }

  @Override
  public void setEndPointType(EndPointType value) {
    this.endPointType = value;
    this.isSetEndPointType = true;
  }

  // ********************************************************************************************

  // execAuthority

  private boolean isSetExecAuthority;

  @Override
  public boolean isSetExecAuthority() {
    return isSetExecAuthority;
  }

  protected UserID execAuthority = null;

  @Override
  public UserID getExecAuthority() {
    return execAuthority;
  }

  @Override
  public void setExecAuthority(UserID value) {
    this.execAuthority = value;
    this.isSetExecAuthority = true;
  }

  // ********************************************************************************************

  // distrib

  private boolean isSetDistrib;

  /**
   * No initializer, so the field is null until set, the same start as the explicit nulls
   * elsewhere.
   */
  protected Distrib distrib;

  @Override
  public boolean isSetDistrib() {
    return isSetDistrib;
  }

  @Override
  public Distrib getDistrib() {
    return distrib;
  }

  @Override
  public void setDistrib(Distrib value) {
    this.distrib = value;
    this.isSetDistrib = true;
  }

  // ********************************************************************************************

  // orchestrationParentID

  private boolean isSetOrchestrationParentID;

  @Override
  public boolean isSetOrchestrationParentID() {
    return isSetOrchestrationParentID;
  }

  protected NegoID orchestrationParentID = null;

  @Override
  public NegoID getOrchestrationParentID() {
    return orchestrationParentID;
  }

  @Override
  public void setOrchestrationParentID(NegoID value) {
    this.orchestrationParentID = value;
    this.isSetOrchestrationParentID = true;
  }

  // ********************************************************************************************

  // orchestrationInformation

  private boolean isSetOrchestrationInformation;

  /**
   * Null until set; recycle returns it to null.
   */
  protected OrchestrationInformation orchestrationInformation;

  @Override
  public boolean isSetOrchestrationInformation() {
    return isSetOrchestrationInformation;
  }

  @Override
  public OrchestrationInformation getOrchestrationInformation() {
    return orchestrationInformation;
  }

  @Override
  public void setOrchestrationInformation(OrchestrationInformation value) {
    this.orchestrationInformation = value;
    this.isSetOrchestrationInformation = true;
  }

  // ********************************************************************************************

  // rFQID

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
    // Stored as given, so the request and the caller share the same identifier object.
    this.rFQID = value;
    this.isSetRFQID = true;
  }

  // ********************************************************************************************

  // clientRFQID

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
    this.isSetClientRFQID = true;
  }

  // ********************************************************************************************

  // transactTimeStamp

  private boolean isSetTransactTimeStamp;

  @Override
  public boolean isSetTransactTimeStamp() {
    return isSetTransactTimeStamp;
  }

  /**
   * Separate from isSetTransactTimeStamp: the set flag says a value was given, this marker says
   * whether that value is null. Starting true makes a fresh request report null.
   */
  private boolean isTransactTimeStampNull = true;
  /**
   * Placeholder created once so the field itself is never null; callers never see it, because the
   * getter returns null while the marker is raised.
   */
  protected DateField transactTimeStamp = DateField.createDateField(-1L);

  @Override
  public DateField getTransactTimeStamp() {
    // Example: setTransactTimeStamp(d) then setTransactTimeStamp(null) gives
    // isSetTransactTimeStamp true and a null result here, while the field still points at d.
    if (isTransactTimeStampNull) {
      return null;
    }
    return transactTimeStamp;
  }

  @Override
  public void setTransactTimeStamp(DateField value) {
    // A null value is not stored; only the marker changes, so the previous DateField object
    // remains in the field.
    if (value == null) {
      this.isTransactTimeStampNull = true;
    } else {
      this.transactTimeStamp = value;
      this.isTransactTimeStampNull = false;
    }
    this.isSetTransactTimeStamp = true;
  }

  // ********************************************************************************************

  // client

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
    this.isSetClient = true;
  }

  // ********************************************************************************************

  // securityDefinition

  private boolean isSetSecurityDefinition;

  @Override
  public boolean isSetSecurityDefinition() {
    return isSetSecurityDefinition;
  }

  /**
   * Owned and reset in place, as with the proposed entries.
   */
  @SuppressWarnings("all")
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  @Override
  public SecurityDefinition getSecurityDefinition() {
    return securityDefinition;
  }

  /**
   * Data lives in the owned ReusableSecurityDefinition returned by getSecurityDefinition; another
   * given definition is copied into it.
   */
  @Override
  public void setSecurityDefinition(SecurityDefinition value) {
    // Same identity guard as setProposedBid: recycling the owned definition before copying it onto
    // itself would leave it empty.
    if (value != null && value != securityDefinition) {
      securityDefinition.recycle();
      ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
    }
    this.isSetSecurityDefinition = true;
  }

  // ********************************************************************************************

  // messageRouting

  private boolean isSetMessageRouting;

  /**
   * Null until set or until first read; getMessageRouting fills it on demand.
   */
  protected MessageRouting messageRouting;

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  @Override
  public MessageRouting getMessageRouting() {
    // Lazy creation means this getter does not return null, so callers can write routing details
    // straight into the result; it does not raise isSetMessageRouting.
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting value) {
    // A null value is stored as is; the next get then replaces it with a new bean while the flag
    // stays raised.
    this.messageRouting = value;
    this.isSetMessageRouting = true;
  }

  // ********************************************************************************************

  /**
   * Returns a new request holding the same fields, flags, routing and custom fields, with proposed
   * entries and a security definition of its own, so recycling or changing one leaves the other
   * alone.
   */
  @Override
  public ReusableQuoteRequest clone() {
    // A fresh instance has every flag down and empty owned objects, so only the copies below give
    // it state.
    final ReusableQuoteRequest copy = new ReusableQuoteRequest();
    copy.copyCustomFieldsFrom(this);
    copy.isSetProposedBid = this.isSetProposedBid;
    // Copied field by field into the clone's own entry, because the clone's final field already
    // holds its own object and cannot be pointed at this request's entry.
    ReusableMarketDataEntryDuplicator.instance.copyFields(this.proposedBid, copy.proposedBid, true);
    copy.isSetProposedOffer = this.isSetProposedOffer;
    ReusableMarketDataEntryDuplicator.instance.copyFields(this.proposedOffer, copy.proposedOffer, true);
    copy.isSetComments = this.isSetComments;
    // From here plain fields are shared by reference: the clone and this request point at the same
    // objects.
    copy.comments = this.comments;
    copy.isSetTimeOut = this.isSetTimeOut;
    copy.timeOut = this.timeOut;
    copy.isSetProposedPriceTimeOut = this.isSetProposedPriceTimeOut;
    copy.proposedPriceTimeOut = this.proposedPriceTimeOut;
    copy.isSetMarketDepth = this.isSetMarketDepth;
    copy.marketDepth = this.marketDepth;
    copy.isSetChannelName = this.isSetChannelName;
    copy.channelName = this.channelName;
    copy.isSetEndPointType = this.isSetEndPointType;
    copy.endPointType = this.endPointType;
    copy.isSetExecAuthority = this.isSetExecAuthority;
    copy.execAuthority = this.execAuthority;
    copy.isSetDistrib = this.isSetDistrib;
    copy.distrib = this.distrib;
    copy.isSetOrchestrationParentID = this.isSetOrchestrationParentID;
    copy.orchestrationParentID = this.orchestrationParentID;
    copy.isSetOrchestrationInformation = this.isSetOrchestrationInformation;
    copy.orchestrationInformation = this.orchestrationInformation;
    copy.isSetRFQID = this.isSetRFQID;
    copy.rFQID = this.rFQID;
    copy.isSetClientRFQID = this.isSetClientRFQID;
    copy.clientRFQID = this.clientRFQID;
    copy.isSetTransactTimeStamp = this.isSetTransactTimeStamp;
    // Both the marker and the object are copied, so a null timestamp stays null in the clone, with
    // the placeholder or last value kept behind it.
    copy.isTransactTimeStampNull = this.isTransactTimeStampNull;
    copy.transactTimeStamp = this.transactTimeStamp;
    copy.isSetClient = this.isSetClient;
    copy.client = this.client;
    copy.isSetSecurityDefinition = this.isSetSecurityDefinition;
    // Deep copy, like the proposed entries, so recycling either request leaves the other's
    // definition intact.
    ReusableSecurityDefinitionDuplicator.instance.copyFields(this.securityDefinition, copy.securityDefinition, true);
    copy.isSetMessageRouting = this.isSetMessageRouting;
    // Shared reference: routing changes made through one request's getMessageRouting show in the
    // other, unless this side was null, in which case each later get builds its own bean.
    copy.messageRouting = this.messageRouting;
    return copy;
  }

  @Override
  public String toString() {
    // Delegates to the static form so the layout is defined in one place.
    return toString(this);
  }

  /**
   * Identifiers come first, then routing, then the remaining fields, in an order unlike their
   * declaration. Example: with only rFQID set, the text is "[ReusableQuoteRequest|rFQID: " plus
   * its value, then ", messageRouting: " plus the routing, the custom fields text and "]".
   */
  public static String toString(ReusableQuoteRequest reusableQuoteRequest) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    // getSimpleName reports the runtime class, so a subclass instance prints its own name here.
    sb.append(reusableQuoteRequest.getClass().getSimpleName());
    sb.append('|');
    // Controls the ", " separator: only the first printed field goes without one.
    boolean first = true;

    // rFQID
    if (reusableQuoteRequest.isSetRFQID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rFQID");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getRFQID());
      first = false;
    }

    // clientRFQID
    if (reusableQuoteRequest.isSetClientRFQID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getClientRFQID());
      first = false;
    }

    // transactTimeStamp
    if (reusableQuoteRequest.isSetTransactTimeStamp()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("transactTimeStamp");
      sb.append(": ");
      // The getter returns null while the null marker is raised, so a timestamp set to null prints
      // as "null" even though the flag is up.
      sb.append(reusableQuoteRequest.getTransactTimeStamp());
      first = false;
    }

    // client
    if (reusableQuoteRequest.isSetClient()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("client");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getClient());
      first = false;
    }

    // securityDefinition
    if (reusableQuoteRequest.isSetSecurityDefinition()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getSecurityDefinition());
      first = false;
    }

    // messageRouting
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableQuoteRequest.getMessageRouting());
    // From here first is always false, so every later field is preceded by ", ".
    first = false;

    // proposedBid
    if (reusableQuoteRequest.isSetProposedBid()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("proposedBid");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getProposedBid());
      first = false;
    }

    // proposedOffer
    if (reusableQuoteRequest.isSetProposedOffer()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("proposedOffer");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getProposedOffer());
      first = false;
    }

    // comments
    if (reusableQuoteRequest.isSetComments()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("comments");
      sb.append(": ");
      // A comment set to null prints as "null", since StringBuilder.append writes that text for a
      // null reference.
      sb.append(reusableQuoteRequest.getComments());
      first = false;
    }

    // timeOut
    if (reusableQuoteRequest.isSetTimeOut()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("timeOut");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getTimeOut());
      first = false;
    }

    // proposedPriceTimeOut
    if (reusableQuoteRequest.isSetProposedPriceTimeOut()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("proposedPriceTimeOut");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getProposedPriceTimeOut());
      first = false;
    }

    // marketDepth
    if (reusableQuoteRequest.isSetMarketDepth()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("marketDepth");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getMarketDepth());
      first = false;
    }

    // channelName
    if (reusableQuoteRequest.isSetChannelName()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("channelName");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getChannelName());
      first = false;
    }

    // endPointType
    if (reusableQuoteRequest.isSetEndPointType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("endPointType");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getEndPointType());
      first = false;
    }

    // execAuthority
    if (reusableQuoteRequest.isSetExecAuthority()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("execAuthority");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getExecAuthority());
      first = false;
    }

    // distrib
    if (reusableQuoteRequest.isSetDistrib()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("distrib");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getDistrib());
      first = false;
    }

    // orchestrationParentID
    if (reusableQuoteRequest.isSetOrchestrationParentID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("orchestrationParentID");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getOrchestrationParentID());
      first = false;
    }

    // orchestrationInformation
    if (reusableQuoteRequest.isSetOrchestrationInformation()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("orchestrationInformation");
      sb.append(": ");
      sb.append(reusableQuoteRequest.getOrchestrationInformation());
      first = false;
    }

    // custom fields
    sb.append(customFieldsToString(reusableQuoteRequest.getCustomFields()));

    // The bracket closes after the custom fields text, so those fields appear inside the brackets;
    // any separator before them comes from customFieldsToString.
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() {
    // Fixed for this type, so every instance reports the same codec type whichever fields are set.
    return 73;
  }

}
