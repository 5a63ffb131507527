/*
 * Names every step a state chart can list and a handler can claim through getStates.
 */
package com.ixvalio.messaging.tervela.statemachine;

public enum TervelaState
{
	STAND_BY,
	SIGNING_ON_ACTIVE_NODE_ONLY,
	SIGNING_ON,
	INBOX_PENDING_CREATION,
	LKV_INITIALIZED,
	SERVER_STARTED,
	INBOX_CLOSED,
	HEARTBEAT_STARTED,
	HEARTBEAT_STOPPED,
	MARKET_DATA_PUBLISHED,
	ORDERS_SUSPENDED,
	KILL_REMOTE_SESSION,
	TIMED_OUT,
	SWAP_CURVE_LOADED,
	GD_INITIALIZED,
	ACK_MONITORING_STARTED,
	SIGNING_OFF;
}
