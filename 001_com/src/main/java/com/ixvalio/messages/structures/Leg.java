package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

/**
 * 
 * Contains parameters that apply to an individual security leg of a MultiLegSecurity
 * 
 */


public interface Leg extends StructureInterface {
	/**
	 * Codec type number of this structure; LegBean returns the same value.
	 */
	public static final short Leg_CODEC_TYPE = 1;
	@Override
	public Leg clone();
}
