/*
 * Carries one user and the change action applied to it as a message, together with routing data
 * that is always present. Setters raise per-field flags as UserBean does, but routing has no flag:
 * isSetMessageRouting is fixed true, and getMessageRouting builds an empty MessageRoutingBean on
 * first read when none is held. equals and the static toString read routing through that getter,
 * while clone and hashCode use the field directly.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserChangeAction;

public class UserChangeNotificationBean
  extends AbstractStructure
  implements UserChangeNotification
{

  private static final long serialVersionUID = 10275539472837495L;

  protected boolean isSetUser;

  /**
   * User and routing are cloned into the copy, so later edits on either side stay apart, while
   * userChangeAction is shared by reference. A null routing stays null in the copy and is created
   * there on first read.
   */
  @Override
  public UserChangeNotificationBean clone()
  {
    UserChangeNotificationBean cloned = (UserChangeNotificationBean) super.clone();
    if (user != null)
      cloned.setUser(user.clone());
    if (userChangeAction != null)
      cloned.setUserChangeAction(userChangeAction);
    if (messageRouting != null)
      cloned.setMessageRouting(messageRouting.clone());

    return cloned;
  }

  /**
   * Compares with any UserChangeNotification. Routing is read through getMessageRouting, so the
   * comparison can create an empty routing on this object as a side effect.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof UserChangeNotification))
      return false;
    UserChangeNotification other = (UserChangeNotification) obj;
    if (user == null) {
      if (other.getUser() != null)
        return false;
    } else if (!user.equals(other.getUser()))
      return false;
    if (userChangeAction == null) {
      if (other.getUserChangeAction() != null)
        return false;
    } else if (!userChangeAction.equals(other.getUserChangeAction()))
      return false;

    if (!getMessageRouting().equals(other.getMessageRouting()))
      return false;

    return true;
  }

  /**
   * Reads the routing field directly, so hashing never creates a routing; a missing one adds
   * nothing to the sum.
   */
  @Override
  public int hashCode()
  {
    int result = 0;

    result += super.hashCode();

    if (user != null)
      result += user.hashCode();
    if (userChangeAction != null)
      result += userChangeAction.hashCode();

    if (messageRouting != null)
      result += messageRouting.hashCode();

    return result;
  }

  @Override
  public String toString()
  {
    return toString(this);
  }

  public static String toString(UserChangeNotification userChangeNotification)
  {
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(userChangeNotification.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;

    // Routing is always printed first and is obtained through the getter, so formatting can create
    // it; this comma check never fires, because first is still true here.
    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(userChangeNotification.getMessageRouting());
    first = false;
    if (userChangeNotification.isSetUser()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("user");
      sb.append(": ");
      sb.append(userChangeNotification.getUser());
      first = false;
    }
    if (userChangeNotification.isSetUserChangeAction()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("userChangeAction");
      sb.append(": ");
      sb.append(userChangeNotification.getUserChangeAction());
      first = false;
    }

    sb.append(customFieldsToString(userChangeNotification.getCustomFields()));

    sb.append(']');

    return sb.toString();
  }

  @Override
  public boolean isSetUser()
  {
    return isSetUser;
  }

  protected User user = null;

  protected boolean isSetUserChangeAction;

  @Override
  public User getUser()
  {
    return user;
  }

  @Override
  public void setUser(User user)
  {
    this.user = user;
    isSetUser = true;
  }

  @Override
  public boolean isSetUserChangeAction()
  {
    return isSetUserChangeAction;
  }

  protected UserChangeAction userChangeAction = null;

  @Override
  public UserChangeAction getUserChangeAction()
  {
    return userChangeAction;
  }

  @Override
  public void setUserChangeAction(UserChangeAction userChangeAction)
  {
    this.userChangeAction = userChangeAction;
    isSetUserChangeAction = true;
  }

  @Override
  public boolean isSetMessageRouting()
  {
    return true;
  }

  /**
   * Null until it is set or first read; setting it to null makes the next read create a fresh
   * empty routing.
   */
  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting()
  {
    // created lazily so that the routing is never null
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting messageRouting)
  {
    this.messageRouting = messageRouting;
  }

  public short getCodecType()
  {
    return 368;
  }

  /**
   * Unlike a plain new instance, the default has its user set to an empty UserBean, which raises
   * isSetUser, and carries a default routing; the action stays unset.
   */
  public static UserChangeNotificationBean createDefault()
  {
    UserChangeNotificationBean value = new UserChangeNotificationBean();

    value.setUser(UserBean.createDefault());

    value.setMessageRouting(MessageRoutingBean.createDefault());

    return value;
  }

}
