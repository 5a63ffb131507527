/*
 * Carries a request-for-quote list report: a request id, a list of RequestForQuote structures, a
 * query status, a last-packet flag, a reason and a message routing object. Every field except
 * routing has an isSet flag raised by its setter, and the list flag is also raised by the add,
 * append and single-element set methods. A null list stands for an empty one throughout: the
 * getter returns an empty list, equals and hashCode treat null and empty alike, and setting the
 * shared empty list stores null. Routing is created on first read.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQLReqID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class defining a Request For Quote List report.
 * <p>
 */
public class RequestForQuoteListBean extends AbstractStructure implements RequestForQuoteList {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone(), then re-applies each non-null field through its setter so the
     * copy's flags are raised. The id, status and reason references are shared, while the list
     * elements and the routing are cloned.
     */
    public RequestForQuoteListBean clone() {
        RequestForQuoteListBean cloned = (RequestForQuoteListBean)super.clone();

        if (this.rFQLReqID!=null) cloned.setRFQLReqID(this.rFQLReqID);

        // Builds a new list of element clones and skips nulls, so [a, null, b] becomes [a', b'].
        // The copy never shares the original list or its elements.
        if (this.requestForQuotes!=null) {

            List<RequestForQuote> requestForQuotesCopy = new ArrayList<RequestForQuote>(requestForQuotes.size());
            for (int i = 0; i < this.requestForQuotes.size(); i++) {

                RequestForQuote elt = this.requestForQuotes.get(i);
                if (elt!=null) {

                    requestForQuotesCopy.add(elt.clone());
                }
            }
            cloned.setRequestForQuotes(requestForQuotesCopy);
        }

        if (this.status!=null) cloned.setStatus(this.status);

        if (this.isSetLastPacket) {
            cloned.setLastPacket(this.lastPacket);
        }

        if (this.reason!=null) cloned.setReason(this.reason);
        // Reads the field directly, so cloning does not create a routing object the original
        // lacks.
        if (this.messageRouting!=null) cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

    public boolean equals(Object obj) {
        if (this==obj) return true;

        if (!(obj instanceof RequestForQuoteList)) return false;

        RequestForQuoteList other = (RequestForQuoteList)obj;

        if (this.rFQLReqID==null) {
            if (other.getRFQLReqID()!=null) return false;
        } else {
            if (!this.rFQLReqID.equals(other.getRFQLReqID())) { return false; }
        }

        // A null list equals another bean whose getter returns an empty list, which covers both
        // null and empty there. A non-null empty list also equals the empty list another getter
        // returns, so null and empty are interchangeable. Non-empty lists compare element by
        // element, in order.
        if (this.requestForQuotes==null) {
            if (!other.getRequestForQuotes().isEmpty()) return false;
        } else {
            if (!this.requestForQuotes.equals(other.getRequestForQuotes())) { return false; }
        }

        if (this.status==null) {
            if (other.getStatus()!=null) return false;
        } else {
            if (!this.status.equals(other.getStatus())) { return false; }
        }

        // Unlike the other fields, lastPacket also compares its isSet flag, so an unset flag and
        // one explicitly set to false are unequal.
        if (this.isSetLastPacket!=other.isSetLastPacket()) return false;
        if (this.lastPacket!=other.getLastPacket()) return false;

        if (this.reason==null) {
            if (other.getReason()!=null) return false;
        } else {
            if (!this.reason.equals(other.getReason())) { return false; }
        }

        // getMessageRouting creates a routing object on either side when it is missing, so equals
        // may allocate one and store it in this bean.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) { return false; }
        return true;
    }

    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        if (this.rFQLReqID!=null) result += this.rFQLReqID.hashCode();

        // Skipping an empty list keeps null and empty hashing alike, matching how equals treats
        // them.
        if (this.requestForQuotes!=null && !this.requestForQuotes.isEmpty()) result += this.requestForQuotes.hashCode();

        if (this.status!=null) result += this.status.hashCode();

        // Only the value is hashed, not its flag; beans that equals separates by flag may still
        // share a hash.
        result+=this.lastPacket?1:0;

        if (this.reason!=null) result += this.reason.hashCode();

        // Uses the field, not the lazy getter, so hashing never creates a routing object.
        if (this.messageRouting!=null) result += this.messageRouting.hashCode();
        return result;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Return a String representation of the specified Request for Quote List.
     * 
     * @param requestForQuoteList the Request for Quote List to represent
     * @return a String representing all the set fields of the given Request for Quote List
     */
    public static String toString(RequestForQuoteList requestForQuoteList) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(requestForQuoteList.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;

        if (!first) sb.append(", ");
        // Routing is always printed first, through the getter, which creates one if it is missing.
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(requestForQuoteList.getMessageRouting());
        first = false;

        if (requestForQuoteList.isSetRFQLReqID()) {
            if (!first) sb.append(", ");
            sb.append("rFQLReqID");
            sb.append(": ");
            sb.append(requestForQuoteList.getRFQLReqID());
            first = false;
        }

        if (requestForQuoteList.isSetRequestForQuotes()) {
            if (!first) sb.append(", ");
            sb.append("requestForQuotes");
            // The list is written as "requestForQuotes [r1, r2]" with no colon, each element by
            // its own toString. A flagged but null list prints "requestForQuotes []" because the
            // getter returns an empty list.
            sb.append(" [");
            int size = requestForQuoteList.getRequestForQuotes().size();
            for (int i = 0; i!=size; i++) {
                if (i!=0) sb.append(", ");
                sb.append(requestForQuoteList.getRequestForQuotes().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (requestForQuoteList.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status");
            sb.append(": ");
            sb.append(requestForQuoteList.getStatus());
            first = false;
        }

        // Printed only when flagged, so a lastPacket left at its default false does not appear.
        if (requestForQuoteList.isSetLastPacket()) {
            if (!first) sb.append(", ");
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(requestForQuoteList.getLastPacket());
            first = false;
        }

        if (requestForQuoteList.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(requestForQuoteList.getReason());
            first = false;
        }
        sb.append(AbstractStructure.customFieldsToString(requestForQuoteList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#isSetRFQLReqID()
     */
    public boolean isSetRFQLReqID() {
        return this.isSetRFQLReqID;
    }

    protected RFQLReqID rFQLReqID = null;
    protected boolean isSetRFQLReqID;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getRFQLReqID()
     */
    public RFQLReqID getRFQLReqID() {
        return this.rFQLReqID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setRFQLReqID(RFQLReqID)
     */
    public void setRFQLReqID(RFQLReqID rFQLReqID) {
        this.rFQLReqID = rFQLReqID;
        this.isSetRFQLReqID = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#isSetRequestForQuotes()
     */
    public boolean isSetRequestForQuotes() {
        return this.isSetRequestForQuotes;
    }

    /**
     * Null until a setter or add assigns or creates it; every reader in this class treats null as
     * an empty list.
     */
    protected List<RequestForQuote> requestForQuotes = null;
    protected boolean isSetRequestForQuotes;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getRequestForQuotes()
     */
    public List<RequestForQuote> getRequestForQuotes() {
        // Returns the stored list itself, so a caller's changes act on this bean. When the field
        // is null, an immutable empty list is returned, and adding to that list throws
        // UnsupportedOperationException.
        if (this.requestForQuotes!=null) return this.requestForQuotes;
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setRequestForQuotes(List<RequestForQuote>)
     */
    public void setRequestForQuotes(List<RequestForQuote> requestForQuotes) {
        // Identity check against the shared empty list that Collections.emptyList() returns.
        // Handing back what the getter gave for an empty bean therefore stores null, so later add
        // calls create a fresh ArrayList instead of reaching the immutable list. Any other list,
        // empty or not, is kept by reference.
        if (requestForQuotes==Collections.EMPTY_LIST) {
            this.requestForQuotes = null;
        } else {
            this.requestForQuotes = requestForQuotes;
        }
        this.isSetRequestForQuotes = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getRequestForQuoteCount()
     */
    public int getRequestForQuoteCount() {
        if (this.requestForQuotes!=null) return this.requestForQuotes.size();
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#hasRequestForQuote(RequestForQuote)
     */
    public boolean hasRequestForQuote(RequestForQuote requestForQuotes) {
        // A null argument or an absent list gives false; otherwise List.contains decides, matching
        // by equals.
        if (requestForQuotes==null || this.requestForQuotes==null) return false;
        return this.requestForQuotes.contains(requestForQuotes);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setRequestForQuote(RequestForQuote)
     */
    public void setRequestForQuote(RequestForQuote requestForQuotes) {
        // Replaces the contents with the single element. clear() empties the stored list in place,
        // so a list handed in earlier through setRequestForQuotes is emptied too. A null argument
        // leaves the list untouched but still raises the flag.
        if (requestForQuotes!=null) {
            if (this.requestForQuotes==null) {
                this.requestForQuotes = new ArrayList<RequestForQuote>();
            } else {
                this.requestForQuotes.clear();
            }
            this.requestForQuotes.add(requestForQuotes);
        }
        this.isSetRequestForQuotes = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#appendRequestForQuotes(List<RequestForQuote>)
     */
    public void appendRequestForQuotes(List<RequestForQuote> requestForQuotes) {
        if (this.requestForQuotes==null) {
            this.requestForQuotes = new ArrayList<RequestForQuote>();
        }
        // addAll needs a non-null argument and keeps any null elements it contains, unlike
        // addRequestForQuote. Example: [a] appended with [b, c] gives [a, b, c].
        this.requestForQuotes.addAll(requestForQuotes);
        this.isSetRequestForQuotes = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#addRequestForQuote(RequestForQuote)
     */
    public void addRequestForQuote(RequestForQuote requestForQuotes) {
        // Null is ignored, yet the flag is still raised, so isSetRequestForQuotes can be true with
        // no list stored.
        if (requestForQuotes!=null) {
            if (this.requestForQuotes==null) {
                this.requestForQuotes = new ArrayList<RequestForQuote>();
            }
            this.requestForQuotes.add(requestForQuotes);
        }
        this.isSetRequestForQuotes = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#removeRequestForQuote(RequestForQuote)
     */
    public void removeRequestForQuote(RequestForQuote requestForQuotes) {
        // Removes the first element equal to the argument. The flag stays raised even when the
        // list ends up empty.
        if (requestForQuotes!=null && this.requestForQuotes!=null) {
            this.requestForQuotes.remove(requestForQuotes);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#isSetStatus()
     */
    public boolean isSetStatus() {
        return this.isSetStatus;
    }

    protected QueryStatus status = null;
    protected boolean isSetStatus;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getStatus()
     */
    public QueryStatus getStatus() {
        return this.status;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setStatus(QueryStatus)
     */
    public void setStatus(QueryStatus status) {
        this.status = status;
        this.isSetStatus = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#isSetLastPacket()
     */
    public boolean isSetLastPacket() {
        return this.isSetLastPacket;
    }

    /**
     * false doubles as the unset value; isSetLastPacket separates the two for toString and equals.
     */
    protected boolean lastPacket = false;
    protected boolean isSetLastPacket;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getLastPacket()
     */
    public boolean getLastPacket() {
        return this.lastPacket;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setLastPacket(boolean)
     */
    public void setLastPacket(boolean lastPacket) {
        this.lastPacket = lastPacket;
        this.isSetLastPacket = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#isSetReason()
     */
    public boolean isSetReason() {
        return this.isSetReason;
    }

    protected String reason = null;
    protected boolean isSetReason;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#getReason()
     */
    public String getReason() {
        return this.reason;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RequestForQuoteList#setReason(String)
     */
    public void setReason(String reason) {
        this.reason = reason;
        this.isSetReason = true;
    }

    /**
     * Always true because getMessageRouting supplies a routing object on demand.
     */
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;
    public MessageRouting getMessageRouting() {
        // Lazy creation: the first read stores a new MessageRoutingBean, and after
        // setMessageRouting(null) the next read creates another.
        if (this.messageRouting==null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    public short getCodecType() {
        return RequestForQuoteList_CODEC_TYPE;
    }

    /**
     * Creates a new <code>RequestForQuoteListBean</code> instance with default values for each field.
     * <p>
     * It may not generate valid instances since some fields may have mandatory private fields.
     * </p>
     * 
     * @return a new <code>RequestForQuoteListBean</code> instance.
     */
    public static RequestForQuoteListBean createDefault() {
        // Unlike the plain constructor, the default holds one default RequestForQuote, so
        // getRequestForQuoteCount() returns 1 and the list flag is set; it also gets a default
        // routing object.
        RequestForQuoteListBean value = new RequestForQuoteListBean();

        RequestForQuote requestForQuotes = RequestForQuoteBean.createDefault();
        value.addRequestForQuote(requestForQuotes);

        value.setMessageRouting(MessageRoutingBean.createDefault());

        return value;
    }

}
