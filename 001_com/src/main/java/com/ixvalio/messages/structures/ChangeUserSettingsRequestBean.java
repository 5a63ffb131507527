/*
 * Holds a request to change a user's settings: a request id, a login, the current password, a new
 * password and message routing. Setters store each value and raise a matching isSet flag. toString
 * prints fields according to those flags and masks both passwords, while equals and hashCode
 * compare and combine the field values themselves. The routing getter creates a routing on demand,
 * and clone gives the copy its own routing while sharing the other field objects. createDefault
 * returns an instance with a default routing attached.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;

/** {@link ChangeUserSettingsRequest} implementation. This generated class can be extended
  * to add methods helping to manipulate the data efficiently and in a user friendly way, for example
  * creating another constructor... */
public class ChangeUserSettingsRequestBean extends AbstractStructure implements ChangeUserSettingsRequest
{
  private static final long serialVersionUID = 10275539472837495L;

  /** Make a copy of <code>this</code>, the message routing being cloned too */
  @Override
  public ChangeUserSettingsRequestBean clone()
  {
    // Only the routing is duplicated; login and both passwords are handed to the copy as the same
    // objects through the setters, which also raise the copy's isSet flags.
    ChangeUserSettingsRequestBean cloned = (ChangeUserSettingsRequestBean) super.clone();
    if(cUSReqID != null) { cloned.setCUSReqID(cUSReqID); }
    if(login != null) { cloned.setLogin(login); }
    if(password != null) { cloned.setPassword(password); }
    // newPassword is copied through its own setter, so the copy keeps the current and new
    // passwords apart even though both are of type Password.
    if(newPassword != null) { cloned.setNewPassword(newPassword); }
    if(messageRouting != null) { cloned.setMessageRouting(messageRouting.clone()); }
    return cloned;
  }

  /** Equality based on fields value */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
      return true;

    // The other object may be any ChangeUserSettingsRequest implementation and is read only
    // through its getters.
    if( ! (obj instanceof ChangeUserSettingsRequest))
      return false;

    ChangeUserSettingsRequest other = (ChangeUserSettingsRequest) obj;

    if(cUSReqID == null) {
      if(other.getCUSReqID() != null)
        return false;
    } else if( ! cUSReqID.equals(other.getCUSReqID()))
      return false;

    if(login == null) {
      if(other.getLogin() != null)
        return false;
    } else if( ! login.equals(other.getLogin()))
      return false;

    if(password == null) {
      if(other.getPassword() != null)
        return false;
    } else if( ! password.equals(other.getPassword()))
      return false;

    // The current and new passwords are compared separately, so two requests that have them
    // swapped are not equal.
    if(newPassword == null) {
      if(other.getNewPassword() != null)
        return false;
    } else if( ! newPassword.equals(other.getNewPassword()))
      return false;

    // If this side has no routing yet, the getter creates one before comparing, so equals can
    // change this object.
    if( ! getMessageRouting().equals(other.getMessageRouting()))
      return false;

