/*
 * Defines a message carrying a list of strategies together with a StrLReqID request ID, a
 * QueryStatus, a reason and a lastPacket flag, each reached through isSet, get and set. The
 * strategy list also offers a count, a containment check, bulk append, single add or remove, and
 * setStrategy, which takes one element.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StrLReqID;

import java.util.List;

public interface StrategyList extends Message {
    
    static final short StrategyList_CODEC_TYPE = 348;
    
    StrategyList clone();
    boolean isSetStrLReqID();
    StrLReqID getStrLReqID();
    void setStrLReqID(StrLReqID strLReqID);
    boolean isSetStrategies();
    void setStrategies(List<Strategy> strategies);
    int getStrategyCount();
    boolean hasStrategy(Strategy strategy);
    List<Strategy> getStrategies();
    void setStrategy(Strategy strategy);
    void appendStrategies(List<Strategy> strategies);
    void addStrategy(Strategy strategy);
    void removeStrategy(Strategy strategy);
    boolean isSetStatus();
    QueryStatus getStatus();
    void setStatus(QueryStatus status);
    boolean isSetLastPacket();
    boolean getLastPacket();
    void setLastPacket(boolean lastPacket);
    boolean isSetReason();
    String getReason();
    void setReason(String reason);
}
