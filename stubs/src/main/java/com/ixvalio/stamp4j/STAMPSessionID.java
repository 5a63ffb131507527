/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** A STAMP session is identified by its local (source) and remote (dest) addresses. */
public class STAMPSessionID extends SessionID {
	private final String sourceAddress;
	private final String destAddress;

	public STAMPSessionID(String sourceAddress, String destAddress) {
		this.sourceAddress = sourceAddress;
		this.destAddress = destAddress;
	}

	public String getSourceAddress() {
		return sourceAddress;
	}

	public String getDestAddress() {
		return destAddress;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof STAMPSessionID)) {
			return false;
		}
		STAMPSessionID other = (STAMPSessionID) o;
		return eq(sourceAddress, other.sourceAddress) && eq(destAddress, other.destAddress);
	}

	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		return (sourceAddress == null ? 0 : sourceAddress.hashCode()) * 31 + (destAddress == null ? 0 : destAddress.hashCode());
	}

	@Override
	public String toString() {
		return sourceAddress + "->" + destAddress;
	}
}
