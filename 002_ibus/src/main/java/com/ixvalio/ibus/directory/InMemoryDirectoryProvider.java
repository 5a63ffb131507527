/*
 * Holds users and groups in concurrent maps and serves directory lookups from them. Groups are
 * indexed by ID and name, users by ID, login and name, and the write paths (loader callbacks,
 * create, update, delete) keep these indexes in step. start or load hands the provider to its
 * loader, which must load the root group before users, since loadUser rejects a user whose parent
 * group is absent. Updates are a delete followed by a fresh load.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.services.ServiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InMemoryDirectoryProvider implements DirectoryProvider, LoadableDirectoryProvider, DirectoryProviderMBean {
	private static final Logger log = LoggerFactory.getLogger(InMemoryDirectoryProvider.class);

	private final Map<UserGroupID, UserGroup> groupsByID = new ConcurrentHashMap<UserGroupID, UserGroup>();
	private final Map<String, UserGroup> groupsByName = new ConcurrentHashMap<String, UserGroup>();
	/**
	 * Set only by loadRootGroup; createUserGroup falls back to it when a group has no parent.
	 */
	private UserGroup rootGroup;
	private final Map<UserID, User> usersByID = new ConcurrentHashMap<UserID, User>();
	private final Map<Login, User> usersByLogin = new ConcurrentHashMap<Login, User>();
	private final Map<String, User> usersByName = new ConcurrentHashMap<String, User>();
	private InMemoryDirectoryLoader loader;

	/**
	 * Leaves loader null, so load only logs a warning and the directory stays empty until filled
	 * through the load or create methods.
	 */
	protected InMemoryDirectoryProvider() {
	}

	public InMemoryDirectoryProvider(InMemoryDirectoryLoader l) {
		loader = l;
	}

	public void start() {
		load();
	}

	/**
	 * load this in-memory directory provider with its loader, only logs a warning if no loader specified.
	 */
	public void load() {
		if (loader != null) {
			log.info("Loading from " + loader.getClass().getName());
			loader.load(this);
			log.info(getAllUsers().size() + " users loaded");
		} else {
			log.warn("No user loaded, no loader defined");
		}
	}

	@Override
	public void loadRootGroup(UserGroup root) {
		rootGroup = root;
		loadGroup(root, null);
	}

	@Override
	public void loadGroup(UserGroup group, UserGroupID parentGroupID) {
		// Any error, for example a null ID or name rejected by ConcurrentHashMap, is logged and
		// swallowed, so the caller is not told the group was not stored.
		try {
			group.setParentID(parentGroupID);
			groupsByID.put(group.getUserGroupID(), group);
			groupsByName.put(group.getName(), group);
		} catch (Throwable t) {
			log.error("Failed to load group " + group, t);
		}
	}

	@Override
	public void loadUser(User user) {
		// The parent is found by ID, so its group must be loaded first; its name is copied into
		// the user and the user is added to its children before indexing. A user with an ID, login
		// or name already present replaces the earlier entry under that key.
		UserGroup parentUserGroup = groupsByID.get(user.getParentID());
		if (parentUserGroup != null) {
			user.setParentName(parentUserGroup.getName());
			parentUserGroup.addChildUser(user);
			usersByID.put(user.getUserID(), user);
			usersByLogin.put(user.getLogin(), user);
			usersByName.put(user.getName(), user);
		} else {
			throw new RuntimeException("The user " + user + " has no existing parent group previously loaded, cannot load it");
		}
	}

	/**
	 * Lookups return null for unknown keys, and ConcurrentHashMap throws NullPointerException for
	 * a null key.
	 */
	public User getUser(final UserID userId) throws ServiceException {
		return usersByID.get(userId);
	}

	public User getUserByName(final String name) throws ServiceException {
		return usersByName.get(name);
	}

	public User getUserByLogin(final Login login) throws ServiceException {
		return usersByLogin.get(login);
	}

	public UserGroup getUserGroup(final UserGroupID groupid) throws ServiceException {
		return groupsByID.get(groupid);
	}

	public UserGroup getUserGroupByName(final String name) throws ServiceException {
		return groupsByName.get(name);
	}

	public UserGroup getRootUserGroup() throws ServiceException {
		return rootGroup;
	}

	/**
	 * Returns a new list copied from the map, so callers can change it without touching the
	 * directory.
	 */
	public List<UserGroup> getAllUserGroups() throws ServiceException {
		return new ArrayList<UserGroup>(groupsByID.values());
	}

	public List<User> getAllUsers() throws ServiceException {
		return new ArrayList<User>(usersByID.values());
	}

	public ChangeUserSettingsReport changeUserSettings(ChangeUserSettingsRequest changeUserSettingsRequest) {
		return null;
	}

	public List<User> getUsersByQuery(Query query) throws ServiceException {
		return Collections.emptyList();
	}

	public List<UserGroup> getUserGroupsByQuery(Query query) throws ServiceException {
		return Collections.emptyList();
	}

	public User createUser(User user) throws ServiceException {
		loadUser(user);
		return user;
	}

	public void deleteUser(UserID user) {
		// the login and name maps are keyed by the removed user's login and name
		User removed = usersByID.remove(user);
		if (removed != null) {
			// The two-argument remove drops the entry only if it still maps to this user, so
			// another user now holding the same login or name is kept.
			usersByLogin.remove(removed.getLogin(), removed);
			usersByName.remove(removed.getName(), removed);
		}
	}

	public void updateUser(User user, boolean persist) {
		if (user == null) {
			return;
		}
		// Removing by ID and loading again lets the login and name indexes follow any change; if
		// the parent group is gone, loadUser throws after the old entries are already removed.
		deleteUser(user.getUserID());
		loadUser(user);
	}

	public UserGroup createUserGroup(UserGroup userGroup) throws ServiceException {
		UserGroupID parentGroupID = userGroup.getParentID();
		// With no parent given, the group goes under the root group, which must already be loaded.
		if (parentGroupID == null) {
			parentGroupID = rootGroup.getUserGroupID();
		}
		loadGroup(userGroup, parentGroupID);
		return userGroup;
	}

	public void updateUserGroup(UserGroup group) throws ServiceException {
		// if we perform an update, the group may have been modified
		// remove it first from the cache and add it again
		deleteUserGroup(group.getUserGroupID());
		createUserGroup(group);
	}

	public void deleteUserGroup(UserGroupID groupId) throws ServiceException {
		// the name map is keyed by the removed group's name
		UserGroup removed = groupsByID.remove(groupId);
		// The null check is needed because ConcurrentHashMap rejects a null key.
		if (removed != null && removed.getName() != null) {
			groupsByName.remove(removed.getName(), removed);
		}
	}

	/**
	 * Like the other invalidate methods, only logs at debug level and leaves the maps as they are.
	 */
	public void invalidateUser(UserID userID) {
		if (log.isDebugEnabled()) {
			log.debug("invalidateUser() -- IGNORED");
		}
	}

	public void invalidateUsers(List<UserID> userIDs) {
		if (log.isDebugEnabled()) {
			log.debug("invalidateUsers() -- IGNORED");
		}
	}

	public void invalidateUserGroup(UserGroupID groupID) {
		if (log.isDebugEnabled()) {
			log.debug("invalidateUserGroup() -- IGNORED");
		}
	}

	public void invalidateUserGroups(List<UserGroupID> groupIDs) {
		if (log.isDebugEnabled()) {
			log.debug("invalidateUserGroups() -- IGNORED");
		}
	}

	public void invalidateAll() {
		if (log.isDebugEnabled()) {
			log.debug("IGNORED");
		}
	}
}
