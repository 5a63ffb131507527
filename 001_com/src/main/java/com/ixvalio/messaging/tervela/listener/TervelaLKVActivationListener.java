/*
 * Callbacks for the LKV being reported up or down.
 */
package com.ixvalio.messaging.tervela.listener;

public interface TervelaLKVActivationListener {
    void onLKVUp();
    void onLKVDown();
}
