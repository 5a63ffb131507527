/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.tcp;

import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;

/**
 * TCP transports for FIX sessions: the stamp4j replacement's TCP transports, one FIX message (8=...10=nnn) per frame
 * of theirs.
 */
public class FIXTcpTransportFactory extends STAMPTcpTransportFactory {
}
