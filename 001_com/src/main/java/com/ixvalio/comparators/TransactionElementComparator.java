/*
 * Compares two TransactionElement objects using only their custom fields, with t1 as expected and
 * t2 as actual. Keys given to skipCustomField are left out of every later comparison, because the
 * set is static.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TransactionElement;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TransactionElementComparator {

	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName){
		 fieldsToSkip.add(fieldName);
	}
	  
	public static void skipCustomField(String fieldName){
		 customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(TransactionElement t1, TransactionElement t2){
		// Two identical references, or two nulls, match at once, while exactly one null fails with
		// a printed message.
		if ( t1==t2) return true;
		if ( t1==null && t2==null) return true;
		if ( t1==null && t2!=null){
			System.out.println("Compare failed on TransactionElement t1 is null, t2 is not");
			return false;
		}
		if ( t1!=null && t2==null){
			System.out.println("Compare failed on TransactionElement t1 is not null, t2 is");
			return false;
		}
		// Extra keys in t2 are ignored, and a null value in t1 matches only a null or missing value
		// in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		// If t1 has no custom fields, the loop does nothing and the method returns true whatever
		// t2 holds.
		for ( Map.Entry<String, Object> cf: customFields){
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if ( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey() )) ){
				System.out.println("Compare failed on "+t1.getCustomField(cf.getKey() ));
				return false;
			}
		}
		return true;
	}

}
