/*
 * Implements StrategyFailoverData with a single int seqNum and an isSet flag that its setter
 * raises. clone copies seqNum only when the flag is set, and toString prints it only then. equals
 * and hashCode use the raw int, so an unset bean and one set to 0 compare equal.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class StrategyFailoverDataBean extends AbstractStructure implements StrategyFailoverData {
    
    private static final long serialVersionUID = 10275539472837495L;
    
    
    @Override
    public StrategyFailoverDataBean clone() {
        // With the flag false the copy keeps what the superclass copy holds, and its own flag is
        // not raised here.
        StrategyFailoverDataBean cloned = (StrategyFailoverDataBean) super.clone();
        if (isSetSeqNum) cloned.setSeqNum(seqNum);
        return cloned;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StrategyFailoverData)) return false;
        
        StrategyFailoverData other = (StrategyFailoverData) obj;
        // Compares only seqNum against any StrategyFailoverData; isSet flags and custom fields are
        // ignored.
        if (seqNum != other.getSeqNum()) return false;
        return true;
    }
    
    
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        // seqNum is added directly, so a seqNum of 7 adds 7 to the superclass hash.
        result += seqNum;
        return result;
    }
    
    
    @Override
    public String toString() {
        return toString(this);
    }
    
    
    public static String toString(StrategyFailoverData strategyFailoverData) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(strategyFailoverData.getClass().getSimpleName()).append('|');
        
        boolean first = true;
        if (strategyFailoverData.isSetSeqNum()) {
            if (!first) sb.append(", ");
            sb.append("seqNum").append(": ").append(strategyFailoverData.getSeqNum());
            first = false;
        }
        sb.append(customFieldsToString(strategyFailoverData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    public boolean isSetSeqNum() {
        return isSetSeqNum;
    }
    protected boolean isSetSeqNum;
    public int getSeqNum() {
        return seqNum;
    }
    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
        isSetSeqNum = true;
    }
    /**
     * Starts at 0, which is also what getSeqNum returns while the field is unset.
     */
    protected int seqNum = 0;
    
    
    public short getCodecType() {
        return StrategyFailoverData_CODEC_TYPE;
    }
    
    
    /**
     * New <code>StrategyFailoverDataBean</code> instance created, with all default values.
     */
    public static StrategyFailoverDataBean createDefault() {
        return new StrategyFailoverDataBean();
    }
}
