package com.ixvalio.ibus.directory;

import com.ixvalio.messages.structures.User;

/**
 * Listener being called when directory provider has been changed
 */
public interface DirectoryProviderChangeListener {

    /**
     * Called after a user has been created.
     */
    void onUserCreated(User user);

    /**
     * Called after a user has been updated.
     */
    void onUserUpdated(User user);

    /**
     * Called after a user has been deleted.
     */
    void onUserDeleted(User user);
    
}
