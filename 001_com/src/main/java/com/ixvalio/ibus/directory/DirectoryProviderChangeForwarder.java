/*
 * Turns directory change callbacks into UserChangeNotification messages tagged NEW, UPDATE or
 * DELETE and sends them through the registry's peering controller. The registry must be set
 * through setIBusRegistry before the first callback, since sendNotification reads it on every
 * call.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserChangeNotification;

public class DirectoryProviderChangeForwarder implements
DirectoryProviderChangeListener, IBusRegistryAware {

    protected IBusRegistry registry;

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.registry = registry;
    }

    
    @Override
    public void onUserCreated(User user) {
        sendNotification(user, UserChangeAction.NEW());
    }

    
    @Override
    public void onUserUpdated(User user) {
        sendNotification(user, UserChangeAction.UPDATE());
    }
    

    @Override
    public void onUserDeleted(User user) {
        sendNotification(user, UserChangeAction.DELETE());
    }

    
    
    // Only the active node forwards the change to its peers
    protected void sendNotification(User user, UserChangeAction action) {
        // On an inactive node the change is dropped; no message is built or sent.
        if (registry.getNodeController().isActive()) {
            UserChangeNotification message = STMessageFactory.newUserChangeNotification(user, action);
            registry.getPeeringController().sendMessage(message);
        }
    }

    
}
