package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RemoteInformation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RemoteInformation messages: ExecAuthority, then t1's custom fields.
 */
public class RemoteInformationComparator {
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Shared static skip list; entries are never removed.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName); 
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName); 
	}

	/**
	 * t1 is treated as expected, so swapping the arguments can change the result when t1's field
	 * is null or t2 has extra custom fields.
	 */
	public static boolean equals(RemoteInformation t1, RemoteInformation t2) {
		if(t1 == t2) return true; 
		if(t1 == null && t2 == null) return true;

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on RemoteInformation t1 is null, t2 is not"); 
			return false; 
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on RemoteInformation t1 is not null, t2 is"); 
			return false; 
		}

		if(!fieldsToSkip.contains("ExecAuthority")) {
			if(t1.getExecAuthority() == null) {
				// t2 passes when t1's value is null and t2's is null or unset.
				if(!(t2.getExecAuthority() == null || !t2.isSetExecAuthority())) {
					System.out.println("Compare failed on  RemoteInformation ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getExecAuthority().equals(t2.getExecAuthority()) ){
					System.out.println("Compare failed on  RemoteInformation ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
					return false;
				}
			}	
		}

		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A null value on t1 matches only a null or missing value on t2.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
					return false; 
				}
			}
		}
		return true; 
	}

}
