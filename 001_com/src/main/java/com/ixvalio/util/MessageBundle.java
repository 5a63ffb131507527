/*
 * Wraps a ResourceBundle loaded once at creation and formats messages from it. Instances come only
 * from the static factories, as both constructors are private.
 */
package com.ixvalio.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle {
	private final ResourceBundle resourceBundle;

	private MessageBundle(final String resourceName) {
		// Without an explicit locale the root locale is used, so the base bundle file is loaded.
		this(resourceName, Locale.ROOT);
	}

	private MessageBundle(final String resourceName, final Locale locale) {
		resourceBundle = ResourceBundle.getBundle(resourceName, locale);

	}

	public static MessageBundle createMessageBundle(final String resourceName) {
		return new MessageBundle(resourceName);
	}

	public static MessageBundle createMessageBundle(final String resourceName, final Locale locale) {
		return new MessageBundle(resourceName, locale);
	}

	public String getMessage(final String key) {
		// ResourceBundle.getString throws MissingResourceException when the key is absent.
		String message = resourceBundle.getString(key);
		if (message != null) {
			return message;
		}
		return new StringBuilder(String.valueOf('!')).append(key).append('!').toString();

	}

	public String getMessage(final String key, final Object... params) {
		// Fills placeholders with MessageFormat, e.g. "{0} of {1}" with 3 and 5 gives "3 of 5".
		String message = MessageFormat.format(resourceBundle.getString(key), params);
		if (message != null) {
			return message;
		}
		return new StringBuilder(String.valueOf('!')).append(key).append('!').toString();
	}
}
