package com.ixvalio.ibus.remoting;

/**
 * Controller interface for the Remoting models.
 *
 */
public interface RemotingController {

    /**
     * Enables the remoting.
     */
    public void enableRemoting();

}
