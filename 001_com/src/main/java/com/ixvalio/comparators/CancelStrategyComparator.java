package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CancelStrategy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CancelStrategyComparator {

	/**
	 * Both sets only grow, since nothing here removes a name, so a skip registered once lasts for
	 * the rest of the run.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>(), customFieldsToSkip = new HashSet<String>();
	
    public static void skipField(String fieldName) {
    	fieldsToSkip.add(fieldName);
    }
    
    public static void skipCustomField(String fieldName) {
    	customFieldsToSkip.add(fieldName);
    }
    
	/**
	 * t1 plays the expected role: a value missing on t1 is tolerated, while a value missing on t2
	 * is not.
	 */
	public static boolean equals(CancelStrategy t1, CancelStrategy t2) {

        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;
        if (t1 == null && t2 != null) { 
        	System.out.println("Compare failed on CancelStrategy t1 is null, t2 is not"); 
        	return false;
        }
        if (t1 != null && t2 == null) { 
        	System.out.println("Compare failed on CancelStrategy t1 is not null, t2 is"); 
        	return false;
        }

        // With t1's ClientStrategyID null, t2 fails only if its value is non-null and
        // isSetClientStrategyID is true. A non-null but unset value on t2 still passes.
        if (!fieldsToSkip.contains("ClientStrategyID")) {
	    if (t1.getClientStrategyID() == null) {
	        if (t2.getClientStrategyID() != null && t2.isSetClientStrategyID()){ 
	        	System.out.println("Compare failed on  CancelStrategy ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getClientStrategyID().equals(t2.getClientStrategyID())) {
	        System.out.println("Compare failed on  CancelStrategy ClientStrategyID expected: " + t1.getClientStrategyID() + " but get: " + t2.getClientStrategyID()); 
	        return false;
	    }        }

        // OwnerID and StrategyID follow the same null and set-flag rule. The order of the checks
        // decides which message is printed when several fields differ.
        if (!fieldsToSkip.contains("OwnerID")) {
	    if (t1.getOwnerID() == null) {
	        if (t2.getOwnerID() != null && t2.isSetOwnerID()){ 
	        	System.out.println("Compare failed on  CancelStrategy OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
	        System.out.println("Compare failed on  CancelStrategy OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID()); 
	        return false;
	    }        }

        if (!fieldsToSkip.contains("StrategyID")) {
	    if (t1.getStrategyID() == null) {
	        if (t2.getStrategyID() != null && t2.isSetStrategyID()){ 
	        	System.out.println("Compare failed on  CancelStrategy StrategyID - t1.getStrategyID() is null but t2.getStrategyID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getStrategyID().equals(t2.getStrategyID())) {
	        System.out.println("Compare failed on  CancelStrategy StrategyID expected: " + t1.getStrategyID() + " but get: " + t2.getStrategyID()); 
	        return false;
	    }        }

        // Routing is compared through MessageRoutingComparator, and its result alone decides this
        // step.
        if (!fieldsToSkip.contains("MessageRouting")) {
	    if (t1.getMessageRouting() == null) {
	        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){ 
	        	System.out.println("Compare failed on  CancelStrategy MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); 
	        	return false;
	        }
	    } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
	        System.out.println("Compare failed on  CancelStrategy MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); 
	        return false;
	    }        }

		// Iteration covers t1's entries only, so keys that exist only on t2 are ignored.
		Set<Map.Entry<String, Object>> cfs = t1.getCustomFields();
		
		for (Iterator<Map.Entry<String, Object>> iter = cfs.iterator(); iter.hasNext();) {
			Map.Entry<String, Object> cf = iter.next();
		    
		    if(customFieldsToSkip.contains(cf.getKey())) continue;
		    
		    // A null value stored under a key in t1 matches only a null or missing value on t2.
		    if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
		    {
	            	// Only t1's value is printed, without the key.
	            	System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
		    	return false;
		    }
		}
        
        // True means every non-skipped field of t1 was matched by t2.
        return true;
	}
}
