/*
 * JMX management interface that lists connected users with their peer descriptions and IDs, and
 * lets an operator log out users or clean their orders, naming the modifier.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.PeerDesc;

import java.util.List;

/**
 * JMX management interface
 */
public interface UsersManagerMBean {

    List<User> getConnectedUsers();

    List<PeerDesc> getPeerDescs();

    List<UserID> getConnectedUserIDs();

    void logoutUsers(List<UserID> userIDs, UserID modifierID);

    void cleanUsersOrders(List<UserID> userIDs, UserID modifierID);

}
