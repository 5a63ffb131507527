/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes. This kernel has no SCTP: the SCTP transport of this replacement carries
 * the STAMP frames over TCP on the configured host and port (see STAMPSctpTransportFactory).
 */
package com.ixvalio.stamp4j.sctp;

import com.ixvalio.sl.DiffServ;

/** Settings of an SCTP transport: the host and port (listened on by an acceptor, connected to by an initiator). */
public class SctpConfiguration {
	private String host;
	private int port;
	private int receiveBufferSize = 32 * 1024;
	private int sendBufferSize = 32 * 1024;
	private boolean tcpNoDelay = true;
	private int threadCount;
	private int reconnectInterval = -1;
	private DiffServ diffServ;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getReceiveBufferSize() {
		return receiveBufferSize;
	}

	public void setReceiveBufferSize(int receiveBufferSize) {
		this.receiveBufferSize = receiveBufferSize;
	}

	public int getSendBufferSize() {
		return sendBufferSize;
	}

	public void setSendBufferSize(int sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
	}

	public boolean isTcpNoDelay() {
		return tcpNoDelay;
	}

	public void setTcpNoDelay(boolean tcpNoDelay) {
		this.tcpNoDelay = tcpNoDelay;
	}

	public int getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(int threadCount) {
		this.threadCount = threadCount;
	}

	/** Seconds between two tries of an initiator to connect; 0 or less: no new try. */
	public int getReconnectInterval() {
		return reconnectInterval;
	}

	public void setReconnectInterval(int reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}

	public DiffServ getDiffServ() {
		return diffServ;
	}

	public void setDiffServ(DiffServ diffServ) {
		this.diffServ = diffServ;
	}

	@Override
	public String toString() {
		return "SctpConfiguration[host=" + host + ", port=" + port + "]";
	}
}
