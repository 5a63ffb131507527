/*
 * Compares two DateCollection objects by their Names list, their Dates list and their custom
 * fields, printing the first difference to standard output and returning false there. Lists are
 * compared position by position with each element's equals. A null list and an empty list are
 * treated alike in both directions. The static skip sets let callers exclude Names, Dates or named
 * custom fields for all later calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.DateCollection;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DateCollectionComparator {
	
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(DateCollection t1, DateCollection t2){
		if ( t1 == t2 ) return true;
		if ( t1 == null && t2 == null ) return true;
		if ( t1 == null && t2 != null ){
			System.out.println("Compare failed on DateCollection t1 is null, t2 is not");
			return false;
		}
		if ( t1 != null && t2 == null ){
			System.out.println("Compare failed on DateCollection t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("Names") ) {
			// Example: t1 Names of size 2 against a null t2 Names fails at the next check, while
			// an empty t1 Names against a null t2 falls into the loop below, which runs zero times
			// and passes.
			if (t1.getNames() != null) {
				// A null t2 list fails when t1's list is non-empty.
				if ( t2.getNames() == null && !t1.getNames().isEmpty() ){
					System.out.println("Compare failed on  DateCollection Names - t1.getNames() is not empty but t2.getNames() is null");
					return false;
				}
				// Reaching the loop means either the sizes match or t1's list is empty, so
				// indexing t2 by t1's positions stays within range.
				if ( t2.getNames() != null && t1.getNames().size() != t2.getNames().size() ){
					System.out.println("Compare failed: different size size on DateCollection Names t1.getNames().size()=" + t1.getNames().size() + " | t2.getNames().size()=" + t2.getNames().size()+"");
					return false;
				}
				else {
					// Position matters: t1 [a, b] against t2 [b, a] fails at index 0.
					for (int i = 0; i < t1.getNames().size() ; i++) {
						if (!t1.getNames().get(i).equals(t2.getNames().get(i))) {
							System.out.println("Compare failed on  DateCollection Names expected: " + t1.getNames().get(i)
									+ " but get: " + t2.getNames().get(i));
							return false;
						}
					}
				}
			}
			else if ( t2.getNames() != null && !t2.getNames().isEmpty() ){
				System.out.println("Compare failed on  DateCollection " +t2.getNames() +" which is not empty");
				return false;
			}
		}
		// Dates follows the same null, size and positional rules as Names.
		if ( !fieldsToSkip.contains("Dates") ) {
			if (t1.getDates() != null) {
				if ( t2.getDates() == null && !t1.getDates().isEmpty() ){
					System.out.println("Compare failed on  DateCollection Dates - t1.getDates() is not empty but t2.getDates() is null");
					return false;
				}
				if ( t2.getDates() != null && t1.getDates().size() != t2.getDates().size() ){
					System.out.println("Compare failed: different size size on DateCollection Dates t1.getDates().size()=" + t1.getDates().size() + " | t2.getDates().size()=" + t2.getDates().size()+"");
					return false;
				}
				else {
					for (int i = 0; i < t1.getDates().size() ; i++) {
						if (!t1.getDates().get(i).equals(t2.getDates().get(i))) {
							System.out.println("Compare failed on  DateCollection Dates expected: " + t1.getDates().get(i)
									+ " but get: " + t2.getDates().get(i));
							return false;
						}
					}
				}
			}
			else if ( t2.getDates() != null && !t2.getDates().isEmpty() ){
				System.out.println("Compare failed on  DateCollection " +t2.getDates() +" which is not empty");
				return false;
			}
		}

		// Custom fields are checked only for keys t1 has; a null value on t1 matches only a null on t2.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}

		}
		return true;
	}
}
