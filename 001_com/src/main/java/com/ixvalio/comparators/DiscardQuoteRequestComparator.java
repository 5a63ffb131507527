/*
 * Compares two DiscardQuoteRequest objects field by field in a fixed order: Reason,
 * TriggerRFQDestroy, ClientRFQID, RFQID, Client, SecurityDefinition, MessageRouting, then custom
 * fields. It stops at the first difference, prints it to standard output and returns false. Plain
 * fields use their own equals with t1 as the receiver; the nested SecurityDefinition and
 * MessageRouting go to their own comparators. The static skip sets hold names from skipField and
 * skipCustomField and apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.DiscardQuoteRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DiscardQuoteRequestComparator {
	
	/**
	 * Names are matched against the exact strings used below, such as "ClientRFQID"; a name that
	 * matches no field has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(DiscardQuoteRequest t1, DiscardQuoteRequest t2){
		// Identical references, including two nulls, pass without any field being read.
		if ( t1 == t2 ) return true;
		if ( t1 == null && t2 == null ) return true;
		if ( t1 == null && t2 != null ){
			System.out.println("Compare failed on DiscardQuoteRequest t1 is null, t2 is not");
			return false;
		}
		if ( t1 != null && t2 == null ){
			System.out.println("Compare failed on DiscardQuoteRequest t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("Reason") ) {
			// When t1's value is null, the field passes unless t2 holds a value that is also
			// flagged as set, so a t2 value that is present but not set is ignored. When t1's
			// value is non-null, t2's must equal it, and a null there fails.
			if (t1.getReason() == null) {
				if(t2.getReason() !=null && t2.isSetReason()) {
					System.out.println("Compare failed on  DiscardQuoteRequest Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			}
			else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  DiscardQuoteRequest Reason expected: " + t1.getReason()
						+ " but get: " + t2.getReason());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("TriggerRFQDestroy") ) {
			
			// Unlike the other fields, the set flag is compared on its own first: t1 set and t2
			// unset fails here even if both getters return the same value.
			if (t1.isSetTriggerRFQDestroy() != t2.isSetTriggerRFQDestroy()) {
				System.out.println("Compare failed on  DiscardQuoteRequest TriggerRFQDestroy isSet expected: " + t1.isSetTriggerRFQDestroy()
						+ " but get: " + t2.isSetTriggerRFQDestroy());
				return false;
			}
			
			// Once both set flags agree, the getter values must also match, even when neither side
			// is set.
			if (t1.getTriggerRFQDestroy() != t2.getTriggerRFQDestroy()) {
				System.out.println("Compare failed on  DiscardQuoteRequest TriggerRFQDestroy expected: " + t1.getTriggerRFQDestroy()
						+ " but get: " + t2.getTriggerRFQDestroy());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("ClientRFQID") ) {
			if (t1.getClientRFQID() == null) {
				if(t2.getClientRFQID() !=null && t2.isSetClientRFQID()) {
					System.out.println("Compare failed on  DiscardQuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
				System.out.println("Compare failed on  DiscardQuoteRequest ClientRFQID expected: " + t1.getClientRFQID()
						+ " but get: " + t2.getClientRFQID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("RFQID") ) {
			if (t1.getRFQID() == null) {
				if(t2.getRFQID() !=null && t2.isSetRFQID()) {
					System.out.println("Compare failed on  DiscardQuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
					return false;
				}
			}
			else if (!t1.getRFQID().equals(t2.getRFQID())) {
				System.out.println("Compare failed on  DiscardQuoteRequest RFQID expected: " + t1.getRFQID()
						+ " but get: " + t2.getRFQID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("Client") ) {
			if (t1.getClient() == null) {
				if(t2.getClient() !=null && t2.isSetClient()) {
					System.out.println("Compare failed on  DiscardQuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
					return false;
				}
			}
			else if (!t1.getClient().equals(t2.getClient())) {
				System.out.println("Compare failed on  DiscardQuoteRequest Client expected: " + t1.getClient()
						+ " but get: " + t2.getClient());
				return false;
			}
		}
		// A non-null t1 SecurityDefinition is passed to SecurityDefinitionComparator with t2's
		// value as is, so that comparator decides the case where t2's value is null.
		if ( !fieldsToSkip.contains("SecurityDefinition") ) {
			if (t1.getSecurityDefinition() == null) {
				if(t2.getSecurityDefinition() !=null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  DiscardQuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			}
			else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println("Compare failed on  DiscardQuoteRequest SecurityDefinition expected: " + t1.getSecurityDefinition()
						+ " but get: " + t2.getSecurityDefinition());
				return false;
			}
		}
		// MessageRouting uses the same null rule as the plain fields but delegates the non-null
		// comparison to MessageRoutingComparator.
		if ( !fieldsToSkip.contains("MessageRouting") ) {
			if (t1.getMessageRouting() == null) {
				if(t2.getMessageRouting() !=null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  DiscardQuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  DiscardQuoteRequest MessageRouting expected: " + t1.getMessageRouting()
						+ " but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Custom fields are iterated from t1 only; extra keys on t2 are ignored and a null t1
		// value matches only a null or missing value on t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}

		}
		return true;
	}
}
