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

import java.util.List;

/**
 * User directory provider. This interface defines the standard operation for managing users and user groups in an
 * external system. 
 */
public interface DirectoryProvider {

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
     * Updates user settings based on a client request. Allows a user to change personal settings on data in directory provider.
     * 
     * @param request client request.
     * @return either report that request is successfully executed or rejection report.
     */
    ChangeUserSettingsReport changeUserSettings(ChangeUserSettingsRequest request);

    
    /**
     * Returns the users matching the given query.
     */
    List<User> getUsersByQuery(Query query) throws ServiceException;

    /**
     * Returns the user groups matching the given query.
     */
    List<UserGroup> getUserGroupsByQuery(Query query) throws ServiceException;

}
