package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.Quantity;

/**
 * 
 * Indicates the current trading limit of a given user for a given security and book
 * 
 */


public interface LimitResponse extends SecurityRelatedStructure {
	/**
	 * Codec type number for this structure; LimitResponseBean returns the same value.
	 */
	public static final short LimitResponse_CODEC_TYPE = 36;
	@Override
	public LimitResponse clone();
	public boolean isSetQuantity();
	public Quantity getQuantity();
	public void setQuantity(Quantity value);
}
