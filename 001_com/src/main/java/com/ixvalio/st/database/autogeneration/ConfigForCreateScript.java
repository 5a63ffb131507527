package com.ixvalio.st.database.autogeneration;

import org.hibernate.cfg.Configuration;

/**
 * Hibernate configuration that only gathers mapping resources (addResource) to write the schema
 * creation script of a dialect (generateSchemaCreationScript); it never opens a connection.
 */
public class ConfigForCreateScript extends Configuration {

    /**
     * Configuration is Serializable; a fixed id keeps the serialized form of this subclass stable.
     */
    private static final long serialVersionUID = 1L;

    public ConfigForCreateScript() {
        super();
    }
}
