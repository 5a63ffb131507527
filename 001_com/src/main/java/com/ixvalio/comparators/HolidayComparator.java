/*
 * Checks whether two Holiday objects match on Date, then Name, then t1's custom fields, printing
 * the first difference and returning false. A null Date or Name on t1 matches when t2's value is
 * null or unset; otherwise equals on t1's value decides, so a null on t2 fails. The static skip
 * sets filled by skipField and skipCustomField affect every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Holiday;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HolidayComparator {
	
	/**
	 * Names must match the literals "Date" or "Name" used in equals to have any effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	 
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	 }
	 
	 public static void skipCustomField(String fieldName) {
		 customFieldsToSkip.add(fieldName);
	 }
	
	public static boolean equals(Holiday t1, Holiday t2) {
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on Holiday t1 is null, t2 is not");
			return false;
		} 
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on Holiday t1 is not null, t2 is");
			return false;
		}
		if (!fieldsToSkip.contains("Date")) {
			if (t1.getDate() == null) {
				if (t2.getDate() != null && t2.isSetDate()) {
					System.out.println("Compare failed on  Holiday Date - t1.getDate() is null but t2.getDate() is not null and set");
					return false;
				}
			} else if (!t1.getDate().equals(t2.getDate())) {
				System.out.println("Compare failed on  Holiday Date expected: " + t1.getDate() + " but get: " + t2.getDate());
				return false;
			}
		}
		if (!fieldsToSkip.contains("Name")) {
			if (t1.getName() == null) {
				if (t2.getName() != null && t2.isSetName()) {
					System.out.println("Compare failed on  Holiday Name - t1.getName() is null but t2.getName() is not null and set");
					return false;
				}
			} else if (!t1.getName().equals(t2.getName())) {
				System.out.println("Compare failed on  Holiday Name expected: " + t1.getName() + " but get: " + t2.getName());
				return false;
			}
		}	
			// custom fields
			Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
			// Only t1's keys are visited, so extra custom fields on t2 go unchecked.
			for (Map.Entry<String, Object> cf : customFields) {
				if (!customFieldsToSkip.contains(cf.getKey())) {
					if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
						System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
						return false;
					}
				}
			}
		
		return true;
	}
}
