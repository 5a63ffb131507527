package com.ixvalio.messages.structures;

/**
 * Operation made of a condition operation and a consequence operation.
 */
public interface IfDoneOperation extends Operation {
    /**
     * Codec type number that identifies this operation type.
     */
    public static final short IfDoneOperation_CODEC_TYPE = 386;
    
    /**
     * Creates a deep copy of an instance
     */
    public IfDoneOperation clone();
    /**
     * Whether a condition tree was given; the consequence tree is flagged separately.
     */
    public boolean isSetCondition();
    /**
     * Evaluation operation tree for checking whether the condition for the consequence operation is satisfied.
     */
    
    public Operation getCondition();
    
    /**
     * Evaluation operation tree for checking whether the condition for the consequence operation is satisfied.
     */
    public void setCondition(Operation value);
    /**
     * Whether a consequence tree was given, independent of the condition flag.
     */
    public boolean isSetConsequence();
    /**
     * Consequence operation tree for adjusting some order parameters based on some changed attributes of an order.
     */
    
    public Operation getConsequence();
    
    /**
     * Consequence operation tree for adjusting some order parameters based on some changed attributes of an order.
     */
    public void setConsequence(Operation value);
    
}
