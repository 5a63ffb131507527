/*
 * Wraps one trading session and the change action applied to it in a message that also carries
 * message routing. Routing is handled apart from the other two fields: it has no isSet flag,
 * isSetMessageRouting always reports true, and getMessageRouting creates an empty
 * MessageRoutingBean on first read when none is held. clone, equals and toString each cover the
 * session, the action and the routing. createDefault fills in a default session and default
 * routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.TradingSessionChangeAction;

public class TradingSessionChangeNotificationBean extends AbstractStructure implements TradingSessionChangeNotification {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The session and the routing are cloned deeply, while the action is shared. A null routing is
     * not replaced here, so the clone only gets one on its first getMessageRouting call.
     */
    public TradingSessionChangeNotificationBean clone() {
        TradingSessionChangeNotificationBean clone = (TradingSessionChangeNotificationBean) super.clone();
    	if(this.tradingSession != null) {clone.setTradingSession(this.tradingSession.clone());}
    	if(this.tradingSessionChangeAction != null) {clone.setTradingSessionChangeAction(this.tradingSessionChangeAction);}
    	if(this.messageRouting != null) {clone.setMessageRouting(this.messageRouting.clone());}
        return clone;
    }

    public boolean equals(Object obj) {
        if(this == obj) {return true;}
        if(!(obj instanceof TradingSessionChangeNotification)) {return false;}
        TradingSessionChangeNotification other = (TradingSessionChangeNotification) obj;

    	if(this.tradingSession == null) {
    		if(other.getTradingSession() != null) {return false;}
    	} else if(!this.tradingSession.equals(other.getTradingSession())) {return false;}
    	if(this.tradingSessionChangeAction == null) {
    		if(other.getTradingSessionChangeAction() != null) {return false;}
    	} else if(!this.tradingSessionChangeAction.equals(other.getTradingSessionChangeAction())) {return false;}
    	// Routing is read through the getters, so this comparison can create an empty
    	// MessageRoutingBean on this object, and on other, when either holds none.
    	if(!this.getMessageRouting().equals(other.getMessageRouting())) {return false;}

        return true;
    }

    /**
     * Unlike equals, this reads the routing field directly, so a missing routing adds nothing to
     * the hash and no bean is created.
     */
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if(this.tradingSession != null) {result += this.tradingSession.hashCode();}
        if(this.tradingSessionChangeAction != null) {result += this.tradingSessionChangeAction.hashCode();}
        if(this.messageRouting != null) {result += this.messageRouting.hashCode();}
        return result;
    }

    public String toString() {
        return toString(this);
    }

    public static String toString(TradingSessionChangeNotification tradingSessionChangeNotification) {
        StringBuilder sb = new StringBuilder();
        sb.append('['); sb.append(tradingSessionChangeNotification.getClass().getSimpleName()); sb.append('|');
        boolean first = true;
        // first is still true at this point, so no comma is added and routing always comes first.
        // It is printed through the getter, which creates it if absent.
        if(!first) {sb.append(", ");}
        sb.append("messageRouting"); sb.append(": "); sb.append(tradingSessionChangeNotification.getMessageRouting());
        first = false;
        if(tradingSessionChangeNotification.isSetTradingSession()) {
            if(!first) {sb.append(", ");}
            sb.append("tradingSession"); sb.append(": "); sb.append(tradingSessionChangeNotification.getTradingSession());
            first = false;
        }
        if(tradingSessionChangeNotification.isSetTradingSessionChangeAction()) {
            if(!first) {sb.append(", ");}
            sb.append("tradingSessionChangeAction"); sb.append(": "); sb.append(tradingSessionChangeNotification.getTradingSessionChangeAction());
            first = false;
        }
        sb.append(customFieldsToString(tradingSessionChangeNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    public boolean isSetTradingSession() {return isSetTradingSession;}
    protected boolean isSetTradingSession;
    protected TradingSession tradingSession = null;
    public boolean isSetTradingSessionChangeAction() {return isSetTradingSessionChangeAction;}
    protected boolean isSetTradingSessionChangeAction;
    protected TradingSessionChangeAction tradingSessionChangeAction = null;
    /**
     * Routing always counts as set. It has no flag, and setMessageRouting changes nothing except
     * the field.
     */
    public boolean isSetMessageRouting() {return true;}
    protected MessageRouting messageRouting = null;

	public TradingSession getTradingSession() {return tradingSession;}
	public void setTradingSession(TradingSession tradingSession) {this.tradingSession = tradingSession; this.isSetTradingSession = true;}
	public TradingSessionChangeAction getTradingSessionChangeAction() {return tradingSessionChangeAction;}
	public void setTradingSessionChangeAction(TradingSessionChangeAction tradingSessionChangeAction) {this.tradingSessionChangeAction = tradingSessionChangeAction; this.isSetTradingSessionChangeAction = true;}
	public MessageRouting getMessageRouting() {
        if(this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
	}
	/**
	 * Null is accepted here; the next getMessageRouting call then replaces it with a new empty
	 * MessageRoutingBean.
	 */
	public void setMessageRouting(MessageRouting messageRouting) {this.messageRouting = messageRouting;}

	public short getCodecType() {return TradingSessionChangeNotification_CODEC_TYPE;}
    
    /**
     * The change action is left null and unset. The session gets TradingSessionBean's default,
     * which itself holds a default security definition.
     */
    public static TradingSessionChangeNotificationBean createDefault() {
        TradingSessionChangeNotificationBean value = new TradingSessionChangeNotificationBean();
        value.setTradingSession(TradingSessionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
