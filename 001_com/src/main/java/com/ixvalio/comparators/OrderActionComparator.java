/*
 * Compares two OrderAction objects field by field for test-style equality, treating t1 as the
 * expected value and t2 as the actual one. At the first mismatch it prints a message to standard
 * output and returns false. Callers register field names or custom-field keys to skip through
 * static methods; those sets are shared by every call in the process and are read on each
 * comparison. Scalar fields are compared with equals, while Order, SecurityDefinition and
 * MessageRouting are handed to their own comparators.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderAction;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderActionComparator {
	
	/**
	 * Holds field names exactly as spelled in the checks below, such as "Type"; a name matching
	 * none of them has no effect, and no method here removes entries, so a skip lasts for the rest
	 * of the run.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Keys of custom fields to leave out, matched against the keys of t1's custom fields.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(OrderAction t1, OrderAction t2) {
		
		// The same reference, including two nulls, counts as equal without looking at any field.
		if(t1 == t2) {
			return true;
		}
		
		if((t1 == null) && (t2 == null)) {
			return true;
		}
		
		if((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on OrderAction t1 is null, t2 is not");
			return false;
		}
		
		if((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on OrderAction t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("OrderActionID")) {
			// A null field on t1 acts as a wildcard: it fails only when t2 has a non-null value
			// that is also marked set, e.g. t2 Type "X" with isSetType() false still passes.
			if(t1.getOrderActionID() == null) {
				if((t2.getOrderActionID() != null) && (t2.isSetOrderActionID())) {
					System.out.println("Compare failed on  OrderAction OrderActionID - t1.getOrderActionID() is null but t2.getOrderActionID() is not null and set");
					return false;
				}
			} else if(!t1.getOrderActionID().equals(t2.getOrderActionID())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderAction OrderActionID expected: ").append(t1.getOrderActionID()).append(" but get: ").append(t2.getOrderActionID()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("Type")) {
			if(t1.getType() == null) {
				if((t2.getType() != null) && (t2.isSetType())) {
					System.out.println("Compare failed on  OrderAction Type - t1.getType() is null but t2.getType() is not null and set");
					return false;
				}
			} else if(!t1.getType().equals(t2.getType())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderAction Type expected: ").append(t1.getType()).append(" but get: ").append(t2.getType()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("Order")) {
			if(t1.getOrder() == null) {
				if((t2.getOrder() != null) && (t2.isSetOrder())) {
					System.out.println("Compare failed on  OrderAction Order - t1.getOrder() is null but t2.getOrder() is not null and set");
					return false;
				}
			} else if(!OrderComparator.equals(t1.getOrder(), t2.getOrder())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderAction Order expected: ").append(t1.getOrder()).append(" but get: ").append(t2.getOrder()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("SecurityDefinition")) {
			if(t1.getSecurityDefinition() == null) {
				if((t2.getSecurityDefinition() != null) && (t2.isSetSecurityDefinition())) {
					System.out.println("Compare failed on  OrderAction SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else if(!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderAction SecurityDefinition expected: ").append(t1.getSecurityDefinition()).append(" but get: ").append(t2.getSecurityDefinition()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  OrderAction MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if(!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderAction MessageRouting expected: ").append(t1.getMessageRouting()).append(" but get: ").append(t2.getMessageRouting()).toString());
				return false;
			}
		}
		
		// Only keys present on t1 are visited, so a custom field that appears only on t2 does not
		// cause a failure.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// If t1 stores a null value under a key, it matches only a null or missing value
				// on t2.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					// The message shows t1's value but not the key.
					System.out.println(new StringBuilder().append("Compare failed on ").append(t1.getCustomField(cf.getKey())).toString());
					return false;
				}
			}
		}
	    
		// Reached only when every non-skipped field and custom field matched.
		return true;
	} 
}
