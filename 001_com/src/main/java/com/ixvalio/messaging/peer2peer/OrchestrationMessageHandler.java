/*
 * The fan-out handler, typed for orchestration listeners and usable as one.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.orchestration.OrchestrationMessageListener;

public class OrchestrationMessageHandler extends MessageHandler<OrchestrationMessageListener> implements OrchestrationMessageListener {

}
