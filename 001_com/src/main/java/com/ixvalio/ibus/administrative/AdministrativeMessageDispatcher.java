/*
 * Routes each administrative message to the handler registered under the message's action string.
 * A single concurrent map from name to handler is filled through setAdministrativeMessageHandlers
 * or registerAdministrativeMessageHandler, and onAdministrativeMessage reads it. Handlers must
 * therefore be registered before their messages arrive. A message whose action is null, or has no
 * handler, is logged and then rejected with a RuntimeException. The registered names are exposed
 * as a JMX attribute.
 */
package com.ixvalio.ibus.administrative;

import com.ixvalio.messages.structures.AdministrativeMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * 
 * AdministrativeMessageDispatcher dispatch administrative messages to the right {@link AdministrativeMessageHandler}.
 */
@ManagedResource
public class AdministrativeMessageDispatcher implements AdministrativeMessageListener
{
    
    /**
     * Static and shared by all dispatcher instances.
     */
    private static Logger log = LoggerFactory.getLogger(AdministrativeMessageDispatcher.class);

    /**
     * One handler appears once for each name it declares. Registering a name again replaces the
     * earlier handler. ConcurrentHashMap refuses null keys, so a handler that declares a null name
     * makes put throw NullPointerException.
     */
    private final Map<String, AdministrativeMessageHandler>           administrativeMessageListenerByName  = new ConcurrentHashMap<String, AdministrativeMessageHandler>();
    
    /**
     * Public and static, so the naming rule can be used without a dispatcher instance. A null
     * action makes lookup fail with an exception.
     */
    public static String getAdministrativeMessageName(AdministrativeMessage administrativeMessage)
    {
        // the action serves as the message name
        return administrativeMessage.getAction();
    }
    
    @Override
    public void onAdministrativeMessage(AdministrativeMessage administrativeMessage)
    {
        // Throws before this null check if the message has no action.
        AdministrativeMessageHandler messageListener = getAdministrativeMessageListener(administrativeMessage);
        if (messageListener != null)
        {
            log.info(new StringBuilder().append("Administrative message#").append(getAdministrativeMessageName(administrativeMessage))
                    .append(" received").toString());
            // The handler runs on the caller's thread, after the receipt has been logged.
            messageListener.onAdministrativeMessage(administrativeMessage);
        }
        else
        {
            String errorMessage = "No administrativeMessageListener defined for message#";
            log.error(new StringBuilder().append("No administrativeMessageListener defined for message#").append(administrativeMessage)
                    .toString());
            // The log line carries the whole message's toString, but the exception text carries
            // only its ID.
            throw new RuntimeException(new StringBuilder().append("No administrativeMessageListener defined for message#")
                    .append(administrativeMessage.getAdministrativeMessageID()).toString());
        }
        
    }
    
    /**
     * Registers the handlers in list order. A name shared by two handlers ends up mapped to the
     * later one.
     */
    public void setAdministrativeMessageHandlers(final List<AdministrativeMessageHandler> administrativeMessageHandlers)
    {
        for (AdministrativeMessageHandler element : administrativeMessageHandlers)
        {
            registerAdministrativeMessageHandler(element);
        }
    }
    
    /**
     * Can also be called after setup to add or replace handlers at run time.
     */
    public void registerAdministrativeMessageHandler(AdministrativeMessageHandler administrativeMessageHandler)
    {
        for (String name : administrativeMessageHandler.getNames())
        {
            administrativeMessageListenerByName.put(name, administrativeMessageHandler);
        }
    }
    
    private AdministrativeMessageHandler getAdministrativeMessageListener(final AdministrativeMessage administrativeMessage)
    {
        String administrativeMessageName = getAdministrativeMessageName(administrativeMessage);
        // This check must come before the map lookup, because ConcurrentHashMap.get throws
        // NullPointerException on a null key.
        if (administrativeMessageName == null)
        {
            String errorMessage = "No administrative message name defined for administrativeMessage#";
            log.error(new StringBuilder().append("No administrative message name defined for administrativeMessage#")
                    .append(administrativeMessage).toString());
            throw new RuntimeException(new StringBuilder().append("No administrative message name defined for administrativeMessage#")
                    .append(administrativeMessage.getAdministrativeMessageID()).toString());
        }
        // Returns null when no handler declares this name, and the caller turns that into an
        // exception.
        return administrativeMessageListenerByName.get(administrativeMessageName);
    }
    
    /**
     * Lists the registered names in the map's iteration order, for example "[logout, reset]".
     */
    @ManagedAttribute
    public String getAdministrativeMessageHandlersName()
    {
        return administrativeMessageListenerByName.keySet().toString();
    }
    
}
