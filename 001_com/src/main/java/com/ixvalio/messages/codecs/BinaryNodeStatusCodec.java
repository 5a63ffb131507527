/*
 * Converts a NodeStatus to and from its int value in a custom ByteBuffer. encode writes the value
 * as four bytes with putInt. decode reads it back with getInt and resolves it through
 * getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public class BinaryNodeStatusCodec implements NodeStatusCodec {

    @Override
    public void encode(NodeStatus nodeStatus, Object buffer) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // A null status throws MarshallingException, so nothing is written for it.
            if (nodeStatus != null) {
                buff.putInt(nodeStatus.getValue());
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
    public NodeStatus decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // The returned status comes from the lookup of the value that was read, not from a new
            // object.
            return NodeStatus.getUniqueInstanceByValue(buff.getInt());
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }        
    }


    @Override
    public Class<NodeStatus> getRelativeClass() {
        return NodeStatus.class;
    }
}
