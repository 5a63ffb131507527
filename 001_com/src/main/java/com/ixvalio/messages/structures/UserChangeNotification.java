/*
 * Contract for a message that carries one user and the change action applied to it, each with an
 * is-set query, identified by codec type 368.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.UserChangeAction;

public interface UserChangeNotification
  extends Message
{

  public static final short UserChangeNotification_CODEC_TYPE = 368;

  public UserChangeNotification clone();

  public boolean isSetUser();

  public User getUser();

  public void setUser(User user);

  public boolean isSetUserChangeAction();

  public UserChangeAction getUserChangeAction();

  public void setUserChangeAction(UserChangeAction userChangeAction);

}
