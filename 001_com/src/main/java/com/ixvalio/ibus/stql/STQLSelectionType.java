/*
 * Maps a selection type name to a Java class and tests objects against that class. The constructor
 * reads the node's first token and looks it up in a static name table. evaluate returns
 * Boolean.TRUE only when the object's class is the found class or a subclass of it.
 * setSelectionType changes the shared table, which affects every instance built afterwards.
 */
package com.ixvalio.ibus.stql;

import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import java.util.HashMap;
import java.util.Map;

public class STQLSelectionType implements STQLExpression {

    /**
     * Lookup is case-sensitive, so several names are registered in both camelCase and
     * all-lowercase spellings. A name spelled any other way finds no class.
     */
    private static Map<String, Class<?>> selectionTypeClasses = new HashMap<String,Class<?>>();

    static {
        selectionTypeClasses.put("instrument", SecurityDefinition.class);
        selectionTypeClasses.put("instrumentClass", SecurityClassDefinition.class);
        selectionTypeClasses.put("instrumentclass", SecurityClassDefinition.class);
        selectionTypeClasses.put("order", Order.class);
        selectionTypeClasses.put("trade", Trade.class);
        selectionTypeClasses.put("user", User.class);
        selectionTypeClasses.put("userGroup", UserGroup.class);
        selectionTypeClasses.put("usergroup", UserGroup.class);
        selectionTypeClasses.put("rfq", RequestForQuote.class);
        selectionTypeClasses.put("strategy", Strategy.class);
        selectionTypeClasses.put("conversation", Conversation.class);
        selectionTypeClasses.put("tradingSession", TradingSession.class);
        selectionTypeClasses.put("tradingsession", TradingSession.class);
    }

    private final Class<?> targetClass;

    public STQLSelectionType(ASTSelectionType node) {
        String name = node.getToken(0).image;
        // An unknown name gives a null class, which matches no object.
        this.targetClass = selectionTypeClasses.get(name);
    }

    public Class<?> getTargetClass() {
        return this.targetClass;
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.stql.STQLExpression#evaluate(java.lang.Object)
     */
    @Override
	public Object evaluate(Object object) {
        // The null check on targetClass comes first, so an unknown type returns FALSE without
        // touching the object. Otherwise the object must be non-null for getClass.
        return this.targetClass != null && this.targetClass.isAssignableFrom(object.getClass()) ? Boolean.TRUE : Boolean.FALSE;
    }

    // Registers or replaces the class selected by the given type name
    public static void setSelectionType(String name, Class<?> clazz) {
        // Instances built before this call keep their class, because targetClass is final and
        // resolved in the constructor.
        selectionTypeClasses.put(name, clazz);
    }
}
