package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;

/** ChangeUserSettingsRequest interface. */
public interface ChangeUserSettingsRequest extends Message
{
  /**
   * Type code that getCodecType() returns for the request bean. It must stay unique among message
   * types.
   */
  static final short ChangeUserSettingsRequest_CODEC_TYPE = 111;

  /** Make a copy of <code>this</code> */
  public ChangeUserSettingsRequest clone();

  /** Tells if {@link CUSReqID} is set or not */
  boolean isSetCUSReqID();

  /** Get the {@link CUSReqID} field */
  CUSReqID getCUSReqID();
  
  /** Set the {@link CUSReqID} field */
  void setCUSReqID(CUSReqID cUSReqID);

  /** Tells if {@link Login} is set or not */
  boolean isSetLogin();

  /** Get the {@link Login} field */
  Login getLogin();
  
  /** Set the {@link Login} field */
  void setLogin(Login login);

  /** Tells if {@link Password} is set or not */
  boolean isSetPassword();

  /** Get the {@link Password} field */
  Password getPassword();
  
  /** Set the {@link Password} field */
  void setPassword(Password password);

  /** Tells if the new {@link Password} is set or not */
  boolean isSetNewPassword();

  /** Get the new {@link Password} field */
  Password getNewPassword();
  
  /** Set the new {@link Password} field */
  void setNewPassword(Password newPassword);

}
