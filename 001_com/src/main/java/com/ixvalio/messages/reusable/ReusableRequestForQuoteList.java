/*
 * Holds a poolable request-for-quote list message in which each field pairs a value with an isSet
 * flag, so an unset field can be told apart from one set to null or false. The scalar setters
 * store the value and raise its flag, and recycle clears every flag and value so the same instance
 * can be filled again. Quote entries are obtained through getNextRequestForQuote, which reuses
 * element objects found past the end of the list instead of always allocating. toString prints the
 * message routing in every case, then only the flagged fields, then the custom fields of the base
 * class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableRequestForQuoteList extends ReusableCustomField implements RequestForQuoteList {

    @Override
    public short getCodecType() {
        // Fixed per class; the request class in this package returns 284, so the two values are
        // kept distinct.
        return 285;
    }

    @Override
    public void recycle() {
        // Base state is reset first, then each flag and value pair of this class.
        super.recycle();
        isSetRFQLReqID = false;
        rFQLReqID = null;
        isSetRequestForQuotes = false;
        // The list object is final and handed out by getRequestForQuotes, so clearing it in place
        // means callers holding that reference see it empty rather than stale.
        requestForQuotes.clear();
        isSetStatus = false;
        status = null;
        isSetLastPacket = false;
        lastPacket = false;
        isSetReason = false;
        reason = null;
        isSetMessageRouting = false;
        // With routing nulled, the next getMessageRouting call builds a fresh MessageRoutingBean.
        messageRouting = null;
    }

    private boolean isSetRFQLReqID;
    @Override
    public boolean isSetRFQLReqID() {
        return isSetRFQLReqID;
    }
    protected RFQLReqID rFQLReqID = null;

    private boolean isSetRequestForQuotes;
    /**
     * Created with an array of 200 ReusableRequestForQuote slots, all null at first;
     * getNextRequestForQuote expects get(size()) to yield null for a never-used position and the
     * earlier element for a position emptied by clear.
     */
    protected final List<RequestForQuote> requestForQuotes = new Collections.ArrayList<RequestForQuote>(new ReusableRequestForQuote[200]);




    private boolean isSetStatus;
    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }
    protected QueryStatus status = null;

    private boolean isSetLastPacket;
    @Override
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }
    protected boolean lastPacket = false;

    private boolean isSetReason;
    @Override
    public boolean isSetReason() {
        return isSetReason;
    }
    protected String reason = null;

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;

    @Override
    public RFQLReqID getRFQLReqID() {
        return rFQLReqID;
    }

    @Override
    public void setRFQLReqID(RFQLReqID value) {
        rFQLReqID = value;
        isSetRFQLReqID = true;
    }

    @Override
    public boolean isSetRequestForQuotes() {
        return isSetRequestForQuotes;
    }

    @Override
    public List<RequestForQuote> getRequestForQuotes() {
        // Returns the live list, not a copy; adding through it does not raise
        // isSetRequestForQuotes.
        return requestForQuotes;
    }

    @Override
    public void setRequestForQuotes(List<RequestForQuote> values) {
        if (values == null) {
            // A null argument only marks the field as set and leaves the current entries in the
            // list.
            isSetRequestForQuotes = true;
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getRequestForQuoteCount() {
        return requestForQuotes.size();
    }

    @Override
    public boolean hasRequestForQuote(RequestForQuote elt) {
        return requestForQuotes.contains(elt);
    }

    @Override
    public void setRequestForQuote(RequestForQuote elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendRequestForQuotes(List<RequestForQuote> values) {
        throw new NotImplementedException();
    }

    @Override
    public void addRequestForQuote(RequestForQuote elt) {
        // Raises the flag without touching the list, so entries taken from getNextRequestForQuote
        // appear in toString only after this or setRequestForQuotes(null) has been called.
        isSetRequestForQuotes = true;
    }

    @Override
    public void removeRequestForQuote(RequestForQuote elt) {
        throw new NotImplementedException();
    }

    /** Returns next free RequestForQuote element and adds it to the list */
    public RequestForQuote getNextRequestForQuote() {

        // get next element
        RequestForQuote requestForQuote = requestForQuotes.get(requestForQuotes.size());

        // if null then create new element which will be recycled
        if (requestForQuote == null) {
            // A new instance is built only the first time a position is reached; after recycle
            // clears the list, for example, the next call finds the old first element at index 0
            // and recycles it instead.
            requestForQuote = new ReusableRequestForQuote();
        } else {
            // otherwise recycle existing element
            ((ReusableRequestForQuote)requestForQuote).recycle();
        }

        // append to elements list
        requestForQuotes.add(requestForQuote);

        // return next free RequestForQuote element
        return requestForQuote;

    }

    @Override
    public QueryStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(QueryStatus value) {
        status = value;
        isSetStatus = true;
    }

    @Override
    public boolean getLastPacket() {
        return lastPacket;
    }

    @Override
    public void setLastPacket(boolean value) {
        lastPacket = value;
        isSetLastPacket = true;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String value) {
        reason = value;
        isSetReason = true;
    }

    @Override
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            // Lazily creates a routing bean without raising isSetMessageRouting, so a later
            // isSetMessageRouting still reports false.
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }


    /** returns this object itself, no copy is made */
    @Override
    public ReusableRequestForQuoteList clone() {
        // Callers that change the returned object change this very instance.
        return this;
    }

    /** converts into string */
    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableRequestForQuoteList message) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(message.getClass().getSimpleName());
        sb.append('|');

        // first is still true at the routing entry, so the separator check right below never adds
        // anything.
        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Going through the getter means printing can create a MessageRoutingBean on an instance
        // that held none, while its flag stays false.
        sb.append(message.getMessageRouting());
        first = false;

        if (message.isSetRFQLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQLReqID");
            sb.append(": ");
            sb.append(message.getRFQLReqID());
            first = false;
        }

        if (message.isSetRequestForQuotes()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestForQuotes");
            sb.append(" [");
            int size = message.getRequestForQuotes().size();
            // Elements are joined with ", " and the block has no colon; two entries a and b print
            // as "requestForQuotes [a, b]".
            for(int i = 0; i != size; i++) {
                if(i != 0) {
                    sb.append(", ");
                }
                sb.append(message.getRequestForQuotes().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (message.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(message.getStatus());
            first = false;
        }

        if (message.isSetLastPacket()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(message.getLastPacket());
            first = false;
        }

        if (message.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(message.getReason());
            first = false;
        }

        // Custom fields are appended right after the last entry, with whatever formatting
        // customFieldsToString gives them.
        sb.append(customFieldsToString(message.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

}
