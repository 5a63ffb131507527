package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Right-hand dealt (RHD) orders: the order quantity is in the right-hand (term) currency of the currency pair,
 * the security's custom field "Currency2" (an STCurrency or its name).
 */
public class RHDUtil {

	public static final String RIGHT_HAND_CURRENCY_FIELD = "Currency2";

	private RHDUtil() {
	}

	/**
	 * True only when the order currency matches the security's right-hand currency.
	 */
	public static boolean isRHD(NewOrderSingle nos) {
		STCurrency currency = nos.getCurrency();
		SecurityDefinition security = nos.getSecurityDefinition();
		// Without a currency or a security the order is not right-hand dealt.
		if (currency == null || security == null) {
			return false;
		}
		Object rightHandCurrency = security.getCustomField(RIGHT_HAND_CURRENCY_FIELD);
		// The custom field may hold an STCurrency object, which is compared directly.
		if (rightHandCurrency instanceof STCurrency) {
			return currency.equals(rightHandCurrency);
		}
		// Otherwise it is text, matched against either the currency's name or its value. A missing
		// field gives false.
		return rightHandCurrency != null
				&& (rightHandCurrency.equals(currency.getName()) || rightHandCurrency.equals(currency.getValue()));
	}

	/**
	 * @return SELL for BUY and BUY for SELL
	 */
	public static Side oppSide(Side side) {
		return SideUtil.getOppositeSide(side);
	}
}
