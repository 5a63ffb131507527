package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Maps between real liquidity-provider users and the virtual user that stands for them; several
 * real users may share one virtual user.
 */
public interface VirtualizationProvider {

  /**
   * @param realUser
   *        logical peer#
   * @return virtual user corresponding to realUser. Null otherwise.
   */
  public UserID getVirtualizedUser(UserID realUser);
  
  /**
   * @param virtualUser
   *        logical peer#
   * @return real user corresponding to virtualUserId on given security. Null
   *         otherwise.
   */
  public UserID getRealUser(UserID virtualUser, SecurityID securityID);
  
  /**
   * @param user
   *        logical peer#
   * @return list of securityIDs assigned to this liquidity provider.
   */
  public List<SecurityID> getAssignedSecurities(UserID user);
  
  /**
   * @param virtualUser
   *        virtual logical peer# for which all real lps will be returned
   * @return all real lp manging virtualUser.
   */
  public List<UserID> getRealUsers(UserID virtualUser);

  /**
   * @param user
   *        logical peer#
   * @return true is user is virtuzalized.
   */
  public boolean isVirtualizedUser(UserID user);
  
  /**
   * @param user
   *        logical peer#
   * @return true is user is real.
   */
  public boolean isRealUser(UserID user);
}
