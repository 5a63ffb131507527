package com.ixvalio.sl;

/**
 * DiffServ is architecture for specifying and managing Quality of Service (QoS) for Internet traffic
 * It performs classification for every packet transmitted over network. 
 * Provides low-latency and quality and guaranteed bandwidth service.
 * DS uses 6-bit Differentiated Service Code Point inside DS field in IP header to hold classification
 */
public enum DiffServ {
	
	/**
	 * Each value is the DSCP shifted left two bits to fill the whole traffic-class byte. EF is
	 * DSCP 46, which gives 184.
	 */
	EF(Integer.valueOf("10111000", 2)), // very low latency
	AF11(Integer.valueOf("00101000", 2)),
	AF12(Integer.valueOf("00110000", 2)),
	AF13(Integer.valueOf("00111000", 2)),
	AF21(Integer.valueOf("01001000", 2)),
	AF22(Integer.valueOf("01010000", 2)),
	AF23(Integer.valueOf("01011000", 2)),
	AF31(Integer.valueOf("01101000", 2)),
	AF32(Integer.valueOf("01110000", 2)),
	AF33(Integer.valueOf("01111000", 2)),
	AF41(Integer.valueOf("10001000", 2)),
	AF42(Integer.valueOf("10010000", 2)),
	AF43(Integer.valueOf("10011000", 2)),
	BE(Integer.valueOf("00000000", 2)), // best effort
	;

	private final Integer value;
	private DiffServ(Integer value) {
		this.value = value;
	}
	
	/**
	 * Returns the full byte with the two low bits zero.
	 */
	public Integer getTrafficClass() {
		return value;
	}
}
