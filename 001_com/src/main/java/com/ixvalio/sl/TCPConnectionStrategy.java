/*
 * Declares a start and stop lifecycle for a TCP connection strategy.
 */
package com.ixvalio.sl;

public interface TCPConnectionStrategy {
    void start();
    void stop();
}
