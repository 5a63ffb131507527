package com.ixvalio.messages.structures;

/** 
 * This is one of the representations of the Order protocol structure, used as an operation.
 * <br/>
 * <br/>Supported Fields: See superclasses:
 * <ul> 
 * 	<li>{@link Operation}</li>
 *  <li>{@link SecurityRelatedStructure}</li>
 * 	<li>{@link NewOrder}</li>
 * </ul>
 * 
 * 
 */
public interface OrderOperation extends SecurityRelatedStructure, Operation, NewOrder
{
    /**
     * Codec identifier for this operation type.
     */
    public final static short OrderOperation_CODEC_TYPE = 387;

	/**
	 * Narrows the return type of clone to OrderOperation for callers.
	 */
	OrderOperation clone();
	
}
