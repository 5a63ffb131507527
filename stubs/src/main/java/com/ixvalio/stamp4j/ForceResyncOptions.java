/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/**
 * What a session does with a sequence gap seen at logon: ALL takes the peer's numbers as they are (nothing is asked
 * again), NONE asks the peer to resend the missing messages from its store.
 */
public enum ForceResyncOptions {
	ALL, NONE
}
