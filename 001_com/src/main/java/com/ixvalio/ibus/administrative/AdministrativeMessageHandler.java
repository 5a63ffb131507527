/*
 * Handles administrative messages and declares the names under which the dispatcher files it.
 */
package com.ixvalio.ibus.administrative;

import com.ixvalio.messages.structures.AdministrativeMessage;

import java.util.Set;

public interface AdministrativeMessageHandler
{
    
    public void onAdministrativeMessage(AdministrativeMessage administrativeMessage);
    
    public Set<String> getNames();
    
}
