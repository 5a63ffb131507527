/*
 * Renames a fixed set of field names per type and passes their values through unchanged, and
 * restores values of the currency field type by name. convertedElement and translatedFieldName
 * match the same type and field pairs, so a renamed field also gets its value back. Any other pair
 * yields null from both.
 */
package com.ixvalio.messages.converters;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.STCurrency;

public class MessageConverter36to37 implements MessageConverter {
	/**
	 * Returns o only for the pairs that translatedFieldName renames. For example, typename "Order"
	 * with fieldname "OrderSpread" returns o, while "Order" with "FullName" falls through to null.
	 * A null typename throws NullPointerException.
	 */
	public Object convertedElement(String fieldname, String typename, Object o) {
		if (typename.equals("User")) {
			if (fieldname.equals("Group")) {
				return o;
			} else if (fieldname.equals("TradePartyProfile")) {
				return o;
			} else if (fieldname.equals("FullName")) {
				return o;
			}
		} else if (typename.equals("Order")) {
			if (fieldname.equals("OrderSpread")) {
				return o;
			}
		} else if (typename.equals("StringCollection")) {
			if (fieldname.equals("StringValue")) {
				return o;
			}
		}
		// default is null
		return null;
	}

	/**
	 * The arguments are fieldname then typename, the reverse of convertedElement. For example
	 * ("FullName", "User") gives "Name", but ("FullName", "Order") gives null because that field
	 * is only renamed under User.
	 */
	public String translatedFieldName(String fieldname, String typename) {
		if (typename.equals("User")) {
			if (fieldname.equals("Group")) {
				return "ParentName";
			} else if (fieldname.equals("TradePartyProfile")) {
				return "Profile";
			} else if (fieldname.equals("FullName")) {
				return "Name";
			}
		} else if (typename.equals("Order")) {
			if (fieldname.equals("OrderSpread")) {
				return "Spread";
			}
		} else if (typename.equals("StringCollection")) {
			if (fieldname.equals("StringValue")) {
				return "Value";
			}
		}
		// default is null
		return null;
	}

	/**
	 * Looks the string up as a unique currency by name and falls back to EUR when no currency
	 * matches, so this type never restores to null. Every other type gives null.
	 */
	public Object restoredElement(String typename, String value) {
		if (typename.equals("com.ixvalio.messages.fields.CurrencyField")) {
			MessageElement me = STCurrency.getUniqueInstanceByName(value);
			if (me != null)
				return me;
			else
				return STCurrency.EUR();
		} else {
			return null;
		}
	}

	/**
	 * Only the currency field type is deprecated, which is the same type restoredElement handles.
	 */
	public boolean isTypeDeprecated(String typename) {
		if (typename.equals("com.ixvalio.messages.fields.CurrencyField")) {
			return true;
		} else {
			return false;
		}
	}
}
