/*
 * Keeps an in-memory directory of users and user groups that is backed by a database through
 * UserDAO and UserGroupDAO. Lookups are answered from concurrent maps, and changes are written
 * through to the database. start builds the DAOs from the Hibernate SessionFactory unless they
 * were injected, then loadCache reads every non-deleted group and user, indexes them and links
 * each one to its parent group. Create, update and delete calls go to the database first and then
 * adjust the maps and the parent–child links, while the invalidate methods re-read single entries
 * or everything. Stored passwords are a Base64 SHA digest of the login followed by the clear
 * password, and queries filter a copy of the cached lists with a per-thread STQL compiler.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.security.STCiphering;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.st.database.DBUser;
import com.ixvalio.st.database.DBUserGroup;
import com.ixvalio.st.database.DatabaseException;
import com.ixvalio.st.database.UserDAO;
import com.ixvalio.st.database.UserGroupDAO;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.logging.SLF4JUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDirectoryProvider implements DirectoryProvider, DirectoryProviderMBean {
    private static final Logger            log               = LoggerFactory.getLogger(DefaultDirectoryProvider.class);
    private SessionFactory                 sessionFactory;
    /**
     * Each thread gets its own STQLCompiler, created lazily by getCompiler, so concurrent queries
     * never share one compiler instance.
     */
    private final ThreadLocal<STQLCompiler> compiler          = new ThreadLocal<STQLCompiler>();
    /**
     * Set only while it is still null (see setRootUserGroup), and reset to null by clearAllCaches
     * so that a reload can set it again.
     */
    private UserGroup                      rootUserGroup;
    /**
     * The three user maps hold the same User objects under different keys. addOrUpdateUser writes
     * all three, and every removal path clears all three, so the keys must be kept in step.
     * ConcurrentHashMap rejects null keys, so a user needs a non-null id, login and name before it
     * is indexed.
     */
    protected final ConcurrentHashMap<UserID, User> userById          = new ConcurrentHashMap<UserID, User>();
    protected final ConcurrentHashMap<String, User> userByName        = new ConcurrentHashMap<String, User>();
    protected final ConcurrentHashMap<Login, User>  userByLogin       = new ConcurrentHashMap<Login, User>();
    /**
     * Group index by name. It is re-keyed in place by checkUserGroupChanges when a cached group is
     * renamed.
     */
    private final ConcurrentHashMap<String, UserGroup>   groupByName       = new ConcurrentHashMap<String, UserGroup>();
    /**
     * Primary group index. Every link and unlink helper resolves parent groups through this map,
     * so a parent must be cached before its children are linked.
     */
    private final ConcurrentHashMap<UserGroupID, UserGroup> groupById         = new ConcurrentHashMap<UserGroupID, UserGroup>();

    /**
     * May be injected through setUserDAO before start, in which case start keeps it instead of
     * building one from the SessionFactory.
     */
    protected UserDAO    userDAO;
    private UserGroupDAO groupDAO;

    public DefaultDirectoryProvider() {
    }

    /**
     * Must run after setSessionFactory, or after both DAO setters, because loadCache reads through
     * both DAOs. A failure while building a DAO is logged with the FATAL marker and rethrown as a
     * DatabaseException.
     */
    public void start() {
        log.info("DefaultDirectoryProvider is starting");
        try {
            if (userDAO == null) {
                userDAO = new UserDAO(sessionFactory);
            }
            if (groupDAO == null) {
                groupDAO = new UserGroupDAO(sessionFactory);
            }
        }
        catch (Exception exc) {
            log.error(SLF4JUtils.FATAL,
                    "Cannot start Hibernate Directory Provider. Please check your database settings.");
            throw new DatabaseException("Cannot start Hibernate Directory Provider. " +
                    "Please check your database settings.", false);
        }

        // Called outside the try block, so a database failure while loading reaches the caller as
        // the PersistenceException thrown by the loaders, not as a DatabaseException.
        loadCache();
    }

    /**
     * Groups are loaded before users because linkUserToParent needs every group in groupById.
     * Groups take two passes because a child may come back from the database before its parent:
     * with the list [B (parent A), A (root)], the first pass indexes both and picks A as root, and
     * the second pass links B into A.
     */
    private void loadCache() throws ServiceException {
        log.info("Loading Groups from database ...");

        List<UserGroup> groupList = getAllUserGroupsFromDatabase();
        for (UserGroup group : groupList) {
            UserGroupID parentID = group.getParentID();
            // Only the first group found with no parent becomes the root. Later ones are logged
            // and ignored as root, but they are still indexed on the next line.
            if (parentID == null) {
                setRootUserGroup(group);
            }

            addOrUpdateUserGroup(group);
        }

        // linking the children
        for (UserGroup group : groupList) {
            UserGroupID parentID = group.getParentID();
            if (parentID != null) {
                linkGroupToParent(group, parentID);
            }
        }
        log.info(groupList.size() + " user groups loaded.");
        log.info("Loading Users from database ...");

        List<User> userList = getAllUsersFromDatabase();
        for (User user : userList) {
            UserGroupID parentID = user.getParentID();
            // Users without a parent are still indexed, just not attached to any group.
            if (parentID != null) { // root users may have no parent
                linkUserToParent(user, parentID);
            }
            addOrUpdateUser(user);
        }
        log.info(userList.size() + " users loaded.");
    }

    /**
     * put overwrites whatever was stored under the same key, but it never removes a user's old
     * login or name keys. Callers that rename a user must run checkUserChanges first.
     */
    private void addOrUpdateUser(User user) {
        userById.put(user.getUserID(), user);
        userByLogin.put(user.getLogin(), user);
        userByName.put(user.getName(), user);
    }

    /**
     * Acts on the cache only. It uses the cached object's name and login to find the other two
     * keys, and an id that is not cached does nothing.
     */
    private void removeUser(UserID userId) {
        User user = userById.get(userId);
        if (user != null) {
            userById.remove(userId);
            userByName.remove(user.getName());
            userByLogin.remove(user.getLogin());
            unlinkUserToParent(user);
        }
    }

    /**
     * Checks if the new user has changed its login, name and/or parent group.
     */
    protected void checkUserChanges(User userFromMap, User newUser) {
        if (!userFromMap.getLogin().equals(newUser.getLogin())) {
            userByLogin.remove(userFromMap.getLogin());
        }
        if (!userFromMap.getName().equals(newUser.getName())) {
            userByName.remove(userFromMap.getName());
        }
        UserGroupID parentID = userFromMap.getParentID();
        if ((parentID != null) && (!parentID.equals(newUser.getParentID()))) {
            unlinkUserToParent(userFromMap);
        }

    }

    /**
     * Unlike the user version, this changes the cached group in place: a rename re-keys
     * groupByName under the same object, and a new non-null parent moves the object under that
     * parent. A root group (null parent) is never changed here.
     */
    private void checkUserGroupChanges(UserGroup userGroupFromMap, UserGroup newUserGroup) {
        if (!userGroupFromMap.getName().equals(newUserGroup.getName())) {
            groupByName.remove(userGroupFromMap.getName());
            userGroupFromMap.setName(newUserGroup.getName());
            groupByName.put(userGroupFromMap.getName(), userGroupFromMap);
        }
        UserGroupID parentID = userGroupFromMap.getParentID();
        if (parentID != null) {
            if (!parentID.equals(newUserGroup.getParentID())) {
                unlinkGroupToParent(userGroupFromMap);
                if (newUserGroup.getParentID() != null) {
                    UserGroup parent = groupById.get(newUserGroup.getParentID());
                    // The new parent id is read from the cached parent group, so the new parent
                    // must already be in groupById.
                    userGroupFromMap.setParentID(parent.getUserGroupID());
                    linkGroupToParent(userGroupFromMap, parent.getUserGroupID());
                }
                else {
                    // Only one group may have a null parent, so moving a group to the root level
                    // is refused with a warning.
                    log.warn("Cannot have two group having null parent");
                }
            }
        }
        else {
            log.warn("Cannot update root user group");
        }
    }

    /**
     * Like addOrUpdateUser, this overwrites without removing an old name key. Renames are handled
     * in checkUserGroupChanges.
     */
    private void addOrUpdateUserGroup(UserGroup group) {
        groupById.put(group.getUserGroupID(), group);
        groupByName.put(group.getName(), group);
    }

    /**
     * Acts on the cache only. Child groups and users of the removed group stay in the maps, and a
     * null argument is ignored.
     */
    private void removeUserGroup(UserGroup userGroup) {
        if (userGroup != null) {
            groupById.remove(userGroup.getUserGroupID());
            groupByName.remove(userGroup.getName());
            unlinkGroupToParent(userGroup);
        }
    }

    /**
     * First caller wins. A second parentless group only produces an error log.
     */
    private void setRootUserGroup(UserGroup group) {
        if (rootUserGroup == null) {
            rootUserGroup = group;
        }
        else {
            log.error(new StringBuilder("Root group already defined ").append(rootUserGroup.getName()).append(" - ignoring ").append(
                    group.getName()).toString());
        }
    }

    /**
     * Name and login must be set and unique. The name is checked against the cache only, while
     * getUserByLogin also falls back to the database. A clear password is replaced by its digest
     * before saving, and updateDbUser reads the id, profile and parent id without null checks, so
     * the new user must already carry all three.
     */
    @Override
    public User createUser(User newUser) throws ServiceException {
        String newUserName = newUser.getName();
        Login newUserLogin = newUser.getLogin();
        boolean nameIsValid = newUserName != null;
        boolean loginIsValid = newUserLogin != null;
        if (nameIsValid && loginIsValid) {
            User userFromMap = getUserByName(newUserName);
            if (userFromMap != null) {
                throw new PersistenceException(new StringBuilder("User name must be unique:").append(newUserName).append(
                        " already exists").toString());
            }
            userFromMap = getUserByLogin(newUserLogin);
            if (userFromMap != null) {
                throw new PersistenceException(new StringBuilder("User login must be unique:").append(newUserLogin).append(
                        " already exists").toString());
            }
            if (newUser.getPassword() != null) {
                try {
                    // The login is concatenated through its string conversion here, whereas
                    // getDigest uses login.getValue().
                    newUser.setPassword(Password.createPassword(STCiphering.getBase64SHADigestFromString(newUserLogin + newUser.getPassword().getValue())));
                }
                catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException("SHA Algorithm needed");
                }
            }
            // createUserInDatabase returns the same object it was given, with the id from the
            // saved row, so the value returned to the caller is newUser itself.
            User userFromDb = createUserInDatabase(newUser);
            UserGroupID parentID = userFromDb.getParentID();
            if (parentID != null) {
                linkUserToParent(userFromDb, parentID);
            }
            addOrUpdateUser(userFromDb);
            return userFromDb;
        }
        else {
            throw new PersistenceException("User login and name must be set");
        }
    }

    /**
     * Id, name and login are required. A password on the incoming user is treated as clear text
     * and hashed. getUser may load the user from the database into the cache, and when the user
     * exists nowhere the call only logs. With persist false, only the cache is changed.
     */
    @Override
    public void updateUser(User user, boolean persist) throws ServiceException {
        UserID userId = user.getUserID();
        String userName = user.getName();
        Login userLogin = user.getLogin();
        boolean idIsValid = userId != null;
        boolean nameIsValid = userName != null;
        boolean loginIsValid = userLogin != null;
        if (idIsValid && nameIsValid && loginIsValid) {
            User userFromMap = getUser(userId);
            if (user.getPassword() != null) {
                // User has changed its password
                try {
                    user.setPassword(Password.createPassword(STCiphering.getBase64SHADigestFromString(userLogin + user.getPassword().getValue())));
                }
                catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException("SHA Algorithm needed");
                }
            }
            else if (userFromMap != null) {
                // No new password: the cached user keeps its own, as the database does
                user.setPassword(userFromMap.getPassword());
            }
            if (userFromMap != null) {
                if (persist) {
                    updateUserInDatabase(user);
                }
                // The old parent id is kept because the link step below only runs when the parent
                // actually changed. checkUserChanges must run before addOrUpdateUser so that stale
                // login and name keys are removed before the new object is stored.
                UserGroupID oldParentID = userFromMap.getParentID();
                checkUserChanges(userFromMap, user);
                if ((user.getParentID() != null) && (!user.getParentID().equals(oldParentID))) {
                    linkUserToParent(user, user.getParentID());
                }
                addOrUpdateUser(user);
            }
            else {
                log.error(new StringBuilder("Error user with id ").append(userId).append(" does not exist").toString());
            }
        }
        else {
            throw new PersistenceException("User Id, login and name must be set");
        }
    }

    /**
     * This is a soft delete: the database row is flagged as deleted and the user is dropped from
     * the cache. A null id only logs.
     */
    @Override
    public void deleteUser(UserID userId) throws ServiceException {
        if (userId != null) {
            deleteUserInDatabase(userId);
            removeUser(userId);
        }
        else {
            log.error("Error userId is null");
        }
    }

    /**
     * Group names are checked for uniqueness against the cache only.
     */
    @Override
    public UserGroup createUserGroup(UserGroup group) throws ServiceException {
        String newGroupName = group.getName();
        boolean nameIsValid = newGroupName != null;
        if (nameIsValid) {
            UserGroup groupFromMap = getUserGroupByName(newGroupName);
            if (groupFromMap != null) {
                throw new PersistenceException(new StringBuilder("Group name must be unique:").append(newGroupName).append(
                        " already exists").toString());
            }
        }
        else {
            throw new PersistenceException("Group name must be set");
        }
        // createUserGroupInDatabase returns the passed group, so the group given to
        // setRootUserGroup below is the same object as groupFromDb.
        UserGroup groupFromDb = createUserGroupInDatabase(group);
        UserGroupID parentID = groupFromDb.getParentID();
        if (parentID != null) {
            linkGroupToParent(groupFromDb, parentID);
        }
        else {
            setRootUserGroup(group);
        }
        addOrUpdateUserGroup(groupFromDb);
        return groupFromDb;
    }

    /**
     * The database is written first. Then the cached instance is renamed or moved in place and
     * stored again, so references held elsewhere see the change. getUserGroup may first load the
     * group from the database.
     */
    @Override
    public void updateUserGroup(UserGroup group) throws ServiceException {
        UserGroupID groupId = group.getUserGroupID();
        String groupName = group.getName();
        boolean idIsValid = groupId != null;
        boolean nameIsValid = groupName != null;
        if (idIsValid && nameIsValid) {
            UserGroup groupFromMap = getUserGroup(groupId);
            updateUserGroupInDatabase(group);
            checkUserGroupChanges(groupFromMap, group);
            addOrUpdateUserGroup(groupFromMap);
        }
        else {
            throw new PersistenceException("Group Id and name must be set");
        }
    }

    /**
     * The group is looked up in the cache only, and only this group's row is flagged as deleted.
     * Its child groups and users are left as they are.
     */
    @Override
    public void deleteUserGroup(UserGroupID groupId) throws ServiceException {
        UserGroup group = groupById.get(groupId);
        if (group != null) {
            deleteUserGroupInDatabase(group);
            removeUserGroup(group);
        }
        else {
            log.error("Error groupId is null");
        }
    }

    /**
     * Re-reads one user. If the row still exists and is not flagged as deleted, the old keys and
     * parent link are removed and the fresh object is indexed. Otherwise the cached entry is
     * dropped. A null id does nothing.
     */
    @Override
    public void invalidateUser(UserID userId) {
        if (userId != null) {
            User userFromDb = getUserFromDatabase(userId);
            User userFromMap = userById.get(userId);
            if (userFromDb != null) {
                if (userFromMap != null) {
                    checkUserChanges(userFromMap, userFromDb);
                }
                // if new parentId, warning the new parent has to be available
                linkUserToParent(userFromDb, userFromDb.getParentID());
                userById.put(userFromDb.getUserID(), userFromDb);
                userByName.put(userFromDb.getName(), userFromDb);
                userByLogin.put(userFromDb.getLogin(), userFromDb);
            }
            else {
                if (userFromMap != null) {
                    userById.remove(userId);
                    userByLogin.remove(userFromMap.getLogin());
                    userByName.remove(userFromMap.getName());
                    unlinkUserToParent(userFromMap);
                }
                log.error(new StringBuilder("Error user with id ").append(userId).append(" does not exit in database").toString());
            }
        }
    }

    /**
     * Each id is handled in its own invalidateUser call, so every id opens its own database
     * transaction.
     */
    @Override
    public void invalidateUsers(List<UserID> userIds) {
        for (UserID userId : userIds) {
            invalidateUser(userId);
        }
    }

    /**
     * Replaces the cached group with a fresh object from the database. A freshly converted group
     * starts with no children, so its child groups and users are re-attached by scanning every
     * cached entry whose parent id matches. The cost grows with the size of the cache.
     */
    @Override
    public void invalidateUserGroup(UserGroupID groupId) {
        UserGroup groupFromMap = groupById.get(groupId);
        UserGroup groupFromDb = getUserGroupFromDatabase(groupId);
        if (groupFromDb != null) { // existing group
            if (groupFromMap != null) {
                checkUserGroupChanges(groupFromMap, groupFromDb);
            }
            if (groupFromDb.getParentID() != null) {
                linkGroupToParent(groupFromDb, groupFromDb.getParentID());
            }
            groupById.put(groupFromDb.getUserGroupID(), groupFromDb);
            groupByName.put(groupFromDb.getName(), groupFromDb);
            // Scans all cached groups for any whose parent id equals this group's id.
            for (UserGroup group : groupById.values()) {
                // update the child groups
                if (groupFromDb.getUserGroupID().equals(group.getParentID())) {
                    groupFromDb.addChildGroup(group);
                }
            }
            // Same re-attachment for users, matched on the user's parent id.
            for (User user : userById.values()) {
                // update the linked users
                if (groupFromDb.getUserGroupID().equals(user.getParentID())) {
                    groupFromDb.addChildUser(user);
                }
            }
        }
        else {
            // no more group in DB
            if (groupFromMap != null) {
                groupById.remove(groupId);
                groupByName.remove(groupFromMap.getName());
                unlinkGroupToParent(groupFromMap);
            }
            log.error(new StringBuilder("Error group with id ").append(groupId).append(" does not exit in database").toString());
        }
    }

    /**
     * One invalidateUserGroup call per id, in list order.
     */
    @Override
    public void invalidateUserGroups(List<UserGroupID> userGroupIds) {
        for (UserGroupID userGroupId : userGroupIds) {
            invalidateUserGroup(userGroupId);
        }
    }

    /**
     * Returns a new list of the cached values, so the caller may filter or reorder it without
     * touching the cache. The database is not consulted.
     */
    @Override
    public List<User> getAllUsers() throws ServiceException {
        List<User> allUsers = new ArrayList<User>();
        allUsers.addAll(userById.values());
        return allUsers;
    }

    /**
     * Same copy semantics as getAllUsers, for groups.
     */
    @Override
    public List<UserGroup> getAllUserGroups() throws ServiceException {
        List<UserGroup> allGroups = new ArrayList<UserGroup>();
        allGroups.addAll(groupById.values());
        return allGroups;
    }

    /**
     * Read-through cache: on a miss the user is loaded from the database, linked to its parent and
     * indexed, so later calls are served from the maps.
     */
    @Override
    public User getUser(UserID userId) throws ServiceException {
        User user = userById.get(userId);
        if (user == null) {
            // user is not cached, load it from the database
            user = getUserFromDatabase(userId);
            if (user != null) {
                // user is now loaded from database, add it to cache
                UserGroupID parentID = user.getParentID();
                if (parentID != null) {
                    linkUserToParent(user, parentID);
                }
                addOrUpdateUser(user);
                return user;
            }
            else {
                return null;
            }
        }
        else {
            return user;
        }
    }

    /**
     * Unlike getUserByLogin, this never reads the database, so a user that exists only in the
     * database is not found by name.
     */
    @Override
    public User getUserByName(String name) throws ServiceException {
        // cache only, no database lookup
        return userByName.get(name);
    }

    /**
     * Read-through by login, with the same steps as getUser.
     */
    @Override
    public User getUserByLogin(Login login) throws ServiceException {
        User user = userByLogin.get(login);
        if (user == null) {
            // user is not cached, load it from the database
            user = getUserByLoginFromDatabase(login);
            if (user != null) {
                // user is now loaded from database, add it to cache
                UserGroupID parentID = user.getParentID();
                if (parentID != null) {
                    linkUserToParent(user, parentID);
                }
                addOrUpdateUser(user);
                return user;
            }
            else {
                return null;
            }
        }
        else {
            return user;
        }
    }

    /**
     * Read-through for groups. On a miss the group is loaded, linked to its parent if it has one,
     * and indexed.
     */
    @Override
    public UserGroup getUserGroup(UserGroupID groupId) throws ServiceException {
        UserGroup group = groupById.get(groupId);
        if (group == null) {
            // group is not cached, load it from the database
            group = getUserGroupFromDatabase(groupId);
            if (group != null) {
                // group is now loaded from database, add it to cache
                UserGroupID parentID = group.getParentID();
                if (parentID != null) {
                    linkGroupToParent(group, parentID);
                }
                addOrUpdateUserGroup(group);
                return group;
            }
            else {
                return null;
            }
        }
        else {
            return group;
        }
    }

    /**
     * Cache only, which is why createUserGroup's uniqueness check cannot see groups that are not
     * cached.
     */
    @Override
    public UserGroup getUserGroupByName(String name) throws ServiceException {
        // cache only, no database lookup
        return groupByName.get(name);
    }

    /**
     * Null before start, and also between clearAllCaches and the end of the reload in
     * invalidateAll.
     */
    @Override
    public UserGroup getRootUserGroup() throws ServiceException {
        return rootUserGroup;
    }

    /**
     * Authenticates the request by comparing the digest of its login and current clear password
     * with the stored digest. It then writes the new password and settings through updateUser with
     * persist true, so the new clear password is hashed there. Both failure cases return
     * INVALID_LOGIN_OR_PASSWORD rather than throwing.
     */
    @Override
    public ChangeUserSettingsReport changeUserSettings(ChangeUserSettingsRequest request) {

        ChangeUserSettingsReport report = STMessageFactory.newChangeUserSettingsReport();
        User user = null;

        Login login = request.getLogin();

        // User not found: the login is unknown
        user = getUserByLogin(login);
        if (user == null) {
            report.setStatus(ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD());
            report.setReason("Unknown user");
            return report;
        }

        Password md5Pwd = getDigest(request.getLogin(), request.getPassword());

        // Password not matching...
        if (!user.getPassword().equals(md5Pwd)) {
            report.setStatus(ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD());
            report.setReason("Invalid login or password");
            return report;
        }

        // Retrieve the new password (WARNING password is clear text at this stage)
        Password newPwd = (Password) request.getCustomField(UserUtil.UserUtilCustomFieldKey.NEW_PASSWORD.getValue());
        User modifiedUser = (User) request.getCustomField(UserUtil.UserUtilCustomFieldKey.USER.getValue());

        // Only the id, name, login, profile and parent are copied into a freshly built user. Any
        // other settings come from whatever the request supplies.
        if (modifiedUser == null) {
            modifiedUser = STMessageFactory.newUser(user.getUserID(), user.getName());
            modifiedUser.setLogin(user.getLogin());
            modifiedUser.setProfile(user.getProfile());
            modifiedUser.setParentID(user.getParentID());
        }
        else {
            // Settings only apply to the authenticated user, identity and rights are kept
            modifiedUser.setUserID(user.getUserID());
            modifiedUser.setLogin(user.getLogin());
            modifiedUser.setProfile(user.getProfile());
            modifiedUser.setParentID(user.getParentID());
        }

        // The password date is the current time in epoch milliseconds.
        modifiedUser.setPassword(newPwd);
        UserUtil.setPasswordDate(System.currentTimeMillis(), modifiedUser);
        updateUser(modifiedUser, true);

        report.setStatus(ChangeUserSettingsStatus.OK());
        report.setReason("User settings updated");
        return report;
    }

    /**
     * Example: login value "ann" and password "pw" give the Base64 SHA digest of "annpw", which is
     * the form stored by createUser and updateUser. The initial assignment is always overwritten
     * or an exception is thrown.
     */
    protected Password getDigest(Login login, Password password) {
        Password pass = password;
        try {
            pass = Password.createPassword(STCiphering.getBase64SHADigestFromString(login.getValue() + password.getValue()));
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("SHA Algorithm needed");
        }
        return pass;
    }

    /**
     * Compiles the STQL text and filters a fresh copy of all cached users, so only cached users
     * can match. Any Throwable, including a compile error, is logged and rethrown as a
     * PersistenceException.
     */
    @Override
    public List<User> getUsersByQuery(Query query) throws ServiceException {
        STQLCompiler stqlCompiler = getCompiler();
        try {
            ASTQuery qry = stqlCompiler.compile(query.getValue());
            List<User> usersByQuery = getAllUsers();
            stqlCompiler.filterPojos(qry, usersByQuery);
            return usersByQuery;
        }
        catch (Throwable t) {
            log.error("Error when Querying users", t);
            throw new PersistenceException(t.getMessage(), t);
        }
    }

    /**
     * Same flow as getUsersByQuery, over the cached groups.
     */
    @Override
    public List<UserGroup> getUserGroupsByQuery(Query query) throws ServiceException {
        STQLCompiler stqlCompiler = getCompiler();
        try {
            ASTQuery qry = stqlCompiler.compile(query.getValue());
            List<UserGroup> groupsByQuery = getAllUserGroups();
            stqlCompiler.filterPojos(qry, groupsByQuery);
            return groupsByQuery;
        }
        catch (Throwable t) {
            log.error("Error when Querying groups", t);
            throw new PersistenceException(t.getMessage(), t);
        }
    }

    /**
     * Adds the user to the cached parent's children and copies the parent's name onto the user. If
     * the parent is not cached, nothing changes and an error is logged.
     */
    protected void linkUserToParent(User user, UserGroupID parentID) {
        UserGroup parentGroup = groupById.get(parentID);
        if (parentGroup != null) {
            parentGroup.addChildUser(user);
            user.setParentName(parentGroup.getName());
        }
        else {
            log.error(new StringBuilder("There is no parentGroup for user:").append(user).toString());
        }
    }

    /**
     * Removes the user from its parent group, if any.
     */
    protected void unlinkUserToParent(User user) {
        UserGroup parentGroup = groupById.get(user.getParentID());
        if (parentGroup != null) {
            parentGroup.removeChildUser(user);
        }
        else {
            log.error(new StringBuilder("There is no parentGroup for user:").append(user).toString());
        }
    }

    /**
     * Group counterpart of linkUserToParent. The parent's name is copied onto the child group.
     */
    private void linkGroupToParent(UserGroup group, UserGroupID parentID) {
        UserGroup parentGroup = groupById.get(parentID);
        if (parentGroup != null) {
            parentGroup.addChildGroup(group);
            group.setParentName(parentGroup.getName());
        }
        else {
            log.error(new StringBuilder("There is no parentGroup for group:").append(group).toString());
        }
    }

    /**
     * Removes the group from its parent group, if any.
     */
    private void unlinkGroupToParent(UserGroup group) {
        UserGroup parentGroup = groupById.get(group.getParentID());
        if (parentGroup != null) {
            parentGroup.removeChildGroup(group);
        }
        else {
            log.error(new StringBuilder("There is no parentGroup for group:").append(group).toString());
        }
    }

    /**
     * Also used by compilers that getCompiler creates later. A compiler already created on a
     * thread keeps the factory it was given.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * The SessionFactory is read once per thread, when that thread's compiler is first built.
     */
    private STQLCompiler getCompiler() {
        STQLCompiler res = compiler.get();
        if (res == null) {
            res = new STQLCompiler();
            res.setSessionFactory(sessionFactory);
            compiler.set(res);
        }
        return res;
    }

    /**
     * Sets the flag on the object returned by findById without an explicit save, relying on the
     * transaction that the caller opens and commits. An id with no row is ignored.
     */
    private void tagUserAsDeleted(UserID userId) {
        DBUser user = userDAO.findById(userId.getValue());
        if (user != null) {
            user.setDeleted(true);
        }
    }

    private void tagGroupAsDeleted(UserGroupID groupId) {
        DBUserGroup group = groupDAO.findById(groupId.getValue());
        if (group != null) {
            group.setDeleted(true);
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Database persistence methods
    // /////////////////////////////////////////////////////////////////////////

    /** Load all the User Groups from Database */
    private List<UserGroup> getAllUserGroupsFromDatabase() {
        List<UserGroup> groups = new ArrayList<UserGroup>();
        groupDAO.beginTransaction();
        try {
            List<DBUserGroup> dbgroups = groupDAO.findAll();
            Iterator<DBUserGroup> iter = dbgroups.iterator();
            while (iter.hasNext()) {
                UserGroup group = createUserGroupFromDBUserGroup(iter.next());
                if (group != null) {
                    groups.add(group);
                }
            }
            groupDAO.commit();
            return groups;
        }
        catch (Exception e) {
            log.error("Cannot retrieve Users from database.", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot retrieve Users from database.", e);
        }
    }

    /**
     * The transaction is opened and the row object is built before the try block. After commit,
     * the id held by the saved row is copied back onto the passed user, which is then returned.
     */
    private User createUserInDatabase(User user) throws PersistenceException {
        userDAO.beginTransaction();
        DBUser dbUser = createDBUser(user);
        try {
            userDAO.saveOrUpdate(dbUser);
            userDAO.commit();
        }
        catch (Exception e) {
            log.error("Cannot save User in database.", e);
            userDAO.rollback();
            throw new PersistenceException("Cannot save User in database.", e);
        }
        UserID userId = UserID.createUserID(dbUser.getId());
        user.setUserID(userId);
        return user;
    }

    private DBUser createDBUser(User user) {
        DBUser dbUser = new DBUser();
        updateDbUser(dbUser, user);
        return dbUser;
    }

    /**
     * A null id returns null without opening a transaction. A row flagged as deleted also yields
     * null.
     */
    protected User getUserFromDatabase(UserID userID) throws PersistenceException {
        if (userID == null) {
            return null;
        }
        User userFound = null;
        userDAO.beginTransaction();
        try {
            DBUser dbUser = userDAO.findById(userID.getValue());
            if (dbUser != null) {
                userFound = createUserFromDbUser(dbUser);
            }
            userDAO.commit();
            return userFound;
        }
        catch (Exception e) {
            log.error("Cannot retrieve User from database.", e);
            userDAO.rollback();
            throw new PersistenceException("Cannot retrieve User from database.", e);
        }
    }

    /**
     * Converts a row into a User, returning null for rows flagged as deleted. The parent id and
     * name always come from the row's group, so the row must have one. Null password, corporate,
     * dates and data are simply left unset.
     */
    public static User createUserFromDbUser(DBUser dbuser) {
        // Filter out deleted users
        if (dbuser.isDeleted()) {
            return null;
        }

        UserID userId = UserID.createUserID(dbuser.getId());
        String userName = dbuser.getName();
        UserGroupID parentId = UserGroupID.createUserGroupID(dbuser.getGroup().getId());
        int profileValue = dbuser.getProfile();

        // Convert the deprecated profile value 101 to LIQUIDITY_PROVIDER
        if (profileValue == 101) {
            profileValue = Profile.LIQUIDITY_PROVIDER().getValue();
            log.warn("A deprecated value 101 has been loaded from DB and " +
                    "converted to 100 (LIQUIDITY_PROVIDER profile). Please check " +
                    "users DB data for user " + userId);
        }

        // Convert the deprecated profile value -1 to TRADER
        if (profileValue == -1) {
            profileValue = Profile.TRADER().getValue();
            log.warn("A deprecated value -1 has been loaded from DB and " +
                    "converted to 2 (TRADER profile). Please check " +
                    "users DB data for user " + userId);
        }

        Profile profileCode = Profile.getUniqueInstanceByValue(profileValue);

        Login userLogin = Login.createLogin(dbuser.getLogin());
        Password userPassword;
        if (dbuser.getPassword() != null) {
            userPassword = Password.createPassword(dbuser.getPassword());
        }
        else {
            userPassword = null;
        }
        String corporate = dbuser.getCorporate();

        DateField startDate;
        if (dbuser.getStartDate() != null) {
            // The java.util.Date is turned into epoch milliseconds for the DateField.
            startDate = DateField.createDateField(dbuser.getStartDate().getTime());
        }
        else {
            startDate = null;
        }

        DateField stopDate;
        if (dbuser.getStopDate() != null) {
            stopDate = DateField.createDateField(dbuser.getStopDate().getTime());
        }
        else {
            stopDate = null;
        }

        String data = dbuser.getData();
        User user = STMessageFactory.newUser(userId, userName);
        user.setParentID(parentId);
        user.setProfile(profileCode);
        user.setParentName(dbuser.getGroup().getName());
        user.setLogin(userLogin);
        if (userPassword != null) {
            user.setPassword(userPassword);
        }
        if (corporate != null) {
            user.setCorporate(corporate);
        }
        if (startDate != null) {
            user.setStartDate(startDate);
        }
        if (stopDate != null) {
            user.setStopDate(stopDate);
        }
        if (data != null) {
            user.setData(data);
        }

        // The stored custom fields are unmarshalled into a temporary User and only its custom
        // fields are copied onto the result.
        if (dbuser.getCustomFields() != null) {
            User cfHolder = STMessageFactory.unmarshallUser(dbuser.getCustomFields());
            user.copyCustomFieldsFrom(cfHolder);
        }

        return user;
    }

    /**
     * Same transaction pattern as getUserFromDatabase, looked up by the login's value.
     */
    protected User getUserByLoginFromDatabase(Login login) throws PersistenceException {
        User userFound = null;
        userDAO.beginTransaction();
        try {
            DBUser dbUserFound = userDAO.findByLogin(login.getValue());
            if (dbUserFound != null) {
                userFound = createUserFromDbUser(dbUserFound);
            }
            userDAO.commit();
            return userFound;
        }
        catch (Exception e) {
            log.error("Cannot retrieve User from database.", e);
            userDAO.rollback();
            throw new PersistenceException("Cannot retrieve User from database.", e);
        }
    }

    /**
     * Loads one group by id. A missing row or one flagged as deleted yields null.
     */
    private UserGroup getUserGroupFromDatabase(UserGroupID groupID) throws PersistenceException {
        UserGroup userGroupFound = null;
        groupDAO.beginTransaction();
        try {
            DBUserGroup dbUserGroup = groupDAO.findById(groupID.getValue());
            if (dbUserGroup != null) {
                userGroupFound = createUserGroupFromDBUserGroup(dbUserGroup);
            }
            groupDAO.commit();
            return userGroupFound;
        }
        catch (Exception e) {
            log.error("Cannot retrieve UserGroup from database.", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot retrieve UserGroup from database.", e);
        }
    }

    /**
     * This is a soft delete inside its own transaction. Any failure rolls back and is rethrown.
     */
    private void deleteUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        try {
            tagGroupAsDeleted(group.getUserGroupID());
            groupDAO.commit();
        }
        catch (Exception e) {
            log.error("Cannot delete UserGroup from database.", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot delete UserGroup", e);
        }
    }

    /**
     * Loads the existing row, overwrites it from the user through updateDbUser and saves it. On
     * failure only the user is logged, and the cause's message is rethrown.
     */
    private void updateUserInDatabase(User user) throws PersistenceException {

        userDAO.beginTransaction();
        try {
            DBUser dbUser = userDAO.findById(user.getUserID().getValue());
            dbUser = updateDbUser(dbUser, user);
            userDAO.saveOrUpdate(dbUser);
            userDAO.commit();
        }
        catch (Exception e) {
            log.error(new StringBuilder("Cannot update user: ").append(user).toString());
            userDAO.rollback();
            throw new PersistenceException(e.getMessage(), e);
        }
    }

    /**
     * A login or password is written only when it is set, so an update without a password keeps
     * the stored digest. Corporate and data are written even when null, while dates are only
     * written when present. The group is set as a new DBUserGroup carrying just the parent id.
     */
    public static DBUser updateDbUser(DBUser dbUser, User user) {
        dbUser.setId(user.getUserID().getValue());
        if (user.getLogin() != null) {
            dbUser.setLogin(user.getLogin().getValue());
        }
        if (user.getPassword() != null) {
            dbUser.setPassword(user.getPassword().getValue());
        }
        dbUser.setName(user.getName());
        dbUser.setProfile(user.getProfile().getValue());
        dbUser.setCorporate(user.getCorporate());
        DBUserGroup group = new DBUserGroup(user.getParentID().getValue());
        dbUser.setGroup(group);
        if (user.getStartDate() != null) {
            dbUser.setStartDate(DateUtil.toJavaDate(user.getStartDate().getValue()));
        }
        if (user.getStopDate() != null) {
            dbUser.setStopDate(DateUtil.toJavaDate(user.getStopDate().getValue()));
        }
        // Saving also clears the deleted flag, so updating a soft-deleted row makes it live again.
        dbUser.setConnected(false);// the user is always disconnected when
                                    // an update is performed.
        dbUser.setDeleted(false);
        dbUser.setData(user.getData());

        // The custom fields are marshalled through a holder user with a null id and name, so only
        // the custom fields are stored. A user without custom fields clears the stored value.
        if (user.hasCustomFields()) {
            User cfHolder = STMessageFactory.newUser(null, null);
            cfHolder.copyCustomFieldsFrom(user);
            dbUser.setCustomFields(STMessageFactory.marshallUser(cfHolder));
        }
        else {
            dbUser.setCustomFields(null);
        }

        return dbUser;
    }

    /**
     * Wraps tagUserAsDeleted in its own transaction. On failure it rolls back and rethrows with
     * the user id in the message.
     */
    private void deleteUserInDatabase(UserID userId) {
        userDAO.beginTransaction();
        try {
            tagUserAsDeleted(userId);
            userDAO.commit();
        }
        catch (Exception e) {
            log.error(new StringBuilder("Cannot delete user: ").append(userId).toString());
            userDAO.rollback();
            throw new PersistenceException(new StringBuilder("Cannot delete user: ").append(userId).toString(), e);
        }
    }

    /**
     * Users flagged as deleted are skipped because the converter returns null for them. The
     * transaction is opened before the try block.
     */
    private List<User> getAllUsersFromDatabase() {
        List<User> allUsers = new ArrayList<User>();
        userDAO.beginTransaction();
        List<DBUser> dbusers = null;
        try {
            dbusers = userDAO.findAll();
            Iterator<DBUser> iter = dbusers.iterator();
            while (iter.hasNext()) {
                DBUser dbuser = iter.next();
                User user = createUserFromDbUser(dbuser);
                // Filter out deleted users
                if (user != null) {
                    allUsers.add(user);
                }
            }
            userDAO.commit();
            return allUsers;
        }
        catch (Exception e) {
            log.error("Cannot retrieve Users");
            userDAO.rollback();
            throw new PersistenceException("Cannot retrieve Users", e);
        }

    }

    /**
     * The id set on the row is the passed group's own id, so that id must be non-null. The parent
     * row is looked up by id in the same transaction. The passed group object is returned.
     */
    private UserGroup createUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        DBUserGroup dbGroup = new DBUserGroup();
        try {
            dbGroup.setName(group.getName());
            if (group.getParentID() != null) {
                DBUserGroup dbParentGroup = groupDAO.findById(group.getParentID().getValue());
                dbGroup.setParent(dbParentGroup);
            }
            dbGroup.setId(group.getUserGroupID().getValue());
            // Reads back the id that was just set on the row, so the group's id value is
            // unchanged.
            group.setUserGroupID(UserGroupID.createUserGroupID(dbGroup.getId()));
            groupDAO.save(dbGroup);
            groupDAO.commit();

            return group;
        }
        catch (Exception e) {
            log.error(new StringBuilder("Cannot create UserGroup : ").append(group.getName()).append(".").toString(), e);
            groupDAO.rollback();
            throw new PersistenceException(new StringBuilder("Cannot create UserGroup : ").append(group.getName()).append(".").toString(),
                    e);
        }
    }

    /**
     * The parent is only replaced when the new parent id is non-null, so a null parent leaves the
     * stored parent as it was.
     */
    private void updateUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        try {
            DBUserGroup dbGroup = groupDAO.findById(group.getUserGroupID().getValue());
            dbGroup.setName(group.getName());
            if (group.getParentID() != null) {
                DBUserGroup dbParentGroup = groupDAO.findById(group.getParentID().getValue());
                dbGroup.setParent(dbParentGroup);
            }
            groupDAO.saveOrUpdate(dbGroup);
            groupDAO.commit();
        }
        catch (Exception e) {
            log.error(new StringBuilder("Cannot update Group ").append(group.getName()).toString());
            groupDAO.rollback();
            throw new PersistenceException(new StringBuilder("Cannot update Group ").append(group.getName()).toString(), e);
        }
    }

    /**
     * Rows flagged as deleted give null. A row without a parent row gives a group whose parent id
     * and parent name are both null, which is how loadCache recognises the root.
     */
    public static UserGroup createUserGroupFromDBUserGroup(DBUserGroup dbgroup) {
        // Filter out deleted usergroups
        if (dbgroup.isDeleted()) {
            return null;
        }

        UserGroupID groupId = UserGroupID.createUserGroupID(dbgroup.getId());
        String name = dbgroup.getName();

        DBUserGroup parent = dbgroup.getParent();
        UserGroupID parentId = null;
        String parentName = null;

        if (parent != null) {
            parentId = UserGroupID.createUserGroupID(dbgroup.getParent().getId());
            parentName = dbgroup.getParent().getName();
        }

        UserGroup group = STMessageFactory.newUserGroup(groupId, name);
        group.setParentID(parentId);
        group.setParentName(parentName);

        return group;
    }

    /**
     * @param userDAO
     *            the userDAO to set
     */
    public void setUserDAO(UserDAO userDAO) {
        this.userDAO = userDAO;
    }

    /**
     * @param groupDAO
     *            the groupDAO to set
     */
    public void setUserGroupDAO(UserGroupDAO groupDAO) {
        this.groupDAO = groupDAO;
    }

    /**
     * Not atomic: between the clear and the end of the reload, cache-only lookups return nothing,
     * and read-through lookups fall back to the database.
     */
    @Override
    public void invalidateAll() {
        clearAllCaches();
        loadCache();
    }

    /**
     * Only the maps and the root reference are reset. The next loadCache builds new objects with
     * fresh parent–child links.
     */
    private void clearAllCaches() {
        userById.clear();
        userByName.clear();
        userByLogin.clear();
        groupByName.clear();
        groupById.clear();
        rootUserGroup = null;

    }

}
