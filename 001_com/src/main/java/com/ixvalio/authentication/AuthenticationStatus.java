/*
 * Maps integer status codes to reason text and lets callers add codes.
 */
package com.ixvalio.authentication;

public interface AuthenticationStatus {

	public String getReason(int statusId);

	public void addStatus(int statusId, String reason);
}
