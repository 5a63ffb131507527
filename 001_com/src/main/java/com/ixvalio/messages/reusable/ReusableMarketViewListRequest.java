/*
 * Holds a reusable market-view-list request that carries a request ID, a user ID and routing data,
 * each with a flag recording whether its setter was called. recycle clears the values and flags
 * for reuse, toString lists routing plus only the flagged fields, and getCodecType returns a fixed
 * code.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableMarketViewListRequest extends ReusableCustomField
    implements MarketViewListRequest {
  @Override
  public void recycle() {
    super.recycle();
    isSetMVLReqID = false;
    this.mVLReqID = null;
    isSetUserID = false;
    this.userID = null;
    isSetMessageRouting = false;
    this.messageRouting = null;
  }

  @Override
  public boolean isSetMVLReqID() {
    return isSetMVLReqID;
  }

  protected MVLReqID mVLReqID = null;
  private boolean isSetMVLReqID;

  @Override
  public MVLReqID getMVLReqID() {
    return mVLReqID;
  }

  @Override
  public void setMVLReqID(MVLReqID value) {
    this.mVLReqID = value;
    this.isSetMVLReqID = true;
  }

  @Override
  public boolean isSetUserID() {
    return isSetUserID;
  }

  protected UserID userID = null;
  private boolean isSetUserID;

  @Override
  public UserID getUserID() {
    return userID;
  }

  @Override
  public void setUserID(UserID value) {
    // Sets the flag even for a null value, so isSetUserID reports that the setter ran, not that a
    // user ID is present.
    this.userID = value;
    this.isSetUserID = true;
  }

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  @Override
  public MessageRouting getMessageRouting() {
    // Builds a MessageRoutingBean on first read without raising isSetMessageRouting, so toString,
    // which reads routing unconditionally, stores one into an unrouted request.
    if (this.messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return this.messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting value) {
    this.messageRouting = value;
    isSetMessageRouting = true;
  }

  protected MessageRouting messageRouting;
  private boolean isSetMessageRouting;

  @Override
  public ReusableMarketViewListRequest clone() {
    // returns this instance itself, no copy is made
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /** Returns a description of the structure reusableMarketViewListRequest. */
  public static String toString(ReusableMarketViewListRequest reusableMarketViewListRequest) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableMarketViewListRequest.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    {
      if (!first) {
        sb.append(", ");
      }
      sb.append("messageRouting");
      sb.append(": ");
      sb.append(reusableMarketViewListRequest.getMessageRouting());
      first = false;
    }
    if (reusableMarketViewListRequest.isSetMVLReqID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("mVLReqID");
      sb.append(": ");
      sb.append(reusableMarketViewListRequest.getMVLReqID());
      first = false;
    }
    // For an instance of this class with only a user ID U set, the output reads
    // "[ReusableMarketViewListRequest|messageRouting: R, userID: U", then the custom-field text
    // and "]".
    if (reusableMarketViewListRequest.isSetUserID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("userID");
      sb.append(": ");
      sb.append(reusableMarketViewListRequest.getUserID());
      first = false;
    }
    sb.append(
        ReusableMarketViewListRequest.customFieldsToString(
            reusableMarketViewListRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() {
    return 118;
  }
}
