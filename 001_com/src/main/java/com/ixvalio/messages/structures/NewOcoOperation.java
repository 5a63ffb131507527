package com.ixvalio.messages.structures;

/**
 * Operation that groups a list of NewOperation values. The list can be empty, and the interface
 * gives no size limit.
 */
public interface NewOcoOperation extends com.ixvalio.messages.structures.NewOperation
{
    /**
     * Codec type for this structure. NewOcoOperationBean.getCodecType returns it.
     */
    short NewOcoOperation_CODEC_TYPE = 335;
    
    /**
     * Narrows the return type so callers get a NewOcoOperation without a cast.
     */
    @Override
    NewOcoOperation clone();

    /**
     * Returns true if the operations field has been set, false otherwise.
     * @return A boolean indicating that operations field has been set.
     */
    boolean isSetOperations();

    /**
     * Replaces the operations collection with the provided collection.
     * @param operations A value for the collection operations field.
     */
    void setOperations(java.util.List<NewOperation> operations);

    /**
     * Returns the number of elements contained in the collection in the operations field.
     * @return The number of elements in the collection in the operations field.
     */
    int getOperationCount();

    /**
     * Returns true if the provided element is present in the collection of operations.
     * @param operation An element of the collection in the operations field.
     * @return true if the element is found in the collection.
     */
    boolean hasOperation(NewOperation operation);

    /**
     * Returns the collection operations.
     * @return The operations collection.
     */
    java.util.List<NewOperation> getOperations();

    /**
     * Clears the current elements in the collection operations and sets the provided value as the initial element.
     * @param operation A value for the collection operations field.
     */
    void setOperation(NewOperation operation);

    /**
     * Appends the elements of the provided collection to the collection operations field.
     * @param operations A list of values for the collection operations field.
     */
    void appendOperations(java.util.List<NewOperation> operations);

    /**
     * Appends the provided element in the collection operations.
     * @param operation An element of the collection operations.
     */
    void addOperation(NewOperation operation);

    /**
     * Removes the value from the operations field when it is present in the collection.
     * @param operation An element of the collection operations.
     */
    void removeOperation(NewOperation operation);

}
