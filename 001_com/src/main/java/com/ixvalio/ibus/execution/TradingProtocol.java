package com.ixvalio.ibus.execution;

/**
 * Interface to group allowed protocols to traded non-standard instruments.
 * 
 */
public interface TradingProtocol {

}
