/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Classes of the control messages. */
public enum STAMPControlClassEnum implements ControlClassEnum {
	Logon, LogonResp, Logoff, LogoffResp, HeartBeat, HeartBeatResp, ResendRequest, SequenceReset, AdminNote
}
