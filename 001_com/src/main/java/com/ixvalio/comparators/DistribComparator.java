/*
 * Compares two Distrib objects by their EndPoints list and custom fields, printing the first
 * difference and returning false there. Each list entry is handed to DistribEndPointComparator at
 * the same index, so order matters and that class's skip settings also apply here.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Distrib;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DistribComparator {
	
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(Distrib t1, Distrib t2){
		if ( t1 == t2 ) return true;
		if ( t1 == null && t2 == null ) return true;
		if ( t1 == null && t2 != null ){
			System.out.println("Compare failed on Distrib t1 is null, t2 is not");
			return false;
		}
		if ( t1 != null && t2 == null ){
			System.out.println("Compare failed on Distrib t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("EndPoints") ) {
			// A null t1 list matches a null or empty t2 list, and an empty t1 list matches a null
			// t2; otherwise the sizes must be equal before entries are compared.
			if (t1.getEndPoints() != null) {
				// A null t2 list fails when t1's list is non-empty.
				if ( t2.getEndPoints() == null && !t1.getEndPoints().isEmpty() ){
					System.out.println("Compare failed on  Distrib EndPoints - t1.getEndPoints() is not empty but t2.getEndPoints() is null");
					return false;
				}
				if ( t2.getEndPoints() != null && t1.getEndPoints().size() != t2.getEndPoints().size() ){
					System.out.println("Compare failed: different size size on Distrib EndPoints t1.getEndPoints().size()=" + t1.getEndPoints().size() + " | t2.getEndPoints().size()=" + t2.getEndPoints().size()+"");
					return false;
				}
				else {
					for (int i = 0; i < t1.getEndPoints().size() ; i++) {
						// A mismatch inside an endpoint is printed twice: once by
						// DistribEndPointComparator and once here with both entries.
						if (!DistribEndPointComparator.equals(t1.getEndPoints().get(i), t2.getEndPoints().get(i))) {
							System.out.println("Compare failed on  Distrib EndPoints expected: " + t1.getEndPoints().get(i)
									+ " but get: " + t2.getEndPoints().get(i));
							return false;
						}
					}
				}
			}
			else if ( t2.getEndPoints() != null && !t2.getEndPoints().isEmpty() ){
				System.out.println("Compare failed on  Distrib " +t2.getEndPoints() +" which is not empty");
				return false;
			}
		}

		// Only keys present on t1 are visited, so extra custom keys on t2 never cause a failure;
		// keys registered with skipCustomField are passed over.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}

		}
		return true;
	}
}
