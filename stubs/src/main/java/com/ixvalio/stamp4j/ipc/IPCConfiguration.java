/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.mq.MessageQueueFactory;

/**
 * Settings of an IPC transport: the name of the server's queue, the depth and message size of the queues it makes, the
 * queue factory and the statistics listener.
 */
public class IPCConfiguration {
	private String name;
	private int maxMessageCount = 100;
	private int messageMaxSize = 4096;
	private MessageQueueFactory ipcFactory;
	private IPCTransportListener ipcTransportListener;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMaxMessageCount() {
		return maxMessageCount;
	}

	public void setMaxMessageCount(int maxMessageCount) {
		this.maxMessageCount = maxMessageCount;
	}

	public int getMessageMaxSize() {
		return messageMaxSize;
	}

	public void setMessageMaxSize(int messageMaxSize) {
		this.messageMaxSize = messageMaxSize;
	}

	public MessageQueueFactory getIPCFactory() {
		return ipcFactory;
	}

	public void setIPCFactory(MessageQueueFactory ipcFactory) {
		this.ipcFactory = ipcFactory;
	}

	public IPCTransportListener getIpcTransportListener() {
		return ipcTransportListener;
	}

	public void setIpcTransportListener(IPCTransportListener ipcTransportListener) {
		this.ipcTransportListener = ipcTransportListener;
	}

	@Override
	public String toString() {
		return "IPCConfiguration[name=" + name + ", maxMessageCount=" + maxMessageCount + ", messageMaxSize=" + messageMaxSize + "]";
	}
}
