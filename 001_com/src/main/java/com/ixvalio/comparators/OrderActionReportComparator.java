/*
 * Checks two OrderActionReport objects for equality, with t1 as the expected report and t2 as the
 * actual one. It stops at the first differing field after printing what was expected and what was
 * received. Fields are checked in a fixed order (ID, type, status, reason, security definition,
 * routing, then custom fields), so only the first mismatch is ever reported. Names registered
 * through skipField and skipCustomField go into static sets shared by all calls and persist until
 * the process ends. SecurityDefinition and MessageRouting are passed to their own comparator
 * classes.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderActionReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OrderActionReportComparator {
	
	/**
	 * Field names must match the literal strings tested below, e.g. "Status" or "Reason"; names of
	 * other fields, or different capitalisation, skip nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	/**
	 * Keys tested against the custom-field keys of t1 only.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * Adding a name twice is harmless, since the set keeps one copy.
	 */
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(OrderActionReport t1, OrderActionReport t2) {
		
		// The identity check returns true for the same object and for two nulls; after the null
		// checks both arguments are non-null for the field accesses below.
		if(t1 == t2) {
			return true;
		}
		
		if((t1 == null) && (t2 == null)) {
			return true;
		}
		
		if((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on OrderActionReport t1 is null, t2 is not");
			return false;
		}
		
		if((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on OrderActionReport t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("OrderActionID")) {
			// If t1 lacks a value, t2 may still have one as long as isSetOrderActionID() reports
			// it unset; only a set, non-null value fails.
			if(t1.getOrderActionID() == null) {
				if((t2.getOrderActionID() != null) && (t2.isSetOrderActionID())) {
					System.out.println("Compare failed on  OrderActionReport OrderActionID - t1.getOrderActionID() is null but t2.getOrderActionID() is not null and set");
					return false;
				}
			} else if(!t1.getOrderActionID().equals(t2.getOrderActionID())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport OrderActionID expected: ").append(t1.getOrderActionID()).append(" but get: ").append(t2.getOrderActionID()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("Type")) {
			if(t1.getType() == null) {
				if((t2.getType() != null) && (t2.isSetType())) {
					System.out.println("Compare failed on  OrderActionReport Type - t1.getType() is null but t2.getType() is not null and set");
					return false;
				}
			} else if(!t1.getType().equals(t2.getType())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport Type expected: ").append(t1.getType()).append(" but get: ").append(t2.getType()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("Status")) {
			// The same null rule holds for Status: t1 null with a t2 status that is present but
			// not set passes.
			if(t1.getStatus() == null) {
				if((t2.getStatus() != null) && (t2.isSetStatus())) {
					System.out.println("Compare failed on  OrderActionReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			} else if(!t1.getStatus().equals(t2.getStatus())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport Status expected: ").append(t1.getStatus()).append(" but get: ").append(t2.getStatus()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("Reason")) {
			if(t1.getReason() == null) {
				if((t2.getReason() != null) && (t2.isSetReason())) {
					System.out.println("Compare failed on  OrderActionReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			} else if(!t1.getReason().equals(t2.getReason())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport Reason expected: ").append(t1.getReason()).append(" but get: ").append(t2.getReason()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("SecurityDefinition")) {
			if(t1.getSecurityDefinition() == null) {
				if((t2.getSecurityDefinition() != null) && (t2.isSetSecurityDefinition())) {
					System.out.println("Compare failed on  OrderActionReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			} else if(!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport SecurityDefinition expected: ").append(t1.getSecurityDefinition()).append(" but get: ").append(t2.getSecurityDefinition()).toString());
				return false;
			}
		}
		
		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if((t2.getMessageRouting() != null) && (t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  OrderActionReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if(!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println(new StringBuilder().append("Compare failed on  OrderActionReport MessageRouting expected: ").append(t1.getMessageRouting()).append(" but get: ").append(t2.getMessageRouting()).toString());
				return false;
			}
		}
		
		// Keys that exist only on t2 are never looked at, so extra custom fields on the actual
		// report go unnoticed.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A null custom value in t1 matches only a null value in t2.
				if(!Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					// Only the value from t1 is printed, without the key or t2's value.
					System.out.println(new StringBuilder().append("Compare failed on ").append(t1.getCustomField(cf.getKey())).toString());
					return false;
				}
			}
		}
	    
		// All checks passed or were skipped.
		return true;
	} 
}
