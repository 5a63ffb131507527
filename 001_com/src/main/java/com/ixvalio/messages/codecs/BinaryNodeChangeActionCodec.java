/*
 * Converts a NodeChangeAction to and from its int value in a custom ByteBuffer. encode writes the
 * value as four bytes with putInt. decode reads it back with getInt and maps it through
 * getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

public class BinaryNodeChangeActionCodec implements NodeChangeActionCodec {

    @Override
    public void encode(NodeChangeAction nodeChangeAction, Object buffer) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // A null action throws MarshallingException instead of writing any value.
            if (nodeChangeAction != null) {
                buff.putInt(nodeChangeAction.getValue());
            }
            else {
                throw new com.ixvalio.messages.marshalling.MarshallingException("Null Object");
            }
        }
        else {
            // encode reports a wrong buffer type as MarshallingException, whereas decode throws
            // IllegalArgumentException.
            throw new com.ixvalio.messages.marshalling.MarshallingException("Bad buffer used");
        }
    }


    @Override
    public NodeChangeAction decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // The result comes from the lookup of the value that was read; this codec does not
            // build the instance itself.
            return NodeChangeAction.getUniqueInstanceByValue(buff.getInt());
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }        
    }


    @Override
    public Class<NodeChangeAction> getRelativeClass() {
        return NodeChangeAction.class;
    }
}
