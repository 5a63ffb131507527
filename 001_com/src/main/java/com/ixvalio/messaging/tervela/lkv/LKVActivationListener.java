/*
 * Callbacks notified when the LKV goes up or goes down.
 */
package com.ixvalio.messaging.tervela.lkv;

public interface LKVActivationListener {
    void onLKVUp();
    void onLKVDown();
}
