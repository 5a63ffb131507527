package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * 
 * Lightweight class that acts as a {@link InstrumentProviderChangeListener} and
 * forwards an event on the IBus for each new instrument definition/update that
 * is supplied, as long as the node is active.
 */
public class InstrumentProviderChangeForwarder implements InstrumentProviderChangeListener, IBusRegistryAware {

    /**
     * Stays null until setIBusRegistry is called; a notification sent earlier throws
     * NullPointerException.
     */
    protected IBusRegistry registry;

    @Override
    public void onSecurityDefinitionCreated(SecurityDefinition sd) {
        sendNotification(sd, SecurityChangeAction.NEW());
    }

    @Override
    public void onSecurityDefinitionUpdated(SecurityDefinition sd) {
        sendNotification(sd, SecurityChangeAction.UPDATE());
    }

    @Override
    public void onSecurityDefinitionDeleted(SecurityDefinition sd) {
        sendNotification(sd, SecurityChangeAction.DELETE());
    }

    /**
     * Only an active node forwards changes, so a passive node sends nothing and the event is lost
     * rather than queued.
     */
    protected void sendNotification(SecurityDefinition sd, SecurityChangeAction action) {
        if (registry.getNodeController().isActive()) {
            // The notification wraps the definition as given; no copy is taken here, so for
            // updates it is whatever the notifier passed.
            SecurityChangeNotification message = STMessageFactory.newSecurityChangeNotification(sd, action);
            registry.getPeeringController().sendMessage(message);
        }
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.registry = registry;
    }

}
