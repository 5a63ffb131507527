/*
 * Callback contract for receiving a single message of any type.
 */
package com.ixvalio.messaging.vm;

public interface MessagePipeListener {
	void onMessage(Object message);
}
