package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

public interface OrchestrationContext extends StructureInterface {

	/**
	 * Codec id returned by OrchestrationContextBean.getCodecType() as 109.
	 */
	short OrchestrationContext_CODEC_TYPE = 0x6d;

	/**
	 * Returns deep copy of this OrchestrationContext object
	 * @return deep copy of this object
	 */
	public OrchestrationContext clone();

	/**
	 * Returns true if the MarketDataSnapshot field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetMarketDataSnapshot();

	/**
	 * Returns snapshot of market data during Orchestration
	 * @return snapshot of market data during Orchestration
	 */
	public MarketDataSnapshot getMarketDataSnapshot();

	/**
	 * Sets snapshot of market data during Orchestration
	 * @param marketDataSnapshot snapshot of market data during Orchestration
	 */
	public void setMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot);
}
