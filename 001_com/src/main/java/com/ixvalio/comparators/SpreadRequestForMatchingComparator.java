/*
 * Compares an actual SpreadRequestForMatching (t2) with an expected one (t1), returning false and
 * printing a message at the first mismatch. ObserverClient is compared directly with equals, while
 * Observer, Order and SecurityDefinition are passed to UserComparator, OrderComparator and
 * SecurityDefinitionComparator. Custom fields listed by t1 come last, compared with
 * Objects.equals. The static skip sets filled by skipField and skipCustomField turn checks off for
 * every later call in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SpreadRequestForMatching;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadRequestForMatchingComparator {
    	
    /**
     * Names with an effect are "ObserverClient", "Observer", "Order" and "SecurityDefinition"; any
     * other name is stored but never consulted.
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Custom-field keys to ignore; a key here is skipped even when its values differ.
     */
    private final static Set<String> customFieldsToSkip = new HashSet<>();
    
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

	/**
	 * Both null or the same object gives true; exactly one null gives false with a message, which
	 * keeps the getter calls below from running on null.
	 */
	public static boolean equals(SpreadRequestForMatching t1, SpreadRequestForMatching t2) {
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on SpreadRequestForMatching t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on SpreadRequestForMatching t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("ObserverClient")){
			// ObserverClient follows the lenient rule: with t1 null, t2 fails only if non-null and
			// isSetObserverClient is true.
			if (t1.getObserverClient() == null) {
				if (t2.getObserverClient() != null && t2.isSetObserverClient()) {
					System.out.println("Compare failed on  SpreadRequestForMatching ObserverClient - t1.getObserverClient() is null but t2.getObserverClient() is not null and set");
					return false;
				}
			} else {
				// With t1 non-null, equals on t1's value decides; a null t2 value fails here.
				if (!t1.getObserverClient().equals(t2.getObserverClient())) {
					System.out.println("Compare failed on  SpreadRequestForMatching ObserverClient expected: " + t1.getObserverClient() + " but get: " + t2.getObserverClient());
					return false;
				}
			}
		}
		// Observer and ObserverClient are separate checks and can be skipped independently.
		if(!fieldsToSkip.contains("Observer")){        
            if (t1.getObserver() == null) {
                if (t2.getObserver() != null && t2.isSetObserver()) {
                    System.out.println("Compare failed on  SpreadRequestForMatching Observer - t1.getObserver() is null but t2.getObserver() is not null and set");
                    return false;
                }
            } else {
                // A non-null t1 observer needs UserComparator to accept t2's, null or not.
                if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
                    System.out.println("Compare failed on  SpreadRequestForMatching Observer expected: " + t1.getObserver() + " but get: " + t2.getObserver());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("Order")){        
            if (t1.getOrder() == null) {
                if (t2.getOrder() != null && t2.isSetOrder()) {
                    System.out.println("Compare failed on  SpreadRequestForMatching Order - t1.getOrder() is null but t2.getOrder() is not null and set");
                    return false;
                }
            } else {
                // Checks run in a fixed order, so an order mismatch is reported only when both
                // observer checks passed or were skipped.
                if (!OrderComparator.equals(t1.getOrder(),t2.getOrder())) {
                    System.out.println("Compare failed on  SpreadRequestForMatching Order expected: " + t1.getOrder() + " but get: " + t2.getOrder());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("SecurityDefinition")){        
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  SpreadRequestForMatching SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  SpreadRequestForMatching SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());            
                    return false;
                }
            }
        }
                                        
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Example: with "x" in customFieldsToSkip, t1 having x=1 and t2 having x=2 still match; an
        // unskipped key with values 1 and 2 fails.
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
