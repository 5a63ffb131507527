/*
 * Adds four table provider types for SmartCC scripts, each a single shared instance returned by
 * its accessor.
 */
package com.ixvalio.st.database.autogeneration;

public class SmartCCTableProviderType extends TableProviderType {

	protected SmartCCTableProviderType(int value, String name) {
        super(value, name);
    }

    /**
     * Static fields initialize in declaration order, and valueCounter++ passes the current value
     * then advances it, so SmartCC, Session, SessionConfig and Server take consecutive values.
     */
    private static final TableProviderType SmartCC_INSTANCE = new SmartCCTableProviderType(valueCounter++,"SmartCC");
    public static final TableProviderType SmartCC() {
        return SmartCC_INSTANCE;
    }

    private static final TableProviderType Session_INSTANCE = new SmartCCTableProviderType(valueCounter++,"Session");
    public static final TableProviderType Session() {
        return Session_INSTANCE;
    }

    private static final TableProviderType SessionConfig_INSTANCE = new SmartCCTableProviderType(valueCounter++,"SessionConfig");
    public static final TableProviderType SessionConfig() {
        return SessionConfig_INSTANCE;
    }

    private static final TableProviderType Server_INSTANCE = new SmartCCTableProviderType(valueCounter++,"Server");
    public static final TableProviderType Server() {
        return Server_INSTANCE;
    }

}
