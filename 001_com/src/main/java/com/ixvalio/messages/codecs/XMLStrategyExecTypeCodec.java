/*
 * Encodes a StrategyExecType as its single character value and decodes it by mapping the first
 * character of the element content back to the shared instance for that value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLStrategyExecTypeCodec implements StrategyExecTypeCodec {
    
    protected MarshallingListener listener;
    
    public XMLStrategyExecTypeCodec() {
        super();
    }
    
    public XMLStrategyExecTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(StrategyExecType strategyExecType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (strategyExecType != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                char value = strategyExecType.getValue();
                // The char is appended without escaping.
                strBuff.append(value);
            }
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public StrategyExecType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "StrategyExecType";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            // Only the first character before the closing tag is used; empty content, or a missing
            // closing tag that gives index -1, makes this throw StringIndexOutOfBoundsException.
            Character value = strBuff.substring(pre, post).charAt(0);
            // Unlike the StrLReqID codec, this leaves the buffer unchanged, so the content goes
            // away only when the caller deletes through the closing tag.
            return StrategyExecType.getUniqueInstanceByValue(value.charValue());
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public Class<StrategyExecType> getRelativeClass() {
        return StrategyExecType.class;
    }

    
}
