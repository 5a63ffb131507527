/*
 * Declares hooks that convert, restore and rename message fields by type name, and flag deprecated
 * types.
 */
package com.ixvalio.messages.converters;

public interface MessageConverter {
	Object convertedElement(String fieldname, String typename, Object o);
	Object restoredElement(String typename, String value);
	String translatedFieldName(String fieldname, String typename);
	boolean isTypeDeprecated(String typename);
}
