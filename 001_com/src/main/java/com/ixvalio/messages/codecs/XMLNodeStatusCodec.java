/*
 * Converts a NodeStatus to and from its integer value, written as decimal text inside an XML-style
 * element whose tags the caller supplies.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNodeStatusCodec implements NodeStatusCodec
{
    protected MarshallingListener listener;


    public XMLNodeStatusCodec()
    {

    }

    public XMLNodeStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Appends just the number, without tags. A null status leaves the buffer unchanged.
     */
    @Override
    public void encode(NodeStatus nodeStatus, Object buffer)
    {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (nodeStatus != null)
        {
            int value = nodeStatus.getValue();
            strBuff.append(value);
        }
    }

    /**
     * Parses the text from the start of the buffer up to the closing tag named by the context, or
     * "</NodeStatus>" by default, and leaves the buffer untouched. For example, "2</Status>" with
     * context "Status" gives value 2. Text that is not a number raises NumberFormatException.
     */
    @Override
    public NodeStatus decode(Object buffer, Object context)
    {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        String relativeName = "NodeStatus";
        NodeStatus nodeStatus;


        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        int  pre = 0;
        int  post = strBuff.indexOf("</" + relativeName + ">");
        int value =Integer.parseInt(strBuff.substring(pre, post));
        // The integer is mapped back to its shared NodeStatus instance.
        nodeStatus = NodeStatus.getUniqueInstanceByValue(value);

        return nodeStatus;
    }

    @Override
    public Class<NodeStatus> getRelativeClass()
    {
        return NodeStatus.class;
    }
}
