package com.ixvalio.messages.structures;

/**
 * Position adds only a narrower clone return type and its codec type constant.
 */
public interface Position extends com.ixvalio.messages.structures.AbstractPosition{

	/** Codec type of Position */
	static final short Position_CODEC_TYPE = 293;

	/**
	 * Clone.
	 */
	Position clone();

}