    return true;
  }

  /** Hash code based on fields value */
  @Override
  public int hashCode()
  {
    int result = 0;
    // Because the parts are added, two requests whose password and newPassword are swapped hash
    // the same; equals still tells them apart, and the hash contract allows such a collision.
    result += super.hashCode();

    if(cUSReqID != null) { result += cUSReqID.hashCode(); }
    if(login != null) { result += login.hashCode(); }
    if(password != null) { result += password.hashCode(); }
    if(newPassword != null) { result += newPassword.hashCode(); }
    if(messageRouting != null) { result += messageRouting.hashCode(); }
    return result;
  }

  /** Return field values in String form */
  @Override
  public String toString()
  {
    return toString(this);
  }

  /** Return field values in String form, passwords being masked */
  public static String toString(ChangeUserSettingsRequest changeUserSettingsRequest)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(changeUserSettingsRequest.getClass().getSimpleName());
    sb.append('|');

    boolean first = true;

    // This check cannot fire for routing, since first starts true; it matters only for the fields
    // after it.
    if( ! first)
      sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(changeUserSettingsRequest.getMessageRouting());
    first = false;

    if(changeUserSettingsRequest.isSetCUSReqID()) {
      if( ! first)
        sb.append(", ");
      sb.append("cUSReqID");
      sb.append(": ");
      sb.append(changeUserSettingsRequest.getCUSReqID());
      first = false;
    }
    if(changeUserSettingsRequest.isSetLogin()) {
      if( ! first)
        sb.append(", ");
      sb.append("login");
      sb.append(": ");
      // Unlike the passwords, the login is printed in clear through its own toString.
      sb.append(changeUserSettingsRequest.getLogin());
      first = false;
    }
    // Password values never reach the string: a set password, even a null one, is shown as six
    // asterisks, so the length of the real value is not shown either.
    if(changeUserSettingsRequest.isSetPassword()) {
      if( ! first)
        sb.append(", ");
      sb.append("password");
      sb.append(": ");
      sb.append("******");
      first = false;
    }
    if(changeUserSettingsRequest.isSetNewPassword()) {
      if( ! first)
        sb.append(", ");
      sb.append("newPassword");
      sb.append(": ");
      sb.append("******");
      first = false;
    }

    // Custom fields are appended after the named fields and before the closing bracket.
    sb.append(customFieldsToString(changeUserSettingsRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  protected boolean isSetCUSReqID;
  
  public boolean isSetCUSReqID()
  {
    return isSetCUSReqID;
  }

  protected CUSReqID cUSReqID = null;
  
  public CUSReqID getCUSReqID()
  {
    return cUSReqID;
  }
  
  public void setCUSReqID(CUSReqID cUSReqID)
  {
    this.cUSReqID = cUSReqID;
    isSetCUSReqID = true;
  }

  protected boolean isSetLogin;
  
  public boolean isSetLogin()
  {
    return isSetLogin;
  }

  protected Login login = null;
  
  public Login getLogin()
  {
    return login;
  }
  
  public void setLogin(Login login)
  {
    this.login = login;
    isSetLogin = true;
  }

  /**
   * This flag is raised by setPassword even when null is passed, which makes toString print the
   * mask for an absent password.
   */
  protected boolean isSetPassword;
  
  public boolean isSetPassword()
  {
    return isSetPassword;
  }

  protected Password password = null;
  
  public Password getPassword()
  {
    return password;
  }
  
  public void setPassword(Password password)
  {
    this.password = password;
    isSetPassword = true;
  }

  protected boolean isSetNewPassword;
  
  public boolean isSetNewPassword()
  {
    return isSetNewPassword;
  }

  protected Password newPassword = null;
  
  public Password getNewPassword()
  {
    return newPassword;
  }
  
  public void setNewPassword(Password newPassword)
  {
    this.newPassword = newPassword;
    isSetNewPassword = true;
  }

  /** Message routing is always considered set */
  public boolean isSetMessageRouting() {
    return true;
  }

  protected MessageRouting messageRouting = null;
  
  public MessageRouting getMessageRouting() {
    // Lazy creation means callers always receive a routing, and a null passed to setMessageRouting
    // is replaced on the next call.
    if(messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }
  
  public void setMessageRouting(MessageRouting messageRouting)
  {
    this.messageRouting = messageRouting;
  }
  
  @Override
  public short getCodecType() {
    // The codec type is read from the interface constant rather than written as a literal, so this
    // bean and ChangeUserSettingsRequest always report the same value.
    return ChangeUserSettingsRequest.ChangeUserSettingsRequest_CODEC_TYPE;
  }

  /** When class extends, the createDefault() method should create an object of the extending type */
  public static ChangeUserSettingsRequestBean createDefault()
  {
    ChangeUserSettingsRequestBean value = new ChangeUserSettingsRequestBean();
    // The default instance gets the routing returned by MessageRoutingBean.createDefault(), not
    // the plain bean the getter would create.
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }
}
