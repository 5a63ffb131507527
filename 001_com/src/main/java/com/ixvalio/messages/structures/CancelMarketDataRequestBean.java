/*
 * Bean implementation of CancelMarketDataRequest holding an MDReqID, a SecurityDefinition and a
 * MessageRouting, with copy, comparison, hashing and printing built from those three. MDReqID and
 * SecurityDefinition each carry an isSet flag that their setters raise and only toString reads.
 * The routing counts as always set because its getter creates an empty MessageRoutingBean when
 * none is stored. createDefault fills both the security definition and the routing from their own
 * createDefault methods, so a default request already reports its security definition as set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MDReqID;

public class CancelMarketDataRequestBean extends AbstractStructure implements CancelMarketDataRequest{
  @Override
  public CancelMarketDataRequestBean clone() {
    // MDReqID is shared with the copy by reference, while the security definition and routing are
    // cloned, so editing those two on the copy does not reach this request.
    CancelMarketDataRequestBean cloned = (CancelMarketDataRequestBean)super.clone();
    if (this.mDReqID != null) {
      cloned.setMDReqID(this.mDReqID);
    }
    if (this.securityDefinition != null) {
      cloned.setSecurityDefinition(this.securityDefinition.clone());
    }
    if (this.messageRouting != null) {
      cloned.setMessageRouting(this.messageRouting.clone());
    }
    return cloned;
  }
  
  @Override
  public boolean equals(Object obj){
    if (this == obj) {
      return true;
    }
    // Matches any CancelMarketDataRequest implementation. MDReqID and security definition are
    // compared null-safely, the routing through getters, and isSet flags and custom fields play no
    // part.
    if(!(obj instanceof CancelMarketDataRequest)){
      return false;
    }
    CancelMarketDataRequest other = (CancelMarketDataRequest) obj;

    if (this.mDReqID == null) {
      if (other.getMDReqID() != null) {
        return false;
      }
    } else if(!this.mDReqID.equals(other.getMDReqID())){
      return false;
    }
    if (this.securityDefinition == null) {
      if (other.getSecurityDefinition() != null) {
        return false;
      }
    } else if(!this.securityDefinition.equals(other.getSecurityDefinition())){
      return false;
    }
    // getMessageRouting may first create an empty routing on this request, and on the other one
    // too when it is also this bean, so equals can change both objects.
    if (this.getMessageRouting().equals(other.getMessageRouting())) {
    } else {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Order-free sum of super.hashCode and each non-null field hash, wrapping on overflow. The
    // routing field is read directly, so no routing is created here.
    int result = 0;
    result += super.hashCode();
    if (this.mDReqID != null) {
      result += this.mDReqID.hashCode();
    }
    if (this.securityDefinition != null) {
      result += this.securityDefinition.hashCode();
    }
    if (this.messageRouting != null) {
      result += this.messageRouting.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(CancelMarketDataRequest cancelMarketDataRequest) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(cancelMarketDataRequest.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    // Printed first and only when flagged. If it is absent, first is still true at the routing
    // step and no leading comma appears, giving [CancelMarketDataRequestBean|messageRouting: R,
    // mDReqID: M] with the custom fields inserted before the closing bracket.
    if (cancelMarketDataRequest.isSetSecurityDefinition()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(cancelMarketDataRequest.getSecurityDefinition());
      first = false;
    }
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(cancelMarketDataRequest.getMessageRouting());
    first = false;
    if (cancelMarketDataRequest.isSetMDReqID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("mDReqID");
      sb.append(": ");
      sb.append(cancelMarketDataRequest.getMDReqID());
      first = false;
    }
    sb.append(customFieldsToString(cancelMarketDataRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

	private static final long serialVersionUID = 10275539472837495L;

  @Override
  public boolean isSetMDReqID() {
   return isSetMDReqID;
  }

  protected MDReqID mDReqID = null;
  protected boolean isSetMDReqID;

  @Override
  public MDReqID getMDReqID() {
    return mDReqID;
  }

  @Override
  public void setMDReqID(MDReqID mDReqID) {
    this.mDReqID = mDReqID;
    isSetMDReqID = true;
  }

  @Override
  public boolean isSetSecurityDefinition() {
   return isSetSecurityDefinition;
  }

  protected SecurityDefinition securityDefinition = null;
  protected boolean isSetSecurityDefinition;

  @Override
  public SecurityDefinition getSecurityDefinition() {
    // Unlike the routing getter, this returns null when nothing was set and creates no default.
    return securityDefinition;
  }

  @Override
  public void setSecurityDefinition(SecurityDefinition securityDefinition) {
    this.securityDefinition = securityDefinition;
    isSetSecurityDefinition = true;
  }

  @Override
  public boolean isSetMessageRouting() {
   return true;
  }

  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting() {
    if(messageRouting == null)
      messageRouting = new MessageRoutingBean();
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting messageRouting) {
    this.messageRouting = messageRouting;
  }

  @Override
  public short getCodecType() {
    return CancelMarketDataRequest.CancelMarketDataRequest_CODEC_TYPE;
  }

  public static CancelMarketDataRequestBean createDefault(){
    CancelMarketDataRequestBean value = new CancelMarketDataRequestBean();
    value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
