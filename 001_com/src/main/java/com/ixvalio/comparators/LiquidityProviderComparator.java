/*
 * Compares two LiquidityProvider values field by field and returns false at the first difference
 * after printing a reason to standard output. Static skip sets, filled by skipField and
 * skipCustomField and separate from those of the capabilities comparator, let callers leave out
 * named fields or custom keys for every later call in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LiquidityProvider;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LiquidityProviderComparator {

	/**
	 * Only "Login", "Password", "UserID" and "SendAliveOrders" are tested; other names are stored
	 * but have no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * t1 is the expected side and t2 the actual one. The checks run in the order below, and the
	 * first failure ends the call.
	 */
	public static boolean equals(LiquidityProvider t1, LiquidityProvider t2) {

		if (t1 == t2)
			return true;

		if (t1 == null && t2 == null)
			return true;

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on LiquidityProvider t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on LiquidityProvider t1 is not null, t2 is");
			return false;
		}

		if (!fieldsToSkip.contains("Login")) {
			// With t1's login null, t2 fails only when it has a value and reports it set. With
			// t1's login present, equals decides, so a null in t2 fails. Password and UserID
			// follow the same rule.
			if (t1.getLogin() == null) {
				if (t2.getLogin() != null && t2.isSetLogin()) {
					System.out.println("Compare failed on  LiquidityProvider Login - t1.getLogin() is null but t2.getLogin() is not null and set");
					return false;
				}
			} else {
				if (!t1.getLogin().equals(t2.getLogin())) {
					System.out.println("Compare failed on  LiquidityProvider Login expected: " + t1.getLogin() + " but get: " + t2.getLogin());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("Password")) {
			if (t1.getPassword() == null) {
				if (t2.getPassword() != null && t2.isSetPassword()) {
					System.out.println("Compare failed on  LiquidityProvider Password - t1.getPassword() is null but t2.getPassword() is not null and set");
					return false;
				}
			} else {
				if (!t1.getPassword().equals(t2.getPassword())) {
					// password values are not printed
					System.out.println("Compare failed on  LiquidityProvider Password - values differ");
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("UserID")) {
			if (t1.getUserID() == null) {
				if (t2.getUserID() != null && t2.isSetUserID()) {
					System.out.println("Compare failed on  LiquidityProvider UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
					return false;
				}
			} else {
				if (!t1.getUserID().equals(t2.getUserID())) {
					System.out.println("Compare failed on  LiquidityProvider UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
					return false;
				}
			}
		}

		if (!fieldsToSkip.contains("SendAliveOrders")) {
			// The set state must match first; the values are then compared with != whether or not
			// either side is set.
			if (t1.isSetSendAliveOrders() != t2.isSetSendAliveOrders()) {
				System.out.println("Compare failed on  LiquidityProvider SendAliveOrders isSet expected: " + t1.isSetSendAliveOrders() + " but get: "
						+ t2.isSetSendAliveOrders());
				return false;
			}
			if (t1.getSendAliveOrders() != t2.getSendAliveOrders()) {
				System.out
				.println("Compare failed on  LiquidityProvider SendAliveOrders expected: " + t1.getSendAliveOrders() + " but get: " + t2.getSendAliveOrders());
				return false;
			}
		}

		// Values are looked up by key through getCustomField on both sides and compared with
		// Objects.equals.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			// Only t1's keys are checked, so extra custom fields in t2 are ignored. A null value
			// in t1 for a key that is not skipped matches only a null or missing value in t2.
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		return true;
	}

}
