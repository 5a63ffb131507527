/*
 * Contract for an operation composed of two nested operations, each with an isSet query alongside
 * its getter and setter.
 */
package com.ixvalio.messages.structures;

public interface LoopOperation extends Operation {

	static final short LoopOperation_CODEC_TYPE = 384;

    LoopOperation clone();

    boolean isSetFirstOperation();
    Operation getFirstOperation();
    void setFirstOperation(Operation value);

    boolean isSetSecondOperation();
    Operation getSecondOperation();
    void setSecondOperation(Operation value);

}
