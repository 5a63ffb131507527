package com.ixvalio.messaging.stamp.sctp;

import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.sl.DiffServ;

/**
 * Plain holder read by SctpSTAMPClientAdapter; every field is copied into SctpConfiguration, so
 * unset ints reach it as 0 and diffServ as null.
 */
public class SctpClientAdapterProperties implements ClientAdapterProperties {
	private int receiveBufferSize;
	/**
	 * A value above 0 turns on auto reconnect in SctpSTAMPClientAdapter; 0 or less disables it.
	 */
	private int reconnectInterval;
	private int sendBufferSize;
	private boolean tcpnodelay;
	/**
	 * Passed through unchanged, including 0, unlike the server adapter which skips 0.
	 */
	private int threadCount;
	private DiffServ diffServ;

	/**
	* @return Returns the receiveBufferSize.
	*/
	public int getReceiveBufferSize() {
		return receiveBufferSize;
	}

	/**
	* @param receiveBufferSize
	*            The receiveBufferSize to set.
	*/
	public void setReceiveBufferSize(int receiveBufferSize) {
		this.receiveBufferSize = receiveBufferSize;
	}

	/**
	* @return Returns the reconnectInterval.
	*/
	public int getReconnectInterval() {
		return reconnectInterval;
	}

	/**
	* @param reconnectInterval
	*            The reconnectInterval to set.
	*/
	public void setReconnectInterval(int reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}

	/**
	* @return Returns the sendBufferSize.
	*/
	public int getSendBufferSize() {
		return sendBufferSize;
	}

	/**
	* @param sendBufferSize
	*            The sendBufferSize to set.
	*/
	public void setSendBufferSize(int sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
	}

	/**
	* @return Returns the tcpnodelay.
	*/
	public boolean isTcpnodelay() {
		return tcpnodelay;
	}

	/**
	* @param tcpnodelay
	*            The tcpnodelay to set.
	*/
	public void setTcpnodelay(boolean tcpnodelay) {
		this.tcpnodelay = tcpnodelay;
	}

	/**
	* @return Returns the threadCount.
	*/
	public int getThreadCount() {
		return threadCount;
	}

	/**
	* @param threadCount
	*            The threadCount to set.
	*/
	public void setThreadCount(int threadCount) {
		this.threadCount = threadCount;
	}

	public DiffServ getDiffServ() {
		return diffServ;
	}

	public void setDiffServ(DiffServ diffServ) {
		this.diffServ = diffServ;
	}

}
