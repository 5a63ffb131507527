package com.ixvalio.messages.structures;

/**
 * Marker for an operation that holds two nested operations, firstOperation and secondOperation.
 * Each of them is itself any NewOperation, so loops and other composites can nest.
 */
public interface NewLoopOperation extends NewOperation
{
    /**
     * Codec type for this structure. NewLoopOperationBean.getCodecType returns it.
     */
    short NewLoopOperation_CODEC_TYPE = 388;
    
    /**
     * Narrows the return type so callers get a NewLoopOperation without a cast.
     */
    @Override
    NewLoopOperation clone();

    /**
     * Returns true if the firstOperation field has been set, false otherwise.
     * @return A boolean indicating that firstOperation field has been set.
     */
    boolean isSetFirstOperation();

    /**
     * Returns an instance of field firstOperation.
     * @return An instance of field firstOperation.
     */
    NewOperation getFirstOperation();

    /**
     * Sets the firstOperation field to the value.
     * @param firstOperation A value for field firstOperation.
     */
    void setFirstOperation(NewOperation firstOperation);


    /**
     * Returns true if the secondOperation field has been set, false otherwise.
     * @return A boolean indicating that secondOperation field has been set.
     */
    boolean isSetSecondOperation();

    /**
     * Returns an instance of field secondOperation.
     * @return An instance of field secondOperation.
     */
    NewOperation getSecondOperation();

    /**
     * Sets the secondOperation field to the value.
     * @param secondOperation A value for field secondOperation.
     */
    void setSecondOperation(NewOperation secondOperation);

}
