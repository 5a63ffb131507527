/*
 * Implements ConversationList as a mutable bean in which each field sits beside a boolean isSet
 * flag. The setter raises that flag even when it is passed null, and no method in this class
 * lowers it again. The conversations list is created lazily by the add, append and single-element
 * set calls and is handed out by reference from getConversations. equals and hashCode treat a null
 * list and an empty one alike. Message routing is also created lazily, so getMessageRouting,
 * equals and toString never see it null. clone copies the list elements and the routing but passes
 * the other field values across as the same references.
 */
package com.ixvalio.messages.structures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class ConversationListBean
        extends com.ixvalio.messages.AbstractStructure
        implements ConversationList {

    private static final long serialVersionUID = 10275539472837495L;

    public ConversationListBean() {
    }






    /**
     * Raised by setConvLReqID and read by isSetConvLReqID and toString; equals and hashCode look
     * only at the value.
     */
    protected boolean isSetConvLReqID;

    @Override
    public ConversationListBean clone() {
        // super.clone() supplies the copy, and the steps below set its fields again through the
        // setters, which also raise the clone's isSet flag for each field that is non-null here.
        final ConversationListBean cloned = (ConversationListBean) super.clone();
        if ( this.convLReqID != null )
            cloned.setConvLReqID( this.convLReqID );
        // Each Conversation is cloned into a fresh list, so edits to the clone's elements don't
        // reach this object; null elements are dropped, so a list [a, null, b] clones to the
        // clones of a and b with a size of 2.
        if ( this.conversations != null ) {
            final List<Conversation> conversationsCopy = new ArrayList<>(this.conversations.size());
            for ( int i = 0; i < this.conversations.size(); i++ ) {
                final Conversation elt = this.conversations.get(i);
                if ( elt != null )
                    conversationsCopy.add(elt.clone());
            }
            cloned.setConversations(conversationsCopy);
        }
        if ( this.status != null )
            cloned.setStatus( this.status );
        // lastPacket is a primitive, so its isSet flag, not a null check, decides whether it is
        // copied.
        if ( this.isSetLastPacket )
            cloned.setLastPacket( this.lastPacket );
        if ( this.reason != null )
            cloned.setReason( this.reason );
        // Routing is cloned rather than shared; a null field is skipped here.
        if ( this.messageRouting != null )
            cloned.setMessageRouting( this.messageRouting.clone() );
        return cloned;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj )
            return true;
        // Accepts any ConversationList implementation and reads the other side only through its
        // getters.
        if ( ! ( obj instanceof ConversationList ) )
            return false;
        final ConversationList other = (ConversationList)obj;

        if ( this.convLReqID == null ) {
            if ( other.getConvLReqID() != null )
                return false;
        }
        else if ( ! this.convLReqID.equals(other.getConvLReqID()) )
            return false;

        // A null list here matches another side whose getConversations() is empty; this bean
        // returns an empty list in place of null, so a bean with a null list and one with an
        // emptied list compare equal.
        if ( this.conversations == null ) {
            if ( ! other.getConversations().isEmpty() )
                return false;
        }
        else if ( ! this.conversations.equals(other.getConversations()) )
            return false;

        if ( this.status == null ) {
            if ( other.getStatus() != null )
                return false;
        }
        else if ( ! this.status.equals(other.getStatus()) )
            return false;

        // lastPacket is the only field whose isSet flag takes part, so two beans that both read
        // false differ if only one had setLastPacket(false) called.
        if ( this.isSetLastPacket != other.isSetLastPacket() )
            return false;
        if ( this.lastPacket != other.getLastPacket() )
            return false;

        if ( this.reason == null ) {
            if ( other.getReason() != null )
                return false;
        }
        else if ( ! this.reason.equals(other.getReason()) )
            return false;

        // getMessageRouting() creates a MessageRoutingBean when none is set, so comparing can
        // assign routing to this bean as a side effect.
        if ( ! getMessageRouting().equals( other.getMessageRouting() ) )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the fields; null fields and an empty conversations list add nothing,
        // which keeps a null list and an empty one hashing the same, as equals requires.
        int result = 0;
        result += super.hashCode();

        if ( this.convLReqID != null )
            result += this.convLReqID.hashCode();
        if ( this.conversations != null && ! this.conversations.isEmpty() )
            result += this.conversations.hashCode();
        if ( this.status != null )
            result += this.status.hashCode();
        // Adds 1 for true and 0 for false; the isSet flag is left out, so beans that equals
        // separates by that flag alone still share a hash, which the hashCode contract allows.
        result += ( this.lastPacket ? 1 : 0 );
        if ( this.reason != null )
            result += this.reason.hashCode();
        // Reads the field directly rather than through getMessageRouting(), so hashing never
        // creates a routing object.
        if ( messageRouting != null )
            result += this.messageRouting.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return toString( this );
    }

    /**
     * Builds "[SimpleName|messageRouting: R, field: value, ...]" with fields in a fixed order,
     * listing only those whose isSet flag is true. A bean with routing R and status S yields
     * "[ConversationListBean|messageRouting: R, status: S", then the custom fields text and a
     * closing bracket.
     */
    public static String toString( com.ixvalio.messages.structures.ConversationList conversationList ) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append( conversationList.getClass().getSimpleName() );
        sb.append('|');

        boolean first = true;

        // first is always true here, so routing never gets a leading separator; it is printed
        // unconditionally, and the getter creates it if needed.
        if ( ! first )
            sb.append( ", " );
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( conversationList.getMessageRouting() );
        first = false;

        if ( conversationList.isSetConvLReqID() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "convLReqID" );
            sb.append( ": " );
            sb.append( conversationList.getConvLReqID() );
            first = false;
        }

        // Conversations print as "conversations [c1, c2]" with no colon; the size is read once
        // before the loop, and the list is fetched again for each element.
        if ( conversationList.isSetConversations() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "conversations" );
            sb.append( " [" );
            final int size = conversationList.getConversations().size();
            for ( int i = 0; i != size; i++ ) {
                if ( i != 0 )
                    sb.append( ", " );
                sb.append( conversationList.getConversations().get(i) );
            }
            sb.append( ']' );
            first = false;
        }

        if ( conversationList.isSetStatus() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "status" );
            sb.append( ": " );
            sb.append( conversationList.getStatus() );
            first = false;
        }

        if ( conversationList.isSetLastPacket() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "lastPacket" );
            sb.append( ": " );
            sb.append( conversationList.getLastPacket() );
            first = false;
        }

        if ( conversationList.isSetReason() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "reason" );
            sb.append( ": " );
            sb.append( conversationList.getReason() );
            first = false;
        }





        // Appends the text customFieldsToString makes from getCustomFields() just before the
        // closing bracket.
        sb.append( customFieldsToString( conversationList.getCustomFields() ) );

        sb.append(']');
        return sb.toString();
    }










    public boolean isSetConvLReqID() {
        return this.isSetConvLReqID;
    }


    protected com.ixvalio.messages.fields.ConvLReqID convLReqID = null;





    public com.ixvalio.messages.fields.ConvLReqID getConvLReqID() {
        return this.convLReqID;
    }





    public void setConvLReqID( com.ixvalio.messages.fields.ConvLReqID convLReqID ) {
        this.convLReqID = convLReqID;
        this.isSetConvLReqID = true;
    }







    /**
     * Raised by every list mutator except removeConversation, including setConversation and
     * addConversation called with null, where the list itself is left unchanged.
     */
    protected boolean isSetConversations;

    public boolean isSetConversations() {
        return this.isSetConversations;
    }


    /**
     * Stays null until a setter or add call supplies a list; the getters turn null into an empty
     * list and a count of 0.
     */
    protected List<com.ixvalio.messages.structures.Conversation> conversations = null;




    /**
     * Returns the live list, so changes the caller makes land in this bean; when the field is null
     * it returns the shared immutable Collections.EMPTY_LIST, which rejects additions.
     */
    public List<com.ixvalio.messages.structures.Conversation> getConversations() {
        if ( this.conversations != null ) {
            return this.conversations;
        }
        else {
            return (List<Conversation>) Collections.EMPTY_LIST;
        }
    }




    /**
     * Keeps the caller's list itself, not a copy. The identity check catches the shared empty list
     * that getConversations hands out and stores null instead, so later add or append calls build
     * a fresh ArrayList rather than write into the immutable one. Any other empty list is kept as
     * given.
     */
    public void setConversations( List<com.ixvalio.messages.structures.Conversation> values ) {
        if ( values == Collections.EMPTY_LIST ) {
            this.conversations = null;
        } else {
            this.conversations = values;
        }
        this.isSetConversations = true;
    }


    public int getConversationCount() {
        if ( this.conversations != null )
            return this.conversations.size();
        else
            return 0;
    }

    public boolean hasConversation( com.ixvalio.messages.structures.Conversation elt ) {
        if ( elt != null && this.conversations != null ) {
            return this.conversations.contains( elt );
        } else {
            return false;
        }
    }


    /**
     * Replaces the contents with the single element, clearing an existing list in place so
     * references obtained earlier from getConversations see the change; a null element leaves the
     * list as it was but still raises the flag.
     */
    public void setConversation(com.ixvalio.messages.structures.Conversation elt ) {
        if ( elt != null ) {
            if ( this.conversations == null ) {
                this.conversations = new ArrayList<Conversation>();
            } else {
                this.conversations.clear();
            }
            this.conversations.add( elt );
        }
        this.isSetConversations = true;
    }


    /**
     * Creates the list on first use, then adds every element of values in order without skipping
     * nulls, unlike addConversation.
     */
    public void appendConversations(List<com.ixvalio.messages.structures.Conversation> values) {
        if ( this.conversations == null ) {
            this.conversations = new ArrayList<com.ixvalio.messages.structures.Conversation>();
        }
        this.conversations.addAll( values );
        this.isSetConversations = true;
    }


    /**
     * Null elements are ignored, so addConversation(null) on an unset bean leaves the list null
     * and only raises the flag.
     */
    public void addConversation( com.ixvalio.messages.structures.Conversation elt ) {
        if ( elt != null ) {
            if ( this.conversations == null ) {
                this.conversations = new ArrayList<Conversation>();
            }
            this.conversations.add( elt );
        }
        this.isSetConversations = true;
    }


    /**
     * List.remove drops only the first equal element, and the flag stays as it was; removing the
     * last element leaves an empty list, which equals and hashCode treat the same as null.
     */
    public void removeConversation( com.ixvalio.messages.structures.Conversation elt ) {
        if ( elt != null && this.conversations != null ) {
            this.conversations.remove( elt );
        }
    }









    /**
     * Raised by setStatus even for null; equals ignores it and compares status values only.
     */
    protected boolean isSetStatus;

    public boolean isSetStatus() {
        return this.isSetStatus;
    }


    protected com.ixvalio.messages.fields.QueryStatus status = null;


    public com.ixvalio.messages.fields.QueryStatus getStatus() {
        return this.status;
    }


    public void setStatus(com.ixvalio.messages.fields.QueryStatus value) {
        this.status = value;
        this.isSetStatus = true;
    }









    /**
     * lastPacket is a primitive, so without this flag a default false and an explicit false would
     * look the same; clone copies it and equals compares it.
     */
    protected boolean isSetLastPacket;

    public boolean isSetLastPacket() {
        return this.isSetLastPacket;
    }


    protected boolean lastPacket = false;



    public boolean getLastPacket() {
        return this.lastPacket;
    }


    public void setLastPacket(boolean value) {
        this.lastPacket = value;
        this.isSetLastPacket = true;
    }









    /**
     * Raised by setReason even when reason is null, in which case toString prints "reason: null".
     */
    protected boolean isSetReason;

    public boolean isSetReason() {
        return this.isSetReason;
    }


    protected String reason = null;


    public String getReason() {
        return this.reason;
    }


    public void setReason(String value) {
        this.reason = value;
        this.isSetReason = true;
    }












    /**
     * Always true because getMessageRouting never returns null.
     */
    public boolean isSetMessageRouting() {
        return true;
    }


    protected com.ixvalio.messages.structures.MessageRouting messageRouting = null;


    /**
     * Creates a default MessageRoutingBean on the first call when none is set, including after
     * setMessageRouting(null), and keeps it in the field.
     */
    public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        if ( this.messageRouting == null ) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }


    public void setMessageRouting(com.ixvalio.messages.structures.MessageRouting value) {
        this.messageRouting = value;
    }


    @Override
    public short getCodecType() {
        return ConversationList_CODEC_TYPE;
    }


    /**
     * Builds a bean holding one default Conversation and default routing; of the isSet flags only
     * isSetConversations is raised, so toString shows the routing and that one conversation.
     */
    public static ConversationListBean createDefault() {
        final ConversationListBean value = new ConversationListBean();
        final Conversation conversations = ConversationBean.createDefault();
        value.addConversation(conversations);
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
