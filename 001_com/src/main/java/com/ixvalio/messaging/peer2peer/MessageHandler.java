/*
 * Fans each incoming or outgoing message out to every listener, in list order. Each listener call
 * is timed on a shared latency monitor, and any Throwable it throws is logged rather than
 * propagated, so one failing listener does not stop the rest. Until setMessageListeners is given a
 * non-empty list, every message is dropped.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.MessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageHandler<T extends MessageListener> implements MessageListener {

  private static Logger log = LoggerFactory.getLogger(MessageHandler.class);

  /**
   * Lets both callbacks return at once when there is nothing to deliver to.
   */
  private boolean hasListener = false;

  private List<T> listeners;  

  /**
   * Static, so all handler instances and subclasses record into the same two monitors.
   */
  private static final LatencyMonitor incomingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
  private static final LatencyMonitor outgoingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");

  public void setMessageListeners(List<T> listeners) {
    this.listeners = listeners;
    // The empty check runs once here, so elements added to the same list later leave the flag
    // false.
    hasListener = !listeners.isEmpty();
  }

  @Override
  public final void onIncomingMessage(Message msg) {

    if (!hasListener) {
      return; // short circuit
    }

    for (MessageListener listener : listeners) {
      
      // Started per listener so each stop covers exactly one listener call, even when that call
      // throws.
      incomingLatencyMonitor.start();

      try {
        listener.onIncomingMessage(msg);
      }
      catch (Throwable e) {
        log.warn("Error while dealing with incoming message:" + msg, e);
      }
      finally {
        incomingLatencyMonitor.stop();
      }
    }
  }

  @Override
  public final void onOutGoingMessage(Message msg) {

    if (!hasListener) {
      return; // short circuit
    }

    for (MessageListener listener : listeners) {
      outgoingLatencyMonitor.start();
      try {
        listener.onOutGoingMessage(msg);
      }
      catch (Throwable e) {
        log.warn("Error while dealing with outgoing message:" + msg, e);
      }
      finally {
        outgoingLatencyMonitor.stop();
      }
    }
  }
}
