/*
 * Keeps an in-memory directory of users and user groups, loaded from a user source and a group
 * source into three concurrent maps: users by ID, users by login and groups by ID. start() fills
 * the cache and requires a root group, meaning a group with no parent ID. Groups are mapped before
 * any of them is linked to a parent, and users are loaded after all groups, so every parent lookup
 * goes through groupById. Create, update and delete calls run only when adminNode is set and the
 * node controller reports active; they pair a source call with the matching cache change, and user
 * changes are reported to registered change listeners. Invalidate methods re-read single entries
 * from the source on any node, and query methods compile STQL text with a per-thread compiler to
 * filter a copy of the cached values.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.auth.Base64SHAPasswordManager;
import com.ixvalio.ibus.auth.PasswordManager;
import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.util.ThreadDumper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an implementation of a DirectoryProvider that caches the Users and userGroups from the source and persist
 * them on its own.
 * It needs a {@link UserDataSource} and a {@link DataSource} used respectively for only User and UserGroup retrieval
 * and persistence.
 * Every data are fetched from the source on startup.
 * It is possible to lock the creation and editions of Users/UserGroup so that those operations are not permitted on
 * replication nodes.
 */

public class SourcedDirectoryProvider implements DirectoryProvider,DirectoryProviderMBean,IBusRegistryAware,DirectoryProviderChangeNotifier {

    /**
     * Logger is keyed to the runtime class, so subclasses log under their own name.
     */
    protected final Logger log = LoggerFactory.getLogger(this.getClass());
    
    /**
     * One compiler per thread, created on first use by getCompiler, so concurrent queries never
     * share a compiler instance.
     */
    private final ThreadLocal<STQLCompiler> compiler = new ThreadLocal<STQLCompiler>();


    /**
     * The first group seen with a null parent ID; setRootUserGroup ignores any later one, and
     * clearAllCaches resets it to null before a reload.
     */
    private UserGroup rootUserGroup;
    
    //cached elements
    protected final ConcurrentHashMap<UserID,User> userById;
    /**
     * Users without a login are never put here; checkUserChanges drops the old key when a login
     * changes.
     */
    protected final ConcurrentHashMap<Login,User> userByLogin;
    /**
     * Every parent lookup for linking users and groups goes through this map, so a parent must be
     * cached before a child can be linked to it.
     */
    private final ConcurrentHashMap<UserGroupID,UserGroup> groupById;
    protected UserDataSource<User,UserID> userSource;
    private DataSource<UserGroup,UserGroupID> userGroupSource;
    /**
     * Encrypts passwords in createUser and changeUserSettings and validates the current password
     * in changeUserSettings; setPasswordManager replaces it.
     */
    private PasswordManager passwordManager = new Base64SHAPasswordManager();
    /**
     * Together with nodeController.isActive(), this flag gates every create, update and delete
     * call, and decides whether changeUserSettings persists or only refreshes.
     */
    private boolean adminNode = true;
    /**
     * Set through setIBusRegistry or setNodeController; it must be set before any write call or
     * changeUserSettings for a known user, because the gate dereferences it.
     */
    protected NodeController nodeController; //injected

    /**
     * Duplicates are kept out by addDirectoryProviderChangeListener; listeners are called in
     * registration order.
     */
    private final List<DirectoryProviderChangeListener> directoryProviderChangeListeners = new ArrayList<DirectoryProviderChangeListener>();
    /**
     * While true, the notify methods return without calling any listener.
     */
    private boolean notificationDisabled;

    /**
     * Given to new users that arrive without a password; when this is null too, the user is
     * created with no password at all.
     */
    private Password defaultPassword;



    /**
     * The maps start empty; sources, node controller and password settings are set afterwards
     * through setters.
     */
    public SourcedDirectoryProvider() {
        userById = new ConcurrentHashMap<UserID, User>();
        userByLogin = new ConcurrentHashMap<Login, User>();
        groupById = new ConcurrentHashMap<UserGroupID, UserGroup>();
    }

    /**
     * Must be called after both sources are set; throws when no loaded group had a null parent ID.
     */
    public void start(){
        loadCache();
        if(getRootUserGroup() == null){
            //root user group not set
            throw new RuntimeException("No Root User Group defined, please check Directory Data");
        }
    }


