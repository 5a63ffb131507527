/*
 * Converts a NodeChangeAction to and from its integer value, written as decimal text inside an
 * XML-style element whose tags the caller supplies.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNodeChangeActionCodec implements NodeChangeActionCodec
{
    protected MarshallingListener listener;


    public XMLNodeChangeActionCodec()
    {

    }

    public XMLNodeChangeActionCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Writes only the number, with no tags. A null action appends nothing.
     */
    @Override
    public void encode(NodeChangeAction nodeChangeAction, Object buffer)
    {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (nodeChangeAction != null)
        {
            int value = nodeChangeAction.getValue();
            strBuff.append(value);
        }
    }

    /**
     * Reads from the start of the buffer up to the closing tag named by the context, or
     * "</NodeChangeAction>" by default, and does not delete anything. For example, "3</Action>"
     * with context "Action" parses 3. A missing closing tag makes substring throw, and non-numeric
     * text throws NumberFormatException.
     */
    @Override
    public NodeChangeAction decode(Object buffer, Object context)
    {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        String relativeName = "NodeChangeAction";
        NodeChangeAction nodeChangeAction;


        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        int  pre = 0;
        int  post = strBuff.indexOf("</" + relativeName + ">");
        int value =Integer.parseInt(strBuff.substring(pre, post));
        // The parsed number is mapped to its shared instance.
        nodeChangeAction = NodeChangeAction.getUniqueInstanceByValue(value);

        return nodeChangeAction;
    }

    @Override
    public Class<NodeChangeAction> getRelativeClass()
    {
        return NodeChangeAction.class;
    }
}
