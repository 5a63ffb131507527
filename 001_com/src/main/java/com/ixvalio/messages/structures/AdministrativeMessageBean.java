package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.AdministrativeMessageID;

/**
 * AdministrativeMessage structure.
 */
public class AdministrativeMessageBean extends AbstractStructure implements AdministrativeMessage {

  private static final long serialVersionUID = 10275539472837495L;


  public AdministrativeMessageBean clone() {
    // The ID and action string are shared by reference; only the routing is deep-cloned.
    AdministrativeMessageBean cloned = (AdministrativeMessageBean) super.clone();

    if (administrativeMessageID != null)
      cloned.setAdministrativeMessageID(administrativeMessageID);
    if (action != null)
      cloned.setAction(action);
    if (messageRouting != null)
      cloned.setMessageRouting(messageRouting.clone());

    return cloned;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;

    // Any AdministrativeMessage implementation can compare equal. Set flags and custom fields are
    // ignored.
    if (!(obj instanceof AdministrativeMessage))
      return false;

    AdministrativeMessage other = (AdministrativeMessage) obj;


    if (this.administrativeMessageID == null) {
      if (other.getAdministrativeMessageID() != null) return false;
    } else if (!this.administrativeMessageID.equals(other.getAdministrativeMessageID())) {
      return false;
    }

    if (this.action == null) {
      if (other.getAction() != null) return false;
    } else if (!this.action.equals(other.getAction())) {
      return false;
    }


    // Both getters lazily create routing, so equals can change both objects, and an absent routing
    // equals an empty one.
    if (!this.getMessageRouting().equals(other.getMessageRouting())) {
      return false;
    }

    return true;
  }


  @Override
  public int hashCode() {
    int result = 0;

    result += super.hashCode();


    if (administrativeMessageID != null)
      result += administrativeMessageID.hashCode();

    if (action != null)
      result += action.hashCode();

    // Uses the raw field, so an absent routing contributes zero here while equals treats it as
    // empty.
    if (messageRouting != null)
      result += messageRouting.hashCode();

    return result;
  }


  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(AdministrativeMessage administrativeMessage) {
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(administrativeMessage.getClass().getSimpleName());
    sb.append('|');

    boolean first = true;


    // first is always true at this point, so no separator is written; routing always leads the
    // output.
    if (!first)
      sb.append(", ");

    sb.append("messageRouting");
    sb.append(": ");
    sb.append(administrativeMessage.getMessageRouting());
    first = false;


    if (administrativeMessage.isSetAdministrativeMessageID()) {
      if (!first)
        sb.append(", ");

      sb.append("administrativeMessageID");
      sb.append(": ");
      sb.append(administrativeMessage.getAdministrativeMessageID());
      first = false;
    }

    if (administrativeMessage.isSetAction()) {
      if (!first)
        sb.append(", ");

      sb.append("action");
      sb.append(": ");
      sb.append(administrativeMessage.getAction());
      first = false;
    }


    sb.append(customFieldsToString(administrativeMessage.getCustomFields()));

    sb.append(']');
    return sb.toString();
  }


  protected boolean isSetAdministrativeMessageID;

  /**
   * Unique identifier for AdministrativeMessage as assigned by the client.
   */
  public boolean isSetAdministrativeMessageID() {
    return isSetAdministrativeMessageID;
  }

  /**
   * Unique identifier for AdministrativeMessage as assigned by the client.
   */
  protected AdministrativeMessageID administrativeMessageID = null;

  /**
   * Unique identifier for AdministrativeMessage as assigned by the client.
   */
  public AdministrativeMessageID getAdministrativeMessageID() {
    return administrativeMessageID;
  }

  /**
   * Unique identifier for AdministrativeMessage as assigned by the client.
   */
  public void setAdministrativeMessageID(AdministrativeMessageID value) {
    this.administrativeMessageID = value;
    // Null still counts as set.
    this.isSetAdministrativeMessageID = true;
  }


  protected boolean isSetAction;

  /**
   * Action to be performed by the server. The content of this field is specific to the server implementation.
   * For example COM server supports these actions:<br/>
   * GetStrategies<br/>
   * GetStrategy<br/>
   * CreateStrategy<br/>
   * DeleteStrategy<br/>
   * StartStrategy<br/>
   * StopStrategy<br/>
   */
  public boolean isSetAction() {
    return isSetAction;
  }

  /**
   * Action to be performed by the server. The content of this field is specific to the server implementation.
   * For example COM server supports these actions:<br/>
   * GetStrategies<br/>
   * GetStrategy<br/>
   * CreateStrategy<br/>
   * DeleteStrategy<br/>
   * StartStrategy<br/>
   * StopStrategy<br/>
   */
  protected String action = null;

  /**
   * Action to be performed by the server. The content of this field is specific to the server implementation.
   * For example COM server supports these actions:<br/>
   * GetStrategies<br/>
   * GetStrategy<br/>
   * CreateStrategy<br/>
   * DeleteStrategy<br/>
   * StartStrategy<br/>
   * StopStrategy<br/>
   */
  public String getAction() {
    return action;
  }

  /**
   * Action to be performed by the server. The content of this field is specific to the server implementation.
   * For example COM server supports these actions:<br/>
   * GetStrategies<br/>
   * GetStrategy<br/>
   * CreateStrategy<br/>
   * DeleteStrategy<br/>
   * StartStrategy<br/>
   * StopStrategy<br/>
   */
  public void setAction(String value) {
    this.action = value;
    // A null action is still marked as set.
    this.isSetAction = true;
  }


  /**
   * Always true, because getMessageRouting creates the routing on demand.
   */
  public boolean isSetMessageRouting() {
    return true;
  }

  protected MessageRouting messageRouting = null;

  public MessageRouting getMessageRouting() {
    // Lazy creation means this getter never returns null.
    if (this.messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  public void setMessageRouting(MessageRouting value) {
    // null is accepted and replaced with a new bean on the next get.
    this.messageRouting = value;
  }


  public short getCodecType() {
    return AdministrativeMessage_CODEC_TYPE;
  }


  /**
   * Only the routing gets a default; ID and action stay unset.
   */
  public static AdministrativeMessageBean createDefault() {
    AdministrativeMessageBean value = new AdministrativeMessageBean();


    value.setMessageRouting(MessageRoutingBean.createDefault());


    return value;
  }

}
