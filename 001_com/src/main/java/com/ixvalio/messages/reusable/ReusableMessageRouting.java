/*
 * Holds reusable routing data for a message: user and peer identifiers, sequence numbers, check
 * points, duplicate and retransmission markers, and an auth token. Every field has a companion
 * flag that its setter raises. For the primitive fields, that flag is the only way to tell an
 * explicit 0 or false apart from an unset value. recycle returns all fields and flags to the unset
 * state for reuse, toString lists only the flagged fields in a fixed order, and getCodecType
 * returns a fixed code.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableMessageRouting extends ReusableCustomField implements MessageRouting {
  @Override
  public void recycle() {
    super.recycle();
    isSetSenderSubID = false;
    this.senderSubID = null;
    isSetTargetSubID = false;
    this.targetSubID = null;
    isSetSupervisedSubID = false;
    this.supervisedSubID = null;
    isSetPartitionNodeName = false;
    this.partitionNodeName = null;
    isSetSenderPeerID = false;
    this.senderPeerID = null;
    isSetTargetPeerID = false;
    this.targetPeerID = null;
    isSetSenderSeqNum = false;
    this.senderSeqNum = 0;
    isSetTargetSeqNum = false;
    this.targetSeqNum = 0;
    isSetCheckPoints = false;
    checkPoints.clear();
    isSetPossDup = false;
    this.possDup = false;
    isSetRetransmitted = false;
    this.retransmitted = false;
    isSetAuthToken = false;
    this.authToken = null;
  }

  @Override
  public boolean isSetSenderSubID() {
    return isSetSenderSubID;
  }

  protected UserID senderSubID = null;
  private boolean isSetSenderSubID;

  @Override
  public UserID getSenderSubID() {
    return senderSubID;
  }

  @Override
  public void setSenderSubID(UserID value) {
    // Like every setter here, this raises the flag even for null, so isSet reports that the setter
    // ran rather than that a value is present.
    this.senderSubID = value;
    this.isSetSenderSubID = true;
  }

  @Override
  public boolean isSetTargetSubID() {
    return isSetTargetSubID;
  }

  protected UserID targetSubID = null;
  private boolean isSetTargetSubID;

  @Override
  public UserID getTargetSubID() {
    return targetSubID;
  }

  @Override
  public void setTargetSubID(UserID value) {
    this.targetSubID = value;
    this.isSetTargetSubID = true;
  }

  @Override
  public boolean isSetSupervisedSubID() {
    return isSetSupervisedSubID;
  }

  protected UserID supervisedSubID = null;
  private boolean isSetSupervisedSubID;

  @Override
  public UserID getSupervisedSubID() {
    return supervisedSubID;
  }

  @Override
  public void setSupervisedSubID(UserID value) {
    this.supervisedSubID = value;
    this.isSetSupervisedSubID = true;
  }

  @Override
  public boolean isSetPartitionNodeName() {
    return isSetPartitionNodeName;
  }

  @Override
  public String getPartitionNodeName() {
    return partitionNodeName;
  }

  @Override
  public void setPartitionNodeName(String value) {
    this.partitionNodeName = value;
    this.isSetPartitionNodeName = true;
  }

  protected String partitionNodeName = null;
  private boolean isSetPartitionNodeName;

  @Override
  public boolean isSetSenderPeerID() {
    return isSetSenderPeerID;
  }

  protected PeerID senderPeerID = null;
  private boolean isSetSenderPeerID;

  @Override
  public PeerID getSenderPeerID() {
    return senderPeerID;
  }

  @Override
  public void setSenderPeerID(PeerID value) {
    this.senderPeerID = value;
    this.isSetSenderPeerID = true;
  }

  @Override
  public boolean isSetTargetPeerID() {
    return isSetTargetPeerID;
  }

  protected PeerID targetPeerID = null;
  private boolean isSetTargetPeerID;

  @Override
  public PeerID getTargetPeerID() {
    return targetPeerID;
  }

  @Override
  public void setTargetPeerID(PeerID value) {
    this.targetPeerID = value;
    this.isSetTargetPeerID = true;
  }

  @Override
  public boolean isSetSenderSeqNum() {
    return isSetSenderSeqNum;
  }

  /**
   * The default 0 can be told apart from a real sequence number 0 only through isSetSenderSeqNum.
   * After setSenderSeqNum(0), toString prints "senderSeqNum: 0", while the untouched default is
   * left out.
   */
  protected long senderSeqNum = 0;
  private boolean isSetSenderSeqNum;

  @Override
  public long getSenderSeqNum() {
    return senderSeqNum;
  }

  @Override
  public void setSenderSeqNum(long value) {
    this.senderSeqNum = value;
    this.isSetSenderSeqNum = true;
  }

  @Override
  public boolean isSetTargetSeqNum() {
    return isSetTargetSeqNum;
  }

  protected long targetSeqNum = 0;
  private boolean isSetTargetSeqNum;

  @Override
  public long getTargetSeqNum() {
    return targetSeqNum;
  }

  @Override
  public void setTargetSeqNum(long value) {
    this.targetSeqNum = value;
    this.isSetTargetSeqNum = true;
  }

  @Override
  public boolean isSetCheckPoints() {
    return isSetCheckPoints;
  }

  @Override
  public List<CheckPoint> getCheckPoints() {
    // Returns the internal list itself, so callers see and change the same entries that
    // getCheckPointCount, hasCheckPoint and toString read.
    return checkPoints;
  }

  @Override
  public void setCheckPoints(List<CheckPoint> values) {
    if (values == null) {
      isSetCheckPoints = true;
      return;
    }
    // only a null list is accepted; it just marks the field as set
    throw new NotImplementedException();
  }

  @Override
  public int getCheckPointCount() {
    // Counts whatever the list holds, including entries added by getNextCheckPoint or directly on
    // the list returned by getCheckPoints.
    return checkPoints.size();
  }

  @Override
  public boolean hasCheckPoint(CheckPoint elt) {
    return checkPoints.contains(elt);
  }

  @Override
  public void setCheckPoint(CheckPoint elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendCheckPoints(List<CheckPoint> values) {
    throw new NotImplementedException();
  }

  @Override
  public void addCheckPoint(CheckPoint elt) {
    // only marks the field as set; the element is not stored
    isSetCheckPoints = true;
  }

  @Override
  public void removeCheckPoint(CheckPoint elt) {
    throw new NotImplementedException();
  }

  public CheckPoint getNextCheckPoint() {
    // Reads the slot just past the current size. Null there means no pooled entry exists, so a new
    // ReusableCheckPoint is made; otherwise the leftover entry is recycled. The entry is then
    // appended and returned for the caller to fill, without raising isSetCheckPoints.
    CheckPoint elt = checkPoints.get(checkPoints.size());
    if (elt == null) {
      elt = new ReusableCheckPoint();
    } else {
      ((ReusableCheckPoint) elt).recycle();
    }
    checkPoints.add(elt);
    return elt;
  }

  /**
   * Built over a 200-slot ReusableCheckPoint array. Entries reused by getNextCheckPoint are cast
   * to ReusableCheckPoint, so any other CheckPoint type sitting in a reused slot makes that cast
   * fail.
   */
  protected final List<CheckPoint> checkPoints = new Collections.ArrayList<CheckPoint>(new ReusableCheckPoint[200]);
  private boolean isSetCheckPoints;

  @Override
  public boolean isSetPossDup() {
    return isSetPossDup;
  }

  @Override
  public boolean getPossDup() {
    // Returns false both when unset and when explicitly set to false; isSetPossDup tells the two
    // apart.
    return possDup;
  }

  @Override
  public void setPossDup(boolean value) {
    this.possDup = value;
    this.isSetPossDup = true;
  }

  /**
   * Kept with its own flag so that setPossDup(false) still shows up in toString as "possDup:
   * false", unlike the untouched default.
   */
  protected boolean possDup = false;
  private boolean isSetPossDup;

  @Override
  public boolean isSetRetransmitted() {
    return isSetRetransmitted;
  }

  @Override
  public boolean getRetransmitted() {
    return retransmitted;
  }

  @Override
  public void setRetransmitted(boolean value) {
    this.retransmitted = value;
    this.isSetRetransmitted = true;
  }

  protected boolean retransmitted = false;
  private boolean isSetRetransmitted;

  @Override
  public boolean isSetAuthToken() {
    return isSetAuthToken;
  }

  @Override
  public AuthToken getAuthToken() {
    return authToken;
  }

  @Override
  public void setAuthToken(AuthToken value) {
    this.authToken = value;
    isSetAuthToken = true;
  }

  protected AuthToken authToken = null;
  private boolean isSetAuthToken;

  @Override
  public ReusableMessageRouting clone() {
    // returns this instance itself, no copy is made
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /** Returns a description of the structure reusableMessageRouting. */
  public static String toString(ReusableMessageRouting reusableMessageRouting) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableMessageRouting.getClass().getSimpleName());
    sb.append('|');
    // first stays true until the first flagged field is printed, so ", " appears only between
    // fields. With only senderSeqNum 5 and possDup true set, the text for this class starts
    // "[ReusableMessageRouting|senderSeqNum: 5, possDup: true".
    boolean first = true;
    // Fields print in the order checked below, whatever order their setters were called in.
    if (reusableMessageRouting.isSetSenderSubID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("senderSubID");
      sb.append(": ");
      sb.append(reusableMessageRouting.getSenderSubID());
      first = false;
    }
    if (reusableMessageRouting.isSetTargetSubID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("targetSubID");
      sb.append(": ");
      sb.append(reusableMessageRouting.getTargetSubID());
      first = false;
    }
    if (reusableMessageRouting.isSetSupervisedSubID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supervisedSubID");
      sb.append(": ");
      sb.append(reusableMessageRouting.getSupervisedSubID());
      first = false;
    }
    if (reusableMessageRouting.isSetPartitionNodeName()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("partitionNodeName");
      sb.append(": ");
      sb.append(reusableMessageRouting.getPartitionNodeName());
      first = false;
    }
    if (reusableMessageRouting.isSetSenderPeerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("senderPeerID");
      sb.append(": ");
      sb.append(reusableMessageRouting.getSenderPeerID());
      first = false;
    }
    if (reusableMessageRouting.isSetTargetPeerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("targetPeerID");
      sb.append(": ");
      sb.append(reusableMessageRouting.getTargetPeerID());
      first = false;
    }
    if (reusableMessageRouting.isSetSenderSeqNum()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("senderSeqNum");
      sb.append(": ");
      sb.append(reusableMessageRouting.getSenderSeqNum());
      first = false;
    }
    if (reusableMessageRouting.isSetTargetSeqNum()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("targetSeqNum");
      sb.append(": ");
      sb.append(reusableMessageRouting.getTargetSeqNum());
      first = false;
    }
    if (reusableMessageRouting.isSetCheckPoints()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("checkPoints");
      // Check points print as a bracketed list without a colon, such as "checkPoints [A, B]"; a
      // flagged but empty list prints "checkPoints []".
      sb.append(" [");
      int ii = reusableMessageRouting.getCheckPoints().size();
      for (int i = 0; i != ii; ++i) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(reusableMessageRouting.getCheckPoints().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (reusableMessageRouting.isSetPossDup()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("possDup");
      sb.append(": ");
      sb.append(reusableMessageRouting.getPossDup());
      first = false;
    }
    if (reusableMessageRouting.isSetRetransmitted()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("retransmitted");
      sb.append(": ");
      sb.append(reusableMessageRouting.getRetransmitted());
      first = false;
    }
    if (reusableMessageRouting.isSetAuthToken()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("authToken");
      sb.append(": ");
      sb.append(reusableMessageRouting.getAuthToken());
      first = false;
    }
    // The parent's custom-field text is appended directly after the last field, before the closing
    // bracket.
    sb.append(
        ReusableMessageRouting.customFieldsToString(reusableMessageRouting.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() {
    // A fixed per-class code; the market-view-list classes return 119 and 118.
    return 6;
  }
}
