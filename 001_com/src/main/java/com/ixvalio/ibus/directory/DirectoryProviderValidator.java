/*
 * Checks that a DirectoryProvider forms one tree under its root group. Every group must reach the
 * root by following parent IDs, and every user must name an existing parent group that does.
 * validate runs these checks and logs success; a failure throws ServiceException at the first
 * offending group or user.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.services.ServiceException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectoryProviderValidator {

	private static final Logger log = LoggerFactory.getLogger(DirectoryProviderValidator.class);
	
	public static void validate(DirectoryProvider directoryProvider) throws ServiceException {
		// ServiceExceptions from the checks pass through unchanged, so their messages are kept;
		// any other throwable, such as a runtime error from the provider, is wrapped.
		try {
			validateTopUserGroupIsRoot(directoryProvider);
		} catch (ServiceException s) {
			throw s;
		} catch (Throwable t) {
			throw new ServiceException("Invalid Directory provider - error while validating it", t);
		}
        log.info("Directory Provider " + directoryProvider.getClass() + " successfully validated");
	}

	private static void validateTopUserGroupIsRoot(DirectoryProvider directoryProvider) throws ServiceException {
		List<UserGroup> allUserGroups = directoryProvider.getAllUserGroups();
		for (UserGroup userGroup : allUserGroups) {
			if (log.isDebugEnabled()) log.debug("checking userGroup " + userGroup);
			if (!hasRootAsTop(userGroup, directoryProvider)) {
				throw new ServiceException("Not well formed directory provider, all user groups must have the root user group as the top parent group - guilty=" + userGroup + ", root=" + directoryProvider.getRootUserGroup());
			}
		}
		// Users are checked only after every group has passed.
		List<User> allUsers = directoryProvider.getAllUsers();
		for (User user : allUsers) {
			if (log.isDebugEnabled()) log.debug("checking user " + user);
			if (user.getParentID() == null) {
				throw new ServiceException("Not well formed directory provider, all users must have a parent group - guilty=" + user);
			}
			UserGroup parent = directoryProvider.getUserGroup(user.getParentID());
			if (parent == null) {
				throw new ServiceException("Not well formed directory provider, a User has an non existing parent group: " + user);
			}
			if (!hasRootAsTop(parent, directoryProvider)) {
				throw new ServiceException("Not well formed directory provider, all users must have the root user group as the top parent group - guilty=" + user + ", root=" + directoryProvider.getRootUserGroup());
			}
		}
		
		
		
	}

	/**
	 * Walks up the parent chain with one provider lookup per step. Example: group C has parent B,
	 * whose parent is root R; C is not R and its parent B is not R, so the walk recurses on B,
	 * whose parent is R, giving true. The root itself also passes, and a parent ID the provider
	 * cannot resolve arrives here as null and gives false.
	 */
	private static boolean hasRootAsTop(UserGroup userGroup, DirectoryProvider directoryProvider) {
		if (userGroup == null) {
			return false;
		}
		if (userGroup.getUserGroupID().equals(directoryProvider.getRootUserGroup().getUserGroupID())) {
			return true;
		}
		if (userGroup.getParentID() == null) {
			return false;
		}
		if (userGroup.getParentID().equals(directoryProvider.getRootUserGroup().getUserGroupID())) {
			return true;
		}
		return hasRootAsTop(directoryProvider.getUserGroup(userGroup.getParentID()), directoryProvider);
	}
	
}
