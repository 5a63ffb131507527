/*
 * Callbacks a loader uses to fill a directory; InMemoryDirectoryProvider needs a user's parent
 * group loaded before the user.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

public interface LoadableDirectoryProvider {

	void loadRootGroup(UserGroup root);

	void loadGroup(UserGroup group, UserGroupID parentGroupID);

	void loadUser(User user);
}
