/*
 * A spread request variant that adds no fields, only its own codec type.
 */
package com.ixvalio.messages.structures;

public interface SpreadRequestForMarketData extends SpreadRequest {
	short SpreadRequestForMarketData_CODEC_TYPE = 329;

	SpreadRequestForMarketData clone();

}
