package com.ixvalio.messages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract implementation of a {@link FieldInterface}.
 *
 */
public abstract class AbstractField implements FieldInterface {

    /**
     * Shares the serialVersionUID value with AbstractStructure.
     */
    private final static long serialVersionUID = 10275539472837495L;

    private static final Logger log = LoggerFactory.getLogger(AbstractField.class);

    /**
     * Shallow clone of the field.
     *
     * @return new instance of field.
     */
    @Override
    public AbstractField clone() {
        try {
            // Shallow: referenced objects are shared with the copy, and subclasses holding mutable
            // state must copy it themselves.
            return (AbstractField) super.clone();
        } catch (CloneNotSupportedException e) {
            log.error("Error cloning strucure : " + this.toString());
            // Callers must handle null, returned when a subclass is not Cloneable.
            return null;
        }
    }
}
