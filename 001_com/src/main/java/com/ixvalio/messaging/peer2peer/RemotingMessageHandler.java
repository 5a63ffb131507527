/*
 * The fan-out handler, typed for remoting listeners and usable as one.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.remoting.RemotingMessageListener;

public class RemotingMessageHandler extends MessageHandler<RemotingMessageListener> implements RemotingMessageListener {

}
