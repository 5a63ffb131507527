/*
 * Declares a structure type that adds no fields of its own and is identified by codec type 351.
 */
package com.ixvalio.messages.structures;

public interface StrategyPendingData
    extends com.ixvalio.messages.StructureInterface
{

    /** Internal codec type. */
    public static final short StrategyPendingData_CODEC_TYPE = 351;

    /**
     * The narrowed return type lets callers clone without a cast.
     */
    public StrategyPendingData clone();
}
