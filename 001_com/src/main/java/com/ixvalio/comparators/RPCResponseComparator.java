package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RPCResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RPCResponse messages field by field and stops at the first difference, which is
 * printed to standard output.
 */
public class RPCResponseComparator {
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * These sets are shared by all callers and only grow, so tests that skip a field affect every
	 * comparison run after them.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName); 
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName); 
	}

	/**
	 * Not symmetric: t1 is the expected side, and custom fields are read only from t1.
	 */
	public static boolean equals(RPCResponse t1, RPCResponse t2) {
		if(t1 == t2) return true; 
		if(t1 == null && t2 == null) return true;

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on RPCResponse t1 is null, t2 is not"); 
			return false; 
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on RPCResponse t1 is not null, t2 is"); 
			return false; 
		}

		if(!fieldsToSkip.contains("RPCRequestID")) {
			if(t1.getRPCRequestID() == null) {
				// Null on t1 is lenient: t2 passes if its value is null or the field is not set.
				if(!(t2.getRPCRequestID() == null || !t2.isSetRPCRequestID())) {
					System.out.println("Compare failed on  RPCResponse RPCRequestID - t1.getRPCRequestID() is null but t2.getRPCRequestID() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getRPCRequestID().equals(t2.getRPCRequestID()) ){
					System.out.println("Compare failed on  RPCResponse RPCRequestID expected: " + t1.getRPCRequestID() + " but get: " + t2.getRPCRequestID());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("Status")) {
			if(t1.getStatus() == null) {
				if(!(t2.getStatus() == null || !t2.isSetStatus())) {
					System.out.println("Compare failed on  RPCResponse Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getStatus().equals(t2.getStatus()) ){
					System.out.println("Compare failed on  RPCResponse Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("Reason")) {
			if(t1.getReason() == null) {
				if(!(t2.getReason() == null || !t2.isSetReason())) {
					System.out.println("Compare failed on  RPCResponse Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getReason().equals(t2.getReason()) ){
					System.out.println("Compare failed on  RPCResponse Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("ReturnValue")) {
			if(t1.getReturnValue() == null) {
				if(!(t2.getReturnValue() == null || !t2.isSetReturnValue())) {
					System.out.println("Compare failed on  RPCResponse ReturnValue - t1.getReturnValue() is null but t2.getReturnValue() is not null and set");
					return false;
				}
			}
			else {
				// ReturnValue uses its own equals, so its type decides whether values are compared
				// by content or by identity.
				if (!t1.getReturnValue().equals(t2.getReturnValue()) ){
					System.out.println("Compare failed on  RPCResponse ReturnValue expected: " + t1.getReturnValue() + " but get: " + t2.getReturnValue());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if(!(t2.getMessageRouting() == null || !t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  RPCResponse MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else {
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ){
					System.out.println("Compare failed on  RPCResponse MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}	
		}

		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A null custom field value on t1 matches only a null or missing value on t2.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
					return false; 
				}
			}
		}
		return true; 
	}

}