    /**
     * Notifications are switched off for the whole load and the previous flag is restored in
     * finally, so the setting made through setNotificationDisabled survives both a normal and a
     * failed load.
     */
    private void loadCache() throws ServiceException {

        boolean previousNotificationDisabled = notificationDisabled;
        notificationDisabled = true;
        try {
            // load all the groups first
            log.info("Loading Groups from "+ userGroupSource +"...");
            final Collection<UserGroup> groupList = userGroupSource.retrieveAllData();
    
            // This first pass only fills groupById, so the second pass can link a child even when
            // it is listed before its parent, for example a child at index 0 and its parent at
            // index 3.
            for (final UserGroup group : groupList) {
                final UserGroupID parentID = group.getParentID();
                // A second group with a null parent is still cached here, but setRootUserGroup
                // logs an error and keeps the first one.
                if( parentID == null ) {
                    //no parent, this is the root group
                    setRootUserGroup(group);
                }
                addOrUpdateUserGroup(group);
            }

            //Now link with each other child Groups and parents
            for (final UserGroup group : groupList) {
                // Only groups with a parent are linked; the root is left out and never appears as
                // anyone's child.
                final UserGroupID parentID = group.getParentID();
                if( parentID != null ) {
                    // we have a parent ID, let's add the group to its parent's userGroup List
                    linkGroupToParent(group, parentID);
                }
                log.info("    UserGroup: "+group);
            }
    
            //Now load the users
            log.info("Loading Users from "+userSource+"...");
            // Users come after every group is cached, so linkUserToParent can find each user's
            // parent group.
            final Collection<User> userList = userSource.retrieveAllData();
            for (final User user : userList) {
                // A failure for one user is wrapped with that user in the message and stops the
                // load; users already added stay cached.
                try {
                    addOrUpdateUser(user);
                    // notificationDisabled is true throughout this load, so this call returns
                    // without reaching listeners.
                    notifyCreated(user);
                    log.info("    User: "+user);
                }
                catch (Exception ex) {
                    throw new ServiceException("Failed loading User: "+user,ex);
                }
            }
    
            log.info("Users: " + userList.size() + ", Groups: " + groupList.size());
        } finally {
            notificationDisabled = previousNotificationDisabled;
        }
    }

    /**
     * Listeners run on the caller's thread and an exception from one propagates out; createUser
     * relies on that to undo a creation.
     */
    private void notifyCreated(User user) {
        if (notificationDisabled) {
            return;
        }
        for (DirectoryProviderChangeListener listener : directoryProviderChangeListeners){
            listener.onUserCreated(user);
        }
    }

    /**
     * Same pattern as notifyCreated, for removal from the cache.
     */
    private void notifyDeleted(User user) {
        if (notificationDisabled) {
            return;
        }
        for (DirectoryProviderChangeListener listener : directoryProviderChangeListeners){
            listener.onUserDeleted(user);
        }
    }

    /**
     * Same pattern as notifyCreated, for a replaced cached user.
     */
    private void notifyUpdated(User user) {
        if (notificationDisabled) {
            return;
        }
        for (DirectoryProviderChangeListener listener : directoryProviderChangeListeners){
            listener.onUserUpdated(user);
        }
    }

    /**
     * Overwrites by ID and by login but does not drop an old login key or old parent link; callers
     * replacing a user run checkUserChanges first. Linking also copies the parent group's name
     * onto the user.
     */
    protected void addOrUpdateUser(User user) {
        this.userById.put(user.getUserID(), user);
        if (user.getLogin() != null) {
            userByLogin.put(user.getLogin(), user);
        }
        
        UserGroupID parentID = user.getParentID();
        if( parentID != null ) {
            // we have a parent ID, let's add the user to its parent's userGroup List
            linkUserToParent(user, parentID);
        }
    }

    /**
     * Returns the removed user, or null with nothing changed when the ID is not cached.
     */
    protected User removeUser(UserID userId) {
        User user = this.userById.get(userId);
        if( user != null ) {
            this.userById.remove(userId);
            this.userByLogin.remove(user.getLogin());
            unlinkUserToParent(user);
        }
        return user;
    }

    /**
     * Must run before addOrUpdateUser(newUser): it removes the stale login key and detaches the
     * old object from its parent so the new object can be linked in its place. Example: login
     * changes from a to b, this removes key a and addOrUpdateUser adds key b. The old user must
     * have a non-null login, since equals is called on it.
     */
    protected void checkUserChanges( final User userFromMap, final User newUser) {

        //check if the login changed. If yes, remove the entry for the previous login from the cache (userByLogin)
        if (!userFromMap.getLogin().equals(newUser.getLogin()))
        {
            this.userByLogin.remove(userFromMap.getLogin());
        }
        
        //if the user has a parent, remove it from that parent group; it is linked again when the new user is cached
        final UserGroupID parentID = userFromMap.getParentID();
        if( parentID != null ) {
            unlinkUserToParent(userFromMap);
        }
        
        //TODO: check if other fields changed i.e. isAdmin etc
    }
    
