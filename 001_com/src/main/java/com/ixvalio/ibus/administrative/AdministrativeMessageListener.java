/*
 * Single callback that receives one administrative message.
 */
package com.ixvalio.ibus.administrative;

import com.ixvalio.messages.structures.AdministrativeMessage;

public interface AdministrativeMessageListener
{
    
    public void onAdministrativeMessage(AdministrativeMessage administrativeMessage);
    
}
