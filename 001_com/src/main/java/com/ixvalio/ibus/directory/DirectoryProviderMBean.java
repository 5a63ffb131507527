package com.ixvalio.ibus.directory;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.services.ServiceException;

import java.util.List;

/**
 * Management interface for Directory provider (Users/UserGroup)
 **/
public interface DirectoryProviderMBean {

    /**
     * Retrieves all {@link User}s.
     * 
     * @return valid list of {@link User}s
     * @throws ServiceException if error occurred
     */
    List<User> getAllUsers() throws ServiceException;

    /**
     * Retrieves all {@link UserGroup}s.
     * 
     * @return valid list of {@link UserGroup}s
     * @throws ServiceException if error occurred
     */
    List<UserGroup> getAllUserGroups() throws ServiceException;

    
    /**
     * Retrieves {@link User} by its id.
     * 
     * @param id valid user id. Cannot be <code>null</code>
     * @return valid {@link User} instance or <code>null</code>
     * @throws ServiceException if error occurred
     */
    User getUser(UserID id) throws ServiceException;

    /**
     * Retrieves {@link User} by its name.
     * 
     * @param name valid user name. Cannot be <code>null</code>
     * @return valid {@link User} instance or <code>null</code>
     * @throws ServiceException if error occurred
     */
    User getUserByName(String name) throws ServiceException;
    
    /**
     * Retrieves {@link User} by its login.
     * 
     * @param login valid login. Cannot be <code>null</code>
     * @return valid {@link User} instance or <code>null</code>
     * @throws ServiceException if error occurred
     */
    User getUserByLogin(Login login) throws ServiceException;

    
    /**
     * Retrieves {@link UserGroup} by its id.
     * 
     * @param id valid {@link UserGroup} id. Cannot be <code>null</code>.
     * @return valid {@link UserGroup} instance or <code>null</code>
     * @throws ServiceException if error occurred
     */
    UserGroup getUserGroup(UserGroupID id) throws ServiceException;

    /**
     * Retrieves {@link UserGroup} by its name.
     * 
     * @param name valid {@link UserGroup} name. Cannot be <code>null</code>
     * @return valid {@link UserGroup} instance or <code>null</code>
     * @throws ServiceException if error occurred
     */
    UserGroup getUserGroupByName(String name) throws ServiceException;    
    
    /**
     * Retrieves root {@link UserGroup}. This is obviously the top {@link UserGroup} and
     * unique for the whole system.
     * @return valid {@link UserGroup} instance. Never <code>null</code>
     * @throws ServiceException if error occurred
     */
    UserGroup getRootUserGroup() throws ServiceException;

    
    
    /**
     * delete the user.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param id valid user id
     * @throws ServiceException if error occurred
     */
    void deleteUser(UserID id) throws ServiceException;

    /**
     * create new user.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param user valid user to create
     * @return the just created user
     * @throws ServiceException if error occurred
     */
    User createUser(User user) throws ServiceException;

    /**
     * update existing user. User be invalidated upon exit.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param user valid user data
     * @param updatePassword whether the password is updated as well
     * @throws ServiceException if error occurred
     */
    void updateUser(User user, boolean updatePassword) throws ServiceException;

    
    /**
     * create new user group.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param userGroup valid user group data
     * @return the newly created user group
     * @throws ServiceException if error occurred
     */
    UserGroup createUserGroup(UserGroup userGroup) throws ServiceException;

    /**
     * update existing user group. User group will be invalidated upon exit.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param userGroup valid user group data
     * @throws ServiceException if error occurred
     */
    void updateUserGroup(UserGroup userGroup) throws ServiceException;


    /**
     * delete the user group.
     * 
     * <p>
     * To be used only when "local" persistence mode is used.
     * Do nothing if different "persistence mode" is used.
     * </p>
     * 
     * @param id valid user group id
     * @throws ServiceException if error occurred
     */
    void deleteUserGroup(UserGroupID id) throws ServiceException;
    

    /**
     * Invalidate user in cache.
     *    
     * @param userId
     */
    void invalidateUser(UserID userId);

    
    /**
     * Invalidate users in cache.
     *    
     * @param userIds
     */
    void invalidateUsers(List<UserID> userIds);

    
    /**
     * Invalidate user group in cache.
     *    
     * @param groupId
     */
    void invalidateUserGroup(UserGroupID groupId);

    
    /**
     * Invalidate user groups in cache.
     *    
     * @param groupIds
     */
    void invalidateUserGroups(List<UserGroupID> groupIds);

    
    /**
     * Invalidate the provider cache.
     */
    void invalidateAll();

}