    /**
     * Changes the cached group in place, setting name and parent ID on the old object, so the
     * instance held in groupById and in parent child lists stays the same.
     */
    private void checkUserGroupChanges( final UserGroup userGroupFromMap, final UserGroup newUserGroup){

        // check if the group name changed. Change the group name in the cache accordingly
        if (!userGroupFromMap.getName().equals( newUserGroup.getName() )){
            //no need to change the hashmap as the key is the userGroupID which won't change
            userGroupFromMap.setName( newUserGroup.getName() );
        }

        //check if the parent id changed. If yes, remove the group from the old parent group and place it in the new parent group
        final UserGroupID parentID = userGroupFromMap.getParentID();
        if( parentID != null ) {
            //we have a parent ID
            if (  !parentID.equals(newUserGroup.getParentID())) {
                //remove it from the previous parent
                unlinkGroupToParent(userGroupFromMap);

                if( newUserGroup.getParentID() != null )
                {
                    UserGroup parent = groupById.get( newUserGroup.getParentID() );
                    userGroupFromMap.setParentID(parent.getUserGroupID());
                    linkGroupToParent(userGroupFromMap,parent.getUserGroupID());
                }
                else
                {
                    // A non-root group is never given a null parent here; the case is only logged.
                    log.warn( "Cannot have two group having null parent" );
                }
            }
        }
        else {
            //no parent set, this is the root group
            log.warn( "Cannot update root user group" );
        }
        
        //TODO: check if other fields changed
    }


    /**
     * Only maps the group; linking to a parent is done separately by the callers.
     */
    protected void addOrUpdateUserGroup(final UserGroup group) {
        this.groupById.put(group.getUserGroupID(), group);
    }

    /**
     * A null group is ignored; child groups and users of the removed group remain cached.
     */
    protected void removeUserGroup(final UserGroup userGroup) {

        if (userGroup != null) {
            this.groupById.remove(userGroup.getUserGroupID());
            unlinkGroupToParent(userGroup);
        }
    }

    /**
     * First root wins; a later call only logs an error naming both groups.
     */
    protected void setRootUserGroup(UserGroup group) {
        if (rootUserGroup == null) {
            rootUserGroup = group;
        } else {
            log.error("Root group already defined " + rootUserGroup.getName() + " - ignoring " + group.getName());
        }
    }

