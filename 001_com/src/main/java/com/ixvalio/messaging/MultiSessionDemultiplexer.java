/*
 * Dispatches messages on a fixed pool whose work queue is a session-keyed queue. sendMessage files
 * each message under its ORIGIN custom field, and the queue's process hook hands it to
 * fireSendMessage. start prestarts the pool threads that drain that queue, stop shuts the pool
 * down, and the pending count is the queue size.
 */
package com.ixvalio.messaging;

import com.ixvalio.messages.Message;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiSessionDemultiplexer extends Demultiplexer {
	
	protected static final  Logger log = LoggerFactory.getLogger(MultiSessionDemultiplexer.class);
	/**
	 * Catching Throwable keeps a failing listener call from escaping into the pool thread; it is
	 * only logged.
	 */
	private final MultiSessionsBlockingQueue<String, Message> sessionBasedMultiSessionWorker = new MultiSessionsBlockingQueue<String, Message>() {
		@Override
		protected void process(Message message, String sessionKey) {
			try {
				fireSendMessage(message);
			} catch (Throwable e) {
				log.error("Error during invocation", e);
			}
		};
	};
	/**
	 * Core and maximum sizes are both the processor count with zero keep-alive, so the thread
	 * count stays fixed; the threads are daemons and do not keep the JVM running.
	 */
	private final ThreadPoolExecutor originBasedNotifExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), 
			Runtime.getRuntime().availableProcessors(), 0, TimeUnit.MILLISECONDS,
			sessionBasedMultiSessionWorker, 
			new ThreadFactory() {
				
				int i=0;
				
				public Thread newThread(Runnable r) {
					Thread t= new Thread(r);
					t.setDaemon(true);
					t.setName("OringinBasedInvokationPolicy-"+i);
					i++;
					return t ;
				}
			});
	@Override
	public void sendMessage(Message message) {
		String origin = (String) message.getCustomField("ORIGIN");
		sessionBasedMultiSessionWorker.execute(message,origin);
	}
	
	@Override
	public void start() {
		// Messages enter the queue directly, not through the executor's execute, so the executor
		// never starts threads on demand; without this call nothing would drain the queue.
		originBasedNotifExecutor.prestartAllCoreThreads();
	}
	
	@Override
	public void stop() {
		originBasedNotifExecutor.shutdown();
	}
	
	@Override
	public int getPendingMessagesNumber() {
		return sessionBasedMultiSessionWorker.size();
	}
	
	
}
