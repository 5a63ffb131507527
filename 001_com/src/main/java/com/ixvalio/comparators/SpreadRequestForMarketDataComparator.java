/*
 * Decides whether an actual SpreadRequestForMarketData (t2) matches an expected one (t1) in fixed
 * steps: an identity and null check, then Observer via UserComparator, Order via OrderComparator
 * and SecurityDefinition via SecurityDefinitionComparator, and finally t1's custom fields. Each
 * failed check prints a message to standard output and ends the call with false. skipField and
 * skipCustomField add names to static sets that stay in effect for every later call, so callers
 * that add names affect one another.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SpreadRequestForMarketData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpreadRequestForMarketDataComparator {
    	
    /**
     * Static, so a name added by one caller is skipped for all callers; exact names such as
     * "Order" are expected.
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    private final static Set<String> customFieldsToSkip = new HashSet<>();
    
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

	/**
	 * One-sided: t1 sets the expectation, so equals(a, b) and equals(b, a) can differ when a field
	 * is null on one side.
	 */
	public static boolean equals(SpreadRequestForMarketData t1, SpreadRequestForMarketData t2) {
		if (t1 == t2) return true;
		if (t1 == null && t2 == null) return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on SpreadRequestForMarketData t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on SpreadRequestForMarketData t1 is not null, t2 is");
			return false;
		}
		
		if(!fieldsToSkip.contains("Observer")){        
            // A null observer in t1 fails only when t2's observer is both non-null and marked set.
            if (t1.getObserver() == null) {
                if (t2.getObserver() != null && t2.isSetObserver()) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData Observer - t1.getObserver() is null but t2.getObserver() is not null and set");
                    return false;
                }
            } else {
                if (!UserComparator.equals(t1.getObserver(),t2.getObserver())) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData Observer expected: " + t1.getObserver() + " but get: " + t2.getObserver());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("Order")){        
            if (t1.getOrder() == null) {
                if (t2.getOrder() != null && t2.isSetOrder()) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData Order - t1.getOrder() is null but t2.getOrder() is not null and set");
                    return false;
                }
            } else {
                // t2's order may be null here; OrderComparator decides that case.
                if (!OrderComparator.equals(t1.getOrder(),t2.getOrder())) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData Order expected: " + t1.getOrder() + " but get: " + t2.getOrder());            
                    return false;
                }
            }
        }
        if(!fieldsToSkip.contains("SecurityDefinition")){        
            if (t1.getSecurityDefinition() == null) {
                if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else {
                // Same rule for the security definition, whose nested check belongs to
                // SecurityDefinitionComparator.
                if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
                    System.out.println("Compare failed on  SpreadRequestForMarketData SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());            
                    return false;
                }
            }
        }
                                        
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Example: t1 holding key "a" with value 1 and t2 holding "a" with 1 and "b" with 2 match,
        // because only "a" is visited.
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
