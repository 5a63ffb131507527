/*
 * Tracks which users supervise which users and user groups, and answers who supervises a given
 * user. Start and cancel requests update four maps kept as mirror pairs, supervisor to supervised
 * and supervised to supervisor, one pair for users and one for groups. getSupervisors and
 * getSupervisedList read these maps. A read/write lock makes each update atomic across all four
 * maps, while queries share the read lock. Group checks and parent-chain walks call the
 * DirectoryProvider set by setIBusRegistry, which must run before any group request or supervisor
 * lookup.
 */
package com.ixvalio.ibus.supervision;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.common.data.utils.GroupUtil;
import com.ixvalio.st.usermgt.UserConnectionListener;
import com.ixvalio.util.concurrent.ConcurrentHashListSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSupervisionHandler implements SupervisionProvider, SupervisionProviderMBean, UserConnectionListener, IBusRegistryAware {

    private static final Logger log = LoggerFactory.getLogger(DefaultSupervisionHandler.class);

    /**
     * These two maps are inverses. Each user pair is added to or removed from both together.
     */
    private final ConcurrentHashListSet<UserID,UserID> supervisedsBySupervisor = new ConcurrentHashListSet<UserID, UserID>();
    private final ConcurrentHashListSet<UserID,UserID> supervisorsBySupervised = new ConcurrentHashListSet<UserID, UserID>();
    /**
     * supervisedGroupsBySupervisor lists every group ID a supervisor was given.
     * supervisorsByGroups is keyed by group ID and is what getSupervisors consults while walking a
     * user's parent groups.
     */
    private final ConcurrentHashListSet<UserID,UserGroupID> supervisedGroupsBySupervisor = new ConcurrentHashListSet<UserID, UserGroupID>();
    private final ConcurrentHashListSet<UserGroupID,UserID> supervisorsByGroups = new ConcurrentHashListSet<UserGroupID, UserID>();
    // needs access to directoryProvider to get parentIds
    protected DirectoryProvider directoryProvider;
    // guards all supervision maps
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    protected static final LatencyMonitor directoryProviderLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");
    private static final LatencyMonitor userGroupLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserGroupProcessingLatency");

    @Override
    public void onSupervisionRequest(SupervisionRequest supervisionRequest) {
        UserID supervisorID = supervisionRequest.getSupervisorID();
        List<PartyID> supervisedUsers = supervisionRequest.getSupervisedIDs();

        log.info(new StringBuilder().append("Supervisor [#").append(supervisorID).append("] starts supervising (SVReqID #")
                .append(supervisionRequest.getSVReqID()).append(") partyIDs: ").append(supervisedUsers).toString());

        // All four maps change under the write lock, so a concurrent query never sees one side of
        // a pair without the other.
        lock.writeLock().lock();
        try {
            for (PartyID element : supervisedUsers) {
                // Parties are either users or groups: anything that is not a UserID is cast to
                // UserGroupID.
                if (element instanceof UserID) {
                    UserID supervisedID = (UserID) element;
                    supervisorsBySupervised.put(supervisedID, supervisorID);
                    supervisedsBySupervisor.put(supervisorID, supervisedID);
                    // The hook runs once for each recorded user or known group, while the write
                    // lock is still held.
                    onPartySupervised(supervisedID);
                } else { /* UserGroup */
                    UserGroupID requestedGroupID = (UserGroupID) element;
                    UserGroup requestedGroup = getUserGroupAndMonitor(requestedGroupID);

                    // A group the directory does not return is skipped entirely: no map changes
                    // and no hook call.
                    if(requestedGroup != null) {
                        supervisedGroupsBySupervisor.put(supervisorID, requestedGroupID);
                        supervisorsByGroups.put(requestedGroupID, supervisorID);
                        onPartySupervised(requestedGroupID);

                        // Each group in the list from GroupUtil.getGroupAndAllSubGroups is also
                        // listed under the supervisor, so getSupervisedList reports it too. The
                        // hook is not called for these.
                        List<UserGroup> subgroups = GroupUtil.getGroupAndAllSubGroups(requestedGroup);
                        for (UserGroup supervisedGroup : subgroups) {
                            supervisedGroupsBySupervisor.put(supervisorID, supervisedGroup.getUserGroupID());
                            supervisorsByGroups.put(requestedGroupID, supervisorID);
                        }
                    }
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Empty hook that subclasses can override. The base handler does nothing extra when a party
     * becomes supervised.
     */
    protected void onPartySupervised(PartyID partyID) {
    }

    @Override
    public void onSupervisionCancelRequest(SupervisionCancelRequest csRequest) {
        log.info("Stop supersivion required");
        UserID supervisorID = csRequest.getSupervisorID();
        lock.writeLock().lock();
        try {
            List<PartyID> partyIDList = csRequest.getSupervisedIDs();
            log.info(new StringBuilder().append("Supervisor [#").append(supervisorID)
                    .append("] is trying to cancel supervision (SVReqID #").append(csRequest.getSVReqID()).append(") partyIDs: ").append(partyIDList).toString());
            // An empty party list cancels everything. The supervisor's whole entry is removed from
            // each forward map, and the returned IDs are used to drop the reverse links.
            if (partyIDList.isEmpty()) {
                for (UserID supervisedID : supervisedsBySupervisor.remove(supervisorID)) {
                    supervisorsBySupervised.remove(supervisedID, supervisorID);
                }
                for(UserGroupID supervisedGroupID : supervisedGroupsBySupervisor.remove(supervisorID)) {
                    supervisorsByGroups.remove(supervisedGroupID, supervisorID);
                }
            } else {
                // Otherwise only the listed parties are detached, and each pair is removed in both
                // directions.
                for(PartyID element : partyIDList) {
                    if (element instanceof UserID) {
                        UserID supervisedID = (UserID) element;
                        supervisorsBySupervised.remove(supervisedID, supervisorID);
                        supervisedsBySupervisor.remove(supervisorID, supervisedID);
                    } else { /* UserGroup */
                        UserGroupID requestedGroupID = (UserGroupID) element;
                        UserGroup requestedGroup = getUserGroupAndMonitor(requestedGroupID);
                        // As in onSupervisionRequest, a group unknown to the directory is skipped,
                        // so its entries stay in place.
                        if(requestedGroup != null) {
                            supervisedGroupsBySupervisor.remove(supervisorID, requestedGroupID);
                            supervisorsByGroups.remove(requestedGroupID, supervisorID);
                            // process all subgroups for this group
                            List<UserGroup> subgroups = GroupUtil.getGroupAndAllSubGroups(requestedGroup);
                            // The subgroup IDs are removed as the directory reports them now. A
                            // subgroup added at request time but no longer listed stays under the
                            // supervisor.
                            for (UserGroup supervisedGroup : subgroups) {
                                supervisedGroupsBySupervisor.remove(supervisorID, supervisedGroup.getUserGroupID());
                                supervisorsByGroups.remove(requestedGroupID, supervisorID);
                            }

                        }
                    }
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public Set<UserID> getSupervisors(Message supervisedMessage) {
        // The supervised user is taken from the routing target sub-ID of the message.
        return getSupervisors(supervisedMessage.getMessageRouting().getTargetSubID());
    }

    protected Set<UserID> getSupervisors(UserID supervisedUserId) {
        lock.readLock().lock();
        try {
            // When no supervision exists at all, the immutable empty set is returned and the
            // directory is never queried. Callers must not add to it.
            Set<UserID> supervisors = Collections.emptySet();
            if ( !supervisedsBySupervisor.isEmpty() || !supervisedGroupsBySupervisor.isEmpty()) {
                supervisors = new HashSet<UserID>();

                if (supervisorsBySupervised.containsKey(supervisedUserId)) {
                    supervisors.addAll(supervisorsBySupervised.get(supervisedUserId));
                }
                // now look for parent user groups
                User supervisedUser = null;
                // The directory call is timed, and stop runs in finally so a throwing lookup still
                // ends the measurement.
                directoryProviderLatencyMonitor.start();
                try {
                    supervisedUser = directoryProvider.getUser(supervisedUserId);
                } finally {
                    directoryProviderLatencyMonitor.stop();
                }
                if (supervisedUser != null) {
                    UserGroupID supervisedUserGroupID = supervisedUser.getParentID();
                    // Walks up from the user's parent group until it finds a group with
                    // supervisors or a group with no parent. Example: user U sits in group G1
                    // under G0, S1 supervises G0 and S2 supervises G1. The walk stops at G1, so
                    // only S2 is added to U's direct supervisors.
                    while (supervisedUserGroupID != null) {
                        if (supervisorsByGroups.containsKey(supervisedUserGroupID)) {
                            Set<UserID> supervisorsForChild = supervisorsByGroups.get(supervisedUserGroupID);
                            supervisors.addAll(supervisorsForChild);
                            // the nearest supervised group overrides the supervision of its ancestors
                            break;
                        }
                        // Each step up the chain costs one directory lookup.
                        UserGroup userGroup = getUserGroupAndMonitor(supervisedUserGroupID);
                        supervisedUserGroupID = userGroup.getParentID();
                    }
                }
                // a user is never reported as his own supervisor
                supervisors.remove(supervisedUserId);
            }
            return supervisors;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * If a supervisor disconnects, we remove all the supervised it had.
     */
    @Override
    public void onUserDisconnection(User user) {
        // Only the disconnecting user's role as supervisor is cleared. Supervisions of this user
        // by others are kept.
        lock.writeLock().lock();
        try {

            UserID supervisorID = user.getUserID();
            Set<UserID> supervisedUserIDs = supervisedsBySupervisor.remove(supervisorID);
            for (UserID supervisedUserID : supervisedUserIDs) {
                supervisorsBySupervised.remove(supervisedUserID, supervisorID);
            }
            Set<UserGroupID> supervisedGroupIDs = supervisedGroupsBySupervisor.remove(supervisorID);
            for (UserGroupID userGroupID : supervisedGroupIDs) {
                supervisorsByGroups.remove(userGroupID, supervisorID);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void onUserConnection(User user) {
    }

    @Override
    public void onUserRestate(User aUser, GatewayRestate gatewayRestate) {
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        // Only the directory provider is kept from the registry. Group requests and getSupervisors
        // depend on it.
        this.directoryProvider = registry.getDirectoryProvider();
    }

    /**
     * Tells whether these are administrative supervisions.
     */
    @Override
    public boolean isAdminSupervision() {
        // This handler always answers false.
        return false;
    }

    /**
     * Fetches a group from the directory and times the call, with stop in finally. It returns
     * whatever the directory returns, null included.
     */
    private UserGroup getUserGroupAndMonitor(UserGroupID userGroupID) {
        UserGroup userGroup = null;
        userGroupLatencyMonitor.start();
        try {
            userGroup = directoryProvider.getUserGroup(userGroupID);
        } finally {
            userGroupLatencyMonitor.stop();
        }
        return userGroup;
    }

    @Override
    public Set<PartyID> getSupervisedList(UserID userID) {
        lock.readLock().lock();
        try {
            // Despite the name, this set collects supervised parties: the user IDs and the group
            // IDs listed under userID. It is the immutable empty set when no supervision exists.
            Set<PartyID> supervisors = Collections.emptySet();
            if (!supervisedsBySupervisor.isEmpty() || !supervisedGroupsBySupervisor.isEmpty()) {
                supervisors = new HashSet<PartyID>();
                if(supervisedsBySupervisor.containsKey(userID)) {
                    supervisors.addAll(supervisedsBySupervisor.get(userID));
                }
                if(supervisedGroupsBySupervisor.containsKey(userID)) {
                    supervisors.addAll(supervisedGroupsBySupervisor.get(userID));
                }
            }
            return supervisors;
        } finally {
            lock.readLock().unlock();
        }
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.supervision.SupervisionProviderMBean#invalidateSupervisionRequest(com.ixvalio.messages.structures.SupervisionRequest)
     */
    @Override
    public void invalidateSupervisionRequest(SupervisionRequest supervisionRequest) {
        // The management entry points reuse the normal handlers, so a request passed through here
        // updates the maps and calls the hook exactly like a direct call.
        onSupervisionRequest(supervisionRequest);
    }

	/* (non-Javadoc)
	 * @see com.ixvalio.ibus.supervision.SupervisionProviderMBean#invalidateSupervisionCancelRequest(com.ixvalio.messages.structures.SupervisionCancelRequest)
	 */
	@Override
	public void invalidateSupervisionCancelRequest(SupervisionCancelRequest supervisionCancelRequest) {
		onSupervisionCancelRequest(supervisionCancelRequest);
	}
}
