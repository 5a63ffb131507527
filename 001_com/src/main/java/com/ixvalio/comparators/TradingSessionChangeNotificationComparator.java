/*
 * Compares an expected TradingSessionChangeNotification (t1) with an actual one (t2): the nested
 * TradingSession through TradingSessionComparator, the change action with equals, MessageRouting
 * through MessageRoutingComparator, then t1's custom fields. The first mismatch is printed and
 * returns false. Names added through skipField and skipCustomField stay in static sets and apply
 * to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingSessionChangeNotification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TradingSessionChangeNotificationComparator {
	/**
	 * Only "TradingSession", "TradingSessionChangeAction" and "MessageRouting" are looked up in
	 * equals; other names are stored but change nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Custom-field keys that the final loop of equals skips.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * t1 is the expected side: a null t1 field passes unless t2's field is non-null and flagged as
	 * set, and a non-null t1 field must match t2's.
	 */
	@SuppressWarnings("rawtypes")
	public static boolean equals(TradingSessionChangeNotification t1, TradingSessionChangeNotification t2) {
		if (t1 == t2)
			return true;
		if ((t1 == null) && (t2 == null))
			return true;
		if ((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on TradingSessionChangeNotification t1 is null, t2 is not");
			return false;
		}
		if ((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on TradingSessionChangeNotification t1 is not null, t2 is");
			return false;
		}
		
		if (!fieldsToSkip.contains("TradingSession")){
			// Example: t1 with no session and t2 holding one with isSetTradingSession false passes
			// this check.
			if (t1.getTradingSession() == null){
				if (t2.getTradingSession() != null && t2.isSetTradingSession()){
					System.out.println("Compare failed on  TradingSessionChangeNotification TradingSession - t1.getTradingSession() is null but t2.getTradingSession() is not null and set");
					return false;
				}
				
			} else if (!TradingSessionComparator.equals(t1.getTradingSession(), t2.getTradingSession())) {
				System.out.println("Compare failed on  TradingSessionChangeNotification TradingSession expected: " + t1.getTradingSession() + " but get: " + t2.getTradingSession());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TradingSessionChangeAction")){
			if (t1.getTradingSessionChangeAction() == null){
				if (t2.getTradingSessionChangeAction() != null && t2.isSetTradingSessionChangeAction()){
					System.out.println("Compare failed on  TradingSessionChangeNotification TradingSessionChangeAction - t1.getTradingSessionChangeAction() is null but t2.getTradingSessionChangeAction() is not null and set");
					return false;
				}
				
			} else if (!t1.getTradingSessionChangeAction().equals(t2.getTradingSessionChangeAction())) {
				System.out.println("Compare failed on  TradingSessionChangeNotification TradingSessionChangeAction expected: " + t1.getTradingSessionChangeAction() + " but get: " + t2.getTradingSessionChangeAction());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")){
			if (t1.getMessageRouting() == null){
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){
					System.out.println("Compare failed on  TradingSessionChangeNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
				
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  TradingSessionChangeNotification MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
			
		// Only keys in t1's custom fields are checked, so keys that only t2 has are never
		// compared.
		Iterator<?> iter = t1.getCustomFields().iterator();
		while (iter.hasNext()) {
			Map.Entry cf = (Map.Entry) iter.next();
			if (customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))){
				System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
				return false;
			}
		}
		
		return true;
	}
}
