/*
 * A recyclable message that carries one body element and routing on top of the inherited custom
 * fields. Each setter raises its own set flag. recycle() clears the custom fields, body and
 * routing. toString() prints routing first, then the body if its flag is raised, then the custom
 * fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableCustomMessage extends ReusableCustomField implements CustomMessage
{
    /**
     * Recycle this component.
     */
    public void recycle() { 
        // Custom fields are cleared first, then the body, then the routing.
        super.recycle();
    
        isSetBody = false;
        body = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

        

    
    private boolean isSetBody;
    @Override
	public boolean isSetBody() {
        return this.isSetBody;
    }

    /**
     * The body is held by reference, so getBody() returns the very element passed to setBody.
     * recycle() only drops the reference and does not recycle the element itself.
     */
    protected MessageElement body=null;
    
    @Override
		public MessageElement getBody(){
        return body;

    }
    
    /**
     * Null is stored as given and still raises isSetBody, so toString() then prints "body: null".
     */
    @Override
	public void setBody(MessageElement value){
        this.body = value;
        this.isSetBody = true;
    }    
    

    
    private boolean isSetMessageRouting;
    @Override
	public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    
    /**
     * Builds and keeps a MessageRoutingBean on first read without raising isSetMessageRouting.
     * After that, isSetMessageRouting() stays false until setMessageRouting is called.
     */
    @Override
		public MessageRouting getMessageRouting(){
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;

    }
    
    @Override
	public void setMessageRouting(MessageRouting value){
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }    
    

    
    

    @Override
    public ReusableCustomMessage clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Example: with body B set, the result is "[ReusableCustomMessage|messageRouting: R, body: B",
     * then whatever the custom-field helper renders, then "]". The separator check before routing
     * is always skipped because first is still true there.
     */
    public static String toString(ReusableCustomMessage reusableCustomMessage) {
        StringBuilder sb= new StringBuilder();
        sb.append('[');
        sb.append(reusableCustomMessage.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Reading routing through the getter means printing a message with no routing gives it a
        // new bean.
        sb.append(reusableCustomMessage.getMessageRouting());
        first = false;
    
        if (reusableCustomMessage.isSetBody()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("body");
            sb.append(": ");
            sb.append(reusableCustomMessage.getBody());
            first = false;
        }
    
        sb.append(ReusableCustomField.customFieldsToString(reusableCustomMessage.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed per-class constant, distinct from the values the other classes in this package
     * return.
     */
    @Override
    public short getCodecType(){
        return 96;
    }

}
