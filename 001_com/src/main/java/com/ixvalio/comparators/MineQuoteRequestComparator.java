/*
 * Compares two MineQuoteRequest messages field by field. It treats t1 as the expected value and t2
 * as the actual one, and prints a line to standard output naming the first field that differs
 * before returning false. Callers can first register field names and custom-field keys through
 * skipField and skipCustomField. Both sets are static, so a name added once is skipped by every
 * later comparison in the process, and the shown code never removes one. Nested SecurityDefinition
 * and MessageRouting values go to their own comparators, which keep their own skip sets.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.MineQuoteRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MineQuoteRequestComparator {
	
	/**
	 * Holds exact field names such as "ClientRFQID", matched case-sensitively against the literals
	 * in equals, so a name spelt differently skips nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Keys from t1's custom fields that the final loop in equals passes over without comparing.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldToSkip){
		fieldsToSkip.add(fieldToSkip);
	}
	
	public static void skipCustomField(String fieldToSkip){
		customFieldsToSkip.add(fieldToSkip);
	}

	/**
	 * Checks run in a fixed order and stop at the first difference. Null handling is one-sided: a
	 * null on t1 fails only when t2 holds a non-null value that its isSet method also reports as
	 * set, so a value on t2 that isSet calls unset still matches.
	 */
	public static boolean equals(MineQuoteRequest t1, MineQuoteRequest t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		// Reached only when exactly one side is null, since the identity test above has already
		// returned true for two nulls.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on MineQuoteRequest t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on MineQuoteRequest t1 is not null, t2 is");
			return false;
		}
		if(!fieldsToSkip.contains("ClientRFQID")){
			if (t1.getClientRFQID() == null) {
		   	if(t2.getClientRFQID() != null && t2.isSetClientRFQID()){
		   		System.out.println("Compare failed on  MineQuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
					System.out.println("Compare failed on  MineQuoteRequest ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("RFQID")){
			if (t1.getRFQID() == null) {
		   	if(t2.getRFQID() != null && t2.isSetRFQID()){
		   		System.out.println("Compare failed on  MineQuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getRFQID().equals(t2.getRFQID())) {
					System.out.println("Compare failed on  MineQuoteRequest RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("Client")){
			if (t1.getClient() == null) {
		   	if(t2.getClient() != null && t2.isSetClient()){
		   		System.out.println("Compare failed on  MineQuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on  MineQuoteRequest Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("SecurityDefinition")){
			if (t1.getSecurityDefinition() == null) {
		   	if(t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()){
		   		System.out.println("Compare failed on  MineQuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				// Delegating means fields skipped in SecurityDefinitionComparator are ignored
				// inside this request too.
				if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
					System.out.println("Compare failed on  MineQuoteRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("MessageRouting")){
			if (t1.getMessageRouting() == null) {
		   	if(t2.getMessageRouting() != null && t2.isSetMessageRouting()){
		   		System.out.println("Compare failed on  MineQuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  MineQuoteRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
		   }
		}
		// Only the keys of t1 are visited. Extra custom fields on t2 never cause a failure. A null
		// value stored on t1 under a key matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if(customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		return true;
	}


}