    // DirectoryProvider interface ================================================================

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#createUser(com.ixvalio.messages.structures.User)
     */
    @Override
    public User createUser(final User newUser) throws ServiceException{

        // Write gate: a non-admin or inactive node throws UnsupportedOperationException before any
        // validation.
        if( this.adminNode && nodeController.isActive() ) {
            final String newUserName = newUser.getName();
            final Login newUserLogin = newUser.getLogin();
            
            //this breakdown of if clause looks strange but it imposes that both name and login must be set for the check to be performed
            boolean nameIsValid = newUserName != null;
            boolean loginIsValid =newUserLogin != null;
            // Login is checked before name, so a user missing both is reported as missing its
            // login.
            if( !loginIsValid )
                throw new PersistenceException( "User login must be set" );
            if( !nameIsValid )
                throw new PersistenceException("User name must be set");

            //check existence by name before adding the user in the db
            User userFromMap = getUserByName(newUserName);
            if( userFromMap != null ){
                throw new PersistenceException( "User name must be unique:"+newUserName+" already exists" );
            }

            //check existence by login before adding the user in the db
            userFromMap = getUserByLogin( newUserLogin );
            if( userFromMap != null ){
                throw new PersistenceException( "User login must be unique:"+newUserLogin+" already exists" );
            }

            if( newUser.getPassword() == null ){
                newUser.setPassword( defaultPassword );
            }
            
            // Still null here only when defaultPassword is null, in which case encryption and the
            // password date are skipped.
            if( newUser.getPassword() != null )
            {
                //change the password to its encrypted form
                newUser.setPassword( passwordManager.encrypt( newUser ) );
                // check if we have a password date, otherwise set it to now
                
                if( UserUtil.getPasswordDate( newUser ) == -1 ) {
                    UserUtil.setPasswordDate( System.currentTimeMillis(), newUser );
                }
            }

            // The object returned by the source, not the argument, is what gets cached and
            // returned.
            final User userFromDb = userSource.createData( newUser );

            if (userFromDb != null) {
                addOrUpdateUser( userFromDb );
                try {
                    notifyCreated(userFromDb);
                    return userFromDb;
                }
                catch (RuntimeException ex) {
                    deleteUser(userFromDb.getUserID());
                    throw ex;
                }
            } else {
                //Throw an exception if user is not created
                throw new PersistenceException( "The Source refused to create user: "+newUser+", "+userSource );
            }
        }
        else
        {
          throw new UnsupportedOperationException( "Not allowed to create a user on this node" );
        }
    }
    

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#updateUser(com.ixvalio.messages.structures.User, boolean)
     */
    @Override
    public void updateUser( User user, boolean persist ) throws ServiceException{

        // Write gate, as in createUser.
        if( this.adminNode && nodeController.isActive() )
        {
            final UserID userId = user.getUserID();
            final String userName = user.getName();
            final Login userLogin = user.getLogin();
            // this breakdown of if clause looks strange but it imposes that both id, name and login must be set for the check to be
            // performed
            boolean idIsValid = userId != null;
            boolean nameIsValid = userName != null;
            boolean loginIsValid = userLogin != null;
            // All three of ID, name and login must be present; any missing one gives the same
            // message.
            if( !(idIsValid && nameIsValid && loginIsValid ))
            {
                throw new PersistenceException( "User Id, login and name must be set" );
            }

            final User userFromMap = this.getUser( userId );

            // An ID that is not cached is only logged: no exception and no source write, even with
            // persist set.
            if( userFromMap != null ) {
                // With persist false only the cache and listeners see the change, e.g. for a user
                // already saved elsewhere.
                if( persist ){
                    // update data in db
                    userSource.updateData( user );
                }
                // Detach the cached object before caching the new one, so the login index and
                // parent child list end up holding only the new object.
                checkUserChanges( userFromMap, user );
                addOrUpdateUser( user );
                notifyUpdated(user);
            } else {
                log.error( "Error user with id " + userId + " does not exist" );
            }
        }else
        {
          throw new UnsupportedOperationException( "Not allowed to update a user on this node" );
        }

    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#deleteUser(com.ixvalio.messages.fields.UserID)
     */
    @Override
    public void deleteUser(UserID userId) throws ServiceException {

        // Write gate, as in createUser.
        if (this.adminNode && nodeController.isActive() ) {
            if (userId != null){
                // remove the user from the cache
                final User user = removeUser(userId);
                if( user != null )
                {
                    // remove the user from the db
                    userSource.deleteData( user );
                    notifyDeleted(user);
                }else
                {
                    // the user did not exist therefore we throw an exception
                    throw new ServiceException( "User with ID " + userId + " does not exist"  );
                }
            }else
            {
                throw new ServiceException( "UserId is null" );
            }
        }
        else {
          throw new UnsupportedOperationException( "Not allowed to delete a user on this node" );
        }
    }

    @Override
    public UserGroup createUserGroup( UserGroup group ) throws ServiceException {
        // Write gate, as in createUser.
        if( this.adminNode && nodeController.isActive() ) {
            final String newGroupName = group.getName();
    
            //the name must be set for the check to be performed
            boolean nameIsValid =newGroupName != null;
            if( !nameIsValid )
                throw new PersistenceException("Group name must be set");
    
            //check existence by name before adding the group in the db
            UserGroup groupFromMap = getUserGroupByName(newGroupName);
            if( groupFromMap != null ){
                throw new PersistenceException( "Group name must be unique:"+newGroupName+" already exists" );
            }
            
            final UserGroup groupFromDb = userGroupSource.createData(group);
            final UserGroupID parentID = groupFromDb.getParentID();
            // The parent must already be cached for the link to be made; otherwise an error is
            // logged and the group is still cached.
            if( parentID != null ) {
                // we have a parent ID, let's add the group to its parent's child group List
                linkGroupToParent(groupFromDb, parentID);
            }
            else {
                //no parent, this is the root group
                setRootUserGroup(group);
            }
    
            // add group to local cache
            addOrUpdateUserGroup( groupFromDb );
            
            // Group changes are not reported to the change listeners.
            return groupFromDb;
        }else
        {
          throw new UnsupportedOperationException( "Not allowed to create a usergroup on this node" );
        }

    }
    

    @Override
    public void updateUserGroup( UserGroup group ) throws ServiceException{

        // Write gate, as in createUser.
        if( this.adminNode && nodeController.isActive() ) {
            final UserGroupID groupId = group.getUserGroupID();
            final String groupName = group.getName();                    
            // this breakdown of if clause looks strange but it imposes that both id and name must be set for the check to be performed
            boolean idIsValid = groupId != null;
            boolean nameIsValid = groupName != null;
            if( !(idIsValid && nameIsValid) )
            {
                throw new PersistenceException("Group Id and name must be set");
            }

            // A miss here is logged with a stack trace by getUserGroup.
            final UserGroup groupFromMap = this.getUserGroup( groupId );

            // update group in db
            userGroupSource.updateData( group );

            // The source is written first, then the cached group is changed in place; the argument
            // object itself is never cached.
            checkUserGroupChanges( groupFromMap, group );
            
            // keep the cached group, updated above, in cache.
            this.addOrUpdateUserGroup( groupFromMap );
        }
        else {
          throw new UnsupportedOperationException( "Not allowed to update a usergroup on this node" );
        }
    }
    
    

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#deleteUserGroup(com.ixvalio.messages.fields.UserGroupID)
     */
    @Override
    public void deleteUserGroup(UserGroupID groupId) throws ServiceException {

        // Write gate, as in createUser.
        if( this.adminNode && nodeController.isActive() )
        {
            final UserGroup group = groupById.get(groupId);

                // An unknown ID is only logged; the source is deleted before the cache, so a
                // failing deleteData leaves the cache intact.
                if( group != null )
                {
                    userGroupSource.deleteData(group);
                    this.removeUserGroup(group);
                }
                else
                {
                  log.error("Error groupId is null");
                }

        }
        else
        {
          throw new UnsupportedOperationException( "Not allowed to delete a usergroup on this node" );
        }

    }
    
    /**
     * Not gated by node role; null is ignored. Found in source: replace the cached copy and notify
     * an update, even if it was not cached before. Missing from source but cached: remove it and
     * notify a deletion. Missing from both: nothing happens.
     */
    @Override
    public void invalidateUser(UserID userId){
        if( userId != null )
        {
            User userFromDb = userSource.retrieveByID( userId );
            User userFromMap = this.userById.get( userId );
            if (userFromDb != null){
                if (userFromMap != null){
                    // Detach the old cached object so the reloaded one can take its login key and
                    // parent link.
                    checkUserChanges( userFromMap, userFromDb );
                }
                addOrUpdateUser( userFromDb );
                notifyUpdated(userFromDb);
                log.info( "User with ID " + userId + " has been invalidated and reloaded" );
            }
            else {
                if (userFromMap != null) {
                    this.userById.remove( userId );
                    this.userByLogin.remove( userFromMap.getLogin() );
                    unlinkUserToParent( userFromMap );
                    notifyDeleted( userFromMap );
                } // else ignored, does not exit locally and in DB.
            }
        }
    }

    @Override
    public void invalidateUsers( List<UserID> userIds ){
        // Each ID is handled independently through invalidateUser.
        for( UserID userId : userIds ) {
            invalidateUser(userId);
        }
        
    }
    
    @Override
    public void invalidateUserGroup(UserGroupID groupId)
    {
        // Not gated by node role; the cached copy is read before the source copy so both can be
        // compared.
        UserGroup groupFromMap = this.groupById.get( groupId );
        UserGroup groupFromDb = userGroupSource.retrieveByID( groupId );
        
        if (groupFromDb != null)
        {
            if ( groupFromMap != null)
            {
                // Applies name and parent changes to the old cached object before it is replaced
                // below.
                checkUserGroupChanges(groupFromMap, groupFromDb);
            }

            if( groupFromDb.getParentID() != null )
            {
                // we have a parent ID, let's add the group to its parent's child group List
                linkGroupToParent(groupFromDb, groupFromDb.getParentID());
            }

            // The reloaded object replaces the old one in the map.
            this.groupById.put( groupFromDb.getUserGroupID(), groupFromDb );
            
            // Children are rebuilt by scanning all cached groups and users for a matching parent
            // ID, so the cost grows with the size of both caches.
            for(UserGroup group: this.groupById.values())
            {
              if (groupFromDb.getUserGroupID().equals(group.getParentID()))
              {
                groupFromDb.addChildGroup(group);
              }
            }

            for(User user: this.userById.values())
            {
                if (groupFromDb.getUserGroupID().equals(user.getParentID()))
                {
                    groupFromDb.addChildUser(user);
                }
            }
        }
        else
        {
            // Gone from the source: the group is removed from cache and detached from its parent,
            // and an error is logged in every such case.
            if (groupFromMap != null)
            {
                this.groupById.remove( groupId );
                unlinkGroupToParent(groupFromMap);
            }
            log.error( "Error group with id " + groupId + " does not exit in database" );
        }
    }

    @Override
    public void invalidateUserGroups(List<UserGroupID> userGroupIds)
    {
        // Each ID is handled independently through invalidateUserGroup.
        for( UserGroupID userGroupId : userGroupIds )
        {
            invalidateUserGroup(userGroupId);
        }
        
    }
    


    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getAllUsers()
     */
    @Override
    public List<User> getAllUsers() throws ServiceException {
        // Returns a new list, so callers and filterPojos can change it without touching the cache;
        // the order follows map iteration.
        final List<User> allUsers = new ArrayList<User>();
        allUsers.addAll(this.userById.values());
        return allUsers;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getAllUserGroups()
     */
    @Override
    public List<UserGroup> getAllUserGroups() throws ServiceException {
        final List<UserGroup> allGroups = new ArrayList<UserGroup>();
        allGroups.addAll(this.groupById.values());
        return allGroups;
    }


    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getUser(com.ixvalio.messages.fields.UserID)
     */
    @Override
    public User getUser(UserID userId) throws ServiceException {
        // Cache only; a miss is logged with a compact stack trace and returns null, with no
        // fallback to the source.
        User result = this.userById.get(userId);
        if (result == null) {
            log.warn("Get User by ID not in cache: "+userId+": "+ ThreadDumper.compactStackTrace());
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getUserByName(java.lang.String)
     */
    @Override
    public User getUserByName(String name) throws ServiceException {

        // Linear scan; with duplicate names the first one in map iteration order is returned.
        if( name == null )
            return null;

        for( final User u : this.getAllUsers() )
        {
            if( name.equals( u.getName() ) ){
                return u;
            }
        }
        return null;
    }


    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getUserByLogin(com.ixvalio.messages.fields.Login)
     */
    @Override
    public User getUserByLogin(Login login) throws ServiceException {
        // Cache first, then the source. A user found in the source is cached and reported as
        // created, but only if its login equals the one asked for; otherwise null is returned and
        // nothing is cached.
        User user = this.userByLogin.get(login);
        if (user == null) {
            //not in the cache: retrieve the user from the source
            user = userSource.retrieveByLogin(login);
            if (user != null) {
                if (!login.equals(user.getLogin())) {
                    //we retrieved a user but the login is not what we expect ??
                    log.warn( "User with login " + login + " found from the source, but real login is " + user.getLogin()
                            + ". Source is " + userSource );
                    return null;
                }
                addOrUpdateUser(user);
                notifyCreated(user);
                return user;
            }
            return null;
        } else {
            return user;
        }
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getUserGroup(com.ixvalio.messages.fields.UserGroupID)
     */
    @Override
    public UserGroup getUserGroup(final UserGroupID groupId ) throws ServiceException {
        final UserGroup result = this.groupById.get( groupId );
        if (result == null) {
            log.warn("Get User Group by ID not in cache: "+groupId+": "+ ThreadDumper.compactStackTrace());
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getUserGroupByName(java.lang.String)
     */
    @Override
    public UserGroup getUserGroupByName(String name) throws ServiceException {
        if( name == null )
            return null;

        for( final UserGroup g : this.getAllUserGroups() )
        {
            if( name.equals( g.getName() ) ){
                return g;
            }
        }
        return null;
    }


    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#getRootUserGroup()
     */
    @Override
    public UserGroup getRootUserGroup() throws ServiceException{
        return rootUserGroup;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProvider#changeUserSettings(com.ixvalio.messages.structures.ChangeUserSettingsRequest)
     */
    @Override
    public ChangeUserSettingsReport changeUserSettings(final ChangeUserSettingsRequest request){
        // The user is looked up on every node; only an admin, active node applies changes, other
        // nodes just reload the user from the source. Both paths report OK.
        log.info( "Change User Settings: " + request );

        ChangeUserSettingsReport report = STMessageFactory.newChangeUserSettingsReport();

        User user = null;

        final Login login = request.getLogin();

        user = getUserByLogin( login );

        // An unknown login gives the same status as a bad password, with the reason telling them
        // apart.
        if( user == null ){
            report.setStatus( ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD() );
            report.setReason( "Unknown user" );
            return report;
        }
        if( this.adminNode && nodeController.isActive() )
        {
            //we check the password first
            if( request.getPassword() != null )
            {
                // Builds a Logon from the request ID, login and password so the manager can
                // validate as it does at logon.
                Logon logon = STMessageFactory.newLogon( LogonRequestID.createLogonRequestID(request.getCUSReqID().getValue()), request.getLogin(), request.getPassword() );
                if( !passwordManager.validatePassword( logon, user ))
                {
                    report.setStatus( ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD() );
                    report.setReason("Invalid login or password");
                    return report;
                }
            }
            //Now we modify the user settings
            User modifiedUser = (User) request.getCustomField( UserUtil.UserUtilCustomFieldKey.USER.getValue() );
            if( modifiedUser == null )
            {
                modifiedUser = user.clone();
            }
            modifiedUser.copyCustomFieldsFrom( request );
            // Clears the embedded user so it is not stored inside the user being saved.
            modifiedUser.forceCustomField( UserUtil.UserUtilCustomFieldKey.USER.getValue(), null );
            Password newPwd = request.getNewPassword();
            if( newPwd != null )
            {
                // A new password requires the current one, so the validation above cannot be
                // bypassed for a password change; nothing is persisted on this path.
                if (request.getPassword() == null) {
                    report.setStatus( ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD() );
                    report.setReason( "Missing password in change request" );
                    return report;
                }
              //change the password to its encrypted form
              modifiedUser.setPassword( newPwd );
              // The plain password is set first because encrypt reads it from the user; the date
              // is then reset to now.
              modifiedUser.setPassword( passwordManager.encrypt( modifiedUser ) );
              UserUtil.setPasswordDate( System.currentTimeMillis(), modifiedUser );
            }
            //update the user, persisting it
            updateUser(modifiedUser, true);
        }
        else
        {
            // Non-admin or inactive nodes never write; they refresh the cached user from the
            // source.
            invalidateUser(user.getUserID()); //we only refresh the cache on this node
        }

        report.setStatus( ChangeUserSettingsStatus.OK());
        report.setReason( "User settings updated" );
        return  report;

    }
    

    @Override
    public List<User> getUsersByQuery( final Query query ) throws ServiceException{


        // The query is compiled on each call; filterPojos works on the copy returned by
        // getAllUsers, and that same list is returned.
        final STQLCompiler stqlCompiler = this.getCompiler();
        try
        {
            final ASTQuery qry = stqlCompiler.compile( query.getValue() );
            final List<User> usersByQuery = getAllUsers();
            stqlCompiler.filterPojos( qry, usersByQuery );
            return usersByQuery;
        }
        catch(Throwable t)
        {
            // Any failure, including a bad query text, is logged and rethrown as
            // PersistenceException with the original cause.
            log.error( "Error when Querying users", t );
            throw new PersistenceException( t.getMessage(), t );
        }

    }

    @Override
    public List<UserGroup> getUserGroupsByQuery( final com.ixvalio.messages.fields.Query query ) throws ServiceException{


        // Same flow as getUsersByQuery, over a copy of the cached groups.
        final STQLCompiler stqlCompiler = this.getCompiler();
        try
        {
            final ASTQuery qry = stqlCompiler.compile( query.getValue() );
            final List<UserGroup> groupsByQuery = this.getAllUserGroups();
            stqlCompiler.filterPojos(qry, groupsByQuery);
            return groupsByQuery;
        }
        catch(Throwable t)
        {
            log.error( "Error when Querying groups", t );
            throw new PersistenceException( t.getMessage(), t );
        }

    }


    /**
     * Besides adding the user to the parent's children, this copies the parent's name onto the
     * user; a missing parent only logs a warning.
     */
    protected void linkUserToParent( final User user, final UserGroupID parentID ) {

        final UserGroup parentGroup = this.groupById.get(parentID);
        if( parentGroup != null )
        {
            parentGroup.addChildUser(user);
            user.setParentName(parentGroup.getName());
        }else
        {
            log.warn( "There is no parentGroup for user: " + user );
        }
    }
    

    protected void unlinkUserToParent(final User user) {
        // Uses the user's own parent ID, so the object passed in must still carry its old parent.
        final UserGroup parentGroup = this.groupById.get(user.getParentID());
        if( parentGroup != null )
        {
          parentGroup.removeChildUser(user);
        }
        else
        {
            log.warn( "There is no parentGroup for user: " + user );
        }
    }

    /**
     * Also copies the parent's name onto the child group; a missing parent is logged as an error
     * and nothing is linked.
     */
    private void linkGroupToParent( final UserGroup group, final UserGroupID parentID ) {
        final UserGroup parentGroup = this.groupById.get(parentID);
        
        if( parentGroup != null )
        {
          parentGroup.addChildGroup(group);
          group.setParentName(parentGroup.getName());
        }
        else
        {
            log.error("There is no parentGroup for group:" + group);
        }
    }

    private void unlinkGroupToParent(final UserGroup group) {
        
        // The root has no parent, so it is skipped before any lookup.
        if (group.equals(rootUserGroup))
            return;
        final UserGroup parentGroup = this.groupById.get( group.getParentID() );
        if( parentGroup != null ) {
            parentGroup.removeChildGroup( group );
        }
        else
        {
            log.error("There is no parentGroup for group:" + group);
        }
    }


    
    private STQLCompiler getCompiler()
    {

      // Each thread gets its own compiler, created on first use and kept for later calls.
      STQLCompiler res = compiler.get();
      if (res == null)
      {
        res = new STQLCompiler();
        compiler.set( res );
      }
      return res;
    }
    
    

    // DirectoryProviderMBean interface =====================================================
    
    /* (non-Javadoc)
     * @see com.ixvalio.ibus.directory.DirectoryProviderMBean#invalidateAll()
     */
    @Override
    public void invalidateAll()
    {
      // Between clearing and reloading, lookups see empty caches; loadCache suppresses
      // notifications, so listeners are not told about reloaded users.
      clearAllCaches();
      loadCache();
    }
    
    private void clearAllCaches()
    {
      userById.clear();
      userByLogin.clear();
      groupById.clear();
      // Resetting the root lets loadCache set it again instead of logging a duplicate root.
      rootUserGroup = null;
    }
    
    
    // Properties =================================================================================


    /**
     * @param userSource the userSource to set
     */
    public void setUserSource(UserDataSource<User,UserID> userSource) {
        this.userSource = userSource;
    }


    /**
     * @param userGroupSource the userGroupSource to set
     */
    public void setUserGroupSource(DataSource<UserGroup,UserGroupID> userGroupSource) {
        this.userGroupSource = userGroupSource;
    }


    /**
     * @return the passwordManager
     */
    public PasswordManager getPasswordManager() {
        return passwordManager;
    }


    /**
     * @param passwordManager the passwordManager to set
     */
    public void setPasswordManager(PasswordManager passwordManager) {
        this.passwordManager = passwordManager;
    }


    public void setAdminMode(final boolean adminMode) {
        // Sets adminNode, the flag read by the write gate.
        this.adminNode = adminMode;

    }
    
    
    public boolean isAdminNode() {
        return this.adminNode;
    }


    /* (non-Javadoc)
     * @see com.ixvalio.ibus.IBusRegistryAware#setIBusRegistry(com.ixvalio.ibus.IBusRegistry)
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
      // Takes the node controller from the registry, replacing any set through setNodeController.
      nodeController = registry.getNodeController();

    }

    public void setNodeController(NodeController nodeController) {
        this.nodeController = nodeController;
    }

    @Override
    public void addDirectoryProviderChangeListener(DirectoryProviderChangeListener listener) {
        // Duplicates, by equals, are ignored.
        if (!directoryProviderChangeListeners.contains(listener)){
            this.directoryProviderChangeListeners.add(listener);
            log.info("New DirectoryProviderChangeListener: " + listener);
        }
    }

    @Override
    public void removeDirectoryProviderChangeListener(DirectoryProviderChangeListener listener) {
        this.directoryProviderChangeListeners.remove(listener);
    }

    public boolean isNotificationDisabled() {
        return notificationDisabled;
    }

    /**
     * loadCache restores the value set here once it finishes.
     */
    public void setNotificationDisabled(boolean notificationDisabled) {
        this.notificationDisabled = notificationDisabled;
    }

    public Password getDefaultPassword() {
        return defaultPassword;
    }

    public void setDefaultPassword(Password defaultPassword) {
        // Stored unencrypted; createUser encrypts it per user.
        this.defaultPassword = defaultPassword;
    }
}
