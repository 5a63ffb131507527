/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

/**
 * Told of every STAMP message an IPC transport sends or receives: its size, and the bytes of the IPC headers read and
 * written around it.
 */
public interface IPCTransportListener {
	void onMessageSent(int payloadInBytes, int readOverheadInBytes, int writeOverheadInBytes);

	void onMessageReceived(int payloadInBytes, int readOverheadInBytes, int writeOverheadInBytes);
}
