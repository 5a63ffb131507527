/*
 * Maps traffic between real liquidity-provider users and the virtual user that stands in for them,
 * and uses the VirtualizationProvider for every real/virtual lookup. processIncomingMessage
 * renames the sender of security and gateway-restate messages from a real user to its virtual one.
 * processOutgoingMessage routes messages aimed at a virtual user back to the real user that owns
 * the security or sent the restate, and logs the virtual user in after a real one's logon
 * response. The status callbacks keep the virtual user's ready and logged-in state in step with
 * its real users, using status queries to the PeeringController and messages sent through the
 * adapter's receptor. setIBusRegistry and setStampServerAdapter must run before any message or
 * status callback, because those fields are dereferenced directly.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.ibus.peer.PeeringController;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.util.UID;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class Virtualizer implements PeerStatusListener, IBusRegistryAware, InitializingBean {

  private STAMPServerAdapter      stampServerAdapter;
  private static final Logger     log               = LoggerFactory.getLogger(Virtualizer.class);
  private VirtualizationProvider  virtualizationProvider;
  private DirectoryProvider       directoryProvider;
  private PeeringController       peeringController;
  /**
   * Custom-field key that carries the real user who sent a GatewayRestate, so that AliveOrders
   * addressed to the virtual user can be routed back to that real user.
   */
  private static String           RESTATE_OWNER_ID = "VIRTUALIZATION_RESTATE_OWNER_ID";

  /**
   * Decides whether a message leaves through the adapter and to which peer; any branch that does
   * not call processOutgoingMessage drops the message silently.
   */
  public void processOutgoingMessage(final Peer peer, final Message message) {
    final UserID target = message.getMessageRouting().getTargetSubID();

    // Codec type 84 is treated as a LogonResponse (see the cast below). A response to a virtual
    // user is not forwarded, and this includes a user that is both virtual and real. A response to
    // a real user is forwarded and may log in its virtual user. A response to any other user is
    // forwarded unchanged.
    if (message.getCodecType() == 84) {
      if (!virtualizationProvider.isVirtualizedUser(target)) {
        if (virtualizationProvider.isRealUser(target)) {
          stampServerAdapter.processOutgoingMessage(peer, message);
          final UserID virtual = virtualizationProvider.getVirtualizedUser(target);
          if (virtual != null) {
            final UserStatus userStatus = getUserStatus(virtual);
            // getUserStatus returns null unless exactly one status comes back; the virtual user is
            // then taken as not logged in.
            if (userStatus == null || !userStatus.getLoggedIn()) {
              final LogonResponse logonResponse = (LogonResponse) message;
              // An unset flag counts as false for the virtual logon.
              final boolean generateAliveOrders = logonResponse.isSetGenerateAliveOrders() ? logonResponse.getGenerateAliveOrders() : false;
              sendLogon(virtual, generateAliveOrders);
            }
          } else {
            log.warn("No virtual user was assigned to real lp#" + target);
          }
        } else {
          stampServerAdapter.processOutgoingMessage(peer, message);
        }
      }
    } else if (message.getCodecType() == 86) {
      if (virtualizationProvider.isRealUser(target)) {
        stampServerAdapter.processOutgoingMessage(peer, message);
      } else if (!virtualizationProvider.isVirtualizedUser(target)) {
        stampServerAdapter.processOutgoingMessage(peer, message);
      }
    } else {

      // Targets that are not virtual are forwarded unchanged. For a virtual target, only security
      // messages and AliveOrders that carry the restate marker are rerouted, and every other
      // message is dropped.
      if (virtualizationProvider.isVirtualizedUser(target)) {
        
        if (message instanceof SecurityMessage) {
          final SecurityMessage securityMessage = (SecurityMessage) message;
          final UserID virtualTarget = target;
          SecurityDefinition secDef = securityMessage.getSecurityDefinition();
          // The real user is chosen per security, so two security messages to the same virtual
          // user can reach different real users.
          final UserID realTarget = virtualizationProvider.getRealUser(virtualTarget, secDef.getSecurityID());
          if (realTarget != null) {
            // The routing is changed on the message object itself before the peer lookup; if the
            // real user has no attached peer, the rewritten message is dropped.
            message.getMessageRouting().setTargetSubID(realTarget);
            Peer attachedPeer = stampServerAdapter.getPeerManager().getAttachedPeer(realTarget);
            if (attachedPeer != null) {
              stampServerAdapter.processOutgoingMessage(attachedPeer, message);
            }
          } else {
            log.error("No Real lp attached to security definition#" + secDef + " for virtual lp#" + virtualTarget);
          }
        } else if (message instanceof AliveOrders && message.hasCustomField(RESTATE_OWNER_ID)) {
          final UserID gwRestateSender = (UserID)message.getCustomField(RESTATE_OWNER_ID);         
          AliveOrders alo = (AliveOrders)message;
          // Only the first order's security is checked against the securities assigned to the
          // restate sender. If that check fails, the whole message is dropped. An AliveOrders with
          // no orders passes straight through.
          if (alo.getOrderCount() > 0) {
            final SecurityID secID = alo.getOrders().get(0).getSecurityDefinition().getSecurityID();
            final List<SecurityID> secIDs = virtualizationProvider.getAssignedSecurities(gwRestateSender); 
            if (!secIDs.contains(secID)) {
              alo = null;
            }  
          }          
          
          if (alo != null) {
            // The marker is set to null before the message is sent to the real user.
            alo.forceCustomField(RESTATE_OWNER_ID, null);
            alo.getMessageRouting().setTargetSubID(gwRestateSender);
            Peer attachedPeer = stampServerAdapter.getPeerManager().getAttachedPeer(gwRestateSender);
            if (attachedPeer != null) {
              stampServerAdapter.processOutgoingMessage(attachedPeer, alo);
            }
          }
        }
      } else {
        stampServerAdapter.processOutgoingMessage(peer, message);
      }
    }
  }

  /**
   * Returns TRUE when the sender was rewritten to its virtual user, null when a real user has no
   * virtual user and the message should be skipped, and FALSE when the message is left alone.
   */
  public Boolean processIncomingMessage(final Session session, final Msg stampMessage) {
    final STTPBusinessContent businessContent = (STTPBusinessContent) stampMessage.getBusinessContent();

    final Message message = businessContent.getMessage();
    final UserID sender = message.getMessageRouting().getSenderSubID();

    // Only security messages and gateway restates from real users are virtualised; everything else
    // returns FALSE untouched.
    if (virtualizationProvider.isRealUser(sender) && (message instanceof SecurityMessage || message instanceof GatewayRestate)) {
      final UserID virtual = virtualizationProvider.getVirtualizedUser(sender);
      if (virtual != null) {
        message.getMessageRouting().setSenderSubID(virtual);
        if (message instanceof GatewayRestate) {
          // Records the real sender so that the AliveOrders reply to the virtual user can be
          // steered back to it in processOutgoingMessage.
          message.forceCustomField(RESTATE_OWNER_ID, sender);
        }
        return Boolean.TRUE;
      }
      // no assigned virtualized lp => skip message
      log.warn("No virtual user was assigned to user#" + sender + ". Message will be skipped#" + message);
      return null;
    }
    return Boolean.FALSE;
  }

  public void setVirtualizationProvider(final VirtualizationProvider virtuzalizationProvider) {
    this.virtualizationProvider = virtuzalizationProvider;
  }

  public VirtualizationProvider getVirtualizationProvider() {
    return this.virtualizationProvider;
  }

  /**
   * Registers an internal peer named "Virtualized#" plus the user value, then sends a Logon
   * carrying that peer ID and an empty password through the adapter's receptor. The peer is
   * registered before the Logon that refers to it is sent.
   */
  private void sendLogon(final UserID userID, final boolean generateAliveOrders) {
    final User user = directoryProvider.getUser(userID);
    final PeerID peerID = PeerID.createPeerID("Virtualized#" + userID.getValue());
    stampServerAdapter.getPeerManager().registerPeer(peerID, "", "Internal", false, stampServerAdapter);

    final Logon logon = STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(UID.next()), user.getLogin(), Password.createPassword(""));
    logon.setPeerID(peerID);
    logon.setGenerateAliveOrders(generateAliveOrders);
    stampServerAdapter.getReceptor().sendMessage(logon);
  }

  /**
   * Wraps one status in a single-entry list, marks it as the last packet and sends it with the
   * status's own user as sender.
   */
  private void sendUserStatus(final UserStatus userStatus) {
    final UserStatusList newUserStatusList = STMessageFactory.newUserStatusList();
    final List<UserStatus> userStatusList = new ArrayList<UserStatus>();
    userStatusList.add(userStatus);
    newUserStatusList.setUserStatuses(userStatusList);
    newUserStatusList.getMessageRouting().setSenderSubID(userStatus.getUserID());
    newUserStatusList.setLastPacket(true);
    stampServerAdapter.getReceptor().sendMessage(newUserStatusList);
  }

  /**
   * Asks the PeeringController synchronously for one user's status, by ID, with a fresh request ID
   * on each call.
   */
  private UserStatus getUserStatus(final UserID user) {
    final UserStatusListRequest userStatusListRequest = STMessageFactory.newUserStatusListRequest(UserStatusListRequestType.UST_BY_ID(),
            USLReqID.createUSLReqID(UID.next()));
    userStatusListRequest.setUserID(user);
    UserStatusList realUserStatusList = peeringController.getUserStatus(userStatusListRequest);
    // Any count other than exactly one gives null, and the callers below check for it.
    if (realUserStatusList.getUserStatusCount() == 1) {
      return realUserStatusList.getUserStatuses().get(0);
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * @see com.ixvalio.ibus.IBusRegistryAware#setIBusRegistry(com.ixvalio.ibus.IBusRegistry)
   */
  @Override
  public void setIBusRegistry(IBusRegistry registry) {
    // Both collaborators come from the registry, so sendLogon and getUserStatus depend on this
    // call having happened.
    this.directoryProvider = registry.getDirectoryProvider();
    this.peeringController = registry.getPeeringController();
  }

  /*
   * (non-Javadoc)
   * @see com.ixvalio.ibus.peer.PeerStatusListener#onAfterUserConnection(com.ixvalio.messages.fields.UserID)
   */
  @Override
  public void onAfterUserConnection(UserID userID) {
    // nothing to do
  }

  /*
   * (non-Javadoc)
   * @see com.ixvalio.ibus.peer.PeerStatusListener#onBeforeUserDisconnection(com.ixvalio.messages.structures.Logout)
   */
  @Override
  public void onBeforeUserDisconnection(Logout logout) {
    // nothing to do

  }

  /**
   * @param userID
   *        user which has just been disconnected
   */
  @Override
  public void onAfterUserDisconnection(final UserID userID) {

    // Disconnections of users that are not real are ignored.
    if (!virtualizationProvider.isRealUser(userID)) {
      return;
    }

    // For each security assigned to the real user, a market data snapshot that holds only the
    // security definition is sent with the virtual user as sender.
    List<SecurityID> securitiesToBeCleaned = virtualizationProvider.getAssignedSecurities(userID);
    for (SecurityID securityID : securitiesToBeCleaned) {
      final MarketDataSnapshot newMarketDataSnapshot = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(securityID));
      newMarketDataSnapshot.getMessageRouting().setSenderSubID(virtualizationProvider.getVirtualizedUser(userID));
      stampServerAdapter.getReceptor().sendMessage(newMarketDataSnapshot);
    }
    UserID virtual = virtualizationProvider.getVirtualizedUser(userID);
    if (virtual != null) {
      logOutVirtualIfNoAvailabeReal(virtual);
    }
  }

  /**
   * Disconnects the virtual user if none of its real users is logged in.
   * @param virtual
   */
  private void logOutVirtualIfNoAvailabeReal(UserID virtual) {
    // A real user counts as available here when it is logged in, whatever its ready flag;
    // getAvailableRealForVirtual also requires ready.
    List<UserID> realUsers = virtualizationProvider.getRealUsers(virtual);
    List<UserID> availableRealUser = new ArrayList<UserID>();
    if (realUsers != null) {     
      for (UserID realUser : realUsers) {
        UserStatus realStatus = getUserStatus(realUser);
        if (realStatus != null && realStatus.getLoggedIn()) {
          availableRealUser.add(realStatus.getUserID());
        }
      }
    }
    if (availableRealUser.isEmpty()) {
      log.info("Logging out virtual user#" + virtual + " | Reason :  No real user are available for this virtual user");
      disconnectVirtualUser(virtual);
    }

  }

  private void disconnectVirtualUser(UserID virtual) {
    List<UserID> userIDs = new ArrayList<UserID>();
    userIDs.add(virtual);
    // The virtual user is both the only member of the list and the second argument.
    peeringController.disconnectUsers(userIDs, virtual);

  }

  /*
   * (non-Javadoc)
   * @see com.ixvalio.ibus.peer.PeerStatusListener#onExpiredPeerUnregistration(com.ixvalio.messages.fields.PeerID)
   */
  @Override
  public void onExpiredPeerUnregistration(PeerID peerID) {
    // Nothing to do
  }

  /**
   * Returns the real users that are both logged in and ready; a null list from the provider gives
   * an empty list.
   */
  private List<UserID> getAvailableRealForVirtual(UserID virtual) {
    List<UserID> realUsers = virtualizationProvider.getRealUsers(virtual);
    List<UserID> availableRealUser = new ArrayList<UserID>();
    if (realUsers != null) {
      for (UserID realUser : realUsers) {
        UserStatus realStatus = getUserStatus(realUser);
        if (realStatus != null && realStatus.getLoggedIn() && realStatus.getReady()) {
          availableRealUser.add(realStatus.getUserID());
        }
      }
      return availableRealUser;
    } else {
      return availableRealUser;
    }
  }

  @Override
  public void onUserStatusList(UserStatusList userStatusList) {
    // Each virtual user is evaluated at most once per list, even when several of its real users
    // appear in it.
    Set<UserID> alreadyProcessedVirtual = new HashSet<UserID>();
    for (UserStatus userStatus : userStatusList.getUserStatuses()) {
      if (virtualizationProvider.isVirtualizedUser(userStatus.getUserID())) {
        log.info("Virtualized LiquidityProvider " + userStatus.getUserID() + " Status #" + userStatus);
      } else if (virtualizationProvider.isRealUser(userStatus.getUserID())) {
        log.info("Real LiquidityProvider " + userStatus.getUserID() + "logged Status #" + userStatus + " having virtual#"
                + virtualizationProvider.getVirtualizedUser(userStatus.getUserID()));
      }
      if (virtualizationProvider.isRealUser(userStatus.getUserID())) {
        UserID virtual = virtualizationProvider.getVirtualizedUser(userStatus.getUserID());
        if (virtual != null) {
          if (!alreadyProcessedVirtual.contains(virtual)) {
            alreadyProcessedVirtual.add(virtual);
            List<UserID> availableRealUser = getAvailableRealForVirtual(virtual);
            // The cached status is compared with the new one so that a status is sent only on a
            // change. No available real user sends not ready only if the cache says ready, and a
            // missing cache entry sends nothing. For example, when real user R1 becomes ready and
            // the cached virtual status is null or not ready, a ready status is sent.
            UserStatus virtualLpStatusInCache = getUserStatus(virtual);
            UserStatus virtualLpStatus = STMessageFactory.newUserStatus(virtual, Profile.LIQUIDITY_PROVIDER());
            if (availableRealUser.isEmpty()) {
              virtualLpStatus.setReady(false);
              // The virtual user is reported as logged in in both cases; only the ready flag
              // follows the real users.
              virtualLpStatus.setLoggedIn(true);
              if (virtualLpStatusInCache != null && virtualLpStatusInCache.getReady()) {
                sendUserStatus(virtualLpStatus);
                log.info("Virtualized LiquidityProvider#" + virtual + " is not ready#" + virtualLpStatus + " Reason: all real associated users are not ready");
              }
            } else {
              virtualLpStatus.setReady(true);
              virtualLpStatus.setLoggedIn(true);
              if (virtualLpStatusInCache == null || !virtualLpStatusInCache.getReady()) {
                sendUserStatus(virtualLpStatus);
                log.info("Virtualized LiquidityProvider#" + virtual + " is ready#" + userStatus + ". Available real LiquidityProviders are " + availableRealUser);
              }
            }
          }
        } else {
          log.warn("No virtual user is assigned to real user#" + userStatus.getUserID());
        }
      }
    }
  }

  public void setStampServerAdapter(STAMPServerAdapter stampServerAdapter) {
    this.stampServerAdapter = stampServerAdapter;
  }

  @Override
  public void afterPropertiesSet() throws Exception {
    // Only the provider is checked here; the adapter and the registry-derived collaborators are
    // supplied through their own setters.
    if (virtualizationProvider == null) {
      throw new IllegalArgumentException("field virtualizationProvider must be set for Virtualizer");
    }
  }

}
