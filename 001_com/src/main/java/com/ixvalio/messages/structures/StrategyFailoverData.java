/*
 * Declares a structure with one int seqNum, reached through isSet, get and set, plus a covariant
 * clone and a codec constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

public interface StrategyFailoverData extends StructureInterface {
    
    static final short StrategyFailoverData_CODEC_TYPE = 350;
    
    StrategyFailoverData clone();
    boolean isSetSeqNum();
    int getSeqNum();
    void setSeqNum(int seqNum);
}
