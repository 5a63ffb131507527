/*
 * Holds one negotiation record as four optional values: negotiation ID, negotiation state,
 * security ID and failover text. Each value is paired with a flag that turns true once its setter
 * runs. clone, equals and hashCode work on the values alone, while the static toString reads the
 * flags to decide which values to print. Values are stored and copied by reference, so a value
 * object set here stays shared with its caller and with any clone.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;

public class NegotiationBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.Negotiation{
  private static final long serialVersionUID = 10275539472837495L;


  public NegotiationBean() {
    super();
  }

  /**
   * Starts from the superclass copy, then re-applies each non-null value through its setter, which
   * also raises the matching isSet flag on the copy. The values themselves are passed by
   * reference, not cloned, so the copy and the original share them.
   */
  public NegotiationBean clone() {
    NegotiationBean cloned = (NegotiationBean)super.clone();
    if (negotiationID != null) {
      cloned.setNegotiationID(negotiationID);
    }
    if (negotiationState != null) {
      cloned.setNegotiationState(negotiationState);
    }
    if (securityID != null) {
      cloned.setSecurityID(securityID);
    }
    if (failoverData != null) {
      cloned.setFailoverData(failoverData);
    }
    return cloned;
  }

  /**
   * Accepts any Negotiation implementation and compares the four values through its getters; two
   * nulls match, and a null never matches a non-null. The isSet flags play no part, so a bean with
   * a field set to null equals one where that field was never set.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Negotiation )) {
      return false;
    }
    Negotiation other = (Negotiation )obj;
    if (negotiationID == null) {
      if(other.getNegotiationID() != null) {
        return false;
      }
    } else {
      if (!negotiationID.equals(other.getNegotiationID())) {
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
    if (securityID == null) {
      if(other.getSecurityID() != null) {
        return false;
      }
    } else {
      if (!securityID.equals(other.getSecurityID())) {
        return false;
      }
    }
    if (failoverData == null) {
      if(other.getFailoverData() != null) {
        return false;
      }
    } else {
      if (!failoverData.equals(other.getFailoverData())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Adds the superclass hash to the hash of each non-null value. Being a plain sum, the order of
   * terms does not matter and int overflow simply wraps around.
   */
  public int hashCode() {
    int result = 0;
    result += super.hashCode();
    if (negotiationID != null) {
      result += negotiationID.hashCode();
    }
    if (negotiationState != null) {
      result += negotiationState.hashCode();
    }
    if (securityID != null) {
      result += securityID.hashCode();
    }
    if (failoverData != null) {
      result += failoverData.hashCode();
    }
    return result;
  }

  public String toString() {
    return NegotiationBean.toString(this);
  }

  /**
   * Static so it can render any Negotiation, not only this bean. Only fields whose isSet flag is
   * true are printed, and the first flag puts ", " before every field but the first. For example,
   * with just state S and security ID X set, the output is "[NegotiationBean|negotiationState: S,
   * securityID: X", then the custom-field text, then "]". A field explicitly set to null prints as
   * "null".
   */
  public static String toString(final Negotiation negotiation) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(negotiation.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (negotiation.isSetNegotiationID()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("negotiationID");
      sb.append(": ");
      sb.append(negotiation.getNegotiationID());
      first = false;
    }
    if (negotiation.isSetNegotiationState()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("negotiationState");
      sb.append(": ");
      sb.append(negotiation.getNegotiationState());
      first = false;
    }
    if (negotiation.isSetSecurityID()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("securityID");
      sb.append(": ");
      sb.append(negotiation.getSecurityID());
      first = false;
    }
    if (negotiation.isSetFailoverData()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("failoverData");
      sb.append(": ");
      sb.append(negotiation.getFailoverData());
      first = false;
    }
    sb.append(customFieldsToString(negotiation.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  public boolean isSetNegotiationID() {
    return isSetNegotiationID;
  }
  /**
   * Becomes true on any setter call, including one with null, and nothing in this class clears it
   * again.
   */
  protected boolean isSetNegotiationID = false;

  protected NegotiationID negotiationID = null;
  public NegotiationID getNegotiationID() {
    return negotiationID;
  }
  public void setNegotiationID(final NegotiationID negotiationID) {
    this.negotiationID = negotiationID;
    isSetNegotiationID = true;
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
  public boolean isSetFailoverData() {
    return isSetFailoverData;
  }
  protected boolean isSetFailoverData = false;

  protected String failoverData = null;
  public String getFailoverData() {
    return failoverData;
  }
  public void setFailoverData(final String failoverData) {
    this.failoverData = failoverData;
    isSetFailoverData = true;
  }
  /**
   * Returns a fixed type code, 251, rather than one stored per instance; it differs from the
   * notification bean's 92.
   */
  public short getCodecType() {
    return 251;
  }
  /**
   * Builds a bean with every field null and unset; no default values are filled in.
   */
  public static NegotiationBean createDefault() {
    NegotiationBean value = new NegotiationBean();
    
    return value;
  }
}
