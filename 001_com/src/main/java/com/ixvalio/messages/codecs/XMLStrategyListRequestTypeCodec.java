/*
 * Writes a StrategyListRequestType as its single character value. Reads it back by taking the
 * first character before the element's closing tag and mapping it to the shared instance for that
 * value. decode reads but removes nothing, so the enclosing codec must trim the buffer afterwards.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLStrategyListRequestTypeCodec implements StrategyListRequestTypeCodec {

    /**
     * The implementation to be used for notifying callbacks after unknown field arrives.
     */
    protected MarshallingListener listener;

    /**
     * XMLStrategyListRequestTypeCodec constructor.
     */
    public XMLStrategyListRequestTypeCodec() {
    }

    /**
     * XMLStrategyListRequestTypeCodec constructor.
     * @param listener the given Listener
     */
    public XMLStrategyListRequestTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void encode(StrategyListRequestType strategyListRequestType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            // A null value writes nothing, which leaves the element empty.
            if (strategyListRequestType != null) {
                StringBuilder strBuff = (StringBuilder) buffer;

                char value = strategyListRequestType.getValue();

                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        } 
    }

    @Override
    public StrategyListRequestType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "StrategyListRequestType";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            int pre = 0;
            // The closing-tag name comes from the context string and defaults to the class name;
            // e.g. "A</StrategyListRequestType>" gives 'A'.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            // Only the first character counts. Empty content or a missing closing tag makes this
            // throw StringIndexOutOfBoundsException.
            Character value = strBuff.substring(pre, post).charAt(0);

            return StrategyListRequestType.getUniqueInstanceByValue(value.charValue());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<StrategyListRequestType> getRelativeClass() {
        return StrategyListRequestType.class;
    }
}
