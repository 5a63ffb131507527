/*
 * Checks an actual SpreadRequest (t2) against an expected one (t1): Observer, Order and
 * SecurityDefinition are each handed to their own comparator, then t1's custom fields are compared
 * with Objects.equals. The first difference prints a message to standard output and returns false;
 * if every non-skipped check passes the result is true. Checks named in the static skip sets,
 * filled by skipField and skipCustomField, are ignored in every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SpreadRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadRequestComparator {
    	
    /**
     * Keys are the field names tested below: "Observer", "Order" and "SecurityDefinition".
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    private final static Set<String> customFieldsToSkip = new HashSet<>();
    
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

	public static boolean equals(SpreadRequest t1, SpreadRequest t2) {
		// The same reference, including both null, returns true before any field is read.
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on SpreadRequest t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on SpreadRequest t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("Observer")){        
            // When t1 has no observer, t2 fails only if its observer is non-null and isSetObserver
            // is true.
            if (t1.getObserver() == null) {
                if (t2.getObserver() != null && t2.isSetObserver()) {
                    System.out.println("Compare failed on  SpreadRequest Observer - t1.getObserver() is null but t2.getObserver() is not null and set");
                    return false;
                }
            } else {
                // Nested comparison is left entirely to UserComparator.equals, which receives t2's
                // observer even when it is null.
                if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
                    System.out.println("Compare failed on  SpreadRequest Observer expected: " + t1.getObserver() + " but get: " + t2.getObserver());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("Order")){        
            if (t1.getOrder() == null) {
                if (t2.getOrder() != null && t2.isSetOrder()) {
                    System.out.println("Compare failed on  SpreadRequest Order - t1.getOrder() is null but t2.getOrder() is not null and set");
                    return false;
                }
            } else {
                // Same pattern for the order, delegated to OrderComparator.
                if (!OrderComparator.equals(t1.getOrder(),t2.getOrder())) {
                    System.out.println("Compare failed on  SpreadRequest Order expected: " + t1.getOrder() + " but get: " + t2.getOrder());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("SecurityDefinition")){        
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  SpreadRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  SpreadRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());            
                    return false;
                }
            }
        }
                                        
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Custom keys found only on t2 are not checked; skipped keys are looked up in
        // customFieldsToSkip, not fieldsToSkip.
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
