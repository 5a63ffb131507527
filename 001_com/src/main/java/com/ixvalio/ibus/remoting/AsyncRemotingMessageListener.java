/*
 * Logs remoting messages in each direction, filtered by codec type, either on the calling thread
 * or through a queue drained by a background Dispatcher thread. Callers and the Dispatcher share
 * msgQueue as both the data and the lock: callers block while it holds maxQueueSize entries, and
 * each side wakes the other only on the empty or full edge. start() must run after the setters,
 * since it builds the queue from maxQueueSize, starts the thread and builds the type filter.
 */
package com.ixvalio.ibus.remoting;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncRemotingMessageListener implements RemotingMessageListener {

    /**
     * Logger for this class.
     */
    public static final Logger logger = LoggerFactory.getLogger(AsyncRemotingMessageListener.class);

    /**
     * Volatile because any caller thread can set it to true in logMessage while every caller reads
     * it.
     */
    private volatile boolean logSynchronously = false;

    /**
     * Public because the Dispatcher compares each entry's direction with it to choose the log
     * prefix.
     */
    public static final int IN = 0;
    private static final int OUT = 1;

    //by default logging queue limite is 10000 messages
    private static final long DEFAULT_MAX_QUEUE_SIZE = 10000;

    @Override
    public void onIncomingMessage(Message msg) {
        // A null filter set means no filtering, so every message is logged, including before
        // start() has run.
        if(messageTypesToValidate == null || messageTypesToValidate.contains(msg.getCodecType())){
            if(logSynchronously){
                logger.info("SYNC-INCOMING - " + msg.getClass().getSimpleName() + " - " + msg.toString());
            } else {
                logMessage(msg.toString(), IN);
            }
        }
    }

    @Override
    public void onOutGoingMessage(Message msg) {
        if(messageTypesToValidate == null || messageTypesToValidate.contains(msg.getCodecType())) {
            if(logSynchronously){
                logger.info("SYNC-OUTGOING - " + msg.getClass().getSimpleName() + " - " + msg.toString());
            } else {
                logMessage(msg.toString(), OUT);
            }
        }
    }

    private void logMessage(String msgAsString, int i) {

        // Once the Dispatcher thread has ended nothing drains the queue, so this call and every
        // later one log directly instead.
        if (!dispatcher.isAlive()) {
            logger.error("Dispatcher is dead, switch logging to synchronously.");
            logSynchronously = true;
            logger.info((i == IN ? "SYNC-INCOMING - " : "SYNC-OUTGOING - ") + msgAsString);
            return;
        }

        synchronized (msgQueue) {

            //if size of queue is bigger then specified in configuration then we go into waiting state
            while (((BoundLinkedList)msgQueue).isFull()) {
                try {
                    msgQueue.wait();
                }
                catch (InterruptedException e) {
                    logger.error(e.getMessage(), e);
                }
            }

            //insert new message into the queue
            msgQueue.add(new LogMessage(msgAsString, i));

            //notify the dispatcher thread that there is new resource available in the queue
            if (((BoundLinkedList)msgQueue).wasEmpty()) {
                msgQueue.notifyAll();
            }
        }

    }

    private void prepareMessageTypes() {
        final String DEFAULT_ALL_MESSAGE_TYPE = "All";
        // The filter is built only when a non-empty mapping and a set of group names are both
        // given; otherwise the set stays null.
        if(messageTypesMapping != null && messageTypesMapping.size() > 0 && messageTypesToLog != null){
            messageTypesToValidate = new HashSet<Short>();
            Iterator<Map.Entry<String, String>> iter = messageTypesMapping.entrySet().iterator();
            while(iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String messageType = entry.getKey();
                String messageTypeContent = entry.getValue();

                // Each mapping value is a comma-separated list of class names; for example a group
                // mapped to "a.B, a.C" adds both classes' codec types if that group or "All" is
                // listed.
                StringTokenizer st = new StringTokenizer(messageTypeContent, ",");
                while (st.hasMoreTokens()){
                    String clazzName = st.nextToken();
                    Short codecType = null;
                    try {
                        // The class needs a public no-argument constructor and must implement
                        // MessageElement; any failure lands in the catch below and skips only that
                        // class.
                        codecType = ((MessageElement)Class.forName(clazzName.trim()).newInstance()).getCodecType();
                        if(messageTypesToLog.contains(messageType) || messageTypesToLog.contains(DEFAULT_ALL_MESSAGE_TYPE)){
                            messageTypesToValidate.add(codecType);
                        }
                    }catch (Exception e){
                        // codecType is still null when loading or instantiation fails, so it
                        // prints as empty here.
                        logger.error("Cannot load codecType: " + (codecType == null? "" : codecType).toString()
                                        + " with className: '" + (clazzName == null? "" : clazzName.trim()) + "' to map.  " + e.getMessage());
                    }
                }
            }
        }

        if(messageTypesToValidate != null){
            logger.info("Message types codec loaded to set: " + messageTypesToValidate.toString());
        }


    }

    private Set<Short> messageTypesToValidate = null;

    //PRIVATE PART FOR ASYNCHRONIOUS LOGGING
    private Queue<LogMessage> msgQueue = null;

    private Dispatcher dispatcher = null;

    /**
     * Initialization method; creates the queue, starts the dispatcher thread
     * and loads the message types to log.
     */
    public void start() {
        msgQueue = new BoundLinkedList(maxQueueSize);
        dispatcher = new Dispatcher(msgQueue);
        dispatcher.start();

        prepareMessageTypes();
    }

    //CONFIGURATIONS

    //by default logging queue limite is 10000 messages
    private long maxQueueSize = DEFAULT_MAX_QUEUE_SIZE;

    private Map<String, String> messageTypesMapping;

    private Set<String> messageTypesToLog;

    public void setMaxQueueSize(long maxQueueSize) {
        // For example 0 becomes Long.MAX_VALUE, so the queue never counts as full; the value takes
        // effect only when start() creates the queue.
        this.maxQueueSize = maxQueueSize < 1 ? Long.MAX_VALUE : maxQueueSize;
    }

    public void setMessageTypesMapping(Map<String, String> messageTypesMapping) {
        this.messageTypesMapping = messageTypesMapping;
    }
    public void setMessageTypesToLog(Set<String> messageTypesToLog) {
        this.messageTypesToLog = messageTypesToLog;
    }

    /**
     * Switches between synchronous logging and logging through the dispatcher thread.
     *
     * @param logSynchronously
     */
    public void setLogSynchronously ( boolean logSynchronously ) {
        this.logSynchronously = logSynchronously;

        logger.info("logSynchronously is set to true");
    }
}
