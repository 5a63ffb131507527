/*
 * Bean implementation of CancelPositionRequest that carries a PositionReqID and a MessageRouting
 * and defines clone, equals, hashCode and toString over them. The PositionReqID setter raises an
 * isSet flag that only toString consults. The routing is lazily created by its getter and so
 * always counts as set. createDefault gives the routing the values of
 * MessageRoutingBean.createDefault rather than an empty bean.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PositionReqID;

public class CancelPositionRequestBean extends AbstractStructure implements CancelPositionRequest{
  @Override
  public CancelPositionRequestBean clone() {
    // The PositionReqID reference is shared with the copy and only the routing is cloned, so the
    // two requests can have their routing changed independently.
    CancelPositionRequestBean cloned = (CancelPositionRequestBean)super.clone();
    if (this.positionReqID != null) {
      cloned.setPositionReqID(this.positionReqID);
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
    if(!(obj instanceof CancelPositionRequest)){
      return false;
    }
    CancelPositionRequest other = (CancelPositionRequest) obj;

    if (this.positionReqID == null) {
      if (other.getPositionReqID() != null) {
        return false;
      }
    } else if(!this.positionReqID.equals(other.getPositionReqID())){
      return false;
    }
    // Uses the getters, so a null routing on this request is replaced by an empty
    // MessageRoutingBean before the comparison.
    if (this.getMessageRouting().equals(other.getMessageRouting())) {
    } else {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Sums super.hashCode and the non-null field hashes with int wrap-around. The routing field is
    // read directly, so nothing is created.
    int result = 0;
    result += super.hashCode();
    if (this.positionReqID != null) {
      result += this.positionReqID.hashCode();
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

  public static String toString(CancelPositionRequest cancelPositionRequest) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(cancelPositionRequest.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(cancelPositionRequest.getMessageRouting());
    first = false;
    // PositionReqID is printed whenever its setter has run, even if it stored null, for example
    // [CancelPositionRequestBean|messageRouting: R, positionReqID: null] with the custom fields
    // inserted before the closing bracket.
    if (cancelPositionRequest.isSetPositionReqID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("positionReqID");
      sb.append(": ");
      sb.append(cancelPositionRequest.getPositionReqID());
      first = false;
    }
    sb.append(customFieldsToString(cancelPositionRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

	private static final long serialVersionUID = 10275539472837495L;

  @Override
  public boolean isSetPositionReqID() {
   return isSetPositionReqID;
  }

  protected PositionReqID positionReqID = null;
  protected boolean isSetPositionReqID;

  @Override
  public PositionReqID getPositionReqID() {
    return positionReqID;
  }

  @Override
  public void setPositionReqID(PositionReqID positionReqID) {
    this.positionReqID = positionReqID;
    isSetPositionReqID = true;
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
    return CancelPositionRequest.CancelPositionRequest_CODEC_TYPE;
  }

  public static CancelPositionRequestBean createDefault(){
    CancelPositionRequestBean value = new CancelPositionRequestBean();
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
